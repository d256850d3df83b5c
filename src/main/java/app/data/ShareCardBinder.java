/*
 * Posted by ShareImageLoader to MyUtils' shared handler once the bitmap is downloaded. It inflates
 * the share card layout sized to the full screen dimensions from Screen, shows the bitmap, wires
 * the share, cancel and save buttons, and adds the card to the loader's container. The buttons
 * reach the context, activity, container and share listener through this binder's loader field.
 */
package app.data;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvero.wordapp.R;
import com.norvero.wordapp.utils.Screen;

public class ShareCardBinder implements Runnable {
    public final ShareImageLoader loader;
    public final Bitmap bitmap;

    public ShareCardBinder(final ShareImageLoader loader, final Bitmap bitmap) {
        this.loader = loader;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        View shareView = loader.inflater.inflate(R.layout.share_image_view, null);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = Screen.screenWidth;
        layoutParams.height = Screen.screenHeight;
        shareView.setLayoutParams(layoutParams);
        ImageView shareImg = shareView.findViewById(R.id.shareImg);
        ImageHelper.showBitmap(loader.context, shareImg, bitmap);
        TextView shareButton = shareView.findViewById(R.id.shareButton);
        TextView cancelButton = shareView.findViewById(R.id.cancelButton);
        TextView saveButton = shareView.findViewById(R.id.saveButton);
        shareButton.setOnClickListener(new ShareClickListener(this, shareView));
        cancelButton.setOnClickListener(new CancelClickListener(this, shareView));
        // A fresh flag for each card, so each card's save button writes to the album at most once,
        // independently of other cards.
        int[] saveFlag = new int[]{0};
        saveButton.setOnClickListener(new SaveClickListener(this, saveFlag));
        loader.container.addView(shareView);
    }
}
