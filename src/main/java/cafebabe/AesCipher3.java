/*
 * Builds AES lookup tables once at class load and uses them to turn a 16-byte key into round keys
 * ordered for decryption. The static initializer must fill sBox first, because invSBox and the te
 * tables are indexed by its outputs; rcon is filled last. expandKey runs the forward key schedule
 * and hands the words to buildRoundKeys, which reverses their order and passes the inner round
 * keys through InvMixColumns. splitBits is a separate helper that cuts an int into 2-bit fields.
 */
package cafebabe;

public final class AesCipher3 {
    static final byte[] sBox = new byte[256];
    static final byte[] invSBox = new byte[256];

    /**
     * For any byte b, te0[sBox[b]] is the InvMixColumns column of b, with coefficients 14, 9, 13
     * and 11 from the high byte down; te1 to te3 hold the same word rotated right by 8, 16 and 24
     * bits.
     */
    static final int[] te0 = new int[256];
    static final int[] te1 = new int[256];
    static final int[] te2 = new int[256];
    static final int[] te3 = new int[256];

    /**
     * Holds one constant per key-schedule step in the top byte, so at most 10 rounds can be
     * expanded.
     */
    static final int[] rcon = new int[10];

    // Generate S-Box substitution tables.
    static {
        // pAntilog visits every nonzero field element by repeated multiplication by 3 while qLog
        // tracks its inverse. The 255 passes end when pAntilog returns to 1.
        byte pAntilog = 1;
        byte qLog = 1;
        while (true) {
            pAntilog = (byte) ((((pAntilog & 0x80) != 0 ? 0x1B : 0) ^ (pAntilog << 1)) ^ pAntilog);
            qLog = (byte) (qLog ^ (qLog << 1));
            qLog = (byte) (qLog ^ (qLog << 2));
            qLog = (byte) (qLog ^ (qLog << 4));
            qLog = (byte) (qLog ^ ((qLog & 0x80) != 0 ? 0x09 : 0));

            int u = qLog & 0xff;

            sBox[pAntilog & 0xff] = (byte) (qLog ^ 0x63 ^ (u << 1 | u >> 7) ^ (u << 2 | u >> 6) ^
                    (u << 3 | u >> 5) ^ (u >> 4 | u << 4));
            if ((pAntilog & 0xff) == 0x01) {
                break;
            }
        }
        // Zero has no inverse and is never reached by the loop, so its entry is set directly.
        sBox[0x00] = 0x63;

        // Generate inverse S-Box table and InvMixColumns lookup tables.
        for (int i = 0; i < 256; i++) {
            int s = sBox[i] & 0xff;

            invSBox[s] = (byte) i;

            int x2 = i << 1;
            if (x2 >= 0x100) {
                x2 ^= 0x11B;
            }
            int x4 = x2 << 1;
            if (x4 >= 0x100) {
                x4 ^= 0x11B;
            }
            int x8 = x4 << 1;
            if (x8 >= 0x100) {
                x8 ^= 0x11B;
            }

            int x9 = x8 ^ i;
            int d = (x2 ^ x4 ^ x8) << 24 | x9 << 16 | (x9 ^ x4) << 8 | (x9 ^ x2);

            // Indexed by s rather than i, so the lookup te0[sBox[b]] in buildRoundKeys yields the
            // InvMixColumns column of b itself.
            te0[s] = d;
            te1[s] = (d << 24) | (d >>> 8);
            te2[s] = (d << 16) | (d >>> 16);
            te3[s] = (d << 8)  | (d >>> 24);
        }

        // Generate round constants used by the key schedule.
        rcon[0x00] = 0x01000000;
        int y = 0x01;
        for (int i = 1; i < 10; i++) {
            y <<= 1;
            if (y >= 0x100) {
                y ^= 0x11B;
            }
            rcon[i] = y << 24;
        }
    }

