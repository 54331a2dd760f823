/*
 * Handles the reply to sending registration info: it decrypts the Base64 response body with the
 * connector's negotiation callbacks, parses the JSON error code, and posts message 4 to the
 * connector's handler on code 0 or message 6 otherwise.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Base64;

import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.entity.RegisterInfoResponseEntity;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapRegisterEntityModel;

/**
 * 处理注册信息发送结果
 *
 */
public final class RegisterResponseCallback implements EntityCallback {
    final WifiConnector wifiConnector;

    public RegisterResponseCallback(WifiConnector wifiConnector) {
        this.wifiConnector = wifiConnector;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Stays -1 when no negotiation callbacks exist; becomes -2 for a wrong model type, an
        // empty body or an empty decryption; otherwise takes the parsed entity's error code, or
        // keeps -1 if parsing gives null.
        int errorCode = -1;
        AsyncCallbacks negotiate = this.wifiConnector.asyncCallbacks;
        if (negotiate == null) {
            LogUtil2.warn(true, WifiConnector.TAG, "mSpekeNegotiate null");
        } else if (!(baseEntityModel instanceof CoapRegisterEntityModel)) {
            LogUtil2.warn(true, WifiConnector.TAG, "processRegisterResponse response is invalid");
            errorCode = -2;
        } else {
            String responseBody = ((CoapRegisterEntityModel) baseEntityModel).getResponseBody();
            if (TextUtils.isEmpty(responseBody)) {
                LogUtil2.warn(true, WifiConnector.TAG, "processRegisterResponse response is invalid");
                errorCode = -2;
            } else {
                // Flag 0 is Base64.DEFAULT, and the decoded bytes are decrypted by the same
                // callbacks checked above.
                byte[] decrypt = this.wifiConnector.asyncCallbacks.decrypt(Base64.decode(responseBody, 0));
                if (decrypt.length == 0) {
                    LogUtil2.warn(true, WifiConnector.TAG, "processRegisterResponse decryptDatas is null");
                    errorCode = -2;
                } else {
                    String bytesToString = CommonLibUtil2.bytesToString(decrypt, "UTF-8");
                    RegisterInfoResponseEntity registerInfoResponseEntity = JsonUtil.parseObject(bytesToString, RegisterInfoResponseEntity.class);
                    LogUtil2.info(true, WifiConnector.TAG, "processRegisterResponse params:", bytesToString);
                    if (registerInfoResponseEntity != null) {
                        errorCode = registerInfoResponseEntity.getErrorCode();
                    }
                    // Only bytes from a non-empty decryption reach clearBytes, and only after they
                    // have been parsed and logged.
                    CommonLibUtil2.clearBytes(decrypt);
                }
            }
        }
        LogUtil2.info(true, WifiConnector.TAG, "sendRegisterInfo result ", Integer.valueOf(errorCode));
        // Exactly one handler message is sent per response: a parsed error code of 0 gives message
        // 4, while -1, -2 or any other nonzero code gives message 6.
        if (errorCode == 0) {
            this.wifiConnector.handler.sendEmptyMessage(4);
        } else {
            this.wifiConnector.handler.sendEmptyMessage(6);
        }
    }
}
