/*
 * Callback contract: errors and events take two strings, info takes one.
 */
package cafebabe;

public interface StatusNotifier {
    void notifyError(String str, String str2);

    void notifyEvent(String str, String str2);

    void notifyInfo(String str);
}
