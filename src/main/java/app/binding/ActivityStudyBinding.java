/*
 * Gives typed access to the views of the activity_study layout, so callers reach each widget
 * through a final field instead of looking it up themselves. Control enters through inflate, which
 * delegates to inflateWithParent; that method inflates the layout and hands the new tree to bind.
 * bind finds each required child by resource ID and passes them all, with the root, to the
 * constructor. bind can also be called alone on a tree that is already inflated. Every field is
 * final and set once in the constructor, so a binding never changes which views it refers to, and
 * a new tree needs a new binding.
 */
package app.binding;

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

import com.google.android.flexbox.FlexboxLayout;
import com.norvero.wordapp.MyViewPager;
import com.norvero.wordapp.component.DescriptionButton;
import app.base.TabIndicator;

/**
 * Implements ViewBinding, whose one method here is getRoot. Holds 85 view references: the root
 * plus 84 children found by ID. Field names do not always match their IDs. The comments below name
 * the ID wherever the two differ, because the ID is what must match in the layout XML.
 */
public final class ActivityStudyBinding implements ViewBinding {
    /**
     * The root of the tree, returned by getRoot. It is not looked up by ID; bind casts the view it
     * was given, so the layout's top-level element must be a ConstraintLayout or a subclass.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bound from the ID btn_important_word, not from an ID spelled like the field. Typed as
     * ImageView, so the element at that ID must be an ImageView or a subclass of it, such as
     * ImageButton.
     */
    @NonNull
    public final ImageView ivWordBook;

    @NonNull
    public final ImageView buttonEdit;

    @NonNull
    public final ImageView buttonReportError;

    /**
     * Bound from the ID changeToCheck, spelled the same as the field, and changeToPinxie below
     * follows the same pattern. Both are typed as TextView, so only TextView members are available
     * without a cast.
     */
    @NonNull
    public final TextView changeToCheck;

    @NonNull
    public final TextView changeToPinxie;

    /**
     * Bound from confirm_area. bind does not check that the four option rows below are nested
     * inside this container. Each ID is searched from the root, so a row moved elsewhere in the
     * layout still binds.
     */
    @NonNull
    public final LinearLayout confirmArea;

    /**
     * optionA to optionD are bound from confirm_option1 to confirm_option4, with the letters
     * mapping to the numbers in order, A to 1 through D to 4. Their text fields keep the numbered
     * names confirmOption1Meaning to confirmOption4Meaning. All four rows share the LinearLayout
     * type, so a swapped pair in bind would still compile.
     */
    @NonNull
    public final LinearLayout optionA;

    /**
     * Bound from confirm_option1_meaning. It is paired with optionA only by the shared number 1;
     * there is no code link between them, because each view is found separately from the root.
     */
    @NonNull
    public final TextView confirmOption1Meaning;

    @NonNull
    public final LinearLayout optionB;

    @NonNull
    public final TextView confirmOption2Meaning;

    @NonNull
    public final LinearLayout optionC;

    @NonNull
    public final TextView confirmOption3Meaning;

    @NonNull
    public final LinearLayout optionD;

    @NonNull
    public final TextView confirmOption4Meaning;

    /**
     * Bound from continue_button as a plain Button. nextButton further down is a different Button,
     * bound from the ID nextButton.
     */
    @NonNull
    public final Button continueButton;

    /**
     * Bound from easy_indicator, although the field is named tabView, so searching the layout for
     * the field name finds nothing.
     */
    @NonNull
    public final TabIndicator tabView;

    /**
     * exampleCn, examplePost and examplePre come from example_cn, example_post and example_pre.
     * All three are TextViews, so only their positions in the constructor call keep each field on
     * its own ID.
     */
    @NonNull
    public final TextView exampleCn;

    @NonNull
    public final TextView examplePost;

    @NonNull
    public final TextView examplePre;

    /**
     * Bound from image_icon_back, and imageIconSetting below from image_icon_setting. Both are
     * plain ImageViews.
     */
    @NonNull
    public final ImageView imageIconBack;

    @NonNull
    public final ImageView imageIconSetting;

    /**
     * Bound from image_shengci, and imageShuci below from image_shuci. Both are ImageViews with
     * separate IDs.
     */
    @NonNull
    public final ImageView imageShengci;

    @NonNull
    public final ImageView imageShuci;

    /**
     * Bound from init_area_type1. The number in the ID, not the field name, is what ties this
     * container to the layout.
     */
    @NonNull
    public final LinearLayout layoutKnowButtons;

    /**
     * Bound from init_area_type3. The three type3 DescriptionButton fields further down are each
     * found by their own ID, not through this container.
     */
    @NonNull
    public final LinearLayout layoutThreeStateButtons;

