/*
 * Builds and shows a Dialog whose layout depends on a Style value: a confirmation box (NORMAL or
 * NEW_NORMAL) with title, optional image, message or custom view, up to two buttons and a
 * checkbox; a single-choice list (ITEMS); or a waiting layout. Callers chain Builder setters, call
 * create(), then show the returned CustomDialog. Confirmation button taps become Message objects
 * sent to a ButtonHandler bound to the new dialog, which runs the caller's listener and then a
 * queued dismiss. There are two separate auto-close paths: setDuration posts a delayed dismiss
 * when the dialog is created, while setTimeout makes each show() start a Timer that dismisses it.
 */
package com.huawei.hilinkcomp.common.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.PicassoUtil;
import com.huawei.hilinkcomp.common.ui.adapter.IotHostListAdapter;
import com.huawei.hilinkcomp.common.ui.base.R;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 自定义的dialog
 *
 */

public class CustomDialog extends Dialog {
    /**
     * Log tag used for every FileLogger entry written by the dialog and its builder.
     */
    private static final String TAG = "CustomDialog";

    /**
     * Sentinel for positiveButtonTextColor meaning no color resource was chosen, so the basic blue
     * color is applied instead.
     */
    private static final int COLOR_DEFAULT = -1;

    /**
     * Sentinel for both auto-dismiss delays; any value of zero or less means no timed dismiss.
     */
    private static final int DELAY_DEFAULT = -1;

    /**
     * Upper bound on the visible lines of the main message; longer text scrolls inside the view
     * because a scrolling movement method is set on it.
     */
    private static final int MAX_LINES = 12;

    /**
     * Padding in dp, converted to pixels by DensityUtils, used around the content when an image or
     * the extra notices are shown.
     */
    private static final int PADDING_VALUE = 16;

    /**
     * Padding in dp placed above and/or below the message when no title is shown.
     */
    private static final int BOTTOM_VALUE = 8;

    /**
     * Dismisses the dialog after delay ms; replaced on every show() because a cancelled Timer
     * cannot accept new tasks.
     */
    private Timer timer;

    /**
     * Auto-dismiss delay in milliseconds used by each show(); values of zero or less leave show()
     * without a timer.
     */
    private int delay = DELAY_DEFAULT;

    /**
     * Optional callback told about every window focus change; when null, focus changes are
     * ignored.
     */
    private WindowFocusListener windowFocusListener;

    /**
     * Device serial and type id carried with the dialog for callers; nothing in this class reads
     * them.
     */
    private String deviceSn;

    private String deviceTypeId;

    /**
     * 显示的样式
     */
    public enum Style {
        NORMAL, NEW_NORMAL, LOADING, PROGRESS, ITEMS, CIRCLE
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    public void setOnWindowFocusListener(WindowFocusListener windowFocusListener) {
        this.windowFocusListener = windowFocusListener;
    }

    /**
     * CustomDialog
     *
     * @param context    Context
     * @param themeResId themeResId
     */
    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * CustomDialog
     *
     * @param context Context
     */
    public CustomDialog(Context context) {
        this(context, R.style.CustomDialog);
    }

    /**
     * Takes effect only on the next show() call, since the timer is started there.
     */
    public void setTimeout(int time) {
        delay = time;
    }

    /**
     * Used by ButtonHandler: it dismisses only a dialog that is still showing, ignores null, and
     * logs window errors instead of throwing them.
     */
    private static void dismissDialog(CustomDialog builder) {
        if (builder != null && builder.isShowing()) {
            try {
                builder.dismiss();
            } catch (IllegalArgumentException exp) {
                FileLogger.writeLog(Log.ERROR,
                    TAG,
                    FileLogger.joinArgs(new Object[]{"dismiss IllegalArgumentException"}));
            } catch (WindowManager.BadTokenException exp) {
                FileLogger.writeLog(Log.ERROR,
                    TAG,
                    FileLogger.joinArgs(new Object[]{"BadTokenException"}));
            }
        }
    }

