/*
 * Close-button handler for a share card: it removes the card view from the loader's container and
 * does nothing else.
 */
package app.data;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final ShareCardBinder binder;
    public final View view;

    public CancelClickListener(final ShareCardBinder binder, final View view) {
        this.binder = binder;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        binder.loader.container.removeView(view);
    }
}
