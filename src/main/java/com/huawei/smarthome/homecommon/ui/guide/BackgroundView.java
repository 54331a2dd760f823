/*
 * Draws a guide overlay: a translucent full-screen mask with a clear hole over a target rectangle,
 * an optional frame bitmap around the hole, and child views laid out around it. Callers set the
 * target with setTargetRect and configure layout type, hole shape, button locations and offsets
 * through setters. updateTargetRect applies inset and frame sizing to the rect, either when called
 * directly or from onDraw after a screen-width change. onLayout places close buttons, next buttons
 * and other children from that rect, onDraw rebuilds the mask from it on each draw, and the touch
 * handlers route presses inside it.
 */
package com.huawei.smarthome.homecommon.ui.guide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cafebabe.BaseUtil2;
import cafebabe.DisplayUtils2;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.homecommon.R;

/**
 * Background View
 *
 */
public class BackgroundView extends ViewGroup {
    /**
     * A new Paint's colour is opaque black; with alpha 178 set in the constructor, that colour
     * fills the mask at about 70% opacity.
     */
    private final Paint maskPaint = new Paint();
    /**
     * Off-screen layer the mask is built in before it is copied to the view canvas; it is sized to
     * the screen, not to the view.
     */
    private Bitmap maskBitmap;
    private Canvas maskCanvas;
    /**
     * Paint in CLEAR mode that erases the hole from the mask layer.
     */
    private Paint clearPaint;

    /**
     * Target area in this view's coordinates; setTargetRect copies into it and updateTargetRect
     * replaces it with an adjusted copy.
     */
    private RectF targetRect = new RectF();
    /**
     * Set false by setTargetRect and true by updateTargetRect, so onDraw does not reapply insets
     * to a rect that already has them.
     */
    private boolean targetRectUpdated = false;
    private Bitmap targetFrameBitmap;
    private int cornerRadius = 0;
    private int mScreenWidth;
    private int mScreenHeight;

    private Context mContext;

    private boolean hideTargetRect = false;
    private int guideViewType;
    /**
     * 2 draws a circular hole; any other value draws a rounded rectangle.
     */
    private int targetStyle = 1;
    private boolean canTargetClicked = false;
    /**
     * 1 puts the close button on the left and any other value puts it on the right.
     */
    private int closeLocation = 2;
    private int nextButtonLocation;
    private int arrowLocation;
    private int handOffsetTop;
    private int nextButtonMarginBottom;
    private int closeMarginTop;

    /**
     * Insets added to the left and top and subtracted from the right and bottom by
     * updateTargetRect.
     */
    private int fixTop = 0;
    private int fixBottom = 0;
    private int fixRight = 0;
    private int fixLeft = 0;
    private int nextViewOffsetX;
    private int nextViewOffsetY;

    private int mPadding;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public BackgroundView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs 属性
     */
    public BackgroundView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs 属性
     * @param defStyleAttr 其他属性
     */
    public BackgroundView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        setWillNotDraw(false);
        mPadding = BaseUtil2.getDimensionPixelSize(R.dimen.guide_common_padding);
        // 默认值
        cornerRadius = BaseUtil2.getDimensionPixelSize(R.dimen.guide_layout_corner);
        // Initial mask size is the display size, with the action bar height added to the height
        // when the context is an Activity.
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;

        if (mContext instanceof Activity) {
            mScreenHeight = mScreenHeight + DisplayUtils2.getActionBarHeight((Activity) mContext);
        }

