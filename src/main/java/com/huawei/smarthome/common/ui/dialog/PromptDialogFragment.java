/*
 * Builds a prompt dialog from a DialogConfig, with a title, up to five lines of text or a custom
 * view, and OK and cancel buttons. The private constructor copies the config into the title,
 * button labels and colours, cancel-button visibility and content listener, and stores only the
 * auto-dismiss flag in the arguments. onCreateView then weights the two buttons and adjusts the
 * divider, and initContentView fills the text lines from a PromptContent. initListener makes each
 * button dismiss the dialog and run the matching config callback. Without a config, as after the
 * public constructor, no config values are applied and no callbacks run.
 */
package com.huawei.smarthome.common.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.DialogConfig;
import cafebabe.LanguageUtils;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.common.ui.R;

public class PromptDialogFragment extends BaseDialogFragment {
    /**
     * Checked by both buttons: while non-null, a tap only dismisses and the config callbacks are
     * skipped.
     */
    private PromptActionListener promptListener;
    /**
     * Text to show, set in initContentView; stays null when there is no config.
     */
    private PromptContent content = null;
    /**
     * Held only in this field, not in the arguments; the public no-argument constructor leaves it
     * null.
     */
    private DialogConfig dialogConfig;
    /**
     * Given the built text layout once its views are filled; while set, it also turns off the
     * one-line centering in initContentView.
     */
    private ContentCreatedListener contentListener;

    /**
     * 确定按钮文字较长时去掉分割线的左右边距
     */
    public boolean dividerAdjustEnabled = false;

    public PromptDialogFragment() {
    }

    /**
     * With a null config nothing is set, not even the arguments.
     */
    private PromptDialogFragment(DialogConfig config) {
        if (config == null) {
            return;
        }
        dialogConfig = config;
        Bundle bundle = new Bundle();
        // This is the only config value kept in the arguments; onCreateView reads it back to turn
        // cancelation on.
        bundle.putBoolean("cancelable", dialogConfig.mAutoDismiss);
        setArguments(bundle);
        if (this.dialogConfig != null) {
            // A null or empty title hides the title area.
            if (TextUtils.isEmpty(dialogConfig.mTitle)) {
                setTitleVisibility(false);
            } else {
                mTitleText = dialogConfig.mTitle;
                setTitleVisibility(true);
            }
        }
        if (this.dialogConfig != null) {
            // A confirm label or colour set through setPositiveText / setButtonTextColor wins over
            // the subtitle and width fields that older callers use for them.
            okText = TextUtils.isEmpty(dialogConfig.mPositiveText) ? dialogConfig.mSubtitle : dialogConfig.mPositiveText;
            setOkTextColor(dialogConfig.mButtonTextColor != 0 ? dialogConfig.mButtonTextColor : dialogConfig.mWidth);
            // The cancel label and colour come from mButtonText and mHeight, and are set only when
            // the cancel button is shown.
            if (dialogConfig.mShowCancelButton) {
                setShowCancelButton(true);
                cancelText = dialogConfig.mButtonText;
                setCancelBtnTextColor(dialogConfig.mHeight);
            } else {
                setShowCancelButton(false);
            }
        }
        // The content listener is kept only when the config supplies one.
        if (this.dialogConfig != null && dialogConfig.mDialogListener != null) {
            ContentCreatedListener listener = dialogConfig.mDialogListener;
            if (listener != null) {
                contentListener = listener;
            }
        }
    }

