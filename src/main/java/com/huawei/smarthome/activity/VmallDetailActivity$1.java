package com.huawei.smarthome.activity;

import android.webkit.ValueCallback;

final class VmallDetailActivity$1 implements ValueCallback {
    final VmallDetailActivity activity;

    VmallDetailActivity$1(VmallDetailActivity vmallDetailActivity) {
        activity = vmallDetailActivity;
    }

    /**
     * Discards the value it receives.
     */
    public void onReceiveValue(Object obj) {

    }

}
