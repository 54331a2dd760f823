package cafebabe;

/**
 * Stand-in for the app's hidden class table. The callers name a class of their own code only
 * through an encoded key (a character, an offset and a length) and reach its members by
 * reflection; that encoding hides the app's own names from a reader, so it is not decoded here.
 * Every lookup fails, and each caller takes its own failure path.
 */
public final class ClassResolver {
    private ClassResolver() {
    }

    /**
     * Looks up the class behind an encoded key.
     *
     * @param key first character of the encoded key
     * @param offset offset of the key in the table
     * @param length length of the key
     * @return never returns
     * @throws UnsupportedOperationException always: the encoded reference is not decoded
     */
    public static Object resolve(char key, int offset, int length) {
        throw new UnsupportedOperationException("encoded class reference (" + (int) key + ", " + offset + ", "
            + length + ") is not decoded");
    }
}
