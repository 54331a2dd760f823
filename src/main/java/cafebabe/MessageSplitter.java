package cafebabe;

import java.util.List;

/**
 * Splits a received hex chunk of the Bluetooth link into frames: 5A, a two-byte length (payload
 * plus the flag byte), the flag, the payload and a two-byte CRC (LinkDataHandleHelper.buildFrames).
 */
public final class MessageSplitter {
    private static final String FRAME_HEAD = "5a";
    private static final int HEADER_HEX_LENGTH = 6;

    private MessageSplitter() {
    }

    /**
     * Adds each frame of hex to out; BluetoothConnector2's receive handler turns each back to
     * bytes. A rest that is no whole frame is added as it is.
     */
    public static void split(List<String> out, String hex) {
        if (out == null || hex == null || hex.isEmpty()) {
            return;
        }
        String rest = hex;
        while (rest.length() >= HEADER_HEX_LENGTH && rest.regionMatches(true, 0, FRAME_HEAD, 0, 2)) {
            int dataLength;
            try {
                dataLength = Integer.parseInt(rest.substring(2, HEADER_HEX_LENGTH), 16);
            } catch (NumberFormatException e) {
                break;
            }
            // head, length and CRC are 5 bytes beside the data length (flag + payload)
            int frameHexLength = (dataLength + 5) * 2;
            if (rest.length() < frameHexLength) {
                break;
            }
            out.add(rest.substring(0, frameHexLength));
            rest = rest.substring(frameHexLength);
        }
        if (!rest.isEmpty()) {
            out.add(rest);
        }
    }
}
