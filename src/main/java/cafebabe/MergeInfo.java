/*
 * Carries the scale factors and target position used for a merge effect, set once through the
 * constructor.
 */
package cafebabe;

/**
 * 融合信息
 *
 */
public final class MergeInfo {
    /**
     * Scale abscissa property.
     */
    public float scaleX;

    /***
     * Scale coordinate property.
     */
    public float scaleY;

    /**
     * Target horizontal coordinate property.
     */
    public float targetX;

    /**
     * Target vertical coordinate property.
     */
    public float targetY;

    public MergeInfo(float scaleX, float scaleY, float targetX, float targetY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.targetX = targetX;
        this.targetY = targetY;
    }

    @Override
    public final String toString() {
        return "MergeInfo{" + "scaleX=" + this.scaleX
            + ", scaleY=" + this.scaleY
            + ", targetX=" + this.targetX
            + ", targetY=" + this.targetY
            + '}';
    }
}
