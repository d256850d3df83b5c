/*
 * Stand-in for Umeng share-douyin (com.umeng.socialize.douyin), a host share service not served
 * here: the screen the Douyin app returns to after a share; it has nothing to hand on and closes.
 */
package com.umeng.socialize.douyin;

import android.app.Activity;
import android.os.Bundle;

public class DYCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
