/*
 * Lists the words of AppContext.pendingCourse in one of five views, chosen by the listType intent
 * extra and defaulting to the whole course. onCreate lays out the window and calls loadWords to
 * fetch the list and set the adapter. It then wires three buttons: the eye toggle rebuilds the
 * adapter with the opposite visibility state, back closes the screen, and export writes the
 * current list to a PDF. The "all" view holds words shown through WordListAdapter2; the other
 * views hold UserCurseWord entries shown through WordListAdapter.
 */
package com.norvero.wordapp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.navigation.ui.AppBarConfiguration;

import com.xuexiang.xui.XUI;

import app.base.BaseActivity;
import app.binding.WordListBinding;
import app.data.AppContext;
import app.data.DbUtil;
import app.data.MyUtils;
import app.data.ScreenUtils;
import app.model.UserCurseWord;
import app.model.Word;
import app.model.WordBook2;
import app.model.WordListAdapter;
import app.model.WordListAdapter2;

import java.util.List;

public class WordListActivity extends BaseActivity {

    public AppBarConfiguration appBarConfiguration;
    public WordListBinding binding;

    /**
     * Set in onCreate and not cleared anywhere here, so getInstance returns the last created
     * instance.
     */
    public static WordListActivity instance = null;
    /**
     * A null extra becomes "all" in loadWords.
     */
    public String listType;
    /**
     * Holds whatever the current view's query returns. The eye toggle and export reuse it without
     * fetching again.
     */
    public List words;
    /**
     * Passed to every adapter. It starts as GONE, and the eye toggle flips it between GONE and
     * VISIBLE.
     */
    public int visibilityState = View.GONE;

    private void loadWords() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.wordListView.getLayoutParams();
        // Keeps the last rows above the bottom inset.
        params.bottomMargin = ScreenUtils.bottomInset;
        binding.wordListView.setLayoutParams(params);

        binding.topView.setText(AppContext.getInstance().pendingCourse.getNameCn());
        // The eye_show icon matches the GONE starting state.
        binding.imageIconEye.setImageDrawable(getDrawable(R.drawable.eye_show));

        listType = getIntent().getStringExtra("listType");

        if (listType == null)
            listType = "all";
        switch (listType) {
            case "all":
                // Only "all" lists course words with WordListAdapter2. The other four cases query
                // per-user records by user code and course id and share WordListAdapter.
                words = DbUtil.getWordsInCourse(AppContext.getInstance().pendingCourse.getId());
                binding.wordListView.setAdapter(new WordListAdapter2(getBaseContext(), words, visibilityState));
                binding.titleText.setText("词书单词");
                break;
            case "learned":
                words = DbUtil.getUserCurseWordsSorted(AppContext.getInstance().userProfile.getUserCode(), AppContext.getInstance().pendingCourse.getId());
                binding.wordListView.setAdapter(new WordListAdapter(getBaseContext(), words, visibilityState));
                binding.titleText.setText("已学");
                break;
            case "task":
                words = DbUtil.getTodayLearnedWords(AppContext.getInstance().userProfile.getUserCode(), AppContext.getInstance().pendingCourse.getId());
                binding.wordListView.setAdapter(new WordListAdapter(getBaseContext(), words, visibilityState));
                binding.titleText.setText("今日任务");
                break;
            case	"zhangwo":
                words = DbUtil.getMasteredWords(AppContext.getInstance().userProfile.getUserCode(), AppContext.getInstance().pendingCourse.getId());
                binding.wordListView.setAdapter(new WordListAdapter(getBaseContext(), words, visibilityState));
                binding.titleText.setText("已掌握");
                break;
            case	"studing":
                words = DbUtil.getLearningWords(AppContext.getInstance().userProfile.getUserCode(), AppContext.getInstance().pendingCourse.getId());
                binding.wordListView.setAdapter(new WordListAdapter(getBaseContext(), words, visibilityState));
                binding.titleText.setText("学习中");
                break;
            // For an unknown type the title is blank, words stays null and the list gets no
            // adapter.
            default:
                binding.titleText.setText("");
                break;
        }
    }

    public static WordListActivity getInstance() {
        return instance;
    }

    /**
     * Same transparent, no-limits status bar setup as TaskActivity. onCreate then pushes
     * linearLayoutTop down by the status bar height.
     */
    private void applyWindowStyle(int topBg) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XUI.initTheme(this);
        instance = this;

        binding = WordListBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        applyWindowStyle(R.drawable.bg_top);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.linearLayoutTop.getLayoutParams();
        params.topMargin = ScreenUtils.getStatusBarHeight();
        binding.linearLayoutTop.setLayoutParams(params);

        // loadWords reads the intent, so listType is set before any button handler can run.
        loadWords();

        // Flips the state and the icon, then builds a new adapter over the same words list.
        binding.imageIconEye.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (visibilityState == View.GONE) {
                    visibilityState = View.VISIBLE;
                    binding.imageIconEye.setImageDrawable(getDrawable(R.drawable.eye_hidden));
                } else {
                    visibilityState = View.GONE;
                    binding.imageIconEye.setImageDrawable(getDrawable(R.drawable.eye_show));
                }

                // With an unknown listType no case matches, so only the icon changes.
                switch (listType) {
                    case "all":
                        binding.wordListView.setAdapter(new WordListAdapter2(binding.getRoot().getContext(), words, visibilityState));
                        break;
                    case "learned":
                    case "task":
                    case "zhangwo":
                    case "studing":
                        binding.wordListView.setAdapter(new WordListAdapter(binding.getRoot().getContext(), words, visibilityState));
                        break;
                }
            }
        });

        binding.imageIconBack.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                finish();
            }
        });

        binding.imageExport.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The PDF is titled with the pending course's name.
                WordBook2 course = AppContext.getInstance().pendingCourse;
                List exportData = null;
                // For an unknown listType no case matches and exportData stays null.
                switch (listType) {
                    case "all":
                        exportData = words;
                        break;
                    case "learned":
                    case "task":
                    case "zhangwo":
                    case "studing":
                        // progress entries are resolved to their words before export
                        exportData = new java.util.ArrayList(words.size());
                        // Looks up each UserCurseWord's word by its word id, keeping the same
                        // order as words.
                        for (Object obj : words) {
                            exportData.add(DbUtil.findById(Word.class, ((UserCurseWord) obj).getWordId()));
                        }
                        break;
                }
                MyUtils.exportWordListPdf(binding.getRoot(), course.getNameCn(), exportData);
            }
        });
    }

}