    /**
     * The DescriptionButton, TabIndicator, MyViewPager and FlexboxLayout fields hold custom or
     * library widget types. The XML element behind each ID must be that class or a subclass, or
     * bind() fails with a ClassCastException where the found view is assigned.
     */
    @NonNull
    public final DescriptionButton initUnknow;

    /**
     * Bound from input_sound_button as a plain Button, while btnSubmit next to it is bound as a
     * DescriptionButton.
     */
    @NonNull
    public final Button inputSoundButton;

    /**
     * Bound from input_submit_button. The field name btnSubmit does not follow the ID.
     */
    @NonNull
    public final DescriptionButton btnSubmit;

    /**
     * Bound from layout_check, so the field name and the ID differ. The other ConstraintLayout
     * fields are layoutResult, layoutAnswerButtons, spellArea and the root itself.
     */
    @NonNull
    public final ConstraintLayout layoutChoice;

    @NonNull
    public final LinearLayout layoutContinue;

    @NonNull
    public final ConstraintLayout layoutResult;

    /**
     * Bound from layout_show_answer, not from an ID matching the field name.
     */
    @NonNull
    public final ConstraintLayout layoutAnswerButtons;

    /**
     * Bound from layout_showOptionsButton. The tip container below comes from
     * layout_showOptionsButton_tip. Both IDs mix underscores and capitals, so they must be copied
     * exactly when the layout changes.
     */
    @NonNull
    public final LinearLayout layoutShowOptionsButton;

    @NonNull
    public final LinearLayout layoutShowOptionsButtonTip;

    /**
     * Bound from learn_time. linearLayoutMeaning below comes from linearLayout_meaning, which also
     * mixes capitals and an underscore.
     */
    @NonNull
    public final TextView learnTime;

    @NonNull
    public final LinearLayout linearLayoutMeaning;

    /**
     * linearPhone, linearPhone1 and linearPhone2 come from IDs spelled the same way. A parallel
     * set, linearResultPhone to linearResultPhone2, serves the result area. The text shown inside
     * these rows is held in ukPhone, usPhone, ukResultPhone and usResultPhone, which are found
     * separately by ID.
     */
    @NonNull
    public final LinearLayout linearPhone;

    @NonNull
    public final LinearLayout linearPhone1;

    @NonNull
    public final LinearLayout linearPhone2;

    @NonNull
    public final LinearLayout linearResultPhone;

    @NonNull
    public final LinearLayout linearResultPhone1;

    @NonNull
    public final LinearLayout linearResultPhone2;

    /**
     * Bound from linearResultspell, with a lowercase s, unlike the field's capital S. The IDs
     * resultspell, resultsound1 and resultsound2 also differ in case from their fields.
     */
    @NonNull
    public final LinearLayout linearResultSpell;

    @NonNull
    public final TextView meaning1;

    /**
     * Bound from meaning_input and typed as TextView, not EditText. The only field typed as
     * EditText in this binding is inputSpell.
     */
    @NonNull
    public final TextView meaningInput;

    /**
     * needReview, newNum and reviewNum come from need_review, new_num and review_num. All three
     * are TextViews, so their order in the constructor call is what keeps them apart.
     */
    @NonNull
    public final TextView needReview;

    @NonNull
    public final TextView newNum;

    /**
     * Bound from nextButton. nextTime right after it is a TextView bound from the ID nextTime, so
     * the shared prefix does not mean the two are the same kind of view.
     */
    @NonNull
    public final Button nextButton;

    @NonNull
    public final TextView nextTime;

    /**
     * Bound from rectangle_1; the field name drops the underscore.
     */
    @NonNull
    public final ImageView rectangle1;

    /**
     * Bound from resultZhangwo. This and zhangwo at the end of the class are two separate
     * ImageViews with separate IDs.
     */
    @NonNull
    public final ImageView resultZhangwo;

    /**
     * resultSound1 and resultSound2 come from resultsound1 and resultsound2, all lowercase in the
     * ID. sound1 and sound2 further down are separate ImageViews bound from the IDs sound1 and
     * sound2.
     */
    @NonNull
    public final ImageView resultSound1;

    @NonNull
    public final ImageView resultSound2;

    @NonNull
    public final TextView resultSpell;

    @NonNull
    public final TextView reviewNum;

    /**
     * sessionStat and sessionStat1 to sessionStat3 are four TextViews bound from session_stat and
     * session_stat1 to session_stat3. They share one type, so only the order in which bind passes
     * them to the constructor keeps each field on its ID.
     */
    @NonNull
    public final TextView sessionStat;

