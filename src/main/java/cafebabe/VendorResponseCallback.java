/*
 * Turns the reply to the vendor query into a plain string and posts it to the connector's handler
 * as message 2. The reply body is Base64-decoded, then decrypted with the connector's
 * asyncCallbacks, then read as UTF-8. Any missing piece or failed step is logged and leaves the
 * result empty, so the handler gets message 2 either way, with an empty string on failure.
 */
package cafebabe;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapQueryDeviceModel;

/**
 * Vendor查询的响应回调
 *
 */
final class VendorResponseCallback implements ControlCallback {
    final WifiConnector.SpekeNegotiateRunnable viewHolder;

    VendorResponseCallback(WifiConnector.SpekeNegotiateRunnable viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        Handler handler = this.viewHolder.wifiConnector.handler;
        WifiConnector.SpekeNegotiateRunnable holder = this.viewHolder;
        AsyncCallbacks spekeNegotiate = holder.wifiConnector.asyncCallbacks;
        String result = "";
        if (spekeNegotiate == null) {
            LogUtil2.warn(true, WifiConnector.TAG, "parseVendorResponse mSpekeNegotiate null");
        } else if (!(baseEntityModel instanceof CoapQueryDeviceModel)) {
            LogUtil2.warn(true, WifiConnector.TAG, "queryVendor respone invalid");
        } else {
            String responseBody = ((CoapQueryDeviceModel) baseEntityModel).getResponseBody();
            if (TextUtils.isEmpty(responseBody)) {
                LogUtil2.warn(true, WifiConnector.TAG, "queryVendor responseBody invalid");
            } else {
                // Flag 0 is Base64.DEFAULT.
                byte[] decodedBytes = Base64.decode(responseBody, 0);
                if (decodedBytes == null) {
                    LogUtil2.warn(true, WifiConnector.TAG, "queryVendor response decode fail");
                } else {
                    byte[] decryptedBytes = spekeNegotiate.decrypt(decodedBytes);
                    if (decryptedBytes.length == 0) {
                        LogUtil2.warn(true, WifiConnector.TAG, "queryVendor decryptData fail");
                    } else {
                        result = CommonLibUtil2.bytesToString(decryptedBytes, "UTF-8");
                        // 用完后清除明文数据
                        CommonLibUtil2.clearBytes(decryptedBytes);
                    }
                }
            }
        }
        // Reached on every path; the message object is the vendor string or empty text.
        Message message = handler.obtainMessage(2, result);
        this.viewHolder.wifiConnector.handler.sendMessage(message);
    }
}
