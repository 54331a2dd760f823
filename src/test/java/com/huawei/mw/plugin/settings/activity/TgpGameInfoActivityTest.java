package com.huawei.mw.plugin.settings.activity;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.FakeRouter;
import com.huawei.mw.plugin.settings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Job B-50: PC game pre-download warns when a waiting game package is larger than the USB disk's free space.
 */
@RunWith(RobolectricTestRunner.class)
public class TgpGameInfoActivityTest {
    @Test
    public void warnsWhenPackageExceedsUsbSpace() {
        FakeRouter.install(Entity.DEVICE_TYPE.HOME)
            .reply("/api/system/usbdevice", "[{\"name\":\"usb1\",\"capacity\":\"1\",\"usedSpace\":\"0.5\"}]")
            .reply("/api/app/tgpgameswitch", "{\"errcode\":0,\"tgpLoadUpEnable\":1}")
            .reply("/api/app/tgpgameinfo", "[{\"gameId\":1,\"gameName\":\"Game\",\"curVersion\":\"1.0\","
                + "\"newVersion\":\"2.0\",\"packageSize\":1000000,\"updateState\":0}]");
        TgpGameInfoActivity activity = Robolectric.buildActivity(TgpGameInfoActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.sdUnavailableLayout.getVisibility());
        assertEquals(activity.getString(R.string.IDS_plugin_qos_game_usb_no_space), activity.sdUnavailableText.getText().toString());
    }
}
