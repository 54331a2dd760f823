/*
 * Animates the switch between child pages of a ViewAnimator, choosing the slide direction from the
 * target index. Switching to child 0 slides the day animation in and the month animation out
 * upward, and switching to child 1 slides month in and day out downward. The two-argument form can
 * switch with no animation.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;

import com.huawei.smarthome.homecommon.R;

/**
 * DayPickerViewAnimator
 *
 */
public final class DayPickerViewAnimator extends ViewAnimator {
    private final Animation daySlideDownAnim;

    private final Animation daySlideUpAnim;

    private final Animation monthSlideDownAnim;

    private final Animation monthSlideUpAnim;

    public DayPickerViewAnimator(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        daySlideUpAnim = AnimationUtils.loadAnimation(context, R.anim.bsp_day_picker_slide_up);
        daySlideDownAnim = AnimationUtils.loadAnimation(context, R.anim.bsp_day_picker_slide_down);
        monthSlideDownAnim = AnimationUtils.loadAnimation(context, R.anim.bsp_month_picker_slide_down);
        monthSlideUpAnim = AnimationUtils.loadAnimation(context, R.anim.bsp_month_picker_slide_up);
    }

    @Override
    public final void setDisplayedChild(int whichChild) {
        // Any other index keeps whichever in and out animations were set last, including null
        // after a non-animated switch.
        switch (whichChild) {
            case 0:
                setInAnimation(daySlideUpAnim);
                setOutAnimation(monthSlideUpAnim);
                break;
            case 1:
                setInAnimation(monthSlideDownAnim);
                setOutAnimation(daySlideDownAnim);
                break;
            default:
                break;
        }
        super.setDisplayedChild(whichChild);
    }

    /**
     * 显示child，并根据是否显示动效显示动画 page
     *
     * @param whichChild 表示显示月份还是天
     * @param animate 是否展示动画
     */
    final void setDisplayedChild(int whichChild, boolean animate) {
        if (animate) {
            setDisplayedChild(whichChild);
        } else {
            // Clearing both animations before the switch makes the change instant; calling super
            // directly skips the override above, which would otherwise put the slides back.
            setInAnimation(null);
            setOutAnimation(null);
            super.setDisplayedChild(whichChild);
        }
    }
}
