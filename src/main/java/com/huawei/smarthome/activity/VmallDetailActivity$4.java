package com.huawei.smarthome.activity;

import android.webkit.ValueCallback;

final class VmallDetailActivity$4 implements ValueCallback {
    final VmallDetailActivity activity;

    VmallDetailActivity$4(VmallDetailActivity vmallDetailActivity) {
        activity = vmallDetailActivity;
    }

    /**
     * Discards the value it receives.
     */
    public void onReceiveValue(Object obj) {

    }

}
