/*
 * Holds one vocabulary entry mapped by xUtils to the word table. Several fields (phrase, relWord,
 * smartRoot, syno, trans) are kept as raw JSON text and turned into display strings on demand. The
 * *Str getters build HTML fragments with fastjson2, while the trans getters build plain-text lines
 * grouped by part of speech, each with its own limits on how many groups and meanings it keeps. No
 * formatter caches or changes state, so each call parses its field again. On failure a formatter
 * either reports through MyUtils and returns the text built so far, or falls back to the raw
 * field; equals and hashCode use only the id column.
 */
package app.model;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.data.AppContext;
import app.data.MyUtils;
import org.apache.commons.lang.StringUtils;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "word")
public class Word {
    @Column(name = "curse_id")
    private Integer curseId;

    @Column(name = "exam")
    private String exam;
    @Column(name = "example_cn")
    private String exampleCn;
    @Column(name = "example_en")
    private String exampleEn;
    /**
     * Drives the four bands of getFrequencyStr.
     */
    @Column(name = "frequency")
    private Integer frequency;

    @Column(name = "id", isId = true, autoGen = true)
    private Integer id;

    /**
     * JSON text whose phrases array holds objects with pContent and pCn, read by getPhraseStr.
     */
    @Column(name = "phrase")
    private String phrase;
    @Column(name = "rank")
    private Integer rank;

    @Column(name = "realSentence")
    private String realSentence;

    /**
     * JSON text with a rels array of groups, each holding a pos and a words array of hwd and tran
     * objects; read by getRelWordMap and getRelWordStr.
     */
    @Column(name = "relWord")
    private String relWord;
    /**
     * JSON text with a data array whose items carry wordAffixInfoList entries, read by
     * getSmartRootStr.
     */
    @Column(name = "smart_root")
    private String smartRoot;
    @Column(name = "spell")
    private String spell;
    /**
     * JSON text with a synos array of groups holding pos, tran and an hwds array of objects keyed
     * w.
     */
    @Column(name = "syno")
    private String syno;

    /**
     * JSON array of objects with pos and tranCn, parsed again by every getTrans* method; most of
     * them return this raw text when parsing or formatting throws.
     */
    @Column(name = "trans")
    private String trans;
    /**
     * May be stored wrapped in square brackets and/or double quotes, which getUkphone strips.
     */
    @Column(name = "ukphone")
    private String ukphone;

    @Column(name = "usphone")
    private String usphone;
    /**
     * The three count columns default to zero here because the constructor does not set them.
     */
    @Column(name = "c4count")
    private Integer c4count=0;
    @Column(name = "c6count")
    private Integer c6count=0;
    @Column(name = "ycount")
    private Integer ycount=0;

    /**
     * Starts every text field as an empty string and frequency and rank at zero, so the formatters
     * take their empty-input path instead of parsing null; curseId and id stay null.
     */
    public Word(){
        exam = "";
        exampleCn = "";
        exampleEn = "";
        frequency = 0;

        phrase = "";
        rank = 0;

        realSentence= "";

        relWord= "";
        smartRoot = "";
        spell = "";
        syno= "";

        trans = "";
        ukphone = "";

        usphone = "";
        visibility = 0;
    }

    /**
     * Compares only ids, matching hashCode, so two instances loaded separately for the same row
     * are treated as the same word in collections.
     */
    @Override
    public boolean equals(Object word) {
        Integer otherId = ((Word) word).getId();
        return id.equals(otherId);
    }

    public Integer getC4count() {
        return c4count;
    }

    public Integer getC6count() {
        return c6count;
    }

    public Integer getCurseId() {
        return curseId;
    }

    public String getExam() {
        return exam;
    }

    public String getExampleCn() {
        return exampleCn;
    }

    public String getExampleEn() {
        return exampleEn;
    }

    public Integer getFrequency() {
        return frequency;
    }

    /**
     * Buckets frequency into four labels: 300 and above is 高, 100 to 299 is 较高, 20 to 99 is 中, and
     * anything lower, negatives included, is 低; for example 150 fails the first test and returns
     * 较高.
     */
    public String getFrequencyStr() {
        if (frequency >= 300) {
            return "高";
        } else if (frequency >= 100) {
            return "较高";
        } else if (frequency >= 20) {
            return "中";
        } else
            return "低";
    }

    public Integer getId() {
        return id;
    }

    public String getPhrase() {
        return phrase;
    }

