/*
 * Binds a MyScrollView tree to twenty final fields covering eleven text views, an ImageView, a
 * CircleImageView and seven LinearLayout containers. An inflate overload builds the tree from
 * R.layout.layout_result_basic and passes it to bind, and bind may also be called on a tree built
 * elsewhere. bind fetches the twenty ids one after another, stops at the first that is absent and
 * throws with its resource name, and otherwise passes all of them to the constructor, so no field
 * of a returned binding is null. When attachToParent is true the three-argument inflate adds the
 * root with parent.addView after inflating detached, so it needs a non-null parent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.CircleImageView;
import com.norvero.wordapp.MyScrollView;
import com.norvero.wordapp.R;

/**
 * 基础翻译结果布局的ViewBinding类
 * 该类为layout_result_basic.xml生成，提供类型安全的视图访问
 */
public final class LayoutResultBasicBinding implements ViewBinding {
  // 最外层可滚动视图，作为布局的根元素
  @NonNull
  public final MyScrollView rootView;

  // 检查选项标题文本视图
  @NonNull
  public final TextView checkOptionTitle;
  // 检查选项值文本视图
  @NonNull
  public final TextView checkOptions;
  // 示例标题文本视图
  @NonNull
  public final TextView exampleTitle11;
  // 灵感文本视图
  @NonNull
  public final TextView inspiration;
  // 灵感作者头像图片视图
  @NonNull
  public final CircleImageView inspirationAuthorImg;
  // 灵感作者名称文本视图
  @NonNull
  public final TextView inspirationAuthorName;
  // 灵感点赞数文本视图
  @NonNull
  public final TextView inspirationLike;
  // 灵感标题文本视图
  @NonNull
  public final TextView inspirationTitle;
  // 点赞图片视图
  @NonNull
  public final ImageView ivGoodView;
  // 检查选项线性布局
  @NonNull
  public final LinearLayout linearLayoutCheckOptions;
  // 示例线性布局
  @NonNull
  public final LinearLayout linearLayoutExample;
  // 示例值线性布局
  @NonNull
  public final LinearLayout linearLayoutExampleValue;
  // 灵感线性布局
  @NonNull
  public final LinearLayout linearLayoutInspiration;
  // 灵感线性布局1
  @NonNull
  public final LinearLayout linearLayoutInspiration1;
  // 笔记线性布局
  @NonNull
  public final LinearLayout linearLayoutNote;
  // 智能根线性布局
  @NonNull
  public final LinearLayout linearLayoutSmartroot;
  // 笔记标题文本视图
  @NonNull
  public final TextView noteTitle;
  // 笔记值文本视图
  @NonNull
  public final TextView noteValue;
  // 智能根文本视图
  @NonNull
  public final TextView smartroot;
  // 智能根标题文本视图
  @NonNull
  public final TextView smartrootTitle;

  /**
   * 构造方法，由静态工厂方法调用
   * 初始化所有视图引用
   */
  public LayoutResultBasicBinding(@NonNull MyScrollView rootView,
      @NonNull TextView checkOptionTitle, @NonNull TextView checkOptions,
      @NonNull TextView exampleTitle11, @NonNull TextView inspiration,
      @NonNull CircleImageView inspirationAuthorImg, @NonNull TextView inspirationAuthorName,
      @NonNull TextView inspirationLike, @NonNull TextView inspirationTitle,
      @NonNull ImageView ivGoodView, @NonNull LinearLayout linearLayoutCheckOptions,
      @NonNull LinearLayout linearLayoutExample, @NonNull LinearLayout linearLayoutExampleValue,
      @NonNull LinearLayout linearLayoutInspiration,
      @NonNull LinearLayout linearLayoutInspiration1, @NonNull LinearLayout linearLayoutNote,
      @NonNull LinearLayout linearLayoutSmartroot, @NonNull TextView noteTitle,
      @NonNull TextView noteValue, @NonNull TextView smartroot,
      @NonNull TextView smartrootTitle) {
    // The constructor only stores what it is given; the completeness guarantee comes from bind, so
    // a direct call can pair views from different trees without any error.
    this.rootView = rootView;
    this.checkOptionTitle = checkOptionTitle;
    this.checkOptions = checkOptions;
    this.exampleTitle11 = exampleTitle11;
    this.inspiration = inspiration;
    this.inspirationAuthorImg = inspirationAuthorImg;
    this.inspirationAuthorName = inspirationAuthorName;
    this.inspirationLike = inspirationLike;
    this.inspirationTitle = inspirationTitle;
    this.ivGoodView = ivGoodView;
    this.linearLayoutCheckOptions = linearLayoutCheckOptions;
    this.linearLayoutExample = linearLayoutExample;
    this.linearLayoutExampleValue = linearLayoutExampleValue;
    this.linearLayoutInspiration = linearLayoutInspiration;
    this.linearLayoutInspiration1 = linearLayoutInspiration1;
    // Each field is final and public, so a holder can read any view directly but cannot swap one
    // out after construction.
    this.linearLayoutNote = linearLayoutNote;
    this.linearLayoutSmartroot = linearLayoutSmartroot;
    this.noteTitle = noteTitle;
    this.noteValue = noteValue;
    this.smartroot = smartroot;
    this.smartrootTitle = smartrootTitle;
  }

