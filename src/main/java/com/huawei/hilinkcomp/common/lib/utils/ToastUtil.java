/*
 * Shows toast messages from any thread and keeps the most recent one in the shared static sToast.
 * Calls made on the main thread build and show the toast directly. Calls from other threads post a
 * message to sHandler, which runs on the main looper and builds the toast there from the
 * application context. Each show method except showLongLongToast first calls cancelToast, so a new
 * toast replaces the current one. A fixed-duration toast is kept on screen by a show message that
 * re-posts itself every three seconds while a delayed cancel message is still queued; the cancel
 * message ends the loop.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.hilinkcomp.common.lib.R;
import com.huawei.hilinkcomp.common.lib.base.App;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Toast提示工具类
 *
 */
public class ToastUtil {
    /**
     * 显示长时间toast
     */
    private static final int MSG_SHOW_LONG_TOAST = 4080;

    /**
     * 显示短时间toast
     */
    private static final int MSG_SHOW_SHORT_TOAST = 4081;

    /**
     * 取消toast
     */
    private static final int MSG_FIXED_DURATION_TOAST_CANCEL = 1;

    /**
     * 显示toast
     */
    private static final int MSG_FIXED_DURATION_TOAST_SHOW = 2;

    /**
     * 显示固定时间的toast
     */
    private static final int MSG_SHOW_FIXED_DURATION_TOAST = 4083;

    /**
     * 固定时间toast显示间隔
     */
    private static final int MSG_TOAST_SHOW_PERIOD = 3000;
    /**
     * Delay in milliseconds before delayToast shows the same toast a second time.
     */
    private static final int DELAY_TIME = 3000;


    private ToastUtil() {

    }

    /**
     * Latest toast built by any path here. It is written both from the caller's thread and from
     * the handler, and it is set to null when a toast is cancelled.
     */
    private static Toast sToast;

