/*
 * Polls repeatedly on the main thread for a router and an outdoor CPE that can be offered for
 * adding. scheduleRouterScan posts a message with what 1, the listener and a remaining count. The
 * handler builds the candidate list, reports any non-empty list and reposts itself after 2000 ms
 * with the count lowered by one. cancelRouterScan drops pending messages. Router candidates come
 * from the stored encrypted serial number and product id through parseRouterToDeviceInfo.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.R;
import com.huawei.smarthome.homeservice.manager.network.OutdoorCpeConnectManager;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 路由器扫描类
 */
public class RouterScanner {
    private static final String TAG = RouterScanner.class.getSimpleName();

    /**
     * Bound to the main looper, so every scan pass and listener callback runs on the UI thread,
     * whichever thread scheduled it.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            // Messages with another what, or whose obj is not a ScanListener (including null), are
            // ignored and end the chain.
            if (msg.what == 1 && msg.obj instanceof ScanListener) {
                int times = msg.arg1;
                ScanListener listener = (ScanListener) msg.obj;
                List<AddDeviceInfo> deviceInfos = new ArrayList();
                int scanType = DataBaseApi.getScanType();
                Logger.debug(true, TAG, "startScanRouter, scanType:", Integer.valueOf(scanType));
                // scan router
                if (scanType == 2 || scanType == 1 || DataBaseApi.getConnectType() == 4) {
                    final String key = DataBaseApi.getInternalStorage("key_router_serial_number");
                    final String prodId = DataBaseApi.getInternalStorage("key_router_prodid");
                    String id = DataBaseApi.getInternalStorage("last_id");
                    AddDeviceInfo deviceInfo;
                    // The stored serial is decrypted in one of three ways: HexCipher when the
                    // first CustCommUtil check holds, SN-specific AES when the second holds and no
                    // "last_id" is stored, and plain AES otherwise.
                    if (CustCommUtil.լլ()) {
                        deviceInfo = RouterScanner.parseRouterToDeviceInfo(HexCipher.decrypt(key), prodId);
                    } else if (CustCommUtil.Ҏǃ() && TextUtils.isEmpty(id)) {
                        deviceInfo = RouterScanner.parseRouterToDeviceInfo(AesCryptUtils.aesDecryptForSn(key), prodId);
                    } else {
                        deviceInfo = RouterScanner.parseRouterToDeviceInfo(AesCryptUtils.aesDecrypt(key), prodId);
                    }
                    String prodId2 = deviceInfo.getProductId();
                    boolean isHistoryRouter;
                    try {
                        // When this reflective check on the parsed product id is true, the whole
                        // pass returns here. No CPE lookup runs, the listener is not called and no
                        // further pass is scheduled.
                        isHistoryRouter = (Boolean) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("\u0196\u0268", String.class).invoke(null, prodId2);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                    if (isHistoryRouter) {
                        Logger.debug(true, TAG, "history router skip");
                        return;
                    }
                    Logger.debug(true, TAG, "find router:", deviceInfo.getProductId());
                    deviceInfos.add(deviceInfo);
                }
                // A missing CPE product id or missing device-table row leaves cpeDeviceInfo
                // without a product id, and the check below then keeps it out of the list.
                String productId = OutdoorCpeConnectManager.getInstance().getUnregisterProductId();
                AddDeviceInfo cpeDeviceInfo = new AddDeviceInfo();
                if (TextUtils.isEmpty(productId)) {
                    Logger.printLog(true, RouterScanner.TAG, "getUnregisterOutdoorCpe productId is null");
                } else {
                    MainHelpEntity deviceListTable = DataBaseApi.getSingleDeviceTable(productId);
                    if (deviceListTable == null) {
                        Logger.printLog(true, RouterScanner.TAG, "deviceListTable is null");
                    } else {
                        cpeDeviceInfo = new AddDeviceInfo();
                        cpeDeviceInfo.setProductId(productId);
                        // The CPE entry gets fixed values: device id "outdoor_cpe", factory "002",
                        // type "061" and source "unregister_router".
                        cpeDeviceInfo.setDeviceId("outdoor_cpe");
                        cpeDeviceInfo.setFactoryId("002");
                        cpeDeviceInfo.setFactoryName(GetDeviceInfoUtils.getManufacturerName("002"));
                        cpeDeviceInfo.setSsid(DataBaseApi.getOutdoorCpeDomain());
                        cpeDeviceInfo.setDeviceSn(OutdoorCpeControlManager.getDeviceSn());
                        cpeDeviceInfo.setDeviceTypeId("061");
                        cpeDeviceInfo.setDeviceTypeName(GetDeviceInfoUtils.getDeviceTypeName(deviceListTable, true));
                        cpeDeviceInfo.setDeviceNameSpreading(
                            GetDeviceInfoUtils.getDeviceNameSpreading(deviceListTable));
                        cpeDeviceInfo.setSourceType("unregister_router");
                    }
                }
                AddDeviceInfo deviceInfo2 = cpeDeviceInfo;
                if (!TextUtils.isEmpty(deviceInfo2.getProductId())) {
                    Logger.debug(true, RouterScanner.TAG, "find outdoor cpe:", deviceInfo2.getProductId());
                    deviceInfos.add(deviceInfo2);
                }
                // The listener is called only with a non-empty list.
                if (!(listener == null || deviceInfos.isEmpty())) {
                    listener.onDevicesFound(deviceInfos);
                }
                // For example, times 3 gives an immediate pass, then passes with counts 2 and 1
                // two seconds apart, after which 0 stops the chain. A count of 0 or less still
                // gets one pass with no repost.
                int times2 = times - 1;
                if (times2 > 0) {
                    Message newMsg = RouterScanner.sHandler.obtainMessage(1);
                    newMsg.obj = listener;
                    newMsg.arg1 = times2;
                    RouterScanner.sHandler.sendMessageDelayed(newMsg, 2000);
                }
            }
        }
    };

    private RouterScanner() {
    }

    /**
     * 启动路由扫描
     *
     * @param times    扫描次数
     * @param listener 扫描完成的监听
     */
    public static void scheduleRouterScan(int times, ScanListener listener) {
        // Sent without delay; calling this again before cancelRouterScan starts a second,
        // independent chain, because each message reposts itself.
        Message msg = sHandler.obtainMessage(1);
        msg.obj = listener;
        msg.arg1 = times;
        sHandler.sendMessage(msg);
    }

