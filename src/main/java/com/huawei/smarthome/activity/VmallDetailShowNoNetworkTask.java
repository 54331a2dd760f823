package com.huawei.smarthome.activity;

final class VmallDetailShowNoNetworkTask implements Runnable {
    final VmallDetailActivity activity;

    VmallDetailShowNoNetworkTask(VmallDetailActivity vmallDetailActivity) {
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
