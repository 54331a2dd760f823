package cafebabe;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;

/**
 * Callbacks for a pie entry update with its highlight, and for drawing extra content across an
 * arc.
 */
public interface EntryListener
{
    /**
     * Called when an Entry is updated.
     *
     * @param e The Entry
     * @param h The corresponding highlight object
     */
    void onEntryUpdate(Entry e, Highlight h);

    /**
     * draw extra
     * @param c canvas
     * @param startAngle startAngle
     * @param sweepAngle sweepAngle
     */
    void drawOverlay(Canvas c, float startAngle, float sweepAngle);
}
