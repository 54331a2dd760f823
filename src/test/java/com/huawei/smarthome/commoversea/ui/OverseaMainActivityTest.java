package com.huawei.smarthome.commoversea.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import cafebabe.AppContextHolder;
import cafebabe.KeyHolder;
import cafebabe.LanguageUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.smarthome.commoversea.R;
import com.huawei.smarthome.commoversea.ui.fragment.GlobalHomeFragment;
import com.huawei.smarthome.commoversea.ui.fragment.NoDeviceFragment;
import com.huawei.smarthome.cust.CustCommUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job C-36: the global-region home without devices shows the "no device" page with its own add
 * button, and the top add button is hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class OverseaMainActivityTest {
    @Test
    public void noDevicesShowsEmptyPage() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("OVERSEA");
        // What the app's start gives this screen: the hilink context and a root key (test key in
        // place of the hidden one).
        App.getInstance().init(RuntimeEnvironment.getApplication());
        KeyHolder.setKey(new byte[] {16});
        OverseaMainActivity page = Robolectric.buildActivity(OverseaMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        GlobalHomeFragment home = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof GlobalHomeFragment) {
                home = (GlobalHomeFragment) f;
            }
        }
        Fragment child = home.getChildFragmentManager().findFragmentById(R.id.fragment_container_global);
        assertTrue(String.valueOf(child), child instanceof NoDeviceFragment);
        assertEquals(View.INVISIBLE, home.getView().findViewById(R.id.rl_add_device).getVisibility());
    }
}
