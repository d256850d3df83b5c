/*
 * Stores one named string setting as a row of key_value. Callers set the name and the value, and
 * the database generates the id.
 */
package app.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A named setting kept in the database (e.g. word_db_version, fontScalePrep).
 */
@Table(name = "key_value")
public class KeyValue {
    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    @Column(name = "key_name")
    private String name;

    @Column(name = "value")
    private String value;

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
