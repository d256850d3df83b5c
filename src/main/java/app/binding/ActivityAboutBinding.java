/*
 * Maps the about screen's view tree onto one object whose final fields reference the root
 * ConstraintLayout and eighteen named children, so callers reach each view without searching for
 * it again. Views reach the class in two ways: an inflate overload builds the tree from
 * R.layout.activity_about and passes it to bind, or a caller passes an existing tree to bind
 * directly. bind checks every required id in a fixed order and either calls the constructor with
 * all of them or throws, so a returned instance never holds a null field. The three-argument
 * inflate always inflates detached and calls parent.addView itself when attachToParent is true, so
 * that case needs a non-null parent.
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

/**
 * 关于页面布局的ViewBinding类
 * 该类为activity_about.xml生成，提供类型安全的视图访问
 */
public final class ActivityAboutBinding implements ViewBinding {
    // 最外层约束布局，作为布局的根元素
    @NonNull
    public final ConstraintLayout rootView;

    // 备案信息文本视图
    @NonNull
    public final TextView beian;
    // 版权信息文本视图
    @NonNull
    public final TextView copyRight;
    // 应用图标图片视图
    @NonNull
    public final ImageView imageIcon;
    // 返回按钮图片视图
    @NonNull
    public final ImageView imageIconBack;
    // 信息收集说明文本视图1
    @NonNull
    public final TextView infoCollect1;
    // 信息收集说明文本视图2
    @NonNull
    public final TextView infoCollect2;
    // 用户协议线性布局
    @NonNull
    public final LinearLayout linearLayoutProtocol;
    // 网站线性布局
    @NonNull
    public final LinearLayout linearLayoutWeb;
    // 单词设置线性布局
    @NonNull
    public final LinearLayout linearLayoutWordSetting;
    // 隐私政策线性布局
    @NonNull
    public final LinearLayout linearLayoutYinsi;
    // 用户协议标签文本视图
    @NonNull
    public final TextView protocalLabel;
    // 用户协议值文本视图
    @NonNull
    public final TextView protocalValue;
    // 文本视图
    @NonNull
    public final TextView textView;
    // 应用版本文本视图
    @NonNull
    public final TextView textViewVersion;
    // 网站标签文本视图
    @NonNull
    public final TextView webLabel;
    // 网站值文本视图
    @NonNull
    public final TextView webValue;
    // 隐私政策标签文本视图
    @NonNull
    public final TextView yinsiLabel;
    // 隐私政策值文本视图
    @NonNull
    public final TextView yinsiValue;

