/*
 * Shows a dialog with a text field, a clear icon and an image view toggled like a checkbox.
 * newInstance stores the starting text, checkbox label and checked state in the fragment
 * arguments, and onCreate reads them back. initContentView finds the views and applies those
 * values, and initListener wires the buttons and a text watcher to the views found there. The
 * watcher limits input to 190 characters and checks it against a set of allowed characters,
 * switching the underline colour, the message under the field and whether confirm is enabled.
 * Confirming passes the trimmed text and the checkbox state to confirmListener.
 */
package com.huawei.smarthome.common.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.smarthome.common.ui.R;

import java.util.regex.Pattern;

/**
 * 自定义dialog，包括EditText,checkBox
 */
public class EditTextCheckBoxDialog extends BaseDialogFragment {
    /**
     * EditText
     */
    EditText mEditText;

    /**
     * EditText content
     */
    private String defaultContent;

    /**
     * checkBox text
     */
    private String checkBoxText;

    /**
     * checkBox select
     */
    private boolean checkBoxChecked;

    /**
     * checkBoxTextView
     */
    private TextView checkBoxTextView;

    /**
     * ImageView
     */
    private ImageView checkBoxView;

    /**
     * ConfirmListener
     */
    public ConfirmListener confirmListener;

    /**
     * ButtonClickListener
     */
    public ButtonClickListener buttonListener;
    /**
     * Empties the text field when tapped; its handler is set in initListener.
     */
    private ImageView clearButton;

    /**
     * EditText warning prompt info lowercase edit box displays a warning prompt.
     */
    public String invalidMessage;

    /**
     * EditText default prompt info . after editing the text, it turns back to the default prompt info
     */
    public String validMessage;

    /**
     * TextView
     */
    TextView warningTextView;
    /**
     * Line under the text field whose colour the text watcher switches between the active and
     * warning colours.
     */
    View underlineView;

    /**
     * newInstance
     *
     * @param defaultContent    String defaultContent
     * @param checkBoxChecked   boolean isChecked
     * @param tvCheckBoxContent String checkBoxContent
     * @return EditTextCheckBoxDialog
     */
    public static EditTextCheckBoxDialog newInstance(String defaultContent, boolean checkBoxChecked,
            String tvCheckBoxContent) {
        // These keys must match the ones read in onCreate; fragment arguments are kept with the
        // fragment, so the values survive re-creation.
        Bundle args = new Bundle();
        args.putString("defaultContent", defaultContent);
        args.putString("checkBoxText", tvCheckBoxContent);
        args.putBoolean("isCheck", checkBoxChecked);
        EditTextCheckBoxDialog fragment = new EditTextCheckBoxDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: no text, no label and unchecked.
        if (getArguments() != null) {
            defaultContent = getArguments().getString("defaultContent");
            checkBoxChecked = getArguments().getBoolean("isCheck");
            checkBoxText = getArguments().getString("checkBoxText");
        }
    }

