package com.huawei.smarthome.homeservice.manager.network;

import android.content.Intent;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.Logger;
import cafebabe.ResultCallback;
import cafebabe.HttpClient;
import cafebabe.BroadcastUtils;
import cafebabe.ObjectConverter;
import cafebabe.NetworkUtils2;
import cafebabe.Logger3;
import cafebabe.BaseUtil2;
import cafebabe.WeakRefHandler;
import cafebabe.ClassResolver;
import cafebabe.RouterHelper;
import cafebabe.MbbConfigStatus;
import cafebabe.RequestManager;
import cafebabe.ResultCallback20;
import cafebabe.CommControl;
import cafebabe.RouterRegisterChecker;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.entity.utils.RestfulServiceConfig;
import com.huawei.smarthome.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * 联网管理
 */
public class SmartConnectionManager {
    private static final String TAG = SmartConnectionManager.class.getSimpleName();
    private static final Object LOCK = new Object();
    private static final int CHECKING_ROUTER_STATE = 1;
    // 延时10s
    private static final int MSG_CHECK_WHICH_HILINK_LONG_DELAYTIME = 10 * 1000;
    // 延时1s
    private static final int MSG_CHECK_WHICH_HILINK_SHORT_DELAYTIME = 1000;
    // 初始化构建队列的大小
    private static final int INIT_STRING_BUILDER_CAPACITY = 0;
    // 立即执行
    private static final int NO_DELAY_TIME = 0;
    private static final int MSG_START_CHECK_NET_TIME = 1000 * 2;
    // 重新注册
    private static final int MSG_CHECK_HILINK_REGISTER_ERROR_DELAYTIME = 10 * 1000;
    private static final int MSG_START_CHECK_NET_WORK = 110;
    private static final int MSG_CHECK_HILINK_REGISTER = 1;
    private static final int MSG_CHECK_HILINK_REGISTER_ERROR = 10;
    private static final int MSG_CHECK_HILINK_REGISTER_TWO = 11;
    private static final int MSG_WRITE_CONNECTION_TYPE = 2;
    private static final int MSG_CHECK_WHICH_HILINK_FROM_CLOUD = 9;
    private static final int MSG_WRITE_NET_WORK_TYPE_AND_SCAN_TYPE = 8;
    private static final int MSG_FINISH = 5;
    private static final int INIT_ROUTER_STATE = 0;
    // 拉取GATEWAYID成功
    private static final int GET_FROM_CLOUD_IS_OTHER_HILINK = 2;
    // 拉取GATEWAYID失败
    private static final int GET_FROM_CLOUD_FAILD = -1;
    // 初始值，拉取GATEWAYID中
    private static final int GETING_FROM_CLOUD = 1;
    // 拉取GATEWAYID失败并且homeID为空，需要刷新数据
    private static final int GET_FROM_CLOUD_HOMEID_IS_EMPTY = -2;
    // 未拉取gateway
    private static final int ISNI_GET_FROM_CLOUD = 0;
    private static final int CHECK_ROUTE_STATE_FINISH = 2;
    private static final int CHECK_ROUTE_STATE_DOING = 1;
    private static final int DELAY_TIME_MSG_CHECK_HILINK_REGISTER_TWO = 2000;
    private static final int MSG_CHECK_HILINK_BACK = 7;
    private static final int MSG_CHECK_WHICH_HILINK = 6;
    // 步长
    private static final int INCREASE_STEP = 1;
    private static final int MSG_CHECK_HILINK_REGISTER_RETRY_COUNT = 1;
    private static final int MSG_CHECK_HILINK_BACK_RETRY_COUNT = 10;
    private static volatile SmartConnectionManager mConnectionManager;
    private static volatile MyHandler mHandler;
    private static boolean mIsNeedChangeRestfulIp = true;
    private boolean mIsCheckIngConnectionType = false;
    // 是否禁止滑动
    private boolean mIsForbidScroll = false;
    private ResultCallback mCallback;
    private ResultCallback mManualCallback;
    // 获取云端网关ID状态
    private int mRequestCloudStatus = ISNI_GET_FROM_CLOUD;
    // 首次检查路由注册状态
    private int mFirstGetRouteState = INIT_ROUTER_STATE;
    // 第二次检查路由注册状态
    private int mSecendGetRouteState = INIT_ROUTER_STATE;
    private ResultCallback mDeviceInfoFromCloudCallback = new DeviceInfoFromCloudCallback();
    private String mRequestFlag;
    // 查网络类型回调
    private static ResultCallback20 mCheckScanTypeCallback = new ResultCallback20() {
        @Override
        public final void onResult(int errCode, String errMsg, Object obj) {
            if (obj instanceof Integer) {
                DataBaseApi.setScanType((Integer) obj);
            }
            if (mHandler != null) {
                mHandler.removeMessages(MSG_FINISH);
                mHandler.sendEmptyMessage(MSG_FINISH);
            }
        }
    };
    // 查网络类型回调
    private static ResultCallback20 sCheckHilinkScanTypeCallback = new ResultCallback20() {
        @Override
        public final void onResult(int errorCode, String message, Object obj) {
            Logger.printLog(true, TAG, "CheckHilinkScanTypeCallback errCode:", errorCode);
            if (obj instanceof Integer) {
                // 扫描类型为4时置为-1
                if (((Integer) obj).intValue() == 4) {
                    DataBaseApi.setScanType(-1);
                } else {
                    DataBaseApi.setScanType((Integer) obj);
                }
                Logger.printLog(true, TAG, "netchange check scan type : ", DataBaseApi.getScanType());
            }
            if (mHandler != null) {
                mHandler.removeMessages(MSG_FINISH);
                mHandler.sendEmptyMessage(MSG_FINISH);
            }
        }
    };
    // 二次注册callback
    private ResultCallback20 mCheckHilinkRegisterAgainCallback = new ResultCallback20() {
        @Override
        public void onResult(int errorCode, String message, Object obj) {
            Logger.printLog(true, TAG, " mCheckHilinkRegisterAgainCallback enter errCode : ", errorCode);
            checkHilinkRegisterCallbackCommon(errorCode, message, obj, false);
            publishHilinkIinfoCheck();
        }
    };
    // 首次注册callback
    private ResultCallback20 mCheckHilinkRegisterCallback1 = new ResultCallback20() {
        @Override
        public void onResult(int errorCode, String message, Object obj) {
            Logger.printLog(true, TAG, " mCheckHilinkRegisterCallback1 enter --------- errCode : ",
                errorCode, " | mFirstGetRouteState : ", mFirstGetRouteState, " | mSecendGetRouteState : ",
                mSecendGetRouteState);
            // 判断只有是首次的的结果的时候才进入
            if (mFirstGetRouteState == CHECK_ROUTE_STATE_DOING
                && mSecendGetRouteState != CHECK_ROUTE_STATE_FINISH) {
                mFirstGetRouteState = CHECK_ROUTE_STATE_FINISH;
                mSecendGetRouteState = CHECK_ROUTE_STATE_FINISH;
                checkHilinkRegisterCallbackCommon(errorCode, message, obj, true);
                checkToPublishHiLinkIinfoCheck(obj);
            }
        }
    };
    // 重试注册callback
    private ResultCallback20 mCheckHilinkRegisterCallback2 = new ResultCallback20() {
        @Override
        public void onResult(int errorCode, String message, Object obj) {
            Logger.printLog(true, TAG, " mCheckHilinkRegisterCallback2 enter --------- errCode : ",
                errorCode, " | mFirstGetRouteState : ", mFirstGetRouteState, " | mSecendGetRouteState : ",
                mSecendGetRouteState);
            // 两次都没有拿到结果，也就是重试结果已经拿到的时候
            if (mFirstGetRouteState == CHECK_ROUTE_STATE_DOING
                && mSecendGetRouteState == CHECK_ROUTE_STATE_DOING) {
                mFirstGetRouteState = CHECK_ROUTE_STATE_FINISH;
                mSecendGetRouteState = CHECK_ROUTE_STATE_FINISH;
                checkHilinkRegisterCallbackCommon(errorCode, message, obj, true);
                checkToPublishHiLinkIinfoCheck(obj);
            }
        }
    };

