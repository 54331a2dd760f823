/*
 * A checkable row that inflates a layout holding a text label and a check image. It mirrors its
 * checked state onto the image's selected state, so a drawable with selected states shows whether
 * the row is checked.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.ui.R;

public class TimingRepeatItemView extends RelativeLayout implements Checkable {
    private boolean checked;
    private ImageView checkImageView;
    private TextView itemTextView;

    public TimingRepeatItemView(@NonNull final Context context) {
        this(context, null);
    }

    public TimingRepeatItemView(@NonNull final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimingRepeatItemView(@NonNull final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // If inflation yields nothing, both child fields stay null and every setter below quietly
        // does nothing.
        if (layoutInflater == null) {
            return;
        }
        View inflateView = layoutInflater.inflate(R.layout.layout_timing_repeat_item_view, this);
        if (inflateView == null) {
            return;
        }
        // The children are looked up inside the inflated layout, which is attached to this row as
        // its parent.
        this.itemTextView = inflateView.findViewById(R.id.timing_item_text);
        this.checkImageView = inflateView.findViewById(R.id.timing_item_select);
    }

    public void setItemText(final String str) {
        TextView textView = this.itemTextView;
        if (textView == null) {
            return;
        }
        textView.setText(str);
    }

    /**
     * Replaces the check image's drawable; the selected state set by setChecked still applies to
     * the new drawable.
     */
    public void setCheckDrawble(final Drawable drawable) {
        ImageView imageView = this.checkImageView;
        if (imageView == null) {
            return;
        }
        imageView.setImageDrawable(drawable);
    }

    @Override // android.widget.Checkable
    public boolean isChecked() {
        return this.checked;
    }

    @Override // android.widget.Checkable
    public void setChecked(final boolean z) {
        // The state is stored before the null check, so isChecked stays correct even when the
        // image is missing.
        this.checked = z;
        ImageView imageView = this.checkImageView;
        if (imageView == null) {
            return;
        }
        imageView.setSelected(z);
    }

    @Override // android.widget.Checkable
    public void toggle() {
        // Goes through setChecked so the image's selected state stays in step with the stored
        // flag.
        setChecked(!this.checked);
    }
}
