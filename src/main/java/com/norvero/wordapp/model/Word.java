/*
 * Maps an entry of the word table and turns its JSON-text columns into display strings. trans
 * holds a JSON array of objects with pos and tranCn; three formatters render it as plain text and
 * return the raw text when anything fails. phrase, relWord, syno and smartRoot hold JSON objects
 * whose lists the Str getters render with <br> line breaks. The two grouped translation formatters
 * read the current course from AppContext to decide whether each group gets a part-of-speech
 * prefix.
 */
package com.norvero.wordapp.model;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.norvero.wordapp.utils.AppContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name ="word")
public class Word {
	
	/**
	 * Boxed, so equals and hashCode below depend on it being set before use.
	 */
	@Column(name = "id", autoGen = true, isId = true)
	private java.lang.Integer id;
	
	@Column(name = "curse_id")
	private java.lang.Integer curseId;
	
	/*
	 * 拼写
	 */
	@Column(name = "spell")
	private java.lang.String spell = "";
	
	/*
	 * 美式音标
	 */
	@Column(name = "usphone")
	private java.lang.String usphone = "";
	
	@Column(name = "ukphone")
	private java.lang.String ukphone = "";

	/*
	 * 翻译信息
	 */
	@Column(name = "trans")
	private java.lang.String trans = "";
	
	/*
	 * 英文例句
	 */
	@Column(name = "example_en")
	private java.lang.String exampleEn = "";
	
	/*
	 * 中文例句
	 */
	@Column(name = "example_cn")
	private java.lang.String exampleCn = "";
	
	/*
	 * 同义词
	 */
	@Column(name = "syno")
	private java.lang.String syno = "";
	
	/*
	 * 近义单词
	 */
	@Column(name = "relWord")
	private java.lang.String relWord = "";
	
	/*
	 * 短语
	 */
	@Column(name = "phrase")
	private java.lang.String phrase = "";
	
	/*
	 * 考试等级
	 */
	@Column(name = "exam")
	private java.lang.String exam = "";
	
	/*
	 * 难度等级
	 */
	@Column(name = "rank")
	private java.lang.Integer rank = 0;
	
	/*
	 * 例句
	 */
	@Column(name = "realSentence")
	private java.lang.String realSentence = "";
	
	/*
	 * 4级考试次数
	 */
	@Column(name = "c4count")
	private java.lang.Integer c4count = 0;
	
	/*
	 * 6级考试次数
	 */
	@Column(name = "c6count")
	private java.lang.Integer c6count = 0;
	
	/*
	 * 考研次数
	 */
	@Column(name = "ycount")
	private java.lang.Integer ycount = 0;
	
	@Column(name = "smart_root")
	private java.lang.String smartRoot = "";

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getCurseId() {
		return curseId;
	}

	public void setCurseId(Integer curseId) {
		this.curseId = curseId;
	}

	public String getSpell() {
		return spell;
	}

	public void setSpell(String spell) {
		this.spell = spell;
	}

	public String getUsphone() {
		return usphone;
	}

	public void setUsphone(String usphone) {
		this.usphone = usphone;
	}

	public String getUkphone() {
		return ukphone;
	}

	public void setUkphone(String ukphone) {
		this.ukphone = ukphone;
	}

	public String getTrans() {
		return trans;
	}

	public void setTrans(String trans) {
		this.trans = trans;
	}

	public String getExampleEn() {
		return exampleEn;
	}

	public void setExampleEn(String exampleEn) {
		this.exampleEn = exampleEn;
	}

	public String getExampleCn() {
		return exampleCn;
	}

	public void setExampleCn(String exampleCn) {
		this.exampleCn = exampleCn;
	}

	public String getSyno() {
		return syno;
	}

	public void setSyno(String syno) {
		this.syno = syno;
	}

	public String getRelWord() {
		return relWord;
	}

	public void setRelWord(String relWord) {
		this.relWord = relWord;
	}

	public String getPhrase() {
		return phrase;
	}

	public void setPhrase(String phrase) {
		this.phrase = phrase;
	}

	public String getExam() {
		return exam;
	}

	public void setExam(String exam) {
		this.exam = exam;
	}

	public Integer getRank() {
		return rank;
	}

	public void setRank(Integer rank) {
		this.rank = rank;
	}

	public String getRealSentence() {
		return realSentence;
	}

	public void setRealSentence(String realSentence) {
		this.realSentence = realSentence;
	}

	public Integer getC4count() {
		return c4count;
	}

	public void setC4count(Integer c4count) {
		this.c4count = c4count;
	}

	public Integer getC6count() {
		return c6count;
	}

	public void setC6count(Integer c6count) {
		this.c6count = c6count;
	}

	public Integer getYcount() {
		return ycount;
	}

	public void setYcount(Integer ycount) {
		this.ycount = ycount;
	}

	public String getSmartRoot() {
		return smartRoot;
	}

	public void setSmartRoot(String smartRoot) {
		this.smartRoot = smartRoot;
	}

