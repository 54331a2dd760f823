/*
 * Holds the state of one connected device's detail screen and issues the router requests behind
 * it: MAC block or allow filtering, QoS download-rate limits, WAN-line binding, reboot or reset,
 * device info and parent-control navigation. Most requests store their builder in
 * mEntity.currentBuilder and are sent through Entity with a ResponseCallback, often one of the
 * callback classes in this package, which write results back into the presenter's public fields
 * and call activity methods. Host data lives in mInnerWlanHostInfoModel and must be set by a
 * host-info callback before initHomeView, buildQosClassModel or the speed-limit view read it. MAC
 * filter lists pass through EntityCache under mac_filter_2g and mac_filter_5g: loadMacFilter fills
 * them, submitMacFilter reads and rewrites them, and MacFilterSaveCallback caches the result once
 * the router accepts it.
 */
package cafebabe;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.RouterManagerActivity;
import com.huawei.hilinkcomp.common.ui.topology.NetNodeView;
import com.huawei.hilinkcomp.common.ui.utils.OperatorUtils;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkControlBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.BindDeviceBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanFilterBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanFilterPostBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BindDeviceModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MacFilterEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.QosClassIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.activity.ConnectedUserInformationActivity;
import com.huawei.mw.plugin.wifiuser.activity.ConnectedUserFinishTask;
import com.huawei.mw.plugin.wifiuser.activity.NewTimeModeActivity;
import com.huawei.mw.plugin.wifiuser.activity.UserNameSettingActivity;
import com.huawei.mw.plugin.wifiuser.child.ChildGuideActivity;
import com.huawei.mw.plugin.wifiuser.child.ChildSafeMainActivity;
import com.huawei.mw.plugin.wifiuser.moudel.ParentControlManagerActivityFromTools;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Presenter
 */
public final class ConnectedUserPresenter {

    /**
     * Blocked MAC addresses
     */
    public List<String> blockedMacList;

    /**
     * Count of blocked devices
     */
    public int blockedMacCount = 0;

    /**
     * Whether the current MAC address is blocked
     */
    public boolean mIsBlockUser = false;

    /**
     * Local MAC address
     */
    public String mLocalMac = "";

    /**
     * Local IP address
     */
    public String mLocalIp = "";

    /**
     * Bound WAN line
     */
    public int boundWanLine;

    /**
     * Bind WAN line
     */
    public int bindWanLine;

    /**
     * Read only by initHomeView: when true and wlanModeCap is null or reports a filter-enhance
     * value other than 1, control of a wireless device is marked disabled.
     */
    public boolean supportsWlanFilterEnhance;
    /**
     * Operator index of the second WAN line
     */
    public int wanLineOperatorIndex;
    /**
     * Operator index of the first WAN line
     */
    public int broadbandOperatorIndex;
    /**
     * Whether to enable the download rate once the host info is reloaded
     */
    public boolean pendingReconnect;
    /**
     * WLAN mode capability
     */
    public WlanModeCapResponseEntityModel wlanModeCap;
    /**
     * Global module switch info
     */
    public GlobalModuleSwitchIoEntityModel homeCapability;

    /**
     * Whether device download rate is enabled
     */
    public boolean deviceDownRateEnable = false;

    /**
     * Request entity
     */
    public Entity mEntity;

    /**
     * Node attributes
     */
    public NetNodeView.NodeAttrs mNodeAttrs;

    /**
     * Host info model
     */
    public WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel mInnerWlanHostInfoModel;

    /**
     * MAC address
     */
    public String mMacAddress;

    /**
     * Device IP address
     */
    private String deviceIpAddress;

    /**
     * Device ID
     */
    public String mDeviceId;

    /**
     * Device name
     */
    public String mDeviceName;

    public boolean pendingSpeedRequest;

    /**
     * List of selected time model indexes
     */
    public List<Integer> selectedTimeModelIndexes;

    /**
     * Maximum speed limit count
     */
    public int maxSpeedLimitCount;

    /**
     * Speed limit capability type
     */
    public GlobalModuleSwitchIoEntityModel.SpeedLimitCapType speedLimitCapType;

    /**
     * Speed limit configured count
     */
    public int mSpeedLimitCount;

    /**
     * Passed to the activity's speed-limit text when an upload limit is present;
     * updateSpeedLimitView resets it to false at the end of every call, whichever branch ran.
     */
    private boolean speedLimitPending;

    /**
     * Working copy of the 2.4 GHz filter response: submitMacFilter loads it from the cache,
     * applyMacFilter replaces its MAC list with the merged result, and MacFilterSaveCallback
     * writes it back to the cache only after a successful save.
     */
    WlanFilterResponseEntityModel wlanFilter2g;

    /**
     * Same role as wlanFilter2g for the 5 GHz band; mergeMacList dereferences it, so it must be
     * non-null whenever that method runs.
     */
    WlanFilterResponseEntityModel wlanFilter5g;

    /**
     * Starts true; DeleteHostCallback sets it back to true after every delete response, success or
     * failure.
     */
    public boolean canSubmit;

    /**
     * Whether QoS class is unknown
     */
    public boolean qosUnknown;

    /**
     * Last update time
     */
    public long lastUpdateTime;

    /**
     * Whether can toggle
     */
    public boolean canToggle;
    /**
     * Weak signal filter switch state
     */
    public boolean blockToggleState;

    public String currentMode;

    public String defaultValue;
    /**
     * Whether free control is supported
     */
    public boolean supportsFreeCtl;
    /**
     * Activity reference
     */
    public ConnectedUserInformationActivity activity;

