/*
 * Renders Feedback items into rows of a ListView using the list_feedback_item layout. Rows are
 * reused when Android passes back an old view. Each call fills the feedback text, its time, the
 * reply and the reply time.
 */
package com.norvero.wordapp.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norvero.wordapp.R;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class FeedbackListAdapter extends ArrayAdapter<Feedback> {

	public FeedbackListAdapter(Context context, List<Feedback> objects) {
		// Resource id 0 is passed because getView inflates the row layout itself.
		super(context, 0, objects);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (null == convertView) {
			// A new row is inflated only when there is no recycled view; attachToRoot is false so
			// the ListView can add the row itself.
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.list_feedback_item, parent, false);
		}
		Feedback feedback = getItem(position);
		TextView txtFeedback = convertView.findViewById(R.id.feedback);
		txtFeedback.setText("反馈： " + feedback.getFeedback());
		TextView txtFeedbackTime = convertView.findViewById(R.id.feedback_time);
		txtFeedbackTime.setText("反馈时间： " + feedback.getFeedbackTimeStr());

		// With no answer the answer view is cleared, so a recycled row does not keep the
		// reply of an earlier item.
		TextView txtAnswer = convertView.findViewById(R.id.answer);
		if (StringUtils.isNotEmpty(feedback.getAnswer())) {
			txtAnswer.setText("回复： " + feedback.getAnswer());
		} else {
			txtAnswer.setText("");
		}

		// The reply-time label is filled on every row, whether or not a reply exists.
		TextView txtAnswerTime = convertView.findViewById(R.id.answer_time);
		txtAnswerTime.setText("回复时间： " + feedback.getAnswerTimeStr());
		return convertView;
	}

}
