/*
 * Lists the current user's word book and lets the user clear it. onCreate reads the user code from
 * AppContext once, wires the back and clear buttons, and then loads the entries from DbUtil. A
 * non-empty list gets an adapter and a word count in the title; an empty, null or failed load
 * switches to the empty view. Clearing goes through a confirm dialog whose positive button deletes
 * the user's entries and switches to the empty view in place, without reloading.
 */
package com.norvero.wordapp.ui.setting;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.xuexiang.xui.XUI;

import app.base.BaseActivity;

import app.binding.WordBookBinding;

import java.util.List;

import app.data.AppContext;
import app.data.DbUtil;
import app.data.DialogUtil;
import app.model.WordBook;
import app.model.WordBookAdapter;

public class WordBookActivity extends BaseActivity {

    public WordBookBinding binding;
    public WordBookAdapter adapter;
    public List<WordBook> wordList;
    /**
     * Read once in onCreate and used as the key for both loading and clearing.
     */
    public String userCode;

    public static void confirmClear(WordBookActivity activity) {
        activity.showClearConfirmDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XUI.initTheme(this);
        makeStatusBarTransparent();
        binding = WordBookBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);
        // userCode must be set before loadWordBook, which queries with it.
        userCode = AppContext.getInstance().userProfile.getUserCode();
        setupViews();
        loadWordBook();
    }

    /**
     * 设置状态栏透明（沉浸式）
     */
    private void makeStatusBarTransparent() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference to the inflated views when the activity is destroyed.
        binding = null;
    }

    /**
     * 设置视图和事件监听器
     */
    private void setupViews() {
        binding.btnBack.setOnClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 设置清空按钮点击事件
        binding.btnClear.setOnClickListener(v -> WordBookActivity.confirmClear(WordBookActivity.this));
    }

    /**
     * 显示确认清空生词本的对话框
     */
    public final void showClearConfirmDialog() {
        DialogUtil.showConfirmDialog(
                this,
                "清空生词本",
                "确定要清空生词本吗？清空后所有收藏的单词将被移除，此操作不可撤销。",
                "确认",
                (dialog, which) -> clearWordBook(dialog, which),
                "取消",
                (dialog, which) -> dialog.dismiss()
        );
    }

    /**
     * 清空生词本
     */
    public final void clearWordBook(DialogInterface dialog, int which) {
        // The dialog is dismissed on success and on failure. A failed clear leaves the list on
        // screen and only shows a toast.
        try {
            DbUtil.clearWordBook(userCode);
            showEmptyState();
            Toast.makeText(WordBookActivity.this, "生词本已清空", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(WordBookActivity.this, "清空生词本失败", Toast.LENGTH_SHORT).show();
        }
        dialog.dismiss();
    }

    /**
     * 加载生词本数据
     */
    public final void loadWordBook() {
        try {
            // A null result, an empty result and a thrown exception all end in showEmptyState, so
            // the clear button is hidden whenever there is nothing to list.
            wordList = DbUtil.getWordBookListWithDetails(userCode);

            if (wordList != null && !wordList.isEmpty()) {
                // 显示列表，隐藏空状态
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.emptyView.setVisibility(View.GONE);
                binding.btnClear.setVisibility(View.VISIBLE);

                // 设置适配器
                adapter = new WordBookAdapter(this, wordList);
                binding.recyclerView.setAdapter(adapter);

                // 更新标题显示单词数量
                binding.titleText.setText("生词本 (" + wordList.size() + "词)");
            } else {
                // 显示空状态，隐藏列表
                showEmptyState();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "加载生词本失败", Toast.LENGTH_SHORT).show();
            showEmptyState();
        }
    }

    /**
     * 显示空状态
     */
    public final void showEmptyState() {
        // Resets the title without a count and hides the clear button; only a non-empty load shows
        // the button again.
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.btnClear.setVisibility(View.GONE);
        binding.titleText.setText("生词本");
    }
}
