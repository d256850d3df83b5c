/*
 * Stand-in for Umeng umlink (com.umeng.umlink.MobclickLink), a host install-attribution service
 * not served here. The install link is the data of the intent that started the activity (none by
 * default); its query parameters are the install and link parameters.
 */
package com.umeng.umlink;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

public final class MobclickLink {
    private MobclickLink() {
    }

    public static void getInstallParams(Context context, boolean clipboardEnabled, UMLinkListener listener) {
        Uri uri = context instanceof Activity ? ((Activity) context).getIntent().getData() : null;
        listener.onInstall(queryParams(uri), uri != null ? uri : Uri.EMPTY);
    }

    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (uri == null || uri.isOpaque()) {
            listener.onError("不是有效的链接: " + uri);
            return;
        }
        listener.onLink(uri.toString(), queryParams(uri));
    }

    private static HashMap<String, String> queryParams(Uri uri) {
        HashMap<String, String> params = new HashMap<>();
        if (uri != null && !uri.isOpaque()) {
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        return params;
    }
}
