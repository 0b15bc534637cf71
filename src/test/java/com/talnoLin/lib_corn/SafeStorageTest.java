/*
 * Checks that the core's storage wrappers keep values encrypted yet read them back in plain form.
 * The preferences test looks at the raw SharedPreferences file under the wrapper: it must hold
 * exactly the two entries written, with neither the plain key nor the plain token inside, and a
 * new wrapper over the same file must read both values back. The map test checks the same for
 * SafeMap held in memory.
 */
package com.talnoLin.lib_corn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.talnoLin.lib_corn.libs.safe.SafeMap;
import com.talnoLin.lib_corn.libs.safe.SharePreferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * What the app keeps (sign-in token, settings) is stored encrypted and reads back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SafeStorageTest {
    @Rule
    public CoreTestSupport core = new CoreTestSupport();

    @Test
    public void preferencesAreStoredEncryptedAndReadBack() {
        Application app = RuntimeEnvironment.getApplication();
        // put returns the wrapper itself, so the two writes chain.
        new SharePreferences("safe_storage_test", app).put("key_user_token", "token-0123456789").put("key_version", 12);

        SharedPreferences raw = app.getSharedPreferences("safe_storage_test", Context.MODE_PRIVATE);
        // Two entries, one for each value, so nothing else is written to the file.
        assertEquals(2, raw.getAll().size());
        // The key is not stored under its plain name either.
        assertFalse(raw.contains("key_user_token"));
        for (Object stored : raw.getAll().values()) {
            // None of the stored values contains the plain token.
            assertFalse(String.valueOf(stored).contains("token-0123456789"));
        }
        // a new wrapper over the same file, as after a restart of the app
        SharePreferences reopened = new SharePreferences("safe_storage_test", app);
        assertEquals("token-0123456789", reopened.getString("key_user_token", ""));
        assertEquals(12, reopened.getInt("key_version", -1));
    }

    @Test
    public void safeMapKeepsCipherTextAndReadsBackTheValue() {
        SafeMap map = new SafeMap().putEncrypt("count", 12).putEncrypt("name", "李华");

        // getObject returns the stored form, which is not the plain text.
        assertNotEquals("李华", map.getObject("name"));
        // The typed getters decrypt, so the plain values come back.
        assertEquals("李华", map.getString("name", ""));
        assertEquals(12, map.getInt("count", -1));
    }
}
