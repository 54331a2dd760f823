/*
 * Draws the QR scanning overlay on top of the camera preview: a shade outside the scan frame, a
 * corner-frame image, a scan-line image that slides down the frame, and recent candidate result
 * points. The frame rectangle comes from getScanOuterRect. That method computes the rectangle once
 * from the screen width and caches it on the host activity's scan state, so nothing is drawn until
 * a HomeGroupQrCodeActivity host has a scan state and a surface holder. Each onDraw moves the scan
 * line forward and asks for the frame area to be redrawn 20 ms later, which keeps the animation
 * running. Decoded bitmaps are cached in fields and recycled on detach.
 */
package com.huawei.smarthome.family.qrcode.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.ContextCompat;

import cafebabe.IoUtils2;
import cafebabe.Logger;
import cafebabe.QrCodeScanState;
import cafebabe.ScreenLayoutUtils;

import com.google.zxing.ResultPoint;
import com.huawei.smarthome.family.R;
import com.huawei.smarthome.family.activity.HomeGroupQrCodeActivity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.io.InputStream;
import java.util.Collection;
import java.util.HashSet;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder rectangle and partial
 * transparency outside it, as well as the laser scanner animation and result points.
 */
public final class ViewfinderView extends View
{
    /**
     * Monitor held while possibleResultPoints is copied in drawResultPoints; it is static, so
     * every instance of this view shares it.
     */
    public static final Object LOCK = new Object();

    /**
     * Milliseconds between animation frames, passed to postInvalidateDelayed at the end of onDraw.
     */
    private static final long ANIMATION_DELAY = 20L;

    private static final String TAG = ViewfinderView.class.getSimpleName();
    // 中间那条线每次刷新移动的距离
    private static final int SPEEN_DISTANCE = 3;
    /**
     * Resolved once from resources in the constructor and applied to mPaint at the start of every
     * onDraw.
     */
    private final int borderColor;
    /**
     * Paint shared by the frame bitmap, the scan line and the result points; drawResultPoints
     * changes its colour and alpha, and onDraw sets the colour again at the start of each frame.
     */
    private final Paint mPaint;
    // 中间滑动线的最顶端位置
    private int scanLineOffset = 0;
    /**
     * Decoded lazily on first draw and kept until onDetachedFromWindow recycles it; null means it
     * must be decoded again.
     */
    private Bitmap frameBitmap = null;
    private Bitmap scanLineBitmap = null;

    /**
     * Candidate points for the next frame, relative to the frame's top-left corner;
     * drawResultPoints swaps in a new empty set after drawing a non-empty one, so a reference held
     * to the older set is no longer drawn.
     */
    public Collection<ResultPoint> possibleResultPoints;
    /**
     * Points drawn in the previous frame, which are redrawn smaller and half transparent; null
     * when the previous frame had none.
     */
    private Collection<ResultPoint> lastPossibleResultPoints;
    