    @NonNull
    public final TextView sessionStat1;

    @NonNull
    public final TextView sessionStat2;

    @NonNull
    public final TextView sessionStat3;

    /**
     * Bound from show_option_tip, which is a different view from layoutShowOptionsButtonTip, the
     * LinearLayout bound from layout_showOptionsButton_tip.
     */
    @NonNull
    public final TextView showOptionTip;

    /**
     * Typed as TextView, not Button, despite its name. The element at the ID showOptionsButton
     * must therefore be a TextView or a subclass of it, and Button is such a subclass.
     */
    @NonNull
    public final TextView showOptionsButton;

    @NonNull
    public final ImageView sound1;

    @NonNull
    public final ImageView sound2;

    /**
     * Bound from spell_area. tvWord further down comes from textView_spell, which is a different
     * view.
     */
    @NonNull
    public final ConstraintLayout spellArea;

    /**
     * studyButtonLine and studyButtonLine1 are LinearLayouts bound from IDs spelled the same as
     * the fields.
     */
    @NonNull
    public final LinearLayout studyButtonLine;

    @NonNull
    public final LinearLayout studyButtonLine1;

    /**
     * Bound from textView_spell, not from an ID named after tvWord.
     */
    @NonNull
    public final TextView tvWord;

    /**
     * Bound from the ID tishi; the field name tipText does not follow it.
     */
    @NonNull
    public final TextView tipText;

    /**
     * btnKnow and btnUnknown come from type_1_know_button and type_1_unknow_button, which use
     * underscores. The three type3 buttons come from the camel-case IDs type3KnowButton,
     * type3NotsureButton and type3UnknowButton, spelled like their fields.
     */
    @NonNull
    public final DescriptionButton btnKnow;

    @NonNull
    public final DescriptionButton btnUnknown;

    @NonNull
    public final DescriptionButton type3KnowButton;

    @NonNull
    public final DescriptionButton type3NotsureButton;

    @NonNull
    public final DescriptionButton type3UnknowButton;

    /**
     * ukPhone, ukResultPhone, usPhone and usResultPhone come from the lowercase IDs ukphone,
     * ukresultphone, usphone and usresultphone. These are four TextViews of one type, so their
     * constructor positions must stay aligned with bind's final call.
     */
    @NonNull
    public final TextView ukPhone;

    @NonNull
    public final TextView ukResultPhone;

    @NonNull
    public final TextView usPhone;

    @NonNull
    public final TextView usResultPhone;

    /**
     * Bound from view_pager.
     */
    @NonNull
    public final MyViewPager viewPager;

    /**
     * Bound from word_example_tip, although the field is named layoutTopExample.
     */
    @NonNull
    public final LinearLayout layoutTopExample;

    /**
     * Bound from word_input and typed as EditText, so the element at that ID must be an EditText
     * or a subclass of it.
     */
    @NonNull
    public final EditText inputSpell;

    /**
     * Bound from word_input_area.
     */
    @NonNull
    public final FlexboxLayout wordInputArea;

    /**
     * Bound from word_input_layout; the field name layoutInput does not follow the ID.
     */
    @NonNull
    public final LinearLayout layoutInput;

    /**
     * Bound from word_learn_history.
     */
    @NonNull
    public final TextView wordLearnHistory;

    /**
     * Bound from zhangwo, which is the last lookup in bind. If any earlier required view is
     * absent, bind throws before it gets this far.
     */
    @NonNull
    public final ImageView zhangwo;
    
