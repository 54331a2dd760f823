/*
 * Shows one consumable item: a title, a value text, a reset button and a circle view, all found in
 * a layout inflated into this RelativeLayout. The constructor sets the initial title and value
 * from the itemTitle and itemConsumableValue XML attributes. The two text setters ignore null or
 * empty strings, so later calls can change the text but never blank it. setPercent passes its
 * value straight to the circle view's setAngel.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.smarthome.devicecontrol.R;

public class SweepRobotConsumableItemView extends RelativeLayout {
    private Button mResetButton;
    private TextView mTitleView;
    private TextView mPercentView;
    private SweepRobotCircleView mCircleView;

    public SweepRobotConsumableItemView(Context context) {
        this(context, null);
    }

    public SweepRobotConsumableItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With a null context nothing is inflated, and the child view fields stay null.
        if (context == null) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.sweep_robot_consumable_item_layout, this);
        mTitleView = view.findViewById(R.id.sweep_robot_consumable_item_title);
        mPercentView = view.findViewById(R.id.sweep_robot_consumable_item_percent);
        mResetButton = view.findViewById(R.id.sweep_robot_consumable_item_reset_button);
        mCircleView = view.findViewById(R.id.sweep_robot_consumable_circle);
        // The attributes are read after inflation so the texts can be written into the views that
        // were just found. The TypedArray is recycled once both strings are read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SweepRobotConsumableItemView);
        String title = ta.getString(R.styleable.SweepRobotConsumableItemView_itemTitle);
        String value = ta.getString(R.styleable.SweepRobotConsumableItemView_itemConsumableValue);
        mTitleView.setText(title);
        mPercentView.setText(value);
        ta.recycle();
    }

    public void setItemTitle(String itemTitle) {
        if (TextUtils.isEmpty(itemTitle)) {
            return;
        }
        mTitleView.setText(itemTitle);
    }

    public void setItemValue(String itemValue) {
        if (TextUtils.isEmpty(itemValue)) {
            return;
        }
        mPercentView.setText(itemValue);
    }

    /**
     * 重置按钮点击监听
     *
     * @param listener 监听
     */
    public void setResetButtonListener(View.OnClickListener listener) {
        // A null listener is ignored rather than clearing the existing one, so a listener that is
        // already set cannot be removed through this method.
        if (listener == null) {
            return;
        }
        mResetButton.setOnClickListener(listener);
    }

    public void setPercent(float percent) {
        this.mCircleView.setAngel(percent);
    }
}
