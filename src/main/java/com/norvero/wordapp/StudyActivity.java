/*
 * Runs one study session screen. A ReviewSession hands out UserCurseWord records one at a time.
 * showNextWord turns each record into a Word and marks records whose word is missing as dropped.
 * loadWord fills the header, the phonetic rows and the category result pages, then
 * updateQuestionView shows one of four question layouts: choice, know/unknown, sentence fill-in or
 * three-state. Each answer listener writes answerResult and answered, and onAnswerResult records
 * the answer through reviewManager; showResultPage then reveals the details until the next button
 * calls showNextWord again. The current record is shared through AppContext.settings, and
 * listeners read instance state such as stage, questionType, correctIndex and choices, so
 * initSession must run before showNextWord, and loadWord before any answer handler.
 */
package com.norvero.wordapp;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.norvero.wordapp.ui.setting.BuyActivity;
import com.norvero.wordapp.ui.setting.FreeCoinActivity;
import com.norvero.wordapp.ui.setting.StudySettingActivity;
import com.norvero.wordapp.ui.study.StudyFragment;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.adapter.simple.XUISimpleAdapter;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.popupwindow.good.GoodView;
import com.xuexiang.xui.widget.popupwindow.good.IGoodView;
import com.xuexiang.xui.widget.popupwindow.popup.XUISimplePopup;

import app.base.BaseActivity;
import app.base.WordCategory;
import app.binding.ActivityStudyBinding;
import app.constant.ReviewSession;
import app.data.AppContext;
import app.data.AppSwitch;
import app.data.DbUtil;
import app.data.DialogUtil;
import app.data.HttpUtils;
import app.data.MyUtils;
import app.data.ScreenUtils;
import app.data.SoundAnimator;
import app.data.WordDatabase;
import app.data.WordSplitter;
import app.model.DisplaySettings;
import app.model.TranslationText;
import app.model.UserCurseWord;
import app.model.UserDaily;
import app.model.Word;
import app.model.WordDic;
import app.model.WordExample;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.commons.lang.StringUtils;

/**
 * 学习界面,用于单词学习和复习
 * 根据当前状态显示不同类型的题目，包括：
 *      选择题，根据四个选项来选择正确的释义
 *      认识/不认识按钮
 *      例句填空，根据提供的例句输入正确的单词
 *      三态按钮
 */
public class StudyActivity extends BaseActivity {
    // 单例
    public static WeakReference<StudyActivity> instance;
    /**
     * The order matters: the popup listener in onCreate maps position 0 to saving progress and
     * opening study settings, and position 1 to the word edit dialog. Reordering or inserting
     * entries here changes which action each item triggers.
     */
    public static final String[] popupItems = {"学习设置", "修改单词"};

    /**
     * Returns null both before onCreate has stored the weak reference and after the referenced
     * activity has been collected, so every caller has to check the result before using it.
     */
    public static StudyActivity getInstance() {
        return instance != null ? instance.get() : null;
    }

    // 界面控件的绑定
    public ActivityStudyBinding binding;

    /**
     * Loaded once in onCreate and passed to MyUtils.buildColoredSpan whenever the submit handler
     * rebuilds the spelling hint, whether that is the first-tap letter hint or the diff shown
     * after a wrong spelling.
     */
    public int normalColor;
    public int highlightColor;

    /**
     * Holds the fragment chips that showSuggestions attached to layoutInput. The reference is kept
     * so that the next fill-in question, or removeSuggestions, can detach the old set first;
     * otherwise chips from earlier words would pile up under the input.
     */
    public LinearLayout suggestionLayout; // 拼写片段提示布局

    /**
     * Set by the lookup loop in showNextWord and set again inside loadWord. The listeners and the
     * sound methods dereference it directly, so they assume a word has loaded at least once.
     */
    public Word currentWord; // 当前要进行复习的单词
    /**
     * Looked up by spelling in loadWord and may be null. When present, and the course's level0 is
     * neither 187 nor 188, its meaning replaces the Word's own meaning in the header, in the
     * correct choice option and in the answer reveal.
     */
    public WordDic variantWord;
    /**
     * May be null. A fill-in question then falls back to multiple choice, fillExamples hides the
     * example block, and the edit dialog leaves the example fields empty and skips example
     * updates.
     */
    public WordExample currentExample;

    /**
     * Built in onCreate with popupItems and opened below the settings icon by the listener in
     * bindListeners.
     */
    public XUISimplePopup popup;

    /**
     * Drives the floating "+1" / "-1" animation shown when the inspiration like button is toggled
     * in loadWord.
     */
    public IGoodView goodView; // 点赞动画 控制类

    /**
     * The four animators share the activity handler. The first two animate the header sound icons
     * and the slow pair animate the result-page icons; playVoiceOfType picks the header pair while
     * stage is 1 and the result pair in stages 2 and 3.
     */
    public SoundAnimator usPlayer;
    public SoundAnimator ukPlayer;
    public SoundAnimator usSlowPlayer;
    public SoundAnimator ukSlowPlayer;

    /**
     * Created by initSession. Every fetch (fetchNextWord), every recorded answer
     * (answerCurrentWord), the progress counters and stopReason come from this one object.
     */
    public ReviewSession reviewManager = null; // 复习会话
    /**
     * A single object reused for every question. Each answer handler overwrites both fields before
     * calling onAnswerResult, so nothing from the previous word carries over. The handlers use
     * sortOrder 1 with displayMode 1 for a correct answer, 2 with 2 for a wrong one, and 3 with 2
     * for the not-sure button.
     */
    public DisplaySettings answerResult = new DisplaySettings(); // 本题的答题结果
    /**
     * A random slot from 0 to 3, set each time a choice question is built. The four option
     * listeners compare it with their own index, and onAnswerResult maps it to the button that
     * gets the "right" background.
     */
    public int correctIndex = -1; // 正确答案的索引
    /**
     * Written only on a wrong pick. onAnswerResult uses it to index choices and show the full
     * meaning of the option the user chose.
     */
    public int selectedIndex = -1; // 用户选择的索引
    /**
     * Can change after loadWord picks it. updateQuestionView downgrades 2 to 0 when the example
     * cannot be split, and the two switch buttons overwrite it directly.
     */
    public int questionType = 0; // 题目类型，0选择题，1认识/不认识，2例句填空，3三态按钮
    /**
     * Used only for nextInt(4) when placing the correct option, so the answer's position differs
     * from question to question.
     */
    public Random random = new Random(); // 随机数生成器

    /**
     * The word form actually found in the example sentence, which can differ from the base
     * spelling. For example, the sentence may contain an inflected form. The submit handler
     * accepts either this value or the base spelling, and the speaker button plays this value when
     * it is non-empty.
     */
    public String spellHint = ""; // 例句填空中要输入的拼写
    /**
     * Cleared by any wrong or hint submit on a fill-in question. A later correct submit is then
     * recorded as sortOrder 2 and displayMode 2, so one slip is enough to count the word as wrong.
     */
    public boolean answerRight = true; // 本题是否还未答错
    /**
     * True only until the first submit tap, because the submit handler clears it at the end of
     * every tap. Only that first tap, while the button still reads "提示", can produce the
     * two-letter hint.
     */
    public boolean hintAllowed = true; // 是否允许提示
    /**
     * Filled by updateQuestionView for fill-in questions from reviewCount plus twice newWordGain.
     * It is shown in the submit button's description while the user's answer can still count as
     * correct.
     */
    public String reviewTimeText = ""; // 答对后的复习间隔
    /**
     * Counts real wrong submits on the fill-in question. One wrong submit renames the button to
     * "下一个"; a second ends the question as wrong.
     */
    public int wrongCount = 0; // 错误次数
    /**
     * The option listeners read this value. Stage 1 taps answer the question, stage 2 taps only
     * expand that option's full meaning, and stage 3 taps do nothing. playVoiceOfType also uses it
     * to pick the animator pair.
     */
    public int stage = 1; // 当前阶段：1-答题，2-选择题答错后查看选项，3-结果页
    /**
     * Created with the activity on the main thread and shared by the four SoundAnimator instances.
     */
    public Handler handler = new Handler(); // 发音动画用

    /**
     * 结果页的顶部选项pagerAdapter
     */
    public PagerAdapter pagerAdapter = new PagerAdapter() {
        // The view is only detached from the pager here. It stays in resultViews, so loadWord can
        // keep writing into it while it is off screen.
        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // The count depends on which categories are enabled. loadWord switches root, phrase
            // and syno per word and then calls notifyDataSetChanged so this value is re-read.
            return WordCategory.countEnabled();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page maps its position through WordCategory.fromIndex and returns the cached
            // view from getResultView. The page therefore shows whatever loadWord last filled into
            // that category's view.
            WordCategory wc = WordCategory.fromIndex(position);
            View resultView = getResultView(wc);
            container.addView(resultView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return resultView;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as the key object, so identity
            // comparison is enough to match them.
            return view == object;
        }
    };

    // pagerAdapter的view的缓存
    public Map<WordCategory, View> resultViews = new HashMap<>();

    /**
     * 四个单词选项
     */
    public List<TranslationText> choices = null;

    /**
     * 当前正确答案的按钮
     */
    public LinearLayout correctButton = null;

    /**
     * 当前错误的按钮
     */
    public LinearLayout wrongButton = null;

    /**
     * True means the answer counts as correct. onAnswerResult uses it to choose between the
     * right-answer sound and vibration, and to choose the delay before the result page.
     */
    public boolean answered = false;

