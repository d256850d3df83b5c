/*
 * Stand-in for Umeng share-core (com.umeng.socialize.UMShareAPI), a host share service not served
 * here. The stand-in's share sheets run inside the app, so no other app hands a result back.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
