/*
 * Stand-in for Umeng umlink (com.umeng.umlink), a host install-attribution service not served
 * here: receives install parameters and link parameters.
 */
package com.umeng.umlink;

import android.net.Uri;

import java.util.HashMap;

public interface UMLinkListener {
    void onInstall(HashMap<String, String> params, Uri uri);

    void onLink(String link, HashMap<String, String> params);

    void onError(String message);
}
