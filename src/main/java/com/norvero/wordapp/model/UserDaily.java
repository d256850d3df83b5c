/*
 * Maps one user_daily row per user and day with the share count, study-finished and share-task
 * flags and the consecutive login day count, stored through xUtils column annotations. The Date
 * constructor keeps the day as yyyy-MM-dd text rather than as a timestamp.
 */
package com.norvero.wordapp.model;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "user_daily")
public class UserDaily {
	
	/**
	 * One formatter shared by every instance; it renders four-digit year, two-digit month and
	 * two-digit day joined by hyphens, in the default time zone.
	 */
	private static final DateFormat df = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Leaves date null until setDate is called.
	 */
	public UserDaily() {
		
	}
	
	public UserDaily(Date date) {
		// Only the calendar day is kept; the time of day in the argument is lost.
		this.date = df.format(date);
	}
	
	@Column(name = "id", autoGen = true, isId = true)
	private int id;
	
	@Column(name = "user_code")
	private String userCode;
	
	//日期
	@Column(name = "date")
	private String date;
	
	//分享次数
	@Column(name = "share_count")
	private int shareCount;
	
	//完成了今日学习
	@Column(name = "finish_study")
	private int finishStudy = 0;
	
	//完成分享任务
	@Column(name = "share_task")
	private int shareTask;
	
	//连续登陆天数
	@Column(name = "continuous_days")
	private int continuousDays = 1;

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

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public int getShareCount() {
		return shareCount;
	}

	public void setShareCount(int shareCount) {
		this.shareCount = shareCount;
	}

	public int getFinishStudy() {
		return finishStudy;
	}

	public void setFinishStudy(int finishStudy) {
		this.finishStudy = finishStudy;
	}

	public int getShareTask() {
		return shareTask;
	}

	public void setShareTask(int shareTask) {
		this.shareTask = shareTask;
	}

	public int getContinuousDays() {
		return continuousDays;
	}

	/**
	 * New rows start at 1, not 0, so a first login already counts as one day.
	 */
	public void setContinuousDays(int continuousDays) {
		this.continuousDays = continuousDays;
	}
	
	
}
