package com.huawei.smarthome.family.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.cust.CustCommUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Job C-09: sharing devices by phone number. An empty number is refused with a tip; a typed
 * number goes on, trimmed, with the chosen devices to the member-info page.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareSelectAccountActivityTest {
    @Test
    public void typedNumberGoesOnWithTheDevices() {
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        CustCommUtil.setRegion("ZH");
        HiLinkDeviceEntity lamp = new HiLinkDeviceEntity();
        lamp.setDeviceId("lamp-1");
        ArrayList<HiLinkDeviceEntity> devices = new ArrayList<>();
        devices.add(lamp);
        Intent intent = new Intent().putExtra("selecteddevices", devices).putExtra("shareEntranceFrom", "device");
        ShareSelectAccountActivity page =
            Robolectric.buildActivity(ShareSelectAccountActivity.class, intent).setup().get();

        page.findViewById(R.id.ok_btn).performClick();
        TextView tip = ShadowToast.getLatestToast().getView().findViewById(R.id.message);
        assertEquals(page.getString(R.string.toast_family_account_is_null), tip.getText().toString());

        ((EditText) page.findViewById(R.id.account_num_edit)).setText(" 13800000000 ");
        page.findViewById(R.id.ok_btn).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(SharedPhoneMemberInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000000", next.getStringExtra("phoneNum"));
        assertEquals("device", next.getStringExtra("shareEntranceFrom"));
        assertEquals("lamp-1", ((HiLinkDeviceEntity) ((List<?>) next.getSerializableExtra("selecteddevices")).get(0))
            .getDeviceId());
    }
}
