/*
 * Builds the rows of a word list for the course held in AppContext.pendingCourse, showing
 * spelling, phonetic, translation and the current user's progress record loaded from DbUtil. Each
 * Word's visibility field stores whether its row is expanded, so a recycled view is restored to
 * the right state on each getView. Tapping the row toggles expansion, the sound icon plays the
 * pronunciation with an animation driven by the adapter's Handler, and the mastered icon flips the
 * progress record and saves it. getView needs AppContext's pendingCourse, userProfile and
 * studyQueue to be set.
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

public class WordListAdapter2 extends ArrayAdapter<Word> {
	
	/**
	 * ARGB colour constants for expanded and collapsed rows; they are static and mutable, so
	 * changing one affects every adapter's later rows.
	 */
	public static int expandedTextColor = 0xff008cff;
	
	public static int collapsedTextColor = 0xff2e2e2e;
	
	public static int expandedBackgroundColor = 0xffe9f5ff;
	
	public static int collapsedBackgroundColor = 0xffffffff;
	
	/**
	 * A Handler built with no Looper argument binds to the constructing thread's Looper, so the
	 * adapter must be created on a thread that has one, normally the UI thread.
	 */
	public Handler handler = new Handler();
	
	/**
	 * Resource id 0 is passed because getView inflates its own layout. The loop overwrites
	 * visibility on every Word in the caller's list, so all rows start either expanded or
	 * collapsed.
	 */
	public WordListAdapter2(Context context, List<Word> objects,int visibilityOfHead) {
		super(context, 0, objects);
		for(Word w : objects){
			w.visibility = visibilityOfHead;
		}
	}
	
	public static Handler getHandler(WordListAdapter2 adapter){
		return adapter.handler;
	}
	
	@Override
	public View getView(int position,View convertView,ViewGroup parent){
		View view;
		WordBook2 wordBook = AppContext.getInstance().pendingCourse;
		
		if(convertView == null){
			LayoutInflater inflater = LayoutInflater.from(getContext());
			view = inflater.inflate(R.layout.list_word_item, parent,false);
		}else{
			view = convertView;
		}
		
		final Word word = this.getItem(position);
		
		// Looks up the user's progress for this word in the pending course on each bind, on the
		// calling thread.
		UserCurseWord uword = DbUtil.getUserCurseWord(AppContext.getInstance().userProfile.getUserCode(),wordBook.getId(),word.getId());
		
		boolean hasCurseWord = true;
		// Without a stored record a new one is built in memory with the ids filled in; it is only
		// written out if the mastered icon is tapped, and hasCurseWord false hides the history
		// lines.
		if(uword == null){
			hasCurseWord = false;
			uword = new UserCurseWord();
			uword.setWordId(word.getId());
			uword.setUserCode(AppContext.getInstance().userProfile.getUserCode());
			uword.setCurseId(wordBook.getId());
		}
		
		final UserCurseWord userCurseWord = uword;
		// 单词
		final TextView spellTextView = view.findViewById(R.id.word_spell);
		spellTextView.setText(word.getSpell());
		// 音标
		final TextView phoneTextView = view.findViewById(R.id.word_phone);
		// The phonetic follows the row's expanded state only when usphone is non-empty; otherwise
		// it is blanked and hidden.
		if(StringUtils.isNotEmpty(word.getUsphone())){
			phoneTextView.setText(" /" + word.getUsphone() + "/");
			phoneTextView.setVisibility(word.visibility);
		}else{
			phoneTextView.setText("");
			phoneTextView.setVisibility(View.GONE);
		}
		
		// 发音
		final ImageView soundIcon = view.findViewById(R.id.icon_sound);
		soundIcon.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// A new SoundAnimator per tap animates this row's icon through the adapter's
				// Handler while the sound plays.
				SoundAnimator animator = new SoundAnimator(getHandler(WordListAdapter2.this), soundIcon); 
				// voiceType 0 UK / 1 US; the player takes 1 UK / 2 US
				MyUtils.playSpellSoundWithCallback(getContext(), AppContext.getInstance().studyQueue.getVoiceType() + 1, word.getSpell(),animator);
			}
		});

		final View root = view;
		
		// 熟悉了
		final ImageView shuIcon = view.findViewById(R.id.icon_shu);
		// A word counts as mastered when dropped is 1 or its review count reaches 200; mastered
		// shows the full-opacity icon, otherwise a faded one at 0.2.
		if(userCurseWord.getDroped() == 1 || userCurseWord.getReviewCount() >= 200){
			shuIcon.setImageDrawable(getContext().getDrawable(R.drawable.shu));
			shuIcon.setAlpha(1F);
		}else{
			shuIcon.setImageDrawable(getContext().getDrawable(R.drawable.sheng));
			shuIcon.setAlpha(0.2F);
		}
		shuIcon.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Unmastering sets the review count to newFailReviewCount and the next review 120
				// seconds from now, in epoch seconds. Mastering sets maxReviewCount and pushes the
				// next review 72,000,000,000 seconds ahead.
				if(userCurseWord.getDroped() == 1 || userCurseWord.getReviewCount() >= 200){
					shuIcon.setImageDrawable(getContext().getDrawable(R.drawable.sheng));
					shuIcon.setAlpha(0.2F);
					userCurseWord.setDroped(0);
					userCurseWord.setReviewCount(ReviewSession.newFailReviewCount);
					userCurseWord.setNextReviewTime(System.currentTimeMillis()/1000 + 120L);
				}else{
					shuIcon.setImageDrawable(getContext().getDrawable(R.drawable.shu));
					shuIcon.setAlpha(1F);
					userCurseWord.setDroped(1);
					userCurseWord.setReviewCount(ReviewSession.maxReviewCount);
					userCurseWord.setNextReviewTime(System.currentTimeMillis()/1000 + 72000000000L);
				}
				
				// The record goes to DbUtil even when it was built fresh above rather than loaded.
				DbUtil.saveOrUpdateEntity(userCurseWord);

				TextView text = root.findViewById(R.id.review_count_100percent);
				// Caps the score at maxReviewCount, then takes an integer percentage; with a cap
				// of 8 and a count of 3, 3*100/8 gives 37%.
				int score = userCurseWord.getReviewCount() > ReviewSession.maxReviewCount ? ReviewSession.maxReviewCount : userCurseWord.getReviewCount();
				
				String extra = "";
				if(AppContext.getInstance().enabled){
					extra = "   词频：" + word.getFrequencyStr();
				}
				
				text.setText("记忆程度：" + (score * 100 / ReviewSession.maxReviewCount) + "%" + extra);
				
				TextView timeText = root.findViewById(R.id.next_review_time);
				timeText.setText("下次复习时间：" + MyUtils.buildReviewInterval(score));
			}
		});

		// 单词翻译
		final TextView transTextView = view.findViewById(R.id.word_trans);
		final TextView histView = view.findViewById(R.id.word_learn_history);
		final TextView reviewCountView = view.findViewById(R.id.review_count_100percent);
		final TextView nextReviewTimeView = view.findViewById(R.id.next_review_time);
		// Captured once per bind, so expanding or collapsing shows the history and next-review
		// lines only if a record existed at bind time.
		final boolean hasCurseFinal = hasCurseWord;
		
		final View lineView = view.findViewById(R.id.word_line);
		lineView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Uses the translation's visibility as the current state and writes the new state
				// back into word.visibility so the next bind reproduces it.
				if(transTextView.getVisibility() == View.VISIBLE){
					phoneTextView.setVisibility(View.GONE);
					transTextView.setVisibility(View.GONE);
					reviewCountView.setVisibility(View.GONE);
					if(hasCurseFinal){
						histView.setVisibility(View.GONE);
						nextReviewTimeView.setVisibility(View.GONE);
					}
					
					lineView.setBackgroundColor(collapsedBackgroundColor);
					spellTextView.setTextColor(collapsedTextColor);
					word.visibility = View.GONE;
				}else{
					phoneTextView.setVisibility(View.VISIBLE);
					transTextView.setVisibility(View.VISIBLE);
					reviewCountView.setVisibility(View.VISIBLE);
					if(hasCurseFinal){
						histView.setVisibility(View.VISIBLE);
						nextReviewTimeView.setVisibility(View.VISIBLE);
					}
					lineView.setBackgroundColor(expandedBackgroundColor);
					spellTextView.setTextColor(expandedTextColor);
					word.visibility = View.VISIBLE;
				}
			}
		});
		
		// For level0 187 or 188 the word's own translation is shown; otherwise a dictionary entry
		// found by spelling takes precedence, falling back to the word's translation.
		if(wordBook.getLevel0() == 187 || wordBook.getLevel0() == 188){
			transTextView.setText(word.getTransCn());
		}else{
			WordDic dic = WordDatabase.findEntryBySpell(word.getSpell());
			if(dic != null){
				transTextView.setText(dic.getTransCn());
			}else{
				transTextView.setText(word.getTransCn());
			}
		}
		
		transTextView.setVisibility(word.visibility);
		
		// With a record, shows view counts, the capped memory percentage, frequency when
		// AppContext.enabled is set, and the next review interval. Without one, only the frequency
		// can appear, and only when enabled.
		if(hasCurseWord){
			histView.setText("出现: " +  userCurseWord.getTotalView() + "次   认识: " +  userCurseWord.getSuccessView() + "次   不认识: " +  userCurseWord.getFaildView() + "次");
			histView.setVisibility(word.visibility);
			int score = userCurseWord.getReviewCount() > ReviewSession.maxReviewCount ? ReviewSession.maxReviewCount : userCurseWord.getReviewCount();
			String extra = "";
			if(AppContext.getInstance().enabled){
				extra = "   词频：" + word.getFrequencyStr();
			}
			
			reviewCountView.setText("记忆程度：" + (score * 100 / ReviewSession.maxReviewCount) + "%" + extra);
			reviewCountView.setVisibility(word.visibility);
			nextReviewTimeView.setText("下次复习时间：" + MyUtils.buildReviewInterval(score));
			nextReviewTimeView.setVisibility(word.visibility);
		}else{
			histView.setVisibility(View.GONE);
			if(AppContext.getInstance().enabled){
				reviewCountView.setText("词频：" + word.getFrequencyStr());
				reviewCountView.setVisibility(word.visibility);
			}else{
				reviewCountView.setVisibility(View.GONE);
			}
			nextReviewTimeView.setVisibility(View.GONE);
		}
		
		// Colours are always set because a recycled view may still carry the previous row's
		// expanded or collapsed colours.
		if(word.visibility == View.VISIBLE){
			lineView.setBackgroundColor(expandedBackgroundColor);
			spellTextView.setTextColor(expandedTextColor);
		}else{
			lineView.setBackgroundColor(collapsedBackgroundColor);
			spellTextView.setTextColor(collapsedTextColor);
		}
		
		return view;
	}

}
