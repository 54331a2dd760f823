/*
 * Declares the styling a candlestick data set exposes: colours and paint styles for rising,
 * falling and unchanged candles, shadow settings, bar spacing and candle-bar visibility.
 */
package cafebabe;

import android.graphics.Paint;

import com.github.mikephil.charting.data.CandleEntry;

public interface CandleDataSet extends LineDataSetStyle<CandleEntry> {
    float getBarSpace();

    int getDecreasingColor();

    Paint.Style getDecreasingPaintStyle();

    int getIncreasingColor();

    Paint.Style getIncreasingPaintStyle();

    int getNeutralColor();

    int getShadowColor();

    float getShadowSize();

    boolean isShadowEnabled();

    boolean isShowCandleBar();
}
