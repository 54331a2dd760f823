/*
 * Shows a third-party product's usage instructions under a fixed title, accepting any URL the base
 * whitelist passes, intercepting no navigation and leaving screenshot protection off.
 */
package com.huawei.smarthome.mine.thirdparty.ui.activity;

import android.net.Uri;

import com.huawei.smarthome.R;

/**
 * 在H5界面中打开三方产品使用说明的链接
 */
public class ThirdDeviceDetailSupportActivity extends ThirdBaseWebActivity {

    private static final String TAG = ThirdDeviceDetailSupportActivity.class.getSimpleName();

    @Override
    public final String getPageTitle() {
        return getString(R.string.smarthome_third_part_device_detail_support);
    }

    @Override
    public final boolean isUrlAccepted() {
        return true;
    }

    @Override
    public final boolean isNetworkMonitored() {
        return false;
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public final boolean shouldInterceptUri(Uri uri) {
        return false;
    }
}
