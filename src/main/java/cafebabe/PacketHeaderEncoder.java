/*
 * Prefixes a payload with a compact header that describes two values: i, supplied by the caller,
 * and the payload length. Each value goes in a 4-bit nibble of the first byte, i high and length
 * low. A value of 13 or more is stored in its nibble as 13 or 14, with the remainder in extension
 * bytes after the first byte, i's extension before the length's. The result is the header followed
 * by an unchanged copy of the payload.
 */
package cafebabe;

public final class PacketHeaderEncoder {
    // Header nibbles: values from 13 take one extra byte (nibble 13), values from 269 two extra bytes (nibble 14).
    public static byte[] encodeWithHeader(byte[] bArr, int i) {
        if (bArr == null) {
            // A null payload yields the empty array from CommonUtils3, with no header.
            return CommonUtils3.emptyByteArray();
        }
        byte[] bArr2 = null;
        int length = bArr.length;
        // Nine branches cover every pairing of the small, one-byte and two-byte forms. For
        // example, i = 300 with a 20-byte payload gives 0xED, 0x00, 0x1F, 0x07, because 300-269 =
        // 31 and 20-13 = 7.
        if (i >= 269) {
            if (length >= 269) {
                bArr2 = new byte[5];
                // -18 is 0xEE, so both nibbles are 14. It is followed by two big-endian bytes for
                // i-269, then two for length-269.
                bArr2[0] = -18;
                int i2 = i - 269;
                bArr2[1] = (byte) (i2 >> 8);
                bArr2[2] = (byte) (i2 & 255);
                int i3 = length - 269;
                bArr2[3] = (byte) (i3 >> 8);
                bArr2[4] = (byte) (i3 & 255);
            } else if (length >= 13) {
                bArr2 = new byte[4];
                bArr2[0] = -19;
                int i4 = i - 269;
                bArr2[1] = (byte) (i4 >> 8);
                bArr2[2] = (byte) (i4 & 255);
                bArr2[3] = (byte) ((length - 13) & 255);
            } else {
                bArr2 = new byte[3];
                // 224 is 0xE0, so the low nibble carries the short length directly.
                bArr2[0] = (byte) (224 | length);
                int i5 = i - 269;
                bArr2[1] = (byte) (i5 >> 8);
                bArr2[2] = (byte) (i5 & 255);
            }
        } else if (i >= 13) {
            if (length >= 269) {
                bArr2 = new byte[4];
                bArr2[0] = -34;
                bArr2[1] = (byte) (i - 13);
                int i6 = length - 269;
                bArr2[2] = (byte) (i6 >> 8);
                bArr2[3] = (byte) (i6 & 255);
            } else if (length >= 13) {
                bArr2 = new byte[3];
                bArr2[0] = -35;
                bArr2[1] = (byte) (i - 13);
                bArr2[2] = (byte) (length - 13);
            } else {
                bArr2 = new byte[2];
                bArr2[0] = (byte) (208 | length);
                bArr2[1] = (byte) (i - 13);
            }
        } else if (length >= 269) {
            bArr2 = new byte[3];
            bArr2[0] = (byte) ((i << 4) | 14);
            int i7 = length - 269;
            bArr2[1] = (byte) (i7 >> 8);
            bArr2[2] = (byte) (i7 & 255);
        } else if (length >= 13) {
            bArr2 = new byte[2];
            bArr2[0] = (byte) ((i << 4) | 13);
            bArr2[1] = (byte) (length - 13);
        } else {
            bArr2 = new byte[1];
            // Smallest case: i = 2 with a 5-byte payload gives the single header byte 0x25.
            bArr2[0] = (byte) ((i << 4) | length);
        }
        byte[] bArr3 = new byte[(bArr2.length + length)];
        System.arraycopy(bArr2, 0, bArr3, 0, bArr2.length);
        System.arraycopy(bArr, 0, bArr3, bArr2.length, bArr.length);
        return bArr3;
    }
}
