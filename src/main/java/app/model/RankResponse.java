/*
 * Deserialization target for a ranking reply: a result code, a message and the list of ranked
 * users.
 */
package app.model;

import com.alibaba.fastjson2.annotation.JSONField;

import java.util.List;

public class RankResponse {
    public int resultCode;
    public String message;
    /**
     * fastjson2 fills this list from the JSON key "data", not from "items".
     */
    @JSONField(name = "data")
    public List<RankUser> items;

    public int getResultCode() {
        return resultCode;
    }

    public List<RankUser> getItems() {
        return items;
    }

    public String getMessage() {
        return message;
    }


    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setItems(List<RankUser> items) {
        this.items = items;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
