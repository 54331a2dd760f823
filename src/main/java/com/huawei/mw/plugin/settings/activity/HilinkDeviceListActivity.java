/*
 * Lists devices waiting to be added and drives adding them, along one of two routes chosen from
 * the device type and CommonUtil2 capability flags. On the router route, queryNewDevices fills
 * deviceList from getHiLinkNewDevice, an add tap sends a control model with action 1, and
 * checkAddNewState polls every 5 seconds until status 4, status 3 or 120 seconds. On the Wi-Fi
 * route, processScanResults lists open scan results, connectToDevice joins the device's network,
 * and handler message 11 pushes the stored SSID and password before switching back. The shared
 * handler carries timeouts, list visibility and dialog dismissal, while deviceList,
 * connectingIndex, clickPending and addSucceeded carry state between steps.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cafebabe.CommonUtil2;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.ResponseCallback4;
import cafebabe.ViewUtils5;
import cafebabe.WifiInfoCallback;
import cafebabe.FeatureSupport;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.MacLogoUtils;
import com.huawei.hilinkcomp.common.lib.utils.NetworkUtils;
import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptor;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WifiAdmin;
import com.huawei.hilinkcomp.common.ui.adapter.ListViewAdapter;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.EncPubKeyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkIsSupportFreeControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkNewDeviceAllEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkNewDeviceEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkWifiConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;
import com.huawei.mw.plugin.settings.R;

import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Also serves as the ListViewAdapter's data source through the UiAdapterInterface callbacks
 * getCount, getItem, getItemId and getView, which all read deviceList; the String arguments they
 * receive are not used.
 */
public class HilinkDeviceListActivity extends HiLinkBaseActivity implements ListViewAdapter.UiAdapterInterface
{
    /**
     * Guards newDeviceList.
     */
    static final byte[] lock = new byte[0];

    /**
     * Static, so it is shared by every instance of this activity. It holds MAC strings without
     * duplicates, because addNewDevice rejects a repeat, and checkAddNewState removes a MAC in
     * upper case once its add reaches status 4; every read and write here happens under lock.
     */
    static List<String> newDeviceList = new ArrayList<>(10);

    /**
     * True from the moment handleWifiConnected sees the device's network until the config push
     * succeeds, the retries run out, or the reconnect fails or times out; handleWifiDisConnected
     * treats a drop as a finished push only while it is true.
     */
    boolean wifiReconnectPending = false;

    /**
     * Request API used for the router calls in this class, taken from Entity.getCurrentImpl when
     * the activity object is built.
     */
    HiLinkRequestApi entityManager = Entity.getCurrentImpl();

    /**
     * Set in initComplete and fetched again on demand in processScanResults and connectToDevice;
     * startScan and startWifiDetection skip the scan request while it is null.
     */
    private WifiAdmin wifiAdmin;

    /**
     * Index in deviceList of the device whose add is in progress, or -1 when none; getView dims
     * the other rows' add buttons against it and re-enables buttons once a status 4 poll puts it
     * back to -1.
     */
    int connectingIndex = -1;

    /**
     * Set to 1 once a poll sees status 2 for the device being added; nothing in this class sets it
     * back, so from then on rows other than connectingIndex are dimmed unless connectingIndex is
     * -1.
     */
    int addingState = -1;

    /**
     * Rows shown in the list; rebuilt wholesale by queryNewDevices and processScanResults, so a
     * position captured in a click listener refers to the list as it was when the row was bound.
     */
    private List<DeviceInfo2> deviceList = new ArrayList<>(10);

    /**
     * Becomes true in markDeviceAdded or markDeviceConfigured, which show their toast only on the
     * first flip; it is reset only when the Wi-Fi route starts a new connection. It picks the
     * failure toasts and is sent as add_result when the screen is left.
     */
    private boolean addSucceeded = false;

    private android.widget.LinearLayout foundDevicesLayout;

    private android.widget.LinearLayout noDevicesLayout;

    private ListView listView;

    ListViewAdapter adapter;

    private LayoutInflater inflater;

    private Button rescanButton;

    private LinearLayout noDeviceViewLayout;

    /**
     * Blocks a second add tap on the router route until the current attempt ends in a failure, a
     * status 4 result or a rejected request.
     */
    boolean clickPending = false;

    /**
     * Pending 20-second timeout armed by scheduleScanTimeout; cancelled and cleared whenever a
     * list result arrives or message 12 fires, so a result that came in time does not also raise
     * the failure toast.
     */
    private Timer scanTimer;

