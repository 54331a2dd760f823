/*
 * Classifies the CPE that the phone's Wi-Fi is attached to as unconfigured, registered or
 * unregistered, then posts the outcome on the event bus. A connection-change event runs
 * isNeedCheckConnection. When a check is needed, a chain of handler messages does the work: it
 * requests device info, requests basic info when no device ID is present, sets mConnectType,
 * stores the record through OutdoorCpeControlManager, and finally fetches a session token and
 * posts token and session events. Failures and unmanaged products post a check-fail event instead.
 * Separately, startReportFindCpe runs a repeating report of the product ID to a callback, bounded
 * by a one-minute timeout message.
 */
package com.huawei.smarthome.homeservice.manager.network;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import cafebabe.BaseUtil2;
import cafebabe.DeviceAccessHelper;
import cafebabe.DeviceInfoUtils;
import cafebabe.EventBus;
import cafebabe.HttpClient;
import cafebabe.Logger;
import cafebabe.NetworkUtils2;
import cafebabe.ResponseListener;
import cafebabe.ResultCallback;
import cafebabe.SessionTokenRequests;
import cafebabe.WeakRefHandler;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.entity.entity.model.DeviceBasicInfoResponseEntityModel;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;

import java.util.ArrayList;

/**
 * 户外CPE连接管理：查询当前连接的户外CPE的注册与配置状态
 *
 */
public class OutdoorCpeConnectManager
{
    private static final String TAG = OutdoorCpeConnectManager.class.getSimpleName();

    /**
     * Value of restore_default_status that marks the CPE as unconfigured; onReceiveDeviceBasicInfo
     * treats any other value as unregistered.
     */
    private static final int RESTORE_STATUS = 1;

    // 获取Proid超时(1MIN)后依然没有找到unconfig的Cpe时停止上报Unconfig状态
    private static final int GET_PRODUCTID_TIMEOUT = 60000;

    // 定时上报发现未配置Cpe间隔
    private static final int REPORT_FIND_UNCONFIG_CPE_INTEVAL = 5000;

    /**
     * Message codes dispatched by MyHandler.handleMessage; each one maps to a single manager
     * method, so every step of the check chain runs through the handler in send order.
     */
    private static final int MSG_ID_GET_DEVICE_INFO = 0;

    private static final int MSG_ID_GET_BASIC_INFO = 1;

    private static final int MSG_ID_ON_DEVICE_REGISTERED = 2;

    private static final int MSG_ID_ON_DEVICE_UNCONFIG = 3;

    private static final int MSG_ID_ON_DEVICE_UNREGISTERED = 4;

    private static final int MSG_ID_GET_INFO_ERROR = 5;

    private static final int MSG_ID_CHECK_END = 6;

    private static final int MSG_ID_ON_GET_PRODUCTID_TIMEOUT = 7;

    private static final int MSG_ID_REPORT_FIND_UNCONFIG_CPE = 8;

    private static final Object LOCK = new Object();

    /**
     * Volatile so that the double-checked locking in getInstance never sees a partly built
     * instance.
     */
    private static volatile OutdoorCpeConnectManager sInstance;

    /**
     * Created at field initialisation with this instance, so messages can be posted from the very
     * first call.
     */
    private MyHandler mHandler = new MyHandler(this);

    /**
     * Kept so that unregisterEventBus can remove the same listener object that registerEventBus
     * added.
     */
    private EventBus.EventListener mEventBusCallback;

    /**
     * 连上的CPE类型
     * -1：检测未完成
     * 2：CPE state 为 un_configured
     * 3：CPE state 为 Online
     * 4：CPE state 为 un_bind / Online_oversea
     */
    private int mConnectType = -1;

    /**
     * Product ID from the last completed check; it is read by the report timer and by
     * getUnregisterProductId.
     */
    private String mProductId;

    /**
     * Receives the product ID while the CPE is unconfigured; it is set only by startReportFindCpe.
     */
    private ResultCallback mGetProductIdCallback;