    /**
     * 分享回调，分享成功后奖励金币并记录分享任务
     */
    public UMShareListener shareListener = new UMShareListener() {
        // Receives share callbacks. Only onResult changes data: it awards coins and marks the
        // daily share task.
        @Override
        public void onCancel(SHARE_MEDIA media) {
            Log.i("wordlog", "分享取消： " + media.getName());
            Toast.makeText(StudyActivity.this, "分享取消", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable throwable) {
            Log.e("wordlog", "分享失败： " + media.getName());
            Toast.makeText(StudyActivity.this, "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            // Today's record is loaded or created before the coins are added, so the share flag
            // and the streak copied from yesterday are written to the same day's row by the final
            // updateEntity call.
            UserDaily daily = DbUtil.getOrCreateTodayStat(AppContext.getInstance().userProfile.getUserCode());
            AppContext.getInstance().userProfile.addCoin(20);
            // The coins are added either way; MyUtils.isEnabled() only controls whether the toast
            // about them appears.
            if (MyUtils.isEnabled()) {
                Toast.makeText(StudyActivity.this, "分享成功，获得20金币", Toast.LENGTH_LONG).show();
            }
            daily.setShareTask(1);
            daily.setContinuousDays(DbUtil.getYesterdayContinuousDays(AppContext.getInstance().userProfile.getUserCode()));
            DbUtil.updateEntity(daily);
        }

        @Override
        public void onStart(SHARE_MEDIA media) {
            Log.i("wordlog", "分享开始： " + media.getName());
        }
    };

    /**
     * 初始化复习会话
     */
    public final void initSession() {
        // Must run before showNextWord, because every fetch goes through reviewManager. The
        // session is built from the course, user profile and daily plan held in AppContext, and
        // the course id is then saved to the profile as the current course.
        reviewManager = new ReviewSession(AppContext.getInstance().course, AppContext.getInstance().userProfile, AppContext.getInstance().dailyPlan, this);
        // 记录当前学习的课程
        AppContext.getInstance().userProfile.setCurrentCurseId(AppContext.getInstance().course.getId());
        DbUtil.saveOrUpdateEntity(AppContext.getInstance().userProfile);
    }

    /**
     * 初始化界面
     *
     * @param savedInstanceState 保存状态
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and before the binding inflates the layout,
        // so the inflated views pick up XUI's theme attributes.
        XUI.initTheme(this);
        super.onCreate(savedInstanceState);
        // Published early so that code reached through getInstance during this activity's lifetime
        // can find it.
        instance = new WeakReference<>(this);
        // Uses the application context, so the animation helper does not hold a reference to this
        // activity.
        goodView = new GoodView(this.getApplicationContext());
        this.binding = ActivityStudyBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());

        setupWindow();

        this.normalColor = ContextCompat.getColor(this, R.color.spell_span_normal);
        this.highlightColor = ContextCompat.getColor(this, R.color.spell_span_highlight);

        // 底部的tabview
        binding.tabView.screenWidth = binding.tabView.screenWidth - ScreenUtils.dpToPx(60);
        // Initial tab setup. loadWord repeats these calls for every word because the set of
        // enabled categories changes per word.
        binding.tabView.setTabTitles(WordCategory.getVisibleLabels());
        binding.tabView.setupWithViewPager(binding.viewPager, pagerAdapter);

        // Keeps every enabled page alive so its cached view stays attached. For example, with
        // three enabled categories the limit is 2, so no page is destroyed while swiping between
        // them.
        binding.viewPager.setOffscreenPageLimit(WordCategory.countEnabled() - 1);
        binding.viewPager.setCurrentItem(0);

        // The click callback branches on the item position, which follows the order of popupItems.
        popup = new XUISimplePopup<>(this, popupItems)
                .create(new XUISimplePopup.OnPopupItemClickListener() {
                    @Override
                    public void onItemClick(XUISimpleAdapter xuiSimpleAdapter, AdapterItem adapterItem, int position) {
                        if (position == 0) {
                            // Progress is saved before leaving for the settings screen, so the
                            // server and the study fragment reflect the session before the
                            // settings change.
                            saveProgress();
                            Intent intent = new Intent(binding.getRoot().getContext(), StudySettingActivity.class);
                            startActivity(intent);
                        } else if (position == 1) {
                            // currentWord is null only before the first word loads;
                            // showEditWordDialog reports that case instead of opening.
                            showEditWordDialog(currentWord);
                        }
                    }
                });

        // The US animators are bound to the sound2 icons and the UK ones to sound1, matching the
        // listeners where sound2 plays type 2 and sound1 plays type 1.
        usPlayer = new SoundAnimator(handler, binding.sound2);
        ukPlayer = new SoundAnimator(handler, binding.sound1);
        usSlowPlayer = new SoundAnimator(handler, binding.resultSound2);
        ukSlowPlayer = new SoundAnimator(handler, binding.resultSound1);

        // 初始化会话
        this.initSession();
        // The order is required: initSession creates reviewManager, showNextWord needs it to fetch
        // and display the first word, and bindListeners comes last, so every listener can assume a
        // session exists.
        this.showNextWord();
        this.bindListeners();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted. Progress is saved and the key then falls through to
        // the default handling, which closes the activity.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                saveProgress();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     *  显示下一个单词，包括学习或者复习,单词切换的核心代码
     */
    public final void showNextWord() {
        // Any exception is reported and swallowed, so a failure can leave the screen partly
        // updated rather than closing the activity.
        try {
            // These per-word resets must all happen here. Otherwise a wrong count, a disabled hint
            // or the previous hint text would carry over into the next word's fill-in question.
            stage = 1; // 重置为答题阶段
            answerRight = true;
            hintAllowed = true;
            wrongCount = 0;
            binding.inputSpell.setHint(null);
            // The submit button starts as a hint button. onTextChanged renames it to "提交" once
            // text is typed, and the submit handler checks for this exact title to decide whether
            // a tap is a hint request.
            binding.btnSubmit.setTitle("提示");
            binding.btnSubmit.setDescription("2分钟后复习");
            binding.btnSubmit.setBackground(getDrawable(R.drawable.shape_notsure_button)); // 设置背景颜色
            binding.layoutTopExample.setVisibility(View.VISIBLE);
            binding.spellArea.setVisibility(View.VISIBLE);

            // The result page from the previous word is hidden so the new question starts in the
            // answering layout.
            binding.layoutResult.setVisibility(View.GONE);  // 隐藏结果页

            // 从复习会话中取下一个单词
            AppContext.getInstance().settings =  reviewManager.fetchNextWord();
            // Records whose word id is not in the database are marked dropped and saved, and
            // another record is fetched, until a word is found or the session returns null. For
            // example, if the session yields a record with a missing word and then one with a
            // present word, the first is saved as dropped and the second is shown.
            if (AppContext.getInstance().settings != null) {
                currentWord = DbUtil.findById(Word.class, AppContext.getInstance().settings.getWordId());
                while (AppContext.getInstance().settings != null && currentWord == null) {
                    AppContext.getInstance().settings.setDroped(1); // 单词id在数据库中查不到，则将状态标记为掉单
                    DbUtil.saveOrUpdateEntity(AppContext.getInstance().settings);

                    AppContext.getInstance().settings = reviewManager.fetchNextWord();
                    if (AppContext.getInstance().settings != null) {
                        currentWord = DbUtil.findById(Word.class, AppContext.getInstance().settings.getWordId());
                    }
                }
            }

            // A null record means the session has nothing more to give. A stopReason of 1 shows
            // the coin/VIP prompt; any other reason shows the finish message, whose button returns
            // to the main screen.
            if (AppContext.getInstance().settings == null) {
                if (reviewManager.stopReason == 1) {
                    showRewardDialog(this, AppSwitch.rewardPromptMessage);

                    return;
                }

                // 学习完成 弹出提示框
                showInfoDialog(this, AppSwitch.finishMessage);
                return;
            }

            loadWord(AppContext.getInstance().settings);
            // Runs after loadWord, so both the bottom mastery icon and the question type refer to
            // the record that was just loaded.
            updateMasteryIconBottom();

            // 根据设置，是否自动发音
            if (AppContext.getInstance().studyQueue.getAutoVoice() != 0) {
                // 正常语序才进行自动发音
                if (AppContext.getInstance().studyQueue.getStudyType() == 0 && (questionType == 0 || questionType == 1 || questionType == 3)) {
                    // Reached only when auto voice is on, the study order is normal (studyType 0)
                    // and the chosen question type is 0, 1 or 3, so fill-in questions never
                    // auto-play. Voice type 0 plays the British pronunciation and any other value
                    // plays the US pronunciation.
                    if (AppContext.getInstance().studyQueue.getVoiceType() == 0) {
                        playVoiceOfType(1);
                    } else {
                        playVoiceOfType(2);
                    }
                }
            }
        } catch (Exception e) {
            // The tag only identifies where the report came from; it has no effect on behaviour.
            MyUtils.reportException(e, "com/norvero/wordapp/StudyActivity.java:1393");
        }
    }

    /**
     * 加载并显示当前单词的信息
     *
     * @param question 目前复习的单词
     */
    public final void loadWord(UserCurseWord question) {
        // 显示学习进度
        this.binding.newNum.setText(reviewManager.getStudyTask().getNewNum() + "/" + reviewManager.getStudyTask().getTaskNum());
        // 显示复习数量
        this.binding.reviewNum.setText(reviewManager.getStudyTask().getReviewNum() + "");
        // 显示学习时长
        this.binding.learnTime.setText(reviewManager.getStudyTask().getLearnTimeText());
        // loadWord first refreshes the progress counters from the session. It then re-reads the
        // Word by id, so an edit saved through the dialog is picked up, and looks up the variant
        // and example. Next it fills the basic, root, phrase and syno pages and the history line.
        // Last, it picks the question type and builds the answer area.
        this.binding.sessionStat.setText("" + reviewManager.getStats().getValue());

        // 获取当前要显示的单词
        currentWord = DbUtil.findById(Word.class, question.getWordId());
        // 查询它的异体
        variantWord = WordDatabase.findEntryBySpell(currentWord.getSpell());

        // 查询例句信息
        currentExample = WordDatabase.findTranslation(currentWord.getSpell(), currentWord.getTransSimple());

        // 恢复生词本按钮的状态
        this.updateWordBookButton();

        // 先隐藏灵感和笔记
        View result = this.getResultView(WordCategory.basic);
        // Inspiration and note are hidden before the two server loaders start, so the previous
        // word's content is not left visible. The loaders receive these views to fill.
        result.findViewById(R.id.linearLayout_inspiration).setVisibility(View.GONE);
        View noteLayout = result.findViewById(R.id.linearLayout_note);
        noteLayout.setVisibility(View.GONE);

        // 从服务端加载单词灵感信息
        HttpUtils.loadInspiration(currentWord.getSpell(), result, this);
        // 从服务端获取当前用户对当前单词的笔记
        HttpUtils.loadUserNote(this, noteLayout, currentWord.getSpell());

        // 正常语序显示单词拼写，否则显示中文释义
        if (AppContext.getInstance().studyQueue.getStudyType() == 0) {
            // 显示单词
            this.binding.tvWord.setText(currentWord.getSpell());
        } else {
            // 显示释义
            this.binding.tvWord.setText(currentWord.getTransCn());
            // In reverse order the header shows the meaning and hides the phonetics.
            // showResultPage later puts the spelling back and shows the phonetic row again.
            this.binding.linearPhone.setVisibility(View.GONE);
        }

        // 结果页的单词拼写
        this.binding.resultSpell.setText(currentWord.getSpell());
        // 美音音标
        if (AppContext.getInstance().studyQueue.getVoiceType() == 1) {
            // Only the accent that matches voiceType is shown: 1 shows US and 0 shows British, and
            // any other value hides both rows. An empty phonetic string also hides its row on both
            // the question and result layouts.
            if (StringUtils.isNotEmpty(currentWord.getUsphone())) {
                this.binding.usPhone.setText("[ " + currentWord.getUsphone() + " ]");
                this.binding.linearPhone2.setVisibility(View.VISIBLE);

                // 结果页的音标
                this.binding.usResultPhone.setText("[ " + currentWord.getUsphone() + " ]");
                this.binding.linearResultPhone2.setVisibility(View.VISIBLE);
            } else {
                // 没有美式音标
                this.binding.usPhone.setText("");
                this.binding.linearPhone2.setVisibility(View.GONE);
                this.binding.linearResultPhone2.setVisibility(View.GONE);

                // 结果页的音标
                this.binding.usResultPhone.setText("");

            }
        } else {
            this.binding.linearPhone2.setVisibility(View.GONE);
            this.binding.linearResultPhone2.setVisibility(View.GONE);
        }

        // 英式音标
        if (AppContext.getInstance().studyQueue.getVoiceType() == 0) {

            // This is the British counterpart of the US block above; voiceType 0 is the only value
            // that shows it.
            if (StringUtils.isNotEmpty(currentWord.getUkphone())) {
                this.binding.ukPhone.setText("[ " + currentWord.getUkphone() + " ]");
                this.binding.linearPhone1.setVisibility(View.VISIBLE);

                this.binding.ukResultPhone.setText("[ " + currentWord.getUkphone() + " ]");
                this.binding.linearResultPhone1.setVisibility(View.VISIBLE);
            } else {
                this.binding.ukPhone.setText("");
                this.binding.linearPhone1.setVisibility(View.GONE);
                this.binding.ukResultPhone.setText("");
                this.binding.linearResultPhone1.setVisibility(View.GONE);
            }
        } else {
            this.binding.linearPhone1.setVisibility(View.GONE);
            this.binding.linearResultPhone1.setVisibility(View.GONE);
        }

        // 单词的中文释义，课程187、188不使用异体释义
        if (variantWord != null && (AppContext.getInstance().course == null || AppContext.getInstance().course.getLevel0() != 187 && AppContext.getInstance().course.getLevel0() != 188)) {
            // Because && binds tighter than ||, the condition reads: variant present and (no
            // course, or level0 neither 187 nor 188). For example, with a variant present and
            // level0 187, the Word's own meaning is shown.
            this.binding.meaning1.setText(variantWord.getTransCn());
        } else {
            this.binding.meaning1.setText(currentWord.getTransCn());
        }

        // 填写例句
        this.fillExamples(currentWord);

        // 根据当前单词存在哪几种内容，启用对应的tab
        // 词根的相关单词
        if (currentWord.getRelWordMap() == null || currentWord.getRelWordMap().isEmpty()) {
            // The category flags live on WordCategory and persist between words, so each flag is
            // recomputed here for every word before the tabs are rebuilt.
            WordCategory.root.setEnabled(false);
        } else {
            WordCategory.root.setEnabled(true);
        }

        // 短语信息
        if (StringUtils.isNotEmpty(currentWord.getPhraseStr())) {
            WordCategory.phrase.setEnabled(true);
        } else {
            WordCategory.phrase.setEnabled(false);
        }

        // 近似词的信息
        if(StringUtils.isNotEmpty(currentWord.getSynoStr())) {
            WordCategory.syno.setEnabled(true);
        } else {
            WordCategory.syno.setEnabled(false);
        }

        // 更新底部tabView
        this.binding.tabView.setTabTitles(WordCategory.getVisibleLabels());
        // The tabs and adapter are rebuilt after the flags change. notifyDataSetChanged makes the
        // pager re-read getCount, and selection is reset to the first page.
        this.binding.tabView.setupWithViewPager(this.binding.viewPager, pagerAdapter);
        this.binding.tabView.onPageSelected(0);
        pagerAdapter.notifyDataSetChanged();
        // For example, with basic, detail and phrase enabled but root and syno disabled, three
        // pages give a limit of 2.
        this.binding.viewPager.setOffscreenPageLimit(WordCategory.countEnabled() - 1);
        //默认第一个
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.postInvalidate();

        // Failures in the like button or smart-root setup are printed and skipped, so the rest of
        // loadWord still runs.
        try {
            TextView tvInspirationNum = result.findViewById(R.id.inspiration_like);
            ImageView ivGood = result.findViewById(R.id.iv_good_view);

            // The initial icon comes from the locally stored like flag for this spelling, not from
            // the server count.
            if (DbUtil.getWordLike(currentWord.getSpell()) == 1) {
                ivGood.setImageResource(R.drawable.ic_good_checked);
            } else {
                ivGood.setImageResource(R.drawable.ic_good);
            }

            // 灵感点赞动画
            ivGood.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is re-read at click time, so repeated taps alternate between like
                    // and unlike. The listener reads currentWord when clicked, not the word that
                    // was current when it was bound.
                    int like = DbUtil.getWordLike(currentWord.getSpell());
                    if (like == 1) {
                        // 取消点赞
                        ivGood.setImageResource(R.drawable.ic_good);
                        goodView.setText("-1").setTextColor(ContextCompat.getColor(StudyActivity.this, R.color.error_text)).setTextSize(12).show(v);

                        // 数量减1
                        int numValue = 0;
                        // If the count text is not a number, it is treated as 0, so a tap then
                        // shows "0" or "1".
                        try {
                            numValue = Integer.parseInt(tvInspirationNum.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The decrement stops at zero. For example, "0" stays "0" and "5" becomes
                        // "4".
                        if (numValue > 0) {
                            numValue = numValue - 1;
                        } else {
                            numValue = 0;
                        }
                        tvInspirationNum.setText("" + numValue);

                        // The local flag is cleared before the server is told, so the icon state
                        // does not depend on the request. The ping's result is not used here.
                        DbUtil.setWordLike(currentWord.getSpell(), 0);
                        HttpUtils.pingUrl("https://vocab.example/system/inspiration/decreaseinspiration?spell=" + currentWord.getSpell());

                    } else {
                        ivGood.setImageResource(R.drawable.ic_good_checked);
                        goodView.setText("+1").setTextColor(ContextCompat.getColor(StudyActivity.this, R.color.error_text)).setTextSize(12).show(v);
                        // 数量加1
                        int numValue = 0;
                        try {
                            numValue = Integer.parseInt(tvInspirationNum.getText().toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // For example, "7" becomes "8"; there is no upper clamp.
                        numValue = numValue + 1;
                        tvInspirationNum.setText("" + numValue);

                        DbUtil.setWordLike(currentWord.getSpell(), 1);
                        HttpUtils.pingUrl("https://vocab.example/system/inspiration/increaseinspiration?spell=" + currentWord.getSpell());
                    }
                }
            });

            // The smart-root section is shown only when the word has this text; otherwise the
            // whole section is hidden.
            String smartroot = currentWord.getSmartRootStr();
            TextView smartrootText = result.findViewById(R.id.smartroot);
            LinearLayout smartrootLayout = result.findViewById(R.id.linearLayout_smartroot);
            if (StringUtils.isNotEmpty(smartroot)) {
                smartrootLayout.setVisibility(View.VISIBLE);

                // Bold tags are rewritten into font-colour tags before Html.fromHtml, so the
                // marked part of the root appears in the highlight colour instead of bold. For
                // example, "<b>port</b>able" becomes "<font
                // color='@color/smart_root_highlight'>port</font>able".
                smartroot = smartroot.replaceAll("<b>", "<font color='@color/smart_root_highlight'>");
                smartroot = smartroot.replaceAll("</b>", "</font>");
                smartrootText.setText(Html.fromHtml(smartroot, Html.FROM_HTML_MODE_COMPACT));
            } else {
                smartrootLayout.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        // 显示当前单词的辨析选项
        try {
            // Errors while building the comparison list are reported and skipped without affecting
            // the rest of loadWord.
            List<WordDic> options = WordDatabase.findOptionEntries(currentWord.getSpell());
            if (options != null && options.size() > 0) {
                TextView checkOptionsText = result.findViewById(R.id.check_options);

                String optionsHtml = "";
                for (WordDic wd : options) {
                    // The current word's own entry is skipped, so only the other entries are
                    // listed. If the list holds only the current word, the text ends up empty
                    // while the section stays visible.
                    if (wd.getSpell().equals(currentWord.getSpell())) {
                        continue;
                    }

                    // Each entry becomes a bold spelling, a line break, the meaning and another
                    // break. For example, two entries produce four lines in the text view.
                    optionsHtml += ("<b>" + wd.getSpell() + "</b><br/>" + wd.getTransCn() + "<br/>");
                }
                checkOptionsText.setText(Html.fromHtml(optionsHtml));
            } else {
                // An empty or null list hides the whole comparison section.
                LinearLayout linearLayoutCheckOption = result.findViewById(R.id.linearLayout_check_options);
                linearLayoutCheckOption.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MyUtils.reportException(e, "com/norvero/wordapp/StudyActivity.java:465");
        }

        // 词根
        result = getResultView(WordCategory.root);
        // The root page and the other category pages may come back null from getResultView, hence
        // the guard before filling them.
        if (result != null) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            LinearLayout linearLayout = result.findViewById(R.id.linearLayout_relWord);
            // Rows from the previous word are removed first; without this, every new word would
            // append to the old list.
            linearLayout.removeAllViews();
            if (currentWord.getRelWordMap() != null && !currentWord.getRelWordMap().isEmpty()) {
                linearLayout.setVisibility(View.VISIBLE);
                // Each related word adds two views: a small gold chip holding the key, then a grey
                // line rendering the value as HTML. Their order follows the map's iteration order.
                for (String key : currentWord.getRelWordMap().keySet()) {
                    String value = currentWord.getRelWordMap().get(key);

                    TextView tw = new TextView(this);
                    tw.setText("  " + key + "  ");
                    tw.setLayoutParams(lp);
                    tw.setPadding(1, 1, 1, 1);

                    tw.setTextColor(ContextCompat.getColor(this, R.color.gold_yellow));
                    tw.setTextSize(12);
                    tw.setBackground(getDrawable(R.drawable.shape_study_liju));
                    linearLayout.addView(tw);

                    TextView tw2 = new TextView(this);
                    tw2.setText(Html.fromHtml(value));
                    tw2.setTextColor(ContextCompat.getColor(this, R.color.font_grey7));
                    tw2.setTextSize(16);
                    tw2.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                    linearLayout.addView(tw2);
                }
            } else {
                linearLayout.setVisibility(View.GONE);
            }
        }

        // 短语
        String phrase = currentWord.getPhraseStr();
        // Phrase text is rendered as HTML in compact mode, and its section is hidden when the word
        // has none.
        result = getResultView(WordCategory.phrase);
        if (result != null) {
            LinearLayout linearLayouts = result.findViewById(R.id.linearLayout_phrase);
            TextView phraseText = result.findViewById(R.id.phrase);
            if (StringUtils.isNotEmpty(phrase)) {
                linearLayouts.setVisibility(View.VISIBLE);
                phraseText.setText(Html.fromHtml(phrase, Html.FROM_HTML_MODE_COMPACT)); // 使用 Html.fromHtml 处理文本
            } else {
                linearLayouts.setVisibility(View.GONE);
            }
        }

        // 近意词（同义词）
        String syno = currentWord.getSynoStr();
        // Synonym text is rendered with the default Html.fromHtml overload, unlike phrases, and is
        // hidden when empty.
        result = getResultView(WordCategory.syno);
        if (result != null) {
            LinearLayout linearLayoutSyno = result.findViewById(R.id.linearLayout_syno);
            TextView synoText = result.findViewById(R.id.syno);
            if (StringUtils.isNotEmpty(syno)) {
                linearLayoutSyno.setVisibility(View.VISIBLE);
                synoText.setText(Html.fromHtml(syno)); // 使用 Html.fromHtml 处理文本
            } else {
                linearLayoutSyno.setVisibility(View.GONE);
            }
        }

        // 隐藏下次复习时间，显示出现次数
        this.binding.nextTime.setVisibility(View.GONE);
        // During the question, the history counters replace the next-review line; showResultPage
        // swaps them back.
        this.binding.wordLearnHistory.setVisibility(View.VISIBLE);
        // The counts come from the review record. For example, a record seen 5 times with 3
        // successes and 2 failures reads "出现: 5次   认识: 3次   不认识: 2次".
        String msg = "出现: " + question.getTotalView() + "次" + "   认识: " + question.getSuccessView() + "次" + "   不认识: " + question.getFaildView() + "次";

        // Word frequency is appended only when AppContext.enabled is set.
        if (AppContext.getInstance().enabled) {
            // 词频
            msg += ("   词频：" + currentWord.getFrequencyStr());
        }
        // After this line loadWord calls chooseQuestionMode and updateQuestionView; the type
        // chosen there can still be downgraded to 0 while the view is built.
        this.binding.wordLearnHistory.setText(msg);

        // 选择题目类型
        questionType = chooseQuestionMode(question);

        // 按题目类型更新界面
        updateQuestionView(question);
    }

    /**
     * 根据题型更新答题界面
     */
    public void updateQuestionView(UserCurseWord question) {
        // 例句填空需要例句中能找到单词，找不到则改为选择题
        try {

            // Stays null unless a fill-in question is being prepared. It is read only inside the
            // questionType == 2 branch.
            String[] typingExamples = null;
            // Fill-in needs the example split into exactly three parts: before, the matched word
            // and after. A null result or any other length falls back to multiple choice.
            if (questionType == 2) {
                if (currentExample != null) {
                    // 按单词拆分例句，得到前半句、单词、后半句
                    typingExamples = MyUtils.splitAroundMatch(currentWord.getSpell(), currentExample.getExampleEn());
                    if (typingExamples == null || typingExamples.length != 3) {
                        questionType = 0;
                    }
                } else {
                    questionType = 0; // 没有例句
                }
            }

            // Checked again because the block above may have changed the type to 0.
            if (questionType == 2) {
                // 例句填空的界面

                String[] spellSplits;
                // With a variant entry, WordSplitter.chooseSplits picks between the variant's
                // stored splits and the word itself. Without one, the spelling is split directly.
                if (variantWord != null) {
                    String[] variantSplits = variantWord.getSpellSplits();
                    spellSplits = WordSplitter.chooseSplits(currentWord, variantWord, currentWord.getSpell(), variantSplits);
                } else {
                    spellSplits = WordSplitter.splitWord(currentWord.getSpell());
                }

                // showSuggestions shows nothing when the fragment count or a fragment length is
                // out of range, so the question can appear with no chips.
                showSuggestions(spellSplits);

                // The input sits between the two halves, so the sentence reads with a gap where
                // the matched word was.
                this.binding.examplePre.setText(typingExamples[0]);
                this.binding.inputSpell.setText("");
                this.binding.examplePost.setText(typingExamples[2]);

                // 例句中要填写的单词
                spellHint = typingExamples[1];

                // 显示例句的中文释义
                this.binding.exampleCn.setText(currentExample.getExampleCn());

                // 显示单词释义
                this.binding.meaningInput.setText(currentWord.getTransCn());

                // Only the input layout is visible for fill-in; the three button areas are made
                // invisible rather than gone, so they still take up their space.
                this.binding.layoutInput.setVisibility(View.VISIBLE);

                this.binding.layoutAnswerButtons.setVisibility(View.INVISIBLE);
                this.binding.layoutChoice.setVisibility(View.INVISIBLE);
                this.binding.layoutKnowButtons.setVisibility(View.INVISIBLE);
                this.binding.layoutThreeStateButtons.setVisibility(View.INVISIBLE);

                // The interval assumes the word is answered correctly without a slip. For example,
                // a reviewCount of r becomes r + 2 × newWordGain before formatting.
                reviewTimeText = MyUtils.buildReviewInterval(question.getReviewCount() + ReviewSession.newWordGain * 2);

                // 聚焦到输入框
                binding.inputSpell.setInputType(InputType.TYPE_CLASS_TEXT);
                // Plain-text input with an ASCII-forcing IME flag, and focus goes to the field so
                // typing can start at once.
                binding.inputSpell.setImeOptions(EditorInfo.IME_FLAG_FORCE_ASCII);
                binding.inputSpell.requestFocus();
            }

        } catch (Exception e) {
            // Any failure while building the fill-in view is reported and the question becomes
            // multiple choice, which the chain below then builds.
            MyUtils.reportException(e, "com/norvero/wordapp/StudyActivity.java:597");
            // 发生异常，改为选择题
            questionType = 0;
        }


        // Only one of the three layouts below is built. Type 2 was handled above, and any other
        // value leaves the answer area as it was.
        if (questionType == 3) {
            // 三态按钮

            this.binding.layoutInput.setVisibility(View.INVISIBLE);

            this.binding.layoutAnswerButtons.setVisibility(View.VISIBLE);
            this.binding.layoutChoice.setVisibility(View.INVISIBLE);
            this.binding.layoutKnowButtons.setVisibility(View.INVISIBLE);
            this.binding.layoutThreeStateButtons.setVisibility(View.VISIBLE);

            // A never-seen word (totalView 0) uses the fixed session constants for all three
            // buttons.
            int knowCount = ReviewSession.maxReviewCount;
            int notSureCount = ReviewSession.easyReviewCount;
            int unknownCount = ReviewSession.hardReviewBase;

            // A seen word's know and not-sure intervals add newWordGain and vipEasyGain to its
            // reviewCount. The unknown interval always stays at hardReviewBase.
            if (question.getTotalView() > 0) {
                knowCount = question.getReviewCount() + ReviewSession.newWordGain;
                notSureCount = question.getReviewCount() + ReviewSession.vipEasyGain;
            }

            String knowInterval = MyUtils.buildReviewInterval(knowCount);
            String notSureInterval = MyUtils.buildReviewInterval(notSureCount);
            String unknownInterval = MyUtils.buildReviewInterval(unknownCount);

            this.binding.type3KnowButton.setDescription(knowInterval);
            this.binding.type3NotsureButton.setDescription(notSureInterval);
            this.binding.type3UnknowButton.setDescription(unknownInterval);
        } else if (questionType == 1) {
            // 认识/不认识按钮

            this.binding.layoutInput.setVisibility(View.INVISIBLE);

            this.binding.layoutAnswerButtons.setVisibility(View.VISIBLE);
            this.binding.layoutChoice.setVisibility(View.INVISIBLE);
            this.binding.layoutKnowButtons.setVisibility(View.VISIBLE);
            this.binding.layoutThreeStateButtons.setVisibility(View.INVISIBLE);

            // At or above maxReviewCount the know button is titled "斩" instead of "认识".
            if (question.getReviewCount() >= ReviewSession.maxReviewCount) {
                this.binding.btnKnow.setTitle("斩");
            } else {
                this.binding.btnKnow.setTitle("认识");
            }

            // The know interval uses reviewCount plus newWordGain, and the unknown interval uses
            // reviewCount plus reviewFailPenalty.
            int knowCount = question.getReviewCount() + ReviewSession.newWordGain;
            int unknownCount = question.getReviewCount() + ReviewSession.reviewFailPenalty;

            String knowInterval = MyUtils.buildReviewInterval(knowCount);
            String unknownInterval = MyUtils.buildReviewInterval(unknownCount);

            this.binding.btnKnow.setDescription(knowInterval);
            this.binding.btnUnknown.setDescription(unknownInterval);
        } else if (questionType == 0) {
            // 选择题 填入 四个按钮的标题
            this.binding.layoutInput.setVisibility(View.INVISIBLE);

            this.binding.layoutAnswerButtons.setVisibility(View.VISIBLE);
            this.binding.layoutChoice.setVisibility(View.VISIBLE);
            this.binding.layoutKnowButtons.setVisibility(View.INVISIBLE);
            this.binding.layoutThreeStateButtons.setVisibility(View.INVISIBLE);

            // 随机占位
            this.correctIndex = random.nextInt(4);

            // 载入干扰选项，不足三个时用第一个补齐
            choices = DbUtil.getStudyWordCards(AppContext.getInstance().course.getId(), AppContext.getInstance().settings.getWordId(), currentWord.getSpell());
            // correctIndex has just been drawn from 0 to 3. If fewer than three distractors come
            // back, the first one is repeated to fill the gap: a single distractor d yields [d, d,
            // d].
            if (choices.size() < 3) {
                TranslationText defaultTT = choices.get(0);
                int addCount = 3 - choices.size();
                for (int i = 0; i < addCount; i++) {
                    choices.add(defaultTT);
                }
            }


            // The correct option is built from the current spelling, and its meaning comes from
            // the same variant-or-word rule used for the header.
            TranslationText currentTT = new TranslationText();
            currentTT.setHeadline(currentWord.getSpell());

            if (variantWord != null && (AppContext.getInstance().course == null || AppContext.getInstance().course.getLevel0() != 187 && AppContext.getInstance().course.getLevel0() != 188)) {
                currentTT.setTranJson(variantWord.getTransCnForOption());
            } else {
                currentTT.setTranJson(currentWord.getTransCnForOption());
            }
            // Inserting at correctIndex shifts later distractors right. For example, [d0, d1, d2]
            // with correctIndex 1 becomes [d0, correct, d1, d2], so option A..D shows choices
            // index 0..3.
            choices.add(this.correctIndex, currentTT);

            // 根据用户选择的学习模式显示选项
            if (AppContext.getInstance().studyQueue.getStudyType() == 1) {
                // Reverse order (studyType 1) asks for the spelling, so options show headlines.
                // Otherwise they show short meanings, and onAnswerResult later expands them to
                // full meanings.
                this.binding.confirmOption1Meaning.setText(choices.get(0).getHeadline());
                this.binding.confirmOption2Meaning.setText(choices.get(1).getHeadline());
                this.binding.confirmOption3Meaning.setText(choices.get(2).getHeadline());
                this.binding.confirmOption4Meaning.setText(choices.get(3).getHeadline());
            } else {
                this.binding.confirmOption1Meaning.setText(choices.get(0).formatShortTrans());
                this.binding.confirmOption2Meaning.setText(choices.get(1).formatShortTrans());
                this.binding.confirmOption3Meaning.setText(choices.get(2).formatShortTrans());
                this.binding.confirmOption4Meaning.setText(choices.get(3).formatShortTrans());
            }
        }
    }

    /**
     * 加载结果页的掌握程度图标
     */
    public final void updateMasteryIcon() {
        // Thresholds on reviewCount: below 45 shows level 0, below 85 level 1, below 135 level 2,
        // otherwise level 3. For example, 90 shows level 2. updateMasteryIconBottom uses the same
        // thresholds, and the two should be kept in sync.
        if (AppContext.getInstance().settings.getReviewCount() < 45) {
            this.binding.resultZhangwo.setImageDrawable(getDrawable(R.drawable.zhangwo0));
        } else if (AppContext.getInstance().settings.getReviewCount() < 85) {
            this.binding.resultZhangwo.setImageDrawable(getDrawable(R.drawable.zhangwo1));
        } else if (AppContext.getInstance().settings.getReviewCount() < 135) {
            this.binding.resultZhangwo.setImageDrawable(getDrawable(R.drawable.zhangwo2));
        } else {
            this.binding.resultZhangwo.setImageDrawable(getDrawable(R.drawable.zhangwo3));
        }
    }

    /**
     * 填写例句
     *
     * @param currentWord 当前要学习的单词
     */
    public void fillExamples(Word currentWord) {
        // Fills the example block of the basic result page. Under the tip-example setting, it also
        // fills a hidden example above the question.
        View result = getResultView(WordCategory.basic);

        View layoutExamples = result.findViewById(R.id.linearLayout_example);
        LinearLayout layoutExamplesLinear = result.findViewById(R.id.linearLayout_example_value);
        // 清除之前的内容
        layoutExamplesLinear.removeAllViews();
        // With no example, the block is hidden and the top example area emptied. Neither the top
        // area's click listener nor tipText is reset here.
        if (currentExample == null || StringUtils.isEmpty(currentExample.getExampleEn())) {
            // 没有例句，隐藏例句视图
            layoutExamples.setVisibility(View.GONE);
            this.binding.layoutTopExample.removeAllViews();
            return;
        }

        layoutExamples.setVisibility(View.VISIBLE);

        // Captured as final so the click listeners below replay this sentence even if
        // currentExample changes later.
        final String exampleEn = currentExample.getExampleEn();

        // 设置了例句提示且正常语序时，在顶部放一个先隐藏的例句
        if (AppContext.getInstance().studyQueue.getTipExample() == 1 && AppContext.getInstance().studyQueue.getStudyType() == 0) {
            this.binding.layoutTopExample.removeAllViews();
            // The top example needs a word seen before (reviewCount above 0) and a sentence of at
            // most 200 characters. For example, a brand-new word never gets one.
            if (AppContext.getInstance().settings.getReviewCount() > 0 && exampleEn.length() <= 200) {

                // Added hidden. A tap on tipText reveals it and plays it, and then hides the tip
                // button, so the reveal happens at most once per word.
                final TextView topExampleView = buildExampleView(exampleEn, currentWord.getSpell());
                // It stays gone until the tip button is tapped, so the sentence is not visible
                // while answering unless asked for.
                topExampleView.setVisibility(View.GONE);
                this.binding.layoutTopExample.addView(topExampleView);

                // 点击播放例句
                this.binding.layoutTopExample.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playExampleVoice(exampleEn);
                    }
                });
                // The tip button is shown only when a top example exists; the else branch hides it
                // and removes the area's click listener.
                this.binding.tipText.setVisibility(View.VISIBLE);
                this.binding.tipText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reveals the example that was added hidden above, for this word only.
                        topExampleView.setVisibility(View.VISIBLE);

                        if (currentExample != null) {
                            if (StringUtils.isNotEmpty(currentExample.getExampleEn())) {
                                playExampleVoice(currentExample.getExampleEn());
                            }
                        }

                        binding.tipText.setVisibility(View.GONE);
                    }
                });
            } else {
                // Clearing the listener stops a tap on the empty area from replaying the previous
                // word's sentence.
                this.binding.layoutTopExample.setOnClickListener(null);
                this.binding.tipText.setVisibility(View.GONE);
            }

        }

