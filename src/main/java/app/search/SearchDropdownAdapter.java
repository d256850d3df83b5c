/*
 * Fills each row of a search dropdown from a cursor. newView inflates the row layout, and bindView
 * copies four string columns into the row's text views. CursorAdapter calls newView only when
 * there is no recycled row to reuse, then calls bindView for every position.
 */
package app.search;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.norvero.wordapp.R;

public class SearchDropdownAdapter extends CursorAdapter {

    public SearchDropdownAdapter(Context context, Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // The four text views are found again on every bind, with no cached holder. Each id must
        // exist in the row layout, or the setText calls below fail on null.
        TextView worddic_id = view.findViewById(R.id.worddic_id);
        TextView txtSpellHighlight = view.findViewById(R.id.dropdown_spell_highlight);
        TextView txtSpell = view.findViewById(R.id.dropdown_spell);
        TextView txtTransSimple = view.findViewById(R.id.dropdown_trans_simple);
        // getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks a named
        // column, so the query must supply _id, text, spell_tail and trans_simple.
        worddic_id.setText(cursor.getString(cursor.getColumnIndexOrThrow("_id")));
        // 设置视图内容
        txtSpellHighlight.setText(cursor.getString(cursor.getColumnIndexOrThrow("text")));
        txtSpell.setText(cursor.getString(cursor.getColumnIndexOrThrow("spell_tail")));
        txtTransSimple.setText(cursor.getString(cursor.getColumnIndexOrThrow("trans_simple")));
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Not attached here; the list attaches the returned row itself.
        View v = inflater.inflate(R.layout.activity_search_dropdown_item, parent, false);
        return v;
    }
}
