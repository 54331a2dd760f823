/*
 * Checks an incoming frame's length fields and CRC, then answers by writing a reply frame through
 * DataHandleHelper. A frame has a four-byte head whose index 1 is the service id, a length field
 * at index 4, a payload of that length and two CRC bytes; formCcmpData builds replies in the same
 * layout. MDC frames get a fixed reply. D2D payloads are split on their first byte into a
 * broadcast reply, or a connect reply followed by a local broadcast event. The method is
 * synchronized on the class, so frames are handled one at a time.
 */
package cafebabe;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.spp.protocol.DataHandleHelper;

import java.util.Arrays;

/**
 * 处理协议消息
 */
public final class CcmpDataHandler {
    /**
     * 帧头
     */
    private static final byte FRAME_HEADER = 0x7F;

    /**
     * Service ID mdc
     */
    private static final byte SERVICE_ID_MDC = (byte) 0x80;

    /**
     * Service ID D2D
     */
    private static final byte SERVICE_ID_D2D = (byte) 0x82;

    /**
     * D2D广播业务服务域
     */
    private static final byte D2D_SERVICE_BROADCAST = (byte) 0x89;

    /**
     * D2D连接业务服务域
     */
    private static final byte D2D_SERVICE_CONNECT = (byte) 0x83;

    /**
     * D2D是否支持升级
     */
    private static final byte D2D_IS_SUPPORT_UPDATE = (byte) 0x84;

