/*
 * Binds the views of the phone-login screen layout to typed fields so callers can reach them
 * without their own id lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind; both paths end in bind, which finds each
 * required child by id and passes them all to the private constructor. If any required child
 * cannot be found, bind throws instead of returning a partly filled object. Every field is final,
 * so a binding always reflects the view tree it was built from.
 */
package com.norvero.wordapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.R;

public final class ActivityPhoneLoginBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, because bind casts the root itself rather than searching
     * for a child.
     */
    @NonNull
    public final ConstraintLayout activityLogin;

    @NonNull
    public final ImageView imageBg;

    /**
     * Filled from the view with id image_icon_back, so this field name does not match the layout
     * id.
     */
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final LinearLayout linearLayoutSmscode;

    @NonNull
    public final LinearLayout linearLayoutTop;

    @NonNull
    public final Button loginButton;

    @NonNull
    public final TextView loginErrorMsg;

    @NonNull
    public final TextView loginNote;

    @NonNull
    public final TextView loginTitle;

    /**
     * Filled from the phoneNumber id; smsCodeInput below is filled the same way from smsCode.
     */
    @NonNull
    public final EditText phoneNumberInput;

    @NonNull
    public final EditText smsCodeInput;

    @NonNull
    public final Button smsCodeButton;

    /**
     * Private, so bind is the only place where a binding is built, and it passes only non-null
     * views.
     */
    private ActivityPhoneLoginBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout activityLogin, @NonNull ImageView imageBg,
                                      @NonNull ImageView imageIconBack, @NonNull LinearLayout linearLayoutSmscode,
                                      @NonNull LinearLayout linearLayoutTop, @NonNull Button loginButton,
                                      @NonNull TextView loginErrorMsg, @NonNull TextView loginNote, @NonNull TextView loginTitle,
                                      @NonNull EditText phoneNumber, @NonNull EditText smsCode, @NonNull Button smsCodeButton) {
        this.rootView = rootView;
        this.activityLogin = activityLogin;
        this.imageBg = imageBg;
        this.backIcon = imageIconBack;
        this.linearLayoutSmscode = linearLayoutSmscode;
        this.linearLayoutTop = linearLayoutTop;
        this.loginButton = loginButton;
        this.loginErrorMsg = loginErrorMsg;
        this.loginNote = loginNote;
        this.loginTitle = loginTitle;
        this.phoneNumberInput = phoneNumber;
        this.smsCodeInput = smsCode;
        this.smsCodeButton = smsCodeButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing the parent while asking the inflater not to attach still lets the parent build
        // layout params for the root's layout attributes; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this block, skipping the return and falling through to
        // the exception, with id still set to the view that was not found.
        missingId: {
            // The root must itself be a ConstraintLayout, or this cast throws ClassCastException
            // before any lookup runs.
            ConstraintLayout activityLogin = (ConstraintLayout) rootView;

            id = R.id.imageBg;
            // findChildViewById searches below rootView, and a null result means the layout has no
            // such id.
            ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
            if (imageBg == null) {
                break missingId;
            }

            id = R.id.image_icon_back;
            ImageView imageIconBack = ViewBindings.findChildViewById(rootView, id);
            if (imageIconBack == null) {
                break missingId;
            }

            id = R.id.linearLayout_smscode;
            LinearLayout linearLayoutSmscode = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutSmscode == null) {
                break missingId;
            }

            id = R.id.linearLayout_top;
            LinearLayout linearLayoutTop = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTop == null) {
                break missingId;
            }

            id = R.id.loginButton;
            Button loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.login_error_msg;
            TextView loginErrorMsg = ViewBindings.findChildViewById(rootView, id);
            if (loginErrorMsg == null) {
                break missingId;
            }

            id = R.id.login_note;
            TextView loginNote = ViewBindings.findChildViewById(rootView, id);
            if (loginNote == null) {
                break missingId;
            }

            id = R.id.login_title;
            TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
            if (loginTitle == null) {
                break missingId;
            }

            id = R.id.phoneNumber;
            EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumber == null) {
                break missingId;
            }

            id = R.id.smsCode;
            EditText smsCode = ViewBindings.findChildViewById(rootView, id);
            if (smsCode == null) {
                break missingId;
            }

            id = R.id.smsCodeButton;
            Button smsCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (smsCodeButton == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as activityLogin.
            return new ActivityPhoneLoginBinding((ConstraintLayout) rootView, activityLogin, imageBg,
                    imageIconBack, linearLayoutSmscode, linearLayoutTop, loginButton, loginErrorMsg,
                    loginNote, loginTitle, phoneNumber, smsCode, smsCodeButton);
        }
        // Reached only through a break, so id names the first absent view in lookup order; for
        // example, if both loginNote and smsCode are absent, the message names login_note.
        // getResourceName gives the full package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
