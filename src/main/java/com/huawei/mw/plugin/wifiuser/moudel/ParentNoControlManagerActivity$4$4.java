package com.huawei.mw.plugin.wifiuser.moudel;

/**
 * Refreshes the views on the UI thread after a successful host-list response.
 */
final class ParentNoControlManagerActivity$4$4 implements Runnable
{
    final ParentNoControlManagerActivity$4 owner;

    ParentNoControlManagerActivity$4$4(ParentNoControlManagerActivity$4 owner)
    {
        this.owner = owner;
    }

    public final void run()
    {
        owner.activity.updateViewVisibility();
    }
}
