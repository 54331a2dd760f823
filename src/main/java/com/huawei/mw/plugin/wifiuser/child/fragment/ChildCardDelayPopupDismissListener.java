package com.huawei.mw.plugin.wifiuser.child.fragment;

import android.widget.PopupWindow;

import com.huawei.mw.plugin.wifiuser.R;

final class ChildCardDelayPopupDismissListener implements PopupWindow.OnDismissListener {
    final ChildDeviceCardFragment finalCardFragment;

    ChildCardDelayPopupDismissListener(final ChildDeviceCardFragment finalCardFragment) {
        this.finalCardFragment = finalCardFragment;
    }

    @Override
    public void onDismiss() {
        if (this.finalCardFragment.networkMoreImage != null) {
            if (this.finalCardFragment.networkDelayEnabled) {
                this.finalCardFragment.networkMoreImage.setImageResource(R.drawable.ic_blue_down);
            }
            else {
                this.finalCardFragment.networkMoreImage.setImageResource(R.drawable.ic_spinner);
            }
        }
    }
}
