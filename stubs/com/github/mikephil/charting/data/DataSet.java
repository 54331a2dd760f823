/*
 * Stand-in for the chart library data set: a list of entries sorted by x, with their range.
 */
package com.github.mikephil.charting.data;

import cafebabe.BaseDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {
    protected List<T> mValues;
    protected float yMax = -Float.MAX_VALUE;
    protected float yMin = Float.MAX_VALUE;
    protected float xMax = -Float.MAX_VALUE;
    protected float xMin = Float.MAX_VALUE;

    public DataSet(List<T> values, String label) {
        super(label);
        mValues = values == null ? new ArrayList<T>() : values;
        recalculate();
    }

    /**
     * Which neighbour to take when no entry stands at the x asked for.
     */
    public enum Rounding {
        UP, DOWN, CLOSEST
    }

    public void setValues(List<T> values) {
        mValues = values == null ? new ArrayList<T>() : values;
        recalculate();
    }

    public void recalculate() {
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        xMin = Float.MAX_VALUE;
        for (T entry : mValues) {
            calcMinMax(entry);
        }
    }

    /**
     * Widens the x and y range by one entry; subclasses may count other values (stacks).
     */
    protected void calcMinMax(Entry entry) {
        if (entry == null) {
            return;
        }
        calcMinMaxX(entry);
        yMax = Math.max(yMax, entry.getY());
        yMin = Math.min(yMin, entry.getY());
    }

    protected void calcMinMaxX(Entry entry) {
        xMax = Math.max(xMax, entry.getX());
        xMin = Math.min(xMin, entry.getX());
    }

    /**
     * Takes the y range only from the entries whose x lies between fromX and toX.
     */
    public void updateRange(float fromX, float toX) {
        yMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        for (T entry : mValues) {
            if (entry.getX() >= fromX && entry.getX() <= toX) {
                yMax = Math.max(yMax, entry.getY());
                yMin = Math.min(yMin, entry.getY());
            }
        }
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public void clear() {
        mValues.clear();
        recalculate();
    }

    public int getEntryCount() {
        return mValues.size();
    }

    public T getEntryAt(int index) {
        return mValues.get(index);
    }

    public int indexOf(T entry) {
        return mValues.indexOf(entry);
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }

    public List<T> getEntriesFor(float x) {
        List<T> entries = new ArrayList<>();
        for (T entry : mValues) {
            if (entry.getX() == x) {
                entries.add(entry);
            }
        }
        return entries;
    }

    /**
     * The entry at x or, when none stands there, its neighbour as rounding says; null when empty.
     */
    public T findEntry(float x, Rounding rounding) {
        T below = null;
        T above = null;
        for (T entry : mValues) {
            if (entry.getX() == x) {
                return entry;
            }
            if (entry.getX() < x && (below == null || entry.getX() > below.getX())) {
                below = entry;
            }
            if (entry.getX() > x && (above == null || entry.getX() < above.getX())) {
                above = entry;
            }
        }
        if (rounding == Rounding.UP) {
            return above != null ? above : below;
        }
        if (rounding == Rounding.DOWN) {
            return below != null ? below : above;
        }
        if (below == null) {
            return above;
        }
        return above == null || x - below.getX() <= above.getX() - x ? below : above;
    }

    /**
     * The entry closest to x; among entries at that x, the one whose y is closest to y.
     */
    public T findClosestEntry(float x, float y) {
        T closest = findEntry(x, Rounding.CLOSEST);
        if (closest == null || Float.isNaN(y)) {
            return closest;
        }
        for (T entry : getEntriesFor(closest.getX())) {
            if (Math.abs(entry.getY() - y) < Math.abs(closest.getY() - y)) {
                closest = entry;
            }
        }
        return closest;
    }
}
