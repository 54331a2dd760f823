/*
 * Shows a static WiFi help page: initView inflates the layout and fills its help text view with
 * the tips string after passing it through GlobalCapabilityProvider.getMbbAdaptChineseString, and
 * initComplete has nothing to do.
 */
package com.huawei.mw.plugin.settings.activity;

import android.widget.TextView;

import cafebabe.GlobalCapabilityProvider;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.mw.plugin.settings.R;

/***
 * 描述：WiFi帮助页
 */
public class MbbWifiHelpActivity extends HiLinkBaseActivity {

    @Override
    public void initView() {
        mPageTag = "MbbWifiHelpActivity";
        setContentView(R.layout.mbb_layout_wifi_help_page);
        TextView tipsTextView = (TextView) findViewById(R.id.help_text);
        String helpTips = getString(R.string.IDS_mbb_plugin_wifi_help_tips);
        tipsTextView.setText(GlobalCapabilityProvider.getMbbAdaptChineseString(helpTips));
    }

    @Override
    public void initComplete() {

    }
}
