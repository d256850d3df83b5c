/*
 * Binds Feedback items to list rows, showing the content and creation time under fixed labels and
 * showing the reply view only when a reply exists.
 */
package app.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norvero.wordapp.R;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class FeedbackAdapter extends ArrayAdapter<Feedback> {
    public FeedbackAdapter(Context context, List<Feedback> feedbackList) {
        // Resource id 0 is passed because getView inflates list_feedback_item itself instead of
        // relying on ArrayAdapter's default binding.
        super(context, 0, feedbackList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when no recycled row is given; a reused row still has every text
            // overwritten below.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_feedback_item, parent, false);
        }
        Feedback feedback = getItem(position);
        TextView feedbackView = convertView.findViewById(R.id.feedback);
        feedbackView.setText("反馈： " + feedback.getContent());
        TextView feedbackTimeView = convertView.findViewById(R.id.feedback_time);
        feedbackTimeView.setText("反馈时间： " + feedback.getCreateTimeText());

        // Rows are recycled, so the answer view is shown or hidden for every item
        // to keep visibility set for one item from carrying over to the next.
        if (StringUtils.isNotEmpty(feedback.getReply())) {
            // Reached only for a non-null, non-empty reply, since StringUtils.isNotEmpty rejects
            // both null and "".
            TextView answerView = convertView.findViewById(R.id.answer);
            answerView.setText("官方回复： " + feedback.getReply());
            answerView.setVisibility(View.VISIBLE);
        } else {
            convertView.findViewById(R.id.answer).setVisibility(View.GONE);
        }
        return convertView;
    }
}
