/*
 * Scans for one device that the user is adding by hand, and hands the first match to the
 * add-device activity. startScan shows a progress tip, clears the shared device list, queues a
 * 20-second timeout on ScanHandler and starts a discovery scan whose events arrive in
 * DiscoveryCallback; with connect type 3 it also queries an inbox device list, whose result
 * reaches ScanHandler through HiLinkResultCallback. Both paths feed updateDeviceList, which
 * appends filtered, de-duplicated entries under listLock; containsTargetDevice then picks
 * matchedDevice by product id, serial suffix or SSID keyword. A match stops the scan and calls
 * onDeviceScanResult. A timeout, a failure, or a finished scan with no match shows a failure
 * dialog, and the timedOut flag makes later list events be ignored.
 */
package cafebabe;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.InboxDeviceListBuilder;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddBindProgressTask;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * HiLink手动添加设备扫描类
 */
public class HandDeviceScanner {
    /**
     * Handles the two messages the scanner posts to itself: what 1 carries a device list from the
     * inbox query, and what 2 is the timeout queued by startScan. Any other code, or a null
     * scanner or message, does nothing.
     */
    static final class ScanHandler extends SafeHandler {
        private ScanHandler(HandDeviceScanner handDeviceScanner) {
            super(handDeviceScanner);
        }

        @Override
        public final void handleMessage(Object obj, Message message) {
            HandDeviceScanner handDeviceScanner = (HandDeviceScanner) obj;
            if (handDeviceScanner != null && message != null) {
                if (message.what == 1) {
                    // A list that arrives after the timeout is dropped, so it cannot call
                    // onTargetDeviceFound once the timeout has been handled.
                    if (message.obj != null && !handDeviceScanner.timedOut) {
                        // The payload is converted to AddDeviceInfo entries and goes through the
                        // same update path as discovery results. The whole stored list is then
                        // checked, not just this batch.
                        handDeviceScanner.updateDeviceList(ObjectConverter.convertToList(message.obj, AddDeviceInfo.class));
                        if (handDeviceScanner.containsTargetDevice()) {
                            handDeviceScanner.onTargetDeviceFound();
                            return;
                        }
                        return;
                    }
                    return;
                } else if (message.what == 2) {
                    // Scan timeout
                    handDeviceScanner.timedOut = true;
                    // The list collected so far gets one last check. The failure dialog is shown
                    // only when nothing matches.
                    if (handDeviceScanner.containsTargetDevice()) {
                        handDeviceScanner.onTargetDeviceFound();
                        return;
                    } else {
                        handDeviceScanner.showScanFailDialog();
                        return;
                    }
                } else {
                    return;
                }
            }
            return;
        }
    }

    /**
     * Receives the events of the discovery scan started in startScan. Every event except
     * onSessionCreated is ignored once the scan has timed out or the activity is null.
     */
    static final class DiscoveryCallback extends DeviceListCallbackHandler {
        private static final String TAG = DiscoveryCallback.class.getSimpleName();

        private DiscoveryCallback(HandDeviceScanner handDeviceScanner) {
            super(handDeviceScanner);
        }

        @Override
        public final void onScanFailed(Object obj) {
            HandDeviceScanner handDeviceScanner = (HandDeviceScanner) obj;
            boolean canHandle;
            Logger.printError(true, TAG, "onFailure");
            // The same guard appears in three callbacks, so a failure reported after the timeout
            // does not show a second dialog.
            if (handDeviceScanner == null || handDeviceScanner.timedOut || handDeviceScanner.activity == null) {
                canHandle = false;
            } else {
                canHandle = true;
            }
            if (canHandle) {
                handDeviceScanner.showScanFailDialog();
            }
        }

        @Override
        public final void onScanFinished(Object obj) {
            HandDeviceScanner handDeviceScanner = (HandDeviceScanner) obj;
            boolean canHandle;
            Object[] logArgs = {"onDeviceDiscoveryFinished"};
            Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
            Logger.writeLogFile(TAG, logArgs);
            if (handDeviceScanner == null || handDeviceScanner.timedOut || handDeviceScanner.activity == null) {
                canHandle = false;
            } else {
                canHandle = true;
            }
            if (canHandle) {
                handDeviceScanner.handleDiscoveryFinished();
            }
        }

