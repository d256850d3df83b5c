/*
 * Holds one wheel-picker option for a word book's daily plan. The constructor looks up the user's
 * stored course progress to find how many words remain. getTotalDays and provideText then turn
 * that count and the daily quota into a "N 个 … M 天" label.
 */
package app.model;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.io.Serializable;

import app.data.AppContext;
import app.data.DbUtil;

public class BookProgress implements Serializable, TextProvider {
    public int wordsPerDay;
    public int wordCount;
    public WordBook2 book;
    public int remainingWords;

    public BookProgress(int wordCount, int wordsPerDay, WordBook2 book) {
        this.wordCount = wordCount;
        this.wordsPerDay = wordsPerDay;
        this.book = book;
        UserCurse userCurse = DbUtil.getUserCourse(AppContext.getInstance().userProfile.getUserCode(), book.getId());
        
        if (userCurse == null) {
            remainingWords = book.getTotalWordNum() ; 
        } else {
            // Dropped and learned words do not count as remaining: 500 total, 20 dropped and 80
            // learned leaves 400.
            remainingWords = userCurse.getTotalWordNum() - userCurse.getDropNum() - userCurse.getLearnNum();
        }
    }

    public int getWordsPerDay() {
        return wordsPerDay;
    }

    public int getWordCount() {
        return wordCount;
    }

    public int getTotalDays() {
        // Ceiling division: 400 remaining at 30 per day gives 399/30+1 = 14 days. wordsPerDay must
        // be non-zero, and 0 remaining still yields 1 day.
        return (remainingWords - 1) / wordsPerDay + 1;
    }

    public void setWordsPerDay(int wordsPerDay) {
        this.wordsPerDay = wordsPerDay;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }

    @Override
    public String provideText() {
        return wordsPerDay + " 个　　　　　" + getTotalDays() + " 天";
    }
}
