package cafebabe;

/**
 * Link parameters of the earphone SPP protocol. maxPacketSize, maxWindowSize and timeout come
 * from the device's link-parameter answer; maxFrameLength is the frame size outgoing commands are
 * split by (20 bytes, the size the framing code is written for); otaNewVersionExist is the
 * device's answer to the OTA version check.
 */
public final class ProtocolParams {
    public static int maxFrameLength = 20;

    public static int maxPacketSize;

    public static int maxWindowSize;

    public static int timeout;

    public static int otaNewVersionExist;

    private ProtocolParams() {
    }
}