  /**
   * 静态方法，将R.layout.layout_result_basic布局绑定到LayoutResultBasicBinding实例
   * 该方法用于将现有的视图组绑定到binding对象
   */
  @NonNull
  public static LayoutResultBasicBinding bind(@NonNull View rootView) {
    // 定义视图ID变量，用于在绑定失败时报告错误
    int id;
    // 通过ID查找check_option_title视图
    missingId: {
      // Setting id before each lookup is what lets the code after the block report the failing
      // view: at the moment of break, id equals the id just searched.
      id = R.id.check_option_title;
      // 通过ID查找检查选项标题视图
      TextView checkOptionTitle = ViewBindings.findChildViewById(rootView, id);
      // With check_option_title absent the method throws at once and never searches for the
      // nineteen ids below it, even if they are missing as well.
      if (checkOptionTitle == null) {
        // 如果找不到，跳转到missingId标签
        break missingId;
      }

      // 查找checkOptions视图
      id = R.id.check_options;
      TextView checkOptions = ViewBindings.findChildViewById(rootView, id);
      if (checkOptions == null) {
        // 如果找不到，跳转到missingId标签
        break missingId;
      }

      // 查找exampleTitle11视图
      id = R.id.example_title11;
      TextView exampleTitle11 = ViewBindings.findChildViewById(rootView, id);
      if (exampleTitle11 == null) {
        // 如果找不到，跳转到missingId标签
        break missingId;
      }

      // 查找inspiration视图
      id = R.id.inspiration;
      TextView inspiration = ViewBindings.findChildViewById(rootView, id);
      if (inspiration == null) {
        // 如果找不到，跳转到missingId标签
        break missingId;
      }

      // 查找inspirationAuthorImg视图
      id = R.id.inspiration_author_img;
      // inspiration_author_img is bound as CircleImageView; the generic lookup casts on
      // assignment, so a view of another class with this id throws ClassCastException here rather
      // than being reported as missing.
      CircleImageView inspirationAuthorImg = ViewBindings.findChildViewById(rootView, id);
      if (inspirationAuthorImg == null) {
        // 如果找不到，跳转到missingId标签
        break missingId;
      }

      // 查找inspirationAuthorName视图
      id = R.id.inspiration_author_name;
      TextView inspirationAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (inspirationAuthorName == null) {
        // 如果找不到，跳转到missingId标签
        break missingId;
      }

      // 查找inspirationLike视图
      id = R.id.inspiration_like;
      // A null for inspiration_like ends the block even though the earlier inspiration views were
      // found; the partly collected local references are dropped with the block.
      TextView inspirationLike = ViewBindings.findChildViewById(rootView, id);
      if (inspirationLike == null) {
        // 如果找不到，跳转到missingId标签
        break missingId;
      }

      // 查找inspirationTitle视图
      id = R.id.inspiration_title;
      TextView inspirationTitle = ViewBindings.findChildViewById(rootView, id);
      if (inspirationTitle == null) {
        // 如果找不到，跳转到missingId标签
        break missingId;
      }

      // 查找ivGoodView视图
      id = R.id.iv_good_view;
      // Any ImageView or subclass passes this check, since the variable type is ImageView.
      ImageView ivGoodView = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodView == null) {
        // 如果找不到，跳转到missingId标签
        break missingId;
      }

      // 查找linearLayoutCheckOptions视图
      id = R.id.linearLayout_check_options;
      // Seven LinearLayout lookups follow; this class stores them as containers but adds, removes
      // or hides nothing inside them.
      LinearLayout linearLayoutCheckOptions = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCheckOptions == null) {
        // 如果找不到，跳转到missingId标签
        break missingId;
      }

