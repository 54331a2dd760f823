package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.smarthome.hilink.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job A-21: the admin password form rates the new password and allows saving only with both the
 * current and the new password.
 */
@RunWith(RobolectricTestRunner.class)
public class RouterChangeCipherActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
    }

    @Test
    public void ratesPasswordAndNeedsBothFields() {
        RouterChangeCipherActivity activity = Robolectric.buildActivity(RouterChangeCipherActivity.class,
            new Intent()).setup().get();
        EditText newCipher = activity.findViewById(R.id.change_cipher_new_edit);
        TextView level = activity.findViewById(R.id.change_cipher_new_level);
        newCipher.setText("aaa");
        assertEquals(activity.getString(R.string.IDS_plugin_offload_wifi_single_weak), level.getText().toString());
        newCipher.setText("Xy7#kP9!qL2$");
        assertEquals(activity.getString(R.string.IDS_plugin_offload_wifi_single_strong), level.getText().toString());
        assertFalse(activity.findViewById(R.id.save_time_btn).isEnabled());
        ((EditText) activity.findViewById(R.id.change_cipher_current_edit)).setText("admin123");
        assertTrue(activity.findViewById(R.id.save_time_btn).isEnabled());
    }
}