    /**
     * 处理ccmp数据
     *
     * @param value ccmp数据
     */
    public static synchronized void handleCcmpData(byte[] value) {
        // Below seven bytes there is no room for the four-byte head, a length byte and the two CRC
        // bytes.
        if (value.length < 7) {
            Logger5.error("ccmp data too small error!");
            return;
        }
        // 去除公参
        int ccmpLen = CcmpCodec.getLengthFieldSize(value, 4);
        // A negative size marks a bad length field; the upper bound keeps the field inside the
        // array.
        if (ccmpLen < 0 || ccmpLen > value.length - 4) {
            Logger5.error("CCMPDataHandleHelper", "ccmp data error!");
            return;
        }
        int ccmpValueLen = CcmpCodec.readLength(value, 4, ccmpLen);
        int beginIndex = 4 + ccmpLen;
        if (ccmpValueLen < 0 || ccmpValueLen > value.length - beginIndex) {
            Logger5.error("CCMPDataHandleHelper", "ccmp data error!");
            return;
        }
        int endIndex = beginIndex + ccmpValueLen;
        // The frame must end exactly two CRC bytes after the payload. For example, a one-byte
        // length field announcing 3 gives beginIndex 5 and endIndex 8, so only a 10-byte frame
        // passes.
        if (value.length != endIndex + 2) {
            Logger5.error("CCMPDataHandleHelper", "ccmp data error!");
            return;
        }
        if (CcmpCodec.checkCrc(value)) {
            byte[] services = Arrays.copyOfRange(value, beginIndex, endIndex);
            if (value[1] == SERVICE_ID_MDC) {
                // An MDC payload carries its own length field at index 4, so it needs at least
                // five bytes.
                if (services.length <= 4) {
                    Logger5.error("CCMPDataHandleHelper", "ccmp data error!");
                    return;
                }
                int len = CcmpCodec.getLengthFieldSize(services, 4);
                if (len < 0 || len > services.length - 4) {
                    Logger5.error("CCMPDataHandleHelper", "ccmp data error!");
                    return;
                }
                int valueLen = CcmpCodec.readLength(services, 4, len);
                int startLen = 4 + len;
                if (valueLen < 0 || valueLen > services.length - startLen) {
                    Logger5.error("CCMPDataHandleHelper", "ccmp data error!");
                    return;
                }
                byte[] businessData = Arrays.copyOfRange(services, startLen, startLen + valueLen);
                HexUtils.bytesToHex(businessData);
                DataHandleHelper helper = DataHandleHelper.getInstance();
                // The reply is a fixed byte sequence built from hex text; its middle part is a
                // length field for twelve bytes, followed by exactly those twelve bytes.
                byte[] replyData = HexUtils.hexToBytes("8281"
                        + CcmpCodec.byteToHex((byte) 0x02)
                        + "84"
                        + HexUtils.bytesToHex(CcmpCodec.encodeLength(12))
                        + HexUtils.bytesToHex(new byte[]{48, 48, 48, 48, 48, 48, 48, 48, 48, 48, 48, 48})
                        + "8681"
                        + CcmpCodec.byteToHex((byte) 0x00));
                // The reply is prefixed with its own encoded length, so formCcmpData puts that
                // length at index 4, where the parser expects it.
                helper.writeData(
                        formCcmpData(SERVICE_ID_MDC, concatBytes(CcmpCodec.encodeLength(replyData.length), replyData)));
            } else if (value[1] == SERVICE_ID_D2D) {
                if (services.length == 0) {
                    Logger5.error("CCMPDataHandleHelper", "ccmp data error!");
                    return;
                }
                if (services[0] == D2D_SERVICE_BROADCAST) { // D2D广播之后反馈是否支持升级
                    // Bytes 2 and 3 are read below, so a broadcast payload needs at least four
                    // bytes.
                    if (services.length < 4) {
                        Logger5.error("CCMPDataHandleHelper", "ccmp data error!");
                        return;
                    }
                    byte isSupportUpdate = services[2];
                    byte isSupportLearnPower = services[3];
                    DataHandleHelper helper = DataHandleHelper.getInstance();
                    // Each received capability byte is echoed back with a status byte after it:
                    // 0x80 when it equals 0x84 (first byte) or 0x82 (second byte), otherwise 0x81.
                    byte[] bizData = new byte[]{(byte) 0x8A,
                            D2D_IS_SUPPORT_UPDATE,
                            isSupportUpdate,
                            (isSupportUpdate == (byte) 0x84) ? (byte) 0x80 : (byte) 0x81,
                            isSupportLearnPower,
                            (isSupportLearnPower == (byte) 0x82) ? (byte) 0x80 : (byte) 0x81};
                    helper.writeData(
                            formCcmpData(SERVICE_ID_D2D, concatBytes(CcmpCodec.encodeLength(bizData.length), bizData)));
                } else if (services[0] == D2D_SERVICE_CONNECT) {
                    if (services.length < 2) {
                        Logger5.error("CCMPDataHandleHelper", "ccmp data error!");
                        return;
                    }
                    // The connect payload has a length field at index 1. The bound leaves at least
                    // one byte after index 1 + span, so the copy range below is never inverted.
                    int span = CcmpCodec.getLengthFieldSize(services, 1);
                    if (span < 0 || span > services.length - 2) {
                        Logger5.error("CCMPDataHandleHelper", "ccmp data error!");
                        return;
                    }
                    CcmpCodec.readLength(services, 1, span);
                    int bizDataStartIndex = 1 + span;
                    // The last payload byte is left out of the business data; for example, a
                    // five-byte payload with a one-byte length field yields bytes 2 and 3.
                    byte[] businessData = Arrays.copyOfRange(services, bizDataStartIndex, services.length - 1);
                    // 如果ManagerFacade为空的提示
                    if (ManagerFacade.manager == null) {
                        Logger5.error("manager is null! you need start Service first!");
                    } else {
                        Logger5.error("SPPCore", "this manager didn't support startOtaServer!");
                    }
                    DataHandleHelper helper = DataHandleHelper.getInstance();
                    // The reply is built from the inside out: business data plus three fixed
                    // bytes, then a 0x80 0x80 prefix, then its encoded length, then a leading
                    // 0x84, and finally the outer length added at the write.
                    byte[] content = concatBytes(businessData, new byte[]{(byte) 0x82, (byte) 0xFE, (byte) 0x36});
                    byte[] service = concatBytes(new byte[]{(byte) 0x80, (byte) 0x80}, content);
                    byte[] serviceWithLen = concatBytes(CcmpCodec.encodeLength(service.length), service);
                    byte[] bizData = new byte[serviceWithLen.length + 1];
                    bizData[0] = (byte) 0x84;
                    System.arraycopy(serviceWithLen, 0, bizData, 1, serviceWithLen.length);
                    helper.writeData(
                            formCcmpData(SERVICE_ID_D2D, concatBytes(CcmpCodec.encodeLength(bizData.length), bizData)));

                    // The reply is written before the 100 ms pause and the event is broadcast
                    // after it. An interrupt only shortens the pause; the event is still sent.
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        Logger5.error("CCMPDataHandleHelper", "InterruptedException");
                    }
                    Event event = new Event<>(7);
                    Intent intent = new Intent("KEY_ACTION");
                    intent.putExtra("KEY_EVENT", event);
                    LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(intent);
                }
            }
        } else {
            Logger5.error("CCMPDataHandleHelper", "ccmp data error!");
        }
    }

    /**
     * Builds a frame of 6 + data.length bytes: 0x7F, the service id, 0x80, 0x80, then data. The
     * last two bytes hold a CRC over everything before them, low byte first.
     */
    private static byte[] formCcmpData(byte serviceGroup, byte[] data) {
        byte[] ccmpData = new byte[6 + data.length];
        ccmpData[0] = FRAME_HEADER;
        ccmpData[1] = serviceGroup;
        ccmpData[2] = (byte) 0x80;
        ccmpData[3] = (byte) 0x80;
        System.arraycopy(data, 0, ccmpData, 4, data.length);
        int crc = CcmpCodec.computeCrc(ccmpData, ccmpData.length - 2);
        ccmpData[ccmpData.length - 2] = (byte) crc;
        ccmpData[ccmpData.length - 1] = (byte) (crc >>> 8);
        return ccmpData;
    }

    /**
     * When value1 is null it returns value2 itself rather than a copy; otherwise it returns a new
     * array holding value1 followed by value2.
     */
    private static byte[] concatBytes(byte[] value1, byte[] value2) {
        byte[] temp = null;
        if (value1 != null) {
            temp = new byte[value1.length + value2.length];
            System.arraycopy(value1, 0, temp, 0, value1.length);
            System.arraycopy(value2, 0, temp, value1.length, value2.length);
        } else {
            temp = value2;
        }
        return temp;
    }
}
