package com.huawei.smarthome.activity;

final class VmallDetailActivity$15 implements Runnable {
    final VmallDetailActivity activity;

    VmallDetailActivity$15(VmallDetailActivity vmallDetailActivity) {
        activity = vmallDetailActivity;
    }

    /**
     * Both views are removed before re-adding, since addView throws if the child already has a
     * parent.
     */
    public void run() {
        VmallDetailActivity.showNoNetworkView(activity);
        activity.rootContainer.removeView(activity.webView);
        activity.rootContainer.removeView(activity.noNetworkView);
        activity.rootContainer.addView(activity.noNetworkView);
    }
}
