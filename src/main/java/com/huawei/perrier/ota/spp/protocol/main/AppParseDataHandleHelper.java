/*
 * Decodes frames received from a device into OperationResult2 objects and passes them to
 * ProtocolAPI, as replies through receiveResponse or as unprompted notices through receiveNotify.
 * parseData branches on bytes 0 and 1 of each frame. Most branches check the length, then read
 * fixed offsets or walk tag, length and value records through ByteUtil2.readTlv or the private
 * helpers at the end. Some branches also write global settings into ProtocolParams and
 * ProtocolAPI. OTA progress spans several frames through three static fields: a size notice stores
 * them, a later check result reads them and may start a timed task whose messages ProgressHandler
 * turns into progress notices.
 */
package com.huawei.perrier.ota.spp.protocol.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cafebabe.AppGlobals;
import cafebabe.ByteUtil2;
import cafebabe.DataCallback2;
import cafebabe.IntPair;
import cafebabe.IntPair2;
import cafebabe.Logger;
import cafebabe.OperationResult2;
import cafebabe.OtaProgressTask;
import cafebabe.ProtocolParams;
import cafebabe.TaskScheduler2;

import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.spp.entity.BatteryInfo;
import com.huawei.perrier.ota.spp.entity.DeviceVersion;
import com.huawei.perrier.ota.spp.entity.LanguageInfo;
import com.huawei.perrier.ota.spp.entity.OTAData;
import com.huawei.perrier.ota.spp.entity.OTASize;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * 收到设备返回的结果第一个Byte为服务码。
 * 解析设备返回数据的 helper 类
 */
public class AppParseDataHandleHelper {
    static final String logTag = "AppParseDataHandleHelper";

    /**
     * Total size from the last OTA size notice (group 9, command 5). It is written only on that
     * notice's end call. It is read later when a check result of 1 starts the progress task, so
     * its value always comes from an earlier frame, never the current one.
     */
    static volatile int totalSize;
    /**
     * Percentage factor from the last OTA size notice. It starts at 100, so if no size notice has
     * arrived, a check result of 1 is notified at once and no progress task is started. Being
     * static and volatile, one value is shared by every caller and thread.
     */
    static volatile int ratio = 100;
    /**
     * Filled from tag 2 of an OTA check-result frame. It keeps its value across frames until
     * another tag 2 record arrives. A zero here makes a check result of 1 notify immediately
     * instead of starting the progress task.
     */
    static volatile int restartTime;
    /**
     * Built on the main looper, so handleMessage below always runs on the main thread. The same
     * instance is handed to OtaProgressTask when the progress task starts, and the handler also
     * posts its own delayed completion notice through it.
     */
    ProgressHandler progressHandler = new ProgressHandler(Looper.getMainLooper());

    /**
     * Set from outside this class. When it is non-null, every group 10 command 13 frame is
     * forwarded to it as a Message with what set to 13 and the raw array as obj. When it is null,
     * those frames are still answered but not forwarded.
     */
    public Handler psiHandler;

    /**
     * Private constructor for singleton
     */
    private AppParseDataHandleHelper() {
    }

    /**
     * Singleton
     */
    public enum Singleton {
        /**
         * Instance
         */
        SINGLETON;
        /**
         * The enum constant is initialised once, on first use of Singleton, and the JVM makes that
         * lazy and thread-safe. So only one helper, and one progressHandler, exists per class
         * loader.
         */
        private AppParseDataHandleHelper singleton = new AppParseDataHandleHelper();

        /**
         * Get singleton
         *
         * @return AppParseDataHandleHelper instance
         */
        public final AppParseDataHandleHelper getSingleTon() {
            return singleton;
        }
    }

    /**
     * Get the Singleton of AppParseDataHandleHelper
     *
     * @return AppParseDataHandleHelper
     */
    public static AppParseDataHandleHelper getInstance() {
        // Every call returns the same instance held by the enum. psiHandler therefore acts as a
        // single shared slot: the last caller to set it receives the forwarded PSI frames.
        return Singleton.SINGLETON.getSingleTon();
    }

