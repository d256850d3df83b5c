package app.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = InspirationLike.TABLE_NAME)
public class InspirationLike {
    public static final String TABLE_NAME = "inspiration_like";
    @Column(name = "id", autoGen = true, isId = true)
    private int id;
    @Column(name = "spell")
    private String spell;
    /**
     * Boxed Integer, so a row may hold no value here and getLike can return null.
     */
    @Column(name = "like")
    private Integer like;

    public int getId() {
        return id;
    }

    public Integer getLike() {
        return like;
    }

    public String getSpell() {
        return spell;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLike(Integer like) {
        this.like = like;
    }

    public void setSpell(String spell) {
        this.spell = spell;
    }
}
