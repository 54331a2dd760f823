package cafebabe;

import com.huawei.vmall.network.HttpCallback;
import com.huawei.vmall.network.HttpRequest;
import com.huawei.vmall.network.HttpResponse;

public final class RequestHolderCallback implements HttpCallback {
    public HttpRequest mRequest = new HttpRequest();
    private ApiCallback mListener;

    @Override
    public final void onSuccess( HttpResponse response) {
        if (mListener != null && response != null && response.getResObject() != null) {
            response.getResObject();
        }
    }

    /**
     * Failures are dropped here; neither code nor message reaches mListener.
     */
    @Override
    public final void onFail(int code,  Object message) {
    }
}