    /**
     * Requires a 16-byte key and rounds from 1 to 10. Each of the rounds schedule steps reads one
     * rcon entry, and buildRoundKeys fails with zero rounds. Returns 4 * (rounds + 1) words.
     */
    static int[] expandKey(byte[] key, int rounds) throws IllegalArgumentException {
        if (key.length != 16) {
            throw new IllegalArgumentException();
        }
        int[] w = new int[4 * (rounds + 1)];

        int i = 0;
        int j = 0;
        while (j < 4) {
            int v = key[i++] << 8;
            v = (v | (key[i++] & 0xff)) << 8;
            v = (v | (key[i++] & 0xff)) << 8;
            w[j++] = v | (key[i++] & 0xff);
        }
        int k = 0;
        int remaining = 0;
        for (int n = 4; n < w.length; n++) {
            int v = w[n - 1];
            // Every fourth word, counted down by remaining, gets RotWord, SubWord and the next
            // rcon before being XORed with the word four places back.
            if (remaining == 0) {
                v = (sBox[(v >>> 16) & 0xff] << 24) |
                        ((sBox[(v >>> 8) & 0xff] & 0xff) << 16) |
                        ((sBox[v & 0xff] & 0xff) << 8) |
                        (sBox[(v >>> 24) & 0xff] & 0xff);
                v ^= rcon[k++];
                remaining = 4;
            }
            w[n] = w[n - 4] ^ v;
            remaining--;
        }
        return buildRoundKeys(key, w, rounds);
    }

    // Reverses the key schedule and applies InvMixColumns to the inner round keys.
    private static int[] buildRoundKeys(byte[] key, int[] w, int rounds) throws IllegalArgumentException {
        if (key.length != 16) {
            throw new IllegalArgumentException();
        }
        int k = 4;
        int[] ret = new int[4 * (rounds + 1)];

        // Output runs from the last round key back to the original key. For rounds = 10, ret[0..3]
        // = w[40..43]; each pass reads four words and steps n back by 7, a net of 4; ret[36..39]
        // ends as w[0..3].
        int n = 4 * rounds;
        ret[0x00] = w[n++];
        ret[0x01] = w[n++];
        ret[0x02] = w[n++];
        ret[0x03] = w[n];

        n -= 7;
        for (int i = 1; i < rounds; i++) {
            int w0 = w[n++];
            ret[k++] = te0[sBox[(w0 >>> 24)] & 0xff] ^
                    te1[sBox[(w0 >>> 16) & 0xff] & 0xff] ^
                    te2[sBox[(w0 >>> 8) & 0xff] & 0xff] ^
                    te3[sBox[w0 & 0xff] & 0xff];

            int w1 = w[n++];
            ret[k++] = te0[sBox[(w1 >>> 24)] & 0xff] ^
                    te1[sBox[(w1 >>> 16) & 0xff] & 0xff] ^
                    te2[sBox[(w1 >>> 8) & 0xff] & 0xff] ^
                    te3[sBox[w1 & 0xff] & 0xff];

            int w2 = w[n++];
            ret[k++] = te0[sBox[(w2 >>> 24)] & 0xff] ^
                    te1[sBox[(w2 >>> 16) & 0xff] & 0xff] ^
                    te2[sBox[(w2 >>> 8) & 0xff] & 0xff] ^
                    te3[sBox[w2 & 0xff] & 0xff];

            int w3 = w[n
                    ];
            ret[k++] = te0[sBox[(w3 >>> 24)] & 0xff] ^
                    te1[sBox[(w3 >>> 16) & 0xff] & 0xff] ^
                    te2[sBox[(w3 >>> 8) & 0xff] & 0xff] ^
                    te3[sBox[w3 & 0xff] & 0xff];

            n -= 7;
        }
        ret[k++] = w[n++];
        ret[k++] = w[n++];
        ret[k++] = w[n++];
        ret[k] = w[n];
        return ret;
    }

    /**
     * Returns one array per byte of i, least significant byte first, each holding that byte's
     * 2-bit fields low bits first. For example, i = 0xE4 gives ret[0] = {0, 1, 2, 3} and zeros
     * elsewhere.
     */
    public static byte[][] splitBits(int i) {
        byte[][] ret = new byte[4][];
        for (int j = 0; j < 4; ++j) {
            int shifted = i >>> (j << 3);
            ret[j] = new byte[] {
                    (byte) (shifted & 3),
                    (byte) (shifted >> 2 & 3),
                    (byte) (shifted >> 4 & 3),
                    (byte) (shifted >> 6 & 3)
            };
        }
        return ret;
    }
}
