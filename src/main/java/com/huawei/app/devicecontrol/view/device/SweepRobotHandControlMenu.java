/*
 * Draws a round direction pad for manual control and reports which of its areas is being touched.
 * onSizeChanged builds paths in a coordinate system centered on the view: a center disc, four
 * 88-degree ring sectors and an outer disc. It turns each path into a Region for hit testing.
 * onDraw moves the origin to the view center, captures the inverse of that transform once per size
 * change, then draws icons, labels and the highlight for activeArea. onTouchEvent maps each touch
 * point back through that inverse matrix, hit-tests it and passes the area code to the touch
 * listener. Until the first onDraw after a size change, the inverse matrix is identity and touches
 * are hit-tested without the centering.
 */
package com.huawei.app.devicecontrol.view.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import cafebabe.AppUtils;
import cafebabe.BaseUtil2;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.devicecontrol.R;

public class SweepRobotHandControlMenu extends View {
    private final static String TAG = SweepRobotHandControlMenu.class.getSimpleName();
    private int viewHeight;//控件高度
    private int mViewWidth;//控件宽度
    private Path pathUp;//上方
    private Path pathDown;//下方
    private Path pathLeft;//左方
    private Path pathRight;//右方
    private Path pathCenter;//中央
    private Path pathOuterRing;//外环
    private Region regionUp;//上方
    private Region regionDown;//下方
    private Region regionLeft;//左方
    private Region regionRight;//右方
    private Region regionCenter;//中央
    private Region regionOuterRing;//外环
    private Paint highlightPaint;//高亮画笔
    private float strokeWidth;//描边宽度
    private float strokeSpacing;//描边间隔
    private Paint iconPaint;//图标画笔
    private Bitmap manualBitmap;//中间图标
    private Bitmap suspendBitmap;//暂停图标
    private Bitmap turnOnBitmap;//前进
    private Bitmap turnOffBitmap;//后退
    private Bitmap turnLeftBitmap;//左转
    private Bitmap turnRightBitmap;//右转
    private OnTouchAreaListener touchListener;
    private OnClickAreaListener clickListener;
    private Matrix inverseMatrix;
    /**
     * Area code from hitTest that onDraw highlights: 0 center, 1 right, 2 down, 3 left, 4 up, 5
     * outer ring, -1 none.
     */
    private int activeArea;//高亮区域
    /**
     * Area code captured on ACTION_DOWN and reset to -1 on release or cancel. Moves do not change
     * it.
     */
    private int downArea = -1;//按下区域
    private Paint labelPaint;
    private Paint mTextPaint;
    /**
     * Changes only drawing alpha. onTouchEvent does not read it, so touches are still reported
     * while disabled.
     */
    private boolean mIsEnable = true;

    public SweepRobotHandControlMenu(Context context) {
        this(context, null);
    }

