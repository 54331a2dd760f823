/*
 * Manages one HwConnection session through a lazily created singleton. onEvent publishes a NAN
 * discovery service once and keeps the given callback. onResult sends a string to a peer as bytes.
 * onStart disconnects everything and clears the published flag, so a later onEvent publishes
 * again. hwConnection is set only in onEvent, so before that onResult and onStart only log a
 * warning.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.softnet.HwConnection;
import com.huawei.softnet.connect.ConnectionCallback;
import com.huawei.softnet.connect.DataCallback;
import com.huawei.softnet.connect.PublishOption;
import com.huawei.softnet.connect.ServiceFilter;
import com.huawei.softnet.connect.Strategy;

import java.util.ArrayList;
import java.util.List;

/**
 * 微连接方式类
 *
 */
public final class SoftnetConnector implements WifiAwareInterface {
    private static final String TAG = "l";

    private static final Object instanceLock = new Object();

    private static final Object connectLock = new Object();

    /**
     * volatile so the double-checked creation in getInstance publishes a fully built instance.
     */
    private static volatile SoftnetConnector INSTANCE;

    /**
     * x+deviceAdd
     */
    private static String localModuleName;

    private static String remoteModuleName;

    private HwConnection hwConnection;

    private ConnectionCallback connectionCallback;

    private DataCallback dataCallback;

    private WifiAwareCallback callback;

    /**
     * volatile so the unlocked check in onEvent sees a reset that onStart made on another thread.
     */
    private volatile boolean published;

    private SoftnetConnector() {
        this.published = false;
        this.dataCallback = new SessionDataCallback(this);
        this.connectionCallback = new SoftnetConnectionCallback(this);
    }

    /**
     * 获取实例
     *
     * @return SoftnetConnector
     */
    public static SoftnetConnector getInstance() {
        if (INSTANCE == null) {
            synchronized (instanceLock) {
                if (INSTANCE == null) {
                    INSTANCE = new SoftnetConnector();
                    // The local module name is set once, together with the instance, from the
                    // package name plus "+deviceAdd"; publishService and sendByte both use it.
                    localModuleName = new StringBuilder().append(SystemInfoUtil.getPackageName()).append("+deviceAdd").toString();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public final void onStart() {
        Logger4.info(true, TAG, "disconnectAll");
        if (this.hwConnection != null) {
            this.hwConnection.disconnectAll();
            synchronized (connectLock) {
                this.published = false;
            }
            return;
        }
        Logger4.warn(true, TAG, "mHwConnection is null when disconnectAll");
    }

    @Override
    public final void onResult(String peerId, String hbId) {
        // An empty peerId or a null message ends the call with only a warning.
        if (TextUtils.isEmpty(peerId)) {
            Logger4.warn(true, TAG, "peerId is empty");
            return;
        }
        if (hbId == null) {
            Logger4.warn(true, TAG, "message is null when sendMessage");
            return;
        }
        byte[] messageBytes = DataFuzzer.stringToBytes(hbId, "UTF-8");
        // The message bytes are copied into a new array of the same length before sending.
        byte[] fullBytes = new byte[(0 + messageBytes.length)];
        System.arraycopy(messageBytes, 0, fullBytes, 0, messageBytes.length);
        if (this.hwConnection != null) {
            Logger4.debug(true, TAG, new Object[]{"sendMessage peerId", peerId});
            Logger4.info(true, TAG, "sendMessage peerId", peerId, " sLocalModuleName", localModuleName,
                    " sRemoteModuleName", remoteModuleName);
            Logger4.info(true, TAG, "sendMessage newBytes.length ", Integer.valueOf(fullBytes.length));
            // localModuleName is passed twice, as the sending module and as the last argument.
            this.hwConnection.sendByte(localModuleName, peerId, remoteModuleName, fullBytes, fullBytes.length,
                    localModuleName);
            return;
        }
        Logger4.warn(true, TAG, "mHwConnection is null when sendMessage");
    }

    @Override
    public final void onEvent(WifiAwareCallback callback) {
        if (callback == null) {
            Logger4.warn(true, TAG, "callback is null");
        } else if (!this.published) {
            synchronized (connectLock) {
                if (!this.published) {
                    this.callback = callback;
                    this.hwConnection = HwConnection.getInstance(AppConfig2.getContext());
                    ServiceFilter discoverFilter = new ServiceFilter.Builder().serviceId(
                            "hilink-nan-discovery-service").build();
                    List filterList = new ArrayList();
                    filterList.add(discoverFilter);
                    PublishOption devicePublishService = new PublishOption.Builder().serviceFilters(filterList)
                            .strategy(Strategy.NAN).publishMode(1).build();
                    // connectionCallback, built in the constructor, receives the connection events
                    // for this published service.
                    this.hwConnection.publishService(localModuleName, devicePublishService, this.connectionCallback);
                    this.published = true;
                }
            }
        }
    }
}
