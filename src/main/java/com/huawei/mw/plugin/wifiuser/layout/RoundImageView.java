/*
 * Draws the view's image clipped to a circle over a filled circular background, with an optional
 * stroked ring and a small device badge. onDraw renders the ImageView content and the badge into
 * an offscreen bitmap shrunk by the border width, cuts it to a circle through a mask bitmap using
 * SRC_IN, then strokes the ring on top. Setters update a field and its paint, then invalidate;
 * setDeviceType picks the badge from substrings of the type string. A separate ImageView given to
 * setAnimationImage can be spun endlessly; its animator is cancelled on detach and restarted on
 * reattach while the animating flag is set.
 */
package com.huawei.mw.plugin.wifiuser.layout;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.mw.plugin.wifiuser.R;

/**
 * RoundImageView
 *
 */
public class RoundImageView extends AppCompatImageView {
    /**
     * These defaults seed both the colour fields and the paints in initView, so getBorderColor
     * matches the border paint until a setter changes both together.
     */
    private static final int DEFAULT_BORDER_COLOR = Color.parseColor("#09234D");

    private static final int DEFAULT_FILL_COLOR = Color.parseColor("#00173B");

    // 圆形的画笔
    private Paint mCirclePaint;

    // 画笔的颜色
    private int mBorderColor = DEFAULT_BORDER_COLOR;

    // 边框宽度
    private int mBorderWidth = 10;

    // 边框的画笔
    private Paint mBorderPaint;

    // 填充颜色
    private int mFillColor = DEFAULT_FILL_COLOR;

    // 图片宽高
    private Rect mBounds = new Rect();

    /**
     * radius and the centre are recomputed at the start of every onDraw from the bounds inside the
     * padding; no other method reads them.
     */
    private float radius = 0F;

    private float centerX = 0F;

    private float centerY = 0F;

    // 填充的画笔
    private Paint mFillPaint;

    // 遮罩的画笔
    private Paint mMaskPaint;

    // 文字的画笔
    private Paint mTextPaint;

    // 图片的画笔
    private Paint mIconPaint;

    // 绘制图标资源
    private int mDeviceIconRes;

    /**
     * This is a different view from this one: startRotationAnimation spins it, and while it is
     * null that method does nothing.
     */
    ImageView animationImage;

    /**
     * 使用代码时调用的方法
     *
     * @param context Context
     */
    public RoundImageView(@NonNull Context context) {
        super(context);
        // initView must run in both constructors because onDraw and every setter dereference the
        // paints it creates.
        initView();
    }

    /**
     * 使用布局文件时调用的方法
     *
     * @param context Context
     * @param attrs AttributeSet
     */
    public RoundImageView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * The border stroke width is taken from mBorderWidth, so the ring paint and the inset used in
     * onDraw start out equal and setBorderWidth keeps them that way.
     */
    private void initView() {
        // 修改圆形的画笔
        mCirclePaint = new Paint();
        // 抗锯齿
        mCirclePaint.setAntiAlias(true);

        // 边框画笔
        mBorderPaint = new Paint();
        // 抗锯齿
        mBorderPaint.setAntiAlias(true);
        // 设置画笔颜色
        mBorderPaint.setColor(DEFAULT_BORDER_COLOR);
        // 设置边框宽度(圆形边框)
        mBorderPaint.setStrokeWidth(mBorderWidth);
        // 空心圆环效果
        mBorderPaint.setStyle(Paint.Style.STROKE);

        // 填充画笔
        mFillPaint = new Paint();
        // 抗锯齿
        mFillPaint.setAntiAlias(true);
        // 设置画笔颜色
        mFillPaint.setColor(DEFAULT_FILL_COLOR);
        // 实心圆形效果
        mFillPaint.setStyle(Paint.Style.FILL);

        // 初始化遮罩画笔
        mMaskPaint = new Paint();
        // 设置抗锯齿
        mMaskPaint.setAntiAlias(true);
        // 设置模式为 SRC_IN
        mMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(35);
        mTextPaint.setColor(Color.parseColor("#FFFFFF"));
        mTextPaint.setStyle(Paint.Style.FILL);

        // 初始化图片画笔
        mIconPaint = new Paint();
        // 抗锯齿
        mIconPaint.setAntiAlias(true);
        // 防抖动
        mIconPaint.setDither(true);
        mIconPaint.setColor(Color.parseColor("#CC000000"));
    }

