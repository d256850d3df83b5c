/*
 * Lists the user's own word books with ProgramAdapter's text fields plus a delete icon on each
 * row. Confirming the delete dialog first clears the book as the current course if it is one, then
 * deletes its progress through DbUtil, re-selects a ProgramFragment tab and shows a toast.
 */
package app.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.AppContext;
import app.data.DbUtil;
import app.data.DialogUtil;
import app.data.MyUtils;

import com.norvero.wordapp.MainActivity;
import com.norvero.wordapp.R;
import com.norvero.wordapp.ui.program.ProgramFragment;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class MyProgramAdapter extends ProgramAdapter {

    public MyProgramAdapter(Context context, List<WordBook2> items) {
        // Copies the list here, and ProgramAdapter copies it again, so changes made through the
        // adapter never reach the caller's list.
        super(context, new ArrayList<>(items));
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        // 判断是否有缓存的 View
        if (convertView == null) {
            // Uses my_program_list_item, which must provide the same text ids as program_list_item
            // plus program_delete.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.my_program_list_item, parent, false);
        }

        // 获取当前项的 Program 对象
        WordBook2 program = getItem(position);

        // 设置 TextView，引用对应的视图元素
        TextView titleView = convertView.findViewById(R.id.program_title);
        titleView.setText(program.getNameCn());
        TextView bookTitleView = convertView.findViewById(R.id.program_book_title);
        bookTitleView.setText(program.getNameCn());


        String desc;
        if (StringUtils.isEmpty(program.getDescription())) {
            desc = program.getNameCn();
        } else {
            desc = program.getDescription();
        }
        TextView descView = convertView.findViewById(R.id.program_desc);
        descView.setText(desc);

        TextView wordCount = convertView.findViewById(R.id.program_word_count);
        wordCount.setText("共" + program.getTotalWordNum() + "词");

        ImageView deleteView = convertView.findViewById(R.id.program_delete);
        // The listener is set on every bind, so a recycled row removes the book now at its
        // position, not one it showed before.
        deleteView.setOnClickListener(v -> DialogUtil.showConfirmDialog(MainActivity.getInstance(), "确认移除该词书吗？", "移除后将清除该词书的所有学习数据", "确认", (dialog, which) -> {
            Integer currentCurseId = AppContext.getInstance().userProfile.getCurrentCurseId();
            // The null check must come first, because comparing the Integer with an int unboxes it
            // and would throw on null.
            if (currentCurseId != null && currentCurseId == program.getId()) {
                // Clears the current course before progress is deleted, saving the profile and
                // dropping the cached course and daily plan so nothing still points at the removed
                // book.
                AppContext.getInstance().userProfile.setCurrentCurseId(null);
                DbUtil.updateEntity(AppContext.getInstance().userProfile);
                AppContext.getInstance().course = null;
                AppContext.getInstance().dailyPlan = null;
            }
            DbUtil.deleteCurseProgress(AppContext.getInstance().userProfile.getUserCode(), program.getId());
            ProgramFragment.getInstance().selectTab(186);
            MyUtils.showToast(MainActivity.getInstance(), "该词书已被移除");
        }, "取消", (dialog, which) -> dialog.dismiss()));

        return convertView;
    }
}
