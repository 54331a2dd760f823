/*
 * Filters the reply to a broadcast session request before passing it on. The wrapped callback gets
 * the model only when it is a session response with error code 0 whose app IP equals the IP given
 * at construction. Every other reply, including null, another model type, a non-zero code or a
 * different IP, is logged as an error and reported to the wrapped callback as null.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapSessionResponseEntityModel;

public final class BroadcastSessionCallback implements ControlCallback {
    /**
     * 发起请求的CoapSender
     */
    final CoapSender coapSender;

    /**
     * sActualIP
     */
    final String sActualIP;

    /**
     * 回调接口，接收请求结果
     */
    final ControlCallback callback;

    /**
     * ip is the address a successful reply must carry; controlCallBack is called on every path, so
     * it must not be null.
     */
    public BroadcastSessionCallback(CoapSender coapSender, String ip, ControlCallback controlCallBack) {
        this.coapSender = coapSender;
        sActualIP = ip;
        callback = controlCallBack;
    }

    @Override
    public final void onResponse(BaseEntityModel model) {
        if (model instanceof CoapSessionResponseEntityModel) {
            CoapSessionResponseEntityModel coapSessionResponseEntityModel = (CoapSessionResponseEntityModel) model;

            int errCode = coapSessionResponseEntityModel.getErrcode();
            Logger4.info(true, CoapSender.TAG, "createBoardcastSessionInterface response errCode is: ", errCode);
            if (errCode == 0) {
                String ip = coapSessionResponseEntityModel.getAppIp();
                // The IP is passed through DataFuzzer.fuzzyData before it is written to the log.
                Logger4.info(true, CoapSender.TAG, "createBoardcastSessionInterface response ip: ",
                    DataFuzzer.fuzzyData(ip));
                // TextUtils.equals treats two nulls as equal, so a null reply IP matches only a
                // null expected IP.
                if (TextUtils.equals(ip, sActualIP)) {
                    callback.onResponse(model);
                    return;
                }
            }
        }
        Logger4.warn(true, CoapSender.TAG, "createBoardcastSessionInterface response is error");
        callback.onResponse(null);
    }
}
