/*
 * Shortens dictionary translation strings for compact display. formatTranslation uses
 * posSplitPattern to cut the input into part-of-speech segments, and splitSenses keeps only the
 * first sense of each. It joins them with spaces and truncates past width 16. countWidth and
 * truncateWidth both count a CJK character as twice an ASCII one. spacePosTags inserts a space
 * before tags that are glued to preceding text.
 */
package app.data;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextFormatter {
	// 支持的词性标签
	public static final Pattern posPattern = Pattern.compile(
			"(?<![\\s\\w])(n\\.|v\\.|adj\\.|phr\\.|idm\\.|phrv\\.|adv\\.|abbr\\.)");
	/**
	 * Group 1 is the tag and group 2 lazily takes text up to the next tag or the end. The
	 * lookahead has no boundary check, so a tag spelling inside a sense also ends the segment.
	 */
	public static final Pattern posSplitPattern = Pattern.compile(
			"(n\\.|v\\.|adj\\.|phr\\.|idm\\.|phrv\\.|adv\\.|abbr\\.)(.*?)(?=n\\.|v\\.|adj\\.|phr\\.|idm\\.|phrv\\.|adv\\.|abbr\\.|$)");

	/**
	 * 在中文字符宽度计算中，英文字母算1个宽度，中文字符算2个宽度
	 */
	public static int countWidth(String str) {
		double width = 0;
		for (char c : str.toCharArray()) {
			if (isCjkChar(c)) {
				width += 1; // 中文字符
			} else {
				width += 0.5; // 非中文字符
			}
		}
		// Example: "n. 苹果" is 3 ASCII chars (1.5) plus 2 CJK (2), so 3.5, rounded up to 4.
		return (int) Math.ceil(width);
	}

	/**
	 * 为词性标签前添加空格，如 n. → " n."
	 */
	public static String spacePosTags(String text) {
		if (text == null || text.isEmpty()) return text;
		return posPattern.matcher(text).replaceAll(" $1");
	}

	/**
	 * 判断字符是否为中文字符
	 */
	public static boolean isCjkChar(char ch) {
		Character.UnicodeBlock block = Character.UnicodeBlock.of(ch);
		return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
				block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
				block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
				block == Character.UnicodeBlock.GENERAL_PUNCTUATION ||
				block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION ||
				block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
	}

	/**
	 * 测试示例
	 */
	public static void printDemo(String[] args) {
		String testStr = "n. 苹果,香蕉;橘子 v. 吃，咬 adj. 甜的，美味的";
		System.out.println(formatTranslation(testStr));
	}

	/**
	 * 提取每个词性的第一个意思，用空格拼接，超出宽度时截断
	 *
	 * @param input 输入文本，如 "n. 苹果,香蕉;橘子 v. 吃，咬 adj. 甜的，美味的"
	 * @return 拼接并截断后的文本
	 */
	public static String formatTranslation(String input) {
		// Input with no tag makes the loop find nothing, and "" is returned.
		if (input == null || input.isEmpty()) return "";

		List<String> resultList = new ArrayList<>();

		// 词性+内容
		Matcher matcher = posSplitPattern.matcher(input);

		while (matcher.find()) {
			String pos = matcher.group(1); // 词性如 n.
			String meanings = matcher.group(2).trim(); // 意思
			String[] parts = splitSenses(meanings); // 处理逗号和括号
			StringBuilder sb = new StringBuilder();
			sb.append(pos).append(" ");
			// The guard matters when a segment is only separators: "," splits to an empty array
			// because trailing empty strings are dropped.
			sb.append(parts.length > 0 ? parts[0] : "");
			resultList.add(sb.toString());
		}

		// For the demo string this gives "n. 苹果 v. 吃 adj. 甜的", width 12, so it is not truncated.
		String result = String.join(" ", resultList);
		int totalWidth = countWidth(result);

		// 水平截断
		if (totalWidth > 16) {
			result = truncateWidth(result, 16);
		}

		return result.trim();
	}

	/**
	 * 分割意思，考虑括号内的逗号和分号
	 */
	public static String[] splitSenses(String s) {
		List<String> parts = new ArrayList<>();
		StringBuilder current = new StringBuilder(s);
		int bracketDepth = 0;

		for (int i = 0; i < current.length(); i++) {
			char c = current.charAt(i);

			if (c == '(' || c == '（') {
				bracketDepth++;
			} else if ((c == ')' || c == '）') && bracketDepth > 0) {
				bracketDepth--;
			}

			// 括号内的逗号或分号先替换为占位符，避免被分割
			if (bracketDepth > 0 && (c == ',' || c == ';' || c == '，' || c == '；')) {
				// The placeholder is restored as an ASCII comma, so "苹果(红;绿),香蕉" yields "苹果(红,绿)"
				// and "香蕉".
				current.setCharAt(i, '\uFFFF');
			}
		}

		String[] split = current.toString().split("[,;，；]"); // 用逗号和分号分割
		for (String part : split) {
			parts.add(part.replace('\uFFFF', ',').trim()); // 替换回逗号
		}
		return parts.toArray(new String[0]);
	}

	/**
	 * 水平截断文本到指定宽度（超过宽度则截断）
	 */
	public static String truncateWidth(String input, int maxWidth) {
		// Doubling puts the budget on truncateWidth's 2/1 scale. maxWidth 16 allows 32 ASCII or 16
		// CJK characters.
		int totalWidth = maxWidth * 2;

		StringBuilder result = new StringBuilder();
		int width = 0;

		for (char c : input.toCharArray()) {
			int charWidth = isCjkChar(c) ? 2 : 1;
			if (width + charWidth > totalWidth) {
				break;
			}
			result.append(c);
			width += charWidth;
		}

		return result.toString();
	}
}
