/*
 * Stores one user's progress on one word in one course as a row of user_curse_word through xUtils
 * column annotations, with view and failure counters, a dropped flag, and review and learn times
 * kept in epoch seconds. Helper methods derive display values from these fields: a success count,
 * a countdown label for the next review and a new-or-old state. Instances sort by next review
 * time, while equality and hashing use only the row id.
 */
package com.norvero.wordapp.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "user_curse_word")
public class UserCurseWord implements Comparable{
	
	public static final int WORD_STATE_INIT = 0;  //未学习
	public static final int WORD_STATE_NEW  = 1;  //新词
	public static final int WORD_STATE_OLD  = 2;  //复习词

	@Column(name = "id", autoGen = true, isId = true)
	private int id;
	
	@Column(name = "word_id")
	private int wordId;
	
	@Column(name = "user_code")
	private String userCode;
	
	@Column(name = "curse_id")
	private int curseId;

	//已复习次数
	@Column(name = "review_count")
	private int reviewCount = 0;

	//总浏览次数
	@Column(name = "total_view")
	private int totalView = 0;

	//不认识次数
	@Column(name = "failed_view")
	private int faildView = 0;

	//掌握，今后不需要复习
	@Column(name = "droped")
	private int droped = 0;
	
	//下次复习时间
	@Column(name = "next_review_time")
	private java.lang.Long nextReviewTime = 0l;
	
	//学习时间
	@Column(name = "learn_time")
	private java.lang.Long learnTime = System.currentTimeMillis()/1000;
	
	public int getWordId() {
		return wordId;
	}

	public void setWordId(int wordId) {
		this.wordId = wordId;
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

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getReviewCount() {
		return reviewCount;
	}

	public void setReviewCount(int reviewCount) {
		this.reviewCount = reviewCount;
	}

	public int getTotalView() {
		return totalView;
	}

	public void setTotalView(int totalView) {
		this.totalView = totalView;
	}

	public int getFaildView() {
		return faildView;
	}
	
	/**
	 * Derived rather than stored, so 10 total views with 3 failures gives 7.
	 */
	public int getSuccessView() {
		return totalView - faildView;
	}

	public void setFaildView(int faildView) {
		this.faildView = faildView;
	}

	public int getDroped() {
		return droped;
	}

	public void setDroped(int droped) {
		this.droped = droped;
	}

	public Long getNextReviewTime() {
		return nextReviewTime;
	}
	
	public String getNextReviewTimeText() {
		long now = System.currentTimeMillis()/1000;
		long diff = nextReviewTime - now;
		// Any time already due, including a negative difference, falls into the within-one-minute
		// label.
		if(diff<60) {
			return "1分钟内";
		}
		if(diff<3600){
			// Minutes round up: 61 seconds gives (60/60)+1 = 2 and 3599 seconds gives 60, while
			// hours and days below are floored, so 7199 seconds shows 1 hour.
			return (((diff-1)/60)+1) + "分钟后";
		}
		if(diff<60*60*24) {
			return (diff/3600) + "小时后";
		}
		// A year or more ahead, such as the far-future time set when a word is marked mastered in
		// the list adapter, yields the no-review-needed label.
		if(diff<60L*60*24*365) {
			return (diff/(60*60*24)) + "天后";
		}
		return "无需复习";
	}

	public void setNextReviewTime(Long nextReviewTime) {
		this.nextReviewTime = nextReviewTime;
	}
	
	/**
	 * Only NEW or OLD comes back here, chosen by whether the word was ever viewed; WORD_STATE_INIT
	 * is never returned.
	 */
	public int getWordState() {
		if(this.getTotalView()==0) {
			return WORD_STATE_NEW;
		}else {
			return WORD_STATE_OLD;
		}
	}

	/**
	 * Orders by nextReviewTime, earliest first. Equal times return 0.
	 */
	public int compareTo(Object o){
		UserCurseWord userWord = (UserCurseWord)o;
		long nextReviewTime = userWord.getNextReviewTime();
		// The long difference is reduced to its sign rather than cast to int, so gaps larger than
		// the int range still order correctly; a null nextReviewTime on either side throws
		// NullPointerException on unboxing.
		long cpare = this.getNextReviewTime()-nextReviewTime;
		if(cpare==0){
			return 0;
		}else{
			return cpare > 0 ? 1 : -1;
		}
	}
	
	public boolean equals(Object o) {
		// Compared by id only, so two unsaved records, both still at id 0, count as equal.
		UserCurseWord e = (UserCurseWord)o;
		return this.id==e.getId();
	}
	
	/**
	 * Matches equals by returning the same id.
	 */
	public int hashCode() {
		return id;
	}

	public Long getLearnTime() {
		return learnTime;
	}

	public void setLearnTime(Long learnTime) {
		this.learnTime = learnTime;
	}
	
}
