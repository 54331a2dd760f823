/*
 * Listener for state changes, disconnection, packet progress and failures reported with an int and
 * two strings.
 */
package cafebabe;

public interface BleStateListener {
    void onDisconnected();

    void onFailure(int i, String str, String str2);

    void onPacketProgress(int i);

    void onStateChanged(boolean z);
}
