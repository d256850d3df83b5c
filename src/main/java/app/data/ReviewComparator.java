package app.data;

import app.model.UserCurseWord;

import java.util.Comparator;

public class ReviewComparator<T> implements Comparator<T> {
	@Override
	public int compare(T left, T right) {

		UserCurseWord leftWord = (UserCurseWord) left;
		UserCurseWord rightWord = (UserCurseWord) right;

		// Returns 0 for equal review times; the cast fails unless both
		// items are UserCurseWord.
		return leftWord.getNextReviewTime() > rightWord.getNextReviewTime() ? 1
				: (leftWord.getNextReviewTime() < rightWord.getNextReviewTime() ? -1 : 0);
	}

}
