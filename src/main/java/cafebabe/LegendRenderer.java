/*
 * Builds and draws a chart legend on a Canvas. computeLegend turns each data set into LegendEntry
 * items, stores them in the legend's mEntries, and passes labelPaint to the legend's
 * calculateDimensions. renderLegend reads mEntries together with the legend's calculated line
 * sizes, label sizes, break points and needed width and height. It picks a starting x from the
 * alignment and direction, lays entries out in rows or in a column, and calls drawForm for each
 * shape. labelPaint, formPaint and linePath are reused on every call, and each call sets the paint
 * values it depends on.
 */
package cafebabe;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LegendRenderer extends Renderer {
    /**
     * Scratch list rebuilt on each computeLegend call for a non-custom legend; its contents are
     * copied into the legend's mEntries array.
     */
    protected List<LegendEntry> entries = new ArrayList(16);
    /**
     * Shared buffer that the ViewUtils3 font height and spacing calls in renderLegend fill.
     */
    protected Paint.FontMetrics fontMetrics = new Paint.FontMetrics();
    protected Legend legend;
    protected Paint labelPaint;
    protected Paint formPaint;
    /**
     * Reused by drawForm for LINE forms and reset before each use.
     */
    private Path linePath = new Path();

    public LegendRenderer(ZoomMatrixHelper zoomMatrixHelper, Legend legend2) {
        super(zoomMatrixHelper);
        this.legend = legend2;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. Labels start at 9 dp and left aligned until
        // computeLegend or renderLegend apply the legend's own text size.
        Paint paint = new Paint(1);
        this.labelPaint = paint;
        paint.setTextSize(ViewUtils3.dpToPx(9.0f));
        this.labelPaint.setTextAlign(Paint.Align.LEFT);
        Paint paint2 = new Paint(1);
        this.formPaint = paint2;
        paint2.setStyle(Paint.Style.FILL);
    }

    public final Paint getLabelPaint() {
        return this.labelPaint;
    }

    /**
     * The entry list is rebuilt only when the legend's mIsLegendCustom flag is false. Typeface, text size and
     * color are always applied to labelPaint before it is passed with the view port to legend.calculateDimensions.
     */
    public final void computeLegend(ChartDataModel<?> chartDataModel) {
        if (!this.legend.mIsLegendCustom) {
            this.entries.clear();
            for (int i = 0; i < chartDataModel.getEntryCount(); i++) {
                LineDataSetContract dataSetByIndex = chartDataModel.getDataSetByIndex(i);
                List<Integer> colors = dataSetByIndex.getColors();
                int entryCount = dataSetByIndex.getEntryCount();
                // A stacked bar set gets one entry per stack color, with labels cycling through
                // stackLabels by modulo, so stackLabels must not be empty. For example, 3 colors
                // with 2 labels give labels 0, 1 and 0. The count stops at the smaller of the
                // color count and the stack size.
                if (dataSetByIndex instanceof BarDataSet && ((BarDataSet) dataSetByIndex).isStacked()) {
                    BarDataSet barDataSet = (BarDataSet) dataSetByIndex;
                    String[] stackLabels = barDataSet.getStackLabels();
                    for (int i2 = 0; i2 < colors.size() && i2 < barDataSet.getStackSize(); i2++) {
                        this.entries.add(new LegendEntry(stackLabels[i2 % stackLabels.length], dataSetByIndex.getLegendForm(), dataSetByIndex.getFormSize(), dataSetByIndex.getFormLineWidth(), dataSetByIndex.getDashPathEffect(), colors.get(i2).intValue()));
                    }
                    // The set's own label follows as a text-only entry: form NONE, NaN sizes so
                    // defaults apply, and color 1122867, which drawForm does not paint.
                    if (barDataSet.getLabel() != null) {
                        this.entries.add(new LegendEntry(dataSetByIndex.getLabel(), Legend.LegendForm.NONE, Float.NaN, Float.NaN, null, 1122867));
                    }
                } else if (dataSetByIndex instanceof PieDataSetStyle) {
                    PieDataSetStyle pieDataSetStyle = (PieDataSetStyle) dataSetByIndex;
                    for (int i3 = 0; i3 < colors.size() && i3 < entryCount; i3++) {
                        this.entries.add(new LegendEntry(pieDataSetStyle.getEntryAt(i3).label, dataSetByIndex.getLegendForm(), dataSetByIndex.getFormSize(), dataSetByIndex.getFormLineWidth(), dataSetByIndex.getDashPathEffect(), colors.get(i3).intValue()));
                    }
                    if (pieDataSetStyle.getLabel() != null) {
                        this.entries.add(new LegendEntry(dataSetByIndex.getLabel(), Legend.LegendForm.NONE, Float.NaN, Float.NaN, null, 1122867));
                    }
                } else {
                    if (dataSetByIndex instanceof CandleDataSet) {
                        CandleDataSet candleDataSet = (CandleDataSet) dataSetByIndex;
                        // A candle set whose increasing color is not 1122867 gets two entries: an
                        // unlabeled one in the increasing color and one in the neutral color
                        // carrying the set label. The null label makes renderLegend draw the two
                        // forms side by side, and continue skips the generic loop.
                        if (candleDataSet.getIncreasingColor() != 1122867) {
                            int increasingColor = candleDataSet.getIncreasingColor();
                            int neutralColor = candleDataSet.getNeutralColor();
                            this.entries.add(new LegendEntry(null, dataSetByIndex.getLegendForm(), dataSetByIndex.getFormSize(), dataSetByIndex.getFormLineWidth(), dataSetByIndex.getDashPathEffect(), increasingColor));
                            this.entries.add(new LegendEntry(dataSetByIndex.getLabel(), dataSetByIndex.getLegendForm(), dataSetByIndex.getFormSize(), dataSetByIndex.getFormLineWidth(), dataSetByIndex.getDashPathEffect(), neutralColor));
                            continue;
                        }
                    }
                    // Any other set adds one entry per color up to its entry count, and only the
                    // last of them carries the set label. For example, 3 colors and 5 entries give
                    // unlabeled entries at i4 = 0 and 1; at i4 = 2 the index reaches colors.size()
                    // - 1, so that entry gets the label.
                    for (int i4 = 0; i4 < colors.size() && i4 < entryCount; i4++) {
                        this.entries.add(new LegendEntry((i4 >= colors.size() + -1 || i4 >= entryCount + -1) ? chartDataModel.getDataSetByIndex(i).getLabel() : null, dataSetByIndex.getLegendForm(), dataSetByIndex.getFormSize(), dataSetByIndex.getFormLineWidth(), dataSetByIndex.getDashPathEffect(), colors.get(i4).intValue()));
                    }
                }
            }
            // mExtraEntries entries are appended after all data-derived entries, so they always come last.
            if (this.legend.mExtraEntries != null) {
                Collections.addAll(this.entries, this.legend.mExtraEntries);
            }
            Legend legend2 = this.legend;
            List<LegendEntry> list = this.entries;
            // toArray copies the entries into a new array, so a later clear of the scratch list
            // does not alter what the legend holds.
            legend2.mEntries = list.toArray(new LegendEntry[list.size()]);
        }
        Typeface typeface = this.legend.getTypeface();
        if (typeface != null) {
            this.labelPaint.setTypeface(typeface);
        }
        this.labelPaint.setTextSize(this.legend.getTextSize());
        this.labelPaint.setColor(this.legend.getTextColor());
        this.legend.calculateDimensions(this.labelPaint, this.viewPortHandler);
    }

    /**
     * Draws nothing when the legend is disabled. Text settings are applied again here, so drawing
     * matches the current legend even if it changed after computeLegend ran.
     */
    public final void renderLegend(Canvas canvas) {
        if (!this.legend.isEnabled()) {
            return;
        }
        Typeface typeface = this.legend.getTypeface();
        if (typeface != null) {
            this.labelPaint.setTypeface(typeface);
        }
        this.labelPaint.setTextSize(this.legend.getTextSize());
        this.labelPaint.setColor(this.legend.getTextColor());
        float fontHeight = ViewUtils3.getFontHeight(this.labelPaint, this.fontMetrics);
        float yEntrySpace = ViewUtils3.dpToPx(this.legend.mYEntrySpace);
        // Each step to a new row adds fontHeight plus fontSpacing, and fontSpacing already
        // includes the y entry space.
        float fontSpacing = ViewUtils3.getFontSpacing(this.labelPaint, this.fontMetrics) + yEntrySpace;
        // Places each form's vertical center at fontHeight minus half the measured height of
        // "ABC". Text is drawn on the baseline at fontHeight, so shapes line up with the middle of
        // capital letters.
        float formYOffset = fontHeight - (((float) ViewUtils3.measureTextHeight(this.labelPaint, "ABC")) / 2.0f);
        LegendEntry[] legendEntryArr = this.legend.mEntries;
        float formToTextSpace = ViewUtils3.dpToPx(this.legend.mFormToTextSpace);
        float xEntrySpace = ViewUtils3.dpToPx(this.legend.mXEntrySpace);
        Legend.LegendOrientation legendOrientation = this.legend.mOrientation;
        Legend.LegendHorizontalAlignment legendHorizontalAlignment = this.legend.mHorizontalAlignment;
        Legend.LegendVerticalAlignment legendVerticalAlignment = this.legend.mVerticalAlignment;
        Legend.LegendDirection legendDirection = this.legend.mDirection;
        // dp values are converted to pixels once here; per-entry form sizes are converted inside
        // the loops.
        float defaultFormSize = ViewUtils3.dpToPx(this.legend.mFormSize);
        float stackSpace = ViewUtils3.dpToPx(this.legend.mStackSpace);
        float yOffset = this.legend.getYOffset();
        float xOffset = this.legend.getXOffset();
        float originPosX;
        // originPosX is where drawing starts along x: the left edge when drawing left to right,
        // the right edge when drawing right to left.
        switch (legendHorizontalAlignment) {
            case LEFT:
                // Horizontal legends measure from the content area's left, vertical ones from the
                // view's left edge. For example, with xOffset 10, content left 20 and mNeededWidth
                // 100, left to right starts at 30 and right to left starts at 130.
                if (legendOrientation != Legend.LegendOrientation.VERTICAL) {
                    xOffset += this.viewPortHandler.getContentLeft();
                }
                if (legendDirection == Legend.LegendDirection.RIGHT_TO_LEFT) {
                    originPosX = this.legend.mNeededWidth + xOffset;
                } else {
                    originPosX = xOffset;
                }
                break;
            case RIGHT:
                // Anchors at the right edge minus xOffset. Left-to-right then steps back by mNeededWidth so
                // the drawing ends at the anchor.
                originPosX = (legendOrientation == Legend.LegendOrientation.VERTICAL
                        ? this.viewPortHandler.getViewWidth() : this.viewPortHandler.getContentRight()) - xOffset;
                if (legendDirection == Legend.LegendDirection.LEFT_TO_RIGHT) {
                    originPosX -= this.legend.mNeededWidth;
                }
                break;
            case CENTER:
                // The base is the middle of the view for a vertical legend, or the middle of the
                // content area for a horizontal one, moved by xOffset in the drawing direction.
                originPosX = (legendOrientation == Legend.LegendOrientation.VERTICAL
                        ? this.viewPortHandler.getViewWidth() / 2.0f
                        : this.viewPortHandler.getContentLeft() + this.viewPortHandler.getContentWidth() / 2.0f)
                        + (legendDirection == Legend.LegendDirection.LEFT_TO_RIGHT ? xOffset : -xOffset);
                // Vertical centered legends also shift by half of mNeededWidth against the drawing
                // direction, with xOffset applied once more.
                if (legendOrientation == Legend.LegendOrientation.VERTICAL) {
                    originPosX = (float) (originPosX + (legendDirection == Legend.LegendDirection.LEFT_TO_RIGHT
                            ? -this.legend.mNeededWidth / 2.0 + xOffset
                            : this.legend.mNeededWidth / 2.0 - xOffset));
                }
                break;
            default:
                originPosX = 0.0f;
                break;
        }
        switch (legendOrientation) {
            case HORIZONTAL: {
                // Per-line widths, per-entry label widths, and per-entry flags marking where a new
                // line starts.
                List<LabelSize> lineSizes = this.legend.mCalculatedLineSizes;
                List<LabelSize> labelSizes = this.legend.mCalculatedLabelSizes;
                List<Boolean> lineBreaks = this.legend.mCalculatedLabelBreakPoints;
                switch (legendVerticalAlignment) {
                    // TOP keeps yOffset as a distance from the view top.
                    case TOP:
                        break;
                    case BOTTOM:
                        // The legend's top is placed so its height mNeededHeight ends yOffset above the view
                        // bottom.
                        yOffset = this.viewPortHandler.getViewHeight() - yOffset - this.legend.mNeededHeight;
                        break;
                    case CENTER:
                        // CENTER splits the leftover height evenly. For example, view height 400,
                        // mNeededHeight 100 and offset 5 give 155.
                        yOffset += (this.viewPortHandler.getViewHeight() - this.legend.mNeededHeight) / 2.0f;
                        break;
                    default:
                        yOffset = 0.0f;
                        break;
                }
                float posX = originPosX;
                int lineIndex = 0;
                for (int i = 0; i < legendEntryArr.length; i++) {
                    LegendEntry legendEntry = legendEntryArr[i];
                    boolean drawingForm = legendEntry.form != Legend.LegendForm.NONE;
                    float formSize;
                    // A NaN form size means the entry uses the legend-wide default size.
                    if (Float.isNaN(legendEntry.formSize)) {
                        formSize = defaultFormSize;
                    } else {
                        formSize = ViewUtils3.dpToPx(legendEntry.formSize);
                    }
                    // A break point moves down one row and returns to the start x; an entry whose
                    // index lies beyond the list never breaks.
                    if (i < lineBreaks.size() && lineBreaks.get(i).booleanValue()) {
                        yOffset += fontHeight + fontSpacing;
                        posX = originPosX;
                    }
                    // centered lines start shifted by half of their width
                    if (posX == originPosX && legendHorizontalAlignment == Legend.LegendHorizontalAlignment.CENTER
                            && lineIndex < lineSizes.size()) {
                        posX += (legendDirection == Legend.LegendDirection.RIGHT_TO_LEFT ? lineSizes.get(lineIndex).width
                                : -lineSizes.get(lineIndex).width) / 2.0f;
                        lineIndex++;
                    }
                    // A null label marks an entry whose form is followed directly by the next
                    // entry's form, as built for stacked bars and candles.
                    boolean isStacked = legendEntry.label == null;
                    if (drawingForm) {
                        // Right to left moves left before drawing, so in both directions the form
                        // covers posX to posX plus formSize.
                        if (legendDirection == Legend.LegendDirection.RIGHT_TO_LEFT) {
                            posX -= formSize;
                        }
                        drawForm(canvas, posX, yOffset + formYOffset, legendEntry, this.legend);
                        if (legendDirection == Legend.LegendDirection.LEFT_TO_RIGHT) {
                            posX += formSize;
                        }
                    }
                    if (!isStacked) {
                        if (drawingForm) {
                            posX += legendDirection == Legend.LegendDirection.RIGHT_TO_LEFT ? -formToTextSpace : formToTextSpace;
                        }
                        if (legendDirection == Legend.LegendDirection.RIGHT_TO_LEFT) {
                            // labelSizes is indexed by entry, so it needs one size per entry in
                            // mEntries.
                            posX -= labelSizes.get(i).width;
                        }
                        // The label's baseline is yOffset plus fontHeight. For right to left, posX
                        // was already moved back by the label width, so left-aligned text ends at
                        // the previous position.
                        canvas.drawText(legendEntry.label, posX, yOffset + fontHeight, this.labelPaint);
                        if (legendDirection == Legend.LegendDirection.LEFT_TO_RIGHT) {
                            posX += labelSizes.get(i).width;
                        }
                        posX += legendDirection == Legend.LegendDirection.RIGHT_TO_LEFT ? -xEntrySpace : xEntrySpace;
                    } else {
                        // An unlabeled entry advances only by stackSpace, keeping stacked forms
                        // close together.
                        posX += legendDirection == Legend.LegendDirection.RIGHT_TO_LEFT ? -stackSpace : stackSpace;
                    }
                }
                break;
            }
            case VERTICAL: {
                float posY;
                switch (legendVerticalAlignment) {
                    case TOP:
                        // A top-aligned vertical legend starts at the content top plus yOffset, or
                        // at the view top when it is centered horizontally.
                        posY = (legendHorizontalAlignment == Legend.LegendHorizontalAlignment.CENTER
                                ? 0.0f : this.viewPortHandler.getContentTop()) + yOffset;
                        break;
                    case BOTTOM:
                        posY = (legendHorizontalAlignment == Legend.LegendHorizontalAlignment.CENTER
                                ? this.viewPortHandler.getViewHeight() : this.viewPortHandler.getContentBottom())
                                - (this.legend.mNeededHeight + yOffset);
                        break;
                    case CENTER:
                        // Vertically centered: half the view height, minus half of mNeededHeight, plus getYOffset().
                        posY = this.viewPortHandler.getViewHeight() / 2.0f - this.legend.mNeededHeight / 2.0f + this.legend.getYOffset();
                        break;
                    default:
                        posY = 0.0f;
                        break;
                }
                // wasStacked turns true at the first unlabeled entry, and stack sums the widths of
                // the forms waiting before the next label.
                boolean wasStacked = false;
                float stack = 0.0f;
                for (int i = 0; i < legendEntryArr.length; i++) {
                    LegendEntry legendEntry = legendEntryArr[i];
                    boolean drawingForm = legendEntry.form != Legend.LegendForm.NONE;
                    float formSize;
                    if (Float.isNaN(legendEntry.formSize)) {
                        formSize = defaultFormSize;
                    } else {
                        formSize = ViewUtils3.dpToPx(legendEntry.formSize);
                    }
                    float posX;
                    if (drawingForm) {
                        // Left to right, a form starts stack pixels to the right of originPosX,
                        // after any earlier unlabeled forms.
                        posX = legendDirection == Legend.LegendDirection.LEFT_TO_RIGHT
                                ? originPosX + stack : originPosX - (formSize - stack);
                        drawForm(canvas, posX, posY + formYOffset, legendEntry, this.legend);
                        if (legendDirection == Legend.LegendDirection.LEFT_TO_RIGHT) {
                            posX += formSize;
                        }
                    } else {
                        posX = originPosX;
                    }
                    if (legendEntry.label != null) {
                        // wasStacked is never cleared, so every label after the first unlabeled
                        // entry restarts at originPosX and is drawn one extra row lower.
                        if (drawingForm && !wasStacked) {
                            posX += legendDirection == Legend.LegendDirection.LEFT_TO_RIGHT ? formToTextSpace : -formToTextSpace;
                        } else if (wasStacked) {
                            posX = originPosX;
                        }
                        if (legendDirection == Legend.LegendDirection.RIGHT_TO_LEFT) {
                            // Right-to-left labels are measured here directly instead of being
                            // read from labelSizes.
                            posX -= (float) ViewUtils3.measureTextWidth(this.labelPaint, legendEntry.label);
                        }
                        if (!wasStacked) {
                            canvas.drawText(legendEntry.label, posX, posY + fontHeight, this.labelPaint);
                        } else {
                            posY += fontHeight + fontSpacing;
                            canvas.drawText(legendEntry.label, posX, posY + fontHeight, this.labelPaint);
                        }
                        // Each label advances one row and clears stack for the next group.
                        posY += fontHeight + fontSpacing;
                        stack = 0.0f;
                    } else {
                        // An unlabeled entry leaves posY unchanged and grows stack by its form
                        // size plus stackSpace.
                        stack += formSize + stackSpace;
                        wasStacked = true;
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Draws one entry's shape centered vertically on y, starting at x and extending formSize to
     * the right.
     */
    private void drawForm(Canvas canvas, float x, float y, LegendEntry legendEntry, Legend legend2) {
        // entries whose color marks them as skipped or colorless get no form
        if (legendEntry.formColor != 1122868 && legendEntry.formColor != 1122867 && legendEntry.formColor != 0) {
            // Canvas state is saved and restored around the drawing. formPaint's style, stroke
            // width and path effect are set by the cases and stay on the paint for later calls.
            int save = canvas.save();
            // DEFAULT resolves to the legend's mShape form; if that is DEFAULT too, a circle is drawn.
            Legend.LegendForm form = legendEntry.form == Legend.LegendForm.DEFAULT ? legend2.mShape : legendEntry.form;
            this.formPaint.setColor(legendEntry.formColor);
            // A NaN formSize falls back to the legend's mFormSize, matching renderLegend's default size.
            float formSize = ViewUtils3.dpToPx(Float.isNaN(legendEntry.formSize) ? legend2.mFormSize : legendEntry.formSize);
            float half = formSize / 2.0f;
            switch (form) {
                case DEFAULT:
                case CIRCLE:
                    this.formPaint.setStyle(Paint.Style.FILL);
                    // A circle of diameter formSize is centered at x plus half.
                    canvas.drawCircle(x + half, y, half, this.formPaint);
                    break;
                case SQUARE:
                    this.formPaint.setStyle(Paint.Style.FILL);
                    // A square of side formSize is centered vertically on y.
                    canvas.drawRect(x, y - half, x + formSize, y + half, this.formPaint);
                    break;
                case LINE: {
                    // LINE uses the entry's width and dash effect, falling back to the legend's
                    // values when they are NaN or null, and draws a horizontal stroke of length
                    // formSize at y.
                    float lineWidth = ViewUtils3.dpToPx(Float.isNaN(legendEntry.formLineWidth) ? legend2.mFormLineWidth : legendEntry.formLineWidth);
                    DashPathEffect effect = legendEntry.formLineDashEffect == null ? legend2.mFormLineDashEffect : legendEntry.formLineDashEffect;
                    this.formPaint.setStyle(Paint.Style.STROKE);
                    this.formPaint.setStrokeWidth(lineWidth);
                    this.formPaint.setPathEffect(effect);
                    this.linePath.reset();
                    this.linePath.moveTo(x, y);
                    this.linePath.lineTo(x + formSize, y);
                    canvas.drawPath(this.linePath, this.formPaint);
                    break;
                }
                default:
                    break;
            }
            canvas.restoreToCount(save);
        }
    }
}
