/*
 * Shows a dialog with a text field, a clear icon and a warning line. It is configured through
 * public fields read when the content view is built: default text, hint, maximum length, allowed
 * characters, value type and numeric range. initContentView applies that setup and creates a
 * handler; once the dialog is shown, a delayed message to that handler focuses the field and opens
 * the soft keyboard. On confirm, the value type chooses a check: exact length for a hex colour, or
 * an inclusive range for RGB and colour temperature. Failing input shows warningMessage, which the
 * next edit hides, and passing input goes to resultListener.
 */
package com.huawei.smarthome.common.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.Logger;
import cafebabe.WeakRefHandler;

import com.huawei.smarthome.common.ui.R;

/**
 * the dialog with editText
 * when in edit setting
 *
 */
public class EditTextDialog extends BaseDialogFragment {

    /**
     * Log tag used when the range checks cannot parse the input as a number.
     */
    static final String TAG = EditTextDialog.class.getSimpleName();

    /**
     * text hint
     */
    public String hint;

    /**
     * warning message
     */
    public String warningMessage;

    /**
     * max length
     */
    public int maxLength = -1;

    /**
     * The result listener.
     */
    public ResultListener resultListener;

    /**
     * CancelListener
     */
    public CancelListener cancelListener;

    /**
     * the editText
     */
    EditText mEditText;

    /**
     * default content
     */
    public String defaultContent;

    /**
     * Created in initContentView and used by the show listener to post the delayed keyboard
     * request.
     */
    Handler mHandler;

    /**
     * TextView
     */
    private TextView mWarningTextView;
    /**
     * Line under the field, red while a warning is shown and divider-coloured otherwise.
     */
    private View underlineView;

    /**
     * is in warning state
     */
    boolean warningShown = false;

    /**
     * clear button
     */
    ImageView clearImageView;

    /**
     * value type
     */
    public String valueType;
    /**
     * Combined with non-empty text to decide whether the clear icon is visible.
     */
    private boolean clearVisible = true;

    /**
     * allowedChars
     */
    public String allowedChars;

    /**
     * rangeMax
     */
    public int rangeMax;

    /**
     * rangeMin
     */
    public int rangeMin;

    /**
     * new instance
     *
     * @return EditTextDialog
     */
    public static EditTextDialog newInstance() {
        // Nothing is passed in; callers set the public fields on the returned instance, because
        // initContentView reads them when the view is built.
        return new EditTextDialog();
    }

    @Override
    protected final void init() {
        clearContainerPadding();
    }