        @Override
        public final void onSessionCreated(Object obj, String sessionId) {
            HandDeviceScanner handDeviceScanner = (HandDeviceScanner) obj;
            if (handDeviceScanner != null) {
                // Stored so that stopScan can stop this discovery session. It is stored even after
                // a timeout, because this event has no timedOut check.
                handDeviceScanner.sessionId = sessionId;
            }
        }

        @Override
        public final void onDevicesFound(Object obj, List list) {
            HandDeviceScanner handDeviceScanner = (HandDeviceScanner) obj;
            boolean canHandle;
            Object[] logArgs = {"onDeviceDiscovered"};
            Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
            Logger.writeLogFile(TAG, logArgs);
            if (handDeviceScanner == null || handDeviceScanner.timedOut || handDeviceScanner.activity == null) {
                canHandle = false;
            } else {
                canHandle = true;
            }
            if (canHandle) {
                // Discovered devices get the same filtering as inbox results before the whole list
                // is checked for the target.
                handDeviceScanner.updateDeviceList(list);
                if (handDeviceScanner.containsTargetDevice()) {
                    Object[] foundArgs = {"findTheDevice"};
                    Logger.writeLog(TAG, Logger.joinLogParts(foundArgs, "|"));
                    Logger.writeLogFile(TAG, foundArgs);
                    handDeviceScanner.onTargetDeviceFound();
                }
            }
        }
    }

    /**
     * Public so that HiLinkResultCallback logs under the same tag.
     */
    public static final String TAG = HandDeviceScanner.class.getSimpleName();
    private HandDeviceAddActivity activity;
    public String sessionId;
    private List<AddDeviceInfo> deviceList;
    private DeviceAddManager2 hiLinkManager;
    private String productId;
    private String ssidKeyword;
    private String deviceSnSuffix;
    /**
     * Set by containsTargetDevice to the entry that matched, and passed to the activity on
     * success. A later check that finds nothing does not reset it.
     */
    private AddDeviceInfo matchedDevice;
    /**
     * Read once in the constructor. The value 3 makes startScan also query the inbox device list.
     */
    private int mConnectType;
    /**
     * Every read and write of deviceList in this class holds this lock, including the clear in
     * startScan and the batch add in updateDeviceList.
     */
    private final Object listLock = new Object();
    private ScanListener discoveryListener;
    /**
     * Package-visible so that HiLinkResultCallback can post list results to it.
     */
    ScanHandler handler;
    /**
     * Set when the timeout message is handled and reset by startScan. Callbacks check it to drop
     * work that arrives after the timeout.
     */
    private boolean timedOut = false;
    /**
     * Read once in the constructor. The value 3 limits which source types updateDeviceList keeps
     * and adds an extra hint line to the failure dialog.
     */
    private int scanType;

    /**
     * Scan type and connect type are read from DataBaseApi only here, so later changes are not
     * seen by this instance. An empty productId means no device can ever match, while an empty
     * deviceSnSuffix or ssidKeyword only switches off that one check.
     */
    public HandDeviceScanner(HandDeviceAddActivity handDeviceAddActivity, String productId, String ssidKeyword,
            String deviceSnSuffix) {
        this.activity = handDeviceAddActivity;
        this.matchedDevice = null;
        this.productId = productId;
        this.ssidKeyword = ssidKeyword;
        this.deviceSnSuffix = deviceSnSuffix;
        synchronized (this.listLock) {
            this.deviceList = new ArrayList<>();
        }
        this.scanType = DataBaseApi.getScanType();
        this.mConnectType = DataBaseApi.getConnectType();
        this.discoveryListener = new DiscoveryCallback(this);
        this.hiLinkManager = new DeviceAddManager2();
        this.handler = new ScanHandler(this);
        // Gives the DeviceAddManager3 singleton the application context before any scan is started
        // from this instance.
        DeviceAddManager3.getInstance().mContext = AppContextHolder.getAppContext();
    }

