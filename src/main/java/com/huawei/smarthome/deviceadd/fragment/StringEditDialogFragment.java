/*
 * Shows a dialog for editing one text value, prefilled from initialText with the cursor at its
 * end. The OK button hands the current text to resultListener without dismissing, so dismissal is
 * left to the listener; with no listener, OK only dismisses. setWarningText shows an error and
 * turns the underline red. Typing, tapping the field or focusing it restores the focus colour and
 * a 0.5dp underline, and typing also brings back the naming prompt. initListener dereferences the
 * views built in initContentView, so it must run after the content view exists.
 */
package com.huawei.smarthome.deviceadd.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cafebabe.AppContextHolder;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.deviceadd.ui.R;

public class StringEditDialogFragment extends BaseDialogFragment {
    TextView warningText;

    EditText inputEditText;

    /**
     * Set this before the content view is built; it is read there for the text and cursor
     * position, so it must not be null.
     */
    public String initialText = "";

    View underLine;

    public ResultListener resultListener;

    /**
     * 构造StringEditDialogFragment对象
     *
     * @return StringEditDialogFragment对象
     */
    public static StringEditDialogFragment newInstance()
    {
        return new StringEditDialogFragment();
    }

    @Override
    public final View initContentView() {
        // When the fragment is not attached, no view is built and the view fields stay null.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return null;
        }
        View root = View.inflate(activity, R.layout.dialog_stringedit_view, null);
        warningText = root.findViewById(R.id.warning_text);
        inputEditText = root.findViewById(R.id.input_content);
        inputEditText.setText(initialText);
        underLine = root.findViewById(R.id.under_line);
        // An empty initial value starts with a red underline; a non-empty one starts with the
        // divider colour at full opacity.
        if (TextUtils.isEmpty(initialText)) {
            underLine.setBackgroundColor(Color.RED);
        } else {
            underLine.setBackgroundColor(
                ContextCompat.getColor(AppContextHolder.getAppContext(), R.color.emui_color_list_divider));
            underLine.setAlpha(1.0f);
        }
        inputEditText.setSelection(initialText.length());

        return root;
    }

    /**
     * Does nothing before the content view exists or once detached. The red underline set here
     * stays until the next text change, tap or focus gain.
     */
    public final void setWarningText(String message) {
        FragmentActivity activity = getActivity();
        if (warningText == null || activity == null) {
            return;
        }
        warningText.setText(message);
        warningText.setTextColor(ContextCompat.getColor(activity, R.color.scene_name_edit_warning_text));
        underLine.setBackgroundColor(Color.RED);
    }

    @Override
    public final void initListener() {
        // Dereferences okTextView, cancelTextView, getDialog() and the field, so it must run after the
        // dialog and content view exist.
        okTextView.setVisibility(View.VISIBLE);
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a listener set, the dialog stays open, so the listener can call
                // setWarningText or dismiss itself.
                if (resultListener != null && inputEditText != null) {
                    resultListener.onResult(inputEditText.getText().toString());
                } else {
                    dismiss();
                }
            }
        });
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Making the field focusable before requestFocus lets it take focus once the dialog shows;
        // the keyboard request is posted 200 ms later on the field.
        getDialog().setOnShowListener(new DialogInterface.OnShowListener() {

                    @Override
                    public void onShow(DialogInterface dialog) {
                        // add focus state valid
                        inputEditText.setFocusable(true);
                        inputEditText.setFocusableInTouchMode(true);
                        // get focus
                        inputEditText.requestFocus();
                        inputEditText.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                InputMethodManager inputManager = (InputMethodManager) inputEditText.getContext()
                                        .getSystemService("input_method");
                                if (inputManager != null) {
                                    inputManager.showSoftInput(inputEditText, 0);
                                }
                            }
                        }, 200L);
                    }
                });

        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 输入内容变化时，设置横线高度和颜色恢复默认
                underLine.setBackgroundColor(ContextCompat
                        .getColor(AppContextHolder.getAppContext(), R.color.edit_dialog_bottom_line_focus_color));
                // The height is only changed when the underline sits in a LinearLayout, since only
                // then are the params of that type.
                ViewGroup.LayoutParams layoutParams = underLine.getLayoutParams();
                if (layoutParams instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams lLayoutParams = (LinearLayout.LayoutParams) layoutParams;
                    lLayoutParams.height = ScreenLayoutUtils
                            .dipToPx(AppContextHolder.getAppContext(), 0.5f);
                    underLine.setLayoutParams(lLayoutParams);
                }

                // Replaces any warning set by setWarningText with the default prompt; the colour
                // is only updated while attached.
                warningText.setText(R.string.common_ui_naming_prompt);
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    warningText
                            .setTextColor(ContextCompat.getColor(activity, R.color.emui_selector_text_secondary));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Tapping reapplies the focus style even when the field already has focus, for example
        // after a warning turned the underline red.
        inputEditText.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view){
                        // 点击输入框时，设置横线高度和颜色
                        underLine.setBackgroundColor(ContextCompat.getColor(AppContextHolder.getAppContext(),
                                com.huawei.smarthome.homecommon.R.color.edit_dialog_bottom_line_focus_color));
                        ViewGroup.LayoutParams layoutParams = underLine.getLayoutParams();
                        if (layoutParams instanceof LinearLayout.LayoutParams) {
                            LinearLayout.LayoutParams lLayoutParams = (LinearLayout.LayoutParams) layoutParams;
                            lLayoutParams.height = ScreenLayoutUtils
                                    .dipToPx(AppContextHolder.getAppContext(), 0.5f);
                            underLine.setLayoutParams(lLayoutParams);
                        }
                    }
                });

        // 设置焦点监听器
        inputEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                    @Override
                    public void onFocusChange(View view, boolean hasFocus) {
                        // Losing focus leaves the underline unchanged.
                        if (hasFocus) {
                            // 输入框获取焦点，更改横线高度和颜色
                            underLine.setBackgroundColor(ContextCompat.getColor(AppContextHolder.getAppContext(),
                                    com.huawei.smarthome.homecommon.R.color.edit_dialog_bottom_line_focus_color));
                            ViewGroup.LayoutParams layoutParams = underLine.getLayoutParams();
                            if (layoutParams instanceof LinearLayout.LayoutParams) {
                                LinearLayout.LayoutParams lLayoutParams = (LinearLayout.LayoutParams) layoutParams;
                                lLayoutParams.height = ScreenLayoutUtils
                                        .dipToPx(AppContextHolder.getAppContext(), 0.5f);
                                underLine.setLayoutParams(lLayoutParams);
                            }
                        }
                    }
                });
    }

    /**
     * Receives the field's raw text, which may be empty.
     */
    public interface ResultListener {
        void onResult(String result);
    }
}
