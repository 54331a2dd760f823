/*
 * Shows the parental-control time rules in a list and lets the user add a rule or switch one on or
 * off. Both initComplete and onRestart show a loading dialog, put a fresh TimeControlBuilder on
 * the shared Entity and send it with a ParentControlRuleListCallback. That callback receives this
 * activity and can reach its package-private fields: ruleModels, timeControlModel, ruleCount and
 * deviceCount. onClick and switchRuleEnable read those fields to limit new rules and to find the
 * rule to update. switchRuleEnable is static and takes the activity explicitly, so listeners
 * holding the activity can call it.
 */
package com.huawei.mw.plugin.wifiuser.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceCacheUtils;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.model.DeviceBrandsImageModel;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.TimeControlBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.TimeControlPostBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TimeControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.model.ParentControlModel;
import com.huawei.mw.plugin.wifiuser.moudel.ParentNoControlManagerRuleActivity;
import com.huawei.mw.plugin.wifiuser.util.ParentControlAdapter;

import java.util.ArrayList;
import java.util.List;

public class ParentControlRuleManagerActivity extends HiLinkBaseActivity implements View.OnClickListener {
    Entity entity = Entity.getInstance();
    RelativeLayout noHostLayout;
    /**
     * Checked against the limit of 16 in onClick; it is zero until something else assigns it.
     */
    int ruleCount = 0;
    /**
     * Checked against the limit of 128 in onClick and used to compute how many more devices the
     * add screen may take.
     */
    int deviceCount = 0;
    /**
     * The adapter is built on this list, so the list stays the adapter's backing data.
     */
    List<ParentControlModel> ruleModels;
    private RecyclerView recyclerView;
    ParentControlAdapter adapter;
    /**
     * The last rule set that was fetched. switchRuleEnable reads it by list position, and it stays
     * null until a response sets it.
     */
    TimeControlEntityModel timeControlModel;
    private LinearLayout addBtn;