    @Override
    protected final View initContentView() {
        View rootView = View.inflate(getActivity(), R.layout.layout_edittext_checkbox, null);
        // If inflation gives null, it is returned before any view field is assigned.
        if (rootView == null) {
            return rootView;
        }
        mEditText = rootView.findViewById(R.id.layout_edittext_checkbox_dialog_edit);
        clearButton = rootView.findViewById(R.id.table_edit_custom_dialog_content_clear);
        underlineView = rootView.findViewById(R.id.text_underline);
        warningTextView = rootView.findViewById(R.id.warning_text);

        // Placing the selection at the text length puts the cursor after the prefilled text, for
        // example after the fourth character for "Home".
        if (!TextUtils.isEmpty(defaultContent)) {
            mEditText.setText(defaultContent);
            mEditText.setSelection(defaultContent.length());
        }
        checkBoxTextView = rootView.findViewById(R.id.layout_edittext_checkbox_dialog_select_tv);
        if (!TextUtils.isEmpty(checkBoxText)) {
            checkBoxTextView.setText(checkBoxText);
        }
        checkBoxView = rootView.findViewById(R.id.layout_edittext_checkbox_dialog_select_iv);
        // The image view's selected state shows the checkbox state, and checkBoxChecked is kept in
        // step with it so the confirm handler can read the field.
        checkBoxView.setSelected(checkBoxChecked);
        checkBoxView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == null) {
                    return;
                }
                // The new state is the inverse of the current selected state, so each tap flips
                // it.
                checkBoxChecked = !view.isSelected();
                checkBoxView.setSelected(checkBoxChecked);
            }
        });
        setCancelable(true);
        return rootView;
    }

    @Override
    protected final void initListener() {
        // Cancel notifies buttonListener if one is set, then closes the dialog in every case.
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (buttonListener != null) {
                    buttonListener.onButtonClick(view);
                }
                dismiss();
            }
        });
        okTextView.setVisibility(View.VISIBLE);
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 确认回调
                if (confirmListener != null && mEditText != null && mEditText.getText() != null) {
                    // Whitespace at both ends is removed before the text is passed on, so "
                    // Kitchen " arrives as "Kitchen".
                    String text = mEditText.getText().toString().trim();
                    confirmListener.onConfirm(view, text, checkBoxChecked);
                    // Empty text still reaches the listener above, but returning here skips
                    // dismiss and leaves the dialog open; when no listener is set, the dialog
                    // closes whatever the content.
                    if (TextUtils.isEmpty(text)) {
                        return;
                    }
                }
                dismiss();
            }
        });
        // Setting empty text runs the watcher below, which treats empty input as valid and enables
        // confirm again.
        clearButton.setOnClickListener(view -> mEditText.setText(""));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence == null) {
                    return;
                }
                // 限制输入字符
                if (charSequence.length() > 190) {
                    // Calling setText inside the watcher fires onTextChanged again with the
                    // 190-character text, and that call does the validation, so returning here
                    // avoids checking the over-long text. Pasting 200 characters keeps the first
                    // 190 and puts the cursor at the end.
                    mEditText.setText(charSequence.toString().substring(0, 190));
                    mEditText.setSelection(190);
                    return;
                }
                String input = charSequence.toString();
                boolean isValid = true;
                // Without an attached context no colours can be resolved, so the whole visual
                // update is skipped.
                Context context = getContext();
                if (context != null) {
                    // Empty input counts as valid. Otherwise every character must be a letter,
                    // combining mark, digit, ordinary or non-breaking space, one of the listed
                    // punctuation or symbol characters, or fall in the listed code points. A
                    // single other character, such as '#' in "Room#1", makes the whole input
                    // invalid.
                    if (!TextUtils.isEmpty(input) && !Pattern.matches("[\\p{L}\\p{M}\u0f0b\u0f0d0-9\\u00A0\\u0020"
                            + ".:\\-!，。！“”％℃,()·（）&_+°\\u2160-\\u216b]+", input)) {
                        isValid = false;
                    }
                    if (isValid) {
                        underlineView.setBackgroundColor(ContextCompat.getColor(context,
                                R.color.color_line_activate));
                        warningTextView.setText(validMessage);
                        warningTextView.setTextColor(ContextCompat.getColor(context,
                                R.color.emui_selector_text_secondary));
                        okTextView.setEnabled(true);
                    } else {
                        // Invalid input shows invalidMessage in warning colours and disables
                        // confirm until the text matches again.
                        underlineView.setBackgroundColor(ContextCompat.getColor(context,
                                R.color.scene_name_edit_warning_line));
                        warningTextView.setText(invalidMessage);
                        warningTextView.setTextColor(ContextCompat.getColor(context,
                                R.color.scene_name_edit_warning_text));
                        okTextView.setEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * checkbox interface
     *
     */
    public interface ConfirmListener {
        /**
         * onConfirm
         *
         * @param view      View
         * @param content   String
         * @param isChecked boolean
         */
        void onConfirm(View view, String content, boolean isChecked);
    }

    /**
     * CancelListener
     *
     */
    public interface ButtonClickListener {
        /**
         * on cancel click
         *
         * @param view View
         */
        void onButtonClick(View view);
    }
}
