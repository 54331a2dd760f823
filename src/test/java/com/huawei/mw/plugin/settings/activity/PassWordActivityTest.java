package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.settings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Job B-27: changing the admin password refuses a confirmation that differs from the new password, and sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PassWordActivityTest {
    @Test
    public void mismatchedConfirmationIsRefused() {
        FakeRouter router = FakeRouter.install(Entity.DEVICE_TYPE.HOME);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setNetworkInfo(
            ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        PassWordActivity activity = Robolectric.buildActivity(PassWordActivity.class).setup().get();
        int sentOnOpen = router.uris.size();
        activity.oldPasswordEdit.setText("OldPass123");
        activity.newPasswordEdit.setText("NewPass456");
        ((EditText) activity.findViewById(R.id.new_password_2)).setText("NewPass457");
        activity.onSaveClick(null);
        assertEquals(activity.getString(R.string.IDS_plugin_settings_account_wrong_msg),
            ((TextView) activity.findViewById(R.id.new_password_1_tip)).getText().toString());
        assertEquals(sentOnOpen, router.uris.size());
    }
}
