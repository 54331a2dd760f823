package com.huawei.mw.plugin.wifioffload.activity;

import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;

/**
 * Switch listener that passes the new checked state to onSwitchChanged on the outer activity.
 */
final class WifiOffloadActivity$3$5 implements SlipButtonView.OnChangedListener {
        final WifiOffloadActivity$3 parent;

        WifiOffloadActivity$3$5(WifiOffloadActivity$3 outer) {
            this.parent = outer;
        }

        @Override
        public final void onChanged(boolean checked) {
            this.parent.activity.onSwitchChanged(checked);
        }
    }
