/*
 * Shows short text messages as toasts, keeping at most one toast referenced at a time in the
 * shared field sToast. Each public entry point first cancels whatever toast is current, then
 * either builds and shows the new toast right away when called on the main thread, or posts a
 * Message to toastHandler, which runs on the main looper and builds the same kind of toast there.
 * Most variants inflate the toast_hud layout through createToastWithDuration, and one uses
 * toast_new through createToast. Fixed-duration toasts are kept visible by a self-repeating
 * CODE_SHOW_TOAST message that stops once CODE_CANCEL_TOAST fires.
 */
package com.huawei.smarthome.common.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import cafebabe.BaseUtil2;
import cafebabe.Logger;
import cafebabe.ObjectConverter;

import com.huawei.smarthome.util.R;

import java.util.Timer;
import java.util.TimerTask;

public class ToastUtil extends Toast {
    private static final String TAG = ToastUtil.class.getSimpleName();
    /**
     * Message codes for show requests posted from non-main threads; handleMessage maps each one to
     * a toast style and length, and they only need to differ from each other and from the two loop
     * codes below.
     */
    private static final int CODE_MSG_BOTTOM_TOAST_HUD = 4080;
    private static final int CODE_MSG_SHORT_TOAST = 4081;
    private static final int CODE_MSG_SAFE_NOTIFY_TOAST = 4082;
    private static final int CODE_MSG_SHOW_TOAST_WITH_FIXED_DURATION = 4083;
    private static final int CODE_MSG_CENTER_TOAST_HUD = 4084;
    /**
     * Codes for the fixed-duration loop: CODE_SHOW_TOAST re-shows sToast, and CODE_CANCEL_TOAST
     * ends the loop and hides the toast.
     */
    private static final int CODE_CANCEL_TOAST = 1;
    private static final int CODE_SHOW_TOAST = 2;
    /**
     * Interval in milliseconds between re-shows of a fixed-duration toast, so a LENGTH_LONG toast
     * is shown again before it would fade.
     */
    private static final int TOAST_SHOW_DELAY = 3000;
    /**
     * Guards only the two showSafeToast overloads; the other methods do not take this lock.
     */
    private static final Object LOCK = new Object();
    /**
     * The single toast this class considers current; it is volatile because cancelToast and the
     * show methods read and write it from any calling thread.
     */
    private static volatile Toast sToast = null;
    /**
     * Bound to the main looper, so every toast built or shown in handleMessage is created on the
     * UI thread no matter which thread posted the request.
     */
    private static Handler toastHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            if (msg == null) {
                Logger.printError(true, TAG, "msg == null");
                return;
            }
            super.handleMessage(msg);
            switch (msg.what) {
                // Ends a fixed-duration toast: hides and forgets it, then drops any queued re-show
                // so the loop cannot show it again.
                case CODE_CANCEL_TOAST:
                    if (sToast != null) {
                        sToast.cancel();
                        sToast = null;
                    }
                    if (hasMessages(CODE_SHOW_TOAST)) {
                        removeMessages(CODE_SHOW_TOAST);
                    }
                    break;
                // Example with a duration of 7000 ms: shows happen at 0, 3000 and 6000 ms, each
                // one re-posting because the cancel at 7000 ms is still queued; the cancel then
                // removes the re-show queued for 9000 ms.
                case CODE_SHOW_TOAST:
                    if (sToast != null) {
                        sToast.show();
                    }
                    // keep showing the toast again until the pending cancel message arrives
                    if (hasMessages(CODE_CANCEL_TOAST)) {
                        sendEmptyMessageDelayed(CODE_SHOW_TOAST, TOAST_SHOW_DELAY);
                    }
                    break;
                default:
                    if (msg == null) {
                        Logger.printError(true, TAG, "msg == null");
                        return;
                    }
                    switch (msg.what) {
                        case CODE_MSG_BOTTOM_TOAST_HUD:
                        case CODE_MSG_SHORT_TOAST:
                        case CODE_MSG_CENTER_TOAST_HUD:
                            // Bottom requests get LENGTH_LONG, while short and centered requests
                            // get LENGTH_SHORT; a non-text obj, or a conversion that yields null,
                            // shows nothing.
                            if (msg.obj instanceof CharSequence) {
                                CharSequence str = ObjectConverter.convertTo(msg.obj, CharSequence.class);
                                if (str == null) {
                                    return;
                                }
                                sToast = createToastWithDuration(str,
                                        msg.what == CODE_MSG_BOTTOM_TOAST_HUD ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                                if (sToast != null) {
                                    // Only the centered request moves the toast to the middle; the
                                    // other two keep the system's default position.
                                    if (msg.what == CODE_MSG_CENTER_TOAST_HUD) {
                                        sToast.setGravity(Gravity.CENTER, 0, 0);
                                    }
                                    sToast.show();
                                }
                            }
                            break;
                        // Posted by the showSafeToast overloads, which always send a String, so
                        // this branch always builds a LENGTH_SHORT toast.
                        case CODE_MSG_SAFE_NOTIFY_TOAST:
                            if (msg.obj instanceof CharSequence) {
                                CharSequence str = ObjectConverter.convertTo(msg.obj, CharSequence.class);
                                if (str == null) {
                                    return;
                                }
                                sToast = createToastWithDuration(str, Toast.LENGTH_SHORT);
                                if (sToast != null) {
                                    sToast.show();
                                }
                            }
                            break;
                        case CODE_MSG_SHOW_TOAST_WITH_FIXED_DURATION:
                            // An Integer obj is treated as a string resource id and shown with the
                            // platform toast layout, while arg1 carries the visible time in
                            // milliseconds used for the delayed cancel.
                            if (msg.obj instanceof Integer) {
                                Integer resId = ObjectConverter.convertTo(msg.obj, Integer.class);
                                if (resId != null) {
                                    sToast = makeText(BaseUtil2.getAppContext(), resId.intValue(), Toast.LENGTH_LONG);
                                    toastHandler.sendEmptyMessage(CODE_SHOW_TOAST);
                                    toastHandler.sendEmptyMessageDelayed(CODE_CANCEL_TOAST, msg.arg1);
                                }
                            } else if (msg.obj instanceof CharSequence) {
                                sToast = createToastWithDuration((CharSequence) msg.obj, Toast.LENGTH_LONG);
                                toastHandler.sendEmptyMessage(CODE_SHOW_TOAST);
                                toastHandler.sendEmptyMessageDelayed(CODE_CANCEL_TOAST, msg.arg1);
                            }
                            break;
                        default:
                            break;
                    }
                    break;
            }
        }
    };

    public ToastUtil(Context context) {
        super(context);
    }

    /**
     * Returns null only when no application context is available; otherwise it returns a toast,
     * which carries no custom view or duration when the inflater service is missing or the
     * inflated layout has no TextView with id message.
     */
    private static Toast createToastWithDuration(CharSequence text, int duration) {
        Context context = BaseUtil2.getAppContext();
        if (context == null) {
            return null;
        }
        Toast toast = new Toast(context);
        LayoutInflater layoutInflater = null;
        Object service = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (service instanceof LayoutInflater) {
            layoutInflater = (LayoutInflater) service;
        }
        // A toast without a view is still returned, so callers that only check for null go on and
        // show it.
        if (layoutInflater == null) {
            return toast;
        }
        View view = layoutInflater.inflate(R.layout.toast_hud, null);
        // The view and the duration are applied together, so a layout without a matching TextView
        // leaves the toast at its default length.
        if (view.findViewById(R.id.message) instanceof TextView) {
            TextView toastTextView = (TextView) view.findViewById(R.id.message);
            toastTextView.setText(text);
            toast.setView(view);
            toast.setDuration(duration);
        }
        return toast;
    }

    /**
     * Like createToastWithDuration, but it inflates toast_new, always uses LENGTH_SHORT, and casts
     * the message view without checking its type.
     */
    private static Toast createToast(CharSequence text) {
        Context context = BaseUtil2.getAppContext();
        if (context == null) {
            return null;
        }
        Toast toast = new Toast(context);
        LayoutInflater layoutInflater = null;
        Object service = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (service instanceof LayoutInflater) {
            layoutInflater = (LayoutInflater) service;
        }
        if (layoutInflater == null) {
            return toast;
        }
        View view = layoutInflater.inflate(R.layout.toast_new, null);
        TextView toastTextView = (TextView) view.findViewById(R.id.message);
        toastTextView.setText(text);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        return toast;
    }

    /**
     * show bottom toast with long time
     *
     * @param string message
     */
    public static void showToast(CharSequence string) {
        // Cancelling before the thread check means an older toast is hidden at once, even when the
        // new one is only queued for the main thread.
        cancelToast();
        // Off the main thread the text is posted to the handler; on it, the toast is built and
        // shown inline, both as long toasts at the default position.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            Message msg = toastHandler.obtainMessage(CODE_MSG_BOTTOM_TOAST_HUD);
            msg.obj = string;
            msg.sendToTarget();
        } else {
            sToast = createToastWithDuration(string, Toast.LENGTH_LONG);
            if (sToast == null) {
                return;
            }
            sToast.show();
        }
    }

    /**
     * show bottom toast with long time
     *
     * @param context context
     * @param id String resources_id
     */
    public static void showLongToast(Context context, @StringRes int id) {
        // Resolves the resource on the caller's context and then follows showToast, so a null
        // context or null resources shows nothing.
        if (context == null) {
            return;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return;
        }
        ToastUtil.showToast(resources.getText(id));
    }

    /**
     * show bottom toast with long time
     *
     * @param context context
     * @param string message
     */
    public static void showBottomToast(Context context, CharSequence string) {
        if (context == null) {
            return;
        }
        // Only an Activity can be rejected here, when it is finishing or destroyed; any other
        // non-null context passes.
        boolean isContextUseless = false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            isContextUseless = activity.isFinishing() || activity.isDestroyed();
        }
        // false = Valid context
        if (isContextUseless) {
            return;
        }

        cancelToast();
        // The posted path reuses the bottom long-toast message, so a toast built off the main
        // thread gets no screen-height offset.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            Message msg = toastHandler.obtainMessage(CODE_MSG_BOTTOM_TOAST_HUD);
            msg.obj = string;
            msg.sendToTarget();
        } else {
            sToast = createToastWithDuration(string, Toast.LENGTH_LONG);
            if (sToast == null) {
                return;
            }
            Object service = context.getSystemService(Context.WINDOW_SERVICE);
            WindowManager windowManager = null;
            if (service instanceof WindowManager) {
                windowManager = (WindowManager) service;
            }
            Point point = new Point();
            if (windowManager != null && windowManager.getDefaultDisplay() != null) {
                windowManager.getDefaultDisplay().getSize(point);

                // Raises the toast by a tenth of the display height; for a display 2340 px tall
                // the offset is 234 px from the bottom.
                sToast.setGravity(Gravity.BOTTOM, 0, point.y / 10);
            }
            sToast.show();
        }
    }

    /**
     * show bottom toast with short time
     *
     * @param context context
     * @param string message
     */
    public static void showShortToast(Context context, CharSequence string) {
        if (context == null) {
            return;
        }
        boolean isContextUseless = false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            isContextUseless = activity.isFinishing() || activity.isDestroyed();
        }
        // false = Valid context
        if (isContextUseless) {
            return;
        }

        cancelToast();
        if (Looper.getMainLooper() != Looper.myLooper()) {
            Message msg = toastHandler.obtainMessage(CODE_MSG_SHORT_TOAST);
            msg.obj = string;
            msg.sendToTarget();
        } else {
            sToast = createToastWithDuration(string, Toast.LENGTH_SHORT);
            if (sToast == null) {
                return;
            }
            sToast.show();
        }
    }

    /**
     * show bottom toast
     *
     * @param id string resources_id
     */
    public static void showBottomToastById(@StringRes int id) {
        Context context = BaseUtil2.getAppContext();
        if (context == null) {
            return;
        }
        // Routes to the offset variant with the dp_64 margin, not to showBottomToast.
        ToastUtil.showBottomOffsetToast(context, BaseUtil2.getString(id));
    }

    /**
     * show toast
     *
     * @param string message
     */
    public static void showToastIfNotEmpty(CharSequence string) {
        Context context = BaseUtil2.getAppContext();
        if (context == null) {
            return;
        }
        // Null or empty text is ignored, so an empty toast is never shown.
        if (!TextUtils.isEmpty(string)) {
            ToastUtil.showBottomOffsetToast(context, string);
        }
    }

    /**
     * show bottom toast with short time
     *
     * @param context context
     * @param string message
     */
    public static void showBottomOffsetToast(Context context, CharSequence string) {
        if (context == null) {
            return;
        }
        boolean isContextUseless = false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            isContextUseless = activity.isFinishing() || activity.isDestroyed();
        }
        // false = Valid context
        if (isContextUseless) {
            return;
        }

        cancelToast();
        // Off the main thread this posts the short-toast message, which inflates toast_hud without
        // the dp_64 offset; only the inline path uses toast_new and the offset.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            Message msg = toastHandler.obtainMessage(CODE_MSG_SHORT_TOAST);
            msg.obj = string;
            msg.sendToTarget();
        } else {
            sToast = createToast(string);
            if (sToast == null) {
                return;
            }
            // Places the toast the dimension dp_64, converted to pixels, above the bottom edge.
            sToast.setGravity(Gravity.BOTTOM, 0, BaseUtil2.getDimensionPixelSize(R.dimen.dp_64));
            sToast.show();
        }
    }

    /**
     * show Toast at center of window
     *
     * @param context context
     * @param stringId String resources_id
     */
    public static void showCenteredToast(Context context, @StringRes int stringId) {
        if (context == null) {
            return;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return;
        }
        // Resolves the text on the caller's context and hands it to the CharSequence overload,
        // which also runs the Activity check.
        ToastUtil.showCenteredToast(context, resources.getText(stringId));
    }

    /**
     * show Toast at center of window
     *
     * @param context context
     * @param string message
     */
    public static void showCenteredToast(Context context, CharSequence string) {
        if (context == null) {
            return;
        }
        boolean isContextUseless = false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            isContextUseless = activity.isFinishing() || activity.isDestroyed();
        }
        // false = Valid context
        if (isContextUseless) {
            return;
        }

        cancelToast();
        if (Looper.getMainLooper() != Looper.myLooper()) {
            Message msg = toastHandler.obtainMessage(CODE_MSG_CENTER_TOAST_HUD);
            msg.obj = string;
            msg.sendToTarget();
        } else {
            Toast toast = createToastWithDuration(string, Toast.LENGTH_SHORT);
            if (toast == null) {
                return;
            }

            // The toast is stored and shown only when its view is a LinearLayout whose first child
            // can be centered; otherwise nothing is shown, and sToast stays null after
            // cancelToast.
            if (toast.getView() instanceof LinearLayout) {
                View view = ((LinearLayout) toast.getView()).getChildAt(0);
                if (view instanceof TextView) {
                    TextView tv = (TextView) view;
                    tv.setGravity(Gravity.CENTER);
                }
                sToast = toast;
                sToast.show();
            }
        }
    }

    /**
     * safe show toast
     *
     * @param context context
     * @param string message
     */
    public static void showSafeToast(Context context, String string) {
        // Holding LOCK keeps two showSafeToast calls from interleaving their cancel-and-replace of
        // sToast.
        synchronized (LOCK) {
            if (context == null) {
                return;
            }
            boolean isContextUseless = false;
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                isContextUseless = activity.isFinishing() || activity.isDestroyed();
            }
            // false = Valid context
            if (isContextUseless) {
                return;
            }

            // Unlike cancelToast, this hides only the current toast: sToast keeps its value until
            // it is replaced, and any queued cancel or re-show messages stay pending.
            Toast current = sToast;
            if (current != null) {
                current.cancel();
            }

            if (Looper.getMainLooper() != Looper.myLooper()) {
                Message msg = toastHandler.obtainMessage(CODE_MSG_SAFE_NOTIFY_TOAST);
                msg.obj = string;
                msg.sendToTarget();
            } else {
                sToast = createToastWithDuration(string, Toast.LENGTH_SHORT);
                if (sToast != null) {
                    sToast.show();
                }
            }
        }
    }

    /**
     * safe show toast
     *
     * @param context  context
     * @param stringId String resources_id
     */
    public static void showSafeToast(Context context, @StringRes int stringId) {
        synchronized (LOCK) {
            if (context == null) {
                return;
            }
            boolean isContextUseless = false;
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                isContextUseless = activity.isFinishing() || activity.isDestroyed();
            }
            // false = Valid context
            if (isContextUseless) {
                return;
            }
            // The string is resolved before cancelling, using the caller's context, and is then
            // posted or shown just like the String overload.
            String string = context.getString(stringId);

            Toast current = sToast;
            if (current != null) {
                current.cancel();
            }

            if (Looper.getMainLooper() != Looper.myLooper()) {
                Message msg = toastHandler.obtainMessage(CODE_MSG_SAFE_NOTIFY_TOAST);
                msg.obj = string;
                msg.sendToTarget();
            } else {
                sToast = createToastWithDuration(string, Toast.LENGTH_SHORT);
                if (sToast != null) {
                    sToast.show();
                }
            }
        }
    }

    /**
     * show bottom toast with short time
     *
     * @param context   context
     * @param stringRes String resources_id
     */
    public static void showShortToast(Context context, int stringRes) {
        if (context == null) {
            return;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return;
        }
        // Delegates to the CharSequence overload, which applies the Activity check, so a null
        // context or null resources shows nothing here.
        ToastUtil.showShortToast(context, resources.getText(stringRes));
    }

    /**
     * show toast with fixed Duration
     *
     * @param context  context
     * @param hint     message
     * @param Duration Duration
     */
    public static void showToastWithFixedDuration(Context context, String hint, int Duration) {
        if (context == null) {
            return;
        }
        boolean isContextUseless = false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            isContextUseless = activity.isFinishing() || activity.isDestroyed();
        }
        // false = Valid context
        if (isContextUseless) {
            return;
        }
        // cancelToast also clears any earlier pending CODE_CANCEL_TOAST, so a previous
        // fixed-duration toast cannot cut this one short.
        cancelToast();
        if (Looper.getMainLooper() != Looper.myLooper()) {
            Message msg = toastHandler.obtainMessage(CODE_MSG_SHOW_TOAST_WITH_FIXED_DURATION);
            msg.obj = hint;
            msg.arg1 = Duration;
            msg.sendToTarget();
        } else {
            // sToast may be null when no application context exists; the queued show then does
            // nothing, but the delayed cancel is still posted.
            sToast = createToastWithDuration(hint, Toast.LENGTH_LONG);
            toastHandler.sendEmptyMessage(CODE_SHOW_TOAST);
            toastHandler.sendEmptyMessageDelayed(CODE_CANCEL_TOAST, Duration);
        }
    }

    /**
     * cancel toast
     */
    public static void cancelToast() {
        // Copying the volatile field to a local means a concurrent reset to null cannot occur
        // between the null check and cancel.
        Toast toast = sToast;
        if (toast != null) {
            toast.cancel();
            sToast = null;
        }
        // Removing the pending cancel also ends any running fixed-duration loop, because the show
        // branch re-posts itself only while a cancel is queued.
        if (toastHandler.hasMessages(CODE_CANCEL_TOAST)) {
            toastHandler.removeMessages(CODE_CANCEL_TOAST);
        }
    }

    /**
     * show toast with fixed Duration
     *
     * @param Duration Duration
     * @param msg      message
     */
    public static void showToastForDuration(int Duration, String msg) {
        cancelToast();
        sToast = createToastWithDuration(msg, Toast.LENGTH_LONG);
        // Uses java.util.Timer threads rather than toastHandler, so the show runs on the timer's
        // background thread right away.
        Timer showTimer = new Timer();
        showTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (sToast != null) {
                    sToast.show();
                }
            }
        }, 0);

        Timer exitTimer = new Timer();
        // After Duration milliseconds this hides whatever sToast then holds and stops the show
        // timer; it shows only once and does not re-show every three seconds.
        exitTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (sToast != null) {
                    sToast.cancel();
                }
                showTimer.cancel();
            }
        }, Duration);
    }

    /**
     * show bottom TOAST
     *
     * @param hint message
     */
    public static void showAppShortToast(String hint) {
        // A null application context reaches showShortToast, which then returns without showing
        // anything.
        ToastUtil.showShortToast(
                BaseUtil2.getAppContext(), hint);
    }

    /**
     * show bottom TOAST
     *
     * @param id string in strings.xml
     */
    public static void showShortToastById(@StringRes int id) {
        Context context = BaseUtil2.getAppContext();
        if (context == null) {
            return;
        }
        // Resolves the text through BaseUtil2 and follows the short bottom path of showShortToast.
        ToastUtil.showShortToast(context, BaseUtil2.getString(id));
    }

    /**
     * show bottom TOAST
     *
     * @param id string in strings.xml
     */
    public static void showLongToastById(@StringRes int id) {
        // Needs no context check here, since it follows the same long-toast path as showToast.
        ToastUtil.showToast(BaseUtil2.getString(id));
    }
}
