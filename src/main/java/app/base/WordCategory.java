/*
 * Lists the four word categories with numeric values and labels, plus a per-category enabled flag
 * that acts as shared, process-wide state because enum constants are singletons. The static
 * helpers walk values() in declaration order and skip disabled entries, so the i-th visible label
 * and fromIndex(i) name the same category.
 */
package app.base;

import java.util.ArrayList;
import java.util.List;

/**
 * 词汇类型枚举
 */
public enum WordCategory {
    basic(0, "基本"),
    root(1, "同根词"),
    phrase(2, "短语"),
    syno(3, "近义词");

    public final int value;
    public final String label;
    public boolean enabled = true; // 默认启用

    WordCategory(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public int getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 获取所有词汇类型
     */
    public static WordCategory[] getAllCategories() {
        // Same order as values(), and includes disabled entries.
        return new WordCategory[]{basic, root, phrase, syno};
    }

    /**
     * 根据索引获取词汇类型（仅限启用的类型）
     */
    public static WordCategory fromIndex(int index) {
        // A negative or out-of-range index falls back to basic, even when basic is disabled.
        WordCategory[] all = WordCategory.values();
        int visibleIndex = 0;

        for (WordCategory category : all) {
            if (category.isEnabled()) {
                // Counts only enabled entries: with root disabled, index 1 yields phrase.
                if (visibleIndex == index) {
                    return category;
                }
                visibleIndex++;
            }
        }

        // 如果索引超出范围，返回第一个类型
        return WordCategory.values()[0];
    }

    /**
     * 获取可见的词汇类型标签数组（用于TabLayout）
     */
    public static String[] getVisibleLabels() {
        WordCategory[] all = WordCategory.values();
        List<String> visibleLabels = new ArrayList<>();

        for (WordCategory category : all) {
            if (category.isEnabled()) {
                visibleLabels.add(category.label);
            }
        }

        return visibleLabels.toArray(new String[0]);
    }

    /**
     * 获取启用的词汇类型数量
     */
    public static int countEnabled() {
        int count = 0;
        for (WordCategory category : WordCategory.values()) {
            if (category.isEnabled()) {
                count++;
            }
        }
        return count;
    }
}
