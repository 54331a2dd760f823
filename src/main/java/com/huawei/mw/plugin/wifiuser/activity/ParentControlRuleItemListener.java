package com.huawei.mw.plugin.wifiuser.activity;

import android.content.Intent;
import android.util.Log;

import cafebabe.FileLogger;

import com.huawei.mw.plugin.wifiuser.util.ParentControlAdapter;

import java.io.Serializable;

/**
 * Row callbacks from the adapter. position indexes timeControlModel's rule list.
 */
final class ParentControlRuleItemListener implements ParentControlAdapter.ParentControlListener
{
    final ParentControlRuleManagerActivity activity;

    ParentControlRuleItemListener(ParentControlRuleManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {
        if (activity.timeControlModel == null ||
            activity.timeControlModel.getMacFilterList() == null) {
            FileLogger.writeLog(Log.INFO, "ParentControlRuleManage",
                FileLogger.joinArgs(new Object[]{"onItemClick timeControlInfo == null"}));
            return;
        }
        if (position < 0 || position
            >= activity.timeControlModel.getMacFilterList().size()) {
            FileLogger.writeLog(Log.INFO, "ParentControlRuleManage",
                FileLogger.joinArgs(new Object[]{"onItemClick timeControlInfo size"}));
            return;
        }
        Intent intent = new Intent(activity,
            NewTimeModeRuleActivity.class);
        intent.putExtra("isModify", true);
        // Device budget for the edit screen: 128 minus the devices across all rules, this rule's
        // own devices included.
        intent.putExtra("maxCount", 128 - activity.deviceCount);
        // The rule itself is passed so the edit screen starts from its current settings.
        intent.putExtra("rulesDeviceList", (Serializable) activity.timeControlModel.getMacFilterList().get(position));

        activity.startActivity(intent);
    }

    @Override
    public final void onSwitchChanged(int position, boolean isEnable) {
        ParentControlRuleManagerActivity.switchRuleEnable(activity, isEnable, position);
    }
}
