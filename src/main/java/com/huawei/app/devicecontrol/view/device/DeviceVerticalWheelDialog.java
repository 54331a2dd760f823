/*
 * Builds a device dialog whose content is a circular vertical wheel with a unit label, and turns
 * each wheel move into an integer for the caller. Callers set mItems, mUnit, mCurrentIndex and
 * valueChangedListener on the Builder before calling build or create. initContentView converts the
 * items to strings, sizes the text in density-independent units, attaches a listener that parses
 * the selected entry back into an int, and then scrolls to mCurrentIndex. The title and button
 * setters pass through to the base builder and return the same Builder.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.view.View;

import cafebabe.ArrayWheelAdapter2;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;
import cafebabe.OnWheelChangedListener;

import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.wheel.VerticalWheelView;

import java.util.List;

/**
 * 垂直滚轮弹窗
 */
public class DeviceVerticalWheelDialog extends BaseDeviceDialog {
    /**
     * Log tag for the parse failures reported from the wheel callback.
     */
    static final String TAG = DeviceVerticalWheelDialog.class.getSimpleName();

    /**
     * Only hands the context and theme to the base dialog; the Builder always passes
     * Custom_Dialog_Style.
     */
    public DeviceVerticalWheelDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 滚轮改变回调
     */
    public interface OnWheelChangedListener {
        /**
         * 子项被选中
         *
         * @param index 选中项解析出的整数值
         */
        void onItemSelected(int index);
    }

    /**
     * 弹窗 建造者
     *
     * @param <T> 滚轮数据项类型
     */
    public static class Builder<T> extends BaseDeviceDialog.Builder {
        private Context mContext;

        /**
         * Wheel entries, shown through String.valueOf; only entries whose text parses as an int
         * ever reach valueChangedListener.
         */
        public List<T> mItems;

        /**
         * Passed unchanged to setScaleUnit on the wheel.
         */
        public String mUnit;

        /**
         * Position in mItems that the wheel scrolls to when the content is built; the default 0
         * selects the first entry.
         */
        public int mCurrentIndex;

        /**
         * 滚轮位置改变监听回调
         */
        public OnWheelChangedListener valueChangedListener;

        /**
         * 构造函数
         *
         * @param context 上下文
         */
        public Builder(Context context) {
            super(context);
            mContext = context;
        }

        /**
         * 建造者 设置标题
         *
         * @param titleId 标题id
         * @return build
         */
        public DeviceVerticalWheelDialog.Builder<T> setWheelDialogTitleRes(int titleId) {
            super.setTitleRes(titleId);
            return this;
        }

        /**
         * 建造者 设置弹窗监听
         *
         * @param listener 监听
         * @return build
         */
        public DeviceVerticalWheelDialog.Builder<T> setWheelDialogListener(BaseDeviceDialog.ButtonListener listener) {
            super.setListener(listener);
            return this;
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
            return new DeviceVerticalWheelDialog(mContext, R.style.Custom_Dialog_Style);
        }

        @Override
        public final BaseDeviceDialog create() {
            // Returns the base builder's dialog when it has this type; otherwise it falls back to
            // a new dialog with the same style, created here directly.
            BaseDeviceDialog deviceDialog = super.create();
            if (deviceDialog instanceof DeviceVerticalWheelDialog) {
                return (DeviceVerticalWheelDialog) deviceDialog;
            }
            return new DeviceVerticalWheelDialog(mContext, R.style.Custom_Dialog_Style);
        }

        /**
         * Same logic as create, but typed as DeviceVerticalWheelDialog so callers need no cast.
         */
        public final DeviceVerticalWheelDialog build() {
            BaseDeviceDialog deviceDialog = super.create();
            if (deviceDialog instanceof DeviceVerticalWheelDialog) {
                return (DeviceVerticalWheelDialog) deviceDialog;
            }
            return new DeviceVerticalWheelDialog(mContext, R.style.Custom_Dialog_Style);
        }

        @Override
        public final View initContentView() {
            View content = View.inflate(mContext, R.layout.device_wheel_dialog_content, null);
            // A layout root of any other type gives null content, and none of the wheel setup
            // below runs.
            if (!(content instanceof VerticalWheelView)) {
                return null;
            }
            VerticalWheelView wheelView = (VerticalWheelView) content;
            // 当滚轮作为内容部分时需要手动初始化滚轮
            wheelView.setCircularScroll(true);
            int wheelSize;
            // A null mItems gives a wheel with zero entries instead of failing.
            if (mItems != null) {
                wheelSize = mItems.size();
            } else {
                wheelSize = 0;
            }
            String[] wheelData = new String[wheelSize];
            int index = 0;
            while (index < wheelSize) {
                wheelData[index] = String.valueOf(mItems.get(index));
                index++;
            }
            ArrayWheelAdapter2<String> adapter = new ArrayWheelAdapter2<>(wheelData);
            wheelView.setWheelAdapter(adapter);
            wheelView.setScaleUnit(mUnit);
            // Sizes are written in dp and converted to pixels for the current screen: 15 for
            // unselected rows, 20 for the selected row, plus 22 of extra row height.
            wheelView.setNormalItemsTextSize(ScreenLayoutUtils.dipToPx(mContext, 15.0f));
            wheelView.setSelectedItemTextSize(ScreenLayoutUtils.dipToPx(mContext, 20.0f));
            wheelView.setAdditionalItemHeight(ScreenLayoutUtils.dipToPx(mContext, 22.0f));
            // Written with its full name because the nested OnWheelChangedListener shadows the
            // imported one.
            wheelView.setVerticalWheelChangedListeners(new cafebabe.OnWheelChangedListener() {
                @Override
                public final void onChanged(VerticalWheelView verticalWheelView,
                    int oldPoint, int newPoint) {
                    // For example, with entries ["16", "17"], moving to point 1 reads
                    // adapter.getItem(1) = "17" and calls onItemSelected(17); the argument is the
                    // parsed value, not the position.
                    if (valueChangedListener != null) {
                        try {
                            valueChangedListener.onItemSelected(
                                Integer.parseInt(adapter.getItem(newPoint)));
                        } catch (NumberFormatException ex) {
                            // A non-numeric entry is only logged, and the caller's listener never
                            // sees that selection.
                            Logger.printError(true, TAG, "onChanged NumberFormatException");
                        }
                    }
                }
            });
            // Applied after the adapter and listener are installed, so the index refers to the
            // entries just built.
            wheelView.setCurrScrollItem(mCurrentIndex);
            return content;
        }
    }
}
