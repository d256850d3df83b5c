/*
 * One entry of a ranking list, bound by fastjson2 from snake_case JSON keys onto camelCase fields
 * with the matching getters and setters.
 */
package app.model;

import com.alibaba.fastjson2.annotation.JSONField;

public class RankUser {
    @JSONField(name = "user_code")
    public String userCode;
    @JSONField(name = "nickname")
    public String nickname;
    @JSONField(name = "headimg")
    public String headImg;
    @JSONField(name = "new_word_count")
    public int newWordCount;
    @JSONField(name = "ranking")
    public double ranking;

    public String getHeadImg() {
        return headImg;
    }

    public int getNewWordCount() {
        return newWordCount;
    }

    public String getNickname() {
        return nickname;
    }

    public double getRanking() {
        return ranking;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setNewWordCount(int newWordCount) {
        this.newWordCount = newWordCount;
    }

    /**
     * Carries the same JSON name as the field, so parsing "new_word_count" can go through this
     * setter. It writes the same field as setNewWordCount.
     */
    @JSONField(name = "new_word_count")
    public void setNewWordCountJson(int newWordCount) {
        this.newWordCount = newWordCount;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRanking(double ranking) {
        this.ranking = ranking;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /**
     * Same pattern for "user_code": both setters write userCode, so whichever one the parser calls
     * gives the same result.
     */
    @JSONField(name = "user_code")
    public void setUserCodeJson(String userCode) {
        this.userCode = userCode;
    }
}
