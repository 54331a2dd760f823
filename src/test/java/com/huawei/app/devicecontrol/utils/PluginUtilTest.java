package com.huawei.app.devicecontrol.utils;

import static org.junit.Assert.assertEquals;

import cafebabe.BaseUtil2;
import cafebabe.DatabaseAccess;
import cafebabe.EmptyDatabaseAccessor;
import cafebabe.PluginServiceProvider;
import cafebabe.RePluginDelegate;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.entity.entity.model.device.PushPluginEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Job E-39: a plugin's grey-release rule ("a-b", "-b", "a-", "n", comma-separated terms) decides
 * whether this user or app version may get it: 0 within, 1 above, 2 below, -1 no rule.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginUtilTest {
    @After
    public void tearDown() {
        RePluginDelegate.setPluginLibrary(null);
        BaseUtil2.setDatabaseAccess(new EmptyDatabaseAccessor());
    }

    @Test
    public void greyReleaseRules() {
        assertEquals(0, PluginUtil.matchedRuleStatus("100-200", 150));
        assertEquals(1, PluginUtil.matchedRuleStatus("100-200", 201));
        assertEquals(2, PluginUtil.matchedRuleStatus("100-200", 99));
        assertEquals(1, PluginUtil.matchedRuleStatus("-100", 101));
        assertEquals(0, PluginUtil.matchedRuleStatus("-100", 100));
        assertEquals(2, PluginUtil.matchedRuleStatus("300-", 299));
        assertEquals(0, PluginUtil.matchedRuleStatus("7,100-200", 150));
        assertEquals(-1, PluginUtil.matchedRuleStatus("", 150));
        assertEquals(-1, PluginUtil.matchedRuleStatus("v2", 150));
    }

    @Test
    public void openingDeletedPluginUninstallsItsPackage() throws Exception {
        Map<String, Object> row = new HashMap<>();
        row.put("_proId", "P1");
        row.put("_idInstalled", 1);
        row.put("_packageName", "com.example.plugin");
        row.put("_pluginState", 2);
        row.put("_appVersionMatch", "0");
        boolean[] isDeleted = {false};
        BaseUtil2.setDatabaseAccess((DatabaseAccess) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {DatabaseAccess.class}, (proxy, method, args) -> {
                if (method.getName().equals("delete")) {
                    isDeleted[0] = true;
                    return 1;
                }
                if (method.getName().equals("query")) {
                    return isDeleted[0] ? Collections.emptyList() : Collections.singletonList(row);
                }
                return null;
            }));
        List<String> uninstalled = new ArrayList<>();
        RePluginDelegate.setPluginLibrary((PluginServiceProvider) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] {PluginServiceProvider.class}, (proxy, method, args) -> {
                if (method.getName().equals("uninstall")) {
                    uninstalled.add((String) args[0]);
                    return true;
                }
                return null;
            }));
        PluginInfoTable installed = PluginUtil.getInstalledPluginInfo("P1");
        HiLinkDeviceEntity entity = new HiLinkDeviceEntity();
        entity.setDeviceId("D1");
        DeviceInfoEntity deviceInfo = new DeviceInfoEntity();
        deviceInfo.setProductId("P1");
        entity.setDeviceInfo(deviceInfo);
        Method launcher = PluginUtil.class.getDeclaredMethod("launcherPluginActivity", PluginInfoTable.class,
            HiLinkDeviceEntity.class, boolean.class, PushPluginEntity.class);
        launcher.setAccessible(true);
        launcher.invoke(null, installed, entity, false, new PushPluginEntity());
        assertEquals(Collections.singletonList("com.example.plugin"), uninstalled);
    }
}
