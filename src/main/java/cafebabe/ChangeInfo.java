/*
 * Plain holder for a source and a target bound, each with integer left and top and float width and
 * height; toString prints all eight fields and nothing checks them against each other.
 */
package cafebabe;

public final class ChangeInfo {
    /**
     * 目标位置
     */
    public int targetLeft;
    public int targetTop;
    public float targetWidth;
    public float targetHeight;
    /**
     * 源位置
     */
    public int sourceLeft;
    public int sourceTop;
    public float sourceWidth;
    public float sourceHeight;

    @Override
    public final String toString() {
        return "ChangeInfo{"
                + "targetLeft=" + targetLeft
                + ", targetTop=" + targetTop
                + ", targetWidth=" + targetWidth
                + ", targetHeight=" + targetHeight
                + ", sourceLeft=" + sourceLeft
                + ", sourceTop=" + sourceTop
                + ", sourceWidth=" + sourceWidth
                + ", sourceHeight=" + sourceHeight
                + '}';
    }

}
