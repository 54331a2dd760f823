/*
 * Builds a dialog that shows a caller-supplied adapter in a ListView with a single button, using
 * its Builder. initContentView wires the list so that a tap passes the adapter's item at that
 * position to itemSelectListener. The base builder's button listener handles the button itself.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.huawei.smarthome.devicecontrolh5.R;

/**
 * 带列表选择和单个按钮的弹窗
 */
public final class DeviceSwitchSelectDialog extends BaseDeviceSingleButtonDialog {
    /**
     * 构造函数
     *
     * @param context  context
     * @param themeResId theme
     */
    public DeviceSwitchSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * 构造器
     *
     */
    public static class Builder extends BaseDeviceSingleButtonDialog.Builder {
        private Context mContext;

        /**
         * Captured when initContentView runs, so it must be assigned before the dialog content is
         * created.
         */
        public BaseAdapter adapter;

        /**
         * Read at click time, so it can be set or replaced after the dialog is built.
         */
        public ItemSelectListener itemSelectListener;

        /**
         * 构造函数
         *
         * @param context 上下文
         */
        public Builder(Context context) {
            super(context);
            mContext = context;
        }

        @Override
        protected final BaseDeviceSingleButtonDialog createDialog() {
            return new DeviceSwitchSelectDialog(mContext, R.style.Custom_Dialog_Style);
        }

        @Override
        public final View initContentView() {
            View view = View.inflate(mContext, R.layout.device_switch_select_dialog_content, null);
            // Items are wired only when the layout root is a ListView; otherwise the view is
            // returned with no adapter.
            if (view instanceof ListView) {
                ListView listView = (ListView) view;
                final BaseAdapter listAdapter = adapter;
                listView.setAdapter(listAdapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (view == null) {
                            return;
                        }
                        // The position is checked against the adapter count before getItem runs,
                        // and nothing happens when no listener is set.
                        if (listAdapter != null && position >= 0 && position < listAdapter.getCount()) {
                            if (itemSelectListener != null) {
                                itemSelectListener.onItemSelected(listAdapter.getItem(position));
                            }
                        }
                    }
                });
            }
            return view;
        }

        /**
         * 设置按钮文字
         *
         * @param resId 资源id
         * @return builder
         */
        public final DeviceSwitchSelectDialog.Builder setTitleResIdTyped(int resId) {
            super.setButtonTextRes(resId);
            return this;
        }

        /**
         * 设置标题
         *
         * @param resId 资源id
         * @return builder
         */
        public final DeviceSwitchSelectDialog.Builder setMessageResIdTyped(int resId) {
            super.setTitleRes(resId);
            return this;
        }

        /**
         * 设置监听
         *
         * @param listener 监听
         * @return builder
         */
        public final DeviceSwitchSelectDialog.Builder setButtonListenerTyped(ButtonClickListener listener) {
            super.setButtonListener(listener);
            return this;
        }

        @Override
        public final BaseDeviceSingleButtonDialog create() {
            // When the base builder returns another type, a new dialog without this builder's
            // content is returned.
            BaseDeviceSingleButtonDialog dialog = super.create();
            if (dialog instanceof DeviceSwitchSelectDialog) {
                return (DeviceSwitchSelectDialog) dialog;
            } else {
                return new DeviceSwitchSelectDialog(mContext, R.style.Custom_Dialog_Style);
            }
        }

        public final DeviceSwitchSelectDialog getDialog() {
            BaseDeviceSingleButtonDialog dialog = super.create();
            if (dialog instanceof DeviceSwitchSelectDialog) {
                return (DeviceSwitchSelectDialog) dialog;
            } else {
                return new DeviceSwitchSelectDialog(mContext, R.style.Custom_Dialog_Style);
            }
        }

        @Override
        public final BaseDeviceSingleButtonDialog.Builder setButtonListener(ButtonClickListener listener) {
            super.setButtonListener(listener);
            return this;
        }

        @Override
        public final BaseDeviceSingleButtonDialog.Builder setButtonTextRes(int resId) {
            super.setButtonTextRes(resId);
            return this;
        }

        @Override
        public final BaseDeviceSingleButtonDialog.Builder setTitleRes(int resId) {
            super.setTitleRes(resId);
            return this;
        }
    }

    /**
     * 子项点击监听
     */
    public interface ItemSelectListener {
        /**
         * 点击回调
         *
         * @param value value
         */
        void onItemSelected(Object value);
    }
}
