package com.huawei.smarthome.activity;

import android.webkit.ValueCallback;

final class VmallDetailIgnoreValueCallback implements ValueCallback {
    final VmallDetailActivity activity;

    VmallDetailIgnoreValueCallback(VmallDetailActivity vmallDetailActivity) {
        activity = vmallDetailActivity;
    }

    /**
     * Discards the value it receives.
     */
    public void onReceiveValue(Object obj) {

    }

}