        // 创建线性布局，用于显示例句
        LinearLayout ll = new LinearLayout(getBaseContext());
        // The row is horizontal and wraps its content; tapping anywhere on it plays the English
        // sentence.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll.setOrientation(LinearLayout.HORIZONTAL);

        ll.setLayoutParams(lp);

        // 点击播放例句发音
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playExampleVoice(exampleEn);
            }
        });

        // 例句的英文内容，单词高亮
        TextView tv_e = new TextView(this.getBaseContext());
        // The match range is used as the span's start and end, with exclusive bounds, to colour
        // the word blue. When nothing matches, the plain sentence is shown.
        int[] matchRange = MyUtils.findMatchRange(currentWord.getSpell(), exampleEn);
        if (matchRange != null) {
            SpannableString spannableString = new SpannableString(exampleEn);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(this.getColor(R.color.blue));
            // The span covers the matched range only; the rest of the sentence stays grey.
            spannableString.setSpan(colorSpan, matchRange[0], matchRange[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_e.setText(spannableString);
        } else {
            tv_e.setText(exampleEn); // 如果没有匹配，直接显示原文本
        }

        // Both texts get an 8dp top margin and 17sp size so the English and Chinese lines space
        // evenly.
        ViewGroup.LayoutParams tv_e_lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((ViewGroup.MarginLayoutParams) tv_e_lp).setMargins(0, ScreenUtils.dpToPx(8), 0, 0);
        tv_e.setLayoutParams(tv_e_lp);
        tv_e.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        tv_e.setTextColor(this.getColor(R.color.font_grey7));
        tv_e.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        ll.addView(tv_e);

        // 例句的中文内容
        TextView tv_c = new TextView(this.getBaseContext());
        // The Chinese translation is a separate view with the same styling as the English line.
        tv_c.setText(currentExample.getExampleCn());
        ViewGroup.LayoutParams tv_c_lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((ViewGroup.MarginLayoutParams) tv_c_lp).setMargins(0, ScreenUtils.dpToPx(8), 0, 0);
        tv_c.setLayoutParams(tv_c_lp);
        tv_c.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        tv_c.setTextColor(this.getColor(R.color.font_grey7));
        tv_c.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);

        // The Chinese line is added to the outer layout, not to the clickable row, so tapping it
        // does not play the sentence.
        layoutExamplesLinear.addView(ll);
        layoutExamplesLinear.addView(tv_c);
    }

    /**
     * 更新答题面板的掌握程度图标
     */
    public final void updateMasteryIconBottom() {
        // Same thresholds as updateMasteryIcon, applied to the icon on the answer panel.
        // showNextWord calls it for every new word.
        if (AppContext.getInstance().settings.getReviewCount() < 45) {
            this.binding.zhangwo.setImageDrawable(getDrawable(R.drawable.zhangwo0));
        } else if (AppContext.getInstance().settings.getReviewCount() < 85) {
            this.binding.zhangwo.setImageDrawable(getDrawable(R.drawable.zhangwo1));
        } else if (AppContext.getInstance().settings.getReviewCount() < 135) {
            this.binding.zhangwo.setImageDrawable(getDrawable(R.drawable.zhangwo2));
        } else {
            this.binding.zhangwo.setImageDrawable(getDrawable(R.drawable.zhangwo3));
        }
    }

    /**
     * 提示用户领金币或购买VIP
     *
     * @param context 上下文
     * @param message 要展示的消息
     */
    public void showRewardDialog(Context context, String message) {
        // Both buttons leave the study session: each dismisses the dialog, finishes this activity
        // and opens either the free-coin screen or the purchase screen.
        DialogUtil.showConfirmDialog(context, "提示", message, "领金币", (dialog, id) -> onFreeCoinClick(dialog, id), "购买VIP", (dialog, id) -> onBuyClick(dialog, id));
    }

    /**
     * 跳转到领金币界面
     */
    public final void onFreeCoinClick(DialogInterface dialog, int id) {
        // Dismissed before finishing, so the dialog is not left attached to a closing activity.
        dialog.dismiss();
        this.finish();
        Intent it = new Intent(binding.getRoot().getContext(), FreeCoinActivity.class);
        startActivity(it);
    }

    /**
     * 跳转到购买界面
     */
    public final void onBuyClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        this.finish();
        Intent it = new Intent(binding.getRoot().getContext(), BuyActivity.class);
        startActivity(it);
    }

    /**
     * 跳转到主界面
     */
    public final void onHomeClick(DialogInterface dialog, int id) {
        dialog.dismiss();
        this.finish();
        Intent it = new Intent(binding.getRoot().getContext(), MainActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the existing task, so the main screen starts as
        // the only activity and back does not return here.
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(it);
    }

    /**
     * 显示信息弹框
     * @param context
     * @param message
     */
    public void showInfoDialog(Context context, String message) {
        // The empty second label is passed along with a dismiss-only callback; only the first
        // button leads home.
        DialogUtil.showConfirmDialog(
                context,
                "提示",
                message,
                "确定",
                (dialog, id) -> onHomeClick(dialog, id),
                "",
                (dialog, id) -> dialog.dismiss()
        );
    }
    /**
     * 显示备注信息的弹出框
     */
    public final void showNoteDialogFor(final Word word) {
        // Input is limited to 500 characters. The input callback does nothing, and the text is
        // read from the edit field when the positive button is pressed.
        new MaterialDialog.Builder(this)
                .iconRes(R.drawable.icon_note)
                .title("备注信息")
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input("请添加您的备注信息", "", false, (dialog, input) -> {
                    System.out.println();
                })
                .inputRange(1, 500)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // 获取输入框中的文本
                        String noteText = dialog.getInputEditText().getText().toString();
                        // An empty note raises a toast; the rest of the handler then runs with the
                        // empty text.
                        if (StringUtils.isEmpty(noteText)) {
                            MyUtils.showToast(StudyActivity.this, "输入备注为空");
                        }

                        // 显示备注信息
                        View result = getResultView(WordCategory.basic);
                        // The note is shown locally in the basic result page right away, then sent
                        // to the server with the word's spelling.
                        View layoutNote = result.findViewById(R.id.linearLayout_note);
                        layoutNote.setVisibility(View.VISIBLE);

                        // 更新备注信息
                        TextView notesValue = layoutNote.findViewById(R.id.note_value);
                        notesValue.setText(noteText);

                        // 上传备注信息到服务端
                        HttpUtils.saveNote(StudyActivity.this, word.getSpell(), noteText);
                    }
                })
                .cancelable(true)
                .show();
    }

    /**
     * 显示该选项的完整释义
     * @param item
     */
    public void chooseOption(int item) {
        // Called only in stage 2, after a wrong choice, to expand a tapped option into the full
        // meaning of choices at the same index. Item values 0 to 3 map to options A to D.
        TextView tv = null;
        switch (item) {
            case 0:
                tv = (TextView)binding.optionA.getChildAt(0);
                break;
            case 1:
                tv = (TextView)binding.optionB.getChildAt(0);
                break;
            case 2:
                tv = (TextView)binding.optionC.getChildAt(0);
                break;
            case 3:
                tv = (TextView)binding.optionD.getChildAt(0);
                break;
        }
        // Indexing matches the insertion in updateQuestionView, where choices index i is shown on
        // option i.
        tv.setText(choices.get(item).formatFullTrans());
    }

    /**
     * 显示报错的弹出框
     */
    public final void showErrorDialogFor(final Word word) {
        // Unlike the note dialog, an empty description stops here with a toast, and nothing is
        // sent.
        new MaterialDialog.Builder(this)
                .iconRes(R.drawable.error)
                .title("报错")
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input("请输入错误信息", "", false, (dialog, input) -> {
                    System.out.println();
                })
                .inputRange(1, 500)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // 获取输入框中的文本
                        String errorText = dialog.getInputEditText().getText().toString();
                        // The trimmed-empty check relies on StringUtils.isEmpty, so
                        // whitespace-only input still passes.
                        if (StringUtils.isEmpty(errorText)) {
                            MyUtils.showToast(StudyActivity.this, "请输入错误描述");
                            return;
                        }

                        // 上传报错信息到服务端
                        HttpUtils.reportError(StudyActivity.this, AppContext.getInstance().course.getId(), word.getSpell(), errorText);
                    }
                })
                .cancelable(true)
                .show();
    }

    /**
     * 显示结果页面
     */
    public final void showResultPage() {
        // Any failure is reported and the rest of the page setup is skipped.
        try {
            // Stage 3 makes the option listeners ignore taps and switches playVoiceOfType to the
            // result-page animators.
            stage = 3;
            this.binding.layoutTopExample.setVisibility(View.GONE);
            this.binding.spellArea.setVisibility(View.GONE);
            this.binding.layoutResult.setVisibility(View.VISIBLE);

            // Cleared here so the next choice question starts with no wrong pick. onAnswerResult
            // decides its path from whether wrongButton is null.
            this.correctButton = null;
            this.wrongButton = null;
            this.binding.wordLearnHistory.setVisibility(View.GONE); // 隐藏  出现 认识 不认识
            this.binding.nextTime.setVisibility(View.VISIBLE); // 显示下次复习时间
            // The record can be null when the session has ended, in which case the next review
            // time and mastery icon are left unchanged.
            if (AppContext.getInstance().settings != null) {
                this.binding.nextTime.setText("下次复习时间：" + AppContext.getInstance().settings.getNextReviewTimeText()); // 显示下次复习时间
                this.updateMasteryIcon();
            }

            // Backgrounds set by onAnswerResult and by the unknown buttons are reset, so the next
            // question starts with neutral buttons.
            this.binding.optionA.setBackground(getDrawable(R.drawable.shape_study_option));
            this.binding.optionB.setBackground(getDrawable(R.drawable.shape_study_option));
            this.binding.optionC.setBackground(getDrawable(R.drawable.shape_study_option));
            this.binding.optionD.setBackground(getDrawable(R.drawable.shape_study_option));

            this.binding.btnKnow.setBackground(getDrawable(R.drawable.shape_know_button));
            this.binding.btnUnknown.setBackground(getDrawable(R.drawable.shape_know_button));

            // In normal order, the example sentence plays here only when auto voice is set to 2.
            // In reverse order the spelling and phonetics are revealed, and the word plays when
            // auto voice is non-zero.
            if (AppContext.getInstance().studyQueue.getStudyType() == 0) {

                // 播放例句
                if (currentExample != null && AppContext.getInstance().studyQueue.getAutoVoice() == 2) {
                    // currentExample is checked above, so this only plays when an example exists
                    // for the word.
                    playExampleVoice(currentExample.getExampleEn());
                }
            } else {
                // 倒序模式下在结果页显示拼写并发音
                this.binding.tvWord.setText(currentWord.getSpell());
                // Undoes the hiding done by loadWord for reverse order.
                this.binding.linearPhone.setVisibility(View.VISIBLE);

                if (AppContext.getInstance().studyQueue.getAutoVoice() != 0) {
                    playWordVoice();
                }
            }

            // Undoes disableOptions from the direct-correct path of a choice question.
            this.enableOptions();
        } catch (Exception e) {
            MyUtils.reportException(e, "com/norvero/wordapp/StudyActivity.java:1587");
        }
    }

    /**
     * 显示拼写片段提示，点击片段可拼接到输入框或从中移除
     * @param spells
     */
    public void showSuggestions(String[] spells) {
        // 如果已经存在，则先移除以前的
        if (suggestionLayout != null && suggestionLayout.getParent() != null) {
            // The previous chips are detached before validation, so invalid input for this word
            // leaves no chips at all rather than the old ones.
            suggestionLayout.removeAllViews();
            ((ViewGroup) suggestionLayout.getParent()).removeView(suggestionLayout);
        }
        // Chips are shown only for 3 to 12 fragments, each 1 to 10 characters long. For example,
        // ["in","ter","est"] is shown, while ["ab","c"] or any 11-character fragment shows
        // nothing.
        if (spells == null || spells.length < 3 || spells.length > 12) {
            return;
        } else {
            for (String spell : spells) {
                if (spell == null || spell.length() < 1 || spell.length() > 10) {
                    return;
                }
            }
        }

        // 创建垂直的LinearLayout
        suggestionLayout = new LinearLayout(this);
        // Vertical container with 20dp side and 10dp vertical padding; the wrapping row of chips
        // goes inside it.
        suggestionLayout.setOrientation(LinearLayout.VERTICAL);
        suggestionLayout.setPadding(ScreenUtils.dpToPx(20), ScreenUtils.dpToPx(10), ScreenUtils.dpToPx(20), ScreenUtils.dpToPx(10));

        // 创建FlexboxLayout
        FlexboxLayout flexboxLayout = new FlexboxLayout(this);
        // Wrapping rows let long fragment lists flow onto several lines instead of being cut off.
        flexboxLayout.setFlexWrap(FlexWrap.WRAP);
        flexboxLayout.setFlexDirection(FlexDirection.ROW);
        flexboxLayout.setJustifyContent(JustifyContent.FLEX_START);

        // 动态创建TextView
        for (final String spell : spells) {
            TextView textView = new TextView(this);
            textView.setText(spell);
            textView.setTextSize(16);
            textView.setTextColor(ContextCompat.getColor(this, R.color.text_primary_light));
            textView.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_button_grey));
            textView.setPadding(ScreenUtils.dpToPx(12), ScreenUtils.dpToPx(8), ScreenUtils.dpToPx(12), ScreenUtils.dpToPx(8));
            // The tag records whether the chip's text is currently in the input. Each tap flips it
            // and updates the chip's colours to match.
            textView.setTag("unselected");

            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            layoutParams.setMargins(ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5));
            textView.setLayoutParams(layoutParams);

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView clickedTextView = (TextView) v;
                    // Tags are the only state; chips hold no index. Taps are therefore judged from
                    // the current text and the chip's own fragment.
                    String tag = (String) clickedTextView.getTag();
                    EditText et = binding.inputSpell;
                    if (et != null) {
                        String currentText = et.getText().toString();
                        // An unselected chip appends its fragment. For example, "in" followed by a
                        // tap on "ter" gives "inter".
                        if ("unselected".equals(tag)) {
                            // 拼接
                            String newText = currentText + spell;
                            // Setting the text fires onTextChanged, which turns the hint button
                            // into the submit button as soon as any chip is used.
                            binding.inputSpell.setText(newText);
                            // The cursor moves to the end so typing continues after the inserted
                            // fragment.
                            binding.inputSpell.setSelection(binding.inputSpell.getText().length());
                            clickedTextView.setBackground(ContextCompat.getDrawable(StudyActivity.this, R.drawable.rounded_button_blue));
                            clickedTextView.setTextColor(ContextCompat.getColor(StudyActivity.this, R.color.white));
                            clickedTextView.setTag("selected");
                        } else {
                            // 去除
                            String newText = removeSuffix(currentText, spell);
                            // A selected chip removes its fragment through removeSuffix,
                            // preferring the end of the text. For example, "inter" with "ter"
                            // tapped again gives "in".
                            binding.inputSpell.setText(newText);
                            binding.inputSpell.setSelection(binding.inputSpell.getText().length());
                            clickedTextView.setBackground(ContextCompat.getDrawable(StudyActivity.this, R.drawable.rounded_button_grey));
                            clickedTextView.setTextColor(ContextCompat.getColor(StudyActivity.this, R.color.text_primary_light));
                            clickedTextView.setTag("unselected");
                        }
                    }
                }
            });

            flexboxLayout.addView(textView);
        }

        // 将FlexboxLayout添加到linearLayout
        suggestionLayout.addView(flexboxLayout);

        // 将linearLayout添加到输入区域中
        ViewGroup inputLayout = binding.layoutInput;
        // The chips are placed at the end of the input layout, below the sentence and the input
        // field.
        if (inputLayout != null) {
            inputLayout.addView(suggestionLayout);
        }
    }

    /**
     * 弹出修改单词的窗口
     */
    public final void showEditWordDialog(Word word) {
        // A null word is reported together with the current spelling when one is available, and no
        // dialog opens.
        if (word == null) {
            MyUtils.showToast(this, "弹出单词编辑窗口报错，请联系管理员");
            String message = "编辑单词报错: ";
            if (currentWord != null) {
                message = "编辑单词报错: " + currentWord.getSpell();
            }
            MyUtils.reportException(new Exception(message), "com/norvero/wordapp/StudyActivity.java:1942");
            return;
        }
        // The dialog is built but not shown yet; the callbacks are attached through getBuilder
        // below, and show is called at the end.
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_word_edit, true)
                .title("编辑单词")
                .positiveText("保存")
                .negativeText("取消")
                .build();

        // 获取对话框的自定义视图中的各个TextView
        View customView = dialog.getCustomView();
        // Every field is prefilled from the word and the current example. An empty field in the
        // saved result counts as a change only if it differs from the stored value.
        final TextView spellText = customView.findViewById(R.id.spell);
        final TextView ukphoneText = customView.findViewById(R.id.ukphone);
        final TextView usPhoneText = customView.findViewById(R.id.usphone);
        final TextView meaningText = customView.findViewById(R.id.meaning);
        final TextView exampleEnText = customView.findViewById(R.id.example_en);
        final TextView exampleCnText = customView.findViewById(R.id.example_cn);
        final TextView otherFeedbackText = customView.findViewById(R.id.other_feedback);

        // 设置当前值
        spellText.setText(word.getSpell());
        ukphoneText.setText(word.getUkphone());
        usPhoneText.setText(word.getUsphone());
        meaningText.setText(word.getTransCn());
        // Without an example, both example fields stay empty and the save handler ignores them.
        if (currentExample != null) {
            exampleEnText.setText(currentExample.getExampleEn());
            exampleCnText.setText(currentExample.getExampleCn());
        }

        // 设置保存按钮的点击事件
        dialog.getBuilder().onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // 这里处理保存逻辑
                Map<String, String> params = new HashMap<>();

                boolean isWordChange = false;
                boolean isExampleChange = false;

                // The spelling is not added to params here. The final "spell" entry below carries
                // the new value. For example, changing "colour" to "color" sends spell=color.
                if (!StringUtils.equals(word.getSpell(), spellText.getText().toString())) {
                    isWordChange = true;
                    word.setSpell(spellText.getText().toString());
                }

                // Changed phonetics are both written to the word and sent to the server under
                // their own keys.
                if (!StringUtils.equals(word.getUkphone(), ukphoneText.getText().toString())) {
                    isWordChange = true;
                    word.setUkphone(ukphoneText.getText().toString());
                    params.put("ukphone", word.getUkphone());
                }
                if (!StringUtils.equals(word.getUsphone(), usPhoneText.getText().toString())) {
                    isWordChange = true;
                    word.setUsphone(usPhoneText.getText().toString());
                    params.put("usphone", word.getUsphone());
                }

                // The comparison uses getTransCn while the update writes setTrans, and the value
                // sent is read back through getTrans.
                if (!StringUtils.equals(word.getTransCn(), meaningText.getText().toString())) {
                    isWordChange = true;
                    word.setTrans(meaningText.getText().toString());
                    params.put("trans", word.getTrans());
                }

                // Example edits change the in-memory example and are saved locally only; they are
                // never added to the server params.
                if (currentExample != null) {
                    if (!StringUtils.equals(currentExample.getExampleEn(), exampleEnText.getText().toString())) {
                        isExampleChange = true;
                        currentExample.setExampleEn(exampleEnText.getText().toString());
                    }
                }
                if (currentExample != null) {
                    if (!StringUtils.equals(currentExample.getExampleCn(), exampleCnText.getText().toString())) {
                        isExampleChange = true;
                        currentExample.setExampleCn(exampleCnText.getText().toString());
                    }
                }

                // Local saves happen first, then loadWord redraws the whole screen from the
                // database with the edited values.
                if (isWordChange || isExampleChange) {
                    if (isWordChange) {
                        DbUtil.saveOrUpdateEntity(word);
                    }
                    if (isExampleChange) {
                        WordDatabase.updateEntity(currentExample);
                    }

                    // 立即刷新当前界面显示
                    loadWord(AppContext.getInstance().settings);
                }

                // The server is contacted only for word changes or non-empty feedback. An
                // example-only edit stays local.
                if (isWordChange || StringUtils.isNotEmpty(otherFeedbackText.getText().toString())) {
                    // 提交到服务端
                    if (StringUtils.isNotEmpty(otherFeedbackText.getText().toString())) {
                        params.put("otherFeedback", otherFeedbackText.getText().toString());
                    }

                    // Course id is included when a course is loaded, and the user code is always
                    // sent.
                    if (AppContext.getInstance().course != null) {
                        params.put("curseId", "" + AppContext.getInstance().course.getId());
                    }
                    // Sent after the comparisons, so it holds the spelling as edited in this
                    // dialog.
                    params.put("spell", word.getSpell());
                    params.put("userCode", AppContext.getInstance().userProfile.getUserCode());
                    HttpUtils.postForm("https://vocab.example/system/appwordedit/add", params);
                }

                dialog.dismiss();
            }
        }).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.cancel();
            }
        }).show();
    }

    /**
     * 根据当前单词是否在生词本中更新按钮图标
     */
    public final void updateWordBookButton() {

        // Any failure is reported and the icon falls back to the not-in-book star.
        try {
            UserCurseWord question = AppContext.getInstance().settings;
            // With no current record, the button shows the not-in-book star.
            if (question == null) {
                // 默认没有收藏
                this.binding.ivWordBook.setImageResource(R.drawable.ic_star_border);
            } else {
                // Membership is checked by user code and word id, the same key handleWordBookClick
                // uses to add or remove.
                if (DbUtil.isWordInBook(AppContext.getInstance().userProfile.getUserCode(), question.getWordId())) {
                    this.binding.ivWordBook.setImageResource(R.drawable.ic_word_book);
                } else {
                    this.binding.ivWordBook.setImageResource(R.drawable.ic_star_border);
                }
            }
        } catch (Exception e) {
            MyUtils.reportException(e, "StudyActivity:updateWordBookButton");
            this.binding.ivWordBook.setImageResource(R.drawable.ic_star_border);
        }
    }

    /**
     * 手机震动
     */
    public void vibrate() {
        // Vibrates only when the vibrate setting is 1 and the device reports a vibrator, for 300
        // ms.
        if (AppContext.getInstance().studyQueue.getVibrate() == 1) {
            // 获取系统服务中的Vibrator对象
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

            // 检查设备是否支持震动
            if (vibrator != null && vibrator.hasVibrator()) {
                // 震动时长为300毫秒
                vibrator.vibrate(300);
            }
        }
    }

    /*
绑定所有按钮的点击事件和输入框的监听器
*/
    public final void bindListeners() {
        // Every listener is registered once here; they read per-word state such as currentWord,
        // stage and correctIndex when clicked, not when bound.
        binding.imageIconSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.showDown(v);
            }
        });
        // Both listener objects receive this activity so they can save progress and move to
        // another word.
        binding.imageShuci.setOnClickListener(new com.norvero.wordapp.MasteredClickListener(this));
        binding.imageShengci.setOnClickListener(new com.norvero.wordapp.NewWordClickListener(this));
        binding.ivWordBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleWordBookClick();
            }
        });
        // Tapping the word or the result spelling plays the accent chosen in settings, through
        // playVoiceOfType.
        binding.tvWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppContext.getInstance().studyQueue.getVoiceType() == 0) {
                    playVoiceOfType(1);
                } else {
                    playVoiceOfType(2);
                }
            }
        });
        binding.resultSpell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppContext.getInstance().studyQueue.getVoiceType() == 0) {
                    playVoiceOfType(1);
                } else {
                    playVoiceOfType(2);
                }
            }
        });
        // The phonetic rows and sound icons pass 1 or 2, but the accent that plays is still the
        // one chosen in settings.
        binding.usPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVoiceOfType(2);

            }
        });
        binding.sound2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVoiceOfType(2);
            }
        });
        binding.ukPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVoiceOfType(1);
            }
        });
        binding.sound1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVoiceOfType(1);
            }
        });

        // 播放例句填空中要输入的单词
        binding.inputSoundButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Plays the form expected in the sentence when there is one, otherwise the base
                // spelling.
                String spell = null;

                if (StringUtils.isNotEmpty(spellHint)) {
                    spell = spellHint;
                } else {
                    spell = currentWord.getSpell();
                }


                if (AppContext.getInstance().studyQueue.getVoiceType() == 0) {
                    speakSpell(1, spell);
                } else {
                    speakSpell(2, spell);
                }
            }
        });

        // Only onTextChanged does any work; the other two callbacks are empty.
        binding.inputSpell.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text turns the hint button into a submit button. Clearing the
                // field does not turn it back, so after typing, a tap goes through the normal
                // answer check.
                if (s.length() > 0) {
                    // 有输入内容，修改按钮文本
                    binding.btnSubmit.setTitle("提交");
                    // Until a slip, the description promises the longer interval from
                    // reviewTimeText; after a slip it shows only the two-minute retry.
                    if (answerRight) {
                        binding.btnSubmit.setDescription("答对" + reviewTimeText + "，答错2分钟后复习");
                    } else {
                        binding.btnSubmit.setDescription("2分钟后复习");
                    }

                    binding.btnSubmit.setBackground(getDrawable(R.drawable.shape_know_button));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // A tap first checks the answer; otherwise it either shows the two-letter hint or counts a
        // wrong spelling.
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whitespace is normalised on the input, the expected form and the spelling before
                // a case-insensitive comparison. For example, spellHint "Running" with input
                // "running" is correct, and so is the base spelling "run".
                String input = MyUtils.normalizeWhitespace(binding.inputSpell.getText().toString());
                String exampleSpell = null;
                if (spellHint != null) {
                    exampleSpell = MyUtils.normalizeWhitespace(spellHint);
                }

                String spell = null;
                if (currentWord.getSpell() != null) {
                    spell = MyUtils.normalizeWhitespace(currentWord.getSpell());
                }

                // 输入与例句中的拼写或单词拼写一致即为答对
                if ((exampleSpell != null && exampleSpell.equalsIgnoreCase(input)) || (spell != null && spell.equalsIgnoreCase(input))) {
                    // A correct submit after any earlier slip or hint is still recorded as wrong.
                    if (answerRight) {
                        answerResult.setSortOrder(1);
                        answerResult.setDisplayMode(1);
                        answered = true;
                    } else {
                        answerResult.setSortOrder(2);
                        answerResult.setDisplayMode(2);
                        answered = false;
                    }

                    onAnswerResult();

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.inputSpell.getWindowToken(), 0);
                } else {
                    // Any miss, including a hint request, marks the question as no longer answered
                    // right.
                    answerRight = false;
                    // 第一次点提示时显示前两个字母，其余用星号
                    if (hintAllowed && "提示".equalsIgnoreCase(binding.btnSubmit.getTitle())) {

                        // The hint shows at most the first two characters of spellHint. For example,
                        // "apple" becomes "[ap]***", with the two known letters followed by one
                        // star per remaining letter.
                        String newHint = "[" + spellHint.substring(0, Math.min(2, spellHint.length())) + "]";
                        // With a two-letter expected form such as "go", the loop adds no stars and
                        // the hint is "[go]". A one-letter form "a" gives "[a]", because Math.min
                        // clamps the substring and the loop condition 0 < -1 is false.
                        int length = spellHint.length();
                        // (length - 2)个星号
                        for (int i = 0; i < length - 2; i++) {
                            newHint += "*";
                        }
                        // Either hint is placed in the empty field's hint and coloured with
                        // normalColor and highlightColor, then the field is cleared for the next
                        // try.
                        SpannableString spannableString = MyUtils.buildColoredSpan(newHint, normalColor, highlightColor);
                        binding.inputSpell.setHint(spannableString);
                        binding.inputSpell.setText("");
                    } else {
                        // 播放发音，并把正确答案与输入的差异作为提示显示
                        playWordVoice();
                        // The hint branch does not count as wrong; only this branch increments the
                        // counter.
                        wrongCount = wrongCount + 1;

                        // The diff compares the expected form with what was typed, before the
                        // field is cleared on the next line.
                        String newHint = MyUtils.buildDiffString(spellHint, binding.inputSpell.getText().toString());
                        SpannableString spannableString = MyUtils.buildColoredSpan(newHint, normalColor, highlightColor);
                        binding.inputSpell.setHint(spannableString);
                        binding.inputSpell.setText("");
                    }
                    // After any miss the button only promises the two-minute retry.
                    binding.btnSubmit.setDescription("2分钟后复习");

                    // After one wrong submit the button reads "下一个". Tapping it with an empty
                    // field fails the comparison again, so that tap becomes the second wrong
                    // submit and ends the question.
                    if (wrongCount >= 1) {
                        binding.btnSubmit.setTitle("下一个");
                    }

                    // Two wrong submits record the question as wrong. The result handling runs
                    // after 300 ms, and the keyboard is hidden with it.
                    if (wrongCount >= 2) {
                        answerResult.setSortOrder(2);
                        answerResult.setDisplayMode(2);
                        answered = false;

                        // 关闭键盘并处理答题结果
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onAnswerResult();

                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(binding.inputSpell.getWindowToken(), 0);
                            }
                        }, 300);
                    }
                }

                // Cleared on every tap, so the two-letter hint can only come from the first tap.
                hintAllowed = false;
            }
        });


        binding.linearResultPhone2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVoiceOfType(2);

            }
        });
        binding.linearResultPhone1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVoiceOfType(1);

            }
        });

        // 认识
        this.binding.btnKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The know button records a correct answer; the result page follows after
                // onAnswerResult's delay.
                answerResult.setSortOrder(1);
                answerResult.setDisplayMode(1);
                answered = true;
                onAnswerResult();
            }
        });

        // 不认识
        this.binding.btnUnknown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerResult.setSortOrder(2);
                answerResult.setDisplayMode(2);
                answered = false;
                onAnswerResult();
            }
        });

        // The three-state buttons record know as 1/1, not sure as 3/2 and unknown as 2/2.
        this.binding.type3KnowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerResult.setSortOrder(1);
                answerResult.setDisplayMode(1);
                answered = true;
                onAnswerResult();

            }
        });
        this.binding.type3NotsureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerResult.setSortOrder(3);
                answerResult.setDisplayMode(2);
                answered = false;
                onAnswerResult();
            }
        });
        this.binding.type3UnknowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answerResult.setSortOrder(2);
                answerResult.setDisplayMode(2);
                // This changes the background of the separate know/unknown layout's button, which
                // showResultPage later resets.
                binding.btnUnknown.setBackground(getDrawable(R.drawable.shape_study_option_wrong));
                answered = false;
                onAnswerResult();
            }
        });

        // 下一个单词
        this.binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showNextWord resets stage to 1 and fetches a fresh record from the session.
                showNextWord(); // 显示下一个单词，并重置当前阶段
            }
        });

        // 隐藏遮挡，显示四个选项
        this.binding.showOptionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reveals the four options hidden behind the cover button.
                binding.layoutShowOptionsButtonTip.setVisibility(View.GONE);
                binding.showOptionsButton.setVisibility(View.GONE);
                binding.optionA.setVisibility(View.VISIBLE);
                binding.optionB.setVisibility(View.VISIBLE);
                binding.optionC.setVisibility(View.VISIBLE);
                binding.optionD.setVisibility(View.VISIBLE);
            }
        });


        // 选择 A
        this.binding.optionA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stage 1 answers the question. A wrong pick remembers the button and its index
                // for onAnswerResult. In stage 2 a tap expands that option's full meaning, and in
                // stage 3 taps are ignored.
                if (stage == 1) {
                    if (correctIndex == 0) {
                        answerResult.setSortOrder(1);
                        answerResult.setDisplayMode(1);
                        answered = true;
                    } else {
                        answerResult.setSortOrder(2);
                        answerResult.setDisplayMode(2);
                        answered = false;
                        wrongButton = binding.optionA;
                        selectedIndex = 0;
                    }

                    onAnswerResult();
                } else if (stage == 2) {
                    chooseOption(0);
                }
            }
        });

        // 选择 B
        this.binding.optionB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same stage handling as option A, for index 1.
                if (stage == 1) {
                    if (correctIndex == 1) {
                        answerResult.setSortOrder(1);
                        answerResult.setDisplayMode(1);
                        answered = true;
                    } else {
                        answerResult.setSortOrder(2);
                        answerResult.setDisplayMode(2);
                        answered = false;
                        wrongButton = binding.optionB;
                        selectedIndex = 1;
                    }

                    onAnswerResult();
                } else if (stage == 2) {
                    chooseOption(1);
                }
            }
        });

        // 选择 C
        this.binding.optionC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same stage handling as option A, for index 2.
                if (stage == 1) {
                    if (correctIndex == 2) {
                        answerResult.setSortOrder(1);
                        answerResult.setDisplayMode(1);
                        answered = true;
                    } else {
                        answerResult.setSortOrder(2);
                        answerResult.setDisplayMode(2);
                        answered = false;
                        wrongButton = binding.optionC;
                        selectedIndex = 2;
                    }
                    onAnswerResult();
                } else if (stage == 2) {
                    chooseOption(2);
                }
            }
        });

        // 选择 D
        this.binding.optionD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same stage handling as option A, for index 3.
                if (stage == 1) {
                    if (correctIndex == 3) {
                        answerResult.setSortOrder(1);
                        answerResult.setDisplayMode(1);
                        answered = true;
                    } else {
                        answerResult.setSortOrder(2);
                        answerResult.setDisplayMode(2);
                        answered = false;
                        wrongButton = binding.optionD;
                        selectedIndex = 3;
                    }
                    onAnswerResult();
                } else if (stage == 2) {
                    chooseOption(3);
                }
            }
        });

        // 跳过
        this.binding.initUnknow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping records a wrong answer without setting wrongButton. In a choice
                // question this takes the direct path: the correct option is highlighted and the
                // result page follows after 1000 ms.
                answerResult.setSortOrder(2);
                answerResult.setDisplayMode(2);
                answered = false;
                onAnswerResult();
            }
        });

        // 显示结果页
        this.binding.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Used after a wrong choice, which left the continue row showing in stage 2. It
                // restores the study buttons and opens the result page.
                binding.layoutContinue.setVisibility(View.GONE);
                binding.studyButtonLine.setVisibility(View.VISIBLE);

                showResultPage();
            }
        });


        // 退出
        this.binding.imageIconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 保存当前单词的学习进度
                saveProgress();
                // Progress is saved before finishing, so leaving through the back icon behaves
                // like the back key.
                finish();
            }
        });

        // 备注按钮
        this.binding.buttonEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 显示备注信息
                showNoteDialogFor(currentWord);
            }
        });

        // 报错按钮
        this.binding.buttonReportError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showErrorDialogFor(currentWord);
            }
        });

        // 切换为例句填空
        this.binding.changeToPinxie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // updateQuestionView still falls back to choice when the example cannot be split,
                // so this switch can end up showing a choice question.
                questionType = 2;
                updateQuestionView(AppContext.getInstance().settings);
            }
        });

        // 切换为选择题
        this.binding.changeToCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before switching. Rebuilding the choice view draws a new
                // correctIndex and a fresh set of choices.
                questionType = 0;
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.inputSpell.getWindowToken(), 0);

                updateQuestionView(AppContext.getInstance().settings);
            }
        });
    }

    /*
    禁用所有的选项按钮
     */
    private void disableOptions() {
        // Used on the direct-correct path, so taps during the delay before the result page cannot
        // answer a second time. The skip button is disabled too.
        binding.optionA.setEnabled(false);
        binding.optionB.setEnabled(false);
        binding.optionC.setEnabled(false);
        binding.optionD.setEnabled(false);
        binding.initUnknow.setEnabled(false);
    }

    /**
     * 恢复所有选项按钮
     */
    public final void enableOptions() {
        // Called by showResultPage, so every later question starts with all choice buttons and
        // skip enabled again.
        binding.optionA.setEnabled(true);
        binding.optionB.setEnabled(true);
        binding.optionC.setEnabled(true);
        binding.optionD.setEnabled(true);
        binding.initUnknow.setEnabled(true);
    }

    /**
     * 保存当前学习进度
     */
    public void saveProgress() {

        // Marks AppContext as dirty before the upload calls, regardless of the paused flag.
        AppContext.getInstance().dirty = true;

        // When the app was marked paused, the study fragment's refresh is posted to the main
        // looper so it runs on the UI thread after this call returns.
        if (AppContext.getInstance().paused) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    StudyFragment.getInstance().refreshOnResume();
                }
            });
        }

        // Reset after the refresh is scheduled, so the next save does not post it again.
        AppContext.getInstance().paused = false;
        // These three calls pass only this activity, and their results are not used here.
        HttpUtils.syncUser(this);

        HttpUtils.uploadStudyLog(this);

        // 提交学习记录
        HttpUtils.uploadStudyRecord(this);
    }

    /**
     * 选择题型
     * <p>
     * 0 选择题
     * 1 认识/不认识
     * 2 例句填空
     * 3 三态按钮
     *
     * @param question 当前要学习的单词
     * @return 题目类型，先按复习次数计算，再按用户设置调整
     */
    public int chooseQuestionMode(UserCurseWord question) {
        // The mode from reviewCount comes first; adjustQuestionMode then replaces it if the user
        // has turned that question type off.
        return adjustQuestionMode(computeQuestionMode(question));
    }

    /**
     * 根据复习次数计算题型：新词为三态按钮，部分复习阶段为例句填空，其余为选择题
     * @param question
     * @return
     */

    public int computeQuestionMode(UserCurseWord question) {
        // A null record or a reviewCount of 0 gives three-state. At or above 240 the type is
        // always choice.
        if (question == null) {
            return 3;
        } else {
            try {
                // New words always start with the three-state buttons before any setting is
                // applied.
                if (question.getReviewCount() == 0) {
                    return 3;
                } else if (question.getReviewCount() >= 240) {
                    // Counts at or above 240 skip the fill-in bands entirely.
                    return 0;
                } else if (question.getReviewCount() <= ReviewSession.hardReviewBase + ReviewSession.newWordGain) {
                    // Counts up to hardReviewBase plus newWordGain are always choice. Above that,
                    // B = hardReviewBase + newWordGain, and bands of width newWordGain alternate
                    // starting from B.
                    return 0;
                } else if ((question.getReviewCount() - ReviewSession.hardReviewBase - ReviewSession.newWordGain) / ReviewSession.newWordGain % 2 == 1) {
                    // 过长的单词不出填空题
                    if (currentWord != null && currentWord.getSpell().length() > 15) {
                        // Count c above B is in band (c − B) / newWordGain using integer division.
                        // Odd bands give fill-in, so c in [B+g, B+2g) is fill-in and [B+2g, B+3g)
                        // is choice. Spellings over 15 characters are always choice.
                        return 0;
                    }
                    // Fill-in is returned only for odd bands and spellings of 15 characters or
                    // fewer.
                    return 2;
                }
                // Even bands, including the first band just above B, are choice questions.
                return 0;
            } catch (Exception ex) {
                MyUtils.reportException(ex, "com/norvero/wordapp/StudyActivity.java:1928");
            }
            // A failure while reading the record is reported and gives a choice question.
            return 0;
        }
    }

    /**
     * 根据用户设置调整题型，首选题型被关闭时按顺序换成其他开启的题型
     * @param questionMode 初始问题模式
     * @return int 调整后的问题模式
     */
    public final int adjustQuestionMode(int questionMode) {
        // Each preferred type falls back through the other two in a fixed order. If every type is
        // off, the result is choice. A mode other than 0, 2 or 3 is returned unchanged.
        try {
            // For choice the order is choice, then three-state, then fill-in.
            if (questionMode == 0) {
                if (AppContext.getInstance().studyQueue.getShowCheck() == 1) {
                    return 0;
                } else if (AppContext.getInstance().studyQueue.getShowKnownUnknow() == 1) {
                    return 3;
                } else if (AppContext.getInstance().studyQueue.getShowInput() == 1) {
                    return 2;
                }
                // Reached when all three settings are off; choice is used anyway.
                return 0;
            } else if (questionMode == 3) {
                if (AppContext.getInstance().studyQueue.getShowKnownUnknow() == 1) {
                    return 3;
                } else if (AppContext.getInstance().studyQueue.getShowCheck() == 1) {
                    return 0;
                } else if (AppContext.getInstance().studyQueue.getShowInput() == 1) {
                    return 2;
                }
                return 0;
            } else if (questionMode == 2) {
                if (AppContext.getInstance().studyQueue.getShowInput() == 1) {
                    return 2;
                } else if (AppContext.getInstance().studyQueue.getShowCheck() == 1) {
                    return 0;
                } else if (AppContext.getInstance().studyQueue.getShowKnownUnknow() == 1) {
                    return 3;
                }
                return 0;
            }
            // Mode 1 is not adjusted by any setting.
            return questionMode;
        } catch (Exception ex) {
            MyUtils.reportException(ex, "com/norvero/wordapp/StudyActivity.java:1964");
        }
        // Any failure while reading settings gives a choice question.
        return 0;
    }

    /**
     * 从输入框文本中移除片段，优先移除末尾的
     */
    public final String removeSuffix(String original, String suffix) {
        // A null original or suffix, or an empty suffix, returns the original unchanged.
        if (original == null || suffix == null || suffix.isEmpty()) {
            return original;
        }
        // A trailing match is removed first. For example, "inter" minus "ter" gives "in".
        if (original.endsWith(suffix)) {
            return original.substring(0, original.length() - suffix.length());
        } else {
            // Otherwise the last occurrence is cut out of the middle. For example, "interin" minus
            // "ter" gives "inin". A fragment that is not present leaves the text unchanged.
            int lastIndex = original.lastIndexOf(suffix);
            if (lastIndex >= 0) {
                return original.substring(0, lastIndex) + original.substring(lastIndex + suffix.length());
            }
        }
        return original;
    }

    /**
     * 获取给定单词类别的结果视图
     *
     * @param wc 单词的类别
     * @return 与指定类别匹配的对应视图
     */
    public View getResultView(WordCategory wc) {
        // One view per category, inflated on first request and reused afterwards, so loadWord and
        // the pager adapter always work on the same instance.
        View view = this.resultViews.get(wc);

        // The layout is inflated without a parent. The pager adds it later with match-parent
        // layout params.
        if (view == null) {
            LayoutInflater inflater = this.getLayoutInflater();

            // The switch matches the enum constant's name. A category with any other name leaves
            // view null; that null is cached and returned, so callers check for it.
            switch (wc.name()) {
                case "basic":
                    view = inflater.inflate(R.layout.layout_result_basic, null);
                    break;
                case "detail":
                    view = inflater.inflate(R.layout.layout_result_detail, null);
                    break;

                case "root":
                    view = inflater.inflate(R.layout.layout_result_root, null);
                    break;

                case "phrase":
                    view = inflater.inflate(R.layout.layout_result_phrase, null);
                    break;

                case "syno":
                    view = inflater.inflate(R.layout.layout_result_syno, null);
                    break;

            }
            // A null entry stored here is retried on the next call, because the null check above
            // treats it as missing.
            this.resultViews.put(wc, view);
        }
        return view;
    }

    /**
     * 创建一个用作例句的TextView，并高亮显示当前单词。
     * <p>
     * 该方法设置TextView的布局参数、文本对齐方式、颜色和文本大小。
     *
     * @param example 要显示的例句
     * @param spell   要在例句中查找的拼写
     * @return TextView 格式化的例句展示文本视图
     */
    public final TextView buildExampleView(String example, String spell) {
        // Builds the small centred example shown above the question, in 14sp grey with a 2dp top
        // margin.
        TextView tv = new TextView(this.getBaseContext());

        SpannableString spannableString = new SpannableString(example);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(this.getColor(R.color.blue));
        // The match range is computed from currentWord's spelling, so the spell argument does not
        // change which part is highlighted.
        int[] matchRange = MyUtils.findMatchRange(currentWord.getSpell(), example);
        if (matchRange != null) {
            spannableString.setSpan(colorSpan, matchRange[0], matchRange[1], Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(spannableString);
        } else {
            tv.setText(example); // 如果没有匹配，直接显示原文本
        }

        ViewGroup.LayoutParams tv_e_lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((ViewGroup.MarginLayoutParams) tv_e_lp).setMargins(0, ScreenUtils.dpToPx(2), 0, 0);
        tv.setLayoutParams(tv_e_lp);
        // Centred, unlike the left-aligned rows in the basic result page.
        tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        tv.setTextColor(this.getColor(R.color.font_grey5));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        return tv;
    }

    /**
     * 处理点击生词本按钮的事件
     */
    public final void handleWordBookClick() {
        // Any failure is reported and a generic failure toast is shown.
        try {
            // 获取当前单词信息
            UserCurseWord record = AppContext.getInstance().settings;
            // Needs both a current record and a loaded word; otherwise only a toast is shown.
            if (record == null || this.currentWord == null) {
                Toast.makeText(this, "无法获取当前单词信息", Toast.LENGTH_SHORT).show();
                return;
            }
            // 检查单词是否已在生词本中
            String userCode = AppContext.getInstance().userProfile.getUserCode();
            Integer wordId = record.getWordId();
            // Membership decides the action: a word already in the book is removed, any other word
            // is added. The icon changes only when the database call reports success.
            boolean isInBook = DbUtil.isWordInBook(userCode, wordId);
            if (isInBook) {
                // 从生词本中移除
                boolean removed = DbUtil.removeFromWordBook(userCode, wordId);
                // On removal, the icon goes back to the empty star, the same one
                // updateWordBookButton uses for words not in the book.
                if (removed) {
                    // 更新按钮样式
                    binding.ivWordBook.setImageResource(R.drawable.ic_star_border);
                    Toast.makeText(this, "已从生词本中移除", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "移除失败", Toast.LENGTH_SHORT).show();
                }
            } else {
                // 添加到生词本
                boolean added = DbUtil.addToWordBook(userCode, wordId);
                // On adding, the icon is set to ic_star, while updateWordBookButton shows
                // ic_word_book for a word already in the book.
                if (added) {
                    // 更新按钮样式
                    binding.ivWordBook.setImageResource(R.drawable.ic_star);
                    Toast.makeText(this, "已添加到生词本", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "添加失败", Toast.LENGTH_SHORT).show();
                }
            }

        } catch (Exception e) {
            MyUtils.reportException(e, "StudyActivity:handleWordBookClick");
            Toast.makeText(this, "操作失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 移除拼写片段提示
     */
    public void removeSuggestions() {
        // Unlike showSuggestions, this also clears the field, so a later call with no chips
        // attached does nothing.
        if (suggestionLayout != null && suggestionLayout.getParent() != null) {
            ((ViewGroup) suggestionLayout.getParent()).removeView(suggestionLayout);
            suggestionLayout = null;
        }
    }

    /**
     * 播放答对的音效
     */
    public final void playRightSound() {
        // Called only through maybePlayRightSound, which checks the setting first.
        MyUtils.playClickRightSound(StudyActivity.this);
    }

    /**
     * 播放当前单词发音
     */
    public final void playWordVoice() {
        // Voice type 0 plays accent 1 (British); any other value plays accent 2 (US).
        if (AppContext.getInstance().studyQueue.getVoiceType() == 0) {
            playVoiceOfType(1);
        } else {
            playVoiceOfType(2);
        }
    }

    /**
     * 播放例句的发音
     *
     * @param text
     */
    public final void playExampleVoice(String text) {
        // Uses the same mapping as playWordVoice, but speaks the whole sentence through playVoice.
        if (AppContext.getInstance().studyQueue.getVoiceType() == 0) {
            playVoice(1, text);
        } else {
            playVoice(2, text);
        }
    }

    /**
     * 播放当前单词的发音，口音和动画由设置和当前阶段决定
     *
     * @param voiceType 未使用
     */
    public final void playVoiceOfType(int voiceType) {
        // The voiceType argument is ignored. The accent passed on is the setting plus one, and
        // stage decides the animator pair.
        if (stage == 1) {
            if (AppContext.getInstance().studyQueue.getVoiceType() == 0) {
                // For example, voice type 0 in stage 1 plays accent 1 and animates the header's UK
                // icon.
                MyUtils.playSpellSoundWithCallback(this, AppContext.getInstance().studyQueue.getVoiceType() + 1, currentWord.getSpell(), ukPlayer);
            } else {
                MyUtils.playSpellSoundWithCallback(this, AppContext.getInstance().studyQueue.getVoiceType() + 1, currentWord.getSpell(), usPlayer);
            }
        } else {
            // In stages 2 and 3 the result-page animators are used. For example, voice type 1 in
            // stage 3 plays accent 2 with usSlowPlayer.
            if (AppContext.getInstance().studyQueue.getVoiceType() == 0) {
                MyUtils.playSpellSoundWithCallback(this, AppContext.getInstance().studyQueue.getVoiceType() + 1, currentWord.getSpell(), ukSlowPlayer);
            } else {
                MyUtils.playSpellSoundWithCallback(this, AppContext.getInstance().studyQueue.getVoiceType() + 1, currentWord.getSpell(), usSlowPlayer);
            }
        }
    }

    /**
     * Only calls MyUtils.playZhanSound; it does not stop any of this class's animators.
     */
    public final void stopVoice() {
        MyUtils.playZhanSound(StudyActivity.this);
    }

    /**
     * 播放例句
     *
     * @param voiceType 1为英音,2为美音
     * @param sentence  要播放的例句
     */
    private void playVoice(int voiceType, String sentence) {
        // voiceType is passed straight through to MyUtils.playExampleWord.
        MyUtils.playExampleWord(this, voiceType, sentence);
    }

    /**
     * 播放单词
     *
     * @param voiceType 1为英音,2为美音
     * @param spell     要播放的单词
     */
    private void speakSpell(int voiceType, String spell) {
        // Plays a single word through MyUtils.playSpellSound, with no icon animation.
        MyUtils.playSpellSound(this, voiceType, spell);
    }

    /**
     * 处理答题结果：答错震动、答对播放音效，记录答案并显示结果。
     * 选择题会标出正确和错误的选项。
     */
    public final void onAnswerResult() {
        // Failures are reported and the result page is shown anyway, so the screen still advances.
        try {
            // A wrong answer vibrates when enabled; a correct one plays the right-answer sound
            // when enabled.
            if (!answered) {
                vibrate();
            } else {
                maybePlayRightSound();
            }

            // 认识/不认识和三态按钮直接进入结果页
            if (questionType == 1 || questionType == 3) {
                // Know/unknown and three-state record the answer at once. The result page follows
                // after 300 ms for a correct answer and 100 ms for a wrong one.
                reviewManager.answerCurrentWord(answerResult, questionType);
                // The delay lets the sound or vibration start before the layout switches.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showResultPage();
                    }
                }, answered ? 300 : 100);
            } else {
                // Fill-in uses the same timing as the button types.
                if (questionType == 2) {
                    reviewManager.answerCurrentWord(answerResult, questionType);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showResultPage();
                        }
                    }, answered ? 300 : 100);
                } else {

                    // Maps the random slot back to its button. For example, correctIndex 2 selects
                    // optionC.
                    switch (correctIndex) {
                        case 0:
                            this.correctButton = this.binding.optionA;
                            break;
                        case 1:
                            this.correctButton = this.binding.optionB;
                            break;
                        case 2:
                            this.correctButton = this.binding.optionC;
                            break;
                        case 3:
                            this.correctButton = this.binding.optionD;
                            break;
                    }

                    // A wrong pick takes this path: both picks are marked, every option shows its
                    // full meaning, and stage becomes 2. The result page then waits for the
                    // continue button instead of a timer.
                    if (wrongButton != null) {

                        this.wrongButton.setBackground(getDrawable(R.drawable.shape_study_option_wrong));
                        TextView wtv = (TextView) this.wrongButton.getChildAt(0);
                        // The chosen option's full meaning is looked up by selectedIndex in
                        // choices.
                        if (choices != null) {
                            wtv.setText(choices.get(selectedIndex).formatFullTrans());
                        }

                        // The correct option shows the answer text from the same variant-or-word
                        // rule used for the header.
                        this.correctButton.setBackground(getDrawable(R.drawable.shape_study_option_right));
                        TextView ctv = (TextView) this.correctButton.getChildAt(0);
                        if (variantWord != null && (AppContext.getInstance().course == null || AppContext.getInstance().course.getLevel0() != 187 && AppContext.getInstance().course.getLevel0() != 188)) {
                            ctv.setText(variantWord.getTransCnShowAnswer());
                        } else {
                            ctv.setText(currentWord.getTransCnShowAnswer());
                        }

                        // 其余选项也显示完整释义
                        if (this.binding.optionA != correctButton && this.binding.optionA != wrongButton) {
                            ((TextView) this.binding.optionA.getChildAt(0)).setText(choices.get(0).formatFullTrans());
                        }
                        // Options that are neither right nor wrong also expand to their full
                        // meanings, so all four can be compared in stage 2.
                        if (this.binding.optionB != correctButton && this.binding.optionB != wrongButton) {
                            ((TextView) this.binding.optionB.getChildAt(0)).setText(choices.get(1).formatFullTrans());
                        }
                        if (this.binding.optionC != correctButton && this.binding.optionC != wrongButton) {
                            ((TextView) this.binding.optionC.getChildAt(0)).setText(choices.get(2).formatFullTrans());
                        }
                        if (this.binding.optionD != correctButton && this.binding.optionD != wrongButton) {
                            ((TextView) this.binding.optionD.getChildAt(0)).setText(choices.get(3).formatFullTrans());
                        }

                        // The answer is recorded only after the reveal is drawn. Then the continue
                        // row replaces the study buttons.
                        reviewManager.answerCurrentWord(answerResult, questionType);
                        this.binding.studyButtonLine.setVisibility(View.GONE);
                        this.binding.layoutContinue.setVisibility(View.VISIBLE);
                        // From here, option taps only expand meanings, through chooseOption.
                        stage = 2;
                    } else {
                        // 直接答对的情况，标出正确选项
                        this.disableOptions();

                        // This path covers a correct pick and the skip button, since neither sets
                        // wrongButton.
                        this.correctButton.setBackground(getDrawable(R.drawable.shape_study_option_right));
                        TextView ctv = (TextView) this.correctButton.getChildAt(0);
                        if (this.variantWord != null && (AppContext.getInstance().course == null || AppContext.getInstance().course.getLevel0() != 187 && AppContext.getInstance().course.getLevel0() != 188)) {
                            ctv.setText(this.variantWord.getTransCnShowAnswer());
                        } else {
                            ctv.setText(this.currentWord.getTransCnShowAnswer());
                        }

                        // Recorded before the delay, so the session is updated even if the
                        // activity closes during the wait.
                        reviewManager.answerCurrentWord(answerResult, questionType);
                        // A correct pick waits 500 ms; a skip (answered false) waits 1000 ms so
                        // the highlighted correct option can be read.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showResultPage();
                            }
                        }, answered ? 500 : 1000);
                    }
                }
            }
        } catch (Exception e) {
            // The report is followed by showResultPage, so an error never leaves the question
            // waiting for input.
            MyUtils.reportException(e, "com/norvero/wordapp/StudyActivity.java:1536");
            showResultPage();
        }
    }

    /**
     * 设置透明的状态栏和浅色状态栏图标
     */
    private void setupWindow() {
        // Makes the status bar transparent and lets the layout extend under the system bars.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The system bar background flag must be set for the colour change to apply.
        window.setStatusBarColor(Color.TRANSPARENT);

        // 布局延伸到屏幕之外
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // The light-status-bar flag asks for dark icons over the light background. This call
        // replaces any other system UI visibility flags on the decor view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 如果设置允许，播放答对音效
     */
    public final void maybePlayRightSound() {
        // Any failure is reported and swallowed, so a sound problem never blocks showing the
        // answer.
        try {
            // The sound plays only when the setting is exactly 1.
            if (AppContext.getInstance().studyQueue.getRightSound() != 1) {
                return;
            }

            playRightSound();
        } catch (Exception e) {
            MyUtils.reportException(e, "com/norvero/wordapp/StudyActivity.java:1609");
        }
    }

    /**
     * Moves on to the next word once the mastered / new-word buttons have marked the current one.
     */
    public static void showResult(StudyActivity activity) {
        // Kept static so the word-marking listeners can advance the session given just the
        // activity.
        activity.showNextWord();
    }

    /**
     * Inner class, so it reads the enclosing activity's currentWord and reviewManager directly,
     * beside the activity stored in its field.
     */
    private class MasteredClickListener implements View.OnClickListener {
        /**
         * The activity passed in, used for saving progress and as the context for toasts.
         */
        private StudyActivity studyActivity;

        public MasteredClickListener(StudyActivity activity) {
            studyActivity = activity;
        }

        /**
         * Progress is saved before any change to the session, so the server sees the state from
         * before the word was marked.
         */
        public void onClick(View v) {
            studyActivity.saveProgress();

            // Clicked before any word has loaded, it reports and does nothing else.
            if (currentWord == null) {
                MyUtils.showToast(studyActivity, "点击掌握按钮错误，请联系管理员");
                String message = "点击掌握按钮错误: ";
                MyUtils.reportException(new Exception(message), "com/norvero/wordapp/StudyActivity.java:1627");
                return;
            }

            // Uses the same dropped-record loop as showNextWord: records whose word is missing are
            // saved as dropped until one resolves or the session ends.
            AppContext.getInstance().settings = reviewManager.fetchNextWord();
            if (AppContext.getInstance().settings != null) {
                currentWord = DbUtil.findById(Word.class, AppContext.getInstance().settings.getWordId());
                // The loop ends when a word is found or the session has no more records.
                while (AppContext.getInstance().settings != null && currentWord == null) {
                    AppContext.getInstance().settings.setDroped(1); // 单词id在数据库中查不到，则将状态标记为掉单
                    DbUtil.saveOrUpdateEntity(AppContext.getInstance().settings);

                    AppContext.getInstance().settings = reviewManager.fetchNextWord();
                    if (AppContext.getInstance().settings != null) {
                        currentWord = DbUtil.findById(Word.class, AppContext.getInstance().settings.getWordId());
                    }
                }
            }

            // showNextWord runs before the checks below, and with no record left it shows the
            // end-of-session dialog itself.
            showNextWord();

            if (AppContext.getInstance().settings == null) {
                return;
            }

            // A pending duplicate message is shown once, then cleared on the record so it does not
            // repeat.
            if (StringUtils.isNotEmpty(AppContext.getInstance().settings.getDuplic())) {
                MyUtils.showToast(studyActivity, AppContext.getInstance().settings.getDuplic());
                AppContext.getInstance().settings.setDuplic("");
            }

            // A record failed more than once and not yet flagged gets one toast with its failure
            // count, then is marked done. For example, 3 failures show "已记住3次的难词" once.
            if (AppContext.getInstance().settings.getFaildView() > 1 && !AppContext.getInstance().settings.isDone()) {
                MyUtils.showToast(studyActivity, "已记住" + AppContext.getInstance().settings.getFaildView() + "次的难词");
                AppContext.getInstance().settings.setDone(true);
            }
        }

    }

    /**
     * Same structure as the mastered listener, but the first fetch passes 0 to fetchNextWord, and
     * the end-of-session dialogs are handled here.
     */
    private class NewWordClickListener implements View.OnClickListener {
        private StudyActivity studyActivity;

        public NewWordClickListener(StudyActivity activity) {
            studyActivity = activity;
        }

        /**
         * Progress is saved first, matching the mastered listener.
         */
        public void onClick(View v) {
            studyActivity.saveProgress();

            // Only the first fetch passes 0; retries after a dropped record use the plain
            // fetchNextWord.
            AppContext.getInstance().settings = reviewManager.fetchNextWord(0);
            if (AppContext.getInstance().settings != null) {
                currentWord = DbUtil.findById(Word.class, AppContext.getInstance().settings.getWordId());
                // Missing words are marked dropped and saved, and the next record is fetched,
                // exactly as in showNextWord.
                while (AppContext.getInstance().settings != null && currentWord == null) {
                    AppContext.getInstance().settings.setDroped(1); // 单词id在数据库中查不到，则将状态标记为掉单
                    DbUtil.saveOrUpdateEntity(AppContext.getInstance().settings);

                    AppContext.getInstance().settings = reviewManager.fetchNextWord();
                    if (AppContext.getInstance().settings != null) {
                        currentWord = DbUtil.findById(Word.class, AppContext.getInstance().settings.getWordId());
                    }
                }
            }

            showNextWord();

            // With no record left, stopReason 1 shows the coin/VIP prompt; any other reason shows
            // the finish message that leads home.
            if (AppContext.getInstance().settings == null) {
                if (reviewManager.stopReason == 1) {
                    showRewardDialog(studyActivity, AppSwitch.rewardPromptMessage);

                    return;
                }

                // 学习完成 弹出提示框
                showInfoDialog(studyActivity, AppSwitch.finishMessage);
                return;
            }

            // A pending duplicate message is shown once and then cleared on the record.
            if (StringUtils.isNotEmpty(AppContext.getInstance().settings.getDuplic())) {
                MyUtils.showToast(studyActivity, AppContext.getInstance().settings.getDuplic());
                AppContext.getInstance().settings.setDuplic("");
            }

            // The hard-word toast appears at most once per record, because done is set right after
            // it.
            if (AppContext.getInstance().settings.getFaildView() > 1 && !AppContext.getInstance().settings.isDone()) {
                MyUtils.showToast(studyActivity, "已记住" + AppContext.getInstance().settings.getFaildView() + "次的难词");
                AppContext.getInstance().settings.setDone(true);
            }
        }

    }
}
