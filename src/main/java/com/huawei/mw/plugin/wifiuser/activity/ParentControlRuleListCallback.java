package com.huawei.mw.plugin.wifiuser.activity;

import androidx.core.content.ContextCompat;

import cafebabe.DeviceCacheUtils;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TimeControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TimeControlEntityModel.InnerTimeControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.model.ParentControlModel;

import java.util.Locale;

/**
 * Handles the rule-list response by rebuilding ruleModels, ruleCount and deviceCount, and shows
 * the empty view when there are no rules. A failed or unexpected response closes the screen.
 */
final class ParentControlRuleListCallback implements ResponseCallback4
{
    final ParentControlRuleManagerActivity activity;

    ParentControlRuleListCallback(ParentControlRuleManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel)
    {
        activity.dismissLoadingDialog();
        if ((baseEntityModel instanceof TimeControlEntityModel) &&
            baseEntityModel.errorCode == 0) {
            activity.timeControlModel = (TimeControlEntityModel)baseEntityModel;
            BaseEntityModel hostInfoBaseEntityModel = DeviceCacheUtils.getCachedModel("host_info_active");
            // Without cached host info the list is not rebuilt, even though timeControlModel
            // already holds the new response.
            if (!(hostInfoBaseEntityModel instanceof WlanHostInfoIoEntityModel)) {
                return;
            }
            WlanHostInfoIoEntityModel hostInfoWlanHostListModel = (WlanHostInfoIoEntityModel)
                hostInfoBaseEntityModel;
            if (activity.timeControlModel == null || activity.timeControlModel.getMacFilterList() == null) {
                return;
            }
            activity.ruleModels.clear();
            // Reset before the loop so a reload does not add to the previous total.
            activity.deviceCount = 0;
            for (InnerTimeControlEntityModel info : activity.timeControlModel.getMacFilterList()) {
                if (info != null) {
                    ParentControlModel model = new ParentControlModel();
                    // True only when all seven days are enabled.
                    boolean week = info.isSundayEnable()
                        && info.isMondayEnable() && info.isTuesdayEnable();
                    week = week && info.isWednesdayEnable() && info.isThursdayEnable();
                    week = week && info.isFridayEnable() && info.isSaturdayEnable();
                    String repeatDay = "";
                    // Time mode 0 and an all-week rule both show the "every day" label. Otherwise
                    // the enabled days are listed starting from Sunday, each followed by a space,
                    // and a rule with no days gives an empty string.
                    if (info.getTimeMode() == 0) {
                        repeatDay = activity.getString(
                            R.string.IDS_plugin_parent_control_time_model_everyday);
                    } else if (week) {
                        repeatDay = activity.getString(
                            R.string.IDS_plugin_parent_control_time_model_everyday);
                    } else {
                        StringBuilder builder = new StringBuilder();
                        if (info.isSundayEnable()) {
                            builder.append(activity.getString(
                                R.string.IDS_plugin_parent_control_sunday)).append(" ");
                        }
                        if (info.isMondayEnable()) {
                            builder.append(activity.getString(
                                R.string.IDS_plugin_parent_control_monday)).append(" ");
                        }
                        if (info.isTuesdayEnable()) {
                            builder.append(activity.getString(
                                R.string.IDS_plugin_parent_control_tuesday)).append(" ");
                        }
                        if (info.isWednesdayEnable()) {
                            builder.append(activity.getString(
                                R.string.IDS_plugin_parent_control_wednesday)).append(" ");
                        }
                        if (info.isThursdayEnable()) {
                            builder.append(activity.getString(
                                R.string.IDS_plugin_parent_control_thuesday)).append(" ");
                        }
                        if (info.isFridayEnable()) {
                            builder.append(
                                activity.getString(R.string.IDS_plugin_parent_control_friday)).append(" ");
                        }
                        if (info.isSaturdayEnable()) {
                            builder.append(activity.getString(
                                R.string.IDS_plugin_parent_control_saturday)).append(" ");
                        }
                        repeatDay = builder.toString();
                    }
                    model.setRepeatDay(repeatDay);
                    model.setEnable(info.isEnable());
                    // Locale.ROOT keeps the "from-to" text independent of the device locale.
                    model.setRepeatTime(String.format(Locale.ROOT, "%s-%s", info.getDailyFrom(),
                        info.getDailyTo()));
                    for (int index = 0; index < info.getDevices().size(); index++) {
                        ParentControlModel.InnelParentControlModel deviceModel = new ParentControlModel.InnelParentControlModel();
                        // There may be fewer names than devices. Devices beyond the name list get
                        // no name.
                        if (info.getDeviceNames().size() > index) {
                            deviceModel.setDeviceName(info.getDeviceNames().get(index));
                        }
                        // This default icon is replaced by fillDeviceInfo when the MAC is found in
                        // the host cache.
                        deviceModel.setIconDrawable(ContextCompat.getDrawable(activity,
                                R.drawable.wireless_common));
                        activity.fillDeviceInfo(hostInfoWlanHostListModel, info.getDevices().get(index), deviceModel);
                        model.getInnelModels().add(deviceModel);
                    }
                    activity.ruleModels.add(model);

                    // Counts device entries over all rules, e.g. rules with 3 and 5 devices give
                    // 8. This total feeds the 128-device limit.
                    activity.deviceCount += model.getInnelModels().size();
                }
            }
            // Null entries are skipped, so ruleCount counts only the rows that were built.
            activity.ruleCount = activity.ruleModels.size();
            activity.adapter.notifyDataSetChanged();
            if (activity.ruleModels.size() == 0) {
                activity.noHostLayout.setVisibility(android.view.View.VISIBLE);
            } else {
                activity.noHostLayout.setVisibility(android.view.View.GONE);
            }
        } else {
            // 获取规则列表失败
            ToastUtil.showShortToast(activity,
                activity.getString(R.string.IDS_plugin_parent_control_get_macfilter_failed));
            activity.finish();
        }
    }
}
