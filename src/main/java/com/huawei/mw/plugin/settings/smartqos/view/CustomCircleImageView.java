/*
 * Shows its image cropped to a circle, with an optional ring border drawn around it. Every image
 * setter turns the new image into a bitmap and calls initData, which builds a clamped
 * BitmapShader, the border paint and both radii from the current view size, then fits the shader
 * through updateShaderMatrix. onSizeChanged and the border setters call initData again because
 * those values depend on size and border width. onDraw only paints two circles with the prepared
 * paints.
 */
package com.huawei.mw.plugin.settings.smartqos.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.hilinkcomp.common.ui.utils.DimenUtils;
import com.huawei.mw.plugin.settings.R;

/**
 * 自定义圆形
 */
public class CustomCircleImageView extends AppCompatImageView {
    private static final String TAG = CustomCircleImageView.class.getSimpleName();

    /**
     * Returned by getScaleType whatever is requested, since setScaleType below ignores its
     * argument and the shader matrix always center-crops.
     */
    private static final ScaleType defaultScaleType = ScaleType.CENTER_CROP;

    private static final Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

    private final RectF drawableRect = new RectF();

    private final RectF viewRect = new RectF();

    private final Matrix shaderMatrix = new Matrix();

    private final Paint bitmapPaint = new Paint();

    private final Paint borderPaint = new Paint();

    private int borderColor = Color.BLACK;

    private int borderWidth = 0;

    /**
     * Has no initializer, so an image stored while the superclass constructor runs is not wiped
     * when this class's field initializers run afterwards; initPending relies on the same rule.
     */
    private Bitmap bitmap;

    private BitmapShader shader;

    private int bitmapWidth;

    private int bitmapHeight;

    private float borderRadius;

    private float imageRadius;

    private ColorFilter colorFilter;

    /**
     * Stays false until the constructor body runs; initData calls made before then only set
     * initPending.
     */
    private boolean ready;

    private boolean initPending;

    private boolean borderOverlay;

    public CustomCircleImageView(@NonNull Context context) {
        super(context);
        // Calls the superclass directly because this class's setScaleType does nothing.
        super.setScaleType(defaultScaleType);
        ready = true;
        // Replays an initData request made from inside the superclass constructor, now that the
        // fields are initialized.
        if (initPending) {
            initData();
            initPending = false;
        }
    }

