/*
 * Builds type-length-value byte packets with PacketBuilder: each element gets a one-byte type, a
 * header made by CommonLibUtils.long2Bytes from the value's length, and, when present, the value
 * bytes. The types used are 1 file name, 2 file size, 3 file digest, 4 zero position and 10
 * position. encodeFileInfo joins name, size and digest elements with mergeBytes, and
 * encodeZeroPosition joins a type-4 element with a type-10 element holding 0. The digest is the
 * SHA-256 of the file contents as lowercase hex.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.FileUtils;
import com.huawei.hilinkcomp.common.lib.utils.IoCloseUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * 构造tlv格式的数据
 */
public class TlvUtils {
    private static final String TAG = TlvUtils.class.getSimpleName();

    private TlvUtils() {
    }

    /**
     * 零点包
     *
     * @return byte[]
     */
    public static byte[] encodeZeroPosition() {
        PacketBuilder builder = new PacketBuilder();
        builder.setHeader(CommonLibUtils.long2Bytes(0L));
        // type 4: zero position packet
        byte[] typeBytes = {4};
        // The header length of 0 means this type-4 element carries no value; the position travels
        // in the type-10 element added next.
        builder.type = new byte[1];
        System.arraycopy(typeBytes, 0, builder.type, 0, 1);
        byte[] content = builder.getContent();
        FileLogger.writeLog(4, TAG, Logger.joinArgs("encodeReceive position:", 0L));
        // type 10: current position
        byte[] positionBytes = encodeLongTlv(0L, (byte) 10);
        return PacketBuilder.mergeBytes(content, positionBytes);
    }

    /**
     * file info
     *
     * @param filePath 文件全路径
     * @return byte[]
     * @throws UnsupportedEncodingException if UTF-8 is not supported
     */
    public static byte[] encodeFileInfo(String filePath) throws UnsupportedEncodingException {
        // When getFile returns null the name stays "" and the size 0; encodeString then returns
        // null, so nameBytes reaches mergeBytes as null.
        File file = FileUtils.getFile(filePath);
        long fileSize = 0L;
        String fileName = "";
        if (null != file) {
            fileName = file.getName();
            fileSize = file.length();
        }

        byte[] nameBytes = encodeString(fileName);
        // type 2: file size
        byte[] sizeBytes = encodeLongTlv(fileSize, (byte) 2);
        // For a missing or non-regular file, or a hashing error, md5 is null and the type-3
        // element gets a zero-length header and no value; for a readable file the 64-character hex
        // string gives a header length of 64.
        String md5 = getFileMd5(file);
        PacketBuilder builder = new PacketBuilder();
        if (null != md5) {
            builder.setExtraContent(md5.getBytes("UTF-8"));
            byte[] extraContent = builder.extraContent;
            // If the builder kept no value, the header length falls back to 0.
            if (extraContent == null) {
                extraContent = new byte[0];
            }
            builder.setHeader(CommonLibUtils.long2Bytes(extraContent.length));
        } else {
            builder.setHeader(CommonLibUtils.long2Bytes(0L));
        }
        // type 3: file digest
        byte[] typeBytes = {3};
        builder.type = new byte[1];
        System.arraycopy(typeBytes, 0, builder.type, 0, 1);
        FileLogger.writeLog(4, TAG, Logger.joinArgs("encodeMd5TypeLengthValue type:", (byte) 3));
        byte[] resultBytes = builder.getContent();
        FileLogger.writeLog(4, TAG, Logger.joinArgs("encodeTypeLengthValue value length:",
            null != resultBytes ? resultBytes.length : "md5 is null"));
        // Elements are joined in the order name, size, digest.
        return PacketBuilder.mergeBytes(PacketBuilder.mergeBytes(nameBytes, sizeBytes), resultBytes);
    }

    /**
     * Returns a type-1 element for a non-empty name, or null for an empty or null name or if UTF-8
     * encoding fails.
     */
    private static byte[] encodeString(String fileName) {
        byte[] result = null;
        try {
            if (!TextUtils.isEmpty(fileName)) {
                byte[] fileNameBytes = fileName.getBytes("UTF-8");
                // type 1: file name
                result = encodeBytesTlv(fileNameBytes, (byte) 1);
            }
        } catch (UnsupportedEncodingException exception) {
            FileLogger.writeLog(6, TAG, Logger.joinArgs("encodeTypeLengthValue UnsupportedEncodingException"));
        }
        return result;
    }

