/*
 * Temperature picker built on the base bottom dialog, with one wheel spanning 40 to 250 and
 * labelled with the temperature unit string. Wheel changes are mapped from index to temperature
 * into mCurrentTemperature. OK passes that value to onConfirm and Cancel calls onCancel, and
 * neither closes the dialog.
 */
package com.huawei.app.devicecontrol.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import cafebabe.RangeWheelAdapter;

import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.wheel.VerticalWheelView;

public class DeviceControlTemperatureDialog extends BaseDeviceControlDialog implements View.OnClickListener {
    private static final String TAG = DeviceControlTemperatureDialog.class.getSimpleName();
    /**
     * 最小温度
     */
    private static final int MIN_WHEEL_TEMPERATURE = 40;
    /**
     * 最大温度
     */
    private static final int MAX_WHEEL_TEMPERATURE = 250;
    public TemperatureSelectionListener listener;
    /**
     * This starts at the minimum wheel temperature, the value the wheel shows first, until the wheel
     * reports a change.
     */
    public int mCurrentTemperature = MIN_WHEEL_TEMPERATURE;
    public VerticalWheelView wheelView;
    public RangeWheelAdapter wheelAdapter;

    public DeviceControlTemperatureDialog(Context context) {
        super(context);
        // wheelView was assigned by createContentView inside the base constructor and keeps that
        // value because the field has no initializer. mCurrentTemperature's initializer ran after
        // the base constructor, so it holds 40 here.
        wheelAdapter = new RangeWheelAdapter(MIN_WHEEL_TEMPERATURE, MAX_WHEEL_TEMPERATURE);
        wheelView.setWheelAdapter(wheelAdapter);
        wheelView.setScaleUnit(context.getString(R.string.bath_heater_temperature_unit));
        wheelView.setNormalItemsTextSize(15);
        wheelView.setSelectedItemTextSize(20);
        wheelView.setAdditionalItemHeight(22.0F);
        // 将滚轮索引换算为温度值，索引越界时为 Integer.MIN_VALUE
        wheelView.setVerticalWheelChangedListeners((wheel, oldIndex, newIndex) ->
                mCurrentTemperature = newIndex >= 0 && newIndex < (wheelAdapter.mSpace != 0
                        ? (wheelAdapter.mMaxValue - wheelAdapter.mMinValue) / wheelAdapter.mSpace + 1 : 0)
                        ? wheelAdapter.mMinValue + newIndex * wheelAdapter.mSpace : Integer.MIN_VALUE);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    @Override
    protected final View createContentView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_single_wheelview, null);
        wheelView = view.findViewById(R.id.layout_wheel_view_single);
        return view;
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored while listener is null, and the dialog stays open after either
        // callback unless the listener closes it.
        if (view == cancelButton && listener != null) {
            listener.onCancel();
        }
        if (view == okButton && listener != null) {
            listener.onConfirm(mCurrentTemperature);
        }
    }

    public interface TemperatureSelectionListener {
        /**
         * 选择温度
         */
        void onConfirm(int temperature);

        /**
         * 取消
         */
        void onCancel();
    }
}
