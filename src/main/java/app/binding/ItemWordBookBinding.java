/*
 * Binds one list entry's CardView tree so that its remove button and four text views are held in
 * final fields. Either inflate overload builds the entry from R.layout.item_word_book and hands it
 * to bind, which looks up the five ids in order and throws on the first missing one, so every
 * returned binding is complete. The three-argument inflate never lets the inflater attach the
 * card; it calls parent.addView only when attachToParent is true, which then needs a non-null
 * parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvero.wordapp.R;

/**
 * 单词本列表项布局的ViewBinding类
 * 该类为item_word_book.xml生成，提供类型安全的视图访问
 */
public final class ItemWordBookBinding implements ViewBinding {
    // 最外层卡片视图，作为布局的根元素
    @NonNull
    public final CardView rootView;

    // 删除单词按钮
    @NonNull
    public final ImageView btnRemove;
    // 单词添加时间文本视图
    @NonNull
    public final TextView txtAddTime;
    // 单词释义文本视图
    @NonNull
    public final TextView txtMeaning;
    // 单词音标文本视图
    @NonNull
    public final TextView txtPhonetic;
    // 单词文本视图
    @NonNull
    public final TextView txtWord;

    /**
     * 构造方法，由静态工厂方法调用
     * 初始化所有视图引用
     */
    public ItemWordBookBinding(@NonNull CardView rootView, @NonNull ImageView btnRemove,
        @NonNull TextView txtAddTime, @NonNull TextView txtMeaning,
        @NonNull TextView txtPhonetic, @NonNull TextView txtWord) {
        // Assignment only; this constructor accepts its arguments as given, so direct callers
        // bypass the lookup and null checks done in bind.
        this.rootView = rootView;
        this.btnRemove = btnRemove;
        this.txtAddTime = txtAddTime;
        this.txtMeaning = txtMeaning;
        this.txtPhonetic = txtPhonetic;
        this.txtWord = txtWord;
    }

    /**
     * 静态方法，将R.layout.item_word_book布局绑定到ItemWordBookBinding实例
     * 该方法用于将现有的视图组绑定到binding对象
     */
    @NonNull
    public static ItemWordBookBinding bind(@NonNull View rootView) {
        // 定义视图ID变量，用于在绑定失败时报告错误
        int id;
        // 通过ID查找btn_remove视图
        missingId: {
            // id is set before every lookup so that, on an early exit, it names exactly the view
            // that failed.
            id = R.id.btn_remove;
            // 通过ID查找btn_remove ImageView
            ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
            // btn_remove is checked first, so a card missing both the button and a text view
            // reports only btn_remove.
            if (btnRemove == null) {
                // 如果找不到，跳转到missingId标签
                break missingId;
            }

            // 通过ID查找txt_add_time TextView
            id = R.id.txt_add_time;
            TextView txtAddTime = ViewBindings.findChildViewById(rootView, id);
            if (txtAddTime == null) {
                // 如果找不到，跳转到missingId标签
                break missingId;
            }

            // 通过ID查找txt_meaning TextView
            id = R.id.txt_meaning;
            TextView txtMeaning = ViewBindings.findChildViewById(rootView, id);
            if (txtMeaning == null) {
                // 如果找不到，跳转到missingId标签
                break missingId;
            }

            // 通过ID查找txt_phonetic TextView
            id = R.id.txt_phonetic;
            TextView txtPhonetic = ViewBindings.findChildViewById(rootView, id);
            if (txtPhonetic == null) {
                // 如果找不到，跳转到missingId标签
                break missingId;
            }

            // 通过ID查找txt_word TextView
            id = R.id.txt_word;
            // The lookup type is fixed by the variable, so a txt_word view that is not a TextView
            // fails with ClassCastException at this assignment.
            TextView txtWord = ViewBindings.findChildViewById(rootView, id);
            if (txtWord == null) {
                // 如果找不到，跳转到missingId标签
                break missingId;
            }

            // 所有视图都找到了，创建并返回ItemWordBookBinding实例
            return new ItemWordBookBinding((CardView) rootView, btnRemove, txtAddTime, txtMeaning,
                txtPhonetic, txtWord);
        }
        // 如果有任何视图找不到，抛出NullPointerException，包含缺失视图的资源名称
        String missingId = rootView.getResources().getResourceName(id);
        // Builds the message from the resource name of the last id assigned, for example one
        // ending in id/txt_meaning when that lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * 静态方法，从LayoutInflater创建ItemWordBookBinding实例
     * 用于在代码中手动加载布局
     */
    @NonNull
    public static ItemWordBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the card is created detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    /**
     * 静态方法，从LayoutInflater创建ItemWordBookBinding实例
     * 支持父容器和是否附加到父容器的参数
     */
    @NonNull
    public static ItemWordBookBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // 加载item_word_book.xml布局，使用提供的inflater创建视图
        View root = inflater.inflate(R.layout.item_word_book, parent, false);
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
    public CardView getRoot() {
        // Returns the card stored by bind, the same object as the root passed in or inflated.
        return rootView;
    }
}
