/*
 * Shows the device information screen in one of two layouts, chosen by device type. For MBB
 * devices it fills SIM, identity and version rows from cached device-info and monitoring-status
 * entities, and reads the network mode to choose between IMEI and ESN/MEID rows. WAN addresses
 * come from the monitoring status, or else from a device-info request. For HOME devices it
 * requests device info for model, serial and firmware, then requests monitoring status through
 * MonitoringStatusCallback. That callback records an uptime baseline in static fields and starts
 * upTimeRunnable, which asks UpTimeHandler every second to redraw the online time; the lifecycle
 * methods stop and restart this chain.
 */
package com.huawei.mw.plugin.settings.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.GlobalCapabilityProvider;
import cafebabe.EntityCache;
import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.HilinkDeviceManager;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.lang.ref.WeakReference;

/**
 * 终端的设备信息
 */
public class DeviceInfoActivity extends HiLinkBaseActivity implements View.OnClickListener {
    static final String TAG = "DeviceInfoActivity";

    private static final int DEVICE_TYPE_OF_CDMA = 1;

    private static final int DEVICE_TYPE_OF_WCDMA = 2;

    private static final int DEVICE_TYPE_OF_MULTI = 0;

    private static final int UP_TIME_MSG = 10001;

    /**
     * Uptime reported by the last monitoring-status response, written by MonitoringStatusCallback;
     * a value above zero is what lets onStart and onResume restart the timer, and onDestroy resets
     * it to zero.
     */
    static int originalUpTime = 0;

    /**
     * Wall-clock seconds at which originalUpTime was received; UpTimeHandler adds the seconds
     * elapsed since then, e.g. originalUpTime 3600, start 1000 and now 1090 give 3690.
     */
    static long uptimeStartSeconds = 0;

    /**
     * Last uptime computed by UpTimeHandler; it is overwritten on each tick and never read as
     * input.
     */
    private static int upTime = 0;

    /**
     * Request API used for the asynchronous getDeviceInfo and getMonitoringStatus calls; responses
     * arrive through EntityResponseCallback.
     */
    HiLinkRequestApi entity = Entity.getCurrentImpl();

    @Nullable
    private TextView wanIpAddressView;

    @Nullable
    private TextView wanIpv6AddressView;

    /**
     * Either 0 or 1; when 1, the network type in the monitoring status overrides the product
     * family when netMode is chosen.
     */
    private int multiMode = DEVICE_TYPE_OF_MULTI;

    /**
     * Decides which identity rows appear: WCDMA shows IMEI and hides ESN/MEID, CDMA hides IMEI and
     * may show ESN/MEID.
     */
    private int netMode = DEVICE_TYPE_OF_WCDMA;

    @Nullable
    private LinearLayout mbbLayout;

    @Nullable
    private LinearLayout routerLayout;

    @Nullable
    private LinearLayout outAddressLayout;

    @Nullable
    private LinearLayout dnsServerLayout;

    @Nullable
    private View outAddressLine;

    @Nullable
    private View dnsServerLine;

    /**
     * Device info taken from EntityCache under "device-info"; if it is absent, initView stops
     * after choosing the layout, and all rows keep their layout defaults.
     */
    private DeviceInfoEntityModel cachedDeviceInfo = null;

    private MonitoringStatusEntityModel monitoringStatus = null;

    /**
     * Device info fetched on the MBB path when the monitoring status has no WAN address; later
     * lookups reuse it instead of sending another request.
     */
    DeviceInfoEntityModel fetchedDeviceInfo = null;

    @Nullable
    private LinearLayout singleSimLayout;

    @Nullable
    private LinearLayout mSsisdnLayout;

    @Nullable
    private LinearLayout mEsisdnLayout;

    @Nullable
    private View mSingleSimLine;

    @Nullable
    private View mSsisdnLine;

    @Nullable
    private View mEsisdnLine;

    @Nullable
    private LinearLayout onlineTimeLayout;

    @Nullable
    private View onlineTimeLine;

    @Nullable
    private LinearLayout wanIpv6Layout;

    @Nullable
    private View wanIpv6Line;

