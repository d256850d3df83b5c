/*
 * Save-button handler for a share card. The one-element saveFlag array, created per card by
 * ShareCardBinder, limits the album write to the first click. Every click still shows the saved
 * toast.
 */
package app.data;

import android.view.View;
import android.widget.Toast;

public class SaveClickListener implements View.OnClickListener {
    public final ShareCardBinder binder;
    public final int[] saveFlag;

    public SaveClickListener(final ShareCardBinder binder, final int[] saveFlag) {
        this.binder = binder;
        this.saveFlag = saveFlag;
    }

    @Override
    public void onClick(View v) {
        if (saveFlag[0] == 0) {
            MyUtils.saveBitmapToAlbum(binder.loader.context, binder.bitmap, "艾宾浩斯背单词" + MyUtils.todayCompactDate());
            saveFlag[0] = 1;
        }
        Toast.makeText(binder.loader.activity, "图片已经保存到相册！", Toast.LENGTH_LONG).show();
    }
}
