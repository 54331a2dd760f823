/*
 * Subclass of AppCompatTextView with only the two-argument constructor used for XML inflation;
 * behaviour is unchanged.
 */
package com.huawei.smarthome.deviceadd.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FlowRoomNameTextView extends AppCompatTextView {
    public FlowRoomNameTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
