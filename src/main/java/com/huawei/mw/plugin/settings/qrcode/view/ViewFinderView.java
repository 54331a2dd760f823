/*
 * Draws the QR-scanning overlay: it dims everything outside a square scan frame, draws a frame
 * bitmap and a scan-line bitmap that slides down the frame, prints a wrapped hint below it, and
 * marks candidate result points. The frame rectangle is computed on the first draw that has a
 * camera and is then cached in the CameraManager singleton's framingRect, so later draws reuse it.
 * Each draw decodes both bitmaps and recycles them at the end, then asks for a redraw of the frame
 * area only, 20 ms later. The public point set is swapped for a fresh one on every draw that finds
 * points, and the old set is kept so it can be shown faded on the following frame.
 */
package com.huawei.mw.plugin.settings.qrcode.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.ContextCompat;

import cafebabe.CameraManager;
import cafebabe.FileLogger;

import com.google.zxing.ResultPoint;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.mw.plugin.settings.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * 二维码扫描框敷图
 */
public final class ViewFinderView extends View {
    /**
     * Points collected since the last draw. drawScanLine replaces it with a new empty set whenever
     * it is non-empty, and it synchronizes on the old set while reading it.
     */
    public Collection<ResultPoint> possibleResultPoints;

    private final Paint mPaint;

    private final Resources mResources;

    private final int frameColor;

    private final int resultPointColor;

    /**
     * Pixels that the scan line sits below the inset frame top. It grows by 3dp per draw and goes
     * back to 0 once the line passes the bottom limit.
     */
    private int scanLineOffset;

    /**
     * The set drawn solid on the previous frame, drawn faded on this one. It is null when the
     * previous draw found no points.
     */
    private Collection<ResultPoint> lastPossibleResults;

    /**
     * 二维码扫描框
     *
     * @param context 上下文
     * @param attrs   属性集合
     */
    public ViewFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanLineOffset = 0;
        mPaint = new Paint();
        mResources = getResources();

        frameColor = ContextCompat.getColor(getContext(), R.color.qrcode_viewfinder_frame);
        resultPointColor = ContextCompat.getColor(getContext(), R.color.qrcode_possible_result_points);

