/*
 * Hides a short byte sequence inside a 1024-byte buffer whose byte 0 holds the sequence length,
 * and recovers such sequences. packBytesWithNoise mirrors the byte order, rotates bits and fills
 * the rest of the buffer with pseudo-random bytes; getRealData applies the same mirrored rotation
 * again, which restores the original bytes. packBytes only reverses the order and adds no noise.
 * The default input for getRealData and the hex text for loadHexKey come from static no-argument
 * methods invoked by reflection on a class obtained from ClassResolver.
 */
package cafebabe;

public class KeyDataProvider {
    private static final String TAG = KeyDataProvider.class.getSimpleName();
    /**
     * Seed of the linear congruential sequence used for noise. It is shared by all calls, so each
     * call continues where the previous one stopped, and the long wraps on overflow.
     */
    private static long randomSeed = 1;


    /**
     * Only static methods are offered, so no instances are created.
     */
    private KeyDataProvider() {
    }

    public static byte[] getRealData(byte[] bytes) {
        try {
            int i;
            // A null or empty argument is replaced by the byte array returned from a reflective
            // static call.
            if (bytes == null || bytes.length == 0) {
                try {
                    bytes = (byte[]) ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("\u0299\u0399", new Class[0])
                            .invoke(null, new Object[0]);
                } catch (Throwable e) {
                    // Exceptions thrown inside the invoked method arrive wrapped, so their cause
                    // is rethrown to surface the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The length is a signed byte, so a first byte above 127 gives a negative size and new
            // byte[] throws NegativeArraySizeException. For a length of 3, the payload is read
            // from indices 22, 30 and 38.
            int realDataLen = bytes[0];
            byte[] dest = new byte[realDataLen];
            // payload byte i is stored at index (i + length) * 8 - 2
            for (i = 0; i < realDataLen; i++) {
                dest[i] = bytes[(i + realDataLen) * 8 - 2];
            }
            // swap mirrored bytes while rotating their bits back
            for (i = 0; i < realDataLen / 2; i++) {
                // Position i receives the mirror byte rotated right by 3 bits, and the mirror
                // receives the old byte at i rotated left by 3. With an odd length, the middle
                // byte is neither moved nor rotated.
                byte temp = dest[i];
                // Masking with 255 drops the sign extension of the byte, so the shift brings in
                // zeros.
                dest[i] = (byte) ((dest[(realDataLen - 1) - i] & 7 & 255) << 5 |
                        ((dest[(realDataLen - 1) - i] & 248) & 255) >>> 3);
                dest[(realDataLen - 1) - i] = (byte) ((((temp & 224) & 255) >>> 5) | (
                        (31 & temp) << 3));
            }
            return dest;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static byte[] packBytes(byte[] sDes) {
        // Accepts 1 to 64 bytes. At 64, the last payload index is (63 + 64) * 8 - 2 = 1014, which
        // fits inside the 1024-byte buffer. Anything else yields QuickMenuHelper.emptyByteArray().
        if (sDes != null && sDes.length != 0 && sDes.length <= 64) {
            byte[] buffer = ByteBufferUtils.createBytes(1024);
            // Reverses the caller's array in place, with no bit rotation, unlike
            // packBytesWithNoise.
            for (int i = 0; i < sDes.length / 2; i++) {
                byte temp = sDes[i];
                sDes[i] = sDes[(sDes.length - 1) - i];
                sDes[(sDes.length - 1) - i] = temp;
            }
            // payload byte i is stored at index (i + length) * 8 - 2
            for (int i2 = 0; i2 < sDes.length; i2++) {
                buffer[((i2 + sDes.length) * 8) - 2] = sDes[i2];
            }
            // The length goes to index 0; payload indices start at 6 (index 0, length 1), so they
            // never overlap it.
            buffer[0] = (byte) sDes.length;
            return buffer;
        }
        return QuickMenuHelper.emptyByteArray();
    }

    public static byte[] packBytesWithNoise(byte[] sDes) {
        if (sDes != null && sDes.length != 0 && sDes.length <= 64) {
            byte[] buffer = ByteBufferUtils.createBytes(1024);
            for (int i = 0; i < sDes.length / 2; i++) {
                byte temp = sDes[i];
                // The same swap-and-rotate that getRealData applies. Doing it twice gives back the
                // original bytes, which is how getRealData recovers them. The caller's array is
                // modified in place.
                sDes[i] = (byte) ((sDes[(sDes.length - 1) - i] & 7) << 5 | (sDes[(sDes.length - 1) - i] & 248) >> 3);
                sDes[(sDes.length - 1) - i] = (byte) ((temp & 31) << 3 | (224 & temp) >> 5);
            }
            // Every buffer byte is filled from the sequence first, then overwritten at the payload
            // positions and at index 0. Once the seed wraps negative, (randomSeed / 514) % 255 can
            // be negative, which gives a negative byte.
            for (int i2 = 0; i2 < 1024; i2++) {
                randomSeed = (randomSeed * 1103515245) + 12345;
                buffer[i2] = (byte) ((int) ((randomSeed / 514) % 255));
            }
            for (int i3 = 0; i3 < sDes.length; i3++) {
                buffer[((i3 + sDes.length) * 8) - 2] = sDes[i3];
            }
            buffer[0] = (byte) sDes.length;
            return buffer;
        }
        return QuickMenuHelper.emptyByteArray();
    }

    public static byte[] loadHexKey() {
        try {
            String hexKey;
            try {
                // Reflective static call that returns the key as hex text; as in getRealData, a
                // wrapped exception is unwrapped to its cause.
                hexKey = (String) ((Class) ClassResolver.resolve('\u296f', 33, 11))
                        .getMethod("\u056c\u03f3", new Class[0])
                        .invoke(null, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // HexUtils.hexToBytes turns that text into the returned bytes.
            return HexUtils.hexToBytes(hexKey);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original throwable
        // propagates unchanged. The RuntimeException return type lets callers write throw
        // rethrow(...), which tells the compiler the path ends there.
        throw (T) thrown;
    }

    static {
        // Runs once at class initialisation, before any method here can be used, by invoking
        // another static no-argument method on the same resolved class. A failure escapes the
        // initializer and leaves the class unusable.
        try {
            try {
                ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("\u0299\u0406", new Class[0])
                        .invoke(null, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