    /**
     * 构造器
     */
    private OutdoorCpeConnectManager() {

    }

    /**
     * getInstance
     *
     * @return OutdoorCpeConnectManager
     */
    public static OutdoorCpeConnectManager getInstance() {
        // Only the first callers contend for LOCK; the second null check stops two threads that
        // both passed the outer check from creating two instances.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new OutdoorCpeConnectManager();
                }
            }
        }
        return sInstance;
    }

    public void startWork() {
        // Only registers the listener; no check runs until a connection-change event arrives or
        // checkConnection is called.
        registerEventBus();
    }

    private void registerEventBus() {
        mEventBusCallback = new EventBus.EventListener() {
            @Override
            public void onEvent(EventBus.Event2 eventData) {
                if (eventData == null) {
                    return;
                }
                String eventName = eventData.mAction;
                // Event names are matched exactly as they are registered in the actions array
                // below.
                if (TextUtils.equals(eventName, "connecttion_changed")) {
                    onReceiveConnectionChangeEvent();
                } else if (TextUtils.equals(eventName, "clear_home_mbb_info")) {
                    OutdoorCpeControlManager.clearDeviceInfo();
                }
            }
        };

        String[] actions = new String[] {"connecttion_changed", "clear_home_mbb_info"};
        EventBus.register(mEventBusCallback, 0, actions);
    }

    /**
     * unregisterEventBus
     */
    public void unregisterEventBus() {
        EventBus.unregisterAll(mEventBusCallback);
    }

    /**
     * 返回当前连接CPE类型
     *
     * @return CPE类型 ：-1：检测未完成；2：CPE state为 un_configured；3：CPE state为 Online；4：CPE state 为 un_bind / Online_oversea
     */
    public int getConnectType() {
        // Reads -1 from startCheckConnection until the handler processes the registered,
        // unregistered or unconfig message; on a failed check it stays -1.
        return mConnectType;
    }

    /**
     * startCheckConnection
     */
    public void startCheckConnection() {
        Object[] logArgs = {"startCheckConnection"};
        Logger.saveLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        // 重置mConnectType的值为初始值，开始检测
        mConnectType = -1;
        // 查询节点信息
        mHandler.sendEmptyMessage(MSG_ID_GET_DEVICE_INFO);
    }

    /**
     * Same gate as the connection-change event, but when no check is needed nothing is posted or
     * cleared.
     */
    public void checkConnection() {
        if (isNeedCheckConnection()) {
            startCheckConnection();
        }
    }

    /**
     * 开启上报发现CPE的定时器
     *
     * @param getProductIdCallback getProductIdCallback
     */
    public void startReportFindCpe(ResultCallback getProductIdCallback) {
        Object[] logArgs = {"startReportFindCpe"};
        Logger.saveLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        // A null callback returns before any message is queued, so neither the report timer nor
        // the timeout starts.
        if (getProductIdCallback == null) {
            Logger.printError(true, TAG, "callback is null");
            return;
        }
        // 非户外Cpe直接返回，不需要管理
        if (!DeviceAccessHelper.needManageOutdoorCpe()) {
            Logger.printError(true, TAG, "outdoor cpe no need manage");
            return;
        }

        // Replaces any earlier callback; only the latest caller receives reports.
        mGetProductIdCallback = getProductIdCallback;

        // The first report runs at once and then reschedules itself every 5 s while the timeout
        // message is pending, e.g. at about 0, 5, …, 55 s, until the 60 s timeout stops the cycle.
        mHandler.sendEmptyMessage(MSG_ID_REPORT_FIND_UNCONFIG_CPE);

        mHandler.sendEmptyMessageDelayed(MSG_ID_ON_GET_PRODUCTID_TIMEOUT, GET_PRODUCTID_TIMEOUT);
    }

    /**
     * 停止上报发现CPE的定时器
     */
    public void stopReportFindCpe() {
        // Removing both messages ends the report cycle; a check chain already in progress is
        // unaffected.
        mHandler.removeMessages(MSG_ID_REPORT_FIND_UNCONFIG_CPE);
        mHandler.removeMessages(MSG_ID_ON_GET_PRODUCTID_TIMEOUT);
    }

    /**
     * 获取未注册的产品Id
     *
     * @return 未注册的产品Id
     */
    public String getUnregisterProductId() {
        // Returns the ID only when the last check classified the CPE as unregistered (4); with
        // mConnectType 2 it returns null even if mProductId is set.
        if (TextUtils.isEmpty(mProductId) || mConnectType != 4) {
            return null;
        }
        return mProductId;
    }

    private void reportUnconfigOutdoorCpe() {
        if (mGetProductIdCallback == null) {
            return;
        }
        // The pending report is removed first, so a call from onCheckEnd and one from the timer
        // never leave two reports queued.
        mHandler.removeMessages(MSG_ID_REPORT_FIND_UNCONFIG_CPE);
        // Rescheduling depends on the timeout still being queued; after onGetProductIdTimeout has
        // run, this is false and the cycle ends.
        if (mHandler.hasMessages(MSG_ID_ON_GET_PRODUCTID_TIMEOUT)) {
            mHandler.sendEmptyMessageDelayed(MSG_ID_REPORT_FIND_UNCONFIG_CPE, REPORT_FIND_UNCONFIG_CPE_INTEVAL);
        }
        boolean isUnconfig = mConnectType == 2;
        // The callback fires only when an ID is known and the CPE is unconfigured (2), with result
        // code 0.
        if (!TextUtils.isEmpty(mProductId) && isUnconfig) {
            mGetProductIdCallback.onResult(0, mProductId, null);
        }
    }

    private void onGetProductIdTimeout() {
        // By now the timeout message has been consumed, so later calls to reportUnconfigOutdoorCpe
        // will not reschedule.
        mHandler.removeMessages(MSG_ID_REPORT_FIND_UNCONFIG_CPE);
    }

    private void getDeviceInfo() {
        SessionTokenRequests.getDeviceInfo(new ResponseListener() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // A response of another type and a non-zero errorCode are both treated as failure.
                if (baseEntityModel instanceof DeviceInfoResponseEntityModel &&
                    baseEntityModel.errorCode == 0) {
                    DeviceInfoResponseEntityModel deviceInfoResponseEntityModel =
                        (DeviceInfoResponseEntityModel) baseEntityModel;
                    onReceiveDeviceInfo(deviceInfoResponseEntityModel);
                } else {
                    Logger.printError(true, TAG, "getDeviceInfo error:");
                    // The error step stops reporting and marks the CPE offline; mConnectType keeps
                    // the -1 that startCheckConnection set.
                    mHandler.sendEmptyMessage(MSG_ID_GET_INFO_ERROR);
                    EventBus.post(new EventBus.Event2("outdoor_cpe_check_success_has_config",
                        "outdoor_cpe_check_fail"));
                }
            }
        });
    }

    private void onReceiveConnectionChangeEvent() {
        if (isNeedCheckConnection()) {
            Object[] logArgs = {"onReceiveConnectionChangeEvent"};
            Logger.saveLog(TAG, Logger.join(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            // 需要检测当前网络状态
            startCheckConnection();
        } else {
            // 并非户外CPE，直接设置CheckSuccess和connectType 为未查询完成
            Object[] logArgs = {"no need manage outdoor cpe"};
            Logger.saveLog(TAG, Logger.join(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            // Listeners receive the same fail event as a failed query, so "not a managed CPE" and
            // "check failed" look alike to them.
            EventBus.post(new EventBus.Event2("outdoor_cpe_check_success_has_config", "outdoor_cpe_check_fail"));
            OutdoorCpeControlManager.clearDeviceInfo();
            stopReportFindCpe();
        }
    }

    private boolean isNeedCheckConnection() {
        Context context = BaseUtil2.getAppContext();
        // Returns false on any non-Wi-Fi connection, so mobile-data changes never start a check.
        if (NetworkUtils2.isWifiConnected(context)) {
            // A check runs when cached device info does not show an outdoor CPE product and either
            // outdoor CPE management is enabled or a domain still has to be found.
            if (!isWifiConnectOutdoorCpe() &&
                (DeviceAccessHelper.needManageOutdoorCpe() || isNeedDomainAccessForRegisteredCpe())) {
                return true;
            }
        }
        return false;
    }

    private boolean isNeedDomainAccessForRegisteredCpe() {
        String domain = DataBaseApi.getOutdoorCpeDomain();
        // Once a domain is stored this always returns false, so after that only
        // needManageOutdoorCpe can trigger a check.
        if (!TextUtils.isEmpty(domain)) {
            // 已经存储domain，无需重复读取
            return false;
        }
        boolean isSupportDomainAccess = false;
        ArrayList<HiLinkDeviceEntity> allDeviceEntity = GetDeviceInfoUtils.getAllHilinkDeviceEntity();
        if (allDeviceEntity == null || allDeviceEntity.isEmpty()) {
            return false;
        }
        // The first device whose product ID maps to a domain wins; its domain is stored and the
        // remaining devices are not examined.
        for (HiLinkDeviceEntity deviceEntity : allDeviceEntity) {
            if (deviceEntity == null) {
                continue;
            }
            String productId = deviceEntity.getProdId();
            domain = DeviceAccessHelper.getDomainByProdId(productId);
            if (!TextUtils.isEmpty(domain)) {
                isSupportDomainAccess = true;
                Object[] log = new Object[] {"SupportDomainAccess productId:", productId, " domain:", domain};
                Logger.saveLog(TAG, Logger.join(log, "|"));
                Logger.printInfo(TAG, log);
                DataBaseApi.setOutdoorCpeDomain(domain);
                break;
            }
        }
        return isSupportDomainAccess;
    }

    private void onReceiveDeviceInfo(DeviceInfoResponseEntityModel deviceInfoResponseEntityModel) {
        Object[] logArgs = {"onReceiveDeviceInfo"};
        Logger.saveLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        // Without smartDevInfo no handler message is sent, so mConnectType stays -1 and reporting
        // continues until its timeout.
        if (deviceInfoResponseEntityModel.getSmartDevInfo() == null) {
            EventBus.post(new EventBus.Event2("outdoor_cpe_check_success_has_config", "outdoor_cpe_check_fail"));
            Logger.printError(true, TAG, "model.smartDevInfo is null");
            return;
        }
        // 获取productId，判断产品是否需要
        String productId = deviceInfoResponseEntityModel.getSmartDevInfo().getProdId();
        // Decides with the live response's product ID, not with cached device info as
        // isWifiConnectOutdoorCpe does.
        boolean isNeedManage = DeviceAccessHelper.isNeedManage(productId);

        Object[] manageLogArgs = {"find productId:", productId, " isNeedManage:", isNeedManage};
        Logger.saveLog(TAG, Logger.join(manageLogArgs, "|"));
        Logger.printInfo(TAG, manageLogArgs);

        // An unmanaged product stops the report cycle and clears stored CPE info, leaving
        // mConnectType at -1.
        if (!isNeedManage) {
            // 不需要自动配置该产品
            EventBus.post(new EventBus.Event2("outdoor_cpe_check_success_has_config", "outdoor_cpe_check_fail"));
            // 不需要上报查找Cpe
            stopReportFindCpe();
            OutdoorCpeControlManager.clearDeviceInfo();
            return;
        }

        // 如果有deviceId，说明该设备已经注册
        if (!TextUtils.isEmpty(deviceInfoResponseEntityModel.getSmartDevInfo().getDevId())) {
            // 已经注册，onDeviced为Online或者Oversea
            mHandler.sendMessage(mHandler.obtainMessage(MSG_ID_ON_DEVICE_REGISTERED, deviceInfoResponseEntityModel));
            // CHECK_END is queued after REGISTERED, so mConnectType is already 3 when onCheckEnd
            // reports and fetches the token.
            mHandler.sendMessage(mHandler.obtainMessage(MSG_ID_CHECK_END, deviceInfoResponseEntityModel));
        } else {
            // 没有注册，继续查询设备基本信息
            mHandler.sendMessage(mHandler.obtainMessage(MSG_ID_GET_BASIC_INFO, deviceInfoResponseEntityModel));
        }
    }

    /**
     * deviceInfo is the DeviceInfoResponseEntityModel from the first request, passed along so that
     * later steps can save it and read its product ID.
     */
    private void getDeviceBasicInfo(Object deviceInfo) {
        SessionTokenRequests.getDeviceBasicInfo(new ResponseListener() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof DeviceBasicInfoResponseEntityModel &&
                    baseEntityModel.errorCode == 0) {
                    DeviceBasicInfoResponseEntityModel temp = (DeviceBasicInfoResponseEntityModel) baseEntityModel;
                    onReceiveDeviceBasicInfo(temp, deviceInfo);
                } else {
                    Logger.printError(true, TAG, "getDeviceBasicInfo error:");
                    mHandler.sendEmptyMessage(MSG_ID_GET_INFO_ERROR);
                }
            }
        });
    }

    private void onReceiveDeviceBasicInfo(DeviceBasicInfoResponseEntityModel model, Object deviceInfo) {
        int status = model.getRestore_default_status();
        // Example: status 1 gives onDeviceUnconfig and type 2; status 0 or any other value gives
        // onDeviceUnRegistered and type 4.
        boolean isUnconfigured = (status == RESTORE_STATUS);
        if (isUnconfigured) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_ID_ON_DEVICE_UNCONFIG, deviceInfo));
        } else {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_ID_ON_DEVICE_UNREGISTERED, deviceInfo));
        }

        // 请求完成通知发送网络状态验证完成通知
        mHandler.sendMessage(mHandler.obtainMessage(MSG_ID_CHECK_END, deviceInfo));
    }

    private void onDeviceRegistered(Object dateInfo) {
        mConnectType = 3;
        // The type is always set to 3, but the record is saved only for domestic or overseas
        // customisation.
        if (CustCommUtil.isDomesticCust() || CustCommUtil.isOverseasCust()) {
            saveOutdoorCpeInfo(dateInfo, "online");
        }
    }

    private void onDeviceUnRegistered(Object deviceInfo) {
        mConnectType = 4;
        // The status string depends on customisation: un_bind for domestic builds, online_oversea
        // otherwise.
        if (CustCommUtil.isDomesticCust()) {
            saveOutdoorCpeInfo(deviceInfo, "un_bind");
        } else {
            saveOutdoorCpeInfo(deviceInfo, "online_oversea");
        }
    }

    private void onDeviceUnconfig(Object deviceInfo) {
        mConnectType = 2;
        saveOutdoorCpeInfo(deviceInfo, "un_configured");
    }

    /**
     * Leaves mConnectType unchanged and posts no event here; getDeviceInfo posts the fail event
     * itself, getDeviceBasicInfo does not.
     */
    private void onReceiveMsgError() {
        Logger.printError(true, TAG, "onResponse error");
        stopReportFindCpe();
        OutdoorCpeControlManager.onOfflineOutdoorCpe();
    }

    private void onCheckEnd(Object deviceInfo) {
        // Guards the cast, since msg.obj arrives as Object.
        if (!(deviceInfo instanceof DeviceInfoResponseEntityModel)) {
            return;
        }
        // 如果已经配置，拿到productId，获取token
        DeviceInfoResponseEntityModel deviceInfoResponseEntityModel =
            (DeviceInfoResponseEntityModel) deviceInfo;
        if (deviceInfoResponseEntityModel.getSmartDevInfo() != null) {
            // mProductId is refreshed at the end of every check, even for registered CPEs;
            // reportUnconfigOutdoorCpe then calls back only when the type is 2.
            mProductId = deviceInfoResponseEntityModel.getSmartDevInfo().getProdId();
            // 已经拿到ProductId，上报
            reportUnconfigOutdoorCpe();
        }

        // The response model is ignored; token and session are read from HttpClient after the
        // reply, so they are posted even when the token request failed.
        SessionTokenRequests.getSessionToken(new ResponseListener() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                String token = HttpClient.getToken();
                String session = HttpClient.getSession();
                EventBus.post(new EventBus.Event2("outdoor_cpe_check_success_token", token));
                EventBus.post(new EventBus.Event2("outdoor_cpe_check_success_session", session));
            }
        });
    }

    private void saveOutdoorCpeInfo(Object deviceInfo, String status) {
        // Any other type is logged and nothing is saved, while mConnectType has already been
        // updated by the caller.
        if (!(deviceInfo instanceof DeviceInfoResponseEntityModel)) {
            Logger.printError(true, TAG, "deviceInfo is error");
            return;
        }
        DeviceInfoResponseEntityModel deviceInfoResponseEntityModel = (DeviceInfoResponseEntityModel) deviceInfo;
        OutdoorCpeControlManager.saveOutdoorCpeInfo(deviceInfoResponseEntityModel, status);
    }

    private boolean isWifiConnectOutdoorCpe() {
        boolean isOutdoorCpeConnect = false;
        // Uses cached device info rather than a live request, so the result depends on the last
        // stored response.
        DeviceInfoResponseEntityModel deviceInfo = DeviceInfoUtils.getDeviceInfo();
        if (deviceInfo == null || deviceInfo.getSmartDevInfo() == null) {
            return isOutdoorCpeConnect;
        }
        // 获取productId，判断产品是否需要
        String productId = deviceInfo.getSmartDevInfo().getProdId();
        if (TextUtils.isEmpty(productId)) {
            return isOutdoorCpeConnect;
        }
        Object[] logArgs = {"connect ProductId:", productId};
        Logger.saveLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        isOutdoorCpeConnect = DeviceAccessHelper.isOutdoorCpeProduct(productId);
        return isOutdoorCpeConnect;
    }

    static class MyHandler extends WeakRefHandler<OutdoorCpeConnectManager> {
        private MyHandler(OutdoorCpeConnectManager manager) {
            super(manager);
        }

        @Override
        public void handleMessage(OutdoorCpeConnectManager outdoorCpeConnectManager, Message msg) {
            // A null manager or message is ignored.
            if (outdoorCpeConnectManager == null || msg == null) {
                return;
            }
            Object[] logArgs = {"handleMessage:", msg.what};
            Logger.saveLog(TAG, Logger.join(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            switch (msg.what) {
                case MSG_ID_GET_DEVICE_INFO:
                    outdoorCpeConnectManager.getDeviceInfo();
                    break;
                case MSG_ID_GET_BASIC_INFO:
                    outdoorCpeConnectManager.getDeviceBasicInfo(msg.obj);
                    break;
                case MSG_ID_ON_DEVICE_REGISTERED:
                    outdoorCpeConnectManager.onDeviceRegistered(msg.obj);
                    break;
                case MSG_ID_ON_DEVICE_UNCONFIG:
                    outdoorCpeConnectManager.onDeviceUnconfig(msg.obj);
                    break;
                case MSG_ID_ON_DEVICE_UNREGISTERED:
                    outdoorCpeConnectManager.onDeviceUnRegistered(msg.obj);
                    break;
                case MSG_ID_GET_INFO_ERROR:
                    outdoorCpeConnectManager.onReceiveMsgError();
                    break;
                case MSG_ID_CHECK_END:
                    outdoorCpeConnectManager.onCheckEnd(msg.obj);
                    break;
                case MSG_ID_ON_GET_PRODUCTID_TIMEOUT:
                    outdoorCpeConnectManager.onGetProductIdTimeout();
                    break;
                case MSG_ID_REPORT_FIND_UNCONFIG_CPE:
                    outdoorCpeConnectManager.reportUnconfigOutdoorCpe();
                    break;
                default:
                    break;
            }
        }
    }
}
