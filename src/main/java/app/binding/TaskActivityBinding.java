/*
 * Holds typed references to the views of the activity_task layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which then hand the new view tree to bind, or passes an already inflated tree
 * straight to bind. bind looks up each required child by id in a fixed order. The first one that
 * is not found aborts the whole binding with an exception naming that id. On success every field
 * is set once, through the constructor, and never reassigned, and getRoot returns the outer scroll
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.norvero.wordapp.R;

/**
 * Implements ViewBinding, whose contract is just getRoot, so code written against that interface
 * can take the root from this object without knowing its concrete fields.
 */
public final class TaskActivityBinding implements ViewBinding {
    /**
     * Outermost view of the layout. bind casts the view it receives to NestedScrollView, so
     * binding a tree whose root is any other type fails with ClassCastException and no object is
     * built.
     */
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final TextView bottomPoint;

    @NonNull
    public final TextView changeProgram;

    @NonNull
    public final CheckBox checkType0;

    @NonNull
    public final CheckBox checkType2;

    @NonNull
    public final CheckBox checkType3;

    @NonNull
    public final LinearLayout checkTypeList;

    @NonNull
    public final TextView curseNameOnBook;

    @NonNull
    public final TextView dailyNum;

    @NonNull
    public final TextView dataSync;

    @NonNull
    public final TextView editCourseBtn;

    @NonNull
    public final ImageView group84;

    @NonNull
    public final ImageView imageIconBack;

    @NonNull
    public final ImageView maskGroup;

    @NonNull
    public final TextView preview;

    @NonNull
    public final TextView processText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView rectAngle1;

    @NonNull
    public final ImageView rectAngle2;

    @NonNull
    public final ImageView rectAngle3;

    @NonNull
    public final TextView resetProgram;

    @NonNull
    public final Button saveTaskButton;

    @NonNull
    public final ConstraintLayout taskActivity;

    @NonNull
    public final TextView taskEndTime;

    @NonNull
    public final TextView taskEndTimePost;

    @NonNull
    public final TextView taskEndTimePre;

    @NonNull
    public final TextView textCurseName;

    @NonNull
    public final TextView topView;

    @NonNull
    public final TextView totalWordCount;

    @NonNull
    public final OptionWheelLayout wheelOption;

    /**
     * Only stores the given references and checks nothing. The NonNull annotations are a contract
     * for callers, and bind enforces it by never reaching this call while any lookup came back
     * null.
     */
    public TaskActivityBinding(@NonNull NestedScrollView rootView, @NonNull TextView bottomPoint,
            @NonNull TextView changeProgram, @NonNull CheckBox checkType0,
            @NonNull CheckBox checkType2, @NonNull CheckBox checkType3,
            @NonNull LinearLayout checkTypeList, @NonNull TextView curseNameOnBook,
            @NonNull TextView dailyNum, @NonNull TextView dataSync,
            @NonNull TextView editCourseBtn, @NonNull ImageView group84,
            @NonNull ImageView imageIconBack, @NonNull ImageView maskGroup,
            @NonNull TextView preview, @NonNull TextView processText,
            @NonNull ProgressBar progressBar, @NonNull ImageView rectAngle1,
            @NonNull ImageView rectAngle2, @NonNull ImageView rectAngle3,
            @NonNull TextView resetProgram, @NonNull Button saveTaskButton,
            @NonNull ConstraintLayout taskActivity, @NonNull TextView taskEndTime,
            @NonNull TextView taskEndTimePost, @NonNull TextView taskEndTimePre,
            @NonNull TextView textCurseName, @NonNull TextView topView,
            @NonNull TextView totalWordCount, @NonNull OptionWheelLayout wheelOption) {
        this.root = rootView;
        this.bottomPoint = bottomPoint;
        this.changeProgram = changeProgram;
        this.checkType0 = checkType0;
        this.checkType2 = checkType2;
        this.checkType3 = checkType3;
        this.checkTypeList = checkTypeList;
        this.curseNameOnBook = curseNameOnBook;
        this.dailyNum = dailyNum;
        this.dataSync = dataSync;
        this.editCourseBtn = editCourseBtn;
        this.group84 = group84;
        this.imageIconBack = imageIconBack;
        this.maskGroup = maskGroup;
        this.preview = preview;
        this.processText = processText;
        this.progressBar = progressBar;
        this.rectAngle1 = rectAngle1;
        this.rectAngle2 = rectAngle2;
        this.rectAngle3 = rectAngle3;
        this.resetProgram = resetProgram;
        this.saveTaskButton = saveTaskButton;
        this.taskActivity = taskActivity;
        this.taskEndTime = taskEndTime;
        this.taskEndTimePost = taskEndTimePost;
        this.taskEndTimePre = taskEndTimePre;
        this.textCurseName = textCurseName;
        this.topView = topView;
        this.totalWordCount = totalWordCount;
        this.wheelOption = wheelOption;
    }

