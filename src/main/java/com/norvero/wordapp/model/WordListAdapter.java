/*
 * Renders each Word as a list row with spelling, US phonetic, a mastered toggle, and a collapsible
 * translation plus view statistics. For every row it loads the user's progress record for the
 * preview or current course through DbUtil, or builds an unsaved one when none exists. Tapping the
 * toggle writes the record back with DbUtil.saveOrUpdate.
 */
package com.norvero.wordapp.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvero.wordapp.R;
import com.norvero.wordapp.utils.AppContext;
import com.norvero.wordapp.utils.DbUtil;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class WordListAdapter extends ArrayAdapter<Word> {
	
	/**
	 * A View visibility constant applied to the translation and history lines each time a row is
	 * bound.
	 */
	private int visibility;
	/**
	 * When true, rows read AppContext.selectCurse instead of the current course.
	 */
	private boolean isPreview = false;

    public WordListAdapter(Context context, List<Word> persons, int visibility, boolean isPreview) {
        super(context, 0, persons);
        this.visibility = visibility;
        this.isPreview = isPreview;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	
    	Curse curse;
    	
    	if(isPreview) {
    		curse = AppContext.getInstance().selectCurse;
    	}else {
    		curse = AppContext.getInstance().curse;
    	}
    	
        // Recycled rows are reused, so every view and listener below is reset on each bind to
        // match this position's word.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_word_item, parent, false);
        }
        Word word = getItem(position);
        // One database lookup runs per bind; the course and user must already be set in
        // AppContext.
        UserCurseWord lastUserCurseWord = DbUtil.getUserCurseWord(AppContext.getInstance().user.getUserCode(), curse.getId(), word.getId());
        if(lastUserCurseWord==null) {
        	// A fresh record has zero counts, so the history line shows 0 views, and its first
        	// save inserts a row.
        	lastUserCurseWord = new UserCurseWord();
        	lastUserCurseWord.setWordId(word.getId());
        	lastUserCurseWord.setUserCode(AppContext.getInstance().user.getUserCode());
        	lastUserCurseWord.setCurseId(curse.getId());
        }
        
        TextView spell = convertView.findViewById(R.id.word_spell);
        spell.setText(word.getSpell());
        TextView phone = convertView.findViewById(R.id.word_phone);
        if(StringUtils.isNotEmpty(word.getUsphone())) {
        	phone.setText(" /" + word.getUsphone() + "/");
        }else {
        	phone.setText("");
        }
        ImageView drop = convertView.findViewById(R.id.icon_shu);
        if(lastUserCurseWord.getDroped()==1) {
        	drop.setImageDrawable(getContext().getDrawable(R.drawable.icon_shu_active));
        }else {
        	drop.setImageDrawable(getContext().getDrawable(R.drawable.icon_shu_inactive));
        }
        // Copied into a final local so the click listener keeps this row's record.
        final UserCurseWord uw = lastUserCurseWord;
        drop.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Un-mastering sets 40 reviews and makes the word due in 120 seconds; mastering
				// sets 250 and pushes the next review 72,000,000,000 seconds ahead, which
				// getNextReviewTimeText reports as needing no review.
				if(uw.getDroped()==1) {
					//取消掌握
					drop.setImageDrawable(getContext().getDrawable(R.drawable.icon_shu_inactive));
					uw.setDroped(0);
					uw.setReviewCount(40);
					uw.setNextReviewTime(System.currentTimeMillis()/1000 + 120L);
				}else {
					//打开掌握
					drop.setImageDrawable(getContext().getDrawable(R.drawable.icon_shu_active));
					uw.setDroped(1);
					uw.setReviewCount(250);
					uw.setNextReviewTime(System.currentTimeMillis()/1000 + 72000000000L);
				}
				DbUtil.saveOrUpdate(uw);
			}
		});
        
        TextView trans = convertView.findViewById(R.id.word_trans);
        TextView learnHistory = convertView.findViewById(R.id.word_learn_history);
        View line = convertView.findViewById(R.id.word_line);
        line.setOnClickListener(new View.OnClickListener() {
        	public void onClick(View v) {
        		// The translation's visibility stands for the row's expanded state, and the
        		// history line follows it.
        		if(trans.getVisibility()==View.VISIBLE) {
        			trans.setVisibility(View.GONE);
        			learnHistory.setVisibility(View.GONE);
        			line.setBackground(getContext().getDrawable(R.color.white));
        		}else {
        			trans.setVisibility(View.VISIBLE);
        			learnHistory.setVisibility(View.VISIBLE);
        			line.setBackground(getContext().getDrawable(R.color.button_green_33));
        		}
        		
        	}
        });
        
        trans.setText(word.getTransCnInLine());
        // Re-applied on bind, so a recycled row that was expanded returns to the adapter's initial
        // visibility.
        trans.setVisibility(visibility);
        // The recognised count comes from getSuccessView, so it is total views minus failed views.
        learnHistory.setText("出现: " + lastUserCurseWord.getTotalView() + "次" + "   认识: "+ lastUserCurseWord.getSuccessView() + "次" + "   不认识: "  + lastUserCurseWord.getFaildView() + "次" );
        learnHistory.setVisibility(visibility);
        
        // Return the completed view to render on screen
        return convertView;
    }
}