    @Nullable
    TextView modelNumberView;

    @Nullable
    TextView serialNumberView;

    @Nullable
    TextView firmwareVersionView;

    @Nullable
    private LinearLayout channelLayout;

    @Nullable
    private View channelLine;

    @Nullable
    TextView outAddressView;

    @Nullable
    TextView dnsServerView;

    @Nullable
    TextView onlineTimeView;

    @Nullable
    private TextView channelView;

    /**
     * Set by the HOME device-info response; UpTimeHandler only computes an online time once this
     * is non-null.
     */
    @Nullable
    DeviceInfoEntityModel deviceInfoEntity;

    /**
     * Value of the "channel" intent extra; only a non-null value makes the channel row visible,
     * and an empty one shows as unknown.
     */
    @Nullable
    private String channelExtra;

    /**
     * Created in initView; the lifecycle methods and MonitoringStatusCallback use it without a
     * null check, so they rely on initView having run first.
     */
    @Nullable
    Handler handler;

    /**
     * Picks the MBB or HOME layout, fills rows from cached entities, and starts the asynchronous
     * requests whose callbacks complete the remaining rows.
     */
    @Override
    public void initView() {
        setContentView(R.layout.device_info_layout);
        mbbLayout = findViewById(R.id.linearLayout_mbb);
        routerLayout = findViewById(R.id.linearLayout_rumate);
        outAddressLayout = findViewById(R.id.out_address_layout);
        dnsServerLayout = findViewById(R.id.dns_server_layout);
        onlineTimeLayout = findViewById(R.id.online_time_layout);
        outAddressLine = findViewById(R.id.device_info_line_25);
        dnsServerLine = findViewById(R.id.device_info_line_26);
        onlineTimeLine = findViewById(R.id.device_info_line_27);
        singleSimLayout = findViewById(R.id.devinfcontent11);
        mSsisdnLayout = findViewById(R.id.devinfcontent_ssisdncon_layout);
        mEsisdnLayout = findViewById(R.id.devinfcontent_esisdncon_layout);
        mSingleSimLine = findViewById(R.id.device_info_line_11);
        mSsisdnLine = findViewById(R.id.device_info_line_ssisdncon);
        mEsisdnLine = findViewById(R.id.device_info_line_esisdncon);
        // The handler must exist before any uptime callback or lifecycle restart posts
        // upTimeRunnable to it.
        handler = new UpTimeHandler(this);
        monitoringStatus = (MonitoringStatusEntityModel) EntityCache.get("monitoring-status");
        BaseEntityModel baseEntityModel = EntityCache.get("device-info");
        if (baseEntityModel instanceof DeviceInfoEntityModel) {
            cachedDeviceInfo = (DeviceInfoEntityModel) baseEntityModel;
        }
        // MBB path: every row is filled from cached entities, and only the WAN addresses may wait
        // for a request.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            mbbLayout.setVisibility(View.VISIBLE);
            routerLayout.setVisibility(View.GONE);
            // Without cached device info, the MBB rows keep their layout defaults and no WAN
            // request is made.
            if (cachedDeviceInfo == null) {
                return;
            }
            GlobalModuleSwitchIoEntityModel moduleSwitch = null;
            BaseEntityModel model = EntityCache.get("module-switch");
            if (model instanceof GlobalModuleSwitchIoEntityModel) {
                moduleSwitch = (GlobalModuleSwitchIoEntityModel) model;
            }
            // A missing module-switch entry, or any value other than 1, falls through to the
            // single-SIM rows.
            if (moduleSwitch != null && moduleSwitch.getSupportDoubleImsiEnabled() == 1) {
                // 显示双卡
                singleSimLayout.setVisibility(View.GONE);
                mSingleSimLine.setVisibility(View.GONE);
                mSsisdnLayout.setVisibility(View.VISIBLE);
                mSsisdnLine.setVisibility(View.VISIBLE);
                mEsisdnLayout.setVisibility(View.VISIBLE);
                mEsisdnLine.setVisibility(View.VISIBLE);
            } else {
                // 不显示双卡
                singleSimLayout.setVisibility(View.VISIBLE);
                mSingleSimLine.setVisibility(View.VISIBLE);
                mSsisdnLayout.setVisibility(View.GONE);
                mSsisdnLine.setVisibility(View.GONE);
                mEsisdnLayout.setVisibility(View.GONE);
                mEsisdnLine.setVisibility(View.GONE);
            }
            // The product family gives the default mode: exactly "CDMA" selects CDMA, and anything
            // else, including null, selects WCDMA.
            netMode = "CDMA".equals(cachedDeviceInfo.getProductFamily()) ? DEVICE_TYPE_OF_CDMA : DEVICE_TYPE_OF_WCDMA;
            // Any non-zero multi-mode value is normalised to 1.
            multiMode = cachedDeviceInfo.getMultiMode() == DEVICE_TYPE_OF_MULTI ? DEVICE_TYPE_OF_MULTI : 1;
            // If monitoringStatus is null, the product-family mode chosen above stands even in
            // multi-mode.
            if (multiMode == 1 && monitoringStatus != null) {
                // The extended network type is preferred, and -1 means it is absent. A code
                // outside the listed groups only logs, and netMode keeps its product-family value.
                if (monitoringStatus.getCurrentNetworkTypeEx() != -1) {
                    switch (monitoringStatus.getCurrentNetworkTypeEx()) {
                        case 1:
                        case 2:
                        case 3:
                        case 101:
                            netMode = DEVICE_TYPE_OF_WCDMA;
                            break;
                        case 21:
                        case 22:
                        case 23:
                        case 24:
                        case 25:
                        case 26:
                        case 27:
                        case 28:
                        case 29:
                        case 30:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                        case 36:
                            netMode = DEVICE_TYPE_OF_CDMA;
                            break;
                        case 41:
                        case 42:
                        case 43:
                        case 44:
                        case 45:
                        case 46:
                        case 61:
                        case 62:
                        case 63:
                        case 64:
                        case 65:
                            netMode = DEVICE_TYPE_OF_WCDMA;
                            break;
                        default:
                            FileLogger.log(Log.ERROR, TAG, FileLogger.joinArgs(new Object[]{"error netmode"}));
                            break;
                    }
                } else {
                    FileLogger.log(Log.ERROR, TAG,
                            FileLogger.joinArgs(new Object[]{"error monitoringStatusOEntityModel.currentNetworkType"}));
                    // Fallback to the plain network type, grouped the same way; unlisted codes
                    // again leave netMode unchanged.
                    switch (monitoringStatus.getCurrentNetworkType()) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 17:
                        case 18:
                        case 19:
                            netMode = DEVICE_TYPE_OF_WCDMA;
                            break;
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                            netMode = DEVICE_TYPE_OF_CDMA;
                            break;
                        default:
                            FileLogger.log(Log.ERROR, TAG, FileLogger.joinArgs(new Object[]{"error netmode"}));
                            break;
                    }
                }
            }
            TextView simTextView = findViewById(R.id.devinfcontent_namecon_value);
            simTextView.setText(cachedDeviceInfo.getDeviceName());
            StringBuilder builderOfNetStatus = new StringBuilder();
            builderOfNetStatus.append("netStatus:");
            builderOfNetStatus.append(netMode);

