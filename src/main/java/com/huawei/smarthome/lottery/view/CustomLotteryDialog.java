/*
 * Bottom-anchored, full-width dialog that collects a name, phone, location and address for a
 * lottery prize. Callers set the Builder's public fields and listeners, then call create, which
 * inflates the layout, fills the inputs and wires the buttons and text watchers. On submit,
 * assembleData reads the four values back into the Builder fields and marks empty or badly formed
 * fields with red dividers. SubmitListener is called only when every field is filled and the phone
 * matches PHONE_REGEX. show and dismiss swallow window errors, so a dialog on an invalid window
 * only logs.
 */
package com.huawei.smarthome.lottery.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.BaseUtil2;
import cafebabe.Logger;

import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.operation.R;

import java.util.regex.Pattern;

/**
 * 自定义抽奖弹窗
 */
public class CustomLotteryDialog extends Dialog {
    private static final String TAG = CustomLotteryDialog.class.getSimpleName();

    /**
     * Accepts exactly 11 digits: a listed three-digit prefix followed by eight digits. For
     * example, 13 plus any digit passes, while 15 followed by 4 fails because the class [^4,\D]
     * excludes 4.
     */
    private static final String PHONE_REGEX =
            "^((13[0-9])|(14[5-9])|(15[^4,\\D])|(166)|(17[0-8])|(18[0-9])|(19[8-9]))\\d{8}$";

    public CustomLotteryDialog(Context context) {
        this(context, R.style.CustomDialog);
    }

