/*
 * Draws a full-window overlay that darkens the screen with a mask layer, clears a transparent band
 * over a target view, and draws an arrow image and a tip string just below that band. The overlay
 * starts hidden. setTarget must be called before the first draw, because onDraw reads the target's
 * window position and size on every pass. A tap anywhere hides the overlay, removes it from the
 * activity's decor view when it is a direct child there, and then notifies the optional dismiss
 * listener.
 */
package com.huawei.mw.plugin.wifiuser.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.mw.plugin.wifiuser.R;

/**
 * 设备详情显示提示的view
 *
 */
public class ShowTipsView extends RelativeLayout {

    private static final int maskColor = Color.parseColor("#7f000000");

    /**
     * View whose vertical extent is left uncovered; it must be non-null by the first draw.
     */
    public View target;

    private OnTipsDismissListener dismissListener;

    private Paint paint;

    private Paint bitmapPaint;

    private Paint clearPaint;

    /**
     * Canvas over the mask bitmap; both are created lazily on the first draw at that canvas's size
     * and reused after that.
     */
    private Canvas maskCanvas;

    private Bitmap bitmap;

    /**
     * CLEAR makes every pixel drawn with it fully transparent in the mask bitmap instead of
     * painting over it.
     */
    private PorterDuffXfermode clearMode;

    private Paint textPaint;

    public ShowTipsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public ShowTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShowTipsView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Stays hidden until a caller makes it visible.
        setVisibility(View.GONE);
        setBackgroundColor(Color.TRANSPARENT);
        paint = new Paint();
        paint.setColor(maskColor);
        bitmapPaint = new Paint();
        clearPaint = new Paint();
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        // Converting 14sp to pixels makes the tip text follow the user's font scale.
        textPaint.setTextSize(DensityUtils.spToPx(getContext(), 14.0F));
        clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters: the overlay is hidden and detached first, so the dismiss listener
                // sees it already gone.
                ShowTipsView.this.setVisibility(View.GONE);
                if (getContext() instanceof Activity) {
                    Window window = ((Activity) getContext()).getWindow();
                    View decorView = window.getDecorView();
                    if (decorView instanceof ViewGroup) {
                        ((ViewGroup) decorView).removeView(ShowTipsView.this);
                    }
                }
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 初始化mask图层
        if (bitmap == null) {
            // ARGB_8888 gives the bitmap an alpha channel, which the clear paint needs to punch a
            // hole in the mask.
            bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
            maskCanvas = new Canvas(bitmap);
            maskCanvas.drawRect(0, 0, maskCanvas.getWidth(), maskCanvas.getHeight(), paint);
        }
        // 画一个target矩形的透明块
        clearPaint.setColor(getResources().getColor(android.R.color.transparent));
        clearPaint.setXfermode(clearMode);
        int[] location = new int[2];
        // Only the vertical window offset is used; the band always runs from x 0 to the target's
        // width. For example, a target at y 300 that is 120 tall and 1080 wide clears the
        // rectangle from (0,300) to (1080,420).
        target.getLocationInWindow(location);
        int top = location[1];
        int left = 0;
        int right = target.getWidth();
        int bottom = target.getHeight() + top;
        RectF rectF = new RectF(left, top, right, bottom);
        maskCanvas.drawRect(rectF, clearPaint);
        // 显示mask图层
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        // 显示箭头图片
        Bitmap arrow = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.img_arrow_change_device);
        // The arrow sits at x 20 just under the band, and the text starts right after it with its
        // baseline at the arrow's bottom. For example, with a 60×40 arrow and the band ending at
        // 420, the arrow is drawn at (20,420) and the text at x 80 with baseline 460.
        canvas.drawBitmap(arrow, 20, top + target.getHeight(), null);
        canvas.drawText(getContext().getString(R.string.device_detail_tip_change_info),
            arrow.getWidth() + 20, top + target.getHeight() + arrow.getHeight(), textPaint);

    }

    public void setTarget(View target) {
        this.target = target;
    }

    public interface OnTipsDismissListener {
        void onDismiss();
    }

    /**
     * Optional callback run after a tap has hidden and removed the overlay; null means no
     * callback.
     */
    public void setOnTipsDismissListener(OnTipsDismissListener listener) {
        this.dismissListener = listener;
    }

}
