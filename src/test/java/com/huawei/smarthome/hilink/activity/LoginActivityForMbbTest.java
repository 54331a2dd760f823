package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.smarthome.hilink.R;

import cafebabe.KeyHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * Job A-31: the MBB login enables its button only with a password, and a device that does not answer
 * gives the authentication error and clears the password.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityForMbbTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
        // A test key in place of the app's hidden one; the screen stores its own AES key with it.
        KeyHolder.setKey(new byte[] {16});
    }

    @After
    public void tearDown() {
        KeyHolder.setKey(null);
    }

    @Test
    public void unansweredLoginShowsAuthError() {
        LoginActivityForMbb activity = Robolectric.buildActivity(LoginActivityForMbb.class, new Intent())
            .setup().get();
        EditText pwd = activity.findViewById(R.id.device_pw);
        assertFalse(activity.findViewById(R.id.btn_login).isEnabled());
        pwd.setText("admin123");
        assertTrue(activity.findViewById(R.id.btn_login).isEnabled());
        activity.findViewById(R.id.btn_login).performClick();
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        TextView toast = ShadowToast.getLatestToast().getView()
            .findViewById(com.huawei.hilinkcomp.common.lib.R.id.toast_message);
        assertEquals(activity.getString(R.string.IDS_plugin_devicelist_local_auth_error), toast.getText().toString());
        assertEquals("", pwd.getText().toString());
    }
}
