/*
 * A profile row in user_info. The user code can be set only through the constructor and has no
 * getter here, while nickname, headimgurl and desc are plain strings that can be set freely.
 */
package app.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The profile shown on the "me" tab and the profile screen: one row per user code.
 */
@Table(name = "user_info")
public class UserInfo {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    @Column(name = "user_code")
    private String userCode;

    @Column(name = "nickname")
    private String nickname;

    @Column(name = "headimgurl")
    private String headimgurl;

    @Column(name = "desc")
    private String desc;

    public UserInfo() {
    }

    /**
     * Leaves nickname, headimgurl and desc null until they are set.
     */
    public UserInfo(String userCode) {
        this.userCode = userCode;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
