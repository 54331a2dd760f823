/*
 * Lazily created singleton that wraps AwareDiscovery to exchange JSON messages with Wi-Fi Aware
 * peers. onEvent stores the callback and, only on the first successful call, starts advertising
 * the "hilink-nan-discovery-service" with PeerInitListenerAdapter. Incoming data flows through
 * DataReceiveCallback to that callback. onResult sends a string to a peer behind a 4-byte header,
 * which the receiving side strips, and onStart disconnects every peer. Both check
 * nanServiceManagement, so they only log until onEvent has run.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.deviceadd.aware.AdvertiseOption;
import com.huawei.iotplatform.appcommon.deviceadd.aware.AwareDiscovery;
import com.huawei.iotplatform.appcommon.deviceadd.aware.ServiceDescriptor;

import java.util.ArrayList;

public final class WifiAwareManager2 implements WifiAwareInterface {
    static final String logTag = "m";
    private static String deviceAddKey = null;
    private static final Object instanceLock = new Object();
    private static final Object callbackLock = new Object();
    private static volatile WifiAwareManager2 instance = null;
    /**
     * Read by DataReceiveCallback on every incoming message; assigned only inside the first
     * initialization.
     */
    WifiAwareCallback callback;
    AwareDiscovery nanServiceManagement;
    /**
     * This is volatile so that the check outside the lock sees a completed initialization from
     * another thread.
     */
    private volatile boolean initialized = false;
    PayloadListener dataReceiveCallback = new DataReceiveCallback(this);
    private ConnectionInitListener discoveryCallback = new PeerInitListenerAdapter(this);

    @Override // cafebabe.WifiAwareInterface
    public final void onEvent(WifiAwareCallback eventCallback) {
        if (eventCallback == null) {
            LogUtil2.warn(true, logTag, "callback is null");
        } else if (!this.initialized) {
            synchronized (callbackLock) {
                if (!this.initialized) {
                    this.callback = eventCallback;
                    this.nanServiceManagement = new AwareDiscovery(AppConfig2.getContext());
                    ServiceDescriptor serviceDescriptor = new ServiceDescriptor.DescriptorHolder().descriptor;
                    ServiceDescriptor.setServiceName(serviceDescriptor, "hilink-nan-discovery-service");
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(serviceDescriptor);
                    AdvertiseOption advertiseOption = new AdvertiseOption.OptionHolder().option;
                    AdvertiseOption.setServiceList(advertiseOption, arrayList);
                    AwareDiscovery.startDiscovery(advertiseOption, this.discoveryCallback);
                    this.initialized = true;
                }
            }
        }
    }

    private WifiAwareManager2() {
    }

    /**
     * Double-checked locking on the volatile instance creates exactly one manager; deviceAddKey is
     * built once alongside it from the package name.
     */
    public static WifiAwareManager2 getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new WifiAwareManager2();
                    deviceAddKey = SystemInfoUtil.getPackageName() + "+deviceAdd";
                }
            }
        }
        return instance;
    }

    @Override // cafebabe.WifiAwareInterface
    public final void onStart() {
        LogUtil2.info(true, logTag, "disconnectAll");
        if (this.nanServiceManagement != null) {
            AwareDiscovery.disconnectAll();
        } else {
            LogUtil2.warn(true, logTag, "mNanServiceManagement is null when disconnectAll");
        }
    }

    @Override // cafebabe.WifiAwareInterface
    public final void onResult(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            LogUtil2.warn(true, logTag, "peerId is empty");
            return;
        }
        if (str2 == null) {
            LogUtil2.warn(true, logTag, "message is null when sendMessage");
        } else {
            byte[] stringToBytes = CommonLibUtil2.stringToBytes(str2, "UTF-8");
            // reserve a 4-byte header in front of the payload
            byte[] bArr = new byte[(stringToBytes.length + 4)];
            System.arraycopy(stringToBytes, 0, bArr, 4, stringToBytes.length);
            if (this.nanServiceManagement != null) {
                AwareDiscovery.sendMessage(str, bArr);
            } else {
                LogUtil2.warn(true, logTag, "mNanServiceManagement is null when sendMessage");
            }
        }
    }
}
