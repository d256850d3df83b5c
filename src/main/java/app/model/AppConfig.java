/*
 * Holds one user's learning preferences as a row of the xUtils-mapped table "config", with integer
 * codes and defaults set on the fields. Each setting has a plain getter and setter, and most also
 * have a *Str method that turns the stored code into a Chinese label for display. The label
 * methods read the current field value on each call, so a label changes as soon as the setter
 * runs. The database layer reads and writes the fields by the @Column names, not the Java names.
 */
package app.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "config")
public class AppConfig {

	/**
	 * Primary key generated by the database on insert; it stays null on a new object until it is
	 * saved.
	 */
	@Column(name = "id", isId = true, autoGen = true)
	private Integer id;

	@Column(name = "user_code")
	private String userCode;
	
	@Column(name = "voice_type")
	private Integer voiceType = 0;		// 发音

	/**
	 * Default 2 falls into the default branch of getAutoVoiceStr, so a fresh config reports both
	 * word and example sentence playback.
	 */
	@Column(name = "auto_voice")
	private Integer autoVoice = 2;		// 发音
	
	@Column(name = "vibrate")
	private Integer vibrate = 0;		// 震动
	
	@Column(name = "right_sound")
	private Integer rightSound = 1;		// 正确声音
	
	@Column(name = "study_type")
	private Integer studyType = 0;		// 学习模式
	
	@Column(name = "show_check")
	private Integer showCheck = 1;		// 显示多项选择
	
	@Column(name = "show_input")
	private Integer showInput = 1;		// 显示拼写
	
	@Column(name = "show_known_unknown")
	private Integer showKnownUnknow = 0;		// 显示认识还是不认识
	
	@Column(name = "learn_type")
	private Integer learnType = 1;		// 1：正常模式 其他：速度模式
	
	/**
	 * The column name differs in spelling from the field name; the stored column is whatever this
	 * string says, so changing it points the field at a different column.
	 */
	@Column(name = "notity_time")
	private Integer notifyTime = 11;		// 通知默认时间 11 点钟
	
	@Column(name = "word_order")
	private Integer wordOrder = 0;		// 单词顺序 0：顺序 1：乱序
	
	@Column(name = "notification")
	private Integer notification = 1;		// 是否通知

	@Column(name = "tip_example")
	private Integer tipExample = 1;		// 显示例句提示
	
	@Column(name = "show_coin")
	private Integer showCoin = 1;		// 显示金币数目
	
	public Integer getAutoVoice() {
		return autoVoice;
	}
	
	/**
	 * Code 0 gives the off label and 1 the word-only label; 2 and any other value fall to the
	 * default label for word plus example. The switch unboxes autoVoice, so a null value throws
	 * NullPointerException.
	 */
	public String getAutoVoiceStr() {
		String autoVoiceStr = "";
		switch (autoVoice) {
		case 0:
			autoVoiceStr = "关闭";
			break;
		case 1:
			autoVoiceStr = "单词";
			break;
		default:
			autoVoiceStr = "单词、例句";
			break;
		}
		
		return autoVoiceStr;
	}
	
	public Integer getId() {
		return id;
	}

	public Integer getLearnType() {
		return learnType;
	}

	/**
	 * Only the value 1 gives the normal-mode label; 0, 2 or any other number gives the speed-mode
	 * label.
	 */
	public String getLearnTypeStr() {
		return learnType == 1 ? "正常模式" : "速度模式";
	}

	public Integer getNotification() {
		return notification;
	}
	
	/**
	 * Only 0 reads as off; every other value, not just 1, reads as on.
	 */
	public String getNotificationStr() {
		return notification == 0 ? "关闭" : "开启";
	}

	public Integer getNotifyTime() {
		return notifyTime;
	}

	public Integer getRightSound() {
		return rightSound;
	}
	
	/**
	 * Only 1 reads as on, so 0, 2 and other values all read as off.
	 */
	public String getRightSoundStr() {
		return rightSound == 1 ? "音效开启" : "音效关闭";
	}

	public Integer getShowCheck() {
		return showCheck;
	}
	
	public Integer getShowCoin() {
		return showCoin;
	}

	public Integer getShowInput() {
		return showInput;
	}
	
	public Integer getShowKnownUnknow() {
		return showKnownUnknow;
	}

	public Integer getStudyType() {
		return studyType;
	}

	/**
	 * Code 1 selects the "read the definition, pick the word" label; any other code selects the
	 * reverse mode.
	 */
	public String getStudyTypeStr() {
		return studyType == 1 ? "看解释选单词" : "看单词选解释";
	}
	
	public Integer getTipExample() {
		return tipExample;
	}

	public String getTipExampleStr() {
		return tipExample == 1 ? "显示例句提示" : "不显示例句提示";
	}
	
	public String getUserCode() {
		return userCode;
	}

	public Integer getVibrate() {
		return vibrate;
	}
	
	public String getVibrateStr() {
		return vibrate == 1 ? "震动开启" : "震动关闭";
	}

	public Integer getVoiceType() {
		return voiceType;
	}
	
	public String getVoiceTypeStr() {
		// Code 1 labels American pronunciation; 0 and any other value label British.
		return voiceType == 1 ? "美式" : "英式";
	}

	public Integer getWordOrder() {
		return wordOrder;
	}
	
	/**
	 * Starts from the in-order label, so 0 and any code outside 1 to 3 keep it; 2 and 3 add
	 * alphabetical and frequency ordering beyond the two codes named on the field.
	 */
	public String getWordOrderStr() {
		String wordOrderStr = "顺序";
		
		switch (wordOrder) {
		case 1:
			wordOrderStr = "乱序";
			break;
		case 2:
			wordOrderStr = "按字母排序";
			break;
		case 3:
			wordOrderStr = "按词频排序";
			break;
		}
		
		return wordOrderStr;
	}
	
	public void setAutoVoice(Integer autoVoice) {
		this.autoVoice = autoVoice;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setLearnType(Integer learnType) {
		this.learnType = learnType;
	}

	public void setNotification(Integer notification) {
		this.notification = notification;
	}

	public void setNotifyTime(Integer notifyTime) {
		this.notifyTime = notifyTime;
	}

	public void setRightSound(Integer rightSound) {
		this.rightSound = rightSound;
	}

	public void setShowCheck(Integer showCheck) {
		this.showCheck = showCheck;
	}

	public void setShowCoin(Integer showCoin) {
		this.showCoin = showCoin;
	}
	
	public void setShowInput(Integer showInput) {
		this.showInput = showInput;
	}

	public void setShowKnownUnknow(Integer showKnownUnknow) {
		this.showKnownUnknow = showKnownUnknow;
	}

	public void setStudyType(Integer studyType) {
		this.studyType = studyType;
	}

	public void setTipExample(Integer tipExample) {
		this.tipExample = tipExample;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public void setVibrate(Integer vibrate) {
		this.vibrate = vibrate;
	}

	public void setVoiceType(Integer voiceType) {
		this.voiceType = voiceType;
	}

	public void setWordOrder(Integer wordOrder) {
		this.wordOrder = wordOrder;
	}
	
	
}
