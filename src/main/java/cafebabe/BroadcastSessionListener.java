/*
 * Checks the reply to a broadcast session request before passing it on. Only a
 * CoapSessionResponseEntityModel with error code 0 whose app IP equals the IP given at
 * construction reaches the wrapped callback unchanged. Every other reply is logged and turned into
 * a null for the same callback, so that callback always receives either the accepted model or
 * null.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.coap.model.CoapSessionResponseEntityModel;

// 建立会话的回调类
public final class BroadcastSessionListener implements ResponseListener {
    final CoapSessionHelper helper;
    /**
     * The IP the reply's app IP must match. TextUtils.equals is used for the comparison, so two
     * nulls also count as a match.
     */
    final String ip;
    final ResponseListener callback;

    public BroadcastSessionListener(CoapSessionHelper sessionHelper, String ip, ResponseListener callback) {
        this.helper = sessionHelper;
        this.ip = ip;
        this.callback = callback;
    }

    // 回调
    @Override
    public final void onResponse(BaseEntityModel responseModel) {
        try {
            if (responseModel instanceof CoapSessionResponseEntityModel) {
                CoapSessionResponseEntityModel sessionResponse = (CoapSessionResponseEntityModel) responseModel;
                int errcode = sessionResponse.getErrcode();
                // 记录日志
                Object[] logArgs = {"createBoardcastSessionInterface response errCode is: ", errcode};
                Logger.saveLog(CoapSessionHelper.TAG, Logger.join(logArgs, "|"));
                Logger.debug(CoapSessionHelper.TAG, logArgs);
                if (errcode == 0) {
                    //记录验证ip日志
                    String appIp = sessionResponse.getAppIp();
                    Object fuzzyIp;
                    try {
                        Object[] fuzzyArgs = {appIp};
                        // The masked IP for the log comes from a static fuzzyData method, looked
                        // up by reflection on the class that ClassResolver returns. An exception
                        // thrown inside the method arrives wrapped, so its cause is rethrown in
                        // place of the wrapper.
                        fuzzyIp = ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                                .invoke(null, fuzzyArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object[] ipLogArgs = {"createBoardcastSessionInterface response ip: ", fuzzyIp};
                    Logger.saveLog(CoapSessionHelper.TAG, Logger.join(ipLogArgs, "|"));
                    Logger.debug(CoapSessionHelper.TAG, ipLogArgs);
                    // 验证Ip是否从本端发起
                    if (TextUtils.equals(appIp, this.ip)) {
                        callback.onResponse(responseModel);
                        return;
                    }
                }
            }
            // Reached for a reply of another type or null, a nonzero error code, or an IP
            // mismatch.
            Logger.printLog(true, CoapSessionHelper.TAG, "createBoardcastSessionInterface response is error");
            callback.onResponse(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // 不声明受检异常直接抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast goes unchecked and the throwable propagates as it is, which
        // lets checked exceptions escape onResponse even though it declares none.
        throw (T) thrown;
    }
}