    public ActivityStudyBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ivWordBook, @NonNull ImageView buttonEdit, @NonNull ImageView buttonReportError, @NonNull TextView changeToCheck, @NonNull TextView changeToPinxie, @NonNull LinearLayout confirmArea, @NonNull LinearLayout optionA, @NonNull TextView confirmOption1Meaning, @NonNull LinearLayout optionB, @NonNull TextView confirmOption2Meaning, @NonNull LinearLayout optionC, @NonNull TextView confirmOption3Meaning, @NonNull LinearLayout optionD, @NonNull TextView confirmOption4Meaning, @NonNull Button continueButton, @NonNull TabIndicator tabView, @NonNull TextView exampleCn, @NonNull TextView examplePost, @NonNull TextView examplePre, @NonNull ImageView imageIconBack, @NonNull ImageView imageIconSetting, @NonNull ImageView imageShengci, @NonNull ImageView imageShuci, @NonNull LinearLayout layoutKnowButtons, @NonNull LinearLayout layoutThreeStateButtons, @NonNull DescriptionButton initUnknow, @NonNull Button inputSoundButton, @NonNull DescriptionButton btnSubmit, @NonNull ConstraintLayout layoutChoice, @NonNull LinearLayout layoutContinue, @NonNull ConstraintLayout layoutResult, @NonNull ConstraintLayout layoutAnswerButtons, @NonNull LinearLayout layoutShowOptionsButton, @NonNull LinearLayout layoutShowOptionsButtonTip, @NonNull TextView learnTime, @NonNull LinearLayout linearLayoutMeaning, @NonNull LinearLayout linearPhone, @NonNull LinearLayout linearPhone1, @NonNull LinearLayout linearPhone2, @NonNull LinearLayout linearResultPhone, @NonNull LinearLayout linearResultPhone1, @NonNull LinearLayout linearResultPhone2, @NonNull LinearLayout linearResultSpell, @NonNull TextView meaning1, @NonNull TextView meaningInput, @NonNull TextView needReview, @NonNull TextView newNum, @NonNull Button nextButton, @NonNull TextView nextTime, @NonNull ImageView rectangle1,  @NonNull ImageView resultZhangwo, @NonNull ImageView resultSound1, @NonNull ImageView resultSound2, @NonNull TextView resultSpell, @NonNull TextView reviewNum, @NonNull TextView sessionStat, @NonNull TextView sessionStat1, @NonNull TextView sessionStat2, @NonNull TextView sessionStat3, @NonNull TextView showOptionTip, @NonNull TextView showOptionsButton, @NonNull ImageView sound1, @NonNull ImageView sound2, @NonNull ConstraintLayout spellArea, @NonNull LinearLayout studyButtonLine, @NonNull LinearLayout studyButtonLine1, @NonNull TextView tvWord, @NonNull TextView tipText, @NonNull DescriptionButton btnKnow, @NonNull DescriptionButton btnUnknown, @NonNull DescriptionButton type3KnowButton, @NonNull DescriptionButton type3NotsureButton, @NonNull DescriptionButton type3UnknowButton, @NonNull TextView ukPhone, @NonNull TextView ukResultPhone, @NonNull TextView usPhone, @NonNull TextView usResultPhone, @NonNull MyViewPager viewPager, @NonNull LinearLayout layoutTopExample, @NonNull EditText inputSpell, @NonNull FlexboxLayout wordInputArea, @NonNull LinearLayout layoutInput, @NonNull TextView wordLearnHistory, @NonNull ImageView zhangwo) {
        // Each assignment stores a reference to a view that stays in its tree. The binding keeps
        // those views reachable for as long as the binding itself is referenced.
        this.rootLayout = rootLayout;
        this.ivWordBook = ivWordBook;
        this.buttonEdit = buttonEdit;
        this.buttonReportError = buttonReportError;
        this.changeToCheck = changeToCheck;
        this.changeToPinxie = changeToPinxie;
        this.confirmArea = confirmArea;
        this.optionA = optionA;
        this.confirmOption1Meaning = confirmOption1Meaning;
        this.optionB = optionB;
        this.confirmOption2Meaning = confirmOption2Meaning;
        this.optionC = optionC;
        this.confirmOption3Meaning = confirmOption3Meaning;
        this.optionD = optionD;
        this.confirmOption4Meaning = confirmOption4Meaning;
        this.continueButton = continueButton;
        this.tabView = tabView;
        this.exampleCn = exampleCn;
        this.examplePost = examplePost;
        this.examplePre = examplePre;
        this.imageIconBack = imageIconBack;
        this.imageIconSetting = imageIconSetting;
        this.imageShengci = imageShengci;
        this.imageShuci = imageShuci;
        this.layoutKnowButtons = layoutKnowButtons;
        this.layoutThreeStateButtons = layoutThreeStateButtons;
        this.initUnknow = initUnknow;
        this.inputSoundButton = inputSoundButton;
        this.btnSubmit = btnSubmit;
        this.layoutChoice = layoutChoice;
        this.layoutContinue = layoutContinue;
        this.layoutResult = layoutResult;
        this.layoutAnswerButtons = layoutAnswerButtons;
        this.layoutShowOptionsButton = layoutShowOptionsButton;
        this.layoutShowOptionsButtonTip = layoutShowOptionsButtonTip;
        this.learnTime = learnTime;
        this.linearLayoutMeaning = linearLayoutMeaning;
        this.linearPhone = linearPhone;
        this.linearPhone1 = linearPhone1;
        this.linearPhone2 = linearPhone2;
        this.linearResultPhone = linearResultPhone;
        this.linearResultPhone1 = linearResultPhone1;
        this.linearResultPhone2 = linearResultPhone2;
        this.linearResultSpell = linearResultSpell;
        this.meaning1 = meaning1;
        this.meaningInput = meaningInput;
        this.needReview = needReview;
        this.newNum = newNum;
        this.nextButton = nextButton;
        this.nextTime = nextTime;
        this.rectangle1 = rectangle1;
        this.resultZhangwo = resultZhangwo;
        this.resultSound1 = resultSound1;
        this.resultSound2 = resultSound2;
        this.resultSpell = resultSpell;
        this.reviewNum = reviewNum;
        this.sessionStat = sessionStat;
        this.sessionStat1 = sessionStat1;
        this.sessionStat2 = sessionStat2;
        this.sessionStat3 = sessionStat3;
        this.showOptionTip = showOptionTip;
        this.showOptionsButton = showOptionsButton;
        this.sound1 = sound1;
        this.sound2 = sound2;
        this.spellArea = spellArea;
        this.studyButtonLine = studyButtonLine;
        this.studyButtonLine1 = studyButtonLine1;
        this.tvWord = tvWord;
        this.tipText = tipText;
        this.btnKnow = btnKnow;
        this.btnUnknown = btnUnknown;
        this.type3KnowButton = type3KnowButton;
        this.type3NotsureButton = type3NotsureButton;
        this.type3UnknowButton = type3UnknowButton;
        this.ukPhone = ukPhone;
        this.ukResultPhone = ukResultPhone;
        this.usPhone = usPhone;
        this.usResultPhone = usResultPhone;
        this.viewPager = viewPager;
        this.layoutTopExample = layoutTopExample;
        this.inputSpell = inputSpell;
        this.wordInputArea = wordInputArea;
        this.layoutInput = layoutInput;
        this.wordLearnHistory = wordLearnHistory;
        this.zhangwo = zhangwo;
    }

    /**
     * Returns the same view that bind received and cast. For a binding made through inflate, that
     * is the newly inflated top-level ConstraintLayout.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() { return rootLayout; }

    /**
     * Inflates with no parent. Without a parent the inflater cannot build layout params for the
     * root, so the root's layout_ attributes in the XML are not applied. Use inflateWithParent
     * when the root's size and margins must follow the XML.
     */
    @NonNull
    public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, nothing is attached. The caller must place the returned
        // tree itself, for example by adding getRoot() to a container.
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, then attaches by hand when asked. Passing parent
     * lets the inflater build the root's layout params from the parent's type, so the XML layout_
     * attributes take effect. When attachToParent is true, parent must not be null, because
     * addView is then called on it.
     */
    @NonNull
    public static ActivityStudyBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // This passes false even when attachToParent is true, so the returned view is the layout's
        // own root. With true, LayoutInflater returns parent instead, and bind would then search
        // and cast the wrong view.
        View root = inflater.inflate(com.norvero.wordapp.R.layout.activity_study, parent, false);
        // The view is attached before bind runs, so if bind then throws for a missing view, root
        // has already been added to parent.
        if (attachToParent) parent.addView(root);
        // bind receives the inflated root, not parent, so its searches cover only this layout's
        // views and the root cast applies to the layout's own top element.
        return bind(root);
    }

    /**
     * Finds each required child with ViewBindings.findChildViewById, which searches the views
     * below rootView but not rootView itself. It fails fast: the first ID with no match throws a
     * NullPointerException, so later IDs are not checked and no binding is built. Lookups run in
     * field declaration order, so missing views are reported one at a time, earliest field first.
     * Whether rootView is a ConstraintLayout is checked only by the cast at the end.
     */
    @NonNull
    public static ActivityStudyBinding bind(@NonNull View rootView) {
        // nid is reused for every lookup and always holds the ID just searched, so each error
        // message names the view that was not found rather than an earlier one.
        int nid;
        // Every lookup has the same three steps: set nid, search, then throw if the result is
        // null. The message appends getResourceName(nid), which returns the full
        // package:type/entry name. If this first view is absent, the message ends in
        // id/btn_important_word.
        nid = com.norvero.wordapp.R.id.btn_important_word;
        // findChildViewById is generic in its return type, so the found view is cast to ImageView
        // on assignment. A view of a class that is not an ImageView at this ID throws
        // ClassCastException here, before the null check below.
        ImageView ivWordBook = ViewBindings.findChildViewById(rootView, nid);
        // bind throws instead of leaving a field null, because every field is marked @NonNull. A
        // layout variant that leaves out this ID therefore cannot be bound at all.
        if (ivWordBook == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.button_edit;
        ImageView buttonEdit = ViewBindings.findChildViewById(rootView, nid);
        if (buttonEdit == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.button_report_error;
        ImageView buttonReportError = ViewBindings.findChildViewById(rootView, nid);
        if (buttonReportError == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.changeToCheck;
        TextView changeToCheck = ViewBindings.findChildViewById(rootView, nid);
        if (changeToCheck == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.changeToPinxie;
        TextView changeToPinxie = ViewBindings.findChildViewById(rootView, nid);
        if (changeToPinxie == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.confirm_area;
        LinearLayout confirmArea = ViewBindings.findChildViewById(rootView, nid);
        if (confirmArea == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.confirm_option1;
        LinearLayout optionA = ViewBindings.findChildViewById(rootView, nid);
        if (optionA == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.confirm_option1_meaning;
        TextView confirmOption1Meaning = ViewBindings.findChildViewById(rootView, nid);
        if (confirmOption1Meaning == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.confirm_option2;
        LinearLayout optionB = ViewBindings.findChildViewById(rootView, nid);
        if (optionB == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.confirm_option2_meaning;
        TextView confirmOption2Meaning = ViewBindings.findChildViewById(rootView, nid);
        if (confirmOption2Meaning == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.confirm_option3;
        LinearLayout optionC = ViewBindings.findChildViewById(rootView, nid);
        if (optionC == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.confirm_option3_meaning;
        TextView confirmOption3Meaning = ViewBindings.findChildViewById(rootView, nid);
        if (confirmOption3Meaning == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.confirm_option4;
        LinearLayout optionD = ViewBindings.findChildViewById(rootView, nid);
        if (optionD == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.confirm_option4_meaning;
        TextView confirmOption4Meaning = ViewBindings.findChildViewById(rootView, nid);
        if (confirmOption4Meaning == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.continue_button;
        Button continueButton = ViewBindings.findChildViewById(rootView, nid);
        if (continueButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.easy_indicator;
        TabIndicator tabView = ViewBindings.findChildViewById(rootView, nid);
        if (tabView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.example_cn;
        TextView exampleCn = ViewBindings.findChildViewById(rootView, nid);
        if (exampleCn == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.example_post;
        TextView examplePost = ViewBindings.findChildViewById(rootView, nid);
        if (examplePost == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.example_pre;
        TextView examplePre = ViewBindings.findChildViewById(rootView, nid);
        if (examplePre == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.image_icon_back;
        ImageView imageIconBack = ViewBindings.findChildViewById(rootView, nid);
        if (imageIconBack == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.image_icon_setting;
        ImageView imageIconSetting = ViewBindings.findChildViewById(rootView, nid);
        if (imageIconSetting == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.image_shengci;
        ImageView imageShengci = ViewBindings.findChildViewById(rootView, nid);
        if (imageShengci == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.image_shuci;
        ImageView imageShuci = ViewBindings.findChildViewById(rootView, nid);
        if (imageShuci == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        // init_area_type1 and init_area_type3 fill layoutKnowButtons and layoutThreeStateButtons.
        // Both are LinearLayouts, so swapping these two lookups would compile and bind each field
        // to the other container.
        nid = com.norvero.wordapp.R.id.init_area_type1;
        LinearLayout layoutKnowButtons = ViewBindings.findChildViewById(rootView, nid);
        if (layoutKnowButtons == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.init_area_type3;
        LinearLayout layoutThreeStateButtons = ViewBindings.findChildViewById(rootView, nid);
        if (layoutThreeStateButtons == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        // init_unknow is one of seven DescriptionButton lookups. The others are
        // input_submit_button and the five type_1 and type3 buttons further down.
        nid = com.norvero.wordapp.R.id.init_unknow;
        DescriptionButton initUnknow = ViewBindings.findChildViewById(rootView, nid);
        if (initUnknow == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.input_sound_button;
        Button inputSoundButton = ViewBindings.findChildViewById(rootView, nid);
        if (inputSoundButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.input_submit_button;
        DescriptionButton btnSubmit = ViewBindings.findChildViewById(rootView, nid);
        if (btnSubmit == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.layout_check;
        ConstraintLayout layoutChoice = ViewBindings.findChildViewById(rootView, nid);
        if (layoutChoice == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.layout_continue;
        LinearLayout layoutContinue = ViewBindings.findChildViewById(rootView, nid);
        if (layoutContinue == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.layout_result;
        ConstraintLayout layoutResult = ViewBindings.findChildViewById(rootView, nid);
        if (layoutResult == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.layout_show_answer;
        ConstraintLayout layoutAnswerButtons = ViewBindings.findChildViewById(rootView, nid);
        if (layoutAnswerButtons == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.layout_showOptionsButton;
        LinearLayout layoutShowOptionsButton = ViewBindings.findChildViewById(rootView, nid);
        if (layoutShowOptionsButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.layout_showOptionsButton_tip;
        LinearLayout layoutShowOptionsButtonTip = ViewBindings.findChildViewById(rootView, nid);
        if (layoutShowOptionsButtonTip == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.learn_time;
        TextView learnTime = ViewBindings.findChildViewById(rootView, nid);
        if (learnTime == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.linearLayout_meaning;
        LinearLayout linearLayoutMeaning = ViewBindings.findChildViewById(rootView, nid);
        if (linearLayoutMeaning == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.linearPhone;
        LinearLayout linearPhone = ViewBindings.findChildViewById(rootView, nid);
        if (linearPhone == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.linearPhone1;
        LinearLayout linearPhone1 = ViewBindings.findChildViewById(rootView, nid);
        if (linearPhone1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.linearPhone2;
        LinearLayout linearPhone2 = ViewBindings.findChildViewById(rootView, nid);
        if (linearPhone2 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.linearResultPhone;
        LinearLayout linearResultPhone = ViewBindings.findChildViewById(rootView, nid);
        if (linearResultPhone == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.linearResultPhone1;
        LinearLayout linearResultPhone1 = ViewBindings.findChildViewById(rootView, nid);
        if (linearResultPhone1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.linearResultPhone2;
        LinearLayout linearResultPhone2 = ViewBindings.findChildViewById(rootView, nid);
        if (linearResultPhone2 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.linearResultspell;
        LinearLayout linearResultSpell = ViewBindings.findChildViewById(rootView, nid);
        if (linearResultSpell == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.meaning1;
        TextView meaning1 = ViewBindings.findChildViewById(rootView, nid);
        if (meaning1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.meaning_input;
        TextView meaningInput = ViewBindings.findChildViewById(rootView, nid);
        if (meaningInput == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.need_review;
        TextView needReview = ViewBindings.findChildViewById(rootView, nid);
        if (needReview == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.new_num;
        TextView newNum = ViewBindings.findChildViewById(rootView, nid);
        if (newNum == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.nextButton;
        Button nextButton = ViewBindings.findChildViewById(rootView, nid);
        if (nextButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.nextTime;
        TextView nextTime = ViewBindings.findChildViewById(rootView, nid);
        if (nextTime == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.rectangle_1;
        ImageView rectangle1 = ViewBindings.findChildViewById(rootView, nid);
        if (rectangle1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.resultZhangwo;
        ImageView resultZhangwo = ViewBindings.findChildViewById(rootView, nid);
        if (resultZhangwo == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.resultsound1;
        ImageView resultSound1 = ViewBindings.findChildViewById(rootView, nid);
        if (resultSound1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.resultsound2;
        ImageView resultSound2 = ViewBindings.findChildViewById(rootView, nid);
        if (resultSound2 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.resultspell;
        TextView resultSpell = ViewBindings.findChildViewById(rootView, nid);
        if (resultSpell == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.review_num;
        TextView reviewNum = ViewBindings.findChildViewById(rootView, nid);
        if (reviewNum == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.session_stat;
        TextView sessionStat = ViewBindings.findChildViewById(rootView, nid);
        if (sessionStat == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.session_stat1;
        TextView sessionStat1 = ViewBindings.findChildViewById(rootView, nid);
        if (sessionStat1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.session_stat2;
        TextView sessionStat2 = ViewBindings.findChildViewById(rootView, nid);
        if (sessionStat2 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.session_stat3;
        TextView sessionStat3 = ViewBindings.findChildViewById(rootView, nid);
        if (sessionStat3 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.show_option_tip;
        TextView showOptionTip = ViewBindings.findChildViewById(rootView, nid);
        if (showOptionTip == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.showOptionsButton;
        TextView showOptionsButton = ViewBindings.findChildViewById(rootView, nid);
        if (showOptionsButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.sound1;
        ImageView sound1 = ViewBindings.findChildViewById(rootView, nid);
        if (sound1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.sound2;
        ImageView sound2 = ViewBindings.findChildViewById(rootView, nid);
        if (sound2 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.spell_area;
        ConstraintLayout spellArea = ViewBindings.findChildViewById(rootView, nid);
        if (spellArea == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.studyButtonLine;
        LinearLayout studyButtonLine = ViewBindings.findChildViewById(rootView, nid);
        if (studyButtonLine == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.studyButtonLine1;
        LinearLayout studyButtonLine1 = ViewBindings.findChildViewById(rootView, nid);
        if (studyButtonLine1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.textView_spell;
        TextView tvWord = ViewBindings.findChildViewById(rootView, nid);
        if (tvWord == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.tishi;
        TextView tipText = ViewBindings.findChildViewById(rootView, nid);
        if (tipText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.type_1_know_button;
        DescriptionButton btnKnow = ViewBindings.findChildViewById(rootView, nid);
        if (btnKnow == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.type_1_unknow_button;
        DescriptionButton btnUnknown = ViewBindings.findChildViewById(rootView, nid);
        if (btnUnknown == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.type3KnowButton;
        DescriptionButton type3KnowButton = ViewBindings.findChildViewById(rootView, nid);
        if (type3KnowButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.type3NotsureButton;
        DescriptionButton type3NotsureButton = ViewBindings.findChildViewById(rootView, nid);
        if (type3NotsureButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.type3UnknowButton;
        DescriptionButton type3UnknowButton = ViewBindings.findChildViewById(rootView, nid);
        if (type3UnknowButton == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.ukphone;
        TextView ukPhone = ViewBindings.findChildViewById(rootView, nid);
        if (ukPhone == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.ukresultphone;
        TextView ukResultPhone = ViewBindings.findChildViewById(rootView, nid);
        if (ukResultPhone == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.usphone;
        TextView usPhone = ViewBindings.findChildViewById(rootView, nid);
        if (usPhone == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.usresultphone;
        TextView usResultPhone = ViewBindings.findChildViewById(rootView, nid);
        if (usResultPhone == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        // The three lookups after this one, word_example_tip, word_input and word_input_area, use
        // three different types: LinearLayout, EditText and FlexboxLayout. If an element in the
        // XML does not match its type, the failure comes at that assignment.
        nid = com.norvero.wordapp.R.id.view_pager;
        MyViewPager viewPager = ViewBindings.findChildViewById(rootView, nid);
        if (viewPager == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.word_example_tip;
        LinearLayout layoutTopExample = ViewBindings.findChildViewById(rootView, nid);
        if (layoutTopExample == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.word_input;
        EditText inputSpell = ViewBindings.findChildViewById(rootView, nid);
        if (inputSpell == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.word_input_area;
        FlexboxLayout wordInputArea = ViewBindings.findChildViewById(rootView, nid);
        if (wordInputArea == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.word_input_layout;
        LinearLayout layoutInput = ViewBindings.findChildViewById(rootView, nid);
        if (layoutInput == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        nid = com.norvero.wordapp.R.id.word_learn_history;
        TextView wordLearnHistory = ViewBindings.findChildViewById(rootView, nid);
        if (wordLearnHistory == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        // This is the last lookup; reaching the next statement means all 84 child views were
        // found.
        nid = com.norvero.wordapp.R.id.zhangwo;
        ImageView zhangwo = ViewBindings.findChildViewById(rootView, nid);
        if (zhangwo == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(nid));
        // rootView is cast to ConstraintLayout only now, after all the lookups, so a root of
        // another class throws ClassCastException here even though every child was found. The
        // arguments follow the constructor's parameter order exactly, which is also the field
        // declaration order, so this call and the constructor signature must change together.
        return new ActivityStudyBinding((ConstraintLayout) rootView, ivWordBook, buttonEdit, buttonReportError, changeToCheck, changeToPinxie, confirmArea, optionA, confirmOption1Meaning, optionB, confirmOption2Meaning, optionC, confirmOption3Meaning, optionD, confirmOption4Meaning, continueButton, tabView, exampleCn, examplePost, examplePre, imageIconBack, imageIconSetting, imageShengci, imageShuci, layoutKnowButtons, layoutThreeStateButtons, initUnknow, inputSoundButton, btnSubmit, layoutChoice, layoutContinue, layoutResult, layoutAnswerButtons, layoutShowOptionsButton, layoutShowOptionsButtonTip, learnTime, linearLayoutMeaning, linearPhone, linearPhone1, linearPhone2, linearResultPhone, linearResultPhone1, linearResultPhone2, linearResultSpell, meaning1, meaningInput, needReview, newNum, nextButton, nextTime, rectangle1, resultZhangwo, resultSound1, resultSound2, resultSpell, reviewNum, sessionStat, sessionStat1, sessionStat2, sessionStat3, showOptionTip, showOptionsButton, sound1, sound2, spellArea, studyButtonLine, studyButtonLine1, tvWord, tipText, btnKnow, btnUnknown, type3KnowButton, type3NotsureButton, type3UnknowButton, ukPhone, ukResultPhone, usPhone, usResultPhone, viewPager, layoutTopExample, inputSpell, wordInputArea, layoutInput, wordLearnHistory, zhangwo);
    }
}
