package a.a.a.net;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jd.smartcloudmobilesdk.net.ResponseCallback;

/**
 * Hands the messages of an HttpRequestTask to its callback on the handler's looper:
 * 0 start, 1 finish, 2 success with the response text, 3 failure with the error text.
 */
public class ResponseHandler extends Handler {
    private final ResponseCallback callback;

    public ResponseHandler(Looper looper, ResponseCallback callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        if (callback == null || msg == null) {
            return;
        }
        switch (msg.what) {
            case 0:
                callback.onStart();
                break;
            case 1:
                callback.onFinish();
                break;
            case 2:
                callback.onSuccess(msg.obj == null ? "" : msg.obj.toString());
                break;
            case 3:
                callback.onFailure(msg.obj == null ? "" : msg.obj.toString());
                break;
            default:
                break;
        }
    }
}
