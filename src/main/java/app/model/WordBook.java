/*
 * Links a user, identified by userCode, to a saved word id in the word_book table, and stamps each
 * new instance with its creation time in seconds. The word field is not a column; callers fill it
 * in for display. Equality and hashing use only the generated id.
 */
package app.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "word_book")
public class WordBook {
    @Column(name = "id", isId = true, autoGen = true)
    private Integer id;
    
    @Column(name = "word_id")
    private Integer wordId;
    
    @Column(name = "user_code")
    private String userCode;
    
    /**
     * Unix time in seconds, so readers must multiply by 1000 before building a Date, as
     * WordBookAdapter does.
     */
    @Column(name = "create_time")
    private Long createTime;
    
    // 用于关联查询，不存储到数据库
    private Word word;
    
    public WordBook() {
        this.createTime = System.currentTimeMillis() / 1000; // 秒级时间戳
    }
    
    /**
     * Calls the no-arg constructor first so createTime is set before the ids are stored.
     */
    public WordBook(Integer wordId, String userCode) {
        this();
        this.wordId = wordId;
        this.userCode = userCode;
    }
    
    public Integer getId() {
        return id;
    }
    
    public void setId(Integer id) {
        this.id = id;
    }
    
    public Integer getWordId() {
        return wordId;
    }
    
    public void setWordId(Integer wordId) {
        this.wordId = wordId;
    }
    
    public String getUserCode() {
        return userCode;
    }
    
    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
    
    public Long getCreateTime() {
        return createTime;
    }
    
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
    
    public Word getWord() {
        return word;
    }
    
    public void setWord(Word word) {
        this.word = word;
    }
    
    /**
     * Entries without an id, such as ones not yet inserted, equal only themselves, and hashCode
     * returns 0 for them, which keeps the two consistent.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        WordBook wordBook = (WordBook) obj;
        return id != null && id.equals(wordBook.id);
    }
    
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
    
    @Override
    public String toString() {
        return "WordBook{" +
                "id=" + id +
                ", wordId=" + wordId +
                ", userCode='" + userCode + '\'' +
                ", createTime=" + createTime +
                '}';
    }
}
