/*
 * A dialog with an edit box, assembled by a nested builder that collects a title, a message and
 * two click listeners. create() inflates the layout, wires the cancel and confirm buttons to those
 * listeners and returns a dialog stretched to full screen width. The builder keeps the views of
 * the dialog it last created, so the warning, enable and getEditText methods act on that dialog.
 * Before create() has run they do nothing or return null. show() logs the two window exceptions it
 * can hit instead of letting them propagate.
 */
package com.huawei.hilinkcomp.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.ui.base.R;

/**
 * 带EditText的dialog
 */
public class CustomNewDialogWhiteBG extends Dialog {
    private static final String TAG = "CustomNewDialogWhiteBG";

    public CustomNewDialogWhiteBG(Context context, int themeId) {
        super(context, themeId);
    }

    @Override
    public void show() {
        // Showing a dialog whose window token is no longer valid throws. Catching it here means a
        // late caller gets a log line instead of a crash, and the dialog simply stays hidden.
        try {
            super.show();
        } catch (IllegalArgumentException e) {
            // 6 is the priority passed to FileLogger; only the method and exception type are
            // logged, not the exception itself.
            FileLogger.println(6, TAG, FileLogger.joinMessage(new Object[]{"show() IllegalArgumentException"}));
        } catch (WindowManager.BadTokenException e) {
            FileLogger.println(6, TAG,
                    FileLogger.joinMessage(new Object[]{"show() WindowManager.BadTokenException"}));
        }
    }

    /**
     * CustomNewDialogWhiteBG类的Builder
     */
    public static class Builder {
        private Button mCancleButton;
        private DialogInterface.OnClickListener mPositiveListener;
        private DialogInterface.OnClickListener mNegativeListener;
        private Button mSureButton;
        private EditText mEditText;
        private View mWarningView;
        private TextView mWarningTextView;
        private String mTitle;
        private String message;
        private Context mContext;

        public Builder(Context context) {
            mContext = context;
            // A null context falls back to the application context, so the resource-based setters
            // and create() still have something to inflate and resolve with.
            if (context == null) {
                mContext = App.getAppContext();
            }
        }

        /**
         * 设置提示信息
         *
         * @param message 提示信息
         * @return Builder
         */
        public Builder setMessage(String message) {
            // Null and empty both end up as an empty string, which create() treats as unset, so
            // the layout's own warning text is kept.
            if (TextUtils.isEmpty(message)) {
                this.message = "";
            } else {
                this.message = message;
            }
            return this;
        }

        /**
         * 设置提示信息
         *
         * @param resId 提示信息
         * @return Builder
         */
        public Builder setMessage(int resId) {
            if (mContext != null) {
                // getString throws Resources.NotFoundException for an id that does not exist.
                message = mContext.getResources().getString(resId);
            }
            return this;
        }

        /**
         * 设置Title
         *
         * @param title 标题
         * @return Builder
         */
        public Builder setTitle(String title) {
            if (TextUtils.isEmpty(title)) {
                this.mTitle = "";
            } else {
                this.mTitle = title;
            }
            return this;
        }

        /**
         * 设置Title
         *
         * @param resId Title
         * @return Builder
         */
        public Builder setTitle(int resId) {
            if (mContext != null) {
                mTitle = mContext.getResources().getString(resId);
            }
            return this;
        }

        /**
         * 设置确认按钮被点击时的监听事件
         *
         * @param listener 确认按钮监听事件
         * @return this
         */
        public Builder setPositiveClickListener(DialogInterface.OnClickListener listener) {
            mPositiveListener = listener;
            return this;
        }

        /**
         * 设置取消按钮监听事件
         *
         * @param listener 取消按钮监听
         * @return this
         */
        public Builder setNegativeClickListener(DialogInterface.OnClickListener listener) {
            mNegativeListener = listener;
            return this;
        }