    private static byte[] encodeLongTlv(long longValue, byte type) {
        PacketBuilder builder = new PacketBuilder();
        // -1 works as a no-value marker and yields a zero-length element; any other value, 0
        // included, is carried as the long2Bytes output.
        if (longValue != -1L) {
            builder.setExtraContent(CommonLibUtils.long2Bytes(longValue));
            byte[] extraContent = builder.extraContent;
            if (extraContent == null) {
                extraContent = new byte[0];
            }
            builder.setHeader(CommonLibUtils.long2Bytes(extraContent.length));
        } else {
            builder.setHeader(CommonLibUtils.long2Bytes(0L));
        }
        byte[] typeBytes = {type};
        builder.type = new byte[1];
        System.arraycopy(typeBytes, 0, builder.type, 0, 1);
        FileLogger.writeLog(4, TAG, Logger.joinArgs("encodeTypeLengthValue type:", type));
        return builder.getContent();
    }

    /**
     * encodeByteToTypeLengthValue
     *
     * @param bytes bytes
     * @param type type
     * @return byte[]
     */
    public static byte[] encodeBytesTlv(byte[] bytes, byte type) {
        // Null or empty bytes give a zero-length element of the given type.
        PacketBuilder builder = new PacketBuilder();
        if (bytes != null && bytes.length > 0) {
            builder.setExtraContent(bytes);
            byte[] extraContent = builder.extraContent;
            if (extraContent == null) {
                extraContent = new byte[0];
            }
            builder.setHeader(CommonLibUtils.long2Bytes(extraContent.length));
        } else {
            builder.setHeader(CommonLibUtils.long2Bytes(0L));
        }
        byte[] header = builder.header;
        FileLogger.writeLog(4, TAG, Logger.joinArgs("encodeTypeLengthValue value length:",
            CommonLibUtils.bytes2Long(header != null && header.length == 8 ? header : new byte[8])));
        byte[] typeBytes = {type};
        builder.type = new byte[1];
        System.arraycopy(typeBytes, 0, builder.type, 0, 1);
        FileLogger.writeLog(4, TAG, Logger.joinArgs("encodeTypeLengthValue type:", type));
        return builder.getContent();
    }

    /**
     * encodeByteToTypeLengthValue
     *
     * @param type type
     * @return byte[]
     */
    public static byte[] encodeByteTlv(byte type) {
        // The element carries only the type and a zero-length header, with no value.
        PacketBuilder builder = new PacketBuilder();
        builder.setHeader(CommonLibUtils.long2Bytes(0L));
        byte[] typeBytes = {type};
        builder.type = new byte[1];
        System.arraycopy(typeBytes, 0, builder.type, 0, 1);
        return builder.getContent();
    }

    private static String getFileMd5(File file) {
        String value = null;
        if (file == null || !file.isFile()) {
            return value;
        }
        // 256 * 1024 = 262,144-byte read buffer; DigestInputStream feeds each chunk it reads into
        // the digest, so the loop body stays empty.
        byte[] buffer = new byte[256 * 1024];
        FileInputStream input = null;
        DigestInputStream digestInputStream = null;
        try {
            MessageDigest instance;
            instance = MessageDigest.getInstance("SHA-256");

            input = new FileInputStream(file);
            digestInputStream = new DigestInputStream(input, instance);
            // FileInputStream.read returns -1 at end of file, which ends the loop once every byte
            // has passed through the digest.
            while (digestInputStream.read(buffer) > 0) {
                // loop until all of the bytes are processed
            }
            byte[] md5 = digestInputStream.getMessageDigest().digest();
            // BigInteger(1, …) reads the digest as positive, and the width md5.length * 2 = 64
            // pads with leading zeros: a digest starting 0x00 0x0f prints as "000f…" instead of
            // losing those digits.
            BigInteger bigInt = new BigInteger(1, md5);
            value = String.format(Locale.ROOT, "%0" + (md5.length * 2) + "x", bigInt);
        } catch (IOException exception) {
            Logger.logError(TAG, "getFileMd5 error IOException");
        } catch (NoSuchAlgorithmException exception) {
            Logger.logError(TAG, "getFileMd5 error NoSuchAlgorithmException");
        } finally {
            IoCloseUtils.closeIo(digestInputStream, input);
        }
        return value;
    }
}
