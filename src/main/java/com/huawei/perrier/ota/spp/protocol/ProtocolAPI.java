/*
 * Drives a command link to a device and its firmware update (OTA) flow through one shared
 * instance. Request methods build a frame, attach the caller's listener and a timeout, and append
 * it to sendQueue; only the head is written, resent on timeout, and completed when receiveResponse
 * sees a matching reply or when retries run out. Unsolicited messages arrive in receiveNotify,
 * which streams log blocks to a file and answers OTA data requests by slicing the loaded OTA file
 * into packages. A watchdog TimerTask is rearmed after each OTA step, and OTA errors go through
 * reportError, which broadcasts an event and resets OTA state.
 */
package com.huawei.perrier.ota.spp.protocol;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.CommandFrame;
import cafebabe.CoapPayloads;
import cafebabe.ByteUtil2;
import cafebabe.ConnectHelper;
import cafebabe.AppGlobals;
import cafebabe.DeviceInfo9;
import cafebabe.Logger5;
import cafebabe.ManagerFacade;
import cafebabe.OperationResult2;
import cafebabe.ProfileStore;
import cafebabe.ResultListener2;
import cafebabe.ToastUtil2;

import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.spp.client.SppClientService;
import com.huawei.perrier.ota.spp.client.function.SPPClientManager;
import com.huawei.perrier.ota.spp.entity.DeviceVersion;
import com.huawei.perrier.ota.spp.entity.LogData;
import com.huawei.perrier.ota.spp.entity.OTAData;
import com.huawei.perrier.ota.spp.entity.OTASize;
import com.huawei.perrier.ota.spp.protocol.main.LinkDataHandleHelper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ProtocolAPI {
    /**
     * When set, startOta also shows a toast if the OTA file cannot be loaded.
     */
    public static boolean debugEnabled = false;

    /**
     * Pending commands in order; the head is the one being sent or awaited. Its monitor guards the
     * list, the sending flag and resendCount.
     */
    private List<CommandFrame> sendQueue = new ArrayList();

    /**
     * Runs resend tasks on its own thread, so resendCommand takes the sendQueue lock like the
     * other queue methods.
     */
    private Timer resendTimer = new Timer();

    /**
     * Pending timeout for the head command; cancelled when its reply matches or the queue is
     * cleared.
     */
    private TimerTask resendTask;

    /**
     * True from the head's first write until it is answered, fails or the queue is cleared; it
     * stops sendNextCommand from starting a second command.
     */
    private boolean sending = false;

    /**
     * Attempts made for the head command; it starts at -1 so the first write makes it 0.
     */
    private int resendCount = 0;

    /**
     * While false, log-data notifications are dropped.
     */
    boolean logging = false;

    FileOutputStream logOutputStream;

    /**
     * Device-side offset of the log block requested most recently; it advances by 512 per request.
     */
    private int logStartPoint;

    /**
     * Log bytes received in this session; reaching 2076672 ends the session.
     */
    private int logTotalBytes;

    /**
     * Bytes received since the last block request; reaching 512 triggers the next one.
     */
    private int logChunkBytes;

    /**
     * Whole OTA file in memory, filled by loadOtaFile and dropped by resetOtaState; sendOtaData
     * and checkOtaState read it and need it non-null.
     */
    private byte[] otaFileData;

    /**
     * Offset of the last data request; -1 so the first request never counts as a repeat.
     */
    private int lastFileOffset = -1;

    /**
     * Times the same offset was requested twice in a row; it is reported with event 8195 in
     * reportError.
     */
    private int misCount;

    ResultListener2 logCallback;

    /**
     * Delay before the watchdog reports error 1 if no further OTA request or result arrives.
     */
    public int otaIntervalMs = 30000;

    public int otaTimeoutMs = 180000;

    /**
     * Package size for OTA data; 9 bytes of each package are not file data, so it must exceed 9.
     */
    public int packageSize = 0;

    public int otaProgress = 0;

    /**
     * When 1, sendOtaData first writes the app data carried by each request.
     */
    public int otaMode = 0;

    private int commandTimeoutMs = 60000;

    public boolean otaRunning = false;

    /**
     * Watchdog armed after each OTA step; cancelled whenever a new request or result arrives, and
     * by resetOtaState.
     */
    TimerTask otaCheckTask;

    /**
     * When set, each served OTA data request also broadcasts event 8207.
     */
    public boolean sendOtaStartEvent = false;

    /**
     * Timer thread that runs the OTA watchdog.
     */
    Timer otaTimer = new Timer();

    /**
     * Holds the one instance, created when the enum is first used; getInstance returns it.
     */
    public enum Singleton {
        SINGLETON;
        
        private ProtocolAPI singleton = new ProtocolAPI();

        public final ProtocolAPI getSingleTon() {
            return this.singleton;
        }
    }

    private ProtocolAPI() {
    }

    /**
     * Starts the head command unless one is already in flight. Setting resendCount to -1 makes
     * resendCommand's first increment 0, which gives one write and two retries.
     */
    private void sendNextCommand() {
        synchronized (this.sendQueue) {
            if (!this.sendQueue.isEmpty() && !this.sending) {
                this.sending = true;
                this.resendCount = -1;
                resendCommand(this.sendQueue.get(0));
            }
        }
    }

    /**
     * Dispatches unsolicited messages by mode and status; only modes 9, 1 and -118 are acted on,
     * and unlisted statuses are ignored.
     */
    public final void receiveNotify(final OperationResult2 operationResult) {
        byte mode = operationResult.mode;
        if (mode != -118) {
            if (mode != 1) {
                if (mode == 9) {
                    byte status = operationResult.status;
                    // A data request is served only while an OTA is running; otherwise a cancel is
                    // queued and local OTA state reset.
                    if (status == 3) {
                        Logger5.i("ProtocolAPI", "COMMAND_ID_OTA_REQUEST_NOTIFY isOTAing ==" + this.otaRunning);
                        if (!this.otaRunning) {
                            abortOta();
                            return;
                        }
                        sendOtaData((OTAData) operationResult.data);
                        if (this.sendOtaStartEvent) {
                            Event event = new Event<>(8207);
                            Intent intent = new Intent("KEY_ACTION");
                            intent.putExtra("KEY_EVENT", event);
                            LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(intent);
                            return;
                        }
                        return;
                    }
                    // Forwards the size data carried by the message as event 8194.
                    if (status == 5) {
                        OTASize otaSize = (OTASize) operationResult.data;
                        Event event = new Event<>(8194, otaSize);
                        Intent intent = new Intent("KEY_ACTION");
                        intent.putExtra("KEY_EVENT", event);
                        LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(intent);
                        return;
                    }
                    // The final OTA result stops the watchdog and writes an empty-payload frame
                    // before the value is mapped: 0 to code 3, 1 to code 4, anything else to code
                    // 5.
                    if (status == 6) {
                        TimerTask timerTask2 = this.otaCheckTask;
                        if (timerTask2 != null) {
                            timerTask2.cancel();
                            this.otaCheckTask = null;
                        }
                        final int intValue = ((Integer) operationResult.data).intValue();
                        CommandFrame frame = LinkDataHandleHelper.getInstance().buildFrames(new byte[0]);
                        DataHandleHelper.getInstance().writeDataList(frame.payloads);
                        if (intValue == 0) {
                            Logger5.e("ProtocolAPI", "ota result is 0, ota file error!");
                            reportError(3);
                            return;
                        } else if (intValue == 1) {
                            Logger5.i("ProtocolAPI", "ota result is 1, ota file pass!");
                            reportError(4);
                            return;
                        } else {
                            Logger5.e("ProtocolAPI", "ota result is : " + operationResult);
                            reportError(5);
                            return;
                        }
                    } else if (status != 7) {
                        return;
                    }
                    // Status 7 carries an error code that is passed on unchanged.
                    reportError(((Integer) operationResult.data).intValue());
                    return;
                }
                return;
            }
            byte status = operationResult.status;
            if (status == 17) {
                return;
            } else if (status == 29) {
                CommandFrame frame = LinkDataHandleHelper.getInstance().buildFrames(new byte[0]);
                DataHandleHelper.getInstance().writeDataList(frame.payloads);
                return;
            } else {
                return;
            }
        } else if (operationResult.status == -14) {
            LogData logData = (LogData) operationResult.data;
            if (this.logging) {
                byte[] content = logData.getContent();
                FileOutputStream fileOutputStream = this.logOutputStream;
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.write(content, 0, content.length);
                    } catch (IOException e) {
                        Logger5.e("ProtocolAPI", "error: IOException");
                    }
                }
                // The counts advance even when the file is missing or the write failed, so the
                // session still moves on.
                this.logTotalBytes += content.length;
                this.logChunkBytes += content.length;
                // Session done: the listener gets the last block once, the file is closed and
                // logging stops.
                if (this.logTotalBytes >= 2076672) {
                    ResultListener2 resultListener = this.logCallback;
                    if (resultListener != null) {
                        resultListener.onSuccess(logData);
                        this.logCallback = null;
                    }
                    FileOutputStream fileOutputStream2 = this.logOutputStream;
                    if (fileOutputStream2 != null) {
                        try {
                            fileOutputStream2.close();
                        } catch (IOException e) {
                            Logger5.e("ProtocolAPI", "error: IOException");
                        }
                        this.logOutputStream = null;
                    }
                    this.logging = false;
                } else if (this.logChunkBytes >= 512) {
                    this.logChunkBytes = 0;
                    this.logStartPoint += 512;
                    Logger5.i("ProtocolAPI", "current start point: " + this.logStartPoint);
                    byte[] intToBytes = ByteUtil2.intToBytes(this.logStartPoint);
                    // Its failure ends the session; its success does nothing, since progress is
                    // made only here.
                    LogContentCallback logContentCallback = new LogContentCallback(this);
                    Logger5.i("ProtocolAPI", "getLogContent");
                    byte[] timeBytes = ByteUtil2.timeToBytes(ByteUtil2.currentTime());
                    // Request the next log block: start point and current time, both big-endian
                    byte[] request = {-119, 1, intToBytes[3], intToBytes[2], intToBytes[1], intToBytes[0], timeBytes[3], timeBytes[2], timeBytes[1], timeBytes[0]};
                    CommandFrame commandFrame = new CommandFrame();
                    commandFrame.serviceId = request[0];
                    commandFrame.commandId = request[1];
                    commandFrame.payloads.add(request);
                    commandFrame.payload = logContentCallback;
                    // Three attempts of 3000 ms each before failure code 7.
                    commandFrame.timeOut = 3000;
                    enqueueCommand(commandFrame);
                }
            }
        }
    }

    /**
     * Answers one data request: it checks the requested range, writes each package the device
     * still lacks, then rearms the watchdog.
     */
    private void sendOtaData(OTAData otaData) {
        // Stop the previous watchdog so it cannot fire while this request is served.
        TimerTask timerTask = this.otaCheckTask;
        if (timerTask != null) {
            timerTask.cancel();
            this.otaCheckTask = null;
        }
        if (this.otaMode == 1 && otaData.getAppData() != null) {
            CommandFrame frame = LinkDataHandleHelper.getInstance().buildFrames(otaData.getAppData());
            DataHandleHelper.getInstance().writeDataList(frame.payloads);
        }
        int fileLength = otaData.getFileLength();
        int fileOffset = otaData.getFileOffset();
        byte[] pkgBit = otaData.getPkgBit();
        // Written as offset > length - fileLength so no sum can overflow. For example, a 1000-byte
        // file and a request for 200 bytes at 900 fails because 900 > 800.
        if (fileOffset < 0 || fileLength < 0 || fileOffset > this.otaFileData.length - fileLength) {
            Logger5.e("ProtocolAPI", "Device request data > OTA file size, stop OTA.");
            reportError(10);
            abortOta();
            return;
        } else if (fileOffset == this.lastFileOffset) {
            this.misCount++;
            Logger5.e("ProtocolAPI", "misCount++");
        } else {
            this.lastFileOffset = fileOffset;
        }
        // Guards the division below against a zero or negative chunk size.
        if (this.packageSize <= 9) {
            Logger5.e("ProtocolAPI", "Package size too small for OTA data, stop OTA.");
            reportError(10);
            abortOta();
            return;
        }
        // Number of packages in the request. For example, 950 bytes with packageSize 109 gives
        // chunks of 100 and ceil(9.5) = 10.
        int ceil = (int) Math.ceil((((float) fileLength) * 1.0f) / ((float) (this.packageSize - 9)));
        // pkgBit has one entry per package, so fewer entries than packages would index past its
        // end.
        if (ceil > pkgBit.length) {
            Logger5.e("ProtocolAPI", "Device request data pkg count > pkg bit size, stop OTA.");
            reportError(10);
            abortOta();
            return;
        }
        // The offset advances for every package, sent or skipped, so each index stays aligned with
        // its file slice.
        for (int index = 0; index < ceil; index++) {
            int chunkSize = this.packageSize - 9;
            // In the 950-byte example, index 9 has 50 bytes left, so the last chunk is 50.
            int remaining = fileLength - index * chunkSize;
            if (remaining < chunkSize) {
                chunkSize = remaining;
            }
            // Only packages the device has not yet received are sent
            if (pkgBit[index] == 0) {
                Logger5.d("ProtocolAPI", "EVENT_OTA_DATA index:" + String.valueOf(index));
                Logger5.i("ProtocolAPI", "getOtaData " + fileOffset + " " + chunkSize);
                byte[] chunk = new byte[chunkSize];
                System.arraycopy(this.otaFileData, fileOffset, chunk, 0, chunkSize);
                byte[] data;
                // Each package is the header followed by its chunk; (byte) index keeps only the
                // low 8 bits of the index.
                if (chunkSize != 0) {
                    // Three-byte header, the last byte being the package index
                    byte[] header = {9, 4, (byte) index};
                    data = new byte[chunkSize + 3];
                    System.arraycopy(header, 0, data, 0, 3);
                    System.arraycopy(chunk, 0, data, 3, chunkSize);
                } else {
                    data = null;
                }
                if (data != null) {
                    CommandFrame frame = LinkDataHandleHelper.getInstance().buildFrames(data);
                    DataHandleHelper.getInstance().writeDataList(frame.payloads);
                }
            }
            // A short chunk is the last one of the request, so the loop ends there.
            if (chunkSize < this.packageSize - 9) {
                break;
            }
            fileOffset += chunkSize;
        }
        // Rearm the watchdog: if no new request or result comes within otaIntervalMs, error 1 is
        // reported.
        this.otaCheckTask = new ReportErrorTask(this);
        this.otaTimer.schedule(this.otaCheckTask, (long) this.otaIntervalMs);
    }

    /**
     * Writes a payload straight to the link, outside the queue, with no retry or reply matching;
     * null is ignored.
     */
    public static void sendBytes(byte[] data) {
        if (data != null) {
            CommandFrame frame = LinkDataHandleHelper.getInstance().buildFrames(data);
            DataHandleHelper.getInstance().writeDataList(frame.payloads);
        }
    }

    /**
     * Each request method follows one pattern: build the frame, attach the listener, set the reply
     * timeout and enqueue. The listener gets onSuccess with the reply data, or onFailed with the
     * reply's code, or 7 when retries run out.
     */
    public final void getDeviceVersion(final ResultListener2 resultListener) {
        Logger5.i("ProtocolAPI", "getDeviceVersion");
        CommandFrame buildFrames = LinkDataHandleHelper.getInstance().buildFrames(CoapPayloads.buildAttributeRequest());
        buildFrames.payload = resultListener;
        buildFrames.timeOut = 3000;
        enqueueCommand(buildFrames);
    }

    public final void getDeviceBattery(ResultListener2 resultListener) {
        Logger5.i("ProtocolAPI", "getDeviceBattery");
        CommandFrame buildFrames = LinkDataHandleHelper.getInstance().buildFrames(CoapPayloads.buildCapabilityRequest());
        buildFrames.payload = resultListener;
        buildFrames.timeOut = 3000;
        enqueueCommand(buildFrames);
    }

    private void checkOtaState(ResultListener2 resultListener) {
        Logger5.i("ProtocolAPI", "checkDeviceOTAState");
        String config = ConnectHelper.getConfig("CLOUD_VERSION", "1.0.0.1");
        Logger5.d(CoapPayloads.VERSION_TAG, "newCloudVersion" + config);
        byte[] bytes = config.getBytes(Charset.forName("US-ASCII"));
        Logger5.d(CoapPayloads.VERSION_TAG, Arrays.toString(bytes));
        int length = bytes.length;
        Logger5.d(CoapPayloads.VERSION_TAG, "length:" + length);
        int i = length + 4 + 7;
        byte[] bArr = new byte[i];
        // Version bytes 5 and 4 of the OTA file, the first one incremented
        byte[] bArr2 = new byte[2];
        bArr2[0] = (byte) (Singleton.SINGLETON.getSingleTon().otaFileData[5] + 1);
        bArr2[1] = Singleton.SINGLETON.getSingleTon().otaFileData[4];
        byte[] bArr3 = {9, 1, 1, (byte) length};
        byte[] bArr4 = {2, 2, bArr2[0], bArr2[1], 3, 1, 0};
        System.arraycopy(bArr3, 0, bArr, 0, bArr3.length);
        System.arraycopy(bytes, 0, bArr, bArr3.length, bytes.length);
        // The trailer is placed from the end; since i is the sum of all three lengths, it lands
        // right after the version.
        System.arraycopy(bArr4, 0, bArr, i - bArr4.length, bArr4.length);
        CommandFrame buildFrames = LinkDataHandleHelper.getInstance().buildFrames(bArr);
        buildFrames.payload = resultListener;
        buildFrames.timeOut = 1000;
        enqueueCommand(buildFrames);
    }

    /**
     * Queues a cancel command that only logs its outcome, and resets local OTA state at once
     * without waiting for the reply.
     */
    public final void abortOta() {
        Logger5.i("ProtocolAPI", "cancel OTA!");
        cancelOta(new ResultListener2() {
            @Override
            public final void onSuccess(Object obj) {
                Logger5.d("ProtocolAPI", "cancel OTA success.");
            }

            @Override
            public final void onFailed(int i) {
                Logger5.e("ProtocolAPI", "cancel OTA failed.");
            }
        });
        resetOtaState();
    }

    /**
     * Drops every pending command without calling its listener and stops the resend timeout, so
     * the next enqueue starts at once.
     */
    public final void clearQueue() {
        synchronized (this.sendQueue) {
            this.sendQueue.clear();
            if (this.resendTask != null) {
                this.resendTask.cancel();
                this.resendTask = null;
            }
            this.sending = false;
        }
    }

    /**
     * Restores OTA defaults, frees the file and stops the watchdog. misCount and lastFileOffset
     * are reset in startOta instead, and queued commands are left alone.
     */
    public final void resetOtaState() {
        Logger5.i("ProtocolAPI", "");
        this.otaIntervalMs = 30000;
        this.otaTimeoutMs = 180000;
        this.packageSize = 0;
        this.otaProgress = 0;
        this.otaMode = 0;
        this.otaFileData = null;
        TimerTask timerTask = this.otaCheckTask;
        if (timerTask != null) {
            timerTask.cancel();
            this.otaCheckTask = null;
        }
        this.otaRunning = false;
    }

    public static ProfileStore getClientManager() {
        return ManagerFacade.manager;
    }

    /**
     * The manager is stored only if its init succeeds; otherwise the previous value stays.
     */
    public static void initClientManager() {
        Application application = AppGlobals.application;
        if (SPPClientManager.getInstance().init(application)) {
            ManagerFacade.manager = SPPClientManager.getInstance();
        }
    }

    /**
     * Clearing the queue first discards older pending commands, so the version request goes out at
     * once.
     */
    public final void initDeviceInfo() {
        Logger5.i("ProtocolAPI", "initDeviceInfo");
        clearQueue();
        getDeviceVersion(new ResultListener2() {
            @Override
            public final void onSuccess(Object obj) {
                Logger5.i("ProtocolAPI", "initDeviceInfo onSuccess");
                DeviceVersion deviceVersion = (DeviceVersion) obj;
                Logger5.i("ProtocolAPI", "device soft version " + deviceVersion.getDevice_soft_version());
                // Stored first; then reporting is enabled and events 4096 with the version and
                // 32768 with TRUE are broadcast.
                ProtocolAPI.updateDeviceInfo(deviceVersion);
                SppClientService.isReportEnabled = true;
                Event<?> createEvent = new Event<>(4096, deviceVersion);
                Intent intent = new Intent("KEY_ACTION");
                intent.putExtra("KEY_EVENT", createEvent);
                LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(intent);
                Event<?> createEvent2 = new Event<>(32768, Boolean.TRUE);
                Intent intent2 = new Intent("KEY_ACTION");
                intent2.putExtra("KEY_EVENT", createEvent2);
                LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(intent2);
            }

            @Override
            public final void onFailed(int i) {
                Logger5.i("ProtocolAPI", "initDeviceInfo onFailed errorCode ==".concat(String.valueOf(i)));
                // Failure sends event 4096 with no data.
                Event<?> createEvent = new Event<>(4096);
                Intent intent = new Intent("KEY_ACTION");
                intent.putExtra("KEY_EVENT", createEvent);
                LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(intent);
            }
        });
    }

    public static void updateDeviceInfo(DeviceVersion deviceVersion) {
        DeviceInfo9.setSwVersion(deviceVersion.getDevice_soft_version());
        DeviceInfo9.hardwareVersion = deviceVersion.getDevice_version();
        DeviceInfo9.deviceId = deviceVersion.getDevice_sn();
        DeviceInfo9.deviceName = deviceVersion.getDevice_model();
        DeviceInfo9.deviceModel = deviceVersion.getOta_package_name();
        DeviceInfo9.deviceType = deviceVersion.getDevice_type();
    }

    public final void getLanguageSetting(ResultListener2 resultListener) {
        Logger5.i("ProtocolAPI", "getLanguageSetting");
        CommandFrame buildFrames = LinkDataHandleHelper.getInstance().buildFrames(CoapPayloads.buildStatusRequest());
        buildFrames.payload = resultListener;
        buildFrames.timeOut = 3000;
        enqueueCommand(buildFrames);
    }

    /**
     * Null or empty text enqueues nothing, so the listener is never called.
     */
    public final void setLanguageSetting(String str, ResultListener2 resultListener) {
        Logger5.i("ProtocolAPI", "setLanguageSetting ".concat(String.valueOf(str)));
        if (!TextUtils.isEmpty(str)) {
            CommandFrame buildFrames = LinkDataHandleHelper.getInstance().buildFrames(CoapPayloads.buildNamePayload(str));
            buildFrames.payload = resultListener;
            buildFrames.timeOut = 3000;
            enqueueCommand(buildFrames);
        }
    }

    /**
     * Same payload as setLanguageSetting, but written directly with no listener, retry or reply.
     */
    public static void updateLanguageSetting(String str) {
        Logger5.i("ProtocolAPI", "updateLanguageSetting ".concat(String.valueOf(str)));
        if (!TextUtils.isEmpty(str)) {
            CommandFrame buildFrames = LinkDataHandleHelper.getInstance().buildFrames(CoapPayloads.buildNamePayload(str));
            DataHandleHelper.getInstance().writeDataList(buildFrames.payloads);
        }
    }

    public final void getDoubleClickAction(ResultListener2 resultListener) {
        Logger5.i("ProtocolAPI", "getDoubleClickAction");
        CommandFrame buildFrames = LinkDataHandleHelper.getInstance().buildFrames(new byte[]{1, 32, 1, 0, 2, 0});
        buildFrames.payload = resultListener;
        buildFrames.timeOut = 3000;
        enqueueCommand(buildFrames);
    }

    /**
     * Both ints are cast to bytes, so only their low 8 bits are sent.
     */
    public final void setDoubleClickAction(int i, int i2, ResultListener2 resultListener) {
        Logger5.i("ProtocolAPI", "setDoubleClickAction " + i + ";" + i2);
        CommandFrame buildFrames = LinkDataHandleHelper.getInstance().buildFrames(new byte[]{1, 31, (byte) i, 1, (byte) i2});
        buildFrames.payload = resultListener;
        buildFrames.timeOut = 3000;
        enqueueCommand(buildFrames);
    }

    public final void getSlideAction(ResultListener2 resultListener) {
        Logger5.i("ProtocolAPI", "getSlideAction");
        CommandFrame buildFrames = LinkDataHandleHelper.getInstance().buildFrames(CoapPayloads.buildControlCommand31());
        buildFrames.payload = resultListener;
        buildFrames.timeOut = 3000;
        enqueueCommand(buildFrames);
    }

    public final void setSlideAction(int i, int i2, ResultListener2 resultListener) {
        Logger5.i("ProtocolAPI", "setSlideAction " + i + ";" + i2);
        CommandFrame buildFrames = LinkDataHandleHelper.getInstance().buildFrames(new byte[]{43, 30, (byte) i, 1, (byte) i2});
        buildFrames.payload = resultListener;
        buildFrames.timeOut = 3000;
        enqueueCommand(buildFrames);
    }

    public final void getShortPressAction(ResultListener2 resultListener) {
        Logger5.i("ProtocolAPI", "getShortPressAction");
        CommandFrame buildFrames = LinkDataHandleHelper.getInstance().buildFrames(CoapPayloads.buildControlCommand33());
        buildFrames.payload = resultListener;
        buildFrames.timeOut = 3000;
        enqueueCommand(buildFrames);
    }

    public final void setShortPressAction(int i, int i2, ResultListener2 resultListener) {
        Logger5.i("ProtocolAPI", "setShortPressAction " + i + ";" + i2);
        CommandFrame buildFrames = LinkDataHandleHelper.getInstance().buildFrames(new byte[]{43, 32, (byte) i, 1, (byte) i2});
        buildFrames.payload = resultListener;
        buildFrames.timeOut = 3000;
        enqueueCommand(buildFrames);
    }

    public final void getSavingMode(ResultListener2 resultListener) {
        Logger5.i("ProtocolAPI", "getSavingMode");
        CommandFrame buildFrames = LinkDataHandleHelper.getInstance().buildFrames(new byte[]{43, 29, 1, 0});
        buildFrames.payload = resultListener;
        buildFrames.timeOut = 3000;
        enqueueCommand(buildFrames);
    }

    public final void getGreetSetting(ResultListener2 resultListener) {
        Logger5.i("ProtocolAPI", "getGreetSetting");
        CommandFrame buildFrames = LinkDataHandleHelper.getInstance().buildFrames(new byte[]{43, 15, 1, 0});
        buildFrames.payload = resultListener;
        buildFrames.timeOut = 3000;
        enqueueCommand(buildFrames);
    }

    public final void getWearSetting(ResultListener2 resultListener) {
        Logger5.i("ProtocolAPI", "getWearSetting");
        CommandFrame buildFrames = LinkDataHandleHelper.getInstance().buildFrames(new byte[]{43, 17, 1, 0});
        buildFrames.payload = resultListener;
        buildFrames.timeOut = 3000;
        enqueueCommand(buildFrames);
    }

    /**
     * Appends to the queue and starts it if idle, so commands go out one at a time in order.
     * sendNextCommand takes the same lock again, which Java allows.
     */
    public final void enqueueCommand(CommandFrame frame) {
        synchronized (this.sendQueue) {
            this.sendQueue.add(frame);
            Logger5.d("ProtocolAPI", "SendQueue add command current size:  " + this.sendQueue.size());
            sendNextCommand();
        }
    }

    // Writes the frame and schedules a resend; after more than two retries the head command fails with 7
    private void resendCommand(final CommandFrame frame) {
        // A failed write counts as an attempt and is retried at once; a successful write arms a
        // timeout that calls this method again. With timeOut 3000 and no reply, writes happen at
        // 0, 3 and 6 seconds, and the command fails at 9 seconds.
        do {
            synchronized (this.sendQueue) {
                int i = this.resendCount + 1;
                this.resendCount = i;
                if (i > 2) {
                    Logger5.e("ProtocolAPI", "Resend time over 2 times, clear send queue.");
                    this.sending = false;
                    if (!this.sendQueue.isEmpty()) {
                        // Fails the head with code 7 and starts the next command.
                        this.sendQueue.remove(0).payload.onFailed(7);
                        sendNextCommand();
                    }
                    return;
                }
            }
        } while (!DataHandleHelper.getInstance().writeDataList(frame.payloads));
        TimerTask task = new TimerTask() {
            @Override
            public final void run() {
                ProtocolAPI.this.resendCommand(frame);
            }
        };
        this.resendTask = task;
        // Unless a matching reply cancels it first, the task retries after frame.timeOut ms.
        this.resendTimer.schedule(task, (long) frame.timeOut);
    }

    /**
     * Completes the head command when the reply's mode and status equal its serviceId and
     * commandId; any other reply is dropped.
     */
    public final void receiveResponse(OperationResult2 operationResult) {
        boolean matched;
        synchronized (this.sendQueue) {
            if (!this.sendQueue.isEmpty()) {
                CommandFrame frame = this.sendQueue.get(0);
                if (frame.serviceId == operationResult.mode && frame.commandId == operationResult.status) {
                    matched = true;
                } else {
                    matched = false;
                }
                if (matched) {
                    Logger5.i("ProtocolAPI", "receiveResponse: " + operationResult.success);
                    if (this.resendTask != null) {
                        this.resendTask.cancel();
                        this.resendTask = null;
                    }
                    this.sending = false;
                    CommandFrame removed = this.sendQueue.remove(0);
                    // A failed reply must carry an Integer code, which is passed to onFailed.
                    if (operationResult.success) {
                        removed.payload.onSuccess(operationResult.data);
                    } else {
                        removed.payload.onFailed(((Integer) operationResult.data).intValue());
                    }
                    // The listener ran under the queue lock; the next command starts only after it
                    // returns.
                    sendNextCommand();
                }
            }
        }
    }

    // Reads the whole OTA file into memory and always closes the stream
    private boolean loadOtaFile(FileInputStream fileInputStream) {
        if (fileInputStream == null) {
            Logger5.e("ProtocolAPI", "file is null");
            return false;
        }
        Logger5.i("ProtocolAPI", "setFile" + fileInputStream.toString());
        try {
            // available() is taken as the file size and must be 1 to 100000000 bytes. One read
            // must then return all of them, or the load fails.
            int available = fileInputStream.available();
            Logger5.i("ProtocolAPI", "length: " + available);
            if (available <= 0 || available > 100000000) {
                Logger5.e("ProtocolAPI", "error length: " + available);
                return false;
            }
            this.otaFileData = new byte[available];
            return fileInputStream.read(this.otaFileData, 0, available) == available;
        } catch (Exception e) {
            Logger5.e("ProtocolAPI", "error: Exception");
            return false;
        } finally {
            try {
                fileInputStream.close();
            } catch (IOException e) {
                Logger5.e("ProtocolAPI", "error: IOException");
            }
        }
    }

    public static ProtocolAPI getInstance() {
        return Singleton.SINGLETON.getSingleTon();
    }

    /**
     * Loads the file and queues the check command without marking OTA as running; true means only
     * that the command was queued. A load failure gives the listener code 6.
     */
    public final boolean enterOtaMode(FileInputStream fileInputStream, final ResultListener2 resultListener2) {
        Logger5.i("ProtocolAPI", "enterOtaMode FileInputStream");
        if (this.otaRunning) {
            return false;
        }
        if (!loadOtaFile(fileInputStream)) {
            resultListener2.onFailed(6);
            Logger5.e("ProtocolAPI", "ota file not exit");
            return false;
        }
        checkOtaState(new ResultListener2() {
            @Override
            public final void onFailed(int i) {
                Logger5.i("ProtocolAPI", "enterOtaMode1 onFailed: " + String.valueOf(i));
                resultListener2.onFailed(i);
            }

            @Override
            public final void onSuccess(Object obj) {
                resultListener2.onSuccess(obj);
            }
        });
        return true;
    }

    /**
     * Maps an OTA error code to a broadcast, then resets OTA state on every path. Codes 1, 3, 5,
     * 6, 7, 10 and 109001-109013 go out unchanged as event 8196; 4 sends event 8195 with misCount;
     * any other code, for example 2, goes out as 8196 with 5.
     */
    void reportError(int i) {
        Logger5.e("ProtocolAPI", "OTA Error: " + String.valueOf(i));
        if (i != 1 && i != 10 && i != 3) {
            if (i == 4) {
                Event event = new Event<>(8195, Integer.valueOf(this.misCount));
                Intent intent = new Intent("KEY_ACTION");
                intent.putExtra("KEY_EVENT", event);
                LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(intent);
                resetOtaState();
                return;
            }
            if (i != 5 && i != 6 && i != 7) {
                switch (i) {
                    case 109001:
                    case 109002:
                    case 109003:
                    case 109004:
                    case 109005:
                    case 109006:
                    case 109007:
                    case 109008:
                    case 109009:
                    case 109010:
                    case 109011:
                    case 109012:
                    case 109013:
                        break;
                    default:
                        // Unknown codes are reported as code 5
                        Event event = new Event<>(8196, Integer.valueOf(5));
                        Intent intent = new Intent("KEY_ACTION");
                        intent.putExtra("KEY_EVENT", event);
                        LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(intent);
                        resetOtaState();
                        return;
                }
            }
        }
        Event event = new Event<>(8196, Integer.valueOf(i));
        Intent intent = new Intent("KEY_ACTION");
        intent.putExtra("KEY_EVENT", event);
        LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(intent);
        resetOtaState();
    }

    /**
     * Marks OTA as running before loading, so a second call is refused; a load failure reports 6,
     * which clears the flag again. On check success the repeat counters reset and the parameter
     * command is queued, and OtaParamsCallback continues from its reply.
     */
    public final boolean startOta(FileInputStream fileInputStream) {
        Logger5.i("ProtocolAPI", "startOTA FileInputStream");
        if (this.otaRunning) {
            return false;
        }
        this.otaRunning = true;
        if (!loadOtaFile(fileInputStream)) {
            reportError(6);
            if (!debugEnabled) {
                return false;
            }
            ToastUtil2.showLongToast("OTA FILE DOES NOT EXIST");
            return false;
        }
        checkOtaState(new ResultListener2() {
            @Override
            public final void onFailed(int i) {
                ProtocolAPI.this.reportError(i);
            }

            @Override
            public final void onSuccess(Object obj) {
                ProtocolAPI.this.misCount = 0;
                ProtocolAPI.this.lastFileOffset = -1;
                Logger5.i("ProtocolAPI", "getOTAParams");
                OtaParamsCallback otaParamsCallback = new OtaParamsCallback(ProtocolAPI.this);
                Logger5.i("ProtocolAPI", "getOTAParams");
                CommandFrame buildFrames = LinkDataHandleHelper.getInstance().buildFrames(new byte[0]);
                buildFrames.payload = otaParamsCallback;
                buildFrames.timeOut = 1000;
                ProtocolAPI.this.enqueueCommand(buildFrames);
            }
        });
        return true;
    }

    /**
     * The boolean is sent as a last byte of 1 or 0.
     */
    public final void setGreetEnable(boolean z, ResultListener2 resultListener2) {
        Logger5.i("ProtocolAPI", "setGreetEnable");
        CommandFrame buildFrames = LinkDataHandleHelper.getInstance().buildFrames(new byte[]{43, 14, 1, 1, (byte) (z ? 1 : 0)});
        buildFrames.payload = resultListener2;
        buildFrames.timeOut = 3000;
        enqueueCommand(buildFrames);
    }

    public final void setWearEnable(boolean z, ResultListener2 resultListener2) {
        Logger5.i("ProtocolAPI", "setWearEnable");
        CommandFrame buildFrames = LinkDataHandleHelper.getInstance().buildFrames(new byte[]{43, 16, 1, 1, (byte) (z ? 1 : 0)});
        buildFrames.payload = resultListener2;
        buildFrames.timeOut = 3000;
        enqueueCommand(buildFrames);
    }

    public final void setSavingMode(boolean z, ResultListener2 resultListener2) {
        Logger5.i("ProtocolAPI", "setSavingMode");
        CommandFrame buildFrames = LinkDataHandleHelper.getInstance().buildFrames(new byte[]{43, 28, 1, 1, (byte) (z ? 1 : 0)});
        buildFrames.payload = resultListener2;
        buildFrames.timeOut = 3000;
        enqueueCommand(buildFrames);
    }

    /**
     * Cancel command with an empty payload and a 1000 ms timeout.
     */
    public final void cancelOta(ResultListener2 resultListener) {
        Logger5.i("ProtocolAPI", "cancelOTA");
        CommandFrame buildFrames = LinkDataHandleHelper.getInstance().buildFrames(new byte[0]);
        buildFrames.payload = resultListener;
        buildFrames.timeOut = 1000;
        enqueueCommand(buildFrames);
    }
}
