/*
 * Checks that profile edits reach the server started by startServer. A generated JPEG is returned
 * to the profile screen as the picked photo, the uCrop screen runs on it and is confirmed, and the
 * size of the cropped file is compared with what the server serves under that file's name. A
 * nickname is then set and searched for in the server's saved state file. Activity results are
 * passed back by hand with receiveResult, and waitFor polls the asynchronous crop and uploads.
 * SelfSetMatrix stops the crop view's self-assigned matrix from being emptied.
 */
package com.norvero.wordapp.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.norvero.wordapp.AppTestCase;
import com.norvero.wordapp.MainActivity;
import com.norvero.wordapp.R;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyMatrix;

import app.data.AppContext;

/** The network parts of the profile: the cropped avatar is uploaded and served; the nickname reaches the server. */
public class ProfileNetworkTest extends AppTestCase {

    @Test
    @Config(shadows = SelfSetMatrix.class)
    public void avatarAndNicknameReachTheServer() throws Exception {
        startServer();
        String phone = newPhone("135");
        serverLogin(phone);
        storeAccount(phone);
        // Read-storage permission is granted before the photo is picked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = launch(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(2).select();
        main.findViewById(R.id.image_head).performClick();
        UserInfoActivity profile = follow(main, UserInfoActivity.class);

        // the picker returns a photo; the crop screen opens on it and its confirm writes the square copy
        profile.binding.headAction.performClick();
        // The first started-for-result intent is the picker. Its intent is reused as the request
        // the reply answers.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        File photo = new File(profile.getCacheDir(), "photo.jpg");
        writeJpeg(photo);
        // The reply's data is a file URI for the JPEG in the cache directory.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Receiving the photo makes the profile start the crop screen next.
        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        Menu toolbar = ((Toolbar) cropper.findViewById(com.yalantis.ucrop.R.id.toolbar)).getMenu();
        // Waits until the crop menu item is visible, which the test treats as the photo being
        // loaded.
        waitFor("the photo in the crop screen", () -> toolbar.findItem(com.yalantis.ucrop.R.id.menu_crop).isVisible());
        toolbar.performIdentifierAction(com.yalantis.ucrop.R.id.menu_crop, 0);
        waitFor("the cropped photo", cropper::isFinishing);
        // Passes the crop result back under the crop request so the profile starts the upload.
        shadowOf(profile).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The output URI is read from the request intent, so it is known without parsing the
        // result intent.
        Uri out = crop.getParcelableExtra("com.yalantis.ucrop.OutputUri");

        // The screen's next post shows the cropped file through ImageView.setImageURI, which
        // Robolectric's legacy graphics cannot decode from a file descriptor: that post fails here.
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (NullPointerException hostCannotDecodeFromAFile) {
            // only the preview is lost; the upload goes on
        }
        // The served address ends with the cropped file's name.
        String avatar = "https://static.example/headimg/" + new File(out.getPath()).getName();
        // get returns 0 on any error, so the wait keeps polling until the file is served.
        waitFor("the avatar upload", () -> get(avatar) > 0);
        // The served byte count must equal the cropped file's size exactly.
        assertEquals(Files.size(Paths.get(out.getPath())), get(avatar));

        // the nickname
        profile.binding.nicknameAction.performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.text_content)).setText("小明" + phone);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        // The nickname changes locally at once, while the server copy is polled.
        assertEquals("小明" + phone, AppContext.getInstance().userStats.getNickname());
        // Appending the phone makes the name unique to this account in the shared state file.
        waitFor("the nickname on the server", () -> state().contains("小明" + phone));
        assertTrue(state().contains(avatar));
    }

    /** Robolectric's legacy Matrix empties a matrix set from itself, which the crop view does on each move. */
    @Implements(Matrix.class)
    public static class SelfSetMatrix extends ShadowLegacyMatrix {
        /**
         * The Matrix behind this shadow, compared with src by identity.
         */
        @RealObject Matrix real;

        @Implementation
        @Override
        protected void set(Matrix src) {
            // Assigning a matrix to itself does nothing; any other source is copied as usual.
            if (src != real) super.set(src);
        }
    }

    /**
     * A 64 by 64 RGB image, all pixels zero, written as JPEG for the picker and crop to read.
     */
    private static void writeJpeg(File file) throws Exception {
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", file);
    }

    /**
     * Returns the length of the body, or 0 on any failure. An empty body also gives 0.
     */
    private static long get(String url) {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return in.readAllBytes().length;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Reads the state file relative to the working directory. Any failure gives an empty string,
     * so the contains checks simply fail.
     */
    private static String state() {
        try {
            return new String(Files.readAllBytes(Paths.get("target/stub-server/state.json")), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}
