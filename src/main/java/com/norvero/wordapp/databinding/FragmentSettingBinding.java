/*
 * Binds the views of the fragment_setting layout to typed public fields, so callers can reach each
 * one without their own findViewById calls. An instance comes from one of the inflate methods,
 * which inflate the layout and pass its root to bind, or from bind directly on a root that is
 * already inflated. bind looks up each id in a fixed order and stops at the first one it cannot
 * find, throwing with that id's resource name, so an instance only exists when every field holds a
 * view. The root must be a ConstraintLayout, and no field changes after construction.
 */
package com.norvero.wordapp.databinding;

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

import com.norvero.wordapp.R;
import com.norvero.wordapp.RoundRectImageView;

/**
 * Holds one final reference per looked-up view. The private constructor leaves bind as the only
 * place instances are created, and bind assigns every field exactly once.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * The layout root, kept private and handed out through getRoot. It is the same object bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView feedbackLabel;

  @NonNull
  public final TextView feedbackValue;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  /**
   * Bound from R.id.icon20_1. The field name drops the underscore, so there is no id named
   * icon201.
   */
  @NonNull
  public final ImageView icon201;

  /**
   * Bound from R.id.icon2_1. This field does not hold the view whose id is icon21; that view is in
   * icon211, so keep the two apart when editing either.
   */
  @NonNull
  public final ImageView icon21;

  /**
   * Bound from R.id.icon21. The name is offset by one digit because icon21 already holds the view
   * with id icon2_1.
   */
  @NonNull
  public final ImageView icon211;

  @NonNull
  public final ImageView icon2Feedback;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon51;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ImageView icon7;

  @NonNull
  public final ImageView icon8;

  @NonNull
  public final ImageView iconHelp;

  @NonNull
  public final ImageView imageBg;

  /**
   * Typed as RoundRectImageView. If the element with R.id.image_head is some other class, bind
   * fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RoundRectImageView imageHead;

  /**
   * Typed as plain View, so any widget class with R.id.line_coin_1 satisfies bind. Callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View lineCoin1;

  @NonNull
  public final View lineCoin2;

  @NonNull
  public final View lineCoin3;

  @NonNull
  public final LinearLayout linearLayoutAutophone;

  @NonNull
  public final LinearLayout linearLayoutCoinSetting;

  @NonNull
  public final LinearLayout linearLayoutFeedback;

  @NonNull
  public final LinearLayout linearLayoutHelp;

  @NonNull
  public final LinearLayout linearLayoutLearnmode;

  @NonNull
  public final LinearLayout linearLayoutMore;

  @NonNull
  public final LinearLayout linearLayoutMoreSetting;

  @NonNull
  public final LinearLayout linearLayoutNotification;

  @NonNull
  public final LinearLayout linearLayoutPhone;

  @NonNull
  public final LinearLayout linearLayoutRightsound;

  @NonNull
  public final LinearLayout linearLayoutStudySetting;

  @NonNull
  public final LinearLayout linearLayoutStudymode;

  @NonNull
  public final LinearLayout linearLayoutTipExample;

  @NonNull
  public final LinearLayout linearLayoutVibrate;

  @NonNull
  public final LinearLayout linearLayoutWordlimit;

  @NonNull
  public final LinearLayout linearLayoutWordlimitbuy;

  @NonNull
  public final LinearLayout linearLayoutWordlimitfree;

  @NonNull
  public final LinearLayout linearLayoutWordorder;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView notification;

  @NonNull
  public final ImageView notificationIcon;

  /**
   * A NestedScrollView found below the root. It is a different object from rootView, because the
   * root itself is cast to ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tipExample;

  @NonNull
  public final TextView tipExampleLabel;

  /**
   * Typed as plain View like the lineCoin fields, so only the id's absence, not the widget class,
   * can make its lookup fail.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView wordAutoVoice;

  @NonNull
  public final TextView wordAutophoneLabel;

  @NonNull
  public final TextView wordHelp;

  @NonNull
  public final TextView wordHelpLabel;

  @NonNull
  public final TextView wordLearnType;

  @NonNull
  public final TextView wordLearnmodeLabel;

  @NonNull
  public final TextView wordMoreLabel;

  @NonNull
  public final TextView wordMoreValue;

  @NonNull
  public final TextView wordNotificationLabel;

  @NonNull
  public final TextView wordOrder;

  @NonNull
  public final TextView wordOrderLabel;

  @NonNull
  public final TextView wordPhoneLabel;

  @NonNull
  public final TextView wordRightSound;

  @NonNull
  public final TextView wordRightsoundLabel;

  @NonNull
  public final TextView wordStudyType;

  @NonNull
  public final TextView wordStudymodeLabel;

  @NonNull
  public final TextView wordVibrate;

  @NonNull
  public final TextView wordVibrateLabel;

  @NonNull
  public final TextView wordVoiceType;

  @NonNull
  public final TextView wordWordlimitLabel;

  @NonNull
  public final TextView wordWordlimitfreeLabel;

  @NonNull
  public final TextView wordWordlimitfreeValue;

  /**
   * Bound from R.id.wordlimit_value, which has no word_ prefix, unlike the wordWordlimit fields. A
   * search for the whole group by the word prefix misses this one and the two wordlimitbuy fields.
   */
  @NonNull
  public final TextView wordlimitValue;

  @NonNull
  public final TextView wordlimitbuyLabel;

  @NonNull
  public final TextView wordlimitbuyValue;

  /**
   * Only bind calls this, after every argument has passed its null check. The parameter order must
   * match the argument list at the end of bind. Many neighbouring parameters share a type, so
   * swapping two of the same type would still compile and bind the wrong views to the fields.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desc,
      @NonNull TextView feedbackLabel, @NonNull TextView feedbackValue, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon201, @NonNull ImageView icon21,
      @NonNull ImageView icon211, @NonNull ImageView icon2Feedback, @NonNull ImageView icon3,
      @NonNull ImageView icon4, @NonNull ImageView icon5, @NonNull ImageView icon51,
      @NonNull ImageView icon6, @NonNull ImageView icon7, @NonNull ImageView icon8,
      @NonNull ImageView iconHelp, @NonNull ImageView imageBg,
      @NonNull RoundRectImageView imageHead, @NonNull View lineCoin1, @NonNull View lineCoin2,
      @NonNull View lineCoin3, @NonNull LinearLayout linearLayoutAutophone,
      @NonNull LinearLayout linearLayoutCoinSetting, @NonNull LinearLayout linearLayoutFeedback,
      @NonNull LinearLayout linearLayoutHelp, @NonNull LinearLayout linearLayoutLearnmode,
      @NonNull LinearLayout linearLayoutMore, @NonNull LinearLayout linearLayoutMoreSetting,
      @NonNull LinearLayout linearLayoutNotification, @NonNull LinearLayout linearLayoutPhone,
      @NonNull LinearLayout linearLayoutRightsound, @NonNull LinearLayout linearLayoutStudySetting,
      @NonNull LinearLayout linearLayoutStudymode, @NonNull LinearLayout linearLayoutTipExample,
      @NonNull LinearLayout linearLayoutVibrate, @NonNull LinearLayout linearLayoutWordlimit,
      @NonNull LinearLayout linearLayoutWordlimitbuy,
      @NonNull LinearLayout linearLayoutWordlimitfree, @NonNull LinearLayout linearLayoutWordorder,
      @NonNull TextView nickname, @NonNull TextView notification,
      @NonNull ImageView notificationIcon, @NonNull NestedScrollView scrollView,
      @NonNull TextView tipExample, @NonNull TextView tipExampleLabel, @NonNull View topLine,
      @NonNull TextView wordAutoVoice, @NonNull TextView wordAutophoneLabel,
      @NonNull TextView wordHelp, @NonNull TextView wordHelpLabel, @NonNull TextView wordLearnType,
      @NonNull TextView wordLearnmodeLabel, @NonNull TextView wordMoreLabel,
      @NonNull TextView wordMoreValue, @NonNull TextView wordNotificationLabel,
      @NonNull TextView wordOrder, @NonNull TextView wordOrderLabel, @NonNull TextView wordPhoneLabel,
      @NonNull TextView wordRightSound, @NonNull TextView wordRightsoundLabel,
      @NonNull TextView wordStudyType, @NonNull TextView wordStudymodeLabel,
      @NonNull TextView wordVibrate, @NonNull TextView wordVibrateLabel,
      @NonNull TextView wordVoiceType, @NonNull TextView wordWordlimitLabel,
      @NonNull TextView wordWordlimitfreeLabel, @NonNull TextView wordWordlimitfreeValue,
      @NonNull TextView wordlimitValue, @NonNull TextView wordlimitbuyLabel,
      @NonNull TextView wordlimitbuyValue) {
    // getRoot returns this exact reference for the lifetime of the binding.
    this.rootView = rootView;
    this.desc = desc;
    this.feedbackLabel = feedbackLabel;
    this.feedbackValue = feedbackValue;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon201 = icon201;
    this.icon21 = icon21;
    this.icon211 = icon211;
    this.icon2Feedback = icon2Feedback;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon51 = icon51;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.iconHelp = iconHelp;
    this.imageBg = imageBg;
    this.imageHead = imageHead;
    this.lineCoin1 = lineCoin1;
    this.lineCoin2 = lineCoin2;
    this.lineCoin3 = lineCoin3;
    this.linearLayoutAutophone = linearLayoutAutophone;
    this.linearLayoutCoinSetting = linearLayoutCoinSetting;
    this.linearLayoutFeedback = linearLayoutFeedback;
    this.linearLayoutHelp = linearLayoutHelp;
    this.linearLayoutLearnmode = linearLayoutLearnmode;
    this.linearLayoutMore = linearLayoutMore;
    this.linearLayoutMoreSetting = linearLayoutMoreSetting;
    this.linearLayoutNotification = linearLayoutNotification;
    this.linearLayoutPhone = linearLayoutPhone;
    this.linearLayoutRightsound = linearLayoutRightsound;
    this.linearLayoutStudySetting = linearLayoutStudySetting;
    this.linearLayoutStudymode = linearLayoutStudymode;
    this.linearLayoutTipExample = linearLayoutTipExample;
    this.linearLayoutVibrate = linearLayoutVibrate;
    this.linearLayoutWordlimit = linearLayoutWordlimit;
    this.linearLayoutWordlimitbuy = linearLayoutWordlimitbuy;
    this.linearLayoutWordlimitfree = linearLayoutWordlimitfree;
    this.linearLayoutWordorder = linearLayoutWordorder;
    this.nickname = nickname;
    this.notification = notification;
    this.notificationIcon = notificationIcon;
    this.scrollView = scrollView;
    this.tipExample = tipExample;
    this.tipExampleLabel = tipExampleLabel;
    this.topLine = topLine;
    this.wordAutoVoice = wordAutoVoice;
    this.wordAutophoneLabel = wordAutophoneLabel;
    this.wordHelp = wordHelp;
    this.wordHelpLabel = wordHelpLabel;
    this.wordLearnType = wordLearnType;
    this.wordLearnmodeLabel = wordLearnmodeLabel;
    this.wordMoreLabel = wordMoreLabel;
    this.wordMoreValue = wordMoreValue;
    this.wordNotificationLabel = wordNotificationLabel;
    this.wordOrder = wordOrder;
    this.wordOrderLabel = wordOrderLabel;
    this.wordPhoneLabel = wordPhoneLabel;
    this.wordRightSound = wordRightSound;
    this.wordRightsoundLabel = wordRightsoundLabel;
    this.wordStudyType = wordStudyType;
    this.wordStudymodeLabel = wordStudymodeLabel;
    this.wordVibrate = wordVibrate;
    this.wordVibrateLabel = wordVibrateLabel;
    this.wordVoiceType = wordVoiceType;
    this.wordWordlimitLabel = wordWordlimitLabel;
    this.wordWordlimitfreeLabel = wordWordlimitfreeLabel;
    this.wordWordlimitfreeValue = wordWordlimitfreeValue;
    this.wordlimitValue = wordlimitValue;
    this.wordlimitbuyLabel = wordlimitbuyLabel;
    this.wordlimitbuyValue = wordlimitbuyValue;
  }

  /**
   * Fulfils ViewBinding by returning the same ConstraintLayout on every call. When inflate ran
   * with attachToParent true, this is the view that was added to parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. With no parent, LayoutInflater has nothing to
   * build LayoutParams from, so the root element's layout_ attributes are not applied until the
   * caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls addView on
   * it. With a non-null parent and attachToParent false, parent is used only to build the root's
   * LayoutParams, and the root stays detached.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. With true, LayoutInflater returns parent
    // instead of the inflated view, and bind would then search and cast the wrong root. Passing
    // parent still lets it build LayoutParams from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds the root as parent's last child, carrying the LayoutParams
      // built during inflation.
      parent.addView(root);
    }
    // bind runs after addView. If a required id is missing, the exception is thrown while the root
    // is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any view tree already inflated from fragment_setting. rootView must be a
   * ConstraintLayout, or the cast before construction throws ClassCastException. Each lookup
   * searches below rootView by id, and a view found with the id but of another class throws
   * ClassCastException at its assignment, which the null checks do not catch.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // One labeled block lets any failed lookup jump to the error path with a single break. The
    // locals declared inside it go out of scope there, which is why id is declared before the
    // block and still holds its last value after the jump.
    missingId: {
      // Each step sets id before searching, so on a break id names exactly the view that failed.
      // Lookups run in field-name order and stop at the first miss. Example: if both R.id.desc and
      // R.id.nickname are absent, this first step breaks and reports desc, and nickname is never
      // checked.
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.feedback_label;
      TextView feedbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLabel == null) {
        break missingId;
      }

      id = R.id.feedback_value;
      TextView feedbackValue = ViewBindings.findChildViewById(rootView, id);
      if (feedbackValue == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      // The id icon20_1 maps to the local and field icon201.
      id = R.id.icon20_1;
      ImageView icon201 = ViewBindings.findChildViewById(rootView, id);
      if (icon201 == null) {
        break missingId;
      }

      id = R.id.icon2_1;
      ImageView icon21 = ViewBindings.findChildViewById(rootView, id);
      if (icon21 == null) {
        break missingId;
      }

      // R.id.icon21 is stored as icon211 because the local icon21 just above already holds
      // icon2_1's view. If either id is renamed, keep this pairing and the constructor argument
      // order in step.
      id = R.id.icon21;
      ImageView icon211 = ViewBindings.findChildViewById(rootView, id);
      if (icon211 == null) {
        break missingId;
      }

      id = R.id.icon2_feedback;
      ImageView icon2Feedback = ViewBindings.findChildViewById(rootView, id);
      if (icon2Feedback == null) {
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

      id = R.id.icon5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon5_1;
      ImageView icon51 = ViewBindings.findChildViewById(rootView, id);
      if (icon51 == null) {
        break missingId;
      }

      id = R.id.icon6;
      ImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.icon7;
      ImageView icon7 = ViewBindings.findChildViewById(rootView, id);
      if (icon7 == null) {
        break missingId;
      }

      id = R.id.icon8;
      ImageView icon8 = ViewBindings.findChildViewById(rootView, id);
      if (icon8 == null) {
        break missingId;
      }

      id = R.id.icon_help;
      ImageView iconHelp = ViewBindings.findChildViewById(rootView, id);
      if (iconHelp == null) {
        break missingId;
      }

      id = R.id.imageBg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      // The assignment casts the result to RoundRectImageView. An image_head element of another
      // class therefore fails here with ClassCastException, not through the null check below.
      id = R.id.image_head;
      RoundRectImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      // These three lookups target plain View, so any widget class is accepted and only a missing
      // id can fail them.
      id = R.id.line_coin_1;
      View lineCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (lineCoin1 == null) {
        break missingId;
      }

      id = R.id.line_coin_2;
      View lineCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (lineCoin2 == null) {
        break missingId;
      }

      id = R.id.line_coin_3;
      View lineCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (lineCoin3 == null) {
        break missingId;
      }

      id = R.id.linearLayout_autophone;
      LinearLayout linearLayoutAutophone = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAutophone == null) {
        break missingId;
      }

      id = R.id.linearLayout_coin_setting;
      LinearLayout linearLayoutCoinSetting = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCoinSetting == null) {
        break missingId;
      }

      id = R.id.linearLayout_feedback;
      LinearLayout linearLayoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFeedback == null) {
        break missingId;
      }

      id = R.id.linearLayout_help;
      LinearLayout linearLayoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHelp == null) {
        break missingId;
      }

      id = R.id.linearLayout_learnmode;
      LinearLayout linearLayoutLearnmode = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutLearnmode == null) {
        break missingId;
      }

      id = R.id.linearLayout_more;
      LinearLayout linearLayoutMore = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMore == null) {
        break missingId;
      }

      id = R.id.linearLayout_more_setting;
      LinearLayout linearLayoutMoreSetting = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMoreSetting == null) {
        break missingId;
      }

      id = R.id.linearLayout_notification;
      LinearLayout linearLayoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNotification == null) {
        break missingId;
      }

      id = R.id.linearLayout_phone;
      LinearLayout linearLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPhone == null) {
        break missingId;
      }

      id = R.id.linearLayout_rightsound;
      LinearLayout linearLayoutRightsound = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRightsound == null) {
        break missingId;
      }

      id = R.id.linearLayout_study_setting;
      LinearLayout linearLayoutStudySetting = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutStudySetting == null) {
        break missingId;
      }

      id = R.id.linearLayout_studymode;
      LinearLayout linearLayoutStudymode = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutStudymode == null) {
        break missingId;
      }

      id = R.id.linearLayout_tip_example;
      LinearLayout linearLayoutTipExample = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTipExample == null) {
        break missingId;
      }

      id = R.id.linearLayout_vibrate;
      LinearLayout linearLayoutVibrate = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVibrate == null) {
        break missingId;
      }

      id = R.id.linearLayout_wordlimit;
      LinearLayout linearLayoutWordlimit = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWordlimit == null) {
        break missingId;
      }

      id = R.id.linearLayout_wordlimitbuy;
      LinearLayout linearLayoutWordlimitbuy = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWordlimitbuy == null) {
        break missingId;
      }

      id = R.id.linearLayout_wordlimitfree;
      LinearLayout linearLayoutWordlimitfree = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWordlimitfree == null) {
        break missingId;
      }

      id = R.id.linearLayout_wordorder;
      LinearLayout linearLayoutWordorder = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutWordorder == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.notification;
      TextView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      // The scroll container is found by id like the others. It must sit below the root, since the
      // root itself is cast to ConstraintLayout at the end.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tip_example;
      TextView tipExample = ViewBindings.findChildViewById(rootView, id);
      if (tipExample == null) {
        break missingId;
      }

      id = R.id.tip_example_label;
      TextView tipExampleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tipExampleLabel == null) {
        break missingId;
      }

      // topLine is also a plain View lookup, so only the id's absence can fail it.
      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.word_auto_voice;
      TextView wordAutoVoice = ViewBindings.findChildViewById(rootView, id);
      if (wordAutoVoice == null) {
        break missingId;
      }

      id = R.id.word_autophone_label;
      TextView wordAutophoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (wordAutophoneLabel == null) {
        break missingId;
      }

      id = R.id.word_help;
      TextView wordHelp = ViewBindings.findChildViewById(rootView, id);
      if (wordHelp == null) {
        break missingId;
      }

      id = R.id.word_help_label;
      TextView wordHelpLabel = ViewBindings.findChildViewById(rootView, id);
      if (wordHelpLabel == null) {
        break missingId;
      }

      id = R.id.word_learn_type;
      TextView wordLearnType = ViewBindings.findChildViewById(rootView, id);
      if (wordLearnType == null) {
        break missingId;
      }

      id = R.id.word_learnmode_label;
      TextView wordLearnmodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (wordLearnmodeLabel == null) {
        break missingId;
      }

      id = R.id.word_more_label;
      TextView wordMoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (wordMoreLabel == null) {
        break missingId;
      }

      id = R.id.word_more_value;
      TextView wordMoreValue = ViewBindings.findChildViewById(rootView, id);
      if (wordMoreValue == null) {
        break missingId;
      }

      id = R.id.word_notification_label;
      TextView wordNotificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (wordNotificationLabel == null) {
        break missingId;
      }

      id = R.id.word_order;
      TextView wordOrder = ViewBindings.findChildViewById(rootView, id);
      if (wordOrder == null) {
        break missingId;
      }

      id = R.id.word_order_label;
      TextView wordOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (wordOrderLabel == null) {
        break missingId;
      }

      id = R.id.word_phone_label;
      TextView wordPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (wordPhoneLabel == null) {
        break missingId;
      }

      // The capital S in word_rightSound must match the layout id exactly, while
      // word_rightsound_label, two steps later, is all lower case.
      id = R.id.word_rightSound;
      TextView wordRightSound = ViewBindings.findChildViewById(rootView, id);
      if (wordRightSound == null) {
        break missingId;
      }

      id = R.id.word_rightsound_label;
      TextView wordRightsoundLabel = ViewBindings.findChildViewById(rootView, id);
      if (wordRightsoundLabel == null) {
        break missingId;
      }

      id = R.id.word_study_type;
      TextView wordStudyType = ViewBindings.findChildViewById(rootView, id);
      if (wordStudyType == null) {
        break missingId;
      }

      id = R.id.word_studymode_label;
      TextView wordStudymodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (wordStudymodeLabel == null) {
        break missingId;
      }

      id = R.id.word_vibrate;
      TextView wordVibrate = ViewBindings.findChildViewById(rootView, id);
      if (wordVibrate == null) {
        break missingId;
      }

      id = R.id.word_vibrate_label;
      TextView wordVibrateLabel = ViewBindings.findChildViewById(rootView, id);
      if (wordVibrateLabel == null) {
        break missingId;
      }

      id = R.id.word_voice_type;
      TextView wordVoiceType = ViewBindings.findChildViewById(rootView, id);
      if (wordVoiceType == null) {
        break missingId;
      }

      id = R.id.word_wordlimit_label;
      TextView wordWordlimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (wordWordlimitLabel == null) {
        break missingId;
      }

      id = R.id.word_wordlimitfree_label;
      TextView wordWordlimitfreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (wordWordlimitfreeLabel == null) {
        break missingId;
      }

      id = R.id.word_wordlimitfree_value;
      TextView wordWordlimitfreeValue = ViewBindings.findChildViewById(rootView, id);
      if (wordWordlimitfreeValue == null) {
        break missingId;
      }

      // These last three ids lack the word_ prefix. In field-name order wordWordlimit sorts before
      // wordlimit, because upper-case W comes before lower-case l, so these three are checked last
      // and a miss among them is reported only after every earlier view is found.
      id = R.id.wordlimit_value;
      TextView wordlimitValue = ViewBindings.findChildViewById(rootView, id);
      if (wordlimitValue == null) {
        break missingId;
      }

      id = R.id.wordlimitbuy_label;
      TextView wordlimitbuyLabel = ViewBindings.findChildViewById(rootView, id);
      if (wordlimitbuyLabel == null) {
        break missingId;
      }

      id = R.id.wordlimitbuy_value;
      TextView wordlimitbuyValue = ViewBindings.findChildViewById(rootView, id);
      if (wordlimitbuyValue == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The argument order mirrors the
      // constructor's parameter list. The cast of rootView happens here, after all lookups, so a
      // root of the wrong type is reported only once every child id has been found.
      return new FragmentSettingBinding((ConstraintLayout) rootView, desc, feedbackLabel,
          feedbackValue, icon1, icon2, icon201, icon21, icon211, icon2Feedback, icon3, icon4, icon5,
          icon51, icon6, icon7, icon8, iconHelp, imageBg, imageHead, lineCoin1, lineCoin2, lineCoin3,
          linearLayoutAutophone, linearLayoutCoinSetting, linearLayoutFeedback, linearLayoutHelp,
          linearLayoutLearnmode, linearLayoutMore, linearLayoutMoreSetting, linearLayoutNotification,
          linearLayoutPhone, linearLayoutRightsound, linearLayoutStudySetting, linearLayoutStudymode,
          linearLayoutTipExample, linearLayoutVibrate, linearLayoutWordlimit, linearLayoutWordlimitbuy,
          linearLayoutWordlimitfree, linearLayoutWordorder, nickname, notification, notificationIcon,
          scrollView, tipExample, tipExampleLabel, topLine, wordAutoVoice, wordAutophoneLabel,
          wordHelp, wordHelpLabel, wordLearnType, wordLearnmodeLabel, wordMoreLabel, wordMoreValue,
          wordNotificationLabel, wordOrder, wordOrderLabel, wordPhoneLabel, wordRightSound,
          wordRightsoundLabel, wordStudyType, wordStudymodeLabel, wordVibrate, wordVibrateLabel,
          wordVoiceType, wordWordlimitLabel, wordWordlimitfreeLabel, wordWordlimitfreeValue,
          wordlimitValue, wordlimitbuyLabel, wordlimitbuyValue);
    }
    // Reached only through a break, with id holding the id that failed. getResourceName turns that
    // int into a package:type/entry string, for example one ending in :id/feedback_label, so the
    // message names the layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with a null field, keeps the @NonNull promise
    // on every public field, so callers never need null checks. No partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
