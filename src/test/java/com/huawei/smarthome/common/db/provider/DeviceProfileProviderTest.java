package com.huawei.smarthome.common.db.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job C-35: the device profile table served to other processes. Rows are written under
 * devices/{prodId} (the bare devices path refuses updates) and read back by query.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceProfileProviderTest {
    private static final String AUTHORITY = "com.huawei.smarthome" + DeviceProfileProvider.PROVIDER_NAME;

    @Test
    public void profileRowsRoundTrip() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(DeviceProfileProvider.class, AUTHORITY);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri devices = Uri.parse("content://" + AUTHORITY + "/devices");

        ContentValues row = new ContentValues();
        row.put("prodId", "P100");
        row.put("profileJson", "{\"a\":1}");
        assertEquals(Uri.withAppendedPath(devices, "P100"), resolver.insert(Uri.withAppendedPath(devices, "P100"), row));

        String[] which = {"P100"};
        try (Cursor cursor = resolver.query(devices, new String[] {"profileJson"}, "prodId=?", which, null)) {
            cursor.moveToFirst();
            assertEquals("{\"a\":1}", cursor.getString(0));
        }
        ContentValues change = new ContentValues();
        change.put("profileJson", "{\"a\":2}");
        Uri item = Uri.withAppendedPath(devices, "P100");
        assertEquals(-1, resolver.update(devices, change, "prodId=?", which));
        assertEquals(1, resolver.update(item, change, "prodId=?", which));
        assertEquals(1, resolver.delete(item, "prodId=?", which));
        assertNull(resolver.query(devices, null, "prodId=?", which, null));
    }
}
