/*
 * A dialog whose content is an optional message plus a list of strings, assembled through a
 * builder layered on a base dialog builder. Callers set the public fields and the inherited title
 * and button options, then call build. initContentView inflates the content layout, decides which
 * message views appear, attaches a string adapter and an optional list header, and estimates the
 * content height from measured sizes. createDialog constructs the concrete dialog with the
 * CustomDialog style.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.smarthome.homecommon.R;

import java.util.List;

/**
 * 列表自定义对话框.
 *
 */
public class ListCustomDialog extends BaseCustomDialog {
    private static final String TAG = ListCustomDialog.class.getSimpleName();

    /**
     * 自定义对话框构造函数.
     *
     * @param context 上下文
     * @param theme   样式
     */
    private ListCustomDialog(Context context, int theme) {
        // The constructor is private, so in this code instances come only from
        // Builder.createDialog.
        super(context, theme);
    }

    /**
     * 自定义对话框Builder.
     *
     */
    public static class Builder extends BaseCustomDialog.Builder {
        /**
         * These public fields have no setters in this builder; callers assign them directly before
         * build, and initContentView reads them when it builds the content.
         */
        public Context mContext;
        public String messageText;
        public String headerText;
        public List<String> mData;
        private View mView;

        /**
         * -1 means no custom colour, so the message keeps the text colour from the layout; nothing
         * in this builder assigns another value.
         */
        private int messageColor = -1;

        /**
         * 构造函数.
         *
         * @param context 上下文
         */
        public Builder(@NonNull Context context) {
            super(context);
            mContext = context;
        }

        /**
         * 设置标题文本.
         *
         * @param resId 标题文本资源ID
         * @return 当前对象
         */
        public final Builder setMessageResId(int resId) {
            // Passes the id to the inherited title setter; messageText itself is only set through
            // the public field.
            super.setTitleResId(resId);
            return this;
        }

        /**
         * 设置确定按钮文本.
         *
         * @param resId    资源ID
         * @param listener 监听器
         * @return 当前对象
         */
        public final Builder setDialogPositiveButtonResId(int resId, OnButtonClickListener listener) {
            // Like the other Dialog-prefixed wrappers, this returns ListCustomDialog.Builder so a
            // chain can continue on to build(). The overrides below cannot do that, because they
            // are declared to return BaseCustomDialog.Builder.
            super.setPositiveButtonResId(resId, listener);
            return this;
        }

        /**
         * 设置取消按钮文本.
         *
         * @param resId    资源ID
         * @param listener 监听器
         * @return 当前对象
         */
        public final Builder setDialogNegativeButtonResId(int resId, OnButtonClickListener listener) {
            super.setNegativeButtonResId(resId, listener);
            return this;
        }

        /**
         * 设置确定按钮文本颜色.
         *
         * @param resId 文本颜色资源ID
         * @return 当前对象
         */
        public final Builder setDialogPositiveTextColor(int resId) {
            super.setPositiveTextColor(resId);
            return this;
        }

        /**
         * 设置取消按钮文本颜色.
         *
         * @param resId 文本颜色资源ID
         * @return 当前对象
         */
        public final Builder setHeightResId(int resId) {
            // Forwards the id to the negative button's text colour setter; nothing here touches
            // any height.
            super.setNegativeTextColor(resId);
            return this;
        }

        /**
         * 设置对话框可以被取消.
         *
         * @return 当前对象
         */
        public final Builder makeCancelable() {
            super.setCancelable(true);
            return this;
        }

        @Override
        public final View initContentView() {
            // Inflated with no parent. The null check guards the whole setup, and on null the
            // method returns null without setting mContentHeight.
            mView = View.inflate(mContext, R.layout.list_custom_dialog_content, null);
            if (mView != null) {
                TextView headView = mView.findViewById(R.id.list_custom_dialog_content_top_view);
                TextView textView = mView.findViewById(R.id.list_custom_dialog_content_text);
                ListView listView = mView.findViewById(R.id.list_custom_dialog_content_lv);

                // With no message, both the top view and the text are hidden. With a message, the
                // top view shows only when the inherited title is empty; for example, a message
                // with a null title makes both the top view and the text visible.
                if (TextUtils.isEmpty(messageText)) {
                    headView.setVisibility(View.GONE);
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setText(messageText);
                    if (messageColor != -1) {
                        textView.setTextColor(messageColor);
                    }
                    if (!TextUtils.isEmpty(mTitle)) {
                        headView.setVisibility(View.GONE);
                    } else {
                        headView.setVisibility(View.VISIBLE);
                    }
                    textView.setVisibility(View.VISIBLE);
                }
                int headerViewHeight = 0;
                // The header is a TextView added to the list before setAdapter below. It is
                // measured with unspecified specs to get its natural height, and its 4 px bottom
                // padding counts toward that height.
                if (!TextUtils.isEmpty(headerText)) {
                    TextView header = new TextView(mContext);
                    header.setText(headerText);
                    header.setPadding(0, 0, 0, 4);
                    listView.addHeaderView(header);
                    header.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    headerViewHeight = header.getMeasuredHeight();
                }
                int contentViewHeight = 0;
                // A null list leaves the ListView without an adapter and adds zero height; an
                // empty list gets an adapter with no rows and also adds zero height.
                if (mData != null) {
                    listView.setAdapter(new ContentListAdapter(mContext, mData));
                    // One row is inflated from the same layout the adapter uses and measured once,
                    // so every row is taken to have that height whatever its text.
                    View view = LayoutInflater.from(mContext)
                            .inflate(R.layout.item_list_custom_dialog_content, null);
                    view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    contentViewHeight = view.getMeasuredHeight() * mData.size();
                }
                // Header plus rows: for example, a 20 px header and three 48 px rows give 20 + 144
                // = 164, stored in the inherited mContentHeight.
                mContentHeight = (headerViewHeight + contentViewHeight);
            }
            return mView;
        }