    /**
     * Shows the window, then, if delay is positive, replaces any earlier timer with a fresh one so
     * repeated show() calls never stack dismissals. For example, delay 3000 closes the dialog 3 s
     * after the latest show. If super.show() throws, no timer is scheduled because the exception
     * skips the rest of the try block.
     */
    @Override
    public void show() {
        try {
            super.show();
            if (delay <= 0) {
                return;
            }
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own background thread, not on the thread that called
                    // show().
                    dismiss();
                }
            }, delay);
        } catch (IllegalArgumentException exp) {
            FileLogger.logError(TAG, "IllegalArgumentException");
        } catch (WindowManager.BadTokenException exp) {
            FileLogger.logError(TAG, "WindowManager.BadTokenException");
        }
    }

    /**
     * Cancels the timer first so a pending auto-dismiss task cannot fire after a manual dismiss,
     * then closes the window; window errors are logged rather than rethrown.
     */
    @Override
    public void dismiss() {
        try {
            if (timer != null) {
                timer.cancel();
            }
            super.dismiss();
        } catch (IllegalArgumentException exp) {
            FileLogger.writeLog(Log.ERROR,
                TAG,
                FileLogger.joinArgs(new Object[]{"IllegalArgumentException"}));
        } catch (WindowManager.BadTokenException exp) {
            FileLogger.writeLog(Log.ERROR,
                TAG,
                FileLogger.joinArgs(new Object[]{"WindowManager.BadTokenException"}));
        }
    }

    /**
     * Forwards focus changes to the listener set through setOnWindowFocusListener, if one is set.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (windowFocusListener != null) {
            windowFocusListener.onFocusChange(hasFocus);
        }
    }

    /**
     * 横竖屏转换时调用，设置dialog屏幕比例
     *
     * @param context Context
     */
    public void onConfigurationChanged(Context context) {
        // This is not a framework callback, because its signature takes a Context; the owner must
        // call it after a rotation so DensityUtils reapplies the window attributes.
        DensityUtils.setDialogAttributes(getWindow(), context);
    }

    /**
     * True only when the whole string matches the platform web URL pattern; a string that merely
     * contains a URL fails.
     */
    private static boolean isCorrectUrl(String url) {
        return Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * Builder
     */
    public static class Builder {
        /**
         * Every setter only stores a value; no view is touched until create() inflates a layout
         * and reads these fields. Without a context, the resource-based setters leave their text
         * unread, and create() returns the last built dialog, or null if none was built.
         */
        private Context context;

        private CharSequence messageText;

        private CharSequence checkBoxText;

        private List<String> listItems;

        private String title;

        private String keyGuardMessage;

        private String dualAuthMessage;

        private String rootMessage;

        private SpannableString agreeContentMsg;

        private Message buttonPositiveMessage;

        private Message buttonNegativeMessage;

        private String positiveButtonText;

        private String negativeButtonText;

        /**
         * Dialog produced by the latest create(); the list and button callbacks pass it to the
         * caller's listeners.
         */
        private CustomDialog customDialog;

        private boolean isCancelable;

        private DialogInterface.OnClickListener positiveButtonClickListener;

        private DialogInterface.OnClickListener negativeButtonClickListener;

        private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

        private DialogInterface.OnCancelListener onCancelListener;

        /**
         * Delay in ms after create() at which ButtonHandler dismisses the dialog; it counts from
         * creation, not from show, and zero or less means none.
         */
        private long duration;

        private Style style;

        /**
         * Initial checked state of the confirmation checkbox; defaults to checked.
         */
        private boolean isCheckBoxSelected = true;

        /**
         * Preselected row for the ITEMS style; out-of-range values fall back to row 0 at create
         * time.
         */
        private int curSelItem;

        /**
         * Created in each create() call with the no-argument Handler constructor, so create() must
         * run on a thread that has a Looper.
         */
        private Handler handler = null;

        /**
         * Controls the whole checkbox row; the checkbox itself is shown only when a check listener
         * is set.
         */
        private boolean isCheckLayoutVisible = true;

        /**
         * Custom view that replaces the message area in the NORMAL and NEW_NORMAL styles; cleared
         * after a button tap.
         */
        private View contentView;

        /**
         * Per-show timeout handed to the dialog through CustomDialog.setTimeout when positive.
         */
        private int count = DELAY_DEFAULT;

        private String url;

        private Window window;

        /**
         * The image is loaded only when this equals "global"; otherwise the image view is shown
         * but nothing is loaded into it.
         */
        private String flag;

        /**
         * Message gravity; -1 keeps the layout's own gravity.
         */
        private int gravity = -1;

        /**
         * Color resource id for the positive button text, or COLOR_DEFAULT for basic blue.
         */
        private int positiveButtonTextColor = COLOR_DEFAULT;

        /**
         * Builder
         *
         * @param cont Context
         */
        public Builder(Context cont) {
            context = cont;
            // Defaults to the NORMAL style and a cancelable dialog.
            style = Style.NORMAL;
            isCancelable = true;
        }

        /**
         * 设置对话框的标题文本信息
         *
         * @param str String
         * @return Builder Builder
         */
        public Builder setTitle(final String str) {
            title = str;
            return this;
        }

        /**
         * 设置对话框的标题文本信息
         *
         * @param resId res
         * @return Builder Builder
         */
        public Builder setTitle(int resId) {
            if (context != null) {
                // The string is resolved immediately from the context, not at create time.
                title = context.getString(resId);
            }
            return this;
        }

        /**
         * 设置对话框的图片文本信息
         *
         * @param image String
         * @return Builder Builder
         */
        public Builder setImage(final String image) {
            // Only an address that passes isCorrectUrl makes the image view visible, and loading
            // also needs the "global" flag, so this overload never loads the image.
            url = image;
            return this;
        }

        /**
         * 设置对话框的图片文本信息
         *
         * @param image String
         * @param flag String
         * @return Builder Builder
         */
        public Builder setImage(final String image, final String flag) {
            url = image;
            this.flag = flag;
            return this;
        }

        /**
         * 设置对话框的提示文本信息
         *
         * @param msg CharSequence
         * @return Builder Builder
         */
        public Builder setMessage(CharSequence msg) {
            messageText = msg;
            return this;
        }

        /**
         * 设置checkbox的提示文本信息
         *
         * @param checkBox CharSequence
         * @return Builder Builder
         */
        public Builder setCheckBoxInfoText(CharSequence checkBox) {
            checkBoxText = checkBox;
            return this;
        }

        /**
         * 设置对话框的提示文本信息
         *
         * @param resId int
         * @return Builder Builder
         */
        public Builder setMessage(int resId) {
            if (context != null) {
                messageText = context.getString(resId);
            }
            return this;
        }

        public Builder setItems(int resId) {
            if (context != null) {
                // Wraps the string-array resource in a fixed-size list; without a context the
                // earlier list is kept.
                listItems = Arrays.asList(context.getResources().getStringArray(resId));
            }
            return this;
        }

        public Builder setItems(String[] items) {
            // A null array keeps any earlier list instead of clearing it.
            if (items != null) {
                listItems = Arrays.asList(items);
            }
            return this;
        }

        public Builder setCurrentItem(int position) {
            curSelItem = position;
            return this;
        }

        /**
         * setAgreeContentMsg
         *
         * @param msg SpannableString
         * @return Builder
         */

        public Builder setAgreeContentMsg(SpannableString msg) {
            agreeContentMsg = msg;
            return this;
        }

        /**
         * msgGravity
         *
         * @param msgGravity int
         * @return Builder
         */
        public Builder setMsgGravityNew(int msgGravity) {
            gravity = msgGravity;
            return this;
        }

        /**
         * 设置root提示信息
         *
         * @param msg String
         * @return Builder
         */
        public Builder setRootMessage(String msg) {
            rootMessage = msg;
            return this;
        }

        /**
         * 设置root提示信息
         *
         * @param res res
         * @return Builder Builder
         */
        public Builder setRootMessage(int res) {
            if (context != null) {
                rootMessage = context.getString(res);
            }
            return this;
        }

        /**
         * 设置线路保护提示信息
         *
         * @param msg String
         * @return Builder
         */
        public Builder setKeyGuardMessage(String msg) {
            keyGuardMessage = msg;
            return this;
        }

        /**
         * 设置线路保护提示信息
         *
         * @param res res
         * @return Builder Builder
         */
        public Builder setKeyGuardMessage(int res) {
            if (context != null) {
                keyGuardMessage = context.getString(res);
            }
            return this;
        }

        /**
         * 设置双认证提示信息
         *
         * @param msg String
         * @return Builder
         */
        public Builder setDualAuthMessage(String msg) {
            dualAuthMessage = msg;
            return this;
        }

        /**
         * 设置双认证提示信息
         *
         * @param res res
         * @return Builder Builder
         */
        public Builder setDualAuthMessage(int res) {
            if (context != null) {
                dualAuthMessage = context.getString(res);
            }
            return this;
        }

        /**
         * 设置对话框自动关闭的延时
         *
         * @param time 毫秒
         * @return Builder Builder
         */
        public Builder setDuration(final int time) {
            // Read once by create() to post a delayed dismiss message.
            duration = time;
            return this;
        }

        /**
         * setStyle
         *
         * @param stl Style
         * @return Builder
         */
        public Builder setStyle(Style stl) {
            style = stl;
            return this;
        }

        public Builder setView(View v) {
            contentView = v;
            return this;
        }

        /**
         * setTimeout
         *
         * @param time millisecond
         * @return Builder
         */
        public Builder setTimeout(int time) {
            // Unlike setDuration, this delay restarts on every show() of the created dialog.
            count = time;
            return this;
        }

        /**
         * setPositiveButton
         *
         * @param resId int
         * @param listener DialogInterface.OnClickListener
         * @return Builder Builder
         */
        public Builder setPositiveButton(int resId, DialogInterface.OnClickListener listener) {
            if (context != null) {
                // The listener is stored even without a context, but the text then stays unset and
                // the button is hidden.
                positiveButtonText = (String) context.getText(resId);
            }
            positiveButtonClickListener = listener;
            return this;
        }

        /**
         * setPositiveButton
         *
         * @param resId int
         * @return Builder Builder
         */
        public Builder setPositiveButton(int resId) {
            // Stores a color resource id that ContextCompat.getColor applies to the positive
            // button text; it sets neither text nor listener.
            positiveButtonTextColor = resId;
            return this;
        }

        /**
         * setPositiveButton
         *
         * @param str CharSequence
         * @param listener DialogInterface.OnClickListener
         * @return Builder Builder
         */
        public Builder setPositiveButton(CharSequence str, DialogInterface.OnClickListener listener) {
            // A null text keeps any earlier text, while the listener is still replaced.
            if (str != null) {
                positiveButtonText = str.toString();
            }
            positiveButtonClickListener = listener;
            return this;
        }

        /**
         * setNegativeButton
         *
         * @param resId int
         * @param listener DialogInterface.OnClickListener
         * @return Builder Builder
         */
        public Builder setNegativeButton(int resId, DialogInterface.OnClickListener listener) {
            if (context != null) {
                negativeButtonText = (String) context.getText(resId);
            }
            negativeButtonClickListener = listener;
            return this;
        }

        /**
         * setNegativeButton
         *
         * @param str CharSequence
         * @param listener OnClickListener
         * @return Builder Builder
         */
        public Builder setNegativeButton(CharSequence str, DialogInterface.OnClickListener listener) {
            if (str != null) {
                negativeButtonText = str.toString();
            }
            negativeButtonClickListener = listener;
            return this;
        }

        /**
         * setCheckBox
         *
         * @param listener OnCheckedChangeListener
         * @return Builder Builder
         */
        public Builder setCheckBox(CompoundButton.OnCheckedChangeListener listener) {
            onCheckedChangeListener = listener;
            return this;
        }

        /**
         * 设置复选框布局是否显示
         *
         * @param isVisible boolean
         * @return Builder Builder
         */
        public Builder setCheckVisible(final boolean isVisible) {
            isCheckLayoutVisible = isVisible;
            return this;
        }

        /**
         * 设置默认情况下勾选框是否是选中状态
         *
         * @param checkBoxState boolean
         */
        public Builder setCheckBoxStates(boolean checkBoxState) {
            isCheckBoxSelected = checkBoxState;
            return this;
        }

        /**
         * 创建dialog
         *
         * @return CustomDialog CustomDialog
         */
        public CustomDialog create() {
            // Each call builds a new dialog and handler; if the builder is reused,
            // confirmation-button clicks go through the handler and messages of the latest call.
            return createDialog();
        }

        /**
         * setCancelable
         *
         * @param cancelable boolean
         * @return Builder Builder
         */
        public Builder setCancelable(final boolean cancelable) {
            isCancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(final DialogInterface.OnCancelListener onCancel) {
            onCancelListener = onCancel;
            return this;
        }

        /**
         * Inflates the layout for the chosen style and binds the builder fields to it. ITEMS gets
         * the list view, NORMAL and NEW_NORMAL get the confirmation layout, CIRCLE gets its layout
         * with nothing bound, and any other style (LOADING, PROGRESS) gets the waiting layout with
         * only the message.
         */
        @SuppressLint("InflateParams")
        private CustomDialog createDialog() {
            if (context == null) {
                return customDialog;
            }
            customDialog = new CustomDialog(context);
            // The handler holds the dialog weakly, so delayed dismiss messages do not keep it
            // alive.
            handler = new ButtonHandler(customDialog);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = null;
            if (style == Style.ITEMS) {
                layout = inflater.inflate(context.getResources().getLayout(R.layout.custom_dialog_item_hilink), null);
                createItemDialogView(layout);
            } else if (style == Style.NORMAL) {
                layout = inflater.inflate(context.getResources().getLayout(R.layout.custom_dialog_hilink), null);
                checkDialogComponent(layout);
            } else if (style == Style.NEW_NORMAL) {
                layout = inflater.inflate(context.getResources()
                    .getLayout(R.layout.custom_dialog_hilink_new), null);
                checkDialogComponent(layout);
            } else if (style == Style.CIRCLE) {
                layout = inflater.inflate(context.getResources()
                    .getLayout(R.layout.add_bridge_progress_hilink), null);
            } else {
                layout = inflater.inflate(context.getResources().getLayout(R.layout.wait_dialog_hilink), null);
                TextView msg = layout.findViewById(R.id.wating_dialog_msg);
                // An empty message leaves the waiting text view as inflated.
                if (!TextUtils.isEmpty(messageText)) {
                    msg.setText(messageText);
                }
            }
            customDialog.addContentView(layout, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT));
            customDialog.setContentView(layout);
            customDialog.setCancelable(isCancelable);
            customDialog.setOnCancelListener(onCancelListener);
            // For example, setDuration(2000) dismisses the dialog 2 s after create(), even if it
            // was shown later or never shown; if the dialog has been garbage-collected by then,
            // the message is ignored.
            if (duration > 0) {
                Message message = handler.obtainMessage(ButtonHandler.MSG_DISMISS_DIALOG);
                handler.sendMessageDelayed(message, duration);
            }
            window = customDialog.getWindow();
            // Window attributes from DensityUtils are applied once here; onConfigurationChanged
            // reapplies them later.
            DensityUtils.setDialogAttributes(window, context);
            // For example, setTimeout(5000) makes every show() of this dialog start a 5 s dismiss
            // timer.
            if (count > 0) {
                customDialog.setTimeout(count);
            }
            return customDialog;
        }

        /**
         * Binds the ITEMS layout: optional title, a single-choice list backed by
         * IotHostListAdapter, two buttons and a checkbox. These buttons call the listeners
         * directly and do not dismiss the dialog; the positive listener gets the checked row as
         * its second argument, and the negative one gets -1.
         */
        private void createItemDialogView(final View layout) {
            TextView title = layout.findViewById(R.id.dialog_title);
            ImageView titleDivider = layout.findViewById(R.id.title_divider);
            ListView itemView = layout.findViewById(R.id.dialog_list_view);
            if (TextUtils.isEmpty(this.title)) {
                title.setVisibility(View.GONE);
                titleDivider.setVisibility(View.GONE);
            } else {
                title.setVisibility(View.VISIBLE);
                titleDivider.setVisibility(View.VISIBLE);
                title.setText(this.title);
            }

            final IotHostListAdapter adapter = new IotHostListAdapter();
            adapter.setData(listItems);
            itemView.setAdapter(adapter);

            // With 3 items, a preselected position of 5 or -1 becomes 0; listItems must have been
            // set through setItems before create().
            if (curSelItem < 0 || curSelItem >= listItems.size()) {
                curSelItem = 0;
            }
            // The ListView check state and the adapter position are both set, because the positive
            // button reads the adapter, not the list.
            itemView.setItemChecked(curSelItem, true);
            adapter.setCheckedPosition(curSelItem);
            itemView.setOnItemClickListener(new ItemClickListener(adapter, itemView));

            Button negativeButton = layout.findViewById(R.id.negative_btn);
            negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (negativeButtonClickListener != null) {
                        negativeButtonClickListener.onClick(customDialog, -1);
                    }
                }
            });

            Button positiveButton = layout.findViewById(R.id.positive_btn);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (positiveButtonClickListener != null) {
                        positiveButtonClickListener.onClick(customDialog, adapter.getCheckedPosition());
                    }
                }
            });

            CheckBox cb = layout.findViewById(R.id.dialog_checkbox);
            // The checkbox always gets a wrapper listener that forwards to onCheckedChangeListener
            // when one is set; its visibility is left to the layout.
            cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (onCheckedChangeListener != null) {
                        onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
                    }
                }
            });
        }

        /**
         * 设置对话框确认信息上右列显示的按钮信息及按钮的事件
         *
         * @param layout View
         */
        private void checkDialogComponent(View layout) {
            // Fills the confirmation layout in this order: title and message padding, checkbox
            // row, optional image, buttons and checkbox, then the message area. The message area
            // shows the custom view if there is one, otherwise the message, otherwise the extra
            // notices.
            if (context == null) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[]{"context null ptr"}));
                return;
            }
            TextView title = layout.findViewById(R.id.dialog_title);
            ImageView titleDivider = layout.findViewById(R.id.title_divider);
            ImageView titleImg = layout.findViewById(R.id.dialog_device_title);
            TextView messageFirst = layout.findViewById(R.id.dialog_message);
            setDialogTitle(title, titleDivider, messageFirst);

            LinearLayout msgView = layout.findViewById(R.id.dialog_content);
            View checkLayout = layout.findViewById(R.id.dialog_checkbox_layout);
            checkLayout.setVisibility(isCheckLayoutVisible ? View.VISIBLE : View.GONE);

            // A valid web URL shows the image view and adds 16 dp side padding to the content; an
            // empty or invalid one hides the image view.
            if (!TextUtils.isEmpty(url) && isCorrectUrl(url)) {
                titleImg.setVisibility(View.VISIBLE);
                msgView.setPadding(DensityUtils.dipToPx(context, PADDING_VALUE), 0,
                    DensityUtils.dipToPx(context, PADDING_VALUE), 0);
                if (TextUtils.equals(flag, "global")) {
                    PicassoUtil.setImageByUrlStrategy(titleImg, url);
                }
            } else {
                titleImg.setVisibility(View.GONE);
            }

            checkDialogButtonShow(layout);
            messageFirst.setMaxLines(MAX_LINES);
            if (gravity != -1) {
                messageFirst.setGravity(gravity);
            }
            // Scrolling movement lets text beyond MAX_LINES be scrolled inside the message view.
            messageFirst.setMovementMethod(ScrollingMovementMethod.getInstance());
            if (contentView != null) {
                msgView.removeAllViews();
                // A view can have only one parent, so the custom view is detached before being
                // added; removeAllViews on that parent also removes its other children.
                ViewGroup parentView = (ViewGroup) contentView.getParent();
                if (parentView != null) {
                    parentView.removeAllViews();
                }
                msgView.addView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            } else if (!TextUtils.isEmpty(messageText)) {
                messageFirst.setText(messageText);
                // The minimum width comes from the custom_dialog_min_width dimension, which keeps
                // short messages from narrowing the box.
                msgView.setMinimumWidth((int) context.getResources()
                    .getDimension(R.dimen.custom_dialog_min_width));
            } else {
                // With neither a custom view nor a message, the main message view is hidden and
                // the keyguard, dual-auth, agreement and root notices are shown where set.
                messageFirst.setVisibility(View.GONE);
                checkDialogMsgShow(msgView);
            }
        }

        /**
         * With no title and an image url, the message gets 8 dp of bottom padding only; with no
         * title and no url, it gets 8 dp top and bottom; with a title, its padding is cleared. The
         * url is only checked for emptiness here, not validated.
         */
        private void setDialogTitle(TextView title, ImageView titleDivider, TextView messageFirst) {
            if (TextUtils.isEmpty(this.title)) {
                title.setVisibility(View.GONE);
                titleDivider.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(url)) {
                    messageFirst.setPadding(0, 0, 0, DensityUtils.dipToPx(context, BOTTOM_VALUE));
                } else {
                    messageFirst.setPadding(0, DensityUtils.dipToPx(context, BOTTOM_VALUE), 0,
                        DensityUtils.dipToPx(context, BOTTOM_VALUE));
                }
            } else {
                title.setVisibility(View.VISIBLE);
                titleDivider.setVisibility(View.VISIBLE);
                title.setText(this.title);
                messageFirst.setPadding(0, 0, 0, 0);
            }
        }

        /**
         * Each of the four notices is shown only when its text is non-empty, so any combination
         * can appear; the padding uses the application context rather than the builder's context.
         */
        private void checkDialogMsgShow(View root) {
            TextView keyGuardMsgFirst = root.findViewById(R.id.dialog_message_key_guard);
            TextView dualAuthMsgFirst = root.findViewById(R.id.dialog_message_dual_auth);
            TextView aggrementContentMsgFirst = root.findViewById(R.id.dialog_agreemessage);
            TextView rootMessageFirst = root.findViewById(R.id.dialog_message_root);
            root.setPadding(DensityUtils.dipToPx(App.getAppContext(), PADDING_VALUE),
                    DensityUtils.dipToPx(App.getAppContext(), PADDING_VALUE),
                    DensityUtils.dipToPx(App.getAppContext(), PADDING_VALUE),
                    DensityUtils.dipToPx(App.getAppContext(), PADDING_VALUE));
            if (!TextUtils.isEmpty(agreeContentMsg)) {
                aggrementContentMsgFirst.setVisibility(View.VISIBLE);
                aggrementContentMsgFirst.setText(agreeContentMsg);
                // Link movement makes the clickable spans in the agreement text respond to taps.
                aggrementContentMsgFirst.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                aggrementContentMsgFirst.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(keyGuardMessage)) {
                keyGuardMsgFirst.setVisibility(View.VISIBLE);
                keyGuardMsgFirst.setText(keyGuardMessage);
            } else {
                keyGuardMsgFirst.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(dualAuthMessage)) {
                dualAuthMsgFirst.setVisibility(View.VISIBLE);
                dualAuthMsgFirst.setText(dualAuthMessage);
            } else {
                dualAuthMsgFirst.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(rootMessage)) {
                rootMessageFirst.setVisibility(View.VISIBLE);
                rootMessageFirst.setText(rootMessage);
            } else {
                rootMessageFirst.setVisibility(View.GONE);
            }
        }

        /**
         * A button with empty text is hidden, and the remaining one gets the large background. A
         * click listener is attached only when the matching listener is set, so a visible button
         * without one does nothing on tap from this code.
         */
        private void checkDialogButtonShow(View layout) {
            Button positiveButton = layout.findViewById(R.id.positive_btn);
            Button negativeButton = layout.findViewById(R.id.negative_btn);
            CheckBox checkBox = layout.findViewById(R.id.dialog_checkbox);
            checkBox.setChecked(isCheckBoxSelected);
            setCheckBoxVisible(checkBox, layout);
            if (positiveButtonTextColor != COLOR_DEFAULT) {
                positiveButton.setTextColor(ContextCompat
                    .getColor(context, positiveButtonTextColor));
            } else {
                positiveButton.setTextColor(ContextCompat.getColor(context, R.color.mbb_color_basic_blue));
            }
            if (!TextUtils.isEmpty(positiveButtonText)) {
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setText(positiveButtonText);
                if (positiveButtonClickListener != null) {
                    // A template message holding the listener in obj; buttonHandler sends a copy
                    // on each tap, so the same template serves repeated clicks.
                    buttonPositiveMessage = handler.obtainMessage(DialogInterface.BUTTON_POSITIVE,
                        positiveButtonClickListener);
                    positiveButton.setOnClickListener(buttonHandler);
                }
            } else {
                // With no positive button, the negative button takes the large background.
                positiveButton.setVisibility(View.GONE);
                ImageLoader.setBackGroundResource(negativeButton,
                    R.drawable.selector_btn_big_bg_home);
            }

            if (!TextUtils.isEmpty(negativeButtonText)) {
                negativeButton.setVisibility(View.VISIBLE);
                negativeButton.setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    buttonNegativeMessage = handler.obtainMessage(DialogInterface.BUTTON_NEGATIVE,
                        negativeButtonClickListener);
                    negativeButton.setOnClickListener(buttonHandler);
                }
            } else {
                negativeButton.setVisibility(View.GONE);
                ImageLoader.setBackGroundResource(positiveButton,
                    R.drawable.selector_btn_big_bg_home);
                // Only a positive button that is actually shown has its margins zeroed; the gap
                // view is hidden in the same case.
                if (positiveButton.getVisibility() == View.VISIBLE) {
                    LinearLayout.LayoutParams marginParams = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
                    marginParams.setMargins(0, 0, 0, 0);
                    positiveButton.setLayoutParams(marginParams);
                }
                // The gap view is looked up and hidden only when the inflated layout contains one.
                if (layout.findViewById(R.id.dialog_gap_view) != null) {
                    layout.findViewById(R.id.dialog_gap_view).setVisibility(View.GONE);
                }
            }
            // The checkbox is visible only when a listener is set, regardless of
            // isCheckLayoutVisible, which governs the surrounding row.
            if (onCheckedChangeListener != null) {
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setOnCheckedChangeListener(onCheckedChangeListener);
            } else {
                checkBox.setVisibility(View.GONE);
            }
        }

        /**
         * When checkBoxText is set and the layout has a detail view, the text moves there with
         * link handling and a transparent highlight, and the checkbox's own label is cleared.
         * Visibility is not changed here.
         */
        private void setCheckBoxVisible(final CheckBox checkBox, final View layout) {
            if (!TextUtils.isEmpty(checkBoxText)) {
                TextView checkBoxDetail = layout.findViewById(R.id.checkbox_detail_view);
                if (checkBoxDetail != null) {
                    checkBoxDetail.setMovementMethod(LinkMovementMethod.getInstance());
                    checkBoxDetail.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
                    checkBoxDetail.setText(checkBoxText);
                    checkBox.setText("");
                }
            }
        }

        /**
         * ButtonHandler
         */
        static final class ButtonHandler extends Handler {
            /**
             * Value 1 does not clash with the DialogInterface button constants, which are negative
             * (-1, -2, -3).
             */
            private static final int MSG_DISMISS_DIALOG = 0x01;

            /**
             * Weak reference, so a dialog that nothing else holds can be collected even while
             * messages are queued.
             */
            private WeakReference<DialogInterface> dialog;

            ButtonHandler(DialogInterface dialogTemp) {
                dialog = new WeakReference<>(dialogTemp);
            }

            /**
             * Button messages call the listener stored in obj with the dialog and the button
             * constant. A dismiss message closes the dialog and drops any other pending dismiss,
             * so a button tap and a setDuration timeout close it only once. All messages are
             * dropped once the dialog has been collected.
             */
            @Override
            public final void handleMessage(Message msg) {
                super.handleMessage(msg);

                if ((dialog.get() == null) || (msg == null)) {
                    return;
                }

                switch (msg.what) {
                    case DialogInterface.BUTTON_POSITIVE:
                    case DialogInterface.BUTTON_NEGATIVE:
                    case DialogInterface.BUTTON_NEUTRAL:
                        if (msg.obj instanceof DialogInterface.OnClickListener) {
                            ((DialogInterface.OnClickListener) msg.obj).onClick(dialog.get(), msg.what);
                        }
                        break;
                    case MSG_DISMISS_DIALOG:
                        if (dialog.get() instanceof CustomDialog) {
                            dismissDialog((CustomDialog) dialog.get());
                        }
                        if (this.hasMessages(MSG_DISMISS_DIALOG)) {
                            this.removeMessages(MSG_DISMISS_DIALOG);
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        /**
         * Shared click listener for both confirmation buttons, which picks the message template by
         * view id.
         */
        private View.OnClickListener buttonHandler = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == null) {
                    return;
                }
                Message m = null;
                int id = v.getId();
                if (id == R.id.positive_btn) {
                    // A copy is sent because sendToTarget hands the message to the queue, which
                    // recycles it after delivery; the template stays reusable.
                    m = Message.obtain(buttonPositiveMessage);
                }
                if (id == R.id.negative_btn) {
                    m = Message.obtain(buttonNegativeMessage);
                }
                if (m != null) {
                    m.sendToTarget();
                }
                // Post a message so we dismiss after the above handlers are executed
                handler.obtainMessage(ButtonHandler.MSG_DISMISS_DIALOG).sendToTarget();
                // After a tap the custom view is detached and forgotten, so a later create() with
                // this builder falls back to the message text.
                if (contentView != null) {
                    LinearLayout parentView = (LinearLayout) contentView.getParent();
                    if (parentView != null) {
                        parentView.removeAllViews();
                    }
                    contentView = null;
                }
            }
        };

        /**
         * ItemClickListener
         */
        static class ItemClickListener implements AdapterView.OnItemClickListener {
            /**
             * Keeps the list's checked row and the adapter's checked position equal on every tap,
             * since the positive button reads the adapter's value.
             */
            private ListView listView;

            private IotHostListAdapter adapter;

            ItemClickListener(IotHostListAdapter adapterParam, ListView listViewParam) {
                adapter = adapterParam;
                listView = listViewParam;
            }

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listView != null) {
                    listView.setItemChecked(position, true);
                }
                if (adapter != null) {
                    adapter.setCheckedPosition(position);
                }
            }
        }
    }
}
