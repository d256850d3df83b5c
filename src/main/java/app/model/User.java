/*
 * Persisted user row, mapped to table "user" by xUtils annotations, with identity fields, the
 * current course id, a coin balance and a VIP flag. addCoin raises the balance, stores a
 * CoinRecord, saves this entity and then asks HttpUtils to sync the user. decreaseCoin only
 * changes the in-memory balance and saves nothing.
 */
package app.model;

import app.data.DbUtil;
import app.data.HttpUtils;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "user")
public class User {
    @Column(autoGen = true, name = "id", isId = true)
    private Integer id;

    @Column(name = "user_code")
    private String userCode;

    @Column(name = "openid")
    private String openid;
    @Column(name = "phone_number")
    private String phoneNumber;
    @Column(name = "current_curse_id")
    private Integer currentCurseId;

    @Column(name = "is_current")
    private Integer isCurrent = 0;

    /**
     * Starts at 0 so that += and -- on a freshly built object have a value to unbox.
     */
    @Column(name = "coin")
    private Integer coin = 0;

    @Column(name = "vip")
    private Integer vip = 0;


    public void addCoin(int coin) {
        // Fills in default reason and source labels for the coin record.
        addCoin(coin, "金币奖励", "系统");
    }


    public void decreaseCoin() {
        // VIP users are not charged; isVip treats null or any value of 0 or below as non-VIP.
        if (isVip()) return;

        this.coin--;
    }

    public Integer getCoin() {
        return coin;
    }

    public Integer getCurrentCurseId() {
        return currentCurseId;
    }

    public Integer getId() {
        return id;
    }

    public int getIsCurrent() {
        return isCurrent;
    }

    public String getOpenid() {
        return openid;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getUserCode() {
        return userCode;
    }

    public Integer getVip() {
        return vip;
    }

    public boolean isVip() {
        return vip != null && vip > 0;
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }

    public void setCurrentCurseId(Integer currentCurseId) {
        this.currentCurseId = currentCurseId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsCurrent(int isCurrent) {
        this.isCurrent = isCurrent;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setVip(Integer vip) {
        this.vip = vip;
    }

    /**
     * 增加金币并记录
     */
    public void addCoin(int amount, String reason, String source) {
        // The balance changes before anything is stored. If saving throws, the exception is
        // printed and swallowed, the in-memory balance keeps the increase, and the sync below
        // still runs.
        this.coin += amount;

        try {
            DbUtil.saveCoinRecord(new CoinRecord(this.userCode,  amount, reason, source));
            DbUtil.saveOrUpdateEntity(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpUtils.syncUser(null);
    }

}