        // ARGB_8888 keeps an alpha channel, which the translucent fill and the CLEAR hole both
        // need.
        maskBitmap = Bitmap.createBitmap(mScreenWidth, mScreenHeight, Bitmap.Config.ARGB_8888);
        maskCanvas = new Canvas(maskBitmap);
        clearPaint = new Paint();
        clearPaint.setColor(Color.WHITE);
        // Xfermode 是一种混合颜色的模式， 根据四个点的模式去混合，CLEAR是擦除模式
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // 抗锯齿
        clearPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setAlpha(178);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            // Holds left, top, right and bottom. Unset entries stay 0, so in type 1 each child
            // spans from the origin to this view's measured size.
            int[] layoutRect = new int[4];
            // 类型1：子控件铺满整个布局
            if (guideViewType == 1) {
                layoutRect[2] = getMeasuredWidth();
                layoutRect[3] = getMeasuredHeight();
                child.layout(layoutRect[0], layoutRect[1], layoutRect[2], layoutRect[3]);
                continue;
            }
            if (child instanceof CloseGuideImgView) {
                // 位置1：关闭按钮靠左
                layoutRect[0] = closeLocation == 1 ? BaseUtil2.getDimensionPixelSize(R.dimen.guide_layout_close_left)
                        : getMeasuredWidth() - child.getMeasuredWidth() - BaseUtil2.getDimensionPixelSize(R.dimen.guide_layout_close_left);
                layoutRect[1] = getCloseTop();
                layoutRect[2] = layoutRect[0] + child.getMeasuredWidth();
                layoutRect[3] = layoutRect[1] + child.getMeasuredHeight();
            } else if (child instanceof NextImgView) {
                // The next button keeps the guide_layout_next_right margin from the trailing edge,
                // which is the left edge in RTL.
                if (ScreenLayoutUtils.isRtl()) {
                    layoutRect[0] = BaseUtil2.getDimensionPixelSize(R.dimen.guide_layout_next_right);
                    layoutRect[2] = layoutRect[0] + child.getMeasuredWidth();
                } else {
                    layoutRect[2] = getMeasuredWidth() - BaseUtil2.getDimensionPixelSize(R.dimen.guide_layout_next_right);
                    layoutRect[0] = layoutRect[2] - child.getMeasuredWidth();
                }
                // 位置2：下一步按钮位于底部
                if (nextButtonLocation == 2) {
                    // At the bottom, a positive nextButtonMarginBottom replaces the default bottom
                    // margin. The top is set guide_layout_next_margin_top higher than the child's
                    // height needs, so the laid-out box is taller than the measured child by that
                    // amount.
                    layoutRect[3] = (nextButtonMarginBottom > 0 ? getMeasuredHeight() - nextButtonMarginBottom
                            : getMeasuredHeight() - BaseUtil2.getDimensionPixelSize(R.dimen.guide_layout_next_bottom));
                    layoutRect[1] = layoutRect[3] - child.getMeasuredHeight() - BaseUtil2.getDimensionPixelSize(R.dimen.guide_layout_next_margin_top);
                } else {
                    // When not at the bottom, a positive nextButtonMarginBottom is used as the
                    // distance from the top.
                    layoutRect[1] = (nextButtonMarginBottom > 0 ? nextButtonMarginBottom : BaseUtil2.getDimensionPixelSize(R.dimen.guide_layout_next_top));
                    layoutRect[3] = layoutRect[1] + child.getMeasuredHeight();
                }
            } else {
                // Any other child is anchored to the target: its leading edge follows the target's
                // leading edge, shifted by nextViewOffsetX and pulled back by mPadding.
                if (ScreenLayoutUtils.isRtl()) {
                    layoutRect[2] = (int) (targetRect.right + nextViewOffsetX - mPadding);
                    layoutRect[0] = layoutRect[2] - child.getMeasuredWidth();
                } else {
                    layoutRect[0] = (int) (targetRect.left + nextViewOffsetX - mPadding);
                    layoutRect[2] = layoutRect[0] + child.getMeasuredWidth();
                }
                // 位置2：子控件位于目标区域上方
                if (arrowLocation == 2) {
                    // arrowLocation 2 puts the child's bottom mPadding plus nextViewOffsetY above
                    // the target. Otherwise its top is that far below the target, then raised by
                    // handOffsetTop: a target bottom of 500, offset 20, padding 16 and hand offset
                    // 40 give a top of 496.
                    layoutRect[3] = (int) (targetRect.top - nextViewOffsetY - mPadding);
                    layoutRect[1] = layoutRect[3] - child.getMeasuredHeight();
                } else {
                    layoutRect[1] = (int) (targetRect.bottom + nextViewOffsetY + mPadding - handOffsetTop);
                    layoutRect[3] = layoutRect[1] + child.getMeasuredHeight();
                }
            }
            child.layout(layoutRect[0], layoutRect[1], layoutRect[2], layoutRect[3]);
        }
    }

    private int getCloseTop() {
        // A positive closeMarginTop wins; zero or less falls back to the guide_layout_close_top
        // dimension.
        if (closeMarginTop > 0) {
            return closeMarginTop;
        }
        return BaseUtil2.getDimensionPixelSize(R.dimen.guide_layout_close_top);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int selfWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int selfHeightSize = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(selfWidthSize, selfHeightSize);

        int selfWidthSpec;
        int selfHeightSpec;
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            // Type 1 forces each child to exactly this view's size, type 2 lets it grow up to that
            // size, and any other type passes the parent's specs through unchanged.
            switch (guideViewType) {
                case 1:
                    selfWidthSpec = MeasureSpec.makeMeasureSpec(selfWidthSize, MeasureSpec.EXACTLY);
                    selfHeightSpec = MeasureSpec.makeMeasureSpec(selfHeightSize, MeasureSpec.EXACTLY);
                    break;
                case 2:
                    selfWidthSpec = MeasureSpec.makeMeasureSpec(selfWidthSize, MeasureSpec.AT_MOST);
                    selfHeightSpec = MeasureSpec.makeMeasureSpec(selfHeightSize, MeasureSpec.AT_MOST);
                    break;
                default:
                    selfWidthSpec = widthMeasureSpec;
                    selfHeightSpec = heightMeasureSpec;
                    break;
            }
            child.measure(selfWidthSpec, selfHeightSpec);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        final int count = getChildCount();
        final long drawingTime = getDrawingTime();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child != null) {
                drawChild(canvas, child, drawingTime);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getResources() != null && getResources().getDisplayMetrics() != null) {
            // The compared width includes the navigation bar height, which the constructor did not
            // add, so when that height is nonzero the first draw already recreates the mask.
            int newScreenWidth = getResources().getDisplayMetrics().widthPixels + DisplayUtils2.getNavigationBarHeight();
            if (newScreenWidth != mScreenWidth) {
                mScreenWidth = newScreenWidth;
                // The new height is mScreenHeight plus the navigation bar height, while
                // mScreenHeight keeps its constructor value.
                maskBitmap = Bitmap.createBitmap(mScreenWidth, mScreenHeight + DisplayUtils2.getNavigationBarHeight(), Bitmap.Config.ARGB_8888);
                maskCanvas = new Canvas(maskBitmap);
                // The fix insets are applied here only if updateTargetRect has not run since the
                // rect was last set.
                if (!targetRectUpdated) {
                    updateTargetRect();
                }
            }
        }
        super.onDraw(canvas);
        // The mask is rebuilt on every draw: cleared to transparent, filled with the translucent
        // black, then the hole is erased with clearPaint.
        maskBitmap.eraseColor(Color.TRANSPARENT);
        maskCanvas.drawColor(maskPaint.getColor());
        if (!hideTargetRect) {
            // 样式2：圆形目标区域
            if (targetStyle == 2) {
                // The diameter is the target's width, so for a non-square target the height is
                // ignored.
                maskCanvas.drawCircle(targetRect.centerX(), targetRect.centerY(), targetRect.width() / 2, clearPaint);
            } else {
                maskCanvas.drawRoundRect(targetRect, cornerRadius, cornerRadius, clearPaint);
            }
        }
        if (targetFrameBitmap != null) {
            // The frame is drawn mPadding above and left of the target, matching the mPadding that
            // updateTargetRect takes off each side, so the frame wraps the hole.
            maskCanvas.drawBitmap(targetFrameBitmap, targetRect.left - mPadding, targetRect.top - mPadding, null);
        }
        if (canvas != null) {
            // The layer is drawn at the view's origin, which is why targetRect must be in this
            // view's coordinates.
            canvas.drawBitmap(maskBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (motionEvent == null) {
            return false;
        }
        int touchX = (int) motionEvent.getX();
        int touchY = (int) motionEvent.getY();
        // When the target is clickable, a touch inside it is declined here so it can reach
        // whatever lies below; any other touch gets the default handling.
        if (targetRect.contains(touchX, touchY) && canTargetClicked) {
            return false;
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (motionEvent == null) {
            return false;
        }
        int touchX = (int) motionEvent.getX();
        int touchY = (int) motionEvent.getY();
        // Touches inside the target are taken from the children and sent to onTouchEvent, even
        // where a child overlaps the target.
        if (targetRect.contains(touchX, touchY)) {
            return true;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    /**
     * Applies the fix insets, then, if a frame bitmap is set, resizes the rect about its centre to
     * the frame size less mPadding on each side. For example, a 200 px wide rect with a 120 px
     * frame and 10 px padding loses 50 px per side, leaving 100. It starts from the current rect,
     * so a second call compounds on the first, and setFixTarget and setTargetFrameBitmap only
     * count if called before it.
     */
    public final void updateTargetRect() {
        RectF newRect = new RectF(targetRect);
        newRect.left += fixLeft;
        newRect.top += fixTop;
        newRect.right -= fixRight;
        newRect.bottom -= fixBottom;
        if (targetFrameBitmap != null) {
            // 如果设置了边框，根据边框大小，调整高亮区域为可显示边框的大小
            float rectWidth = newRect.right - newRect.left;
            float rectHeight = newRect.bottom - newRect.top;
            float targetFrameWidth = targetFrameBitmap.getWidth();
            float targetFrameHeight = targetFrameBitmap.getHeight();
            newRect.left = newRect.left + (rectWidth - targetFrameWidth) / 2 + mPadding;
            newRect.right = newRect.right - (rectWidth - targetFrameWidth) / 2 - mPadding;
            newRect.top = newRect.top + (rectHeight - targetFrameHeight) / 2 + mPadding;
            newRect.bottom = newRect.bottom - (rectHeight - targetFrameHeight) / 2 - mPadding;
        }
        targetRect = newRect;
        targetRectUpdated = true;
    }

    /**
     * 设置目标区域
     *
     * @param targetRect 目标区域
     */
    public void setTargetRect(Rect targetRect) {
        // Copies the edges and clears the flag. onDraw reapplies the adjustments only after a
        // width change, so otherwise updateTargetRect must be called to apply insets and frame
        // sizing.
        this.targetRect.set(targetRect);
        targetRectUpdated = false;
        invalidate();
    }

    /**
     * Only stores the insets; they take effect the next time updateTargetRect runs.
     */
    public void setFixTarget(int left, int top, int right, int bottom) {
        this.fixLeft = left;
        this.fixTop = top;
        this.fixRight = right;
        this.fixBottom = bottom;
    }

    /**
     * 设置下一个位置偏移
     *
     * @param offsetX 横坐标
     * @param offsetY 纵坐标
     */
    public void setNextViewOffSet(int offsetX, int offsetY) {
        this.nextViewOffsetX = offsetX;
        this.nextViewOffsetY = offsetY;
    }

    /**
     * 设置目标区域框架图片
     *
     * @param bitmap 目标区域框架图片
     */
    public void setTargetFrameBitmap(Bitmap bitmap) {
        // Only stores the bitmap; onDraw draws it on the next draw, but the hole is resized to fit
        // it only when updateTargetRect runs.
        this.targetFrameBitmap = bitmap;
    }

    /**
     * 设置是否隐藏目标区域
     *
     * @param hideTargetRect 是否隐藏目标区域
     */
    public void setHideTargetRect(boolean hideTargetRect) {
        this.hideTargetRect = hideTargetRect;
    }

    /**
     * 设置指引页面展示位置类型
     *
     * @param guideViewType 指引页面展示位置类型
     */
    public void setGuideViewType(int guideViewType) {
        // Type 1 stretches every child over the whole view; any other value uses the positioned
        // layout in onLayout, and onMeasure also treats 2 specially.
        this.guideViewType = guideViewType;
    }

    /**
     * 设置目标区域边框形状
     *
     * @param targetStyle 目标区域边框形状
     */
    public void setTargetStyle(int targetStyle) {
        this.targetStyle = targetStyle;
    }

    /**
     * 目标区域能否被点击
     *
     * @param canTargetClicked 目标区域能否被点击
     */
    public void setCanTargetClicked(boolean canTargetClicked) {
        this.canTargetClicked = canTargetClicked;
    }

    /**
     * 设置关闭按钮的位置
     *
     * @param closeLocation 关闭按钮的位置
     */
    public void setCloseLocation(int closeLocation) {
        // In RTL, XOR with 3 swaps 1 and 2, so a left request becomes right (1 ^ 3 = 2) and a
        // right request becomes left.
        this.closeLocation = ScreenLayoutUtils.isRtl() ? closeLocation ^ 3 : closeLocation;
    }

    /**
     * 设置下一步按钮的位置
     *
     * @param nextButtonLocation 下一步按钮的位置
     */
    public void setNextButtonLocation(int nextButtonLocation) {
        // 2 places the next button at the bottom; any other value places it at the top.
        this.nextButtonLocation = nextButtonLocation;
    }

    /**
     * 设置箭头位置
     *
     * @param arrowLocation 箭头位置
     */
    public void setArrowLocation(int arrowLocation) {
        this.arrowLocation = arrowLocation;
    }

    /**
     * 设置手指距离目标区域的高度
     *
     * @param handOffsetTop 手指距离目标区域的高度
     */
    public void setHandOffsetTop(int handOffsetTop) {
        // Subtracted from the top of a child laid out below the target, moving that child up.
        this.handOffsetTop = handOffsetTop;
    }

    /**
     * 设置下一步按钮距离底部的距离
     *
     * @param margin 下一步按钮距离底部的距离
     */
    public void setNextButtonMarginBottom(int margin) {
        // Serves as the bottom margin when the next button is at the bottom and as its top offset
        // otherwise; zero or less falls back to the dimension defaults.
        this.nextButtonMarginBottom = margin;
    }

    /**
     * 设置关闭按钮距离顶部的距离
     *
     * @param closeMarginTop 关闭按钮距离顶部的距离
     */
    public void setCloseMarginTop(int closeMarginTop) {
        // Zero or less makes getCloseTop fall back to the default dimension.
        this.closeMarginTop = closeMarginTop;
    }
}
