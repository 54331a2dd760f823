/*
 * Gear picker built on the base bottom dialog, with a single vertical wheel over the range 1 to 6.
 * Wheel changes are turned into a gear value held in selectedValue. OK hands that value to the
 * listener's onConfirm and Cancel calls onCancel, and neither closes the dialog here.
 */
package com.huawei.app.devicecontrol.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import cafebabe.RangeWheelAdapter;

import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.wheel.VerticalWheelView;

public class DeviceControlGearDialog extends BaseDeviceControlDialog implements View.OnClickListener {
    private static final String TAG = DeviceControlGearDialog.class.getSimpleName();

    public GearSelectionListener listener;

    public VerticalWheelView wheelView;

    public int selectedValue;

    public RangeWheelAdapter wheelAdapter;

    public DeviceControlGearDialog(Context context) {
        super(context);
        // wheelView is already set here because the base constructor ran createContentView.
        wheelAdapter = new RangeWheelAdapter(1, 6);
        wheelView.setWheelAdapter(wheelAdapter);
        wheelView.setScaleUnit(context.getString(R.string.oven_gear_unit));
        wheelView.setNormalItemsTextSize(15);
        wheelView.setSelectedItemTextSize(20);
        wheelView.setAdditionalItemHeight(22.0F);
        // With count (max - min) / space + 1, a valid index maps to min + index * space. If the
        // step is 1 there are six entries: index 2 gives 3, and index 6 gives Integer.MIN_VALUE.
        // selectedValue stays 0 until the first change.
        wheelView.setVerticalWheelChangedListeners((view, oldValue, newValue) -> {
            // 将滚轮索引换算为档位值，索引越界时为 Integer.MIN_VALUE
            selectedValue = newValue >= 0 && newValue < (wheelAdapter.mSpace != 0
                    ? (wheelAdapter.mMaxValue - wheelAdapter.mMinValue) / wheelAdapter.mSpace + 1 : 0)
                    ? wheelAdapter.mMinValue + newValue * wheelAdapter.mSpace : Integer.MIN_VALUE;
        });
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    @Override
    protected final View createContentView(Context context) {
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.layout_single_wheelview, null);
        wheelView = rootView.findViewById(R.id.layout_wheel_view_single);
        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Both checks run independently, and with no listener set both buttons do nothing.
        if (view == cancelButton && listener != null) {
            listener.onCancel();
        }
        if (view == okButton && listener != null) {
            listener.onConfirm(selectedValue);
        }
    }

    public interface GearSelectionListener {
        /**
         * 确认档位
         */
        void onConfirm(int value);

        /**
         * 取消
         */
        void onCancel();
    }
}
