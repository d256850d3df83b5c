package com.norvero.wordapp;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xutils.x;

import app.data.AppContext;
import app.data.DbUtil;
import app.data.WordDatabase;

/**
 * Each test starts the app afresh: the app keeps its open databases and its context in static
 * fields, which outlive one Robolectric application, so they are closed and cleared after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @After
    public void closeApp() throws Exception {
        DbUtil.db.close();
        WordDatabase.database.close();
        AppContext.instance = new AppContext();
        // xUtils keeps the first Application it is given, and with it that test's data folder.
        Field app = x.Ext.class.getDeclaredField("app");
        app.setAccessible(true);
        app.set(null, null);
    }
}