        /**
         * 生成CustomNewDialogWhiteBG的实例
         *
         * @return CustomNewDialogWhiteBG 自定义的Dialog实例
         */
        public CustomNewDialogWhiteBG create() {
            // Each call builds a new dialog and overwrites the builder's view fields. After a
            // second create(), showWarningForId, dismissShowWarning, setConfirmButtonEnable and
            // getEditText act only on the newest dialog.
            CustomNewDialogWhiteBG customDialog = new CustomNewDialogWhiteBG(mContext, R.style.Custom_Dialog_Style);
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View layout = inflater.inflate(R.layout.common_ui_custom_dialog_2, null);
            // 初始化Title
            TextView titleTv = (TextView) layout.findViewById(R.id.common_ui_name_title);
            // An empty title leaves whatever text the layout gives the title view.
            if (!TextUtils.isEmpty(mTitle)) {
                titleTv.setText(mTitle);
            }
            // Kept in fields so showWarningForId and dismissShowWarning can change the warning row
            // after the dialog exists.
            mWarningView = layout.findViewById(R.id.common_ui_name_warning_view);
            mWarningTextView = (TextView) layout.findViewById(R.id.common_ui_name_warning_text);
            if (!TextUtils.isEmpty(message)) {
                mWarningTextView.setText(message);
            }
            // 获取EditText
            mEditText = (EditText) layout.findViewById(R.id.common_ui_name_edittext);
            mCancleButton = (Button) layout.findViewById(R.id.common_ui_name_cancle_btn);
            mSureButton = (Button) layout.findViewById(R.id.common_ui_name_ok_btn);
            // Must run after both buttons are looked up, because it sets click handlers on them.
            dialogListener(customDialog);
            mEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // do nothing
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // do nothing
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // do nothing
                }
            });
            customDialog.addContentView(layout, new WindowManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            customDialog.setContentView(layout);
            // Outside touches do not cancel, but the dialog stays cancelable, so the back key can
            // still close it.
            customDialog.setCanceledOnTouchOutside(false);
            Window window = customDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                if (params != null) {
                    // Forces the window to full screen width instead of wrapping its content; the
                    // height is left as the window already has it.
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    window.setAttributes(params);
                }
            }
            return customDialog;
        }


        /**
         * Enables or disables the confirm button of the last created dialog; before create() there
         * is no button and nothing happens.
         *
         * @param isEnable whether the confirm button can be clicked
         */
        public void setConfirmButtonEnable(boolean isEnable) {
            if (mSureButton != null) {
                mSureButton.setEnabled(isEnable);
            }
        }

        /**
         * The listener fields are read at click time, not when wiring, so setPositiveClickListener
         * called after create() still takes effect. A click does not dismiss the dialog; the
         * listener has to do that itself.
         */
        private void dialogListener(final CustomNewDialogWhiteBG customDialog) {
            // 取消键
            mCancleButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mNegativeListener != null) {
                        mNegativeListener.onClick(customDialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                }
            });
            // 确定键
            mSureButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPositiveListener != null) {
                        mPositiveListener.onClick(customDialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });
        }

        /**
         * The room-irregularity string is resolved through the app context; any other id goes to
         * setText(int), which resolves it through the view's context. Either way the warning row
         * is then made visible. Does nothing before create().
         */
        public void showWarningForId(int id) {
            if (mWarningView == null || mWarningTextView == null) {
                return;
            }
            if (id == R.string.modify_device_location_room_irregularity_info_1) {
                mWarningTextView.setText(App.getAppContext().getString(
                        R.string.modify_device_location_room_irregularity_info_1));
            } else {
                mWarningTextView.setText(id);
            }
            mWarningView.setVisibility(View.VISIBLE);
        }

        /**
         * Only the room-irregularity string gets the two numbers as format arguments, maxNumber
         * first and minNumber second. For example (id, 10, 1) fills its placeholders with 10 then
         * 1. For any other id both numbers are ignored.
         */
        public void showWarningForId(int messageId, int maxNumber, int minNumber) {
            if (mWarningView == null || mWarningTextView == null) {
                return;
            }
            if (messageId == R.string.modify_device_location_room_irregularity_info_1) {
                mWarningTextView.setText(App.getAppContext().getString(
                        R.string.modify_device_location_room_irregularity_info_1, maxNumber, minNumber));
            } else {
                mWarningTextView.setText(messageId);
            }
            mWarningView.setVisibility(View.VISIBLE);
        }

        public void dismissShowWarning() {
            if (mWarningView != null) {
                // INVISIBLE rather than GONE keeps the row's space, so the dialog does not change
                // height as the warning appears and disappears.
                mWarningView.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * 获取edittext
         *
         * @return mEditText
         */
        public EditText getEditText() {
            // Null until create() has run.
            return mEditText;
        }
    }
}
