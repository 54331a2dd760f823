/*
 * Draws a circular dial split into equal sectors, one per count set through setSlaverRouterCount,
 * and rotates the whole view when the outer part of a sector is tapped. Sector geometry is fixed
 * at construction from that static count, so the count must be set before the view is created. The
 * first draw also records each sector's hit region around the dial center. Touches are tested
 * against those regions and checked against the mode and selected index read from the DialState
 * helper. An allowed tap becomes a RotateAnimation that brings the tapped sector to sector 0's
 * position and notifies the page listener when it starts and ends.
 */
package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;

import cafebabe.DialState;
import cafebabe.FileLogger;
import cafebabe.IndexListener;
import cafebabe.PageListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 旋转表盘
 *
 */
public class DialView extends View implements IndexListener {
    /**
     * Holds -1 until onIndexChanged is first called.
     */
    private int selectedRouterIndex = -1;

    private Paint fillPaint;

    private Paint strokePaint;

    /**
     * Angle in degrees where the next sector starts during onDraw; it is advanced per sector and
     * reset afterwards, so every draw begins at 90 - mAngle / 2.
     */
    private float startAngle = 0;

    private float centerX;

    private float centerY;

    /**
     * Sweep of each sector in whole degrees, 360 / count with integer division; 4 sectors give 90,
     * while 7 give 51 and leave 3 degrees undrawn.
     */
    private int mAngle = 0;

    private int mWidth = 0;

    private int mHeight = 0;

    private RectF arcRect;

    /**
     * Hit regions in dial-centered coordinates, indexed like the sectors; they are filled only on
     * the first draw, so later size changes do not rebuild them.
     */
    private List<Region> sectorRegions = new ArrayList<Region>(16);

    // 是否已初始化的标记
    private boolean mIsFirst = true;

    // 是否正在旋转动画中
    private boolean isRotating = false;

    // 当前表盘旋转的角度
    private int currentRotation = 0;

    // 旋转次数
    private int rotateCount;
    // 从表设备个数
    private static int slaverRouterCount;

    // 开始旋转监听
    private PageListener startRotateListener;

    /**
     * Supplies the dialMode, isRunning and dialView values consulted in onTouchEvent; it is
     * created with this view.
     */
    private DialState dialViewHelper = null;

    /**
     * 视图
     *
     * @param context 上下文
     * @throws NullPointerException 空指针异常
     */
    public DialView(@NonNull Context context) throws NullPointerException {
        this(context, null);
    }

    /**
     * 视图
     *
     * @param context 上下文
     * @param attrs   属性
     * @throws NullPointerException 空指针异常
     */
    public DialView(@NonNull Context context, AttributeSet attrs) throws NullPointerException {
        super(context, attrs);

        // Guards the division; with a count of 0, mAngle stays 0 and onDraw draws nothing. With 4
        // sectors, mAngle is 90 and startAngle is 45, so the first sector spans 45 to 135 degrees,
        // centered on 90, straight below the center in canvas angles.
        if (slaverRouterCount != 0) {
            mAngle = 360 / slaverRouterCount;
            // 第一个扇形的开始角度(重要)
            startAngle = 90 - (float) mAngle / 2;
        }
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setTextSize(30);

        arcRect = new RectF();

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setTextSize(20);
        dialViewHelper = new DialState(this);
    }

    /**
     * Static, so shared by every DialView; it is read in the constructor and on each draw.
     */
    public static void setSlaverRouterCount(int count) {
        slaverRouterCount = count;
    }

    public int getSelectRouterIndex() {
        return selectedRouterIndex;
    }

    /**
     * 设置开始旋转监听
     *
     * @param listener 监听
     */
    public void setStartRotateListener(PageListener listener) {
        startRotateListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.mWidth = w;
        this.mHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvas == null) {
            FileLogger.writeLog(Log.ERROR, "DialView", FileLogger.joinArgs(new Object[]{"onDraw() canvas is null"}));
            return;
        }
        // 因为会把canvas真个画布移动扇形块对应的距离，所以需要偏移量恢复
        float offsetX = 0;
        float offsetY = 0;