    /**
     * Bound to the main looper, so every case below runs on the UI thread, whichever thread sent
     * the message.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case MSG_FIXED_DURATION_TOAST_CANCEL:
                    handleFixedDurationToastCancel();
                    break;
                case MSG_FIXED_DURATION_TOAST_SHOW:
                    if (sToast != null) {
                        sToast.show();
                    }
                    // Re-posts itself only while a cancel message is still queued. For a 7000 ms
                    // duration the toast is shown at 0, 3000 and 6000 ms, and the cancel at 7000
                    // ms removes the show queued for 9000 ms.
                    if (hasMessages(MSG_FIXED_DURATION_TOAST_CANCEL)) {
                        sendEmptyMessageDelayed(MSG_FIXED_DURATION_TOAST_SHOW, MSG_TOAST_SHOW_PERIOD);
                    }
                    break;
                case MSG_SHOW_LONG_TOAST:
                    // An obj that is not text is ignored and nothing is shown.
                    if (msg.obj instanceof CharSequence) {
                        sToast = makeDisplayText(App.getAppContext(), (CharSequence) msg.obj, Toast.LENGTH_LONG);
                        if (sToast != null) {
                            sToast.show();
                        }
                    }
                    break;
                case MSG_SHOW_SHORT_TOAST:
                    if (msg.obj instanceof CharSequence) {
                        sToast = makeDisplayText(App.getAppContext(), (CharSequence) msg.obj, Toast.LENGTH_SHORT);
                        if (sToast != null) {
                            sToast.show();
                        }
                    }
                    break;
                case MSG_SHOW_FIXED_DURATION_TOAST:
                    // An Integer is taken as a string resource ID and shown as a standard toast;
                    // text goes through the custom layout instead.
                    if (msg.obj instanceof Integer) {
                        sToast = Toast.makeText(App.getAppContext(), (int) msg.obj, Toast.LENGTH_LONG);
                    } else if (msg.obj instanceof CharSequence) {
                        sToast = makeDisplayText(App.getAppContext(), (CharSequence) msg.obj, Toast.LENGTH_LONG);
                    }
                    // arg1 carries the duration in milliseconds set by showToastWithFixedDuration;
                    // this starts the same show-and-cancel pair as the main-thread path.
                    sHandler.sendEmptyMessage(MSG_FIXED_DURATION_TOAST_SHOW);
                    sHandler.sendEmptyMessageDelayed(MSG_FIXED_DURATION_TOAST_CANCEL, msg.arg1);
                    break;
                default:
                    // Codes not matched above show a short toast centred on the screen.
                    if (msg.obj instanceof CharSequence) {
                        sToast = makeDisplayText(App.getAppContext(), (CharSequence) msg.obj, Toast.LENGTH_SHORT);
                        if (sToast != null) {
                            sToast.setGravity(Gravity.CENTER, 0, 0);
                            sToast.show();
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Ends a fixed-duration toast: hides and drops the current toast, then removes the queued show
     * so that the re-show loop stops.
     */
    private static void handleFixedDurationToastCancel() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }

        if (sHandler.hasMessages(MSG_FIXED_DURATION_TOAST_SHOW)) {
            sHandler.removeMessages(MSG_FIXED_DURATION_TOAST_SHOW);
        }
    }

    /**
     * 展示长时长的Toast
     *
     * @param context 上下文
     * @param text Toast提示内容
     */
    public static void showLongLongToast(Context context, String text) {
        // Shows a standard long toast and then shows the same toast again after DELAY_TIME, so it
        // stays visible longer. Unlike the other show methods, it neither cancels the previous
        // toast nor switches to the main thread.
        if(context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        sToast = toast;
        toast.setText(text);
        toast.show();
        delayToast(toast);
    }

    /**
     * 展示长时长的Toast
     *
     * @param context 上下文
     * @param msg Toast提示内容
     */
    public static void showLongToast(Context context, CharSequence msg) {
        if (context == null || msg == null) {
            return;
        }
        // Dropping the previous toast and any queued fixed-duration cancel first keeps only one
        // toast on screen.
        cancelToast();
        if (checkMainThread()) {
            sToast = makeDisplayText(context, msg, Toast.LENGTH_LONG);
            if (sToast != null) {
                sToast.show();
            }
        } else {
            // Off the main thread only the text is passed on, and the handler uses the application
            // context, not the context given here.
            android.os.Message msg1 = sHandler.obtainMessage(MSG_SHOW_LONG_TOAST);
            msg1.obj = msg;
            msg1.sendToTarget();
        }
    }

    /**
     * 展示长时长的Toast
     *
     * @param context 上下文
     * @param resId 提示文字资源ID
     */
    public static void showLongToast(Context context, int resId) {
        if (context != null) {
            // The resource is resolved with the caller's context; getText keeps any styling of the
            // string.
            showLongToast(context, context.getResources().getText(resId));
        }
    }

    /**
     * 展示短时长的Toast
     *
     * @param context 上下文
     * @param msg 提示文字
     */
    public static void showShortToast(Context context, CharSequence msg) {
        if (context == null || msg == null) {
            return;
        }
        cancelToast();
        if (checkMainThread()) {
            sToast = makeDisplayText(context, msg, Toast.LENGTH_SHORT);
            if (sToast != null) {
                sToast.show();
            }
        } else {
            android.os.Message msg1 = sHandler.obtainMessage(MSG_SHOW_SHORT_TOAST);
            msg1.obj = msg;
            msg1.sendToTarget();
        }
    }

    /**
    * 展示短时长的Toast
    *
    * @param context 上下文
    * @param resId 提示文字资源ID
    */
    public static void showShortToast(Context context, int resId) {
        if (context != null) {
            showShortToast(context, context.getResources().getText(resId));
        }
    }

    /**
     * 在主页面的上层展示内容提示框的显示类型
     *
     * @param context 上下文Context
     * @param msg 提示内容
     * @param duration 时间
     */
    public static void showToastWithFixedDuration(Context context, String msg, int duration) {
        // duration is in milliseconds; the toast is re-shown every MSG_TOAST_SHOW_PERIOD until it
        // runs out.
        if (context == null || msg == null) {
            return;
        }
        cancelToast();
        if (checkMainThread()) {
            sToast = makeDisplayText(context, msg, Toast.LENGTH_LONG);
            // The show must be queued together with the delayed cancel. The show case re-posts
            // only while the cancel is pending, so with no cancel queued the toast would be shown
            // just once.
            sHandler.sendEmptyMessage(MSG_FIXED_DURATION_TOAST_SHOW);
            sHandler.sendEmptyMessageDelayed(MSG_FIXED_DURATION_TOAST_CANCEL, duration);
        } else {
            Message msg2 = sHandler.obtainMessage(MSG_SHOW_FIXED_DURATION_TOAST);
            msg2.obj = msg;
            msg2.arg1 = duration;
            msg2.sendToTarget();
        }
    }

    /**
     * 延时再次展示Toast
     *
     * @param sToast 要展示的Toast
     */
    private static void delayToast(Toast sToast) {
        // Schedules a single re-show of the given toast after DELAY_TIME on a new Timer.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                sToast.show();
            }
        }, DELAY_TIME);
    }

    /**
     * 取消该toast
     */
    public static void cancelToast() {
        // Reads the field once into a local, so the null check and the cancel act on the same
        // toast.
        Toast toast = sToast;
        if (toast != null) {
            toast.cancel();
            sToast = null;
        }
        // Removing the queued cancel also ends a running fixed-duration loop, because the show
        // case re-posts only while a cancel is pending.
        if (sHandler.hasMessages(MSG_FIXED_DURATION_TOAST_CANCEL)) {
            sHandler.removeMessages(MSG_FIXED_DURATION_TOAST_CANCEL);
        }
    }

    /**
     * 是否在主线程
     *
     * @return boolean
     */
    private static boolean checkMainThread() {
        // True when the calling thread's looper is the main looper. A thread with no looper yields
        // null, so it counts as off the main thread.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * 展示在上层
     *
     * @param context 上下文
     * @param text 内容文本
     * @param duration 时间
     * @return toast
     */
    private static Toast makeDisplayText(Context context, CharSequence text, int duration) {
        if (context == null) {
            return null;
        }
        // Inflates router_toast_layout and puts the text into its toast_message view. If no
        // LayoutInflater is available or that view is missing, a standard Toast.makeText toast is
        // returned instead. Returns null only for a null context.
        Toast toast = new Toast(context);
        Object systemService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LayoutInflater inflaterObj = systemService instanceof LayoutInflater ? (LayoutInflater) systemService : null;
        if (inflaterObj == null) {
            return Toast.makeText(context, text, duration);
        }
        View toastView = inflaterObj.inflate(R.layout.router_toast_layout, null);
        TextView messageTv = (TextView) toastView.findViewById(R.id.toast_message);
        if (messageTv != null) {
            messageTv.setText(text);
            toast.setView(toastView);
            toast.setDuration(duration);
        } else {
            toast = Toast.makeText(context, text, duration);
        }
        return toast;
    }

    /**
     * getToast
     * @return sToast
     */
    public static Toast getToast() {
        // Returns null when no toast has been made or the last one was cancelled.
        return sToast;
    }
}
