/*
 * Header row for the pull-to-refresh list, with an arrow, a state label and a spinner. The list
 * grows or shrinks the row by setting its height while the finger drags and while the release
 * animation runs. It also switches the row among three label states as that height crosses the
 * refresh threshold and when a refresh starts. The reverse rotation is loaded once and reused, so
 * its identity shows whether it is already running on the arrow.
 */
package com.huawei.smarthome.ifttt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.smarthome.R;

public class IftttCustomExpandableListViewHeader extends LinearLayout {
    private static final String TAG = IftttCustomExpandableListViewHeader.class.getSimpleName();
    RelativeLayout contentLayout;
    private ImageView arrowImage;
    private TextView stateText;
    private ProgressBar refreshProgress;
    private View headerView;
    private RotateAnimation reverseAnimation;

    public IftttCustomExpandableListViewHeader(Context context) {
        super(context);
        initView(context);
    }

    public IftttCustomExpandableListViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public IftttCustomExpandableListViewHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        headerView = LayoutInflater.from(context).inflate(R.layout.activity_ifttt_listview_head, null);
        // addView converts these RelativeLayout params into LinearLayout params, which is the type
        // setVisibleHeight later casts back to.
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(headerView, layoutParams);
        contentLayout = headerView.findViewById(R.id.head_view_content);
        arrowImage = headerView.findViewById(R.id.arrow_icon_image_view);
        stateText = headerView.findViewById(R.id.refresh_state_text_view);
        refreshProgress = headerView.findViewById(R.id.refresh_animation);
        reverseAnimation = (RotateAnimation) AnimationUtils.loadAnimation(context,
                R.anim.pull_to_refresh_reverse_animation);
        // A linear interpolator makes the arrow turn at a constant rate, replacing whatever
        // interpolator the animation resource sets.
        LinearInterpolator interpolator = new LinearInterpolator();
        reverseAnimation.setInterpolator(interpolator);
    }

    /**
     * Returns the laid-out height, which reflects the last layout pass and can lag a height just
     * requested through setVisibleHeight until the next layout.
     */
    protected int getVisibleHeight() {
        return headerView.getHeight();
    }

    /**
     * Negative heights are clamped to 0, so dragging upward past the top fully hides the row.
     * LayoutParams here resolves to LinearLayout.LayoutParams.
     */
    public void setVisibleHeight(int height) {
        if (height < 0) {
            height = 0;
        }
        LayoutParams lp = (LayoutParams) headerView.getLayoutParams();
        lp.height = height;
        headerView.setLayoutParams(lp);
    }

    /**
     * 1 is pull-to-refresh, with a still, visible arrow. 2 is release-to-refresh, and it starts
     * the rotation only when that rotation is not already attached, so repeated move events don't
     * restart it. 3 is refreshing, with the arrow hidden and the spinner shown. Other values
     * change nothing.
     */
    public void setOnRefreshState(int state) {
        switch (state) {
            case 1:
                refreshProgress.setVisibility(INVISIBLE);
                stateText.setText(R.string.pull_to_refresh);
                arrowImage.clearAnimation();
                arrowImage.setVisibility(VISIBLE);
                break;
            case 2:
                refreshProgress.setVisibility(INVISIBLE);
                stateText.setText(R.string.release_to_refresh);
                arrowImage.setVisibility(VISIBLE);
                if (arrowImage.getAnimation() != reverseAnimation) {
                    arrowImage.startAnimation(reverseAnimation);
                }
                break;
            case 3:
                arrowImage.clearAnimation();
                refreshProgress.setVisibility(VISIBLE);
                arrowImage.setVisibility(INVISIBLE);
                stateText.setText(R.string.refreshing);
                break;
            default:
                break;
        }
    }
}
