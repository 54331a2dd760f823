/*
 * Point with double coordinates that is reused through a shared ObjectPool. The pool is created
 * with 64 and a template point, and its growth factor is set to 0.5. obtain takes a point from the
 * pool and sets x and y, recycle returns it, and newInstance lets the pool create fresh points.
 */
package cafebabe;

public final class PointD extends ObjectPool.Poolable {
    private static ObjectPool<PointD> POOL;

    static {
        ObjectPool create = ObjectPool.create(64, new PointD());
        POOL = create;
        create.growthFactor = 0.5f;
    }

    public double x;
    public double y;

    public static PointD obtain(double x, double y) {
        PointD point = POOL.acquire();
        point.x = x;
        point.y = y;
        return point;
    }

    public static void recycle(PointD point) {
        POOL.release(point);
    }

    @Override
    protected final ObjectPool.Poolable newInstance() {
        return new PointD();
    }

    private PointD() {
        this.x = 0.0d;
        this.y = 0.0d;
    }

    @Override
    public final String toString() {
        return new StringBuilder("MPPointD, x: ").append(this.x).append(", y: ").append(this.y).toString();
    }
}