    private SmartConnectionManager() {
        if (mHandler == null) {
            HandlerThread handlerThread = new HandlerThread("SmartConnectionManagerThread");
            handlerThread.start();
            mHandler = new MyHandler(this, handlerThread.getLooper());
        }
    }

    public static SmartConnectionManager getInstance() {
        if (mConnectionManager == null) {
            synchronized (LOCK) {
                if (mConnectionManager == null) {
                    mConnectionManager = new SmartConnectionManager();
                }
            }
        }
        return mConnectionManager;
    }

    private static void setIsNeedChangeRestfulIp(boolean isNeedChangeRestfulIp) {
        mIsNeedChangeRestfulIp = isNeedChangeRestfulIp;
    }

    /**
     * 判断是否需要修改Ip
     *
     * @return 判断是否需要修改Ip
     */
    public static boolean isNeedChangeRestfulIp() {
        return mIsNeedChangeRestfulIp;
    }

    /**
     * 设置是否需要修改Ip
     *
     * @param hasIp 是否需要修改Ip
     */
    public static void setNeedChangeRestfulIp(boolean hasIp) {
        mIsNeedChangeRestfulIp = hasIp;
    }

    /**
     * 获取请求云端的连接状态
     *
     * @return 获取请求云端的连接状态
     */
    public int getRequestCloudStatus() {
        return mRequestCloudStatus;
    }

    /**
     * 设置请求云端的连接状态
     *
     * @param requestCloudStatus 请求云端的连接状态
     */
    public void setRequestCloudStatus(int requestCloudStatus) {
        mRequestCloudStatus = requestCloudStatus;
    }

    /**
     * 是否忽略滑动
     *
     * @return 是否忽略滑动
     */
    public boolean isForbidScroll() {
        return mIsForbidScroll;
    }

    /**
     * 设置忽略滑动标记
     *
     * @param isForbidScroll 是否忽略滑动标记
     */
    public void setForbidScroll(boolean isForbidScroll) {
        mIsForbidScroll = isForbidScroll;
    }

