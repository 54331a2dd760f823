package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.pin.openapi.exception.NegotiateException;

import org.json.JSONObject;

/**
 * 安全回调
 */
public interface SecurityCallback {
    /**
     * 安全通道创建
     */
    void onSessionReady(SessionKey sessionKey);

    /**
     * 收到数据
     */
    void onData(@NonNull JSONObject signedMessage);

    /**
     * 错误
     */
    void onError(NegotiateException negotiateException);

}