    /**
     * Constructor
     *
     * @param activity activity
     */
    public ConnectedUserPresenter(@NonNull ConnectedUserInformationActivity activity) {
        // Capacity 16 is only a starting size; the list grows as loadMacFilter and
        // WlanFilter5gCallback add MACs.
        this.blockedMacList = new ArrayList<>(16);
        this.canSubmit = true;
        this.mIsBlockUser = false;
        this.mLocalMac = "";
        this.mLocalIp = "";
        this.wlanModeCap = null;
        this.currentMode = "none";
        // Filled by MacFilterListCallback with positions in the time-rule list;
        // updateTimeModelText relies on them matching the list it is given.
        this.selectedTimeModelIndexes = new ArrayList<>(16);
        this.maxSpeedLimitCount = 10;
        // Until this is changed, speed limits are shown in Kbps; updateSpeedLimitView appends a
        // percent sign only for SUPPORT_PERCENT.
        this.speedLimitCapType = GlobalModuleSwitchIoEntityModel.SpeedLimitCapType.SUPPORT_KBPS;
        this.mSpeedLimitCount = 0;
        this.activity = activity;
        // Empty strings rather than null, so calls such as mMacAddress.isEmpty() in
        // MacFilterListCallback work before host data arrives; initHomeView later overwrites the
        // MAC and IP from the host model.
        this.mMacAddress = "";
        this.deviceIpAddress = "";
        this.mDeviceName = "";
        this.pendingReconnect = false;
        this.canToggle = true;
        this.defaultValue = "0";
        // Shared entity whose currentBuilder most request methods overwrite just before sending.
        this.mEntity = Entity.getInstance();
    }

    /**
     * Merge the cached 2.4G and 5G MAC filter lists
     *
     * @return merged MAC list
     */
    public static List<String> getAllBlockedMacs() {
        // A missing or wrongly typed cache entry contributes nothing, so with neither band cached
        // the result is an empty list.
        List<String> macValidList = new ArrayList<>(16);
        BaseEntityModel tempMObj2g = EntityCache.getCachedModel("mac_filter_2g");
        WlanFilterResponseEntityModel mMacFilterSettingEntity2g = null;
        if (tempMObj2g instanceof WlanFilterResponseEntityModel) {
            mMacFilterSettingEntity2g = (WlanFilterResponseEntityModel) tempMObj2g;
        }
        BaseEntityModel tempMObj5g = EntityCache.getCachedModel("mac_filter_5g");

        WlanFilterResponseEntityModel mMacFilterSettingEntity5g = null;
        if (tempMObj5g instanceof WlanFilterResponseEntityModel) {
            mMacFilterSettingEntity5g = (WlanFilterResponseEntityModel) tempMObj5g;
        }
        if (mMacFilterSettingEntity2g != null && mMacFilterSettingEntity2g.getMacAddress() != null) {
            macValidList.addAll(mMacFilterSettingEntity2g.getMacAddress());
        }
        // The 2.4 GHz list is taken in full, its own duplicates kept, then 5 GHz MACs not yet
        // present are appended; for example 2.4 GHz [A, B] and 5 GHz [B, C] give [A, B, C].
        // Matching is exact, so two spellings differing only in letter case both stay.
        if (mMacFilterSettingEntity5g != null && mMacFilterSettingEntity5g.getMacAddress() != null) {
            for (int i = 0; i < mMacFilterSettingEntity5g.getMacAddress().size(); i++) {
                if (!macValidList.contains(mMacFilterSettingEntity5g.getMacAddress().get(i))) {
                    macValidList.add(mMacFilterSettingEntity5g.getMacAddress().get(i));
                }
            }
        }
        return macValidList;
    }

    /**
     * Refresh home view, show or hide parent control, whether to show online state, block network switch state
     */
    public final void initHomeView() {
        // Everything below reads the host model, so without it the view is left untouched and only
        // a log entry is written.
        if (mInnerWlanHostInfoModel == null) {
            LogUtil.log(6, "ConnectedUserInformationActivity",
                    LogUtil.format(new Object[]{"mInnerWlanHostInfoModel is null!"}));
            return;
        }
        // A flag of exactly 1 shows the live download and upload rates; any other value removes
        // the rate layout.
        if (1 == mInnerWlanHostInfoModel.getShowDeviceRealRate()) {
            activity.updateRateText(mInnerWlanHostInfoModel.getDownRate(), mInnerWlanHostInfoModel.getUpRate());
        } else {
            activity.removeDeviceRateLayout();
        }
        // MAC and IP are taken from the model here, so later requests such as
        // performRestartOrReset and submitMacFilter target this device; the MAC must be non-null
        // because equalsIgnoreCase is called on it below.
        mMacAddress = mInnerWlanHostInfoModel.getMacAddress();
        deviceIpAddress = mInnerWlanHostInfoModel.getIpAddress();
        CommonLibUtils.setMacHint(mLocalMac);
        CommonLibUtils.setMacHint(mMacAddress);
        // The header receives the block state and mDeviceName, so HostInfoRefreshCallback sets the
        // name before calling this method.
        activity.updateHeader(mInnerWlanHostInfoModel, mIsBlockUser, mDeviceName);
        activity.setClickListeners();
        boolean isLinked = mInnerWlanHostInfoModel.isActives();
        // Normalizer.normalize rejects null, so the model must carry a layer-2 interface; NFKC
        // folds compatibility characters such as full-width letters, so the LAN prefix test below
        // also matches those forms.
        String node = Normalizer.normalize(mInnerWlanHostInfoModel.getLayer2Interface(), Normalizer.Form.NFKC);
        String deviceVersion = mInnerWlanHostInfoModel.getVendorClassId();
        // The vendor class must be non-null; a case-sensitive match on router or repeater marks
        // the device as a router.
        boolean isRepeater = deviceVersion.contains("router") || deviceVersion.contains("repeater")
                || deviceVersion.contains("router_4");
        int operateRouter = 0;
        if (isRepeater) {
            operateRouter = 1;
        }
        // The device counts as this phone when its MAC, ignoring case, or its exact IP equals the
        // local one, and only while HomeDeviceManager.isbLocal() is true.
        boolean isClientManage = mMacAddress.equalsIgnoreCase(mLocalMac)
                && HomeDeviceManager.isbLocal();
        boolean isClientUp = deviceIpAddress.equals(mLocalIp)
                && HomeDeviceManager.isbLocal();
        boolean disableControl;
        // Wired devices, whose interface starts with LAN, always get control disabled; for others
        // it is disabled only when supportsWlanFilterEnhance is true and wlanModeCap is null or
        // reports a value other than 1. Example: a wireless device with supportsWlanFilterEnhance
        // true and no capability loaded gives true.
        if (node.startsWith("LAN")) {
            disableControl = true;
        } else {
            disableControl = !(wlanModeCap != null && 1 == wlanModeCap
                    .getIsSupportWlanFilterEnhance()) && supportsWlanFilterEnhance;
        }
        // Any one of the three conditions marks the device as a router or as this phone, which the
        // activity combines with link, control and block state to set the allow-connect control.
        boolean router = (operateRouter != 0) || isClientManage || isClientUp;

        activity.updateAllowConnectVisibility(isLinked, disableControl, router, mIsBlockUser);
        // Stored so DefaultWanCallback can read and possibly clear it before redrawing the
        // speed-limit view.
        deviceDownRateEnable = mInnerWlanHostInfoModel.isDeviceDownRateEnable();
    }

