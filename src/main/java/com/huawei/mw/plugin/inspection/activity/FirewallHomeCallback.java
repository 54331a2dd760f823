/*
 * Applies the firewall home status response to FirewallActivity. On a FirewallHomeEntityModel with
 * errorCode 0, each status entry's type from 0 to 4 selects the item at that index and records
 * whether it is enabled, its counts or its Wi-Fi mode text, and that the type was received. It
 * then rebuilds the displayed list from the received items and sets each item's status, the shield
 * summary and the count text before refreshing the adapter. Any other response marks all five
 * items FAILED and shows the full list.
 */
package com.huawei.mw.plugin.inspection.activity;

import android.text.TextUtils;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.ui.firewall.HomeShieldView;
import com.huawei.hilinkcomp.hilink.entity.entity.model.FirewallHomeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.inspection.R;
import com.huawei.mw.plugin.inspection.model.FireWallItemModel;

import java.util.List;
import java.util.Locale;

final class FirewallHomeCallback implements ResponseCallback4 {
    /**
     * Kept for the whole request so the response can update the activity's fields and views.
     */
    final FirewallActivity activity;

    FirewallHomeCallback(final FirewallActivity activity) {
        this.activity = activity;
    }

    /**
     * onResponse
     *
     * @param baseEntityModel FirewallHomeEntityModel
     */
    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Dismissed first so the dialog from loadFirewallHome closes on both success and failure.
        activity.dismissLoadingDialog();
        // instanceof is false for null, so a null response takes the failure branch.
        boolean result = baseEntityModel instanceof FirewallHomeEntityModel
                && baseEntityModel.errorCode == 0;
        if (result) {
            FirewallHomeEntityModel firewallHomeEntityModel = (FirewallHomeEntityModel) baseEntityModel;
            if (firewallHomeEntityModel != null) {
                List<FirewallHomeEntityModel.FireWallHomeStatus> statusList =
                        firewallHomeEntityModel.getHomeStatuses();
                if (statusList != null) {
                    for (FirewallHomeEntityModel.FireWallHomeStatus firewallHomeStatus : statusList) {
                        if (firewallHomeStatus == null) {
                            continue;
                        }
                        // The type is the index into functionItems. Unknown types are ignored, so
                        // their item is displayed only if its flag is already set.
                        switch (firewallHomeStatus.getType()) {
                            case 0:
                                activity.crackingStatusReceived = true;
                                // 防暴力破解
                                activity.functionItems.get(0).setEnable(firewallHomeStatus.isHasEnable());
                                activity.crackCount = firewallHomeStatus.getProtectCount();
                                break;
                            case 1:
                                activity.floodControlStatusReceived = true;
                                // Wi-Fi防蹭网
                                activity.functionItems.get(1).setEnable(firewallHomeStatus.isHasEnable());
                                // For type 1 the protect count carries a mode code, not a count.
                                // Codes 0, 1 and 2 map to level strings, and any other value
                                // leaves model empty, so the item keeps its current message.
                                int wifiModel = firewallHomeStatus.getProtectCount();
                                String model = "";
                                switch (wifiModel) {
                                    case 0:
                                        model = activity.getString(R.string.pwd_model_level);
                                        break;
                                    case 1:
                                        model = activity.getString(R.string.pwd_permission_level);
                                        break;
                                    case 2:
                                        model = activity.getString(R.string.pwd_white_list_level);
                                        break;
                                    default:
                                        break;
                                }
                                if (!TextUtils.isEmpty(model)) {
                                    // For example, code 2 gives the white list level string, which
                                    // is formatted into firewall_current_model and becomes item
                                    // 1's message.
                                    model = activity.getString(R.string.firewall_current_model, model);
                                    if (activity.functionItems.size() > 1 && activity.functionItems.get(1) != null) {
                                        activity.functionItems.get(1).setFunctionMessage(model);
                                    }
                                }
                                break;

                            case 2:
                                activity.hijackStatusReceived = true;
                                // 网络防劫持
                                activity.functionItems.get(2).setEnable(firewallHomeStatus.isHasEnable());
                                break;

                            case 3:
                                activity.greenNetStatusReceived = true;
                                // 健康上网
                                activity.functionItems.get(3).setEnable(firewallHomeStatus.isHasEnable());
                                activity.interceptCount = firewallHomeStatus.getProtectCount();
                                break;

                            case 4:
                                activity.deviceStatusReceived = true;
                                // 智能设备安全
                                activity.functionItems.get(4).setEnable(firewallHomeStatus.isHasEnable());
                                break;
                            default:
                                break;
                        }
                    }
                    // Rebuilt in fixed index order, so the displayed order follows initComplete
                    // rather than the order of the response.
                    activity.displayedItems.clear();
                    if (activity.crackingStatusReceived && activity.functionItems.size() > 0) {
                        activity.displayedItems.add(activity.functionItems.get(0));
                    }
                    if (activity.floodControlStatusReceived && activity.functionItems.size() > 1) {
                        activity.displayedItems.add(activity.functionItems.get(1));
                    }
                    if (activity.hijackStatusReceived && activity.functionItems.size() > 2) {
                        activity.displayedItems.add(activity.functionItems.get(2));
                    }
                    if (activity.greenNetStatusReceived && activity.functionItems.size() > 3) {
                        activity.displayedItems.add(activity.functionItems.get(3));
                    }
                    if (activity.deviceStatusReceived && activity.functionItems.size() > 4) {
                        activity.displayedItems.add(activity.functionItems.get(4));
                    }

                    // Example: with three items displayed and one disabled, the shield shows
                    // UNPROTECTED with 1. If all three are enabled, it shows PROTECTED with 3.
                    // With none displayed, the count stays 0 and the shield shows PROTECTED with
                    // 0.
                    int unprotectedCount = 0;
                    for (FireWallItemModel itemModel : activity.displayedItems) {
                        if (itemModel.isEnable()) {
                            itemModel.setStatus(FireWallItemModel.Status.PROTECTED);
                        } else {
                            itemModel.setStatus(FireWallItemModel.Status.UNPROTECTED);
                            unprotectedCount++;
                        }
                    }
                    if (unprotectedCount == 0) {
                        activity.shieldView.setShieldMessage(HomeShieldView.ShieldStatus.PROTECTED,
                                activity.displayedItems.size());
                    } else {
                        activity.shieldView.setShieldMessage(HomeShieldView.ShieldStatus.UNPROTECTED,
                                unprotectedCount);
                    }
                    // Uses the counts from the last type 0 and type 3 entries. If a type is
                    // absent, its field keeps its previous value, starting from 0. The first count
                    // argument picks the plural form and the second fills it in.
                    String crackingCount =
                            activity.getResources().getQuantityString(
                                    R.plurals.home_firewall_crack_count,
                                    activity.crackCount,
                                    activity.crackCount);
                    String interceptCount =
                            activity.getResources().getQuantityString(
                                    R.plurals.home_firewall_intercept_count,
                                    activity.interceptCount,
                                    activity.interceptCount);
                    activity.protectNumText.setText(String.format(Locale.ROOT,
                            activity.getString(R.string.firewall_protect_content),
                            crackingCount,
                            interceptCount));
                    if (activity.displayedItems != null) {
                        // Only items whose status type was received are shown, replacing the five
                        // loading items.
                        activity.adapter.functionList.clear();
                        activity.adapter.functionList.addAll(activity.displayedItems);
                        activity.adapter.notifyDataSetChanged();
                    }
                }
            }
        } else {
            // On failure every item, not only the displayed subset, is marked FAILED and the whole
            // list is shown again.
            for (int i = 0; i < activity.functionItems.size(); i++) {
                if (activity.functionItems.get(i) != null) {
                    activity.functionItems.get(i).setStatus(FireWallItemModel.Status.FAILED);
                }
            }
            // 5 matches the number of feature items built in initComplete.
            activity.shieldView.setShieldMessage(HomeShieldView.ShieldStatus.FAILED, 5);
            if (activity.functionItems != null) {
                activity.adapter.functionList.clear();
                activity.adapter.functionList.addAll(activity.functionItems);
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
