/*
 * Holds typed references to every view of one settings layout so callers can reach them without
 * repeated id lookups. Control runs one way: inflate calls inflateInto, inflateInto inflates the
 * layout and calls bind, and bind finds each child by id and passes them all to the constructor.
 * bind can also be called directly on a view tree that is already inflated. A binding is either
 * complete, with every field set, or not built at all, because bind throws as soon as one required
 * view is absent. The object holds no state beyond these final references and has no setup order
 * after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so getRoot gives the top view of the tree to hand to setContentView or
 * to return from a fragment's view creation.
 */
public final class StudySettingBinding implements ViewBinding {
    /**
     * Top view of the tree; bind fills it by casting the view it was given, so it is the same
     * object the caller passed in, not a child.
     */
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final TextView fontscale;
    @NonNull public final ImageView fontscaleIcon;
    @NonNull public final TextView fontscaleLabel;
    @NonNull public final ImageView icon1;
    @NonNull public final ImageView icon2;
    @NonNull public final ImageView icon20One;
    @NonNull public final ImageView icon2One;
    @NonNull public final ImageView icon21;
    @NonNull public final ImageView icon3;
    @NonNull public final ImageView icon31;
    @NonNull public final ImageView icon4;
    @NonNull public final ImageView icon5One;
    @NonNull public final ImageView imageIconBack;
    @NonNull public final LinearLayout linearLayoutAutophone;
    @NonNull public final LinearLayout linearLayoutFontscale;
    @NonNull public final LinearLayout linearLayoutLearnmode;
    @NonNull public final LinearLayout linearLayoutNotification;
    @NonNull public final LinearLayout linearLayoutPhone;
    @NonNull public final LinearLayout linearLayoutRightsound;
    @NonNull public final LinearLayout linearLayoutStudySetting;
    @NonNull public final LinearLayout linearLayoutStudymode;
    @NonNull public final LinearLayout linearLayoutStudytype;
    @NonNull public final LinearLayout linearLayoutTipExample;
    /**
     * Despite the layout-style name, bind looks this id up as a TextView and stores it as one.
     */
    @NonNull public final TextView linearLayoutTopTitle;
    @NonNull public final LinearLayout linearLayoutVibrate;
    @NonNull public final LinearLayout linearLayoutWordorder;
    @NonNull public final TextView notification;
    @NonNull public final ImageView notificationIcon;
    /**
     * The one view whose id bind takes from a library's R class rather than from the app's own, so
     * its id value depends on that dependency's resources.
     */
    @NonNull public final NestedScrollView scrollView;
    @NonNull public final TextView tipExample;
    @NonNull public final TextView tipExampleLabel;
    /**
     * Typed as a plain View, so only the base View methods are available on it without a cast.
     */
    @NonNull public final View topLine;
    @NonNull public final TextView wordAutoVoice;
    @NonNull public final TextView wordAutophoneLabel;
    @NonNull public final TextView wordLearnType;
    @NonNull public final TextView wordLearnmodeLabel;
    @NonNull public final TextView wordNotificationLabel;
    @NonNull public final TextView wordOrder;
    @NonNull public final TextView wordOrderLabel;
    @NonNull public final TextView wordPhoneLabel;
    @NonNull public final TextView wordRightSound;
    @NonNull public final TextView wordRightsoundLabel;
    @NonNull public final TextView wordStudyType;
    @NonNull public final TextView wordStudymode;
    @NonNull public final TextView wordStudymodeLabel;
    @NonNull public final TextView wordStudytypeLabel;
    @NonNull public final TextView wordVibrate;
    @NonNull public final TextView wordVibrateLabel;
    @NonNull public final TextView wordVoiceType;
    /**
     * Stores each argument unchanged; bind is the only shown caller and has already checked every
     * argument against null, so the annotations hold when built that way. Code that calls this
     * directly must keep that non-null rule itself, as nothing here checks it.
     */
    public StudySettingBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView fontscale, @NonNull ImageView fontscaleIcon, @NonNull TextView fontscaleLabel, @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon20One, @NonNull ImageView icon2One, @NonNull ImageView icon21, @NonNull ImageView icon3, @NonNull ImageView icon31, @NonNull ImageView icon4, @NonNull ImageView icon5One, @NonNull ImageView imageIconBack, @NonNull LinearLayout linearLayoutAutophone, @NonNull LinearLayout linearLayoutFontscale, @NonNull LinearLayout linearLayoutLearnmode, @NonNull LinearLayout linearLayoutNotification, @NonNull LinearLayout linearLayoutPhone, @NonNull LinearLayout linearLayoutRightsound, @NonNull LinearLayout linearLayoutStudySetting, @NonNull LinearLayout linearLayoutStudymode, @NonNull LinearLayout linearLayoutStudytype, @NonNull LinearLayout linearLayoutTipExample, @NonNull TextView linearLayoutTopTitle, @NonNull LinearLayout linearLayoutVibrate, @NonNull LinearLayout linearLayoutWordorder, @NonNull TextView notification, @NonNull ImageView notificationIcon, @NonNull NestedScrollView scrollView, @NonNull TextView tipExample, @NonNull TextView tipExampleLabel, @NonNull View topLine, @NonNull TextView wordAutoVoice, @NonNull TextView wordAutophoneLabel, @NonNull TextView wordLearnType, @NonNull TextView wordLearnmodeLabel, @NonNull TextView wordNotificationLabel, @NonNull TextView wordOrder, @NonNull TextView wordOrderLabel, @NonNull TextView wordPhoneLabel, @NonNull TextView wordRightSound, @NonNull TextView wordRightsoundLabel, @NonNull TextView wordStudyType, @NonNull TextView wordStudymode, @NonNull TextView wordStudymodeLabel, @NonNull TextView wordStudytypeLabel, @NonNull TextView wordVibrate, @NonNull TextView wordVibrateLabel, @NonNull TextView wordVoiceType){
        // The assignments have no order dependency; each field is final and set exactly once here.
        this.rootLayout = rootLayout;
        this.fontscale = fontscale;
        this.fontscaleIcon = fontscaleIcon;
        this.fontscaleLabel = fontscaleLabel;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon20One = icon20One;
        this.icon2One = icon2One;
        this.icon21 = icon21;
        this.icon3 = icon3;
        this.icon31 = icon31;
        this.icon4 = icon4;
        this.icon5One = icon5One;
        this.imageIconBack = imageIconBack;
        this.linearLayoutAutophone = linearLayoutAutophone;
        this.linearLayoutFontscale = linearLayoutFontscale;
        this.linearLayoutLearnmode = linearLayoutLearnmode;
        this.linearLayoutNotification = linearLayoutNotification;
        this.linearLayoutPhone = linearLayoutPhone;
        this.linearLayoutRightsound = linearLayoutRightsound;
        this.linearLayoutStudySetting = linearLayoutStudySetting;
        this.linearLayoutStudymode = linearLayoutStudymode;
        this.linearLayoutStudytype = linearLayoutStudytype;
        this.linearLayoutTipExample = linearLayoutTipExample;
        this.linearLayoutTopTitle = linearLayoutTopTitle;
        this.linearLayoutVibrate = linearLayoutVibrate;
        this.linearLayoutWordorder = linearLayoutWordorder;
        this.notification = notification;
        this.notificationIcon = notificationIcon;
        this.scrollView = scrollView;
        this.tipExample = tipExample;
        this.tipExampleLabel = tipExampleLabel;
        this.topLine = topLine;
        this.wordAutoVoice = wordAutoVoice;
        this.wordAutophoneLabel = wordAutophoneLabel;
        this.wordLearnType = wordLearnType;
        this.wordLearnmodeLabel = wordLearnmodeLabel;
        this.wordNotificationLabel = wordNotificationLabel;
        this.wordOrder = wordOrder;
        this.wordOrderLabel = wordOrderLabel;
        this.wordPhoneLabel = wordPhoneLabel;
        this.wordRightSound = wordRightSound;
        this.wordRightsoundLabel = wordRightsoundLabel;
        this.wordStudyType = wordStudyType;
        this.wordStudymode = wordStudymode;
        this.wordStudymodeLabel = wordStudymodeLabel;
        this.wordStudytypeLabel = wordStudytypeLabel;
        this.wordVibrate = wordVibrate;
        this.wordVibrateLabel = wordVibrateLabel;
        this.wordVoiceType = wordVoiceType;
    } @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored root, the same view that was given to bind, so attaching it somewhere
        // else attaches every bound child with it.
        return rootLayout;
    }
    /**
     * Convenience entry with no parent: the layout is inflated without parent layout params and is
     * left detached for the caller to attach.
     */
    @NonNull
    public static StudySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false for attachment matters here: with a null parent, a true value would reach
        // parent.addView and throw a NullPointerException.
        return inflateInto(inflater, null, false);
    }
    /**
     * When attachToParent is true, parent must not be null, since it is used directly to add the
     * root; when it is false, parent may be null and, if given, only supplies layout params.
     */
    @NonNull
    public static StudySettingBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when the caller asked to attach.
        // LayoutInflater returns the parent instead of the new view when it attaches, and bind
        // needs the inflated layout's own root, which must be a ConstraintLayout.
        View root = inflater.inflate(com.norvero.wordapp.R.layout.activity_study_setting, parent, false);
        // Attaching by hand after inflation keeps the layout params that the parent produced
        // during inflation while still handing bind the new view.
        if (attachToParent) {parent.addView(root);}
        // Any missing child makes bind throw here, after the root may already have been added to
        // parent; callers that catch the exception would be left with that view attached.
        return bind(root);
    }
    /**
     * Looks up every required child below rootView, one id at a time in a fixed order, and throws
     * on the first id that is absent. rootView must be a ConstraintLayout, or the cast before
     * construction throws ClassCastException once all lookups succeed.
     */
    @NonNull
    public static StudySettingBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when a check fails it still names
        // the view that was not found and the error message can report it.
        int id = com.norvero.wordapp.R.id.fontscale;
        // Labelled block: each failed null check breaks out of it and skips the constructor,
        // landing on the code that builds the error. Only a full run through every lookup reaches
        // the return inside.
        missingId: {
            // findChildViewById searches the descendants of rootView, so these views may sit at
            // any depth under the root, for example inside the scroll view.
            TextView fontscale = ViewBindings.findChildViewById(rootView, id);
            // Stops at the first absent view; later ids are never looked up. For example, if
            // fontscale is found but fontscale_icon is not, id still holds the fontscale_icon id
            // at the break and the message names only that view.
            if (fontscale == null) {break missingId;}
            // Each step repeats the same three moves: set id, look it up, break on null. Adding a
            // field means adding a step in this pattern and a matching constructor argument in the
            // same position.
            id = com.norvero.wordapp.R.id.fontscale_icon;
            ImageView fontscaleIcon = ViewBindings.findChildViewById(rootView, id);
            if (fontscaleIcon == null) {break missingId;}
            id = com.norvero.wordapp.R.id.fontscale_label;
            TextView fontscaleLabel = ViewBindings.findChildViewById(rootView, id);
            if (fontscaleLabel == null) {break missingId;}
            id = com.norvero.wordapp.R.id.icon1;
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {break missingId;}
            id = com.norvero.wordapp.R.id.icon2;
            ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {break missingId;}
            id = com.norvero.wordapp.R.id.icon20_1;
            ImageView icon20One = ViewBindings.findChildViewById(rootView, id);
            if (icon20One == null) {break missingId;}
            id = com.norvero.wordapp.R.id.icon2_1;
            ImageView icon2One = ViewBindings.findChildViewById(rootView, id);
            if (icon2One == null) {break missingId;}
            id = com.norvero.wordapp.R.id.icon21;
            ImageView icon21 = ViewBindings.findChildViewById(rootView, id);
            if (icon21 == null) {break missingId;}
            id = com.norvero.wordapp.R.id.icon3;
            ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {break missingId;}
            id = com.norvero.wordapp.R.id.icon31;
            ImageView icon31 = ViewBindings.findChildViewById(rootView, id);
            if (icon31 == null) {break missingId;}
            id = com.norvero.wordapp.R.id.icon4;
            ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
            if (icon4 == null) {break missingId;}
            id = com.norvero.wordapp.R.id.icon5_1;
            ImageView icon5One = ViewBindings.findChildViewById(rootView, id);
            if (icon5One == null) {break missingId;}
            id = com.norvero.wordapp.R.id.image_icon_back;
            ImageView imageIconBack = ViewBindings.findChildViewById(rootView, id);
            if (imageIconBack == null) {break missingId;}
            id = com.norvero.wordapp.R.id.linearLayout_autophone;
            LinearLayout linearLayoutAutophone = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutAutophone == null) {break missingId;}
            id = com.norvero.wordapp.R.id.linearLayout_fontscale;
            LinearLayout linearLayoutFontscale = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutFontscale == null) {break missingId;}
            id = com.norvero.wordapp.R.id.linearLayout_learnmode;
            LinearLayout linearLayoutLearnmode = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutLearnmode == null) {break missingId;}
            id = com.norvero.wordapp.R.id.linearLayout_notification;
            LinearLayout linearLayoutNotification = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutNotification == null) {break missingId;}
            id = com.norvero.wordapp.R.id.linearLayout_phone;
            LinearLayout linearLayoutPhone = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutPhone == null) {break missingId;}
            id = com.norvero.wordapp.R.id.linearLayout_rightsound;
            LinearLayout linearLayoutRightsound = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutRightsound == null) {break missingId;}
            id = com.norvero.wordapp.R.id.linearLayout_study_setting;
            LinearLayout linearLayoutStudySetting = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutStudySetting == null) {break missingId;}
            id = com.norvero.wordapp.R.id.linearLayout_studymode;
            LinearLayout linearLayoutStudymode = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutStudymode == null) {break missingId;}
            id = com.norvero.wordapp.R.id.linearLayout_studytype;
            LinearLayout linearLayoutStudytype = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutStudytype == null) {break missingId;}
            id = com.norvero.wordapp.R.id.linearLayout_tip_example;
            LinearLayout linearLayoutTipExample = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTipExample == null) {break missingId;}
            id = com.norvero.wordapp.R.id.linearLayout_top_title;
            TextView linearLayoutTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTopTitle == null) {break missingId;}
            id = com.norvero.wordapp.R.id.linearLayout_vibrate;
            LinearLayout linearLayoutVibrate = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutVibrate == null) {break missingId;}
            id = com.norvero.wordapp.R.id.linearLayout_wordorder;
            LinearLayout linearLayoutWordorder = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutWordorder == null) {break missingId;}
            id = com.norvero.wordapp.R.id.notification;
            TextView notification = ViewBindings.findChildViewById(rootView, id);
            if (notification == null) {break missingId;}
            id = com.norvero.wordapp.R.id.notification_icon;
            ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
            if (notificationIcon == null) {break missingId;}
            // This lookup uses the library's id, so the layout must declare its scroll view with
            // that id for the check to pass; a view with a same-named id in the app's own
            // resources is not the same value.
            id = com.xuexiang.xui.R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {break missingId;}
            id = com.norvero.wordapp.R.id.tip_example;
            TextView tipExample = ViewBindings.findChildViewById(rootView, id);
            if (tipExample == null) {break missingId;}
            id = com.norvero.wordapp.R.id.tip_example_label;
            TextView tipExampleLabel = ViewBindings.findChildViewById(rootView, id);
            if (tipExampleLabel == null) {break missingId;}
            id = com.norvero.wordapp.R.id.top_line;
            // Read as a plain View, so any widget type in the layout satisfies this lookup.
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {break missingId;}
            id = com.norvero.wordapp.R.id.word_auto_voice;
            TextView wordAutoVoice = ViewBindings.findChildViewById(rootView, id);
            if (wordAutoVoice == null) {break missingId;}
            id = com.norvero.wordapp.R.id.word_autophone_label;
            TextView wordAutophoneLabel = ViewBindings.findChildViewById(rootView, id);
            if (wordAutophoneLabel == null) {break missingId;}
            id = com.norvero.wordapp.R.id.word_learn_type;
            TextView wordLearnType = ViewBindings.findChildViewById(rootView, id);
            if (wordLearnType == null) {break missingId;}
            id = com.norvero.wordapp.R.id.word_learnmode_label;
            TextView wordLearnmodeLabel = ViewBindings.findChildViewById(rootView, id);
            if (wordLearnmodeLabel == null) {break missingId;}
            id = com.norvero.wordapp.R.id.word_notification_label;
            TextView wordNotificationLabel = ViewBindings.findChildViewById(rootView, id);
            if (wordNotificationLabel == null) {break missingId;}
            id = com.norvero.wordapp.R.id.word_order;
            TextView wordOrder = ViewBindings.findChildViewById(rootView, id);
            if (wordOrder == null) {break missingId;}
            id = com.norvero.wordapp.R.id.word_order_label;
            TextView wordOrderLabel = ViewBindings.findChildViewById(rootView, id);
            if (wordOrderLabel == null) {break missingId;}
            id = com.norvero.wordapp.R.id.word_phone_label;
            TextView wordPhoneLabel = ViewBindings.findChildViewById(rootView, id);
            if (wordPhoneLabel == null) {break missingId;}
            id = com.norvero.wordapp.R.id.word_rightSound;
            TextView wordRightSound = ViewBindings.findChildViewById(rootView, id);
            if (wordRightSound == null) {break missingId;}
            id = com.norvero.wordapp.R.id.word_rightsound_label;
            TextView wordRightsoundLabel = ViewBindings.findChildViewById(rootView, id);
            if (wordRightsoundLabel == null) {break missingId;}
            id = com.norvero.wordapp.R.id.word_study_type;
            TextView wordStudyType = ViewBindings.findChildViewById(rootView, id);
            if (wordStudyType == null) {break missingId;}
            id = com.norvero.wordapp.R.id.word_studymode;
            TextView wordStudymode = ViewBindings.findChildViewById(rootView, id);
            if (wordStudymode == null) {break missingId;}
            id = com.norvero.wordapp.R.id.word_studymode_label;
            TextView wordStudymodeLabel = ViewBindings.findChildViewById(rootView, id);
            if (wordStudymodeLabel == null) {break missingId;}
            id = com.norvero.wordapp.R.id.word_studytype_label;
            TextView wordStudytypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (wordStudytypeLabel == null) {break missingId;}
            id = com.norvero.wordapp.R.id.word_vibrate;
            TextView wordVibrate = ViewBindings.findChildViewById(rootView, id);
            if (wordVibrate == null) {break missingId;}
            id = com.norvero.wordapp.R.id.word_vibrate_label;
            TextView wordVibrateLabel = ViewBindings.findChildViewById(rootView, id);
            if (wordVibrateLabel == null) {break missingId;}
            id = com.norvero.wordapp.R.id.word_voice_type;
            TextView wordVoiceType = ViewBindings.findChildViewById(rootView, id);
            // Last check; when it passes, every local here is known to be non-null.
            if (wordVoiceType == null) {break missingId;}
            // The cast here is the only check on the root's type, and it happens only after all
            // children were found.
            return new StudySettingBinding((ConstraintLayout) rootView, fontscale, fontscaleIcon, fontscaleLabel, icon1, icon2, icon20One, icon2One, icon21, icon3, icon31, icon4, icon5One, imageIconBack, linearLayoutAutophone, linearLayoutFontscale, linearLayoutLearnmode, linearLayoutNotification, linearLayoutPhone, linearLayoutRightsound, linearLayoutStudySetting, linearLayoutStudymode, linearLayoutStudytype, linearLayoutTipExample, linearLayoutTopTitle, linearLayoutVibrate, linearLayoutWordorder, notification, notificationIcon, scrollView, tipExample, tipExampleLabel, topLine, wordAutoVoice, wordAutophoneLabel, wordLearnType, wordLearnmodeLabel, wordNotificationLabel, wordOrder, wordOrderLabel, wordPhoneLabel, wordRightSound, wordRightsoundLabel, wordStudyType, wordStudymode, wordStudymodeLabel, wordStudytypeLabel, wordVibrate, wordVibrateLabel, wordVoiceType);
        }
        // Reached only through a break, with id set to the first view that was not found.
        // getResourceName gives the full name, such as package:id/word_order for the word_order
        // view, and would itself throw Resources.NotFoundException if the id did not exist in
        // these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying the resource name signals a layout that lacks a required
        // view; no partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