        // 把坐标系移动到画布中央
        canvas.translate((float) mWidth / 2, (float) mHeight / 2);

        // Sector radius leaves a 15 px margin inside the smaller side; a 330 x 330 view gives 150,
        // so arcRect spans -150 to 150 around the translated origin.
        float sectorHypotenuse = (Math.min(mWidth, mHeight) / 2.0F) - 15;

        arcRect.set(-sectorHypotenuse, -sectorHypotenuse, sectorHypotenuse, sectorHypotenuse); // 扇形的一些属性,即扇形所在的矩形

        for (int i = 0; i < slaverRouterCount; i++) {
            // Undoes the previous sector's gap shift, so each sector is offset only by its own
            // shift and not by the sum of the earlier ones.
            canvas.translate(-offsetX, -offsetY); // 重新设置坐标系开始的位置
            // This is the bisector of the current sector; shifting the sector along it by one
            // thirtieth of the radius (5 px for a radius of 150) opens a gap between neighbours.
            float curStartAngle = startAngle + (float) mAngle / 2;
            double disX = (float) (sectorHypotenuse / 30
                    * Math.cos(Math.PI * (curStartAngle) / 180));
            double disY = (float) (sectorHypotenuse / 30
                    * Math.sin(Math.PI * (curStartAngle) / 180));

            fillPaint.setColor(Color.parseColor("#C7F6FF"));
            fillPaint.setAlpha(40);
            strokePaint.setColor(Color.parseColor("#A4EEFC"));
            strokePaint.setAlpha(100);

            // 记录表盘中心坐标
            if (i == 0) {
                // The center is taken in view coordinates with padding, because onTouchEvent
                // subtracts it from raw touch positions to compare them with the origin-centered
                // regions.
                centerX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2f;
                centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
            }
            // 让每个扇形块有点间距
            offsetX = (float) disX;
            offsetY = (float) disY;
            canvas.translate(offsetX, offsetY);

            // 保存每个扇形的所在区域到Region里面
            if (mIsFirst) {
                // The path is built at the translated origin without the gap shift, so each region
                // is centered on the dial center, matching the touch coordinates measured from
                // centerX and centerY.
                Path path = new Path();
                path.moveTo(0, 0);
                path.lineTo(sectorHypotenuse, 0);
                path.addArc(arcRect, startAngle, mAngle); // 添加扇形弧线
                path.lineTo(0, 0);
                path.close();
                path.computeBounds(new RectF(), true); // 计算路径的边界矩形，只在第一次绘制时调用
                Region region = new Region();
                region.setPath(path, new Region((int) arcRect.left, (int) arcRect.top, (int) arcRect.right,
                        (int) arcRect.bottom));

                sectorRegions.add(region);
            }

            // Fill and outline use the same arc; the true flag closes each sector through the
            // center.
            canvas.drawArc(arcRect, startAngle, mAngle, true, fillPaint);
            canvas.drawArc(arcRect, startAngle, mAngle, true, strokePaint);

            // 接下来移动开始的角度
            startAngle += mAngle;
        }

