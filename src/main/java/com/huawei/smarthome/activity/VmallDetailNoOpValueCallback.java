package com.huawei.smarthome.activity;

import android.webkit.ValueCallback;

final class VmallDetailNoOpValueCallback implements ValueCallback {
    final VmallDetailActivity activity;

    VmallDetailNoOpValueCallback(VmallDetailActivity vmallDetailActivity) {
        activity = vmallDetailActivity;
    }

    /**
     * Discards the value it receives.
     */
    public void onReceiveValue(Object obj) {

    }

}
