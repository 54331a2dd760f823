/*
 * Draws an extendable clothes hanger: a top image, a bottom image lowered by the current spring
 * length, and two vertical chains of ten outlined diamonds joining them. setProgress maps 0–100
 * onto a spring length between the minimum and maximum and recomputes each diamond's height and
 * angle, so the diamonds widen as the chain shortens. onDraw reads those fields. The images are
 * decoded in the constructor, recycled on detach and decoded again on attach.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.Logger;
import cafebabe.ObjectConverter;

import com.huawei.smarthome.devicecontrol.R;

public class ClothesHangerView extends View {
    private static final String TAG = ClothesHangerView.class.getSimpleName();

    /**
     * 默认视图高度：顶部图片、最大滑钩长度与底部图片之和
     */
    private int hangerHeight;

    /**
     * 默认视图宽度：底部图片宽度
     */
    private int hangerWidth;

    /**
     * 滑钩最大长度
     */
    private int springLengthMax = 147;

    /**
     * 滑钩最小长度
     */
    private int springLengthMin = 32;

    private int mMaxProgress = 100;

    /**
     * 滑钩进度
     */
    private int mProgress = 0;

    /**
     * 当前滑钩长度
     */
    private float currentLength;

    /**
     * Height of one diamond; the chain always has ten, so this is currentLength / 10.
     */
    private float segmentLength;

    /**
     * Set once from the fully extended geometry and kept by setProgress, so each diamond's
     * half-height stays a chord of a circle with this radius.
     */
    private float hangerRadius;

    /**
     * 每一段的最大弧度
     */
    private float hookAngle;

    /**
     * 图片画笔
     */
    private Paint mPaint;

    /**
     * 钻石画笔
     */
    private Paint diamondPaint;

    private Bitmap bottomBitmap = null;

    private Bitmap topBitmap = null;

    public ClothesHangerView(Context context) {
        this(context, null);
    }

    public ClothesHangerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Falls back to 147 and 32 px when the dimensions are not positive. The default size is the
     * bottom image's width, and a height equal to both images plus the maximum spring length.
     */
    public ClothesHangerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = getContext()
            .obtainStyledAttributes(attrs, R.styleable.ClothesHangerView, defStyleAttr, 0);
        try {
            Resources resources = getContext().getResources();
            springLengthMax = typedArray.getDimensionPixelSize(R.styleable.ClothesHangerView_spring_lenght_max,
                resources.getDimensionPixelSize(R.dimen.default_spring_lenght_max));
            if (springLengthMax <= 0) {
                springLengthMax = 147;
            }
            springLengthMin = resources.getDimensionPixelSize(R.dimen.default_spring_lenght_min);
            if (springLengthMin <= 0) {
                springLengthMin = 32;
            }
            bottomBitmap = BitmapFactory.decodeResource(resources, R.drawable.image_yijia_bottom);
            topBitmap = BitmapFactory.decodeResource(resources, R.drawable.image_yijia_top);
            hangerWidth = bottomBitmap.getWidth();
            hangerHeight = springLengthMax + bottomBitmap.getHeight() + topBitmap.getHeight();
        } catch (UnsupportedOperationException | Resources.NotFoundException exception) {
            Logger.printError(true, TAG, "UnsupportedOperationException or NotFoundException");
        } finally {
            typedArray.recycle();
        }
        // 100 degrees is about 1.745 rad. With springLengthMax 147 px a segment is 14.7 px, and
        // the radius is 7.35 / sin 50° ≈ 9.6 px.
        hookAngle = ObjectConverter.doubleToFloat(Math.PI / 180 * 100); // 100度
        segmentLength = springLengthMax / 10f; // 每一段的长度，切记一定要分为10段
        if (Math.sin(hookAngle / 2) != 0) {
            hangerRadius = ObjectConverter.doubleToFloat(segmentLength / 2 / Math.sin(hookAngle / 2));
        }
        // 当前滑钩长度
        currentLength = springLengthMax;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        diamondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        diamondPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_diamond));
        diamondPaint.setStyle(Paint.Style.STROKE);
        diamondPaint.setStrokeWidth(4);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // EXACTLY takes the offered size, AT_MOST caps the default size at it, and UNSPECIFIED
        // uses the default.
        int width;
        int height;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            // 精确值模式
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            // 最大值模式
            width = Math.min(hangerWidth, widthSize);
        } else {
            width = hangerWidth;
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            // 精确值模式
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(hangerHeight, heightSize);
        } else {
            height = hangerHeight;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The bitmaps are null while detached; they are reloaded when the view is attached again.
        if (topBitmap == null || bottomBitmap == null || canvas == null) {
            return;
        }
        canvas.drawBitmap(topBitmap, 0, 0, mPaint);
        // The bottom image sits where the chain ends, currentLength below the top image.
        canvas.drawBitmap(bottomBitmap, 0, topBitmap.getHeight() + currentLength, mPaint);

        double tanValue = Math.tan(hookAngle / 2);
        if (tanValue == 0) {
            return;
        }
        // The first chain is 64 dp from the left, below the top image. The second translation adds
        // the top image's width minus 128 dp, so the second chain lands 64 dp from that image's
        // right edge.
        canvas.translate(ObjectConverter
                .floatToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, getResources().getDisplayMetrics())),
            topBitmap.getHeight());
        for (int index = 0; index < 10; index++) {
            // Diamond width is segment / tan(half-angle): fully extended, 14.7 / tan 50° ≈ 12.3
            // px. Ten diamonds stacked at segment steps fill currentLength.
            float width = ObjectConverter.doubleToFloat(segmentLength / tanValue);
            drawDiamond(canvas, width, segmentLength, index * segmentLength);
        }
        canvas.translate(topBitmap.getWidth()
                - ObjectConverter.floatToInt(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, getResources().getDisplayMetrics())) * 2,
            0);
        for (int index = 0; index < 10; index++) {
            float width = ObjectConverter.doubleToFloat(segmentLength / tanValue);
            drawDiamond(canvas, width, segmentLength, index * segmentLength);
        }
    }

    /**
     * Outlines a rhombus from its top vertex at (0, top) through the right, bottom and left
     * corners and back to the top, with width as the horizontal diagonal.
     */
    private void drawDiamond(Canvas canvas, float width, float height, float top) {
        Path path = new Path();
        path.moveTo(0, top);
        path.lineTo(width / 2, height / 2 + top);
        path.lineTo(0, height + top);
        path.lineTo(-width / 2, height / 2 + top);
        path.lineTo(0, 0 + top);
        canvas.drawPath(path, diamondPaint);
    }

    /**
     * Values outside 0–100 are ignored. The length uses integer arithmetic: with 147 and 32 px,
     * progress 50 gives 50 × 115 / 100 = 57, plus 32, for 89 px.
     */
    public void setProgress(int progress) {
        if (progress < 0 || progress > 100) {
            return;
        }
        mProgress = progress;
        if (mMaxProgress != 0) {
            currentLength = (progress * (springLengthMax - springLengthMin)) / mMaxProgress + springLengthMin;
        }
        segmentLength = currentLength / 10f;
        if (hangerRadius != 0) {
            // Segment 8.9 px over radius 9.6 gives a half-angle of asin(0.46) ≈ 27.6°, so onDraw's
            // width becomes 8.9 / tan 27.6° ≈ 17 px, wider than the 12.3 px at full extension.
            hookAngle = ObjectConverter.doubleToFloat(Math.asin(segmentLength / 2 / hangerRadius)) * 2.0f;
        }
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    /**
     * Decodes only the images released by a detach, so the first attach after construction keeps
     * the bitmaps already loaded.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            Resources resources = getContext().getResources();
            if (bottomBitmap == null) {
                bottomBitmap = BitmapFactory.decodeResource(resources, R.drawable.image_yijia_bottom);
            }
            if (topBitmap == null) {
                topBitmap = BitmapFactory.decodeResource(resources, R.drawable.image_yijia_top);
            }
        } catch (Resources.NotFoundException exception) {
            Logger.printError(true, TAG, "NotFoundException");
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Nulling the fields after recycling is what the null check in onDraw and the reload in
        // onAttachedToWindow rely on.
        super.onDetachedFromWindow();
        if (bottomBitmap != null) {
            bottomBitmap.recycle();
            bottomBitmap = null;
        }
        if (topBitmap != null) {
            topBitmap.recycle();
            topBitmap = null;
        }
    }
}
