/*
 * Tracks one study session in whole seconds since the epoch. It keeps counters that callers update
 * directly, per-word timing, and a set of word ids already seen as old. init resets the counters
 * and starts the session clock, so getLearnTime only makes sense after init. getStatText builds
 * the two-line summary and adds a live due-review count taken from DbUtil.
 */
package com.norvero.wordapp.model;

import com.norvero.wordapp.utils.AppContext;
import com.norvero.wordapp.utils.DbUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SessionStat {

	/**
	 * init does not clear this set, so ids added in earlier sessions on the same object stay old.
	 */
	private Set<Integer> oldWordSet = new HashSet<Integer>();

	public int needLearnNum;

	public int reviewNum;

	public int newNum;

	public int remainNum;

	private int sessionStartTime;

	private long tempTime;

	public SessionStat() {
		tempTime = (int) (System.currentTimeMillis() / 1000);
	}

	/**
	 * Returns the seconds since construction or since the previous call, then restarts that
	 * interval.
	 */
	public int getWordTimeAndRefresh() {
		int timeSeconds = (int) (System.currentTimeMillis() / 1000 - tempTime);
		tempTime = (int) (System.currentTimeMillis() / 1000);
		return timeSeconds;
	}

	public int getNeedReviewNum() {
		return DbUtil.getNeedReviewWordNum(AppContext.getInstance().user
				.getUserCode(), AppContext.getInstance().curse.getId());
	}

	/**
	 * sessionStartTime stays 0 until init, so calling this first returns seconds since the epoch.
	 */
	public int getLearnTime() {
		return (int) (System.currentTimeMillis() / 1000) - sessionStartTime;
	}

	public void init() {
		needLearnNum = 0;
		reviewNum = 0;
		newNum = 0;
		remainNum = 0;
		sessionStartTime = (int) (System.currentTimeMillis() / 1000);
	}

	public void addOldWord(List<UserCurseWord> oldWordList) {
		for (UserCurseWord ucw : oldWordList) {
			oldWordSet.add(ucw.getWordId());
		}
	}

	public boolean isOldWord(int wordId) {
		return oldWordSet.contains(wordId);
	}

	/**
	 * Rounds up to whole minutes, in the same way as DailyStat. For example, 3725 s gives
	 * "1小时3分钟".
	 */
	public String getLearnTimeText() {
		int learnTime = getLearnTime();
		if (learnTime < 60) {
			return "1分钟";
		} else if (learnTime < 3600) {
			return (learnTime - 1) / 60 + 1 + "分钟";
		} else {
			return learnTime / 3600 + "小时"
					+ ((learnTime % 3600 - 1) / 60 + 1) + "分钟";
		}
	}

	public String getStatText() {
		String statInfo = "需复习:" + getNeedReviewNum() + "　　需学习:"
				+ needLearnNum + "　　已复习:" + reviewNum + "　　新学:" + newNum;
		statInfo += "\n剩余单词：" + remainNum + "　　本次学习时间："
				+ this.getLearnTimeText();
		return statInfo;
	}

	public static void main(String[] args) {
		SessionStat ss = new SessionStat();

		System.out.println(ss.getLearnTimeText());
	}

}
