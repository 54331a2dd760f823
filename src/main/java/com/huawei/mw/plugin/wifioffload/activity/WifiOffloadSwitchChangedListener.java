package com.huawei.mw.plugin.wifioffload.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

/**
 * Switch listener that passes the new checked state to onSwitchChanged on the outer activity.
 */
final class WifiOffloadSwitchChangedListener implements SlipButtonView.OnChangedListener {
        final WifiOffloadHandoverSettingCallback parent;

        WifiOffloadSwitchChangedListener(WifiOffloadHandoverSettingCallback outer) {
            this.parent = outer;
        }

        @Override
        public final void onChanged(boolean checked) {
            this.parent.activity.onSwitchChanged(checked);
        }
    }
