/*
 * Manages whether new devices need approval before they join the router, and lets the user allow
 * or reject each device that is waiting. While the activity is resumed, a Handler loop calls
 * getAllAuthDevices every 5000 ms. Each response rebuilds three parallel lists that
 * AccessDevicesAdapter displays through the shared authDeviceItems. Turning the switch goes
 * through a confirmation dialog and then setAccessMode. Allow and reject actions arrive through
 * showRejectDialog and setDeviceConnect, which pause polling, send the request, remember the
 * device as handled and restart polling. isCheckOldState keeps the switch's state before the last
 * toggle, so a cancel or a failed request can put it back.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AccessDeviceItem;
import cafebabe.FileLogger;
import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.layoutmanager.CustomLinearLayoutManager;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.DeviceAuthBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.DeviceAuthModeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanFilterBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceAuthEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceAuthModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.AccessDevicesAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Device authentication activity.
 */
public class DeviceAuthActivity extends HiLinkBaseActivity {
    private static final String TAG = "DeviceAuthActivity";

    private static final int INIT_CAP = 10;

    private static final int SET_MODE = 0;

    private static final int ALLOW_CONNCT = 1;

    private static final int REJECT_CONNECT = 2;

    private static final String HOST_MODE = "hostMode";

    private static final int DELAY_MILLIS = 5000;

    /**
     * Static, so it is shared across instances and outlives a recreated activity. It is set in
     * onChanged to the opposite of the new switch state, which is the state before the toggle.
     */
    private static boolean isCheckOldState = true;

    private RecyclerView recyclerView;

    /**
     * Index into authDevicesMacList and authDeviceItems, set by showRejectDialog; -1 means no
     * device is selected yet.
     */
    private int currentPosition = -1;

    private SlipButtonView noPwdBtn;

    private RelativeLayout waitHandleLayout;

    private Context context = DeviceAuthActivity.this;

    /**
     * Last auth-enable flag known from the router, set by polling responses or by a successful
     * setAccessMode.
     */
    private boolean isAuthOpened = false;

    /**
     * True while the mode confirmation dialog is open. Polling results then refresh the list but
     * leave the switch alone.
     */
    private boolean isShowDialog = false;

    /**
     * MAC filter capacity, taken from the cached device info or from a fresh device-info request.
     */
    private int homeMaxBlockUserNumber;

    /**
     * refreshData fills authDeviceList, authDeviceItems and authDevicesMacList in the same order.
     * Index i names the same pending device in each, up to the number of pending devices.
     */
    private List<DeviceAuthEntityModel.AuthDevice> authDeviceList = new ArrayList<>(INIT_CAP);

    /**
     * The same list instance is handed to AccessDevicesAdapter, so clearing it or adding to it
     * changes what the adapter shows once notifyDataSetChanged runs.
     */
    private List<AccessDeviceItem> authDeviceItems = new ArrayList<>(INIT_CAP);

    /**
     * Devices already allowed or rejected, newest first. refreshData appends them after the
     * pending ones.
     */
    private List<AccessDeviceItem> handledDevices = new LinkedList<>();

    private List<String> authDevicesMacList = new ArrayList<>(INIT_CAP);

    /**
     * MACs already allowed or rejected. refreshData skips them, so a device the router still
     * reports is not shown again as pending.
     */
    private List<String> deviceDoneList = new ArrayList<>(INIT_CAP);

    private AccessDevicesAdapter accessDevicesAdapter;

    /**
     * Created during instance construction on the main thread, so the polling runnable runs on the
     * UI thread.
     */
    private Handler handler = new Handler();