    /**
     * 设置文字
     *
     * @param txt String
     */
    public void setImageText(String txt) {
        invalidate();
    }

    /**
     * 设置边框颜色
     *
     * @param borderColor int
     */
    public void setBorderColor(int borderColor) {
        // Comparing first skips the redraw when the colour is unchanged.
        if (mBorderColor != borderColor) {
            mBorderColor = borderColor;
            // 设置画笔颜色
            mBorderPaint.setColor(borderColor);
            // 刷新
            invalidate();
        }
    }

    /**
     * 获取边框颜色
     *
     * @return int
     */
    public int getBorderColor() {
        return mBorderColor;
    }

    /**
     * 设置边框宽度
     *
     * @param borderWidth int
     */
    // 设置图片外圆边框的宽度
    public void setBorderWidth(int borderWidth) {
        // The width feeds both the ring stroke and the image inset in onDraw, so a single change
        // moves both.
        if (mBorderWidth != borderWidth) {
            mBorderWidth = borderWidth;
            // 设置边框宽度(圆形边框)
            mBorderPaint.setStrokeWidth(borderWidth);
            invalidate();
        }
    }

    /**
     * 设置填充颜色
     *
     * @param fillColor int
     */
    public void setFillColor(int fillColor) {
        // 防止无效刷新
        if (mFillColor != fillColor) {
            mFillColor = fillColor;
            // 设置画笔颜色
            mFillPaint.setColor(fillColor);
            // 刷新
            invalidate();
        }
    }

    /**
     * 设置设备类型
     *
     * @param deviceType String
     */
    public void setDeviceType(String deviceType) {
        // A null or empty type keeps the current badge but still redraws. Any other type is tested
        // in order, so a type containing both "Switch" and "Xbox" gets the Switch icon, and a type
        // matching none sets 0, which onDraw skips.
        if (!TextUtils.isEmpty(deviceType)) {
            if (deviceType.contains("Switch")) {
                mDeviceIconRes = R.drawable.ic_switch;
            } else if (deviceType.contains("PS4")) {
                mDeviceIconRes = R.drawable.ic_ps4;
            } else if (deviceType.contains("Xbox")) {
                mDeviceIconRes = R.drawable.ic_xbox;
            } else {
                mDeviceIconRes = 0;
            }
        }
        invalidate();
    }

    /**
     * Decodes the resource on every call and stretches it to a square of 56 dp converted with
     * CommonLibUtils.dip2px, ignoring aspect ratio: a 336x252 source with a 168 px target scales
     * by 0.5 and 0.667. onDraw calls it only when mDeviceIconRes is above 0.
     */
    private Bitmap getScaledBitmap() {
        // 加载图资源图片
        Bitmap source = BitmapFactory.decodeResource(getContext().getResources(), mDeviceIconRes);
        // 目标宽高
        int targetWidth = CommonLibUtils.dip2px(getContext(), 56);
        int targetHeight = CommonLibUtils.dip2px(getContext(), 56);

        // 源宽高
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();

        // 创建缩放矩阵
        Matrix matrix = new Matrix();
        matrix.postScale((float) targetWidth / sourceWidth, (float) targetHeight / sourceHeight);

        // 创建缩放后的Bitmap
        return Bitmap.createBitmap(source, 0, 0, sourceWidth, sourceHeight, matrix, true);
    }

    /**
     * Must be called before startRotationAnimation, which needs this view to do anything.
     */
    public void setAnimationImage(ImageView view) {
        this.animationImage = view;
    }

    /**
     * Set by startRotationAnimation; onAttachedToWindow reads it to decide whether to restart the
     * cancelled animator.
     */
    boolean animating;

    ObjectAnimator mRotateAnimator;