    /**
     * 立即检测网络连接类型方法
     *
     * @param callback ResultCallback
     */
    public void startCheckNetworkTypeNoDelay(ResultCallback callback) {
        Logger.printLog(true, TAG, " startCheckNetworkTypeNoDelay() enter --------- ");
        startCheckNetworkTypeWithDelay(callback, NO_DELAY_TIME);
    }

    /**
     * 探测联网状态
     *
     * @param callback 回调
     */
    public void startCheckNetworkType(ResultCallback callback) {
        Logger.printLog(true, TAG, " startCheckNetworkType() enter --------- ");
        startCheckNetworkTypeWithDelay(callback, MSG_START_CHECK_NET_TIME);
    }

    private void startCheckNetworkTypeWithDelay(ResultCallback callback, int delayTime) {
        String ip = RestfulServiceConfig.getIp();
        Logger.printLog(true, TAG, " ip = ",
            invokeStatic("fuzzyData", new Class<?>[] {String.class}, new Object[] {ip}), ", delay = ", delayTime);
        DataBaseApi.setNetworkInitState(false);
        mIsCheckIngConnectionType = true;
        mRequestCloudStatus = ISNI_GET_FROM_CLOUD;
        if (callback != null) {
            this.mCallback = callback;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            if (delayTime == NO_DELAY_TIME) {
                mHandler.sendEmptyMessage(MSG_START_CHECK_NET_WORK);
            } else {
                mHandler.sendEmptyMessageDelayed(MSG_START_CHECK_NET_WORK, delayTime);
            }
        }
    }

