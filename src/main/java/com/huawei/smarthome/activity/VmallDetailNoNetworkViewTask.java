package com.huawei.smarthome.activity;

final class VmallDetailNoNetworkViewTask implements Runnable {
    final VmallDetailActivity activity;

    VmallDetailNoNetworkViewTask(VmallDetailActivity vmallDetailActivity) {
        activity = vmallDetailActivity;
    }

    public void run() {
        // Removing both views first means addView never meets a child that still has a parent.
        activity.rootContainer.removeView(activity.webView);
        activity.rootContainer.removeView(activity.noNetworkView);
        activity.rootContainer.addView(activity.noNetworkView);
    }
}