    /**
     * Created without an explicit Looper, so it uses the Looper of the thread building the
     * activity and messages sent from the Timer thread are handled there. Message codes: 13 shows
     * the list and refreshes the adapter, 14 shows the empty view, 15 closes the waiting dialog,
     * 11 tries to push Wi-Fi settings to the joined device, 12 ends a scan, add or reconnect with
     * a failure toast. Returning false lets the Handler's own handleMessage run as well.
     */
    Handler handler = new Handler(new Handler.Callback()
    {
        @Override
        public final boolean handleMessage(Message msg)
        {
            switch (msg.what) {
                case 13:
                    foundDevicesLayout.setVisibility(View.VISIBLE);
                    noDevicesLayout.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                    break;
                case 14:
                    foundDevicesLayout.setVisibility(View.GONE);
                    noDevicesLayout.setVisibility(View.VISIBLE);
                    break;
                case 15:
                    dismissWaitingDialogBase();
                    break;
                case 11: {
                    // A push is only attempted while the phone is actually on the network chosen
                    // in connectToDevice; an empty targetSsid means no device has been chosen yet.
                    final String targetSsid = HilinkDeviceListActivity.this.targetSsid;
                    if (CommonLibUtils.getCurrentSSID(HilinkDeviceListActivity.this).equals(targetSsid) && !TextUtils
                            .isEmpty(targetSsid)) {
                        final String configSsid = HilinkDeviceListActivity.this.configSsid;
                        final String wifiPassword = HilinkDeviceListActivity.this.wifiPassword;
                        // configSsid and wifiPassword come from getBasicWifiInfo, which the add
                        // click fetches before connecting to the device.
                        HiLinkWifiConfigEntityModel hiLinkWifiConfigEntityModel = new HiLinkWifiConfigEntityModel();
                        hiLinkWifiConfigEntityModel.setSsid(configSsid);
                        hiLinkWifiConfigEntityModel.setPassword(wifiPassword);


                        // Final step of a push: on errorCode 0 it cancels the pending retry, marks
                        // the device configured, and restores mCurrentSsid to originalSsid before
                        // calling reconnectExistConfig. The encrypt mode is reset to 0 after every
                        // response, successful or not.
                        final ResponseCallback4 saveWifiCallback = new ResponseCallback4()
                        {
                            @Override
                            public final void onResponse(BaseEntityModel response)
                            {
                                if (response != null && response.errorCode == 0) {
                                    HilinkDeviceListActivity.this.handler.removeMessages(11);
                                    markDeviceConfigured();
                                    HilinkDeviceListActivity.this.wifiReconnectPending = false;
                                    ViewUtils5.setHelpEnabled(false);
                                    mCurrentSsid = originalSsid;
                                    reconnectExistConfig();
                                }
                                CommonUtil2.setEncryptMode(0);
                            }
                        };

                        // Chooses how the password is encoded before sending. If the device
                        // reports pass encoding, mode 2 is used when it also supports Base64 with
                        // RSA, otherwise mode 1, and the public key is fetched first; in every
                        // other case, including a null or failed reply, mode 0 is set and the
                        // settings go out at once. Each branch ends in exactly one
                        // deleteHiLinkWifiConfig call with saveWifiCallback.
                        HilinkDeviceListActivity.this.entityManager.getGlobalModuleSwitch(new ResponseCallback4()
                        {
                            @Override
                            public final void onResponse(BaseEntityModel globalEntity)
                            {
                                if (globalEntity != null) {
                                    GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = null;
                                    if (globalEntity instanceof GlobalModuleSwitchIoEntityModel) {
                                        globalModuleSwitchIoEntityModel = (GlobalModuleSwitchIoEntityModel) globalEntity;
                                    }
                                    if (globalModuleSwitchIoEntityModel != null
                                            && globalModuleSwitchIoEntityModel.errorCode == 0) {
                                        FileLogger.writeLog(4, "HilinkDeviceListActivity", FileLogger.joinArgs(new Object[]{"getGlobalModuleSwitch success"}));
                                        if (globalModuleSwitchIoEntityModel.isSupportPassEncode()) {
                                            if (globalModuleSwitchIoEntityModel.isSupportBase64AndRsaEncrypt()) {
                                                CommonUtil2.setEncryptMode(2);

                                            } else {
                                                CommonUtil2.setEncryptMode(1);
                                            }
                                            entityManager
                                                    .getEncPubKey(new ResponseCallback4()
                                                    {
                                                        @Override
                                                        public final void onResponse(
                                                                BaseEntityModel publicKeyEntity)
                                                        {
                                                            // A key is installed only when both the N and E
                                                            // strings are present; an invalid key spec, a
                                                            // missing algorithm or an absent part clears it to
                                                            // null. Either way the settings are sent afterwards,
                                                            // even when the key response itself failed.
                                                            if ((publicKeyEntity instanceof EncPubKeyEntityModel)
                                                                    && publicKeyEntity.errorCode == 0) {
                                                                EncPubKeyEntityModel encPubKeyEntityModel = (EncPubKeyEntityModel) publicKeyEntity;
                                                                if ((!TextUtils.isEmpty(encPubKeyEntityModel.getEncPubKeyN()))
                                                                        && (!TextUtils.isEmpty(encPubKeyEntityModel.getEncPubKeyE()))) {
                                                                    try {
                                                                        CommonUtil2.setPublicKey(RsaEncryptor
                                                                                .getPublicKey(
                                                                                        encPubKeyEntityModel
                                                                                                .getEncPubKeyN(),
                                                                                        encPubKeyEntityModel
                                                                                                .getEncPubKeyE()));
                                                                    } catch (InvalidKeySpecException | NoSuchAlgorithmException exception) {
                                                                        FileLogger.writeLog(5, "HilinkDeviceListActivity", FileLogger.joinArgs(new Object[]{"getPublicKey.error:"}));
                                                                        CommonUtil2.setPublicKey((PublicKey) null);
                                                                    } catch (ClassCastException exception) {
                                                                        FileLogger.writeLog(5, "HilinkDeviceListActivity", FileLogger.joinArgs(new Object[]{"response ClassCastException.error"}));
                                                                    }
                                                                } else {
                                                                    CommonUtil2.setPublicKey((PublicKey) null);
                                                                }

                                                            }
                                                            entityManager
                                                                    .deleteHiLinkWifiConfig(hiLinkWifiConfigEntityModel,
                                                                            saveWifiCallback);
                                                        }
                                                    });
                                        } else {
                                            CommonUtil2.setEncryptMode(0);
                                            entityManager.deleteHiLinkWifiConfig(hiLinkWifiConfigEntityModel, saveWifiCallback);
                                        }
                                    } else {
                                        CommonUtil2.setEncryptMode(0);
                                        entityManager.deleteHiLinkWifiConfig(hiLinkWifiConfigEntityModel, saveWifiCallback);
                                    }
                                } else {
                                    FileLogger.writeLog(6, "HilinkDeviceListActivity", FileLogger.joinArgs(new Object[]{" getGlobalModuleSwitch fail"}));
                                    CommonUtil2.setEncryptMode(0);
                                    entityManager.deleteHiLinkWifiConfig(hiLinkWifiConfigEntityModel, saveWifiCallback);
                                }
                            }
                        });
                    }
                    // Runs on every handling of message 11, whether or not a push was started, so
                    // the push is retried every 5 seconds. handleWifiConnected resets retryCount
                    // to 0, so handlings with counts 0, 1 and 2 reschedule, and the fourth, about
                    // 15 seconds in, gives up and switches back without marking the device
                    // configured.
                    if (HilinkDeviceListActivity.this.retryCount < 3) {
                        HilinkDeviceListActivity.this.retryCount++;
                        HilinkDeviceListActivity.this.handler.removeMessages(11);
                        HilinkDeviceListActivity.this.handler.sendEmptyMessageDelayed(11, 5000L);
                    } else {
                        HilinkDeviceListActivity.this.handler.removeMessages(11);
                        mCurrentSsid = originalSsid;
                        HilinkDeviceListActivity.this.wifiReconnectPending = false;
                        ViewUtils5.setHelpEnabled(false);
                        reconnectExistConfig();
                    }
                }
                break;
                //Scan or add timeout
                case 12: {
                    // Message 12 also arrives 30 seconds after a reconnect failure or after
                    // connectTimeoutTask; the scan timer is cancelled first so its own pending
                    // task cannot raise the toast a second time.
                    if (scanTimer != null) {
                        scanTimer.cancel();
                        scanTimer = null;
                    }
                    dismissWaitingDialogBase();
                    setReconnecting(false);
                    ToastUtil.showLongToast(HilinkDeviceListActivity.this, R.string.IDS_plugin_add_device_failed);
                }
                break;
                default:
                    break;
            }
            return false;
        }
    });

    DeviceInfo2 selectedDevice = null;

    /**
     * Network the phone was on when startWifiDetection ran; copied back into mCurrentSsid whenever
     * the Wi-Fi route hands back, and compared in handleSendLoginStatus to tell that the return
     * has finished.
     */
    String originalSsid = "";

    private String unusedSsid = "";

    /**
     * Empty until the first manual add fetches the router's Wi-Fi info; the click listener fetches
     * only while it is empty, so the info is fetched once per activity unless it comes back empty.
     */
    String configSsid = "";

    String wifiPassword;

    String wifiMode = "";

    /**
     * retry counter when Reconnect to original wireless network
     */
    private int retryCount = 0;

    /**
     * Reconnect the target SSID
     */
    private String targetSsid = "";

    /**
     * Re-queries the router without a dialog whenever refresh_new_device_broadcast is posted on
     * the local broadcast manager, for example after the control request in initView succeeds; it
     * uses the same capability check as the rescan button but has no Wi-Fi scan fallback.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver()
    {
        @Override
        public final void onReceive(Context context, Intent intent)
        {
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                if (CommonUtil2.getDeviceCapability() != null && CommonUtil2.getDeviceCapability().isSupportTopology()
                        && CommonUtil2.isSupportNewDeviceAdd()) {
                    queryNewDevices(false);
                }
            } else if (CommonUtil2.isSupportNewDeviceAdd()) {
                queryNewDevices(false);
            }
        }
    };

    /**
     * Set just before this class requests a scan and cleared by the next delivery, so one results
     * broadcast is processed per request and broadcasts arriving while no request is outstanding
     * are ignored.
     */
    private boolean scanRequested = false;

    private BroadcastReceiver scanResultReceiver = new BroadcastReceiver()
    {
        @Override
        public final void onReceive(Context context, Intent intent)
        {
            if (!scanRequested) {
                return;
            }
            scanRequested = false;
            if (intent != null && WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
                processScanResults();
            }
        }
    };