	/**
	 * Groups trans entries by pos plus ". ", keeps at most two groups and at most two meanings per
	 * group joined by a full-width semicolon, ends each group with a newline and trims the last
	 * one; group order follows HashMap iteration, not input order.
	 */
	public String getTransCn() {
		try{
			JSONArray arr = JSONArray.parse(trans);
			String cnStr = "";
			Map<String,List<JSONObject>> map = new HashMap<>();
			for(int i=0; i<arr.size(); i++) {
				JSONObject jb = (JSONObject)arr.get(i);
				// An entry without pos lands in the "" group, which gets no ". " suffix.
				String pos = ((JSONObject)arr.get(i)).get("pos") == null ? "" : (String)((JSONObject)arr.get(i)).get("pos");
				if(org.apache.commons.lang.StringUtils.isNotEmpty(pos)) {
					pos += ". ";
				}
				if(map.get(pos)!=null) {
					List<JSONObject> lst = map.get(pos);
					lst.add(jb);
				}else if(map.keySet().size()<2){
					List<JSONObject> lst = new ArrayList<>();
					lst.add(jb);
					map.put(pos, lst);
				}
			}
			for(String postx:map.keySet()) {
				List<JSONObject> lst = map.get(postx);
				// courses of level 187 show no part-of-speech prefix
				if(AppContext.getInstance().curse != null && AppContext.getInstance().curse.getLevel0() != 187) {
					cnStr += postx + "\t";
				}
				for(int i=0; i<lst.size(); i++) {
					if(i>=2) {
						cnStr += "\n";
						break;
					}
					if(i!=lst.size()-1) {
						cnStr += ((JSONObject)lst.get(i)).get("tranCn") + "；";
					}else {
						cnStr += ((JSONObject)lst.get(i)).get("tranCn") + "\n";
					}
					
				}
			}
			// For an empty array cnStr is "", so substring(0, -1) throws and the catch returns the
			// raw trans.
			return cnStr.substring(0, cnStr.length()-1);
		}catch(Exception e) {
			// Any failure, such as trans not being a JSON array, shows the stored text unchanged.
			return trans;
		}
	}
	
	/**
	 * Same grouping as getTransCn but prefixed with the spelling on its own line and keeping just
	 * the first part-of-speech group; an empty array returns only the spelling, since the
	 * substring drops its newline.
	 */
	public String getTransCnShowAnswer() {
		String cnStr = getSpell() + "\n" ;
		try{
			JSONArray arr = JSONArray.parse(trans);
			Map<String,List<JSONObject>> map = new HashMap<>();
			for(int i=0; i<arr.size(); i++) {
				JSONObject jb = (JSONObject)arr.get(i);
				String pos = ((JSONObject)arr.get(i)).get("pos") == null ? "" : (String)((JSONObject)arr.get(i)).get("pos");
				if(org.apache.commons.lang.StringUtils.isNotEmpty(pos)) {
					pos += ". ";
				}
				if(map.get(pos)!=null) {
					List<JSONObject> lst = map.get(pos);
					lst.add(jb);
				}else if(map.keySet().size()<1){
					List<JSONObject> lst = new ArrayList<>();
					lst.add(jb);
					map.put(pos, lst);
				}
			}
			for(String postx:map.keySet()) {
				List<JSONObject> lst = map.get(postx);
				// courses of level 187 show no part-of-speech prefix
				if(AppContext.getInstance().curse != null && AppContext.getInstance().curse.getLevel0() != 187) {
					cnStr += postx + "\t";
				}
				for(int i=0; i<lst.size(); i++) {
					if(i>=2) {
						cnStr += "\n";
						break;
					}
					if(i!=lst.size()-1) {
						cnStr += ((JSONObject)lst.get(i)).get("tranCn") + "；";
					}else {
						cnStr += ((JSONObject)lst.get(i)).get("tranCn") + "\n";
					}
					
				}
			}
			return cnStr.substring(0, cnStr.length()-1);
		}catch(Exception e) {
			// The spelling header is kept in front of the raw trans on failure.
			return cnStr + trans;
		}
	}

	
	/**
	 * Like getTransCn, malformed trans returns the raw trans text. The " | "
	 * separator is also added after the second item when more follow.
	 */
	public String getTransCnInLine() {
		// Takes only the first two array entries, ignoring pos, so entries A and B give "A | B".
		try{
		JSONArray arr = JSONArray.parse(trans);
		String str = "";
		for(int i=0; i<arr.size(); i++) {
			if(i>=2) {
				break;
			}
			JSONObject jb = (JSONObject)arr.get(i);
			str += jb.get("tranCn");
			if(i<arr.size()-1) {
				str += " | ";
			}
		}
		return str;
		}catch(Exception e) {
			return trans;
		}
	}
	