        // Regions are captured only once, and startAngle is reset so the next draw starts again at
        // the first sector.
        mIsFirst = false;
        startAngle = 90 - (float) mAngle / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            FileLogger.writeLog(Log.ERROR, "DialView",
                    FileLogger.joinArgs(new Object[]{"onTouchEvent() event == null"}));
            return false;
        }
        // Only ACTION_DOWN is handled; since false is always returned, the view receives nothing
        // more of the gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = (event.getX() - centerX); // 横向坐标
            float y = (event.getY() - centerY); // 纵向坐标
            for (int i = 0; i < sectorRegions.size(); i++) {
                Region r = sectorRegions.get(i);
                // A tap counts only inside a sector region and more than 110 px from the center,
                // so the inner disc ignores taps.
                boolean flag = r != null && r.contains((int) x, (int) y) && Math.sqrt(x * x + y * y) > 110.0;
                if (flag) {
                    // 判断该扇形是否允许旋转
                    boolean isOK;
                    // Sector 0 already sits at the target position and never starts a rotation.
                    if (i == 0) {
                        isOK = false;
                    } else if (this.dialViewHelper.dialView == null) {
                        FileLogger.writeLog(Log.ERROR, "DialViewHelper",
                                FileLogger.joinArgs(new Object[]{"mDialView is null"}));
                        isOK = false;
                    } else {
                        int selectRouterIndex = this.dialViewHelper.dialView.getSelectRouterIndex();
                        int dialMode = this.dialViewHelper.dialMode;
                        // Mode 1 blocks every rotation, and mode 0 allows any sector but 0. Mode 2
                        // allows only these pairs of selected index and tapped sector: 0 and 1, 1
                        // and 2, 2 and 1, 3 and 2.
                        isOK = dialMode != 1 && (dialMode == 2 && selectRouterIndex == 0 && i == 1
                                || dialMode == 2 && selectRouterIndex == 1 && i == 2
                                || dialMode == 2 && selectRouterIndex == 2 && i == 1
                                || dialMode == 2 && selectRouterIndex == 3 && i == 2
                                || dialMode == 0);
                    }
                    // 允许旋转且当前未在旋转中
                    if (isOK && !isRotating) {
                        // Blocks further taps until the animation's end callback clears it.
                        isRotating = true;
                        if (this.dialViewHelper.isRunning) {
                            // While the helper is running, the dial advances one sector. Otherwise
                            // it turns size - i sectors clockwise so that sector i lands where
                            // sector 0 was; with 4 sectors, tapping sector 1 turns 270 degrees and
                            // moves its span from 135-225 to 45-135.
                            startRotate(1);
                        } else {
                            startRotate(sectorRegions.size() - i);
                        }
                        break;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 开始旋转
     *
     * @param count 要旋转的扇形个数
     */
    private void startRotate(int count) {
        // Stored so the animation listener below can report it.
        this.rotateCount = count;
        // Starts from the accumulated rotation, so each animation continues from the angle where
        // fillAfter left the previous one.
        Animation rotateAnim = new RotateAnimation(
                currentRotation, currentRotation + count * mAngle, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setInterpolator(new LinearInterpolator());
        // Duration grows with the angle turned, at 4.5 ms per degree; 3 sectors of 90 degrees take
        // 1215 ms.
        rotateAnim.setDuration((long) (count * 4.5F * mAngle)); // 旋转的时长
        rotateAnim.setRepeatCount(0); // 重复的次数
        rotateAnim.setFillAfter(true); // 动画结束后保持旋转后的状态
        setAnimation(rotateAnim);
        this.startAnimation(rotateAnim);
        // Accumulates without wrapping, growing by count * mAngle per rotation.
        currentRotation += count * mAngle; // 记录当前表盘旋转的角度
        rotateAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                if (startRotateListener != null) {
                    // Reports how many sectors this rotation turns.
                    startRotateListener.onPageSelected(rotateCount);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (startRotateListener != null) {
                    // Tells the listener the rotation finished, then lets taps start a new
                    // rotation.
                    startRotateListener.onRefresh();
                    isRotating = false;
                }
            }
        });
    }

    /**
     * Only stores the index, which getSelectRouterIndex returns.
     */
    @Override
    public final void onIndexChanged(int routerIndex) {
        // 存储路由下标
        selectedRouterIndex = routerIndex;
    }

    /**
     * 获取选中路由index
     *
     * @return 监听路由index
     */
    public IndexListener getSelectedRouterIndex() {
        // Returns this view as its IndexListener, so a caller can register it to receive
        // onIndexChanged calls.
        return this;
    }
}
