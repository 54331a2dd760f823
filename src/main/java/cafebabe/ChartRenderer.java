/*
 * Base for chart renderers. It keeps the animator and passes the view-port helper to Renderer. It
 * sets up four paints that subclasses share: fill, dithered bitmap, value text and border.
 * Subclasses implement the five draw methods, and use applyValueTextStyle and isInBoundsX when
 * drawing value labels.
 */
package cafebabe;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * 图表图形渲染基类
 */

public abstract class ChartRenderer extends Renderer {
    /**
     * 动画
     */
    protected ChartAnimator animator;

    /**
     * 抖动绘制画笔
     */
    protected Paint bitmapPaint;

    /**
     * 内部图形画笔，用于点内部填充、折线面填充、雷达面填充、矩形柱体填充、K线柱体内部填充
     */
    protected Paint fillPaint;

    /**
     * 点、折线、雷达，交点文本画
     */
    protected Paint valuePaint;

    /**
     * 外边框画笔。可用于边框加点
     */
    protected Paint borderPaint;

    public ChartRenderer(ChartAnimator animator, ZoomMatrixHelper viewPortHandler) {
        super(viewPortHandler);
        this.animator = animator;

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        bitmapPaint = new Paint(Paint.DITHER_FLAG);

        // 数值文本显示
        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setColor(Color.rgb(63, 63, 63));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        // The 9 dp size is converted to pixels here; applyValueTextStyle later replaces both
        // typeface and size with each data set's values.
        valuePaint.setTextSize(ViewUtils3.dpToPx(9f));

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f);
        borderPaint.setColor(Color.rgb(255, 187, 115));
    }

    /**
     * 初始化绘制画笔参数
     *
     * @param iValueDataSet 数据信息
     */
    protected final void applyValueTextStyle(LineDataSetContract iValueDataSet) {
        valuePaint.setTypeface(iValueDataSet.getTypeface());
        valuePaint.setTextSize(iValueDataSet.getTextSize());
    }

    /**
     * 判断数据点总数是否小于可见上限与X轴缩放比例之积
     * @param highlightConfig 显示信息
     * @return true 表示未超出上限
     */
    protected boolean isInBoundsX(HighlightConfig highlightConfig) {
        // The comparison is strict. With a maximum visible count of 100 and an X scale of 2, up to
        // 199 entries pass and 200 do not.
        return highlightConfig.getData().getTotalEntryCount()
            < highlightConfig.getMaxVisibleCount() * viewPortHandler.mScaleX;
    }

    /**
     * 绘制各个点
     *
     * @param canvas 画布
     */
    public abstract void drawData(Canvas canvas);

    /**
     * 绘制图表附加内容
     *
     */
    public abstract void drawExtras();

    /**
     * 绘制高亮显示点选中时的控制线
     *
     * @param canvas 画布
     * @param highLightParam 高亮信息
     */
    public abstract void drawHighlighted(Canvas canvas, Highlight[] highLightParam);

    /**
     * 绘制数值文本
     *
     * @param canvas 画布
     */
    public abstract void drawValues(Canvas canvas);

    /**
     * 绘制marker信息
     *
     * @param canvas 画布
     */
    public abstract void drawMarkers(Canvas canvas);
}
