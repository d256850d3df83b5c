/*
 * Shows the study-settings screen and saves each choice the user makes. Every setting row opens a
 * single-choice wheel picker, except the memory-mode row, which opens a multi-choice dialog. A
 * picker callback does four things in a fixed order: it sets the row label from the options array,
 * updates the matching index field, copies the value into the shared AppContext studyQueue object,
 * and writes that whole object back through DbUtil.updateEntity. Font size is the one exception:
 * it is kept as a separate key-value config entry. The static open* methods only forward to the
 * instance show* methods, and each show* method passes the current index field in as the picker's
 * starting selection.
 */
package com.norvero.wordapp.ui.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.igexin.sdk.PushManager;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;

import app.base.BaseActivity;

import app.binding.StudySettingBinding;

import java.util.ArrayList;
import java.util.List;

import app.data.AppContext;
import app.data.OptionsPickerFactory;
import app.data.ScreenUtils;
import app.data.MyUtils;
import app.data.DbUtil;

/**
 * Each int field below is used as a position in the options array next to it. Labels are set with
 * expressions like options[index], so any stored value must stay inside that array's bounds.
 */
public class StudySettingActivity extends BaseActivity {

    public StudySettingBinding binding;

    /**
     * This list is static, so every instance of the screen shares it. showMemoryModeDialog clears
     * and refills it on each opening, and it only ever holds the positions 0, 1 and 2 of
     * memoryModeOptions.
     */
    public static List<Integer> selectedMemoryModes = new ArrayList<>();//多选的选中项（默认值）

    //发音类型
    public String[] voiceTypeOptions = {"英式","美式"};
    /**
     * This value is read from studyQueue when the activity object is built, before onCreate runs.
     * The same applies to the other field initializers. They later serve as the default selection
     * for each picker.
     */
    public int voiceType = AppContext.getInstance().studyQueue.getVoiceType();

    //自动发音
    public String[] autoVoiceOptions = {"关闭","单词","单词、例句"};
    public int autoVoice = AppContext.getInstance().studyQueue.getAutoVoice();

    //选错单词时震动功能
    public String[] vibrateOptions = {"震动关闭","震动开启"};
    public int vibrate = AppContext.getInstance().studyQueue.getVibrate();

    //选对单词时音效
    public String[] rightSoundOptions = {"音效关闭","音效开启"};
    public int rightSound = AppContext.getInstance().studyQueue.getRightSound();

    //做题模式
    public String[] studyTypeOptions = {"看单词选解释","看解释选单词"};
    public int studyType = AppContext.getInstance().studyQueue.getStudyType();

    //学习方式
    public String[] learnTypeOptions = {"速度模式(记得快)","正常模式(记得牢)"};
    public int learnType = AppContext.getInstance().studyQueue.getLearnType();

    //单词排序
    public String[] wordOrderOptions = {"顺序","乱序","按字母排序"};
    public int wordOrder = AppContext.getInstance().studyQueue.getWordOrder();

    // 该app的系统通知 0=关（不显示通知）、1=开（显示通知）
    public String[] notificationOptions = {"关闭","开启"};
    public int notification = AppContext.getInstance().studyQueue.getNotification();

    //选单词时给出例句提示 0=关（不显示）、1=开（显示）
    public String[] tipExampleOptions = {"不显示例句提示","显示例句提示"};
    public int tipExample = AppContext.getInstance().studyQueue.getTipExample();

    //字体大小 0=关（固定大小）、1=开（跟随系统）
    public String[] fontScaleOptions = {"固定大小","跟随系统"};
    /**
     * This Integer can be null when the config has no "fontScalePrep" entry. showFontScalePicker
     * replaces null with 0 before the value is used as a picker index.
     */
    public Integer fontScale = DbUtil.getIntConfig("fontScalePrep");

    //记忆模式
    public static String[] memoryModeOptions = {"看单词选解释","单词拼写","看单词选熟词、模糊、不认识"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //初始化 XUI 主题
        XUI.initTheme(this);

        binding = StudySettingBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);

