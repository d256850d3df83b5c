package app.data;

import app.model.UserCurseWord;

import java.util.Comparator;

public class ReviewComparator<T> implements Comparator<T> {
	@Override
	public int compare(T left, T right) {

		UserCurseWord leftWord = (UserCurseWord) left;
		UserCurseWord rightWord = (UserCurseWord) right;

		// Never returns 0, so equal review times still get an order; the cast fails unless both
		// items are UserCurseWord.
		return leftWord.getNextReviewTime() - rightWord.getNextReviewTime() > 0 ? 1 : -1;
	}

}
