/*
 * Shows the remaining life of the filter element for a device passed in the launching intent and
 * lets the user reset it. onCreate reads the device from the intent, then initView finds the
 * "filterElement" service, parses its JSON data and fills the remaining-time text and arc
 * progress. The reset button works only while the checkbox is ticked. Pressing it asks for
 * confirmation, and confirming sends a reset property to that service, with the result going to a
 * callback that only logs.
 */
package com.huawei.app.devicecontrol.activity.devices.purifier;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import cafebabe.DeviceFacade;
import cafebabe.ResultCallback;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.ResultCallback20;
import cafebabe.SoftRefResultCallback;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.view.color.ColorArcProgressBar;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The air cleaner filter element remindPage.
 */
public class DeviceFilterElementActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = DeviceFilterElementActivity.class.getSimpleName();
    private CheckBox mCheckBox;
    private Button resetButton;
    private TextView remainderText;
    private ColorArcProgressBar progressBar;
    private HiLinkDeviceEntity mDeviceInfo;
    private ForegroundOverlayHelper lifecycleHelper;
    private ResultCallback modifyCallback;
    private CustomDialog mDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The dialog window style is applied before super.onCreate and setContentView. initData
        // must run before initView because initView reads mDeviceInfo.
        lifecycleHelper = new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);
        Logger.printLog(true, TAG, "onCreate");
        setContentView(R.layout.activity_filter_element);
        initData();
        initView();
    }

    private void initData() {
        Logger.printLog(true, TAG, "initData");
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            // An extra that is not a HiLinkDeviceEntity leaves mDeviceInfo null, and the page then
            // keeps its layout defaults and sends no reset.
            Object deviceInfo = safeIntent.getSerializableExtra("air_cleaner_device");
            if (deviceInfo instanceof HiLinkDeviceEntity) {
                mDeviceInfo = (HiLinkDeviceEntity) deviceInfo;
            } else {
                Logger.printLog(true, TAG, "is not HiLinkDeviceEntity");
            }
        }
        // Created once and reused for every reset request from the confirmation dialog.
        modifyCallback = new ModifyPropertyCallback(this);
    }

    private void initView() {
        Logger.printLog(true, TAG, "initView");
        remainderText = (TextView) findViewById(R.id.filter_element_remiander);
        progressBar = (ColorArcProgressBar) findViewById(R.id.colorArcProgressBar);
        mCheckBox = (CheckBox) findViewById(R.id.remind_cb);
        resetButton = (Button) findViewById(R.id.reset);
        if (mDeviceInfo != null) {
            List<ServiceEntity> serviceList = mDeviceInfo.getServices();
            if (serviceList != null && !serviceList.isEmpty()) {
                String serviceData = null;
                // The first service whose id is "filterElement" wins. If none matches, or its data
                // does not parse, the text and progress keep their layout defaults.
                for (ServiceEntity service : serviceList) {
                    if (TextUtils.equals(service.getServiceId(), "filterElement")) {
                        serviceData = service.getData();
                        break;
                    }
                }
                if (serviceData != null) {
                    JSONObject data = JsonUtil2.parseObject(serviceData);
                    if (data != null) {
                        // leftTime is divided by 8 with integer division, so 43 becomes 5; leftPer
                        // goes to the progress bar unchanged.
                        remainderText.setText(getString(R.string.filter_element_remiander,
                                String.valueOf(data.getIntValue("leftTime") / 8)));
                        progressBar.setCurrentValue(data.getIntValue("leftPer"));
                    }
                }
            }
        }
        // Starts unchecked, so reset stays disabled until the user ticks the box.
        mCheckBox.setChecked(false);
        resetButton.setEnabled(mCheckBox.isChecked());
        mCheckBox.setOnClickListener(this);
        resetButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // The reset button follows the checkbox state on every tap of the box.
        if (view.getId() == R.id.remind_cb) {
            Logger.printLog(true, TAG, "onClick isChecked = ", mCheckBox.isChecked());
            resetButton.setEnabled(mCheckBox.isChecked());
        } else if (view.getId() == R.id.reset) {
            final String remindMessage = "";
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.mMessage = getString(R.string.meg_air_cleaner_filter_element_remainder);
            /*
             * Positive and negative button click event processing
             */
            builder.setPositiveButton(getString(R.string.IDS_common_ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Logger.printLog(true, TAG, "onClick dialog ok");
                        // Confirming sends {reset: 1} to the filterElement service through
                        // modifyDevicePropertyIfIdle. With no device info nothing is sent, but the
                        // dialog still closes.
                        Map serviceData = new HashMap(1);
                        serviceData.put("reset", 1);
                        if (mDeviceInfo != null) {
                            DeviceFacade.getInstance().modifyDevicePropertyIfIdle(
                                mDeviceInfo, "filterElement", serviceData, modifyCallback);
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });

            builder.setNegativeButton(getString(R.string.IDS_common_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Logger.printLog(true, TAG, "onClick dialog cancel");
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
            if (TextUtils.equals(remindMessage, "choose")) {
                mDialog = builder.createItemChooser();
            } else {
                mDialog = builder.create();
            }
            mDialog.show();
        } else {
            Logger.printLog(true, TAG, "other view");
        }
    }

    public void onAirCleanerBack(View view) {
        finish();
    }

    /**
     * Holds the activity through SoftRefResultCallback and only logs the error code. It logs an
     * extra line when handleResult gets no activity, and nothing on the page is updated either
     * way.
     */
    static final class ModifyPropertyCallback
            extends SoftRefResultCallback<DeviceFilterElementActivity> {
        ModifyPropertyCallback(DeviceFilterElementActivity deviceFilterElementActivity) {
            super(deviceFilterElementActivity);
        }

        @Override
        public final void handleResult(DeviceFilterElementActivity refObject,
                int errcode, String errmsg, Object data) {
            Logger.printLog(true, TAG, "Modify the device properties returned errcode = ", errcode);
            if (refObject == null) {
                Logger.printLog(true, TAG, "Modify device properties,activity was recycled");
            }
        }
    }
}
