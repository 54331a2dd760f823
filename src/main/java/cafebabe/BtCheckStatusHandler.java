/*
 * Sends three Bluetooth queries (BT information, device model, battery) and parses the frames that
 * come back. Each check method has BtDataParser build the command bytes into a list, then pushes
 * them through the current DataChannelManager channel, and records in checkStatus which query was
 * handed off. onBytesReceived checks the frame header and routes on byte 5. BT information and
 * battery replies are turned into JSON with Gson and passed to deviceResultCallback under codes
 * 888 and 889. Device-model replies only go to the parser.
 */
package cafebabe;

import com.google.gson.Gson;
import com.huawei.accessory.lite.devicemanager.commonAudioDevice.CheckStatusEnum;
import com.huawei.accessory.lite.protocol.mbb.BatteryPercent;

import java.util.ArrayList;

public class BtCheckStatusHandler extends BaseProtocolHandler {
    private final String TAG = BtCheckStatusHandler.class.getSimpleName();
    /**
     * Set after each send attempt: the query's status when the channel accepted the bytes,
     * otherwise CHECK_STATUS_NONE.
     */
    private CheckStatusEnum checkStatus = CheckStatusEnum.CHECK_STATUS_NONE;
    /**
     * Replaced by every battery reply; public, so callers can read the last parsed value.
     */
    public BatteryPercent batteryPercent = new BatteryPercent();

    @Override
    public final void checkBtInfo() {
        ArrayList<Byte> arrayList = new ArrayList<>();
        BtDataParser.buildBtInfoCommand(arrayList);
        if (checkBtStatus(arrayList)) {
            this.checkStatus = CheckStatusEnum.CHECK_STATUS_BT_INFO;
        } else {
            this.checkStatus = CheckStatusEnum.CHECK_STATUS_NONE;
        }
    }

    @Override
    public final void checkDeviceModel() {
        ArrayList<Byte> arrayList = new ArrayList<>();
        BtDataParser.buildDeviceModelCommand(arrayList);
        if (checkBtStatus(arrayList)) {
            this.checkStatus = CheckStatusEnum.CHECK_STATUS_DEVICE_MNODEL;
        } else {
            this.checkStatus = CheckStatusEnum.CHECK_STATUS_NONE;
        }
    }

    @Override
    public final void checkBattery() {
        ArrayList<Byte> arrayList = new ArrayList<>();
        BtDataParser.buildBatteryCommand(arrayList);
        if (checkBtStatus(arrayList)) {
            this.checkStatus = CheckStatusEnum.CHECK_STATUS_BATTERY;
        } else {
            this.checkStatus = CheckStatusEnum.CHECK_STATUS_NONE;
        }
    }

    @Override
    public final boolean onBytesReceived(byte[] bytes) {
        // A frame shorter than 6 bytes, or whose first byte is not 90, is refused with false. This
        // guard also keeps the reads of bytes[4] and bytes[5] in bounds.
        if (bytes.length < 6 || bytes[0] != 90) {
            return false;
        }
        Counters counters = new Counters();
        counters.successCount = bytes[4] & 255;
        counters.failCount = bytes[5] & 255;
        // Only a byte 4 of 1 or 43 leads to dispatch. For example, a frame {90, x, x, x, 1, 8,
        // ...} reaches the battery handler. Any other byte-4 value is ignored, yet the frame still
        // counts as handled and true is returned.
        int i = counters.successCount;
        if (i != 1) {
            if (i == 43) {
                dispatchCommand(counters.failCount, bytes);
            }
        } else {
            dispatchCommand(counters.failCount, bytes);
        }
        return true;
    }

    /**
     * Stores the parsed battery state, sends it as JSON with code 889 and an empty second field,
     * then returns the same object.
     */
    private BatteryPercent handleBattery(byte[] bytes) {
        this.batteryPercent = BtDataParser.parseBatteryPercent(bytes);
        String json = new Gson().toJson(this.batteryPercent);
        DeviceResult2 deviceResult = new DeviceResult2(889, "", json);
        deviceResultCallback.onDeviceResult(deviceResult);
        return this.batteryPercent;
    }

    /**
     * Command 7 is BT information, 8 is battery and 10 is device model. Other values do nothing.
     */
    private void dispatchCommand(int command, byte[] bytes) {
        if (command != 7) {
            if (command != 8) {
                if (command == 10) {
                    BtDataParser.parseDeviceModel(bytes);
                }
            } else {
                handleBattery(bytes);
            }
        } else {
            BtInformation2 btInformation = BtDataParser.parseBtInformation(bytes);
            String json = new Gson().toJson(btInformation);
            DeviceResult2 deviceResult = new DeviceResult2(888, "BTInformation", json);
            deviceResultCallback.onDeviceResult(deviceResult);
        }
    }

    public BtCheckStatusHandler(BytesReceiver bytesReceiver, DeviceResultCallback3 deviceResultCallback3) {
        super(bytesReceiver, deviceResultCallback3);
    }

    /**
     * Unboxes the command list into a byte array. Returns false when there is no current channel;
     * otherwise returns whatever the channel's handle returns.
     */
    private static boolean checkBtStatus(ArrayList<Byte> arrayList) {
        byte[] bytes = new byte[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            bytes[i] = arrayList.get(i).byteValue();
        }
        DataChannelManager instance = DataChannelManager.getInstance();
        PayloadHandler dataChannel4 = instance.currentChannel;
        if (dataChannel4 != null) {
            return dataChannel4.handle(bytes);
        }
        return false;
    }
}
