/*
 * Binds a MyScrollView tree from R.layout.layout_result_root to a single required LinearLayout
 * with id linearLayout_relWord. bind throws with that id's resource name if the view is absent and
 * otherwise builds the binding; both inflate overloads end in bind. The three-argument inflate
 * calls parent.addView itself only when attachToParent is true, so that case needs a non-null
 * parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.MyScrollView;
import com.norvero.wordapp.R;

/**
 * 结果根布局的ViewBinding类
 * 该类为layout_result_root.xml生成，提供类型安全的视图访问
 */
public final class LayoutResultRootBinding implements ViewBinding {
  // 最外层可滚动视图，作为布局的根元素
  @NonNull
  public final MyScrollView rootView;

  // 相关词汇线性布局
  @NonNull
  public final LinearLayout linearLayoutRelWord;

  /**
   * 构造方法，由静态工厂方法调用
   * 初始化所有视图引用
   */
  public LayoutResultRootBinding(@NonNull MyScrollView rootView,
      @NonNull LinearLayout linearLayoutRelWord) {
    this.rootView = rootView;
    // Only the container is stored; this class adds no children to it.
    this.linearLayoutRelWord = linearLayoutRelWord;
  }

  /**
   * 静态方法，将R.layout.layout_result_root布局绑定到LayoutResultRootBinding实例
   * 该方法用于将现有的视图组绑定到binding对象
   */
  @NonNull
  public static LayoutResultRootBinding bind(@NonNull View rootView) {
    // 定义视图ID变量，用于在绑定失败时报告错误
    int id;
    // 通过ID查找linearLayout_relWord视图
    missingId: {
      id = R.id.linearLayout_relWord;
      // 通过ID查找相关词汇线性布局
      LinearLayout linearLayoutRelWord = ViewBindings.findChildViewById(rootView, id);
      // With one required view, the error after the block can only ever name linearLayout_relWord.
      if (linearLayoutRelWord == null) {
        // 如果找不到，跳转到missingId标签
        break missingId;
      }

      // 所有视图都找到了，创建并返回LayoutResultRootBinding实例
      return new LayoutResultRootBinding((MyScrollView) rootView, linearLayoutRelWord);
    }
    // 如果有任何视图找不到，抛出NullPointerException，包含缺失视图的资源名称
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the resource name, not the bare number, so the missing id is
    // readable in a crash log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * 静态方法，从LayoutInflater创建LayoutResultRootBinding实例
   * 用于在代码中手动加载布局
   */
  @NonNull
  public static LayoutResultRootBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-generated LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * 静态方法，从LayoutInflater创建LayoutResultRootBinding实例
   * 支持父容器和是否附加到父容器的参数
   */
  @NonNull
  public static LayoutResultRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // 加载layout_result_root.xml布局，使用提供的inflater创建视图
    View root = inflater.inflate(R.layout.layout_result_root, parent, false);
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
    return rootView;
  }
}
