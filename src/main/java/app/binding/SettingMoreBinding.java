/*
 * Binds the activity_setting_more layout, whose root is a ConstraintLayout. It exposes that root
 * plus fourteen descendants: five TextViews, three ImageViews, four LinearLayouts, a Button and a
 * plain View. inflate creates the tree and passes the root to bind, which resolves the fourteen
 * ids in order and either builds the binding or throws NullPointerException naming the first id it
 * cannot find. The constructor stores its arguments unchecked, so bind is what makes the non-null
 * fields hold.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.R;

public final class SettingMoreBinding implements ViewBinding {
    /**
     * bind casts rootView to this ConstraintLayout; a layout with a different top element fails
     * there with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView complaintLabel;

    @NonNull
    public final TextView complaintValue;

    @NonNull
    public final ImageView icon4;

    @NonNull
    public final ImageView iconComplaint;

    @NonNull
    public final ImageView imageIconBack;

    /**
     * complaintLayout, logoffLayout, moreSettingLayout and wordSettingLayout map, in that order,
     * to linearLayout_complaint, linearLayout_logoff, linearLayout_more_setting and
     * linearLayout_word_setting.
     */
    @NonNull
    public final LinearLayout complaintLayout;

    @NonNull
    public final LinearLayout logoffLayout;

    @NonNull
    public final LinearLayout moreSettingLayout;

    /**
     * Despite its name and its id linearLayout_top_title, this field is a TextView. bind looks it
     * up with that type, so changing the widget to a LinearLayout in the layout would throw
     * ClassCastException there.
     */
    @NonNull
    public final TextView topTitleLayout;

    @NonNull
    public final LinearLayout wordSettingLayout;

    @NonNull
    public final TextView logoffLabel;

    @NonNull
    public final TextView logoffValue;

    /**
     * Bound to R.id.logoutButton, which, unlike the other ids here, is camel case; the field is
     * typed as Button.
     */
    @NonNull
    public final Button logoutButton;

    /**
     * Typed as plain View, so any widget class under top_line satisfies the lookup. It is the last
     * view bind checks.
     */
    @NonNull
    public final View topLine;

    /**
     * Stores the fifteen references as given; the argument order matches the field order.
     */
    public SettingMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView complaintLabel,
        @NonNull TextView complaintValue, @NonNull ImageView icon4, @NonNull ImageView iconComplaint,
        @NonNull ImageView imageIconBack, @NonNull LinearLayout complaintLayout,
        @NonNull LinearLayout logoffLayout, @NonNull LinearLayout moreSettingLayout,
        @NonNull TextView topTitleLayout, @NonNull LinearLayout wordSettingLayout,
        @NonNull TextView logoffLabel, @NonNull TextView logoffValue, @NonNull Button logoutButton,
        @NonNull View topLine) {
        this.rootView = rootView;
        this.complaintLabel = complaintLabel;
        this.complaintValue = complaintValue;
        this.icon4 = icon4;
        this.iconComplaint = iconComplaint;
        this.imageIconBack = imageIconBack;
        this.complaintLayout = complaintLayout;
        this.logoffLayout = logoffLayout;
        this.moreSettingLayout = moreSettingLayout;
        this.topTitleLayout = topTitleLayout;
        this.wordSettingLayout = wordSettingLayout;
        this.logoffLabel = logoffLabel;
        this.logoffValue = logoffValue;
        this.logoutButton = logoutButton;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout from bind, the only view here not found by id.
        return this.rootView;
    }

    @NonNull
    public static SettingMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and does not attach, so adding the returned root to a container is
        // left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the new root that bind needs, while the
        // parent still supplies LayoutParams. If attachToParent is true and parent is null, the
        // call fails at addView.
        View root = inflater.inflate(R.layout.activity_setting_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingMoreBinding bind(@NonNull View rootView) {
        // Records the first missing id for the exception message.
        int id;
        // Each lookup searches only rootView's descendants and yields null when the id is absent;
        // a found view of another class throws ClassCastException on assignment. A miss ends the
        // chain, so ids after it are never searched.
        TextView complaintLabel = ViewBindings.findChildViewById(rootView, R.id.complaint_label);
        if (complaintLabel != null) {
            TextView complaintValue = ViewBindings.findChildViewById(rootView, R.id.complaint_value);
            if (complaintValue != null) {
                ImageView icon4 = ViewBindings.findChildViewById(rootView, R.id.icon4);
                if (icon4 != null) {
                    ImageView iconComplaint = ViewBindings.findChildViewById(rootView, R.id.icon_complaint);
                    if (iconComplaint != null) {
                        ImageView imageIconBack = ViewBindings.findChildViewById(rootView, R.id.image_icon_back);
                        if (imageIconBack != null) {
                            LinearLayout complaintLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout_complaint);
                            if (complaintLayout != null) {
                                LinearLayout logoffLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout_logoff);
                                if (logoffLayout != null) {
                                    LinearLayout moreSettingLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout_more_setting);
                                    if (moreSettingLayout != null) {
                                        TextView topTitleLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout_top_title);
                                        if (topTitleLayout != null) {
                                            LinearLayout wordSettingLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout_word_setting);
                                            if (wordSettingLayout != null) {
                                                TextView logoffLabel = ViewBindings.findChildViewById(rootView, R.id.logoff_label);
                                                if (logoffLabel != null) {
                                                    TextView logoffValue = ViewBindings.findChildViewById(rootView, R.id.logoff_value);
                                                    if (logoffValue != null) {
                                                        Button logoutButton = ViewBindings.findChildViewById(rootView, R.id.logoutButton);
                                                        if (logoutButton != null) {
                                                            View topLine = ViewBindings.findChildViewById(rootView, R.id.top_line);
                                                            if (topLine != null) {
                                                                // Every lookup succeeded; the ConstraintLayout cast
                                                                // is the last step that can fail.
                                                                return new SettingMoreBinding((ConstraintLayout) rootView, complaintLabel, complaintValue, icon4, iconComplaint, imageIconBack, complaintLayout, logoffLayout, moreSettingLayout, topTitleLayout, wordSettingLayout, logoffLabel, logoffValue, logoutButton, topLine);
                                                            }
                                                            id = R.id.top_line;
                                                        } else {
                                                            id = R.id.logoutButton;
                                                        }
                                                    } else {
                                                        id = R.id.logoff_value;
                                                    }
                                                } else {
                                                    id = R.id.logoff_label;
                                                }
                                            } else {
                                                id = R.id.linearLayout_word_setting;
                                            }
                                        } else {
                                            id = R.id.linearLayout_top_title;
                                        }
                                    } else {
                                        id = R.id.linearLayout_more_setting;
                                    }
                                } else {
                                    id = R.id.linearLayout_logoff;
                                }
                            } else {
                                id = R.id.linearLayout_complaint;
                            }
                        } else {
                            id = R.id.image_icon_back;
                        }
                    } else {
                        id = R.id.icon_complaint;
                    }
                } else {
                    id = R.id.icon4;
                }
            } else {
                id = R.id.complaint_value;
            }
        } else {
            id = R.id.complaint_label;
        }
        // Example: if the tree has complaint_label, complaint_value and icon4 but no
        // icon_complaint, id becomes R.id.icon_complaint. The message then carries that id's
        // package:type/entry name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
