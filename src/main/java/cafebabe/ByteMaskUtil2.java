package cafebabe;

public class ByteMaskUtil2 {
    // XORs every byte whose index has its bit set in the mask.
    public static void xorBytes(byte[] data, byte key, long bitMask) {
        for (int i = 0; i < data.length; i++) {
            // Java masks a long shift count to six bits, so index 64 tests bit 0 again. Applying
            // twice restores the data.
            if (!((bitMask & (1L << i)) == 0)) {
                data[i] = (byte) (data[i] ^ key);
            }
        }
    }
}
