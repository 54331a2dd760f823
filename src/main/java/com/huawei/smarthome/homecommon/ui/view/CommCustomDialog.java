/*
 * Shows a dialog whose body comes from an inflated content layout: an optional icon, one or two
 * text lines, up to two name-and-summary rows and a third text line. The nested Builder holds
 * these values in fields. Its initContentView override inflates and fills the layout, and its
 * createDialog override returns a CommCustomDialog themed with CustomDialog. getCommCustomDialog
 * casts the result of the base create(). Each optional part appears only when its value is set.
 * Once the dialog's content exists, adjustTextInfoMargin can push the text-info block down by 16
 * dp.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.BaseUtil;
import cafebabe.ObjectConverter;
import cafebabe.AppInitializer;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.homecommon.R;

/**
 * 自定义Dialog，样式三。包含 textView
 */
public class CommCustomDialog extends BaseCustomDialog {
    private static final String TAG = CommCustomDialog.class.getSimpleName();

    /**
     * 自定义弹框构造函数
     *
     * @param context 业务上下文
     */
    public CommCustomDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * 自定义弹框构造函数
     *
     * @param context 业务上下文
     * @param style 弹框样式
     */
    public CommCustomDialog(@NonNull Context context, int style) {
        // Builder.createDialog uses this constructor with the CustomDialog theme; the one-argument
        // form leaves the theme to the base class.
        super(context, style);
    }

    /**
     * 设置文本信息区域的上边距为16dp
     */
    public final void adjustTextInfoMargin() {
        // The block is looked up in the dialog's current content, so the call only has an effect
        // once that content contains the view; if the view is not found, the method returns
        // without change.
        LinearLayout linearLayouttextInfo = findViewById(R.id.linearlayout_textinfo);
        if (linearLayouttextInfo == null) {
            return;
        }
        // The parameters are converted to LinearLayout.LayoutParams so that topMargin can be set;
        // a null result from the conversion ends the method with nothing changed.
        LinearLayout.LayoutParams linearLayoutParams = ObjectConverter.convertTo(linearLayouttextInfo.getLayoutParams(),
            LinearLayout.LayoutParams.class);
        if (linearLayoutParams == null) {
            return;
        }
        // The 16 dp margin is turned into pixels through ScreenLayoutUtils.dipToPx with the
        // application context, not the dialog's context.
        linearLayoutParams.topMargin = ScreenLayoutUtils.dipToPx(BaseUtil.getAppContext(), 16.0F);
        // Assigning the edited parameters back is what makes the view use the new margin on its
        // next layout pass; invalidate then asks for a redraw.
        linearLayouttextInfo.setLayoutParams(linearLayoutParams);
        linearLayouttextInfo.invalidate();
    }

    /**
     * 自定义Dialog构造器
     */
    public static class Builder extends BaseCustomDialog.Builder {
        public Context mContext;
        /**
         * A resource id counts only when it is greater than zero, so the -1 default means no icon
         * is set from a resource.
         */
        private int mIconId = -1;
        public String contentText;
        /**
         * -1 means keep the layout's text color. Because opaque white is also -1 as an ARGB int,
         * white is treated the same as unset.
         */
        public int contentTextColor = -1;
        private String contentText2;
        private int contentText2Color = -1;
        /**
         * Width in pixels for the main text view; -1 leaves the width from the layout untouched.
         */
        public int contentWidth = -1;
        private String firstItemName;
        private String firstItemSummary;
        private String secondItemName;
        private String secondItemSummary;
        private String thirdItemText;
        private String iconUrl;
        /**
         * Holds the most recently inflated content view; each initContentView call replaces it.
         */
        private View mView;

        /**
         * 自定义Dialog构造器
         *
         * @param context 业务上下文
         */
        public Builder(@NonNull Context context) {
            super(context);
            // Kept here because createDialog and initContentView both need the context, to build
            // the dialog and to inflate its layout.
            this.mContext = context;
        }

        /**
         * setContentText
         *
         * @param content param content
         * @return Builder
         */
        public Builder setContentText(String content) {
            super.setTitle(content);
            return this;
        }

        /**
         * Returns the base Builder type, so a chain that continues after this call sees only
         * BaseCustomDialog.Builder methods unless it is cast back.
         */
        @Override
        public BaseCustomDialog.Builder setTitle(String title) {
            super.setTitle(title);
            return this;
        }

        /**
         * setTitleResId
         *
         * @param resId param resId
         * @return Builder
         */
        @Override
        public Builder setTitleResId(int resId) {
            super.setTitleResId(resId);
            return this;
        }

        /**
         * setNegativeButton
         *
         * @param leftText leftText
         * @param leftClickListener leftClickListener
         * @return Builder
         */
        @Override
        public Builder setNegativeButton(String leftText, OnButtonClickListener leftClickListener) {
            super.setNegativeButton(leftText, leftClickListener);
            return this;
        }

        /**
         * setPositiveButtonResId
         *
         * @param resId resId
         * @param rightClickListener rightClickListener
         * @return Builder
         */
        @Override
        public Builder setPositiveButtonResId(int resId, OnButtonClickListener rightClickListener) {
            super.setPositiveButtonResId(resId, rightClickListener);
            return this;
        }

        /**
         * setRightButton
         *
         * @param positiveText positiveText
         * @param rightClickListener rightClickListener
         * @return Builder
         */
        @Override
        public Builder setPositiveButton(String positiveText, OnButtonClickListener rightClickListener) {
            super.setPositiveButton(positiveText, rightClickListener);
            return this;
        }

