package com.huawei.smarthome.hilink.model;

import android.widget.ImageView;

/**
 * ZoomVariablesModel.
 *
 */
public class ZoomVariablesModel {
    /**
     * All four values are assigned only in the constructor, so an instance never changes. Scale is
     * not range-checked, so a zero or negative value is kept as given.
     */
    private float mScale;
    private float mFocusX;
    private float mFocusY;
    private ImageView.ScaleType mScaleType;

    public ZoomVariablesModel(float scale, float focusX, float focusY, ImageView.ScaleType scaleType) {
        this.mScale = scale;
        this.mFocusX = focusX;
        this.mFocusY = focusY;
        this.mScaleType = scaleType;
    }

    /**
     * get scale
     *
     * @return float mScale
     */
    public float getScale() {
        return mScale;
    }

    /**
     *  get x focus
     *
     * @return float mFocusX
     */
    public float getFocusX() {
        return mFocusX;
    }

    /**
     *  get y focus
     *
     * @return float mFocusY
     */
    public float getFocusY() {
        return mFocusY;
    }

    /**
     * get ScaleType
     *
     * @return ScaleType mScaleType
     */
    public ImageView.ScaleType getScaleType() {
        return mScaleType;
    }
}
