/*
 * Holds typed references to the views of the activity_study layout, so callers read fields instead
 * of repeating findViewById lookups. Both inflate methods inflate R.layout.activity_study and hand
 * the result to bind. bind looks up every required id beneath the root in a fixed order and builds
 * the object only when all of them are found. The first absent id stops the lookup and is reported
 * by resource name in a NullPointerException, so a layout edit that drops or renames an id fails
 * here rather than at a later field access. Instances never change after construction and expose
 * the root through getRoot.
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

import com.norvero.wordapp.MyViewPager;
import com.norvero.wordapp.R;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;

/**
 * Each public field is final. Because the private constructor is reached only from bind after
 * every lookup succeeded, each field is also non-null for the life of the object, and callers may
 * use them without checks.
 */
public final class ActivityStudyBinding implements ViewBinding {
  /**
   * The layout root, cast from the view given to bind; returned by getRoot and not itself a
   * looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonEdit;

  @NonNull
  public final LinearLayout confirmArea;

  /**
   * confirmOption1 to confirmOption4 are containers, each paired with the TextView of the same
   * number and the Meaning suffix; bind resolves each pair in that order, container first.
   */
  @NonNull
  public final LinearLayout confirmOption1;

  @NonNull
  public final TextView confirmOption1Meaning;

  @NonNull
  public final LinearLayout confirmOption2;

  @NonNull
  public final TextView confirmOption2Meaning;

  @NonNull
  public final LinearLayout confirmOption3;

  @NonNull
  public final TextView confirmOption3Meaning;

  @NonNull
  public final LinearLayout confirmOption4;

  @NonNull
  public final TextView confirmOption4Meaning;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final EasyIndicator easyIndicator;

  @NonNull
  public final ImageView imageIconBack;

  @NonNull
  public final ImageView imageIconSetting;

  @NonNull
  public final ConstraintLayout layoutCheck;

  @NonNull
  public final ConstraintLayout layoutResult;

  @NonNull
  public final LinearLayout linearLayoutMeaning;

  @NonNull
  public final LinearLayout linearPhone;

  @NonNull
  public final TextView meaning1;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView nextTime;

  @NonNull
  public final TextView sessionStat;

  @NonNull
  public final ImageView sound1;

  @NonNull
  public final ImageView sound2;

  @NonNull
  public final TextView textViewSpell;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView ukphone;

  @NonNull
  public final TextView usphone;

  @NonNull
  public final MyViewPager viewPager;

  @NonNull
  public final LinearLayout wordExampleTip;

  @NonNull
  public final TextView wordLearnHistory;

  @NonNull
  public final Button yesUnknow;

  @NonNull
  public final ImageView zhangwo;

