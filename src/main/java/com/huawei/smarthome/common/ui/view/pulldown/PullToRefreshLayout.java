/*
 * Adds pull-to-refresh behaviour to a RelativeLayout. It inserts a header view at index 0 and
 * appends a footer view, and treats the child at index 1 as the content. dispatchTouchEvent turns
 * vertical drags into headerPullDistance or footerPullDistance, damped by a tangent-based
 * resistance. onLayout shifts the header, content and footer by the difference of the two
 * distances. On release, RefreshHandler posts itself every 5 ms and shrinks the distances step by
 * step. If the header was armed, it stops at the header height and switches to the refreshing
 * state. updateState keeps the arrow, progress bar and label in step with mState.
 */
package com.huawei.smarthome.common.ui.view.pulldown;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.CommonUtils3;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.ui.base.R;

/**
 * 可下拉上移刷新的视图
 *
 */
public class PullToRefreshLayout extends RelativeLayout {
    private static final String TAG = PullToRefreshLayout.class.getSimpleName();
    /**
     * Header states: INIT shows the pull hint, PULLING means the pull passed the refresh
     * threshold, REFRESHING holds the header open with the progress bar, and RESET hides the
     * progress bar.
     */
    private static final int STATE_INIT = 1001;
    private static final int STATE_PULLING = 1002;
    private static final int STATE_REFRESHING = 1003;
    private static final int STATE_RESET = 1004;

    /**
     * Message codes for RefreshHandler: TOUCH_UP retracts the header and TOUCH_DOWN retracts the
     * footer.
     */
    private static final int TOUCH_UP = 101;
    private static final int TOUCH_DOWN = 102;
    /**
     * Pull distance in px beyond which the current event is turned into a cancel for the children.
     */
    private static final float MIN_TOUCH_DISTANCE = 8.0F;

    /**
     * Divisor in both resistance formulas. For the header, fraction = pull * PI / 2 / height and
     * moveTimes = 2 + 2 * tan(fraction). At pull 0 the finger moves 2 px per px of pull. At pull
     * height/2, tan(PI/4) = 1, so moveTimes is 4.
     */
    private static final double BASE_PULL_DISTANCE = 2.0;
    private static final float ZERO_POSITION = 0F;
    /**
     * The header must be pulled past 1.5 times its own height to arm a refresh, e.g. more than 150
     * px for a 100 px header.
     */
    private static final float REFRESH_PULL_TIMES = 1.5F;
    /**
     * Delay in ms between retract steps. Each step removes scrollStep px.
     */
    private static final int HANDLER_DELAY_TIME = 5;

    private static final float REFRESH_ICON_DEFAULT = 48.0F;
    private static final float REFRESH_ICON_NOTCH_SCREEN = 72.0F;
    /**
     * Footer resistance is 3 + 10 * tan(pull * PI / 2 / height). That is 3 at zero pull and 13 at
     * half the layout height, so the footer is stiffer than the header.
     */
    private static final float PULL_TO_BOTTOM_BASE_PARAM = 3;
    private static final float PULL_TO_BOTTOM_GRADUAL_RATE = 10;

    private Context mContext;
    private View mContentView;
    private View mHeaderView;
    private View arrowView;
    private View stateView;
    private View footerView;
    private RefreshHandler refreshHandler;
    private ProgressBar mProgressBar;
    private RotateAnimation rotateAnimation;

    private float downX;
    private float downY;
    private float lastTouchY;
    private float footerHeight;
    private float headerHeight;
    /**
     * Pixels removed per retract tick, so a 90 px pull returns to zero in three ticks.
     */
    private float scrollStep = 30;
    /**
     * Downward offset of the header in px, clamped to 0..measured height. onLayout reads it, and
     * RefreshHandler shrinks it.
     */
    private float headerPullDistance = 0.0f;
    private float footerPullDistance = 0.0f;
    /**
     * Offset in px added above the content even at zero pull. The header's bottom edge sits at
     * this line.
     */
    private int mPaddingTop;
    private int mState = STATE_INIT;
    private int mTouchSlop;
    /**
     * 0 normally. A second pointer sets it to -1, which makes the next qualifying move be skipped
     * and resets it to 0.
     */
    private int touchMode;
    /**
     * True from the first move until the finger lifts. RefreshHandler only snaps into refreshing
     * when this is false.
     */
    private boolean isDragging = false;
    private boolean pullDownEnabled = true;
    private boolean pullUpEnabled = false;
    private TextView stateTextView;

