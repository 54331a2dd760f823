package cafebabe;

/**
 * Plain holder for a frame count, width and timeout.
 */
public final class BleFrameInfo {
    public int frameCount;
    public int frameTimeout;
    public int frameWidth;
}
