/*
 * Binds a MyScrollView tree from R.layout.layout_result_phrase to its phrase text view and a
 * LinearLayout, both required. bind looks them up in order and throws with the resource name of
 * the first missing one; otherwise it builds the binding, which is what both inflate overloads
 * return. When attachToParent is true the three-argument inflate adds the detached root with
 * parent.addView, so a null parent is not allowed in that case.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.MyScrollView;
import com.norvero.wordapp.R;

/**
 * 短语结果布局的ViewBinding类
 * 该类为layout_result_phrase.xml生成，提供类型安全的视图访问
 */
public final class LayoutResultPhraseBinding implements ViewBinding {
  // 最外层可滚动视图，作为布局的根元素
  @NonNull
  public final MyScrollView rootView;

  // 短语线性布局
  @NonNull
  public final LinearLayout linearLayoutPhrase;
  // 短语值文本视图
  @NonNull
  public final TextView phrase;

  /**
   * 构造方法，由静态工厂方法调用
   * 初始化所有视图引用
   */
  public LayoutResultPhraseBinding(@NonNull MyScrollView rootView,
      @NonNull LinearLayout linearLayoutPhrase, @NonNull TextView phrase) {
    this.rootView = rootView;
    this.linearLayoutPhrase = linearLayoutPhrase;
    this.phrase = phrase;
  }

  /**
   * 静态方法，将R.layout.layout_result_phrase布局绑定到LayoutResultPhraseBinding实例
   * 该方法用于将现有的视图组绑定到binding对象
   */
  @NonNull
  public static LayoutResultPhraseBinding bind(@NonNull View rootView) {
    // 定义视图ID变量，用于在绑定失败时报告错误
    int id;
    // 通过ID查找linearLayout_phrase视图
    missingId: {
      // Setting id first lets the code after the block name this view if the lookup returns null.
      id = R.id.linearLayout_phrase;
      // 通过ID查找短语线性布局
      LinearLayout linearLayoutPhrase = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPhrase == null) {
        // 如果找不到，跳转到missingId标签
        break missingId;
      }

      // 通过ID查找phrase视图
      id = R.id.phrase;
      // 通过ID查找短语值文本视图
      TextView phrase = ViewBindings.findChildViewById(rootView, id);
      // If linearLayout_phrase was already missing this check is never reached, so only one
      // missing id is reported per call.
      if (phrase == null) {
        // 如果找不到，跳转到missingId标签
        break missingId;
      }

      // 所有视图都找到了，创建并返回LayoutResultPhraseBinding实例
      return new LayoutResultPhraseBinding((MyScrollView) rootView, linearLayoutPhrase, phrase);
    }
    // 如果有任何视图找不到，抛出NullPointerException，包含缺失视图的资源名称
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:id/entry name, for example ending in id/phrase when that
    // lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 静态方法，从LayoutInflater创建LayoutResultPhraseBinding实例
   * 用于在代码中手动加载布局
   */
  @NonNull
  public static LayoutResultPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is returned detached, without LayoutParams built from its layout
    // attributes.
    return inflate(inflater, null, false);
  }

  /**
   * 静态方法，从LayoutInflater创建LayoutResultPhraseBinding实例
   * 支持父容器和是否附加到父容器的参数
   */
  @NonNull
  public static LayoutResultPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // 加载layout_result_phrase.xml布局，使用提供的inflater创建视图
    View root = inflater.inflate(R.layout.layout_result_phrase, parent, false);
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
  public MyScrollView getRoot() {
    // Same scroll view bind received, typed as MyScrollView.
    return rootView;
  }
}
