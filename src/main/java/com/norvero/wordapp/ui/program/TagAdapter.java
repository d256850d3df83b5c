/*
 * Renders a list of WordBook2 entries as tags in a FlexTags row. Each bind sets the name and picks
 * a style from the entry's id and selected flag. It also attaches a TagClickListener that reads
 * this adapter's fragment, items and category.
 */
package com.norvero.wordapp.ui.program;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chockqiu.libflextags.view.FlexTags;
import com.norvero.wordapp.R;

import app.model.WordBook2;

import java.util.List;

public class TagAdapter extends FlexTags.Adapter {
    public final ProgramFragment fragment;
    private final LayoutInflater inflater;
    public final List<WordBook2> items;
    public final int category;

    public TagAdapter(ProgramFragment fragment, LayoutInflater inflater,
                      List<WordBook2> items, int cate) {
        this.fragment = fragment;
        this.inflater = inflater;
        this.items = items;
        this.category = cate;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindView(View view, int i) {
        TextView name = view.findViewById(R.id.tv_item_text);
        WordBook2 curse = items.get(i);
        name.setText(curse.getNameCn());
        // Ids below -1 are the expand and collapse buttons, which get their own style whatever
        // their selected flag. The all tag, id -1, is styled like a course.
        if (curse.getId() < -1) {
            //展开↓与收起↑按钮
            name.setBackgroundResource(R.drawable.shape_tag_round);
            name.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.blue_primary));
        } else if (curse.isSelected()) {
            name.setBackgroundResource(R.drawable.shape_tag_active);
            name.setTextColor(0xffffffff);
        } else {
            name.setBackgroundResource(R.drawable.shape_tag);
            name.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.text_primary));
        }
        // A new listener is set on each bind, tied to the entry at this position.
        name.setOnClickListener(new TagClickListener(this, curse));
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        return inflater.inflate(R.layout.item_search_hot_text, parent, false);
    }
}