    /**
     * Renders each phrase as a bold pContent line, then its pCn line, then a blank line; for
     * example a single phrase with pContent a and pCn b gives <b>a</b><br/>b<br/><br/>.
     */
    public String getPhraseStr() {
        String phraseText = "";
        try {
            if (StringUtils.isEmpty(phrase))
                return "";

            JSONObject jsonObject = JSON.parseObject(phrase);
            JSONArray jsonArray = jsonObject.getJSONArray("phrases");
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject object = (JSONObject) jsonArray.get(i);
                phraseText += "<b>" + object.get("pContent") + "</b><br/>" +
                        object.get("pCn") + "<br/><br/>";
            }
        } catch (Exception e) {
            // A parse or cast failure is reported, and the text appended before it is still
            // returned.
            MyUtils.reportException(e, "com/norvero/wordapp/model/Word.java:503");
        }
        return phraseText;
    }

    public Integer getRank() {
        return rank;
    }

    public String getRealSentence() {
        return realSentence;
    }
    public String getRelWord() {
        return relWord;
    }

    /**
     * Maps each rels group's pos to its words, rendered as indented bold hwd and tran lines with
     * <br/> between words but not after the last. Returns null both for empty input and on any
     * failure, so callers must check for it; a later group with the same pos replaces an earlier
     * one.
     */
    public Map<String, String> getRelWordMap() {
        if (StringUtils.isEmpty(relWord))
            return null;
        Map<String, String> relWordMap=new HashMap<>();
        try {
            JSONObject jsonObject = JSON.parseObject(relWord);
            JSONArray relsArray = jsonObject.getJSONArray("rels");
            for (Object relGroup : relsArray) {
                JSONArray wordsArray = ((JSONObject) relGroup).getJSONArray("words");
                String wordPart=((JSONObject) relGroup).getString("pos");
                String wordContent="";
                for (int i = 0; i < wordsArray.size(); i++) {
                    JSONObject object = (JSONObject) wordsArray.get(i);
                    wordContent += "&nbsp;&nbsp;&nbsp;<b>" + object.get("hwd") + "</b><br>&nbsp;&nbsp;&nbsp;" +
                            object.get("tran");
                    if(i!=wordsArray.size()-1)
                        wordContent += "<br/>";
                }
                relWordMap.put(wordPart,wordContent);
            }
        } catch (Exception e) {
            MyUtils.reportException(e, "com/norvero/wordapp/model/Word.java:getRelWordMap");
            return null;
        }
        return relWordMap;
    }
    /**
     * Renders all rels groups into one HTML string in input order, with a bold pos heading per
     * group and a blank line after each word, whereas getRelWordMap splits the groups by pos.
     */
    public String getRelWordStr() {
        String relWordText = "";
        if (StringUtils.isEmpty(relWord))
            return "";

        try {
            JSONObject jsonObject = JSON.parseObject(relWord);
            JSONArray relsArray = jsonObject.getJSONArray("rels");
            for (Object relGroup : relsArray) {
                JSONArray wordsArray = ((JSONObject) relGroup).getJSONArray("words");
                relWordText += "<b>" + ((JSONObject) relGroup).get("pos") + ".</b><br>";
                for (Object relEntry : wordsArray) {
                    relWordText += "&nbsp;&nbsp;&nbsp;<b>" + ((JSONObject) relEntry).get("hwd") + "</b><br>&nbsp;&nbsp;&nbsp;" +
                            ((JSONObject) relEntry).get("tran") + "<br><br>";
                }
            }
        } catch (Exception e) {
            MyUtils.reportException(e, "com/norvero/wordapp/model/Word.java:523");
        }
        return relWordText;
    }

    public String getSmartRoot() {
        return smartRoot;
    }

    /**
     * Walks each data item and its wordAffixInfoList entries, writing the labelWord, then every
     * highlight line, then the prefix, root and suffix lists labelled 前缀, 词根 and 后缀, each giving
     * the affix and its content separated by a tab.
     */
    public String getSmartRootStr() {
        String smartRootText = "";
        if (StringUtils.isEmpty(smartRoot))
            return "";

        try {
            JSONObject jsonObject = JSON.parseObject(smartRoot);
            JSONArray dataArray = jsonObject.getJSONArray("data");
            for (Object dataItem : dataArray) {
                JSONArray wordInfoArray = ((JSONObject) dataItem).getJSONArray("wordAffixInfoList");
                for (Object affixInfo : wordInfoArray) {
                    smartRootText += ((JSONObject) affixInfo).get("labelWord") + "<br/>";

                    JSONArray labelWordArray = ((JSONObject) affixInfo).getJSONArray("wordRememberMethodHighlight");
                    // The highlight and affix lists are optional per entry and skipped when
                    // absent, while a missing data or wordAffixInfoList array ends in the catch,
                    // which returns the text gathered so far.
                    if (labelWordArray != null) {
                        for (String string : labelWordArray.toList(String.class)) {
                            smartRootText += string + "<br/>";
                        }
                    }

                    JSONArray partArray = ((JSONObject) affixInfo).getJSONArray("wordPrefixAffixList");
                    if (partArray != null) {
                        for (Object object : partArray) {
                            smartRootText += "前缀: " + ((JSONObject) object).getString("affix") + "\t"
                                    + ((JSONObject) object).getString("content") + "<br/>";
                        }
                    }
                    partArray = ((JSONObject) affixInfo).getJSONArray("wordRootAffixList");
                    if (partArray != null) {
                        for (Object object : partArray) {
                            smartRootText += "词根: " + ((JSONObject) object).getString("affix") + "\t"
                                    + ((JSONObject) object).getString("content") + "<br/>";
                        }
                    }
                    partArray = ((JSONObject) affixInfo).getJSONArray("wordSuffixAffixList");
                    if (partArray != null) {
                        for (Object object : partArray) {
                            smartRootText += "后缀: " + ((JSONObject) object).getString("affix") + "\t"
                                    + ((JSONObject) object).getString("content") + "<br/>";
                        }
                    }
                }
            }
        } catch (Exception e) {
            MyUtils.reportException(e, "com/norvero/wordapp/model/Word.java:getSmartRootStr");
        }

        return smartRootText;
    }

    public String getSpell() {
        return spell;
    }

    public String getSyno() {
        return syno;
    }

    /**
     * Writes each synos group as a bold "pos. tran" heading, then one headword w per line, then a
     * blank line before the next group.
     */
    public String getSynoStr() {
        String synoText = "";
        if (StringUtils.isEmpty(syno))
            return "";

        try {
            JSONObject jsonObject = JSON.parseObject(syno);
            JSONArray synosArray = jsonObject.getJSONArray("synos");
            for (Object synoGroup : synosArray) {
                JSONArray hwdsArray = ((JSONObject) synoGroup).getJSONArray("hwds");
                synoText += "<b>" + ((JSONObject) synoGroup).get("pos") + ". "
                        + ((JSONObject) synoGroup).get("tran") + "</b><br>";
                for (Object headword : hwdsArray) {
                    synoText += ((JSONObject) headword).get("w") + "<br>";
                }
                synoText += "<br>";
            }

        } catch (Exception e) {
            // Whatever was built before a failure is still returned.
            MyUtils.reportException(e, "");
        }

        return synoText;
    }

    public String getTrans() {
        return trans;
    }

    /**
     * Groups trans entries by pos, appending ". " when pos is non-empty and using an empty key
     * when it is missing, and keeps only the first two distinct keys, so entries with any later
     * new pos are dropped. Each group prints as pos, a tab and up to two tranCn joined by a
     * full-width semicolon, one line per group, in HashMap iteration order rather than input
     * order.
     */
    public String getTransCn() {
        try {
            JSONArray arr = JSONArray.parse(trans);
            Map<String, List<JSONObject>> map = new HashMap<>();
            for (int i = 0; i < arr.size(); i++) {
                JSONObject jsonObject = (JSONObject) arr.get(i);
                Object posValue = ((JSONObject) arr.get(i)).get("pos");
                String pos = "";
                if (posValue != null) {
                    pos = (String) posValue;
                    if (StringUtils.isNotEmpty(pos))
                        pos += ". ";
                }
                if (map.get(pos) != null) {
                    map.get(pos).add(jsonObject);
                } else {
                    if (map.keySet().size() < 2) {
                        List<JSONObject> obs = new ArrayList<JSONObject>();
                        obs.add(jsonObject);
                        map.put(pos, obs);
                    }
                }
            }

            String tmpStr = "";
            for (String str : map.keySet()) {
                List<JSONObject> arrs = map.get(str);
                tmpStr += str + "\t";
                for (int i = 0; i < arrs.size(); i++) {
                    // With three or more meanings the loop writes two, each followed by "；", then
                    // stops at the third; for example a, b, c under "n. " yield "n. \ta；b；\n".
                    if (i >= 2) {
                        tmpStr += "\n";
                        break;
                    }
                    if (i != arrs.size() - 1) {
                        tmpStr += arrs.get(i).get("tranCn") + "；";
                    } else {
                        tmpStr += arrs.get(i).get("tranCn") + "\n";
                    }
                }
            }
            // Drops the final newline; if no group was built, tmpStr is empty, substring(0, -1)
            // throws, and the catch returns the raw trans.
            return tmpStr.substring(0, tmpStr.length() - 1);
        } catch (Exception e) {
            return trans;
        }
    }

    /**
     * Uses the same two-key grouping as getTransCn, but joins with an ASCII semicolon and omits
     * the pos prefix unless a course is set and its level0 is not 187; it also shortens a group's
     * joined meanings when the last one is appended.
     */
    public String getTransCnForOption() {
        try {
            JSONArray arr = JSONArray.parse(trans);
            Map<String, List<JSONObject>> map = new HashMap<>();
            for (int i = 0; i < arr.size(); i++) {
                JSONObject jsonObject = (JSONObject) arr.get(i);
                Object posValue = ((JSONObject) arr.get(i)).get("pos");
                String pos = "";
                if (posValue != null) {
                    pos = (String) posValue;
                    if (StringUtils.isNotEmpty(pos))
                        pos += ". ";
                }
                if (map.get(pos) != null) {
                    map.get(pos).add(jsonObject);
                } else {
                    if (map.keySet().size() < 2) {
                        List<JSONObject> obs = new ArrayList<JSONObject>();
                        obs.add(jsonObject);
                        map.put(pos, obs);
                    }
                }
            }

            String tmpStr = "";
            for (String str : map.keySet()) {
                List<JSONObject> arrs = map.get(str);

                if (AppContext.getInstance().course != null && AppContext.getInstance().course.getLevel0() != 187)
                    tmpStr += str + "\t";

                String subTmpStr = "";
                for (int i = 0; i < arrs.size(); i++) {
                    if (i >= 2) {
                        tmpStr += subTmpStr + "\n";
                        break;
                    }
                    if (i != arrs.size() - 1) {
                        subTmpStr += arrs.get(i).get("tranCn") + ";";
                    } else {
                        subTmpStr += arrs.get(i).get("tranCn");
                        // When one or two meanings join to more than 13 characters, the group is
                        // cut to its first 12 plus "...", so "abcdefghijklmn" (14 characters)
                        // becomes "abcdefghijkl..."; the three-or-more path at the break is not
                        // shortened.
                        if (subTmpStr.length() > 13)
                            subTmpStr = subTmpStr.substring(0, 12) + "...";
                        tmpStr += subTmpStr + "\n";
                        subTmpStr = "";
                    }
                }
            }
            // An empty result falls back to the raw trans through the catch, just as in
            // getTransCn.
            return tmpStr.substring(0, tmpStr.length() - 1);
        } catch (Exception e) {
            return trans;
        }
    }

    /**
     * Joins every tranCn with " ; ", with no grouping or limit; an empty array gives an empty
     * string rather than the fallback.
     */
    public String getTransCnInLine() {
        try {
            JSONArray arr = JSONArray.parse(trans);
            String tmpStr = "";
            for (int i = 0; i < arr.size(); i++) {
                tmpStr += ((JSONObject) arr.get(i)).get("tranCn");
                if (i < arr.size() - 1) {
                    tmpStr += " ; ";
                }
            }
            return tmpStr;
        } catch (Exception e) {
            return trans;
        }
    }

    /**
     * Starts with the spelling on its own line and shows only the first pos group encountered,
     * because the map is capped at one key, with the same course-dependent pos prefix. Joined
     * meanings longer than 15 characters are cut to their first 13 plus "...".
     */
    public String getTransCnShowAnswer() {
        String tmpStr = getSpell() + "\n";
        try {
            JSONArray arr = JSONArray.parse(trans);
            Map<String, List<JSONObject>> map = new HashMap<>();
            for (int i = 0; i < arr.size(); i++) {
                JSONObject jsonObject = (JSONObject) arr.get(i);
                Object posValue = ((JSONObject) arr.get(i)).get("pos");
                String pos = "";
                if (posValue != null) {
                    pos = (String) posValue;
                    if (StringUtils.isNotEmpty(pos))
                        pos += ". ";
                }
                if (map.get(pos) != null) {
                    map.get(pos).add(jsonObject);
                } else {
                    if (map.keySet().size() < 1) {
                        List<JSONObject> obs = new ArrayList<JSONObject>();
                        obs.add(jsonObject);
                        map.put(pos, obs);
                    }
                }
            }

            for (String str : map.keySet()) {
                List<JSONObject> arrs = map.get(str);

                if (AppContext.getInstance().course != null && AppContext.getInstance().course.getLevel0() != 187)
                    tmpStr += str + "\t";

                String subTmpStr = "";
                for (int i = 0; i < arrs.size(); i++) {
                    if (i >= 2) {
                        tmpStr += subTmpStr + "\n";
                        break;
                    }
                    if (i != arrs.size() - 1) {
                        subTmpStr += arrs.get(i).get("tranCn") + ";";
                    } else {
                        subTmpStr += arrs.get(i).get("tranCn");
                        if (subTmpStr.length() > 15)
                            subTmpStr = subTmpStr.substring(0, 13) + "...";
                        tmpStr += subTmpStr + "\n";
                        subTmpStr = "";
                    }
                }
            }
            // If no group was kept, this only removes the newline after the spelling, so the
            // spelling alone is returned.
            return tmpStr.substring(0, tmpStr.length() - 1);
        } catch (Exception e) {
            // Unlike the other trans formatters, this fallback keeps the spelling line in front of
            // the raw trans.
            return tmpStr + trans;
        }
    }

    /**
     * Joins all tranCn values with "|" in input order; for example entries a and b give "a|b". A
     * parse failure returns the raw trans.
     */
    public String getTransSimple() {
        String str = "";
        try {
            JSONArray jsonArray = JSONArray.parseArray(trans);
            for (int i = 0; i < jsonArray.size(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                str += jsonObject.getString("tranCn");
                if (i != jsonArray.size() - 1)
                    str += "|";
            }
            return str;
        } catch (Exception e) {
            return trans;
        }
    }

    /**
     * Trims the value, then removes one enclosing pair of square brackets and then one enclosing
     * pair of double quotes, in that order, so a stored ["abc"] comes back as abc; null and empty
     * values are returned as stored.
     */
    public String getUkphone() {
        if (ukphone == null || ukphone.isEmpty()) {
            return ukphone;
        } else {
            String trimmedResult = ukphone.trim();
            if (trimmedResult.startsWith("[") && trimmedResult.endsWith("]")) {
                trimmedResult = trimmedResult.substring(1, trimmedResult.length() - 1);
            }
            if (trimmedResult.startsWith("\"") && trimmedResult.endsWith("\"")) {
                trimmedResult = trimmedResult.substring(1, trimmedResult.length() - 1);
            }
            return trimmedResult;
        }
    }

    /**
     * Applies the same bracket-then-quote stripping as getUkphone to the US phonetic.
     */
    public String getUsphone() {
        if (usphone == null || usphone.isEmpty()) {
            return usphone;
        } else {
            String trimmedResult = usphone.trim();
            if (trimmedResult.startsWith("[") && trimmedResult.endsWith("]")) {
                trimmedResult = trimmedResult.substring(1, trimmedResult.length() - 1);
            }
            if (trimmedResult.startsWith("\"") && trimmedResult.endsWith("\"")) {
                trimmedResult = trimmedResult.substring(1, trimmedResult.length() - 1);
            }
            return trimmedResult;
        }
    }

    public Integer getYcount() {
        return ycount;
    }

    /**
     * Unboxes id, so it agrees with equals, which also compares only id.
     */
    @Override
    public int hashCode() {
        return id;
    }

    public void setC4count(Integer c4count) {
        this.c4count = c4count;
    }

    public void setC6count(Integer c6count) {
        this.c6count = c6count;
    }

    public void setCurseId(Integer curseId) {
        this.curseId = curseId;
    }

    public void setExam(String exam) {
        this.exam = exam;
    }

    public void setExampleCn(String exampleCn) {
        this.exampleCn = exampleCn;
    }

    public void setExampleEn(String exampleEn) {
        this.exampleEn = exampleEn;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }
    public void setId(Integer id) {
        this.id = id;
    }

    public void setPhrase(String phrase) {
        this.phrase = phrase;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setRealSentence(String realSentence) {
        this.realSentence = realSentence;
    }
    public void setRelWord(String relWord) {
        this.relWord = relWord;
    }

    public void setSmartRoot(String smartRoot) {
        this.smartRoot = smartRoot;
    }

    public void setSpell(String spell) {
        this.spell = spell;
    }
    public void setSyno(String syno) {
        this.syno = syno;
    }

    /**
     * Stores the raw JSON text without checking it, so malformed input only shows up when a
     * getTrans* method falls back.
     */
    public void setTrans(String trans) {
        this.trans = trans;
    }

    public void setUkphone(String ukphone) {
        this.ukphone = ukphone;
    }

    public void setUsphone(String usphone) {
        this.usphone = usphone;
    }

    public void setYcount(Integer ycount) {
        this.ycount = ycount;
    }

    public int visibility;
}
