/*
 * Turns the HTTP result of an NPS answer submission into onSuccess or onError on the
 * NpsRequestCallback. A non-200 status reports that status. A 200 body is parsed with Gson into
 * NpsSubmitUtils.responseBean, and a non-zero numeric responseCode reports that code. Read or
 * parse failures map to -2 or -1. A transport failure maps to 400 when its cause is a socket
 * timeout and to 0 otherwise.
 */
package cafebabe;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.huawei.perrier.ota.base.network.NpsHttpUtils;
import com.huawei.perrier.ota.bean.NpsSubmitResponseBean;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Response;

/**
 * NpsSubmitCallback
 *
 */
public final class NpsSubmitCallback implements NpsHttpUtils.NpsResponseCallback {
    final NpsRequester.NpsRequestCallback callback;

    public NpsSubmitCallback(NpsRequester.NpsRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(Response response) {
        // Example: a 500 status calls onError(500), and the body is never read.
        if (response.code() != 200) {
            Logger5.info(NpsSubmitUtils.TAG, "response.code() ==" + response.code());
            NpsRequester.NpsRequestCallback npsRequestCallback = this.callback;
            if (npsRequestCallback != null) {
                npsRequestCallback.onError(response.code());
                return;
            }
            return;
        }
        // A missing body returns without notifying the callback.
        if (response.body() == null) {
            Logger5.error(NpsSubmitUtils.TAG, "onResult: responseBody is null");
            return;
        }
        try {
            String responseBodyStr = response.body().string();
            // The parsed bean goes into the shared static NpsSubmitUtils.responseBean, so each
            // response overwrites the previous one.
            NpsSubmitUtils.responseBean = (NpsSubmitResponseBean) new Gson().fromJson(responseBodyStr, new TypeToken<NpsSubmitResponseBean>() {
                }.getType());
            // A null bean or an empty responseCode falls through to onSuccess, and so does "0".
            // "1005" calls onError(1005), and "abc" reaches the NumberFormatException handler,
            // which reports -1.
            if (NpsSubmitUtils.responseBean != null && !TextUtils.isEmpty(NpsSubmitUtils.responseBean.getResponseCode())) {
                int responseCode = Integer.parseInt(NpsSubmitUtils.responseBean.getResponseCode());
                if (responseCode != 0) {
                    Logger5.info(NpsSubmitUtils.TAG, "responseCode ==" + responseCode);
                    this.callback.onError(responseCode);
                    return;
                }
            }
        } catch (IOException e) {
            Logger5.error(NpsSubmitUtils.TAG, "submitNpsAnswers Gson Error: Json error ");
            NpsRequester.NpsRequestCallback npsRequestCallback2 = this.callback;
            if (npsRequestCallback2 != null) {
                npsRequestCallback2.onError(-2);
            }
            return;
        } catch (NumberFormatException e2) {
            Logger5.error(NpsSubmitUtils.TAG, "submitNpsAnswers Error: responseCode error ");
            NpsRequester.NpsRequestCallback npsRequestCallback3 = this.callback;
            if (npsRequestCallback3 != null) {
                npsRequestCallback3.onError(-1);
            }
            return;
        } catch (JsonSyntaxException e3) {
            Logger5.error(NpsSubmitUtils.TAG, "JsonSyntaxException");
            NpsRequester.NpsRequestCallback npsRequestCallback4 = this.callback;
            if (npsRequestCallback4 != null) {
                npsRequestCallback4.onError(-1);
            }
            return;
        } catch (IllegalStateException e4) {
            Logger5.error(NpsSubmitUtils.TAG, "IllegalStateException");
            NpsRequester.NpsRequestCallback npsRequestCallback5 = this.callback;
            if (npsRequestCallback5 != null) {
                npsRequestCallback5.onError(-1);
            }
            return;
        }
        this.callback.onSuccess();
    }

    @Override
    public final void onFailure(IOException iOException) {
        Logger5.warn(NpsSubmitUtils.TAG, "onFailure: " + iOException);
        // 400 is reported only when the exception's cause is a SocketTimeoutException. A timeout
        // thrown directly, or a null exception, reports 0.
        if (iOException != null && iOException.getCause() instanceof SocketTimeoutException) {
            this.callback.onError(400);
        } else {
            this.callback.onError(0);
        }
    }
}