    /**
     * Returns the object stored as root, which is the view given to bind or produced by inflate;
     * repeated calls return the same instance.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so no layout parameters from a container are applied to the root
     * and the result is not attached anywhere.
     */
    @NonNull
    public static TaskActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
        // root rather than the parent. When parent is non-null, its layout parameters are still
        // generated for the root.
        View root = inflater.inflate(R.layout.activity_task, parent, false);
        // Attaching is done by hand after inflation. With attachToParent true, a null parent fails
        // here with NullPointerException, so a parent is required in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is attached before binding, so if bind then throws for a missing id, the root
        // stays inside parent.
        return bind(root);
    }

    /**
     * Returns a fully populated binding or throws; it never returns a partial object. rootView
     * must be the layout root, because each id is searched for under it and the root itself is
     * cast at the end.
     */
    @NonNull
    public static TaskActivityBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed and the error message can name it.
        int id;
        // Each lookup below writes id first and breaks out of this block on null. Falling out of
        // the block skips the return and lands on the throw. The order of the lookups decides
        // which id is reported when several are absent: only the first missing one in this
        // sequence is named.
        missingId: {
            id = R.id.bottomPoint;
            // findChildViewById infers its return type from this local. A view that has this id
            // but is not a TextView therefore fails with ClassCastException rather than returning
            // null.
            TextView bottomPoint = ViewBindings.findChildViewById(rootView, id);
            if (bottomPoint == null) {
                break missingId;
            }

            id = R.id.change_program;
            TextView changeProgram = ViewBindings.findChildViewById(rootView, id);
            if (changeProgram == null) {
                break missingId;
            }

            id = R.id.checkType0;
            CheckBox checkType0 = ViewBindings.findChildViewById(rootView, id);
            if (checkType0 == null) {
                break missingId;
            }

            id = R.id.checkType2;
            CheckBox checkType2 = ViewBindings.findChildViewById(rootView, id);
            if (checkType2 == null) {
                break missingId;
            }

            id = R.id.checkType3;
            CheckBox checkType3 = ViewBindings.findChildViewById(rootView, id);
            if (checkType3 == null) {
                break missingId;
            }

            id = R.id.checkTypeList;
            LinearLayout checkTypeList = ViewBindings.findChildViewById(rootView, id);
            if (checkTypeList == null) {
                break missingId;
            }

            id = R.id.curse_name_on_book;
            TextView curseNameOnBook = ViewBindings.findChildViewById(rootView, id);
            if (curseNameOnBook == null) {
                break missingId;
            }

            id = R.id.daily_num;
            TextView dailyNum = ViewBindings.findChildViewById(rootView, id);
            if (dailyNum == null) {
                break missingId;
            }

            id = R.id.data_sync;
            TextView dataSync = ViewBindings.findChildViewById(rootView, id);
            if (dataSync == null) {
                break missingId;
            }

            id = R.id.edit_course_btn;
            TextView editCourseBtn = ViewBindings.findChildViewById(rootView, id);
            if (editCourseBtn == null) {
                break missingId;
            }

            id = R.id.group84;
            ImageView group84 = ViewBindings.findChildViewById(rootView, id);
            if (group84 == null) {
                break missingId;
            }

            id = R.id.image_icon_back;
            ImageView imageIconBack = ViewBindings.findChildViewById(rootView, id);
            if (imageIconBack == null) {
                break missingId;
            }

            id = R.id.mask_group;
            ImageView maskGroup = ViewBindings.findChildViewById(rootView, id);
            if (maskGroup == null) {
                break missingId;
            }

            id = R.id.preview;
            TextView preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }

            id = R.id.process_text;
            TextView processText = ViewBindings.findChildViewById(rootView, id);
            if (processText == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rect_angle_1;
            ImageView rectAngle1 = ViewBindings.findChildViewById(rootView, id);
            if (rectAngle1 == null) {
                break missingId;
            }

            id = R.id.rect_angle_2;
            ImageView rectAngle2 = ViewBindings.findChildViewById(rootView, id);
            if (rectAngle2 == null) {
                break missingId;
            }

            id = R.id.rect_angle_3;
            ImageView rectAngle3 = ViewBindings.findChildViewById(rootView, id);
            if (rectAngle3 == null) {
                break missingId;
            }

            id = R.id.reset_program;
            TextView resetProgram = ViewBindings.findChildViewById(rootView, id);
            if (resetProgram == null) {
                break missingId;
            }

            id = R.id.saveTaskButton;
            Button saveTaskButton = ViewBindings.findChildViewById(rootView, id);
            if (saveTaskButton == null) {
                break missingId;
            }

            id = R.id.task_activity;
            ConstraintLayout taskActivity = ViewBindings.findChildViewById(rootView, id);
            if (taskActivity == null) {
                break missingId;
            }

            id = R.id.task_end_time;
            TextView taskEndTime = ViewBindings.findChildViewById(rootView, id);
            if (taskEndTime == null) {
                break missingId;
            }

            id = R.id.task_end_time_post;
            TextView taskEndTimePost = ViewBindings.findChildViewById(rootView, id);
            if (taskEndTimePost == null) {
                break missingId;
            }

            id = R.id.task_end_time_pre;
            TextView taskEndTimePre = ViewBindings.findChildViewById(rootView, id);
            if (taskEndTimePre == null) {
                break missingId;
            }

            id = R.id.text_curse_name;
            TextView textCurseName = ViewBindings.findChildViewById(rootView, id);
            if (textCurseName == null) {
                break missingId;
            }

            id = R.id.topView;
            TextView topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.totalWordCount;
            TextView totalWordCount = ViewBindings.findChildViewById(rootView, id);
            if (totalWordCount == null) {
                break missingId;
            }

            // The wheel picker comes from an external widget library. Like every other view here
            // it is required, so a layout variant without it cannot be bound.
            id = R.id.wheel_option;
            OptionWheelLayout wheelOption = ViewBindings.findChildViewById(rootView, id);
            if (wheelOption == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded. The cast assumes the layout root is
            // a NestedScrollView. Arguments must match the constructor's parameter order exactly,
            // since many neighbours share a type such as TextView, and a swap would compile but
            // wire the wrong views.
            return new TaskActivityBinding((NestedScrollView) rootView, bottomPoint,
                    changeProgram, checkType0, checkType2, checkType3, checkTypeList,
                    curseNameOnBook, dailyNum, dataSync, editCourseBtn, group84, imageIconBack,
                    maskGroup, preview, processText, progressBar, rectAngle1, rectAngle2,
                    rectAngle3, resetProgram, saveTaskButton, taskActivity, taskEndTime,
                    taskEndTimePost, taskEndTimePre, textCurseName, topView, totalWordCount,
                    wheelOption);
        }
        // getResourceName turns the numeric id into its full resource name, of the form
        // package:id/entry. For example, if change_program is the first absent view, the message
        // ends in id/change_program.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is signalled as a NullPointerException, so callers can tell it apart
        // from other null failures only by this message prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
