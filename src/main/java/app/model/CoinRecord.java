/*
 * A database row for one coin grant, mapped to the coin_record table through xUtils annotations.
 * The full constructor records the current time and derives the day string from that same instant,
 * so date and timestamp always agree for records built this way.
 */
package app.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One coin grant: how many coins, why and from which source, and when.
 */
@Table(name = "coin_record")
public class CoinRecord {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    @Column(name = "user_code")
    private String userCode;

    @Column(name = "amount")
    private int amount;

    @Column(name = "reason")
    private String reason;

    @Column(name = "source")
    private String source;

    @Column(name = "date")
    private String date;

    @Column(name = "timestamp")
    private long timestamp;

    public CoinRecord() {
    }

    public CoinRecord(String userCode, int amount, String reason, String source) {
        this.userCode = userCode;
        this.amount = amount;
        this.reason = reason;
        this.source = source;
        this.timestamp = System.currentTimeMillis();
        // Uses the device's default time zone, so a grant at 00:30 local time is filed under that
        // local day even if it is still the previous day in UTC.
        this.date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(timestamp));
    }

    public int getAmount() {
        return amount;
    }

    public String getReason() {
        return reason;
    }

    public String getSource() {
        return source;
    }

    public String getDate() {
        return date;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
