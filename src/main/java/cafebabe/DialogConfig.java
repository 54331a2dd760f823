/*
 * Holds the settings a prompt dialog is built from: texts, sizes, callbacks and a custom view, all
 * as public fields a caller may also write directly. The no-argument constructor sets the defaults
 * the other two constructors start from. The setters mostly store a value; several alternate names
 * just forward to setCallbacks or setButtonText. setButtonText and setLanguage also change other
 * fields, so call order matters when they are mixed with direct field writes.
 */
package cafebabe;

import android.text.TextUtils;
import android.view.View;

import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;

public class DialogConfig {
    /**
     * 是否可取消弹窗
     */
    public boolean mCancelable;

    /**
     * 标题
     */
    public String mTitle;

    /**
     * 内容
     */
    public String mMessage;

    public String mSubtitle;

    /**
     * 按钮字样
     */
    public String mButtonText;

    /**
     * 弹窗宽度
     */
    public int mWidth;

    /**
     * 弹窗高度
     */
    public int mHeight;

    /**
     * 是否自动消失
     */
    public boolean mAutoDismiss;

    /**
     * 提示信息内容接口
     */
    public PromptDialogFragment.PromptContent mPromptListener;

    /**
     * 按钮点击回调
     */
    public ConfirmCallback mConfirmCallback;

    public ActionCallback mActionCallback;

    /**
     * 标题字体
     */
    public float mTitleSize;

    /**
     * 内容字体
     */
    public float mMessageSize;

    public String mLanguage;

    /**
     * 自定义布局
     */
    public View mCustomView;

    public PromptDialogFragment.ContentCreatedListener mDialogListener;

    public DialogConfig() {
        // -1 is the unset value for width and height until setWidth or setHeight stores another
        // one.
        mWidth = -1;
        mHeight = -1;
        mCancelable = true;
        mAutoDismiss = false;
        // Both text sizes start at 1, and only setLanguage changes them.
        mTitleSize = 1;
        mMessageSize = 1;
        mLanguage = "";
    }

    /**
     * 构造函数
     *
     * @param title          标题
     * @param promptListener 提示信息内容接口
     */
    public DialogConfig(String title, PromptDialogFragment.PromptContent promptListener) {
        this();
        mTitle = title;
        mPromptListener = promptListener;
    }

    /**
     * 构造函数
     *
     * @param title   标题
     * @param content 内容
     */
    public DialogConfig(String title, String content) {
        this();
        // A null or empty title leaves mTitle null, the same as passing none; the content is
        // stored as given, even when empty.
        if (!TextUtils.isEmpty(title)) {
            mTitle = title;
        }
        setMessage(content);
    }

    /**
     * 设置内容
     *
     * @param message 内容
     */
    public final void setMessage(String message) {
        mMessage = message;
    }

    /**
     * 设置副标题
     *
     * @param subTitle 副标题
     */
    public final void setSubtitle(String subTitle) {
        mSubtitle = subTitle;
    }

    /**
     * 设置弹窗宽度
     *
     * @param width 弹窗宽度
     */
    public final void setWidth(@SuppressWarnings("SameParameterValue") int width) {
        mWidth = width;
    }

    /**
     * 设置按钮字样
     *
     * @param text 按钮字样
     */
    public final void setButtonText(String text) {
        // Setting a button label also turns cancelable back on, undoing an earlier
        // disableCancelable; call disableCancelable after this if the dialog must stay
        // non-cancelable.
        mCancelable = true;
        mButtonText = text;
    }

    /**
     * 设置弹窗高度
     *
     * @param height 弹窗高度
     */
    public final void setHeight(@SuppressWarnings("SameParameterValue") int height) {
        mHeight = height;
    }

    /**
     * 禁止取消弹窗
     */
    public final void disableCancelable() {
        mCancelable = false;
    }

    /**
     * 设置按钮点击回调监听
     *
     * @param confirmCallback 按钮点击回调接口
     * @param actionCallback  按钮点击回调接口
     */
    public final void setCallbacks(ConfirmCallback confirmCallback, ActionCallback actionCallback) {
        mConfirmCallback = confirmCallback;
        mActionCallback = actionCallback;
    }

    /**
     * 关闭自动消失
     */
    public final void disableAutoDismiss() {
        // mAutoDismiss starts false and no method here sets it true, so this only reverts a direct
        // write to the public field.
        mAutoDismiss = false;
    }

    public final void setCustomView(View customView) {
        mCustomView = customView;
    }

    /**
     * 设置回调
     *
     * @param dialogCreatedListener 内容创建回调
     */
    public final void setDialogListener(PromptDialogFragment.ContentCreatedListener dialogCreatedListener) {
        mDialogListener = dialogCreatedListener;
    }

    public final void setLanguage(String language) {
        mLanguage = language;
        // Changing the language also switches the title and message sizes from the default 1 to 4
        // and 5, overwriting any values written to those fields earlier.
        mTitleSize = 4;
        mMessageSize = 5;
    }

    /**
     * Label of the confirm button, when the dialog shows one besides the cancel button.
     */
    public String mPositiveText;

    public int mButtonTextColor;

    /**
     * This is the only field here with an initializer; mButtonTextColor starts at 0 and
     * mPositiveText at null.
     */
    public boolean mShowCancelButton = true;

    /**
     * The confirm and action callbacks under the other names the screens use (see setCallbacks).
     */
    public final void setButtonCallbacks(ConfirmCallback confirmCallback, ActionCallback actionCallback) {
        // These four methods all forward to setCallbacks, so both callbacks are replaced together,
        // and passing null for one clears it.
        setCallbacks(confirmCallback, actionCallback);
    }

    public final void setDialogListeners(ConfirmCallback confirmCallback, ActionCallback actionCallback) {
        setCallbacks(confirmCallback, actionCallback);
    }

    public final void setConfirmCallback(ConfirmCallback confirmCallback, ActionCallback actionCallback) {
        setCallbacks(confirmCallback, actionCallback);
    }

    public final void setConfirmListener(ConfirmCallback confirmCallback, ActionCallback actionCallback) {
        setCallbacks(confirmCallback, actionCallback);
    }

    /**
     * The cancel button's label (see setButtonText).
     */
    public final void setNegativeText(String text) {
        // These three go through setButtonText, so each also sets mCancelable to true.
        setButtonText(text);
    }

    public final void setNegativeButtonText(String text) {
        setButtonText(text);
    }

    public final void setCancelText(String text) {
        setButtonText(text);
    }

    /**
     * The three positive-label setters write only mPositiveText and leave mCancelable unchanged.
     */
    public final void setPositiveText(String text) {
        mPositiveText = text;
    }

    public final void setPositiveButtonText(String text) {
        mPositiveText = text;
    }

    public final void setConfirmText(String text) {
        mPositiveText = text;
    }

    public final void setButtonTextColor(int color) {
        mButtonTextColor = color;
    }

    /**
     * 按钮点击回调
     */
    public interface ConfirmCallback {
        /**
         * 按钮点击回调
         */
        void onConfirm();
    }

    /**
     * 按钮点击回调
     */
    public interface ActionCallback {
        /**
         * 按钮点击回调
         */
        void onAction();
    }
}
