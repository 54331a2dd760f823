/*
 * Queues device renames and sends them to the cloud one at a time from a background loop.
 * modifyDeviceName validates the request, records the device id in pendingDeviceIds, stamps the
 * new name on the entity and enqueues it, then starts the loop through startWorkerIfNeeded. The
 * loop takes entities from pendingQueue and posts each cloud call to the main thread. The id
 * leaves pendingDeviceIds when the call reports back, or at once when the network type rules the
 * call out, and while it is pending further renames for that device are ignored.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.cloud.ModifyDeviceNameEntity;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class DeviceNameModifier {
    static final String TAG = DeviceNameModifier.class.getSimpleName();
    /**
     * Ids whose rename is queued or awaiting its cloud result; used to drop a second rename for
     * the same device.
     */
    static final ConcurrentLinkedQueue<String> pendingDeviceIds = new ConcurrentLinkedQueue<>();
    private static final Object LOCK = new Object();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Entities carrying the new name, drained by the loop in startWorkerIfNeeded.
     */
    private static final LinkedBlockingQueue<HiLinkDeviceEntity> pendingQueue = new LinkedBlockingQueue<>();
    private static volatile Thread workerThread = null;
    /**
     * Products whose renames modifyDeviceName never queues.
     */
    private static final List<String> ignoredProductIds = Arrays.asList("114R", "114S", "114T", "114U");

    private DeviceNameModifier() {
    }

    private static void startWorkerIfNeeded() {
        // Callers are serialized on LOCK while the check and the submission run.
        synchronized (LOCK) {
            if (!(workerThread == null || !workerThread.isAlive())) {
                return;
            }
            BackgroundExecutor.execute(new Runnable() {
                @Override
                public final void run() {
                    // Works off queued renames until none arrives within 50 seconds.
                    while (true) {
                        try {
                            // Waits up to 50000 ms, that is 50 s, for the next entity; a null
                            // result means the queue stayed empty that long and ends the loop.
                            HiLinkDeviceEntity poll = DeviceNameModifier.pendingQueue.poll(50000, TimeUnit.MILLISECONDS);
                            if (poll == null) {
                                break;
                            }
                            if (poll != null) {
                                // The home id is read on the worker thread before the hop to the
                                // main thread, so the request uses the home that is current when
                                // the entity is dequeued.
                                final String currentHomeId = DataBaseApi.getCurrentHomeId();
                                final ModifyDeviceNameEntity modifyDeviceNameEntity = new ModifyDeviceNameEntity();
                                modifyDeviceNameEntity.setName(poll.getDeviceName());
                                CloudManager.getInstance();
                                int commNetType = CloudManager.getCommNetType();
                                // Only net types 0 and 1 send the request; for any other, for
                                // example 2, the id is released without a cloud call, so a later
                                // rename can queue again.
                                if (commNetType != 0 && commNetType != 1) {
                                    DeviceNameModifier.pendingDeviceIds.remove(poll.getDeviceId());
                                } else if (poll != null) {
                                    // The cloud call itself is started on the main looper.
                                    DeviceNameModifier.mainHandler.post(new Runnable() {
                                        @Override
                                        public final void run() {
                                            CloudManager.modifyDeviceName(currentHomeId, poll.getDeviceId(), modifyDeviceNameEntity, new ResultCallback3() {
                                                @Override
                                                public final void onResult(int i, String str, @Nullable Object obj) {
                                                    // Releasing the id on every result, success or not,
                                                    // is what lets the next rename for this device
                                                    // through.
                                                    DeviceNameModifier.pendingDeviceIds.remove(poll.getDeviceId());
                                                    Long logId = 5015L;
                                                    // The status is recorded under 5015 before any
                                                    // logging, whatever its value.
                                                    ErrorCounter.recordResult(5015L, i);
                                                    if (i == 0) {
                                                        Logger2.info(DeviceNameModifier.TAG, "msg=", logId, "| modify DeviceName success ");
                                                        String str2 = DeviceNameModifier.TAG;
                                                        Object[] logParts = {"modify device name success"};
                                                        Logger.writeLog(str2, Logger.joinLogParts(logParts, "|"));
                                                        Logger.writeLogFile(str2, logParts);
                                                        return;
                                                    }
                                                    Logger.printError(false, DeviceNameModifier.TAG, "msg=", logId, "| request|statusCode= failed , modify DeviceName failed. ");
                                                    Logger.printLog(true, DeviceNameModifier.TAG, "modify device name fail");
                                                }
                                            });
                                        }
                                    });
                                }
                            }
                            // A 10 ms pause between items spaces out the posted cloud calls.
                            TimeUnit.MILLISECONDS.sleep(10);
                        } catch (InterruptedException unused) {
                            // Keeps polling after an interrupt.
                        }
                    }
                    return;
                }
            });
        }
    }

    public static void modifyDeviceName(HiLinkDeviceEntity hiLinkDeviceEntity, String str) {
        if (hiLinkDeviceEntity == null) {
            return;
        }
        // A null or empty name or an empty device id ends the call with nothing queued.
        if (hiLinkDeviceEntity == null || TextUtils.isEmpty(str) || TextUtils.isEmpty(hiLinkDeviceEntity.getDeviceId())) {
            return;
        }
        boolean z = false;
        String str2 = null;
        if (hiLinkDeviceEntity != null) {
            if (hiLinkDeviceEntity.getDeviceInfo() != null) {
                // With no device info the product id stays null, which matches none of the ignored
                // ids.
                str2 = hiLinkDeviceEntity.getDeviceInfo().getProductId();
            }
            Iterator<String> it = ignoredProductIds.iterator();
            while (it.hasNext()) {
                if (it.next().equals(str2)) {
                    z = true;
                    break;
                }
            }
        }
        // An ignored product is not queued, but the loop is still started when other ids are
        // waiting.
        if (z) {
            if ((workerThread == null || !workerThread.isAlive()) && !pendingDeviceIds.isEmpty()) {
                startWorkerIfNeeded();
            }
            return;
        }
        // Example: renaming device d to "A" and then to "B" before the first cloud result arrives
        // keeps only "A"; the second call returns here.
        if (pendingDeviceIds.contains(hiLinkDeviceEntity.getDeviceId())) {
            return;
        }
        pendingDeviceIds.add(hiLinkDeviceEntity.getDeviceId());
        // The caller's own entity is changed in place and queued, so later edits to it affect the
        // pending request.
        hiLinkDeviceEntity.setDeviceName(str);
        pendingQueue.add(hiLinkDeviceEntity);
        if (workerThread == null || !workerThread.isAlive()) {
            startWorkerIfNeeded();
        }
    }
}
