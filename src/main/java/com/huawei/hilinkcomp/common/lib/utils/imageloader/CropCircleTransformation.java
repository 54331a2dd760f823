/*
 * Crops the centred square of a bitmap, using the shorter side, and paints it as an anti-aliased
 * circle on a new ARGB_8888 bitmap. The source is recycled, so callers must not use it after
 * transform returns. key is constant, so every result of this transformer shares one cache key.
 */
package com.huawei.hilinkcomp.common.lib.utils.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import cafebabe.BitmapTransformer;

public class CropCircleTransformation implements BitmapTransformer {
    private static final int HALF = 2;
    private static final String KEY_STRING = "CropCircleTransformation()";

    @Override
    public Bitmap transform(Bitmap source) {
        if (source == null) {
            return null;
        }
        int size = Math.min(source.getWidth(), source.getHeight());
        // For 200x100, size is 100, x is 50 and y is 0, so the shader shifts left by 50 and the
        // middle square is drawn.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Paint paint = new Paint();
        BitmapShader bitmapShader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        if (!(x == 0 && y == 0)) {
            Matrix matrix = new Matrix();
            matrix.setTranslate((float) (-x), (float) (-y));
            bitmapShader.setLocalMatrix(matrix);
        }
        paint.setShader(bitmapShader);
        paint.setAntiAlias(true);
        Bitmap target = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        new Canvas(target).drawCircle(((float) size) / 2.0f, ((float) size) / 2.0f, ((float) size) / 2.0f, paint);
        // The source bitmap is freed here; only the returned target is valid afterwards.
        source.recycle();
        return target;
    }

    @Override
    public String key() {
        return KEY_STRING;
    }
}