    @Override
    public void initView() {
        setContentView(R.layout.activity_parent_control_rule_manager);
        recyclerView = (RecyclerView) findViewById(R.id.parent_control_model_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        ruleModels = new ArrayList<ParentControlModel>();
        adapter = new ParentControlAdapter(this, ruleModels);
        recyclerView.setAdapter(adapter);
        noHostLayout = (RelativeLayout) this.findViewById(R.id.rl_show_no_host);
        addBtn = this.findViewById(R.id.add_btn);
        addBtn.setOnClickListener(this);
        // Item events go to a listener that holds this activity, which is how a row toggle can
        // reach switchRuleEnable.
        adapter.listener = new ParentControlRuleItemListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.add_btn) {
            // 最大支持16条规则
            if (ruleCount >= 16 || deviceCount >= 128) {
                ToastUtil.showShortToast(this, getString(R.string.IDS_plugin_parent_control_over_max_count_new));
                return;
            } else {
                BaseEntityModel baseEntityModel = DeviceCacheUtils.getCachedModel("host_info_active");
                // Only blocked when the host list is known and contains nothing but routers
                boolean onlyRouter = false;
                // A cached model that is missing or of another type skips the scan, so the add
                // screen opens.
                if (baseEntityModel instanceof WlanHostInfoIoEntityModel) {
                    WlanHostInfoIoEntityModel devicelitemodel = (WlanHostInfoIoEntityModel) baseEntityModel;
                    if (devicelitemodel != null && devicelitemodel.getWlanHostList()
                        != null && !devicelitemodel.getWlanHostList().isEmpty()) {
                        onlyRouter = true;
                        for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlanHost : devicelitemodel.getWlanHostList()) {
                            // For example, hosts with vendor class ids "router-a" and "router-b"
                            // block the add. One host whose id lacks "router" clears the flag and
                            // ends the scan.
                            if (!wlanHost.getVendorClassId().contains("router")) {
                                onlyRouter = false;
                                break;
                            }
                        }
                    }
                }
                if (onlyRouter) {
                    ToastUtil.showShortToast(this, getString(R.string.parent_control_manager_no_host_device));
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(this, ParentNoControlManagerRuleActivity.class);
                // This passes the number of devices still free, for example 128 - 100 = 28.
                intent.putExtra("maxCount", 128 - deviceCount);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        showLoadingDialog(false);
        // The same request is sent in initComplete, so the list reloads when the activity first
        // finishes setting up and again each time it returns to the foreground.
        Entity entity = this.entity;
        ParentControlRuleListCallback callback = new ParentControlRuleListCallback(this);
        entity.currentBuilder = new TimeControlBuilder();
        Entity.sendRequestDirect(entity.currentBuilder, callback);
    }

    /**
     * Copies icon, icon URL, brand and type from the host list entry whose MAC matches. The match
     * ignores case, and the first match wins. With no match or no host list, deviceModel stays as
     * it was.
     */
    final void fillDeviceInfo(WlanHostInfoIoEntityModel hostInfoWlanHostListModel, String mac,
        ParentControlModel.InnelParentControlModel deviceModel) {
        if (hostInfoWlanHostListModel.getWlanHostList() != null) {
            for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel info
                : hostInfoWlanHostListModel.getWlanHostList()) {
                if (info != null && info.getMacAddress().equalsIgnoreCase(mac)) {
                    // The icon and cloud URL both come from one lookup on the matched host entry.
                    DeviceBrandsImageModel model = GreenChannelImageUtils.getHostInfoDrawable(this, info);
                    deviceModel.setIconDrawable(model.getIconDrawable());
                    deviceModel.setImageUrl(model.getIconCloudUrl());
                    // 设置规则的device的Brand和Type
                    deviceModel.setBrand(info.getActualManu());
                    deviceModel.setType(info.getActualType());
                    break;
                }
            }
        }
    }

    @Override
    public void initComplete() {
        showLoadingDialog(false);
        Entity entity = this.entity;
        ParentControlRuleListCallback callback = new ParentControlRuleListCallback(this);
        entity.currentBuilder = new TimeControlBuilder();
        Entity.sendRequestDirect(entity.currentBuilder, callback);
    }

    /**
     * Sends only the one rule at position, flagged as an update with the new enable state, rather
     * than the whole rule set.
     */
    static void switchRuleEnable(ParentControlRuleManagerActivity activity, boolean isEnable, int position) {
        activity.showLoadingDialog(false, null);
        TimeControlEntityModel timeControlEntityModel = new TimeControlEntityModel();
        // On this early return, and on the range check below, the loading dialog shown above is
        // left as is.
        if (activity.timeControlModel == null || activity.timeControlModel.getMacFilterList() == null) {
            FileLogger.writeLog(Log.INFO, "ParentControlRuleManage",
                FileLogger.joinArgs(new Object[]{"onItemClick timeControlInfo == null"}));
            return;
        }
        // The position comes from the list item, and a refreshed or shorter rule list can leave it
        // out of range.
        if (position < 0 || position >= activity.timeControlModel.getMacFilterList().size()) {
            FileLogger.writeLog(Log.INFO, "ParentControlRuleManage",
                FileLogger.joinArgs(new Object[]{"onItemClick timeControlInfo size"}));
            return;
        }
        timeControlEntityModel.getMacFilterList().add(activity.timeControlModel
            .getMacFilterList().get(position));
        // Index 0 is the rule added on the line above, which is the only rule this request
        // carries.
        timeControlEntityModel.getMacFilterList().get(0).setEnable(isEnable);
        timeControlEntityModel.getMacFilterList().get(0).setAction("update");
        Entity entity = activity.entity;
        ParentControlRuleSwitchCallback callback =
            new ParentControlRuleSwitchCallback(activity, position, isEnable);
        entity.currentBuilder = new TimeControlPostBuilder(timeControlEntityModel);
        Entity.sendPostRequestDirect(entity.currentBuilder, callback);
    }
}