    /**
     * Posted for 120 seconds only on the MBB manual route. When it runs, help mode is switched
     * off, the pending push is dropped, reconnectExistConfig is called, and failure message 12
     * follows 30 seconds later unless handleWifiReconnectSuccess or handleSendLoginStatus removes
     * it first. removeCallbacks(this) drops any other queued copy.
     */
    Runnable connectTimeoutTask = new Runnable()
    {
        @Override
        public final void run()
        {
            ViewUtils5.setHelpEnabled(false);
            wifiReconnectPending = false;
            reconnectExistConfig();
            handler.sendEmptyMessageDelayed(12, 30000L);
            handler.removeCallbacks(this);
        }
    };

    /**
     * Builds the views and the adapter and registers refreshReceiver; the scan receiver is
     * registered later in initComplete. When a HOME device opens the screen with action
     * come_from_main_add, it starts a scan and immediately sends the HiLinkControlEntityModel
     * passed in the intent, asking for a list refresh through the local broadcast once the router
     * accepts it.
     */
    @Override
    public void initView()
    {
        setContentView(R.layout.hilink_device_list_layout);
        createWaitingDialogBase();
        rescanButton = findViewById(R.id.rescan_btn);
        rescanButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View view)
            {
                // Uses the router list when it is supported, HOME devices needing topology support
                // as well; otherwise it falls back to a Wi-Fi scan, mirroring the route choice
                // made in initComplete.
                if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                    if (CommonUtil2.getDeviceCapability() != null && CommonUtil2.getDeviceCapability().isSupportTopology()
                            && CommonUtil2.isSupportNewDeviceAdd()) {
                        queryNewDevices(true);
                    } else {
                        startScan();
                    }
                } else if (CommonUtil2.isSupportNewDeviceAdd()) {
                    queryNewDevices(true);
                } else {
                    startScan();
                }
            }
        });

        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        foundDevicesLayout = findViewById(R.id.hilink_found_devices_layout);
        noDevicesLayout = findViewById(R.id.hilink_no_devices_layout);

        listView = findViewById(R.id.devices_list_view);
        listView.setFooterDividersEnabled(true);
        noDeviceViewLayout = findViewById(R.id.id_no_device_view_linear_layout);
        // The footer is added before setAdapter, since ListView on older platform levels accepts
        // footers only before an adapter is set.
        View footerView = inflater.inflate(R.layout.list_divider_hilink, null);
        listView.addFooterView(footerView);
        adapter = new ListViewAdapter(this);
        listView.setAdapter(adapter);

        mLocalBroadcast.registerReceiver(refreshReceiver, new IntentFilter("refresh_new_device_broadcast"));

        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            Intent intent = getIntent();
            if (intent != null && intent.getExtras() != null
                    && "come_from_main_add".equals(intent.getAction())) {
                startScan();
                HiLinkControlEntityModel hiLinkControlOEntityModel
                        = (HiLinkControlEntityModel) intent.getSerializableExtra("HiLinkControlIEntityModel");
                entityManager.deleteHiLinkControl(hiLinkControlOEntityModel, new ResponseCallback4()
                {
                    @Override
                    public final void onResponse(BaseEntityModel response)
                    {
                        if (response != null && response.errorCode == 0) {
                            Intent intent = new Intent("refresh_new_device_broadcast");
                            mLocalBroadcast.sendBroadcast(intent);
                        } else {
                            ToastUtil.showLongToast(HilinkDeviceListActivity.this, getString(R.string.IDS_plugin_add_device_failed));
                        }
                    }
                });
            }
        }
    }

    /**
     * Empties the shared MAC list under lock; this affects every instance because the list is
     * static.
     */
    public static void clearNewDeviceList()
    {
        synchronized (lock) {
            newDeviceList.clear();
        }
    }

    /**
     * Returns false without adding when the MAC is already present, true after adding it;
     * List.contains compares with equals, so the same address in a different letter case counts as
     * new.
     */
    public static boolean addNewDevice(String newDeviceMac)
    {
        synchronized (lock) {
            if (newDeviceList.contains(newDeviceMac)) {
                return false;
            }
            newDeviceList.add(newDeviceMac);
        }
        return true;
    }

    /**
     * Shows the scanning dialog and arms the 20-second timeout before anything else, so when
     * wifiAdmin is null or has no WifiManager the dialog is still closed later by message 12 with
     * a failure toast. Otherwise scanRequested lets the next results broadcast reach
     * processScanResults, which dismisses the dialog and cancels the timer.
     */
    private void startScan()
    {
        showWaitingDialogBase(this.getString(R.string.IDS_plugin_offload_label_scaning));
        scheduleScanTimeout();
        if (wifiAdmin == null) {
            return;
        }
        if (wifiAdmin.getWifiManager() != null) {
            scanRequested = true;
            wifiAdmin.getWifiManager().startScan();
        }
    }

    /**
     * Registers the scan receiver, gets wifiAdmin, then picks the route. HOME devices use the
     * router list only with topology and new-device-add support, else Wi-Fi detection. Other
     * devices use the router list when CommonUtil2 reports new-device-add and no heartbeat is
     * running; when the flag is off they ask getHiLinkIsSupportFreeControl and treat a
     * getIsSupportNewDeviceAdd value of 1 the same way, while a null, failed or wrong-typed reply
     * leads to Wi-Fi detection.
     */
    @Override
    public void initComplete()
    {
        registerReceiver(scanResultReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        wifiAdmin = WifiAdmin.getInstance(this);
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            if (CommonUtil2.getDeviceCapability() != null && CommonUtil2.getDeviceCapability().isSupportTopology()
                    && CommonUtil2.isSupportNewDeviceAdd()) {
                queryNewDevices(true);
            } else {
                startWifiDetection();
            }
        } else {
            if (CommonUtil2.isSupportNewDeviceAdd()) {
                if (!isStartHeartBeatValue()) {
                    queryNewDevices(true);
                }
            } else {
                Entity.getCurrentImpl().getHiLinkIsSupportFreeControl(new ResponseCallback4()
                {
                    @Override
                    public final void onResponse(BaseEntityModel response)
                    {
                        if (response == null) {
                            startWifiDetection();
                        } else if (response.errorCode == 0) {
                            try {
                                HiLinkIsSupportFreeControlEntityModel entityModel = (HiLinkIsSupportFreeControlEntityModel) response;
                                if (entityModel.getIsSupportNewDeviceAdd() == 1) {
                                    if (!isStartHeartBeatValue()) {
                                        queryNewDevices(true);
                                    }
                                } else {
                                    startWifiDetection();
                                }
                            } catch (ClassCastException exception) {
                                FileLogger.writeLog(5, "HilinkDeviceListActivity", FileLogger.joinArgs(new Object[]{"HiLinkIsSupportFreeControlOEntityModel exception"}));
                                startWifiDetection();
                            }
                        } else {
                            startWifiDetection();
                        }
                    }
                });
            }
        }
    }

    /**
     * After a login completes, refreshes the router list with the dialog when the router route
     * applies; the Wi-Fi route is left untouched.
     */
    @Override
    public void handleHasLogin()
    {
        super.handleHasLogin();
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            if (CommonUtil2.getDeviceCapability() != null && CommonUtil2.getDeviceCapability().isSupportTopology()
                    && CommonUtil2.isSupportNewDeviceAdd()) {
                queryNewDevices(true);
            }
        } else if (CommonUtil2.isSupportNewDeviceAdd()) {
            queryNewDevices(true);
        }
    }

    /**
     * Shows the rescan button, lists the scan results the system already holds so the screen fills
     * at once, then starts a scan flagged by scanRequested so its broadcast refreshes the list. It
     * also records the current Wi-Fi configuration and SSID; originalSsid is the network the Wi-Fi
     * route switches back to after a device is handled.
     */
    final void startWifiDetection()
    {
        rescanButton.setVisibility(View.VISIBLE);
        if (wifiAdmin != null && wifiAdmin.getWifiManager() != null) {
            wifiAdmin.getWifiManager().startScan();
        }
        processScanResults();
        if (wifiAdmin != null && wifiAdmin.getWifiManager() != null) {
            scanRequested = true;
            wifiAdmin.getWifiManager().startScan();
        }
        mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(HilinkDeviceListActivity.this);
        originalSsid = CommonLibUtils.getCurrentSSID(HilinkDeviceListActivity.this);
    }

    /**
     * Marks HiLink as alive through CommonLibUtils before the base class resumes.
     */
    @Override
    public void onResume()
    {
        CommonLibUtils.setHiLinkIsAlive("true");
        super.onResume();
    }

    /**
     * Rebuilds deviceList from the router's new-device list, keeping only entries with status 1 or
     * 2. For example statuses 1, 3, 2 give two rows, connectingIndex 1, isNewDevice true and
     * dispatch of 210003, and polling resumes for the MAC with status 2. On a null or failed reply
     * the old rows stay and 210001 is dispatched. It then shows the list or the empty view and
     * cancels the scan timeout.
     */
    final void queryNewDevices(boolean showWaitingDialog)
    {
        if (showWaitingDialog) {
            showWaitingDialogBase(this.getString(R.string.IDS_plugin_offload_label_scaning));
        }
        entityManager.getHiLinkNewDevice(new ResponseCallback4()
        {
            @Override
            public final void onResponse(BaseEntityModel response)
            {
                // When several entries have status 2, editMac and connectingIndex both end on the
                // last of them.
                String editMac = "";
                boolean isAddingDevice = false;
                boolean isNewDevice = false;
                if (response != null && response.errorCode == 0) {
                    if (response instanceof HiLinkNewDeviceAllEntityModel) {
                        HiLinkNewDeviceAllEntityModel hiLinkNewDeviceOEntityModel = (HiLinkNewDeviceAllEntityModel) response;
                        HilinkDeviceListActivity.this.deviceList.clear();
                        for (HiLinkNewDeviceEntityModel addNewDeviceEntityModel : hiLinkNewDeviceOEntityModel.getAllList()) {
                            DeviceInfo2 deviceItem = new DeviceInfo2();
                            deviceItem.name = CommonLibUtils.getNewDeviceDeviceName(HilinkDeviceListActivity.this, addNewDeviceEntityModel.getDevInfo());
                            deviceItem.mac = addNewDeviceEntityModel.getMac();
                            deviceItem.connectStatus = addNewDeviceEntityModel.getStatus();
                            deviceItem.ssid = addNewDeviceEntityModel.getDevInfo();
                            if (deviceItem.connectStatus == 1 || deviceItem.connectStatus == 2) {

                                HilinkDeviceListActivity.this.deviceList.add(deviceItem);
                            }
                            if (deviceItem.connectStatus == 2) {
                                isAddingDevice = true;
                                editMac = addNewDeviceEntityModel.getMac();
                            }
                        }
                        if (hiLinkNewDeviceOEntityModel.getAllList().size() > 0) {
                            for (HiLinkNewDeviceEntityModel newDeviceEntityModel : hiLinkNewDeviceOEntityModel.getAllList()) {
                                if (newDeviceEntityModel.getStatus() == 1) {
                                    isNewDevice = true;
                                    break;
                                }
                            }
                        }
                        for (int i = 0; i < HilinkDeviceListActivity.this.deviceList.size(); i++) {
                            if ((HilinkDeviceListActivity.this.deviceList.get(i)).connectStatus == 2) {
                                HilinkDeviceListActivity.this.connectingIndex = i;
                            }
                        }
                    }
                }
                if (isNewDevice) {
                    App.getInstance();
                    App.dispatchMessage(210003);
                } else {
                    App.getInstance();
                    App.dispatchMessage(210001);
                }
                // HOME devices also get is_new_device_broadcast carrying the same flag, whether or
                // not the reply succeeded.
                if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                    FileLogger.writeLog(4, "HilinkDeviceListActivity", FileLogger.joinArgs(new Object[]{"getHiLinkNewDevice--->TO topo isNewDevice".concat(String.valueOf(isNewDevice))}));
                    Intent intent = new Intent("is_new_device_broadcast");
                    intent.putExtra("key_is_new_device", isNewDevice);
                    mLocalBroadcast.sendBroadcast(intent);
                }
                // The dialog is closed 2 seconds later through message 15 only while it still
                // shows the scanning text, so a submit dialog opened by an add tap stays up.
                if (mWaitingDialogBase != null && mWaitingDialogBase.isShowing()
                        && getString(R.string.IDS_plugin_offload_label_scaning).equals(mWaitingTextBase.getText().toString())) {
                    handler.sendEmptyMessageDelayed(15, 2000L);
                }
                FileLogger.logInfo("HilinkDeviceListActivity", "isAddingDevice:".concat(String.valueOf(isAddingDevice)));
                if (isAddingDevice) {
                    long addStartTime = System.currentTimeMillis();
                    checkAddNewState(editMac, addStartTime);
                }
                if (HilinkDeviceListActivity.this.deviceList.size() > 0) {
                    HilinkDeviceListActivity.this.handler.sendEmptyMessage(13);
                } else {
                    HilinkDeviceListActivity.this.handler.sendEmptyMessage(14);
                }
                if (HilinkDeviceListActivity.this.scanTimer != null) {
                    HilinkDeviceListActivity.this.scanTimer.cancel();
                    HilinkDeviceListActivity.this.scanTimer = null;
                }
            }
        });
    }

    /**
     * Starts the config push only for the network picked in connectToDevice and only while a
     * reconnect is in progress. RestfulService is given the IP that NetworkUtils.getIp returns
     * before message 11 sends its requests, and retryCount restarts at 0 so the full retry budget
     * applies.
     */
    @Override
    public void handleWifiConnected()
    {
        super.handleWifiConnected();
        if (CommonLibUtils.getCurrentSSID(HilinkDeviceListActivity.this).equals(targetSsid) && isReconnecting()) {
            RestfulService.setIp(NetworkUtils.getIp(HilinkDeviceListActivity.this));
            FileLogger.writeLog(4, "HilinkDeviceListActivity", FileLogger.joinArgs(new Object[]{"wifi connect hilnk Device"}));
            wifiReconnectPending = true;
            retryCount = 0;
            handler.sendEmptyMessage(11);
        }
    }

    /**
     * A drop while a push is pending and not yet successful is counted as done: retries stop, the
     * device is marked configured and the phone switches back to originalSsid. Outside a
     * reconnect, or after success, a drop changes nothing here.
     */
    @Override
    public void handleWifiDisConnected()
    {
        super.handleWifiDisConnected();
        if (isReconnecting() && !addSucceeded && wifiReconnectPending) {
            wifiReconnectPending = false;
            handler.removeMessages(11);
            markDeviceConfigured();
            ViewUtils5.setHelpEnabled(false);
            mCurrentSsid = originalSsid;
            reconnectExistConfig();
        }
    }

    @Override
    public void onBackClick(View view)
    {
        onBackPressed();
    }

    /**
     * Ignored while a reconnect is running, so the screen cannot be left mid-switch. Otherwise it
     * broadcasts key_new_device_add_action with addSucceeded and the current time before
     * finishing.
     */
    @Override
    public void onBackPressed()
    {
        if (!isReconnecting()) {
            Intent intent = new Intent();
            intent.putExtra("add_result", addSucceeded);
            intent.putExtra("current_system_time", System.currentTimeMillis());
            FileLogger.logInfo("HilinkDeviceListActivity", "freeResources()");
            intent.setAction("key_new_device_add_action");
            mLocalBroadcast.sendBroadcast(intent);
            finish();
        }
    }

    /**
     * Once the reconnect succeeds, removes the pending 30-second failure message 12, and shows the
     * add-failed toast if no device was marked added or configured.
     */
    @Override
    public void handleWifiReconnectSuccess()
    {
        super.handleWifiReconnectSuccess();
        if (!addSucceeded) {
            ToastUtil.showLongToast(this, R.string.IDS_common_add_failed);
        }
        handler.removeMessages(12);
    }

    /**
     * Only a status of 0 on an MBB device during a reconnect matters. Once the phone is back on
     * originalSsid it ends the reconnect, closes the dialog and removes both connectTimeoutTask
     * and any pending message 12, so neither fires afterwards.
     */
    @Override
    public void handleSendLoginStatus(int status)
    {
        super.handleSendLoginStatus(status);
        if (status != 0) {
            return;
        }
        if (isReconnecting() && Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            String currentSsid = CommonLibUtils.getCurrentSSID(HilinkDeviceListActivity.this);
            if (currentSsid.equals(originalSsid)) {
                if (!addSucceeded) {
                    ToastUtil.showLongToast(HilinkDeviceListActivity.this, R.string.IDS_common_add_failed);
                }
                this.dismissWaitingDialogBase();
                setReconnecting(false);
                handler.removeCallbacks(connectTimeoutTask);
                handler.removeMessages(12);
            }
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException when scanResultReceiver was never
     * registered, as when initComplete did not run, so it is caught and logged.
     * removeCallbacksAndMessages(null) clears every pending message and Runnable on handler,
     * including the 5-second checkAddNewState polls and connectTimeoutTask.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        try {
            unregisterReceiver(scanResultReceiver);
        } catch (IllegalArgumentException exception) {
            FileLogger.writeLog(5, "HilinkDeviceListActivity", FileLogger.joinArgs(new Object[]{"scan receiver not registered"}));
        }
        ViewUtils5.setHelpEnabled(false);
        setReconnecting(false);
        handler.removeCallbacksAndMessages(null);
        if (scanTimer != null) {
            scanTimer.cancel();
            scanTimer = null;
        }
        mLocalBroadcast.unregisterReceiver(refreshReceiver);
    }

    /**
     * Drops results while a reconnect is under way, so the list cannot change mid-add. Otherwise
     * it closes the scanning dialog, cancels the scan timeout and rebuilds deviceList from open
     * networks whose SSID ViewUtils5.isHiLinkSsid accepts; other SSIDs are skipped. For an SSID
     * shaped like X_Name_5 the type is 5, its last character, and the shown name is Name, the
     * second underscore-separated part, while ssid keeps the full SSID for connectToDevice.
     */
    private void processScanResults()
    {
        if (isReconnecting()) {
            FileLogger.writeLog(4, "HilinkDeviceListActivity", FileLogger.joinArgs(new Object[]{"getScanResult ok,but is reconnecting,drop it"}));
            return;
        }
        if (mWaitingDialogBase != null && mWaitingDialogBase.isShowing()
                && getString(R.string.IDS_plugin_offload_label_scaning).equals(mWaitingTextBase.getText().toString())) {
            dismissWaitingDialogBase();
        }
        if (scanTimer != null) {
            scanTimer.cancel();
            scanTimer = null;
        }
        deviceList.clear();
        if (wifiAdmin == null) {
            wifiAdmin = WifiAdmin.getInstance(this);
        }
        List<ScanResult> result = wifiAdmin.getWifiManager().getScanResults();
        if (result != null) {
            for (ScanResult deviceSsid : result) {
                DeviceInfo2 deviceInfo = new DeviceInfo2();
                deviceInfo.connectStatus = 0;
                deviceInfo.deviceType = "";
                deviceInfo.ssid = deviceSsid.SSID;
                deviceInfo.name = deviceSsid.SSID;
                if (ViewUtils5.isHiLinkSsid(deviceInfo.name)) {
                    if (ViewUtils5.isOpenNetwork(deviceSsid.capabilities)) {
                        String deviceType = deviceInfo.name.substring(deviceInfo.name.length() - 1);
                        deviceInfo.deviceType = deviceType;
                        deviceInfo.name = deviceInfo.name.split("_")[1];
                        deviceList.add(deviceInfo);
                    } else {
                        continue;
                    }
                }
            }
        }

        if (deviceList.size() > 0) {
            this.handler.sendEmptyMessage(13);
        } else {
            this.handler.sendEmptyMessage(14);
        }
    }

    /**
     * Row count for the adapter, 0 when there is no list.
     */
    @Override
    public int getCount(String arg1)
    {
        return deviceList == null ? 0 : deviceList.size();
    }

    /**
     * Returns null rather than throwing for any index outside deviceList.
     */
    @Override
    public Object getItem(int index, String arg2)
    {
        if ((deviceList == null) || deviceList.isEmpty() || (index < 0) || (index >= deviceList.size())) {
            return null;
        }
        return deviceList.get(index);
    }

    /**
     * The row position doubles as its id, so ids change whenever the list is rebuilt.
     */
    @Override
    public long getItemId(int index, String arg2)
    {
        return index;
    }

    /**
     * Binds one row, reusing the holder stored in a recycled view's tag. Names and icons come from
     * the router fields when new-device-add is supported, otherwise from the scanned name and type
     * character. The add button is then enabled or dimmed from connectingIndex and addingState,
     * and connectStatus picks the widget: 2 shows the progress bar on the router route, 4 the
     * connected icon, any other value the add button. Only the last row hides its bottom line.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent, String arg3)
    {
        if (position >= this.getCount(null)) {
            return null;
        }
        View view;
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.hilink_device_info_item, null);
            holder.typeLogo = view.findViewById(R.id.device_type_logo);
            holder.nameText = view.findViewById(R.id.device_name);
            holder.connectedIcon = view.findViewById(R.id.device_connected);
            holder.progressBar = view.findViewById(R.id.device_connecting);
            holder.addButton = view.findViewById(R.id.add_button);
            holder.bottomLine = view.findViewById(R.id.item_bottom_line);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }
        if (this.deviceList != null) {
            DeviceInfo2 deviceInfo = this.deviceList.get(position);
            FileLogger.writeLog(4, "HilinkDeviceListActivity", FileLogger.joinArgs(new Object[]{"progressBar.1"}));
            if (deviceInfo != null) {
                if (CommonUtil2.isSupportNewDeviceAdd()) {
                    // old_device is compared against ssid, which holds the getDevInfo string on
                    // the router route; such rows are named from the MAC through MacLogoUtils, the
                    // others as the device name joined to its serial by an underscore.
                    if ("old_device".equals(deviceInfo.ssid)) {
                        MacLogoUtils.MacLogoData macData = MacLogoUtils.getParserLogoNameByMac(this, deviceInfo.mac);
                        holder.nameText.setText(macData.getName() + " HiLink " + this.getString(R.string.IDS_main_menu_subtitle_device));
                    } else {
                        String str = CommonLibUtils.getNewDeviceDeviceName(this, deviceInfo.ssid);
                        String str2 = CommonLibUtils.getNewDeviceSN(deviceInfo.ssid);
                        holder.nameText.setText(str + '_'
                                + str2);
                    }
                    holder.typeLogo.setImageResource(Utils.getNewDeviceImage(deviceInfo.ssid));
                    holder.addButton.setOnClickListener(new ItemAddClickListener(position));
                } else {
                    holder.nameText.setText(deviceInfo.name);
                    ImageView typeLogo = holder.typeLogo;
                    String type = deviceInfo.deviceType;
                    int resourceId;
                    // Type characters 1 to 8 each pick their own drawable; 0 and any other value
                    // share the unable wireless device drawable.
                    if ("1".equals(type)) {
                        resourceId = R.drawable.hilink_device_online_honor_router;
                    } else if ("2".equals(type)) {
                        resourceId = R.drawable.hilink_device_online_repeater;
                    } else if ("3".equals(type)) {
                        resourceId = R.drawable.hilink_device_online_plc_modem;
                    } else if ("4".equals(type)) {
                        resourceId = R.drawable.hilink_device_online_player;
                    } else if ("5".equals(type)) {
                        resourceId = R.drawable.hilink_device_online_switch;
                    } else if ("6".equals(type)) {
                        resourceId = R.drawable.hilink_device_online_air_detection;
                    } else if ("7".equals(type)) {
                        resourceId = R.drawable.hilink_device_online_controller;
                    } else if ("8".equals(type)) {
                        resourceId = R.drawable.hilink_device_online_camera;
                    } else if ("0".equals(type)) {
                        resourceId = R.drawable.hilink_device_online_unable_wireless_device;
                    } else {
                        resourceId = R.drawable.hilink_device_online_unable_wireless_device;
                    }
                    typeLogo.setImageResource(resourceId);
                    holder.addButton.setOnClickListener(new ItemAddClickListener(position));
                }
                FileLogger.logInfo("HilinkDeviceListActivity", "progressBar.2:".concat(String.valueOf(deviceInfo.connectStatus)));
                //After adding a new device, other device items cannot be clicked.
                if (position != connectingIndex) {
                    if (addingState == 1) {
                        holder.addButton.setEnabled(false);
                        holder.addButton.setAlpha(0.3f);
                        FileLogger.logInfo("HilinkDeviceListActivity", "holder.addBtn.setEnabled(false)");
                    }
                }
                //After the addition is successful, it will become clickable
                if (connectingIndex == -1) {
                    holder.addButton.setEnabled(true);
                    holder.addButton.setAlpha(1.0f);
                    FileLogger.logInfo("HilinkDeviceListActivity", " holder.addBtn.setEnabled(true)");
                }
                if (deviceInfo.connectStatus == 2) {
                    holder.addButton.setVisibility(View.GONE);
                    holder.connectedIcon.setVisibility(View.GONE);
                    if (CommonUtil2.isSupportNewDeviceAdd()) {
                        holder.progressBar.setVisibility(View.VISIBLE);
                    } else {
                        holder.progressBar.setVisibility(View.GONE);
                    }
                } else if (deviceInfo.connectStatus == 4) {
                    holder.addButton.setVisibility(View.GONE);
                    holder.connectedIcon.setVisibility(View.VISIBLE);
                    holder.progressBar.setVisibility(View.GONE);
                } else {
                    holder.addButton.setVisibility(View.VISIBLE);
                    holder.connectedIcon.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                }

                if (position == this.deviceList.size() - 1) {
                    holder.bottomLine.setVisibility(View.GONE);
                } else {
                    holder.bottomLine.setVisibility(View.VISIBLE);
                }

            }
        }

        return view;
    }

    /**
     * @param mac mac address of the node added
     */
    final void onAddDeviceFailed(String mac)
    {
        // The row is set to status 3 only when the adapter exists and the MAC is still listed, but
        // clickPending is released and the add-failed toast shown in every case, so a later tap
        // can try again.
        DeviceInfo2 deviceInfo;
        if (adapter != null) {
            FileLogger.writeLog(4, "HilinkDeviceListActivity", FileLogger.joinArgs(new Object[]{"enter.notifyData"}));
            deviceInfo = findDeviceByMac(mac);
            if (deviceInfo != null) {
                deviceInfo.connectStatus = 3;
                this.adapter.notifyDataSetChanged();
            }
        }
        clickPending = false;
        ToastUtil.showLongToast(this, R.string.IDS_plugin_add_device_failed);
    }

    /**
     * Find the DeviceInfo structure corresponding to the MAC
     *
     * @param mac device mac address
     * @return DeviceInfo
     */
    final DeviceInfo2 findDeviceByMac(final String mac)
    {
        // Linear search returning the first row whose mac equals the argument, or null; the
        // argument must not be null because equals is called on it. Rows from a Wi-Fi scan keep
        // mac empty, so they match only an empty argument.
        DeviceInfo2 deviceInfo = null;
        if ((deviceList != null) && (deviceList.size() != 0)) {
            Iterator<DeviceInfo2> iter = deviceList.iterator();
            while (iter.hasNext()) {
                DeviceInfo2 info = iter.next();
                if (mac.equals(info.mac)) {
                    deviceInfo = info;
                    break;
                }
            }
        }
        return deviceInfo;
    }

    /**
     * Ignores an index past the list end. HOME devices switch straight to the row's SSID without a
     * password through reconnectWifi. Other devices first look for that SSID in the scan results;
     * startScan is asynchronous, so this reads the results the system already holds. If found, the
     * row goes to status 2, reconnecting starts and addSucceeded is reset; if not, the row is
     * removed, connectTimeoutTask is cancelled and markDeviceAdded treats the device as already
     * added.
     */
    final void connectToDevice(int index)
    {
        if (deviceList == null) {
            return;
        }
        if (index >= deviceList.size()) {
            return;
        }
        DeviceInfo2 deviceInfo = deviceList.get(index);
        if (deviceInfo != null) {
            selectedDevice = deviceInfo;
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                deviceInfo.connectStatus = 2;
                adapter.notifyDataSetChanged();
                // mCurrentSsid and targetSsid are set before reconnectWifi so handleWifiConnected
                // can match the joined network against targetSsid.
                mCurrentSsid = deviceInfo.ssid;
                targetSsid = deviceInfo.ssid;
                ViewUtils5.setHelpEnabled(true);
                reconnectWifi(deviceInfo.ssid, "", false, "NONE");
            } else {
                boolean currentDeviceIsExit = false;
                if (wifiAdmin == null) {
                    wifiAdmin = WifiAdmin.getInstance(this);
                }
                if (wifiAdmin.getWifiManager() != null) {
                    FileLogger.writeLog(4, "HilinkDeviceListActivity", FileLogger.joinArgs(new Object[]{"-------startScan--again"}));
                    wifiAdmin.getWifiManager().startScan();
                    List<ScanResult> listResult = wifiAdmin.getWifiManager().getScanResults();
                    if (listResult != null) {
                        for (ScanResult deviceSsid : listResult) {
                            if (deviceSsid.SSID.equals(deviceInfo.ssid)) {
                                currentDeviceIsExit = true;
                                break;
                            }
                        }
                    }
                }
                FileLogger.writeLog(4, "HilinkDeviceListActivity", FileLogger.joinArgs(new Object[]{"currentDeviceIsExit:".concat(String.valueOf(currentDeviceIsExit))}));
                if (currentDeviceIsExit) {
                    deviceInfo.connectStatus = 2;
                    setReconnecting(true);
                    adapter.notifyDataSetChanged();
                    mCurrentSsid = deviceInfo.ssid;
                    targetSsid = deviceInfo.ssid;
                    ViewUtils5.setHelpEnabled(true);
                    wifiReconnectPending = false;
                    addSucceeded = false;
                    reconnectWifi(deviceInfo.ssid, "", false, "NONE");
                } else {
                    deviceList.remove(index);
                    handler.removeCallbacks(connectTimeoutTask);
                    this.markDeviceAdded();
                    dismissWaitingDialogBase();
                }
            }
        }
    }

    /**
     * Marks the selected row with status 3 and shows the already-added toast only on the first
     * success; repeated calls just refresh the list. addSucceeded is set last so the toast check
     * sees the earlier value.
     */
    final void markDeviceAdded()
    {
        if (selectedDevice != null) {
            selectedDevice.connectStatus = 3;
        }
        adapter.notifyDataSetChanged();
        if (!addSucceeded) {
            ToastUtil.showLongToast(this, R.string.IDS_plugin_newdevice_device_already_add);
        }
        addSucceeded = true;
    }

    /**
     * Same pattern as markDeviceAdded, but with status 4, which getView draws as the connected
     * icon, and the sent-success toast.
     */
    final void markDeviceConfigured()
    {
        if (selectedDevice != null) {
            selectedDevice.connectStatus = 4;
        }
        adapter.notifyDataSetChanged();
        if (!addSucceeded) {
            ToastUtil.showLongToast(this, R.string.IDS_plugin_setting_hilink_send_success);
        }
        addSucceeded = true;
    }


    /**
     * Drops the pending push and schedules failure message 12 in 30 seconds;
     * handleWifiReconnectSuccess or handleSendLoginStatus can still remove it if the network
     * returns in time.
     */
    @Override
    public void handleWifiReconnectFail()
    {
        super.handleWifiReconnectFail();
        ViewUtils5.setHelpEnabled(false);
        wifiReconnectPending = false;
        handler.sendEmptyMessageDelayed(12, 30000L);

    }

    /**
     * Scan timeout processing
     */
    private void scheduleScanTimeout()
    {
        // The TimerTask runs on the Timer's own thread, so after 20 seconds it only posts message
        // 12 to handler rather than touching views itself.
        if (scanTimer == null) {
            scanTimer = new Timer();
        }
        scanTimer.schedule(new TimerTask()
        {
            @Override
            public final void run()
            {
                HilinkDeviceListActivity.this.handler.sendEmptyMessage(12);
            }
        }, 20000L);
    }

    /**
     * Add-button handler bound to a row position captured at bind time. On the router route
     * clickPending lets one tap through at a time; on the Wi-Fi route it opens the submit dialog,
     * arms the MBB timeout and connects, fetching the router's Wi-Fi settings first when none are
     * cached.
     */
    final class ItemAddClickListener implements View.OnClickListener
    {
        private int position;

        ItemAddClickListener(int pos)
        {
            position = pos;
        }

        @Override
        public final void onClick(View view)
        {
            boolean isSendPost = false;
            // Same route rule as elsewhere: HOME devices need topology and new-device-add support,
            // other devices only the new-device-add flag.
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                if (CommonUtil2.getDeviceCapability() != null && CommonUtil2.getDeviceCapability().isSupportTopology()
                        && CommonUtil2.isSupportNewDeviceAdd()) {
                    isSendPost = true;
                }
            } else {
                if (CommonUtil2.isSupportNewDeviceAdd()) {
                    isSendPost = true;
                }
            }
            FileLogger.writeLog(4, "HilinkDeviceListActivity", FileLogger.joinArgs(new Object[]{"isSendPost:".concat(String.valueOf(isSendPost))}));
            if (isSendPost) {
                if (clickPending) {
                    return;
                } else {
                    clickPending = true;
                }
                // A stale position past the list end releases clickPending without sending
                // anything.
                if (deviceList.size() > position) {
                    final HiLinkControlEntityModel controlEntity = new HiLinkControlEntityModel();
                    controlEntity.setAction(1);
                    final DeviceInfo2 deviceInfo = deviceList.get(position);
                    controlEntity.setMac(deviceInfo.mac);
                    // HOME devices send the add request directly and then poll; connectingIndex is
                    // set only after the router accepts the request.
                    if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                        entityManager.deleteHiLinkControl(controlEntity, new ResponseCallback4() {
                            @Override
                            public final void onResponse(BaseEntityModel response) {
                                if (response != null && response.errorCode == 0) {
                                    FileLogger.writeLog(4, "HilinkDeviceListActivity", FileLogger.joinArgs(new Object[]{"response ok"}));
                                    long startTime = System.currentTimeMillis();
                                    connectingIndex = position;
                                    checkAddNewState(deviceInfo.mac, startTime);
                                } else {
                                    ToastUtil.showLongLongToast(HilinkDeviceListActivity.this, getString(R.string.IDS_common_add_failed));
                                    clickPending = false;
                                }
                            }
                        });
                    } else {
                        // Other devices first check the router's current state for this MAC, so a
                        // repeated tap does not resend a request already under way. Not listed
                        // means already added; status 2 resumes polling; 4 marks configured; any
                        // status other than 1 marks the row failed with status 3. Status 1, a
                        // wrong type or a failed query falls through to sending the request.
                        selectedDevice = deviceInfo;
                        entityManager.getHiLinkNewDevice(new ResponseCallback4() {
                            @Override
                            public final void onResponse(BaseEntityModel response) {
                                if (response instanceof HiLinkNewDeviceAllEntityModel && response.errorCode == 0) {
                                    HiLinkNewDeviceAllEntityModel hiLinkNewDeviceOEntityModel = (HiLinkNewDeviceAllEntityModel) response;
                                    HiLinkNewDeviceEntityModel currentEntityModel = null;
                                    for (HiLinkNewDeviceEntityModel addNewDeviceEntityModel : hiLinkNewDeviceOEntityModel.getAllList()) {
                                        if (deviceInfo.mac.equals(addNewDeviceEntityModel.getMac())) {
                                            currentEntityModel = addNewDeviceEntityModel;
                                            break;
                                        }
                                    }
                                    if (currentEntityModel == null) {
                                        markDeviceAdded();
                                        clickPending = false;
                                        return;
                                    }
                                    FileLogger.writeLog(4, "HilinkDeviceListActivity", FileLogger.joinArgs(new Object[]{"enter add device state :", currentEntityModel.getStatus()}));
                                    if (1 != currentEntityModel.getStatus()) {
                                        if (2 == currentEntityModel.getStatus()) {
                                            long newStartTime = System.currentTimeMillis();
                                            checkAddNewState(currentEntityModel.getMac(), newStartTime);
                                        } else if (4 == currentEntityModel.getStatus()) {
                                            markDeviceConfigured();
                                            clickPending = false;
                                        } else {
                                            if (selectedDevice != null) {
                                                selectedDevice.connectStatus = 3;
                                            }
                                            adapter.notifyDataSetChanged();
                                            ToastUtil.showLongLongToast(HilinkDeviceListActivity.this, getString(R.string.IDS_plugin_add_device_failed));
                                            clickPending = false;
                                        }
                                        return;
                                    }
                                }
                                // Not yet requested or the query failed: send the add request.
                                entityManager.deleteHiLinkControl(controlEntity, new ResponseCallback4() {
                                    @Override
                                    public final void onResponse(BaseEntityModel response) {
                                        if (response != null && response.errorCode == 0) {
                                            long newStartTime = System.currentTimeMillis();
                                            FileLogger.writeLog(4, "HilinkDeviceListActivity", FileLogger.joinArgs(new Object[]{"response ok"}));
                                            checkAddNewState(controlEntity.getMac(), newStartTime);
                                        } else {
                                            ToastUtil.showLongLongToast(HilinkDeviceListActivity.this, getString(R.string.IDS_common_add_failed));
                                            clickPending = false;
                                        }
                                    }
                                });
                            }
                        });
                    }
                } else {
                    clickPending = false;
                }
            } else {
                // Wi-Fi route: addManualWifiDetect receives this handler and activity, MBB devices
                // also get the 120-second connectTimeoutTask, and retryCount restarts before
                // connecting.
                showWaitingDialogBase(HilinkDeviceListActivity.this.getString(R.string.IDS_plugin_feedback_submit_onprogress));
                addManualWifiDetect(handler, HilinkDeviceListActivity.this);
                if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                    handler.postDelayed(connectTimeoutTask, 120000L);
                }
                retryCount = 0;

                if ("".equals(configSsid)) {
                    FeatureSupport.getBasicWifiInfo(new WifiInfoCallback()
                    {
                        @Override
                        public final void getWifiInfo(WifiInfoEntityModel cfg)
                        {
                            // Settings are stored when either the SSID or the mode is present; an
                            // empty SSID afterwards aborts the add, removing the timeout and
                            // leaving the reconnect state, since message 11 would have nothing to
                            // send.
                            if (cfg != null && cfg.errorCode == 0) {
                                if (cfg.getWifiSsid() != null || cfg.getWifiMode() != null) {
                                    configSsid = cfg.getWifiSsid();
                                    wifiMode = cfg.getWifiMode();
                                    wifiPassword = cfg.getWifiPassword();
                                }
                                if (TextUtils.isEmpty(configSsid)) {
                                    dismissWaitingDialogBase();
                                    handler.removeCallbacks(connectTimeoutTask);
                                    setReconnecting(false);
                                    ToastUtil.showLongToast(HilinkDeviceListActivity.this, R.string.IDS_plugin_appmng_info_erro_1);
                                    return;
                                }
                                connectToDevice(position);
                            } else {
                                dismissWaitingDialogBase();
                                handler.removeCallbacks(connectTimeoutTask);
                                setReconnecting(false);
                                showObtainFailedToast(cfg, R.string.IDS_plugin_appmng_info_erro_1);
                            }
                        }
                    });
                } else {
                    connectToDevice(position);
                }
            }
        }
    }

    /**
     * Polls the router list every 5 seconds for one MAC until the add ends. Each poll republishes
     * whether any entry has status 1 or 3, and copies the MAC's status into its row: 4 clears
     * connectingIndex, marks configured, releases clickPending and removes the MAC from
     * newDeviceList; 3 fails the add; any other status, or the MAC being absent, leads to another
     * poll. A null, failed or wrong-typed reply fails at once.
     */
    private void checkAddNewState(final String addingMac, final long startTimeOfCheckAddNewState)
    {
        entityManager.getHiLinkNewDevice(new ResponseCallback4()
        {
            @Override
            public final void onResponse(BaseEntityModel response)
            {
                boolean isNewDevice = false;
                if (response != null && response.errorCode == 0 && response instanceof HiLinkNewDeviceAllEntityModel) {

                    HiLinkNewDeviceAllEntityModel hiLinkNewDeviceOEntityModel = (HiLinkNewDeviceAllEntityModel) response;
                    for (HiLinkNewDeviceEntityModel addNewDeviceEntityModel : hiLinkNewDeviceOEntityModel.getAllList()) {
                        if (1 == addNewDeviceEntityModel.getStatus() || 3 == addNewDeviceEntityModel.getStatus()) {
                            isNewDevice = true;
                            break;
                        }
                    }
                    if (!isNewDevice) {
                        App.getInstance();
                        App.dispatchMessage(210001);
                    }else {
                        App.getInstance();
                        App.dispatchMessage(210003);
                    }
                    FileLogger.writeLog(4, "HilinkDeviceListActivity",
                            FileLogger.joinArgs(new Object[]{"checkAddNewState---->TO topo isNewDevice".concat(String.valueOf(isNewDevice))}));
                    Intent intent = new Intent("is_new_device_broadcast");
                    intent.putExtra("key_is_new_device", isNewDevice);
                    mLocalBroadcast.sendBroadcast(intent);
                    DeviceInfo2 deviceInfo = findDeviceByMac(addingMac);
                    for (HiLinkNewDeviceEntityModel addNewDeviceEntityModel : hiLinkNewDeviceOEntityModel.getAllList()) {
                        if (addNewDeviceEntityModel.getMac().equals(addingMac)) {
                            if (adapter != null && deviceInfo != null) {
                                FileLogger.writeLog(4, "HilinkDeviceListActivity", FileLogger.joinArgs(new Object[]{"enter.notifyData"}));
                                deviceInfo.connectStatus = addNewDeviceEntityModel.getStatus();
                                if (deviceInfo.connectStatus == 4) {
                                    connectingIndex = -1;
                                }
                                if (deviceInfo.connectStatus == 2) {
                                    addingState = 1;
                                }
                                adapter.notifyDataSetChanged();
                            }
                            int deviceInfoItemStatus = addNewDeviceEntityModel.getStatus();
                            if (deviceInfoItemStatus == 4 || deviceInfoItemStatus == 3) {
                                dismissWaitingDialogBase();

                                if (deviceInfoItemStatus == 4) {
                                    markDeviceConfigured();
                                    clickPending = false;
                                    synchronized (lock) {
                                        // Upper-casing with Locale.ENGLISH keeps the result
                                        // independent of the device's language setting.
                                        String macVar = addNewDeviceEntityModel.getMac().toUpperCase(Locale.ENGLISH);
                                        CommonLibUtils.formatStringByStar(addNewDeviceEntityModel.getMac());
                                        if (newDeviceList.contains(macVar)) {
                                            newDeviceList.remove(macVar);
                                        }
                                    }
                                } else {
                                    onAddDeviceFailed(addingMac);
                                }
                                return;
                            }
                        }
                    }
                    // The start time is carried through every poll, so the limit counts from the
                    // first request: a reply seen 121000 ms after it fails, one seen at 115000 ms
                    // schedules another poll 5 seconds later, giving about 24 polls when replies
                    // are instant.
                    long currentTime = System.currentTimeMillis();
                    final long currentRunTime = currentTime - startTimeOfCheckAddNewState;
                    FileLogger.logInfo("HilinkDeviceListActivity", "currentRunTime:".concat(String.valueOf(currentRunTime)));
                    if (currentRunTime >= 120000L) {
                        onAddDeviceFailed(addingMac);
                    } else {
                        handler.postDelayed(
                                new Runnable() {
                                    @Override
                                    public final void run() {
                                        FileLogger.writeLog(4, "HilinkDeviceListActivity",
                                                FileLogger.joinArgs(new Object[]{"checkAddNewState.again1"}));
                                        checkAddNewState(addingMac, startTimeOfCheckAddNewState);
                                    }
                                }, 5000);
                    }
                } else {
                    onAddDeviceFailed(addingMac);
                }
            }
        });
    }


    /**
     * device info
     */
    static final class DeviceInfo2 {
        /**
         * Scanned SSID on the Wi-Fi route, the router's getDevInfo string on the router route;
         * getView derives names and icons from it when new-device-add is supported.
         */
        String ssid = "";

        /**
         * Shown directly only on the Wi-Fi route, where it is the second underscore-separated part
         * of the SSID.
         */
        String name = "";

        /**
         * Last character of the SSID on the Wi-Fi route, mapped to an icon in getView; stays empty
         * for router entries.
         */
        String deviceType = "";

        /**
         * 0 for scanned rows; router entries copy the router's status. The code here treats 2 as
         * in progress, 3 as failed or already added, and 4 as configured.
         */
        int connectStatus = 0;

        /**
         * Filled only from router entries and left empty for scanned rows, so findDeviceByMac
         * cannot match those rows by a real address.
         */
        String mac = "";
    }

    /**
     * Child views of one row, kept in the row's tag so a recycled row skips findViewById.
     */
    static final class ViewHolder {
        ImageView typeLogo;

        TextView nameText;

        ImageView connectedIcon;

        ProgressBar progressBar;

        Button addButton;

        View bottomLine;
    }
}
