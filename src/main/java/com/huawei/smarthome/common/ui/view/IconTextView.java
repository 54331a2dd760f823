/*
 * Text view that forces every compound drawable to a square icon size, read from the drawableSize
 * attribute with a default of 50dp converted to pixels. The overridden setCompoundDrawables
 * rewrites each drawable's bounds before passing them to the superclass. The constructor and
 * setIconSize both re-apply the current drawables through that same path, so a size change takes
 * effect at once.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import cafebabe.DensityUtils2;

import com.huawei.smarthome.common.ui.base.R;

public class IconTextView extends AppCompatTextView {
    /**
     * Pixel edge length used as the right and bottom bound of each compound drawable; it stays 0
     * until the constructor has read the styled attribute.
     */
    private int iconSize;

    public IconTextView(@NonNull Context context) {
        this(context, null);
    }

    public IconTextView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconTextView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int defaultDisplaySize = DensityUtils2.dipToPx(context, 50);

        TypedArray typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.IconTextView, defStyleAttr, 0
        );

        if (typedArray != null) {
            this.iconSize = typedArray.getDimensionPixelSize(
                R.styleable.IconTextView_drawableSize, defaultDisplaySize);
            typedArray.recycle();
        }

        // Drawables from XML are set while the superclass constructor runs, when iconSize is still
        // 0, so they go through setCompoundDrawables again now that the size is known.
        applyIconSize();
    }

    private void applyIconSize() {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables.length == 4) {
            setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }

    @Override
    public void setCompoundDrawables(@Nullable Drawable left, @Nullable Drawable top,
        @Nullable Drawable right, @Nullable Drawable bottom) {
        if (left != null) {
            // Only right and bottom are replaced, so left and top offsets survive: bounds
            // (0,0,24,24) with iconSize 150 become (0,0,150,150), but a left offset of 10 would
            // leave a width of 140.
            Rect rect = left.copyBounds();
            rect.right = iconSize;
            rect.bottom = iconSize;
            left.setBounds(rect);
        }

        if (top != null) {
            Rect rect = top.copyBounds();
            rect.right = iconSize;
            rect.bottom = iconSize;
            top.setBounds(rect);
        }

        if (right != null) {
            Rect rect = right.copyBounds();
            rect.right = iconSize;
            rect.bottom = iconSize;
            right.setBounds(rect);
        }

        if (bottom != null) {
            Rect rect = bottom.copyBounds();
            rect.right = iconSize;
            rect.bottom = iconSize;
            bottom.setBounds(rect);
        }
        super.setCompoundDrawables(left, top, right, bottom);
    }

    public void setIconSize(int iconSize) {
        this.iconSize = iconSize;
        applyIconSize();
    }
}