    /**
     * 构造方法，由静态工厂方法调用
     * 初始化所有视图引用
     */
    public ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView beian,
        @NonNull TextView copyRight, @NonNull ImageView imageIcon,
        @NonNull ImageView imageIconBack, @NonNull TextView infoCollect1,
        @NonNull TextView infoCollect2, @NonNull LinearLayout linearLayoutProtocol,
        @NonNull LinearLayout linearLayoutWeb, @NonNull LinearLayout linearLayoutWordSetting,
        @NonNull LinearLayout linearLayoutYinsi, @NonNull TextView protocalLabel,
        @NonNull TextView protocalValue, @NonNull TextView textView,
        @NonNull TextView textViewVersion, @NonNull TextView webLabel, @NonNull TextView webValue,
        @NonNull TextView yinsiLabel, @NonNull TextView yinsiValue) {
        // Nothing here looks views up or checks them; bind is the only code shown that makes sure
        // the arguments are non-null and come from one tree, so calling this constructor directly
        // skips those checks.
        this.rootView = rootView;
        this.beian = beian;
        this.copyRight = copyRight;
        this.imageIcon = imageIcon;
        this.imageIconBack = imageIconBack;
        this.infoCollect1 = infoCollect1;
        this.infoCollect2 = infoCollect2;
        this.linearLayoutProtocol = linearLayoutProtocol;
        this.linearLayoutWeb = linearLayoutWeb;
        this.linearLayoutWordSetting = linearLayoutWordSetting;
        this.linearLayoutYinsi = linearLayoutYinsi;
        this.protocalLabel = protocalLabel;
        this.protocalValue = protocalValue;
        this.textView = textView;
        this.textViewVersion = textViewVersion;
        this.webLabel = webLabel;
        this.webValue = webValue;
        this.yinsiLabel = yinsiLabel;
        this.yinsiValue = yinsiValue;
    }

    /**
     * 静态方法，将R.layout.activity_about布局绑定到ActivityAboutBinding实例
     * 该方法用于将现有的视图组绑定到binding对象
     */
    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        // 定义视图ID变量，用于在绑定失败时报告错误
        int id;
        // 通过ID查找beian视图
        missingId: {
            // Each step writes the id into id before looking it up, so when the block is left
            // early, id still holds the id of the view that was not found, and the code after the
            // block can name it.
            id = R.id.beian;
            // 通过ID查找备案信息文本视图
            TextView beian = ViewBindings.findChildViewById(rootView, id);
            // The checks stop at the first null, so later ids are never looked up: if both beian
            // and copy_right are absent, only beian is reported, and copy_right surfaces on a
            // later call once beian exists.
            if (beian == null) {
                // 如果找不到，跳转到missingId标签
                break missingId;
            }

            // 通过ID查找copy_right视图
            id = R.id.copy_right;
            // 通过ID查找版权信息文本视图
            TextView copyRight = ViewBindings.findChildViewById(rootView, id);
            // Each check runs only when all earlier ones passed, so reordering these blocks
            // changes which view the error names when several are missing, but not whether bind
            // succeeds.
            if (copyRight == null) {
                // 如果找不到，跳转到missingId标签
                break missingId;
            }

            // 通过ID查找imageIcon视图
            id = R.id.imageIcon;
            // 通过ID查找应用图标图片视图
            ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            // imageIcon and imageIconBack are both ImageView, so swapping their ids in the layout
            // would still bind without error; only the id decides which field receives which view.
            if (imageIcon == null) {
                // 如果找不到，跳转到missingId标签
                break missingId;
            }

            // 通过ID查找image_icon_back视图
            id = R.id.image_icon_back;
            // 通过ID查找返回按钮图片视图
            ImageView imageIconBack = ViewBindings.findChildViewById(rootView, id);
            if (imageIconBack == null) {
                // 如果找不到，跳转到missingId标签
                break missingId;
            }

            // 通过ID查找info_collect1视图
            id = R.id.info_collect1;
            // The generic findChildViewById returns whatever type the variable asks for and the
            // cast happens on assignment, so a view with this id that is not a TextView throws
            // ClassCastException here instead of reaching the missing-view path.
            TextView infoCollect1 = ViewBindings.findChildViewById(rootView, id);
            if (infoCollect1 == null) {
                // 如果找不到，跳转到missingId标签
                break missingId;
            }

            // 通过ID查找info_collect2视图
            id = R.id.info_collect2;
            TextView infoCollect2 = ViewBindings.findChildViewById(rootView, id);
            // A null from either info_collect lookup ends binding like any other missing view;
            // none of the eighteen children is treated as optional.
            if (infoCollect2 == null) {
                // 如果找不到，跳转到missingId标签
                break missingId;
            }

            // 通过ID查找linearLayout_protocol视图
            id = R.id.linearLayout_protocol;
            // 通过ID查找用户协议线性布局
            LinearLayout linearLayoutProtocol = ViewBindings.findChildViewById(rootView, id);
            // The four LinearLayout fields are only stored; bind adds, removes or hides nothing
            // inside them.
            if (linearLayoutProtocol == null) {
                // 如果找不到，跳转到missingId标签
                break missingId;
            }

            // 通过ID查找linearLayout_web视图
            id = R.id.linearLayout_web;
            // 通过ID查找网站线性布局
            LinearLayout linearLayoutWeb = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutWeb == null) {
                // 如果找不到，跳转到missingId标签
                break missingId;
            }

            // 通过ID查找linearLayout_word_setting视图
            id = R.id.linearLayout_word_setting;
            // 通过ID查找单词设置线性布局
            LinearLayout linearLayoutWordSetting = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutWordSetting == null) {
                // 如果找不到，跳转到missingId标签
                break missingId;
            }

            // 通过ID查找linearLayout_yinsi视图
            id = R.id.linearLayout_yinsi;
            // 通过ID查找隐私政策线性布局
            LinearLayout linearLayoutYinsi = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutYinsi == null) {
                // 如果找不到，跳转到missingId标签
                break missingId;
            }

            // 通过ID查找protocal_label视图
            id = R.id.protocal_label;
            // 通过ID查找用户协议标签文本视图
            TextView protocalLabel = ViewBindings.findChildViewById(rootView, id);
            if (protocalLabel == null) {
                // 如果找不到，跳转到missingId标签
                break missingId;
            }

            // 通过ID查找protocal_value视图
            id = R.id.protocal_value;
            // 通过ID查找用户协议值文本视图
            TextView protocalValue = ViewBindings.findChildViewById(rootView, id);
            if (protocalValue == null) {
                // 如果找不到，跳转到missingId标签
                break missingId;
            }

            // 通过ID查找textView视图
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                // 如果找不到，跳转到missingId标签
                break missingId;
            }

            // 通过ID查找textViewVersion视图
            id = R.id.textViewVersion;
            // 通过ID查找应用版本文本视图
            TextView textViewVersion = ViewBindings.findChildViewById(rootView, id);
            // bind only finds views and never sets text, images or listeners on them; any content
            // has to be applied by the code that receives the binding.
            if (textViewVersion == null) {
                // 如果找不到，跳转到missingId标签
                break missingId;
            }

            // 通过ID查找web_label视图
            id = R.id.web_label;
            // 通过ID查找网站标签文本视图
            TextView webLabel = ViewBindings.findChildViewById(rootView, id);
            if (webLabel == null) {
                // 如果找不到，跳转到missingId标签
                break missingId;
            }

            // 通过ID查找web_value视图
            id = R.id.web_value;
            // 通过ID查找网站值文本视图
            TextView webValue = ViewBindings.findChildViewById(rootView, id);
            if (webValue == null) {
                // 如果找不到，跳转到missingId标签
                break missingId;
            }

            // 通过ID查找yinsi_label视图
            id = R.id.yinsi_label;
            // 通过ID查找隐私政策标签文本视图
            TextView yinsiLabel = ViewBindings.findChildViewById(rootView, id);
            if (yinsiLabel == null) {
                // 如果找不到，跳转到missingId标签
                break missingId;
            }

            // 通过ID查找yinsi_value视图
            id = R.id.yinsi_value;
            // 通过ID查找隐私政策值文本视图
            TextView yinsiValue = ViewBindings.findChildViewById(rootView, id);
            // This is the last required lookup; once it passes, the return below casts rootView to
            // ConstraintLayout, so a tree whose root is another type fails there with
            // ClassCastException, not with the missing-view message.
            if (yinsiValue == null) {
                // 如果找不到，跳转到missingId标签
                break missingId;
            }

            // 所有视图都找到了，创建并返回ActivityAboutBinding实例
            return new ActivityAboutBinding((ConstraintLayout) rootView, beian, copyRight, imageIcon,
                imageIconBack, infoCollect1, infoCollect2, linearLayoutProtocol, linearLayoutWeb,
                linearLayoutWordSetting, linearLayoutYinsi, protocalLabel, protocalValue, textView,
                textViewVersion, webLabel, webValue, yinsiLabel, yinsiValue);
        }
        // 如果有任何视图找不到，抛出NullPointerException，包含缺失视图的资源名称
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName converts the numeric id into a name of the form package:id/entry, so the
        // message points at the layout entry, for example one ending in id/beian; throwing keeps
        // the @NonNull promise on bind instead of returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 静态方法，从LayoutInflater创建ActivityAboutBinding实例
     * 用于在代码中手动加载布局
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the inflater has no parent to generate layout params from,
        // so the root's layout_width and layout_height attributes are not turned into
        // LayoutParams, and the root stays unattached until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * 静态方法，从LayoutInflater创建ActivityAboutBinding实例
     * 支持父容器和是否附加到父容器的参数
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // 加载activity_about.xml布局，使用提供的inflater创建视图
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        // 如果需要附加到父容器
        if (attachToParent) {
            // 将根视图添加到父容器中
            parent.addView(root);
        }
        // 调用bind方法绑定视图
        return bind(root);
    }

    /**
     * 实现ViewBinding接口的方法，返回布局的根视图
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root stored by bind, typed as ConstraintLayout rather than View so callers
        // can use its layout methods without a cast; after an inflate with attachToParent true it
        // is already a child of that parent.
        return rootView;
    }
}
