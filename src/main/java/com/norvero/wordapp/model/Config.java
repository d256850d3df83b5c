/*
 * Holds one user's app settings as a row of the xUtils "config" table, with each option stored as
 * an integer code. The constructor fills in defaults for a new row. Each ...Str getter turns one
 * code into the Chinese label shown to the user, and unknown codes fall into one of the existing
 * labels rather than failing.
 */
package com.norvero.wordapp.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "config")
public class Config {

	/**
	 * Defaults for a new row: American voice, auto-play of word and example, vibration off,
	 * correct-answer sound on, English-to-Chinese recall, speed mode, in-order words, push and
	 * example tips on, showCoin 0.
	 */
	public Config() {
		voiceType = 1;
		autoVoice = 2;
		vibrate = 0;
		rightSound = 1;
		studyType = 0;
		learnType = 0;
		notifyTime = 11;
		wordOrder = 0;
		notification = 1;
		tipExample = 1;
		showCoin = 0;
	}

	@Column(name = "id", autoGen = true, isId = true)
	private Integer id;

	// 0：英式，1：美式
	@Column(name = "voice_type")
	private Integer voiceType;

	// 自动发音 0:关闭，1：单词，2：单词、例句
	@Column(name = "auto_voice")
	private Integer autoVoice;

	// 震动 0：关闭，1：开启
	@Column(name = "vibrate")
	private Integer vibrate;

	// 正确音效 0：关闭，1：开启
	@Column(name = "right_sound")
	private Integer rightSound;

	// 学习方式 0：看英文回忆中文，1：看中文回忆英文
	@Column(name = "study_type")
	private Integer studyType;

	// 学习模式 0:速度模式，1：正常模式
	@Column(name = "learn_type")
	private Integer learnType;

	// 用户id
	@Column(name = "user_code")
	private String userCode;

	// 推送时间
	@Column(name = "notity_time")
	private Integer notifyTime;

	// 顺序，乱序，字母排序
	@Column(name = "word_order")
	private Integer wordOrder;

	// 是否推送 0:关闭，1:开启
	@Column(name = "notification")
	private Integer notification;

	// 是否tip 例句提示 0:关闭，1:开启
	@Column(name = "tip_example")
	private Integer tipExample;

	/**
	 * Unlike the other options, showCoin has no label getter.
	 */
	@Column(name = "show_coin")
	private Integer showCoin;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getVoiceType() {
		return voiceType;
	}

	/**
	 * Any code other than 0 gives the American label, so 2 would also show as American. The
	 * Integer is unboxed for the comparison, so a null voiceType throws NullPointerException; the
	 * other label getters share this precondition.
	 */
	public String getVoiceTypeStr() {
		if (voiceType != 0) {
			return "美式";
		} else {
			return "英式";
		}
	}

	public void setVoiceType(Integer voiceType) {
		this.voiceType = voiceType;
	}

	public Integer getAutoVoice() {
		return autoVoice;
	}

	public String getAutoVoiceStr() {
		// The default branch covers 2 and also any unknown code, such as 5.
		switch (autoVoice) {
		case 0:
			return "关闭";
		case 1:
			return "单词";
		default:
			return "单词、例句";
		}

	}

	public void setVibrate(Integer vibrate) {
		this.vibrate = vibrate;
	}

	public Integer getVibrate() {
		return vibrate;
	}

	public String getVibrateStr() {
		// Only exactly 1 counts as on, so 2 shows as off. getRightSoundStr, getStudyTypeStr,
		// getLearnTypeStr and getTipExampleStr follow the same rule for their value 1.
		if (vibrate != 1) {
			return "震动关闭";
		} else {
			return "震动开启";
		}
	}

	public Integer getRightSound() {
		return rightSound;
	}

	public void setRightSound(Integer rightSound) {
		this.rightSound = rightSound;
	}

	public String getRightSoundStr() {
		if (rightSound != 1) {
			return "音效关闭";
		} else {
			return "音效开启";
		}
	}

	public void setAutoVoice(Integer autoVoice) {
		this.autoVoice = autoVoice;
	}

	public Integer getStudyType() {
		return studyType;
	}

	public String getStudyTypeStr() {
		if (studyType != 1) {
			return "看英文回忆中文";
		} else {
			return "看中文回忆英文";
		}
	}

	public void setStudyType(Integer studyType) {
		this.studyType = studyType;
	}

	public Integer getLearnType() {
		return learnType;
	}

	public String getLearnTypeStr() {
		if (learnType != 1) {
			return "速度模式";
		} else {
			return "正常模式";
		}
	}

	public void setLearnType(Integer learnType) {
		this.learnType = learnType;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public Integer getNotifyTime() {
		return notifyTime;
	}

	public void setNotifyTime(Integer notifyTime) {
		this.notifyTime = notifyTime;
	}

	public void setWordOrder(Integer wordOrder) {
		this.wordOrder = wordOrder;
	}

	public Integer getWordOrder() {
		return wordOrder;
	}

	public String getWordOrderStr() {
		// 1 is shuffled and 2 is alphabetical. 0 and any unknown code fall through to the in-order
		// label.
		switch (wordOrder) {
		case 1:
			return "乱序";
		case 2:
			return "按字母排序";
		default:
			return "顺序";
		}
	}

	public Integer getNotification() {
		return notification;
	}

	public void setNotification(Integer notification) {
		this.notification = notification;
	}

	public String getNotificationStr() {
		// This uses the opposite rule to getVibrateStr: any nonzero code, such as 2, counts as on.
		if (notification != 0) {
			return "开启";
		} else {
			return "关闭";
		}
	}

	public Integer getTipExample() {
		return tipExample;
	}

	public void setTipExample(Integer isTip) {
		this.tipExample = isTip;
	}

	public String getTipExampleStr() {
		if (tipExample != 1) {
			return "不显示例句提示";
		} else {
			return "显示例句提示";
		}
	}

	public Integer getShowCoin() {
		return showCoin;
	}

	public void setShowCoin(Integer showCoin) {
		this.showCoin = showCoin;
	}

}
