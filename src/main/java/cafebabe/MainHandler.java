/*
 * A Handler bound to the main looper that passes every delivered message to the one
 * MessageCallback given at construction, so callers can react to messages without subclassing
 * Handler.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 主线程handler
 */
public final class MainHandler extends Handler {
    private MessageCallback callback;

    /**
     * 构造函数
     *
     * @param callback 消息回调
     */
    public MainHandler(MessageCallback callback) {
        this(Looper.getMainLooper(), callback);
    }

    private MainHandler(Looper looper, MessageCallback callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        MessageCallback mc = callback;
        if (mc != null) {
            mc.handleMessage(message);
        }
    }

    public interface MessageCallback {
        /**
         * handle message
         *
         * @param msg msg
         */
        void handleMessage(Message msg);
    }
}
