/*
 * Builds a bottom-anchored dialog with up to two vertical wheel pickers, used through its Builder.
 * The caller fills the public item lists, units and initial values before the base builder asks
 * for the content view. initContentView then configures each wheel, hiding it when it has no
 * items. Each wheel's change listener writes the latest position into firstSelected or
 * secondSelected, and the caller can read those fields once the user confirms.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cafebabe.ArrayWheelAdapter2;
import cafebabe.OnWheelChangedListener;

import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.wheel.VerticalWheelView;

import java.util.List;

/**
 * 带两个滚轮选择器的蒸锅设置弹窗
 *
 */
public final class DeviceSteamerDialog extends BaseDeviceDialog {
    /**
     * 构造函数
     *
     * @param context  context
     * @param themeResId theme
     */
    public DeviceSteamerDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 构造器类
     *
     */
    public static class Builder<T> extends BaseDeviceDialog.Builder {
        private Context mContext;

        /**
         * Assigned in initContentView and null before it runs.
         */
        public VerticalWheelView firstWheel;

        public VerticalWheelView secondWheel;

        public int firstInitial;

        public int secondInitial;

        public String firstUnit;

        public String secondUnit;

        public List<T> firstItems;

        public List<T> secondItems;

        /**
         * Updated by the wheel change listener with the value passed to onChanged.
         */
        public int firstSelected;

        public int secondSelected;

        /**
         * Builder的构造器
         *
         * @param context context
         */
        public Builder(Context context) {
            super(context);
            mContext = context;
        }

        @Override
        protected final BaseDeviceDialog createDialog() {
            return new DeviceSteamerDialog(mContext, R.style.Custom_Dialog_Style);
        }

        @Override
        public final View initContentView() {
            // setupWheel reads the item, unit and initial fields at this point, so they must be
            // set before the dialog content is created.
            View layout = View.inflate(mContext, R.layout.device_steamer_dialog_content, null);
            firstWheel = (VerticalWheelView) layout.findViewById(R.id.wheelview1);
            secondWheel = (VerticalWheelView) layout.findViewById(R.id.wheelview2);

            setupWheel(firstWheel, firstItems, firstUnit, firstInitial);
            setupWheel(secondWheel, secondItems, secondUnit, secondInitial);
            return layout;
        }

        /**
         * static method to select initial item
         *
         * @param wheelView wheel view
         * @param items     items
         * @param initial   target
         */
        public static void selectInitialItem(VerticalWheelView wheelView, List items, int initial) {
            // A wheel is matched by string form. For example, items [60, 90, 120] with initial 90
            // select index 1. When no item matches, index 0 is selected.
            if (wheelView == null || items == null || items.isEmpty()) {
                return;
            }
            // default select 0
            int selectIndex = 0;
            int count = items.size();
            for (int index = 0; index < count; index++) {
                if (TextUtils.equals(String.valueOf(items.get(index)), String.valueOf(initial))) {
                    selectIndex = index;
                    break;
                }
            }
            wheelView.setCurrScrollItem(selectIndex);
        }

        private void setupWheel(VerticalWheelView wheelView, List<T> items, String unit, int initial) {
            // A wheel with no items is hidden instead of being shown empty.
            if (items == null || items.isEmpty()) {
                wheelView.setVisibility(View.GONE);
                return;
            }
            wheelView.setVisibility(View.VISIBLE);
            wheelView.setCircularScroll(true);
            String scaleUnit = unit;
            // A null unit is replaced by an empty string before it reaches setScaleUnit.
            if (TextUtils.isEmpty(scaleUnit)) {
                scaleUnit = "";
            }
            int count = items.size();
            String[] buffer = new String[count];
            for (int index = 0; index < count; index++) {
                buffer[index] = String.valueOf(items.get(index));
            }
            wheelView.setScaleUnit(scaleUnit);
            wheelView.setNormalItemsTextSize(15);
            wheelView.setSelectedItemTextSize(20);
            wheelView.setAdditionalItemHeight(22.0F);
            wheelView.setWheelAdapter(new ArrayWheelAdapter2<>(buffer));
            wheelView.setVerticalWheelChangedListeners(new OnWheelChangedListener() {
                @Override
                public final void onChanged(VerticalWheelView view, int oldValue, int newValue) {
                    // Wheels are told apart by view id, so any wheel other than wheelview1 updates
                    // secondSelected.
                    if (view.getId() == R.id.wheelview1) {
                        firstSelected = newValue;
                    } else {
                        secondSelected = newValue;
                    }
                }
            });
            selectInitialItem(wheelView, items, initial);
        }

        @Override
        protected final void setupDialog(BaseDeviceDialog dialog, View contentView) {
            if (dialog == null || contentView == null) {
                return;
            }

            dialog.addContentView(contentView, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(false);
            // Placement is skipped when there is no window or no attributes. Otherwise the dialog
            // sits at the bottom of the screen at full width.
            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes == null) {
                return;
            }
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }

        /**
         * 设置选择按钮的监听器
         *
         * @param listener listener
         * @return builder
         */
        public final DeviceSteamerDialog.Builder<T> setButtonListener(ButtonListener listener) {
            super.setListener(listener);
            return this;
        }

        /**
         * 设置标题
         *
         * @param title title
         * @return builder
         */
        public final DeviceSteamerDialog.Builder<T> setTitleString(String title) {
            super.setTitle(title);
            return this;
        }

        @Override
        public final BaseDeviceDialog create() {
            BaseDeviceDialog dialog = super.create();
            // When the base builder does not return a DeviceSteamerDialog, a new dialog is
            // returned that does not carry this builder's content or listener.
            if (dialog instanceof DeviceSteamerDialog) {
                return (DeviceSteamerDialog) dialog;
            } else {
                return new DeviceSteamerDialog(mContext, R.style.Custom_Dialog_Style);
            }
        }

        public final DeviceSteamerDialog getDialog() {
            BaseDeviceDialog dialog = super.create();
            if (dialog instanceof DeviceSteamerDialog) {
                return (DeviceSteamerDialog) dialog;
            } else {
                return new DeviceSteamerDialog(mContext, R.style.Custom_Dialog_Style);
            }
        }

        @Override
        public final BaseDeviceDialog.Builder setListener(ButtonListener listener) {
            super.setListener(listener);
            return this;
        }

        @Override
        public final BaseDeviceDialog.Builder setTitleRes(int resId) {
            super.setTitleRes(resId);
            return this;
        }

        @Override
        public final BaseDeviceDialog.Builder setTitle(String title) {
            super.setTitle(title);
            return this;
        }
    }
}
