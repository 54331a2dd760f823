/*
 * Style getters for data sets of any Entry subtype, covering circle drawing and radius, highlight
 * dashing, and filling.
 */
package cafebabe;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

/**
 * 数据集样式接口，继承 EntryDataSet。
 */
public interface LineDataSetStyle<T extends Entry> extends EntryDataSet<T>{
    float getCircleRadius();

    DashPathEffect getHighlightDashPathEffect();

    boolean isDrawCircles();

    boolean isDrawFilled();
}
