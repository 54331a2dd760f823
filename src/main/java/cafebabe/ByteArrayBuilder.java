/*
 * Collects bytes from successive append calls into a growable array and returns an exact-length
 * copy through toByteArray. The public size field counts the bytes written so far and marks where
 * data ends and spare capacity begins in the internal buffer.
 */
package cafebabe;

public final class ByteArrayBuilder {

    /**
     * 数据大小
     */
    public int size = 0;

    /**
     * 初始化长度
     */
    private int initialSize = 1024;

    /**
     * 数据存储
     */
    private byte[] buffer = null;

    ///////////////////////////////////////////////////////////////////////////
    // 公共方法区域
    ///////////////////////////////////////////////////////////////////////////

    public ByteArrayBuilder() {
        buffer = new byte[1024];
    }

    public ByteArrayBuilder(int initialSize) {
        this.initialSize = initialSize;
        buffer = new byte[initialSize];
    }

    /**
     * 追加数据
     *
     * @param buffer 数据
     * @param length 长度
     */
    public final void append(byte[] buffer, int length) {
        // Zero or negative lengths are ignored, so size never decreases.
        if (length <= 0) {
            return;
        }

        if (this.buffer.length - size < length) {
            // New capacity is the old length plus the incoming length, doubled: a 1024-byte buffer
            // holding 1000 bytes that receives 100 more grows to (1024 + 100) << 1 = 2248. Only
            // the first length bytes of the source are copied.
            byte[] newBuffer = new byte[(this.buffer.length + length) << 1];
            System.arraycopy(this.buffer, 0, newBuffer, 0, this.size);
            System.arraycopy(buffer, 0, newBuffer, this.size, length);
            this.buffer = newBuffer;
        } else {
            System.arraycopy(buffer, 0, this.buffer, this.size, length);
        }

        this.size += length;
    }

    /**
     * 获取所有数据
     *
     * @return byte[] 所有的数据
     */
    public final byte[] toByteArray() {
        // An empty builder returns a fresh zero-length array, never the internal buffer.
        if (size <= 0) {
            return new byte[0];
        }
        byte[] result = new byte[size];
        System.arraycopy(this.buffer, 0, result, 0, this.size);
        return result;
    }
}
