/*
 * Handles the reply to one CoAP discovery request sent by a WifiDeviceScanner timer tick. It logs
 * the reply and turns it into an AddDeviceInfo through the scanner's device factory. It then
 * records success (0) or failure (-1) in ErrorCounter under key 1001. A parsed device is posted
 * only if it has no ID but has both a type name and a serial number. It goes as a one-element list
 * to the scanner's handler as SCAN_SUCCESS, which passes it to the listener.
 */
package cafebabe;

import android.os.Message;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.coap.model.CoapDiscoverDeviceEntityModel;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Scan device Coap response callback
 *
 */
final class ScanResponseCallback2 implements ResponseListener {

    /**
     * Scan device Coap response callback
     * @param wifiDeviceScanner wifiDeviceScanner
     */
    ScanResponseCallback2(WifiDeviceScanner wifiDeviceScanner) {
        this.wifiDeviceScanner = wifiDeviceScanner;
    }

    final WifiDeviceScanner wifiDeviceScanner;

    @Override
    public void onResponse(BaseEntityModel response) {
        Object[] responseArgs = {"startScanDeviceCoap: onResponse"};
        Logger.writeLog(WifiDeviceScanner.TAG, Logger.joinArgs(responseArgs, "|"));
        Logger.printLog(WifiDeviceScanner.TAG, responseArgs);
        Long msgNo = 1001L;
        if (response != null) {
            Object[] notNullArgs = {"startScanDeviceCoap: response not null"};
            Logger.writeLog(WifiDeviceScanner.TAG, Logger.joinArgs(notNullArgs, "|"));
            Logger.printLog(WifiDeviceScanner.TAG, notNullArgs);
            // Parsing CoAP response result
            CoapDiscoverDeviceEntityModel model = null;
            // A non-null reply of another type leaves model null, and that null is still passed to
            // parseCoapDevice.
            if (response instanceof CoapDiscoverDeviceEntityModel) {
                model = (CoapDiscoverDeviceEntityModel) response;
            }

            AddDeviceInfo mDevice = wifiDeviceScanner.deviceManager.parseCoapDevice(model);
            Logger3.info(WifiDeviceScanner.TAG, "msgno=", msgNo, "| ScanDeviceCoap success ");
            ErrorCounter.recordResult(1001L, 0L);

            // Single device discovery, for example, find device
		    // 单设备发现，如：find device
            if (!TextUtils.isEmpty(mDevice.getDeviceId())) {
                return;
            }

            // A device missing either its type name or its serial is dropped silently, even though
            // success was already recorded above.
            if (TextUtils.isEmpty(mDevice.getDeviceTypeName()) || TextUtils.isEmpty(mDevice.getDeviceSn())) {
                return;
            }
            List<AddDeviceInfo> mDeviceList = new ArrayList<AddDeviceInfo>(1);
            mDeviceList.add(mDevice);
            Message msg = Message.obtain();
            msg.what = WifiDeviceScanner.SCAN_SUCCESS;
            msg.obj = mDeviceList;
            wifiDeviceScanner.handler.sendMessage(msg);

        } else {
            Logger.error(true, WifiDeviceScanner.TAG, "startScanDeviceCoap: response is null");
            Logger3.error(WifiDeviceScanner.TAG, -99, "msgno=", msgNo,
                    "| response is null ScanDeviceCoap failed ");
            // A null reply is counted as -1 under the same key that a parsed reply records as 0.
            ErrorCounter.recordResult(1001L, -1L);
        }
    }
}