        /**
         * setLeftButtonRes
         *
         * @param resId resId
         * @param leftClickListener leftClickListener
         * @return Builder
         */
        @Override
        public Builder setNegativeButtonResId(int resId, OnButtonClickListener leftClickListener) {
            super.setNegativeButtonResId(resId, leftClickListener);
            return this;
        }

        /**
         * setPositiveTextColor
         *
         * @param resId resId
         * @return Builder
         */
        @Override
        public Builder setPositiveTextColor(int resId) {
            super.setPositiveTextColor(resId);
            return this;
        }

        /**
         * setNegativeTextColor
         *
         * @param resId resId
         * @return Builder
         */
        @Override
        public Builder setNegativeTextColor(int resId) {
            super.setNegativeTextColor(resId);
            return this;
        }

        /**
         * setCancelable
         *
         * @param cancelable cancelable
         * @return Builder
         */
        @Override
        public Builder setCancelable(boolean cancelable) {
            super.setCancelable(cancelable);
            return this;
        }

        /**
         * createDialog
         *
         * @return 新建的对话框
         */
        @Override
        protected BaseCustomDialog createDialog() {
            // The CustomDialog style is passed as the theme of every dialog this builder creates.
            return new CommCustomDialog(mContext, R.style.CustomDialog);
        }

        /**
         * initContentView
         *
         * @return View
         */
        @Override
        public View initContentView() {
            // Inflated without a parent view, so the caller receives the view detached and must
            // attach it.
            mView = View.inflate(mContext, R.layout.common_custom_dialog_content, null);
            ImageView icon = mView.findViewById(R.id.comm_custom_dialog_content_icon);
            TextView textView = mView.findViewById(R.id.comm_custom_dialog_content_text);
            TextView contentText2View = mView.findViewById(R.id.comm_custom_dialog_content_text2);
            // A non-empty iconUrl takes precedence over mIconId. With neither set, the icon keeps
            // whatever visibility the layout gives it.
            if (!TextUtils.isEmpty(iconUrl)) {
                AppInitializer.setImageWithDefault(icon, iconUrl);
                icon.setVisibility(View.VISIBLE);
            } else if (mIconId > 0) {
                icon.setImageResource(mIconId);
                icon.setVisibility(View.VISIBLE);
            }
            // An empty or null contentText hides the main line with GONE, so that line takes no
            // space in the dialog.
            if (!TextUtils.isEmpty(contentText)) {
                textView.setText(contentText);
                if (contentTextColor != -1) {
                    textView.setTextColor(contentTextColor);
                }
            } else {
                textView.setVisibility(View.GONE);
            }
            // Unlike the main line, an empty contentText2 leaves this view's visibility as the
            // layout declares it.
            if (!TextUtils.isEmpty(contentText2)) {
                contentText2View.setText(contentText2);
                contentText2View.setVisibility(View.VISIBLE);
                if (contentText2Color != -1) {
                    contentText2View.setTextColor(contentText2Color);
                }
            }
            LinearLayout layoutFirst = mView.findViewById(R.id.item_root_first);
            TextView textViewFirstName = mView.findViewById(R.id.first_item_name);
            TextView textViewFirstSummary = mView.findViewById(R.id.first_item_summery);
            LinearLayout layoutSecond = mView.findViewById(R.id.item_root_second);
            TextView textViewSecondName = mView.findViewById(R.id.second_item_name);
            TextView textViewSecondSummary = mView.findViewById(R.id.second_item_summery);
            TextView thirdText = mView.findViewById(R.id.comm_custom_dialog_content_text_third);
            // Each row is shown only when its name is non-empty. The summary is written as it
            // stands, so a null summary leaves that text view blank.
            if (!TextUtils.isEmpty(firstItemName)) {
                layoutFirst.setVisibility(View.VISIBLE);
                textViewFirstName.setText(firstItemName);
                textViewFirstSummary.setText(firstItemSummary);
            }
            if (!TextUtils.isEmpty(secondItemName)) {
                layoutSecond.setVisibility(View.VISIBLE);
                textViewSecondName.setText(secondItemName);
                textViewSecondSummary.setText(secondItemSummary);
            }
            if (!TextUtils.isEmpty(thirdItemText)) {
                thirdText.setVisibility(View.VISIBLE);
                thirdText.setText(thirdItemText);
            }
            // The width is applied to the main text view even if that view was hidden above. It is
            // applied only when the view's parameters are LinearLayout.LayoutParams. For example,
            // contentWidth 600 makes the view 600 px wide, while -1 skips this step.
            if (contentWidth != -1) {
                ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                if (layoutParams instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams myLayoutParams = (LinearLayout.LayoutParams) layoutParams;
                    myLayoutParams.width = contentWidth;
                    textView.setLayoutParams(myLayoutParams);
                }
            }
            return mView;
        }

        /**
         * setDefaultTextSize
         *
         * @return Builder
         */
        public Builder setDefaultTextSize() {
            // Applies a title padding of 14.5 through the base setter and returns this Builder, so
            // the chain keeps its CommCustomDialog methods.
            super.setTitlePadding(14.5f);
            return this;
        }

        /**
         * Like setTitle, this override returns the base Builder type, which narrows what a chained
         * call can reach afterwards.
         */
        @Override
        public BaseCustomDialog.Builder setTitlePadding(float padding) {
            super.setTitlePadding(padding);
            return this;
        }

        /**
         * getCommCustomDialog
         *
         * @return CommCustomDialog
         */
        public CommCustomDialog getCommCustomDialog() {
            // Casts the result of the base create(). A non-null dialog of another type would throw
            // ClassCastException, and a null result passes through as null.
            return (CommCustomDialog) super.create();
        }
    }
}
