/*
 * A pull-to-refresh header whose visible height follows the drag distance and whose arrow, text
 * and spinner reflect the refresh stage. The constructor inflates the row, looks up its parts and
 * loads the arrow's flip animation. A caller resizes the row with setHeadViewHeight as the finger
 * moves, reads it back with getHeadViewHeight, and moves through states 1 to 3 with
 * setRefreshState.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.smarthome.devicecontrol.R;

/**
 * ListView 下拉刷新 顶部箭头
 *
 */
public class IftttCustomExpandableListViewHeader extends LinearLayout {
    /**
     * The inflated row, whose height serves as the pull distance.
     */
    View headView;

    private ImageView arrowImageView;

    RelativeLayout headViewContent;

    /**
     * Stays null when the animation resource does not load as a RotateAnimation.
     */
    private RotateAnimation rotateAnimation;

    private TextView refreshStateTextView;

    private ProgressBar refreshProgressBar;

    public IftttCustomExpandableListViewHeader(Context context) {
        this(context, null);
    }

    public IftttCustomExpandableListViewHeader(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        headView = layoutInflater.inflate(R.layout.activity_ifttt_listview_head, null);
        // Params are passed explicitly so the row fills the width and setHeadViewHeight has a
        // params object to change.
        ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(headView, layoutParams);
        headViewContent = headView.findViewById(R.id.head_view_content);
        arrowImageView = headView.findViewById(R.id.arrow_icon_image_view);
        refreshStateTextView = headView.findViewById(R.id.refresh_state_text_view);
        refreshProgressBar = headView.findViewById(R.id.refresh_animation);
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.pull_to_refresh_reverse_animation);
        if (anim instanceof RotateAnimation) {
            rotateAnimation = (RotateAnimation) anim;
            // A linear interpolator gives the arrow a constant turning speed.
            rotateAnimation.setInterpolator(new LinearInterpolator());
        }
    }

    /**
     * 获取头部ListView高度
     *
     * @return int  高度
     */
    public int getHeadViewHeight() {
        // Returns the laid-out height, so the result is 0 before the first layout pass.
        return headView.getHeight();
    }

    /**
     * 设置折叠布局高度
     *
     * @param height int  高度
     */
    public void setHeadViewHeight(int height) {
        ViewGroup.LayoutParams layoutParams = headView.getLayoutParams();
        // Negative values are clamped to 0, so a height of -15 collapses the row instead of
        // passing a negative height on.
        if (height < 0) {
            layoutParams.height = 0;
        } else {
            layoutParams.height = height;
        }
        headView.setLayoutParams(layoutParams);
    }

    /**
     * 刷新状态
     *
     * @param state 状态
     */
    public void setRefreshState(int state) {
        // 1:下拉刷新 2:释放刷新 3:正在刷新
        switch (state) {
            case 1:
                refreshProgressBar.setVisibility(View.INVISIBLE);
                refreshStateTextView.setText(R.string.pull_to_refresh);
                // Clearing the animation returns the arrow to its unrotated pose when the state
                // drops back to 1 from 2 or 3.
                arrowImageView.clearAnimation();
                arrowImageView.setVisibility(View.VISIBLE);
                break;
            case 2:
                refreshProgressBar.setVisibility(View.INVISIBLE);
                refreshStateTextView.setText(R.string.release_to_refresh);
                arrowImageView.setVisibility(View.VISIBLE);
                // The check stops repeated state-2 calls during one drag from restarting the flip
                // every time.
                if (arrowImageView.getAnimation() != rotateAnimation) {
                    arrowImageView.startAnimation(rotateAnimation);
                }
                break;
            case 3:
                // The animation is cleared before the arrow is hidden, so the arrow is unrotated
                // when states 1 or 2 show it again.
                arrowImageView.clearAnimation();
                refreshProgressBar.setVisibility(View.VISIBLE);
                arrowImageView.setVisibility(View.INVISIBLE);
                refreshStateTextView.setText(R.string.refreshing);
                break;
            default:
                break;
        }
    }
}
