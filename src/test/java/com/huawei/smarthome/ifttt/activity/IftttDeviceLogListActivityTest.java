package com.huawei.smarthome.ifttt.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import cafebabe.AppContextHolder;
import cafebabe.LanguageUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.cust.CustCommUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job D-24: a device's event history opens with its log list in region ZH and closes at once in
 * other regions.
 */
@RunWith(RobolectricTestRunner.class)
public class IftttDeviceLogListActivityTest {
    @After
    public void tearDown() {
        CustCommUtil.setRegion("ZH");
    }

    private IftttDeviceLogListActivity open() {
        HiLinkDeviceEntity sensor = new HiLinkDeviceEntity();
        sensor.setDeviceId("dev-1");
        return Robolectric.buildActivity(IftttDeviceLogListActivity.class,
            new Intent().putExtra("send_hilink_device_entity_key", sensor)).setup().get();
    }

    @Test
    public void opensInZhOnly() {
        Application app = RuntimeEnvironment.getApplication();
        LanguageUtils.getFontScale();
        AppContextHolder.setContext(app);
        IftttDeviceLogListActivity log = open();
        assertFalse(log.isFinishing());
        assertNotNull(log.findViewById(R.id.fragment_device_log_list_elv));

        CustCommUtil.setRegion("OVERSEA");
        assertTrue(open().isFinishing());
    }
}
