/*
 * Receives payloads from Wi-Fi Aware peers on behalf of WifiAwareManager2. It checks the peer id
 * and the length, removes the 4-byte header that WifiAwareManager2.onResult puts in front, decodes
 * the rest as UTF-8 JSON into a MessageEnvelope, and passes it with the peer id to the manager's
 * callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

final class DataReceiveCallback implements PayloadListener {
    final /* synthetic */ WifiAwareManager2 wifiAware;

    DataReceiveCallback(WifiAwareManager2 manager) {
        this.wifiAware = manager;
    }

    @Override // cafebabe.PayloadListener
    public final void onPayloadReceived(String str, byte[] bArr, int i) {
        if (TextUtils.isEmpty(str)) {
            LogUtil2.warn(true, WifiAwareManager2.logTag, "onDataReceive peerId is empty");
            return;
        }
        LogUtil2.info(true, WifiAwareManager2.logTag, "onDataReceive peerId:", str);
        if (i > 0) {
            if (bArr == null || bArr.length < i || i < 4) {
                LogUtil2.warn(true, WifiAwareManager2.logTag, "data is invalid peerId:", str);
                return;
            }
            // strip the 4-byte header
            byte[] bArr2 = new byte[(i - 4)];
            System.arraycopy(bArr, 4, bArr2, 0, i - 4);
            LogUtil2.info(true, WifiAwareManager2.logTag, "onByteReceive message len:", Integer.valueOf(bArr2.length));
            String bytesToString = CommonLibUtil2.bytesToString(bArr2, "UTF-8");
            if (TextUtils.isEmpty(bytesToString)) {
                LogUtil2.warn(true, WifiAwareManager2.logTag, "msg is empty.");
                return;
            }
            MessageEnvelope messageEnvelope = JsonUtil.parseObject(bytesToString, MessageEnvelope.class);
            if (messageEnvelope == null) {
                LogUtil2.warn(true, WifiAwareManager2.logTag, "msgEntity is null");
                return;
            }
            WifiAwareCallback eventCallback = this.wifiAware.callback;
            if (eventCallback != null) {
                eventCallback.onEvent(str, messageEnvelope);
            } else {
                LogUtil2.warn(true, WifiAwareManager2.logTag, "sWifiAwareMsgCallback is null");
            }
        }
    }
}
