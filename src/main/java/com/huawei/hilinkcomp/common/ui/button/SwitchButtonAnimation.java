/*
 * Runs Runnables after a delay on one static Handler shared by every caller. Each call wraps the
 * Runnable in a tagged Message, and handleMessage runs it when the message is delivered. The
 * Handler uses the looper of the thread that first initializes the class.
 */
package com.huawei.hilinkcomp.common.ui.button;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cafebabe.FileLogger;

/**
 * 开关按钮动画
 */
public class SwitchButtonAnimation {
    /**
     * ANIMATION_DELAY_TIME
     */
    public static final int ANIMATION_DELAY_TIME = 1000 / 20;
    private static final String TAG = "SwitchButtonAnimation";
    private static final int EVENT_ANIMATE = 1000;
    private static final Handler ANIMATION_HANDLER = new AnimationHandler();

    // 避免类被实例化
    private SwitchButtonAnimation() {
    }

    /**
     * startAnimation
     *
     * @param r r
     * @param delayed delayed
     */
    public static void startAnimation(Runnable r, int delayed) {
        // Message.obtain takes a message from the platform pool; the what tag routes it to the
        // animate case.
        Message msg = Message.obtain();
        msg.what = EVENT_ANIMATE;
        msg.obj = r;
        ANIMATION_HANDLER.sendMessageDelayed(msg, delayed);
    }

    /**
     * 动画消息处理
     */
    static class AnimationHandler extends Handler {
        private AnimationHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case EVENT_ANIMATE:
                    // A message tagged for animation whose payload is not a Runnable is silently
                    // dropped; other message types are only logged.
                    if (msg.obj instanceof Runnable) {
                        Runnable runnable = (Runnable) msg.obj;
                        runnable.run();
                    }
                    break;
                default:
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(
                        new Object[]{"Animation Control: Message type:", Integer.valueOf(msg.what)}));
                    break;
            }
        }
    }
}
