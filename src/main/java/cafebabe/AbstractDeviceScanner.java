/*
 * Receives status reports from a local network scan and turns each parsed device reply into a
 * stored local-control record. A finish report stops every scanner, tells the listener and files
 * the collected device ids under the group key. A packet report is parsed, deduplicated by device
 * id, merged with the saved auth and session state, and saved. The reply is then passed to the
 * subclass's buildDeviceList so the listener gets the resulting list. The scannedDevices map is
 * the state shared between the two branches.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.model.packet.ResponseParser;

import java.net.DatagramPacket;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractDeviceScanner implements ResultCallback<Object> {
    /**
     * Group name under which the ids scanned so far are stored when the scan finishes; a null or
     * empty key skips that step.
     */
    private String groupKey;
    private ResultCallback<List<String>> resultCallback;
    /**
     * Parsed replies keyed by device id. The first reply for an id wins and later ones from the
     * same device are dropped, so each device is stored and reported once per scanner.
     */
    private Map<String, ResponseParser> scannedDevices = new HashMap<>();
    /**
     * Log tag used by every message this scanner writes.
     */
    public String tag;

    public abstract List<String> buildDeviceList(ResponseParser responseParser);

    public AbstractDeviceScanner(String str, ResultCallback<List<String>> resultCallback2) {
        this.resultCallback = resultCallback2;
        this.groupKey = str;
    }

    @Override
    public final void onResult(int i, String str, Object obj) {
        LogUtil2.info(true, this.tag, "scanner report status", Integer.valueOf(i));
        // Status 10000 ends the scan, 9999 carries one received packet, and any other status is
        // only logged.
        if (i == 10000) {
            LocalScanManager.getInstance();
            LocalScanManager.stopAllScanners();
            ResultCallback<List<String>> resultCallback2 = this.resultCallback;
            if (resultCallback2 != null) {
                resultCallback2.onResult(0, "scan finish", null);
            }
            LocalDeviceDataManager groupDataManager = LocalDeviceDataManager.getInstance();
            String group = this.groupKey;
            Set<String> deviceIds = this.scannedDevices.keySet();
            if (!TextUtils.isEmpty(group)) {
                groupDataManager.deviceGroups.put(group, deviceIds);
            }
        } else if (i != 9999) {
            LogUtil2.debug(true, this.tag, "other branch");
        } else if (obj instanceof DatagramPacket) {
            DatagramPacket datagramPacket = (DatagramPacket) obj;
            if (datagramPacket != null) {
                ResponseParser responseParser = new ResponseParser(datagramPacket.getAddress());
                // A parse code of 0 means the payload was read; any other code drops the packet
                // with no record and no report.
                int parseCode = responseParser.parseOption(datagramPacket.getData(), datagramPacket.getLength());
                LogUtil2.info(true, this.tag, "parsePacket code", Integer.valueOf(parseCode));
                if (parseCode == 0) {
                    String devId = responseParser.getDevId();
                    // Empty ids and ids already seen in this scan are ignored.
                    if (!TextUtils.isEmpty(devId) && !this.scannedDevices.containsKey(devId)) {
                        this.scannedDevices.put(responseParser.getDevId(), responseParser);
                        DeviceLocalControlTable2 deviceLocalControlTable = new DeviceLocalControlTable2();
                        String scannedId = responseParser.getDevId();
                        deviceLocalControlTable.deviceId = scannedId;
                        deviceLocalControlTable.deviceIp = responseParser.getAddressText();
                        String authCodeId = responseParser.getAuthCodeId();
                        DeviceLocalControlTable2 savedDevice = LocalDeviceDataManager.getInstance().getDevice(scannedId);
                        // authCodeFlag is raised when there is no saved record, the saved record
                        // has no auth code id, or the reply's auth code id differs from the saved
                        // one; otherwise the new record keeps its default.
                        if (savedDevice == null || TextUtils.isEmpty(savedDevice.authCodeId)
                                || !TextUtils.equals(savedDevice.authCodeId, authCodeId)) {
                            deviceLocalControlTable.authCodeFlag = 1;
                        }
                        String sessId = responseParser.getSessId();
                        LocalDeviceDataManager dataManager = LocalDeviceDataManager.getInstance();
                        boolean sessionExpire;
                        // The session counts as expired unless the reply carries an id and session
                        // id, a record exists, that record has handshake flag 1, its session id
                        // matches, and its expire time is no more than six days back. Example: an
                        // expire time seven days ago gives a gap of 604800000 ms, above 518400000,
                        // so the session is expired.
                        if (!TextUtils.isEmpty(scannedId) && !TextUtils.isEmpty(sessId)) {
                            DeviceLocalControlTable2 recordedDevice = dataManager.getDevice(scannedId);
                            if (recordedDevice == null) {
                                LogUtil2.warn(true, "LocalControl-LocalDeviceDataManager", "current device no record.");
                                sessionExpire = true;
                            } else if (recordedDevice.handshakeFlag != 1) {
                                LogUtil2.warn(true, "LocalControl-LocalDeviceDataManager", "current session not same");
                                sessionExpire = true;
                            } else if (!TextUtils.equals(sessId, recordedDevice.sessionId)) {
                                LogUtil2.warn(true, "LocalControl-LocalDeviceDataManager", "current session not same");
                                sessionExpire = true;
                            } else {
                                long sessionTime = recordedDevice.getExpireTime();
                                // a session stays valid for six days
                                if (System.currentTimeMillis() - sessionTime <= 518400000L) {
                                    sessionExpire = false;
                                } else {
                                    LogUtil2.warn(true, "LocalControl-LocalDeviceDataManager", "current session info is expired.");
                                    sessionExpire = true;
                                }
                            }
                        } else {
                            sessionExpire = true;
                        }
                        // An expired session clears the handshake flag in the record about to be
                        // saved; a valid one leaves that field at the record's default.
                        if (sessionExpire) {
                            deviceLocalControlTable.handshakeFlag = 0;
                        }
                        deviceLocalControlTable.mobileAccountId = LocalDeviceDataManager.getInstance().getPhoneAccountId();
                        LogUtil2.info(true, this.tag, "report scan device:", LogUtil2.maskSensitive(scannedId), " sessionId:", LogUtil2.maskSensitive(sessId), " netinfo:", LogUtil2.maskSensitive(responseParser.getAddressText()));
                        // Every new device is saved, whether or not its session was still valid.
                        LocalDeviceDataManager.getInstance().updateDevice(deviceLocalControlTable);
                        LocalControlManager2.getInstance();
                        // Devices without ready control capability get an UpdateDeviceTask on the
                        // shared thread pool, reporting through a CapabilityListener bound to this
                        // scanner; the scan report below does not wait for it.
                        if (!LocalControlManager2.isDeviceReady(devId)) {
                            new UpdateDeviceTask(devId, false, new CapabilityListener(this)).executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
                        } else {
                            LogUtil2.info(true, this.tag, LogUtil2.maskSensitive(devId), "control capability is available.");
                        }
                        // The subclass decides the list contents from this reply; the listener
                        // receives it with status 9101.
                        List<String> buildDeviceList = buildDeviceList(responseParser);
                        ResultCallback<List<String>> resultCallback3 = this.resultCallback;
                        if (resultCallback3 != null) {
                            resultCallback3.onResult(9101, "scan new device", buildDeviceList);
                        }
                    }
                }
            }
        }
    }
}
