/*
 * Shows the left percentage of three consumable services (edge, hepa and roll) and lets the user
 * reset each one. onCreate reads the three entities and the device from the launching intent and
 * fills the item views. The registered event listener refreshes those views when device data
 * change events arrive. A reset click stores the service id in a static field and opens a shared
 * confirm dialog. Its positive button shows the loading dialog and sends {"reset": 1} for that
 * service, and the outcome goes to ShowResultRunnable on the UI thread. Leaving through either
 * back path returns the current entities to the caller.
 */
package com.huawei.app.devicecontrol.activity.devices.robot;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cafebabe.BaseUtil;
import cafebabe.ResultCallback;
import cafebabe.DeviceFacade;
import cafebabe.EventBus;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.Logger;
import cafebabe.ResultCallback20;
import cafebabe.SoftRefResultCallback;

import com.huawei.app.devicecontrol.view.device.SweepRobotConsumableItemView;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.EdgeEntity;
import com.huawei.smarthome.common.entity.servicetype.HepaEntity;
import com.huawei.smarthome.common.entity.servicetype.RollEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.dialog.UserComfirmDialogEmui;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homecommon.ui.view.NewTitleView;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 扫地机器人设置-耗材
 *
 */
public class SweepRobotSettingConsumableActivity extends BaseActivity {
    /**
     * Package-visible so that ShowResultRunnable can log under the same tag.
     */
    static final String TAG = SweepRobotSettingConsumableActivity.class.getSimpleName();

    private NewTitleView titleView;
    private SweepRobotConsumableItemView edgeItemView;
    private SweepRobotConsumableItemView hepaItemView;
    private SweepRobotConsumableItemView rollItemView;

    private EdgeEntity edgeEntity;
    private HepaEntity hepaEntity;
    private RollEntity rollEntity;

    /**
     * Built on the first reset click and reused after that, so its positive listener cannot carry
     * a service id; the chosen id reaches it through the static selectedServiceId instead.
     */
    private UserComfirmDialogEmui confirmDialog;

    // 当前选中要重置的服务Id
    private static String selectedServiceId;

    // 加载框
    CustomDialog loadingDialog;
    /**
     * loadingDialog and dialogBuilder are package-visible so ShowResultRunnable can check and
     * dismiss the dialog; both are assigned only at the end of onCreate, and the null checks in
     * the show and dismiss paths cover the time before that.
     */
    CustomDialog.Builder dialogBuilder;

    // 设备
    private HiLinkDeviceEntity mDeviceEntity;

    /**
     * A single instance is shared by every reset request and forwards each result to the UI
     * thread.
     */
    private ResultCallback<Object> deviceCallback = new DeviceControlCallback(this);

    private ForegroundOverlayHelper statusBarHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        statusBarHelper = new ForegroundOverlayHelper();
        // The dialog window style is applied before super.onCreate, ahead of any content being
        // set.
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Without an intent there is nothing to display, so the activity finishes before its
        // layout is inflated.
        if (intent == null) {
            finish();
            return;
        }

        setContentView(R.layout.activity_sweep_robot_consumable);

        SafeIntent safeIntent = new SafeIntent(intent);
        // Each extra is kept only if it has the expected type; a missing or mismatched extra
        // leaves the field null, and the view code below then shows it as unknown with 0 percent.
        Serializable edgeSerializable = safeIntent.getSerializableExtra("edge");
        if (edgeSerializable instanceof EdgeEntity) {
            edgeEntity = (EdgeEntity) edgeSerializable;
        }

        Serializable hepaSerializable = safeIntent.getSerializableExtra("hepa");
        if (hepaSerializable instanceof HepaEntity) {
            hepaEntity = (HepaEntity) hepaSerializable;
        }

        Serializable rollSerializable = safeIntent.getSerializableExtra("roll");
        if (rollSerializable instanceof RollEntity) {
            rollEntity = (RollEntity) rollSerializable;
        }

