/*
 * Handles a tag tap. Expand and collapse rebuild the tag row; any other tag becomes the only
 * selected one and filters the course list, using its id as the level.
 */
package com.norvero.wordapp.ui.program;

import android.view.View;

import app.model.WordBook2;

public class TagClickListener implements View.OnClickListener {
    private final WordBook2 tag;
    private final TagAdapter adapter;

    public TagClickListener(TagAdapter adapter, WordBook2 tag) {
        this.adapter = adapter;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        if (tag.getId() == -2) {
            ProgramFragment.refreshTags(adapter.fragment, adapter.category, false);
        } else if (tag.getId() == -3) {
            ProgramFragment.refreshTags(adapter.fragment, adapter.category, true);
        } else {
            // Selection lives on the shared items, so clearing them all first leaves exactly one
            // tag highlighted after the redraw.
            for (WordBook2 t : adapter.items) t.setSelected(false);
            tag.setSelected(true);
            ProgramFragment.getTagAdapter(adapter.fragment).notifyDataSetChanged();
            ProgramFragment.refreshCourseList(adapter.fragment, adapter.category, tag.getId());
        }
    }
}
