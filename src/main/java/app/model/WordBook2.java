/*
 * xUtils entity for a word book stored in the curse table, with Chinese and English names, a
 * description, sort order, total word count, two level columns, a group id and a custom flag. The
 * list adapters read its names, description and word count, and its id is matched against the
 * user's current course when a book is removed.
 */
package app.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = WordBook2.TABLE_NAME)
public class WordBook2 {
    /**
     * MyProgramAdapter compares this row's id with the profile's current curse id and passes it to
     * DbUtil.deleteCurseProgress.
     */
    public static final String TABLE_NAME = "curse";
    @Column(name = "id", autoGen = true, isId = true)
    private int id;
    @Column(name = "name_cn")
    private String nameCn;
    @Column(name = "description")
    private String description;
    @Column(name = "name_en")
    private String nameEn;
    @Column(name = "order_number")
    private int orderNumber;
    @Column(name = "total_word_num")
    private int totalWordNum;
    @Column(name = "level0")
    private int level0;
    @Column(name = "level1")
    private int level1;
    @Column(name = "group_id")
    private int groupId;
    private boolean selected = false;
    /**
     * The accessors are isCustom and setCustom; the setter has no is prefix.
     */
    @Column(name = "is_custom")
    private boolean isCustom;

    public WordBook2() {
    }

    public String getDescription() {
        return description;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getId() {
        return id;
    }

    public int getLevel0() {
        return level0;
    }

    public int getLevel1() {
        return level1;
    }

    public String getNameCn() {
        return nameCn;
    }

    public String getNameEn() {
        return nameEn;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public int getTotalWordNum() {
        return totalWordNum;
    }

    public boolean isCustom() {
        return isCustom;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel0(int level0) {
        this.level0 = level0;
    }

    public void setLevel1(int level1) {
        this.level1 = level1;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTotalWordNum(int totalWordNum) {
        this.totalWordNum = totalWordNum;
    }

    /**
     * Sets only the Chinese name; every other field keeps its default, so id stays 0.
     */
    public WordBook2(String nameCn) {
        this.nameCn = nameCn;
    }
}