    public ViewfinderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        mPaint = new Paint();
        borderColor = ContextCompat.getColor(context, R.color.qrcode_viewfinder_blue);
        possibleResultPoints = new HashSet<>(5);
    }
    
    @Override
    protected final void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // The fields are set to null after recycling so that onDraw decodes fresh bitmaps if the
        // view is attached and drawn again; drawing a recycled bitmap throws.
        if (frameBitmap != null && !frameBitmap.isRecycled())
        {
            // Bitmap对象用完调用recycle()立即释放占用的native内存
            frameBitmap.recycle();
            frameBitmap = null;
        }
        if (scanLineBitmap != null && !scanLineBitmap.isRecycled())
        {
            // Bitmap对象用完调用recycle()立即释放占用的native内存
            scanLineBitmap.recycle();
            scanLineBitmap = null;
        }
    }
    
    /**
     * 加载扫描区域 扫描动画 等
     *
     * @param canvas 需要画的 View
     */
    @Override
    public final void onDraw(Canvas canvas)
    {
        if (canvas == null)
        {
            return;
        }

        Rect frame = getScanOuterRect();
        // No frame exists until the host's scan state and surface holder are ready; returning here
        // also skips postInvalidateDelayed, so this call schedules no further frame.
        if (frame == null)
        {
            return;
        }

        mPaint.setColor(borderColor);
        Paint shadowPaint = new Paint();
        shadowPaint.setColor(ContextCompat.getColor(getContext(), R.color.qrcode_viewfinder_shadow));
        // Drawing copy of the frame; the four shade rectangles below cover everything outside it,
        // with top and bottom spanning the full width and left and right only the frame's height,
        // so no area is painted twice.
        Rect frameScanRect = new Rect(frame.left + 0, frame.top + 0, frame.right - 0, frame.bottom - 0);
        // 上
        canvas.drawRect(0, 0, getWidth(), frameScanRect.top, shadowPaint);
        // 下
        canvas.drawRect(0, frameScanRect.bottom, getWidth(), getHeight(), shadowPaint);
        // 左
        canvas.drawRect(0, frameScanRect.top, frameScanRect.left, frameScanRect.bottom, shadowPaint);
        // 右
        canvas.drawRect(frameScanRect.right, frameScanRect.top, getWidth(), frameScanRect.bottom, shadowPaint);
        
        // 绘制4个角
        if (frameBitmap == null)
        {
            InputStream frameStream = getResources().openRawResource(R.drawable.qrcode_scanframe_device);
            frameBitmap = BitmapFactory.decodeStream(frameStream);
            IoUtils2.closeQuietly(frameStream);
        }
        if (frameBitmap != null)
        {
            // A null source rectangle stretches the whole image to fill the frame, whatever the
            // image's pixel size.
            canvas.drawBitmap(frameBitmap, null, frameScanRect, mPaint);
        }
  
        shadowPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        shadowPaint.setTextSize(ScreenLayoutUtils.dipToPx(getContext(), 13));
        shadowPaint.setTextAlign(Paint.Align.CENTER);
        // 画滑动的扫描线
        final int y = frame.top + 0 + scanLineOffset;
        // The scan-line bitmap is also decoded only once; a missing resource or a decode error is
        // only logged and leaves the field null, so the line is skipped and decoding is tried
        // again on the next frame.
        if (scanLineBitmap == null && getResources() != null)
        {
            InputStream inputStream = null;
            try
            {
                inputStream = getResources().openRawResource(R.drawable.qrcode_scan_device);
                scanLineBitmap = BitmapFactory.decodeStream(inputStream);

            }
            catch (Resources.NotFoundException e)
            {
                Logger.printError(true, TAG, "onDraw mBitmapScanLine error");
            }
            catch (IllegalArgumentException e)
            {
                Logger.printError(true, TAG, "onDraw mBitmapScanLine IllegalArgumentException");
            }
            finally
            {
                IoUtils2.closeQuietly(inputStream);
            }
        }
        // The scan-line band is as wide as the frame and one third of its height, with its top
        // scanLineOffset pixels below the frame top.
        Rect frameScanLine = new Rect(frame.left + 0, y, frame.right - 0, y + (frameScanRect.height() / 3));
        if (scanLineBitmap != null)
        {
            canvas.drawBitmap(scanLineBitmap, null, frameScanLine, mPaint);
        }
        // 调用invalidate之后初始位置平移下次才能继续画
        scanLineOffset += ScreenLayoutUtils.dipToPx(getContext(), SPEEN_DISTANCE);
        /**
         * 原位置的扫描线到达底部区域后重新回到顶部重头开始扫描
         */
        if (y > frame.bottom - 0 - frameScanRect.height() / 3)
        {
            // The band restarts at the top once its top edge passes two thirds of the frame: with
            // a 720 px frame and a 9 px step, offsets run 0, 9, …, 486, and 486 is the last offset
            // before the reset.
            scanLineOffset = 0;
        }
        drawResultPoints(frame, canvas);

        // Asks for a redraw of the frame area 20 ms later, which runs onDraw again and drives the
        // scan-line animation.
        postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
    }

    private Rect getScanOuterRect()
    {
        Context context = getContext();
        QrCodeScanState cameraManager = null;
        // Only a HomeGroupQrCodeActivity host supplies scan state; any other context makes this
        // return null and disables drawing.
        if (context instanceof HomeGroupQrCodeActivity)
        {
            cameraManager = ((HomeGroupQrCodeActivity) context).cameraManager;
        }
        if (cameraManager == null)
        {
            return null;
        }
        // The frame is 240 dp wide and 240 dp tall, and its top sits 180 dp below the top of the
        // view.
        int middleOutLeft = ScreenLayoutUtils.dipToPx(getContext(), 240);
        int middleOutRight = ScreenLayoutUtils.dipToPx(getContext(), 240);
        CommonLibUtil.getStatusBarHeight(getContext());
        int middleOutTop = ScreenLayoutUtils.dipToPx(getContext(), 180);
        // The rectangle is computed only on the first call and then cached on the scan state,
        // which later calls return unchanged.
        if (cameraManager.scanRect == null)
        {
            if (cameraManager.surfaceHolder == null)
            {
                return null;
            }
            DisplayMetrics dm = ScreenLayoutUtils.getDisplayMetrics(cameraManager.displayContext);
            int width = dm.widthPixels;
            // Left edge that centres the frame horizontally: with a 1080 px display and 240 dp =
            // 720 px, left = (1080 - 720) / 2 = 180, and right = 180 + 720 = 900.
            int screenWidth = (width - middleOutLeft) / 2;

            int outLeft = screenWidth;
            int outTop = middleOutTop;
            int outRight = screenWidth + middleOutLeft;
            int outBottom = middleOutTop + middleOutRight;
            Rect frame = new Rect(outLeft, outTop, outRight, outBottom);//对象有两个内部属性,表示左和上像素坐标等于左上角坐标,表示右和下坐标的像素值等于右下角坐标。
            cameraManager.scanRect = frame;
        }
        return cameraManager.scanRect;
    }

    /**
     * Draws the current and the previous possible result points inside the frame.
     */
    private void drawResultPoints(Rect frame, Canvas canvas)
    {
        if (frame.isEmpty() || canvas == null)
        {
            return;
        }
        // Points are copied into local sets so drawing works on a snapshot; only the copy of
        // possibleResultPoints is taken under LOCK.
        Collection<ResultPoint> currentPossible = new HashSet<>(5);
        Collection<ResultPoint> currentLast = new HashSet<>(5);
        
        if (possibleResultPoints != null && !possibleResultPoints.isEmpty())
        {
            synchronized (LOCK)
            {
                currentPossible.addAll(possibleResultPoints);
            }
        }
        if (lastPossibleResultPoints != null && !lastPossibleResultPoints.isEmpty())
        {
            currentLast.addAll(lastPossibleResultPoints);
        }
        
        // Each batch of points is shown twice: first at alpha 255 with radius 6 in the frame where
        // it arrives, then at alpha 127 with radius 3 in the next frame through
        // lastPossibleResultPoints, after which it is dropped.
        if (currentPossible.isEmpty())
        {
            lastPossibleResultPoints = null;
        }
        else
        {
            // Hands the set just drawn over as the previous batch and starts an empty set for new
            // points.
            lastPossibleResultPoints = possibleResultPoints;
            possibleResultPoints = new HashSet<>(5);
            
            mPaint.setAlpha(255);
            mPaint.setColor(0);
            
            for (ResultPoint point : currentPossible)
            {
                if (point != null)
                {
                    // Point coordinates are shifted by the frame's top-left corner.
                    canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 6.0f, mPaint);
                }
            }
        }
        if (!currentLast.isEmpty())
        {
            mPaint.setAlpha(127);
            mPaint.setColor(0);
            
            for (ResultPoint point : currentLast)
            {
                if (point != null)
                {
                    canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 3.0f, mPaint);
                }
            }
        }
    }
}
