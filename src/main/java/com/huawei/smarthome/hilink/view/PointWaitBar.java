package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.huawei.smarthome.hilink.R;

/**
 * <p>
 * PointWaitBar
 * </p>
 */
public class PointWaitBar extends LinearLayout {
    /**
     * Shows five dots and highlights one in turn every 200 ms.
     */
    private static final int blackIconRes = R.drawable.point_waitingbar_black;
    private static final int whiteIconRes = R.drawable.point_waitingbar_white;
    private static final int guideNormalIconRes = R.drawable.point_waitingbar_black_for_guide_normal;
    private static final int guideProcessIconRes = R.drawable.point_waitingbar_blue_for_guide_inprocess;
    public ImageView pointView;
    public IconCycleHandler animationHandler;
    public boolean isAnimating = false;
    public int defaultBackgroundId = blackIconRes;
    private int inProgressIcon = whiteIconRes;
    private Context context;

    /**
     * <p>
     * Constructor with one parameter
     * </p>
     *
     * @param context
     *            : Context
     */
    public PointWaitBar(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * <p>
     * Constructor with two parameter
     * </p>
     *
     * @param context
     *            : Context
     * @param attrs
     *            : AttributeSet
     */
    public PointWaitBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * <p>
     * Constructor with three parameter
     * </p>
     *
     * @param context
     *            : Context
     * @param attrs
     *            : AttributeSet
     * @param defStyle
     *            : int
     */
    public PointWaitBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        // This constructor reads the defaultBackgroundId and inProgressIcon attributes; the one-parameter
        // constructor keeps the black and white defaults.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PointWaitBar, defStyle, 0);

        int defaultBackgroundId = a.getResourceId(R.styleable.PointWaitBar_normalIcon, -1);
        int fullIcon = a.getResourceId(R.styleable.PointWaitBar_inProgressIcon, -1);

        if (defaultBackgroundId != -1) {
            this.defaultBackgroundId = defaultBackgroundId;
        }

        if (fullIcon != -1) {
            inProgressIcon = fullIcon;
        }

        a.recycle();
        // init comes after the attribute reads so that the custom defaultBackgroundId decides the dot size.
        init();
    }

    /**
     * <p>
     * Init layout
     * </p>
     */
    private void init() {
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.CENTER);
        animationHandler = new IconCycleHandler();
        // The size of all five dots comes from this bitmap; later icon changes do not resize them.
        Bitmap icon = BitmapFactory.decodeResource(this.getResources(), defaultBackgroundId);
        LinearLayout.LayoutParams params =
            new LinearLayout.LayoutParams(icon.getWidth(), icon.getHeight());
        params.leftMargin = 5;
        params.rightMargin = 5;

        for (int i = 0; i < 5; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(params);
            imageView.setBackgroundResource(defaultBackgroundId);
            this.addView(imageView);
        }

        if (this.getChildAt(0) instanceof ImageView) {
            pointView = (ImageView) this.getChildAt(0);
            // The cycle starts at construction and reposts itself until the view is detached; until showPointAnimation
            // sets isAnimating, it only resets dots.
            animationHandler.sendEmptyMessage(0);
        }
    }

    /**
     * <p>
     * is for guide, switches defaultBackgroundId and inProgressIcon to the guide icons
     * </p>
     */
    public void setIsForGuide() {
        // Dots switch to the guide icons as the cycle passes over them; the dot size stays the
        // same.
        defaultBackgroundId = guideNormalIconRes;
        inProgressIcon = guideProcessIconRes;
    }

    /**
     * <p>
     * StartProgress
     * </p>
     */
    public final void showPointAnimation() {
        isAnimating = true;
        // Pending messages are dropped first so that only one cycle runs, restarting from dot 0.
        animationHandler.removeCallbacksAndMessages(null);
        pointView.setBackgroundResource(defaultBackgroundId);
        animationHandler.sendEmptyMessage(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animationHandler.removeCallbacksAndMessages(null);
        animationHandler.sendEmptyMessage(0);
    }

    @Override
    protected void onDetachedFromWindow() {
        animationHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    /**
     * <p>
     * Class: IconCycleHandler.
     * </p>
     */
    public final class IconCycleHandler extends Handler {
        private IconCycleHandler() {
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.what is the index of the dot to highlight; the previously highlighted dot is
            // reset first.
            int position = msg.what;
            pointView.setBackgroundResource(defaultBackgroundId);
            if (PointWaitBar.this.getChildAt(position) instanceof ImageView) {
                ImageView targetIcon = (ImageView) PointWaitBar.this.getChildAt(position);
                if (isAnimating) {
                    targetIcon.setBackgroundResource(inProgressIcon);
                }
                pointView = targetIcon;
            }
            // The cycle wraps after dot 4 back to dot 0.
            int targetIconIntex = ++position;
            if (targetIconIntex == 5) {
                targetIconIntex = 0;
            }
            sendEmptyMessageDelayed(targetIconIntex, 200L);
        }
    }
}
