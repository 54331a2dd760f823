/*
 * Shows a settings screen with one switch that turns the bound device's shop assist feature on or
 * off. initView builds the views, hides the switch row when the device's capability model does not
 * report support, and wires the switch so each change sends a POST carrying the new state.
 * initComplete then shows any state held in EntityCache under "shop_assist_status" and sends a GET
 * for the device's current state. The requestAllowed flag keeps at most one switch-driven POST
 * outstanding, and each successful POST writes the model back to that cache key.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;
import cafebabe.ViewUtils5;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.shopassist.ShopAssistStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.ShopAssistInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

public class InternetAppsActivity extends HiLinkBaseActivity implements View.OnClickListener {
    Context context;

    /**
     * Singleton set in initView; each request stores its builder in currentBuilder before sending.
     */
    Entity entity = null;

    private TextView shopAssistText;

    private View lineBelowShopassist;

    private Device device = null;

    private GlobalModuleSwitchIoEntityModel deviceCapability = null;

    protected LinearLayout shopassistSwitchLayout;

    protected SlipButtonView shopassistSwitch;

    /**
     * Model that is both sent and reverted; created empty on the first toggle when neither the
     * cache nor the GET response supplied one.
     */
    protected ShopAssistInfoEntityModel shopAssistInfo;

    /**
     * False from the moment a POST is sent until its response arrives, so toggles made in between
     * are undone instead of sent.
     */
    boolean requestAllowed;

    /**
     * Null entries are skipped, so callers may pass views that were not found in the layout.
     */
    private static void initOnClickListener(View.OnClickListener clickListener, View... views) {
        int viewLength = views.length;
        for (int i = 0; i < viewLength; i++) {
            View view = views[i];
            if (view != null) {
                view.setOnClickListener(clickListener);
            }
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.internet_app_layout);
        // Kept so the POST failure callback can show its toast.
        context = this;
        entity = Entity.getInstance();

        shopassistSwitchLayout = findViewById(R.id.shopassist_switch_layout);
        ViewUtils5.showView(shopassistSwitchLayout);
        shopassistSwitch = findViewById(R.id.shopassist_switch);
        lineBelowShopassist = findViewById(R.id.line_below_shopassist);
        ViewUtils5.showView(lineBelowShopassist);

        requestAllowed = true;
        shopassistSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checked) {
                // Skip changes until the previous request has answered
                if ((!requestAllowed)) {
                    // The switch commits the new state after this callback returns, so the
                    // revert is posted to run after it.
                    shopassistSwitch.post(() -> shopassistSwitch.setChecked(!checked));
                    return;
                }
                // Closed before the request is built so a second toggle during this POST is
                // reverted rather than sent.
                requestAllowed = false;
                if (shopAssistInfo == null) {
                    shopAssistInfo = new ShopAssistInfoEntityModel();
                }
                shopAssistInfo.setGwDangEnable(checked);
                Entity entity = InternetAppsActivity.this.entity;
                // Captures the model that is sent, so the failure path reverts that same object.
                ShopAssistInfoEntityModel tmp = shopAssistInfo;
                ResponseCallback4 upgradeRspCallback = new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel entityModel) {
                        // Reopened on every response, failed or not, so the switch never stays
                        // locked after an answer.
                        requestAllowed = true;
                        ToastUtil.cancelToast();
                        if (entityModel != null && entityModel.errorCode == 0) {
                            // Caches the confirmed state so initComplete can show it the next time
                            // this screen opens.
                            EntityCache.putEntity("shop_assist_status", shopAssistInfo);
                        } else {
                            // Example: turning the switch on sends gwDangEnable true; an errorCode
                            // of 3 sets the switch and the model back to false and shows the
                            // failure toast.
                            shopassistSwitch.setChecked(!checked);
                            tmp.setGwDangEnable(!checked);
                            if (context != null) {
                                ToastUtil.showShortToast(context, context.getString(R.string.IDS_common_failed));
                            }
                        }
                    }
                };
                entity.currentBuilder = new ShopAssistStatusBuilder(tmp);
                Entity.sendPostRequest(entity.currentBuilder, upgradeRspCallback);
            }
        });
        // A missing device or capability model leaves support false, which hides the row and its
        // separator below, overriding the showView calls above.
        Device device = HomeDeviceManager.getInstance().getBindDevice();
        boolean isSupportShopAssist = false;
        if (device != null) {
            GlobalModuleSwitchIoEntityModel deviceCap = device.getDeviceCapability();
            if (deviceCap != null) {
                isSupportShopAssist = deviceCap.isSupportShopAssist();
            }
        }
        isSupportShopAssist = (Boolean.valueOf(isSupportShopAssist));
        if (isSupportShopAssist) {
            shopassistSwitchLayout.setVisibility(View.VISIBLE);
            lineBelowShopassist.setVisibility(View.VISIBLE);
        } else {
            shopassistSwitchLayout.setVisibility(View.GONE);
            lineBelowShopassist.setVisibility(View.GONE);
        }

        shopAssistText = findViewById(R.id.shopassist_tv);

        // Title and tip are joined with the platform line separator before being passed to
        // ViewUtils5.applySmallSecondLine.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getResources().getString(R.string.IDS_plugin_setting_shop_assist))
                .append(System.getProperty("line.separator"))
                .append(getResources().getString(R.string.IDS_plugin_shopassit_tip));
        String shopassistString = stringBuilder.toString();
        shopAssistText.setText(ViewUtils5.applySmallSecondLine(shopassistString, this));

        device = HomeDeviceManager.getInstance().getBindDevice();
        initOnClickListener(this, shopassistSwitchLayout);

    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        int id = view.getId();
        // A tap anywhere on the row is forwarded to the switch, so it goes through the same
        // onChanged path and its request lock.
        if (id == shopassistSwitchLayout.getId()) {
            shopassistSwitch.performClick();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initComplete() {
        device = HomeDeviceManager.getInstance().getBindDevice();
        if (device != null) {
            deviceCapability = device.getDeviceCapability();
        }
        // An empty capability model stands in when no device or capability is available, so
        // deviceCapability is non-null after this method.
        if (deviceCapability == null) {
            deviceCapability = new GlobalModuleSwitchIoEntityModel();
        }

        // The cached state is shown at once, before the GET below answers.
        if (EntityCache.getEntity("shop_assist_status") != null) {
            shopAssistInfo = (ShopAssistInfoEntityModel) EntityCache.getEntity("shop_assist_status");
            if (shopassistSwitch != null) {
                shopassistSwitch.setChecked(shopAssistInfo.isGwDangEnable());
            }
        }

        // Relies on initView having already set shopassistSwitch; this snapshot is compared in the
        // callback to spot user toggles made while the GET is pending.
        switchStateBeforeRequest = shopassistSwitch.getChecked();
        Entity entity = this.entity;
        ResponseCallback4 upgradeRspCallback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (entityModel != null && entityModel.errorCode == 0) {
                    boolean oldChecked = shopassistSwitch.getChecked();
                    // Only take the device state if the switch was not toggled meanwhile
                    if (entityModel instanceof ShopAssistInfoEntityModel && switchStateBeforeRequest == shopassistSwitch.getChecked()) {
                        shopAssistInfo = (ShopAssistInfoEntityModel) entityModel;
                        shopassistSwitch.setChecked(shopAssistInfo.isGwDangEnable());
                    }
                }
            }
        };
        // Built without a model and sent through sendRequest, this asks for the current state,
        // unlike the POST built with a model in initView.
        entity.currentBuilder = new ShopAssistStatusBuilder();
        Entity.sendRequest(entity.currentBuilder, upgradeRspCallback);

    }

    /**
     * Written before each GET in initComplete and read only by that GET's callback.
     */
    boolean switchStateBeforeRequest;
}