    /**
     * 探测用户返回的类型
     *
     * @param callback 回调
     */
    public void startCheckNetworkTypeManual(ResultCallback callback) {
        String ip = RestfulServiceConfig.getIp();
        Logger.printLog(true, TAG, " ip = ",
            invokeStatic("fuzzyData", new Class<?>[] {String.class}, new Object[] {ip}));
        DataBaseApi.setNetworkInitState(false);
        mIsCheckIngConnectionType = true;
        mRequestCloudStatus = ISNI_GET_FROM_CLOUD;
        mManualCallback = callback;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler.sendEmptyMessage(MSG_START_CHECK_NET_WORK);
        }
    }

    /**
     * 切Coap Ip,并发起设备探测
     *
     * @param addDeviceInfo 获取存储的设备信息
     */
    public void switchCoapIpAndStartDeviceCheck(AddDeviceInfo addDeviceInfo) {
        if (addDeviceInfo == null || TextUtils.isEmpty(addDeviceInfo.getCoapIp())) {
            return;
        }
        String coapWanIp = addDeviceInfo.getCoapIp();
        Logger.printLog(true, TAG, " coap ip is not empty ");
        if (coapWanIp.startsWith("/")) {
            Logger.printLog(true, TAG, "coapWanIp is startsWith");
            coapWanIp = coapWanIp.substring(coapWanIp.indexOf("/") + 1, coapWanIp.length());
            // 判断Ip地址是否有效
            Pattern pattern = Pattern.compile(Patterns.IP_ADDRESS.toString());
            boolean isAvaialbe = pattern.matcher(coapWanIp).matches();
            Logger.printLog(true, TAG, " isAvaialbe is : ", isAvaialbe);
            if (isAvaialbe) {
                RestfulServiceConfig.setIp(coapWanIp);
            }
        } else {
            // 不以'/'开头的ip直接使用
            Logger.printLog(true, TAG, " else coapWanIp is : ",
                invokeStatic("fuzzyHalfData", new Class<?>[] {String.class}, new Object[] {coapWanIp}));
            RestfulServiceConfig.setIp(coapWanIp);
        }
        // 已经修改过Ip，因此设置为不需要
        setIsNeedChangeRestfulIp(false);
        startCheckNetworkTypeManual(null);
    }

    private void initNetworkType() {
        Logger.printLog(true, TAG, " initNetworkType() enter --------- ");
        mIsCheckIngConnectionType = true;
        mRequestCloudStatus = ISNI_GET_FROM_CLOUD;
        mFirstGetRouteState = INIT_ROUTER_STATE;
        mSecendGetRouteState = INIT_ROUTER_STATE;

        if (NetworkUtil.isNetworkAvailable(BaseUtil2.getAppContext())) {
            DataBaseApi.setNetworkType(0);
        } else {
            DataBaseApi.setNetworkType(-1);
        }
        DataBaseApi.setConnectType(-1);
        DataBaseApi.setScanType(-1);
        DataBaseApi.setHilinkLoginState(false);
        DataBaseApi.setWebsocketLoginState(false);
        DataBaseApi.setInternalStorage("current_gateway_id", "");
        DataBaseApi.setInternalStorage("hilink_login_err_reason", "");
        DataBaseApi.setInternalStorage("cur_hilink_info2", "");
        DataBaseApi.setInternalStorage("current_hilink_device_id", "");
        DataBaseApi.setInternalStorage("current_gateway_hw_account", "");
        CommonLibUtil.setCheckedGatewayId("");
        HttpClient.clearTokenAndSession();
        DataBaseApi.setInternalStorage("key_router_prodid", "");
        RequestManager.setRequestType(3);
        RouterRegisterChecker.setHistoryRouterDetected(false);
        mRequestFlag = "";
    }

    private void checkSmartConnectionType() {
        Logger.printLog(true, TAG, " checkSmartConnectionType() enter --------- ");
        int connectedType = NetworkUtil.getConnectedType();
        if (connectedType == 1) {
            // 判断是否需要修改ip
            if (isNeedChangeRestfulIp()) {
                RestfulServiceConfig.setIp(NetworkUtils2.getDhcpIpAddress(BaseUtil2.getAppContext()));
            }
            // 设置为默认
            setIsNeedChangeRestfulIp(true);
            if (mHandler != null) {
                // 先设置routerCheckState 为1
                mHandler.sendEmptyMessage(MSG_CHECK_HILINK_REGISTER);
                // 如果routerCheckState=2 则直接不用做，若routerCheckState=1则走备用逻辑
                mHandler.sendEmptyMessageDelayed(MSG_CHECK_HILINK_REGISTER_TWO,
                    DELAY_TIME_MSG_CHECK_HILINK_REGISTER_TWO);
                // wifi下 延时10s发送 MSG_CHECK_HILINK_REGISTER_ERROR 若抵达则不做判断，若没到则按照错误做处理
                Logger.printLog(true, TAG, " send MSG_CHECK_HILINK_REGISTER_ERROR --- delay 10s");
                mHandler.sendEmptyMessageDelayed(MSG_CHECK_HILINK_REGISTER_ERROR,
                    MSG_CHECK_HILINK_REGISTER_ERROR_DELAYTIME);
            }
        } else if (mHandler != null) {
            // 设置连接类型
            Message msgConnection = mHandler.obtainMessage(MSG_WRITE_CONNECTION_TYPE);
            msgConnection.obj = connectedType;
            mHandler.sendMessage(msgConnection);
        }
    }

    private int checkToPublishHiLinkIinfoCheck(Object obj) {
        int isRegister = CHECK_ROUTE_STATE_DOING;
        if (obj instanceof Integer) {
            isRegister = (Integer) obj;
        }
        Logger.printLog(true, TAG, " checkToPublishHilinkIinfoCheck isRegister = ", isRegister);
        if (isRegister != CHECK_ROUTE_STATE_DOING) {
            publishHilinkIinfoCheck();
        }
        return isRegister;
    }

    // 广播 返回探测结论
    private void publishHilinkIinfoCheck() {
        Logger.printLog(true, TAG, " publishHilinkIinfoCheck()");
        Intent checkCompleteIntent = new Intent();
        checkCompleteIntent.setAction("com.huawei.smarthome.action.device.check.complete");
        BroadcastUtils.sendBroadcast(BaseUtil2.getAppContext(), checkCompleteIntent);
    }

    private void checkHilinkRegisterCallbackCommon(int errorCode, String message, Object obj, boolean isFirst) {
        if (mHandler == null) {
            return;
        }
        // 收到结论后不再做后续的设备探测
        if (isFirst && mHandler.hasMessages(MSG_CHECK_HILINK_REGISTER_ERROR)) {
            Logger.printLog(true, TAG, " remove MSG_CHECK_HILINK_REGISTER_ERROR ");
            mHandler.removeMessages(MSG_CHECK_HILINK_REGISTER_ERROR);
        }

        int result = obj instanceof Integer ? (Integer) obj : CHECKING_ROUTER_STATE;
        Message msgApMode = mHandler.obtainMessage();
        if (result == 2) {
            mIsCheckIngConnectionType = true;
            msgApMode.what = MSG_WRITE_CONNECTION_TYPE;
            msgApMode.obj = 2;
            mHandler.sendMessage(msgApMode);
        } else if (result == 3) {
            checkHilinkRegisteredCommon(message);
        } else if (result == 4) {
            mIsCheckIngConnectionType = true;
            msgApMode.what = MSG_WRITE_CONNECTION_TYPE;
            msgApMode.obj = 4;
            mHandler.sendMessage(msgApMode);
        } else if (result == 1) {
            if (isFirst) {
                msgApMode.what = MSG_WRITE_CONNECTION_TYPE;
                msgApMode.obj = 1;
                mHandler.sendMessage(msgApMode);
                mHandler.sendEmptyMessage(MSG_CHECK_HILINK_BACK);
                // 判断当前gateway是否在是历史的已经绑定的网关 (MBB router only)
                detectHistoryRouter();
            }
            setForbidScroll(false);
        } else {
            Logger.printLog(true, TAG, "other branch , errocode:", errorCode);
        }
    }

    private void checkHilinkRegisteredCommon(String gatewayId) {
        mIsCheckIngConnectionType = true;
        DataBaseApi.setInternalStorage("current_gateway_id", gatewayId);
        DataBaseApi.setInternalStorage("current_hilink_device_id", gatewayId);
        Intent intent = new Intent("wifi_change_local_remote_status_action");
        LocalBroadcastManager.getInstance(BaseUtil2.getAppContext()).sendBroadcast(intent);
        Logger.printLog(true, TAG, " set CURRENT_HILINK_DEVICE_ID : ",
            invokeStatic("fuzzyData", new Class<?>[] {String.class}, new Object[] {gatewayId}));
        // 获取当前的homeId
        String curHomeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(curHomeId)) {
            Logger.printLog(true, TAG, " curHomeID isEmpty wait data refresh");
            DataBaseApi.setConnectType(5);
            writeNetworkAndScanType(false);
            mRequestCloudStatus = GET_FROM_CLOUD_HOMEID_IS_EMPTY;
            return;
        }
        // 异步判断是哪个网关
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage();
            msg.what = MSG_CHECK_WHICH_HILINK;
            msg.obj = curHomeId;
            mHandler.removeMessages(MSG_CHECK_WHICH_HILINK);
            mHandler.sendMessage(msg);
        }
    }

    private void checkHilinkRegisterError() {
        Logger.printLog(true, TAG, " checkHilinkRegisterError() --------- ");
        if (mHandler == null) {
            return;
        }
        // 结束routerCheckState变量的值为2
        mFirstGetRouteState = CHECK_ROUTE_STATE_FINISH;
        mSecendGetRouteState = CHECK_ROUTE_STATE_FINISH;
        Message msgApMode = mHandler.obtainMessage();
        msgApMode.what = MSG_WRITE_CONNECTION_TYPE;
        msgApMode.obj = 1;
        mHandler.sendEmptyMessage(MSG_CHECK_HILINK_BACK);
        mHandler.sendMessage(msgApMode);
    }

    private void checkWhichHilinkInDb(Object obj) {
        String remoteGatewayId = ObjectConverter.convertTo(obj, String.class);
        Logger.printLog(true, TAG, " checkWhichHilinkInDb() enter --------- ");
        // 查看数据库中是否有id用来做本地匹配
        String lastLoginGatewayID = DataBaseApi.getInternalStorage("last_id");
        String deviceId = DataBaseApi.getInternalStorage("current_gateway_id");
        DeviceInfoTable deviceInfo = DataBaseApi.getSingleDevice(lastLoginGatewayID, remoteGatewayId, deviceId);
        Message msgApMode = mHandler.obtainMessage();
        msgApMode.what = MSG_WRITE_CONNECTION_TYPE;
        if (deviceInfo != null) {
            msgApMode.obj = 3;
            mHandler.sendMessage(msgApMode);
            return;
        }
        msgApMode.obj = 5;
        mHandler.sendMessage(msgApMode);
        // 延时去获取网关的gatewayID
        if (!mIsCheckIngConnectionType) {
            Logger.printLog(true, TAG, " mIsCheckIngConnectionType is false");
            // 当mIsCheckIngConnectionType为false的时候设置为初始默认值
            mRequestCloudStatus = ISNI_GET_FROM_CLOUD;
            return;
        }
        mRequestCloudStatus = GETING_FROM_CLOUD;

        Message msgGetFromCloud = mHandler.obtainMessage();
        msgGetFromCloud.what = MSG_CHECK_WHICH_HILINK_FROM_CLOUD;
        msgGetFromCloud.obj = remoteGatewayId;
        mHandler.removeMessages(MSG_CHECK_WHICH_HILINK_FROM_CLOUD);
        if (NetworkUtil.isNetworkAvailable(BaseUtil2.getAppContext())) {
            // 发送1s
            Logger.printLog(true, TAG, " get gatewayid from cloud --------- ");
            mHandler.sendMessageDelayed(msgGetFromCloud, MSG_CHECK_WHICH_HILINK_SHORT_DELAYTIME);
        } else {
            // 网络不可用的话就10s
            Logger.printLog(true, TAG, " get gatewayid from cloud delay 10s --------- ");
            mHandler.sendMessageDelayed(msgGetFromCloud, MSG_CHECK_WHICH_HILINK_LONG_DELAYTIME);
        }
    }

    private void checkHilinkRegister(boolean isFirst) {
        if (isFirst) {
            mFirstGetRouteState = CHECK_ROUTE_STATE_DOING;
            CommControl.getInstance().getRouteRegister(mCheckHilinkRegisterCallback1,
                MSG_CHECK_HILINK_REGISTER_RETRY_COUNT);
        } else {
            // 首次仍在检查中时，触发二次请求
            if (mFirstGetRouteState == CHECK_ROUTE_STATE_DOING) {
                mSecendGetRouteState = CHECK_ROUTE_STATE_DOING;
                CommControl.getInstance().getRouteRegister(mCheckHilinkRegisterCallback2,
                    MSG_CHECK_HILINK_REGISTER_RETRY_COUNT);
            }
        }
    }

    private void writeConnectionType(Object obj) {
        if (obj instanceof Integer) {
            DataBaseApi.setConnectType((Integer) obj);
        }
        if (mHandler != null) {
            mHandler.removeMessages(MSG_WRITE_NET_WORK_TYPE_AND_SCAN_TYPE);
            mHandler.sendEmptyMessage(MSG_WRITE_NET_WORK_TYPE_AND_SCAN_TYPE);
        }
    }

    private void writeNetworkAndScanType(boolean isNeedScan) {
        synchronized (LOCK) {
            mIsCheckIngConnectionType = false;
            // 网络类型
            int connectTye = DataBaseApi.getConnectType();
            int networkType = NetworkUtil.getNetworkType(connectTye);
            // 网络类型写数值
            DataBaseApi.setNetworkType(networkType);
            if (!isNeedScan) {
                DataBaseApi.setScanType(-1);
                if (mHandler != null) {
                    mHandler.removeMessages(MSG_FINISH);
                    mHandler.sendEmptyMessage(MSG_FINISH);
                }
            } else {
                // 网络探测类型
                if (connectTye != 3) {
                    NetworkUtil.getScanType(connectTye, mCheckScanTypeCallback);
                } else {
                    NetworkUtil.getScanType(connectTye, sCheckHilinkScanTypeCallback);
                }
            }
        }
    }

    private void writeAllFinish() {
        // 接续添加流程，不需要调
        if (TextUtils.equals(DataBaseApi.getInternalStorage("is_hilink_guiding"), "true")) {
            return;
        }
        // 上面部分都完成了再置为true
        DataBaseApi.setNetworkInitState(true);
        NetworkUtil.printResult(DataBaseApi.getConnectType(), DataBaseApi.getNetworkType(),
            DataBaseApi.getScanType());
        if (mCallback != null) {
            mCallback.onResult(0, "OK", "");
        }

        if (mManualCallback != null) {
            mManualCallback.onResult(0, "OK", "");
            unbindManualCallback();
        }
    }

    /**
     * 移除手动发起的回调
     */
    public void unbindManualCallback() {
        mManualCallback = null;
    }

    /**
     * 设备列表变化时重新判断当前网关
     */
    public void onDevicesChange() {
        if (mHandler == null) {
            return;
        }
        if (DataBaseApi.getConnectType() == 5) {
            // 仅在拉取中、失败或homeId为空时重新判断
            if (mRequestCloudStatus == GET_FROM_CLOUD_HOMEID_IS_EMPTY
                || mRequestCloudStatus == GET_FROM_CLOUD_FAILD
                || mRequestCloudStatus == GETING_FROM_CLOUD) {
                // 添加接续流程中就不要做任何操作
                if (TextUtils.equals(DataBaseApi.getInternalStorage("is_after_hilink_guide_to_add"), "true")) {
                    return;
                }
                mHandler.removeMessages(MSG_CHECK_WHICH_HILINK_FROM_CLOUD);
                mHandler.removeMessages(MSG_CHECK_WHICH_HILINK);
                Message msg = mHandler.obtainMessage();
                String curHomeId = DataBaseApi.getCurrentHomeId();
                msg.what = MSG_CHECK_WHICH_HILINK;
                msg.obj = curHomeId;
                mHandler.sendMessageDelayed(msg, MSG_START_CHECK_NET_TIME);
            }
        } else {
            // 其他连接类型，重新置为默认
            mRequestCloudStatus = ISNI_GET_FROM_CLOUD; // 标记未拉取网关
        }
    }

    /**
     * MQTT重连或者断连的时候需要更新CONNECT_TYPE
     */
    public void onMqttLoginChange() {
        // 接续添加流程，不需要调
        if (TextUtils.equals(DataBaseApi.getInternalStorage("is_after_hilink_guide_to_add"), "true")) {
            return;
        }
        if (DataBaseApi.getConnectType() == 2) {
            return;
        }
        if (!mIsCheckIngConnectionType && mHandler != null) {
            mHandler.removeMessages(MSG_WRITE_NET_WORK_TYPE_AND_SCAN_TYPE);
            mHandler.sendEmptyMessage(MSG_WRITE_NET_WORK_TYPE_AND_SCAN_TYPE);
        }
    }

    /**
     * 判断是否正在进行探测
     *
     * @return 判断是否正在进行探测
     */
    public boolean isCheckIngConnectionType() {
        return mIsCheckIngConnectionType;
    }

    private void detectHistoryRouter() {
        boolean shouldDetect = (Boolean) invokeStatic("\u03b9\u0223", null, null);
        if (!shouldDetect) {
            return;
        }
        // 隔离支持productId设备
        if (isSupportProductId()) {
            return;
        }
        mRequestFlag = UUID.randomUUID().toString();
        detectHistoryMbb(mRequestFlag);
    }

    /**
     * 检测此MBB是否是历史已经绑定的网关
     *
     * @param requestFlag 请求的标签
     */
    private void detectHistoryMbb(final String requestFlag) {
        Object[] logArgs = {"detectHistoryMbb"};
        Logger.writeLogToFile(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        RouterHelper.queryHistoryMbbInfo(new ResultCallback20() {
            @Override
            public void onResult(int errorCode, String message, Object obj) {
                // 返回值为0时表示调用成功，其他为失败
                if (errorCode != 0) {
                    Logger.printError(true, TAG, " detectHistoryMbb error ", errorCode);
                    return;
                }
                if (!(obj instanceof MbbConfigStatus)) {
                    Logger.printError(true, TAG, " detectHistoryMbb obj error");
                    return;
                }
                boolean isHistoryRouter = processHistoryRouter(requestFlag, (MbbConfigStatus) obj);
                if (isHistoryRouter) {
                    DeviceTypeUtils.setDeviceType(DeviceTypeUtils.DeviceType.MBB); // route device
                    DataBaseApi.setInternalStorage("key_router_prodid", "XXXM"); // routerModel
                }
            }
        });
    }

    private boolean processHistoryRouter(String requestFlag, MbbConfigStatus mbbConfigStatus) {
        if (mHandler == null) {
            Logger.printError(true, TAG, "processHistoryRouter handler is null");
            return false;
        }
        if (!TextUtils.equals(this.mRequestFlag, requestFlag)) {
            Logger.printError(true, TAG, " processHistoryRouter requestFlag is wrong ");
            return false;
        }
        // token session保持在内存中
        MbbConfigStatus.SessionToken sessionToken = mbbConfigStatus.sessionToken;
        if (sessionToken != null) {
            HttpClient.clearTokenAndSession();
            HttpClient.setToken(sessionToken.token == null ? "" : String.valueOf(sessionToken.token));
            HttpClient.setSession(sessionToken.session == null ? "" : String.valueOf(sessionToken.session));
            // Clear session and token from memory.
            if (sessionToken.session != null) {
                Arrays.fill(sessionToken.session, '\u0000');
                sessionToken.session = null;
            }
            if (sessionToken.token != null) {
                Arrays.fill(sessionToken.token, '\u0000');
                sessionToken.token = null;
            }
        }
        if (TextUtils.isEmpty(mbbConfigStatus.mDeviceName)) {
            Logger.printError(true, TAG, "processHistoryRouter name is null");
            return false;
        }
        RouterRegisterChecker.setRegisterState(1);
        int registerStatus;
        if (mbbConfigStatus.configStatus == 2) {
            Object[] logArgs = {"need setting guide"};
            Logger.writeLogToFile(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            registerStatus = 2;
        } else if (mbbConfigStatus.configStatus == 4) {
            Object[] logArgs = {"not need setting guide"};
            Logger.writeLogToFile(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            registerStatus = 4;
        } else {
            registerStatus = 1;
        }
        // error state
        if (registerStatus == 1) {
            Logger.printLog(true, TAG, "registerStatus error");
            return false;
        }

        checkToPublishHiLinkIinfoCheck(registerStatus);
        RouterRegisterChecker.setHistoryRouterDetected(true);

        mIsCheckIngConnectionType = true;
        Message msgRouterBind = mHandler.obtainMessage(MSG_WRITE_CONNECTION_TYPE);
        msgRouterBind.obj = registerStatus;
        RouterRegisterChecker.setRegisterState(registerStatus);
        RequestManager.setRequestType(mbbConfigStatus.requestType);

        Object[] resultLogArgs = {"processHistoryRouter requestType ", RequestManager.getRequestType(),
            ", registerStatus:", registerStatus};
        Logger.writeLogToFile(TAG, Logger.joinArgs(resultLogArgs, "|"));
        Logger.printInfo(TAG, resultLogArgs);
        mHandler.sendMessage(msgRouterBind);
        return true;
    }

    private boolean isSupportProductId() {
        String hiLinkInfo = DataBaseApi.getInternalStorage("cur_hilink_info2");
        if (TextUtils.isEmpty(hiLinkInfo)) {
            return false;
        }
        BaseEntityModel baseEntityModel = new DeviceInfoBuilder().makeResponseEntity(hiLinkInfo);
        if (!(baseEntityModel instanceof DeviceInfoResponseEntityModel)) {
            Logger.printLog(true, TAG, "isSupportProductId instance fail");
            return false;
        }
        DeviceInfoResponseEntityModel deviceInfoResponseEntityModel = (DeviceInfoResponseEntityModel) baseEntityModel;
        DeviceInfoResponseEntityModel.SmartDevInfo smartDevInfo = deviceInfoResponseEntityModel.getSmartDevInfo();
        if (smartDevInfo == null) {
            return false;
        }
        Object[] logArgs = {"isSupportProductId ", smartDevInfo.getProdId()};
        Logger.writeLogToFile(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        return !TextUtils.isEmpty(smartDevInfo.getProdId());
    }

    // 通过反射调用工具类的静态方法，异常原样抛出
    private static Object invokeStatic(String methodName, Class<?>[] parameterTypes, Object[] args) {
        try {
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static class DeviceInfoFromCloudCallback implements ResultCallback20 {
        private DeviceInfoFromCloudCallback() {
        }

        private void onSuccess(Object response) {
            Logger3.info(TAG, " getHomeHilinkDevices suc");
            String currentGatewayId = DataBaseApi.getInternalStorage("current_gateway_id");
            List<HiLinkDeviceEntity> deviceInfoList = ObjectConverter.convertToList(response,
                HiLinkDeviceEntity.class);
            // 数据集为空的话就直接停止判断不往下走
            if (deviceInfoList.isEmpty()) {
                return;
            }
            if (mHandler == null) {
                return;
            }
            Message message = mHandler.obtainMessage();
            if (message == null) {
                return;
            }
            for (HiLinkDeviceEntity deviceInfoEntity : deviceInfoList) {
                if (deviceInfoEntity == null) {
                    continue;
                }
                // 网关ID一致且当前连接类型为5时，写入连接类型
                if (TextUtils.equals(currentGatewayId, deviceInfoEntity.getDeviceId())
                    && DataBaseApi.getConnectType() == 5) {
                    Logger.printLog(true, TAG, "get gatewayid from cloud success:is my hilink");
                    message.what = MSG_WRITE_CONNECTION_TYPE;
                    message.obj = 3;
                    mHandler.sendMessage(message);
                    SmartConnectionManager.getInstance().setRequestCloudStatus(ISNI_GET_FROM_CLOUD);
                    break;
                }
            }
        }

        private void onFailed(int errorCode) {
            Logger3.error(TAG, errorCode, " getHomeHilinkDevices fail");
            // 非业务错误的情况就仅仅设置一下error的状态用来判断流程走向
            Logger.printError(true, TAG, " get gatewayid from cloud faild ,",
                " now ConnectType is : ", DataBaseApi.getConnectType(),
                " NetworkType is : ", DataBaseApi.getNetworkType(),
                " scanType is:", DataBaseApi.getScanType());
            SmartConnectionManager.getInstance().setRequestCloudStatus(GET_FROM_CLOUD_FAILD);
        }

        @Override
        public void onResult(int errCode, String message, Object response) {
            Logger.printLog(true, TAG, "DeviceInfoFromCloudCallback enter errCode:", errCode);
            if (errCode == 0 && response != null) {
                onSuccess(response);
                // 是否是外来的Hilink
                if (DataBaseApi.getConnectType() == 5
                    && SmartConnectionManager.getInstance().getRequestCloudStatus() == GETING_FROM_CLOUD) {
                    Logger.printLog(true, TAG, " get gatewayid from cloud success : is other hilink");
                    SmartConnectionManager.getInstance().setRequestCloudStatus(GET_FROM_CLOUD_IS_OTHER_HILINK);
                } else {
                    Logger.printLog(true, TAG, " get gatewayid from cloud success : isnt get from cloud");
                    SmartConnectionManager.getInstance().setRequestCloudStatus(ISNI_GET_FROM_CLOUD);
                }
                // 输出当前的值
                Logger.printLog(true, TAG, " SmartConnectionManager ", " now ConnectType is : ",
                    DataBaseApi.getConnectType(), " NetworkType is : ", DataBaseApi.getNetworkType(),
                    " scanType is:", DataBaseApi.getScanType());
            } else {
                onFailed(errCode);
            }
        }
    }

    static class MyHandler extends WeakRefHandler<SmartConnectionManager> {
        private MyHandler(SmartConnectionManager manager, Looper looper) {
            super(manager, looper);
        }

        @Override
        public void handleMessage(SmartConnectionManager obj, Message msg) {
            if (obj == null || msg == null) {
                Logger.printError(true, TAG, "netchange handle object or msg is null!");
                return;
            }
            // 输出当前的值
            Logger.printLog(true, TAG, "netchange handle object or msg :", msg.what);
            switch (msg.what) {
                case MSG_CHECK_WHICH_HILINK_FROM_CLOUD:
                    String gatewayID = ObjectConverter.convertTo(msg.obj, String.class);
                    if (gatewayID != null) {
                        CommControl.getInstance().getHomeHilinkDevices(true, gatewayID,
                            obj.mDeviceInfoFromCloudCallback, 3, false);
                    }
                    break;
                case MSG_CHECK_WHICH_HILINK:
                    obj.checkWhichHilinkInDb(msg.obj);
                    break;
                case MSG_START_CHECK_NET_WORK:
                    obj.initNetworkType();
                    obj.checkSmartConnectionType();
                    break;
                case MSG_CHECK_HILINK_REGISTER:
                    obj.checkHilinkRegister(true);
                    break;
                case MSG_CHECK_HILINK_REGISTER_TWO:
                    obj.checkHilinkRegister(false);
                    break;
                case MSG_CHECK_HILINK_REGISTER_ERROR:
                    obj.checkHilinkRegisterError();
                    break;
                case MSG_CHECK_HILINK_BACK:
                    CommControl.getInstance().getRouteRegister(obj.mCheckHilinkRegisterAgainCallback,
                        MSG_CHECK_HILINK_BACK_RETRY_COUNT);
                    break;
                case MSG_WRITE_CONNECTION_TYPE:
                    obj.writeConnectionType(msg.obj);
                    break;
                case MSG_WRITE_NET_WORK_TYPE_AND_SCAN_TYPE:
                    obj.writeNetworkAndScanType(true);
                    break;
                case MSG_FINISH:
                    obj.writeAllFinish();
                    break;
                default:
                    break;
            }
        }
    }
}
