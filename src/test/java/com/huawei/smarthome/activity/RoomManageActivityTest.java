package com.huawei.smarthome.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.cust.CustCommUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job C-07: room management. With no rooms the empty page shows; adding a room while signed out
 * is refused with the "no login" tip.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomManageActivityTest {
    @Test
    public void noRoomsAndAddNeedsSignIn() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("ZH");
        RoomManageActivity page = Robolectric.buildActivity(RoomManageActivity.class).setup().get();
        assertEquals(View.VISIBLE, page.findViewById(R.id.no_room).getVisibility());

        page.findViewById(R.id.ok_btn).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        TextView tip = ShadowToast.getLatestToast().getView().findViewById(R.id.message);
        assertEquals(page.getString(R.string.no_login), tip.getText().toString());
    }
}
