package app.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "install_info")
public class InstallInfo {
    /**
     * Boxed, so the id can be null, unlike the int columns below.
     */
    @Column(name = "id", autoGen = true, isId = true)
    private Integer id;
    @Column(name = "from_user_code")
    private String fromUserCode;
    /**
     * Stored as a plain int; nothing here limits it to any range.
     */
    @Column(name = "need_add_coin")
    private int needAddCoin;
    @Column(name = "first_install")
    private int firstInstall;

    public int getFirstInstall() {
        return firstInstall;
    }

    public String getFromUserCode() {
        return fromUserCode;
    }

    public Integer getId() {
        return id;
    }

    public int getNeedAddCoin() {
        return needAddCoin;
    }

    public void setFirstInstall(int firstInstall) {
        this.firstInstall = firstInstall;
    }

    public void setFromUserCode(String fromUserCode) {
        this.fromUserCode = fromUserCode;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNeedAddCoin(int needAddCoin) {
        this.needAddCoin = needAddCoin;
    }
}
