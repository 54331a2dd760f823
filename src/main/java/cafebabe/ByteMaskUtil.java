package cafebabe;

/**
 * 字节掩码异或操作工具类
 */
public final class ByteMaskUtil {
    /**
     * 字节掩码异或操作.
     * 掩码<pre>mask</pre>中第i位为1时，字节数组<pre>original</pre>的第i个元素与<pre>key</pre>异或.
     *
     * @param original 原始的字节数组
     * @param key 异或使用的字节
     * @param mask 掩码
     */
    public static void xorByMask(byte[] original, byte key, long mask) {
        int len = original.length;
        for (int i = 0; i < len; i++) {
            // Bit i of mask selects element i. E.g. mask 0b101 XORs elements 0 and 2 in place.
            long bitAndOperationResult = (1L << i) & mask;
            if (bitAndOperationResult != 0) {
                original[i] ^= key;
            }
        }
    }
}
