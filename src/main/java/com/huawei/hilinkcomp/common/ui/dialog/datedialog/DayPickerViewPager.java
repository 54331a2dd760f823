/*
 * Measures a ViewPager so that it wraps its largest visible child instead of filling its parent.
 * onMeasure first calls ViewPager's private populate method through reflection. It then measures
 * each child that is not GONE, keeping the largest width and height and the combined measured
 * states. It adds padding, applies the suggested minimums and, on M and above, the foreground's
 * minimum size. Children that ask for MATCH_PARENT while either spec is not EXACTLY go into a
 * shared list, which mesureChild uses and then clears at the end of every pass.
 */
package com.huawei.hilinkcomp.common.ui.dialog.datedialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.ui.utils.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * View pager that sizes itself to its largest child.
 */
public class DayPickerViewPager extends ViewPager {
    private static final String TAG = DayPickerViewPager.class.getSimpleName();
    /**
     * Holds the MATCH_PARENT children found during one onMeasure pass. It is empty between passes
     * because mesureChild clears it on both of its paths.
     */
    private final ArrayList<View> mMatchParentChildrens = new ArrayList<>(1);
    /**
     * Set after the first lookup attempt, whether or not it succeeds, so a failed reflective
     * lookup is not repeated on later measure passes.
     */
    private boolean mIsAlreadyTriedAccessingMethod;
    /**
     * Stays null if the lookup failed, in which case callPopulate does nothing.
     */
    private Method mPopulateMethod;

    public DayPickerViewPager(Context context) {
        this(context, null);
    }

    public DayPickerViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        int maxHeight = 0;
        int drawState = 0;

        // Populating before the loop lets the loop below measure the pages for the current item as
        // children.
        callPopulate();

        final int childCount = getChildCount();
        for (int loop = 0; loop < childCount; loop++) {
            final View view = getChildAt(loop);
            // Gone children are skipped directly
            if (view.getVisibility() == GONE) {
                continue;
            }

            measureChild(view, widthMeasureSpec, heightMeasureSpec);
            // Compare sizes, in order to get the maximum value.
            final LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();

            maxWidth = Math.max(maxWidth, view.getMeasuredWidth());
            maxHeight = Math.max(maxHeight, view.getMeasuredHeight());
            drawState = combineMeasuredStates(drawState, view.getMeasuredState());

            // A MATCH_PARENT child can only take its final size once this pager's own size is
            // fixed, and that is not known here unless both specs are EXACTLY.
            final boolean isModeIsProblem = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY
                || MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY;
            if (isModeIsProblem
                && (layoutParams.width == LayoutParams.MATCH_PARENT || layoutParams.height == LayoutParams.MATCH_PARENT)) {
                mMatchParentChildrens.add(view);
            }
        }

        final int paddingState = getPaddingLeft() + getPaddingRight();
        maxWidth += paddingState;
        // Example: children 300 and 420 tall with 16 top and 16 bottom padding and a minimum
        // height of 0 give 452.
        maxHeight = Math.max(maxHeight + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        maxWidth = Math.max(maxWidth, getSuggestedMinimumWidth());

        if (Utils.checkApiLevel(Build.VERSION_CODES.M)) {
            final Drawable foreground = getForeground();
            if (foreground != null) {
                maxHeight = Math.max(maxHeight, foreground.getMinimumHeight());
                maxWidth = Math.max(maxWidth, foreground.getMinimumWidth());
            }
        }

        // resolveSizeAndState limits the wrapped size by the spec. Under AT_MOST 400, a height of
        // 452 becomes 400 with the too-small state flag set. Under EXACTLY, the spec size is used.
        setMeasuredDimension(resolveSizeAndState(maxWidth, widthMeasureSpec, drawState),
            resolveSizeAndState(maxHeight, heightMeasureSpec, drawState << MEASURED_HEIGHT_STATE_SHIFT));

        mesureChild(mMatchParentChildrens.size(), widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Remeasures the collected children against the pager's final measured size. A MATCH_PARENT
     * dimension gets an EXACTLY spec of the measured size minus padding, and any other dimension
     * gets the usual child spec built from the parent's spec.
     */
    private void mesureChild(int sizeChild, int widthMeasureSpec, int heightMeasureSpec) {
        // With zero or one collected child nothing is remeasured, but the list is still cleared so
        // the next pass starts empty.
        if (sizeChild <= 1) {
            mMatchParentChildrens.clear();
            return;
        }

        for (int i = 0; i < sizeChild; ++i) {
            final View child = mMatchParentChildrens.get(i);

            final LayoutParams lp = (LayoutParams) child.getLayoutParams();

            int childWidthMeasureSpec;
            int childHeightMeasureSpec;
            if (lp.width == LayoutParams.MATCH_PARENT) {
                childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            } else {
                childWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec,
                    getPaddingLeft() + getPaddingRight(), lp.width);
            }
            if (lp.height == LayoutParams.MATCH_PARENT) {
                childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
            } else {
                childHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec,
                    getPaddingTop() + getPaddingBottom(), lp.height);
            }
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        }
        mMatchParentChildrens.clear();
    }

    private void initializePopulateMethod() {
        try {
            // populate is declared on ViewPager itself, so it is looked up on ViewPager.class, and
            // setAccessible lets invoke reach it.
            mPopulateMethod = ViewPager.class.getDeclaredMethod("populate");
            mPopulateMethod.setAccessible(true);
        } catch (NoSuchMethodException exception) {
            FileLogger.printLog(6, TAG, FileLogger.joinMessage(new Object[]{"initializePopulateMethod NoSuchMethodException"}));
        }
        mIsAlreadyTriedAccessingMethod = true;
    }

    private void callPopulate() {
        if (!mIsAlreadyTriedAccessingMethod) {
            initializePopulateMethod();
        }

        if (mPopulateMethod != null) {
            try {
                // Reflection failures are logged and swallowed, so measuring goes on without
                // populating.
                mPopulateMethod.invoke(this);
            } catch (IllegalAccessException exception) {
                FileLogger.printLog(6, TAG, FileLogger.joinMessage(new Object[]{"callPopulate IllegalAccessException"}));
            } catch (InvocationTargetException exception) {
                FileLogger.printLog(6, TAG, FileLogger.joinMessage(new Object[]{"callPopulate InvocationTargetException"}));
            }
        }
    }
}
