/*
 * Editable name field with a right-side clear icon that reports changes through two listener
 * interfaces. Focus changes swap its background, remember the last non-empty text, put that text
 * back if the field is left empty, and hide the soft keyboard. Each text change reports validity
 * (focused and non-empty), cuts over-long input and strips whitespace. Truncating and stripping
 * both call setText, so onTextChanged runs again on the corrected text. The focus listener is
 * registered only by the two- and three-argument constructors.
 */
package com.huawei.smarthome.homepage.classify;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import cafebabe.DragSwapUtils;
import cafebabe.Logger;
import cafebabe.StringUtils3;

import com.huawei.smarthome.R;

/**
 * 名称编辑输入框
 */
public class SubContentTitleEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    private static final String TAG = SubContentTitleEditText.class.getSimpleName();

    private Context mContext;
    /**
     * Set on every focus event and read by onTextChanged, so validity follows the most recent
     * focus state.
     */
    private boolean hasFocus;
    /**
     * Last non-empty text seen when focus was gained. It is written back if the field is later
     * found empty.
     */
    private String lastText;
    private FocusChangeCallBack focusChangeCallBack;
    private TextChangeCallBack textChangeCallBack;

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * 输入框文本变化回调
     */
    public interface TextChangeCallBack {
        /**
         * 输入框文本有效性变化回调
         * @param isValid valid
         */
        void onValidityChanged(boolean isValid);
        /**
         * 输入文本长度超过限制回调
         */
        void onLengthExceeded();
        /**
         * 输入文本中的空白字符被移除回调
         */
        void onWhitespaceRemoved();
    }

    /**
     * 输入框焦点变化回调
     */
    public interface FocusChangeCallBack {
        /**
         * 当焦点发生变化时，通知焦点变化状态
         *
         * @param hasFocus 焦点变化状态
         */
        void onFocusStateChanged(boolean hasFocus);
    }

    public SubContentTitleEditText(Context context) {
        super(context);
        mContext = context;
    }

    public SubContentTitleEditText(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        // The view listens to its own focus so onFocusChange can handle backgrounds, text restore
        // and the keyboard.
        setOnFocusChangeListener(this);
        DragSwapUtils.clearBackground(this);
    }

    public SubContentTitleEditText(final Context context, final AttributeSet attributeSet, final int styleRes) {
        super(context, attributeSet, styleRes);
        mContext = context;
        setOnFocusChangeListener(this);
        DragSwapUtils.clearBackground(this);
    }

    @Override
    public void onFocusChange(View view, boolean focus) {
        if (view == null) {
            Logger.printError(true, TAG, "onFocusChange view is null");
            return;
        }
        // Length is read before hasFocus changes, so both branches below see the text as it stood
        // when focus moved.
        int length = getText().length();
        hasFocus = focus;
        if (focus) {
            setBackground(ContextCompat.getDrawable(mContext, R.drawable.room_name_deittext_bg));
        } else {
            DragSwapUtils.clearBackground(this);
        }
        // 获得焦点且已有文字时记录当前文本，否则恢复空文本并隐藏软键盘
        if (hasFocus && length > 0) {
            // Example: focus gained on "Kitchen" stores "Kitchen"; if the user clears it and focus
            // leaves, the empty branch sets "Kitchen" again.
            lastText = getText().toString();
        } else {
            if (length <= 0) {
                // Also runs when focus is gained on an empty field. The keyboard is then hidden in
                // that case as well.
                setText(lastText);
            }
            Object eventText = view.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            if (eventText instanceof InputMethodManager) {
                InputMethodManager inputManager = (InputMethodManager) eventText;
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        // 通知监听器焦点变化
        if (focusChangeCallBack != null) {
            // Listeners get the raw focus flag whatever the text length was.
            focusChangeCallBack.onFocusStateChanged(focus);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            Logger.printError(true, TAG, "onTouchEvent event is null");
            return true;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            Drawable[] drawables = getCompoundDrawables();
            // getCompoundDrawables orders drawables left, top, right, bottom, so index 2 is the
            // right-hand clear icon.
            Drawable drawableRight = drawables.length > 2 ? drawables[2] : null;
            if (drawableRight != null) {
                // 起点位置
                int start = getWidth() - getTotalPaddingRight() + getPaddingRight();
                int end = getWidth();
                boolean isEditTextClear = event.getX() > start && event.getX() < end;
                // 点击清除按钮
                if (isEditTextClear) {
                    setText("");
                }
            }
        }

        // The event still goes to the base class, which keeps normal cursor and selection handling
        // after a clear.
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 空实现
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // 输入框文本发生变化，通知监听器输入框当前的有效性
        if (textChangeCallBack != null) {
            // Valid only while focused and non-empty.
            if (hasFocus && getText().length() != 0) {
                textChangeCallBack.onValidityChanged(true);
            } else {
                textChangeCallBack.onValidityChanged(false);
            }

            if (charSequence != null && charSequence.length() > 10) {
                textChangeCallBack.onLengthExceeded(); // 超过10个字符
                // setText makes TextView call onTextChanged again, so the nested call repeats the
                // validity and whitespace checks on the cut text.
                this.setText(StringUtils3.safeSubstring(charSequence.toString(), 10));
                Editable text = getText();
                // Puts the cursor at the end of the replaced text.
                this.setSelection(text == null ? 0 : text.length());
            }

            String str = getText().toString();
            // Matches any whitespace character anywhere in the current text, which may already
            // have been cut above.
            if (!str.matches(".*\\s.*")) {
                super.onTextChanged(charSequence, start, before, count);
            } else {
                // Removes every whitespace character. Only text with no whitespace reaches the
                // base onTextChanged.
                this.setText(str.replaceAll("\\s", ""));
                Editable text = getText();
                this.setSelection(text != null ? text.length() : 0);
                textChangeCallBack.onWhitespaceRemoved(); // 文本中包含空格, 不可输入
            }
        } else {
            super.onTextChanged(charSequence, start, before, count);
        }
    }

    /**
     * 设置输入框焦点状态变化监听器
     *
     * @param callBack 变化监听器
     */
    public void setOnFocusChangeCallBack(FocusChangeCallBack callBack) {
        this.focusChangeCallBack = callBack;
    }

    /**
     * 设置输入框文本变化监听器
     *
     * @param callBack 变化监听器
     */
    public void setOnTextChangeCallBack(TextChangeCallBack callBack) {
        this.textChangeCallBack = callBack;
    }
}
