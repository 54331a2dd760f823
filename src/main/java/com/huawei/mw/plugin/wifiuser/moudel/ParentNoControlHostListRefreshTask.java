package com.huawei.mw.plugin.wifiuser.moudel;

/**
 * Refreshes the views on the UI thread after a successful host-list response.
 */
final class ParentNoControlHostListRefreshTask implements Runnable
{
    final ParentNoControlHostInfoCallback owner;

    ParentNoControlHostListRefreshTask(ParentNoControlHostInfoCallback owner)
    {
        this.owner = owner;
    }

    public final void run()
    {
        owner.activity.updateViewVisibility();
    }
}
