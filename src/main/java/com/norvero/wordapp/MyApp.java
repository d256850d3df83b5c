/*
 * Sets up process-wide state once, before any screen runs. It stores the application context
 * statically and initialises xUtils. It opens both databases in the order WordDatabase needs. It
 * copies the screen density and pixel size into Screen's static fields for code that sizes views
 * without a Context.
 */
package com.norvero.wordapp;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import com.norvero.wordapp.utils.Screen;

import org.xutils.x;

import app.data.DbUtil;
import app.data.WordDatabase;

/**
 * The application: opens the databases before any screen reads them (BaseActivity already does in
 * attachBaseContext).
 */
public class MyApp extends Application {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        x.Ext.init(this);
        // WordDatabase reads its copy's version from a key_value row, so ete.db opens first.
        DbUtil.initDatabase(this);
        WordDatabase.initDatabase(this);

        // The display size is read once, here at process start.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Screen.density = metrics.density;
        Screen.screenWidth = metrics.widthPixels;
        Screen.screenHeight = metrics.heightPixels;
    }
}
