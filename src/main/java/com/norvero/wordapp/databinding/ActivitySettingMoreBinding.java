/*
 * Binds the views of a settings layout to typed fields: labels and values for the QQ, about,
 * complaint, group and logoff rows, their icons and row containers, a back icon, a top title, a
 * divider and a logout button. Callers either call inflate, which builds the view tree from the
 * layout and hands it to bind, or call bind directly on a root they already have. bind looks up
 * each required view by id in a fixed order, stops at the first one it cannot find and throws, so
 * a returned binding always has every field set to a non-null view. All references are final and
 * fixed at construction.
 */
package com.norvero.wordapp.databinding;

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

/**
 * Unlike the login binding, no field here holds the root itself; the root is reachable only
 * through getRoot.
 */
public final class ActivitySettingMoreBinding implements ViewBinding {
    /**
     * Private so callers reach the root through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names follow the layout ids as bind finds them, for example QQ_label becomes QQLabel
     * and qq_value becomes qqValue.
     */
    @NonNull
    public final TextView QQLabel;

    @NonNull
    public final TextView aboutLabel;

    @NonNull
    public final TextView aboutValue;

    @NonNull
    public final TextView complaintLabel;

    @NonNull
    public final TextView complaintValue;

    @NonNull
    public final TextView groupLabel;

    @NonNull
    public final TextView groupValue;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon3;

    @NonNull
    public final ImageView icon4;

    @NonNull
    public final ImageView iconComplaint;

    @NonNull
    public final ImageView iconQq;

    @NonNull
    public final ImageView imageIconBack;

    @NonNull
    public final LinearLayout linearLayoutAbout;

    @NonNull
    public final LinearLayout linearLayoutComplaint;

    @NonNull
    public final LinearLayout linearLayoutGroup;

    @NonNull
    public final LinearLayout linearLayoutLogoff;

    @NonNull
    public final LinearLayout linearLayoutMoreSetting;

    @NonNull
    public final LinearLayout linearLayoutQq;

    /**
     * Despite its name, the view under this id is bound as a TextView, so the layout must declare
     * a TextView or subclass there.
     */
    @NonNull
    public final TextView linearLayoutTopTitle;

    @NonNull
    public final LinearLayout linearLayoutWordSetting;

    @NonNull
    public final TextView logoffLabel;

    @NonNull
    public final TextView logoffValue;

    @NonNull
    public final Button logoutButton;

    @NonNull
    public final TextView qqValue;

    /**
     * Typed as a plain View, so any view class in the layout under top_line satisfies the binding.
     */
    @NonNull
    public final View topLine;

