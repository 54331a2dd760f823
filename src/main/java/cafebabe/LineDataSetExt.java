/*
 * Line data set contract over Entry points, adding to the fillable base the getters a renderer
 * needs for line shape and width, dashing, circle markers, fill formatting and value labels.
 */
package cafebabe;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * 折线数据集相关的接口，继承 FillableDataSetContract。
 */
public interface LineDataSetExt extends FillableDataSetContract<Entry>{
    LineDataSet.Mode getMode();

    float getLineWidth2();

    int getCircleColor(int index);

    int getCircleColorCount();

    float getCircleRadiusValue();

    DashPathEffect getLineDashPathEffect();

    int getCircleHoleColor();

    boolean isDrawCircleHole();

    boolean isDrawLineWithGradient();

    float getCubicIntensity();

    ValueProvider getFillFormatter();

    boolean isDrawValues2();
}