    /**
     * Reads strings from activity first, so activity must be non-null. Calling it again restarts
     * the scan with an empty list and a fresh deadline.
     */
    public final void startScan() {
        HandDeviceAddActivity handDeviceAddActivity = this.activity;
        String string = handDeviceAddActivity.getString(R.string.homecommon_sdk_add_device_scan_device_tip_description);
        handDeviceAddActivity.runOnUiThread(new HandDeviceAddBindProgressTask(handDeviceAddActivity, string));
        // Reset so that a scan restarted after a timeout accepts callbacks again.
        this.timedOut = false;
        synchronized (this.listLock) {
            this.deviceList.clear();
        }
        AbilityTracker.reportAddDeviceManual(this.productId);
        Handler scanHandler = this.handler;
        if (scanHandler != null) {
            // Removes any pending timeout or list message from an earlier run, so only one
            // 20-second deadline is active at a time.
            scanHandler.removeCallbacksAndMessages(null);
            // Scan timeout after 20 seconds
            this.handler.sendEmptyMessageDelayed(2, 20000L);
        }
        // The inbox query result comes back as message 1 through HiLinkResultCallback. The
        // discovery scan below runs for every connect type.
        if (this.mConnectType == 3) {
            DeviceAddManager2 deviceAddManager2 = this.hiLinkManager;
            RequestManager.getRequestWithDefaults(new InboxDeviceListBuilder(), new DeviceListQueryTask(deviceAddManager2, new HiLinkResultCallback(this)));
        }
        Object[] logArgs = {"initData: Router type is normal or not register"};
        Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        DeviceAddManager instance = DeviceAddManager.getInstance();
        // Discovery events and the session id come back through discoveryListener, the
        // DiscoveryCallback made in the constructor.
        instance.startDeviceScan(10, 0, 255, this.discoveryListener);
    }

    /**
     * Logs the session id after passing it through a fuzzyData method found by reflection, then
     * asks DeviceAddManager to stop that session. sessionId stays null until onSessionCreated has
     * fired, and it is passed on as it is.
     */
    public final void stopScan() {
        try {
            Object fuzzySessionId;
            try {
                fuzzySessionId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[]{this.sessionId});
            } catch (Throwable e) {
                // Reflection wraps a failure of the called method in an exception whose cause is
                // the real error. Rethrowing the cause, or the exception itself when there is
                // none, passes on the original failure.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object[] logArgs = {"doStopScanDevice session ", fuzzySessionId};
            Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
            Logger.writeLogFile(TAG, logArgs);
            DeviceAddManager.getInstance().stopDeviceScan(this.sessionId);
        } catch (Throwable error) {
            // sneakyThrow lets the checked Throwable escape without a throws clause.
            throw sneakyThrow(error);
        }
    }

    /**
     * Returns true when no stored entry has exactly this SSID; entries with a null SSID are logged
     * and skipped, and an empty list gives true. Only deviceList is compared, not the batch being
     * built in updateDeviceList, so two entries of one batch with the same SSID are both kept.
     */
    private boolean isSsidNotInList(String ssid) {
        boolean notInList;
        synchronized (this.listLock) {
            Iterator<AddDeviceInfo> iterator = this.deviceList.iterator();
            do {
                notInList = true;
                if (!iterator.hasNext()) {
                    break;
                }
                AddDeviceInfo next = iterator.next();
                if (next == null || next.getSsid() == null) {
                    Logger.printLog(true, TAG, "deviceInfo is null or ssid is null");
                } else if (TextUtils.equals(next.getSsid(), ssid)) {
                    notInList = false;
                }
            } while (notInList);
        }
        return notInList;
    }

