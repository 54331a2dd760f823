package com.huawei.mw.plugin.wifiuser.child.fragment;

import com.huawei.hilinkcomp.common.lib.utils.ChildBiUtils;
import com.huawei.mw.plugin.wifiuser.child.adapter.ChildMainTimeFrameAdapter;

final class ChildDeviceCardFragment$22 implements ChildMainTimeFrameAdapter.OnTimeFrameListener {
    final ChildDeviceCardFragment finalCardFragment;

    ChildDeviceCardFragment$22(final ChildDeviceCardFragment finalCardFragment) {
        this.finalCardFragment = finalCardFragment;
    }

    @Override
    public void onSwitchChanged(final int position, final boolean isChecked) {
        if (this.finalCardFragment.mainMessage.getNewFlag() == 1) {
            this.finalCardFragment.updateFrameEnable(position, isChecked);
        }
        else {
            this.finalCardFragment.updateFramesEnable(position, isChecked);
        }
        ChildBiUtils.childBiEvent("switch_status_frame_key", String.valueOf(isChecked));
    }

    @Override
    public void onItemClick() {
        this.finalCardFragment.openDailyInternetTime();
    }
}
