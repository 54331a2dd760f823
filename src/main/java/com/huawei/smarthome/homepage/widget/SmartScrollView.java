/*
 * Changes touch interception by reading and clearing NestedScrollView's private mIsBeingDragged
 * flag through reflection. onInterceptTouchEvent intercepts a MOVE outright while that flag is
 * set, and records in nestedScrollDown whether the current event is a DOWN. When a touch nested
 * scroll starts while that record is set, startNestedScroll clears the flag before delegating, so
 * this relies on the intercept step running first for the same event.
 */
package com.huawei.smarthome.homepage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import cafebabe.Logger;

import com.huawei.smarthome.common.ui.view.ScrollTopEnableScrollView;

import java.lang.reflect.Field;

/**
 * 首页NestedScrollView重写
 *
 */
public class SmartScrollView extends ScrollTopEnableScrollView {
    private static final String TAG = SmartScrollView.class.getSimpleName();

    /**
     * True only from a DOWN seen by onInterceptTouchEvent until the next event it sees;
     * startNestedScroll reads it.
     */
    private boolean nestedScrollDown;

    /**
     * 构造方法
     *
     * @param context 上下文 context
     */
    public SmartScrollView(Context context) {
        super(context);
    }

    /**
     * 构造方法
     *
     * @param context 上下文 context
     * @param attrs 资源
     */
    public SmartScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 构造方法
     *
     * @param context 上下文 context
     * @param attrs 资源
     * @param defStyleAttr 参数
     */
    public SmartScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev == null) {
            return false;
        }
        int action = ev.getAction();
        boolean isBeingDragged = getBeingDraggedValue();
        // An ongoing drag is claimed at once, without going through the parent logic.
        if (action == MotionEvent.ACTION_MOVE && isBeingDragged) {
            return true;
        }
        // The mask drops the pointer-index bits, so only the action type is compared.
        if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
            Object[] messages = {"nest scroll down"};
            Logger.writeLog(TAG, Logger.join(messages, "|"));
            Logger.printDebugLog(TAG, messages);
            nestedScrollDown = true;
        } else {
            nestedScrollDown = false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        // Only a touch-type start during a DOWN clears the drag flag; non-touch starts pass
        // through unchanged.
        if (type == ViewCompat.TYPE_TOUCH && nestedScrollDown) {
            Object[] messages = {"start nest scroll"};
            Logger.writeLog(TAG, Logger.join(messages, "|"));
            Logger.printDebugLog(TAG, messages);
            try {
                // The field is looked up on NestedScrollView, where it is declared, and its
                // accessibility is restored afterwards.
                Field field = NestedScrollView.class.getDeclaredField("mIsBeingDragged");
                boolean isAccessible = field.isAccessible();
                if (field != null) {
                    field.setAccessible(true);
                }
                field.setBoolean(this, false);
                if (field != null) {
                    field.setAccessible(isAccessible);
                }
            } catch (NoSuchFieldException noSuchFieldException) {
                // Reflection failures are logged, and the normal start still runs with the flag
                // unchanged.
                Logger.printError(false, TAG, "NoSuchFieldException");
            } catch (IllegalArgumentException illegalArgument) {
                Logger.printError(false, TAG, "IllegalArgumentException");
            } catch (IllegalAccessException illegalAccess) {
                Logger.printError(false, TAG, "IllegalAccessException");
            } catch (ClassCastException cast) {
                Logger.printError(false, TAG, "getFieldValue");
            }
        }

        return super.startNestedScroll(axes, type);
    }

    /**
     * Returns the drag flag, or false when the field cannot be read or does not hold a Boolean.
     */
    private boolean getBeingDraggedValue() {
        try {
            Field field = NestedScrollView.class.getDeclaredField("mIsBeingDragged");
            boolean isAccessible = field.isAccessible();
            if (field != null) {
                field.setAccessible(true);
            }
            Object value = field.get(this);
            boolean isBeingDragged = value instanceof Boolean ? (boolean) value : false;
            if (field != null) {
                field.setAccessible(isAccessible);
            }
            return isBeingDragged;
        } catch (NoSuchFieldException noSuchFieldException) {
            Logger.printError(false, TAG, "NoSuchFieldException");
        } catch (IllegalArgumentException illegalArgument) {
            Logger.printError(false, TAG, "IllegalArgumentException");
        } catch (IllegalAccessException illegalAccess) {
            Logger.printError(false, TAG, "IllegalAccessException");
        } catch (ClassCastException cast) {
            Logger.printError(false, TAG, "getFieldValue");
        }
        return false;
    }
}
