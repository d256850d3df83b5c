/*
 * Binds the activity_search1 layout, whose root is a NestedScrollView, and exposes that root plus
 * sixteen descendants, among them a TabIndicator and a MyViewPager found by id. inflate creates
 * the tree and passes the root to bind. bind looks up each id in a fixed sequence and builds the
 * binding only when all sixteen are present; otherwise it throws NullPointerException naming the
 * first absent id. Several field names differ from their resource ids, so the mapping in bind is
 * the reference when the layout changes.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.MyViewPager;
import com.norvero.wordapp.R;
import app.base.TabIndicator;

public final class SearchResultBinding implements ViewBinding {
    /**
     * bind casts rootView to NestedScrollView, so the layout's top element must be that class, or
     * bind throws ClassCastException.
     */
    @NonNull
    public final NestedScrollView rootView;

    /**
     * Looked up by easy_indicator and typed as TabIndicator; any other view class under that id
     * fails with ClassCastException in bind.
     */
    @NonNull
    public final TabIndicator easyIndicator;

    @NonNull
    public final ImageView imageIconBack;

    /**
     * Bound to R.id.layout_result, not result_layout, the id the activity_search layout uses for
     * its own resultLayout.
     */
    @NonNull
    public final ConstraintLayout resultLayout;

    /**
     * Bound to R.id.linearLayout_meaning.
     */
    @NonNull
    public final LinearLayout meaningLayout;

    /**
     * resultPhoneLayout, resultPhone1Layout and resultPhone2Layout map, in that order, to
     * linearResultPhone, linearResultPhone1 and linearResultPhone2.
     */
    @NonNull
    public final LinearLayout resultPhoneLayout;

    @NonNull
    public final LinearLayout resultPhone1Layout;

    @NonNull
    public final LinearLayout resultPhone2Layout;

    @NonNull
    public final TextView meaning1;

    /**
     * resultSound1 and resultSound2 map to the all-lowercase ids resultsound1 and resultsound2.
     */
    @NonNull
    public final ImageView resultSound1;

    @NonNull
    public final ImageView resultSound2;

    /**
     * Bound to R.id.resultspell.
     */
    @NonNull
    public final TextView resultSpell;

    @NonNull
    public final AutoCompleteTextView searchView;

    @NonNull
    public final ConstraintLayout studySpace;

    /**
     * ukResultPhone and usResultPhone map to ukresultphone and usresultphone.
     */
    @NonNull
    public final TextView ukResultPhone;

    @NonNull
    public final TextView usResultPhone;

    /**
     * Looked up by view_pager and typed as MyViewPager; this is the last lookup bind makes.
     */
    @NonNull
    public final MyViewPager viewPager;

    /**
     * Stores the seventeen references without checking them, so only bind verifies that each one
     * is present.
     */
    public SearchResultBinding(@NonNull NestedScrollView rootView, @NonNull TabIndicator easyIndicator,
        @NonNull ImageView imageIconBack, @NonNull ConstraintLayout resultLayout,
        @NonNull LinearLayout meaningLayout, @NonNull LinearLayout resultPhoneLayout,
        @NonNull LinearLayout resultPhone1Layout, @NonNull LinearLayout resultPhone2Layout,
        @NonNull TextView meaning1, @NonNull ImageView resultSound1, @NonNull ImageView resultSound2,
        @NonNull TextView resultSpell, @NonNull AutoCompleteTextView searchView,
        @NonNull ConstraintLayout studySpace, @NonNull TextView ukResultPhone, @NonNull TextView usResultPhone,
        @NonNull MyViewPager viewPager) {
        this.rootView = rootView;
        this.easyIndicator = easyIndicator;
        this.imageIconBack = imageIconBack;
        this.resultLayout = resultLayout;
        this.meaningLayout = meaningLayout;
        this.resultPhoneLayout = resultPhoneLayout;
        this.resultPhone1Layout = resultPhone1Layout;
        this.resultPhone2Layout = resultPhone2Layout;
        this.meaning1 = meaning1;
        this.resultSound1 = resultSound1;
        this.resultSound2 = resultSound2;
        this.resultSpell = resultSpell;
        this.searchView = searchView;
        this.studySpace = studySpace;
        this.ukResultPhone = ukResultPhone;
        this.usResultPhone = usResultPhone;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the NestedScrollView that bind received, the one view in this binding not found
        // by id.
        return this.rootView;
    }

    @NonNull
    public static SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater does not turn the root's layout attributes into
        // LayoutParams until the root is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot stays false so the call returns the new NestedScrollView rather than
        // parent. When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_search1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultBinding bind(@NonNull View rootView) {
        // Set on the first failed lookup and read only by the throw at the end.
        int id;
        // Lookups start below rootView and return null for an absent id. Each success guards the
        // next lookup, so a miss stops the search and leaves the remaining ids unchecked.
        TabIndicator easyIndicator = ViewBindings.findChildViewById(rootView, R.id.easy_indicator);
        if (easyIndicator != null) {
            ImageView imageIconBack = ViewBindings.findChildViewById(rootView, R.id.image_icon_back);
            if (imageIconBack != null) {
                ConstraintLayout resultLayout = ViewBindings.findChildViewById(rootView, R.id.layout_result);
                if (resultLayout != null) {
                    LinearLayout meaningLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout_meaning);
                    if (meaningLayout != null) {
                        LinearLayout resultPhoneLayout = ViewBindings.findChildViewById(rootView, R.id.linearResultPhone);
                        if (resultPhoneLayout != null) {
                            LinearLayout resultPhone1Layout = ViewBindings.findChildViewById(rootView, R.id.linearResultPhone1);
                            if (resultPhone1Layout != null) {
                                LinearLayout resultPhone2Layout = ViewBindings.findChildViewById(rootView, R.id.linearResultPhone2);
                                if (resultPhone2Layout != null) {
                                    TextView meaning1 = ViewBindings.findChildViewById(rootView, R.id.meaning1);
                                    if (meaning1 != null) {
                                        ImageView resultSound1 = ViewBindings.findChildViewById(rootView, R.id.resultsound1);
                                        if (resultSound1 != null) {
                                            ImageView resultSound2 = ViewBindings.findChildViewById(rootView, R.id.resultsound2);
                                            if (resultSound2 != null) {
                                                TextView resultSpell = ViewBindings.findChildViewById(rootView, R.id.resultspell);
                                                if (resultSpell != null) {
                                                    AutoCompleteTextView searchView = ViewBindings.findChildViewById(rootView, R.id.searchView);
                                                    if (searchView != null) {
                                                        ConstraintLayout studySpace = ViewBindings.findChildViewById(rootView, R.id.study_space);
                                                        if (studySpace != null) {
                                                            TextView ukResultPhone = ViewBindings.findChildViewById(rootView, R.id.ukresultphone);
                                                            if (ukResultPhone != null) {
                                                                TextView usResultPhone = ViewBindings.findChildViewById(rootView, R.id.usresultphone);
                                                                if (usResultPhone != null) {
                                                                    MyViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
                                                                    if (viewPager != null) {
                                                                        // All sixteen lookups succeeded; the cast of
                                                                        // rootView is the last step that can fail.
                                                                        return new SearchResultBinding((NestedScrollView) rootView, easyIndicator, imageIconBack, resultLayout, meaningLayout, resultPhoneLayout, resultPhone1Layout, resultPhone2Layout, meaning1, resultSound1, resultSound2, resultSpell, searchView, studySpace, ukResultPhone, usResultPhone, viewPager);
                                                                    }
                                                                    id = R.id.view_pager;
                                                                } else {
                                                                    id = R.id.usresultphone;
                                                                }
                                                            } else {
                                                                id = R.id.ukresultphone;
                                                            }
                                                        } else {
                                                            id = R.id.study_space;
                                                        }
                                                    } else {
                                                        id = R.id.searchView;
                                                    }
                                                } else {
                                                    id = R.id.resultspell;
                                                }
                                            } else {
                                                id = R.id.resultsound2;
                                            }
                                        } else {
                                            id = R.id.resultsound1;
                                        }
                                    } else {
                                        id = R.id.meaning1;
                                    }
                                } else {
                                    id = R.id.linearResultPhone2;
                                }
                            } else {
                                id = R.id.linearResultPhone1;
                            }
                        } else {
                            id = R.id.linearResultPhone;
                        }
                    } else {
                        id = R.id.linearLayout_meaning;
                    }
                } else {
                    id = R.id.layout_result;
                }
            } else {
                id = R.id.image_icon_back;
            }
        } else {
            id = R.id.easy_indicator;
        }
        // Example: if every view except ukresultphone exists, the chain stops there and id is
        // R.id.ukresultphone. usresultphone and view_pager are never looked up, and
        // getResourceName puts that id's package:type/entry name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
