/*
 * Records one day of study for a user and course as a row of the xUtils "daily_stat" table. It
 * holds the day's counts and seconds of study time. It also holds the ids of words reviewed that
 * day, as a comma-separated string that converts to and from a Set. getStatText combines these
 * counts with a live count of words due for review. That count comes from DbUtil for the user and
 * course currently held by AppContext.
 */
package com.norvero.wordapp.model;

import com.norvero.wordapp.utils.AppContext;
import com.norvero.wordapp.utils.DbUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "daily_stat")
public class DailyStat {
	@Column(name = "id", autoGen = true, isId = true)
	private int id;

	@Column(name = "user_code")
	private String userCode;

	@Column(name = "curse_id")
	private int curseId;

	@Column(name = "date")
	private String date;

	@Column(name = "task_num")
	private int taskNum;

	@Column(name = "new_num")
	private int newNum;

	@Column(name = "review_num")
	private int reviewNum;

	@Column(name = "zhangwo_num")
	private int zhangwoNum;

	@Column(name = "learn_time")
	private int learnTime;

	@Column(name = "daily_review_word")
	private String dailyReviewWord;

	/**
	 * Shared by the Date constructor and getUtilDate. Stored dates must keep this "yyyy-MM-dd"
	 * shape for getSimpleDate and getUtilDate to work.
	 */
	private static final DateFormat df = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * String.split drops trailing empty strings, so "3,5," gives {3, 5}, and an empty or null
	 * string gives an empty set. A non-numeric piece throws NumberFormatException.
	 */
	public Set<Integer> getDailyReviewSet() {
		Set<Integer> wordSet = new HashSet<Integer>();
		if (StringUtils.isNotEmpty(dailyReviewWord)) {
			String[] wordIdArr = dailyReviewWord.split(",");
			for (String wordId : wordIdArr) {
				wordSet.add(Integer.parseInt(wordId));
			}
		}
		return wordSet;
	}

	public DailyStat() {

	}

	public DailyStat(Date date) {
		this.date = df.format(date);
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

	public String getDate() {
		return date;
	}

	/**
	 * Drops the first five characters, the year and its dash, leaving "MM-dd". A null date throws.
	 */
	public String getSimpleDate() {
		return date.substring(5);
	}

	/**
	 * Returns null when the stored string does not parse.
	 */
	public Date getUtilDate() {
		try {
			return df.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;

	}

	public void setDate(String date) {
		this.date = date;
	}

	public int getTaskNum() {
		return taskNum;
	}

	public void setTaskNum(int taskNum) {
		this.taskNum = taskNum;
	}

	public int getNewNum() {
		return newNum;
	}

	public void setNewNum(int newNum) {
		this.newNum = newNum;
	}

	public void increaseNewNum() {
		this.newNum++;
	}

	public int getReviewNum() {
		return reviewNum;
	}

	public void setReviewNum(int reviewNum) {
		this.reviewNum = reviewNum;
	}

	public void increaseReviewNum() {
		this.reviewNum++;
	}

	public int getZhangwoNum() {
		return zhangwoNum;
	}

	public void setZhangwoNum(int zhangwoNum) {
		this.zhangwoNum = zhangwoNum;
	}

	public void increaseZhangwoNum() {
		this.zhangwoNum++;
	}

	public void decreaseZhangwoNum() {
		this.zhangwoNum--;
	}

	public int getLearnTime() {
		return learnTime;
	}

	/**
	 * Rounds up to whole minutes, and anything under 60 seconds, including 0, shows as one minute.
	 * For example, 125 s gives (124)/60+1 = 3 minutes, and 3725 s gives 1 hour plus (125-1)/60+1 =
	 * 3 minutes.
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

	public void addLearnTime(int learnTime) {
		this.learnTime += learnTime;
	}

	public String getDailyReviewWord() {
		return dailyReviewWord;
	}

	public void setDailyReviewWord(String dailyReviewWord) {
		this.dailyReviewWord = dailyReviewWord;
	}

	/**
	 * Each id is followed by a comma, so {3, 5} becomes "3,5," and an empty set becomes "".
	 * getDailyReviewSet reads both forms back.
	 */
	public void setDailyReviewWord(Set<Integer> wordSet) {
		this.dailyReviewWord = "";
		for (Integer wordId : wordSet) {
			this.dailyReviewWord += wordId + ",";
		}
	}

	/**
	 * AppContext must already hold a user and a course, since their codes are dereferenced for the
	 * DbUtil query.
	 */
	public String getStatText() {
		int needReviewWordNum = DbUtil.getNeedReviewWordNum(AppContext
				.getInstance().user.getUserCode(), AppContext.getInstance().curse
				.getId());
		return "新学:" + newNum + "/" + taskNum + "　需复习:" + needReviewWordNum
				+ "　学习:" + this.getLearnTimeText();
	}
}
