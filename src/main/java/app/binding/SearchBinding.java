/*
 * Wraps the view tree of the activity_search layout in an object whose final fields hold its root
 * LinearLayout and twelve descendants, so callers reach each widget without repeated lookups. Both
 * inflate overloads build the tree with LayoutInflater and hand its root to bind. bind searches
 * for every required id in a fixed order and either constructs the binding or throws. The
 * constructor only stores what it is given, so bind is the step that makes every field non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.R;

public final class SearchBinding implements ViewBinding {
    /**
     * This is the same object bind received as rootView. It is never looked up by id, because
     * findChildViewById searches only below the view it starts from.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView definitionText;

    @NonNull
    public final ImageView imageIconBack;

    @NonNull
    public final ImageView imgSoundEn;

    @NonNull
    public final ImageView imgSoundUs;

    @NonNull
    public final TextView phoneticEn;

    @NonNull
    public final LinearLayout phoneticEnLayout;

    @NonNull
    public final TextView phoneticUs;

    @NonNull
    public final LinearLayout phoneticUsLayout;

    @NonNull
    public final LinearLayout resultLayout;

    @NonNull
    public final LinearLayout searchLayout;

    /**
     * The lookup uses the id searchView. SearchResultBinding uses the same id name, but each
     * lookup is confined to its own root, so the two bindings never see each other's view.
     */
    @NonNull
    public final AutoCompleteTextView searchView;

    @NonNull
    public final TextView spell;

    public SearchBinding(@NonNull LinearLayout rootView, @NonNull TextView definitionText,
        @NonNull ImageView imageIconBack, @NonNull ImageView imgSoundEn, @NonNull ImageView imgSoundUs,
        @NonNull TextView phoneticEn, @NonNull LinearLayout phoneticEnLayout, @NonNull TextView phoneticUs,
        @NonNull LinearLayout phoneticUsLayout, @NonNull LinearLayout resultLayout,
        @NonNull LinearLayout searchLayout, @NonNull AutoCompleteTextView searchView,
        @NonNull TextView spell) {
        this.rootView = rootView;
        this.definitionText = definitionText;
        this.imageIconBack = imageIconBack;
        this.imgSoundEn = imgSoundEn;
        this.imgSoundUs = imgSoundUs;
        this.phoneticEn = phoneticEn;
        this.phoneticEnLayout = phoneticEnLayout;
        this.phoneticUs = phoneticUs;
        this.phoneticUsLayout = phoneticUsLayout;
        this.resultLayout = resultLayout;
        this.searchLayout = searchLayout;
        this.searchView = searchView;
        this.spell = spell;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root held since construction. After inflate with attachToParent false, that
        // root has no parent until the caller adds it somewhere.
        return this.rootView;
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the inflater does not turn the root's layout attributes
        // into LayoutParams, and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Passing false while still passing parent lets the parent supply LayoutParams, and it
        // makes inflate return the new root rather than parent, which is what bind needs. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBinding bind(@NonNull View rootView) {
        // Holds the id of the first view found missing; it is read only to build the exception
        // message.
        int id;
        // Each lookup searches only rootView's descendants and returns null when the id is absent.
        // A view of another class under that id throws ClassCastException at the assignment. A
        // miss ends the chain, so ids after it are never searched.
        TextView definitionText = ViewBindings.findChildViewById(rootView, R.id.definitionText);
        if (definitionText != null) {
            ImageView imageIconBack = ViewBindings.findChildViewById(rootView, R.id.image_icon_back);
            if (imageIconBack != null) {
                ImageView imgSoundEn = ViewBindings.findChildViewById(rootView, R.id.img_sound_en);
                if (imgSoundEn != null) {
                    ImageView imgSoundUs = ViewBindings.findChildViewById(rootView, R.id.img_sound_us);
                    if (imgSoundUs != null) {
                        TextView phoneticEn = ViewBindings.findChildViewById(rootView, R.id.phonetic_en);
                        if (phoneticEn != null) {
                            LinearLayout phoneticEnLayout = ViewBindings.findChildViewById(rootView, R.id.phonetic_en_layout);
                            if (phoneticEnLayout != null) {
                                TextView phoneticUs = ViewBindings.findChildViewById(rootView, R.id.phonetic_us);
                                if (phoneticUs != null) {
                                    LinearLayout phoneticUsLayout = ViewBindings.findChildViewById(rootView, R.id.phonetic_us_layout);
                                    if (phoneticUsLayout != null) {
                                        LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, R.id.result_layout);
                                        if (resultLayout != null) {
                                            LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, R.id.search_layout);
                                            if (searchLayout != null) {
                                                AutoCompleteTextView searchView = ViewBindings.findChildViewById(rootView, R.id.searchView);
                                                if (searchView != null) {
                                                    TextView spell = ViewBindings.findChildViewById(rootView, R.id.spell);
                                                    if (spell != null) {
                                                        // Every lookup succeeded. The cast still requires
                                                        // the layout's top element to be a LinearLayout, or
                                                        // it throws ClassCastException.
                                                        return new SearchBinding((LinearLayout) rootView, definitionText, imageIconBack, imgSoundEn, imgSoundUs, phoneticEn, phoneticEnLayout, phoneticUs, phoneticUsLayout, resultLayout, searchLayout, searchView, spell);
                                                    }
                                                    id = R.id.spell;
                                                } else {
                                                    id = R.id.searchView;
                                                }
                                            } else {
                                                id = R.id.search_layout;
                                            }
                                        } else {
                                            id = R.id.result_layout;
                                        }
                                    } else {
                                        id = R.id.phonetic_us_layout;
                                    }
                                } else {
                                    id = R.id.phonetic_us;
                                }
                            } else {
                                id = R.id.phonetic_en_layout;
                            }
                        } else {
                            id = R.id.phonetic_en;
                        }
                    } else {
                        id = R.id.img_sound_us;
                    }
                } else {
                    id = R.id.img_sound_en;
                }
            } else {
                id = R.id.image_icon_back;
            }
        } else {
            id = R.id.definitionText;
        }
        // Reached only after a lookup returned null; getResourceName turns the id into its
        // package:type/entry name. Example: if definitionText and image_icon_back are found but
        // img_sound_en is not, id is R.id.img_sound_en and the message names that entry.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
