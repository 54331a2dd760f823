/*
 * Keeps a parent from taking over vertical drags while this text box has content to scroll. Each
 * constructor registers the view as its own touch listener. onTouch asks canVerticalScroll and, if
 * it is true, blocks parent interception until the finger lifts.
 */
package com.huawei.smarthome.local.feedback.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

/**
 * 内容可垂直滚动时禁止父View拦截触摸事件的EditText
 */
public class CompatEditText extends EditText implements View.OnTouchListener {
    public CompatEditText(Context context) {
        this(context, null);
    }

    public CompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnTouchListener(this);
    }

    public CompatEditText(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view != null && view.getId() == this.getId()) {
            boolean canVerticalScroll = canVerticalScroll(this);
            if (canVerticalScroll) {
                // 内容可滚动时禁止父View拦截事件，抬起时恢复
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (event != null && event.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // Returning false leaves the event unconsumed, so cursor placement, selection and
        // scrolling inside the EditText still work as usual.
        return false;
    }

    /**
     * 判断EditText内容是否能够垂直滚动
     * 结果：true表示能够滚动，false表示不能滚动
     *
     * @param editText 编辑框
     * @return 验证结果
     */
    private static boolean canVerticalScroll(EditText editText) {
        int scrollY = editText.getScrollY();
        // The range is the text layout height minus the visible content height. For example,
        // layout 500, view 300 and compound paddings 20 and 20 give 500 - 260 = 240. A negative
        // range means the text fits, and then with scrollY at 0 neither test passes.
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        return scrollRange != 0 && (scrollY > 0 || scrollY < scrollRange - 1);
    }
}
