/*
 * Binds the activity_search_dropdown_item layout: bind finds four TextViews by id and exposes the
 * root LinearLayout twice, as rootView and as container. inflate builds the tree and passes its
 * root to bind, which throws NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.R;

public final class SearchDropdownItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Always the same object as rootView. bind takes it from the cast root rather than by id,
     * because findChildViewById never matches the root itself.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView dropdownSpell;

    @NonNull
    public final TextView dropdownSpellHighlight;

    @NonNull
    public final TextView dropdownTransSimple;

    @NonNull
    public final TextView worddicId;

    /**
     * Argument order differs from field order: container comes after dropdownTransSimple, so
     * positional callers must follow this signature, not the field list.
     */
    public SearchDropdownItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dropdownSpell,
        @NonNull TextView dropdownSpellHighlight, @NonNull TextView dropdownTransSimple,
        @NonNull LinearLayout container, @NonNull TextView worddicId) {
        this.rootView = rootView;
        this.container = container;
        this.dropdownSpell = dropdownSpell;
        this.dropdownSpellHighlight = dropdownSpellHighlight;
        this.dropdownTransSimple = dropdownTransSimple;
        this.worddicId = worddicId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchDropdownItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching by hand keeps the return value as the new item root instead of parent. A
        // non-null parent is required whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_search_dropdown_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchDropdownItemBinding bind(@NonNull View rootView) {
        int id;
        TextView dropdownSpell = ViewBindings.findChildViewById(rootView, R.id.dropdown_spell);
        if (dropdownSpell != null) {
            TextView dropdownSpellHighlight = ViewBindings.findChildViewById(rootView, R.id.dropdown_spell_highlight);
            if (dropdownSpellHighlight != null) {
                TextView dropdownTransSimple = ViewBindings.findChildViewById(rootView, R.id.dropdown_trans_simple);
                if (dropdownTransSimple != null) {
                    // The root must be a LinearLayout, or this cast throws ClassCastException
                    // before worddic_id is looked up.
                    LinearLayout container = (LinearLayout) rootView;
                    TextView worddicId = ViewBindings.findChildViewById(rootView, R.id.worddic_id);
                    if (worddicId != null) {
                        return new SearchDropdownItemBinding((LinearLayout) rootView, dropdownSpell, dropdownSpellHighlight, dropdownTransSimple, container, worddicId);
                    }
                    id = R.id.worddic_id;
                } else {
                    id = R.id.dropdown_trans_simple;
                }
            } else {
                id = R.id.dropdown_spell_highlight;
            }
        } else {
            id = R.id.dropdown_spell;
        }
        // id names the first missing view. For example, it is R.id.dropdown_trans_simple when both
        // spell views exist but that one does not.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
