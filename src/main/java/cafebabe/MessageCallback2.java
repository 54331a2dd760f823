package cafebabe;

import android.os.Message;

/**
 * Receives a single Android Message; implementations decide how to handle it.
 */
public interface MessageCallback2 {
    /**
     * 消息回调接口
     *
     * @param message 回调的消息
     */
    void onHandlerMessage(Message message);
}
