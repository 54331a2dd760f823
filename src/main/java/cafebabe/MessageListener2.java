package cafebabe;

import android.os.Message;

/**
 * message回调通知
 *
 */
public interface MessageListener2 {
    /**
     * 回调事件
     *
     * @param msg msg
     */
    void onMessage(Message msg);
}