	/**
	 * Expects {"phrases":[{pContent,pCn}]} and prints each phrase, then its translation, then a
	 * blank line; there is no try/catch, so a parse failure or a missing phrases key reaches the
	 * caller.
	 */
	public String getPhraseStr() {
		if(StringUtils.isEmpty(phrase)) {
			return "";
		}
		JSONObject jb = JSON.parseObject(phrase);
		JSONArray arr = jb.getJSONArray("phrases");
		String str = "";
		for(int i=0; i<arr.size(); i++) {
			JSONObject phrase = (JSONObject)arr.get(i); 
			str += phrase.get("pContent") + "<br/>" +  phrase.get("pCn") + "<br/><br/>";
		}
		return str;
	}
	
	/**
	 * Expects {"rels":[{pos, words:[{hwd, tran}]}]}: each group gets a bold pos header, then one
	 * line per word with hwd and tran joined with no space.
	 */
	public String getRelWordStr() {
		if(StringUtils.isEmpty(relWord)) {
			return "";
		}
		JSONObject jb = JSON.parseObject(relWord);
		JSONArray arr = jb.getJSONArray("rels");
		String str = "";
		for(Object rel : arr) {
			JSONObject jbb = (JSONObject)rel;
			JSONArray arrr = jbb.getJSONArray("words");
			str += "<b>" + jbb.get("pos") + ".</b><br>";
			for(Object ww : arrr) {
				JSONObject w = (JSONObject)ww;
				str += w.get("hwd") + w.get("tran") + "<br>";
			}
		}
		return str;
	}
	
	/*
	 * {"synos":[{"pos":"n.","tran":"渴望，强烈的欲望","hwds":[{"w":"yearning"},{"w":"edacity"},{"w":"eargeress"},{"w":"avidness"},{"w":"eagerme"}]},{"pos":"n.","tran":"吃","hwds":[{"w":"ait"},{"w":"ating"}]}]}
	 * 
	 */
	public String getSynoStr() {
		// Each synos group becomes a bold "pos. tran" header followed by one hwds w value per
		// line, as in the sample above.
		if(StringUtils.isEmpty(syno)) {
			return "";
		}
		JSONObject jb = JSON.parseObject(syno);
		JSONArray arr = jb.getJSONArray("synos");
		String str = "";
		for(Object rel : arr) {
			JSONObject jbb = (JSONObject)rel;
			JSONArray arrr = jbb.getJSONArray("hwds");
			str += "<b>" + jbb.get("pos") + ". " + jbb.get("tran") + "</b><br>";
			for(Object ww : arrr) {
				JSONObject w = (JSONObject)ww;
				str += w.get("w") + "<br>";
			}
		}
		return str;
	}
	
	/**
	 * Walks data, then each entry's wordAffixInfoList, writing the label word, its highlight
	 * lines, then prefix, root and suffix lines, each tagged with a Chinese label and holding
	 * affix and content separated by a tab.
	 */
	public String getSmartRootStr() {
		if(StringUtils.isEmpty(smartRoot)) {
			return "";
		}
		String str = "";
		try {
			
			JSONObject obj = JSON.parseObject(smartRoot);
			JSONArray array = obj.getJSONArray("data");
			for(Object o:array) {
				
				JSONArray words = ((JSONObject)o).getJSONArray("wordAffixInfoList");
				
				for(Object w:words) {
					
					str += ((JSONObject)w).get("labelWord") + "<br/>";
	
					JSONArray hightlights = ((JSONObject)w).getJSONArray("wordRememberMethodHighlight");
					
					// The highlight and affix lists are optional and skipped when absent;
					// wordAffixInfoList is not checked, so its absence ends up in the catch.
					if(hightlights!=null) {
						List<String> articles = hightlights.toList(String.class);
						for(String article : articles) {
							str += article + "<br/>";
						}
					}
					JSONArray prefixs = ((JSONObject)w).getJSONArray("wordPrefixAffixList");
					if(prefixs!=null) {
						for(Object prefix:prefixs) {
							str += "前缀: " + ((JSONObject)prefix).getString("affix") + "\t" + ((JSONObject)prefix).getString("content") + "<br/>";
						}
					}
					
					JSONArray rootss = ((JSONObject)w).getJSONArray("wordRootAffixList");
					if(rootss!=null) {
						for(Object roots:rootss) {
							str += "词根: " + ((JSONObject)roots).getString("affix") + "\t" + ((JSONObject)roots).getString("content") + "<br/>";
						}
					}
					
					JSONArray suffixs = ((JSONObject)w).getJSONArray("wordSuffixAffixList");
					if(suffixs!=null) {
						for(Object suffix:suffixs) {
							str += "后缀: " + ((JSONObject)suffix).getString("affix") + "\t" + ((JSONObject)suffix).getString("content") + "<br/>";
						}
					}
					
				}
	
			}
		}catch(Exception e) {
			// The exception is only printed, and whatever text was built before the failure is
			// returned.
			e.printStackTrace();
		}

		return str;
	}

	public boolean equals(Object o) {
		Word e = (Word)o;
		// Compares by id via Integer.equals, so a Word whose id was never set throws
		// NullPointerException here.
		return this.id.equals(e.getId());
	}
	
	public int hashCode() {
		// Unboxes id, so it also throws for a null id.
		return id;
	}
}
