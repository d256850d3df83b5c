/*
 * Stores one example sentence for a word spelling in table "word_example": the English sentence,
 * its Chinese translation and the word's own translation, with getters and setters only.
 */
package app.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "word_example")
public class WordExample {
	/**
	 * Database-generated primary key; it stays null on a new object until it is inserted.
	 */
	@Column(name = "id", isId = true, autoGen = true)
	private Integer id;
	
	@Column(name="spell")
	private String spell;   // 单词

	@Column(name="example_en")
	private String exampleEn;		// 英语

	@Column(name="example_cn")
	private String exampleCn;		// 中文
	
	@Column(name="trans_cn")
	private String transCn;		// 单词翻译

	public String getExampleCn() {
		return exampleCn;
	}

	public String getExampleEn() {
		return exampleEn;
	}

	public Integer getId() {
		return id;
	}

	public String getSpell() {
		return spell;
	}

	public String getTransCn() {
		return transCn;
	}

	public void setExampleCn(String exampleCn) {
		this.exampleCn = exampleCn;
	}

	public void setExampleEn(String exampleEn) {
		this.exampleEn = exampleEn;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setSpell(String spell) {
		this.spell = spell;
	}

	public void setTransCn(String transCn) {
		this.transCn = transCn;
	}
}
