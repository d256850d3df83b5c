/*
 * Binds a MyScrollView tree from R.layout.layout_result_detail to three required children: two
 * text views and a LinearLayout. bind looks up the three ids in order and throws on the first
 * missing one, otherwise it builds the instance, so inflate returns either a fully set binding or
 * fails. The three-argument inflate inflates detached and calls parent.addView itself only when
 * attachToParent is true, which then requires a non-null parent.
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
 * 详细释义结果布局的ViewBinding类
 * 该类为layout_result_detail.xml生成，提供类型安全的视图访问
 */
public final class LayoutResultDetailBinding implements ViewBinding {
    // 最外层可滚动视图，作为布局的根元素
    @NonNull
    public final MyScrollView rootView;

    // 详细释义值文本视图
    @NonNull
    public final TextView detailMeaning;
    // 详细释义标题文本视图
    @NonNull
    public final TextView detailMeaningTitle;
    // 详细释义线性布局
    @NonNull
    public final LinearLayout linearLayoutDetailMeaning;

    /**
     * 构造方法，由静态工厂方法调用
     * 初始化所有视图引用
     */
    public LayoutResultDetailBinding(@NonNull MyScrollView rootView,
        @NonNull TextView detailMeaning, @NonNull TextView detailMeaningTitle,
        @NonNull LinearLayout linearLayoutDetailMeaning) {
        // Stores the arguments without checks; only bind verifies that they exist.
        this.rootView = rootView;
        this.detailMeaning = detailMeaning;
        this.detailMeaningTitle = detailMeaningTitle;
        this.linearLayoutDetailMeaning = linearLayoutDetailMeaning;
    }

    /**
     * 静态方法，将R.layout.layout_result_detail布局绑定到LayoutResultDetailBinding实例
     * 该方法用于将现有的视图组绑定到binding对象
     */
    @NonNull
    public static LayoutResultDetailBinding bind(@NonNull View rootView) {
        // 定义视图ID变量，用于在绑定失败时报告错误
        int id;
        // 通过ID查找detail_meaning视图
        missingId: {
            // id is assigned before the lookup so that, after an early break, it still holds
            // detail_meaning's id for the error message.
            id = R.id.detail_meaning;
            // 通过ID查找详细释义值视图
            TextView detailMeaning = ViewBindings.findChildViewById(rootView, id);
            // detail_meaning is checked before detail_meaning_title, so when both are absent only
            // detail_meaning is named.
            if (detailMeaning == null) {
                // 如果找不到，跳转到missingId标签
                break missingId;
            }

            // 通过ID查找detail_meaning_title视图
            id = R.id.detail_meaning_title;
            TextView detailMeaningTitle = ViewBindings.findChildViewById(rootView, id);
            if (detailMeaningTitle == null) {
                // 如果找不到，跳转到missingId标签
                break missingId;
            }

            // 通过ID查找linearLayout_detail_meaning视图
            id = R.id.linearLayout_detail_meaning;
            // The LinearLayout type is enforced on assignment: a view with this id of another
            // class throws ClassCastException here.
            LinearLayout linearLayoutDetailMeaning = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutDetailMeaning == null) {
                // 如果找不到，跳转到missingId标签
                break missingId;
            }

            // 所有视图都找到了，创建并返回LayoutResultDetailBinding实例
            return new LayoutResultDetailBinding((MyScrollView) rootView, detailMeaning,
                    detailMeaningTitle, linearLayoutDetailMeaning);
        }
        // 如果有任何视图找不到，抛出NullPointerException，包含缺失视图的资源名称
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name gives the package:id/entry form, so the message identifies the missing
        // view by name rather than by number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 静态方法，从LayoutInflater创建LayoutResultDetailBinding实例
     * 用于在代码中手动加载布局
     */
    @NonNull
    public static LayoutResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent-derived LayoutParams and stays detached.
        return inflate(inflater, null, false);
    }

    /**
     * 静态方法，从LayoutInflater创建LayoutResultDetailBinding实例
     * 支持父容器和是否附加到父容器的参数
     */
    @NonNull
    public static LayoutResultDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // 加载layout_result_detail.xml布局，使用提供的inflater创建视图
        View root = inflater.inflate(R.layout.layout_result_detail, parent, false);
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
        // Returns the scroll view bind stored, the same object that was inflated or passed to
        // bind.
        return rootView;
    }
}
