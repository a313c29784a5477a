/*
 * Checks that starting the Robolectric application sets the static application instance, opens the
 * greenDAO database with the six expected tables, and installs OkGo's cookie jar on its HTTP
 * client.
 */
package com.example.h5;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.CookieJarImpl;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Application starts: greenDAO opens mydb.db with its six tables and OkGo is set up. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationOpensTheDatabaseAndTheHttpClient() {
        assertSame(RuntimeEnvironment.getApplication(), MyAppLication.instance);
        // The raw database is queried directly so sqlite_master can list the tables greenDAO
        // created.
        SQLiteDatabase db = (SQLiteDatabase) MyAppLication.daoSession.getDatabase().getRawDatabase();
        Set<String> tables = new HashSet<>();
        try (Cursor c = db.rawQuery("select name from sqlite_master where type = 'table'", null)) {
            while (c.moveToNext()) {
                tables.add(c.getString(0));
            }
        }
        // Only presence is checked; extra tables in the database do not fail the test.
        for (String t : new String[] {"ATTRIBUTE_DATA", "CLASSIFICATION_DATA", "CLOTHING_DATA",
                "LABEL_DATA", "PICTURE_DATA", "USER_DATA"}) {
            assertTrue(t + " in " + tables, tables.contains(t));
        }
        assertTrue(OkGo.getInstance().getOkHttpClient().cookieJar() instanceof CookieJarImpl);
    }
}
