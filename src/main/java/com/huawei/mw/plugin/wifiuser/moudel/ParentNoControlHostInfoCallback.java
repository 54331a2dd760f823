package com.huawei.mw.plugin.wifiuser.moudel;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Receives the getWlanHostInfo reply. Every path except a null or empty host list ends by posting
 * updateViewVisibility to the UI thread.
 */
final class ParentNoControlHostInfoCallback implements ResponseCallback4
{
    final ParentNoControlManagerActivity activity;

    ParentNoControlHostInfoCallback(ParentNoControlManagerActivity activity)
    {
        this.activity = activity;
    }

    public final void onResponse(final BaseEntityModel response)
    {
        // response must be non-null, since errorCode is read before any check.
        if (response.errorCode == 0)
        {
            if (response instanceof WlanHostInfoIoEntityModel)
            {
                WlanHostInfoIoEntityModel baseEntityModel = (WlanHostInfoIoEntityModel) response;
                // A null or empty list returns without any UI update, so the screen keeps the
                // views it already had.
                if (baseEntityModel.getWlanHostList() == null || baseEntityModel.getWlanHostList().isEmpty())
                {
                    return;
                }
                // allHosts takes the response's own list object.
                activity.allHosts = baseEntityModel.getWlanHostList();
                activity.allHosts.toString();
                if (activity.allHosts.size() > 0)
                {
                    for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel innerEntityModel : activity.allHosts)
                    {
                        // Hosts whose vendor class id contains "router" (case-sensitive) are
                        // skipped. getVendorClassId must not return null here.
                        if (!innerEntityModel.getVendorClassId().contains("router"))
                        {
                            activity.hostList.add(innerEntityModel);
                        }
                    }
                }
                activity.hostList.toString();
                activity.hostList = activity.hostList;
                activity.runOnUiThread(new ParentNoControlHostListRefreshTask(this));
            }
            else
            {
                // A success reply of another type filters the allHosts stored from an earlier
                // reply.
                activity.allHosts.toString();
                if (activity.allHosts.size() > 0)
                {
                    for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel innerEntityModel : activity.allHosts)
                    {
                        if (!innerEntityModel.getVendorClassId().contains("router"))
                        {
                            activity.hostList.add(innerEntityModel);
                        }
                    }
                }
                activity.hostList.toString();
                activity.hostList = activity.hostList;
                activity.runOnUiThread(new ParentNoControlOtherTypeRefreshTask(this));
            }
        }
        else
        {
            // An error reply rebuilds from the stored allHosts the same way.
            activity.allHosts.toString();
            if (activity.allHosts.size() > 0)
            {
                for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel innerEntityModel : activity.allHosts)
                {
                    if (!innerEntityModel.getVendorClassId().contains("router"))
                    {
                        activity.hostList.add(innerEntityModel);
                    }
                }
            }
            activity.hostList.toString();
            activity.hostList = activity.hostList;
            activity.runOnUiThread(new ParentNoControlErrorRefreshTask(this));
            return;
        }
    }
}
