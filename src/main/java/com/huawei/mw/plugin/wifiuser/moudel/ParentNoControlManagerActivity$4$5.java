package com.huawei.mw.plugin.wifiuser.moudel;

/**
 * Refreshes the views on the UI thread after a success response of another type.
 */
final class ParentNoControlManagerActivity$4$5 implements Runnable
{
    final ParentNoControlManagerActivity$4 owner;

    ParentNoControlManagerActivity$4$5(ParentNoControlManagerActivity$4 owner)
    {
        this.owner = owner;
    }

    public final void run()
    {
        owner.activity.updateViewVisibility();
    }
}