            TextView simIcoTextView;
            LinearLayout linearLayout;
            View view;
            // On WCDMA the IMEI row is shown only if an IMEI exists, otherwise it is hidden with
            // its divider; on CDMA it is always hidden.
            if (netMode == DEVICE_TYPE_OF_WCDMA) {
                if (!TextUtils.isEmpty(cachedDeviceInfo.getImei())) {
                    simIcoTextView = findViewById(R.id.devinfcontent_imeicon_value);
                    simIcoTextView.setText(cachedDeviceInfo.getImei());
                } else {
                    builderOfNetStatus.setLength(0);
                    builderOfNetStatus.append("netStatus:WCDMA:");
                    builderOfNetStatus.append(netMode);
                    linearLayout = findViewById(R.id.devinfcontent3);
                    view = findViewById(R.id.device_info_line_3);
                    linearLayout.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                }
            } else {
                linearLayout = findViewById(R.id.devinfcontent3);
                view = findViewById(R.id.device_info_line_3);
                linearLayout.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
            }

            // Each of the following value rows shows the unknown label when the field is empty.
            simIcoTextView = findViewById(R.id.devinfcontent_imsicon_value);
            String imsi = cachedDeviceInfo.getImsi();
            simIcoTextView.setText(TextUtils.isEmpty(imsi) ? getString(R.string.IDS_common_unknown) : imsi);
            TextView hardTextView = findViewById(R.id.devinfcontent_hardversioncon_value);
            String hardVersion = cachedDeviceInfo.getHardWareVersion();
            hardTextView.setText(TextUtils.isEmpty(hardVersion)
                    ? getString(R.string.IDS_common_unknown) : hardVersion);
            TextView softTextView = findViewById(R.id.devinfcontent_softversioncon_value);
            String softVersion = cachedDeviceInfo.getSoftwareVersion();
            softTextView.setText(TextUtils.isEmpty(softVersion)
                    ? getString(R.string.IDS_common_unknown) : softVersion);
            // The numbers are trimmed first, so a whitespace-only value such as "  " becomes ""
            // and shows as unknown.
            String msisdn = cachedDeviceInfo.getMsisdn().trim();
            TextView msisdnTextView = findViewById(R.id.devinfcontent_msisdncon_value);
            msisdnTextView.setText(TextUtils.isEmpty(msisdn) ? getString(R.string.IDS_common_unknown) : msisdn);
            String esssisdn = cachedDeviceInfo.getEmmSisdn().trim();
            TextView essisdnTextView = findViewById(R.id.devinfcontent_ssisdncon_value);
            essisdnTextView.setText(TextUtils.isEmpty(esssisdn) ? getString(R.string.IDS_common_unknown) : esssisdn);

