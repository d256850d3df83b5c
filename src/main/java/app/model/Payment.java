/*
 * xUtils entity for one payment record in the payment table, holding the trade number, state code,
 * price, coin and amount, platform and times. getStateStr turns the state code into a Chinese
 * label for display, and getCoin never returns null.
 */
package app.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = Payment.TABLE_NAME)
public class Payment {
    public static final String TABLE_NAME = "payment";
    @Column(autoGen = true, isId = true, name = "id")
    private Integer id;
    @Column(name = "user_code")
    private String userCode;
    @Column(name = "trade_no")
    private String tradeNo;
    @Column(name = "state")
    private String state;
    /**
     * These times are stored as strings, while createTime below is a Long.
     */
    @Column(name = "pay_time")
    private String payTime;
    @Column(name = "pay_success_time")
    private String paySuccessTime;
    @Column(name = "pay_info")
    private String payInfo;
    /**
     * Price is kept as text and shown as stored, with no number parsing.
     */
    @Column(name = "price")
    private String price;
    @Column(name = "coin")
    private Integer coin;
    @Column(name = "amount")
    private Integer amount;
    @Column(name = "platform")
    private String platform;
    /**
     * Boxed Long, so it can be null for rows saved without it.
     */
    @Column(name = "create_time")
    private Long createTime;

    public Integer getAmount() {
        return amount;
    }

    public Integer getCoin() {
        // A null coin reads as 0, so callers can unbox or add the result without a null check;
        // getAmount has no such default.
        return coin == null ? 0 : coin;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Integer getId() {
        return id;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public String getPaySuccessTime() {
        return paySuccessTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPrice() {
        return price;
    }

    public String getState() {
        return state;
    }

    /**
     * A null state and any code not listed fall back to "处理中", so a new or unknown code shows as
     * pending instead of failing. PaymentAdapter.getView maps the same codes to the same labels,
     * so a change here should be matched there.
     */
    public String getStateStr(){
        if (state == null) {
            return "处理中";
        }

        switch (state) {
            case "SUCCESS":
                return "已完成";
            case "REFUND":
                return "转入退款";
            case "NOTPAY":
                return "未支付";
            case "CLOSED":
                return "已关闭";
            case "REVOKED":
                return "已撤销";
            case "USERPAYING":
                return "支付中";
            case "PAYERROR":
                return "支付失败";
        }
        return "处理中";
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }

    public void setPaySuccessTime(String paySuccessTime) {
        this.paySuccessTime = paySuccessTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
