/*
 * Builds CoAP-style option bytes. The first header byte holds the option number in its high nibble
 * and the value length in its low nibble. A nibble is set to 13 or 14 when its value needs one or
 * two extension bytes, which hold the value minus 13 or minus 269. encodeOption picks one of three
 * header builders by option number, each builder picks the length form by value length, and the
 * value bytes are appended after the header. encodeTextOption and encodeTextValue feed UTF-8
 * strings into this layout; encodeTextValue uses a fixed two-byte extended option number.
 */
package cafebabe;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CoapOptionCodec {
    private static final Object logTag = "CoapCommon";

    // Prefixes the UTF-8 value with a fixed option header; values longer than 16 bytes are rejected
    public static byte[] encodeTextValue(String str) {
        if (str == null) {
            return CompatUtil2.emptyByteArray();
        }
        int length = str.getBytes(Charset.forName("UTF-8")).length;
        if (length > 16) {
            return CompatUtil2.emptyByteArray();
        }
        byte[] encoded;
        byte[] header;
        // From 13 bytes on, the length needs one extension byte. 0xED (-19) sets the nibbles to 14
        // and 13, and the last header byte holds length minus 13, so 16 bytes gives 3.
        if (length >= 13) {
            header = new byte[4];
            encoded = new byte[length + 4];
            header[0] = -19;
            header[1] = 6;
            header[2] = -25;
            header[3] = (byte) (length - 13);
        } else {
            header = new byte[3];
            encoded = new byte[length + 3];
            // Below 13 the length fits the low nibble, and 224 (0xE0) sets the option nibble to
            // 14, so length 5 gives 0xE5.
            header[0] = (byte) (length | 224);
            header[1] = 6;
            header[2] = -25;
        }
        System.arraycopy(header, 0, encoded, 0, header.length);
        System.arraycopy(str.getBytes(Charset.forName("UTF-8")), 0, encoded, header.length, length);
        return encoded;
    }

    // Builds an option header sized to the option number and value length, followed by the value
    public static byte[] encodeOption(byte[] bArr, int i) {
        if (bArr == null) {
            return CompatUtil2.emptyByteArray();
        }
        int length = bArr.length;
        byte[] combinedHeader;
        if (i >= 269) {
            combinedHeader = buildLongOptionHeader(i, length);
        } else if (i >= 13) {
            combinedHeader = buildMediumOptionHeader(i, length);
        } else {
            combinedHeader = buildShortOptionHeader(i, length);
        }
        byte[] extendedHeader = new byte[combinedHeader.length + length];
        System.arraycopy(combinedHeader, 0, extendedHeader, 0, combinedHeader.length);
        System.arraycopy(bArr, 0, extendedHeader, combinedHeader.length, length);
        return extendedHeader;
    }

    // Option number extended by two bytes (offset 269)
    private static byte[] buildLongOptionHeader(int optionId, int valueLength) {
        byte[] byteHeader;
        if (valueLength >= 269) {
            byteHeader = new byte[5];
            byteHeader[0] = -18;
            byteHeader[1] = (byte) ((optionId - 269) >> 8);
            byteHeader[2] = (byte) ((optionId - 269) & 255);
            byteHeader[3] = (byte) ((valueLength - 269) >> 8);
            byteHeader[4] = (byte) ((valueLength - 269) & 255);
        } else if (valueLength >= 13) {
            byteHeader = new byte[4];
            byteHeader[0] = -19;
            byteHeader[1] = (byte) ((optionId - 269) >> 8);
            byteHeader[2] = (byte) ((optionId - 269) & 255);
            byteHeader[3] = (byte) ((valueLength - 13) & 255);
        } else {
            byteHeader = new byte[3];
            byteHeader[0] = (byte) (valueLength | 224);
            byteHeader[1] = (byte) ((optionId - 269) >> 8);
            byteHeader[2] = (byte) ((optionId - 269) & 255);
        }
        return byteHeader;
    }

    // Option number extended by one byte (offset 13)
    private static byte[] buildMediumOptionHeader(int optionId, int valueLength) {
        byte[] byteHeader;
        if (valueLength >= 269) {
            byteHeader = new byte[4];
            byteHeader[0] = -34;
            byteHeader[1] = (byte) (optionId - 13);
            byteHeader[2] = (byte) ((valueLength - 269) >> 8);
            byteHeader[3] = (byte) ((valueLength - 269) & 255);
        } else if (valueLength >= 13) {
            byteHeader = new byte[3];
            byteHeader[0] = -35;
            byteHeader[1] = (byte) (optionId - 13);
            byteHeader[2] = (byte) ((valueLength - 13) & 255);
        } else {
            byteHeader = new byte[2];
            byteHeader[0] = (byte) (valueLength | 208);
            byteHeader[1] = (byte) (optionId - 13);
        }
        return byteHeader;
    }

    /**
     * Unlike encodeOption, an empty string yields an empty array rather than a header-only option.
     */
    public static byte[] encodeTextOption(String str, int i) {
        if (str == null || str.length() == 0) {
            return CompatUtil2.emptyByteArray();
        }
        return encodeOption(str.getBytes(StandardCharsets.UTF_8), i);
    }

    // Option number fits in the first byte's high nibble
    private static byte[] buildShortOptionHeader(int optionId, int valueLength) {
        // Reached only for optionId below 13, so the shift stays within the high nibble. Option 11
        // with 300 bytes gives 0xBE, 0, 31.
        byte[] byteHeader;
        if (valueLength >= 269) {
            byteHeader = new byte[3];
            byteHeader[0] = (byte) (optionId << 4 | 14);
            byteHeader[1] = (byte) ((valueLength - 269) >> 8);
            byteHeader[2] = (byte) ((valueLength - 269) & 255);
        } else if (valueLength >= 13) {
            byteHeader = new byte[2];
            byteHeader[0] = (byte) (optionId << 4 | 13);
            byteHeader[1] = (byte) ((valueLength - 13) & 255);
        } else {
            byteHeader = new byte[1];
            byteHeader[0] = (byte) (optionId << 4 | valueLength);
        }
        return byteHeader;
    }

    /**
     * Only the low four bits of length survive, so length 20 gives 0x64 (100) and 16 gives 0x60.
     */
    public static byte buildHeaderByte(int length) {
        return (byte) (96 | (byte) (length & 15));
    }
}