        Serializable deviceSerializable = safeIntent.getSerializableExtra("transfer_device");
        if (deviceSerializable instanceof HiLinkDeviceEntity) {
            mDeviceEntity = (HiLinkDeviceEntity) deviceSerializable;
        }

        titleView = findViewById(R.id.sweep_robot_setting_consumable_title);
        titleView.setBackClickListener(new BackClickListener(this));

        edgeItemView = findViewById(R.id.sweep_robot_setting_consumable_edge);
        hepaItemView = findViewById(R.id.sweep_robot_setting_consumable_hepa);
        rollItemView = findViewById(R.id.sweep_robot_setting_consumable_roll);

        if (edgeEntity != null) {
            // One value from the entity feeds both the text label and the percent bar, so the two
            // always agree.
            edgeItemView.setItemValue(String.valueOf(edgeEntity.getLeftPercentage()));
            edgeItemView.setPercent(edgeEntity.getLeftPercentage());
        } else {
            edgeItemView.setItemValue(getString(R.string.IDS_common_unknown));
            edgeItemView.setPercent(0.0F);
        }

        if (hepaEntity != null) {
            hepaItemView.setItemValue(String.valueOf(hepaEntity.getLeftPercentage()));
            hepaItemView.setPercent(hepaEntity.getLeftPercentage());
        } else {
            hepaItemView.setItemValue(getString(R.string.IDS_common_unknown));
            hepaItemView.setPercent(0.0F);
        }

        if (rollEntity != null) {
            rollItemView.setItemValue(String.valueOf(rollEntity.getLeftPercentage()));
            rollItemView.setPercent(rollEntity.getLeftPercentage());
        } else {
            rollItemView.setItemValue(getString(R.string.IDS_common_unknown));
            rollItemView.setPercent(0.0F);
        }

        // Each reset button carries its own service id; these are the same ids the event listener
        // compares against and the ids the reset request is sent for.
        edgeItemView.setResetButtonListener(new ResetClickListener(this, "edge"));
        hepaItemView.setResetButtonListener(new ResetClickListener(this, "hepa"));
        rollItemView.setResetButtonListener(new ResetClickListener(this, "roll"));

        // onDestroy removes this listener again with unregisterAll.
        EventBus.register(mEventCallback, 1, "device_Data_Changed");

