package cafebabe;

/**
 * Plain holder for a frame count and frame dimensions.
 */
public final class BleFrameInfo {
    public int frameCount;
    public int frameHeight;
    public int frameWidth;
}
