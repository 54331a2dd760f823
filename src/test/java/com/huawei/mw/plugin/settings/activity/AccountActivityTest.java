package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Job B-27: logging out asks first, in a dialog whose two buttons say "log out" and "cancel"; cancel keeps
 * the session.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
    @Test
    public void logoutAsksWithNamedButtons() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setNetworkInfo(
            ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        activity.findViewById(R.id.admin_logout_setting).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.IDS_account_setting_logout),
            ((TextView) dialog.findViewById(R.id.ok_button)).getText().toString());
        TextView cancel = dialog.findViewById(R.id.cancel_button);
        assertEquals(activity.getString(R.string.IDS_common_cancel), cancel.getText().toString());
        cancel.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