    public CustomCircleImageView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCircleImageView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray styledAttributes = context
            .obtainStyledAttributes(attrs, R.styleable.CustomCircleImageView, defStyle, 0);
        borderWidth = styledAttributes
            .getDimensionPixelSize(R.styleable.CustomCircleImageView_image_border_width, 0);
        borderColor = styledAttributes
            .getColor(R.styleable.CustomCircleImageView_image_border_color, Color.BLACK);
        borderOverlay = styledAttributes
            .getBoolean(R.styleable.CustomCircleImageView_image_border_overlay, false);
        styledAttributes.recycle();
        super.setScaleType(defaultScaleType);
        ready = true;
        if (initPending) {
            initData();
            initPending = false;
        }
    }

    /**
     * Returns a BitmapDrawable's own bitmap, renders a ColorDrawable into a 2x2 bitmap, and
     * renders any other drawable at its intrinsic size. A drawable without a positive intrinsic
     * size makes createBitmap throw IllegalArgumentException, and memory exhaustion throws
     * OutOfMemoryError; both give null, which initData treats as no image.
     */
    private static Bitmap bitmapFromDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        try {
            Bitmap bitmap;
            if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(2, 2, bitmapConfig);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), bitmapConfig);
            }
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError | IllegalArgumentException error) {
            return null;
        }
    }

    /**
     * Example: a 100x100 view with border width 4 and no overlay gives borderRadius min(96/2,
     * 96/2) = 48, so the 4 px stroke centred on it spans radius 46 to 50. The image rect is inset
     * to 92x92, so imageRadius is 46 and the image meets the inside of the stroke; with overlay
     * on, the image radius is 50 and the ring covers its edge.
     */
    private void initData() {
        if (!ready) {
            initPending = true;
            return;
        }
        // With no usable bitmap the previous shader and radii are kept.
        if (bitmap == null) {
            return;
        }
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setShader(shader);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();
        // Uses the current view size, which is 0 before the first layout; onSizeChanged calls this
        // method again once real dimensions exist.
        viewRect.set(0.0f, 0.0f, getWidth(), getHeight());
        borderRadius = Math.min((viewRect.height() - borderWidth) / 2.0f, (viewRect.width() - borderWidth) / 2.0f);
        drawableRect.set(viewRect);
        if (!borderOverlay) {
            drawableRect.inset(borderWidth, borderWidth);
        }
        imageRadius = Math.min(drawableRect.height() / 2.0f, drawableRect.width() / 2.0f);
        updateShaderMatrix();
        invalidate();
    }

    /**
     * Scales the bitmap uniformly so its shorter side fills the image rect, then centres it.
     * Example: a 200x100 bitmap in a 92x92 rect has 200*92 > 92*100, so scale is 0.92 and dx is
     * (92 - 184) * 0.5 = -46. Adding 0.5 and casting to int gives -45, which is then shifted by
     * the rect's left edge.
     */
    private void updateShaderMatrix() {
        float dx = 0;
        float dy = 0;
        shaderMatrix.set(null);
        float scale;
        // A zero-size bitmap would divide by zero below, so the matrix is left reset.
        if (DimenUtils.isEqualFloat(bitmapHeight, 0) || DimenUtils.isEqualFloat(bitmapWidth, 0)) {
            return;
        }
        if (bitmapWidth * drawableRect.height() > drawableRect.width() * bitmapHeight) {
            scale = drawableRect.height() / bitmapHeight;
            dx = (drawableRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = drawableRect.width() / bitmapWidth;
            dy = (drawableRect.height() - bitmapHeight * scale) * 0.5f;
        }
        shaderMatrix.setScale(scale, scale);
        shaderMatrix.postTranslate(((int)(dx + 0.5f)) + drawableRect.left, ((int)(dy + 0.5f)) + drawableRect.top);
        shader.setLocalMatrix(shaderMatrix);
    }

    /**
     * getScaleType
     *
     * @return defaultScaleType
     */
    @Override
    public ScaleType getScaleType() {
        return defaultScaleType;
    }

    /**
     * setScaleType
     *
     * @param scaleType scaleType
     */
    @Override
    public void setScaleType(ScaleType scaleType) {
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
    }

    /**
     * Both circles are centred on the view, matching the image rect, which is inset equally on
     * every side.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        float centerX = viewWidth / 2.0f;
        float centerY = viewHeight / 2.0f;
        canvas.drawCircle(centerX, centerY, imageRadius, bitmapPaint);
        if (borderWidth != 0) {
            canvas.drawCircle(centerX, centerY, borderRadius, borderPaint);
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        initData();
    }

    public int getBorderColor() {
        return borderColor;
    }

    /**
     * setBorderColor
     *
     * @param borderColorRes borderColorRes
     */
    public void setBorderColor(@ColorRes int borderColorRes) {
        // Takes a color resource id, not a color value, and resolves it before comparing.
        int newBorderColor = getContext().getResources().getColor(borderColorRes);
        if (borderColor == newBorderColor) {
            return;
        }
        borderColor = newBorderColor;
        // Only the paint color changes, so a redraw is enough and the radii are not recomputed.
        borderPaint.setColor(borderColor);
        invalidate();
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    /**
     * setBorderWidth
     *
     * @param newBorderWidth newBorderWidth
     */
    public void setBorderWidth(int newBorderWidth) {
        if (borderWidth == newBorderWidth) {
            return;
        }
        borderWidth = newBorderWidth;
        // Width changes both radii and the image inset, so everything is rebuilt.
        initData();
    }

    /**
     * When true the image fills the whole view and the border is drawn over its edge; when false
     * the image shrinks inside the border.
     */
    public void setIsDrawInDrawable(boolean isDrawInDrawable) {
        if (isDrawInDrawable == borderOverlay) {
            return;
        }
        borderOverlay = isDrawInDrawable;
        initData();
    }

    /**
     * setImageBitmap
     *
     * @param source source
     */
    @Override
    public void setImageBitmap(Bitmap source) {
        super.setImageBitmap(source);
        bitmap = source;
        initData();
    }

    /**
     * setImageDrawable
     *
     * @param drawable drawable
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        bitmap = bitmapFromDrawable(drawable);
        initData();
    }

    /**
     * setImageResource
     *
     * @param resId resId
     */
    @Override
    public void setImageResource(@DrawableRes int resId) {
        super.setImageResource(resId);
        bitmap = bitmapFromDrawable(getDrawable());
        initData();
    }

    /**
     * setImageURI
     *
     * @param uri uri
     */
    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        bitmap = bitmapFromDrawable(getDrawable());
        initData();
    }

    /**
     * setColorFilter
     *
     * @param cf cf
     */
    @Override
    public void setColorFilter(ColorFilter cf) {
        // Compared by reference; the filter is applied to the bitmap paint rather than passed to
        // the superclass.
        if (colorFilter == cf) {
            return;
        }
        colorFilter = cf;
        bitmapPaint.setColorFilter(cf);
        invalidate();
    }
}
