package cafebabe;

/**
 * Holds the answer of a payment-app call (PayResultCallback sets it from the result screen).
 */
public final class AuthHelper {
    public volatile String payResult;

    /**
     * Told when a task started through the payment app needs its loading view closed or has
     * started.
     */
    public interface AuthCallback {
        default void dismissLoading() {
        }

        default void onAuthStart() {
        }
    }
}
