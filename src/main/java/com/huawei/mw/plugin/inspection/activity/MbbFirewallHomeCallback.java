package com.huawei.mw.plugin.inspection.activity;

import android.view.View;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.firewall.HomeShieldView;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbFirewallHomeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.inspection.R;
import com.huawei.mw.plugin.inspection.model.mbbfirewall.MbbDefenseViolentModel;
import com.huawei.mw.plugin.inspection.model.mbbfirewall.MbbHealthNetModel;
import com.huawei.mw.plugin.inspection.model.mbbfirewall.MbbSecurityFirewallModel;

import java.util.List;
import java.util.Locale;

/**
 * Handles the firewall home response for both the first load and reloads. showError decides
 * whether a failure hides the content and shows a toast.
 */
final class MbbFirewallHomeCallback
        implements ResponseCallback4 {
    final  MbbFirewallActivity activity;

    MbbFirewallHomeCallback(MbbFirewallActivity activity, boolean showError) {
        this.activity = activity;
        this.showError = showError;
    }

    final boolean showError;

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // When the activity is finishing nothing is touched, not even the loading dialog.
        if (activity.isFinishing()) {
            return;
        }
        activity.dismissLoadingDialog();
        if (baseEntityModel instanceof MbbFirewallHomeEntityModel
                && baseEntityModel.errorCode == 0) {
            MbbFirewallHomeEntityModel featureModel = (MbbFirewallHomeEntityModel) baseEntityModel;
            if (featureModel != null) {
                // 0：防恶意破解，3：恶意网站防护
                List<MbbFirewallHomeEntityModel.FireWallFeature> features = featureModel.getFeatures();
                // A null feature list leaves the previous content, counts and shield as they were.
                if (features != null) {
                    activity.mScrollView.setVisibility(View.VISIBLE);
                    // Rebuilt from scratch on every response so reloads do not duplicate entries.
                    activity.firewallModels.clear();
                    for (MbbFirewallHomeEntityModel.FireWallFeature feature : features) {
                        if (feature == null) {
                            continue;
                        }
                        int type = feature.getType();
                        // Types other than 0 and 3 are skipped; they add no model and no count.
                        if (type == 0) {
                            // If a type appears more than once, the later count wins, but each
                            // occurrence adds its own model.
                            activity.crackCount = feature.getCount();
                            MbbSecurityFirewallModel firewallCrack = new MbbDefenseViolentModel();
                            firewallCrack.setEnable(feature.isEnable());
                            activity.firewallModels.add(firewallCrack);
                        } else if (type == 3) {
                            activity.interceptCount = feature.getCount();
                            MbbSecurityFirewallModel protectMalwareSite = new MbbHealthNetModel();
                            protectMalwareSite.setEnable(feature.isEnable());
                            activity.firewallModels.add(protectMalwareSite);
                        }
                    }
                    activity.adapter.firewallModels = activity.firewallModels;
                    activity.adapter.notifyDataSetChanged();
                    // Counts the features that are off. For example, crack protection on and site
                    // protection off gives 1.
                    int enableNum = 0;
                    for (MbbSecurityFirewallModel model : activity.firewallModels) {
                        if (model == null) {
                            continue;
                        }
                        if (model.isEnable()) {
                            model.setStatus(MbbSecurityFirewallModel.ProtectStatus.PROTECTED);
                        } else {
                            model.setStatus(MbbSecurityFirewallModel.ProtectStatus.UNPROTECTED);
                            enableNum++;
                        }
                    }
                    // Also reached when no type 0 or type 3 feature came back, which still shows
                    // the protected shield with 2.
                    if (enableNum == 0) {
                        // 全部开启就显示个绿色的界面，数目填2
                        activity.shieldView
                                .setShieldMessage(HomeShieldView.ShieldStatus.PROTECTED, 2);
                    } else {
                        activity.shieldView.setShieldMessage(
                                HomeShieldView.ShieldStatus.UNPROTECTED, enableNum);
                    }
                    // The count both selects the plural form and fills its placeholder. For
                    // example, 5 gives the plural text for 5.
                    String crackCount = activity.getResources().getQuantityString
                            (R.plurals.home_firewall_crack_count,
                                    activity.crackCount, activity.crackCount);
                    String interceptCount = activity.getResources().getQuantityString
                            (R.plurals.home_firewall_intercept_count,
                                    activity.interceptCount, activity.interceptCount);
                    final String protection = String.format(Locale.ROOT,
                            activity.getString(R.string.firewall_protect_content), crackCount, interceptCount);
                    activity.protectNumView.setText(protection);
                    activity.adapter.firewallModels = activity.firewallModels;
                    activity.adapter.notifyDataSetChanged();
                }
            }
        } else if (showError) {
            // Only the first load hides the list and shows a toast. A failed reload keeps the
            // earlier content visible.
            activity.mScrollView.setVisibility(View.GONE);
            ToastUtil.showShortToast(activity, R.string.IDS_plugin_settings_profile_load_fail);
        }
    }
}
