/*
 * Adapts ScanListener events to a weakly held receiver. Each override forwards to a T-taking
 * abstract method only while the receiver is still reachable, and drops the event otherwise.
 * onDiscoveryStart is forwarded to onScanFailed, and the string given to onError becomes the
 * session id of onSessionCreated. This matches ScanResultHandler, which raises those two events
 * for a scan failure and a created session.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.device.AddDeviceInfo;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 发现设备的callback处理类
 *
 */
public abstract class DeviceListCallbackHandler<T> implements ScanListener {
    private WeakReference<T> mWeakReference;

    /**
     * 构造发现设备的callback
     *
     * @param t t
     */
    public DeviceListCallbackHandler(T t) {
        this.mWeakReference = new WeakReference<>(t);
    }

    @Override
    public final void onDevicesFound(List<AddDeviceInfo> devices) {
        if (mWeakReference.get() != null) {
            onDevicesFound(mWeakReference.get(), devices);
        }
    }

    @Override
    public final void onScanFinished() {
        if (mWeakReference.get() != null) {
            onScanFinished(mWeakReference.get());
        }
    }

    @Override
    public final void onDiscoveryStart() {
        if (mWeakReference.get() != null) {
            onScanFailed(mWeakReference.get());
        }
    }

    @Override
    public final void onError(String eventId) {
        if (mWeakReference.get() != null) {
            onSessionCreated(mWeakReference.get(), eventId);
        }
    }

    public abstract void onDevicesFound(T t, List<AddDeviceInfo> devices);

    public abstract void onScanFinished(T t);

    public abstract void onSessionCreated(T t, String sessionId);

    public abstract void onScanFailed(T t);
}