        possibleResultPoints = new HashSet<>(5);
    }

    @Override
    public void onDraw(Canvas canvas) {
        CameraManager cameraManager = CameraManager.getInstance();
        // The frame starts at 244dp square and is capped below at three quarters of the screen in
        // each direction.
        int frameWidth = CommonLibUtils.dip2px(getContext(), 244.0f);
        int frameHeight = CommonLibUtils.dip2px(getContext(), 244.0f);
        int statusBarHeight = CommonLibUtils.getStatusBarHeight(getContext());
        Rect frame;
        // A cached rectangle always wins. With no cached rectangle and no camera, frame stays null
        // and nothing is drawn.
        if (cameraManager.framingRect != null) {
            frame = cameraManager.framingRect;
        } else if (cameraManager.camera == null) {
            frame = null;
        } else {
            // 扫描框不超过屏幕宽高的3/4，并居中显示
            DisplayMetrics displayMetrics = DensityUtils.getDisplayMetrics(cameraManager.window);
            int screenWidth = displayMetrics.widthPixels;
            int screenHeight = displayMetrics.heightPixels;
            if (cameraManager.window != null
                    && DensityUtils.isPadLandscapeMode(cameraManager.window.getContext())) {
                screenHeight = DensityUtils.getDisplayMetrics(cameraManager.window).heightPixels;
                // On a pad in landscape, the width is derived from the height at 9:16. For
                // example, a height of 1600 gives 1600*9/16+1 = 901.
                screenWidth = screenHeight * 9 / 16 + 1;
            }
            // For example, a width of 1080 gives maxWidth 810, so a 732px frame (244dp at 3x
            // density) is kept as is.
            int maxWidth = Math.round(screenWidth * 0.75F);
            if (frameWidth >= maxWidth) {
                frameWidth = maxWidth;
            }
            int maxHeight = Math.round(screenHeight * 0.75F);
            if (frameHeight >= maxHeight) {
                frameHeight = maxHeight;
            }
            int leftOffset = (screenWidth - frameWidth) / 2;
            // The frame is centred vertically and then lifted by the status bar height. For
            // example, (1920-732)/2-72 = 522.
            int topOffset = (screenHeight - frameHeight) / 2 - statusBarHeight;
            cameraManager.framingRect = new Rect(leftOffset, topOffset, frameWidth + leftOffset,
                    frameHeight + topOffset);
            frame = cameraManager.framingRect;
        }
        if (frame == null) {
            return;
        }

        // These are declared outside the try so that finally can close the streams and recycle the
        // bitmaps even when decoding throws.
        InputStream qrcodeScanFrameStream = null;
        InputStream qrcodeScanStream = null;
        Bitmap qrcodeScanFrameBitmap = null;
        Bitmap qrcodeScanBitmap = null;
        try {
            mPaint.setColor(frameColor);
            qrcodeScanFrameStream = getResources().openRawResource(R.drawable.ic_mbb_qrcode_scanframe);
            qrcodeScanFrameBitmap = BitmapFactory.decodeStream(qrcodeScanFrameStream);
            // The frame bitmap, the dimming and the scan band all use this rectangle, inset 20px
            // on every side from the cached frame.
            Rect frameRevise = new Rect(frame.left + 20, frame.top + 20, frame.right - 20, frame.bottom - 20);

            qrcodeScanStream = getResources().openRawResource(R.drawable.ic_mbb_qrcode_scan);
            qrcodeScanBitmap = BitmapFactory.decodeStream(qrcodeScanStream);

            if (canvas != null) {
                Paint backgroundPaint = new Paint();
                backgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.mbb_color_qr_code_background));
                // Four rectangles cover the top band, the bottom band, and the left and right
                // strips, leaving only the inset frame undimmed.
                canvas.drawRect(0, 0, getWidth(), frameRevise.top, backgroundPaint);
                canvas.drawRect(0, frameRevise.bottom, getWidth(), getHeight(), backgroundPaint);
                canvas.drawRect(0, frameRevise.top, frameRevise.left, frameRevise.bottom, backgroundPaint);
                canvas.drawRect(frameRevise.right, frameRevise.top, getWidth(), frameRevise.bottom, backgroundPaint);

                if (qrcodeScanFrameBitmap != null) {
                    canvas.drawBitmap(qrcodeScanFrameBitmap, null, frameRevise, mPaint);
                }

                backgroundPaint.setColor(ContextCompat.getColor(getContext(), R.color.mbb_color_qr_code_tips));
                backgroundPaint.setTextSize(CommonLibUtils.dip2px(getContext(), 13.0f));
                backgroundPaint.setTextAlign(Paint.Align.CENTER);
            }

            // 绘制动态扫描线
            drawScanLine(canvas, frame, frameRevise, qrcodeScanBitmap);

            // 绘制文字
            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(ContextCompat.getColor(getContext(), R.color.mbb_color_qr_code_tips));
            textPaint.setTextSize(CommonLibUtils.dip2px(getContext(), 13.0f));
            String description = mResources.getString(R.string.IDS_mbb_setting_qr_descripse);
            // The hint text wraps at four fifths of the view width.
            StaticLayout layout = new StaticLayout(description, textPaint, getWidth() * 4 / 5, Layout.Alignment.ALIGN_NORMAL, 1.0F, 1.0F, true);
            float qrCodeTextOffsetx = getWidth() / 2f;
            // The text origin is 28dp below the frame bottom plus one text size. For example, with
            // the frame bottom at 1254 and 3x density, y = 1254+84+39 = 1377.
            float qrCodeTextOffsety = frame.bottom + CommonLibUtils.dip2px(getContext(), 28.0f) + CommonLibUtils.dip2px(getContext(), 13.0f);
            if (canvas != null) {
                // This moves the canvas origin to the horizontal centre of the view at the hint's
                // top before the layout is drawn.
                canvas.translate(qrCodeTextOffsetx, qrCodeTextOffsety);
                layout.draw(canvas);
            }
            // 只刷新扫描框的内容，其他地方不刷新
            postInvalidateDelayed(20L, frame.left, frame.top, frame.right, frame.bottom);
        } catch (Resources.NotFoundException e) {
            // A missing resource ends the draw early. The delayed invalidate is inside the try and
            // is skipped, so the animation only resumes on some other redraw.
            FileLogger.logWarn("ViewFinderView", "onDraw() NotFoundException");
        } finally {
            if (qrcodeScanFrameStream != null) {
                try {
                    qrcodeScanFrameStream.close();
                } catch (IOException exception) {
                    FileLogger.logError("ViewFinderView", "qrcodeScanFrame close fail");
                }
            }
            if (qrcodeScanStream != null) {
                try {
                    qrcodeScanStream.close();
                } catch (IOException exception) {
                    FileLogger.logError("ViewFinderView", "qrcodeScan close fail");
                }
            }
            // Both bitmaps are decoded fresh on every draw and recycled here once the frame is
            // drawn.
            if (qrcodeScanBitmap != null) {
                qrcodeScanBitmap.recycle();
            }
            if (qrcodeScanFrameBitmap != null) {
                qrcodeScanFrameBitmap.recycle();
            }
        }
    }

    /**
     * The scan band is one third of the inset frame's height, drawn at the current offset. The
     * offset is then advanced, and the point sets are drawn and rotated. For example, an inset
     * height of 692 gives a band of 230px, and the offset resets once the band top passes
     * frame.bottom-20-230.
     */
    private void drawScanLine(Canvas canvas, Rect frameOriginal, Rect frameRevise, Bitmap scanBitmap) {
        // 绘制扫描线,当扫描线到达扫描框底部的时候回到顶部
        int scanLineTop = frameOriginal.top + 20 + scanLineOffset;
        Rect lineRect = new Rect(frameOriginal.left + 20, scanLineTop, frameOriginal.right - 20, scanLineTop + frameRevise.height() / 3);
        if (scanBitmap != null) {
            // When there is a bitmap and no canvas, this returns before the offset advances or the
            // point sets rotate.
            if (canvas == null) {
                return;
            }
            canvas.drawBitmap(scanBitmap, null, lineRect, mPaint);
        }

        scanLineOffset += CommonLibUtils.dip2px(getContext(), 3.0f);
        // The check uses the band top from before this step, so the line may move one more step
        // past the limit before it snaps back.
        if (scanLineTop > frameOriginal.bottom - 20 - frameRevise.height() / 3) {
            scanLineOffset = 0;
        }
        // 绘制可能的结果点：新的结果点实心显示，上一次的结果点半透明显示

        Collection currentPossible = possibleResultPoints;
        Collection currentLast = lastPossibleResults;
        // When no new points arrived, the faded set is dropped. Old points therefore show for at
        // most one extra frame.
        if (currentPossible.isEmpty()) {
            lastPossibleResults = null;
        } else {
            // A fresh set takes further points, and the current set becomes the one drawn faded
            // next frame.
            possibleResultPoints = new HashSet(5);
            lastPossibleResults = currentPossible;
            mPaint.setAlpha(255);
            mPaint.setColor(resultPointColor);

            synchronized (currentPossible) {
                Iterator iterator = currentPossible.iterator();
                while (iterator.hasNext()) {
                    ResultPoint resultPoint = (ResultPoint) iterator.next();
                    if (resultPoint != null) {
                        // Point coordinates are relative to the frame's top-left corner and are
                        // drawn with a 6px radius.
                        canvas.drawCircle(frameOriginal.left + resultPoint.getX(), frameOriginal.top + resultPoint.getY(), 6.0f, mPaint);
                    }
                }
            }
        }

        // currentLast was read before the swap, so this draws the previous frame's points with a
        // 3px radius at half alpha.
        if (currentLast != null) {
            mPaint.setAlpha(127);
            mPaint.setColor(resultPointColor);
            Iterator iterator = currentLast.iterator();
            while (iterator.hasNext()) {
                ResultPoint resultPoint = (ResultPoint) iterator.next();
                canvas.drawCircle((frameOriginal.left + resultPoint.getX()), (frameOriginal.top + resultPoint.getY()), 3.0f, mPaint);
            }
        }
    }
}
