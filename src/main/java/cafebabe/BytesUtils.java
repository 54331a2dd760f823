/*
 * Byte-array helpers: one XORs two equal-length arrays into a new array. The other shifts every
 * byte of an array in place and returns that same array.
 */
package cafebabe;

/**
 * Byte数组计算工具
 */
public final class BytesUtils {
    static byte[] xorBytes(final byte[] left, final byte[] right) {
        if (left == null || right == null) {
            throw new NullPointerException("left or right must not be null.");
        } else if (left.length == right.length) {
            byte[] result = new byte[left.length];
            for (int i = 0; i < left.length; i++) {
                // Each byte is XORed on its own, so 0x0F ^ 0xFF gives 0xF0. The int result of ^ is
                // narrowed back to a byte.
                result[i] = (byte) (left[i] ^ right[i]);
            }
            return result;
        } else {
            throw new IllegalArgumentException("left and right must be the same length.");
        }
    }

    static byte[] shiftBytes(final byte[] bytes, final int shift) {
        if (bytes != null) {
            for (int index = 0; index < bytes.length; index++) {
                // A negative shift moves bits left, a positive one moves them right
                if (shift < 0) {
                    bytes[index] = (byte) (bytes[index] << (-shift));
                } else {
                    // >> works on the sign-extended byte, so 0x80 shifted right by 1 gives 0xC0,
                    // not 0x40.
                    bytes[index] = (byte) (bytes[index] >> shift);
                }
            }
            // The caller's array is changed and returned as is; no copy is made.
            return bytes;
        }
        throw new NullPointerException("bytes must not be null.");
    }
}
