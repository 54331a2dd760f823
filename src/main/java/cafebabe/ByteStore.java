/*
 * Holds a byte buffer with a count of used bytes; both constructors allocate a 1024-byte array,
 * and count starts at zero.
 */
package cafebabe;

/**
 * 字节缓存
 */
public final class ByteStore {
    /**
     * 缓存数据
     */
    byte[] buffer;

    /**
     * 最大容量
     */
    private int capacity = 1024;

    /**
     * 当前缓存值
     */
    int count;

    /**
     * 初始化
     */
    public ByteStore() {
        count = 0;
        buffer = null;
        capacity = 1024;
        buffer = new byte[capacity];
    }

    /**
     * 初始化
     *
     * @param flag 未使用
     */
    public ByteStore(byte flag) {
        capacity = 1024;
        buffer = new byte[1024];
    }
}
