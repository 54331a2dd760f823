/*
 * Pull-to-refresh header whose shown height is the height of its inflated content view, driven by
 * the list's touch handling and by animations. Status codes form a small state machine: 0 pull, 1
 * release, 2 refreshing, and 3 with both arrow and progress bar hidden; setStatus swaps the arrow
 * animation, progress bar and text on each change. refreshHeight, measured at construction, is the
 * threshold the list compares the visible height against, and is also the height a refreshing
 * header settles at.
 */
package com.huawei.smarthome.scenemgr.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.huawei.smarthome.scenemgr.ui.R;

/**
 * header view
 */
public class SceneLogArrowRefreshHeader extends LinearLayout {
    private static final String TAG = SceneLogArrowRefreshHeader.class.getSimpleName();

    private View headerContentView;

    private ImageView arrowImageView;

    private ProgressBar progressBar;

    private TextView stateTextView;

    /**
     * refreshHeight
     */
    int refreshHeight;

    /**
     * Current status from 0 to 3; package-private because the list reads it directly as well as
     * through getStatus.
     */
    int mStatus = 0;

    /**
     * rotateUpAnimation
     */
    public Animation rotateUpAnimation;

    /**
     * rotateDownAnimation
     */
    public Animation rotateDownAnimation;

    /**
     * SceneLogArrowRefreshHeader
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public SceneLogArrowRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * SceneLogArrowRefreshHeader
     *
     * @param context Context
     */
    public SceneLogArrowRefreshHeader(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // 初始情况，设置下拉刷新view高度为0
        headerContentView = mInflater.inflate(R.layout.activity_ifttt_listview_head, null);
        // The header wraps its content at full width; the content child starts at height 0, so
        // nothing shows until it is pulled.
        ViewGroup.MarginLayoutParams lp =
            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 0, 0);
        this.setLayoutParams(lp);
        this.setPadding(0, 0, 0, 0);
        this.addView(headerContentView, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        // Bottom gravity keeps the content aligned to the bottom edge of the header.
        this.setGravity(Gravity.BOTTOM);

        arrowImageView = findViewById(R.id.arrow_icon_image_view);
        stateTextView = findViewById(R.id.refresh_state_text_view);
        progressBar = findViewById(R.id.refresh_animation);

        // Both rotations pivot on the arrow's centre and keep their end angle, so the arrow stays
        // flipped after it turns up.
        rotateUpAnimation = new RotateAnimation(0.0f, -180.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateUpAnimation.setDuration(180);
        rotateUpAnimation.setFillAfter(true);

        rotateDownAnimation = new RotateAnimation(-180.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateDownAnimation.setDuration(180);
        rotateDownAnimation.setFillAfter(true);

        // measured header height, used as the refresh threshold
        measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        refreshHeight = getMeasuredHeight();
    }

    /**
     * get head status
     *
     * @return int
     */
    public int getStatus() {
        return mStatus;
    }

    /**
     * set head status
     *
     * @param status int
     */
    public void setStatus(int status) {
        // Repeating the current status does nothing, so animations are not restarted on every move
        // event.
        if (mStatus == status) {
            return;
        }

        // Entering refreshing hides the arrow, shows the progress bar and animates the header to
        // refreshHeight.
        if (status == 2) {
            arrowImageView.clearAnimation();
            arrowImageView.setVisibility(INVISIBLE);
            progressBar.setVisibility(VISIBLE);
            animateVisibleHeight(refreshHeight);
        } else if (status == 3) {
            arrowImageView.setVisibility(INVISIBLE);
            progressBar.setVisibility(INVISIBLE);
        } else {
            arrowImageView.setVisibility(VISIBLE);
            progressBar.setVisibility(INVISIBLE);
        }

        switch (status) {
            case 0:
                // Going back from release (1) rotates the arrow down again; coming from refreshing
                // (2) just clears its rotation.
                if (mStatus == 1) {
                    arrowImageView.startAnimation(rotateDownAnimation);
                } else if (mStatus == 2) {
                    arrowImageView.clearAnimation();
                }
                stateTextView.setText(R.string.pull_to_refresh);
                break;
            case 1:
                if (mStatus != 1) {
                    arrowImageView.clearAnimation();
                    arrowImageView.startAnimation(rotateUpAnimation);
                    stateTextView.setText(R.string.release_to_refresh);
                }
                break;
            case 2:
                stateTextView.setText(R.string.refreshing);
                break;
            default:
                break;
        }
        // Stored last because the branches above compare against the previous status.
        mStatus = status;
    }

    /**
     * Reads the content view's layout height and returns 0 if its params are not LinearLayout
     * params.
     */
    public int getVisibleHeight() {
        int height = 0;
        if (headerContentView.getLayoutParams() instanceof LayoutParams) {
            LayoutParams lp = (LayoutParams) headerContentView.getLayoutParams();
            height = lp.height;
        }
        return height;
    }

    /**
     * set visible height
     *
     * @param height int
     */
    public void setVisibleHeight(int height) {
        // Negative heights from upward drags are clamped to 0.
        if (height < 0) {
            height = 0;
        }
        if (headerContentView.getLayoutParams() instanceof LayoutParams) {
            LayoutParams lp = (LayoutParams) headerContentView.getLayoutParams();
            lp.height = height;
            headerContentView.setLayoutParams(lp);
            // Below 72 px the content keeps its space but is invisible; e.g. a height of 50 leaves
            // a blank 50 px gap.
            int maxHeight = 72;
            if (getVisibleHeight() < maxHeight) {
                headerContentView.setVisibility(INVISIBLE);
            } else {
                headerContentView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * animate visible height
     *
     * @param height int
     */
    final void animateVisibleHeight(int height) {
        // Animates over 300 ms from the current height to the target, applying each value through
        // setVisibleHeight so its clamping and visibility rules still hold.
        ValueAnimator animator = ValueAnimator.ofInt(getVisibleHeight(), height);
        int duration = 300;
        animator.setDuration(duration).start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                if (valueAnimator == null || valueAnimator.getAnimatedValue() == null) {
                    return;
                }
                setVisibleHeight((int) valueAnimator.getAnimatedValue());
            }
        });
        animator.start();
    }
}
