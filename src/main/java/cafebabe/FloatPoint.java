package cafebabe;

/**
 * Encapsulates 2 floating point values
 */
public final class FloatPoint extends ObjectPool.Poolable {
    /**
     * pool of recyclable FloatPoint instances
     */
    private static ObjectPool<FloatPoint> POOL = ObjectPool.create(256, new FloatPoint((byte) 0));

    static {
        // Growth factor for when the pool runs out, as interpreted by ObjectPool.
        POOL.growthFactor = 0.5f;
    }

    /** x-value of the point */
    public float x;

    /** y-value of the point */
    public float y;

    /**
     * 创建新的可回收实例
     *
     * @return 新的FloatPoint实例
     */
    @Override
    protected ObjectPool.Poolable newInstance() {
        return new FloatPoint((byte) 0);
    }

    /**
     * Returns an instance of FloatPoint with the given x and y value.
     *
     * @param x 横坐标
     * @param y 纵坐标
     * @return FloatPoint
     */
    public static FloatPoint obtain(float x, float y) {
        // Pooled instances are reused, so both coordinates are overwritten to drop stale values.
        FloatPoint new2 = POOL.acquire();
        new2.x = x;
        new2.y = y;
        return new2;
    }

    /**
     * FloatPoint
     *
     */
    public FloatPoint() {
    }

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * A pooled point at (0, 0).
     */
    public static FloatPoint obtain() {
        return obtain(0f, 0f);
    }

    /**
     * A pooled copy of the given point.
     */
    public static FloatPoint obtain(FloatPoint copy) {
        return obtain(copy.x, copy.y);
    }

    /**
     * 将实例回收到对象池
     *
     * @param commitId 要回收的实例
     */
    public static void recycle(FloatPoint commitId) {
        // The caller must not use the instance after releasing it, because obtain may hand it out
        // again.
        POOL.release(commitId);
    }

    /**
     * constructor (additional byte parameter) to be able to initialize `x` and `y` as objects
     *
     * @param p byte
     */
    private FloatPoint(byte p) {
        // Used for the pool template and for newInstance.
        super();
        x = 0f;
        y = 0f;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        } else if (this == obj) {
            return true;
        } else if (obj instanceof FloatPoint) {
            FloatPoint floatPoint = (FloatPoint) obj;
            // Exact float comparison. Both coordinates must match.
            return this.x == floatPoint.x && this.y == floatPoint.y;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        // For example, x 1.5 and y 2 give "1.5x2.0".
        return x + "x" + y;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(this.x) ^ Float.floatToIntBits(this.y);
    }
}
