/*
 * Handles each discovery reply sent by the collector's timer. A reply whose serial number equals
 * mSn cancels the timer and, once only, turns the reply's base URL into a host in mIp. It then
 * generates randomKey and asks coapSession for a session whose reply goes to CoapSessionCallback.
 * Null replies, other reply types, replies without a serial number and an empty mSn are failures
 * that zip the log when zipOnFailure is set. A reply from another device is ignored, so scanning
 * continues.
 */
package cafebabe;

import static cafebabe.CoapLogCollector.TAG;
import static cafebabe.CoapLogCollector.sneakyThrow;
import static cafebabe.Logger.joinArgs;
import static cafebabe.Logger.printDebug;
import static cafebabe.Logger.printError;
import static cafebabe.Logger.printInfo;
import static cafebabe.Logger.printLog;
import static cafebabe.Logger.recordLog;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.coap.model.CoapDiscoverDeviceEntityModel;
import com.huawei.smarthome.coap.model.CoapSessionInterfaceEntityModel;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.SecureRandom;

final class ScanResponseCallback implements DeviceResponseListener {
    final CoapLogCollector collector;

    ScanResponseCallback(CoapLogCollector collectorPara) {
        collector = collectorPara;
    }

    @Override
    public final void onResponse(BaseEntityModel paramBaseEntityModel) {
        Object[] logArgs = {"startScanDevice: onResponse"};
        recordLog(TAG, joinArgs(logArgs, "|"));
        printInfo(TAG, logArgs);
        // A null reply ends handling but leaves the timer running, so later ticks can still find
        // the device.
        if (paramBaseEntityModel == null) {
            printError(true, TAG, "startScanDeviceCoap: response is null");
            if (collector.zipOnFailure) {
                collector.zipLogFile();
                printLog(true, TAG, "sn is not right, discoverDev fail ,zip file direct");
            }
            return;
        }
        CoapDiscoverDeviceEntityModel coapDiscoverDeviceEntityModel = null;
        if (paramBaseEntityModel instanceof CoapDiscoverDeviceEntityModel) {
            CoapDiscoverDeviceEntityModel model = (CoapDiscoverDeviceEntityModel) paramBaseEntityModel;
            coapDiscoverDeviceEntityModel = model;
        } else {
            // A reply of another type is zipped here and handling ends.
            printError(true, TAG, "response is not instanceof CoapDiscoverDeviceEntityModel");
            if (collector.zipOnFailure) {
                collector.zipLogFile();
                printLog(true, TAG, "sn is not right, discoverDev fail ,zip file direct");
            }
            return;
        }
        // Needs device info with a non-empty serial number; otherwise the final else branch
        // reports it.
        if (!(coapDiscoverDeviceEntityModel == null
                || coapDiscoverDeviceEntityModel.getDeviceInfo() == null
                || TextUtils.isEmpty(coapDiscoverDeviceEntityModel.getDeviceInfo().getSerialNumber()))) {
            // An empty mSn can never match a device, so it is reported as a failure at once.
            if (TextUtils.isEmpty(collector.mSn)) {
                printError(true, TAG, "can not find right sn device");
                if (collector.zipOnFailure) {
                    collector.zipLogFile();
                    printLog(true, TAG, "sn is not right, discoverDev fail ,zip file direct");
                }
            } else if (collector.mSn.equals(coapDiscoverDeviceEntityModel.getDeviceInfo().getSerialNumber())) {
                Object[] foundArgs = {"find device!"};
                recordLog(TAG, joinArgs(foundArgs, "|"));
                printInfo(TAG, foundArgs);
                // Stops further discovery ticks; any later matching reply is turned away by
                // sessionRequested below.
                collector.scanTimer.cancel();
                // An empty base URL, or a session already requested, ends handling with the timer
                // cancelled and nothing sent.
                if (!TextUtils.isEmpty(coapDiscoverDeviceEntityModel.getBaseUrl()) && !collector.sessionRequested) {
                    // Set before parsing, so a failed parse or empty host is not retried on a
                    // later reply.
                    collector.sessionRequested = true;
                    String baseUrl = coapDiscoverDeviceEntityModel.getBaseUrl();
                    String prefix = "coap://";
                    String prefixS = "coaps://";
                    if (!baseUrl.startsWith(prefix)
                            && !baseUrl.startsWith(prefixS)) {
                        baseUrl = "coap://" + baseUrl;
                    }
                    try {
                        // On a syntax error mIp is cleared; getHost can also return null. The
                        // emptiness check below reports both as a failure.
                        collector.mIp = new URI(baseUrl).getHost();
                        Object fuzzyIp;
                        try {
                            fuzzyIp = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                    .getMethod("fuzzyHalfData", String.class).invoke(null, new Object[] {collector.mIp});
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            throw sneakyThrow(cause != null ? cause : th);
                        }
                        // The address is logged only in the form returned by fuzzyHalfData.
                        Logger.debug(true, TAG, "registerDeviceCreatSession: address is ", fuzzyIp);
                    } catch (URISyntaxException e) {
                        printError(true, TAG, "registerDeviceCreatSession");
                        collector.mIp = null;
                    }
                    if (!TextUtils.isEmpty(collector.mIp)) {
                        String ip = collector.mIp;
                        if (TextUtils.isEmpty(ip)) {
                            printLog(true, TAG, "ip is empty");
                            return;
                        }
                        CoapSessionInterfaceEntityModel model = new CoapSessionInterfaceEntityModel();
                        model.setType(1);
                        model.setModeSupport(3);
                        // randomKey is kept on the collector because DeviceLogCallback later puts
                        // it before encryptedKey for the digest; the request carries the value the
                        // reflected call below derives from it.
                        collector.randomKey = AesCryptUtils.generateRandmonSn();
                        String serialNumber1;
                        try {
                            serialNumber1 = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                    .getMethod("\u0197", byte[].class).invoke(null, new Object[] {collector.randomKey});
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            throw sneakyThrow(cause != null ? cause : th);
                        }
                        model.setSerialNumber1(serialNumber1);
                        // nextInt(32767) gives a sequence from 0 to 32766.
                        model.setSeq(new SecureRandom().nextInt(32767));
                        collector.coapSession.createSessionInterface(ip, model, new CoapSessionCallback(collector));
                    } else if (collector.zipOnFailure) {
                        // Reached when the URL gave no usable host; the timer is already
                        // cancelled, so scanning does not resume.
                        collector.zipLogFile();
                        printLog(true, TAG, "sn is not right, discoverDev fail ,zip file direct");
                    }
                }
            }
        } else {
            printError(true, TAG, "devInfo or sn is empty");
            if (collector.zipOnFailure) {
                collector.zipLogFile();
                printLog(true, TAG, "sn is not right, discoverDev fail ,zip file direct");
            }
        }
    }
}
