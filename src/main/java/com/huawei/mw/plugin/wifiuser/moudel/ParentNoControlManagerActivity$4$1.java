package com.huawei.mw.plugin.wifiuser.moudel;

/**
 * Refreshes the views on the UI thread after an error response.
 */
final class ParentNoControlManagerActivity$4$1 implements Runnable
{
    final ParentNoControlManagerActivity$4 owner;

    ParentNoControlManagerActivity$4$1(ParentNoControlManagerActivity$4 owner)
    {
        this.owner = owner;
    }

    public final void run()
    {
        owner.activity.updateViewVisibility();
    }
}
