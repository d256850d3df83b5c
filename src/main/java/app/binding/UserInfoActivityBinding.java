/*
 * Binds the views of the activity_user_info layout to typed fields so a screen can use them
 * directly. inflate creates the view tree, optionally attaches it to a parent, and passes it to
 * bind; bind can also be called on a tree inflated elsewhere. bind resolves every required id
 * under the given root in a fixed sequence. Instead of returning a partly filled object, it throws
 * and names the first id it cannot find. The root must be a ConstraintLayout, and getRoot hands
 * back that same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.R;
import com.norvero.wordapp.RoundRectImageView;

/**
 * As a ViewBinding it exposes the root through getRoot. Every other member is a direct view
 * reference, set once in the constructor and then fixed.
 */
public final class UserInfoActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * copyUid and headValue use the app's own RoundRectImageView type, so bind needs views of that
     * class or a subclass at these ids.
     */
    @NonNull
    public final RoundRectImageView copyUid;

    @NonNull
    public final TextView descAction;

    @NonNull
    public final TextView descLabel;

    @NonNull
    public final TextView descValue;

    @NonNull
    public final TextView headAction;

    @NonNull
    public final TextView headLabel;

    @NonNull
    public final RoundRectImageView headValue;

    @NonNull
    public final ImageView imageIconBack;

    @NonNull
    public final LinearLayout linearLayoutAbout;

    @NonNull
    public final LinearLayout linearLayoutDesc;

    @NonNull
    public final LinearLayout linearLayoutMoreSetting;

    @NonNull
    public final LinearLayout linearLayoutNickname;

    /**
     * Declared as a TextView, not a LinearLayout. bind assigns the view at linearLayout_top_title
     * to a TextView local, so that view must be a TextView.
     */
    @NonNull
    public final TextView linearLayoutTopTitle;

    @NonNull
    public final LinearLayout linearLayoutUid;

    @NonNull
    public final LinearLayout linearLayoutWordSetting;

    @NonNull
    public final TextView nicknameAction;

    @NonNull
    public final TextView nicknameLabel;

    @NonNull
    public final TextView nicknameValue;

    /**
     * A plain View, so any view class at top_line satisfies bind, and only generic View methods
     * are available through this field.
     */
    @NonNull
    public final View topLine;

    @NonNull
    public final TextView uidLabel;

    @NonNull
    public final TextView uidValue;

    /**
     * Assigns references without validation. bind guarantees that each argument is non-null before
     * calling it.
     */
    public UserInfoActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundRectImageView copyUid, @NonNull TextView descAction,
            @NonNull TextView descLabel, @NonNull TextView descValue,
            @NonNull TextView headAction, @NonNull TextView headLabel,
            @NonNull RoundRectImageView headValue, @NonNull ImageView imageIconBack,
            @NonNull LinearLayout linearLayoutAbout, @NonNull LinearLayout linearLayoutDesc,
            @NonNull LinearLayout linearLayoutMoreSetting, @NonNull LinearLayout linearLayoutNickname,
            @NonNull TextView linearLayoutTopTitle, @NonNull LinearLayout linearLayoutUid,
            @NonNull LinearLayout linearLayoutWordSetting, @NonNull TextView nicknameAction,
            @NonNull TextView nicknameLabel, @NonNull TextView nicknameValue,
            @NonNull View topLine, @NonNull TextView uidLabel, @NonNull TextView uidValue) {
        this.root = rootView;
        this.copyUid = copyUid;
        this.descAction = descAction;
        this.descLabel = descLabel;
        this.descValue = descValue;
        this.headAction = headAction;
        this.headLabel = headLabel;
        this.headValue = headValue;
        this.imageIconBack = imageIconBack;
        this.linearLayoutAbout = linearLayoutAbout;
        this.linearLayoutDesc = linearLayoutDesc;
        this.linearLayoutMoreSetting = linearLayoutMoreSetting;
        this.linearLayoutNickname = linearLayoutNickname;
        this.linearLayoutTopTitle = linearLayoutTopTitle;
        this.linearLayoutUid = linearLayoutUid;
        this.linearLayoutWordSetting = linearLayoutWordSetting;
        this.nicknameAction = nicknameAction;
        this.nicknameLabel = nicknameLabel;
        this.nicknameValue = nicknameValue;
        this.topLine = topLine;
        this.uidLabel = uidLabel;
        this.uidValue = uidValue;
    }

    /**
     * Returns the ConstraintLayout that bind cast from its argument, the same instance on every
     * call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters are dropped and the view is
     * left unattached.
     */
    @NonNull
    public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so this call returns the layout root itself. A non-null
        // parent still supplies layout parameters for it.
        View root = inflater.inflate(R.layout.activity_user_info, parent, false);
        // With attachToParent true, parent must not be null or addView throws
        // NullPointerException. Attaching happens before bind, so the root remains added even if
        // bind then fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws instead of returning when any required child is absent, so every field of a returned
     * binding refers to a real view.
     */
    @NonNull
    public static UserInfoActivityBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block by break skips the return below. id then still holds the id of the
        // failed lookup, and that is the one reported. For example, if desc_action is found but
        // desc_label is not, R.id.desc_label is reported.
        missingId: {
            id = R.id.copy_uid;
            // The generic lookup takes its type from this local. A view at copy_uid of a different
            // class therefore throws ClassCastException here instead of yielding null.
            RoundRectImageView copyUid = ViewBindings.findChildViewById(rootView, id);
            if (copyUid == null) {
                break missingId;
            }

            id = R.id.desc_action;
            TextView descAction = ViewBindings.findChildViewById(rootView, id);
            if (descAction == null) {
                break missingId;
            }

            id = R.id.desc_label;
            TextView descLabel = ViewBindings.findChildViewById(rootView, id);
            if (descLabel == null) {
                break missingId;
            }

            id = R.id.desc_value;
            TextView descValue = ViewBindings.findChildViewById(rootView, id);
            if (descValue == null) {
                break missingId;
            }

            id = R.id.head_action;
            TextView headAction = ViewBindings.findChildViewById(rootView, id);
            if (headAction == null) {
                break missingId;
            }

            id = R.id.head_label;
            TextView headLabel = ViewBindings.findChildViewById(rootView, id);
            if (headLabel == null) {
                break missingId;
            }

            id = R.id.head_value;
            RoundRectImageView headValue = ViewBindings.findChildViewById(rootView, id);
            if (headValue == null) {
                break missingId;
            }

            // image_icon_back is also looked up by the task binding. Ids are searched only under
            // this rootView, so the two layouts do not interfere.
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

            id = R.id.linearLayout_desc;
            LinearLayout linearLayoutDesc = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutDesc == null) {
                break missingId;
            }

            id = R.id.linearLayout_more_setting;
            LinearLayout linearLayoutMoreSetting = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutMoreSetting == null) {
                break missingId;
            }

            id = R.id.linearLayout_nickname;
            LinearLayout linearLayoutNickname = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutNickname == null) {
                break missingId;
            }

            id = R.id.linearLayout_top_title;
            TextView linearLayoutTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTopTitle == null) {
                break missingId;
            }

            id = R.id.linearLayout_uid;
            LinearLayout linearLayoutUid = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutUid == null) {
                break missingId;
            }

            id = R.id.linearLayout_word_setting;
            LinearLayout linearLayoutWordSetting = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutWordSetting == null) {
                break missingId;
            }

            id = R.id.nickname_action;
            TextView nicknameAction = ViewBindings.findChildViewById(rootView, id);
            if (nicknameAction == null) {
                break missingId;
            }

            id = R.id.nickname_label;
            TextView nicknameLabel = ViewBindings.findChildViewById(rootView, id);
            if (nicknameLabel == null) {
                break missingId;
            }

            id = R.id.nickname_value;
            TextView nicknameValue = ViewBindings.findChildViewById(rootView, id);
            if (nicknameValue == null) {
                break missingId;
            }

            id = R.id.top_line;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.uid_label;
            TextView uidLabel = ViewBindings.findChildViewById(rootView, id);
            if (uidLabel == null) {
                break missingId;
            }

            id = R.id.uid_value;
            TextView uidValue = ViewBindings.findChildViewById(rootView, id);
            if (uidValue == null) {
                break missingId;
            }

            // Only reached after all lookups succeed. The cast needs a ConstraintLayout root.
            // Arguments must follow the constructor order exactly, because swapping two of the
            // TextViews or LinearLayouts would still compile.
            return new UserInfoActivityBinding((ConstraintLayout) rootView, copyUid, descAction,
                    descLabel, descValue, headAction, headLabel, headValue, imageIconBack,
                    linearLayoutAbout, linearLayoutDesc, linearLayoutMoreSetting,
                    linearLayoutNickname, linearLayoutTopTitle, linearLayoutUid,
                    linearLayoutWordSetting, nicknameAction, nicknameLabel, nicknameValue, topLine,
                    uidLabel, uidValue);
        }
        // Turns the failing numeric id into a readable name of the form package:id/entry for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException with a fixed prefix, the same form the task binding
        // uses.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
