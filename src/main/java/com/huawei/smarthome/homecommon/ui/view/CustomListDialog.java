/*
 * Shows a dialog whose body is a ListView of strings taken from the Builder's listItems.
 * Builder.initContentView inflates the list layout and wraps listItems in ListAdapter2. The
 * adapter reuses row views through a ViewHolder stored in each row's tag. createDialog supplies a
 * CustomListDialog with the CustomDialog theme. create and getListDialog return null when the base
 * create() does not produce a CustomListDialog. The other builder methods forward to the base
 * setters and return this Builder so calls can be chained.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.smarthome.homecommon.R;

import java.util.ArrayList;

/**
 * 文件说明：自定义dialog(可左右按钮)，样式四。包含 列表 。
 */
public final class CustomListDialog extends BaseCustomDialog {
    public CustomListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * ViewHolder 类。
     */
    static final class ViewHolder {
        /**
         * Caches the row's text view so that recycled rows skip the findViewById lookup.
         */
        TextView text;
    }

    /**
     * ListAdapter 类 。
     */
    static final class ListAdapter2 extends BaseAdapter {
        private Context mContext;
        /**
         * Holds the caller's list itself, not a copy, so the adapter reads whatever that list
         * contains at the time.
         */
        private ArrayList<String> mList;

        ListAdapter2(@NonNull Context context, ArrayList<String> list) {
            mContext = context;
            mList = list;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so no rows are requested.
            return mList == null ? 0 : mList.size();
        }

        @Override
        public Object getItem(int position) {
            // An out-of-range position or a null list yields null instead of throwing.
            return (mList != null && position >= 0 && position < mList.size()) ? mList.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            // The row position serves as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Without a context no row can be inflated, so the recycled view, which may be null,
            // is returned as it is.
            if (mContext == null) {
                return convertView;
            }
            if (convertView == null) {
                // Inflating against parent without attaching keeps the layout parameters declared
                // in the item layout.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.custom_dialog_list_item, parent, false);
                holder = new ViewHolder();
                if (convertView == null) {
                    return convertView;
                }
                holder.text = (TextView) convertView.findViewById(R.id.list_text);
                convertView.setTag(holder);
            } else {
                Object tag = convertView.getTag();
                // A recycled view without a ViewHolder tag is returned untouched and keeps its old
                // text.
                if (tag instanceof ViewHolder) {
                    holder = (ViewHolder) tag;
                } else {
                    return convertView;
                }
            }
            // A row whose position falls outside the list keeps whatever text it already had.
            if (mList != null && position >= 0 && position < mList.size()) {
                holder.text.setText(mList.get(position));
            }
            return convertView;
        }
    }

    /**
     * 文件说明：自定义dialog，样式四。包含 列表 。
     */
    public static class Builder extends BaseCustomDialog.Builder {
        private Context mContext;
        private ListView listView;
        // ListView适配器
        private ListAdapter2 adapter;
        /**
         * Must be set before initContentView runs, because the adapter takes this reference at
         * that point; a null value shows an empty list.
         */
        public ArrayList<String> listItems;

        /**
         * CustomListDialog 数据源默认为null
         *
         * @param context  传入的content
         */
        public Builder(@NonNull Context context) {
            super(context);
            mContext = context;
        }

        @Override
        public Builder setTitle(String title) {
            super.setTitle(title);
            return this;
        }

        /**
         * 设置左侧按钮 。
         *
         * @param resId 左侧按钮 resId
         * @param leftClickListener 左侧按钮 事件参数
         * @return Builder
         */
        public Builder setLeftButtonRes(int resId, OnButtonClickListener leftClickListener) {
            // Left maps to the negative button and, in setRightButtonRes, right maps to the
            // positive button.
            super.setNegativeButtonResId(resId, leftClickListener);
            return this;
        }

        /**
         * 设置右侧按钮 。
         *
         * @param resId 右侧按钮 resId
         * @param rightClickListener 右侧按钮 事件参数
         * @return Builder
         */
        public Builder setRightButtonRes(int resId, OnButtonClickListener rightClickListener) {
            super.setPositiveButtonResId(resId, rightClickListener);
            return this;
        }

        public Builder setTitleRes(int resId) {
            super.setPositiveTextColor(resId);
            return this;
        }

        /**
         * Returns the base Builder type, so methods specific to this Builder need a cast when
         * chained after this call.
         */
        @Override
        public BaseCustomDialog.Builder setTitleResId(int resId) {
            super.setTitleResId(resId);
            return this;
        }

        /**
         * 文件说明：初始化自定义请求Dialog的界面 。
         * 初始化自定义请求Dialog的界面 。
         *
         * @return View
         */
        @Override
        protected View initContentView() {
            // Each call inflates a fresh layout and replaces both listView and adapter.
            View view = View.inflate(mContext, R.layout.custom_dialog_list, null);
            listView = (ListView) view.findViewById(R.id.list);
            adapter = new ListAdapter2(mContext, listItems);
            listView.setAdapter(adapter);
            return view;
        }

        /**
         * createDialog 方法 。
         *
         * @return 新建的对话框
         */
        @Override
        protected BaseCustomDialog createDialog() {
            // The CustomDialog style is the theme of every list dialog this builder creates.
            return new CustomListDialog(mContext, R.style.CustomDialog);
        }

        /**
         * dialog 。
         *
         * @return 指定的dialog
         */
        public CustomListDialog getListDialog() {
            // The result is null unless the base create() yields a CustomListDialog, so callers
            // must check for null.
            CustomListDialog dialog = null;
            if (super.create() instanceof CustomListDialog) {
                dialog = (CustomListDialog) super.create();
            }
            return dialog;
        }

        @Override
        public BaseCustomDialog create() {
            // Applies the same null-on-other-type rule for callers that hold the base Builder
            // type.
            BaseCustomDialog dialog = null;
            if (super.create() instanceof CustomListDialog) {
                dialog = (CustomListDialog) super.create();
            }
            return dialog;
        }

        @Override
        public Builder setNegativeTextColor(int resId) {
            super.setNegativeTextColor(resId);
            return this;
        }

        @Override
        public Builder setPositiveTextColor(int resId) {
            super.setPositiveTextColor(resId);
            return this;
        }

        @Override
        public Builder setNegativeButtonResId(int resId, OnButtonClickListener leftClickListener) {
            super.setNegativeButtonResId(resId, leftClickListener);
            return this;
        }

        @Override
        public Builder setNegativeButton(String leftText, OnButtonClickListener leftClickListener) {
            super.setNegativeButton(leftText, leftClickListener);
            return this;
        }

        @Override
        public Builder setPositiveButtonResId(int resId, OnButtonClickListener rightClickListener) {
            super.setPositiveButtonResId(resId, rightClickListener);
            return this;
        }

        @Override
        public Builder setPositiveButton(String positiveText, OnButtonClickListener rightClickListener) {
            super.setPositiveButton(positiveText, rightClickListener);
            return this;
        }
    }
}