    public static PromptDialogFragment newInstance(DialogConfig config) {
        return new PromptDialogFragment(config);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base view is adjusted in place: both buttons get width 0 and a 36 dp height, so
        // their weights alone decide how they share the width.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            String sysLanguage = LanguageUtils.getSystemLanguage();
            TextView okTextView = view.findViewById(R.id.ok_text);
            TextView cancelTextView = view.findViewById(R.id.cancel_text);
            // When the system language matches mLanguage, mTitleSize and mMessageSize serve as the
            // OK and cancel weights, so 0.7 and 0.3 give a 7 to 3 split; otherwise each button
            // gets 0.5.
            if (dialogConfig != null && TextUtils.equals(sysLanguage, dialogConfig.mLanguage)) {
                okTextView.setLayoutParams(new LinearLayout.LayoutParams(0,
                        ScreenLayoutUtils.dipToPxAppContext(36.0f),
                        dialogConfig.mTitleSize));
                cancelTextView.setLayoutParams(new LinearLayout.LayoutParams(0,
                        ScreenLayoutUtils.dipToPxAppContext(36.0f),
                        dialogConfig.mMessageSize));
            } else {
                okTextView.setLayoutParams(new LinearLayout.LayoutParams(0,
                        ScreenLayoutUtils.dipToPxAppContext(36.0f),
                        0.5f));
                cancelTextView.setLayoutParams(new LinearLayout.LayoutParams(0,
                        ScreenLayoutUtils.dipToPxAppContext(36.0f),
                        0.5f));
            }
            // With the flag on, a 7-character OK label such as "Confirm" clears the divider
            // margins, while "OK" keeps them; this applies only when the divider has LinearLayout
            // params.
            if (dividerAdjustEnabled && okTextView.getText() != null && okTextView.getText().length() >= 4) {
                View divider = view.findViewById(R.id.divider);
                ViewGroup.LayoutParams layoutParams = divider.getLayoutParams();
                if (layoutParams instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layoutParams;
                    linearLayoutParams.setMarginEnd(0);
                    linearLayoutParams.setMarginStart(0);
                    divider.setLayoutParams(linearLayoutParams);
                }
            }
        }
        // This only ever turns cancelation on; when the flag is false or absent nothing is called,
        // so whatever was set earlier holds.
        if (getArguments() != null && getArguments().getBoolean("cancelable", false)) {
            setCancelable(true);
        }
        return view;
    }

    @Override
    protected final void init() {
        clearContainerPadding();
    }

    @Override
    protected final View initContentView() {
        // A custom view wins over all text: it is returned as is, and contentListener is never
        // called for it.
        if (dialogConfig != null) {
            if (dialogConfig.mCustomView != null) {
                return dialogConfig.mCustomView;
            }
            // mPromptListener supplies the whole PromptContent; otherwise mMessage becomes the
            // primary text alone and the secondary lines stay empty.
            if (dialogConfig.mPromptListener != null) {
                content = dialogConfig.mPromptListener;
            } else {
                String message = dialogConfig.mMessage;
                content = new PromptContent();
                content.primaryText = message;
            }
        }
        View contentView = View.inflate(getActivity(), R.layout.dialog_text_view, null);
        if (contentView == null) {
            return contentView;
        }
        View fillView = contentView.findViewById(R.id.fill_view);
        // The fill view shows only when the title is hidden.
        if (mIsShowTitle) {
            fillView.setVisibility(View.GONE);
        } else {
            fillView.setVisibility(View.VISIBLE);
        }

        final PromptContent dataContent = content;
        final TextView primaryTextView = contentView.findViewById(R.id.dialog_content_tv_primary);
        TextView secondTextView1 = contentView.findViewById(R.id.dialog_content_tv_second_1);
        TextView secondTextView2 = contentView.findViewById(R.id.dialog_content_tv_second_2);
        TextView secondTextView3 = contentView.findViewById(R.id.dialog_content_tv_second_3);
        TextView secondTextView4 = contentView.findViewById(R.id.dialog_content_tv_second_4);
        // Each text view shows its text when that text is non-empty and is hidden otherwise; a
        // primary text of "Delete?" with every secondary text empty shows a single line.
        if (dataContent != null) {
            String strPri = dataContent.primaryText;
            if (primaryTextView != null) {
                if (TextUtils.isEmpty(strPri)) {
                    primaryTextView.setVisibility(View.GONE);
                } else {
                    primaryTextView.setText(strPri);
                    primaryTextView.setVisibility(View.VISIBLE);
                }
            }
            String strSec1 = dataContent.secondText1;
            if (secondTextView1 != null) {
                if (TextUtils.isEmpty(strSec1)) {
                    secondTextView1.setVisibility(View.GONE);
                } else {
                    secondTextView1.setText(strSec1);
                    secondTextView1.setVisibility(View.VISIBLE);
                }
            }
            String strSec2 = dataContent.secondText2;
            if (secondTextView2 != null) {
                if (TextUtils.isEmpty(strSec2)) {
                    secondTextView2.setVisibility(View.GONE);
                } else {
                    secondTextView2.setText(strSec2);
                    secondTextView2.setVisibility(View.VISIBLE);
                }
            }
            String strSec3 = dataContent.secondText3;
            if (secondTextView3 != null) {
                if (TextUtils.isEmpty(strSec3)) {
                    secondTextView3.setVisibility(View.GONE);
                } else {
                    secondTextView3.setText(strSec3);
                    secondTextView3.setVisibility(View.VISIBLE);
                }
            }
            String strSec4 = dataContent.secondText4;
            if (secondTextView4 != null) {
                if (TextUtils.isEmpty(strSec4)) {
                    secondTextView4.setVisibility(View.GONE);
                } else {
                    secondTextView4.setText(strSec4);
                    secondTextView4.setVisibility(View.VISIBLE);
                }
            }
            // Example: a primary text alone, with no title and no contentListener, qualifies for
            // centering; any secondary line, a title or a listener keeps the layout's own gravity.
            boolean secondTextAllEmpty = false;
            if (TextUtils.isEmpty(dataContent.secondText1) && TextUtils.isEmpty(dataContent.secondText2)
                    && TextUtils.isEmpty(dataContent.secondText3) && TextUtils.isEmpty(dataContent.secondText4)) {
                secondTextAllEmpty = true;
            }

            if (!mIsShowTitle && secondTextAllEmpty && contentListener == null
                    && primaryTextView.getViewTreeObserver() != null) {
                // Runs before every draw, so a one-line text is centered once it has been laid
                // out; returning true lets the draw go ahead. The listener stays registered and
                // never resets the gravity if the text later wraps.
                primaryTextView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        if (primaryTextView.getLineCount() == 1) {
                            primaryTextView.setGravity(Gravity.CENTER);
                        }
                        return true;
                    }
                });
            }
        } else {
            // With no content, every text view found takes the same empty-text path and is hidden.
            if (primaryTextView != null) {
                if (TextUtils.isEmpty("")) {
                    primaryTextView.setVisibility(View.GONE);
                } else {
                    primaryTextView.setText("");
                    primaryTextView.setVisibility(View.VISIBLE);
                }
            }
            if (secondTextView1 != null) {
                if (TextUtils.isEmpty("")) {
                    secondTextView1.setVisibility(View.GONE);
                } else {
                    secondTextView1.setText("");
                    secondTextView1.setVisibility(View.VISIBLE);
                }
            }
            if (secondTextView2 != null) {
                if (TextUtils.isEmpty("")) {
                    secondTextView2.setVisibility(View.GONE);
                } else {
                    secondTextView2.setText("");
                    secondTextView2.setVisibility(View.VISIBLE);
                }
            }
            if (secondTextView3 != null) {
                if (TextUtils.isEmpty("")) {
                    secondTextView3.setVisibility(View.GONE);
                } else {
                    secondTextView3.setText("");
                    secondTextView3.setVisibility(View.VISIBLE);
                }
            }
            if (secondTextView4 != null) {
                if (TextUtils.isEmpty("")) {
                    secondTextView4.setVisibility(View.GONE);
                } else {
                    secondTextView4.setText("");
                    secondTextView4.setVisibility(View.VISIBLE);
                }
            }
        }

        // Called last, so the listener sees the text already filled in and may change it.
        if (contentListener != null) {
            contentListener.onContentCreated(contentView);
        }
        return contentView;
    }

    @Override
    protected final void initListener() {
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses even after state has been saved, then runs mActionCallback unless
                // promptListener is set.
                dismissAllowingStateLoss();
                if (promptListener != null) {
                    return;
                }
                if (dialogConfig != null && dialogConfig.mActionCallback != null) {
                    dialogConfig.mActionCallback.onAction();
                }
            }
        });
        // The OK button is always made visible here, unlike the list dialog, which hides it for a
        // single button.
        okTextView.setVisibility(View.VISIBLE);
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                if (promptListener != null) {
                    return;
                }
                // OK runs mConfirmCallback under the same promptListener rule as cancel.
                if (dialogConfig != null && dialogConfig.mConfirmCallback != null) {
                    dialogConfig.mConfirmCallback.onConfirm();
                }
            }
        });
    }

    /**
     * primaryText defaults to null and the others to an empty string; both count as empty, so
     * unset lines stay hidden.
     */
    public static final class PromptContent {
        /**
         * primaryText展示
         */
        public String primaryText = null;
        /**
         * secondText1展示
         */
        public String secondText1 = "";
        /**
         * secondText2展示
         */
        public String secondText2 = "";
        /**
         * secondText3展示
         */
        public String secondText3 = "";
        /**
         * secondText4展示
         */
        public String secondText4 = "";
    }

    /**
     * Has no members; the buttons only check whether promptListener is null.
     */
    public static final class PromptActionListener {
    }

    /**
     * View创建完成后的回调
     */
    public static class ContentCreatedListener {
        /**
         * view创建后的回调
         *
         * @param view 回调view
         */
        public void onContentCreated(View view) {
        }
    }
}
