/*
 * Collects a device's log over CoAP. run() starts a 30-second timer that sends a discovery request
 * every second. ScanResponseCallback matches replies against mSn and opens a session through
 * coapSession, and CoapSessionCallback then requests the log. DeviceLogCallback decrypts the log,
 * writes logBasePath + ".log" and zips it. The callbacks share this object's fields as state, so
 * randomKey must be set before the session reply and encryptedKey before the log bytes arrive.
 */
package cafebabe;

import static cafebabe.Logger.joinArgs;
import static cafebabe.Logger.printInfo;
import static cafebabe.Logger.printLog;
import static cafebabe.Logger.recordLog;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.huawei.smarthome.coap.builder.CoapDiscoverDeviceBuilder;

import java.io.File;

/**
 * 日志收集类
 *
 */
public class CoapLogCollector implements Runnable {
    static final String TAG = CoapLogCollector.class.getSimpleName();
    boolean zipOnFailure;
    byte[] randomKey;
    byte[] encryptedKey;
    byte[] digestPartOne = new byte[16];
    byte[] digestPartTwo = new byte[16];
    CoapSessionHelper coapSession;
    String logBasePath;
    String mSn;
    String mIp;
    /**
     * Stops a second session from being created when several discovery replies match the serial
     * number.
     */
    boolean sessionRequested;
    // 扫描coap设备
    CountDownTimer scanTimer = new CountDownTimer(30000L, 1000L) {
        @Override
        public final void onTick(long millisUntilFinished) {
            // Each tick sets this fixed address and sends a fresh discovery request, so up to
            // about 30 go out before ScanResponseCallback cancels the timer on a match.
            CoapClientManager2.setLocalAddress("238.238.238.238");
            CoapDiscoverDeviceBuilder sessionBuilder = new CoapDiscoverDeviceBuilder();
            CoapSessionHelper coapSessionHelper = coapSession;
            ScanResponseCallback scanResponseCallback = new ScanResponseCallback(CoapLogCollector.this);
            coapSessionHelper.sessionBuilder = sessionBuilder;
            CoapClientManager2.getAsync(coapSessionHelper.sessionBuilder, scanResponseCallback);
        }

        @Override
        public final void onFinish() {
            // Expiry without a match only logs; nothing is zipped or counted.
            Object[] logArgs = {"mScanCoapDevicesTimer: onFinish"};
            recordLog(TAG, joinArgs(logArgs, "|"));
            printInfo(TAG, logArgs);
        }
    };

    /**
     * 构造函数
     *
     * @param path path
     * @param sn   sn
     * @param zip  是否打包
     */
    public CoapLogCollector(String path, String sn, boolean zip) {
        logBasePath = path;
        mSn = sn;
        coapSession = new CoapSessionHelper();
        zipOnFailure = zip;
    }

    @Override
    public void run() {
        // Without a base path or serial number nothing is scanned and no callback ever fires.
        if (TextUtils.isEmpty(logBasePath) || TextUtils.isEmpty(mSn)) {
            return;
        }
        Object[] logArgs = {"mScanCoapDevicesTimer start"};
        recordLog(TAG, joinArgs(logArgs, "|"));
        printInfo(TAG, logArgs);
        scanTimer.start();
    }

    /**
     * Overwrites key material in place; null or empty arrays are left as they are.
     */
    static void zeroBytes(byte[] value) {
        if (value != null && value.length > 0) {
            for (int index = 0; index < value.length; index++) {
                value[index] = 0;
            }
        }
    }

    final void zipLogFile() {
        String originPath = logBasePath + ".log";
        File file = new File(originPath);
        // A missing or empty log produces no zip, and the log is deleted only after zipFile
        // returns.
        if (file.exists() && file.length() > 0) {
            File targetZipFile = new File(logBasePath + ".zip");
            if (targetZipFile.exists()) {
                boolean result1 = targetZipFile.delete();
                if (!result1) {
                    printLog(true, TAG, "delete targetZipFile failure");
                }
            }
            FeedbackUtil.zipFile(originPath, logBasePath + ".zip");
            boolean result2 = file.delete();
            if (!result2) {
                printLog(true, TAG, "delete file failure");
            }
        } else {
            printLog(true, TAG, "the file content is empty ,so give up compression");
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns. T is inferred as RuntimeException at call sites, so no throws clause is
        // needed, and the return type lets callers write throw sneakyThrow(...) to end the branch.
        throw (T) thrown;
    }
}
