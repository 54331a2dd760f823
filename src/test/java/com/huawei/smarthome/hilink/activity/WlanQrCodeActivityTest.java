package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.smarthome.hilink.R;

import cafebabe.DeviceCacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job A-48: the WeChat-type Wi-Fi QR pages, one per SSID with the guest network first; a refused
 * request shows the failure tip.
 */
@RunWith(RobolectricTestRunner.class)
public class WlanQrCodeActivityTest {
    private FakeRouter router;

    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
        WifiFeatureSwitchEntityModel features = new WifiFeatureSwitchEntityModel();
        features.setQrCodeSwitch(WlanQrCodeActivity.WEI_XIN_CODE_TYPE);
        DeviceCacheUtils.put("wifi-feature-switch", features);
        router = FakeRouter.mbb();
    }

    @After
    public void tearDown() {
        FakeRouter.reset();
    }

    @Test
    public void oneCodePerSsidGuestFirst() {
        router.answer("/api/wlan/wifi-qrcode-info", "<response><url>https://w.example/q?</url><key_version>1"
            + "</key_version><Ssids><Ssid><radio_index>0</radio_index><isGuestNetwork>0</isGuestNetwork>"
            + "<ssid_pwd>c1</ssid_pwd><iv>v1</iv></Ssid><Ssid><radio_index>0</radio_index><isGuestNetwork>1"
            + "</isGuestNetwork><ssid_pwd>c2</ssid_pwd><iv>v2</iv></Ssid></Ssids></response>");
        WlanQrCodeActivity activity = Robolectric.buildActivity(WlanQrCodeActivity.class, new Intent()).setup().get();
        RecyclerView pages = activity.findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = pages.getAdapter();
        assertEquals(2, adapter.getItemCount());
        RecyclerView.ViewHolder holder = adapter.createViewHolder(pages, 0);
        adapter.bindViewHolder(holder, 0);
        assertEquals(activity.getString(R.string.IDS_main_mbb_menu_subtitle_guest),
            ((TextView) holder.itemView.findViewById(R.id.wifi_code_name)).getText().toString());
        adapter.bindViewHolder(holder, 1);
        assertEquals(activity.getString(R.string.IDS_mbb_wlan_qr_code_wifi_2G),
            ((TextView) holder.itemView.findViewById(R.id.wifi_code_name)).getText().toString());
    }

    @Test
    public void refusedRequestShowsFailureTip() {
        router.answer("/api/wlan/wifi-qrcode-info", "<error><code>100002</code><message></message></error>");
        WlanQrCodeActivity activity = Robolectric.buildActivity(WlanQrCodeActivity.class, new Intent()).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_obtain_qr_code_failed_tip).getVisibility());
    }
}
