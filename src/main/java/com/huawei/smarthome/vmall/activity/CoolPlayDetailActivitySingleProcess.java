/*
 * A cool-play detail page that differs from its base class only in reporting ZH as its supported
 * region.
 */
package com.huawei.smarthome.vmall.activity;

import com.huawei.smarthome.activity.CoolPlayDetailActivity;

/**
 * 酷玩详情页
 */
public class CoolPlayDetailActivitySingleProcess extends CoolPlayDetailActivity {
    @Override
    public String getSupportRegion() {
        return "ZH";
    }
}
