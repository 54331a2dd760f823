/*
 * Renders a byte array as lowercase hex for logging.
 */
package cafebabe;

public final class HexDump {
    /**
     * Writes at most i bytes as two hex digits each, separated by spaces, with a line break after
     * every 32nd byte, and more than 16 bytes start on a new line. A cut-off dump ends with the
     * total length: 40 bytes with i = 20 give a leading break, 20 pairs and " .. 40 bytes".
     */
    public static String toHexString(byte[] bArr, int i) {
        if (bArr == null) {
            return "null";
        }
        if (i > bArr.length) {
            i = bArr.length;
        }
        StringBuilder sb = new StringBuilder();
        if (16 < i) {
            sb.append(StringUtil.lineSeparator());
        }
        for (int i2 = 0; i2 < i; i2++) {
            sb.append(String.format("%02x", Integer.valueOf(bArr[i2] & 255)));
            if (31 == (i2 & 31)) {
                sb.append(StringUtil.lineSeparator());
            } else {
                sb.append(' ');
            }
        }
        if (i < bArr.length) {
            sb.append(" .. ");
            sb.append(bArr.length);
            sb.append(" bytes");
        }
        return sb.toString();
    }
}
