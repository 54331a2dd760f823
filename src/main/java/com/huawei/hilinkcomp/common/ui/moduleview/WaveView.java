package com.huawei.hilinkcomp.common.ui.moduleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Water in a round vessel: a filled sine wave at the water level. The wave moves as the shift
 * ratio runs from 0 to 1 (one wave length), which the battery screen animates.
 */
public class WaveView extends View {
    private static final float DEFAULT_AMPLITUDE_RATIO = 0.05f;

    private static final float DEFAULT_WATER_LEVEL_RATIO = 0.5f;

    private static final int WAVE_COLOR = Color.argb(0x66, 0x25, 0x7E, 0xF5);

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Path wavePath = new Path();

    private boolean isShowWave;

    private float waveShiftRatio;

    private float waterLevelRatio = DEFAULT_WATER_LEVEL_RATIO;

    private float amplitudeRatio = DEFAULT_AMPLITUDE_RATIO;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(WAVE_COLOR);
        wavePaint.setStyle(Paint.Style.FILL);
    }

    public void setShowWave(boolean isShowWave) {
        this.isShowWave = isShowWave;
        invalidate();
    }

    public boolean isShowWave() {
        return isShowWave;
    }

    /**
     * Set by the animator through the property name "waveShiftRatio".
     */
    public void setWaveShiftRatio(float waveShiftRatio) {
        this.waveShiftRatio = waveShiftRatio;
        invalidate();
    }

    public float getWaveShiftRatio() {
        return waveShiftRatio;
    }

    /**
     * Set by the animator through the property name "waterLevelRatio": 0 is empty, 1 is full.
     */
    public void setWaterLevelRatio(float waterLevelRatio) {
        this.waterLevelRatio = waterLevelRatio;
        invalidate();
    }

    public float getWaterLevelRatio() {
        return waterLevelRatio;
    }

    public void setAmplitudeRatio(float amplitudeRatio) {
        this.amplitudeRatio = amplitudeRatio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (!isShowWave || width == 0 || height == 0) {
            return;
        }
        float level = height * (1.0f - waterLevelRatio);
        float amplitude = height * amplitudeRatio;
        double angularFrequency = 2.0 * Math.PI / width;
        float shift = waveShiftRatio * width;
        wavePath.reset();
        wavePath.moveTo(0, height);
        for (int x = 0; x <= width; x++) {
            float y = (float) (level + amplitude * Math.sin(angularFrequency * (x + shift)));
            wavePath.lineTo(x, y);
        }
        wavePath.lineTo(width, height);
        wavePath.close();
        canvas.save();
        Path clip = new Path();
        clip.addCircle(width / 2.0f, height / 2.0f, Math.min(width, height) / 2.0f, Path.Direction.CW);
        canvas.clipPath(clip);
        canvas.drawPath(wavePath, wavePaint);
        canvas.restore();
    }
}