    /**
     * Private, so bind is the only place where a binding is built, and it calls this constructor
     * only after all 26 lookups succeed.
     */
    private ActivitySettingMoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView QQLabel,
                                       @NonNull TextView aboutLabel, @NonNull TextView aboutValue,
                                       @NonNull TextView complaintLabel, @NonNull TextView complaintValue,
                                       @NonNull TextView groupLabel, @NonNull TextView groupValue, @NonNull ImageView icon1,
                                       @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView iconComplaint,
                                       @NonNull ImageView iconQq, @NonNull ImageView imageIconBack,
                                       @NonNull LinearLayout linearLayoutAbout,
                                       @NonNull LinearLayout linearLayoutComplaint,
                                       @NonNull LinearLayout linearLayoutGroup,
                                       @NonNull LinearLayout linearLayoutLogoff,
                                       @NonNull LinearLayout linearLayoutMoreSetting,
                                       @NonNull LinearLayout linearLayoutQq, @NonNull TextView linearLayoutTopTitle,
                                       @NonNull LinearLayout linearLayoutWordSetting, @NonNull TextView logoffLabel,
                                       @NonNull TextView logoffValue, @NonNull Button logoutButton,
                                       @NonNull TextView qqValue, @NonNull View topLine) {
        this.rootView = rootView;
        this.QQLabel = QQLabel;
        this.aboutLabel = aboutLabel;
        this.aboutValue = aboutValue;
        this.complaintLabel = complaintLabel;
        this.complaintValue = complaintValue;
        this.groupLabel = groupLabel;
        this.groupValue = groupValue;
        this.icon1 = icon1;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.iconComplaint = iconComplaint;
        this.iconQq = iconQq;
        this.imageIconBack = imageIconBack;
        this.linearLayoutAbout = linearLayoutAbout;
        this.linearLayoutComplaint = linearLayoutComplaint;
        this.linearLayoutGroup = linearLayoutGroup;
        this.linearLayoutLogoff = linearLayoutLogoff;
        this.linearLayoutMoreSetting = linearLayoutMoreSetting;
        this.linearLayoutQq = linearLayoutQq;
        this.linearLayoutTopTitle = linearLayoutTopTitle;
        this.linearLayoutWordSetting = linearLayoutWordSetting;
        this.logoffLabel = logoffLabel;
        this.logoffValue = logoffValue;
        this.logoutButton = logoutButton;
        this.qqValue = qqValue;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed while attaching is left off so that the root's layout attributes
        // are resolved against the parent; when attachToParent is true, the view is added below.
        View root = inflater.inflate(R.layout.activity_setting_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so the missing-view check in bind applies to freshly
        // inflated layouts too.
        return bind(root);
    }

    @NonNull
    public static ActivitySettingMoreBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any break leaves this block before the return and falls through to the exception code,
        // carrying the last id assigned.
        missingId: {
            // The id is assigned before each lookup so that, after a break, it still names the
            // view that failed.
            id = R.id.QQ_label;
            // findChildViewById searches the views below rootView; a null result sends control to
            // the exception code.
            TextView QQLabel = ViewBindings.findChildViewById(rootView, id);
            if (QQLabel == null) {
                break missingId;
            }

            id = R.id.about_label;
            TextView aboutLabel = ViewBindings.findChildViewById(rootView, id);
            if (aboutLabel == null) {
                break missingId;
            }

            id = R.id.about_value;
            TextView aboutValue = ViewBindings.findChildViewById(rootView, id);
            if (aboutValue == null) {
                break missingId;
            }

            id = R.id.complaint_label;
            TextView complaintLabel = ViewBindings.findChildViewById(rootView, id);
            if (complaintLabel == null) {
                break missingId;
            }

            id = R.id.complaint_value;
            TextView complaintValue = ViewBindings.findChildViewById(rootView, id);
            if (complaintValue == null) {
                break missingId;
            }

            id = R.id.group_label;
            TextView groupLabel = ViewBindings.findChildViewById(rootView, id);
            if (groupLabel == null) {
                break missingId;
            }

            id = R.id.group_value;
            TextView groupValue = ViewBindings.findChildViewById(rootView, id);
            if (groupValue == null) {
                break missingId;
            }

            id = R.id.icon1;
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.icon3;
            ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            id = R.id.icon4;
            ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
            if (icon4 == null) {
                break missingId;
            }

            id = R.id.icon_complaint;
            ImageView iconComplaint = ViewBindings.findChildViewById(rootView, id);
            if (iconComplaint == null) {
                break missingId;
            }

            id = R.id.icon_qq;
            ImageView iconQq = ViewBindings.findChildViewById(rootView, id);
            if (iconQq == null) {
                break missingId;
            }

            // This is the same id the login binding looks up, so each layout resolves it within
            // its own tree.
            id = R.id.image_icon_back;
            ImageView imageIconBack = ViewBindings.findChildViewById(rootView, id);
            if (imageIconBack == null) {
                break missingId;
            }

            id = R.id.linearLayout_about;
            LinearLayout linearLayoutAbout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutAbout == null) {
                break missingId;
            }

            id = R.id.linearLayout_complaint;
            LinearLayout linearLayoutComplaint = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutComplaint == null) {
                break missingId;
            }

            id = R.id.linearLayout_group;
            LinearLayout linearLayoutGroup = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutGroup == null) {
                break missingId;
            }

            id = R.id.linearLayout_logoff;
            LinearLayout linearLayoutLogoff = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutLogoff == null) {
                break missingId;
            }

            id = R.id.linearLayout_more_setting;
            LinearLayout linearLayoutMoreSetting = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutMoreSetting == null) {
                break missingId;
            }

            id = R.id.linearLayout_qq;
            LinearLayout linearLayoutQq = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutQq == null) {
                break missingId;
            }

            // The view is looked up and stored as a TextView.
            id = R.id.linearLayout_top_title;
            TextView linearLayoutTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTopTitle == null) {
                break missingId;
            }

            id = R.id.linearLayout_word_setting;
            LinearLayout linearLayoutWordSetting = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutWordSetting == null) {
                break missingId;
            }

            id = R.id.logoff_label;
            TextView logoffLabel = ViewBindings.findChildViewById(rootView, id);
            if (logoffLabel == null) {
                break missingId;
            }

            id = R.id.logoff_value;
            TextView logoffValue = ViewBindings.findChildViewById(rootView, id);
            if (logoffValue == null) {
                break missingId;
            }

            id = R.id.logoutButton;
            Button logoutButton = ViewBindings.findChildViewById(rootView, id);
            if (logoutButton == null) {
                break missingId;
            }

            id = R.id.qq_value;
            TextView qqValue = ViewBindings.findChildViewById(rootView, id);
            if (qqValue == null) {
                break missingId;
            }

            id = R.id.top_line;
            // Unlike the lookups above, this one asks for the base View type, so any view class in
            // the layout under top_line matches.
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after every lookup has passed. If
            // the layout root is some other class, the lookups succeed and this cast throws
            // ClassCastException rather than the missing-view error.
            return new ActivitySettingMoreBinding((ConstraintLayout) rootView, QQLabel, aboutLabel,
                    aboutValue, complaintLabel, complaintValue, groupLabel, groupValue, icon1, icon3,
                    icon4, iconComplaint, iconQq, imageIconBack, linearLayoutAbout, linearLayoutComplaint,
                    linearLayoutGroup, linearLayoutLogoff, linearLayoutMoreSetting, linearLayoutQq,
                    linearLayoutTopTitle, linearLayoutWordSetting, logoffLabel, logoffValue, logoutButton,
                    qqValue, topLine);
        }
        // Lookups run in the order written, so when several views are absent only the first is
        // reported; for example, if icon3 and qq_value are both absent, the message names icon3.
        // getResourceName gives the full package:type/entry form of the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException rather than a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
