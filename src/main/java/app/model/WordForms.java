/*
 * Stores, for one spelling, the inflected forms of that word in table "word_forms", each as a
 * plain string column with a getter and setter. No field is marked as the id column, unlike the
 * other mapped tables here.
 */
package app.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "word_forms")
public class WordForms {
	
	@Column(name="spell")
	private String spell;   // 单词

	@Column(name="fushu")
	private String fushu;

	@Column(name="dansan")
	private String dansan;
	
	@Column(name="xianzaifenci")
	private String xianzaifenci;		// 现在时分词
	
	@Column(name="guoqushi")
	private String guoqushi;		// 过去式
	
	@Column(name="guoqufenci")
	private String guoqufenci;		// 过去分词

	public String getDansan() {
		return dansan;
	}

	public String getFushu() {
		return fushu;
	}

	public String getGuoqufenci() {
		return guoqufenci;
	}

	public String getGuoqushi() {
		return guoqushi;
	}

	public String getSpell() {
		return spell;
	}

	public String getXianzaifenci() {
		return xianzaifenci;
	}

	public void setDansan(String dansan) {
		this.dansan = dansan;
	}

	public void setFushu(String fushu) {
		this.fushu = fushu;
	}

	public void setGuoqufenci(String guoqufenci) {
		this.guoqufenci = guoqufenci;
	}

	public void setGuoqushi(String guoqushi) {
		this.guoqushi = guoqushi;
	}

	public void setSpell(String spell) {
		this.spell = spell;
	}

	public void setXianzaifenci(String xianzaifenci) {
		this.xianzaifenci = xianzaifenci;
	}
	
	
}
