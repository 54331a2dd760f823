/*
 * Handles the reply to the session request. On a zero error code it derives encryptedKey from the
 * reply's second serial number. Then, given a session id and an mIp that passes the reflected
 * address check, it swaps the shared builder for a log builder and requests the device log with
 * the reply's session id and sequence, handing the bytes to DeviceLogCallback. Reflection failures
 * are unwrapped to their cause and rethrown unchecked.
 */
package cafebabe;

import static cafebabe.CoapLogCollector.TAG;
import static cafebabe.CoapLogCollector.sneakyThrow;
import static cafebabe.Logger.joinArgs;
import static cafebabe.Logger.printError;
import static cafebabe.Logger.printInfo;
import static cafebabe.Logger.printLog;
import static cafebabe.Logger.recordLog;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.coap.builder.CoapGetDeviceLogBuilder;
import com.huawei.smarthome.coap.model.CoapSessionResponseEntityModel;

final class CoapSessionCallback implements DeviceResponseListener {
    final CoapLogCollector collector;

    CoapSessionCallback(CoapLogCollector collectorPara) {
        collector = collectorPara;
    }

    @Override
    public final void onResponse(BaseEntityModel paramBaseEntityModel) {
        // A null reply also fails this instanceof test and takes the failure branch below.
        if (paramBaseEntityModel instanceof CoapSessionResponseEntityModel) {
            CoapSessionResponseEntityModel response = (CoapSessionResponseEntityModel) paramBaseEntityModel;
            int subscribeStatus = response.getErrcode();
            Object[] logArgs = {"createSessionInterface: errCode is ", subscribeStatus};
            recordLog(TAG, joinArgs(logArgs, "|"));
            printInfo(TAG, logArgs);
            // A nonzero error code is only logged: no zip and no error count.
            if (subscribeStatus == 0) {
                ErrorCounter.recordResult(1002L, 0L);
                String serialNumber2 = response.getSerialNumber2();
                byte[] key;
                try {
                    // The derived key stays on the collector until DeviceLogCallback joins it with
                    // randomKey and zeroes both.
                    key = (byte[]) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("\u024d\u0131", String.class).invoke(null, new Object[] {serialNumber2});
                } catch (Throwable th) {
                    // invoke wraps the target's exception in InvocationTargetException; its cause
                    // is rethrown so callers see the original exception.
                    Throwable cause = th.getCause();
                    throw sneakyThrow(cause != null ? cause : th);
                }
                collector.encryptedKey = key;
                String sessionId = response.getSessionId();
                long seq = response.getSeq();
                CoapSessionHelper coapSessionHelper = collector.coapSession;
                String header = collector.mIp;
                DeviceLogCallback deviceLogCallback = new DeviceLogCallback(collector);
                // An empty session id or an invalid address falls through to the input-error log,
                // and no log request is sent.
                if (!TextUtils.isEmpty(sessionId)) {
                    boolean isIp;
                    try {
                        isIp = (Boolean) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                .getMethod("isValidIpAddress", String.class).invoke(null, new Object[] {header});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        throw sneakyThrow(cause != null ? cause : th);
                    }
                    if (isIp) {
                        // The shared builder is replaced so this request uses the log builder
                        // instead of the discovery one.
                        coapSessionHelper.sessionBuilder = new CoapGetDeviceLogBuilder();
                        CoapClientManager2.setLocalAddress(header);
                        CoapClientManager2.getWithSequence(sessionId, seq, coapSessionHelper.sessionBuilder, deviceLogCallback);
                        return;
                    }
                }
                printLog(true, CoapSessionHelper.TAG, "getDeviceLog input error");
            }
        } else {
            printError(true, TAG, "registerDeviceCreateSession: response is null");
            if (collector.zipOnFailure) {
                collector.zipLogFile();
                printLog(true, TAG, "DeviceCreateSession fail ,zip file direct");
            }
            ErrorCounter.recordResult(1002L, -1L);
        }
    }
}
