/*
 * Stand-in for XUI (com.xuexiang.xui.widget.popupwindow.popup.XUISimplePopup), which no registry
 * here serves: a drop-down list of items under a view; a tap calls back with the item's position.
 */
package com.xuexiang.xui.widget.popupwindow.popup;

import android.content.Context;
import android.view.View;
import android.widget.ListPopupWindow;

import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.adapter.simple.XUISimpleAdapter;

import java.util.ArrayList;
import java.util.List;

public class XUISimplePopup<T> {

    public interface OnPopupItemClickListener {
        void onItemClick(XUISimpleAdapter adapter, AdapterItem item, int position);
    }

    private final Context context;
    private final XUISimpleAdapter adapter;
    private ListPopupWindow window;
    private OnPopupItemClickListener listener;

    public XUISimplePopup(Context context, T[] items) {
        this.context = context;
        List<AdapterItem> list = new ArrayList<>();
        for (T item : items) {
            list.add(new AdapterItem(String.valueOf(item)));
        }
        this.adapter = new XUISimpleAdapter(context, list);
    }

    public XUISimplePopup<T> create(OnPopupItemClickListener listener) {
        this.listener = listener;
        window = new ListPopupWindow(context);
        window.setAdapter(adapter);
        window.setModal(true);
        window.setWidth((int) (160 * context.getResources().getDisplayMetrics().density));
        window.setOnItemClickListener((parent, view, position, id) -> {
            window.dismiss();
            this.listener.onItemClick(adapter, adapter.getItem(position), position);
        });
        return this;
    }

    public void showDown(View anchor) {
        window.setAnchorView(anchor);
        window.show();
    }
}