  /**
   * Takes the views in the same order bind resolves them and only stores them; it does no checks
   * of its own, which is why it stays private.
   */
  private ActivityStudyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonEdit,
      @NonNull LinearLayout confirmArea, @NonNull LinearLayout confirmOption1,
      @NonNull TextView confirmOption1Meaning, @NonNull LinearLayout confirmOption2,
      @NonNull TextView confirmOption2Meaning, @NonNull LinearLayout confirmOption3,
      @NonNull TextView confirmOption3Meaning, @NonNull LinearLayout confirmOption4,
      @NonNull TextView confirmOption4Meaning, @NonNull Button continueButton,
      @NonNull EasyIndicator easyIndicator, @NonNull ImageView imageIconBack,
      @NonNull ImageView imageIconSetting, @NonNull ConstraintLayout layoutCheck,
      @NonNull ConstraintLayout layoutResult, @NonNull LinearLayout linearLayoutMeaning,
      @NonNull LinearLayout linearPhone, @NonNull TextView meaning1, @NonNull Button nextButton,
      @NonNull TextView nextTime, @NonNull TextView sessionStat, @NonNull ImageView sound1,
      @NonNull ImageView sound2, @NonNull TextView textViewSpell, @NonNull View topLine,
      @NonNull LinearLayout topView, @NonNull TextView ukphone, @NonNull TextView usphone,
      @NonNull MyViewPager viewPager, @NonNull LinearLayout wordExampleTip,
      @NonNull TextView wordLearnHistory, @NonNull Button yesUnknow, @NonNull ImageView zhangwo) {
    this.rootView = rootView;
    this.buttonEdit = buttonEdit;
    this.confirmArea = confirmArea;
    this.confirmOption1 = confirmOption1;
    this.confirmOption1Meaning = confirmOption1Meaning;
    this.confirmOption2 = confirmOption2;
    this.confirmOption2Meaning = confirmOption2Meaning;
    this.confirmOption3 = confirmOption3;
    this.confirmOption3Meaning = confirmOption3Meaning;
    this.confirmOption4 = confirmOption4;
    this.confirmOption4Meaning = confirmOption4Meaning;
    this.continueButton = continueButton;
    this.easyIndicator = easyIndicator;
    this.imageIconBack = imageIconBack;
    this.imageIconSetting = imageIconSetting;
    this.layoutCheck = layoutCheck;
    this.layoutResult = layoutResult;
    this.linearLayoutMeaning = linearLayoutMeaning;
    this.linearPhone = linearPhone;
    this.meaning1 = meaning1;
    this.nextButton = nextButton;
    this.nextTime = nextTime;
    this.sessionStat = sessionStat;
    this.sound1 = sound1;
    this.sound2 = sound2;
    this.textViewSpell = textViewSpell;
    this.topLine = topLine;
    this.topView = topView;
    this.ukphone = ukphone;
    this.usphone = usphone;
    this.viewPager = viewPager;
    this.wordExampleTip = wordExampleTip;
    this.wordLearnHistory = wordLearnHistory;
    this.yesUnknow = yesUnknow;
    this.zhangwo = zhangwo;
  }

  /**
   * Returns the root view that bind received, narrowed to ConstraintLayout as the ViewBinding
   * contract allows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the inflated root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for. The parent still supplies
    // layout params, but inflate returns the layout root itself rather than the parent, and
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_study, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view already inflated from activity_study. rootView must contain every id below, or
   * a NullPointerException is thrown before any object is made.
   */
  @NonNull
  public static ActivityStudyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    // Only a break can leave this labeled block, since its last statement returns; so the code
    // after it runs exactly when some lookup came back null.
    missingId: {
      id = R.id.button_edit;
      // findChildViewById searches the views under rootView, and the match is cast to the declared
      // type on assignment, so a view of another class with this id throws ClassCastException
      // rather than giving null. id is set before each lookup so that, on a miss, it still names
      // the view that failed.
      ImageView buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      // Worked case: if the layout lacks confirm_area, id holds R.id.confirm_area at the break,
      // and the message ends with that id's resource name in package:id/confirm_area form. Views
      // after it in the order are never looked up, so only the first missing one is reported.
      id = R.id.confirm_area;
      LinearLayout confirmArea = ViewBindings.findChildViewById(rootView, id);
      if (confirmArea == null) {
        break missingId;
      }

      id = R.id.confirm_option1;
      LinearLayout confirmOption1 = ViewBindings.findChildViewById(rootView, id);
      if (confirmOption1 == null) {
        break missingId;
      }

      id = R.id.confirm_option1_meaning;
      TextView confirmOption1Meaning = ViewBindings.findChildViewById(rootView, id);
      if (confirmOption1Meaning == null) {
        break missingId;
      }

      id = R.id.confirm_option2;
      LinearLayout confirmOption2 = ViewBindings.findChildViewById(rootView, id);
      if (confirmOption2 == null) {
        break missingId;
      }

      id = R.id.confirm_option2_meaning;
      TextView confirmOption2Meaning = ViewBindings.findChildViewById(rootView, id);
      if (confirmOption2Meaning == null) {
        break missingId;
      }

      id = R.id.confirm_option3;
      LinearLayout confirmOption3 = ViewBindings.findChildViewById(rootView, id);
      if (confirmOption3 == null) {
        break missingId;
      }

      id = R.id.confirm_option3_meaning;
      TextView confirmOption3Meaning = ViewBindings.findChildViewById(rootView, id);
      if (confirmOption3Meaning == null) {
        break missingId;
      }

      id = R.id.confirm_option4;
      LinearLayout confirmOption4 = ViewBindings.findChildViewById(rootView, id);
      if (confirmOption4 == null) {
        break missingId;
      }

      id = R.id.confirm_option4_meaning;
      TextView confirmOption4Meaning = ViewBindings.findChildViewById(rootView, id);
      if (confirmOption4Meaning == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.easy_indicator;
      EasyIndicator easyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (easyIndicator == null) {
        break missingId;
      }

      id = R.id.image_icon_back;
      ImageView imageIconBack = ViewBindings.findChildViewById(rootView, id);
      if (imageIconBack == null) {
        break missingId;
      }

      id = R.id.image_icon_setting;
      ImageView imageIconSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageIconSetting == null) {
        break missingId;
      }

      id = R.id.layout_check;
      ConstraintLayout layoutCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheck == null) {
        break missingId;
      }

      id = R.id.layout_result;
      ConstraintLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.linearLayout_meaning;
      LinearLayout linearLayoutMeaning = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMeaning == null) {
        break missingId;
      }

      id = R.id.linearPhone;
      LinearLayout linearPhone = ViewBindings.findChildViewById(rootView, id);
      if (linearPhone == null) {
        break missingId;
      }

      id = R.id.meaning1;
      TextView meaning1 = ViewBindings.findChildViewById(rootView, id);
      if (meaning1 == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextTime;
      TextView nextTime = ViewBindings.findChildViewById(rootView, id);
      if (nextTime == null) {
        break missingId;
      }

      id = R.id.session_stat;
      TextView sessionStat = ViewBindings.findChildViewById(rootView, id);
      if (sessionStat == null) {
        break missingId;
      }

      id = R.id.sound1;
      ImageView sound1 = ViewBindings.findChildViewById(rootView, id);
      if (sound1 == null) {
        break missingId;
      }

      id = R.id.sound2;
      ImageView sound2 = ViewBindings.findChildViewById(rootView, id);
      if (sound2 == null) {
        break missingId;
      }

      id = R.id.textView_spell;
      TextView textViewSpell = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpell == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.topView;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.ukphone;
      TextView ukphone = ViewBindings.findChildViewById(rootView, id);
      if (ukphone == null) {
        break missingId;
      }

      id = R.id.usphone;
      TextView usphone = ViewBindings.findChildViewById(rootView, id);
      if (usphone == null) {
        break missingId;
      }

      id = R.id.view_pager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.word_example_tip;
      LinearLayout wordExampleTip = ViewBindings.findChildViewById(rootView, id);
      if (wordExampleTip == null) {
        break missingId;
      }

      id = R.id.word_learn_history;
      TextView wordLearnHistory = ViewBindings.findChildViewById(rootView, id);
      if (wordLearnHistory == null) {
        break missingId;
      }

      id = R.id.yesUnknow;
      Button yesUnknow = ViewBindings.findChildViewById(rootView, id);
      if (yesUnknow == null) {
        break missingId;
      }

      id = R.id.zhangwo;
      ImageView zhangwo = ViewBindings.findChildViewById(rootView, id);
      if (zhangwo == null) {
        break missingId;
      }

      // All lookups succeeded. rootView is cast to ConstraintLayout here, which throws if the
      // layout root is of another class, and the views are passed in the order the constructor
      // declares.
      return new ActivityStudyBinding((ConstraintLayout) rootView, buttonEdit, confirmArea,
          confirmOption1, confirmOption1Meaning, confirmOption2, confirmOption2Meaning,
          confirmOption3, confirmOption3Meaning, confirmOption4, confirmOption4Meaning,
          continueButton, easyIndicator, imageIconBack, imageIconSetting, layoutCheck, layoutResult,
          linearLayoutMeaning, linearPhone, meaning1, nextButton, nextTime, sessionStat, sound1,
          sound2, textViewSpell, topLine, topView, ukphone, usphone, viewPager, wordExampleTip,
          wordLearnHistory, yesUnknow, zhangwo);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate get no compile-time signal
    // that a missing view can fail here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
