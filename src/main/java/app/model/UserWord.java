/*
 * Records a spelling a user has learned, with an importance flag and create and update times in
 * epoch seconds, in the user_word table. ReviewSession saves one the first time a user learns a
 * spelling. setIsImportant, markAsImportant and unmarkAsImportant also refresh updateTime;
 * setSpell and setUserCode do not.
 */
package app.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(
        name = "user_word"
)
public class UserWord {
    @Column(
            isId = true,
            autoGen = true,
            name = "id"
    )
    private Integer id;
    @Column(
            name = "user_code"
    )
    private String userCode;
    @Column(
            name = "spell"
    )
    private String spell;
    @Column(
            name = "create_time"
    )
    private Long createTime = Long.valueOf(System.currentTimeMillis() / 1000L);
    @Column(
            name = "update_time"
    )
    private Long updateTime;

    @Column(
            name = "is_important"
    )
    private Integer isImportant;

    /**
     * The other constructors chain here, so every new record starts with updateTime equal to
     * createTime and is not important.
     */
    public UserWord() {
        this.updateTime = this.createTime;
        this.isImportant = 0;
    }

    /**
     * A null isImportant is stored as given; isImportantWord then reads it as false.
     */
    public UserWord(String userCode, String spell,Integer isImportant) {
        this();
        this.userCode = userCode;
        this.spell = spell;
        this.isImportant = isImportant;
    }

    public UserWord(String userCode, String spell) {
        this();
        this.userCode = userCode;
        this.spell = spell;
        this.isImportant = 0;
    }

    /**
     * Two records are equal only when they are the same class with the same non-null id. A record
     * not yet saved, with a null id, equals only itself, and its hashCode is 0.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            UserWord otherWord = (UserWord) other;
            return this.id != null && this.id.equals(otherWord.id);
        } else {
            return false;
        }
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public Integer getId() {
        return this.id;
    }

    public Integer getIsImportant() {
        return this.isImportant;
    }

    public String getSpell() {
        return this.spell;
    }

    public Long getUpdateTime() {
        return this.updateTime;
    }

    public String getUserCode() {
        return this.userCode;
    }

    public int hashCode() {
        return this.id != null ? this.id.hashCode() : 0;
    }

    /**
     * True only for 1; null or any other value counts as not important.
     */
    public boolean isImportantWord() {
        return this.isImportant != null && this.isImportant == 1;
    }

    public void markAsImportant() {
        this.isImportant = 1;
        this.updateTime = System.currentTimeMillis() / 1000;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsImportant(Integer isImportant) {
        this.isImportant = isImportant;
        this.updateTime = System.currentTimeMillis() / 1000;
    }

    public void setSpell(String spell) {
        this.spell = spell;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String toString() {
        return "UserWord{id=" + this.id + ", userCode='" + this.userCode + '\'' + ", spell='" + this.spell + '\'' + ", isImportant=" + this.isImportant + ", createTime=" + this.createTime + '}';
    }

    public void unmarkAsImportant() {
        this.isImportant = 0;
        this.updateTime = System.currentTimeMillis() / 1000;
    }
}
