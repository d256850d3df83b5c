/*
 * Stores one user's progress through one course as a row of the xUtils "user_curse" table.
 * learnTime accumulates seconds of study. totalWordNum, dropNum and learnNum together give the
 * words still left, which TaskBean computes as total minus dropped minus learned. taskDay and
 * dailyNum hold the chosen study plan.
 */
package com.norvero.wordapp.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "user_curse")
public class UserCurse {
	@Column(name = "id", autoGen = true, isId = true)
	private int id;

	@Column(name = "user_code")
	private String userCode;

	@Column(name = "curse_id")
	private int curseId;

	@Column(name = "learn_time")
	private int learnTime;

	@Column(name = "drop_num")
	private int dropNum;

	@Column(name = "learn_num")
	private int learnNum;

	@Column(name = "total_word_num")
	private int totalWordNum;

	@Column(name = "task_day")
	private int taskDay;

	@Column(name = "daily_num")
	private int dailyNum;

	public UserCurse() {

	}

	/**
	 * Starts a row for the given user and course with every count, time and plan value at 0.
	 */
	public UserCurse(String userCode, int curseId) {
		this.userCode = userCode;
		this.curseId = curseId;
	}

	/**
	 * Adds to the stored total rather than replacing it, so each session's seconds accumulate.
	 */
	public void addLearnTime(int learnTime) {
		this.learnTime += learnTime;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public int getCurseId() {
		return curseId;
	}

	public void setCurseId(int curseId) {
		this.curseId = curseId;
	}

	public int getLearnTime() {
		return learnTime;
	}
	
	/**
	 * Rounds up to whole minutes, and anything under 60 seconds shows as one minute. For example,
	 * 150 s gives (149)/60+1 = 3 minutes, and 3725 s gives "1时3分".
	 */
	public String getLearnTimeText() {
		if (learnTime < 60) {
			return "1分钟";
		} else if (learnTime < 3600) {
			return (learnTime - 1) / 60 + 1 + "分钟";
		} else {
			return learnTime / 3600 + "时" + ((learnTime % 3600 - 1) / 60 + 1)
					+ "分";
		}
	}

	public void setLearnTime(int learnTime) {
		this.learnTime = learnTime;
	}

	public int getDropNum() {
		return dropNum;
	}

	public void setDropNum(int dropNum) {
		this.dropNum = dropNum;
	}

	public int getLearnNum() {
		return learnNum;
	}

	/**
	 * Counts one more learned word, which lowers the remaining count TaskBean computes by one.
	 */
	public void increaseLearnNum() {
		this.learnNum++;
	}

	public void setLearnNum(int learnNum) {
		this.learnNum = learnNum;
	}

	public int getTotalWordNum() {
		return totalWordNum;
	}

	public void setTotalWordNum(int totalWordNum) {
		this.totalWordNum = totalWordNum;
	}

	public int getTaskDay() {
		return taskDay;
	}

	public void setTaskDay(int taskDay) {
		this.taskDay = taskDay;
	}

	public int getDailyNum() {
		return dailyNum;
	}

	public void setDailyNum(int dailyNum) {
		this.dailyNum = dailyNum;
	}

}
