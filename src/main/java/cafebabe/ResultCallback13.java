/*
 * Hooks for sending a request's JSON, receiving its response, and completion.
 */
package cafebabe;

import androidx.annotation.Nullable;

public interface ResultCallback13 {
    boolean onRequest(String url, byte[] jsonData);
    void onResponse(final String url, final int code, @Nullable byte[] responseData);
    void onComplete();
}