    /**
     * Walks deviceList in order and stops at the first entry that matches, storing it in
     * matchedDevice. It returns false at once when productId is empty. Each entry has two chances:
     * first the unregistered-router rule, then the SSID rule.
     */
    private boolean containsTargetDevice() {
        boolean found;
        Object[] logArgs = {"isContainsDevice in"};
        Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        try {
            if (!TextUtils.isEmpty(this.productId)) {
                synchronized (this.listLock) {
                    Object[] sizeArgs = {"start filter device.size=", Integer.valueOf(this.deviceList.size())};
                    Logger.writeLog(TAG, Logger.joinLogParts(sizeArgs, "|"));
                    Logger.writeLogFile(TAG, sizeArgs);
                    Iterator<AddDeviceInfo> iterator = this.deviceList.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            return false;
                        }
                        AddDeviceInfo next = iterator.next();
                        if (next == null) {
                            Logger.printLog(true, TAG, "isContainUnregisterRouter info is null");
                            found = false;
                        } else if ("unregister_router".equals(next.getSourceType())) {
                            if (TextUtils.equals(this.productId, next.getProductId())) {
                                String deviceSn = next.getDeviceSn();
                                if (TextUtils.isEmpty(this.deviceSnSuffix) || TextUtils.isEmpty(deviceSn) || deviceSn.endsWith(this.deviceSnSuffix)) {
                                    this.matchedDevice = next;
                                    Object[] routerArgs = {" success ", next.toString()};
                                    Logger.writeLog(TAG, Logger.joinLogParts(routerArgs, "|"));
                                    Logger.writeLogFile(TAG, routerArgs);
                                    found = true;
                                } else {
                                    Logger.printLog(true, TAG, "unregister router id: ", this.productId);
                                    found = false;
                                }
                            } else {
                                Logger.printLog(true, TAG, "unregister router id: ", this.productId);
                                found = false;
                            }
                        } else {
                            found = false;
                        }
                        // A router that failed the first rule falls through to the SSID rule, as
                        // does every other source type.
                        if (!found) {
                            if (next == null) {
                                Logger.printLog(true, TAG, "isContainsHiLinkDevice info is null");
                                found = false;
                            } else {
                                String ssid = next.getSsid();
                                if (ssid == null) {
                                    Logger.printLog(true, TAG, "isContainsDevice ssid = null");
                                    found = false;
                                } else {
                                    int length = ssid.length();
                                    // An SSID of exactly 32 characters is accepted without further
                                    // check. Any other length is accepted only if the method
                                    // called by reflection returns true for it; otherwise the
                                    // entry is logged with its length and skipped.
                                    boolean ssidAccepted = length == 32;
                                    if (!ssidAccepted) {
                                        try {
                                            ssidAccepted = (Boolean) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                                    .getMethod("\u017f\u0399", String.class).invoke(null, new Object[]{ssid});
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }
                                    if (ssidAccepted) {
                                        Object fuzzySsid;
                                        try {
                                            fuzzySsid = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                                    .getMethod("fuzzyData", String.class).invoke(null, new Object[]{ssid});
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        Object[] ssidArgs = {"ssid: ", fuzzySsid, ",id:", this.productId};
                                        Logger.writeLog(TAG, Logger.joinLogParts(ssidArgs, "|"));
                                        Logger.writeLogFile(TAG, ssidArgs);
                                        // SSID rule: the SSID contains productId and the serial
                                        // passes the same suffix test. Failing that, an SSID that
                                        // contains a non-empty ssidKeyword also matches, whatever
                                        // the serial. Example: with keyword "Cam", the SSID
                                        // "Cam-X" matches by keyword alone.
                                        if (ssid.contains(this.productId)) {
                                            String deviceSn2 = next.getDeviceSn();
                                            if (TextUtils.isEmpty(this.deviceSnSuffix) || TextUtils.isEmpty(deviceSn2) || deviceSn2.endsWith(this.deviceSnSuffix)) {
                                                found = true;
                                            } else {
                                                found = false;
                                            }
                                        } else {
                                            found = false;
                                        }
                                        if (found || (!TextUtils.isEmpty(this.ssidKeyword) && ssid.contains(this.ssidKeyword))) {
                                            found = true;
                                        } else {
                                            found = false;
                                        }
                                        if (found) {
                                            this.matchedDevice = next;
                                            Object[] successArgs = {" success ", next.toString()};
                                            Logger.writeLog(TAG, Logger.joinLogParts(successArgs, "|"));
                                            Logger.writeLogFile(TAG, successArgs);
                                        }
                                    } else {
                                        Logger.printLog(true, TAG, "isContainsDevice length: ", Integer.valueOf(length));
                                        found = false;
                                    }
                                }
                            }
                        }
                        // A non-matching entry moves the loop on, and reaching the end of the list
                        // returns false.
                        if (found) {
                            return true;
                        }
                    }
                }
            }
            return false;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Removes the pending timeout first, so the timeout handler does not show the dialog again
     * after this failure.
     */
    private void showScanFailDialog() {
        this.handler.removeMessages(2);
        PromptDialogFragment.PromptContent promptContent = new PromptDialogFragment.PromptContent();
        promptContent.primaryText = this.activity.getString(R.string.deviceadd_sdk_add_device_fail_please_check);
        promptContent.secondText1 = this.activity.getString(R.string.scan_fail_please_check_1, 1);
        promptContent.secondText2 = this.activity.getString(R.string.scan_fail_please_check_2, 2);
        // Scan type 3 adds one extra hint, which moves the bind reminder from third to fourth
        // place. Each hint string gets its position, 1 to 4, as its format argument.
        if (this.scanType == 3) {
            promptContent.secondText3 = this.activity.getString(R.string.scan_fail_please_check_3, 3);
            promptContent.secondText4 = this.activity.getString(R.string.deviceadd_sdk_makesure_device_bind, 4);
        } else {
            promptContent.secondText3 = this.activity.getString(R.string.deviceadd_sdk_makesure_device_bind, 3);
        }
        this.activity.updateProcessFailureViewWithFlag(this.activity.getString(R.string.add_device_hand_device_statu_off_1), promptContent, false);
    }

    /**
     * Appends the usable, not yet stored entries of a batch to deviceList; a null or empty list
     * changes nothing. The batch first goes through DeviceAddHelper2.filterUnknownDevices, and
     * entries with a null SSID, serial or type name are dropped.
     */
    private void updateDeviceList(List list) {
        Object[] logArgs = {"updateDeviceList: in "};
        Logger.writeLog(TAG, Logger.joinLogParts(logArgs, "|"));
        Logger.writeLogFile(TAG, logArgs);
        if (list != null && !list.isEmpty()) {
            ArrayList<AddDeviceInfo> newDevices = new ArrayList<>(list.size());
            for (Iterator iterator = DeviceAddHelper2.filterUnknownDevices(list).iterator(); iterator.hasNext();) {
                AddDeviceInfo next = (AddDeviceInfo) iterator.next();
                if (next == null) {
                    Logger.printError(true, TAG, "updateDeviceList addDeviceInfo is null");
                } else {
                    String ssid = next.getSsid();
                    String deviceSn = next.getDeviceSn();
                    String deviceTypeName = next.getDeviceTypeName();
                    if (!(ssid == null || deviceSn == null || deviceTypeName == null)) {
                        String sourceType = next.getSourceType();
                        int currentScanType = this.scanType;
                        // With scan type 3 only the source types softap, inbox_router, wifiap,
                        // hilink_cascade and coap are kept, and any other type skips the entry.
                        // Other scan types keep every source type.
                        if (currentScanType == 3) {
                            if (TextUtils.equals("softap", sourceType) || TextUtils.equals("inbox_router", sourceType)) {
                                Logger.debug(true, TAG, "HiLink mode, just SoftAp inbox add");
                            } else if (TextUtils.equals("wifiap", sourceType) || TextUtils.equals("hilink_cascade", sourceType)) {
                                Logger.debug(true, TAG, "HiLink mode, WifiAp or HiLink Cascade add");
                            } else if (TextUtils.equals("coap", sourceType)) {
                                Logger.debug(true, TAG, "HiLink mode, coap find device add");
                            } else {
                                Logger.printLog(true, TAG, "HiLink mode, not SoftAp inbox no add");
                                continue;
                            }
                        } else {
                            Logger.printLog(true, TAG, "Is not HiLink mode:", Integer.valueOf(currentScanType));
                        }
                        if (isSsidNotInList(ssid)) {
                            newDevices.add(next);
                            next.toString();
                        }
                    }
                }
            }
            // New entries are collected first and then added to the shared list in one locked
            // step.
            synchronized (this.listLock) {
                this.deviceList.addAll(newDevices);
            }
        }
    }

    /**
     * The timeout is removed first so it cannot show the failure dialog after a success. Then the
     * session is stopped and matchedDevice goes to the activity.
     */
    private void onTargetDeviceFound() {
        this.handler.removeMessages(2);
        stopScan();
        this.activity.onDeviceScanResult(this.matchedDevice);
    }

    /**
     * Runs when discovery ends before the timeout. A final check of the list chooses between the
     * same success steps as onTargetDeviceFound and the failure dialog.
     */
    private void handleDiscoveryFinished() {
        if (containsTargetDevice()) {
            this.handler.removeMessages(2);
            stopScan();
            this.activity.onDeviceScanResult(this.matchedDevice);
            return;
        }
        showScanFailDialog();
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is rethrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(error).
        throw (T) thrown;
    }
}
