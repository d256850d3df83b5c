/*
 * Binds CoinRecord entries into RecyclerView rows inflated from item_coin_record. Each row shows
 * the reason, a source tag, a formatted date and the amount with a plus sign, plus a divider on
 * every row but the last. applySourceStyle picks one colour from the source label and paints both
 * the oval coin icon and the rounded tag with it. The adapter keeps the list it was given and
 * reads it directly for the row count and for each position.
 */
package app.ui;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norvero.wordapp.R;

import app.model.CoinRecord;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CoinRecordAdapter extends RecyclerView.Adapter<CoinRecordAdapter.CoinRecordViewHolder> {

    public List<CoinRecord> records;
    /**
     * One formatter per adapter, giving month-day and 24-hour time in the device's default locale.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());

    public CoinRecordAdapter(List<CoinRecord> records) {
        this.records = records;
    }

    @NonNull
    @Override
    public CoinRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_coin_record, parent, false);
        return new CoinRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CoinRecordViewHolder holder, int position) {
        CoinRecord record = records.get(position);

        // 设置原因
        holder.reasonView.setText(record.getReason());

        // 设置来源标签
        holder.sourceView.setText(record.getSource());

        // 设置日期
        try {
            // If building or formatting the date throws, the row falls back to the record's own
            // date string.
            Date date = new Date(record.getTimestamp());
            holder.dateView.setText(dateFormat.format(date));
        } catch (Exception e) {
            holder.dateView.setText(record.getDate());
        }

        // 设置金额
        holder.amountView.setText("+" + record.getAmount());

        // 根据来源设置不同样式
        applySourceStyle(holder, record.getSource());

        // 最后一项不显示分隔线
        if (position < records.size() - 1) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }
    }

    public final void applySourceStyle(CoinRecordViewHolder holder, String source) {
        // Green stays in place for any source that none of the cases below match.
        int bgColor = R.color.button_green; // 默认绿色

        // Switching on a String throws NullPointerException when source is null, so every record
        // needs a non-null source.
        switch (source) {
            case "打卡":
                bgColor = R.color.button_green;
                break;
            case "分享":
                bgColor = R.color.orange;
                break;
            case "学习":
                bgColor = R.color.blue;
                break;
            case "连续打卡奖励":
                bgColor = R.color.gold;
                break;
        }

        // Fresh drawables are built on every bind, so a recycled row never keeps the previous
        // record's colour. Any failure in the colour lookup or drawable setup swaps in fixed
        // resources for both views.
        try {
            // 设置金币图标背景色
            GradientDrawable iconBg = new GradientDrawable();
            iconBg.setShape(GradientDrawable.OVAL);
            iconBg.setColor(ContextCompat.getColor(holder.itemView.getContext(), bgColor));
            holder.iconView.setBackground(iconBg);

            // 设置来源标签背景色
            GradientDrawable tagBg = new GradientDrawable();
            tagBg.setShape(GradientDrawable.RECTANGLE);
            // The radius is in pixels, so the corner is 12 px whatever the screen density.
            tagBg.setCornerRadius(12f);
            tagBg.setColor(ContextCompat.getColor(holder.itemView.getContext(), bgColor));
            holder.sourceView.setBackground(tagBg);
        } catch (Exception e) {
            // 出错时使用默认背景
            holder.iconView.setBackgroundResource(R.drawable.bg_coin_icon_green);
            holder.sourceView.setBackgroundResource(R.drawable.bg_source_tag);
        }
    }

    @Override
    public int getItemCount() {
        // records must be non-null; its size is the number of rows RecyclerView will bind.
        return records.size();
    }

    public static class CoinRecordViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView reasonView;
        public TextView sourceView;
        public TextView dateView;
        public TextView amountView;
        public View divider;

        /**
         * Looks up each child view once, so every later bind reuses these references instead of
         * searching the view tree.
         */
        public CoinRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.ivIcon);
            reasonView = itemView.findViewById(R.id.tvReason);
            sourceView = itemView.findViewById(R.id.tvSource);
            dateView = itemView.findViewById(R.id.tvDate);
            amountView = itemView.findViewById(R.id.tvAmount);
            divider = itemView.findViewById(R.id.divider);
        }
    }
}
