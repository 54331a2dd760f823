/*
 * Background task queued by FamilyNameResultListener that reports a new family name, stores it
 * under "home_title" (the key onCreate reads) and submits it; its identifier is "EditFamilyName".
 */
package com.huawei.smarthome.homepage.activity;

import cafebabe.HomeUtils;
import cafebabe.TimedRunnable;
import cafebabe.AbilityTracker;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;

final class SaveFamilyNameTask extends TimedRunnable
{
    final HomeManageActivity activity;

    final String familyName;

    SaveFamilyNameTask(HomeManageActivity activity, String familyName)
    {
        this.activity = activity;
        this.familyName = familyName;
    }

    public final void doRun()
    {
        // The background label uses the one-based wallpaper position, so an mPosition of 2 is
        // reported as 3.
        String homeBackground = String.format(activity.getString(R.string.smarthome_home_manager_background), Integer.valueOf(activity.mPosition + 1));
        AbilityTracker.reportHomeFamilyInfo("mod_familay_name", familyName, homeBackground);
        DataBaseApi.setInternalStorage("home_title", familyName);
        HomeUtils.modifyFamilyName(familyName);
    }

    public final String getIdentify()
    {
        return "EditFamilyName";
    }
}