    private CustomLotteryDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * IllegalArgumentException and BadTokenException from the window are logged rather than
     * thrown, so showing or dismissing on an unusable window does not crash the caller.
     */
    @Override
    public void show() {
        try {
            super.show();
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "show error 1");
        } catch (WindowManager.BadTokenException e) {
            Logger.printError(true, TAG, "show error 2");
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "dismiss error 1");
        } catch (WindowManager.BadTokenException e) {
            Logger.printError(true, TAG, "dismiss error 2");
        }
    }

    /**
     * 文本变化监听类
     */
    public interface TextChangeListener {
        void onChanged(String msg);
    }

    /**
     * 提交监听类
     */
    public interface SubmitListener {
        void onSubmit(DialogInterface dialog, String name, String phone, String location, String address);
    }

    /**
     * 自定义抽奖弹窗
     */
    public static class Builder {
        /**
         * 名称
         */
        public String mName;

        /**
         * 联系电话
         */
        public String phone;

        /**
         * 收货地址
         */
        public String location;

        /**
         * 详细地址
         */
        public String address;

        /**
         * 是否可撤销
         */
        public boolean mIsCancelable = false;

        /**
         * Listeners are read when an event fires, not during create, so they can be set before or
         * after create.
         */
        public SubmitListener submitListener;
        public DialogInterface.OnClickListener onCloseClickListener;
        public DialogInterface.OnClickListener onLocationClickListener;
        public TextChangeListener nameChangeListener;
        public TextChangeListener phoneChangeListener;
        public TextChangeListener addressChangeListener;
        private EditText nameInput;
        private EditText phoneInput;
        private TextView locationView;
        private EditText addressInput;
        private ImageView nameDivider;
        private ImageView phoneDivider;
        private ImageView locationDivider;
        private ImageView addressDivider;
        private Context mContext;
        /**
         * The last dialog built by create; click callbacks pass it to the listeners, so each
         * create call replaces it.
         */
        private CustomLotteryDialog dialog;
        private Window mWindow;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * 创建弹窗
         *
         * @return 弹窗
         */
        public final CustomLotteryDialog create() {
            // mName, phone, location, address and mIsCancelable must be set before this call,
            // because bindViews and setCancelable read them only here.
            dialog = new CustomLotteryDialog(mContext);
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            Resources resources = mContext.getResources();
            View layout = inflater.inflate(resources.getLayout(R.layout.custom_lottery_dialog), null);
            bindViews(layout);
            dialog.addContentView(layout, new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);
            // mIsCancelable defaults to false, so back and outside taps do not close the dialog
            // unless the caller opts in.
            dialog.setCancelable(mIsCancelable);
            mWindow = dialog.getWindow();
            if (mWindow != null) {
                // Anchors the dialog to the bottom edge and stretches it to full screen width.
                mWindow.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams params = mWindow.getAttributes();
                if (params != null) {
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    mWindow.setAttributes(params);
                }
            }
            return dialog;
        }

        private void bindViews(View layout) {
            nameInput = layout.findViewById(R.id.lottery_item_name);
            nameInput.setText(mName);
            phoneInput = layout.findViewById(R.id.lottery_item_phone);
            phoneInput.setText(phone);
            // The hint is formatted with 11, the digit count PHONE_REGEX requires.
            phoneInput.setHint(BaseUtil2.getString(R.string.sign_lottery_input_phone_number_hint, 11));
            locationView = layout.findViewById(R.id.lottery_item_location);
            locationView.setText(location);
            addressInput = layout.findViewById(R.id.lottery_item_address);
            addressInput.setText(address);
            // Watchers are attached after the initial setText calls, so the preset values are not
            // reported to the change listeners.
            addTextWatchers();
            nameDivider = layout.findViewById(R.id.divider_lottery_item_name);
            phoneDivider = layout.findViewById(R.id.divider_lottery_item_phone);
            locationDivider = layout.findViewById(R.id.divider_lottery_item_location);
            addressDivider = layout.findViewById(R.id.divider_lottery_item_address);
            layout.findViewById(R.id.lottery_ensure_order_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // assembleData writes the current input into the Builder fields, so the values
                    // passed to onSubmit are the ones just validated.
                    if (!assembleData()) {
                        return;
                    }
                    if (submitListener != null) {
                        submitListener.onSubmit(dialog, mName, phone, location, address);
                    }
                }
            });
            layout.findViewById(R.id.lottery_item_location).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onLocationClickListener != null) {
                        // BUTTON_POSITIVE is passed as a constant; the listener cannot tell the
                        // location tap from the close tap by this value.
                        onLocationClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });
            layout.findViewById(R.id.lottery_dialog_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onCloseClickListener != null) {
                        onCloseClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });
        }

        /**
         * Each watcher forwards the full current text of its field on every edit; location has no
         * watcher because it is set through the location click listener.
         */
        private void addTextWatchers() {
            nameInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // do nothing
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    if (nameChangeListener != null) {
                        nameChangeListener.onChanged(charSequence.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // do nothing
                }
            });
            phoneInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // do nothing
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    if (phoneChangeListener != null) {
                        phoneChangeListener.onChanged(charSequence.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // do nothing
                }
            });
            addressInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // do nothing
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    if (addressChangeListener != null) {
                        addressChangeListener.onChanged(charSequence.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // do nothing
                }
            });
        }

        /**
         * Checks every field in one pass so all faulty dividers turn red together, then shows at
         * most one toast.
         */
        private boolean assembleData() {
            mName = nameInput.getText().toString();
            phone = phoneInput.getText().toString();
            location = locationView.getText().toString();
            address = addressInput.getText().toString();

            boolean isValid = true;
            // An empty field sets isValid to false and turns its divider red; a filled field
            // resets the divider to gray.
            if (TextUtils.isEmpty(mName)) {
                isValid = false;
                nameDivider.setBackgroundColor(BaseUtil2.getColor(R.color.red_bg));
            } else {
                nameDivider.setBackgroundColor(BaseUtil2.getColor(R.color.gray_line));
            }
            if (TextUtils.isEmpty(phone)) {
                isValid = false;
                phoneDivider.setBackgroundColor(BaseUtil2.getColor(R.color.red_bg));
            } else {
                // A filled phone that fails the pattern only turns its divider red here; isValid
                // is left for the check after the toast branch.
                if (TextUtils.isEmpty(phone) || !Pattern.compile(PHONE_REGEX).matcher(phone).matches()) {
                    phoneDivider.setBackgroundColor(BaseUtil2.getColor(R.color.red_bg));
                } else {
                    phoneDivider.setBackgroundColor(BaseUtil2.getColor(R.color.gray_line));
                }
            }
            if (TextUtils.isEmpty(location)) {
                isValid = false;
                locationDivider.setBackgroundColor(BaseUtil2.getColor(R.color.red_bg));
            } else {
                locationDivider.setBackgroundColor(BaseUtil2.getColor(R.color.gray_line));
            }
            if (TextUtils.isEmpty(address)) {
                isValid = false;
                addressDivider.setBackgroundColor(BaseUtil2.getColor(R.color.red_bg));
            } else {
                addressDivider.setBackgroundColor(BaseUtil2.getColor(R.color.gray_line));
            }
            // When any field is empty, only the generic toast shows, even if the phone format is
            // also wrong.
            if (!isValid) {
                ToastUtil.showAppShortToast(BaseUtil2.getAppContext().getString(R.string.sign_lottery_submit_error_msg));
            } else {
                // Reached only when all four fields are filled; for a phone such as "123", the
                // phone-specific toast shows and false is returned.
                if (TextUtils.isEmpty(phone) || !Pattern.compile(PHONE_REGEX).matcher(phone).matches()) {
                    ToastUtil.showAppShortToast(
                            BaseUtil2.getAppContext().getString(R.string.sign_lottery_submit_phone_error_msg));
                    isValid = false;
                } else {
                    Logger.printLog(true, TAG, "assembleData success");
                }
            }
            return isValid;
        }
    }
}