    @Override
    protected final View initContentView() {
        View view = View.inflate(getActivity(), R.layout.edit_text_dialog_content_view, null);
        if (view == null) {
            return view;
        }

        mEditText = view.findViewById(R.id.edit_text_dialog_edt);
        underlineView = view.findViewById(R.id.edit_text_dialog_underline);
        mWarningTextView = view.findViewById(R.id.edit_text_dialog_warning_text);
        clearImageView = view.findViewById(R.id.edit_text_dialog_clear_iv);

        if (!TextUtils.isEmpty(defaultContent)) {
            mEditText.setText(defaultContent);
        }
        // -1 means no limit. Any other value installs a length filter, so with maxLength 6, typing
        // or pasting stops at six characters; setFilters replaces any filters already on the
        // field.
        if (maxLength != -1) {
            mEditText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
        }
        if (!TextUtils.isEmpty(allowedChars)) {
            // DigitsKeyListener accepts only characters contained in allowedChars; for example
            // "0123456789" would allow digits only.
            mEditText.setKeyListener(DigitsKeyListener.getInstance(allowedChars));
        }
        if (!TextUtils.isEmpty(hint)) {
            SpannableString spannableString = new SpannableString(hint);
            // The span covers the whole hint, so the hint is drawn at 12 density-independent
            // pixels whatever the field's text size.
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(12, true);
            spannableString.setSpan(ass, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mEditText.setHint(new SpannedString(spannableString));
        }
        // Sets the clear icon's first visibility from the default text.
        updateClearButton();

        mHandler = new ShowKeyboardHandler(this);
        return view;
    }

    final void updateClearButton() {
        // Visible only when the field holds at least one character and clearVisible is set; empty
        // or null text hides it.
        clearImageView.setVisibility(
                mEditText.getText() != null && !TextUtils.isEmpty(mEditText.getText().toString()) && clearVisible ?
                        View.VISIBLE : View.GONE);
    }

    final void showWarning() {
        // With no warning text there is nothing to display, so the warning state is cleared
        // instead.
        if (!TextUtils.isEmpty(warningMessage)) {
            mWarningTextView.setText(warningMessage);
            mWarningTextView.setVisibility(View.VISIBLE);
            if (getActivity() != null && underlineView != null) {
                underlineView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.emui_dialog_red_text));
            }
            // This flag lets the text watcher hide the warning on the next edit.
            warningShown = true;
        } else {
            hideWarning();
        }
    }

    final void hideWarning() {
        mWarningTextView.setVisibility(View.GONE);
        warningShown = false;
        if (getActivity() != null && underlineView != null) {
            underlineView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.emui_color_list_divider));
        }
    }

    final static class ShowKeyboardHandler extends WeakRefHandler {
        ShowKeyboardHandler(EditTextDialog ref) {
            super(ref);
        }

        @Override
        public void handleMessage(Object object, Message message) {
            EditTextDialog ref = (EditTextDialog) object;
            if (ref == null || message == null) {
                return;
            }

            // Only message 1, posted by the show listener, is handled; other codes are ignored.
            if (message.what == 1) {
                // Focus is forced and the cursor moved to the end, so the keyboard opens on the
                // field ready to add to existing text.
                ref.mEditText.setFocusable(true);
                ref.mEditText.setFocusableInTouchMode(true);
                ref.mEditText.requestFocus();
                if (ref.mEditText.getText() != null) {
                    ref.mEditText.setSelection(ref.mEditText.getText().length());
                }
                InputMethodManager inputManager =
                        (InputMethodManager) ref.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(ref.mEditText, 0);
            }
        }
    }

    @Override
    protected final void initListener() {
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // update warning state
                if (warningShown) {
                    // Hiding only while warningShown is set avoids resetting the underline colour
                    // on every keystroke.
                    hideWarning();
                }

                // update clear button state
                updateClearButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelListener != null) {
                    cancelListener.onCancelClick();
                }
                dismiss();
            }
        });
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For a hex colour only the length is checked, and it must be exactly six: "FF00"
                // shows the warning, "FF0000" is passed on.
                if (TextUtils.equals(valueType, "hex_color_value")) {
                    // when color hex, check the length
                    if (mEditText.getText() != null) {
                        if (mEditText.getText().toString().length() != 6) {
                            if (!TextUtils.isEmpty(warningMessage)) {
                                showWarning();
                            } else {
                                hideWarning();
                            }
                        } else {
                            String hexResult = mEditText.getText().toString();
                            // Delivery and dismissal go together in the typed branches, so with no
                            // resultListener, valid input leaves the dialog open.
                            if (resultListener != null) {
                                resultListener.onResult(hexResult);
                                dismiss();
                            }
                        }
                    }
                    // Each typed branch returns here, so the generic callback below never runs for
                    // it.
                    return;
                }

                if (TextUtils.equals(valueType, "color_rgb_value")) {
                    // when color rgb, check the value range
                    if (mEditText.getText() != null) {
                        String rgbResult = mEditText.getText().toString();
                        try {
                            // Bounds are inclusive: with rangeMin 0 and rangeMax 255, "255" passes
                            // and "256" shows the warning. Empty or non-numeric text such as "12a"
                            // throws and also shows the warning.
                            int rgbResultInt = Integer.parseInt(rgbResult);
                            if (rgbResultInt >= rangeMin && rgbResultInt <= rangeMax) {
                                if (resultListener != null) {
                                    resultListener.onResult(rgbResult);
                                    dismiss();
                                }
                            } else {
                                showWarning();
                            }
                        } catch (NumberFormatException err) {
                            Logger.printError(true, TAG, "handleRgbColorResult, number format exception");
                            showWarning();
                        }
                    }
                    return;
                }

                if (TextUtils.equals(valueType, "color_temperature_value")) {
                    // when color temperature, check the value range
                    if (mEditText.getText() != null) {
                        String temperatureResult = mEditText.getText().toString();
                        try {
                            // Same inclusive check as the RGB branch using the same rangeMin and
                            // rangeMax, so these must hold the temperature bounds when this type
                            // is used.
                            int colorTemperatureInt = Integer.parseInt(temperatureResult);
                            if (colorTemperatureInt >= rangeMin && colorTemperatureInt <= rangeMax) {
                                if (resultListener != null) {
                                    resultListener.onResult(temperatureResult);
                                    dismiss();
                                }
                            } else {
                                showWarning();
                            }
                        } catch (NumberFormatException err) {
                            Logger.printError(true, TAG, "handleColorTemperatureResult, number format exception");
                            showWarning();
                        }
                    }
                    return;
                }

                // callback
                if (resultListener != null && mEditText.getText() != null) {
                    // Any other value type, including null, passes the raw untrimmed text without
                    // checks, and the dialog is dismissed even when no listener is set.
                    resultListener.onResult(mEditText.getText().toString());
                }
                dismiss();
            }
        });
        okTextView.setVisibility(View.VISIBLE);

        // Posting message 1 with a 100 ms delay leaves focus and the keyboard to
        // ShowKeyboardHandler after the dialog appears.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // pull up keyboard after showing the dialog
                mHandler.sendMessageDelayed(mHandler.obtainMessage(1), 100L);
            }
        });

        clearImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing also runs the text watcher, which hides any warning; the icon is hidden
                // here directly as well.
                mEditText.setText("");
                clearImageView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * on result listener
     *
     */
    public interface ResultListener {
        /**
         * on result
         *
         * @param value the entered text
         */
        void onResult(String value);
    }

    /**
     * on cancel listener
     *
     */
    public interface CancelListener {
        /**
         * on cancel click
         */
        void onCancelClick();
    }
}
