/*
 * A single shared manager in front of SppClientService, which is held in the static sppService,
 * for writing bytes, connecting, disconnecting and reading the connection state; when the service
 * or context is missing, most calls try to start the service again instead. It also lists
 * connected devices whose names pass a filter, by opening A2DP and headset proxies through
 * profileListener and passing the result to a BluetoothScanCallback. The two fallback callbacks
 * consume such a listing for the address set by connectProfile and start the SPP connection
 * through ConnectHelper; the A2DP one may first post ConnectTask to bring up the target's audio
 * profiles. Each pair of proxies is closed after use: closeProfileProxies closes the listing pair,
 * and closeProfilesTask closes the ConnectTask pair.
 */
package com.huawei.perrier.ota.spp.client.function;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.AppGlobals;
import cafebabe.BluetoothScanCallback;
import cafebabe.ConnectHelper;
import cafebabe.ContextHolder;
import cafebabe.DeviceUtils4;
import cafebabe.LogUtil;
import cafebabe.ManagerFacade;
import cafebabe.ProfileStore;

import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.base.network.HOTAService;
import com.huawei.perrier.ota.spp.client.SppClientService;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SPPClientManager extends ProfileStore {
    private static final String TAG = "SPPClientManager";

    /**
     * Never set non-null in this class; the calls here read it and fall back to restarting the
     * service when it is null, and release clears it.
     */
    public static SppClientService sppService = null;
    /**
     * Set true just before restartServiceFor starts the service; nothing in this class resets it.
     */
    public static boolean selfRestarting = false;
    public static HOTAService hotaService = null;

    public Context context = null;
    /**
     * Assigned again by the constructor and fetched again where null, since getDefaultAdapter
     * returns null on a device without Bluetooth.
     */
    public BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    public BluetoothDevice targetDevice;

    public String address;
    /**
     * Filled by profileListener during one getDeviceList call and cleared at the start of the
     * next; callers receive this same list object, so its contents change on the next listing.
     */
    private ArrayList<BluetoothDevice> deviceList = new ArrayList<>();
    /**
     * These two proxies come from profileListener and are released by closeProfileProxies.
     */
    private BluetoothProfile a2dpProxy;
    private BluetoothProfile headsetProxy;
    /**
     * Must be set by getDeviceList before any proxy reaches profileListener, which reports to it
     * directly.
     */
    private BluetoothScanCallback deviceListCallback;

    // Profile 1 is HEADSET, profile 2 is A2DP; collects connected eyewear devices from both
    private BluetoothProfile.ServiceListener profileListener = new BluetoothProfile.ServiceListener() {
        @Override
        public final void onServiceConnected(int i, BluetoothProfile bluetoothProfile) {
            // Devices from both profiles go into one list; the contains check keeps a device
            // connected on both A2DP and headset from being added twice, and names are upper-cased
            // so the tag matches in any case.
            List<BluetoothDevice> connectedDevices = bluetoothProfile.getConnectedDevices();
            for (int i2 = 0; i2 < connectedDevices.size(); i2++) {
                BluetoothDevice bluetoothDevice = connectedDevices.get(i2);
                if (bluetoothDevice != null && bluetoothDevice.getName() != null && (bluetoothDevice.getName().toUpperCase().contains("EYEWEAR") || SppClientService.isFijiDevice(bluetoothDevice.getName())) && !SPPClientManager.this.deviceList.contains(bluetoothDevice)) {
                    SPPClientManager.this.deviceList.add(bluetoothDevice);
                }
            }
            // A headset arrival always reports: either it followed an A2DP listing or headset was
            // the only connected profile.
            if (i == 1) {
                SPPClientManager.this.headsetProxy = bluetoothProfile;
                SPPClientManager.this.deviceListCallback.onDevicesFound(SPPClientManager.this.deviceList);
            }
            // Example: with A2DP and headset both connected, the A2DP devices are kept and the
            // headset proxy is requested, so the callback fires once, from the profile-1 branch,
            // with both sets.
            if (i == 2) {
                SPPClientManager.this.a2dpProxy = bluetoothProfile;
                // When AppGlobals.context is null here, neither branch runs and no callback is
                // delivered for this listing.
                if (SPPClientManager.this.bluetoothAdapter.getProfileConnectionState(1) == 2) {
                    if (AppGlobals.context != null) {
                        SPPClientManager.this.bluetoothAdapter.getProfileProxy(AppGlobals.context, SPPClientManager.this.profileListener, 1);
                        return;
                    }
                } else {
                    SPPClientManager.this.deviceListCallback.onDevicesFound(SPPClientManager.this.deviceList);
                }
            }
        }

        @Override
        public final void onServiceDisconnected(int profile) {
            // Only the reference is dropped; the proxy itself is not closed here.
            if (profile == 2) {
                SPPClientManager.this.a2dpProxy = null;
            }
            if (profile == 1) {
                SPPClientManager.this.headsetProxy = null;
            }
        }
    };

    /**
     * Like selfRestartService, but it starts the service without the foreground check and passes
     * the requested address as the selfRestartService extra, setting selfRestarting before the
     * start request.
     */
    private void restartServiceFor(String str) {
        if (this.context != null) {
            try {
                LogUtil.info(TAG, "selfRestartService");
                Intent intent = new Intent(this.context, SppClientService.class);
                intent.putExtra("selfRestartService", str);
                selfRestarting = true;
                this.context.startService(intent);
            } catch (Exception e) {
                // On failure, event 12297 with TRUE is broadcast locally through
                // AppGlobals.appContext, not this.context.
                Event event = new Event(12297, Boolean.TRUE);
                Intent intent2 = new Intent("KEY_ACTION");
                intent2.putExtra("KEY_EVENT", event);
                LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent2);
            }
        } else {
            LogUtil.error(TAG, "no Context to restart service!");
        }
    }

    /**
     * Returns false only for a null context; otherwise it stores the context and returns true
     * whether or not the service was started.
     */
    public final boolean init(Context context2) {
        if (context2 == null) {
            return false;
        }
        this.context = context2;
        try {
            Intent intent = new Intent(this.context, SppClientService.class);
            // From Android 8 (O) the platform throws when a background app calls startService, so
            // there the start is tried only while the app is in the foreground; otherwise it is
            // just logged.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || DeviceUtils4.isAppInForeground(this.context)) {
                this.context.startService(intent);
                return true;
            }
            LogUtil.info(TAG, "startService failed");
            return true;
        } catch (Exception e) {
            Event event = new Event(12297, Boolean.TRUE);
            Intent intent2 = new Intent("KEY_ACTION");
            intent2.putExtra("KEY_EVENT", event);
            LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent2);
            return true;
        }
    }

    /**
     * The form NotificationUtils calls when it has no context yet: the same as init.
     */
    public final boolean startService(Context context2) {
        return init(context2);
    }

    /**
     * Uses the context stored by init; if init never ran, only an error is logged.
     */
    public final void selfRestartService() {
        if (this.context != null) {
            try {
                LogUtil.info(TAG, "selfRestartService");
                Intent intent = new Intent(this.context, SppClientService.class);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || DeviceUtils4.isAppInForeground(this.context)) {
                    this.context.startService(intent);
                } else {
                    LogUtil.info(TAG, "selfRestartService failed");
                }
            } catch (Exception e) {
                Event event = new Event(12297, Boolean.TRUE);
                Intent intent2 = new Intent("KEY_ACTION");
                intent2.putExtra("KEY_EVENT", event);
                LocalBroadcastManager.getInstance(AppGlobals.appContext).sendBroadcast(intent2);
            }
        } else {
            LogUtil.error(TAG, "no Context to restart service!");
        }
    }

    @Override
    public final void write(byte[] bArr) {
        if (this.context != null) {
            SppClientService sppClientService = sppService;
            if (sppClientService != null) {
                SppClientService.ConnectedThread connectedThread;
                // The lock covers reading the state and the thread together; the write itself runs
                // outside the lock.
                synchronized (sppClientService) {
                    // only write while the service is connected
                    if (sppClientService.connectState != 3) {
                        return;
                    }
                    connectedThread = sppClientService.connectedThread;
                }
                try {
                    connectedThread.outputStream.write(bArr);
                } catch (IOException e) {
                    LogUtil.error("SppClientService", "Exception during write");
                }
                return;
            }
        }
        LogUtil.error("write false: mContext or mServiceHandle is null!");
        selfRestartService();
    }

    @Override
    public final boolean connectDevice(String str) {
        if (this.context == null || sppService == null) {
            LogUtil.error("SPPClientManager", "connectDevice false: mContext or mServiceHandle is null!");
            restartServiceFor(str);
            return false;
        }
        SppClientService sppClientService = sppService;
        sppClientService.connectSppDevice(str.toUpperCase());
        sppClientService.autoConnect = false;
        return true;
    }

    @Override
    public final boolean connectDeviceAcl(String str) {
        if (this.context == null || sppService == null) {
            LogUtil.error("SPPClientManager", "connectDevice acl false: mContext or mServiceHandle is null!");
            restartServiceFor(str);
            return false;
        }
        SppClientService sppClientService = sppService;
        sppClientService.connectSppDevice(str.toUpperCase());
        sppClientService.autoConnect = true;
        return true;
    }

    /**
     * Needs no context; returns null when there is no service.
     */
    public static String getConnectedAddress() {
        if (sppService != null) {
            return sppService.deviceAddress;
        }
        LogUtil.error("SPPClientManager", "getConnectedAddress null:mServiceHandle is null!");
        return null;
    }

    /**
     * Returns the service's state only when the given address matches its address ignoring case,
     * so "aa:bb" against "AA:BB" matches; any other address, or no service, gives 0.
     */
    public static int getDeviceConnectState(String str) {
        if (sppService != null) {
            return str.equalsIgnoreCase(sppService.deviceAddress) ? sppService.connectState : 0;
        }
        LogUtil.error("SPPClientManager", "getConnectedAddress null:mServiceHandle is null!");
        return 0;
    }

    /**
     * The callback fires at once with an empty list when there is no adapter, Bluetooth is off, or
     * neither profile is connected; otherwise it fires later from profileListener. A2DP is tried
     * before headset, and profileListener adds headset devices if headset is also connected. When
     * AppGlobals.context is null in a proxy branch, the callback is never called.
     */
    public final void getDeviceList(BluetoothScanCallback bluetoothScanCallback) {
        LogUtil.info("SPPClientManager", "getDeviceList");
        if (this.bluetoothAdapter == null) {
            this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        this.deviceList.clear();
        this.deviceListCallback = bluetoothScanCallback;
        BluetoothAdapter bluetoothAdapter2 = this.bluetoothAdapter;
        if (bluetoothAdapter2 == null) {
            LogUtil.info("SPPClientManager", "bluetoothAdapter is null");
            BluetoothScanCallback bluetoothScanCallback2 = this.deviceListCallback;
            if (bluetoothScanCallback2 != null) {
                bluetoothScanCallback2.onDevicesFound(this.deviceList);
            }
        } else if (!bluetoothAdapter2.isEnabled()) {
            this.deviceListCallback.onDevicesFound(this.deviceList);
        } else if (this.bluetoothAdapter.getProfileConnectionState(2) == 2) {
            if (AppGlobals.context != null) {
                this.bluetoothAdapter.getProfileProxy(AppGlobals.context, this.profileListener, 2);
            }
        } else if (this.bluetoothAdapter.getProfileConnectionState(1) == 2) {
            if (AppGlobals.context != null) {
                this.bluetoothAdapter.getProfileProxy(AppGlobals.context, this.profileListener, 1);
            }
        } else {
            this.deviceListCallback.onDevicesFound(this.deviceList);
        }
    }

    @Override
    public final void disconnectDevice() {
        if (this.context == null || sppService == null) {
            LogUtil.error("SPPClientManager", "disconnectDevice: mContext or mServiceHandle is null!");
            selfRestartService();
            return;
        }
        SppClientService sppClientService = sppService;
        sppClientService.disconnect();
    }

    @Override
    public final int getConnectState() {
        if (this.context == null || sppService == null) {
            LogUtil.error("SPPClientManager", "getConnectState: mContext or mServiceHandle is null!");
            return -1;
        }
        return sppService.getConnectState();
    }

    @Override
    public final void release() {
        if (this.context != null && sppService != null) {
            sppService.stopSelf();
        }
        sppService = null;
    }

    /**
     * Reachable only through the Singleton enum, so there is one manager per process.
     */
    private SPPClientManager() {
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Closes only the listing proxies from profileListener; the pair used by
     * profileServiceListener is closed by closeProfilesTask.
     */
    public final void closeProfileProxies() {
        BluetoothAdapter bluetoothAdapter2 = this.bluetoothAdapter;
        if (bluetoothAdapter2 != null) {
            BluetoothProfile bluetoothProfile = this.headsetProxy;
            if (bluetoothProfile != null) {
                bluetoothAdapter2.closeProfileProxy(1, bluetoothProfile);
                this.headsetProxy = null;
            }
            BluetoothProfile bluetoothProfile2 = this.a2dpProxy;
            if (bluetoothProfile2 != null) {
                this.bluetoothAdapter.closeProfileProxy(2, bluetoothProfile2);
                this.a2dpProxy = null;
            }
        }
    }

    /**
     * A null or empty address does nothing, and getRemoteDevice throws IllegalArgumentException
     * for a malformed one. targetDevice is what profileServiceListener connects, and address is
     * what the fallback callbacks compare against. After 200 ms the handler calls
     * ManagerFacade.stopCommand and then ConnectHelper.startConnect for the address.
     */
    public final void connectProfile(String str) {
        LogUtil.info(TAG, "connectProfile address");
        if (!TextUtils.isEmpty(str)) {
            this.address = str;
            this.targetDevice = this.bluetoothAdapter.getRemoteDevice(str);
            this.handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    LogUtil.info("SPPClientManager", "connectSpp");
                    ManagerFacade.stopCommand(SPPClientManager.this.address);
                    ConnectHelper.startConnect(SPPClientManager.this.address);
                }
            }, 200);
        }
    }

    /**
     * The JVM creates the enum constant once, when the enum class is first initialised, and that
     * initialisation is thread-safe.
     */
    public enum Singleton {
        SINGLETON;
        
        private SPPClientManager singleton = new SPPClientManager();

        public final SPPClientManager getSingleTon() {
            return this.singleton;
        }
    }

    public static SPPClientManager getInstance() {
        return Singleton.SINGLETON.getSingleTon();
    }

    private BluetoothA2dp a2dpProfile = null;
    private BluetoothHeadset headsetProfile = null;
    /**
     * new Handler() binds to the Looper of the thread that builds the manager, so the first
     * getInstance call must come from a thread with a Looper, and every task posted here runs
     * there.
     */
    Handler handler = new Handler();

    /**
     * Needs address set by connectProfile. Every outcome starts the SPP connect: at once with
     * sendCommand when the address is in the listing, otherwise after 200 ms with stopCommand. The
     * listing proxies are closed in every case.
     */
    public BluetoothScanCallback headsetFallbackCallback = new BluetoothScanCallback() {
        @Override
        public final void onDevicesFound(ArrayList<BluetoothDevice> arrayList) {
            boolean z;
            if (arrayList == null || arrayList.size() <= 0) {
                SPPClientManager.this.handler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        LogUtil.info("SPPClientManager", "connectSpp");
                        ManagerFacade.stopCommand(SPPClientManager.this.address);
                        ConnectHelper.startConnect(SPPClientManager.this.address);
                    }
                }, 200);
            } else {
                Iterator<BluetoothDevice> it = arrayList.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (SPPClientManager.this.address.equalsIgnoreCase(it.next().getAddress())) {
                            z = true;
                            break;
                        }
                    } else {
                        z = false;
                        break;
                    }
                }
                if (z) {
                    LogUtil.info("SPPClientManager", "found a2dp connect connect spp");
                    LogUtil.info("SPPClientManager", "connectSpp");
                    ManagerFacade.sendCommand(SPPClientManager.this.address);
                    ConnectHelper.startConnect(SPPClientManager.this.address);
                } else {
                    SPPClientManager.this.handler.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            LogUtil.info("SPPClientManager", "connectSpp");
                            ManagerFacade.stopCommand(SPPClientManager.this.address);
                            ConnectHelper.startConnect(SPPClientManager.this.address);
                        }
                    }, 200);
                }
            }
            SPPClientManager.this.closeProfileProxies();
        }
    };
    /**
     * Same shape as the headset callback, but it always uses sendCommand. When the address is
     * missing it posts ConnectTask to bring up A2DP and headset for targetDevice, and starts SPP
     * after 1000 ms.
     */
    public BluetoothScanCallback a2dpFallbackCallback = new BluetoothScanCallback() {
        @Override
        public final void onDevicesFound(ArrayList<BluetoothDevice> arrayList) {
            boolean z;
            if (arrayList == null || arrayList.size() <= 0) {
                SPPClientManager.this.handler.postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        LogUtil.info("SPPClientManager", "connectSpp");
                        ManagerFacade.sendCommand(SPPClientManager.this.address);
                        ConnectHelper.startConnect(SPPClientManager.this.address);
                    }
                }, 1000);
                // Posted with no delay, this runs before the 1000 ms task queued just above on the
                // same handler, so the SPP connect comes after ConnectTask.
                SPPClientManager.this.handler.post(new ConnectTask(SPPClientManager.this));
            } else {
                Iterator<BluetoothDevice> it = arrayList.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (SPPClientManager.this.address.equalsIgnoreCase(it.next().getAddress())) {
                            z = true;
                            break;
                        }
                    } else {
                        z = false;
                        break;
                    }
                }
                if (z) {
                    LogUtil.info("SPPClientManager", "found a2dp connect connect spp");
                    LogUtil.info("SPPClientManager", "connectSpp");
                    ManagerFacade.sendCommand(SPPClientManager.this.address);
                    ConnectHelper.startConnect(SPPClientManager.this.address);
                } else {
                    SPPClientManager.this.handler.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            LogUtil.info("SPPClientManager", "connectSpp");
                            ManagerFacade.sendCommand(SPPClientManager.this.address);
                            ConnectHelper.startConnect(SPPClientManager.this.address);
                        }
                    }, 1000);
                    SPPClientManager.this.handler.post(new ConnectTask(SPPClientManager.this));
                }
            }
            SPPClientManager.this.closeProfileProxies();
        }
    };

    /**
     * Closes the proxies gathered by profileServiceListener; ConnectTask schedules it two seconds
     * after requesting them, and a proxy that arrives after it runs stays open until a later run.
     */
    Runnable closeProfilesTask = new Runnable() {
        @Override
        public final void run() {
            LogUtil.info("SPPClientManager", "closeProfile");
            LogUtil.info("SPPClientManager", "closeA2dpProfile");
            BluetoothAdapter bluetoothAdapter = SPPClientManager.this.bluetoothAdapter;
            if (bluetoothAdapter != null) {
                BluetoothA2dp bluetoothA2dp = SPPClientManager.this.a2dpProfile;
                if (bluetoothA2dp != null) {
                    bluetoothAdapter.closeProfileProxy(2, bluetoothA2dp);
                    SPPClientManager.this.a2dpProfile = null;
                }
            }
            LogUtil.info("SPPClientManager", "closeHeadsetProfile");
            BluetoothAdapter bluetoothAdapter2 = SPPClientManager.this.bluetoothAdapter;
            if (bluetoothAdapter2 != null) {
                BluetoothHeadset bluetoothHeadset = SPPClientManager.this.headsetProfile;
                if (bluetoothHeadset != null) {
                    bluetoothAdapter2.closeProfileProxy(1, bluetoothHeadset);
                    SPPClientManager.this.headsetProfile = null;
                }
            }
        }
    };
    // Connects A2DP / headset to the target device through hidden framework methods
    BluetoothProfile.ServiceListener profileServiceListener = new BluetoothProfile.ServiceListener() {
        @Override
        public final void onServiceConnected(int i, BluetoothProfile bluetoothProfile) {
            // Integer.TYPE is the primitive int class, which getMethod needs to find
            // setPriority(BluetoothDevice, int).
            Class cls = Integer.TYPE;
            if (i == 2) {
                SPPClientManager.this.a2dpProfile = (BluetoothA2dp) bluetoothProfile;
                try {
                    // A target already in state 2 (connected) is left alone, and the proxy is kept
                    // for closeProfilesTask to close.
                    if (SPPClientManager.this.a2dpProfile.getConnectionState(SPPClientManager.this.targetDevice) == 2) {
                        return;
                    }
                    LogUtil.info("SPPClientManager", "connect a2dp");
                    try {
                        // Priority 100 is set before connect. If the method is absent only that
                        // step is skipped and connect is still tried; other reflective failures go
                        // to the outer catch and skip the connect.
                        BluetoothA2dp.class.getMethod("setPriority", BluetoothDevice.class, cls).invoke(SPPClientManager.this.a2dpProfile, new Object[]{SPPClientManager.this.targetDevice, 100});
                    } catch (NoSuchMethodError | NoSuchMethodException e) {
                        LogUtil.error("SPPClientManager", "BluetoothA2dp no setPriority ");
                    }
                    BluetoothA2dp.class.getMethod("connect", BluetoothDevice.class).invoke(SPPClientManager.this.a2dpProfile, new Object[]{SPPClientManager.this.targetDevice});
                } catch (Exception e2) {
                    LogUtil.error("SPPClientManager", "a2dp connect Exception");
                }
            } else if (i == 1) {
                SPPClientManager.this.headsetProfile = (BluetoothHeadset) bluetoothProfile;
                try {
                    if (SPPClientManager.this.headsetProfile.getConnectionState(SPPClientManager.this.targetDevice) == 2) {
                        return;
                    }
                    LogUtil.info("SPPClientManager", "connect headset");
                    try {
                        BluetoothHeadset.class.getMethod("setPriority", BluetoothDevice.class, cls).invoke(SPPClientManager.this.headsetProfile, new Object[]{SPPClientManager.this.targetDevice, 100});
                    } catch (NoSuchMethodError | NoSuchMethodException e3) {
                        LogUtil.error("SPPClientManager", "BluetoothHeadset no setPriority ");
                    }
                    Method method = BluetoothHeadset.class.getMethod("connect", BluetoothDevice.class);
                    // setAccessible is applied to the headset connect only, not to the A2DP one.
                    method.setAccessible(true);
                    method.invoke(SPPClientManager.this.headsetProfile, new Object[]{SPPClientManager.this.targetDevice});
                } catch (Exception e4) {
                    LogUtil.info("SPPClientManager", "connect headset Exception");
                }
            }
        }

        @Override
        public final void onServiceDisconnected(int profile) {
        }
    };
}
