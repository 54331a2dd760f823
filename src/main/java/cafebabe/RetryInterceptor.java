/*
 * OkHttp interceptor that repeats a request while its status falls outside 200–299, then returns
 * whatever the last attempt produced.
 */
package cafebabe;

import java.io.IOException;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

class RetryInterceptor implements Interceptor {
    private static final String TAG = RetryInterceptor.class.getSimpleName();

    RetryInterceptor() {
        Logger.info(TAG, "construction");
    }

    @Override
    public Response intercept(Interceptor.Chain interceptorChain) throws IOException {
        if (interceptorChain == null) {
            return null;
        }
        Request request = interceptorChain.request();
        Response proceed = interceptorChain.proceed(request);
        if (proceed == null) {
            return null;
        }
        // Retry up to three times while the response is not successful
        int retryCount = 0;
        // Because retryCount stops at 3, a request is sent at most four times; for example 503,
        // 503, 503, 503 returns the fourth 503, while 503 then 200 returns the 200 after one
        // retry.
        while (!(proceed.code() >= 200 && proceed.code() < 300)) {
            if (retryCount < 3) {
                retryCount++;
                // Each rejected response is closed before the next attempt so that its connection
                // is released.
                proceed.close();
                proceed = interceptorChain.proceed(request);
            } else {
                return proceed;
            }
        }
        return proceed;
    }
}