    public SweepRobotHandControlMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SweepRobotHandControlMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activeArea = -1;
        strokeWidth = ScreenLayoutUtils.dipToPx(context, 1.0f); // 描边宽度
        strokeSpacing = strokeWidth * 3.0f; // 描边间隔
        pathUp = new Path();
        pathDown = new Path();
        pathLeft = new Path();
        pathRight = new Path();
        pathCenter = new Path();
        pathOuterRing = new Path();
        regionUp = new Region();
        regionDown = new Region();
        regionLeft = new Region();
        regionRight = new Region();
        regionCenter = new Region();
        regionOuterRing = new Region();
        highlightPaint = new Paint();
        highlightPaint.setColor(Color.WHITE);
        // This alpha does not last: onDraw calls setColor before each use, and setColor replaces
        // the alpha along with the color.
        highlightPaint.setAlpha(0);
        // DST_IN keeps the pixels already drawn under the stroke, scaled by this paint's alpha,
        // instead of painting the paint color there.
        highlightPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        highlightPaint.setAntiAlias(true);
        highlightPaint.setDither(true);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeJoin(Paint.Join.ROUND);
        highlightPaint.setStrokeCap(Paint.Cap.ROUND);
        iconPaint = new Paint();
        iconPaint.setAntiAlias(true);
        iconPaint.setStyle(Paint.Style.STROKE);
        iconPaint.setColor(ContextCompat.getColor(getContext(), R.color.sweep_robot_hand_control_menu_paint_color));
        iconPaint.setStrokeWidth(strokeWidth);
        mTextPaint = new Paint();
        mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.sweep_robot_hand_control_menu_paint_color));
        mTextPaint.setTextSize(ScreenLayoutUtils.spToPx(getContext(), 13));
        mTextPaint.setAntiAlias(true);
        labelPaint = new Paint();
        labelPaint.setColor(ContextCompat.getColor(getContext(), R.color.sweep_robot_hand_control_menu_paint_color));
        labelPaint.setTextSize(ScreenLayoutUtils.spToPx(getContext(), 13));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setAntiAlias(true);
        inverseMatrix = new Matrix();
        // The software layer gives the view its own offscreen buffer, so the DST_IN highlight
        // composites only against what this view has drawn.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Each icon is decoded once here. manualBitmap is later replaced by a scaled copy in
        // onSizeChanged.
        manualBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.image_manual_operation);
        suspendBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_suspend);
        turnOnBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_turn_on);
        turnOffBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_turn_off);
        turnLeftBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_turn_left);
        turnRightBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_turn_right);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // The view takes 70% of the smaller spec size and ignores the spec mode. For example, a
        // width of 1080 and a height of 2000 give 756 and 1400, so the view becomes 756 x 756.
        int size = Math.min(ObjectConverter.floatToInt(widthSize * 0.7F),
                ObjectConverter.floatToInt(heightSize * 0.7F));
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The matrix is reset to identity so onDraw recomputes it for the new size. Without the
        // path resets, addCircle and addArc would append to the old shapes.
        inverseMatrix.reset();
        pathOuterRing.reset();
        pathCenter.reset();
        pathRight.reset();
        pathDown.reset();
        pathLeft.reset();
        pathUp.reset();
        mViewWidth = width;
        viewHeight = height;
        int size = width > height ? height : width;
        // Example: a view of 300 x 300 gives size 300 and a center radius of 50.
        float centerRadius = size / 6.0F;//中心半径
        Matrix matrix = new Matrix();
        int dstWidth = manualBitmap.getWidth();
        int dstHeight = manualBitmap.getHeight();
        // A zero-sized bitmap would divide by zero, so in that case the matrix stays identity and
        // the bitmap is copied unscaled.
        if (dstWidth != 0 && dstHeight != 0) {
            float scaleX = ObjectConverter.intToFloat(size) / dstWidth;
            float scaleY = ObjectConverter.intToFloat(size) / dstHeight;
            matrix.postScale(scaleX, scaleY);
        }
        // manualBitmap is stretched to size x size and replaces the field, so each size change
        // rescales the previous scaled copy rather than the decoded resource.
        manualBitmap = Bitmap.createBitmap(manualBitmap, 0, 0, dstWidth, dstHeight, matrix, true);
        // The sectors are inset by one stroke plus the spacing from the view edge. With size 300
        // and a 3 px stroke, the spacing is 9 and the outer radius is 150 - 3 - 9 = 138. The outer
        // ring circle then has radius 139.5 and the center disc has radius 47.
        float outerRadius = ObjectConverter.intToFloat(size) / 2 - strokeWidth - strokeSpacing;//外半径
        //外环形
        pathOuterRing.addCircle(0, 0, outerRadius + strokeWidth / 2, Path.Direction.CW);
        // Paths are built around the origin and reach into negative coordinates. The clip spans
        // -width..width and -height..height, so setPath does not cut any part of them away.
        Region clip = new Region(-width, -height, width, height);
        regionOuterRing.setPath(pathOuterRing, clip);
        //中心圆形
        pathCenter.addCircle(0, 0, centerRadius - strokeWidth, Path.Direction.CW);
        regionCenter.setPath(pathCenter, clip);

        //扇形的外、内边界
        RectF outer = new RectF(-outerRadius, -outerRadius, outerRadius, outerRadius);
        // Sectors start at centerRadius, but the center disc ends one stroke width earlier. The
        // thin band between them falls only inside the outer ring region.
        RectF inner = new RectF(-centerRadius, -centerRadius, centerRadius, centerRadius);
        //构建上下左右扇形
        pathRight.addArc(outer, -44, 88);
        // Each sector adds an 88-degree outer arc, then arcTo traces the inner arc backward from
        // the far angle, so close() joins them into a ring segment. Angles run clockwise from the
        // +x axis: right covers -44..44, down 46..134, left 136..224 and up 226..314. This leaves
        // 2-degree gaps between sectors.
        pathRight.arcTo(inner, 44, -88);
        pathRight.close();
        regionRight.setPath(pathRight, clip);

        pathDown.addArc(outer, 46, 88);
        pathDown.arcTo(inner, 134, -88);
        pathDown.close();
        regionDown.setPath(pathDown, clip);

        pathLeft.addArc(outer, 136, 88);
        pathLeft.arcTo(inner, 224, -88);
        pathLeft.close();
        regionLeft.setPath(pathLeft, clip);

        pathUp.addArc(outer, 226, 88);
        pathUp.arcTo(inner, 314, -88);
        pathUp.close();
        regionUp.setPath(pathUp, clip);
    }

    /**
     * Expects coordinates already mapped to the centered system. The order of checks matters: the
     * outer ring region is a full disc that contains every other region, so it is tested last.
     */
    private int hitTest(int x, int y) {
        if (regionCenter.contains(x, y)) {
            return 0;
        }
        if (regionUp.contains(x, y)) {
            return 4;
        }
        if (regionRight.contains(x, y)) {
            return 1;
        }
        if (regionDown.contains(x, y)) {
            return 2;
        }
        if (regionLeft.contains(x, y)) {
            return 3;
        }
        // Reached for points in the 2-degree gaps between sectors or in the band around the center
        // disc. These points are inside the pad but outside any direction.
        if (regionOuterRing.contains(x, y)) {
            return 5;
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas == null) {
            return;
        }
        // 坐标中心移到中心
        canvas.translate(mViewWidth / 2.0F, viewHeight / 2.0F);
        // The inverse is taken right after the translate, so it maps view-relative touch points
        // back to the centered coordinates the regions use. It is computed only while the matrix
        // is still identity, meaning once after each size change.
        if (inverseMatrix.isIdentity()) {
            canvas.getMatrix().invert(inverseMatrix);
        }

        // The manual and pause icons in the middle use the opposite alpha from the direction
        // icons: 51 when enabled and 255 when disabled.
        iconPaint.setAlpha(mIsEnable ? 51 : 255);
        canvas.drawBitmap(manualBitmap, 0 - (manualBitmap.getWidth() / 2F), 0 - (manualBitmap.getHeight() / 2F),
                iconPaint);
        canvas.drawBitmap(suspendBitmap, 0 - (suspendBitmap.getWidth() / 2F), 0 - (suspendBitmap.getHeight() / 2F),
                iconPaint);

        iconPaint.setAlpha(mIsEnable ? 255 : 51);
        mTextPaint.setAlpha(mIsEnable ? 255 : 51);
        labelPaint.setAlpha(mIsEnable ? 255 : 51);

        // The direction icons and labels are placed at thirds or quarters of the scaled manual
        // bitmap's size from the center, nudged by this 4 dp padding.
        int padding = ScreenLayoutUtils.dipToPx(BaseUtil2.getAppContext(), 4);
        // 向左的按钮与文字
        canvas.drawBitmap(turnLeftBitmap, 0 - (manualBitmap.getWidth() / 3F) - (turnLeftBitmap.getWidth() / 2F) + padding,
                0 - (suspendBitmap.getHeight() / 2F) - padding - padding / 2F, iconPaint);
        canvas.drawText(getResources().getString(R.string.sweep_robot_hand_left_text),
                0 - (manualBitmap.getWidth() / 3F) - (turnLeftBitmap.getWidth() / 2F) + padding,
                suspendBitmap.getHeight() - padding - padding / 2F, mTextPaint);
        // 向上移动的按钮与文字
        canvas.drawBitmap(turnOnBitmap, 0 - (turnOnBitmap.getWidth() / 2F),
                0 - (manualBitmap.getHeight() / 3F) - (turnOnBitmap.getHeight() / 2F) - padding, iconPaint);
        canvas.drawText(getResources().getString(R.string.sweep_robot_hand_forward_text), 0,
                0 - (manualBitmap.getHeight() / 3F) + turnOnBitmap.getHeight() - padding, labelPaint);
        // 向右的按钮与文字
        canvas.drawBitmap(turnRightBitmap, (manualBitmap.getWidth() / 3F) - (turnRightBitmap.getWidth() / 2F) - padding,
                0 - (suspendBitmap.getHeight() / 2F) - padding - padding / 2F, iconPaint);
        canvas.drawText(getResources().getString(R.string.sweep_robot_hand_right_text),
                (manualBitmap.getWidth() / 3F) - (turnRightBitmap.getWidth() / 3F) - padding,
                suspendBitmap.getHeight() - padding - padding / 2F, mTextPaint);
        // 向下移动的按钮与文字
        canvas.drawBitmap(turnOffBitmap, 0 - (turnOffBitmap.getWidth() / 2F),
                (manualBitmap.getHeight() / 4F) - (turnOffBitmap.getHeight() / 2F) + padding, iconPaint);
        canvas.drawText(getResources().getString(R.string.sweep_robot_hand_backward_text), 0,
                (manualBitmap.getHeight() / 3F) + (turnOffBitmap.getHeight() / 3F) + padding, labelPaint);
        // 绘制高亮扇形
        highlightPaint.setColor(ContextCompat.getColor(getContext(), R.color.sweep_robot_hand_control_menu_background_color));
        // Area 5 (outer ring) and -1 (none) have no highlight shape and fall through to the log
        // line.
        switch (activeArea) {
            case 0:
                canvas.drawPath(pathCenter, highlightPaint);
                break;
            case 1:
                canvas.drawPath(pathRight, highlightPaint);
                break;
            case 2:
                canvas.drawPath(pathDown, highlightPaint);
                break;
            case 3:
                canvas.drawPath(pathLeft, highlightPaint);
                break;
            case 4:
                canvas.drawPath(pathUp, highlightPaint);
                break;
            default:
                Logger.printLog(true, TAG, "onDraw other path");
                break;
        }
        // The color is restored after drawing. The next onDraw sets the highlight color again
        // before it draws.
        highlightPaint.setColor(Color.WHITE);
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A null event is still reported as handled.
        if (event == null) {
            return true;
        }
        float[] xy = new float[]{event.getX(), event.getY()};
        // Touch points arrive in view coordinates. The inverse matrix shifts them so that (0, 0)
        // is the view center, where the regions were built.
        inverseMatrix.mapPoints(xy);
        int x = ObjectConverter.floatToInt(xy[0]);
        int y = ObjectConverter.floatToInt(xy[1]);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activeArea = this.downArea = hitTest(x, y);
                // The touch listener is called without a null check, so setTouchListener must be
                // called before the view receives touches.
                touchListener.onTouchArea(activeArea);
                break;
            case MotionEvent.ACTION_CANCEL:
                activeArea = this.downArea = -1;
                touchListener.onTouchArea(activeArea);
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging updates the highlighted and reported area without changing downArea, so
                // sliding onto another sector switches the reported direction.
                activeArea = hitTest(x, y);
                touchListener.onTouchArea(activeArea);
                break;
            case MotionEvent.ACTION_UP:
                int upAreas = hitTest(x, y);
                activeArea = upAreas;
                long t = event.getEventTime() - event.getDownTime();
                // A release always ends by reporting -1, wherever the finger lifts, so the
                // listener sees every press end with no area.
                activeArea = this.downArea = -1;
                touchListener.onTouchArea(activeArea);
                break;
        }
        // Every event triggers a redraw so the highlight follows activeArea.
        invalidate();
        // Returning true for every action keeps the whole gesture, including moves and the
        // release, delivered to this view.
        return true;
    }

    public void setClickListener(OnClickAreaListener listener) {
        clickListener = listener;
    }

    public  void setTouchListener(OnTouchAreaListener listener){
        touchListener = listener;
    }

    /**
     * Only triggers a redraw with the new alpha values. Touch handling is unchanged.
     */
    public void setEnable(boolean isEnable) {
        mIsEnable = isEnable;
        invalidate();
    }

    public interface OnClickAreaListener {
    }

    public interface OnTouchAreaListener {
        void onTouchArea(int areaType);
    }
}
