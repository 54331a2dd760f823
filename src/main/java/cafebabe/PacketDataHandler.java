package cafebabe;

/**
 * SPP packets that start with 0x89 or 0x8a (DataHandleHelper.onDataReceived, on its read thread).
 */
public final class PacketDataHandler {
    private PacketDataHandler() {
    }

    /**
     * Serves DataHandleHelper.onDataReceived for 0x89/0x8a packets. Their layout is not part of
     * the link or CCMP protocol this app parses, so the packet is logged and dropped.
     */
    public static void handleData(byte[] data) {
        if (data == null || data.length == 0) {
            Logger5.error("PacketDataHandler", "packet is empty");
            return;
        }
        Logger5.error("PacketDataHandler", "unsupported packet type " + HexUtils.bytesToHex(new byte[]{data[0]})
                + ", length " + data.length + ", dropped");
    }
}