    /**
     * cancelRouterScan
     */
    public static void cancelRouterScan() {
        // Removes every pending scan message, which stops all chains waiting in the queue.
        sHandler.removeMessages(1);
    }

    /**
     * 获取路由扫描的设备信息
     *
     * @param serialNumber 路由序列号
     * @param productId    路由productId
     * @return 路由扫描的设备信息
     */
    private static AddDeviceInfo parseRouterToDeviceInfo(String serialNumber, String productId) {
        // A null serial becomes empty. Outside the global region only the last character is kept,
        // for example "AB1234" becomes "4". In the global region the serial is kept whole.
        String serialNumberStr = serialNumber;
        AddDeviceInfo addDeviceInfo = new AddDeviceInfo();
        if (serialNumberStr != null) {
            if (!CustCommUtil.isGlobalRegion()) {
                if (serialNumberStr.length() > 1) {
                    serialNumberStr = serialNumberStr.substring(serialNumberStr.length() - 1);
                }
            }
        } else {
            serialNumberStr = "";
        }

        String deviceName = "";
        Context context = BaseUtil2.getAppContext();
        String ssid = NetworkUtils2.getConnectionWifiSsid(context);
        Object fuzzySsid;
        try {
            // Only the fuzzyData result of the current SSID is logged; the raw SSID is stored on
            // the device info further down.
            fuzzySsid = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("fuzzyData", String.class).invoke(null, ssid);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        Object[] ssidLog = {"parseRouterEntityToDeviceInfo: ssid is ", fuzzySsid};
        Logger.writeLog(TAG, Logger.joinLogParts(ssidLog, "|"));
        Logger.writeLogFile(TAG, ssidLog);
        addDeviceInfo.setFactoryName(GetDeviceInfoUtils.getManufacturerName("002"));
        // The type id is "001" unless DeviceUtils reports the product as MBB, in which case it is
        // "061"; the type name is looked up from whichever id was chosen.
        String deviceTypeId = "001";
        if (DeviceUtils.isMbbFromDeviceListManager(productId)) {
            deviceTypeId = "061";
        }

        addDeviceInfo.setDeviceTypeName(GetDeviceInfoUtils.getDeviceTypeName(deviceTypeId));
        if (context != null) {
            deviceName = context.getString(R.string.Honor_Router_name);
        }

        MainHelpEntity deviceListTable = DataBaseApi.getSingleDeviceTable(productId);
        boolean isHistoryRouter;
        try {
            isHistoryRouter = (Boolean) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("\u0196\u0268", String.class).invoke(null, productId);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // A history router is named by the current SSID and keeps its product id. A product found
        // in the device table takes that table's spreading name. Otherwise the product id becomes
        // "0003" and the name stays the Honor_Router_name string, which is empty when there is no
        // context.
        if (isHistoryRouter) {
            deviceName = NetworkUtils2.getConnectionWifiSsid(context);
            addDeviceInfo.setProductId(productId);
        } else if (deviceListTable != null) {
            deviceName = GetDeviceInfoUtils.getDeviceNameSpreading(deviceListTable);
            addDeviceInfo.setProductId(productId);
        } else {
            addDeviceInfo.setProductId("0003");
        }
        addDeviceInfo.setSsid(ssid);
        addDeviceInfo.setDeviceSn(serialNumberStr);
        addDeviceInfo.setFactoryId("002");
        addDeviceInfo.setDeviceTypeId(deviceTypeId);
        addDeviceInfo.setDeviceNameSpreading(deviceName);
        addDeviceInfo.setSourceType("unregister_router");
        return addDeviceInfo;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Same unchecked rethrow helper: the cast carries any throwable past the compiler, and the
        // method never returns normally.
        throw (T) thrown;
    }
}
