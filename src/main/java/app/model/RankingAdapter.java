/*
 * Lists ranked users with their position, avatar, nickname and word count, keeping a ViewHolder in
 * each row's tag so view lookups are not repeated. Avatars load through Picasso, and when no
 * nickname is set, one is built from the user code.
 */
package app.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvero.wordapp.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RankingAdapter extends BaseAdapter {
    public Context context;
    public List<RankUser> items;
    public LayoutInflater inflater;

    public RankingAdapter(Context context, List<RankUser> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference and asks the list view to redraw; the caller's list is used
     * directly, not copied.
     */
    public void setItems(List<RankUser> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so no row is requested.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A new row is inflated once and its views are cached in a ViewHolder; recycled rows reuse
        // that holder from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_ranking, parent, false);
            holder = new ViewHolder();
            holder.rankView = convertView.findViewById(R.id.ranking_position);
            holder.avatarView = convertView.findViewById(R.id.user_avatar);
            holder.nicknameView = convertView.findViewById(R.id.user_nickname);
            holder.wordCountView = convertView.findViewById(R.id.word_count);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        RankUser item = items.get(position);

        // 排名
        int rank = (int) item.getRanking();
        holder.rankView.setText(String.valueOf(rank));

        // 头像 - 使用Picasso加载网络图片，本地默认图片需要如下引用
        if (item.getHeadImg() != null && !item.getHeadImg().isEmpty()) {
            Picasso.get()
                    .load(item.getHeadImg())
                    .placeholder(R.drawable.icon) // 默认占位图
                    .error(R.drawable.icon) // 加载失败显示图
                    .into(holder.avatarView);
        } else {
            // Cancels any load still pending for this recycled ImageView, so it cannot replace the
            // default icon set next.
            Picasso.get().cancelRequest(holder.avatarView);
            holder.avatarView.setImageResource(R.drawable.icon); // 默认图
        }

        // 昵称
        String nicknameText = item.getNickname();
        // Null, empty and the literal "未设置昵称" all count as unset. For example, user code
        // "abc12345" becomes "用户2345", while a null code or one shorter than four characters keeps
        // "未设置昵称".
        if (nicknameText == null || nicknameText.isEmpty() || "未设置昵称".equals(nicknameText)) {
            // 获取userCode后四位
            String userCode = item.getUserCode();
            if (userCode != null && userCode.length() >= 4) {
                String lastFourDigits = userCode.substring(userCode.length() - 4);
                nicknameText = "用户" + lastFourDigits;
            } else {
                nicknameText = "未设置昵称";
            }
        }
        holder.nicknameView.setText(nicknameText);

        // 词数
        holder.wordCountView.setText(item.getNewWordCount() + " 词");

        return convertView;
    }

    public static class ViewHolder {
        public TextView rankView;
        public ImageView avatarView;
        public TextView nicknameView;
        public TextView wordCountView;
    }
}
