package com.huawei.mw.plugin.wifiuser.moudel;

/**
 * Refreshes the views on the UI thread after a success response of another type.
 */
final class ParentNoControlOtherTypeRefreshTask implements Runnable
{
    final ParentNoControlHostInfoCallback owner;

    ParentNoControlOtherTypeRefreshTask(ParentNoControlHostInfoCallback owner)
    {
        this.owner = owner;
    }

    public final void run()
    {
        owner.activity.updateViewVisibility();
    }
}