    /**
     * Cancel puts the switch back to its state before the toggle.
     */
    private DialogInterface.OnClickListener negativeBtnClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            noPwdBtn.setChecked(isCheckOldState);
            if (dialog != null) {
                dialog.dismiss();
            }
            isShowDialog = false;
        }
    };

    /**
     * Flips the router relative to the last known isAuthOpened, not the switch's current position.
     */
    private DialogInterface.OnClickListener positiveBtnClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            isShowDialog = false;
            setAccessMode(!isAuthOpened);
        }
    };

    /**
     * Sends a reject for the device at currentPosition, which showRejectDialog set earlier.
     */
    private DialogInterface.OnClickListener rejectPositiveBtnClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            setDeviceConnect(REJECT_CONNECT);
        }
    };

    private DialogInterface.OnClickListener rejectNegativeBtnClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * Each run schedules the next one, so the loop keeps going until removeCallbacks is called.
     */
    private Runnable startLoopRunnable = new Runnable() {
        @Override
        public void run() {
            getAllAuthDevices();
            handler.postDelayed(startLoopRunnable, DELAY_MILLIS);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setContentView(R.layout.device_auth_layout);
        recyclerView = (RecyclerView) findViewById(R.id.device_auth_items);
        noPwdBtn = (SlipButtonView) findViewById(R.id.no_password_switchbutton);
        waitHandleLayout = (RelativeLayout) findViewById(R.id.wait_for_handle_device);
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(true);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        accessDevicesAdapter = new AccessDevicesAdapter(this, authDeviceItems);
        recyclerView.setAdapter(accessDevicesAdapter);
    }

    @Override
    public void initComplete() {
        showLoadingDialog(true);
        if (EntityCache.getCachedObject("device-info") instanceof DeviceInfoEntityModel) {
            DeviceInfoEntityModel deviceInfoEntityModel =
                (DeviceInfoEntityModel) EntityCache.getCachedObject("device-info");
            // A capacity of 0 is treated as not loaded and triggers a fresh request.
            if (deviceInfoEntityModel == null || deviceInfoEntityModel.getMacFilterCapacity() == 0) {
                refreshDeviceInfo();
            } else {
                homeMaxBlockUserNumber = deviceInfoEntityModel.getMacFilterCapacity();
            }
        } else {
            refreshDeviceInfo();
        }
        // The first fetch runs here, and the loop started in onResume also fetches. The loading
        // dialog is dismissed by the first successful response.
        getAllAuthDevices();
        initListener();
    }

    private void refreshDeviceInfo() {
        Entity entity = Entity.getInstance();

        ResponseCallback4 responseCallback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // Keeps the previous capacity when the response is an error or of another type.
                if (baseEntityModel instanceof DeviceInfoEntityModel && baseEntityModel.errorCode == 0) {
                    DeviceInfoEntityModel deviceInfoEntityModel = (DeviceInfoEntityModel) baseEntityModel;
                    homeMaxBlockUserNumber = deviceInfoEntityModel.getMacFilterCapacity();
                }
            }
        };
        entity.currentBuilder = new DeviceInfoBuilder();
        Entity.sendRequest(entity.currentBuilder, responseCallback);
    }

    private void initListener() {
        noPwdBtn.setChecked(false);
        noPwdBtn.setRouterState(HomeDeviceManager.isbLocal());
        noPwdBtn.setOnAuthChangedListener(new SlipButtonView.OnAuthChangedListener() {
            @Override
            public void remoteChanged() {
                if (!HomeDeviceManager.isbLocal()) {
                    ToastUtil.showShortToast(context, R.string.IDS_plugin_examine_remote_note);
                }
            }
        });
        noPwdBtn.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean isChecked) {
                // Turning the switch on (isChecked true) stores false as the earlier state;
                // turning it off stores true.
                isCheckOldState = !isChecked;
                if (isChecked) {
                    // Turning on first queries the WLAN filter policy to choose the warning text.
                    // Turning off goes straight to the confirmation dialog.
                    getCurrentPolicy();
                } else {
                    authModeDialog(R.string.close_no_password_mode);
                }
            }
        });
    }

    private void authModeDialog(int resourceId) {
        String positiveButtonStr = "";
        // The confirm button reads "off" only for the close prompt. Every other prompt uses "on".
        if (resourceId == R.string.close_no_password_mode) {
            positiveButtonStr = getResources().getString(R.string.device_light_switch_off);
        } else {
            positiveButtonStr = getResources().getString(R.string.device_light_switch_on);
        }
        createFullScreenDialog(getString(resourceId),
                getResources().getString(com.huawei.hilinkcomp.common.ui.base.R.string.IDS_common_cancel),
                positiveButtonStr, negativeBtnClick, positiveBtnClick);
        // Set after the dialog is built, so polling responses stop driving the switch until a
        // button clears the flag.
        isShowDialog = true;
        showConfirmDialogBase(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        startLooper();
    }

    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        noPwdBtn.setRouterState(HomeDeviceManager.isbLocal());
    }

    private void startLooper() {
        // Removing any pending run before posting keeps a repeated onResume from starting a second
        // loop.
        handler.removeCallbacks(startLoopRunnable);
        handler.post(startLoopRunnable);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(startLoopRunnable);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling stops while the activity is paused. onResume restarts it.
        handler.removeCallbacks(startLoopRunnable);
    }

    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    private void setAccessMode(boolean openFlag) {
        DeviceAuthModeEntityModel entityModel = new DeviceAuthModeEntityModel(openFlag);
        entityModel.setOperatorFlag(SET_MODE);
        Entity entity = Entity.getInstance();
        // Copied into a final local so the anonymous callback can read the requested mode.
        final boolean isOpen = openFlag;

        ResponseCallback4 responseCallback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"setAccessMode failed"}));
                    // On failure, the switch and isAuthOpened go back to the state before the
                    // toggle.
                    noPwdBtn.setChecked(isCheckOldState);
                    isAuthOpened = isCheckOldState;
                    ToastUtil.showShortToast(context, getResources().getString(R.string.IDS_common_setting_failed));
                    return;
                }
                ToastUtil.showShortToast(context,
                        getResources().getString(R.string.IDS_common_settings_successfull));
                noPwdBtn.setChecked(isOpen);
                isAuthOpened = isOpen;
                // After a mode change, the handled and done history is dropped and the list is
                // rebuilt from the next fetch.
                deviceDoneList.clear();
                handledDevices.clear();
                clearAllList();
                if (!isOpen) {
                    waitHandleLayout.setVisibility(View.GONE);
                } else {
                    waitHandleLayout.setVisibility(View.VISIBLE);
                }
                // isCheckOldState false means the switch was just turned on, so the pending
                // devices are fetched at once instead of at the next poll.
                if (!isCheckOldState) {
                    getAllAuthDevices();
                }
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"setAccessMode success"}));
            }
        };
        entity.currentBuilder = new DeviceAuthModeBuilder(entityModel);
        Entity.sendRequestDirect(entity.currentBuilder, responseCallback);
    }

    private void getAllAuthDevices() {
        Entity entity = Entity.getInstance();

        ResponseCallback4 responseCallback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // On error the loading dialog stays up and nothing changes; the next poll tries
                // again.
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    FileLogger.writeLog(Log.INFO, TAG,
                            FileLogger.joinArgs(new Object[]{"getAllAuthDevices failed"}));
                    return;
                }
                dismissLoadingDialog();
                if (baseEntityModel instanceof DeviceAuthEntityModel) {
                    DeviceAuthEntityModel deviceAuthEntityModel = (DeviceAuthEntityModel) baseEntityModel;
                    isAuthOpened = deviceAuthEntityModel.isAuthEnable();
                    // While a mode dialog is open, the switch is not touched, so the toggle the
                    // user is confirming is not overwritten.
                    if (isShowDialog) {
                        refreshData(deviceAuthEntityModel);
                    } else {
                        if (!deviceAuthEntityModel.isAuthEnable()) {
                            noPwdBtn.setChecked(false);
                            waitHandleLayout.setVisibility(View.GONE);
                        } else {
                            noPwdBtn.setChecked(true);
                            refreshData(deviceAuthEntityModel);
                        }
                    }
                }
            }
        };
        entity.currentBuilder = new DeviceAuthBuilder();
        Entity.sendRequest(entity.currentBuilder, responseCallback);
    }

    /**
     * Example: the router reports A, B and C, and deviceDoneList holds B's MAC. Pending indices
     * are then A at 0 and C at 1, and handled items follow from index 2. These later entries have
     * no MAC in authDevicesMacList.
     */
    private void refreshData(DeviceAuthEntityModel deviceAuthEntityModel) {
        clearAllList();
        // A null device list still clears the shown items and refreshes, which gives an empty
        // list.
        if (deviceAuthEntityModel.getAuthDevices() == null) {
            refreshView();
            return;
        }
        for (DeviceAuthEntityModel.AuthDevice authDevice : deviceAuthEntityModel.getAuthDevices()) {
            if (authDevice == null) {
                continue;
            }
            if (deviceDoneList.contains(authDevice.getMacAddress())) {
                continue;
            }
            authDeviceList.add(authDevice);
            AccessDeviceItem accessDeviceItem = new AccessDeviceItem(authDevice);
            authDeviceItems.add(accessDeviceItem);
            authDevicesMacList.add(authDevice.getMacAddress());
        }
        authDeviceItems.addAll(handledDevices);
        String.valueOf(authDeviceList);
        refreshView();
    }

    private void refreshView() {
        // The adapter is notified only when approval is on; otherwise the whole list area is
        // hidden.
        if (isAuthOpened) {
            waitHandleLayout.setVisibility(View.VISIBLE);
            accessDevicesAdapter.notifyDataSetChanged();
        } else {
            waitHandleLayout.setVisibility(View.GONE);
        }
    }

    private void clearAllList() {
        authDeviceList.clear();
        authDevicesMacList.clear();
        authDeviceItems.clear();
    }

    /**
     * The adapter calls this with the row position and the action. A reject first asks for
     * confirmation; any other type goes straight to setDeviceConnect.
     */
    public void showRejectDialog(int adapterPosition, int type) {
        currentPosition = adapterPosition;
        if (type == REJECT_CONNECT) {
            createFullScreenDialog(getString(R.string.open_forbid_warnning),
                rejectNegativeBtnClick, rejectPositiveBtnClick);
            showConfirmDialogBase(false);
        } else {
            setDeviceConnect(type);
        }
    }

    private void setDeviceConnect(int connectType) {
        // Positions past the MAC list, such as handled items shown after the pending ones, are
        // ignored.
        if (currentPosition < 0 || currentPosition >= authDevicesMacList.size()) {
            return;
        }
        if (connectType != REJECT_CONNECT && connectType != ALLOW_CONNCT) {
            return;
        }
        // Polling stops during the request so the lists and currentPosition are not rebuilt under
        // it; the response restarts it.
        handler.removeCallbacks(startLoopRunnable);
        showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
        // The mode stays enabled, and the operator flag carries the allow or reject action for
        // this MAC.
        DeviceAuthModeEntityModel entityModel = new DeviceAuthModeEntityModel(true);
        entityModel.setMac(authDevicesMacList.get(currentPosition));
        entityModel.setOperatorFlag(connectType);
        final int policy = connectType;
        Entity entity = Entity.getInstance();

        ResponseCallback4 responseCallback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                dismissWaitingDialogBase();
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    FileLogger.writeLog(Log.INFO, TAG,
                            FileLogger.joinArgs(new Object[]{"setDeviceConnect failed"}));
                    ToastUtil.showShortToast(context, getResources().getString(R.string.IDS_common_setting_failed));
                    startLooper();
                    return;
                }
                // Checked again because the lists may have been cleared while the request was in
                // flight, for example by setAccessMode.
                if (currentPosition < 0 || currentPosition >= authDevicesMacList.size()) {
                    startLooper();
                    return;
                }
                ToastUtil.showShortToast(context, getResources().getString(R.string.IDS_common_settings_successfull));
                // Remembering the MAC makes later polls leave this device out of the pending part
                // of the list.
                deviceDoneList.add(authDevicesMacList.get(currentPosition));
                if (currentPosition >= authDeviceItems.size()) {
                    startLooper();
                    return;
                }
                if (policy == ALLOW_CONNCT) {
                    authDeviceItems.get(currentPosition).result = getResources().getString(
                            R.string.access_network_success);
                } else {
                    authDeviceItems.get(currentPosition).result = getResources().getString(
                            R.string.access_network_ignore);
                }
                // Inserted at the front, so the most recently handled device comes first after the
                // pending ones.
                handledDevices.add(0, authDeviceItems.get(currentPosition));
                startLooper();
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"setDeviceConnect success"}));
            }
        };
        entity.currentBuilder = new DeviceAuthModeBuilder(entityModel);
        Entity.sendRequestDirect(entity.currentBuilder, responseCallback);
    }

    private void getCurrentPolicy() {
        Entity entity = Entity.getInstance();

        ResponseCallback4 responseCallback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    authModeDialog(R.string.open_no_password_mode);
                    return;
                }
                if (baseEntityModel instanceof WlanFilterResponseEntityModel) {
                    WlanFilterResponseEntityModel entityModel =
                            (WlanFilterResponseEntityModel) baseEntityModel;
                    // A filter policy of 1 selects the white-policy warning text. An error
                    // response or any other policy value selects the standard enable prompt.
                    if (entityModel.getMacFilterPolicy() == 1) {
                        authModeDialog(R.string.white_policy_warnning);
                    } else {
                        authModeDialog(R.string.open_no_password_mode);
                    }
                }
            }
        };
        // Queries the filter of the 2.4 band to decide which warning the enable dialog shows.
        String filterType = "2.4";
        entity.currentBuilder = new WlanFilterBuilder(filterType);
        Entity.sendRequest(entity.currentBuilder, responseCallback);
    }
}
