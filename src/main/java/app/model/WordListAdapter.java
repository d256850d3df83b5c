/*
 * Adapts UserCurseWord records to list rows. Each row looks up its Word by id and shows the
 * spelling, phonetic, translation, view history, memory percentage and next review label. Tapping
 * a row toggles the details and records that in item.visibility, so recycled views restore it. The
 * sound icon plays the spelling, and the other icon toggles the dropped state and saves the
 * record. The percentage uses ReviewSession's static maxReviewCount, so it follows whatever
 * applyLearnTypeSettings last set.
 */
package app.model;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvero.wordapp.R;

import java.util.List;

import app.constant.ReviewSession;
import app.data.AppContext;
import app.data.DbUtil;
import app.data.MyUtils;
import app.data.SoundAnimator;
import app.data.WordDatabase;

import org.apache.commons.lang.StringUtils;

public class WordListAdapter extends ArrayAdapter<UserCurseWord> {

    /**
     * Created on the thread that builds the adapter and handed to each SoundAnimator.
     */
    public Handler uiHandler;

    public static int textColorKnown =  0xFF008cff;
    public static int textColorDim =  0xFF2e2e2e;

    public static int rowColorActive =  0xFFe9f5ff;
    public static int rowColorDefault =  0xFFffffff;

    /**
     * Overwrites every item's visibility, so all rows start expanded or collapsed together.
     */
    public WordListAdapter(Context context, List<UserCurseWord> words, int defalutVis) {
        super(context, 0, words);
        uiHandler = new Handler();
        for(UserCurseWord val:words){
            val.visibility = defalutVis;
        }
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        final WordBook2 course =AppContext.getInstance().pendingCourse;

        // Views are recycled, so every visible property below is set again on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_word_item, parent, false);
        }

        final UserCurseWord  item = getItem(position);
        final Word word = DbUtil.findById(Word.class,item.getWordId());

        if(word==null){
            return convertView;
        }

        final TextView spell = convertView.findViewById(R.id.word_spell);
        spell.setText(word.getSpell());

        final TextView usPhone = convertView.findViewById(R.id.word_phone);
        // The phonetic is wrapped in slashes only when non-empty; an empty phonetic is hidden
        // whatever the item's visibility.
        if(StringUtils.isNotEmpty(word.getUsphone())){
            usPhone.setText(" /"+word.getUsphone()+"/");
            usPhone.setVisibility(item.visibility);
        }else{
            usPhone.setText("");
            usPhone.setVisibility(View.GONE);
        }