        // With the layout-no-limits flag set, content draws underneath the status bar. That is why
        // the next two blocks push the title bar and back icon down.
        makeStatusBarTransparent();

        View linearLayoutTopTitle = binding.linearLayoutTopTitle; //获取linearLayout的layoutParams
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) linearLayoutTopTitle.getLayoutParams();
        // Moves the title bar down by the status bar's height so it sits below the transparent
        // status bar instead of under it.
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(); //设置layoutParams的topMargin为statusBarHeight
        linearLayoutTopTitle.setLayoutParams(layoutParams);

        View imageView = binding.imageIconBack; //获取返回按钮的layoutParams
        ViewGroup.MarginLayoutParams layoutParamsImg = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        // The back icon gets the same status-bar offset of its own, so its layout params are
        // adjusted separately.
        layoutParamsImg.topMargin = ScreenUtils.getStatusBarHeight(); //设置layoutParams的topMargin为statusBarHeight
        imageView.setLayoutParams(layoutParamsImg);

        // When the enabled flag is set, the word-order picker gains a fourth option, and index 3
        // can only be picked in that case. The row label is still taken from getWordOrderStr
        // rather than from this array.
        if (AppContext.getInstance().enabled) {
            wordOrderOptions = new String[]{"顺序", "乱序", "按字母排序", "按词频排序"};
        }

        // Must come after the binding is set up, because it writes into the binding's text views.
        refreshSettingLabels();

        // Adds 500 pixels of empty space at the bottom so the lowest rows can be scrolled up away
        // from the screen edge.
        binding.scrollView.setPadding(0, 0, 0, 500);
        bindClickListeners();
    }

    //绑定点击事件监听器，处理各个设置项的点击操作
    private void bindClickListeners() {
        //返回按钮点击事件
        binding.imageIconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {finish();}
        });

        //发音类型点击事件
        binding.linearLayoutPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {openVoiceTypePicker(StudySettingActivity.this);}
        });

        //自动发音点击事件
        binding.linearLayoutAutophone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {openAutoVoicePicker(StudySettingActivity.this);}
        });

        //震动设置点击事件
        binding.linearLayoutVibrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){openVibratePicker(StudySettingActivity.this);}
        });

        //正确音效点击事件
        binding.linearLayoutRightsound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){openRightSoundPicker(StudySettingActivity.this);}
        });

        //例句提示点击事件
        binding.linearLayoutTipExample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){openTipExamplePicker(StudySettingActivity.this);}
        });

        //记忆模式点击事件
        binding.linearLayoutStudymode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){openMemoryModePicker(StudySettingActivity.this);}
        });

        //做题模式点击事件
        binding.linearLayoutStudytype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)            {openStudyTypePicker(StudySettingActivity.this);}
        });

        //记忆引擎点击事件
        binding.linearLayoutLearnmode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {openLearnTypePicker(StudySettingActivity.this);}
        });

        //单词顺序点击事件
        binding.linearLayoutWordorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWordOrderPicker(StudySettingActivity.this);
            }
        });

        //通知点击事件
        binding.linearLayoutNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNotificationPicker(StudySettingActivity.this);
            }
        });

        //字体大小点击事件
        binding.linearLayoutFontscale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFontScalePicker(StudySettingActivity.this);
            }
        });

    }

    //打开发音类型选择器
    public static void openVoiceTypePicker(StudySettingActivity activity) {
        // Every open* method, including this one, just calls the instance show* method. The click
        // listeners call them with this activity.
        activity.showVoiceTypePicker();
    }

    //显示发音类型选择器的核心逻辑
    public final void showVoiceTypePicker() {

        // The factory receives the title, the current index as the starting wheel position, and
        // the callback to run on selection. The choices themselves are supplied afterwards through
        // setPicker.
        OptionsPickerView pv = OptionsPickerFactory.create(
            this,
            "发音类型",
            voiceType,
            (view, options1, options2, options3) -> onVoiceTypeSelected(view, options1, options2, options3)
        );
        // Items are set after create and before show, so the wheel has content when it appears.
        pv.setPicker(voiceTypeOptions);
        pv.show();
    }

    //处理发音类型选择结果回调
    public final boolean onVoiceTypeSelected(View v, int index, int options2, int options3) {
        //返回的分别是三个级别的选中位置
        binding.wordVoiceType.setText(voiceTypeOptions[index] + " >") ;

        // Saving the index here means the next time this picker opens, it starts on the option
        // just chosen. Only after that is the value copied into studyQueue and persisted.
        voiceType = index;//存储该变量的值
        AppContext.getInstance().studyQueue.setVoiceType(voiceType);
        // updateEntity writes the entire studyQueue object. Any other field already changed on
        // that object is saved along with this one.
        DbUtil.updateEntity(AppContext.getInstance().studyQueue);

        return false;
    }

    //打开自动发音选择器
    public static void openAutoVoicePicker(StudySettingActivity activity) {
        // Same flow as the voice-type picker, but for the auto-voice setting.
        activity.showAutoVoicePicker();
    }

    //显示自动发音选择器
    public final void showAutoVoicePicker() {
        // The picker starts at the stored autoVoice index, which ranges from 0 to 2 across the
        // three autoVoiceOptions entries.
        OptionsPickerView pv = OptionsPickerFactory.create(
            this,
            "自动发音",
            autoVoice,
            (view, options1, options2, options3) -> onAutoVoiceSelected(view, options1, options2, options3)
        );
        pv.setPicker(autoVoiceOptions);
        pv.show();
    }

    //处理自动发音选择结果回调
    public final boolean onAutoVoiceSelected(View v, int index, int options2, int options3) {
        //返回的分别是三个级别的选中位置
        binding.wordAutoVoice.setText(autoVoiceOptions[index] + " >") ;

        // For example, picking index 2 sets the label to "单词、例句 >", stores 2 in studyQueue, and
        // persists the object.
        autoVoice = index; //存储该变量的值
        AppContext.getInstance().studyQueue.setAutoVoice(autoVoice);
        DbUtil.updateEntity(AppContext.getInstance().studyQueue);
        return false;
    }

    //打开震动反馈选择器
    public static void openVibratePicker(StudySettingActivity activity) {
        activity.showVibratePicker();
    }

    //显示震动反馈选择器
    public final void showVibratePicker() {
        // The vibration picker has two options, so the stored vibrate value is 0 or 1.
        OptionsPickerView pv = OptionsPickerFactory.create(
            this,
            "选错单词时震动功能",
            vibrate,
            (view, options1, options2, options3) -> onVibrateSelected(view, options1, options2, options3)
        );
        pv.setPicker(vibrateOptions);
        pv.show();
    }

    //处理震动反馈选择结果回调
    public final boolean onVibrateSelected(View v, int index, int options2, int options3) {
        //返回的分别是三个级别的选中位置
        binding.wordVibrate.setText(vibrateOptions[index] + " >") ;

        // The field, studyQueue and the database all receive the same index, keeping them
        // consistent for the next time the picker opens.
        vibrate = index; //存储该变量的值
        AppContext.getInstance().studyQueue.setVibrate(vibrate);
        DbUtil.updateEntity(AppContext.getInstance().studyQueue);
        return false;
    }

    public static void openRightSoundPicker(StudySettingActivity activity) {
        activity.showRightSoundPicker();
    }

    public final void showRightSoundPicker() {
        // This picker switches the sound played on a correct answer, with two options at indices 0
        // and 1.
        OptionsPickerView pv = OptionsPickerFactory.create(
            this,
            "选对单词时音效开关",
            rightSound,
            (view, options1, options2, options3) -> onRightSoundSelected(view, options1, options2, options3)
        );
        pv.setPicker(rightSoundOptions);
        pv.show();
    }

    public final boolean onRightSoundSelected(View v, int index, int options2, int options3) {
        //返回的分别是三个级别的选中位置
        binding.wordRightSound.setText(rightSoundOptions[index] + " >") ;

        // Follows the same order as the other callbacks: label, field, studyQueue, then a database
        // write.
        rightSound = index; //存储该变量的值
        AppContext.getInstance().studyQueue.setRightSound(rightSound);
        DbUtil.updateEntity(AppContext.getInstance().studyQueue);
        return false;
    }

    public static void openTipExamplePicker(StudySettingActivity activity) {
        activity.showTipExamplePicker();
    }

    public final void showTipExamplePicker() {
        // The example-hint picker starts from tipExample, where 0 hides the hint and 1 shows it.
        OptionsPickerView pv = OptionsPickerFactory.create(
            this,
            "例句提示",
            tipExample,
            (view, options1, options2, options3) -> onTipExampleSelected(view, options1, options2, options3)
        );
        pv.setPicker(tipExampleOptions);
        pv.show();
    }

    public final boolean onTipExampleSelected(View v, int index, int options2, int options3) {
        //返回的分别是三个级别的选中位置
        binding.tipExample.setText(tipExampleOptions[index] + " >") ;

        // The new index is kept in the field so the next opening of this picker starts on it.
        tipExample = index; //存储该变量的值
        AppContext.getInstance().studyQueue.setTipExample(tipExample);
        DbUtil.updateEntity(AppContext.getInstance().studyQueue);
        return false;
    }

    public static void openMemoryModePicker(StudySettingActivity activity) {
        activity.showMemoryModeDialog();
    }

    public final void showMemoryModeDialog() {
        // The list is cleared before refilling so checks from an earlier opening do not pile up as
        // duplicates.
        selectedMemoryModes.clear(); //默认选中项

        // Each flag equal to 1 adds its position. For example, showCheck=1, showInput=0 and
        // showKnownUnknow=1 give [0, 2], so the first and third items open checked.
        if(AppContext.getInstance().studyQueue.getShowCheck() == 1) {
            selectedMemoryModes.add(0);
        }

        if(AppContext.getInstance().studyQueue.getShowInput() == 1) {
            selectedMemoryModes.add(1);
        }


        if(AppContext.getInstance().studyQueue.getShowKnownUnknow() == 1) {
            selectedMemoryModes.add(2);
        }


        // A multi-choice dialog pre-checked from selectedMemoryModes. Its callback receives the
        // chosen positions in the array which.
        new MaterialDialog.Builder(this)
            .title("记忆模式") //标题
            .items(memoryModeOptions) //多选列表项
            .itemsCallbackMultiChoice(
                selectedMemoryModes.toArray(new Integer[0]),// 初始化默认选中项
                (dialog, which, text) -> onMemoryModeSelected(dialog, which, text)
            )
            .positiveText("保存")
            .negativeText("取消")
            .show();
    }

    public final boolean onMemoryModeSelected(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
        // An empty selection is rejected with a toast and nothing is stored, so at least one
        // memory mode always stays switched on.
        if (which.length == 0) {
            MyUtils.showToast(this, "至少要保留一种学习模式哦~");
            return false;
        }

        // All three flags are cleared first, and the loop then sets only the chosen ones. For
        // example, which = [1] leaves showInput at 1 and the other two at 0.
        AppContext.getInstance().studyQueue.setShowCheck(0);
        AppContext.getInstance().studyQueue.setShowInput(0);
        AppContext.getInstance().studyQueue.setShowKnownUnknow(0);

        for (int i = 0; i < which.length; i++) {
            if (which[i] == 0) {
                AppContext.getInstance().studyQueue.setShowCheck(1);
            }else if (which[i] == 1) {
                AppContext.getInstance().studyQueue.setShowInput(1);
            }else if (which[i] == 2) {
                AppContext.getInstance().studyQueue.setShowKnownUnknow(1);
            }
        }
        // The whole object is persisted once, after every flag has been set. Unlike the picker
        // callbacks, this one updates no row label.
        DbUtil.updateEntity(AppContext.getInstance().studyQueue);
        return true;
    }

    public static void openStudyTypePicker(StudySettingActivity activity) {
        activity.showStudyTypePicker();
    }

    public final void showStudyTypePicker() {
        // The question-type picker starts at studyType and offers the two studyTypeOptions.
        OptionsPickerView pv = OptionsPickerFactory.create(
            this,
            "选择模式",
            studyType,
            (view, options1, options2, options3) -> onStudyTypeSelected(view, options1, options2, options3)
        );
        pv.setPicker(studyTypeOptions);
        pv.show();
    }

    public final boolean onStudyTypeSelected(View v, int index, int options2, int options3) {
        //返回的分别是三个级别的选中位置
        binding.wordStudyType.setText(studyTypeOptions[index] + " >") ;

        // Same pattern as the other callbacks: the index goes to the field and to studyQueue, then
        // studyQueue is written to the database.
        studyType = index; //存储该变量的值
        AppContext.getInstance().studyQueue.setStudyType(studyType);
        DbUtil.updateEntity(AppContext.getInstance().studyQueue);
        return false;
    }

    public static void openLearnTypePicker(StudySettingActivity activity) {
        activity.showLearnTypePicker();
    }

    public final void showLearnTypePicker() {
        // The learn-type picker shows the full option text, including the part in parentheses.
        OptionsPickerView pv = OptionsPickerFactory.create(
            this,
            "记忆引擎模式",
            learnType,
            (view, options1, options2, options3) -> onLearnTypeSelected(view, options1, options2, options3)
        );
        pv.setPicker(learnTypeOptions);
        pv.show();
    }

    public final boolean onLearnTypeSelected(View v, int index, int options2, int options3) {
        //返回的分别是三个级别的选中位置
        binding.wordLearnType.setText(learnTypeOptions[index].replaceAll("\\(.*?\\)" , "") + " >") ;

        learnType = index; //存储该变量的值
        AppContext.getInstance().studyQueue.setLearnType(learnType);
        DbUtil.updateEntity(AppContext.getInstance().studyQueue);
        return false;
    }

    public static void openWordOrderPicker(StudySettingActivity activity) {
        activity.showWordOrderPicker();
    }

    public final void showWordOrderPicker() {
        // The word-order picker shows three options, or four when the enabled flag was set in
        // onCreate.
        OptionsPickerView pv = OptionsPickerFactory.create(
            this,
            "单词顺序",
            wordOrder,
            (view, options1, options2, options3) -> onWordOrderSelected(view, options1, options2, options3)
        );
        pv.setPicker(wordOrderOptions);
        pv.show();
    }

    public final boolean onWordOrderSelected(View v, int index, int options2, int options3) {
        //返回的分别是三个级别的选中位置
        binding.wordOrder.setText(wordOrderOptions[index] + " >") ;

        // Index 3 (word frequency) can only arrive here when the four-option array is active.
        wordOrder = index; //存储该变量的值
        AppContext.getInstance().studyQueue.setWordOrder(wordOrder);
        DbUtil.updateEntity(AppContext.getInstance().studyQueue);
        return false;
    }

    public static void openNotificationPicker(StudySettingActivity activity) {
        activity.showNotificationPicker();
    }

    public final void showNotificationPicker() {
        // The notification picker starts at the stored notification index: 0 for off, 1 for on.
        OptionsPickerView pv = OptionsPickerFactory.create(
            this,
            "系统通知",
            notification,
            (view, options1, options2, options3) -> onNotificationSelected(view, options1, options2, options3)
        );
        pv.setPicker(notificationOptions);
        pv.show();
    }

    public final boolean onNotificationSelected(View v, int index, int options2, int options3) {
        //返回的分别是三个级别的选中位置
        binding.notification.setText(notificationOptions[index] + " >") ;

        notification = index; //存储该变量的值
        AppContext.getInstance().studyQueue.setNotification(notification);
        DbUtil.updateEntity(AppContext.getInstance().studyQueue);

        // The push SDK is switched to match the choice only after the setting has been saved.
        // Index 0 turns push off, and any other index turns it on. Both calls use the root view's
        // context.
        if(notification == 0) {
            // 停止推送SDK
            PushManager.getInstance().turnOffPush(binding.getRoot().getContext());
        } else {
            // 重启推送SDK，开启通知
            PushManager.getInstance().turnOnPush(binding.getRoot().getContext());
        }

        return false;
    }


    public static void openFontScalePicker(StudySettingActivity activity) {
        activity.showFontScalePicker();
    }

    //每次弹出选项在这里处理
    public final void showFontScalePicker() {
        // Treating a missing config entry as 0 makes the picker start on "固定大小". This replacement
        // changes only the field, not the stored config.
        if (fontScale == null)  {
            fontScale = 0;
        }
        OptionsPickerView pv = OptionsPickerFactory.create(
            this,
            "字体大小（重启app生效）",
            fontScale,
            (view, options1, options2, options3) -> onFontScaleSelected(view, options1, options2, options3)
        );
        pv.setPicker(fontScaleOptions);
        pv.show();
    }

    //每次选择选项时触发
    public final boolean onFontScaleSelected(View v, int index, int options2, int options3) {
        //返回的分别是三个级别的选中位置
        binding.fontscale.setText(fontScaleOptions[index] + " >") ;

        fontScale = index; //存储该变量的值
        // The value is stored as a string under the same "fontScalePrep" key that the field
        // initializer and getFontScaleStr read. Nothing here applies the scale; the picker title
        // says it takes effect after the app restarts.
        DbUtil.setKeyValue("fontScalePrep", "" + fontScale);

        return false;
    }



    /**
     * Called from onCreate to fill every row label. Labels come from the studyQueue *Str getters
     * rather than the local options arrays, and the font row reads the config directly.
     */
    public final void refreshSettingLabels() {//刷新各设置项显示的值
        binding.wordVoiceType.setText(AppContext.getInstance().studyQueue.getVoiceTypeStr() + " >"); //发音类型
        binding.wordAutoVoice.setText(AppContext.getInstance().studyQueue.getAutoVoiceStr() + " >"); //自动发音
        binding.wordVibrate.setText(AppContext.getInstance().studyQueue.getVibrateStr() + " >"); //选错单词时震动功能
        binding.wordRightSound.setText(AppContext.getInstance().studyQueue.getRightSoundStr() + " >"); //选对音效
        binding.tipExample.setText(AppContext.getInstance().studyQueue.getTipExampleStr() + " >"); //例句提示
        binding.wordStudyType.setText(AppContext.getInstance().studyQueue.getStudyTypeStr() + " >"); //做题模式
        binding.wordLearnType.setText(AppContext.getInstance().studyQueue.getLearnTypeStr() + " >"); //学习方式
        binding.wordOrder.setText(AppContext.getInstance().studyQueue.getWordOrderStr() + " >"); //单词顺序
        binding.notification.setText(AppContext.getInstance().studyQueue.getNotificationStr() + " >"); //通知开关
        binding.fontscale.setText(getFontScaleStr() + " >"); //设置按钮上的值
    }

    /**
     * Reads the config fresh on each call. A null or 0 value maps to "固定大小", and any other value
     * to "跟随系统". Any exception is reported and falls back to "固定大小".
     */
    public final String getFontScaleStr() {
        try {
            Integer fontscale = DbUtil.getIntConfig("fontScalePrep");

            if (fontscale == null || fontscale == 0) {
                return "固定大小";
            } else {
                return "跟随系统";
            }
        } catch (Exception e) {
            MyUtils.reportException(e, "com/norvero/wordapp/StudySettingActivity.java:getFontscaleStr");
            return "固定大小";
        }
    }

    /**
     * 使状态栏透明
     */
    private void makeStatusBarTransparent() {
        // Drawing the system bar background is required before setStatusBarColor has any effect.
        // After the transparent colour is set, layout-no-limits lets the window extend under the
        // status bar.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A transparent colour makes the screen's own background show through the status bar area.
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        );
        //状态栏使用深色文字和图标
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

}
