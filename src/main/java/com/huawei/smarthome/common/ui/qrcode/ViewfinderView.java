/*
 * Draws and animates the QR scan overlay: a mask outside the framing rect, a corner frame bitmap,
 * a scan line that moves down each frame, and dots for candidate result points. The framing rect
 * is stored on the shared QrCodeScanner instance. While it is still null and a camera is open,
 * onDraw computes it there from this view's square side and either the camera resolution or the
 * screen size. Each draw ends by scheduling a redraw of the framing area 20 ms later, which drives
 * the scan line and the point fade.
 */
package com.huawei.smarthome.common.ui.qrcode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import cafebabe.ScreenLayoutUtils;
import cafebabe.IoUtils2;
import cafebabe.QrCodeScanner;

import com.google.zxing.ResultPoint;
import com.huawei.smarthome.common.ui.R;

import java.io.InputStream;
import java.util.Collection;
import java.util.HashSet;

/**
 * view finder view
 *
 */
public final class ViewfinderView extends View {

    private Bitmap scanLineBitmap;

    private int maskColor;

    private final int possibleResultPointColor;

    private Paint mPaint;

    private Bitmap frameCornerBitmap;

    /**
     * Distance of the scan line below the framing rect's top; it grows by scanLineStep each frame
     * and goes back to zero near the bottom.
     */
    private int scanLineOffset = 0;

    private Rect framingRect;

    private Rect scanLineRect;

    private Rect frameDrawRect;

    private int scanLineStep;

    /**
     * Points drawn in the last frame, shown again one frame later as smaller half-alpha dots.
     */
    private Collection<ResultPoint> previousResultPoints;

    private final int viewfinderFrameColor;

    /**
     * Side of the framing square in pixels, 204 dp by default; it is only read while the scanner's
     * framing rect is still unset.
     */
    private int mWidth;

    private int mHeight;

    /**
     * Filled from outside; when onDraw draws these points it swaps in a new empty set, so each
     * added point is drawn at full size in one frame only.
     */
    public Collection<ResultPoint> possibleResultPoints;

    public ViewfinderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mPaint = new Paint();
        possibleResultPointColor = ContextCompat
            .getColor(getContext(), R.color.qrcode_possible_result_points);
        maskColor = ContextCompat.getColor(getContext(), R.color.add_device_qrcode_bg_color);
        viewfinderFrameColor = ContextCompat
            .getColor(getContext(), R.color.qrcode_viewfinder_frame);
        possibleResultPoints = new HashSet<>(5);
        scanLineRect = new Rect();
        scanLineStep = ScreenLayoutUtils.dipToPxAppContext(3.0F);
        frameDrawRect = new Rect();
        mWidth = ScreenLayoutUtils.dipToPxAppContext(204.0F);
        mHeight = mWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        QrCodeScanner sCamera = QrCodeScanner.getInstance();
        if (sCamera == null) {
            return;
        }

