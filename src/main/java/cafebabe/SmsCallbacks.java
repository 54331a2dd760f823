/*
 * Two callbacks reporting whether an SMS send succeeded or failed.
 */
package cafebabe;

public interface SmsCallbacks {
    void onSmsFailed();

    void onSmsSent();
}
