/*
 * Share-button handler: removes the card from the container first, then opens the share panel for
 * the card's bitmap through MyUtils.shareBitmap with the loader's activity and listener.
 */
package app.data;

import android.view.View;

public class ShareClickListener implements View.OnClickListener {
    public final ShareCardBinder binder;
    public final View view;

    public ShareClickListener(final ShareCardBinder binder, final View view) {
        this.binder = binder;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        binder.loader.container.removeView(view);
        MyUtils.shareBitmap(binder.loader.activity, binder.loader.listener, binder.bitmap);
    }
}
