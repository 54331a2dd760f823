/*
 * Builds a fixed-layout request as a byte array and sizes the array before writing anything into
 * it. It writes two fixed bytes, a 2-byte field and a 4-byte field, then three constant option
 * sequences. Last comes the device id, encoded by CoapOptionCodec as a text option. With the
 * constant arrays of 12, 5 and 17 bytes, the device part starts at offset 8 + 34 = 42.
 */
package com.huawei.smarthome.model.packet;

import cafebabe.ByteBufferUtils;
import cafebabe.CoapOptionCodec;

/**
 * 组装获取授权码报文
 */
public class BasicPacketBuilder {
    private static final byte[] PATH_OPTION = new byte[] {
            -69, 46, 119, 101, 108, 108, 45, 107, 110, 111, 119, 110
    };
    private static final byte[] ACTION_OPTION = new byte[] {
            4, 99, 111, 114, 101
    };
    private static final byte[] LOCAL_CONTROL_OPTION = new byte[] {
            77, 2, 115, 116, 61, 108, 111, 99, 97, 108, 67, 111, 110, 116, 114, 111, 108
    };
    /**
     * Counted twice in totalLength. One count covers MAGIC, CODE and the 2-byte message id at
     * offsets 0–3, and the other covers the 4-byte field at offsets 4–7.
     */
    private static final int HEADER_LENGTH = 4;
    private static final byte MAGIC = 84;
    private static final byte CODE = 1;
    private static final int MESSAGE_ID_LENGTH = 2;
    private static final int VERSION = 1;

    private BasicPacketBuilder() {
    }

    /**
     * 根据入参组装获取授权码报文
     *
     * @param deviceId 设备id
     * @return byte[] 报文
     */
    public static byte[] buildPacket(String deviceId) {
        // 前8字节为固定头部
        int totalLength = PATH_OPTION.length + HEADER_LENGTH + HEADER_LENGTH
                + ACTION_OPTION.length + LOCAL_CONTROL_OPTION.length;
        // If the encoder returns null, the packet ends right after the last constant option, 42
        // bytes long.
        byte[] deviceIdPayload = CoapOptionCodec.encodeTextOption(deviceId, 2041);
        if (deviceIdPayload != null) {
            totalLength += deviceIdPayload.length;
        }
        byte[] result = new byte[totalLength];
        result[0] = MAGIC;
        result[1] = CODE;
        int readPos = 0 + 1 + 1;
        // The constant 2 itself is converted. Only its first MESSAGE_ID_LENGTH bytes are copied to
        // offsets 2–3, so toBytes must return at least that many bytes or arraycopy throws.
        byte[] bytes = ByteBufferUtils.toBytes(MESSAGE_ID_LENGTH);
        System.arraycopy(bytes, 0, result, readPos, MESSAGE_ID_LENGTH);
        int readPos2 = readPos + MESSAGE_ID_LENGTH;
        // VERSION added four times gives 4. Its first HEADER_LENGTH bytes fill offsets 4–7.
        byte[] bytes2 = ByteBufferUtils.toBytes(VERSION + VERSION + VERSION + VERSION);
        System.arraycopy(bytes2, 0, result, readPos2, HEADER_LENGTH);
        int readPos3 = readPos2 + HEADER_LENGTH;
        byte[] bArr = PATH_OPTION;
        System.arraycopy(bArr, 0, result, readPos3, bArr.length);
        int readPos4 = readPos3 + PATH_OPTION.length;
        byte[] bArr2 = ACTION_OPTION;
        System.arraycopy(bArr2, 0, result, readPos4, bArr2.length);
        int readPos5 = readPos4 + ACTION_OPTION.length;
        byte[] bArr3 = LOCAL_CONTROL_OPTION;
        System.arraycopy(bArr3, 0, result, readPos5, bArr3.length);
        int readPos6 = readPos5 + LOCAL_CONTROL_OPTION.length;
        // Matches the null check used when sizing, so the array is filled exactly to its length.
        if (deviceIdPayload != null) {
            System.arraycopy(deviceIdPayload, 0, result, readPos6, deviceIdPayload.length);
        }
        return result;
    }
}