        final ImageView soundIcon = convertView.findViewById(R.id.icon_sound);
        soundIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SoundAnimator soundAnimation = new SoundAnimator(getHandler(),soundIcon);
                // voiceType 0 UK / 1 US; the player takes 1 UK / 2 US
                MyUtils.playSpellSoundWithCallback(getContext(),AppContext.getInstance().studyQueue.getVoiceType() + 1,word.getSpell(),soundAnimation);
            }
        });

        final ImageView shuIcon = convertView.findViewById(R.id.icon_shu);

        // The faded sheng icon marks a word that is not dropped and below 200; otherwise the full
        // shu icon is shown.
        if(item.getDroped()!=1&&item.getReviewCount()<200){
            shuIcon.setImageDrawable(getContext().getDrawable(R.drawable.sheng));
            shuIcon.setAlpha(0.2f);
        }else{
            shuIcon.setImageDrawable(getContext().getDrawable(R.drawable.shu));
            shuIcon.setAlpha(1f);
        }

        final View parentRow = convertView;
        shuIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                TextView reviewCountView = parentRow.findViewById(R.id.review_count_100percent);
                int countValue;
                // Dropping sets the count to maxReviewCount and the due time 72,000,000,000 s
                // ahead, beyond the 365-day limit in getNextReviewTimeText. Undropping sets
                // newFailReviewCount and makes the word due in 120 s.
                if(item.getDroped()!=1&&item.getReviewCount()<200){
                    shuIcon.setImageDrawable(getContext().getDrawable(R.drawable.shu));
                    shuIcon.setAlpha(1f);
                    item.setDroped(1);
                    item.setReviewCount(ReviewSession.maxReviewCount);
                    item.setNextReviewTime(System.currentTimeMillis()/1000+72000000000L);
                }else{
                    shuIcon.setImageDrawable(getContext().getDrawable(R.drawable.sheng));
                    shuIcon.setAlpha(0.2f);
                    item.setDroped(0);
                    item.setReviewCount(ReviewSession.newFailReviewCount);
                    item.setNextReviewTime(System.currentTimeMillis()/1000+120L);
                }
                // The change is saved right away, then the row's percentage and interval labels
                // are redrawn from the new count.
                DbUtil.saveOrUpdateEntity(item);
                // The count is capped at maxReviewCount before integer division, so 40 gives
                // 40*100/250 = 16% and anything at or above 250 gives 100%.
                countValue = item.getReviewCount() > ReviewSession.maxReviewCount?ReviewSession.maxReviewCount:item.getReviewCount();
                String reviewString = "记忆程度：" + (countValue * 100 / ReviewSession.maxReviewCount) + "%";
                // The word frequency is appended only when AppContext.enabled is set.
                reviewCountView.setText(AppContext.getInstance().enabled?reviewString+"   词频："+word.getFrequencyStr():reviewString);
                ((TextView)parentRow.findViewById(R.id.next_review_time)).setText("下次复习时间：" + MyUtils.buildReviewInterval(countValue));

            }
        });

        final TextView transText = convertView.findViewById(R.id.word_trans);
        final TextView reviewLog = convertView.findViewById(R.id.word_learn_history);
        // Looked up from the same recycled row, so the click listeners change only this row's
        // views.
        final TextView reviewCountView = parentRow.findViewById(R.id.review_count_100percent);
        final TextView nextReviewTime = parentRow.findViewById(R.id.next_review_time);

        final View lineView = convertView.findViewById(R.id.word_line);

        // The current translation visibility decides the direction of the toggle, and
        // item.visibility records the result for the next getView.
        lineView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(transText.getVisibility() == View.VISIBLE){
                    usPhone.setVisibility(View.GONE);
                    transText.setVisibility(View.GONE);
                    reviewLog.setVisibility(View.GONE);
                    reviewCountView.setVisibility(View.GONE);
                    nextReviewTime.setVisibility(View.GONE);
                    lineView.setBackgroundColor(rowColorDefault);
                    spell.setTextColor(textColorDim);
                    item.visibility = View.GONE;
                }else{
                    usPhone.setVisibility(View.VISIBLE);
                    transText.setVisibility(View.VISIBLE);
                    reviewLog.setVisibility(View.VISIBLE);
                    reviewCountView.setVisibility(View.VISIBLE);
                    nextReviewTime.setVisibility(View.VISIBLE);
                    lineView.setBackgroundColor(rowColorActive);
                    spell.setTextColor(textColorKnown);
                    item.visibility = View.VISIBLE;
                }
            }
        });

        // Course levels 187 and 188 use the Word's own translation. Other courses prefer the
        // dictionary entry for the spelling and fall back to the Word's translation.
        if (course!=null&&(course.getLevel0() == 187 || course.getLevel0() == 188)) {
            transText.setText(word.getTransCn());
        } else {
            WordDic entry = WordDatabase.findEntryBySpell(word.getSpell());
            if (entry != null) {
                transText.setText(entry.getTransCn());
            } else {
                transText.setText(word.getTransCn());
            }
        }

        transText.setVisibility(item.visibility);
        // Recognized views are derived as total minus failed.
        reviewLog.setText("出现: " + item.getTotalView() + "次   认识: " + item.getSuccessView() + "次   不认识: " + item.getFaildView() + "次");
        reviewLog.setVisibility(item.visibility);
        int countValue = item.getReviewCount() > ReviewSession.maxReviewCount?ReviewSession.maxReviewCount:item.getReviewCount();
        String reviewString = "记忆程度：" + (countValue * 100 / ReviewSession.maxReviewCount) + "%";
        reviewCountView.setText(AppContext.getInstance().enabled?reviewString+"   词频："+word.getFrequencyStr():reviewString);
        reviewCountView.setVisibility(item.visibility);
        nextReviewTime.setText("下次复习时间：" + MyUtils.buildReviewInterval(countValue));
        nextReviewTime.setVisibility(item.visibility);

        // Row colors follow the stored visibility: the active background with the known text color
        // when expanded, and the defaults otherwise.
        if(item.visibility == View.VISIBLE){
            lineView.setBackgroundColor(rowColorActive);
            spell.setTextColor(textColorKnown);
        }else{
            lineView.setBackgroundColor(rowColorDefault);
            spell.setTextColor(textColorDim);
        }

        return convertView;
    }

    public  Handler getHandler(){
        return uiHandler;
    }

}
