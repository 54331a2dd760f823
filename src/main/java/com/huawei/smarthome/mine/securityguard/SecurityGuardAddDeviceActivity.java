/*
 * Lists the user's owned sensitive devices that are not yet under security guard and adds a chosen
 * one. onResume posts message 1 to ActivityHandler, which queries all devices; DeviceQueryCallback
 * filters them and, on the UI thread, fills the adapter or shows the empty view. Choosing a device
 * runs trust-circle checks (opening the circle, or sending a request through
 * SecurityDeviceController) before startPairing. startPairing either calls
 * openSensitiveProtectedSwitchViaProxy with the stored PIN behind a progress dialog, or opens a
 * PIN verification screen. resultCallback then closes the dialog and acts on the code;
 * mDeviceEntity holds the device these steps share.
 */
package com.huawei.smarthome.mine.securityguard;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceFacade;
import cafebabe.DevicePinManager;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.ResultCallback16;
import cafebabe.ResultCallback20;
import cafebabe.SecurityDeviceController;
import cafebabe.TrustCircleHelper;
import cafebabe.WeakRefHandler;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.ErrorInfo;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.mine.securityguard.adapter.DeviceItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class SecurityGuardAddDeviceActivity extends BaseActivity {
    private static final String TAG = SecurityGuardAddDeviceActivity.class.getSimpleName();
    /**
     * A static lock, so device-query callbacks from every instance of this activity run one at a
     * time.
     */
    private static final Object LOCK = new Object();

    /**
     * Message 1 means reload the device list.
     */
    private Handler mHandler = new ActivityHandler(this);
    private RecyclerView mRecyclerView;
    private DeviceItemAdapter deviceAdapter;
    private CustomDialog loadingDialog = null;
    private HiLinkDeviceEntity mDeviceEntity;
    private RelativeLayout noDeviceView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_guard_add_device);

        HwAppBar appBar = findViewById(R.id.add_device_app_bar);
        appBar.setTitle(R.string.security_guard_add_device);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                onBackPressed();
            }

            @Override
            public void onRightIconClick() {
            }
        });

        mRecyclerView = findViewById(R.id.add_device_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(true);
        deviceAdapter = new DeviceItemAdapter(this);
        deviceAdapter.addListener = new DeviceSelectListener();
        mRecyclerView.setAdapter(deviceAdapter);
        noDeviceView = findViewById(R.id.security_guard_no_device);
        updateViewMargin(R.id.add_device_app_bar);
        updateViewMargin(R.id.add_device_recycler_view);
        updateViewMargin(R.id.ll_add_device_sub_title);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing any pending message 1 before sending keeps at most one reload queued when
        // resume happens repeatedly.
        mHandler.removeMessages(1);
        mHandler.sendEmptyMessage(1);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        updateViewMargin(R.id.add_device_app_bar);
        updateViewMargin(R.id.add_device_recycler_view);
        updateViewMargin(R.id.ll_add_device_sub_title);
        // loadingDialog may be null here when no pairing is in progress.
        updateDialog(loadingDialog);
    }

    final class DeviceSelectListener implements DeviceItemAdapter.OnDeviceAddListener {
        @Override
        public void onAdd(final HiLinkDeviceEntity device) {
            // Stored so that resultCallback and the branches below can read the chosen device
            // later.
            mDeviceEntity = device;
            boolean isSupportTrustCircle = TrustCircleHelper.isTrustCircleSupported();
            // If trust circle is supported but not open, it is opened first and pairing runs only
            // on errorCode 1. If it is supported and open, or the device is a trust peer, pairing
            // runs at once. Otherwise a request is sent and pairing starts when it finishes.
            if (isSupportTrustCircle && !TrustCircleHelper.isTrustCircleOpenedViaProxy()) {
                TrustCircleHelper.openTrustCircle(new ResultCallback16<Object>() {
                    @Override
                    public void onResult(int errorCode, String msg, Object result) {
                        if (errorCode == 1) {
                            startPairing(device);
                        } else {
                            ToastUtil.showShortToastById(R.string.security_guard_open_trust_circle_fail);
                        }
                    }
                });
            } else if (isSupportTrustCircle || TrustCircleHelper.isTrustPeer(mDeviceEntity.getDeviceId())) {
                startPairing(device);
            } else {
                Object[] logArgs = {"send request"};
                Logger.printLog(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.writeLogFile(TAG, logArgs);
                SecurityDeviceController.getInstance().securityDeviceControlWithRequest(new ResultCallback16<Object>() {
                    @Override
                    public void onResult(int errorCode, String msg, Object result) {
                        // The code is only logged; pairing is started by RequestFinishListener,
                        // not by this result.
                        Logger.info(true, TAG, "errorCode =" + errorCode + "mag =" + msg);
                    }
                }, mDeviceEntity, new SecurityDeviceController.RequestFinishListener() {
                    @Override
                    public void onRequestFinish() {
                        startPairing(mDeviceEntity);
                    }
                });
            }
        }

        void startPairing(HiLinkDeviceEntity entity) {
            if (entity == null) {
                return;
            }
            String deviceId = entity.getDeviceId();
            // May be empty when no PIN is stored for this device.
            String code = DevicePinManager.getInstance().getDevicePinByDeviceId(deviceId);
            // 不记录PIN码本身
            Object[] logArgs = {"code is empty = ", TextUtils.isEmpty(code)};
            Logger.printLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.writeLogFile(TAG, logArgs);
            // A trusted peer, or a known PIN, goes straight to the proxy call; with neither, the
            // user is sent to PIN entry.
            if (TrustCircleHelper.isPeerTrusted(deviceId)) {
                showLoadingDialog();
                TrustCircleHelper.openSensitiveProtectedSwitchViaProxy(deviceId, code, resultCallback);
            } else if (!TextUtils.isEmpty(code)) {
                showLoadingDialog();
                TrustCircleHelper.openSensitiveProtectedSwitchViaProxy(deviceId, code, resultCallback);
            } else {
                // Reads the mDeviceEntity field rather than the entity argument to build the
                // intent.
                if (mDeviceEntity == null) {
                    return;
                }
                String id = mDeviceEntity.getDeviceId();
                String prodId = mDeviceEntity.getProdId();

                String aimActivity = SecurityGuardVerifyPinGuide.class.getName();
                // Below Android N (API 24) the older verify activity is opened instead of the PIN
                // guide.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    aimActivity = SecurityGuardDeviceVerifyActivity.class.getName();
                }
                Intent intent = new Intent();
                intent.putExtra("DEVICE_ID", id);
                intent.putExtra("proId", prodId);
                intent.setClassName(getPackageName(), aimActivity);
                startActivity(intent);
            }
        }
    }

    static final class ActivityHandler extends WeakRefHandler {
        ActivityHandler(SecurityGuardAddDeviceActivity target) {
            super(target);
        }

        @Override
        public final void handleMessage(final Object target, final Message msg) {
            SecurityGuardAddDeviceActivity activity = (SecurityGuardAddDeviceActivity) target;
            if (activity == null || msg == null) {
                return;
            }

            switch (msg.what) {
                case 1:
                    // The callback is an inner-class instance bound to this activity, so its
                    // result updates this activity's views.
                    DeviceFacade.getInstance().getAllDevices(false, activity.new DeviceQueryCallback());
                    break;
                default:
                    break;
            }
        }
    }

    final class DeviceQueryCallback implements ResultCallback20 {
        @Override
        public void onResult(int errCode, String message, final Object dataList) {
            synchronized (LOCK) {
                // Only a zero error code with a List payload is processed; anything else leaves
                // the screen unchanged.
                if (errCode != 0 || !(dataList instanceof List)) {
                    return;
                }
                List<HiLinkDeviceEntity> deviceList = ObjectConverter.convertToList(dataList, HiLinkDeviceEntity.class);
                List<String> strings = TrustCircleHelper.getSecurityGuardDeviceIds();
                final List<HiLinkDeviceEntity> addableDevices = new ArrayList<>(10);
                if (deviceList == null || strings == null) {
                    return;
                }
                for (HiLinkDeviceEntity entity : deviceList) {
                    if (entity == null) {
                        continue;
                    }
                    String prodId = entity.getProdId();
                    String deviceId = entity.getDeviceId();
                    // A device is addable only if its product is sensitive, the user's role is
                    // "owner", and its id is not already in the security guard list.
                    boolean isSensitiveDevice = DeviceListManager.isSensitiveDevice(prodId)
                        && TextUtils.equals(entity.getRole(), "owner");
                    if (isSensitiveDevice && !strings.contains(deviceId)) {
                        addableDevices.add(entity);
                    }
                }
                // The result may arrive off the main thread, so view and adapter changes are
                // posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With no addable devices the list is hidden, but the adapter keeps
                        // whatever items it held before.
                        if (addableDevices.isEmpty()) {
                            mRecyclerView.setVisibility(View.GONE);
                            noDeviceView.setVisibility(View.VISIBLE);
                        } else {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            noDeviceView.setVisibility(View.GONE);
                            deviceAdapter.mDataList.clear();
                            deviceAdapter.mDataList.addAll(addableDevices);
                            deviceAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }
    }

    private void showLoadingDialog() {
        CustomDialog.Builder builder;
        String content = getString(R.string.security_guard_add_device_loading_text);

        // Built once and reused until resultCallback dismisses it and sets the field to null.
        if (loadingDialog == null) {
            builder = new CustomDialog.Builder(this);
            builder.mMessage = content;
            builder.mStyle = CustomDialog.Style.PROGRESS;
            loadingDialog = TextUtils.equals("", "choose") ? builder.createItemChooser() : builder.create();
        }
        // Not cancelable, so the user cannot dismiss it while the proxy call is pending.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * Handles the result of openSensitiveProtectedSwitchViaProxy. Code 0 opens the result screen
     * and finishes this activity, PIN_ERROR opens PIN verification and keeps this activity, and
     * any other code shows a failure toast.
     */
    private ResultCallback16<Object> resultCallback = new ResultCallback16<Object>() {
        @Override
        public void onResult(int errorCode, String msg, Object result) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                        // Cleared so the next showLoadingDialog builds a fresh dialog.
                        loadingDialog = null;
                    }
                    Object[] logArgs = {"add device guard callback errCode = ", errorCode};
                    Logger.printLog(TAG, Logger.joinArgs(logArgs, "|"));
                    Logger.writeLogFile(TAG, logArgs);
                    if (errorCode == 0) {
                        ToastUtil.showLongToastById(R.string.security_guard_add_device_success);
                        if (mDeviceEntity != null) {
                            String deviceId = mDeviceEntity.getDeviceId();
                            Intent intent = new Intent();
                            intent.putExtra("DEVICE_ID", deviceId);
                            intent.setClassName(getPackageName(), SecurityGuardDeviceResultActivity.class.getName());
                            startActivity(intent);
                            finish();
                        }
                    } else if (errorCode == ErrorInfo.PIN_ERROR.getErrorCode()) {
                        if (mDeviceEntity == null) {
                            return;
                        }
                        String id = mDeviceEntity.getDeviceId();
                        String prodId = mDeviceEntity.getProdId();
                        String aimActivity = SecurityGuardVerifyPinGuide.class.getName();
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            aimActivity = SecurityGuardDeviceVerifyActivity.class.getName();
                        }
                        Intent intent = new Intent();
                        intent.putExtra("DEVICE_ID", id);
                        intent.putExtra("proId", prodId);
                        intent.setClassName(getPackageName(), aimActivity);
                        startActivity(intent);
                    } else {
                        ToastUtil.showLongToastById(R.string.security_guard_add_device_fail);
                    }
                }
            });
        }
    };
}
