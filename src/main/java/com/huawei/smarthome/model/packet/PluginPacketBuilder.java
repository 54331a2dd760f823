/*
 * Builds a plugin request with the same 8-byte head, path and action options as
 * BasicPacketBuilder, followed by PLUGIN_OPTION. Then come the simcard value encoded as a text
 * option, a single 0xFF marker byte, and the UTF-8 bytes of pluginInfo. The total length is worked
 * out first from the same null and empty checks that later decide what gets copied, so the writes
 * end exactly at the end of the array. The fixed part is 8 + 12 + 5 + 10 = 34 bytes. With a null
 * encoder result and empty pluginInfo, the packet is 35 bytes, ending in the marker.
 */
package com.huawei.smarthome.model.packet;

import android.text.TextUtils;

import cafebabe.ByteBufferUtils;
import cafebabe.CoapOptionCodec;

import java.nio.charset.Charset;

/**
 * 组装插件报文
 */
public class PluginPacketBuilder {
    private static final byte[] PATH_OPTION = new byte[] {
            -69, 46, 119, 101, 108, 108, 45, 107, 110, 111, 119, 110
    };
    private static final byte[] ACTION_OPTION = new byte[] {
            4, 99, 111, 114, 101
    };
    private static final byte[] PLUGIN_OPTION = new byte[] {
            0x49, 0x73, 0x74, 0x3d, 0x70, 0x6c, 0x75, 0x67, 0x69, 0x6e
    };
    private static final byte[] END_MARKER = new byte[]{ (byte) 0xFF };
    private static final int HEADER_LENGTH = 4;
    private static final byte MAGIC = 84;
    private static final byte CODE = 1;
    private static final int MESSAGE_ID_LENGTH = 2;
    private static final int VERSION = 1;

    private PluginPacketBuilder() {
    }

    /**
     * 根据入参组装插件报文
     *
     * @param simcard value encoded into the request option
     * @param pluginInfo plugin info
     *
     * @return byte[] 报文
     */
    public static byte[] buildPluginPacket(String simcard, String pluginInfo) {
        // 前8字节为固定头部
        int totalLength = PATH_OPTION.length + HEADER_LENGTH + HEADER_LENGTH
                + ACTION_OPTION.length + PLUGIN_OPTION.length;
        // Uses the same encoder and the same 2041 argument that BasicPacketBuilder uses for the
        // device id.
        byte[] pluginBody = CoapOptionCodec.encodeTextOption(simcard, 2041);
        if (pluginBody != null) {
            totalLength += pluginBody.length;
        }
        // The marker is always counted and written, even when no payload follows it.
        totalLength += END_MARKER.length;
        byte[] pluginInfoByte = null;
        // TextUtils.isEmpty covers both null and empty strings, and either one leaves the payload
        // out.
        if (!TextUtils.isEmpty(pluginInfo)) {
            // The size comes from the UTF-8 byte count, not the character count. For example, "é"
            // adds 2 bytes.
            pluginInfoByte = pluginInfo.getBytes(Charset.forName("UTF-8"));
            totalLength += pluginInfoByte.length;
        }

        byte[] result = new byte[totalLength];
        result[0] = MAGIC;
        result[1] = CODE;
        int readPos = 0 + 1 + 1;
        byte[] bytes = ByteBufferUtils.toBytes(MESSAGE_ID_LENGTH);
        System.arraycopy(bytes, 0, result, readPos, MESSAGE_ID_LENGTH);
        int readPos2 = readPos + MESSAGE_ID_LENGTH;
        byte[] bytes2 = ByteBufferUtils.toBytes(VERSION + VERSION + VERSION + VERSION);
        System.arraycopy(bytes2, 0, result, readPos2, HEADER_LENGTH);
        int readPos3 = readPos2 + HEADER_LENGTH;
        System.arraycopy(PATH_OPTION, 0, result, readPos3, PATH_OPTION.length);
        int readPos4 = readPos3 + PATH_OPTION.length;
        System.arraycopy(ACTION_OPTION, 0, result, readPos4, ACTION_OPTION.length);
        int readPos5 = readPos4 + ACTION_OPTION.length;
        System.arraycopy(PLUGIN_OPTION, 0, result, readPos5, PLUGIN_OPTION.length);
        int readPos6 = readPos5 + PLUGIN_OPTION.length;
        if (pluginBody != null) {
            System.arraycopy(pluginBody, 0, result, readPos6, pluginBody.length);
            // The cursor moves only when the option was written, so the marker always comes
            // straight after the last option byte.
            readPos6 = readPos6 + pluginBody.length;
        }
        // option与payload之间的分隔标记
        System.arraycopy(END_MARKER, 0, result, readPos6, END_MARKER.length);
        readPos6 = readPos6 + END_MARKER.length;
        if (pluginInfoByte != null) {
            System.arraycopy(pluginInfoByte, 0, result, readPos6, pluginInfoByte.length);
        }
        return result;
    }
}
