package cafebabe;

import com.huawei.accessory.lite.protocol.mbb.BatteryPercent;
import com.huawei.perrier.ota.spp.protocol.main.LinkDataHandleHelper;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

/**
 * Request frames and reply parsing of the headset link protocol BtCheckStatusHandler speaks: a
 * frame is 0x5a, two length bytes, flag 0, service id, command id, type-length-value items and two
 * CRC bytes (LinkDataHandleHelper.buildFrames). Service 1 command 7 is the device information,
 * 8 the battery levels, 10 the device model.
 */
final class BtDataParser {
    private static final Charset UTF_8 = Charset.forName("utf-8");

    private BtDataParser() {
    }

    static void buildBtInfoCommand(List<Byte> out) {
        addFrame(CoapPayloads.buildAttributeRequest(), out);
    }

    static void buildDeviceModelCommand(List<Byte> out) {
        addFrame(new byte[]{1, 10, 1, 0}, out);
    }

    static void buildBatteryCommand(List<Byte> out) {
        addFrame(CoapPayloads.buildCapabilityRequest(), out);
    }

    private static void addFrame(byte[] value, List<Byte> out) {
        for (byte[] payload : LinkDataHandleHelper.getInstance().buildFrames(value).payloads) {
            for (byte b : payload) {
                out.add(b);
            }
        }
    }

    /**
     * The service/command bytes and items of a whole frame, without header and CRC.
     */
    private static byte[] content(byte[] frame) {
        return Arrays.copyOfRange(frame, 4, Math.max(4, frame.length - 2));
    }

    private static String text(byte[] data) {
        return (data == null || data.length == 0) ? null : new String(data, UTF_8);
    }

    /**
     * Item 2 holds the left, right and case levels; the lowest known one (255 = unknown) is the
     * minimum.
     */
    static BatteryPercent parseBatteryPercent(byte[] frame) {
        final BatteryPercent percent = new BatteryPercent();
        ByteUtil2.readTlv(2, content(frame), new DataCallback2() {
            @Override
            public void onDataReceived(int type, byte[] data, boolean end) {
                if (end || type != 2 || data.length < 3) {
                    return;
                }
                int[] levels = new int[3];
                int min = 255;
                for (int i = 0; i < 3; i++) {
                    levels[i] = data[i] & 0xff;
                    min = Math.min(min, levels[i]);
                }
                percent.setArrayBattery(levels);
                percent.setMinBattery(min);
            }
        });
        percent.setTimestamp(System.currentTimeMillis());
        return percent;
    }

    /**
     * Item 1 of the model reply is the model name.
     */
    static String parseDeviceModel(byte[] frame) {
        final String[] model = new String[1];
        ByteUtil2.readTlv(2, content(frame), new DataCallback2() {
            @Override
            public void onDataReceived(int type, byte[] data, boolean end) {
                if (!end && type == 1) {
                    model[0] = text(data);
                }
            }
        });
        return model[0];
    }

    /**
     * Items as in the device version reply: 1 name, 3 hardware version, 4 software version,
     * 5 serial number, 6 product model, 15 OTA package name.
     */
    static BtInformation2 parseBtInformation(byte[] frame) {
        final BtInformation2 info = new BtInformation2();
        ByteUtil2.readTlv(2, content(frame), new DataCallback2() {
            @Override
            public void onDataReceived(int type, byte[] data, boolean end) {
                if (end) {
                    return;
                }
                switch (type) {
                    case 1:
                        info.device_name = text(data);
                        break;
                    case 3:
                        info.device_version = text(data);
                        break;
                    case 4:
                        info.device_soft_version = text(data);
                        break;
                    case 5:
                        info.device_sn = text(data);
                        break;
                    case 6:
                        info.device_model = text(data);
                        break;
                    case 15:
                        info.deviceOtaPackageName = text(data);
                        break;
                    default:
                        break;
                }
            }
        });
        return info;
    }
}
