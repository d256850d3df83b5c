/*
 * Builds shuffled spelling-puzzle pieces. splitWord cuts a lowercased word by vowel boundaries,
 * even chunks or single letters. chooseSplits shuffles the given pieces. When there are 3 or fewer
 * and the entry has a nonzero split type, it adds pieces from an adjacent entry of the same split
 * type. shuffleCopy always shuffles a copy and never the caller's array.
 */
package app.data;

import app.model.Word;
import app.model.WordDic;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WordSplitter {
	public static String[] chooseSplits(Word word, WordDic wordDic, String spellInput, String[] variants) {
		// Only sets of 3 or fewer pieces with a nonzero split type and an existing neighbour get
		// extra pieces; every other case is just shuffled.
		if (variants.length <= 3) {
			if (wordDic.getSplitType() == 0) {
				return shuffleCopy(variants);
			}

			WordDic adjacentWord = WordDatabase.findAdjacentEntry(wordDic);
			if (adjacentWord == null) {
				return shuffleCopy(variants);
			}

			return mergeSplits(variants, adjacentWord.getSpellSplits());
		} else {
			return shuffleCopy(variants);
		}
	}

	public static String[] mergeSplits(String[] left, String[] right) {
		if (left == null && right == null) {
			return new String[0];
		} else if (left == null) {
			return shuffleCopy(right);
		} else if (right == null) {
			return shuffleCopy(left);
		} else {
			String[] merged = new String[left.length + right.length];
			System.arraycopy(left, 0, merged, 0, left.length);
			System.arraycopy(right, 0, merged, left.length, right.length);
			return shuffleCopy(merged);
		}
	}

	public static String[] shuffleCopy(String[] array) {
		if (array != null && array.length > 1) {
			String[] copy = array.clone();
			Random random = new Random();

			// This is a Fisher-Yates pass: each slot from the end swaps with a random index at or
			// below it.
			for (int i = copy.length - 1; i > 0; --i) {
				int j = random.nextInt(i + 1);
				String temp = copy[i];
				copy[i] = copy[j];
				copy[j] = temp;
			}

			return copy;
		} else {
			return array == null ? new String[0] : array.clone();
		}
	}

	public static String[] splitEvenly(String str, int minParts, int threshold) {
		List<String> parts = new ArrayList();
		int len = str.length();
		// This is the ceiling of len/threshold clamped to 3..4. "elephant" (8, threshold 4) gives
		// 2, raised to 3, and yields "ele","pha","nt". Strings shorter than 3 produce empty
		// pieces.
		int partCount = (len + threshold - 1) / threshold;
		if (partCount < 3) {
			partCount = 3;
		} else if (partCount > 4) {
			partCount = 4;
		}

		int partSize = len / partCount;
		int remainder = len % partCount;
		int start = 0;

		for (int i = 0; i < partCount; ++i) {
			int end = start + (i < remainder ? partSize + 1 : partSize);
			parts.add(str.substring(start, end));
			start = end;
		}

		return parts.toArray(new String[parts.size()]);
	}

	public static String[] splitByVowels(String input) {
		StringBuilder sb = new StringBuilder();
		List<String> results = new ArrayList();
		boolean seenVowel = false;

		for (int i = 0; i < input.length(); ++i) {
			char ch = input.charAt(i);
			sb.append(ch);
			if ("aeiou".indexOf(ch) != -1) {
				seenVowel = true;
			}

			if (seenVowel && i < input.length() - 1) {
				char nextCh = input.charAt(i + 1);
				boolean isCurrentVowel = "aeiou".indexOf(ch) != -1;
				boolean isNextVowel = "aeiou".indexOf(nextCh) != -1;
				// This cuts after a vowel followed by consonant then vowel, never at index 0.
				// "banana" yields "ba","na","na", and only lowercase aeiou count.
				if (isCurrentVowel && !isNextVowel && i > 0 && i < input.length() - 2 &&
						"aeiou".indexOf(input.charAt(i + 2)) != -1) {
					results.add(sb.toString());
					sb = new StringBuilder();
					seenVowel = false;
				}
			}
		}

		if (sb.length() > 0) {
			results.add(sb.toString());
		}

		// Fewer than 2 pieces gives null, which splitWord treats as no vowel split.
		return results.size() <= 1 ? null : results.toArray(new String[results.size()]);
	}

	public static String[] splitChars(String str) {
		String[] split = new String[str.length()];

		for (int i = 0; i < str.length(); ++i) {
			split[i] = String.valueOf(str.charAt(i));
		}

		return split;
	}

	public static String[] splitWord(String input) {
		if (input != null && !input.isEmpty()) {
			String word = input.toLowerCase().trim();
			String[] split = splitByVowels(word);
			// The vowel split is used only with more than 2 pieces. Otherwise words longer than 6
			// get 3 or 4 even chunks, and shorter ones get single letters.
			return split != null && split.length > 2 ? split :
					(word.length() > 6 ? splitEvenly(word, 3, 4) : splitChars(word));
		} else {
			return new String[0];
		}
	}
}
