/*
 * Shows WordBook2 entries in a list with the Chinese name, description and total word count;
 * MyProgramAdapter extends it and replaces getView.
 */
package app.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norvero.wordapp.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ProgramAdapter extends ArrayAdapter<WordBook2> {

    public ProgramAdapter(Context context, List<WordBook2> items) {
        // Wraps the items in a new ArrayList, so the adapter's add, remove and clear change only
        // its copy, not the caller's list.
        super(context, 0, new ArrayList<>(items));
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        // 判断是否有缓存的 View
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.program_list_item, parent, false);
        }

        // 获取当前项的 Program 对象
        WordBook2 program = getItem(position);

        // 设置 TextView，引用对应的视图元素
        TextView titleView = convertView.findViewById(R.id.program_title);
        titleView.setText(program.getNameCn());
        TextView bookTitleView = convertView.findViewById(R.id.program_book_title);
        // Both title views show the Chinese name.
        bookTitleView.setText(program.getNameCn());


        String desc;
        // A null or empty description falls back to the Chinese name, so the row never shows a
        // blank description.
        if (StringUtils.isEmpty(program.getDescription())) {
            desc = program.getNameCn();
        } else {
            desc = program.getDescription();
        }
        TextView descView = convertView.findViewById(R.id.program_desc);
        descView.setText(desc);

        TextView wordCount = convertView.findViewById(R.id.program_word_count);
        // The count comes from the stored total_word_num column, not from counting words.
        wordCount.setText("共" + program.getTotalWordNum() + "词");

        return convertView;
    }

}
