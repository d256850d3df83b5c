/*
 * Binds a list of WordBook entries to item_word_book rows in a RecyclerView, showing each attached
 * Word's spelling, phonetic, leading meanings and the time it was added. A row's remove button
 * deletes the entry from the database through DbUtil for the current user, then removes it from
 * the list and notifies the adapter. The list is held by reference, so the caller's own list
 * shrinks with each removal.
 */
package app.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norvero.wordapp.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.data.AppContext;
import app.data.DbUtil;

public class WordBookAdapter extends RecyclerView.Adapter<WordBookAdapter.WordViewHolder> {
    
    public List<WordBook> wordBooks;
    public Context context;
    /**
     * Formats createTime as year-month-day hour:minute in the device's default locale.
     */
    public SimpleDateFormat dateFormat;
    
    public static class WordViewHolder extends RecyclerView.ViewHolder {
        public TextView wordView, phoneticView, meaningView, addTimeView;
        public ImageView removeButton;
        
        /**
         * Looks up the five row views once per holder, so binding does not search the layout
         * again.
         */
        public WordViewHolder(@NonNull View itemView) {
            super(itemView);
            wordView = itemView.findViewById(R.id.txt_word);
            phoneticView = itemView.findViewById(R.id.txt_phonetic);
            meaningView = itemView.findViewById(R.id.txt_meaning);
            addTimeView = itemView.findViewById(R.id.txt_add_time);
            removeButton = itemView.findViewById(R.id.btn_remove);
        }
    }
    
    public WordBookAdapter(Context context, List<WordBook> wordBooks) {
        this.context = context;
        this.wordBooks = wordBooks;
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    }
    
    @NonNull
    @Override
    public WordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_word_book, parent, false);
        return new WordViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(@NonNull WordViewHolder holder, @SuppressLint("RecyclerView") int position) {
        WordBook wordBook = wordBooks.get(position);
        // An entry whose word was not attached shows nothing, and its holder is cleared of the
        // previous binding; its remove button removes this entry.
        if (wordBook == null || wordBook.getWord() == null) {
            holder.wordView.setText("");
            holder.phoneticView.setVisibility(View.GONE);
            holder.meaningView.setVisibility(View.GONE);
            holder.addTimeView.setText("");
            holder.removeButton.setOnClickListener(v -> removeWordBook(wordBook, position));
            return;
        }
        
        Word word = wordBook.getWord();
        
        // 设置单词
        holder.wordView.setText(word.getSpell());
        
        // 设置音标
        String usphone = word.getUsphone();
        // Prefers the US phonetic and falls back to the UK one; when neither exists the view is
        // hidden, so a recycled holder does not keep an old value.
        if (usphone == null || usphone.isEmpty()) {
            usphone = word.getUkphone();
        }
        if (usphone != null && !usphone.isEmpty()) {
            holder.phoneticView.setText("[" + usphone + "]");
            holder.phoneticView.setVisibility(View.VISIBLE);
        } else {
            holder.phoneticView.setVisibility(View.GONE);
        }
        
        // 设置中文释义
        String transCn = word.getTransCn();
        // getTransCn can return a multi-line string, which is shown as is after the cleanup below.
        if (transCn != null && !transCn.isEmpty()) {
            // 移除HTML标签，制表符替换为空格
            String cleanTransCn = transCn.replaceAll("<[^>]*>", "").replaceAll("\t", " ");
            holder.meaningView.setText(cleanTransCn);
            holder.meaningView.setVisibility(View.VISIBLE);
        } else {
            holder.meaningView.setVisibility(View.GONE);
        }
        
        // 设置添加时间
        if (wordBook.getCreateTime() != null) {
            Date date = new Date(wordBook.getCreateTime() * 1000L); // 转换为毫秒
            holder.addTimeView.setText(dateFormat.format(date));
        } else {
            holder.addTimeView.setText("");
        }
        
        // 设置移除按钮点击事件
        holder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeWordBook(wordBook, position);
            }
        });
    }
    
    /**
     * Deletes from the database first, so if that call throws, the list and adapter stay unchanged
     * and only the failure toast appears.
     */
    public final void removeWordBook(WordBook wordBook, int position) {
        try {
            DbUtil.removeFromWordBook(
                AppContext.getInstance().userProfile.getUserCode(),
                wordBook.getWordId()
            );
            
            // 从列表中移除
            wordBooks.remove(position);
            notifyItemRemoved(position);
            // Rebinds every row from the removed position onward, refreshing the positions their
            // listeners captured.
            notifyItemRangeChanged(position, wordBooks.size());
            
            Toast.makeText(context, "已从生词本移除", Toast.LENGTH_SHORT).show();
            
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "移除失败", Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return wordBooks != null ? wordBooks.size() : 0;
    }
    
}
