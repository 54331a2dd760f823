/*
 * Builds binary tagged packets describing this device. buildPacket starts each known packet with
 * its tag byte followed by eight 255 bytes. For tag 161, appendField then adds the device model
 * under tag 176 and the current MAC under tag 177.
 */
package cafebabe;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * 用户信息工具类
 */
public final class UserInfoPacker {
    /**
     * 下载路径
     */
    public static final String DOWNLOAD_PATH = "mnt" + File.separator
            + "sdcard" + File.separator + "Huawei/SmartHome/download";

    /**
     * 根据标签构建数据包
     *
     * @param tag     标签
     * @param context 上下文
     * @return 返回byte
     */
    public static byte[] buildPacket(int tag, Context context) {
        // Any tag other than 160 or 161 leaves the buffer null, so callers get null back.
        byte[] buffer = null;
        switch (tag) {
            case 160:
                buffer = new byte[] {CommonLibUtils.int2OneByte(160)};
                byte[] notUse = new byte[8];
                Arrays.fill(notUse, CommonLibUtils.int2OneByte(255));
                buffer = CommonLibUtils.byteMerger(buffer, notUse);
                break;
            case 161:
                buffer = new byte[] {CommonLibUtils.int2OneByte(161)};
                notUse = new byte[8];
                Arrays.fill(notUse, CommonLibUtils.int2OneByte(255));
                buffer = CommonLibUtils.byteMerger(buffer, notUse);

                String deviceMode = Build.MODEL;
                buffer = appendField(buffer, deviceMode, 176);
                String mac = CommonLibUtils.getCurrentMAC(context);
                buffer = appendField(buffer, mac, 177);
                break;
            default:
                break;
        }

        return buffer;
    }

    /**
     * Appends the tag byte. A non-empty field then adds the long2Bytes encoding of its UTF-8 byte
     * count, followed by those bytes, so "ab" adds the length 2 and two bytes. A null or empty
     * field gets eight zero bytes and no value.
     */
    private static byte[] appendField(byte[] buffer, String field, int tag) {
        byte[] buff;
        byte[] value = new byte[0];
        byte[] tagbit = new byte[] {CommonLibUtils.int2OneByte(tag)};
        buffer = CommonLibUtils.byteMerger(buffer, tagbit);
        if (!TextUtils.isEmpty(field)) {
            int valueLen = 0;
            try {
                // Length is counted in UTF-8 bytes, not characters, so it matches the value bytes
                // appended below.
                valueLen = field.getBytes("UTF-8").length;
            } catch (UnsupportedEncodingException exception) {
                Logger3.writeLog(5, "WifiUserInfo", Logger3.joinArgs("get length UnsupportedEncodingException"));
            }

            byte[] valueLenBuffer = CommonLibUtils.long2Bytes(valueLen);
            buffer = CommonLibUtils.byteMerger(buffer, valueLenBuffer);
            try {
                value = field.getBytes("UTF-8");
            } catch (UnsupportedEncodingException exception) {
                Logger3.writeLog(5, "WifiUserInfo", Logger3.joinArgs("get value of bytes UnsupportedEncodingException"));
            }
            buff = CommonLibUtils.byteMerger(buffer, value);
        } else {
            byte[] notUse = new byte[8];
            buff = CommonLibUtils.byteMerger(buffer, notUse);
        }
        return buff;
    }
}
