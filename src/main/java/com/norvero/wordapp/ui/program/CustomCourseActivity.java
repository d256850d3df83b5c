/*
 * Screen for creating a user-defined word book, or editing one when the intent carries edit_mode.
 * onCreate binds the views, wires the buttons and then loads the existing name and words in edit
 * mode. Saving checks the text, writes or updates a WordBook2 and its UserCurse through DbUtil,
 * and builds one Word per entered line, filled from the dictionary when a matching entry is found.
 * It then stores the words and returns the book's id as the activity result. Both the back button
 * and system back go through a confirm dialog.
 */
package com.norvero.wordapp.ui.program;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.norvero.wordapp.R;
import com.xuexiang.xui.XUI;

import app.base.BaseActivity;

import app.model.Word;
import app.model.WordDic;
import app.model.WordBook2;
import app.model.UserCurse;

import java.util.ArrayList;
import java.util.List;

import app.data.WordDatabase;
import app.data.AppContext;
import app.data.DbUtil;
import app.data.DialogUtil;

public class CustomCourseActivity extends BaseActivity {

    public EditText etCourseName;
    public EditText etWords;
    public Button btnConfirm;
    public ImageView btnBack;
    public TextView tvTitle;
    
    /**
     * Set from the edit_mode extra. When it is false, saveCourse creates a new book instead of
     * updating one.
     */
    public boolean isEditMode = false;
    /**
     * -1 means no course. In create mode it stays -1, and the new book's id comes from
     * wordBook.getId() after saving.
     */
    public int courseId = -1;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so that the inflated views
        // pick it up.
        XUI.initTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_course);
        
        // initViews must run first, because setupListeners and initEditMode dereference the view
        // fields it fills.
        initViews();
        setupListeners();
        initEditMode();
    }
    
    /**
     * Both static helpers simply forward a click to the activity instance passed in.
     */
    public static void handleBackClick(CustomCourseActivity activity) {
        activity.confirmExit();
    }

    public static void handleSaveClick(CustomCourseActivity activity) {
        activity.saveCourse();
    }

    private void setupListeners() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBackClick(CustomCourseActivity.this);
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleSaveClick(CustomCourseActivity.this);
            }
        });
    }

    private void initViews() {
        etCourseName = findViewById(R.id.etCourseName);
        etWords = findViewById(R.id.etWords);
        btnConfirm = findViewById(R.id.btnConfirm);
        btnBack = findViewById(R.id.btnBack);
        tvTitle = findViewById(R.id.tvTitle);
    }
    
    /**
     * The dialog is shown whether or not anything was edited. The positive button finishes the
     * screen, and the negative one only dismisses the dialog and keeps the edits.
     */
    public final void showExitDialog() {
        DialogUtil.showConfirmDialog(this,
               "提示",
               "词书还没有保存，确定要离开吗？",
               "离开",
               (dialog, which) -> leaveCourse(dialog, which),
               "继续编辑",
               (dialog, which) -> dialog.dismiss());
    }

    /**
     * super is not called, so system back never closes the screen directly. The screen closes only
     * through the dialog's leave button.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {

        confirmExit();
    }

    public final void confirmExit() {
        showExitDialog();

    }

    /**
     * 关闭页面
     * @param dialog   对话框
     * @param which    点击选项
     */
    public final void leaveCourse(DialogInterface dialog, int which){
        finish();

    }
    
    /**
     * If edit_mode is set but course_id is missing, the title and button text still switch to edit
     * mode, but the fields stay empty and no words are loaded.
     */
    public final void initEditMode() {
        Intent intent = getIntent();
        isEditMode = intent.getBooleanExtra("edit_mode", false);
        
        if (isEditMode) {
            courseId = intent.getIntExtra("course_id", -1);
            String courseName = intent.getStringExtra("course_name");
            
            tvTitle.setText("编辑自定义词书");
            btnConfirm.setText("保存修改");
            
            if (courseId != -1) {
                etCourseName.setText(courseName);
                loadWords();
            }
        }
    }

    /**
     * Joins the course's word spellings one per line, the same format parseWords reads back. For
     * example, apple and pear become "apple\npear". Any exception leaves the field unchanged and
     * shows a toast.
     */
    public final void loadWords() {
        try {
            List<Word> words = DbUtil.getWordsByCourseId(courseId);
            StringBuilder wordsText = new StringBuilder();
            
            for (Word word : words) {
                if (wordsText.length() > 0) {
                    wordsText.append("\n");
                }
                wordsText.append(word.getSpell());
            }
            
            etWords.setText(wordsText.toString());
        } catch (Exception e) {
            Toast.makeText(CustomCourseActivity.this, "加载词书数据失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Splits on newlines, trims each line and drops blank ones. For example, "apple\n  \n pear "
     * gives [apple, pear]. Empty or null input gives an empty list.
     */
    public final List<String> parseWords(String wordsText) {
        List<String> words = new ArrayList<>();
        if (!TextUtils.isEmpty(wordsText)) {
            String[] lines = wordsText.split("\\n");
            for (String line : lines) {
                String trimmedLine = line.trim();
                if (!TextUtils.isEmpty(trimmedLine)) {
                    words.add(trimmedLine);
                }
            }
        }
        return words;
    }

    public final void saveCourse() {
        String courseName = etCourseName.getText().toString().trim();
        String wordsText = etWords.getText().toString().trim();

        if (TextUtils.isEmpty(courseName)) {
            Toast.makeText(CustomCourseActivity.this, "请输入词书名称", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(wordsText)) {
            Toast.makeText(CustomCourseActivity.this, "请输入单词", Toast.LENGTH_SHORT).show();
            return;
        }

        List<String> words = parseWords(wordsText);
        if (words.isEmpty()) {
            Toast.makeText(CustomCourseActivity.this, "未找到有效单词", Toast.LENGTH_SHORT).show();
            return;
        }

        // The count includes duplicates, so four lines of "a" pass this check.
        if (words.size() < 4) {
            Toast.makeText(CustomCourseActivity.this, "请至少输入4个单词", Toast.LENGTH_SHORT).show();
            return;
        }

        try {
            WordBook2 wordBook;
            
            if (isEditMode) {

                
                // In edit mode, a book that can no longer be found stops the save with a toast
                // before anything is written.
                wordBook = DbUtil.getCurseById(courseId);
                if (wordBook == null) {
                    Toast.makeText(CustomCourseActivity.this, "词书不存在", Toast.LENGTH_SHORT).show();
                    return;
                }
                
                // 更新词书信息
                wordBook.setNameCn(courseName);
                // The English name gets the same text as the Chinese name, since the form has one
                // name field.
                wordBook.setNameEn(courseName);
                // The total is the number of parsed lines, duplicates included, and is copied into
                // the user's course record below.
                wordBook.setTotalWordNum(words.size());
                DbUtil.updateEntity(wordBook);

                // 更新用户课程
                UserCurse userCurse = DbUtil.getUserCourse(
                        AppContext.getInstance().userProfile.getUserCode(), wordBook.getId());
                userCurse.setTotalWordNum(wordBook.getTotalWordNum());
                DbUtil.updateUserCourse(userCurse);
                
            } else {

                wordBook = new WordBook2();
                wordBook.setNameCn(courseName);
                wordBook.setNameEn(courseName);
                // New books always get these fixed group and level values.
                wordBook.setGroupId(186);
                wordBook.setTotalWordNum(words.size());
                wordBook.setLevel0(192);
                wordBook.setLevel1(1504);
                wordBook.setCustom(true); // 设置为自定义课程
                // saveEntity must fill in the id, since the user record and every word below
                // use wordBook.getId().
                DbUtil.saveEntity(wordBook);

                // 添加用户课程
                UserCurse userCurse = new UserCurse(
                        AppContext.getInstance().userProfile.getUserCode(),
                        wordBook.getId());
                userCurse.setTotalWordNum(wordBook.getTotalWordNum());
                DbUtil.saveEntity(userCurse);
            }

            // 处理单词（通用逻辑）
            List<WordDic> wordDics = WordDatabase.findEntriesBySpells(words);
            List<Word> wordList = new ArrayList<>();
            
            for (WordDic wordDic : wordDics) {
                Word word = new Word();
                word.setSpell(wordDic.getSpell());
                word.setUkphone(wordDic.getUkphone());
                word.setUsphone(wordDic.getUsphone());
                word.setExampleCn(wordDic.getExampleCn());
                word.setExampleEn(wordDic.getExampleEn());
                word.setPhrase(wordDic.getPhrase());
                word.setTrans(wordDic.getTrans());
                word.setSmartRoot(wordDic.getSmartRoot());
                word.setCurseId(wordBook.getId());
                
                wordList.add(word);
            }
            
            // 处理字典中未找到的单词
            List<String> foundWords = new ArrayList<>();
            for (WordDic wordDic : wordDics) {
                foundWords.add(wordDic.getSpell());
            }
            
            for (String wordSpell : words) {
                if (!foundWords.contains(wordSpell)) {
                    Word word = new Word();
                    word.setSpell(wordSpell);
                    word.setCurseId(wordBook.getId());
                    wordList.add(word);
                }
            }
            
            if (isEditMode) {
                // Old words are deleted only once the new list is ready, just before it is
                // inserted.
                DbUtil.deleteWordsByCourseId(courseId);
            }
            DbUtil.saveAll(wordList);

            Toast.makeText(CustomCourseActivity.this,
                    isEditMode ? "词书修改成功！" : "自定义词书创建成功！",
                    Toast.LENGTH_SHORT).show();
            
            // The caller receives the saved book's id under courseId.
            Intent result = new Intent();
            result.putExtra("courseId", wordBook.getId());
            setResult(RESULT_OK, result);
            finish();

        } catch (Exception e) {
            Toast.makeText(CustomCourseActivity.this, "保存失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
