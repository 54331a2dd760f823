/*
 * Builds a device dialog whose content is a cyclic wheel of values and reports each wheel move to
 * a callback. Callers fill the public items list and assign timeChangedListener on the Builder,
 * then call build or create. initContentView turns the items into display strings, installs them
 * on the wheel and hooks the wheel's change listeners so that every move is forwarded as an old
 * and a new value. The title and button setters only pass through to the base builder and return
 * the same Builder for chaining.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.view.View;

import cafebabe.ArrayWheelAdapter2;
import cafebabe.OnValueChangedListener;
import cafebabe.WheelAdapter2;

import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.wheel.WheelView;

import java.util.List;

/**
 * 设备时间选择弹窗
 */
public final class DeviceTimeDialog extends BaseDeviceDialog {
    /**
     * Only hands the context and theme to the base dialog; the Builder always passes
     * Custom_Dialog_Style.
     */
    public DeviceTimeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * @see Builder#timeChangedListener
     */
    public interface OnTimeChangedListener {
        /**
         * 滚轮改变
         *
         * @param first  滚轮回调的第一个值
         * @param second 滚轮回调的第二个值
         */
        void onTimeChanged(int first, int second);
    }

    /**
     * 弹窗 建造者
     */
    public static class Builder<T> extends BaseDeviceDialog.Builder {
        private Context mContext;

        /**
         * Values shown on the wheel, turned into text with String.valueOf in list order; when left
         * null the wheel gets no entries.
         */
        public List<T> items;
        /**
         * When non-null it is installed on the wheel as is, and items is ignored.
         */
        private WheelAdapter2 adapter;
        /**
         * Holds the inflated wheel once the layout root is found to be a WheelView; it is also the
         * value initContentView returns.
         */
        private WheelView wheelView;

        /**
         * 时间改变监听
         *
         * @see WheelView
         */
        public OnTimeChangedListener timeChangedListener;

        /**
         * 构造函数
         *
         * @param context 上下文
         */
        public Builder(Context context) {
            super(context);
            this.mContext = context;
        }

        /**
         * 建造者 设置标题
         *
         * @param title 标题
         * @return build
         */
        public DeviceTimeDialog.Builder<T> setTimeDialogTitle(String title) {
            super.setTitle(title);
            return this;
        }

        /**
         * 建造者 设置弹窗监听
         *
         * @param listener 监听
         * @return build
         */
        public DeviceTimeDialog.Builder<T> setTimeDialogListener(BaseDeviceDialog.ButtonListener listener) {
            super.setListener(listener);
            return this;
        }

        @Override
        public final View initContentView() {
            View view = View.inflate(mContext, R.layout.device_single_time_dialog_content, null);
            // When the layout root is not a WheelView the field keeps its earlier value, so a null
            // field means no setup and a null content view.
            if (view instanceof WheelView) {
                wheelView = (WheelView) view;
            }
            // 当滚轮作为内容部分时需要手动初始化滚轮
            if (wheelView != null) {
                wheelView.setCyclic(true);
                if (adapter != null) {
                    wheelView.setAdapter(adapter);
                } else {
                    int wheelSize;
                    if (items != null) {
                        wheelSize = items.size();
                    } else {
                        wheelSize = 0;
                    }
                    String[] wheelData = new String[wheelSize];
                    int index = 0;
                    // For example, items [30, 60, 90] gives the wheel entries "30", "60" and "90".
                    while (index < wheelSize) {
                        wheelData[index] = String.valueOf(items.get(index));
                        index++;
                    }
                    wheelView.setAdapter(new ArrayWheelAdapter2<>(wheelData));
                }
                // 设置非当前序号 value 字体大小
                wheelView.setItemTextSize(15);
                // 设置当前序号 value 字体大小
                wheelView.setValueTextSize(18);
                // The change listener is only added when the wheel exposes a listener list;
                // otherwise values are shown but no callback fires.
                if (wheelView.mChangingListeners != null) {
                    wheelView.mChangingListeners.add(new OnValueChangedListener() {
                        @Override
                        public final void onValueChanged(int oldVal, int newVal) {
                            // The field is read at each change, so assigning it after build still
                            // takes effect; while it is null, changes are ignored.
                            if (timeChangedListener != null) {
                                timeChangedListener.onTimeChanged(oldVal, newVal);
                            }
                        }
                    });
                }
            }
            return wheelView;
        }

        @Override
        public final BaseDeviceDialog.Builder setListener(BaseDeviceDialog.ButtonListener listener) {
            super.setListener(listener);
            return this;
        }

        @Override
        public final BaseDeviceDialog.Builder setTitleRes(int titleId) {
            super.setTitleRes(titleId);
            return this;
        }

        @Override
        public final BaseDeviceDialog.Builder setTitle(String title) {
            super.setTitle(title);
            return this;
        }

        @Override
        protected final BaseDeviceDialog createDialog() {
            // Factory used by the base builder to get the concrete dialog type.
            return new DeviceTimeDialog(mContext, R.style.Custom_Dialog_Style);
        }

        @Override
        public final BaseDeviceDialog create() {
            // Returns the base builder's dialog when it is a DeviceTimeDialog; otherwise it falls
            // back to a new DeviceTimeDialog with the same style, created here directly rather
            // than through the base builder.
            BaseDeviceDialog deviceDialog = super.create();
            if (deviceDialog instanceof DeviceTimeDialog) {
                return (DeviceTimeDialog) deviceDialog;
            }
            return new DeviceTimeDialog(mContext, R.style.Custom_Dialog_Style);
        }

        /**
         * Same logic as create, but typed as DeviceTimeDialog so callers need no cast.
         */
        public final DeviceTimeDialog build() {
            BaseDeviceDialog deviceDialog = super.create();
            if (deviceDialog instanceof DeviceTimeDialog) {
                return (DeviceTimeDialog) deviceDialog;
            }
            return new DeviceTimeDialog(mContext, R.style.Custom_Dialog_Style);
        }
    }
}
