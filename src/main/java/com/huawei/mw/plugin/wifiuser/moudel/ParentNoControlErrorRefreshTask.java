package com.huawei.mw.plugin.wifiuser.moudel;

/**
 * Refreshes the views on the UI thread after an error response.
 */
final class ParentNoControlErrorRefreshTask implements Runnable
{
    final ParentNoControlHostInfoCallback owner;

    ParentNoControlErrorRefreshTask(ParentNoControlHostInfoCallback owner)
    {
        this.owner = owner;
    }

    public final void run()
    {
        owner.activity.updateViewVisibility();
    }
}
