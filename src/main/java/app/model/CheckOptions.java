/*
 * Stores, per word, a JSON array text of choice options in table "check_options" and can parse it
 * back into a list.
 */
package app.model;

import com.alibaba.fastjson2.JSON;

import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "check_options")
public class CheckOptions {

	@Column(name="word")
	private String word = "";
	
	@Column(name="options")
	private String options = "";

	public String getOptions() {
		return options;
	}
	
	/**
	 * Parses the options text with fastjson as a List; any parse exception is swallowed and null
	 * is returned, so callers must check for null.
	 */
	public List<String> getOptionsSpellList(){
		try{
			List<String> spells = JSON.parseObject(options, List.class);
			return spells;
		} catch(Exception e){
			return null;
		}
	}

	public String getWord() {
		return word;
	}

	public void setOptions(String options) {
		this.options = options;
	}

	public void setWord(String word) {
		this.word = word;
	}
	
	
}
