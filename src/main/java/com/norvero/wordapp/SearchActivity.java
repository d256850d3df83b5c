/*
 * Looks up words as the user types and shows one word's full entry. Each change to the search box
 * is trimmed and compared case-insensitively with the static lastQuery. A new non-empty prefix
 * goes to updateSuggestions, which fills the dropdown adapter from WordDatabase with "spell -
 * translation" strings. Picking a row hands that string to showWordDetail, which splits it back
 * apart, loads the matching WordDic, and renders phonetics, sound buttons and an HTML detail
 * block. Alongside these sit a pager adapter backed by a per-category view cache and a cursor that
 * is released on pause and destroy.
 */
package com.norvero.wordapp;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.xuexiang.xui.widget.popupwindow.good.GoodView;
import com.xuexiang.xui.widget.popupwindow.good.IGoodView;

import app.base.BaseActivity;
import app.base.WordCategory;

import app.binding.SearchBinding;

import app.model.WordDic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.data.HtmlUtils;
import app.data.MyUtils;
import app.data.SoundAnimator;
import app.data.WordDatabase;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseActivity {

    // ---------- 常量与成员变量 ----------

    public SearchBinding binding;
    /**
     * Backs the dropdown. updateSuggestions replaces its whole contents, and an empty prefix
     * clears it.
     */
    public ArrayAdapter<String> adapter;
    public Cursor cursor;
    /**
     * Static, so it outlives this screen and is shared by every instance. It stores the last
     * trimmed prefix that was acted on.
     */
    public static String lastQuery = "";

    /**
     * Created on the thread that constructs the activity, and passed to each SoundAnimator for the
     * sound icons.
     */
    public Handler handler = new Handler();
    /**
     * Holds one view per category, filled lazily by getResultView. Views are kept after the pager
     * removes them, so a page shown again reuses the same view and its state.
     */
    public Map<WordCategory, View> viewCache = new HashMap<>();

    public static String getLastQuery() {
        return lastQuery;
    }

    public static void setLastQuery(String lastQuery) {
        SearchActivity.lastQuery = lastQuery;
    }

    public static SearchActivity instance;

    public static SearchActivity getInstance() {
        return instance;
    }

    public PagerAdapter pagerAdapter = new PagerAdapter() {

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Positions map to categories through WordCategory.fromIndex, and the page count comes
            // from countEnabled, so both must agree on which categories are in use.
            WordCategory category = WordCategory.fromIndex(position);
            View view = getResultView(category);
            container.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
            // The view itself is the page key, which is why isViewFromObject below compares by
            // identity.
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view. The copy in viewCache stays, so it can be added again later.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return WordCategory.countEnabled();
        }
    };

    /**
     * 播放例句
     */
    public final void playExampleSentence(int voiceType, @NonNull String sentence) {
        MyUtils.playExampleWord(this, voiceType, sentence);
    }

    /**
     * 播放单词
     */
    public final void playSpell(int voiceType, @NonNull String spell) {

        MyUtils.playSpellSound(this, voiceType, spell);

    }

    /**
     * 联想库里找单词
     */
    public final void updateSuggestions(String prefix) {

        // Failures are caught here: they are logged and a short toast is shown. A failure in the
        // database lookup leaves the adapter as it was.
        try {
            List<String> suggestions = new ArrayList<>();
            List<Map<String, String>> matches = WordDatabase.searchWords(prefix);
            for (Map<String, String> w : matches) {
                String en = w.get("spell");
                String cn = w.get("trans_simple");
                // Builds the row text that showWordDetail later splits on " - ". Spell "run" with
                // translation "跑" becomes "run - 跑", while a null or empty translation leaves just
                // "run".
                String suggestion = (cn != null && !cn.isEmpty()) ? en + " - " + cn : en;
                suggestions.add(suggestion);
            }
            adapter.clear();
            adapter.addAll(suggestions);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Log.e("", "搜索失败: " + e.getMessage());
            Toast.makeText(this, "无结果 ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 显示单词详情
     */
    public final void showWordDetail(String item) {
        try {
            // Reverses the format built in updateSuggestions. "run - 跑" gives spell "run" and
            // translation "跑", while a row with no separator gives a null translation for the
            // lookup.
            String[] parts = item.split(" - ");
            String spell = parts[0];
            String trans_simple = parts.length > 1 ? parts[1] : null;
            // 查数据库获取完整信息
            WordDic word = WordDatabase.findEntryBySpellAndTrans(spell, trans_simple);

            if (word != null) {
                StringBuilder detail = new StringBuilder();

                StringBuilder usPhoneticText = new StringBuilder();
                StringBuilder enPhoneticText = new StringBuilder();

                binding.spell.setText(HtmlUtils.fromHtml("📖 <b>" + word.getSpell() + "</b><br/>━━━━━━━━━━━━"));
                boolean usPhoneticVisible = false;
                boolean enPhoneticVisible = false;

                // 音标
                if (word.getUsphone() != null && !word.getUsphone().isEmpty()) {
                    usPhoneticText.append("🇺🇸 美音: [").append(word.getUsphone()).append("]");
                    binding.phoneticUs.setText(HtmlUtils.fromHtml(usPhoneticText.toString()));
                    binding.phoneticUsLayout.setVisibility(View.VISIBLE);

                    // Each call replaces the previous word's listener with one that captures this
                    // word's spell. Each tap builds a new SoundAnimator for the icon and passes
                    // voice type 2.
                    binding.imgSoundUs.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SoundAnimator animator = new SoundAnimator(handler, binding.imgSoundUs);
                            MyUtils.playSpellSoundWithCallback(SearchActivity.this, 2, spell, animator);
                        }
                    });
                    usPhoneticVisible = true;
                } else {
                    // Hidden when empty so a previous word's phonetic row does not stay on screen.
                    binding.phoneticUsLayout.setVisibility(View.GONE);
                }
                if (word.getUkphone() != null && !word.getUkphone().isEmpty()) {
                    enPhoneticText.append("🇬🇧 英音: [").append(word.getUkphone()).append("]");
                    binding.phoneticEn.setText(HtmlUtils.fromHtml(enPhoneticText.toString()));
                    binding.phoneticEnLayout.setVisibility(View.VISIBLE);

                    binding.imgSoundEn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SoundAnimator animator = new SoundAnimator(handler, binding.imgSoundEn);
                            // Works like the US button but passes voice type 1.
                            MyUtils.playSpellSoundWithCallback(SearchActivity.this, 1, spell, animator);
                        }
                    });
                    enPhoneticVisible = true;

                } else {
                    binding.phoneticEnLayout.setVisibility(View.GONE);
                }


                // Adds one spacer line before the sections, but only when at least one phonetic
                // row is showing.
                if (usPhoneticVisible || enPhoneticVisible)
                    detail.append("<br/>");

                // 详细翻译
                String formattedTrans = word.getFormattedTrans();
                if (formattedTrans != null && !formattedTrans.isEmpty()) {
                    detail.append("📚 详细翻译:<br/>");

                    // 按行分割并添加，每行前加缩进
                    String[] transLines = formattedTrans.split("<br/>");
                    for (String line : transLines) {
                        if (!line.trim().isEmpty()) {
                            detail.append("   ").append(line).append("<br/>");
                        }
                    }
                    // Every section below except the last ends with a double break, so sections
                    // stay separated whichever of them are present.
                    detail.append("<br/><br/>");
                }

                // 英文例句
                if (word.getExampleEn() != null && !word.getExampleEn().isEmpty()) {
                    detail.append("📝 英文例句:<br/>");
                    detail.append("   ").append(word.getExampleEn()).append("<br/><br/>");
                }

                // 中文例句
                if (word.getExampleCn() != null && !word.getExampleCn().isEmpty()) {
                    detail.append("📝 中文例句:<br/>");
                    detail.append("   ").append(word.getExampleCn()).append("<br/><br/>");
                }

                // 近义词
                if (word.getSyno() != null && !word.getSyno().isEmpty()) {
                    detail.append("🔄 近义词:<br/>");
                    // The presence test uses getSyno, but the text comes from getSynoStr. Related
                    // words follow the same pattern.
                    detail.append("   ").append(word.getSynoStr()).append("<br/><br/>");
                }

                // 反义词
                if (word.getAntos() != null && !word.getAntos().isEmpty()) {
                    detail.append("⚡ 反义词:<br/>");
                    detail.append("   ").append(word.getAntos()).append("<br/><br/>");
                }

                // 短语
                String phraseStr = word.getPhraseStr();
                if (phraseStr != null && !phraseStr.isEmpty()) {
                    detail.append("🔗 短语:<br/>");
                    // Phrases, and derivatives further down, are appended as returned, without the
                    // three-space indent the other sections get.
                    detail.append(phraseStr).append("<br/><br/>");
                }

                // 同根词
                if (word.getRelWord() != null && !word.getRelWord().isEmpty()) {
                    detail.append("🌱 同根词:<br/>");
                    detail.append("   ").append(word.getRelWordStr()).append("<br/><br/>");
                }

                // 派生词
                String formattedDerivative = word.getFormattedDerivative();
                if (formattedDerivative != null && !formattedDerivative.isEmpty()) {
                    detail.append("🌿 派生词:<br/>");
                    detail.append(formattedDerivative).append("<br/><br/>");
                }

                // 智慧词根
                String smartRootStr = word.getSmartRootStr();
                if (smartRootStr != null && !smartRootStr.isEmpty()) {
                    detail.append("🧠 智慧词根:<br/>");
                    // This is the last section, so it gets no trailing breaks.
                    detail.append(smartRootStr);
                }

                // 显示最终结果
                binding.definitionText.setText(HtmlUtils.fromHtml(detail.toString()));
                binding.definitionText.setVisibility(View.VISIBLE);

            } else {
                binding.definitionText.setText("❌ 未找到该单词的定义");
                binding.definitionText.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any exception while building the entry surfaces only as a toast with its message.
            Toast.makeText(this, "显示详情失败: " + e.getMessage(), Toast.LENGTH_SHORT).show();

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        instance = this;


        // 设置沉浸式状态栏
        MyUtils.setTransparentStatusBar(this);
        this.binding = SearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 设置动画
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);


        // 1. 初始化适配器
        adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line,
                new ArrayList<>());


        //2. 绑定适配器
        binding.searchView.setAdapter(adapter);

        // With a threshold of 1, the dropdown can open after the first typed character.
        binding.searchView.setThreshold(1);//输入的字符数多少时开始提示

        goodView = new GoodView(getApplicationContext());

        // 监听输入变化
        binding.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Ignores text events that arrive while the screen is finishing or destroyed, so
                // no database lookup or adapter change runs then.
                if (!isAlive()) {
                    return;}

                String prefix = s.toString().trim();
                // 防重复触发
                if (!SearchActivity.getLastQuery().equalsIgnoreCase(prefix) ) {
                    SearchActivity.setLastQuery(prefix);

                    if (!prefix.isEmpty()) {
                        updateSuggestions(prefix);
                    } else {
                        // An emptied box clears the dropdown without touching the database.
                        adapter.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Each tap on the box empties it. That fires the watcher above with an empty prefix, which
        // clears the suggestions unless lastQuery was already empty.
        binding.searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AutoCompleteTextView) v).setText(""); // 清空旧内容
            }
        });

        // 3. 监听选择事件
        binding.searchView.setOnItemClickListener((parent, view, position, id) -> {

            // The item is the exact "spell - translation" string built in updateSuggestions.
            String item = (String) parent.getItemAtPosition(position);
            showWordDetail(item);
        });


        // 请求焦点
        binding.searchView.requestFocus();

        // 返回按钮
        binding.imageIconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public IGoodView goodView;

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseCursor();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Released on pause as well as on destroy. The second call finds the field null and does
        // nothing.
        releaseCursor();
    }

    /**
     * 释放资源
     */
    public final void releaseCursor() {
        // Closes only an open cursor and then drops the reference, so repeated calls do nothing.
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
            cursor = null;
        }
    }

    public View getResultView(WordCategory category) {
        View v = viewCache.get(category);
        if (v == null) {
            LayoutInflater inflater = getLayoutInflater();
            // Matches on the enum constant's name, so the case labels must equal the names
            // exactly, in lowercase as written.
            switch (category.name()) {
                case "basic":
                    // Inflated with no parent, so layout params from the XML root are not applied.
                    // instantiateItem supplies MATCH_PARENT params when it adds the view.
                    v = inflater.inflate(R.layout.layout_result_search_basic, null);
                    break;
                case "phrase":
                    v = inflater.inflate(R.layout.layout_result_phrase, null);
                    break;
                case "detail":
                    v = inflater.inflate(R.layout.layout_result_detail, null);
                    break;
                case "root":
                    v = inflater.inflate(R.layout.layout_result_root, null);
                    break;
                case "syno":
                    v = inflater.inflate(R.layout.layout_result_syno, null);
                    break;
            }
            // Cached after the first inflate, so later calls for this category return the same
            // view.
            viewCache.put(category, v);
        }
        return v;
    }

    public final boolean isAlive() {
        // Returns false once finish() has been called or the activity is destroyed.
        return !this.isFinishing() && !isDestroyed();
    }

    public final boolean isWindowVisible() {
        // Returns true only when the window and its decor view exist and the decor view reports
        // VISIBLE window visibility.
        return getWindow() != null &&
                getWindow().getDecorView() != null &&
                getWindow().getDecorView().getWindowVisibility() == View.VISIBLE;
    }
}
