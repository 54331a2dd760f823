/*
 * Stand-in for the chart library data set: a list of entries sorted by x, with their range.
 */
package com.github.mikephil.charting.data;

import cafebabe.BaseDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {
    protected List<T> mValues;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;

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
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        for (T entry : mValues) {
            mYMax = Math.max(mYMax, entry.getY());
            mYMin = Math.min(mYMin, entry.getY());
        }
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
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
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
