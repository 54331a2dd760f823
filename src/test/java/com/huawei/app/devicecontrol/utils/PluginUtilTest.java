package com.huawei.app.devicecontrol.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job E-39: a plugin's grey-release rule ("a-b", "-b", "a-", "n", comma-separated terms) decides
 * whether this user or app version may get it: 0 within, 1 above, 2 below, -1 no rule.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginUtilTest {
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
}