    public PullToRefreshLayout(Context context) {
        super(context);
        initView(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * The top padding is 72 dp on Lollipop and later, and 48 dp before that. The arrow animation
     * is kept only when the resource loads as a RotateAnimation. The header's child views must be
     * looked up after inflation, so initHeaderViews runs last.
     */
    private void initView(Context context) {
        mContext = context;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mPaddingTop = ScreenLayoutUtils.dipToPx(mContext, REFRESH_ICON_NOTCH_SCREEN);
        } else {
            mPaddingTop = ScreenLayoutUtils.dipToPx(mContext, REFRESH_ICON_DEFAULT);
        }
        refreshHandler = new RefreshHandler();
        Animation refreshAnimation = AnimationUtils.loadAnimation(context, R.anim.pull_to_refresh_reverse_animation);
        if (refreshAnimation instanceof RotateAnimation) {
            rotateAnimation = (RotateAnimation) refreshAnimation;
            rotateAnimation.setInterpolator(new LinearInterpolator());
        }

        mHeaderView = View.inflate(mContext, R.layout.pull_to_refresh_layout_header, null);
        footerView = View.inflate(mContext, R.layout.pull_to_refresh_layout_footer, null);
        addView(mHeaderView, 0);
        addView(footerView);
        initHeaderViews();
    }

    private void initHeaderViews() {
        arrowView = mHeaderView.findViewById(R.id.arrow_icon_image_view);
        stateTextView = mHeaderView.findViewById(R.id.refresh_state_text_view);
        mProgressBar = mHeaderView.findViewById(R.id.refresh_animation);
        stateView = mHeaderView.findViewById(R.id.state_iv);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        mContentView = getChildAt(1);
        if (mContentView == null || mHeaderView == null || footerView == null) {
            return;
        }
        // Heights are read from each bar's first child and cached only once they are nonzero, so
        // early layouts before measurement keep retrying.
        if ((int) headerHeight == ZERO_POSITION && mHeaderView instanceof ViewGroup) {
            View initView = ((ViewGroup) mHeaderView).getChildAt(0);
            if (initView != null) {
                headerHeight = initView.getMeasuredHeight();
            }
        }
        if ((int) footerHeight == 0 && footerView instanceof ViewGroup) {
            View initView = ((ViewGroup) footerView).getChildAt(0);
            if (initView != null) {
                footerHeight = (float) initView.getMeasuredHeight();
            }
        }
        // The net shift is header pull minus footer pull. For example, padding 200 px, header pull
        // 100 and footer 0 put the content top and the header bottom at 300. A footer pull moves
        // everything up instead.
        int footerMargin = ObjectConverter.floatToInt(footerPullDistance);
        int headerMargin = ObjectConverter.floatToInt(headerPullDistance);
        mHeaderView.layout(l, headerMargin - footerMargin - mHeaderView.getMeasuredHeight() + mPaddingTop,
                r, headerMargin - footerMargin + mPaddingTop);
        mContentView.layout(l, headerMargin - footerMargin + mPaddingTop,
                r, b + headerMargin - footerMargin);
        footerView.layout(l, b + headerMargin - footerMargin,
                r, b + headerMargin - footerMargin + footerView.getMeasuredHeight());
    }

    /**
     * Updates the pull state from the gesture and then always dispatches to the children. It
     * returns true, so this layout keeps receiving the whole gesture.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_UP:
                isDragging = false;
                // Release starts the header retract loop unless a refresh is running, so a
                // refreshing header stays open.
                if (headerPullDistance > 0 && mState != STATE_REFRESHING) {
                    refreshHandler.obtainMessage(TOUCH_UP).sendToTarget();
                }
                if (footerPullDistance > 0) {
                    refreshHandler.obtainMessage(TOUCH_DOWN).sendToTarget();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downX = event.getX();
                lastTouchY = downY;
                // A new touch cancels any header retraction in progress, so the finger can catch
                // the header mid-way.
                refreshHandler.removeMessages(TOUCH_UP);
                touchMode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                isDragging = true;
                float curY = event.getY();
                float curX = event.getX();
                float yDiff = Math.abs(curY - downY);
                float xDiff = Math.abs(curX - downX);
                // Moves that are mostly horizontal, still within touch slop, or made during a
                // refresh change nothing here.
                if (yDiff <= xDiff || yDiff < mTouchSlop || mState == STATE_REFRESHING) {
                    break;
                } else if (touchMode != 0) {
                    touchMode = 0;
                } else if (pullDownEnabled && (headerPullDistance > 0 || (curY > downY
                        && (mContentView == null || !mContentView.canScrollVertically(-1))))) {
                    int height = this.getMeasuredHeight();
                    if (event != null && height != 0) {
                        // Example: height 1000 and pull 500 give fraction PI/4 and moveTimes 4. A
                        // 40 px finger move then adds about 10 px.
                        double fraction = headerPullDistance * Math.PI / BASE_PULL_DISTANCE / height;
                        double moveTimes = BASE_PULL_DISTANCE + Math.tan(fraction) * BASE_PULL_DISTANCE;
                        headerPullDistance += CommonUtils3.divide(event.getY() - lastTouchY, moveTimes);
                        if (headerPullDistance > height) {
                            headerPullDistance = (float) height;
                        } else if (headerPullDistance < ZERO_POSITION) {
                            headerPullDistance = ZERO_POSITION;
                        }
                        lastTouchY = event.getY();
                        if (headerPullDistance > 0) {
                            requestLayout();
                            // Example: with a header height of 100, a pull above 150 arms the
                            // refresh from INIT. Dropping back to 150 or less returns to INIT.
                            if (headerPullDistance > headerHeight * REFRESH_PULL_TIMES) {
                                if (mState == STATE_INIT) {
                                    updateState(STATE_PULLING);
                                }
                            } else {
                                if (mState == STATE_PULLING || mState == STATE_RESET) {
                                    updateState(STATE_INIT);
                                }
                            }
                            if (headerPullDistance > MIN_TOUCH_DISTANCE) {
                                // Turning the event into ACTION_CANCEL before the children see it
                                // makes them drop their press or scroll while the header is being
                                // pulled.
                                event.setAction(MotionEvent.ACTION_CANCEL);
                            }
                        }
                    }
                } else if (pullUpEnabled) {
                    int height = this.getMeasuredHeight();
                    if (event != null && height != 0) {
                        double distanceTimes = PULL_TO_BOTTOM_BASE_PARAM
                                + PULL_TO_BOTTOM_GRADUAL_RATE
                                * Math.tan(footerPullDistance * Math.PI / BASE_PULL_DISTANCE / height);
                        // The footer grows with upward finger motion, which is the reverse of the
                        // header delta.
                        footerPullDistance += CommonUtils3.divide(lastTouchY - event.getY(), distanceTimes);
                        if (footerPullDistance > height) {
                            footerPullDistance = (float) height;
                        }
                        if (footerPullDistance < 0) {
                            footerPullDistance = 0;
                        }
                        lastTouchY = event.getY();
                        if (footerPullDistance > 0) {
                            if (footerPullDistance > MIN_TOUCH_DISTANCE) {
                                event.setAction(MotionEvent.ACTION_CANCEL);
                            }
                            requestLayout();
                        }
                    }
                } else {
                    // The content scrolls this move, so a later pull starts from here.
                    lastTouchY = curY;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                touchMode = -1;
                break;
            default:
                break;
        }
        // An IllegalArgumentException from a child's touch handling is logged instead of ending
        // the gesture.
        try {
            super.dispatchTouchEvent(event);
        } catch (IllegalArgumentException exs) {
            Logger.printError(false, TAG, "touch exception");
        }
        return true;
    }

    /**
     * mState is assigned before the switch, so each case sees the new state.
     */
    private void updateState(int state) {
        mState = state;
        boolean updateButton = false;
        switch (state) {
            case STATE_INIT:
                mProgressBar.setVisibility(View.GONE);
                stateView.setVisibility(View.GONE);
                stateTextView.setText(R.string.pull_to_refresh);
                arrowView.clearAnimation();
                arrowView.setVisibility(View.VISIBLE);
                updateButton = false;
                break;
            case STATE_PULLING:
                stateTextView.setText(R.string.release_to_refresh);
                // The arrow rotation runs once the pull crosses the refresh threshold.
                arrowView.startAnimation(rotateAnimation);
                updateButton = false;
                break;
            case STATE_REFRESHING:
                mProgressBar.setVisibility(View.VISIBLE);
                arrowView.clearAnimation();
                arrowView.setVisibility(View.INVISIBLE);
                stateTextView.setText(R.string.refreshing);
                updateButton = false;
                break;
            case STATE_RESET:
                mProgressBar.setVisibility(View.GONE);
                if (mState != STATE_REFRESHING) {
                    refreshHandler.obtainMessage(TOUCH_UP).sendToTarget();
                }
                updateButton = true;
                break;
            default:
                break;
        }
    }

    /**
     * Converts dp to px and requests layout so the header and content move at once. It does
     * nothing if the context was never set.
     */
    public void setHeadPaddingTop(int dpValue) {
        if (mContext == null) {
            return;
        }
        mPaddingTop = ScreenLayoutUtils.dipToPx(mContext, dpValue);
        requestLayout();
    }

    public void setPullDownAble(boolean pullDownEnable) {
        pullDownEnabled = pullDownEnable;
    }

    public void setPullUpAble(boolean pullUpEnable) {
        pullUpEnabled = pullUpEnable;
    }

    /**
     * Each message reposts itself after HANDLER_DELAY_TIME. The loop ends only when a
     * removeMessages call below clears that repost.
     */
    final class RefreshHandler extends Handler {
        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                case TOUCH_DOWN:
                    // The repost is queued first, so the removeMessages below cancels it once the
                    // footer reaches zero.
                    sendEmptyMessageDelayed(TOUCH_DOWN, HANDLER_DELAY_TIME);
                    if (footerPullDistance > 0) {
                        footerPullDistance -= scrollStep;
                    }
                    if (footerPullDistance < 0) {
                        footerPullDistance = 0;
                        removeMessages(TOUCH_DOWN);
                    }
                    requestLayout();
                    break;
                case TOUCH_UP:
                    sendEmptyMessageDelayed(TOUCH_UP, HANDLER_DELAY_TIME);
                    if (headerPullDistance > 0) {
                        headerPullDistance -= scrollStep;
                    }
                    // Example: header 100, released at 200 while armed. The ticks give 170, 140,
                    // 110 and then 80, which is 100 or less, so the pull is set to 100 and
                    // refreshing starts.
                    if (!isDragging && mState == STATE_PULLING
                        && headerPullDistance <= headerHeight) {
                        headerPullDistance = headerHeight;
                        removeMessages(TOUCH_UP);
                        updateState(STATE_REFRESHING);
                    }
                    // A header at or below zero is reset to INIT, and the loop is stopped.
                    if (!(headerPullDistance > ZERO_POSITION)) {
                        headerPullDistance = ZERO_POSITION;
                        updateState(STATE_INIT);
                        removeMessages(TOUCH_UP);
                    }
                    requestLayout();
                    break;
                default:
                    break;
            }
        }
    }
}