        int frameWidth = mWidth;
        int frameHeight = mHeight;
        Point point = sCamera.configManager.cameraResolution;
        // Computed once per scanner: after framingRect is set, later calls to setScanRctSideLen do
        // not change it here.
        if (sCamera.framingRect == null && sCamera.camera != null) {
            if (point == null) {
                DisplayMetrics dm = new DisplayMetrics();
                WindowManager wm = sCamera.window.getWindowManager();
                wm.getDefaultDisplay().getMetrics(dm);
                int screenWidth = dm.widthPixels;
                int screenHeight = dm.heightPixels;
                // The side is capped at three quarters of the screen and then centered
                // horizontally; the top comes from the scanner's verticalOffset.
                int minScreenWidth = screenWidth * 3 / 4;
                if (frameWidth >= minScreenWidth) {
                    frameWidth = minScreenWidth;
                }
                int minScreenHeight = screenHeight * 3 / 4;
                if (frameHeight >= minScreenHeight) {
                    frameHeight = minScreenHeight;
                }
                int leftOffset = (screenWidth - frameWidth) / 2;
                int topOffset = sCamera.verticalOffset;
                sCamera.framingRect =
                    new Rect(leftOffset, topOffset, leftOffset + frameWidth, topOffset + frameHeight);
            } else {
                // Same clamping against the camera resolution. Example: a 612 px side with a
                // 1920x1080 resolution stays 612 (the caps are 1440 and 810), and leftOffset is
                // (1920 - 612) / 2 = 654.
                int minCameraWidth = point.x * 3 / 4;
                if (frameWidth >= minCameraWidth) {
                    frameWidth = minCameraWidth;
                }
                int minCameraHeight = point.y * 3 / 4;
                if (frameHeight >= minCameraHeight) {
                    frameHeight = minCameraHeight;
                }
                int leftOffset = (point.x - frameWidth) / 2;
                int topOffset = sCamera.verticalOffset;
                sCamera.framingRect =
                    new Rect(leftOffset, topOffset, leftOffset + frameWidth, topOffset + frameHeight);
            }
        }
        framingRect = sCamera.framingRect;
        if (framingRect == null) {
            // Returning here also skips the delayed redraw, so the animation stops until something
            // else invalidates the view.
            return;
        }
        // Decoded once and kept; a failed decode leaves null and is tried again on the next frame.
        if (frameCornerBitmap == null) {
            InputStream is = getResources().openRawResource(R.drawable.qrcode_scanframe_normal);
            this.frameCornerBitmap = BitmapFactory.decodeStream(is);
            IoUtils2.close(is);
        }
        if (scanLineBitmap == null) {
            InputStream is = getResources().openRawResource(R.drawable.qrcode_scan_normal);
            this.scanLineBitmap = BitmapFactory.decodeStream(is);
            IoUtils2.close(is);
        }
        frameDrawRect
            .set(framingRect.left + 0, framingRect.top + 0, framingRect.right - 0,
                framingRect.bottom - 0);
        // Four rectangles cover the view above, below, left and right of the frame, leaving the
        // frame area itself unmasked.
        mPaint.setColor(maskColor);
        canvas.drawRect(0, 0, getWidth(), frameDrawRect.top, mPaint);
        canvas.drawRect(0, frameDrawRect.bottom, getWidth(), getHeight(), mPaint);
        canvas.drawRect(0, frameDrawRect.top, frameDrawRect.left, frameDrawRect.bottom, mPaint);
        canvas
            .drawRect(frameDrawRect.right, frameDrawRect.top, getWidth(), frameDrawRect.bottom,
                mPaint);

        if (frameCornerBitmap != null) {
            mPaint.setColor(viewfinderFrameColor);
            canvas.drawBitmap(frameCornerBitmap, null, frameDrawRect, mPaint);
        }

        int scanLineTop = framingRect.top + 0 + scanLineOffset;
        // The line is one third of the frame's height and as wide as the frame.
        scanLineRect.set(framingRect.left + 0, scanLineTop, framingRect.right - 0,
            scanLineTop + framingRect.height() / 3);
        if (scanLineBitmap != null) {
            canvas.drawBitmap(scanLineBitmap, null, scanLineRect, mPaint);
        }

        scanLineOffset += scanLineStep;
        // Compares the top used in this frame, before the step was added. Example: a frame from
        // top 100 to bottom 700 with a step of 9 gives a 200 px line that resets once its top
        // passes 491.
        if (scanLineTop > framingRect.bottom - 0 - frameDrawRect.height() / 3 - scanLineStep) {
            scanLineOffset = 0;
        }

        Collection<ResultPoint> currentPossible = possibleResultPoints;
        Collection<ResultPoint> currentLast = previousResultPoints;
        // With no new points, the previous set is cleared; old points are still drawn this frame
        // through currentLast, but not in the next one.
        if (currentPossible.isEmpty()) {
            previousResultPoints = null;
        } else {
            possibleResultPoints = new HashSet<>(5);
            previousResultPoints = currentPossible;
            mPaint.setAlpha(255);
            mPaint.setColor(possibleResultPointColor);
            for (ResultPoint point1 : currentPossible) {
                if (point1 != null) {
                    // Point coordinates are treated as offsets from the framing rect's top-left
                    // corner.
                    canvas.drawCircle(framingRect.left + point1.getX(),
                        framingRect.top + point1.getY(), 6.0F,
                        mPaint);
                }
            }
        }
        if (currentLast != null) {
            mPaint.setAlpha(127);
            mPaint.setColor(possibleResultPointColor);
            for (ResultPoint point1 : currentLast) {
                if (point1 != null) {
                    canvas.drawCircle(framingRect.left + point1.getX(),
                        framingRect.top + point1.getY(), 3.0F,
                        mPaint);
                }
            }
        }
        // Only the framing rect is invalidated, because the mask around it stays the same from
        // frame to frame.
        postInvalidateDelayed(20L,
            framingRect.left, framingRect.top, framingRect.right, framingRect.bottom);
    }

    /**
     * viewFinderView
     *
     * @param length Length of qr code side
     */
    public final void setScanRctSideLen(int length) {
        // length is in dp; it is converted to pixels and used for both sides.
        mWidth = ScreenLayoutUtils.dipToPxAppContext(length);
        mHeight = mWidth;
        invalidate();
    }
}
