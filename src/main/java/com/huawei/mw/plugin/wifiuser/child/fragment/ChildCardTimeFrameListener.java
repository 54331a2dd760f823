package com.huawei.mw.plugin.wifiuser.child.fragment;

import com.huawei.hilinkcomp.common.lib.utils.ChildBiUtils;
import com.huawei.mw.plugin.wifiuser.child.adapter.ChildMainTimeFrameAdapter;

final class ChildCardTimeFrameListener implements ChildMainTimeFrameAdapter.OnTimeFrameListener {
    final ChildDeviceCardFragment finalCardFragment;

    ChildCardTimeFrameListener(final ChildDeviceCardFragment finalCardFragment) {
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