            String esssbm = cachedDeviceInfo.getSbmSisdn().trim();
            TextView esbmTextView = findViewById(R.id.devinfcontent_esisdncon_value);
            esbmTextView.setText(TextUtils.isEmpty(esssbm) ? getString(R.string.IDS_common_unknown) : esssbm);

            // Both the ESN row (14) and the MEID row (15) are hidden for WCDMA or when there is no
            // ESN. Otherwise the ESN is shown, and the MEID row depends on the ESN prefix.
            if (netMode == DEVICE_TYPE_OF_WCDMA
                    || StringUtils.isEmpty(cachedDeviceInfo.getEsn())) {
                linearLayout = findViewById(R.id.devinfcontent14);
                view = findViewById(R.id.device_info_line_14);
                linearLayout.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                linearLayout = findViewById(R.id.devinfcontent15);
                view = findViewById(R.id.device_info_line_15);
                linearLayout.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
            } else {
                TextView esnTextView = findViewById(R.id.devinfcontent_esncon_value);
                String esn = cachedDeviceInfo.getEsn();
                esnTextView.setText(TextUtils.isEmpty(esn) ? getString(R.string.IDS_common_unknown) : esn);
                // MEID is only shown for ESNs starting with "80"
                if (cachedDeviceInfo.getEsn().charAt(0) == '8'
                        && cachedDeviceInfo.getEsn().charAt(1) == '0') {
                    TextView meidTextView = findViewById(R.id.devinfcontent_meidcon_value);
                    String meid = cachedDeviceInfo.getMeid();
                    meidTextView.setText(TextUtils.isEmpty(meid) ? getString(R.string.IDS_common_unknown) : meid);
                } else {
                    linearLayout = findViewById(R.id.devinfcontent15);
                    view = findViewById(R.id.device_info_line_15);
                    linearLayout.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                }
            }
            // WAN fields start with the loading label; the IPv6 row stays hidden until an IPv6
            // address is known.
            wanIpAddressView = findViewById(R.id.devinfcontent_wanipaddresscon_value);
            wanIpAddressView.setText(getResources().getString(R.string.IDS_common_loading_label));
            wanIpv6AddressView = findViewById(R.id.devinfcontent_wanipv6addresscon_value);
            wanIpv6AddressView.setText(getResources().getString(R.string.IDS_common_loading_label));
            wanIpv6Layout = findViewById(R.id.devinfcontent18);
            wanIpv6Line = findViewById(R.id.device_info_line_18);
            wanIpv6Layout.setVisibility(View.GONE);
            wanIpv6Line.setVisibility(View.GONE);
            // Without a cached monitoring status, both WAN fields keep the loading label and no
            // request is sent.
            if (monitoringStatus == null) {
                return;
            }
            // Source order for the address: the monitoring status first, then device info already
            // fetched, then a new request. A response with a non-zero errorCode leaves the loading
            // label.
            if (!StringUtils.isEmpty(monitoringStatus.getWanIpAddress())) {
                String wanIpAddress = monitoringStatus.getWanIpAddress();
                wanIpAddressView.setText(TextUtils.isEmpty(wanIpAddress) ? getString(R.string.IDS_common_unknown) : wanIpAddress);
            } else if (fetchedDeviceInfo != null) {
                updateWanAddress(0);
            } else {
                // When neither source has an address, the IPv4 and IPv6 branches each send their
                // own request, and each callback updates only its own type.
                entity.getDeviceInfo(new EntityResponseCallback() {
                    @Override public void onResponse(BaseEntityModel entityModel) {
                        if (entityModel instanceof  DeviceInfoEntityModel) {
                            if (entityModel.errorCode != 0) {
                                return;
                            }
                            fetchedDeviceInfo = (DeviceInfoEntityModel) entityModel;
                            updateWanAddress(0);
                        }
                    }
                });
            }
            // A non-empty IPv6 address from the monitoring status also reveals the hidden IPv6 row
            // and its divider.
            if (!StringUtils.isEmpty(monitoringStatus.getWanIpv6Address())) {
                String wanIpv6Address = monitoringStatus.getWanIpv6Address();
                wanIpv6AddressView.setText(TextUtils.isEmpty(wanIpv6Address)
                        ? getString(R.string.IDS_common_unknown) : wanIpv6Address);
                wanIpv6Layout.setVisibility(View.VISIBLE);
                wanIpv6Line.setVisibility(View.VISIBLE);
            } else if (fetchedDeviceInfo != null) {
                updateWanAddress(1);
            } else {
                entity.getDeviceInfo(new EntityResponseCallback() {
                    @Override public void onResponse(BaseEntityModel entityModel) {
                        if (entityModel instanceof  DeviceInfoEntityModel) {
                            if (entityModel.errorCode != 0) {
                                return;
                            }
                            fetchedDeviceInfo = (DeviceInfoEntityModel) entityModel;
                            updateWanAddress(1);
                        }
                    }
                });
            }
        } else if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            // HOME path: the rows are first set to the loading label, then filled by the
            // device-info response and, unless the device is an extender, by the monitoring-status
            // callback.
            mbbLayout.setVisibility(View.GONE);
            routerLayout.setVisibility(View.VISIBLE);
            // For an extender the external address, DNS and online-time rows are hidden at once;
            // the response handler hides them again and skips the monitoring request.
            if (Utils.isHuaweiWiFiExTender()) {
                hideHomeRows();
            }

            // Without cached device info, no request is sent and the router rows keep their layout
            // defaults.
            if (cachedDeviceInfo == null) {
                return;
            }

            channelExtra = null;
            if (getIntent() != null) {
                channelExtra = getIntent().getStringExtra("channel");
            }
            modelNumberView = findViewById(R.id.model_number_value);
            serialNumberView = findViewById(R.id.serial_number_value);
            firmwareVersionView = findViewById(R.id.firmware_version_value);
            channelView = findViewById(R.id.channel_value);
            channelLayout = findViewById(R.id.layout_channel);
            channelLine = findViewById(R.id.device_info_line_24);

            // The loading label stays in place if the device-info request never returns a
            // DeviceInfoEntityModel.
            modelNumberView.setText(getResources().getString(R.string.IDS_common_loading_label));
            serialNumberView.setText(getResources().getString(R.string.IDS_common_loading_label));
            firmwareVersionView.setText(getResources().getString(R.string.IDS_common_loading_label));
            if (channelExtra != null) {
                channelLayout.setVisibility(View.VISIBLE);
                channelLine.setVisibility(View.VISIBLE);
                channelView.setText(TextUtils.isEmpty(channelExtra) ? getString(R.string.IDS_common_unknown) : channelExtra);
            }

            outAddressView = findViewById(R.id.out_address_value);
            dnsServerView = findViewById(R.id.dns_server_value);
            onlineTimeView = findViewById(R.id.online_time_value);

            outAddressView.setText(getResources().getString(R.string.IDS_common_loading_label));
            dnsServerView.setText(getResources().getString(R.string.IDS_common_loading_label));
            onlineTimeView.setText(getResources().getString(R.string.IDS_common_loading_label));
            entity.getDeviceInfo(new EntityResponseCallback() {
                @Override public void onResponse(BaseEntityModel entityModel) {
                    if (!(entityModel instanceof DeviceInfoEntityModel)) {
                        return;
                    }
                    // Storing the response here is what lets UpTimeHandler start producing
                    // online-time text.
                    deviceInfoEntity = (DeviceInfoEntityModel) entityModel;
                    String name = "";
                    Device device = null;
                    HomeDeviceManager homeDeviceManager = HomeDeviceManager.getInstance();
                    if (homeDeviceManager != null) {
                        device = homeDeviceManager.getBindDevice();
                    }
                    // Model name priority: the customised device type from the response, then the
                    // current device name from the capability provider, then the bound device's
                    // friendly name, with unknown as the final fallback.
                    if (Entity.DEVICE_TYPE.HOME == Entity.getDeviceType()) {
                        String currentDeviceName =
                                GlobalCapabilityProvider.getCurrentDeviceName(HilinkDeviceManager.getInstance().getCache());
                        if (deviceInfoEntity.getCustInfo() != null) {
                            name = deviceInfoEntity.getCustInfo().getCustDeviceType();
                        } else if (currentDeviceName != null) {
                            name = currentDeviceName;
                        } else if (device != null) {
                            name = device.getFriendlyName();
                        }
                    } else if (device != null) {
                        name = device.getFriendlyName();
                    }
                    if (TextUtils.isEmpty(name)) {
                        name = getResources().getString(R.string.IDS_common_unknown);
                    }
                    modelNumberView.setText(TextUtils.isEmpty(name)
                            ? getString(R.string.IDS_common_unknown) : name);
                    // Serial number and firmware version are set as returned, with no unknown
                    // fallback.
                    serialNumberView.setText(deviceInfoEntity.getSerialNumber());
                    firmwareVersionView.setText(deviceInfoEntity.getSoftwareVersion());
                    // Extenders stop here, so originalUpTime stays at zero and the timer is never
                    // started.
                    if (Utils.isHuaweiWiFiExTender()) {
                        hideHomeRows();
                        return;
                    }
                    // 查询外网IP、DNS、在线时长
                    entity.getMonitoringStatus(new MonitoringStatusCallback(DeviceInfoActivity.this));
                }
            });
        }
    }


    /**
     * Hides the external address, DNS and online-time rows together with their dividers.
     */
    final void hideHomeRows() {
        outAddressLayout.setVisibility(View.GONE);
        dnsServerLayout.setVisibility(View.GONE);
        onlineTimeLayout.setVisibility(View.GONE);
        outAddressLine.setVisibility(View.GONE);
        dnsServerLine.setVisibility(View.GONE);
        onlineTimeLine.setVisibility(View.GONE);
    }

    /**
     * Stops the one-second uptime chain while the screen is not visible; onStart and onResume
     * restart it.
     */
    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(upTimeRunnable);
    }

    /**
     * Restarts the timer only after a monitoring response has set a positive uptime. Removing
     * callbacks before posting keeps a single chain running; otherwise onStart followed by
     * onResume would leave two chains, each redrawing every second.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (originalUpTime > 0) {
            handler.removeCallbacks(upTimeRunnable);
            handler.post(upTimeRunnable);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Same restart as onResume; the builder text is built but not logged.
     */
    @Override
    public void onStart() {
        super.onStart();
        StringBuilder orignalUpTimeBuilder = new StringBuilder();
        orignalUpTimeBuilder.append("onStart--orignalUpTime:");
        orignalUpTimeBuilder.append(originalUpTime);
        orignalUpTimeBuilder.toString();
        if (originalUpTime > 0) {
            handler.removeCallbacks(upTimeRunnable);
            handler.post(upTimeRunnable);
        }
    }

    /**
     * Resetting the static baseline keeps a later instance from restarting the timer with this
     * screen's uptime before its own response arrives. Removing the callback ends the
     * self-reposting chain.
     */
    @Override
    public void onDestroy() {
        originalUpTime = 0;
        handler.removeCallbacks(upTimeRunnable);
        super.onDestroy();
    }

    @Override
    public void initComplete() {
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * type 0 updates the IPv4 field and type 1 the IPv6 row; any other value, or a null
     * fetchedDeviceInfo, changes nothing.
     */
    public final void updateWanAddress(int type) {
        if (fetchedDeviceInfo != null) {
            if (type == 0) {
                String wanIpAddress = fetchedDeviceInfo.getWanIpAddress();
                wanIpAddressView.setText(TextUtils.isEmpty(wanIpAddress) ? getString(R.string.IDS_common_unknown) : wanIpAddress);
            }
            if (type == 1) {
                // The IPv6 row is shown only for a non-empty address and is hidden again
                // otherwise, so a later call can hide a row that an earlier one showed.
                if (!TextUtils.isEmpty(fetchedDeviceInfo.getWanIpv6Address())) {
                    String wanIpv6Address = fetchedDeviceInfo.getWanIpv6Address();
                    wanIpv6AddressView.setText(TextUtils.isEmpty(wanIpv6Address)
                            ? getString(R.string.IDS_common_unknown) : wanIpv6Address);
                    wanIpv6Layout.setVisibility(View.VISIBLE);
                    wanIpv6Line.setVisibility(View.VISIBLE);
                } else {
                    wanIpv6Layout.setVisibility(View.GONE);
                    wanIpv6Line.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Holds the activity weakly, so pending messages do not keep a destroyed screen in memory; it
     * returns early if the activity is gone or finishing.
     */
    static final class UpTimeHandler extends Handler {
        WeakReference<DeviceInfoActivity> mActivity;

        UpTimeHandler(DeviceInfoActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            DeviceInfoActivity activity = mActivity.get();
            if (activity == null || activity.isFinishing()) {
                FileLogger.log(Log.ERROR, TAG, FileLogger.joinArgs(new Object[]{"activity is finishing"}));
                return;
            }
            if (msg.what == UP_TIME_MSG) {
                String onlineTime = "";
                // Until the HOME device-info response arrives, onlineTime stays empty and the
                // check below returns without touching the view.
                if (activity.deviceInfoEntity != null) {
                    // The online time is recomputed from the wall clock on each tick rather than
                    // counted, so late or skipped ticks do not add drift.
                    upTime = originalUpTime
                            + (int) (System.currentTimeMillis() / 1000 - uptimeStartSeconds);
                    onlineTime = CommonLibUtils.getTimeDayHourMinute(activity, upTime);
                    if (TextUtils.isEmpty(onlineTime)) {
                        onlineTime = activity.getString(R.string.IDS_common_unknown);
                    }
                }
                if (activity.onlineTimeView != null) {
                    if (StringUtils.isEmpty(onlineTime)) {
                        return;
                    }
                    activity.onlineTimeView.setText(onlineTime);
                }
            }
        }
    }

    /**
     * Sends one uptime message and reposts itself after 1000 ms, so it runs once a second until
     * removeCallbacks is called in onPause or onDestroy.
     */
    Runnable upTimeRunnable = new Runnable() {
        @Override
        public final void run() {
            Message message = Message.obtain();
            message.what = UP_TIME_MSG;
            handler.sendMessage(message);
            handler.postDelayed(upTimeRunnable, 1000);
        }
    };
}