      // 查找linearLayoutExample视图
      id = R.id.linearLayout_example;
      LinearLayout linearLayoutExample = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutExample == null) {
        // 如果找不到，跳转到missingId标签
        break missingId;
      }

      // 查找linearLayoutExampleValue视图
      id = R.id.linearLayout_example_value;
      LinearLayout linearLayoutExampleValue = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutExampleValue == null) {
        // 如果找不到，跳转到missingId标签
        break missingId;
      }

      // 查找linearLayoutInspiration视图
      id = R.id.linearLayout_inspiration;
      LinearLayout linearLayoutInspiration = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInspiration == null) {
        // 如果找不到，跳转到missingId标签
        break missingId;
      }

      // 查找linearLayoutInspiration1视图
      id = R.id.linearLayout_inspiration_1;
      // linearLayout_inspiration and linearLayout_inspiration_1 are separate ids and both are
      // required; finding one does not satisfy the other.
      LinearLayout linearLayoutInspiration1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutInspiration1 == null) {
        // 如果找不到，跳转到missingId标签
        break missingId;
      }

      // 查找linearLayoutNote视图
      id = R.id.linearLayout_note;
      LinearLayout linearLayoutNote = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNote == null) {
        // 如果找不到，跳转到missingId标签
        break missingId;
      }

      // 查找linearLayoutSmartroot视图
      id = R.id.linearLayout_smartroot;
      LinearLayout linearLayoutSmartroot = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSmartroot == null) {
        // 如果找不到，跳转到missingId标签
        break missingId;
      }

      // 查找noteTitle视图
      id = R.id.note_title;
      // bind never writes text into note_title, note_value or any other view; it only collects
      // references, and content is applied afterwards through the fields.
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        // 如果找不到，跳转到missingId标签
        break missingId;
      }

      // 查找noteValue视图
      id = R.id.note_value;
      TextView noteValue = ViewBindings.findChildViewById(rootView, id);
      if (noteValue == null) {
        // 如果找不到，跳转到missingId标签
        break missingId;
      }

      // 查找smartroot视图
      id = R.id.smartroot;
      // smartroot and smartroot_title are checked separately, the value before the title, so when
      // both are absent the error names smartroot.
      TextView smartroot = ViewBindings.findChildViewById(rootView, id);
      if (smartroot == null) {
        // 如果找不到，跳转到missingId标签
        break missingId;
      }

      // 查找smartrootTitle视图
      id = R.id.smartroot_title;
      TextView smartrootTitle = ViewBindings.findChildViewById(rootView, id);
      // Last check; after it the return below casts rootView to MyScrollView, so a tree with every
      // id present but a different root class throws ClassCastException, not the missing-view
      // error.
      if (smartrootTitle == null) {
        // 如果找不到，跳转到missingId标签
        break missingId;
      }

      // 所有视图都找到了，创建并返回LayoutResultBasicBinding实例
      return new LayoutResultBasicBinding((MyScrollView) rootView, checkOptionTitle, checkOptions,
          exampleTitle11, inspiration, inspirationAuthorImg, inspirationAuthorName, inspirationLike,
          inspirationTitle, ivGoodView, linearLayoutCheckOptions, linearLayoutExample,
          linearLayoutExampleValue, linearLayoutInspiration, linearLayoutInspiration1,
          linearLayoutNote, linearLayoutSmartroot, noteTitle, noteValue, smartroot, smartrootTitle);
    }
    // 如果有任何视图找不到，抛出NullPointerException，包含缺失视图的资源名称
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses getResourceName, which yields the package:id/entry form, for example ending
    // in id/smartroot_title when that was the first lookup to fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 静态方法，从LayoutInflater创建LayoutResultBasicBinding实例
   * 用于在代码中手动加载布局
   */
  @NonNull
  public static LayoutResultBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the scroll view comes back detached and its root
    // layout_width and layout_height are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * 静态方法，从LayoutInflater创建LayoutResultBasicBinding实例
   * 支持父容器和是否附加到父容器的参数
   */
  @NonNull
  public static LayoutResultBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // 加载layout_result_basic.xml布局，使用提供的inflater创建视图
    View root = inflater.inflate(R.layout.layout_result_basic, parent, false);
    // 如果需要附加到父容器
    if (attachToParent) {
      // 将根视图添加到父容器中
      parent.addView(root);
    }
    // 调用静态bind方法绑定视图
    return bind(root);
  }

  /**
   * 实现ViewBinding接口的方法，返回布局的根视图
   */
  @Override
  @NonNull
  public MyScrollView getRoot() {
    // Returns the MyScrollView stored by bind, typed so that callers can use its own methods
    // without casting.
    return rootView;
  }
}
