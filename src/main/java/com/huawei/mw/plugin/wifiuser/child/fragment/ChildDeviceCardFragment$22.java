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
        if (this.finalCardFragment.childDevice.getNewFlag() == 1) {
            ChildDeviceCardFragment.access$11800(this.finalCardFragment, position, isChecked);
        }
        else {
            ChildDeviceCardFragment.access$11900(this.finalCardFragment, position, isChecked);
        }
        ChildBiUtils.childBiEvent("switch_status_frame_key", String.valueOf(isChecked));
    }

    @Override
    public void onItemClick() {
        this.finalCardFragment.handleTimeFrameClick();
    }
}
