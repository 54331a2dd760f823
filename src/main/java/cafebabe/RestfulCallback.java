/*
 * Relays the outcome of an enqueued OkHttp call to a RequestCallback2 by posting to
 * RestfulService2's main-thread handler. A transport failure is logged with code -2 and delivered
 * as onRequestFailure(-2, ""). A response is reduced to its HTTP status and body text. If
 * StringUtils.isTooManyChar flags the body, a CallbackRunnable3 is posted with false, -1 and an
 * empty body; otherwise the traffic is logged and one is posted with true, the status and the
 * body.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.utils.StringUtils;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

final class RestfulCallback implements Callback {
    final Request request;

    final RequestCallback2 callback;

    RestfulCallback(Request request, RequestCallback2 callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException ex) {
        HttpUrl path = request.url();
        RestfulService2.logTraffic(-2, "doRequestException");
        if (null == RestfulService2.mainHandler) {
            return;
        }
        RestfulService2.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                callback.onRequestFailure(-2, "");
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        HttpUrl path = request.url();
        // These stay -1 and "" when the response or its body is null, so the callback then sees -1
        // with an empty body.
        int errorCode = -1;
        String body = "";

        if (null != response) {
            errorCode = response.code();
            if (null != response.body()) {
                // An IOException while reading the body is reported as a transport failure.
                try {
                    body = response.body().string();
                } catch (IOException ex) {
                    onFailure(call, ex);
                    return;
                }
            }
        }

        // A flagged body is neither logged nor passed on, so the callback learns only of failure
        // code -1.
        if (StringUtils.isTooManyChar(body)) {
            if (null != callback && null != RestfulService2.mainHandler) {
                RestfulService2.mainHandler.post(new CallbackRunnable3(false, callback, -1, ""));
            }
            return;
        }
        RestfulService2.logTraffic(errorCode, body);
        if (null != callback) {
            if (null != RestfulService2.mainHandler) {
                RestfulService2.mainHandler.post(new CallbackRunnable3(true, callback, errorCode, body));
            }
        }
    }
}
