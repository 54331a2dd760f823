/*
 * Draws a 270-degree gauge for a whole-step level from -6 to +6 dB and lets a drag around its
 * centre change it. setValues turns the touch point into an angle, maps it to a step in mProgress
 * (vibrating when the step changes) and hands it to setProgressSync. setProgressSync clamps the
 * step, recomputes currentAngle and triggers a redraw. onDraw rebuilds all geometry from the view
 * height on every frame, draws the grey track, rotated dial, blue progress arc, tick dots, labels
 * and min/max icons, plus the numeric value while changing. setValues reads centerX, centerY and
 * dialSize, which only onDraw sets, so touches rely on at least one draw having happened.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.BaseUtil2;
import cafebabe.Logger;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.devicecontrol.R;

/**
 * 音效调节曲线
 *
 */
public class SoundCircleProgressView extends View {
    private static final String TAG = SoundCircleProgressView.class.getName();

    private Paint arcPaint;

    /**
     * 更新的进度
     */
    private int mProgress;

    /**
     * 旋转角度
     */
    private float currentAngle = 0;

    /**
     * mTextPaint draws the dB scale labels, valuePaint the live value, and dotPaint the tick
     * bitmaps.
     */
    private Paint mTextPaint;
    private Paint dotPaint;
    private Paint valuePaint;

    /**
     * view的宽度
     */
    private float viewWidth;

    /**
     * viewHeight
     */
    private float viewHeight;

    /**
     * dialSize
     */
    private float dialSize;

    /**
     * 圆心x坐标
     */
    private float centerX;
    /**
     * 圆心y坐标
     */
    private float centerY;
    /**
     * 圆弧半径
     */
    private float radius;

    /**
     * When true, onDraw also prints the current value. It is set only through setChanging.
     */
    private boolean mChanging = false;
    /**
     * True for down and move. Other actions clear it and leave setValues before any update.
     */
    private boolean isTouching;

    /**
     * 构造器
     *
     * @param context context
     */
    public SoundCircleProgressView(Context context) {
        this(context, null);
    }

