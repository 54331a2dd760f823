/*
 * Runs tasks on one shared handler after a fixed 50 ms delay. postAnimation wraps a Runnable in a
 * message with code 1000, and the handler's callback unwraps and runs it; any other message code
 * is only logged.
 */
package cafebabe;

import android.os.Handler;
import android.os.Message;

public class AnimationUtils2 {
    private static final String TAG = AnimationUtils2.class.getSimpleName();

    /**
     * Built when the class loads, using the no-argument Handler constructor, so it is bound to the
     * looper of the thread that first touches the class, and every posted task runs on that
     * thread.
     */
    private static final Handler ANIMATION_HANDLER = new AnimationHandler();

    private AnimationUtils2() {
    }

    /**
     * 给handler发送延迟消息
     *
     * @param run 任务
     */
    public static void postAnimation(Runnable run) {
        Message msg = Message.obtain();
        msg.what = 1000;
        msg.obj = run;
        // Each call sends a separate message, so posting the same Runnable twice runs it twice.
        ANIMATION_HANDLER.sendMessageDelayed(msg, 50);
    }

    /**
     * 动画消息处理
     */
    static final class AnimationHandler extends Handler {
        private AnimationHandler() {
        }

        /**
         * 消息处理回调函数
         *
         * @param msg 消息
         */
        @Override
        public final void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case 1000:
                    if (msg.obj instanceof Runnable) {
                        ((Runnable) msg.obj).run();
                    }
                    break;
                default:
                    Logger.printLog(false, TAG, "Animation Control: Message type:", msg.what);
                    break;
            }
        }
    }
}
