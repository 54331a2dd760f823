package com.huawei.app.devicecontrol.dialog;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import cafebabe.RangeWheelAdapter;

import com.huawei.app.devicecontrol.view.device.BaseDeviceDialog;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.view.wheel.VerticalWheelView;

/**
 * 时分制dialog
 *
 */
public final class DeviceHourMinuteDialog extends BaseDeviceDialog {
    /**
     * 时间数据变化监听类
     */
    public interface TimeChangeListener {
        /**
         * Either value is Integer.MIN_VALUE when the wheel's item index falls outside its
         * adapter's range.
         */
        void onTimeChanged(int hour, int min);
    }

    /**
     * 建造者
     */
    public static class Builder extends BaseDeviceDialog.Builder {
        public VerticalWheelView minuteWheel;

        public VerticalWheelView hourWheel;

        public RangeWheelAdapter minuteAdapter;

        public RangeWheelAdapter hourAdapter;

        public TimeChangeListener timeChangeListener;

        private Context mContext;

        public Builder(Context context) {
            super(context);
            mContext = context;
        }

        @Override
        public final BaseDeviceDialog.Builder setTitle(String deviceTitle) {
            super.setTitle(deviceTitle);
            return this;
        }

        /**
         * This does the same as setListener but returns this builder's type, so chained calls keep
         * the hour/minute setters.
         */
        public final DeviceHourMinuteDialog.Builder setDeviceActionListener(BaseDeviceDialog.ButtonListener listener) {
            super.setListener(listener);
            return this;
        }

        /**
         * This sets the title resource, exactly as setTitleRes does.
         */
        public final DeviceHourMinuteDialog.Builder setMessageRes(int resMessage) {
            super.setTitleRes(resMessage);
            return this;
        }

        /**
         * The arguments are wheel item indices, not hour or minute values. Before initContentView
         * has run, both wheels are null and this call does nothing.
         */
        public final DeviceHourMinuteDialog.Builder setCurrentTime(int hour, int minute) {
            if (hourWheel != null) {
                hourWheel.setCurrentItem(hour, false);
            }
            if (minuteWheel != null) {
                minuteWheel.setCurrentItem(minute, false);
            }
            return this;
        }

        @Override
        public final BaseDeviceDialog.Builder setTitleRes(int titleRes) {
            super.setTitleRes(titleRes);
            return this;
        }

        @Override
        public final BaseDeviceDialog.Builder setListener(BaseDeviceDialog.ButtonListener dialogListener) {
            super.setListener(dialogListener);
            return this;
        }

        @Override
        public final BaseDeviceDialog createDialog() {
            return new DeviceHourMinuteDialog(mContext, R.style.Custom_Dialog_Style);
        }

        @Override
        public final DeviceHourMinuteDialog create() {
            // The fallback dialog is built here directly, so nothing that super.create applied to
            // its own object carries over to it.
            Object object = super.create();
            if (object instanceof DeviceHourMinuteDialog) {
                return (DeviceHourMinuteDialog) object;
            }
            return new DeviceHourMinuteDialog(mContext, R.style.Custom_Dialog_Style);
        }

        @Override
        public final View initContentView() {
            final View contentView = View.inflate(mContext, R.layout.device_hour_min_time_dialog_content_1, null);
            // The wheel and adapter fields stay null until this method runs, and the change
            // listeners read them.
            hourWheel = contentView.findViewById(R.id.device_hour_min_dialog_hour_wheel);
            minuteWheel = contentView.findViewById(R.id.device_hour_min_dialog_minute_wheel);

            // With circular scrolling, scrolling past 23 wraps to 0 and past 59 wraps to 0.
            hourWheel.setCircularScroll(true);
            minuteWheel.setCircularScroll(true);

            hourAdapter = new RangeWheelAdapter(0, 23);
            minuteAdapter = new RangeWheelAdapter(0, 59);
            hourWheel.setWheelAdapter(hourAdapter);
            minuteWheel.setWheelAdapter(minuteAdapter);
            hourWheel.setScaleUnit(mContext.getString(R.string.device_control_hour));
            minuteWheel.setScaleUnit(mContext.getString(R.string.device_control_minute));

            hourWheel.setNormalItemsTextSize(15);
            hourWheel.setSelectedItemTextSize(20);
            hourWheel.setAdditionalItemHeight(22);

            minuteWheel.setNormalItemsTextSize(15);
            minuteWheel.setSelectedItemTextSize(20);
            minuteWheel.setAdditionalItemHeight(22);

            int textColor = ContextCompat.getColor(mContext, R.color.timer_picker_secend);

            hourWheel.setNormalItemsPaintColor(textColor);
            minuteWheel.setNormalItemsPaintColor(textColor);

            // Each wheel's listener also reads the other wheel's current item, so every callback
            // reports both hour and minute.
            hourWheel.setVerticalWheelChangedListeners(new DeviceHourWheelChangedListener(this, minuteWheel));

            minuteWheel.setVerticalWheelChangedListeners(new DeviceMinuteWheelChangedListener(this, hourWheel));
            return contentView;
        }
    }

    @Override
    public final void setCenterStyle(boolean isCenterStyle) {
        super.setCenterStyle(isCenterStyle);
    }

    public DeviceHourMinuteDialog(Context context, int theme) {
        super(context, theme);
    }
}