        /**
         * 构建对话框.
         *
         * @return 对话框
         */
        public final ListCustomDialog build() {
            // The cast succeeds only when create returns the ListCustomDialog that createDialog
            // below constructs.
            return (ListCustomDialog) super.create();
        }

        @Override
        protected final BaseCustomDialog createDialog() {
            return new ListCustomDialog(mContext, R.style.CustomDialog);
        }

        @Override
        public final BaseCustomDialog.Builder setCancelable(boolean cancelable) {
            // These final overrides only delegate to the base builder and return this, so
            // subclasses of Builder cannot change them.
            super.setCancelable(cancelable);
            return this;
        }

        @Override
        public final BaseCustomDialog.Builder setNegativeTextColor(int resId) {
            super.setNegativeTextColor(resId);
            return this;
        }

        @Override
        public final BaseCustomDialog.Builder setPositiveTextColor(int resId) {
            super.setPositiveTextColor(resId);
            return this;
        }

        @Override
        public final BaseCustomDialog.Builder setNegativeButtonResId(int positiveResId,
                                                                     OnButtonClickListener listener) {
            super.setNegativeButtonResId(positiveResId, listener);
            return this;
        }

        @Override
        public final BaseCustomDialog.Builder setNegativeButton(String negativeText,
                                                                OnButtonClickListener listener) {
            super.setNegativeButton(negativeText, listener);
            return this;
        }

        @Override
        public final BaseCustomDialog.Builder setPositiveButtonResId(int negativeResId,
                                                                     OnButtonClickListener listener) {
            super.setPositiveButtonResId(negativeResId, listener);
            return this;
        }

        @Override
        public final BaseCustomDialog.Builder setPositiveButton(String positiveText,
                                                                OnButtonClickListener listener) {
            super.setPositiveButton(positiveText, listener);
            return this;
        }

        @Override
        public final BaseCustomDialog.Builder setTitleResId(int resId) {
            super.setTitleResId(resId);
            return this;
        }

        @Override
        public final BaseCustomDialog.Builder setTitle(String title) {
            super.setTitle(title);
            return this;
        }

        /**
         * Shows each string of the list in one row; it keeps a reference to the caller's list, not
         * a copy.
         */
        static final class ContentListAdapter extends BaseAdapter {
            private Context mContext;
            private List<String> mData;

            ContentListAdapter(@NonNull Context context, List<String> data) {
                mContext = context;
                mData = data;
            }

            @Override
            public final int getCount() {
                // A null list counts as empty, so the ListView asks for no rows.
                if (mData == null) {
                    return 0;
                }
                return mData.size();
            }

            @Override
            public final Object getItem(int position) {
                // Positions at or past the end return null instead of throwing.
                if (mData != null && mData.size() > position) {
                    return mData.get(position);
                }
                return null;
            }

            @Override
            public final long getItemId(int position) {
                // The position doubles as the row id.
                return position;
            }

            @Override
            public final View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder = null;
                // A new row caches its TextView in a ViewHolder tag, and a recycled row reuses
                // that tag. If the tag is not a ViewHolder, the holder stays null and the row is
                // returned without new text.
                if (convertView == null) {
                    holder = new ViewHolder();
                    convertView = LayoutInflater.from(mContext)
                            .inflate(R.layout.item_list_custom_dialog_content, null);
                    if (convertView != null) {
                        holder.mTextView = convertView
                                .findViewById(R.id.item_list_custom_dialog_content_tv);
                        convertView.setTag(holder);
                    }
                } else {
                    Object object = convertView.getTag();
                    if (object instanceof ViewHolder) {
                        holder = (ViewHolder) object;
                    }
                }
                // Because of the bounds and null checks, an out-of-range position or a missing
                // TextView leaves the row's previous text in place.
                if (position >= 0 && position < mData.size() && holder != null) {
                    TextView textView = holder.mTextView;
                    if (textView != null) {
                        textView.setText(mData.get(position));
                    }
                }
                return convertView;
            }

            static final class ViewHolder {
                TextView mTextView;
            }
        }
    }
}
