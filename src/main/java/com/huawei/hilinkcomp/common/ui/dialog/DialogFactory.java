/*
 * Builds and shows a prompt dialog fragment from plain values gathered in a builder. An empty
 * title hides the title row, empty content or confirm text keeps the fragment's defaults, and a
 * zero color keeps the default confirm color. The fragment is shown through the activity's
 * platform fragment manager under the tag "ConfirmDialog". A null builder or a builder without an
 * activity makes the call do nothing.
 */
package com.huawei.hilinkcomp.common.ui.dialog;

import android.app.Activity;
import android.text.TextUtils;

/**
 * dialogFactory
 */
public class DialogFactory {
    private static final String TAG = "DialogFactory";

    private DialogFactory() {
    }

    /**
     * 显示统一的弹框
     *
     * @param builder  builder
     * @param listener listener
     */
    public static void showConfirmDialog(DialogBuilder builder, PromptDialogFragment.OnClickListener listener) {
        if (builder == null || builder.activity == null) {
            return;
        }
        String title = builder.title;
        String content = builder.content;

        PromptDialogFragment promptDialogFragment = PromptDialogFragment.newInstance();
        if (TextUtils.isEmpty(builder.title)) {
            promptDialogFragment.setTitleVisibility(false);
        } else {
            promptDialogFragment.setTitle(builder.title);
        }
        if (!TextUtils.isEmpty(builder.content)) {
            promptDialogFragment.setContentText(builder.content);
        }
        if (!TextUtils.isEmpty(builder.confirmText)) {
            promptDialogFragment.setConfirmBtnText(builder.confirmText);
        }
        // Zero (never set) keeps the default confirm color. Opaque colors are negative ints.
        if (builder.confirmColor != 0) {
            promptDialogFragment.setConfirmBtnTextColor(builder.confirmColor);
        }

        // The listener is only called from the confirm button, and the fragment dismisses itself
        // right after calling it.
        promptDialogFragment.setOnClickListener(listener);
        // Uses the framework FragmentManager from Activity, not the androidx one.
        promptDialogFragment.show(builder.activity.getFragmentManager(), "ConfirmDialog");
    }

    /**
     * DialogBuilder
     */
    public static class DialogBuilder {
        /**
         * Read directly by showConfirmDialog; only the activity is required, every other field may
         * stay unset.
         */
        private Activity activity;
        private String title;
        private String content;
        private String confirmText;
        private int confirmColor;

        public DialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public DialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public DialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public DialogBuilder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public DialogBuilder setConfirmColor(int confirmColor) {
            // Left at 0 when never called, which showConfirmDialog treats as no custom color.
            this.confirmColor = confirmColor;
            return this;
        }
    }
}