        // The loading dialog is created once here; showLoadingDialog and ShowResultRunnable only
        // show and dismiss this one instance.
        dialogBuilder = new CustomDialog.Builder(this);
        dialogBuilder.mStyle = CustomDialog.Style.LOADING;
        dialogBuilder.mMessage = BaseUtil.getString(R.string.hw_otherdevices_setting_modify_name_wait_tip);
        String from = "";
        if (TextUtils.equals(from, "choose")) {
            loadingDialog = dialogBuilder.createItemChooser();
        } else {
            loadingDialog = dialogBuilder.create();
        }
    }

    /**
     * Returns early if the event has no action, no intent, or no HiLinkDeviceEntity under
     * "entity_key".
     */
    private EventBus.EventListener mEventCallback = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                return;
            }
            String action = event.mAction;
            if (TextUtils.isEmpty(action)) {
                return;
            }
            Intent intent = event.mIntent;
            if (intent == null) {
                return;
            }

            Serializable serializableEntity = new SafeIntent(intent).
                    getSerializableExtra("entity_key");
            HiLinkDeviceEntity deviceEntity = null;
            if (serializableEntity instanceof HiLinkDeviceEntity) {
                deviceEntity = (HiLinkDeviceEntity) serializableEntity;
            }
            if (deviceEntity == null) {
                return;
            }
            switch (action) {
                case "device_Data_Changed":
                    // A null or empty service list leaves all three views unchanged.
                    List<ServiceEntity> services = deviceEntity.getServices();
                    if (services == null || services.isEmpty()) {
                        break;
                    }

                    // Services are matched by id and unknown ids are skipped; if an id appears
                    // twice, the later entry wins, because each match replaces the field in turn.
                    for (ServiceEntity service: services) {
                        if (TextUtils.equals(service.getServiceId(), "edge")) {
                            String edgeData = service.getData();
                            // Parsing goes through the current entity when there is one, or a new
                            // EdgeEntity otherwise; the field and views change only if the result
                            // is an EdgeEntity, so any other result, including null, leaves the
                            // old value shown.
                            BaseServiceTypeEntity entity = (edgeEntity != null ? edgeEntity : new EdgeEntity())
                                    .parseJsonData(edgeData);
                            if (entity instanceof EdgeEntity) {
                                edgeEntity = (EdgeEntity) entity;
                                edgeItemView.setItemValue(String.valueOf(edgeEntity.getLeftPercentage()));
                                edgeItemView.setPercent(edgeEntity.getLeftPercentage());
                            }
                        } else if (TextUtils.equals(service.getServiceId(), "hepa")) {
                            String hepaData = service.getData();
                            BaseServiceTypeEntity entity = (hepaEntity != null ? hepaEntity : new HepaEntity())
                                    .parseJsonData(hepaData);
                            if (entity instanceof HepaEntity) {
                                hepaEntity = (HepaEntity) entity;
                                hepaItemView.setItemValue(String.valueOf(hepaEntity.getLeftPercentage()));
                                hepaItemView.setPercent(hepaEntity.getLeftPercentage());
                            }
                        } else if (TextUtils.equals(service.getServiceId(), "roll")) {
                            String rollData = service.getData();
                            BaseServiceTypeEntity entity = (rollEntity != null ? rollEntity : new RollEntity())
                                    .parseJsonData(rollData);
                            if (entity instanceof RollEntity) {
                                rollEntity = (RollEntity) entity;
                                rollItemView.setItemValue(String.valueOf(rollEntity.getLeftPercentage()));
                                rollItemView.setPercent(rollEntity.getLeftPercentage());
                            }
                        }
                    }

                    break;
                default:
                    break;
            }
        }
    };

    private void showLoadingDialog() {
        // Returns without action when the dialog was never built or is already visible, so
        // repeated confirms do not stack calls to show; an IllegalArgumentException from show is
        // logged.
        if (loadingDialog == null || dialogBuilder == null || loadingDialog.isShowing()) {
            return;
        }
        try {
            loadingDialog.show();
        } catch (IllegalArgumentException ex) {
            Logger.error(true, TAG, "showDialog() IllegalArgumentException");
        }
    }

    /**
     * Back button in the title bar: sets the same result as onBackPressed and then finishes; if
     * the soft reference has been cleared, the click does nothing.
     */
    static final class BackClickListener implements View.OnClickListener {
        private SoftReference<SweepRobotSettingConsumableActivity> activityRef;

        BackClickListener(SweepRobotSettingConsumableActivity activity) {
            activityRef = new SoftReference<>(activity);
        }

        @Override
        public final void onClick(View view) {
            SweepRobotSettingConsumableActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.setResultData();
            activity.finish();
        }
    }

    /**
     * Puts all three entities, any of them possibly null, under the same keys that onCreate reads,
     * and reports RESULT_CANCELED to the caller.
     */
    private void setResultData() {
        // 传回更新后的EdgeEntity，HepaEntity， RollEntity
        Intent resultIntent = new Intent();
        resultIntent.putExtra("edge", edgeEntity);
        resultIntent.putExtra("hepa", hepaEntity);
        resultIntent.putExtra("roll", rollEntity);
        setResult(RESULT_CANCELED, resultIntent);
    }

    @Override
    public void onBackPressed() {
        // The result has to be set before super.onBackPressed finishes the activity, otherwise the
        // caller would not receive the updated entities.
        setResultData();
        super.onBackPressed();
    }

    /**
     * Writes its service id into the static selectedServiceId before showing the dialog;
     * ResetConfirmListener reads that field, so the order matters and the item clicked last is the
     * one that gets reset.
     */
    static final class ResetClickListener implements View.OnClickListener {
        private SoftReference<SweepRobotSettingConsumableActivity> activityRef;
        private String mServiceId;

        ResetClickListener(SweepRobotSettingConsumableActivity activity, String serviceId) {
            activityRef = new SoftReference<>(activity);
            mServiceId = serviceId;
        }

        @Override
        public final void onClick(View v) {
            SweepRobotSettingConsumableActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            selectedServiceId = mServiceId;
            // The confirm dialog's text does not depend on the item, so one dialog is built on the
            // first click and reused for every item.
            if (activity.confirmDialog == null) {
                UserComfirmDialogEmui.Builder confirmDialogBuilder = new UserComfirmDialogEmui.Builder(activity);
                confirmDialogBuilder.mNegativeListener = new DismissClickListener();
                confirmDialogBuilder.mPositiveListener = new ResetConfirmListener(activity);
                confirmDialogBuilder.mTitle = activity.getString(R.string.sweep_robot_setting_item_consumable_reset);
                confirmDialogBuilder.mMessage = activity.getString(R.string.sweep_robot_setting_item_consumable_reset_hint);
                confirmDialogBuilder.mPositiveText = activity.getString(R.string.button_ok);
                confirmDialogBuilder.mNegativeText = activity.getString(R.string.button_cancle);

                activity.confirmDialog = confirmDialogBuilder.create();
            }

            activity.confirmDialog.show();
        }
    }

    /**
     * Cancel only closes the dialog; selectedServiceId keeps its value until the next reset click
     * overwrites it.
     */
    static final class DismissClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    static final class ResetConfirmListener implements DialogInterface.OnClickListener {

        private SoftReference<SweepRobotSettingConsumableActivity> activityRef;

        ResetConfirmListener(SweepRobotSettingConsumableActivity activity) {
            activityRef = new SoftReference<>(activity);
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // The dialog is dismissed even when the activity is gone, but the request is sent only
            // while the activity can still be reached.
            SweepRobotSettingConsumableActivity activity = activityRef.get();
            if (dialog != null) {
                dialog.dismiss();
            }
            if (activity == null) {
                return;
            }
            // A one-entry map {"reset": 1} is sent for the service chosen by the last reset click;
            // for example, after tapping the hepa button, the request targets service "hepa".
            Map<String, Object> modifyPropertyMap = new HashMap(1);
            modifyPropertyMap.put("reset", 1);
            // The loading dialog is shown before the request is sent so that ShowResultRunnable
            // can dismiss it when the result arrives.
            activity.showLoadingDialog();
            DeviceFacade.getInstance().modifyDevicePropertyIfIdle(activity.mDeviceEntity, selectedServiceId, modifyPropertyMap, activity.deviceCallback);
        }
    }

    /**
     * Result handler for reset requests: a null activity drops the result; otherwise it posts a
     * ShowResultRunnable carrying the result code to the activity's UI thread through
     * runOnUiThread.
     */
    static final class DeviceControlCallback extends SoftRefResultCallback<SweepRobotSettingConsumableActivity> {
        DeviceControlCallback(SweepRobotSettingConsumableActivity activity) {
            super(activity);
        }

        @Override
        public final void handleResult(SweepRobotSettingConsumableActivity activity, int resultCode, String errMsg, Object data) {
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new ShowResultRunnable(this, activity, resultCode));
        }
    }

    @Override
    public void onDestroy() {
        // The event listener is unregistered first so that no device update reaches the views
        // during teardown; both dialogs are then dismissed, if they were created, so their windows
        // do not outlive the activity.
        EventBus.unregisterAll(mEventCallback);
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }

}