    /**
     * 接收到收数据
     *
     * @param readBytes 收到的数据字节
     */
    public final void parseData(final byte[] readBytes) {
        OperationResult2 result;
        // Every branch reads bytes 0 and 1, so shorter frames are dropped after one log line and
        // produce no result. The array must be non-null, because its length is read before any
        // other check.
        if (readBytes.length < 2) {
            Logger.error(logTag, "Receive app layer data length < 2!");
            return;
        }
        Logger.info(logTag, "parseData service id:" + readBytes[0]);

        // Byte 0 picks the group and byte 1 the command within it. A pair not listed below falls
        // through with no log and no call to ProtocolAPI. For a new command, add a case to the
        // right inner switch.
        switch (readBytes[0]) {
            case 1:
                switch (readBytes[1]) {
                    case 1:
                        // The reply is read as four fixed records of tag, length and value, ending
                        // at index 16, so 17 bytes are required. The first record has one value
                        // byte at index 4. The other three have two value bytes each, at 7–8,
                        // 11–12 and 15–16.
                        if (readBytes.length < 17) {
                            Logger.error(logTag, "parseLinkParameters type or length error!");
                            return;
                        }
                        result = new OperationResult2();
                        result.mode = readBytes[0];
                        result.status = readBytes[1];

                        // base information
                        result.success = true;
                        result.data = true;

                        // A protocol-version mismatch is only logged. Parsing continues, and the
                        // reply is still reported as a success.
                        if (readBytes[2] == 1
                                && (readBytes[3] & 0xff) == 1 && readBytes[4] != 2) {
                            Logger.error(logTag, "Protocol version different.");
                        }
                        // Each link setting overwrites its global ProtocolParams field only when
                        // its tag and a length byte of 2 both match. Otherwise the earlier value
                        // stays. Example: bytes 5 to 8 of 2, 2, hi, lo make maxPacketSize equal
                        // bytesToShort(hi, lo).
                        if (readBytes[5] == 2 && (readBytes[6] & 0xff) == 2) {
                            ProtocolParams.maxPacketSize = ByteUtil2.bytesToShort(readBytes[7], readBytes[8]);
                        }
                        if (readBytes[9] == 3 && (readBytes[10] & 0xff) == 2) {
                            ProtocolParams.maxWindowSize = ByteUtil2.bytesToShort(readBytes[11], readBytes[12]);
                        }
                        if (readBytes[13] == 4 && (readBytes[14] & 0xff) == 2) {
                            ProtocolParams.timeout = ByteUtil2.bytesToShort(readBytes[15], readBytes[16]);
                        }

                        // The response data is always true. The parsed values reach callers only
                        // through ProtocolParams, and they are written before receiveResponse
                        // runs, so a caller reacting to the response already sees them.
                        ProtocolAPI.getInstance().receiveResponse(result);
                        break;
                    case 7:
                        Logger.info(logTag, "parseDeviceVersion: ");
                        // Only four bytes are required here. The record walk from index 2 decides
                        // which fields are actually present; any tag never seen keeps its starting
                        // value.
                        if (readBytes.length < 4) {
                            Logger.error(logTag, "parseDeviceVersion type or length error!");
                            return;
                        }
                        // The anonymous callback keeps its fields between calls, one call per
                        // record. On the call with end set, it builds a DeviceVersion from
                        // whatever was collected and sends it as the response. Tags it does not
                        // list, such as 13 and 14, are skipped without error.
                        ByteUtil2.readTlv(2, readBytes, new DataCallback2() {
                            // Text fields start as empty strings but become null when their tag
                            // arrives with no bytes. So DeviceVersion can receive an empty string
                            // (tag absent), null (tag empty) or decoded text for each field.
                            String deviceName = "";
                            int versionCode = 0;
                            String hardwareVersion = "";
                            String softwareVersion = "";
                            String serialNumber = "";
                            String productModel = "";
                            String region = "";
                            String chipModel = "";
                            String boardVersion = "";
                            String bootloaderVersion = "";
                            String romVersion = "";
                            String patchVersion = "";
                            String otaPackageName = "";

                            @Override
                            public final void onDataReceived(int type, byte[] data, boolean end) {
                                OperationResult2 operationResult;
                                // The end call carries no record of its own. It only packages the
                                // values gathered by the earlier calls, then returns so that the
                                // type switch below is not run for it.
                                if (end) {
                                    operationResult = new OperationResult2();
                                    operationResult.mode = readBytes[0];
                                    operationResult.status = readBytes[1];
                                    DeviceVersion deviceVersionT = new DeviceVersion(deviceName, versionCode,
                                            hardwareVersion, softwareVersion, serialNumber, productModel, region,
                                            chipModel, boardVersion, bootloaderVersion, romVersion, patchVersion);
                                    // The package name is not a constructor argument, so it is set
                                    // on the object before the object is placed in the result.
                                    deviceVersionT.setOta_package_name(otaPackageName);

                                    operationResult.success = true;
                                    operationResult.data = deviceVersionT;
                                    ProtocolAPI.getInstance().receiveResponse(operationResult);
                                    Logger.info(logTag, "device info " + deviceVersionT.toString());
                                    return;
                                }

                                switch (type) {
                                    case 1:
                                        // Record bytes are decoded as UTF-8. An absent or
                                        // zero-length payload gives null rather than an empty
                                        // string; the text tags below follow the same rule.
                                        deviceName = (data == null || 0 == data.length)
                                            ? null : new String(data, Charset.forName("utf-8"));
                                        break;
                                    case 2:
                                        // versionCode is -1 for an empty record. One byte is used
                                        // as the low byte with a zero high byte, and two bytes as
                                        // high then low. Any longer record falls back to
                                        // bytesToShort of two zero bytes, so the extra bytes are
                                        // never read.
                                        if (data == null || 0 == data.length) {
                                            versionCode = -1;
                                        } else if (data.length == 1) {
                                            versionCode = ByteUtil2.bytesToShort((byte) 0, data[0]);
                                        } else if (data.length == 2) {
                                            versionCode = ByteUtil2.bytesToShort(data[0], data[1]);
                                        } else {
                                            versionCode = ByteUtil2.bytesToShort((byte) 0, (byte) 0);
                                        }
                                        break;
                                    case 3:
                                        hardwareVersion = (data == null || 0 == data.length)
                                            ? null : new String(data, Charset.forName("utf-8"));
                                        break;
                                    case 4:
                                        softwareVersion = (data == null || 0 == data.length)
                                            ? null : new String(data, Charset.forName("utf-8"));
                                        break;
                                    case 5:
                                        serialNumber = (data == null || 0 == data.length)
                                            ? null : new String(data, Charset.forName("utf-8"));
                                        break;
                                    case 6:
                                        productModel = (data == null || 0 == data.length)
                                            ? null : new String(data, Charset.forName("utf-8"));
                                        break;
                                    case 7:
                                        region = (data == null || 0 == data.length)
                                            ? null : new String(data, Charset.forName("utf-8"));
                                        break;
                                    case 8:
                                        chipModel = (data == null || 0 == data.length)
                                            ? null : new String(data, Charset.forName("utf-8"));
                                        break;
                                    case 9:
                                        boardVersion = (data == null || 0 == data.length)
                                            ? null : new String(data, Charset.forName("utf-8"));
                                        break;
                                    case 10:
                                        bootloaderVersion = (data == null || 0 == data.length)
                                            ? null : new String(data, Charset.forName("utf-8"));
                                        break;
                                    case 11:
                                        romVersion = (data == null || 0 == data.length)
                                            ? null : new String(data, Charset.forName("utf-8"));
                                        break;
                                    case 12:
                                        patchVersion = (data == null || 0 == data.length)
                                            ? null : new String(data, Charset.forName("utf-8"));
                                        break;
                                    // Tag 15 fills the value applied through setOta_package_name
                                    // after construction; tags 13 and 14 are ignored by the
                                    // default case.
                                    case 15:
                                        otaPackageName = (data == null || 0 == data.length)
                                                ? null : new String(data, Charset.forName("utf-8"));
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                        break;
                    case 3:
                        // Only the length is checked. No byte after index 1 is read, and the
                        // response data is always true.
                        if (readBytes.length < 4) {
                            Logger.error(logTag, "parseGetCommandAbility type or length error!");
                            return;
                        }
                        result = new OperationResult2();
                        result.mode = readBytes[0];
                        result.status = readBytes[1];

                        result.success = true;
                        result.data = true;
                        ProtocolAPI.getInstance().receiveResponse(result);
                        break;
                    case 2:
                        // Bytes from index 4 to the end are copied out as the response data. With
                        // exactly four bytes the copy is an empty array rather than null.
                        if (readBytes.length < 4) {
                            Logger.error(logTag, "parseGetServiceAbility type or length error!");
                            return;
                        }
                        result = new OperationResult2();
                        result.mode = readBytes[0];
                        result.status = readBytes[1];

                        result.success = true;
                        result.data = Arrays.copyOfRange(readBytes, 4, readBytes.length);
                        ProtocolAPI.getInstance().receiveResponse(result);
                        break;
                    case 29:
                        // Requires exactly four bytes, so longer or shorter frames are dropped.
                        // The result goes through receiveNotify instead of receiveResponse.
                        if (readBytes.length != 4) {
                            Logger.error(logTag, "parseCheckConnectionNotify type or length error!");
                            return;
                        }
                        result = new OperationResult2();
                        result.mode = readBytes[0];
                        result.status = readBytes[1];

                        result.success = true;
                        result.data = true;
                        ProtocolAPI.getInstance().receiveNotify(result);
                        break;
                    case 19:
                        // Five bytes are required, yet no byte past index 1 is read. The result is
                        // always a success with data true.
                        if (readBytes.length < 5) {
                            Logger.error(logTag, "parseConnectionLegality type or length error!");
                            return;
                        }
                        result = new OperationResult2();
                        result.mode = readBytes[0];
                        result.status = readBytes[1];

                        result.success = true;
                        result.data = true;
                        ProtocolAPI.getInstance().receiveResponse(result);
                        break;
                    case 17:
                        // Exactly six bytes: the two header bytes, then one tag, one length and a
                        // two-byte value.
                        if (readBytes.length != 6) {
                            Logger.error(logTag, "parseLinkParametersNotify type or length error!");
                            return;
                        }

                        // Starts from the current global timeout, so a frame whose tag is not 1 or
                        // whose length byte is not 2 still notifies a value. Unlike the group 1
                        // command 1 reply, this branch never writes ProtocolParams.timeout back.
                        int linkParameters = ProtocolParams.timeout;
                        if (readBytes[2] == 1 && (readBytes[3] & 0xff) == 2) {
                            linkParameters = ByteUtil2.bytesToShort(readBytes[4], readBytes[5]);
                        }
                        result = new OperationResult2();
                        result.mode = readBytes[0];
                        result.status = readBytes[1];

                        result.success = true;
                        result.data = linkParameters;
                        ProtocolAPI.getInstance().receiveNotify(result);
                        break;
                    case 13:
                        // Requires exactly eight bytes, which is the span parseErrorCode reads:
                        // two header bytes, a tag byte, a length byte and four value bytes.
                        if (readBytes.length != 8) {
                            Logger.error(logTag, "parseResetFactory type or length error!");
                            return;
                        }
                        // parseErrorCode returns the four-byte value, or -1 when the record header
                        // does not match. Only 100000 is treated as success, and the code is
                        // placed in data in both cases.
                        int errorCodeFactory = parseErrorCode(readBytes);
                        result = new OperationResult2();
                        result.mode = readBytes[0];
                        result.status = readBytes[1];

                        if (errorCodeFactory == 100000) {
                            result.success = true;
                            result.data = errorCodeFactory;
                        } else {
                            result.success = false;
                            result.data = errorCodeFactory;
                        }
                        ProtocolAPI.getInstance().receiveResponse(result);
                        break;
                    case 8:
                        if (readBytes.length < 5) {
                            Logger.error(logTag, "parseDeviceBattery type or length error!");
                            return;
                        }
                        ByteUtil2.readTlv(2, readBytes, new DataCallback2() {
                            // 0xFF is the value left for every level when no tag 2 record arrives,
                            // or when that record holds fewer than three bytes. A tag 1 record is
                            // accepted and ignored.
                            int leftLevel = 0xFF;
                            int rightLevel = 0xFF;
                            int caseLevel = 0xFF;

                            @Override
                            public final void onDataReceived(int type, byte[] data, boolean end) {
                                OperationResult2 operationResult;
                                if (end) {
                                    operationResult = new OperationResult2();
                                    BatteryInfo batteryInfo = new BatteryInfo(leftLevel, rightLevel, caseLevel);
                                    operationResult.mode = readBytes[0];
                                    operationResult.status = readBytes[1];
                                    operationResult.success = true;
                                    operationResult.data = batteryInfo;
                                    ProtocolAPI.getInstance().receiveResponse(operationResult);
                                    return;
                                }

                                switch (type) {
                                    case 1: break;
                                    case 2:
                                        // All three levels are masked with 0xff, so a byte 0x9C
                                        // gives 156 rather than -100. At least three bytes must be
                                        // present before any of them is used.
                                        if (data.length > 2) {
                                            leftLevel = data[0] & 0xff;
                                            rightLevel = data[1] & 0xff;
                                            caseLevel = data[2] & 0xff;
                                        }
                                        break;
                                    default: break;
                                }
                            }
                        });
                        break;
                    case 31:
                        if (readBytes.length < 5) {
                            Logger.error(logTag, "parseSetDounbleClick length error");
                            return;
                        }
                        result = new OperationResult2();
                        result.mode = readBytes[0];
                        result.status = readBytes[1];

                        result.success = true;
                        // The setter reply stores the raw signed byte at index 4 as data. The
                        // group 43 getters widen the same byte to int, so receivers get a boxed
                        // Byte here and an Integer there.
                        result.data = readBytes[4];
                        ProtocolAPI.getInstance().receiveResponse(result);
                        break;
                    case 32:
                        if (readBytes.length < 5) {
                            Logger.error(logTag, "parseGetDounbleClick type or length error!");
                            return;
                        }
                        ByteUtil2.readTlv(2, readBytes, new DataCallback2() {
                            // Tag 1 fills first and tag 2 fills second with the signed byte at
                            // data[0]. A record with no bytes leaves its field at IntPair's
                            // starting value, and the pair is sent on the end call whether or not
                            // either tag came.
                            IntPair clickSetting = new IntPair();

                            @Override
                            public final void onDataReceived(int type, byte[] data, boolean end) {
                                OperationResult2 operationResult;
                                if (end) {
                                    operationResult = new OperationResult2();
                                    operationResult.mode = readBytes[0];
                                    operationResult.status = readBytes[1];

                                    operationResult.success = true;
                                    operationResult.data = clickSetting;
                                    ProtocolAPI.getInstance().receiveResponse(operationResult);
                                    return;
                                }

                                switch (type) {
                                    case 1:
                                        if (hasBytes(data, 1)) {
                                            clickSetting.first = data[0];
                                        }
                                        break;
                                    case 2:
                                        if (hasBytes(data, 1)) {
                                            clickSetting.second = data[0];
                                        }
                                        break;
                                    default: break;
                                }
                            }
                        });
                        break;

                    default:
                        break;
                }
                break;
            case 12:
                // Group 12 is handled in parseLanguage, which does its own command and length
                // checks and sends its own results.
                parseLanguage(readBytes);
                break;
            case 41:
                // Only command 1 is handled in this group. Any other command falls through without
                // a result or a log line.
                if (readBytes[1] == 1) {
                    // Five bytes cover at least the first tag, length and value. The second and
                    // third levels come out as -1 when their records lie past the end of the
                    // frame, because readTlvValue rejects those indexes.
                    if (readBytes.length < 5) {
                        Logger.error(logTag, "parseBatteryInfo type or length error!");
                        return;
                    }
                    result = new OperationResult2();
                    result.mode = readBytes[0];
                    result.status = readBytes[1];

                    // three TLV values follow each other, each after the previous tag, length and value
                    int firstLevel = readTlvValue(readBytes, 2);
                    // Example: the frame 41, 1, 1, 1, 80, 2, 1, 70, 3, 1, 60. The first record
                    // starts at 2 with length 1, so secondIndex is 1 + 4 = 5. Its length at index
                    // 6 is 1, so thirdIndex is 5 + 2 + 1 = 8. A negative length byte would move
                    // the index backwards, since lengths are read signed.
                    int secondIndex = isValidIndex(readBytes, 2) ? readBytes[3] + 4 : -1;
                    int secondLevel = readTlvValue(readBytes, secondIndex);
                    // When secondIndex is already -1, the third index is also -1. This keeps the
                    // -1 flowing through to readTlvValue instead of being used to index the array.
                    int thirdIndex = secondIndex >= 0 && isValidIndex(readBytes, secondIndex + 1)
                            ? secondIndex + 2 + readBytes[secondIndex + 1] : -1;
                    int thirdLevel = readTlvValue(readBytes, thirdIndex);
                    // Unlike the group 1 battery reply, missing levels here are -1 rather than
                    // 0xFF. Each value also goes through bytesToShort rather than an 0xff mask.
                    BatteryInfo batteryInfo = new BatteryInfo(firstLevel, secondLevel, thirdLevel);

                    result.success = true;
                    result.data = batteryInfo;
                    ProtocolAPI.getInstance().receiveResponse(result);
                }
                break;
            case 43:
                switch (readBytes[1]) {
                    case 14:
                        if (readBytes.length < 4) {
                            Logger.error(logTag, "parseGreetSetter type or length error!");
                            return;
                        }
                        result = new OperationResult2();
                        result.mode = readBytes[0];
                        result.status = readBytes[1];

                        // copyOfRange pads past the end of the frame with zero bytes, so a
                        // four-byte reply becomes eight bytes. parseErrorCode then reads zeros as
                        // the value instead of indexing past the array. If byte 2 is not 127, the
                        // result is -1 and the reply counts as a failure.
                        byte[] errorCodeT = Arrays.copyOfRange(readBytes, 0, 8);
                        int errorCode = parseErrorCode(errorCodeT);
                        Logger.info(logTag, "parseGreetSetter errorCode: " + errorCode);
                        if (errorCode == 100000) {
                            // On success, data is left unset; only failures carry the code. This
                            // differs from group 1 command 13 and the OTA cancel reply, which
                            // always carry it.
                            result.success = true;
                        } else {
                            result.success = false;
                            result.data = errorCode;
                        }

                        ProtocolAPI.getInstance().receiveResponse(result);
                        break;

                    case 15:
                        if (readBytes.length < 5) {
                            Logger.error(logTag, "parseGreetSetter type or length error!");
                            return;
                        }
                        result = new OperationResult2();
                        result.mode = readBytes[0];
                        result.status = readBytes[1];

                        // The mode is the signed byte at index 4 widened to int, so device values
                        // above 127 arrive as negative numbers.
                        int modeT = readBytes[4];
                        Logger.info(logTag, "parseGreetGetter mode: " + modeT);
                        result.success = true;
                        result.data = modeT;

                        ProtocolAPI.getInstance().receiveResponse(result);
                        break;

                    case 28:
                        if (readBytes.length < 4) {
                            Logger.error(logTag, "parseSavingModeSetter type or length error!");
                            return;
                        }
                        result = new OperationResult2();
                        result.mode = readBytes[0];
                        result.status = readBytes[1];

                        // The same zero padding to eight bytes applies as in the greeting setter,
                        // so a four-byte frame still passes through parseErrorCode.
                        byte[] errorCodeSaving = Arrays.copyOfRange(readBytes, 0, 8);
                        int integerT = parseErrorCode(errorCodeSaving);
                        Logger.info(logTag, "parseSavingModeSetter errorCode: " + integerT);
                        if (integerT == 100000) {
                            result.success = true;
                        } else {
                            result.success = false;
                            result.data = integerT;
                        }

                        ProtocolAPI.getInstance().receiveResponse(result);
                        break;

                    case 29:
                        if (readBytes.length < 5) {
                            Logger.error(logTag, "parseSavingModeGetter type or length error!");
                            return;
                        }
                        result = new OperationResult2();
                        result.mode = readBytes[0];
                        result.status = readBytes[1];

                        int mode = readBytes[4];
                        Logger.info(logTag, "parseSavingModeGetter mode: " + mode);
                        result.success = true;
                        result.data = mode;

                        ProtocolAPI.getInstance().receiveResponse(result);
                        break;

                    case 16:
                        if (readBytes.length < 4) {
                            Logger.error(logTag, "parseWearSetter type or length error!");
                            return;
                        }
                        result = new OperationResult2();
                        result.mode = readBytes[0];
                        result.status = readBytes[1];

                        byte[] errorCodeWear = Arrays.copyOfRange(readBytes, 0, 8);
                        int errorCodeG = parseErrorCode(errorCodeWear);
                        Logger.info(logTag, "parseWearSetter errorCode: " + errorCodeG);
                        if (errorCodeG == 100000) {
                            result.success = true;
                        } else {
                            result.success = false;
                            result.data = errorCodeG;
                        }

                        ProtocolAPI.getInstance().receiveResponse(result);
                        break;
                    case 17:
                        if (readBytes.length < 5) {
                            Logger.error(logTag, "parseWearGetter type or length error!");
                            return;
                        }
                        result = new OperationResult2();
                        result.mode = readBytes[0];
                        result.status = readBytes[1];

                        int modeW = readBytes[4];
                        Logger.info(logTag, "parseWearGetter mode: " + modeW);
                        result.success = true;
                        result.data = modeW;

                        ProtocolAPI.getInstance().receiveResponse(result);
                        break;
                    case 22:
                        if (readBytes.length < 5) {
                            Logger.error(logTag, "parseSetLongPress length error");
                            return;
                        }
                        result = new OperationResult2();
                        result.mode = readBytes[0];
                        result.status = readBytes[1];

                        result.success = true;
                        result.data = readBytes[4];
                        ProtocolAPI.getInstance().receiveResponse(result);
                        break;
                    case 23:
                        if (readBytes.length < 5) {
                            Logger.error(logTag, "parseGetLongPress type or length error!");
                            return;
                        }
                        ByteUtil2.readTlv(2, readBytes, new DataCallback2() {
                            // The long-press, short-press and slide getters fill an IntPair2
                            // exactly as the double-click getter fills an IntPair: tag 1 into
                            // first and tag 2 into second.
                            IntPair2 pressSetting = new IntPair2();

                            @Override
                            public final void onDataReceived(int type, byte[] data, boolean end) {
                                OperationResult2 operationResult;

                                if (end) {
                                    operationResult = new OperationResult2();
                                    operationResult.mode = readBytes[0];
                                    operationResult.status = readBytes[1];

                                    operationResult.success = true;
                                    operationResult.data = pressSetting;
                                    ProtocolAPI.getInstance().receiveResponse(operationResult);
                                    return;
                                }

                                switch (type) {
                                    case 1:
                                        if (hasBytes(data, 1)) {
                                            pressSetting.first = data[0];
                                        }
                                        break;
                                    case 2:
                                        if (hasBytes(data, 1)) {
                                            pressSetting.second = data[0];
                                        }
                                        break;
                                    default: break;
                                }
                            }
                        });
                        break;
                    case 32:
                        if (readBytes.length < 5) {
                            Logger.error(logTag, "parseSetShortPress length error");
                            return;
                        }
                        result = new OperationResult2();
                        result.mode = readBytes[0];
                        result.status = readBytes[1];

                        result.success = true;
                        result.data = readBytes[4];
                        ProtocolAPI.getInstance().receiveResponse(result);
                        break;
                    case 33:
                        if (readBytes.length < 5) {
                            Logger.error(logTag, "parseGetShortPress type or length error!");
                            return;
                        }
                        ByteUtil2.readTlv(2, readBytes, new DataCallback2() {
                            IntPair2 pressSetting = new IntPair2();

                            @Override
                            public final void onDataReceived(int type, byte[] data, boolean end) {
                                OperationResult2 operationResult;
                                if (end) {
                                    operationResult = new OperationResult2();
                                    operationResult.mode = readBytes[0];
                                    operationResult.status = readBytes[1];

                                    operationResult.success = true;
                                    operationResult.data = pressSetting;
                                    ProtocolAPI.getInstance().receiveResponse(operationResult);
                                    return;
                                }
                                switch (type) {
                                    case 1:
                                        if (hasBytes(data, 1)) {
                                            pressSetting.first = data[0];
                                        }
                                        break;
                                    case 2:
                                        if (hasBytes(data, 1)) {
                                            pressSetting.second = data[0];
                                        }
                                        break;
                                    default: break;
                                }
                            }
                        });
                        break;
                    case 30:
                        if (readBytes.length < 5) {
                            Logger.error(logTag, "parseSetSlide length error");
                            return;
                        }
                        result = new OperationResult2();
                        result.mode = readBytes[0];
                        result.status = readBytes[1];

                        result.success = true;
                        result.data = readBytes[4];
                        ProtocolAPI.getInstance().receiveResponse(result);
                        break;
                    case 31:
                        if (readBytes.length < 5) {
                            Logger.error(logTag, "parseGetSlide type or length error!");
                            return;
                        }
                        ByteUtil2.readTlv(2, readBytes, new DataCallback2() {
                            IntPair2 pressSetting = new IntPair2();

                            @Override
                            public final void onDataReceived(int type, byte[] data, boolean end) {
                                OperationResult2 operationResult;
                                if (end) {

                                    operationResult = new OperationResult2();
                                    operationResult.mode = readBytes[0];
                                    operationResult.status = readBytes[1];

                                    operationResult.success = true;
                                    operationResult.data = pressSetting;
                                    ProtocolAPI.getInstance().receiveResponse(operationResult);
                                    return;
                                }

                                switch (type) {
                                    case 1:
                                        if (hasBytes(data, 1)) {
                                            pressSetting.first = data[0];
                                        }
                                        break;
                                    case 2:
                                        if (hasBytes(data, 1)) {
                                            pressSetting.second = data[0];
                                        }
                                        break;
                                    default: break;
                                }
                            }
                        });
                        break;
                    case 34:
                        if (readBytes.length < 4) {
                            Logger.error(logTag, "parseIntellectVoiceSetter type or length error!");
                            return;
                        }
                        result = new OperationResult2();
                        result.mode = readBytes[0];
                        result.status = readBytes[1];

                        // errorCode was declared in the command 14 case. Case labels share one
                        // switch block scope, so it is visible here and is assigned before use.
                        errorCode = parseErrorCode(Arrays.copyOfRange(readBytes, 0, 8));
                        Logger.info(logTag, "parseIntellectVoiceSetter errorCode: " + errorCode);
                        if (errorCode == 100000) {
                            result.success = true;
                        } else {
                            result.success = false;
                            result.data = errorCode;
                        }

                        ProtocolAPI.getInstance().receiveResponse(result);
                        break;
                    case 35:
                        if (readBytes.length < 5) {
                            Logger.error(logTag, "parseIntellectVoiceGetter type or length error!");
                            return;
                        }
                        result = new OperationResult2();
                        result.mode = readBytes[0];
                        result.status = readBytes[1];
                        // Kept as a byte, then cast to int, which gives the same signed value as
                        // the other getters in this group.
                        byte modeI = readBytes[4];
                        Logger.info(logTag, "parseIntellectVoiceGetter mode: " + modeI);
                        result.success = true;
                        result.data = (int) modeI;

                        ProtocolAPI.getInstance().receiveResponse(result);
                        break;
                    default:
                        break;
                }
                break;

            case 9:
                switch (readBytes[1]) {
                    case 2:
                        // The parameters sit at fixed offsets up to index 20, so 21 bytes are
                        // needed. Each value follows its own two-byte header: the 16-bit values at
                        // 4–5, 8–9, 12–13 and 16–17, and a single byte at 20.
                        if (readBytes.length < 21) {
                            Logger.error(logTag, "parseOTAParams type or length error!");
                            return;
                        }
                        int appWaitTimeout = ByteUtil2.bytesToShort(readBytes[4], readBytes[5]);
                        // Both waits are multiplied by 1000 before being stored in the Ms fields.
                        // A device value of 5 becomes 5000, while packageSize and otaProgress
                        // below keep the raw values.
                        int tempAppWaitTimeout = appWaitTimeout * 1000;
                        ProtocolAPI.getInstance().otaIntervalMs = tempAppWaitTimeout;

                        int deviceRestartTimeout = ByteUtil2.bytesToShort(readBytes[8], readBytes[9]);
                        int tempDeviceRestartTimeout = deviceRestartTimeout * 1000;
                        ProtocolAPI.getInstance().otaTimeoutMs = tempDeviceRestartTimeout;

                        int oneTimeSize = ByteUtil2.bytesToShort(readBytes[12], readBytes[13]);
                        ProtocolAPI.getInstance().packageSize = oneTimeSize;

                        int interval = ByteUtil2.bytesToShort(readBytes[16], readBytes[17]);
                        ProtocolAPI.getInstance().otaProgress = interval;

                        // otaMode takes the signed byte at index 20 directly, without masking.
                        ProtocolAPI.getInstance().otaMode = readBytes[20];

                        Logger.info(logTag, "parseOTAParams:  app_wait_Timeout == " + ProtocolAPI.getInstance().otaIntervalMs
                                + " device_restart_Timeout == " + ProtocolAPI.getInstance().otaTimeoutMs
                                        + " ota_unit_size == " + ProtocolAPI.getInstance().packageSize
                                + " interval == " + ProtocolAPI.getInstance().otaProgress);

                        // The response data is always true. The values reach callers only through
                        // the ProtocolAPI fields written above, which are all set before
                        // receiveResponse runs.
                        result = new OperationResult2();
                        result.mode = readBytes[0];
                        result.status = readBytes[1];

                        result.success = true;
                        result.data = true;
                        ProtocolAPI.getInstance().receiveResponse(result);
                        break;
                    case 3:
                        // Fourteen bytes cover the offset at indexes 4–7 and the length at 10–13,
                        // each built by toInt from four bytes.
                        if (readBytes.length < 14) {
                            Logger.error(logTag, "parseOTARequestNotify type or length error!");
                            return;
                        }
                        int fileOffset = ByteUtil2.toInt(readBytes[4], readBytes[5], readBytes[6], readBytes[7]);

                        int fileLength = ByteUtil2.toInt(readBytes[10], readBytes[11], readBytes[12], readBytes[13]);

                        Logger.debug(logTag, "file_offset: " + fileOffset + " file_length: " + fileLength);
                        // Without a bitmap record, this array stays eight zero bytes, so OTAData
                        // always receives a non-null array.
                        byte[] bytes = new byte[8];
                        // A bitmap is read only when byte 14 is 3, and byte 15 gives its size in
                        // bytes, with eight entries per byte. Example: size 2 with bytes 16 and 17
                        // present expands byte 17 into entries 0 to 7 and byte 16 into 8 to 15, so
                        // the later byte comes first.
                        if (readBytes.length > 15) {
                            if (readBytes[14] == 3) {
                                int validPackageLen = (readBytes[15] & 0xff);
                                // A size of 0 gives an empty array. A size above 2 allocates more
                                // entries but fills only the first sixteen, leaving the rest zero.
                                bytes = new byte[validPackageLen * 8];
                                Arrays.fill(bytes, (byte) 0);
                                if (validPackageLen == 1) {
                                    // With size 1 but no byte 16 in the frame, the eight entries
                                    // stay zero.
                                    if (readBytes.length > 16) {
                                        byte[] bytesT = ByteUtil2.expandBits(readBytes[16]);
                                        System.arraycopy(bytesT, 0, bytes, 0, bytes.length);
                                    }
                                } else if (validPackageLen >= 2 && readBytes.length > 17) {
                                    byte[] bytesT0 = ByteUtil2.expandBits(readBytes[17]);
                                    byte[] bytesT1 = ByteUtil2.expandBits(readBytes[16]);
                                    System.arraycopy(bytesT0, 0, bytes, 0, 8);
                                    System.arraycopy(bytesT1, 0, bytes, 8, 8);
                                }
                            }
                        }
                        // OTAData receives the whole raw frame along with the parsed offset,
                        // length and entry array.
                        OTAData otaData = new OTAData(fileOffset, fileLength, bytes, readBytes);
                        result = new OperationResult2();
                        result.mode = readBytes[0];
                        result.status = readBytes[1];

                        result.success = true;
                        result.data = otaData;
                        ProtocolAPI.getInstance().receiveNotify(result);
                        break;
                    case 5:
                        // Fourteen bytes are required even though the content is read as records
                        // from index 2, not at fixed offsets.
                        if (readBytes.length < 14) {
                            Logger.error(logTag, "parseOTARequestNotify type or length error!");
                            return;
                        }
                        ByteUtil2.readTlv(2, readBytes, new DataCallback2() {
                            OTASize otaSize = new OTASize();
                            int deviceTotalSize = 0;
                            int receivedSize = 0;
                            // Defaults to 100, so a frame without a tag 3 record reports
                            // receivedSize unscaled. The static ratio is also set back to 100 when
                            // that frame ends.
                            int receivedRatio = 100;

                            @Override
                            public final void onDataReceived(int type, byte[] data, boolean end) {
                                OperationResult2 operationResult;
                                if (end) {
                                    Logger.info(logTag, "Device received size: " + receivedSize + " total: "
                                            + deviceTotalSize + "ratio: " + receivedRatio);
                                    operationResult = new OperationResult2();
                                    operationResult.mode = readBytes[0];
                                    operationResult.status = readBytes[1];
                                    operationResult.success = true;
                                    // Writing the static fields here links this notice to a later
                                    // check-result frame, which decides from ratio whether to
                                    // start the progress task. Both fields are overwritten by
                                    // every size notice, even one whose records are missing.
                                    totalSize = deviceTotalSize;
                                    ratio = receivedRatio;
                                    otaSize.setPackageValidSize(deviceTotalSize);
                                    // The received size is scaled by the percentage, multiplied in
                                    // int before dividing. For example, 2000 bytes at a ratio of
                                    // 50 gives 1000, and the package size is the reported total.
                                    otaSize.setReceivedFileSize(receivedSize * receivedRatio / 100);
                                    operationResult.data = otaSize;
                                    ProtocolAPI.getInstance().receiveNotify(operationResult);
                                    return;
                                }

                                switch (type) {
                                    case 1:
                                        if (hasBytes(data, 4)) {
                                            deviceTotalSize = ByteUtil2.toInt(data[0], data[1], data[2], data[3]);
                                        }
                                        break;
                                    case 2:
                                        if (hasBytes(data, 4)) {
                                            receivedSize = ByteUtil2.toInt(data[0], data[1], data[2], data[3]);
                                        }
                                        break;
                                    case 3:
                                        if (hasBytes(data, 1)) {
                                            receivedRatio = data[0] & 0xff;
                                        }
                                        break;
                                    default: break;
                                }
                            }
                        });
                        break;
                    case 6:
                        if (readBytes.length < 5) {
                            Logger.error(logTag, "parseOTAFileCheckResultNotify type or length error!");
                            return;
                        }
                        ByteUtil2.readTlv(2, readBytes, new DataCallback2() {
                            // Stays 0 when no tag 1 record arrives, and 0 is then notified like
                            // any other result that is not 1.
                            int checkResult = 0;
                            @Override
                            public final void onDataReceived(int type, byte[] data, boolean end) {
                                OperationResult2 operationResult;
                                if (end) {
                                    // Any result other than 1 is notified at once with the result
                                    // as data. The shared ratio and restartTime are not consulted.
                                    if (checkResult != 1) {
                                        operationResult = new OperationResult2();
                                        operationResult.mode = readBytes[0];
                                        operationResult.status = readBytes[1];
                                        operationResult.success = true;
                                        operationResult.data = checkResult;
                                        ProtocolAPI.getInstance().receiveNotify(operationResult);
                                    } else {
                                        // A result of 1 is notified at once when the last size
                                        // notice showed 100 percent, when no size notice came
                                        // (ratio keeps its default of 100), or when restartTime is
                                        // 0.
                                        if (ratio == 100 || restartTime == 0) {
                                            operationResult = new OperationResult2();
                                            operationResult.mode = readBytes[0];
                                            operationResult.status = readBytes[1];
                                            operationResult.success = true;
                                            operationResult.data = checkResult;
                                            ProtocolAPI.getInstance().receiveNotify(operationResult);
                                        } else {
                                            // A ratio below 100 broadcasts the event and starts
                                            // the progress task. A ratio above 100 with a non-zero
                                            // restartTime reaches neither branch, so nothing is
                                            // sent for this frame.
                                            if (ratio < 100) {
                                                // The event with code 0x2012 and value 0 is
                                                // broadcast locally under action KEY_ACTION with
                                                // extra KEY_EVENT. This happens before the progress
                                                // task is set up, and also when a task is already
                                                // running.
                                                Event<Integer> event = new Event<>(0x2012, 0);
                                                Intent intent = new Intent("KEY_ACTION");
                                                intent.putExtra("KEY_EVENT", event);
                                                LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(intent);
                                                // The bundle copies ratio, restartTime and totalSize
                                                // as they are at this moment. Later size notices do
                                                // not change what the task was given.
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("ratio", ratio);
                                                bundle.putInt("restartTime", restartTime);
                                                bundle.putInt("totalSize", totalSize);
                                                TaskScheduler2 scheduler2 = TaskScheduler2.InstanceHolder.instance;
                                                // Only one progress task runs at a time. If the
                                                // scheduler already holds an executor, no second
                                                // task is created and this bundle is dropped.
                                                if (null == scheduler2.executor) {
                                                    // report progress to the progress handler every 2 seconds
                                                    try {
                                                        scheduler2.executor = Executors.newSingleThreadScheduledExecutor();
                                                        if (scheduler2.executor != null) {
                                                            // The first run starts with no delay.
                                                            // ProgressHandler calls scheduler2.stop once a
                                                            // message reports a ratioT of 100 or more.
                                                            scheduler2.executor.scheduleAtFixedRate(
                                                                    new OtaProgressTask(scheduler2, progressHandler, bundle),
                                                                    0L, 2L, TimeUnit.SECONDS);
                                                        }
                                                    } catch (Exception e) {
                                                        // ignored
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {

                                    switch (type) {
                                        case 1:
                                            if (hasBytes(data, 1)) {
                                                checkResult = data[0] & 0xff;
                                            }
                                            break;
                                        case 2:
                                            if (hasBytes(data, 1)) {
                                                // restartTime is the shared static, so a frame with
                                                // no tag 2 record keeps the value from an earlier
                                                // frame. It is written during the record calls, so
                                                // the end call of the same frame already sees the
                                                // new value.
                                                restartTime = data[0] & 0xff;
                                            }
                                            break;

                                        default: break;
                                    }
                                }
                            }
                        });

                        break;
                    case 7:
                        // Eight bytes are the span parseErrorCode reads, from the header through
                        // the four value bytes.
                        if (readBytes.length < 8) {
                            Logger.error(logTag, "parseOTAFileCheckResultNotify type or length error!");
                            return;
                        }
                        int errorCodeEnd = parseErrorCode(readBytes);
                        // A success code produces no notice at all; only failures are reported,
                        // with the code as data.
                        if (errorCodeEnd != 100000) {
                            result = new OperationResult2();
                            result.mode = readBytes[0];
                            result.status = readBytes[1];

                            result.success = false;
                            result.data = errorCodeEnd;
                            ProtocolAPI.getInstance().receiveNotify(result);
                        }
                        break;
                    case 1:
                        // Exactly eleven bytes: the eight-byte error record, then a further record
                        // whose single value byte sits at index 10.
                        if (readBytes.length != 11) {
                            Logger.error(logTag, "parseCheckOTA type or length error!");
                            return;
                        }
                        result = new OperationResult2();
                        result.mode = readBytes[0];
                        result.status = readBytes[1];

                        int errorCodeC = parseErrorCode(Arrays.copyOfRange(readBytes, 0, 8));
                        Logger.info(logTag, "parseCheckOTA errorCode: " + errorCodeC);
                        if (errorCodeC == 100000) {
                            // Byte 10 is read unsigned and also stored in the global
                            // ProtocolParams.otaNewVersionExist. That global is written only when
                            // the code is 100000.
                            int otaNewVersionExist = readBytes[10] & 0xff;
                            ProtocolParams.otaNewVersionExist = otaNewVersionExist;
                            result.success = true;
                            result.data = otaNewVersionExist;
                        } else {
                            result.success = false;
                            result.data = errorCodeC;
                        }

                        ProtocolAPI.getInstance().receiveResponse(result);
                        break;
                    case 10:
                        // The frame is dropped only when all of these hold: the length is not 4,
                        // the length is above 3, byte 2 is 1 and byte 3 is 0. Frames of two or
                        // three bytes, and any other content, are notified as a success with data
                        // true.
                        if (readBytes.length != 4 && readBytes.length > 3
                                && (readBytes[2] == 1 && 0 == readBytes[3])) {
                            Logger.error(logTag, "parseDeviceOkNotify type or length error!");
                            return;
                        }
                        result = new OperationResult2();
                        result.mode = readBytes[0];
                        result.status = readBytes[1];

                        result.success = true;
                        result.data = true;
                        ProtocolAPI.getInstance().receiveNotify(result);
                        break;
                    case 8:
                        if (readBytes.length < 8) {
                            Logger.error(logTag, "parseCancelOTA type or length error!");
                            return;
                        }
                        // The cancel reply carries the code as data on both success and failure,
                        // unlike the group 43 setters.
                        int errorCode2 = parseErrorCode(readBytes);
                        result = new OperationResult2();
                        result.mode = readBytes[0];
                        result.status = readBytes[1];

                        if (errorCode2 == 100000) {
                            result.success = true;
                        } else {
                            result.success = false;
                        }
                        result.data = errorCode2;
                        ProtocolAPI.getInstance().receiveResponse(result);
                        break;
                    default:
                        break;
                }
                break;

            case 10:
                switch (readBytes[1]) {
                    case 13:
                        // The raw array itself is placed in msg.obj, not a copy, so the receiving
                        // handler sees the same bytes that parseData was given.
                        if (null != psiHandler) {
                            Logger.info(logTag, "parsePsiData");
                            Message msg = Message.obtain();
                            msg.what = 13;
                            msg.obj = readBytes;
                            psiHandler.sendMessage(msg);
                        }
                        // re-enable PSI upload
                        ProtocolAPI.getInstance();
                        Logger.info("ProtocolAPI", "psiUploadEnable");
                        // The same fixed five-byte command, logged as psiUploadEnable, follows
                        // every command 13 frame whether or not psiHandler is set. It is also sent
                        // for every command 14 frame.
                        ProtocolAPI.sendBytes(new byte[]{10, 14, 2, 1, 0});
                        break;

                    case 14:
                        ProtocolAPI.getInstance();
                        Logger.info("ProtocolAPI", "psiUploadEnable");
                        ProtocolAPI.sendBytes(new byte[]{10, 14, 2, 1, 0});
                        break;

                    default:
                        break;
                }
                // Group 10 returns instead of breaking. Nothing follows the outer switch, so both
                // end parseData the same way.
                return;
            default:
                return;
        }
    }

    /**
     * Reads the four-byte code that follows a record in bytes 2 and 3, returning -1 when byte 2 is
     * not 127, byte 3 is not 4 or the array is shorter than eight bytes. Bytes 2 and 3 are
     * compared before the length test, so callers pass at least four bytes, and the zero-padded
     * copies meet the length test.
     */
    private static int parseErrorCode(byte[] bytes) {
        int errorCodes;
        if ((127 != bytes[2]) || (4 != bytes[3]) || (bytes.length < 8)) {
            errorCodes = -1;
        } else {
            errorCodes = ByteUtil2.toInt(bytes[4],
                    bytes[5], bytes[6],
                    bytes[7]);
        }
        return errorCodes;
    }

    /**
     * Handles group 12. Command 1 reports an error code exactly like the group 43 setters. Command
     * 2 builds a LanguageInfo from up to three records. Any other command produces no result.
     */
    private static void parseLanguage(final byte[] readBytes) {
        OperationResult2 result;
        switch (readBytes[1]) {
            case 1:
                if (readBytes.length < 4) {
                    Logger.error(logTag, "parseLanguageSetter type or length error!");
                    return;
                }

                result = new OperationResult2();
                result.mode = readBytes[0];
                result.status = readBytes[1];

                // The frame is padded with zeros to eight bytes, so a four-byte reply still
                // reaches parseErrorCode and gives -1 unless byte 2 is 127.
                byte[] errorCodeT = Arrays.copyOfRange(readBytes, 0, 8);
                int errorCode = parseErrorCode(errorCodeT);
                Logger.info(logTag, "parseLanguageSetter errorCode: " + errorCode);
                if (errorCode == 100000) {
                    result.success = true;
                } else {
                    result.success = false;
                    result.data = errorCode;
                }

                ProtocolAPI.getInstance().receiveResponse(result);
                break;

            case 2:
                if (readBytes.length < 4) {
                    Logger.error(logTag, "parseLanguageGetter type or length error!");
                    return;
                }
                result = new OperationResult2();
                result.mode = readBytes[0];
                result.status = readBytes[1];

                String list = "";
                String currentLanguage = "";
                // The records are walked from index 2 in a fixed order: tag 1 for current language
                // text, tag 2 for a number, tag 3 for a comma-separated list. Each is optional,
                // but a tag seen out of that order ends the walk, leaving later fields at their
                // defaults.
                int unit = 0;
                int index = 2;

                // Index 2 always exists here, because the frame has at least four bytes.
                if (readBytes[index] == 1) {
                    currentLanguage = readTlvString(readBytes, index);
                    Logger.info(logTag, "cellphone language: " + currentLanguage);
                    // nextTlvIndex skips the header and the value. A record at index 2 with length
                    // 5 means the next record starts at 9, and -1 there makes isValidIndex fail
                    // below.
                    index = nextTlvIndex(readBytes, index);
                }

                if (isValidIndex(readBytes, index) && readBytes[index] == 2) {
                    unit = readTlvValue(readBytes, index);
                    Logger.info(logTag, "cellphone unit: " + unit);
                    index = nextTlvIndex(readBytes, index);
                }

                if (isValidIndex(readBytes, index) && readBytes[index] == 3) {
                    list = readTlvString(readBytes, index);
                }

                if (!TextUtils.isEmpty(list)) {
                    // A zero character and everything after it are cut off. This also removes any
                    // zero padding readTlvString adds when the length byte runs past the frame. A
                    // list beginning with a zero character is kept whole, because the index must
                    // be above 0.
                    int blankIndex = list.indexOf("\0");
                    if (blankIndex > 0) {
                        list = list.substring(0, blankIndex);
                    }
                    Logger.info(logTag, "support list: " + list);
                } else {
                    // null, not an empty string, marks a missing list. It skips the split loop, so
                    // the language list stays as LanguageInfo created it.
                    list = null;
                }

                LanguageInfo languageInfo = new LanguageInfo();
                languageInfo.setCurrentLanguage(currentLanguage);
                languageInfo.setUnit(unit);
                // Example: "en,zh,fr" adds en, then zh, each at its comma, and adds fr in the else
                // branch. "en," adds en, then stops because nothing follows the comma. ",en" first
                // adds an empty string, then en.
                while (null != list) {
                    int indexSplit = list.indexOf(",");
                    if (indexSplit != -1) {
                        languageInfo.addLanguageItem(list.substring(0, indexSplit));
                        // keep the rest after the comma
                        int startIndex = indexSplit + 1;
                        if (startIndex < list.length()) {
                            list = list.substring(startIndex, list.length());
                        } else {
                            break;
                        }
                    } else {
                        if (list == null) {
                            continue;
                        }
                        languageInfo.addLanguageItem(list);
                        break;
                    }
                }
                // Only logs the parsed items. The null check is needed because the list may never
                // have been filled.
                if (languageInfo.getLanguageList() != null) {
                    for (String str: languageInfo.getLanguageList()) {
                        Logger.info(logTag, str);
                    }
                }

                // The getter always reports success, even when no record matched and every field
                // kept its default.
                result.success = true;
                result.data = languageInfo;

                ProtocolAPI.getInstance().receiveResponse(result);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the text of the record at index, decoded as UTF-8, or null when the tag or length
     * byte is out of range or the length is negative. Example: tag at 2 with length 5 copies bytes
     * 4 to 8.
     */
    private static String readTlvString(final byte[] readBytes, int index) {
        if (!isValidIndex(readBytes, index) || !isValidIndex(readBytes, index + 1)) {
            return null;
        }

        int len = readBytes[index + 1];
        if (len < 0) {
            return null;
        }
        // copyOfRange pads with zeros when index + 2 + len passes the end of the array. An
        // overlong length therefore gives text ending in zero characters rather than throwing.
        byte[] listBytes = Arrays.copyOfRange(readBytes, index + 2, index + 2 + len);
        return new String(listBytes, Charset.forName("utf-8"));
    }

    /**
     * Returns the record at index as a 16-bit value, or -1 when the tag or length byte is out of
     * range. A length of 1 uses a zero high byte. A length of 2 reads high then low. Any other
     * length, or a value past the end, is converted from zero bytes.
     */
    private static int readTlvValue(final byte[] readBytes, int index) {
        if (!isValidIndex(readBytes, index) || !isValidIndex(readBytes, index + 1)) {
            return -1;
        }

        byte value1 = 0;
        byte value2 = 0;
        if (readBytes[index + 1] == 1 && index + 2 < readBytes.length) {
            value2 = readBytes[index + 2];
        } else if (readBytes[index + 1] == 2 && index + 3 < readBytes.length) {
            value1 = readBytes[index + 2];
            value2 = readBytes[index + 3];
        }

        return ByteUtil2.bytesToShort(value1, value2);
    }

    /**
     * Returns the start of the record after the one at index: the tag, the length byte and the
     * value, so index + length + 2. It returns -1 when the length byte is out of range. The length
     * is read signed.
     */
    private static int nextTlvIndex(final byte[] readBytes, int index) {
        if (index < 0 || !isValidIndex(readBytes, index + 1)) {
            return -1;
        }
        return index + readBytes[index + 1] + 2;
    }

    /**
     * True only for a non-null record holding at least count bytes. The record callbacks use it
     * before reading data[0] to data[count - 1].
     */
    private static boolean hasBytes(final byte[] data, int count) {
        return data != null && data.length >= count;
    }

    /**
     * Arrays shorter than three bytes are rejected whatever the index, as are negative and
     * past-the-end indexes. Each rejection writes a log line, so a walk that runs off the end logs
     * once per failed check.
     */
    private static boolean isValidIndex(final byte[] readBytes, int index) {
        if (readBytes == null || readBytes.length < 3
            || index < 0 || index >= readBytes.length) {
            Logger.info(logTag, "getStringValue invalid data");
            return false;
        }

        return true;
    }

    /**
     * Turns progress messages into OTA size notices on the main thread. When the reported
     * percentage reaches 100, it stops the scheduler and sends a delayed completion notice shaped
     * like the one parseData sends for a check result of 1.
     */
    final class ProgressHandler extends Handler {

        public ProgressHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            if (null == msg) {
                return;
            }
            // Only what 1000 is handled. Its bundle carries ratioT, a percentage, and totalSize;
            // any other code, and a missing bundle, are ignored.
            if (msg.what == 1000) {
                Bundle bundle = msg.getData();
                if (null != bundle) {
                    int ratioT = bundle.getInt("ratioT");
                    int totalSize = bundle.getInt("totalSize");
                    // At 100 or more, the scheduler is stopped and ratioT is clamped, so the size
                    // below never exceeds totalSize. After 500 ms, group 9 command 6 with data 1
                    // is notified, the same mode, status and data parseData sends for a check
                    // result of 1.
                    if (ratioT >= 100) {
                        TaskScheduler2 scheduler2 = TaskScheduler2.InstanceHolder.instance;
                        scheduler2.stop();
                        ratioT = 100;
                        progressHandler.postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                OperationResult2 result1 = new OperationResult2();
                                result1.mode = 9;
                                result1.status = 6;

                                result1.success = true;
                                result1.data = 0x01;
                                ProtocolAPI.getInstance().receiveNotify(result1);
                            }
                        }, 500L);
                    }
                    // Sent for every message, including the last one, and before the delayed
                    // completion notice runs. For example, ratioT 40 with totalSize 5000 reports
                    // 2000 received out of 5000.
                    OTASize otaSize = new OTASize();
                    OperationResult2 result = new OperationResult2();
                    result.mode = 9;
                    result.status = 5;

                    result.success = true;
                    otaSize.setPackageValidSize(totalSize);
                    otaSize.setReceivedFileSize(ratioT * totalSize / 100);
                    result.data = otaSize;
                    ProtocolAPI.getInstance().receiveNotify(result);
                }
            }
        }
    }
}
