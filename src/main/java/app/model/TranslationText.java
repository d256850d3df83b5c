/*
 * Turns a JSON array of translation entries, each with an optional "pos" and a "tranCn", into
 * short display text grouped by part of speech. formatShortTrans keeps up to two groups;
 * formatFullTrans puts the headline first and keeps one group with a longer cut-off. Both read
 * AppContext's current course to decide whether to print the part-of-speech prefix, and both fall
 * back to the raw JSON if anything throws.
 */
package app.model;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import app.data.AppContext;

public class TranslationText {

	public String headline;
	
	public String tranJson;

	public String getHeadline() {
		return headline;
	}

	public String getTranJson() {
		return tranJson;
	}

	public String formatShortTrans() {
		try {
			JSONArray translations = JSONArray.parse(tranJson);
			
			Map<String,List<JSONObject>> map = new HashMap<String, List<JSONObject>>();
			// Groups entries by pos; an entry without one goes under the empty-string key, and a
			// non-empty pos gets ". " appended. A new pos opens a group only while fewer than two
			// exist, so entries of a third pos are dropped, while entries of existing groups keep
			// being added.
			for(int i=0;i<translations.size();i++){

				JSONObject entry = (JSONObject) translations.get(i);
				// A pos that is not a String makes this cast throw ClassCastException, which the
				// catch turns into the raw JSON result.
				String pos = ((JSONObject)translations.get(i)).get("pos") != null ? (String)((JSONObject)translations.get(i)).get("pos") : "";
				if(StringUtils.isNotEmpty(pos)){
					pos = pos + ". ";
				}
				if(map.get(pos) != null){
					map.get(pos).add(entry);
				}else{
					if(map.keySet().size() < 2){
						List<JSONObject> entries = new ArrayList<JSONObject>();
						entries.add(entry);
						map.put(pos, entries);
					}
				}
			}
			
			String result = "";
			// HashMap does not keep insertion order, so two groups may be printed in either order.
			for(String role : map.keySet()){
				
				List<JSONObject> trans = map.get(role);
					
				// The pos prefix and a tab are printed only when a course is set and its level0 is
				// not 187; with no course set, no prefix appears.
				if(AppContext.getInstance().course != null && AppContext.getInstance().course.getLevel0() != 187){
					result += role + "\t";
				}
				
				String line = "";
				// Joins at most two tranCn values with ";". With entries a, b, c: i=0 gives "a;",
				// i=1 gives "a;b;", and i=2 appends "a;b;" and breaks, without truncation. With
				// only a and b the line becomes "a;b" and, if longer than 13 chars, is cut to its
				// first 12 plus "...".
				for(int i=0;i<trans.size();i++){
					if(i >= 2){
						result += line + "\n";
						break;
					}
					if(i != trans.size() - 1){
						line += trans.get(i).get("tranCn") + ";";
					}else{
						line += trans.get(i).get("tranCn");
						if(line.length() > 13){
							line = line.substring(0, 12) + "...";
						}
						result += line + "\n";
						line = "";
					}
				}
			}
			
			// Drops the final newline; if no group produced text, result is empty, substring
			// throws, and the catch returns tranJson unchanged.
			return result.substring(0, result.length() - 1);
			
		} catch (Exception e) {
			return tranJson; 
		}
		
	}
	
	/**
	 * Same grouping and joining as formatShortTrans, but only the first pos seen opens a group,
	 * and a line over 15 chars is cut to 13 plus "...". The result always starts with the headline
	 * and a newline, with a null headline printed as "null".
	 */
	public String formatFullTrans() {
		String result = this.getHeadline() + "\n";
		try {
			JSONArray translations = JSONArray.parse(tranJson);
			Map<String,List<JSONObject>> map = new HashMap<String, List<JSONObject>>();
			for(int i=0;i<translations.size();i++){

				JSONObject entry = (JSONObject) translations.get(i);
				String pos = ((JSONObject)translations.get(i)).get("pos") != null ? (String)((JSONObject)translations.get(i)).get("pos") : "";
				if(StringUtils.isNotEmpty(pos)){
					pos = pos + ". ";
				}
				if(map.get(pos) != null){
					map.get(pos).add(entry);
				}else{
					if(map.keySet().size() < 1){
						List<JSONObject> entries = new ArrayList<JSONObject>();
						entries.add(entry);
						map.put(pos, entries);
					}
				}
			}
			
			for(String role : map.keySet()){
				
				List<JSONObject> trans = map.get(role);
				if(AppContext.getInstance().course != null && AppContext.getInstance().course.getLevel0() != 187){
					result += role + "\t";
				}
				
				String line = "";
				for(int i=0;i<trans.size();i++){
					if(i >= 2){
						result += line  + "\n";
						break;
					}
					if(i != trans.size() - 1){
						line += trans.get(i).get("tranCn") + ";";
					}else{
						line += trans.get(i).get("tranCn");
						if(line.length() > 15){
							line = line.substring(0, 13) + "...";
						}
						result += line + "\n";
						line = "";
					}
				}
			}
			return result.substring(0, result.length() - 1);
		} catch (Exception e) {
			// On any failure the headline line stays and the raw JSON is appended after it.
			return result + tranJson; 
		}
	}

	public void setHeadline(String headline) {
		this.headline = headline;
	}

	public void setTranJson(String tranJson) {
		this.tranJson = tranJson;
	}
	
}
