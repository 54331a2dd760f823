package cafebabe;

/**
 * Single callback reporting an error as an int and two strings.
 */
public interface ErrorListener {
    void onError(int i, String str, String str2);
}
