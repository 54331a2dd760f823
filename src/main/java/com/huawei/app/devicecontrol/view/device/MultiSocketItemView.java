/*
 * Shows one socket jack: every constructor leads to the three-argument one, which sets the jack
 * selector drawable that MultiSocketViewEmui switches through setSelected.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 插座中一个的单独子View
 * 插座为多个MultiSocketItemView的排布
 */
public class MultiSocketItemView extends ImageView {
    public MultiSocketItemView(Context context) {
        this(context, null);
    }

    public MultiSocketItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiSocketItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setImageResource(R.drawable.selector_multisocket_jack);
    }
}
