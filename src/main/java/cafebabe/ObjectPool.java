package cafebabe;

/**
 * A pool of reusable chart objects (points, animation jobs): acquire hands out a stored instance
 * and release takes one back, so drawing code allocates no new objects per frame.
 *
 * @param <T> the pooled type
 */
public final class ObjectPool<T extends ObjectPool.Poolable> {
    private static int nextPoolId = 0;

    /**
     * Share of the capacity that is created anew when the pool runs empty (0..1).
     */
    public float growthFactor = 1.0f;

    private final int poolId;

    private final T template;

    private int capacity;

    private Object[] objects;

    private int top = -1;

    private ObjectPool(int capacity, T template) {
        if (capacity <= 0) {
            throw new IllegalArgumentException("Object pool must be instantiated with a capacity greater than 0");
        }
        this.capacity = capacity;
        this.template = template;
        this.objects = new Object[capacity];
        this.poolId = nextPoolId;
        refill(1.0f);
    }

    /**
     * A pool of the given capacity, filled with new instances made by the template.
     */
    public static synchronized <T extends Poolable> ObjectPool<T> create(int capacity, T template) {
        ObjectPool<T> pool = new ObjectPool<>(capacity, template);
        nextPoolId++;
        return pool;
    }

    private void refill(float share) {
        int count = (int) (capacity * share);
        if (count < 1) {
            count = 1;
        } else if (count > capacity) {
            count = capacity;
        }
        for (int i = 0; i < count; i++) {
            objects[i] = template.newInstance();
        }
        top = count - 1;
    }

    /**
     * A stored instance; when none is left, a share of the capacity is made anew first.
     */
    @SuppressWarnings("unchecked")
    public synchronized T acquire() {
        if (top == -1 && growthFactor > 0.0f) {
            refill(growthFactor);
        }
        if (top == -1) {
            return (T) template.newInstance();
        }
        T result = (T) objects[top];
        objects[top] = null;
        result.owner = Poolable.NO_OWNER;
        top--;
        return result;
    }

    /**
     * Takes an instance back. An instance already in a pool is refused.
     */
    public synchronized void release(T object) {
        if (object.owner != Poolable.NO_OWNER) {
            if (object.owner == poolId) {
                throw new IllegalArgumentException("The object passed is already stored in this pool!");
            }
            throw new IllegalArgumentException("The object to recycle already belongs to poolId " + object.owner
                + ".  Object cannot belong to two different pool instances simultaneously!");
        }
        top++;
        if (top >= objects.length) {
            Object[] larger = new Object[capacity * 2];
            System.arraycopy(objects, 0, larger, 0, objects.length);
            objects = larger;
            capacity = larger.length;
        }
        object.owner = poolId;
        objects[top] = object;
    }

    public int getPoolCapacity() {
        return objects.length;
    }

    public int getPoolCount() {
        return top + 1;
    }

    /**
     * An object that can be kept in an ObjectPool.
     */
    public abstract static class Poolable {
        static final int NO_OWNER = -1;

        int owner = NO_OWNER;

        /**
         * A new instance of the same kind, used to fill the pool.
         */
        protected abstract Poolable newInstance();
    }
}