    /**
     * 构造器
     *
     * @param context context
     * @param attrs   attributeSet
     */
    public SoundCircleProgressView(Context context,
                                   @Nullable
                                           AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造器
     *
     * @param context  context
     * @param attrs    attributeSet
     * @param defStyle defStyle
     */
    public SoundCircleProgressView(Context context,
                                   @Nullable
                                           AttributeSet attrs,
                                   int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置宽高
     *
     * @param widthMeasureSpec  widthMeasureSpec
     * @param heightMeasureSpec heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Size comes entirely from layout parameters; drawing later uses the height to place the
        // circle.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The suppression covers the paints, rectangles and bitmaps created on every frame below.
     */
    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        viewWidth = getWidth();
        viewHeight = getHeight();

        //表盘外径
        dialSize = 40.f * Resources.getSystem().getDisplayMetrics().density;
        // Only the height places the circle. The centre x is half the height, the centre y is
        // pushed down by dialSize (40 dp), and the radius is the smaller of the two minus
        // dialSize. For example, height 600 px at density 3 gives dialSize 120, centre (300, 420)
        // and radius 180.
        centerX = viewHeight / 2;
        centerY = viewHeight / 2 + dialSize;
        radius = Math.min(centerX, centerY) - dialSize;

        // arcPaint is reused further down with changed alpha, colour and width, so the grey track
        // must be drawn before those changes.
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setAntiAlias(true);
        arcPaint.setColor(ContextCompat.getColor(getContext(), R.color.speaker_sound_arc_gray));
        arcPaint.setStrokeJoin(Paint.Join.ROUND);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(4 * Resources.getSystem().getDisplayMetrics().density);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.speaker_sound_arc_gray));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                13,
                Resources.getSystem().getDisplayMetrics()));

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                13,
                Resources.getSystem().getDisplayMetrics()));
        valuePaint.setColor(ContextCompat.getColor(getContext(), R.color.speaker_sound_text_gray));

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setAntiAlias(true);
        dotPaint.setStrokeJoin(Paint.Join.ROUND);
        dotPaint.setStrokeCap(Paint.Cap.ROUND);
        dotPaint.setStyle(Paint.Style.STROKE);
        dotPaint.setStrokeWidth(4 * Resources.getSystem().getDisplayMetrics().density);

        //圆弧大小
        float size = radius - 12 * Resources.getSystem().getDisplayMetrics().density;

        //绘制进度表盘灰色背景圆
        RectF rectF = new RectF(centerX - size, centerY - size, centerX + size, centerY + size);
        // The track is 12 dp inside the radius, 144 px in the example. Starting at 135 degrees
        // (lower left) and sweeping 270 degrees clockwise leaves the gap at the bottom.
        canvas.drawArc(rectF, 135, 270, false, arcPaint);

        //绘制旋转的表盘
        float v;
        // The dial's inset depends on the angle because rotating the bitmap changes its bounds.
        // Multiples of 90 use 53.5 dp and other multiples of 45 use 16.2 dp; anything else uses 26
        // dp. Since setProgressSync sets currentAngle to progress times 22.5, steps 0 and 4 give 0
        // and 90 degrees (first case), 2 and 6 give 45 and 135 degrees (second case), and 1 gives
        // 22.5 degrees (third case).
        if (currentAngle % 90 == 0) {
            v = Resources.getSystem().getDisplayMetrics().density * 53.5f;
        } else if (currentAngle % 45 == 0) {
            v = Resources.getSystem().getDisplayMetrics().density * 16.2f;
        } else {
            v = Resources.getSystem().getDisplayMetrics().density * 26f;
        }

        float offSet = v;
        // A square spanning the height minus a 4 px margin and the inset, shifted down by dialSize
        // like the centre.
        RectF dialRect = new RectF(4 + offSet,
                4 + offSet + dialSize,
                viewHeight - 4 - offSet,
                viewHeight - 4 - offSet + dialSize);
        arcPaint.setAlpha(0xff);
        // The source is decoded on every frame and recycled once its rotated copy exists.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.speaker_ic_dial);
        float rotation = currentAngle;
        Matrix matrix = new Matrix();
        matrix.setRotate(rotation);
        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        canvas.drawBitmap(bitmap1, null, dialRect, arcPaint);

        bitmap.recycle();
        //绘制进度表盘蓝色进度
        arcPaint.setStrokeWidth(4 * Resources.getSystem().getDisplayMetrics().density);
        arcPaint.setColor(ContextCompat.getColor(getContext(),
                R.color.speaker_color_control_activated));
        // The blue arc starts at 12 o'clock (-90 degrees) and sweeps currentAngle degrees:
        // positive runs clockwise toward +6, negative counter-clockwise. ±135 reaches the track
        // ends.
        canvas.drawArc(rectF, -90, currentAngle, false, arcPaint);

        arcPaint.setStrokeWidth(3 * Resources.getSystem().getDisplayMetrics().density);
        arcPaint.setColor(ContextCompat.getColor(getContext(),
                R.color.speaker_color_control_activated));
        // A small dot at the top of the track marks the zero position.
        canvas.drawCircle(centerX, centerY - size, 1, arcPaint);

        Rect mTextBounds = new Rect();
        //绘制 0
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                13,
                Resources.getSystem().getDisplayMetrics()));

        // Because centerY - centerX equals dialSize, v1 is twice dialSize (240 px in the example).
        // The 0dB dot ends there and its label sits 8 dp higher.
        float v1 = centerY - centerX + dialSize;
        RectF dotRect1 = new RectF(centerX - 2 * Resources.getSystem().getDisplayMetrics().density,
                v1 - 4 * Resources.getSystem().getDisplayMetrics().density,
                centerX + 2 * Resources.getSystem().getDisplayMetrics().density,
                v1);
        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.speaker_ic_dot),
                null,
                dotRect1,
                dotPaint);

        mTextPaint.getTextBounds("0dB", 0, "0dB".length(), mTextBounds);
        canvas.drawText("0dB",
                centerX,
                v1 - 8 * Resources.getSystem().getDisplayMetrics().density,
                mTextPaint);

        //绘制-6
        float v2 = centerX - (float) Math.sin((float) (Math.PI / 4)) * centerX
                + 16 * Resources.getSystem().getDisplayMetrics().density;
        // The -6 and +6 dots sit along the lower diagonals, using sin 45 degrees of centerX and
        // centerY with fixed dp corrections. In the example, v2 ≈ 300 - 212.1 + 48 ≈ 135.9 and v3
        // ≈ 420 + 297.0 - 184.5 ≈ 532.5.
        float v3 = (float) (centerY + centerY * Math.sin((float) (Math.PI / 4)))
                - 61.5f * Resources.getSystem().getDisplayMetrics().density;
        RectF dotRect = new RectF(v2,
                v3,
                v2 + 4 * Resources.getSystem().getDisplayMetrics().density,
                v3 + 4 * Resources.getSystem().getDisplayMetrics().density);
        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.speaker_ic_dot),
                null,
                dotRect,
                dotPaint);

        mTextPaint.getTextBounds("-6dB", 0, "-6dB".length(), mTextBounds);
        // The label is centre-aligned and shifted left of its dot by the width of "dB" plus 4 dp.
        canvas.drawText("-6dB",
                v2
                        - this.mTextPaint.measureText("dB")
                        - 4 * Resources.getSystem().getDisplayMetrics().density,
                v3 + 4 * Resources.getSystem().getDisplayMetrics().density,
                this.mTextPaint);

        //绘制+6
        float v4 =
                centerX + (float) Math.sin((float) (Math.PI / 4)) * centerX - 16
                        * Resources.getSystem().getDisplayMetrics().density;
        // v4 mirrors v2 about centerX (≈ 464.1 in the example). The dot extends 4 dp to its left,
        // so the two side dots are symmetric.
        RectF dotRect3 = new RectF(v4 - 4 * Resources.getSystem().getDisplayMetrics().density,
                v3,
                v4,
                v3 + 4 * Resources.getSystem().getDisplayMetrics().density);
        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.speaker_ic_dot),
                null,
                dotRect3,
                dotPaint);

        mTextPaint.getTextBounds("6dB", 0, "6dB".length(), mTextBounds);
        canvas.drawText("6dB",
                v4
                        + mTextPaint.measureText("dB"),
                v3 + 4 * Resources.getSystem().getDisplayMetrics().density,
                mTextPaint);

        // The min and max icons are 12 dp squares whose bottom edge lies 21 dp below the side
        // dots' top.
        float v5 = v3 + 8 * Resources.getSystem().getDisplayMetrics().density;

        //绘制min
        float v6 = centerX - radius * (float) Math.sin((float) (Math.PI / 9)) - 12
                * Resources.getSystem().getDisplayMetrics().density;
        float v7 = v5 + 13 * Resources.getSystem().getDisplayMetrics().density;
        // The min icon's right edge is at centerX minus radius times sin 20 degrees minus 12 dp:
        // 300 - 61.6 - 36 ≈ 202.4 in the example. The max icon is the mirror image on the right.
        RectF rectMin = new RectF(v6 - 12 * Resources.getSystem().getDisplayMetrics().density,
                v7 - 12 * Resources.getSystem().getDisplayMetrics().density,
                v6,
                v7);
        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.speaker_ic_min),
                null,
                rectMin,
                arcPaint);

        //绘制max
        float v8 = 12 * Resources.getSystem().getDisplayMetrics().density
                + (centerX + radius * (float) Math.sin((float) (Math.PI / 9)));
        RectF rectMax = new RectF(v8,
                v7 - 12 * Resources.getSystem().getDisplayMetrics().density,
                v8 + 12 * Resources.getSystem().getDisplayMetrics().density,
                v7);
        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.speaker_ic_max),
                null,
                rectMax,
                arcPaint);

        //绘制数字
        if (mChanging) {
            // The number is drawn at 36 dp, 16 dp left of centre, at a quarter of centerY (105 px
            // in the example). "dB" follows in 15 sp, offset by the number's width measured at
            // that smaller size.
            valuePaint.setTextSize(36 * Resources.getSystem().getDisplayMetrics().density);
            float valueHeight = centerY * 0.25f;
            String progress = mProgress + "";
            valuePaint.getTextBounds(progress, 0, progress.length(), mTextBounds);
            canvas.drawText(progress,
                    centerX - 16 * Resources.getSystem().getDisplayMetrics().density,
                    valueHeight,
                    valuePaint);
            valuePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    15,
                    Resources.getSystem().getDisplayMetrics()));
            String dB = "dB";
            valuePaint.getTextBounds(dB, 0, dB.length(), mTextBounds);
            canvas.drawText("dB", centerX + valuePaint.measureText(progress), valueHeight,
                    valuePaint);
        }
    }

    /**
     * 设置数值变化
     *
     * @param event event事件
     */
    public void setValues(MotionEvent event) {
        // A null event is ignored.
        if (event == null) {
            return;
        }

        int action = event.getAction();
        //作圆弧平分线，计算手势点划过圆弧的角度
        float touchX = event.getX();
        float touchY = event.getY();

        // Only down and move change anything. A release or cancel keeps the last value.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            isTouching = true;
        } else {
            isTouching = false;
            return;
        }

        //作X轴垂线
        float px = touchX - centerX;
        float py = touchY - centerY;

        //圆心与手势点 条直线与X轴所成夹角
        double angle = 0;

        // atan of abs(px/py) gives the angle from the vertical axis, 0 to 90 degrees. A touch
        // level with the centre (py 0) keeps angle 0.
        if (py != 0) {
            //tanAngle 对应角度 (正切函数变化较快，用反函数最好)
            angle = Math.atan(Math.abs(px / py));
        }
        //弧度转角度
        float tanAngle = (float) (angle * 180 / Math.PI);
        // The quadrant branches make the angle signed from 12 o'clock. Upper right stays as is,
        // lower right becomes 180 - a, upper left -a, and the rest -180 + a. For example, px 100
        // and py -100 gives 45, while px -100 and py 100 gives -135.
        if (px >= 0 && py < 0) {
            //右上角，角度不变
        } else if (px > 0 && py > 0) {
            //右下角
            tanAngle = 180 - tanAngle;
        } else if (px < 0 && py < 0) {
            //左上角
            // <=0
            tanAngle = -tanAngle;
        } else {
            //左下角
            // <0
            tanAngle = -180 + tanAngle;
        }
        //圆上对应的角度
        float includedAngle = (int) ((tanAngle / 135f) * 600);
        // includedAngle is the angle scaled so 135 degrees equals 600 units, truncated to an int,
        // and currentAngle converts it back. For example, 45 degrees gives 200 units and 45 again,
        // and 170 degrees gives 755 units and 169.875.
        currentAngle = includedAngle / 600 * 270 / 2;
        Object[] angleLog = {"checkAngle , mIncludedAngle = ", currentAngle};
        Logger.writeLog(TAG, Logger.join(angleLog, "|"));
        Logger.printLog(TAG, angleLog);

        boolean isNegativeAngle = false;
        // The sign is saved because the clamp below writes a positive 135: -160 becomes 135 and
        // then -135.
        if (currentAngle < 0) { //小于0
            isNegativeAngle = true;
        }
        //角度绝对值超过135时限制为135
        if (Math.abs(currentAngle) > 135) {
            currentAngle = 135;
        }
        if (isNegativeAngle && currentAngle > 0) {
            currentAngle = -currentAngle;
        }
        /***************************************************************************************
         * 限制绘制扇形的范围在-2, 272
         */

        //手势点的X,Y坐标
        float x = event.getX();
        // A second angle, measured clockwise from 6 o'clock (0 to 360), is computed only to test
        // whether the touch lies over the track.
        float y = event.getY();
        //手势点与圆心的距离
        float distance = (float) (Math.sqrt((x - centerX) * (x - centerX) + (y - centerY)
                * (y - centerY)));
        //触摸点的角度
        float touchAngle = 0;
        //触摸点在Y，Y轴组成的象限，通过三角函数，计算出角度
        //即作X=centerX 的垂线，计算touchAngle
        if (y != centerY) {
            // atan of (centerX-x)/(y-centerY) is 0 straight down and 90 at 9 o'clock. Adding 180
            // above the centre and 360 below-right completes the circle: directly above gives 180.
            touchAngle = (float) (Math.atan((centerX - x) / (y - centerY)) / Math.PI * 180);
        }
        if (y < centerY) {
            touchAngle += 180;
        } else if (y > centerY && x > centerX) {
            touchAngle += 360;
        } else {
            Object[] degreeLog = {"calDegreeByPosition angle = ", touchAngle};
            Logger.writeLog(TAG, Logger.join(degreeLog, "|"));
            Logger.printLog(TAG, degreeLog);
        }
        //角度减去45，变成了-45~315
        touchAngle -= 45;
        //手势点在表盘有效范围内时才更新进度
        boolean onDraw;
        // The touch must be farther than dialSize and nearer than centerX from the centre (120 to
        // 300 px in the example). Its angle, shifted so the track runs 0 to 270, must be within 2
        // degrees of the track.
        if (distance > dialSize && distance < centerX && touchAngle >= -2 && touchAngle <= 272) {
            //换算为进度档位
            int progress = Math.round((includedAngle / 100f));
            //如果progress与当前的值不等，调用震动
            if (progress != mProgress && isTouching) {
                String vibrateValue = DataBaseApi.getInternalStorage("NEW_CLICK_VIBRATE");
                Object[] vibrateLog = {"doVibrate vibrateValue=", vibrateValue};
                Logger.writeLog(TAG, Logger.join(vibrateLog, "|"));
                Logger.printLog(TAG, vibrateLog);
                // Any stored value other than "false", including null, allows a 200 ms buzz. From
                // API 26 this is a one-shot at default amplitude (-1); before that, the plain
                // duration call is used.
                if (!"false".equals(vibrateValue)) {
                    Vibrator vibrator = BaseUtil2.getVibrator();
                    if (vibrator == null) {
                        Logger.printError(true, TAG, "doVibrate vibrator is null");
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(VibrationEffect.createOneShot(200, -1));
                        } else {
                            vibrator.vibrate(200);
                        }
                    }
                }
            }

            // Stored before setProgressSync so the next move's step-change check compares against
            // it.
            mProgress = progress;
            onDraw = true;
        } else {
            onDraw = false;
        }

        // setProgressSync replaces the raw currentAngle with the step's angle, so the arc moves in
        // 22.5-degree jumps rather than following the finger.
        if (onDraw) {
            setProgressSync(mProgress);
        }
    }

    /**
     * 设置进度，范围为 -6 到 6
     *
     * @param progress progress
     */
    public void setProgressSync(int progress) {
        // External callers may pass any int; values outside -6..6 are clamped.
        if (progress > 6) {
            progress = 6;
        } else if (progress < -6) {
            progress = -6;
        }

        mProgress = progress;
        // The step is mapped to degrees: 2 gives 45 and -6 gives -135, the track's left end.
        // invalidate then redraws.
        currentAngle = mProgress * 1.0f / 6 * 270 / 2;
        invalidate();
    }

    /**
     * 获取进度值
     *
     * @return 当前进度值
     */
    public int getProgress() {
        return mProgress;
    }

    /**
     * 设置更改中
     *
     * @param value value
     */
    public void setChanging(boolean value) {
        // This does not request a redraw; the value display changes on the next draw.
        mChanging = value;
    }
}