    public final void startRotationAnimation() {
        if (animationImage != null) {
            // Each call replaces the previous endless animator on the view, one full turn every 2500
            // ms at constant speed. The running one is kept so it can be cancelled on detach.
            if (mRotateAnimator != null) {
                mRotateAnimator.cancel();
            }
            ObjectAnimator rotate = ObjectAnimator.ofFloat(animationImage, "rotation", 0f, 360f);
            rotate.setRepeatCount(ObjectAnimator.INFINITE); // 无限循环
            rotate.setDuration(2500);
            rotate.setInterpolator(new LinearInterpolator());
            rotate.start();
            mRotateAnimator = rotate;
            // The spinner is shown only once its animator has started.
            animationImage.setVisibility(VISIBLE);
            this.animating = true;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isStarted check prevents restarting an animator that is already running.
        if (animating && mRotateAnimator != null && !mRotateAnimator.isStarted()) {
            mRotateAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // An INFINITE animator keeps running after detach unless cancelled here; the animating
        // flag lets onAttachedToWindow resume it later.
        if (mRotateAnimator != null) {
            mRotateAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Bounds lie inside the padding and the circle uses half the shorter side: a 200x160 view
        // with padding 10 gives bounds 180x140, radius 70 and centre (100, 80).
        mBounds.left = getPaddingLeft();
        mBounds.top = getPaddingTop();
        mBounds.right = getWidth() - getPaddingRight();
        mBounds.bottom = getHeight() - getPaddingBottom();
        radius = Math.min(mBounds.width(), mBounds.height()) * 0.5F;
        centerX = mBounds.left + mBounds.width() * 0.5F;
        centerY = mBounds.top + mBounds.height() * 0.5F;

        // 绘制背景
        canvas.drawCircle(centerX, centerY, radius, mFillPaint);

        // 设置给定画布的大小(比实际图片绘制的大小小，防止超出边框)
        Bitmap dstBmp = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas dstCanvas = new Canvas(dstBmp);
        // 水平和垂直方式缩放(比实际图片绘制的大小小，防止超出边框)
        dstCanvas.scale((float) (getWidth() - (mBorderWidth * 2)) / getWidth(),
                (float) (getWidth() - (mBorderWidth * 2)) / getWidth());
        // After the scale, the translate is in scaled units, so with width 200 and border 10 the
        // factor is 0.9 and x maps to 0.9 * (x + 10): content drawn across 0..200 lands on 9..189
        // and stays clear of the ring.
        dstCanvas.translate(mBorderWidth, mBorderWidth);
        // 绘制传入进来的图片
        super.onDraw(dstCanvas);

        // 绘制游戏图标
        if (mDeviceIconRes > 0) {
            // SRC_ATOP draws badge pixels only where the image already has coverage. The badge's
            // top-left sits a quarter radius plus 4 dp right and below the centre, in dstCanvas's
            // scaled coordinates: with radius 70 and centre (100, 80) that is 117.5 plus 4 dp.
            mIconPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
            // 设置位置
            float left = centerX + radius * 0.5F * 0.5F + CommonLibUtils.dip2px(getContext(), 4);
            float top = centerY + radius * 0.5F * 0.5F + CommonLibUtils.dip2px(getContext(), 4);
            dstCanvas.drawBitmap(getScaledBitmap(), left, top, mIconPaint);
        }

        // 设置遮罩（获取一个跟原图一样大小的圆形图片）
        Bitmap mask = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // The mask canvas has no transform, so its circle matches the background circle exactly;
        // drawing dstBmp onto it with SRC_IN keeps only the pixels inside the circle.
        Canvas mCanvas = new Canvas(mask);
        int saved = mCanvas.getSaveCount();
        mCanvas.save();
        // 绘制圆形
        mCanvas.drawCircle(centerX, centerY, radius, mCirclePaint);
        mCanvas.restoreToCount(saved);
        // 取两层绘制的交集，显示上层。我们这里选择的模式是 SRC_IN
        mCanvas.drawBitmap(dstBmp, 0, 0, mMaskPaint);
        // Both bitmaps are allocated again on every frame, so each is recycled as soon as it has
        // been drawn.
        dstBmp.recycle();
        // 画原内容
        Bitmap maskBitmap = mask;
        canvas.drawBitmap(maskBitmap, 0, 0, null);
        mask.recycle();
        // 绘制外圆边框
        if (mBorderWidth > 0) {
            // A stroke is centred on its path, so the path radius is reduced by half the width:
            // with radius 70 and border 10 the path is at 65 and the ring covers 60 to 70, inside
            // the filled circle.
            canvas.drawCircle(centerX, centerY, radius - mBorderWidth * 0.5F, mBorderPaint);
        }
    }
}
