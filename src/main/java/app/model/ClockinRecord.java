package app.model;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Row type for clockin_record, one check-in entry per user and day.
 */
@Table(name = "clockin_record")
public class ClockinRecord{
	
	/**
	 * This single SimpleDateFormat is shared by all instances and is not thread-safe, so records
	 * should only be built from one thread at a time.
	 */
	private static final DateFormat df;
	
    static{
    	df = new SimpleDateFormat("yyyy-MM-dd");
    }

	@Column(name = "id", isId = true, autoGen = true)
	private int id;

	@Column(name = "user_code")
	private String userCode;
	
	@Column(name = "date")
	private String date;

	@Column(name = "reward_coins")
	private int rewardCoins;
	
	@Column(name = "continuous_days")
	private int continuousDays;
	
	@Column(name = "note")
	private String note;
	
	@Column(name = "clockin_time")
	private long clockinTime;

	/**
	 * @return the clockinTime
	 */
	public long getClockinTime() {
		return clockinTime;
	}

	/**
	 * @return the continuousDays
	 */
	public int getContinuousDays() {
		return continuousDays;
	}

	/**
	 * @return the date
	 */
	public String getDate() {
		return date;
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @return the note
	 */
	public String getNote() {
		return note;
	}

	/**
	 * @return the rewardCoins
	 */
	public int getRewardCoins() {
		return rewardCoins;
	}

	/**
	 * @return the userCode
	 */
	public String getUserCode() {
		return userCode;
	}

	/**
	 * @param clockinTime the clockinTime to set
	 */
	public void setClockinTime(long clockinTime) {
		this.clockinTime = clockinTime;
	}

	/**
	 * @param continuousDays the continuousDays to set
	 */
	public void setContinuousDays(int continuousDays) {
		this.continuousDays = continuousDays;
	}

	/**
	 * @param date the date to set
	 */
	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @param note the note to set
	 */
	public void setNote(String note) {
		this.note = note;
	}

	/**
	 * @param rewardCoins the rewardCoins to set
	 */
	public void setRewardCoins(int rewardCoins) {
		this.rewardCoins = rewardCoins;
	}

	/**
	 * @param userCode the userCode to set
	 */
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public ClockinRecord(){}

	/**
	 * Stores the day as yyyy-MM-dd text, for example 2024-03-05, formatted in the default time
	 * zone. clockinTime is taken from the current clock in milliseconds, not from the date passed
	 * in.
	 */
	public ClockinRecord(Date date){
		this.date = df.format(date);
		this.clockinTime = System.currentTimeMillis();
	}

}
