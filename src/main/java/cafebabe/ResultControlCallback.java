/*
 * Adapts a ControlCallback response to a ResultCallback. A null response is logged and reported as
 * code -1 with two empty strings; any other response goes to ResponseHandler2.handleResponse.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

public final class ResultControlCallback implements ControlCallback {
    final ResultCallback resultCallback;
    final ResponseHandler2 responseHandler;

    public ResultControlCallback(ResponseHandler2 responseHandler2, ResultCallback resultCallback) {
        this.responseHandler = responseHandler2;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel == null) {
            Logger4.warn(true, ResponseHandler2.LOG_TAG, "response is null");
            this.resultCallback.onResult(-1, "", "");
            return;
        }
        ResponseHandler2.handleResponse(baseEntityModel, this.resultCallback);
    }
}
