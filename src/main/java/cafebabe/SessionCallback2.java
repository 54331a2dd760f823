/*
 * Adapts an OkHttp Callback to RequestCallback2. A response is passed on as its status code and
 * full body bytes, and a failure as -1 with an empty body, so the callback never receives a null
 * body.
 */
package cafebabe;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

final class SessionCallback2 implements Callback {
        final RequestCallback2 callback;

        SessionCallback2(RequestCallback2 callback) {
            this.callback = callback;
        }

        @Override
        public final void onFailure(Call call, IOException exception) {
            // The empty array stays in place if the UTF-8 lookup fails, so the callback still gets
            // a non-null body.
            byte[] bArr = new byte[0];
            try {
                bArr = "".getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                FileLogger.writeLog(5, "ExHttpClient", FileLogger.joinArgs("get response encoding error "));
            }
            this.callback.onRequestFailure(-1, bArr);
        }

        @Override
        public final void onResponse(Call call, Response response) throws IOException {
            byte[] bytes = null;
            // bytes() reads the entire body into memory. A missing response or body gives an empty
            // array, and a missing response also reports code -1.
            if (!(response == null || response.body() == null)) {
                bytes = response.body().bytes();
            }
            if (bytes == null) {
                bytes = "".getBytes("UTF-8");
            }
            this.callback.onRequestSuccess(response != null ? response.code() : -1, bytes);
        }
    }
