package com.huawei.smarthome.hilink.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.smarthome.hilink.R;

import cafebabe.EntityCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job A-05: the static-IP form refuses a subnet mask that is not a contiguous mask; choosing DHCP
 * with no WAN settings known does not leave the page behind a spinner.
 */
@RunWith(RobolectricTestRunner.class)
public class DiagnoseStaticIpActivityTest {
    @Before
    public void setUp() {
        HiLinkTestEnv.prepare();
        EntityCache.put("wanDefaultInfo", new DefaultWanInfoEntityModel());
    }

    @After
    public void tearDown() {
        EntityCache.remove("wanDefaultInfo");
    }

    @Test
    public void nonContiguousMaskIsRefused() {
        DiagnoseStaticIpActivity activity = Robolectric.buildActivity(DiagnoseStaticIpActivity.class, new Intent())
            .setup().get();
        ((EditText) activity.findViewById(R.id.edit_ip_address_edt)).setText("192.168.1.10");
        ((EditText) activity.findViewById(R.id.edit_subnet_mask_edt)).setText("255.0.255.0");
        ((EditText) activity.findViewById(R.id.edit_default_gateway_edt)).setText("192.168.1.1");
        ((EditText) activity.findViewById(R.id.edit_master_dns_edt)).setText("192.168.1.1");
        activity.findViewById(R.id.static_ip_next).performClick();
        TextView toast = ShadowToast.getLatestToast().getView()
            .findViewById(com.huawei.hilinkcomp.common.lib.R.id.toast_message);
        assertEquals(activity.getString(R.string.double_pass_mask_error), toast.getText().toString());
    }

    @Test
    public void dhcpWithoutWanInfoLeavesNoSpinner() {
        EntityCache.remove("wanDefaultInfo");
        DiagnoseStaticIpActivity activity = Robolectric.buildActivity(DiagnoseStaticIpActivity.class, new Intent())
            .setup().get();
        activity.findViewById(R.id.hanlde_config_network_dhcp).performClick();
        assertFalse(activity.isWaitingDialogShowingBase());
    }
}
