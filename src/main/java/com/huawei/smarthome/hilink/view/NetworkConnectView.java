/*
 * Hosts a list layout inside a FrameLayout and prepares to animate its height between its laid-out
 * height and zero. The constructor inflates the layout and registers a one-time layout listener
 * that records the list's natural height and sets it to full or zero by mIsExpand. It also builds
 * a 250 ms animator kept in animators, whose updates map a 0 to 1 fraction onto heights from
 * expandedHeight down to 0, so the animation depends on the layout pass having recorded that
 * height first.
 */
package com.huawei.smarthome.hilink.view;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络链接view
 *
 */
public class NetworkConnectView extends FrameLayout {
    private LinearLayout showLayout;

    /**
     * Height of the list after its first sized layout pass; zero until the layout listener records
     * it, and the start value of the animation.
     */
    private int expandedHeight;

    private IntEvaluator evaluator;

    private LayoutInflater mLayoutInflater;

    /**
     * Initial capacity 16; holds the height animator created in the constructor.
     */
    private List<ValueAnimator> animators = new ArrayList<ValueAnimator>(16);

    /**
     * Starting state passed to setViewState: true keeps the list at its measured height after
     * layout, false collapses it to zero.
     */
    private boolean mIsExpand = true;

    public NetworkConnectView(@NonNull Context context, AttributeSet attrs) throws NullPointerException {
        super(context, attrs);
        this.mLayoutInflater = LayoutInflater.from(context);
        this.evaluator = new IntEvaluator();
        // Inflating with this as root attaches the layout to this view and returns this view, so
        // findViewById searches the inflated children.
        View parentView = mLayoutInflater.inflate(R.layout.network_connect_view, this);
        // 显示 列表
        showLayout = parentView.findViewById(R.id.router_connect_show);
        setViewState(mIsExpand);
        ValueAnimator expandAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        // 添加一个动画执行过程中数值变化的监听器
        expandAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                if (animator == null) {
                    return;
                }
                float fraction = (float) animator.getAnimatedValue();
                // Treats tiny values as exactly 0 so the start of the animation yields the full
                // expandedHeight.
                if (fraction < 1.0E-5F) {
                    fraction = 0.0f;
                }
                if (!(showLayout.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
                    return;
                }
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) showLayout.getLayoutParams();
                // IntEvaluator gives start + fraction × (end − start); example: expandedHeight 300
                // and fraction 0.4 give 300 + 0.4 × (0 − 300) = 180.
                layoutParams.height = evaluator.evaluate(fraction, expandedHeight, 0);
                showLayout.setLayoutParams(layoutParams);
            }
        });
        expandAnimator.setDuration(250L);
        animators.add(expandAnimator);
    }

    private void setViewState(final boolean expand) {
        ViewTreeObserver viewTreeObserver = showLayout.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                expandedHeight = showLayout.getHeight();
                Integer.valueOf(expandedHeight);
                // A height of 0 means layout has not produced a size yet, so the listener stays
                // registered and tries again on the next pass.
                if (expandedHeight <= 0) {
                    return;
                }
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) showLayout.getLayoutParams();
                layoutParams.height = expand ? expandedHeight : 0;
                showLayout.setLayoutParams(layoutParams);
                // Removed after the first sized pass so later layouts, including the one caused by
                // the height set here, do not overwrite expandedHeight.
                showLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * The empty body means a click listener passed in is neither stored nor registered on this
     * view.
     */
    @Override
    public void setOnClickListener(View.OnClickListener clickListener) {
    }
}
