/*
 * Builds and sends CoAP session and Register requests for a device. createSessionInterface
 * validates the local IP through a method found by reflection and stores a CoapSessionBuilder in
 * sessionBuilder. It then gives that IP to CoapClientManager2 and posts the builder to port 5683,
 * clearing the app IP in a successful reply before the caller sees it. sendRegisterInfo is static
 * and posts a CoapRegisterBuilder built from JSON to a port chosen from a small code. Both methods
 * pass any throwable through sneakyThrow, so checked exceptions escape without being wrapped.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.coap.builder.CoapRegisterBuilder;
import com.huawei.smarthome.coap.builder.CoapSessionBuilder;
import com.huawei.smarthome.coap.model.CoapSessionInterfaceEntityModel;
import com.huawei.smarthome.coap.model.CoapSessionResponseEntityModel;

/**
 * 组装设备会话
 *
 */
public class CoapSessionHelper {
    public static final String TAG = CoapSessionHelper.class.getSimpleName();

    /**
     * 是否打开
     */
    private boolean sessionOpen = false;

    /**
     * 建立会话的对象
     */
    public BaseBuilder sessionBuilder = null;

    /**
     * 当前会话的策略
     */
    public int mStrategy = 0;

    /**
     * 创建session的实体
     *
     * @param localIp localIp
     * @param entityModel CoapSessionInterfaceEntityModel
     * @param callback 设备会话回调
     */
    public final void createSessionInterface(String localIp, final CoapSessionInterfaceEntityModel entityModel, final ResponseListener callback) {
        try {
            // 判断是否是有效ip
            boolean isValidIp;
            try {
                Object[] checkArgs = {localIp};
                // isValidIpAddress is looked up by reflection on the class that ClassResolver
                // returns. An invalid IP sends null to the callback, and nothing is built or
                // posted.
                isValidIp = (Boolean) ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("isValidIpAddress", String.class).invoke(null, checkArgs);
            } catch (Throwable e) {
                // 反射调用失败时抛出原始异常
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (!isValidIp) {
                Logger.printLog(true, TAG, "createSessionInterface input error");
                callback.onResponse(null);
                return;
            }
            // 初始化会话的实体类
            this.sessionBuilder = new CoapSessionBuilder(entityModel);
            // Runs only after validation and before postOnPort, so an invalid IP leaves the
            // manager's local address as it was.
            CoapClientManager2.setLocalAddress(localIp);

            // 记录日志
            Object fuzzyIp;
            try {
                Object[] fuzzyArgs = {localIp};
                fuzzyIp = ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, fuzzyArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object[] logArgs = {"createSessionInterface: ip = ", fuzzyIp};
            Logger.saveLog(TAG, Logger.join(logArgs, "|"));
            Logger.debug(TAG, logArgs);
            // 发送会话请求
            CoapClientManager2.postOnPort(this.sessionBuilder, 5683, new ResponseListener() {
                @Override
                public final void onResponse(BaseEntityModel responseModel) {
                    if (responseModel instanceof CoapSessionResponseEntityModel) {
                        CoapSessionResponseEntityModel coapModel = (CoapSessionResponseEntityModel) responseModel;
                        int errcode = coapModel.getErrcode();

                        // 记录日志
                        Object[] responseLogArgs = {"createSessionInterface: response errCode is: ", errcode};
                        Logger.saveLog(CoapSessionHelper.TAG, Logger.join(responseLogArgs, "|"));
                        Logger.debug(CoapSessionHelper.TAG, responseLogArgs);
                        if (errcode == 0) {
                            // On success the app IP is overwritten with an empty string before the
                            // callback runs, so the caller never receives the IP from the reply.
                            coapModel.setAppIp("");
                        }
                    }
                    // 回调结果
                    callback.onResponse(responseModel);
                }
            });
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * 发送Register消息
     *
     * @param ip Register消息的ip
     * @param builderJson builderJson
     * @param port port
     * @param callback 设备会话回调
     */
    public static void sendRegisterInfo(String ip, String builderJson, int port, final ResponseListener callback) {
        try {
            // An empty ip or JSON returns without invoking the callback at all, unlike
            // createSessionInterface, which reports null.
            if (TextUtils.isEmpty(ip) || TextUtils.isEmpty(builderJson)) {
                Logger.printLog(true, TAG, "sendRegisterInfo input invalid");
                return;
            }
            CoapClientManager2.setLocalAddress(ip);

            // 记录日志
            Object fuzzyIp;
            try {
                Object[] fuzzyArgs = {ip};
                fuzzyIp = ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, fuzzyArgs);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object[] logArgs = {"sendRegisterInfo: ip = ", fuzzyIp};
            Logger.saveLog(TAG, Logger.join(logArgs, "|"));
            Logger.debug(TAG, logArgs);
            // Port code 2 selects 5685. Any other value, for example 0 or 1, falls back to 5683.
            if (port == 2) {
                port = 5685;
            } else {
                port = 5683;
            }
            // Here the callback goes straight to postPinRegister, and the reply is not inspected
            // on this side.
            CoapClientManager2.postPinRegister(new CoapRegisterBuilder(builderJson), port, callback);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // 不声明受检异常直接抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