    /**
     * Set device type, show or hide router and manage button
     */
    public final void refreshDeviceType() {
        // Does nothing without node attributes or a device type; the normalised type is written
        // back into mNodeAttrs, so later readers see the normalised form.
        if (mNodeAttrs != null && mNodeAttrs.getDeviceType() != null) {
            mNodeAttrs.setDeviceType(Normalizer.normalize(mNodeAttrs.getDeviceType(), Normalizer.Form.NFKC));
            // Case-sensitive substring match: repeater, router or PLCAP mark a router, and a node
            // is a super node when getHiLinkType() is exactly Controller or Device.
            boolean isRouter = mNodeAttrs.getDeviceType().contains("repeater")
                    || mNodeAttrs.getDeviceType().contains("router")
                    || mNodeAttrs.getDeviceType().contains("PLCAP");
            boolean isSuperNode = "Controller".equals(mNodeAttrs.getHiLinkType())
                    || "Device".equals(mNodeAttrs.getHiLinkType());
            activity.updateControlDeviceVisibility(isRouter, isSuperNode);
        }
    }

    /**
     * Reboot or factory reset
     *
     * @param action 2 to reboot, otherwise factory reset
     */
    public final void performRestartOrReset(final int action) {
        // The action value is sent as it is; only the toasts tell 2 (reboot) apart from every
        // other value (reset).
        HiLinkControlEntityModel model = new HiLinkControlEntityModel();
        model.setAction(action);
        model.setMac(mMacAddress);
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                // A null response or non-zero error code shows the failure toast for the chosen
                // action and leaves the screen open.
                if (response == null || response.errorCode != 0) {
                    if (action == 2) {
                        ToastUtil.showLongToast(activity,
                                R.string.IDS_plugin_settings_information_reboot_fail);
                    } else {
                        ToastUtil.showLongToast(activity,
                                R.string.IDS_plugin_settings_restore_factory_fail);
                    }
                    return;
                }
                // Success shows the matching progress toast using the activity's context field
                // rather than the activity itself.
                if (action == 2) {
                    ToastUtil.showLongToast(activity.mContext,
                            activity.getString(R.string.IDS_plugin_settings_home_device_restart));
                } else {
                    ToastUtil.showLongToast(activity.mContext,
                            activity.getString(R.string.IDS_plugin_settings_restore_factory_processing));
                }
                // After success the screen is closed 2000 ms later by ConnectedUserFinishTask;
                // without a message handler it stays open.
                if (activity.messageHandler != null) {
                    activity.messageHandler.postDelayed(new ConnectedUserFinishTask(activity), 2000L);
                }
            }
        };
        mEntity.currentBuilder = new HiLinkControlBuilder(model);
        Entity.sendPostRequest(mEntity.currentBuilder, callback);
    }

    /**
     * Build QoS class model
     *
     * @param value whether the download rate limit is enabled
     * @return QoS class model
     */
    public final QosClassIoEntityModel buildQosClassModel(boolean value) {
        // Copies identity and class fields from mInnerWlanHostInfoModel, which must be non-null,
        // and overrides only the download-enable flag; the maximum download rate is the model's
        // current value, so a caller wanting a new limit must set it on the model or on the
        // returned object.
        QosClassIoEntityModel model = new QosClassIoEntityModel();
        model.setActualName(mInnerWlanHostInfoModel.getActualName());
        model.setDeviceDownRateEnable(value);
        model.setDeviceMaxDownLoadRate(mInnerWlanHostInfoModel.getDeviceMaxDownLoadRate());
        model.setHostName(mInnerWlanHostInfoModel.getHostName());
        model.setMacAddress(mInnerWlanHostInfoModel.getMacAddress());
        model.setPolicerId(mInnerWlanHostInfoModel.getPolicerId());
        model.setQosClassId(mInnerWlanHostInfoModel.getQosClassId());
        model.setClassQueue(mInnerWlanHostInfoModel.getClassQueue());
        return model;
    }

    /**
     * Submit MAC filter
     */
    public final void submitMacFilter() {
        // Reads both band responses from EntityCache into wlanFilter2g and wlanFilter5g, builds
        // one request per band, merges both MAC lists and hands off to applyMacFilter, which edits
        // the list and sends it.
        List<String> macAddress;
        WlanFilterRequestEntityModel wlanFilter2gRequest = new WlanFilterRequestEntityModel();
        WlanFilterRequestEntityModel wlanFilter5gRequest = new WlanFilterRequestEntityModel();
        macAddress = new ArrayList<>(16);
        BaseEntityModel tempMObj2g = EntityCache.getCachedModel("mac_filter_2g");
        // Reset before the lookup so a missing cache entry leaves the field null instead of
        // keeping the model from an earlier call.
        wlanFilter2g = null;
        if (tempMObj2g instanceof WlanFilterResponseEntityModel) {
            wlanFilter2g = (WlanFilterResponseEntityModel) tempMObj2g;
        }
        BaseEntityModel tempMObj5g = EntityCache.getCachedModel("mac_filter_5g");
        wlanFilter5g = null;
        if (tempMObj5g instanceof WlanFilterResponseEntityModel) {
            wlanFilter5g = (WlanFilterResponseEntityModel) tempMObj5g;
        }
        // WLAN filter_2g
        if (wlanFilter2g != null) {
            wlanFilter2gRequest.setId(wlanFilter2g.getId());
            // MAC control is always switched on in the request, while the filter policy is copied
            // from the cached response.
            wlanFilter2gRequest.setMacAddressControlEnabled(true);
            wlanFilter2gRequest.setMacFilterPolicy(wlanFilter2g.getMacFilterPolicy());
            wlanFilter2gRequest.setFrequencyBand("2.4GHz");
            if (wlanFilter2g.getMacAddress() != null) {
                macAddress.addAll(wlanFilter2g.getMacAddress());
            }
        }

        // WLAN filter_5g
        if (wlanFilter5g != null) {
            // The 5 GHz request uses this fixed configuration path as its id, whereas the 2.4 GHz
            // id comes from the cached response.
            wlanFilter5gRequest.setId("InternetGatewayDevice.LANDevice.1.WLANConfiguration.2.");
            wlanFilter5gRequest.setMacAddressControlEnabled(true);
            wlanFilter5gRequest.setMacFilterPolicy(wlanFilter5g.getMacFilterPolicy());
            wlanFilter5gRequest.setFrequencyBand("5GHz");
            // Appends 5 GHz MACs not already in the 2.4 GHz list; it runs only inside this null
            // check, which mergeMacList needs.
            mergeMacList(macAddress);
        }

        // Merge
        applyMacFilter(wlanFilter2gRequest, wlanFilter5gRequest, macAddress);
    }

    // Merge lists
    private void mergeMacList(List<String> resultList) {
        // Exact-match dedupe, so the result holds the 2.4 GHz entries first, then the new 5 GHz
        // ones in their order.
        if (wlanFilter5g.getMacAddress() != null) {
            for (int i = 0; i < wlanFilter5g.getMacAddress().size(); i++) {
                if (!resultList.contains(wlanFilter5g.getMacAddress().get(i))) {
                    resultList.add(wlanFilter5g.getMacAddress().get(i));
                }
            }
        }
    }

    // Apply MAC filter
    private void applyMacFilter(WlanFilterRequestEntityModel wlanFilter2gRequest,
            WlanFilterRequestEntityModel wlanFilter5gRequest, List<String> resultList) {
        // A band counts as policy 1 only when it was cached and its request copied policy 1;
        // policy 0 lists are the ones loadMacFilter collects as blocked.
        int filterWlanfilter2g =
                (wlanFilter2g != null && wlanFilter2gRequest.getMacFilterPolicy() == 1)
                ? 1 : 0;
        int filterWlanfilter5g =
                (wlanFilter5g != null && wlanFilter5gRequest.getMacFilterPolicy() == 1)
                ? 1 : 0;
        // Block the device
        if (mIsBlockUser) {
            // Blocking: if either band uses policy 1 the MAC is removed from the shared list,
            // otherwise it is added once. Example: 2.4 GHz policy 1 with list [A, M] and M being
            // blocked gives [A]; policy 0 with [A] gives [A, M].
            if (filterWlanfilter2g != 0 || filterWlanfilter5g != 0) {
                resultList.remove(mMacAddress);
            } else {
                if (!resultList.contains(mMacAddress)) {
                    resultList.add(mMacAddress);
                }
            }
        } else {
            // Allow the device
            int whiteWlanfilter2g =
                    (wlanFilter2g != null && wlanFilter2gRequest.getMacFilterPolicy() == 0)
                    ? 1 : 0;
            int whiteWlanfilter5g =
                    (wlanFilter5g != null && wlanFilter5gRequest.getMacFilterPolicy() == 0)
                    ? 1 : 0;
            if (whiteWlanfilter2g != 0 || whiteWlanfilter5g != 0) {
                resultList.remove(mMacAddress);
            } else if (filterWlanfilter2g != 0 || filterWlanfilter5g != 0) {
                if (!resultList.contains(mMacAddress)) {
                    resultList.add(mMacAddress);
                }
                CommonLibUtils.setMacHint(mMacAddress);
            }
        }
        // The band models' lists are cleared and refilled from the merged list so that, after a
        // successful save, MacFilterSaveCallback caches exactly what was sent; a missing band
        // model is replaced by a new one.
        if (wlanFilter2g != null && wlanFilter2g.getMacAddress() != null) {
            wlanFilter2g.getMacAddress().clear();
        } else {
            wlanFilter2g = new WlanFilterResponseEntityModel();
        }

        if (wlanFilter5g != null && wlanFilter5g.getMacAddress() != null) {
            wlanFilter5g.getMacAddress().clear();
        } else {
            wlanFilter5g = new WlanFilterResponseEntityModel();
        }

        for (int i = 0; i < resultList.size(); i++) {
            wlanFilter2g.getMacAddress().add(resultList.get(i));
            wlanFilter5g.getMacAddress().add(resultList.get(i));
        }

        // Both requests carry the same list instance, so each band receives identical MACs.
        wlanFilter2gRequest.setMacFilterList(resultList);
        wlanFilter5gRequest.setMacFilterList(resultList);
        // Get current wifi
        activity.mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(activity.mContext);
        activity.mCurrentSsid = CommonLibUtils.getCurrentSSID(activity.mContext);
        CommonLibUtils.formatStringByStar(activity.mCurrentSsid);
        // The request is sent only when a current SSID is available; with an empty SSID the method
        // ends here and no callback runs.
        if (!TextUtils.isEmpty(activity.mCurrentSsid)) {
            // The reconnecting flag is raised before sending; MacFilterSaveCallback lowers it on
            // its no-reconnect path.
            ConnectedUserInformationActivity.setReconnecting(true);
            MacFilterSaveCallback callback = new MacFilterSaveCallback(this);
            mEntity.currentBuilder = new WlanFilterPostBuilder(wlanFilter2gRequest, wlanFilter5gRequest);
            Entity.sendPostRequest(mEntity.currentBuilder, callback);
        }
    }

    /**
     * Load MAC filter config
     */
    public final void loadMacFilter() {
        // Runs two GETs in sequence, 2.4 GHz here and then 5 GHz from this callback;
        // WlanFilter5gCallback finishes the merge, sets blockedMacCount and sends message 7.
        activity.showLoadingDialog();
        // Cleared first so repeated loads do not pile up entries from earlier runs.
        blockedMacList.clear();
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                // Only a successful policy 0 response contributes to blockedMacList, and its
                // entries are added as they are, duplicates included.
                if (response instanceof WlanFilterResponseEntityModel && response.errorCode == 0) {
                    WlanFilterResponseEntityModel mRequest = (WlanFilterResponseEntityModel) response;
                    EntityCache.putModel("mac_filter_2g", mRequest);
                    if (mRequest.getMacFilterPolicy() == 0) {
                        if (mRequest.getMacAddress() != null) {
                            blockedMacList.addAll(mRequest.getMacAddress());
                        }
                    }
                }
                // The 5 GHz request is sent whatever the 2.4 GHz outcome, so a failed first
                // request still ends in WlanFilter5gCallback and message 7.
                WlanFilter5gCallback callback5g = new WlanFilter5gCallback(ConnectedUserPresenter.this);
                mEntity.currentBuilder = new WlanFilterBuilder("5");
                Entity.sendGetRequest(mEntity.currentBuilder, callback5g);
            }
        };
        mEntity.currentBuilder = new WlanFilterBuilder("2.4");
        Entity.sendGetRequest(mEntity.currentBuilder, callback);
    }

    /**
     * Set bind WAN line
     */
    public final void submitBindWanLine() {
        // No request is sent when the chosen line already equals the bound one.
        if (bindWanLine == boundWanLine) {
            return;
        }
        BindDeviceModel specReq = new BindDeviceModel();
        specReq.setMacAddress(mMacAddress);
        specReq.setBindWanLine(bindWanLine);
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response == null || response.errorCode != 0) {
                    ToastUtil.showShortToast(activity, activity.getString(R.string.modify_failed));
                    return;
                }
                // boundWanLine changes only after the router accepts the change, so a failure
                // keeps the old value and a later call sends the request again.
                boundWanLine = bindWanLine;
                if (boundWanLine == 0) {
                    String operatorName = OperatorUtils.getOperatorName(activity, broadbandOperatorIndex);
                    if (activity.getString(R.string.operator_name_unknown).equals(operatorName)) {
                        operatorName = activity.getString(R.string.operator_name_broadband_1_new);
                    }
                } else if (boundWanLine == 1) {
                    String operatorName = OperatorUtils.getOperatorName(activity, wanLineOperatorIndex);
                    if (activity.getString(R.string.operator_name_unknown).equals(operatorName)) {
                        operatorName = activity.getString(R.string.operator_name_broadband_1_new);
                    }
                }
                ToastUtil.showShortToast(activity, activity.getString(R.string.modify_successfully));
            }
        };
        mEntity.currentBuilder = new BindDeviceBuilder(specReq);
        Entity.sendPostRequest(mEntity.currentBuilder, callback);
    }

    /**
     * Update speed limit view
     *
     * @param isNetSupport whether the speed limit is enabled
     */
    public final void updateSpeedLimitView(boolean isNetSupport) {
        if (isNetSupport) {
            // With speed limiting on but no host model yet, the view is left as it was.
            if (mInnerWlanHostInfoModel != null) {
                // An upload limit other than -1 lets the activity draw the full rate layout; with
                // -1 only the download limit is shown as text, so 512 with SUPPORT_KBPS becomes
                // 512Kbps and 50 with SUPPORT_PERCENT becomes 50%.
                if (mInnerWlanHostInfoModel.getDeviceMaxUpLoadRate() != -1) {
                    activity.updateSpeedLimitText(speedLimitPending, mInnerWlanHostInfoModel, speedLimitCapType);
                } else {
                    String rate =
                            mInnerWlanHostInfoModel.getDeviceMaxDownLoadRate()
                                    + (speedLimitCapType == GlobalModuleSwitchIoEntityModel.SpeedLimitCapType.SUPPORT_PERCENT
                                    ? "%" : "Kbps");
                    activity.speedLimitText.setVisibility(View.VISIBLE);
                    activity.speedLimitRateLayout.setVisibility(View.GONE);
                    activity.speedLimitText.setText(rate);
                }
            }
        } else {
            // With limiting off, the no-limit text replaces the rate layout.
            String noLimit = activity.getString(R.string.IDS_plugin_wifiuser_no_limit);
            activity.speedLimitText.setVisibility(View.VISIBLE);
            activity.speedLimitRateLayout.setVisibility(View.GONE);
            activity.speedLimitText.setText(noLimit);
        }
        // Cleared on every path, the no-model case included.
        speedLimitPending = false;
    }

    /**
     * Convert list of string to upper case
     *
     * @param devices devices list
     * @return list of upper case devices
     */
    public static List<String> toUpperCaseList(List<String> devices) {
        // Empty entries are dropped, and a null list or null entry throws. Locale.ENGLISH keeps
        // the result independent of the device locale, which under Turkish rules would map i to a
        // dotted capital. Example: [aa:bb, an empty entry] gives [AA:BB].
        List<String> upperCaseList = new ArrayList<>(16);
        for (String device : devices) {
            if (!device.isEmpty()) {
                upperCaseList.add(device.toUpperCase(Locale.ENGLISH));
            }
        }
        return upperCaseList;
    }

    /**
     * Set time control text
     *
     * @param macFilterList MAC filter list
     */
    public final void updateTimeModelText(List<MacFilterEntityModel.InnerMacFilterEntityModel> macFilterList) {
        // Zero selected rules show no limit, exactly one shows that rule's schedule, and more show
        // a count; for example three selected indexes format the count string with 3.
        if (selectedTimeModelIndexes.size() == 0) {
            String noLimit = activity.getString(R.string.IDS_plugin_wifiuser_no_limit);
            activity.parentControlText.setText(noLimit);
        } else if (selectedTimeModelIndexes.size() == 1) {
            int index = selectedTimeModelIndexes.get(0);
            // An index outside the given list leaves the text unchanged.
            if (macFilterList != null && macFilterList.size() > index) {
                setTimeModelText(macFilterList.get(index));
            }
        } else {
            String numberTxt =
                    activity.getString(R.string.IDS_plugin_parent_control_time_model_number,
                            String.valueOf(selectedTimeModelIndexes.size()));
            activity.parentControlText.setText(numberTxt);
        }
    }

    /**
     * Time mode 0 is a single daily range; any other mode builds one text per enabled weekday from
     * Monday to Sunday and collapses them: none gives no limit, one is shown as it is, several go
     * through joinTimeSegments. A null model leaves the text unchanged.
     */
    private void setTimeModelText(final MacFilterEntityModel.InnerMacFilterEntityModel model) {
        if (model == null) {
            return;
        }
        String modelTimeControl;
        List<String> times = new ArrayList<>(16);
        if (model.getTimeMode() == 0) {
            String strFrom = model.getDailyFrom();
            String strTo = model.getDailyTo();
            // When parent control is supported, an end of 24:00 is rewritten to 00:00, which makes
            // any later start count as overnight: 08:00 to 24:00 becomes 08:00 to 00:00 and uses
            // the next-day format.
            if (NewTimeModeActivity.isParentControlSupported() && strTo != null && "24:00".equals(strTo)) {
                strTo = "00:00";
            }
            if (isOvernightRange(strFrom, strTo)) {
                modelTimeControl = String.format(Locale.ENGLISH,
                        activity.getString(R.string.IDS_plugin_parent_control_to_next_day), strFrom, strTo);
            } else {
                // A same-day range is shown as start-end, for example 08:00-18:00.
                modelTimeControl = strFrom + "-" + strTo;
            }
        } else {
            addMondaySegment(model, times);
            addTuesdaySegment(model, times);
            addWednesdaySegment(model, times);
            addThursdaySegment(model, times);
            addFridaySegment(model, times);
            addSaturdaySegment(model, times);
            addSundaySegment(model, times);

            if (times.size() == 0) {
                modelTimeControl = activity.getString(R.string.IDS_plugin_wifiuser_no_limit);
            } else if (times.size() == 1) {
                modelTimeControl = times.get(0);
            } else {
                modelTimeControl = joinTimeSegments(times);
            }
        }
        activity.parentControlText.setText(modelTimeControl);
    }

    /**
     * Needs at least one text; callers pass two or more. It returns the first text when all are
     * identical, and as soon as one differs isSameDay becomes true and the count string is
     * formatted with 1. Example: Monday and Tuesday both 08:00-18:00 give 08:00-18:00, while
     * 08:00-18:00 and 09:00-17:00 give the count text.
     */
    private String joinTimeSegments(List<String> times) {
        String modelTimeControl;
        boolean isSameDay = false;
        String compareString = times.get(0);
        for (int i = 1; i < times.size(); i++) {
            if (compareString.equals(times.get(i))) {
                continue;
            }
            isSameDay = true;
            break;
        }
        if (!isSameDay) {
            modelTimeControl = compareString;
        } else {
            modelTimeControl =
                    String.format(activity.getString(R.string.IDS_plugin_parent_control_time_model_number), "1");
        }
        return modelTimeControl;
    }

    /**
     * A day adds text only when it is enabled and both times are non-empty and differ; equal start
     * and end add nothing. Every weekday helper below follows the same checks on its own fields.
     */
    private void addMondaySegment(MacFilterEntityModel.InnerMacFilterEntityModel model, List<String> times) {
        if (model.isMondayEnable()) {
            String mondayFrom = model.getMondayFrom();
            String mondayTo = model.getMondayTo();
            boolean isValidTime =
                    !TextUtils.isEmpty(mondayFrom) && !TextUtils.isEmpty(mondayTo)
                    && !TextUtils.equals(mondayFrom, mondayTo);
            if (isValidTime) {
                String mondayFrom2 = model.getMondayFrom();
                String mondayTo2 = model.getMondayTo();
                if (NewTimeModeActivity.isParentControlSupported() && mondayTo2 != null
                    && "24:00".equals(mondayTo2)) {
                    mondayTo2 = "00:00";
                }
                // Example: Monday 22:00 to 06:00 is overnight and is added in the next-day format;
                // 06:00 to 22:00 is added as 06:00-22:00.
                if (isOvernightRange(mondayFrom2, mondayTo2)) {
                    times.add(String.format(Locale.ENGLISH,
                            activity.getString(R.string.IDS_plugin_parent_control_to_next_day),
                                    mondayFrom2, mondayTo2));
                } else {
                    times.add(mondayFrom2 + "-" + mondayTo2);
                }
            }
        }
    }

    private void addTuesdaySegment(MacFilterEntityModel.InnerMacFilterEntityModel model, List<String> times) {
        if (model.isTuesdayEnable()) {
            String tuesdayFrom = model.getTuesdayFrom();
            String tuesdayTo = model.getTuesdayTo();
            boolean isValidTime =
                    !TextUtils.isEmpty(tuesdayFrom) && !TextUtils.isEmpty(tuesdayTo)
                    && !TextUtils.equals(tuesdayFrom, tuesdayTo);
            if (isValidTime) {
                String tuesdayFrom2 = model.getTuesdayFrom();
                String tuesdayTo2 = model.getTuesdayTo();
                // The 24:00 rewrite happens only after the validity check, so 24:00 to 00:00
                // passes as two different strings and then becomes 00:00 to 00:00, which is not
                // overnight and is shown as 00:00-00:00.
                if (NewTimeModeActivity.isParentControlSupported() && tuesdayTo2 != null
                    && "24:00".equals(tuesdayTo2)) {
                    tuesdayTo2 = "00:00";
                }
                if (isOvernightRange(tuesdayFrom2, tuesdayTo2)) {
                    times.add(String.format(Locale.ENGLISH,
                            activity.getString(R.string.IDS_plugin_parent_control_to_next_day),
                                    tuesdayFrom2, tuesdayTo2));
                } else {
                    times.add(tuesdayFrom2 + "-" + tuesdayTo2);
                }
            }
        }
    }

    private void addWednesdaySegment(MacFilterEntityModel.InnerMacFilterEntityModel model, List<String> times) {
        if (model.isWednesdayEnable()) {
            String wednesdayFrom = model.getWednesdayFrom();
            String wednesdayTo = model.getWednesdayTo();
            boolean isValidTime =
                    !TextUtils.isEmpty(wednesdayFrom) && !TextUtils.isEmpty(wednesdayTo)
                    && !TextUtils.equals(wednesdayFrom, wednesdayTo);
            if (isValidTime) {
                String wednesdayFrom2 = model.getWednesdayFrom();
                String wednesdayTo2 = model.getWednesdayTo();
                if (NewTimeModeActivity.isParentControlSupported() && wednesdayTo2 != null
                    && "24:00".equals(wednesdayTo2)) {
                    wednesdayTo2 = "00:00";
                }
                // Example: Wednesday 23:30 to 23:15 shares the hour, so the minute comparison (30
                // greater than 15) makes it overnight.
                if (isOvernightRange(wednesdayFrom2, wednesdayTo2)) {
                    times.add(String.format(Locale.ENGLISH,
                            activity.getString(R.string.IDS_plugin_parent_control_to_next_day),
                                    wednesdayFrom2, wednesdayTo2));
                } else {
                    times.add(wednesdayFrom2 + "-" + wednesdayTo2);
                }
            }
        }
    }

    private void addThursdaySegment(MacFilterEntityModel.InnerMacFilterEntityModel model, List<String> times) {
        if (model.isThursdayEnable()) {
            String thursdayFrom = model.getThursdayFrom();
            String thursdayTo = model.getThursdayTo();
            boolean isValidTime =
                    !TextUtils.isEmpty(thursdayFrom) && !TextUtils.isEmpty(thursdayTo)
                    && !TextUtils.equals(thursdayFrom, thursdayTo);
            if (isValidTime) {
                String thursdayFrom2 = model.getThursdayFrom();
                String thursdayTo2 = model.getThursdayTo();
                if (NewTimeModeActivity.isParentControlSupported() && thursdayTo2 != null
                    && "24:00".equals(thursdayTo2)) {
                    thursdayTo2 = "00:00";
                }
                if (isOvernightRange(thursdayFrom2, thursdayTo2)) {
                    times.add(String.format(Locale.ENGLISH,
                            activity.getString(R.string.IDS_plugin_parent_control_to_next_day),
                                    thursdayFrom2, thursdayTo2));
                } else {
                    times.add(thursdayFrom2 + "-" + thursdayTo2);
                }
            }
        }
    }

    private void addFridaySegment(final MacFilterEntityModel.InnerMacFilterEntityModel model, List<String> times) {
        // Days are appended in weekday order, so the first entry of the list, which
        // joinTimeSegments returns when all agree, is the earliest enabled day.
        if (model.isFridayEnable()) {
            String fridayFrom = model.getFridayFrom();
            String fridayTo = model.getFridayTo();
            boolean isValidTime =
                    !TextUtils.isEmpty(fridayFrom) && !TextUtils.isEmpty(fridayTo)
                    && !TextUtils.equals(fridayFrom, fridayTo);
            if (isValidTime) {
                String fridayFrom2 = model.getFridayFrom();
                String fridayTo2 = model.getFridayTo();
                if (NewTimeModeActivity.isParentControlSupported() && fridayTo2 != null
                    && "24:00".equals(fridayTo2)) {
                    fridayTo2 = "00:00";
                }
                if (isOvernightRange(fridayFrom2, fridayTo2)) {
                    times.add(String.format(Locale.ENGLISH,
                            activity.getString(R.string.IDS_plugin_parent_control_to_next_day),
                                    fridayFrom2, fridayTo2));
                } else {
                    times.add(fridayFrom2 + "-" + fridayTo2);
                }
            }
        }
    }

    private void addSaturdaySegment(MacFilterEntityModel.InnerMacFilterEntityModel model, List<String> times) {
        if (model.isSaturdayEnable()) {
            String saturdayFrom = model.getSaturdayFrom();
            String saturdayTo = model.getSaturdayTo();
            boolean isValidTime =
                    !TextUtils.isEmpty(saturdayFrom) && !TextUtils.isEmpty(saturdayTo)
                    && !TextUtils.equals(saturdayFrom, saturdayTo);
            if (isValidTime) {
                String saturdayFrom2 = model.getSaturdayFrom();
                String saturdayTo2 = model.getSaturdayTo();
                if (NewTimeModeActivity.isParentControlSupported() && saturdayTo2 != null
                    && "24:00".equals(saturdayTo2)) {
                    saturdayTo2 = "00:00";
                }
                if (isOvernightRange(saturdayFrom2, saturdayTo2)) {
                    times.add(String.format(Locale.ENGLISH,
                            activity.getString(R.string.IDS_plugin_parent_control_to_next_day),
                                    saturdayFrom2, saturdayTo2));
                } else {
                    times.add(saturdayFrom2 + "-" + saturdayTo2);
                }
            }
        }
    }

    private void addSundaySegment(MacFilterEntityModel.InnerMacFilterEntityModel model, List<String> times) {
        if (model.isSundayEnable()) {
            String sundayFrom = model.getSundayFrom();
            String sundayTo = model.getSundayTo();
            boolean isValidTime =
                    !TextUtils.isEmpty(sundayFrom) && !TextUtils.isEmpty(sundayTo)
                    && !TextUtils.equals(sundayFrom, sundayTo);
            if (isValidTime) {
                String sundayFrom2 = model.getSundayFrom();
                String sundayTo2 = model.getSundayTo();
                if (NewTimeModeActivity.isParentControlSupported() && sundayTo2 != null
                    && "24:00".equals(sundayTo2)) {
                    sundayTo2 = "00:00";
                }
                if (isOvernightRange(sundayFrom2, sundayTo2)) {
                    times.add(String.format(Locale.ENGLISH,
                            activity.getString(R.string.IDS_plugin_parent_control_to_next_day),
                                    sundayFrom2, sundayTo2));
                } else {
                    times.add(sundayFrom2 + "-" + sundayTo2);
                }
            }
        }
    }

    /**
     * Reads the hour from characters 0-1 and the minute from 3-4, so HH:MM input is expected.
     * Overnight means the start is later than the end: 22:00 and 06:00 give true by hour, 08:30
     * and 08:15 give true by minute, 08:00 and 18:00 give false, and equal times give false. Empty
     * input gives false.
     */
    private static boolean isOvernightRange(String start, String end) {
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            return false;
        }
        int startHour = parseTimePart(start, 0, 2);
        int endHour = parseTimePart(end, 0, 2);
        int startMinute = parseTimePart(start, 3, 5);
        int endMinute = parseTimePart(end, 3, 5);

        if (startHour > endHour) {
            return true;
        } else if (startHour == endHour) {
            return startMinute > endMinute;
        }
        return false;
    }

    /**
     * Returns 0 for empty or too-short input and for non-numeric text, logging the parse error.
     * Example: 7:30 gives hour 0, because 7: does not parse, and minute 0, because its length 4 is
     * below 5, so a single-digit hour compares as midnight.
     */
    private static int parseTimePart(String input, int beginIndex, int endIndex) {
        if (TextUtils.isEmpty(input) || input.length() < endIndex) {
            return 0;
        }
        try {
            return Integer.parseInt(input.substring(beginIndex, endIndex));
        } catch (NumberFormatException e) {
            LogUtil.log(5, "ConnectedUserInformationActivity", LogUtil.format(new Object[]{e.getMessage()}));
            return 0;
        }
    }

    /**
     * Open user name setting page
     */
    public final void openUserNameSetting() {
        Intent intent;
        // With node attributes the whole object is passed serialised; otherwise the MAC, the
        // current title text and mDeviceId travel as separate extras. Both paths use request code
        // 0, so the activity's result handler sees the same code either way.
        if (mNodeAttrs != null) {
            intent = new Intent(activity, UserNameSettingActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("node_attr_serializable_key", mNodeAttrs);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 0);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("current_device_mac", mMacAddress);
            bundle.putString("deviceName", activity.mCustomTitle.getTitleText());
            bundle.putString("deviceId", mDeviceId);
            intent = new Intent(activity, UserNameSettingActivity.class);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 0);
        }
    }

    /**
     * Check if WAN is connected
     *
     * @param defaultWanInfoModel default WAN info model
     * @return true/false
     */
    public static boolean isWanConnected(DefaultWanInfoEntityModel defaultWanInfoModel) {
        // The model must not be null. With both address families enabled both must report
        // Connected; with one enabled only that one is checked; with none enabled the IPv4 status
        // decides. The comparison is exact and case-sensitive.
        if (defaultWanInfoModel.isIpv4Enable() && defaultWanInfoModel.isIpv6Enable()) {
            return TextUtils.equals("Connected", defaultWanInfoModel.getConnectionStatus())
                    && TextUtils.equals("Connected", defaultWanInfoModel.getIpv6ConnectionStatus());
        } else if (defaultWanInfoModel.isIpv4Enable()) {
            return TextUtils.equals("Connected", defaultWanInfoModel.getConnectionStatus());
        } else if (defaultWanInfoModel.isIpv6Enable()) {
            return TextUtils.equals("Connected", defaultWanInfoModel.getIpv6ConnectionStatus());
        }
        return TextUtils.equals("Connected", defaultWanInfoModel.getConnectionStatus());
    }

    /**
     * Replace old device data with new
     *
     * @param hostInfoModel new host info model
     */
    public final void replaceHostInfo(final WlanHostInfoIoEntityModel hostInfoModel) {
        // Replaces the first entry whose MAC matches, ignoring case, and re-caches the list.
        // With no match the cache is untouched.
        if (hostInfoModel != null && hostInfoModel.getWlanHostList() != null) {
            for (int i = 0; i < hostInfoModel.getWlanHostList().size(); i++) {
                if (hostInfoModel.getWlanHostList().get(i) != null
                        && mMacAddress != null
                        && mMacAddress.equalsIgnoreCase(hostInfoModel.getWlanHostList().get(i).getMacAddress())) {
                    // The slot receives the presenter's current model rather than the entry that
                    // was there, so local edits such as a changed download-rate flag reach the
                    // cache.
                    hostInfoModel.getWlanHostList().set(i, mInnerWlanHostInfoModel);
                    EntityCache.putModel("host_info_active", hostInfoModel);
                    break;
                }
            }
        }
    }

    /**
     * Open router manager
     *
     * @param url URL
     */
    public final void openRouterManager(String url) {
        Intent intent = new Intent(activity, RouterManagerActivity.class);
        // FLAG_ACTIVITY_SINGLE_TOP reuses a manager activity already at the top of the stack
        // instead of starting a second copy; the URL travels as an extra.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("wifi_user_ruter_manager_url", url);
        activity.startActivity(intent);
    }

    /**
     * Refresh device info
     *
     * @param isClick Click parent control
     */
    public final void refreshDeviceInfo(final boolean isClick) {
        // Returns early: without a device ID no device info request is sent.
        if (isClick && TextUtils.isEmpty(mDeviceId)) {
            // No device ID yet, open parent control directly
            openParentControl();
            return;
        }
        // The loading dialog appears only for clicks, but the callback dismisses it on every
        // response.
        if (isClick && activity != null) {
            activity.showLoadingDialog();
        }
        Entity entity = Entity.getInstance();
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                activity.dismissLoadingDialog();
                // homeCapability is replaced only by a successful device-info response; a failure
                // keeps the old value and opens nothing, even after a click.
                if (response != null && response.errorCode == 0) {
                    DeviceInfoEntityModel deviceModel = null;
                    if (response instanceof DeviceInfoEntityModel) {
                        deviceModel = (DeviceInfoEntityModel) response;
                    }
                    if (deviceModel != null) {
                        homeCapability = deviceModel.getHomeCap();
                    }
                    if (isClick) {
                        openParentControl();
                    }
                }
            }
        };
        // The device id is set on the builder after construction and before the request is sent.
        entity.currentBuilder = new DeviceInfoBuilder();
        entity.currentBuilder.setDeviceId(mDeviceId);
        Entity.sendGetRequest(entity.currentBuilder, callback);
    }

    /**
     * Open parent control page
     */
    public final void openParentControl() {
        if (activity == null) {
            return;
        }
        Intent intent = null;
        // Three destinations: the child guide while the guide_show_key preference is false, the
        // child-safe main page once it is true, or ParentControlManagerActivityFromTools when
        // homeCapability is missing or lacks third-version support. This method only reads the
        // preference and never sets it.
        if (homeCapability != null && homeCapability.isSupportChildThirdVersion()) {
            ChildSafeNavigator navigator = new ChildSafeNavigator(activity);
            // Show the guide until it has been seen once
            if (!SharedPreferencesUtil.getBooleanSharedPre(navigator.activity, "guide_show_key", false)) {
                intent = new Intent(navigator.activity, ChildGuideActivity.class);
                navigator.activity.startActivity(intent);
                return;
            }
            intent = new Intent(navigator.activity, ChildSafeMainActivity.class);
            navigator.activity.startActivity(intent);
            return;
        } else {
            intent = new Intent(activity, ParentControlManagerActivityFromTools.class);
            activity.startActivity(intent);
        }
    }
}
