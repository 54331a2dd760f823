/*
 * Provides a dialog base whose show and dismiss log and drop window errors, plus an abstract
 * builder that assembles a shared title, content and two-button layout. A Builder subclass
 * supplies the dialog through createDialog and the body through initContentView. Chained setters
 * fill the builder's fields, and create reads them to inflate base_custom_dialog, wire the buttons
 * to OnButtonClickListener, cap the content height to the screen and apply window and cancel
 * settings. The created dialog and positive button are kept in builder fields.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.homecommon.R;

public abstract class BaseCustomDialog extends Dialog {
    private static final String TAG = BaseCustomDialog.class.getSimpleName();

    public BaseCustomDialog(@NonNull Context context) {
        super(context);
    }

    public BaseCustomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Only IllegalArgumentException and WindowManager.BadTokenException from the platform show are
     * caught; each is logged by name and dropped, so the caller continues and the dialog stays
     * unshown. dismiss below handles the same two exceptions the same way.
     */
    @Override
    public void show() {
        try {
            super.show();
        } catch (IllegalArgumentException ex) {
            Logger.printError(true, TAG, "IllegalArgumentException");
        } catch (WindowManager.BadTokenException ex) {
            Logger.printError(true, TAG, "BadTokenException");
        }
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (IllegalArgumentException ex) {
            Logger.printError(true, TAG, "IllegalArgumentException");
        } catch (WindowManager.BadTokenException ex) {
            Logger.printError(true, TAG, "BadTokenException");
        }
    }

    /**
     * Subclasses implement createDialog and initContentView and call the protected chained
     * setters. Each setter only stores a value and returns this; nothing is applied until create.
     */
    public abstract static class Builder {
        private String negativeText;
        protected OnButtonClickListener positiveListener;
        OnButtonClickListener negativeListener;
        private boolean mIsCancelable = true;
        protected String mTitle;
        /**
         * -1 marks titlePadding and the colour fields as unset; any other value replaces the
         * layout's default in create.
         */
        protected float titlePadding  = -1;
        /**
         * A positive value turns on the screen-height cap in create, which may lower this field in
         * place.
         */
        protected int mContentHeight = -1;
        private int mTitleColor = -1;
        private Context mContext;
        /**
         * Handed back unchanged as the third argument of both button callbacks, so one listener
         * can tell dialogs apart.
         */
        protected String dialogTag;
        private Typeface titleTypeface = null;
        private String positiveText;
        protected Button positiveButton;
        private int positiveTextColor = -1;
        /**
         * A non-zero value becomes the bottom margin of the content view, in pixels as given, but
         * only when that view carries FrameLayout params.
         */
        public int contentBottomMargin = 0;
        /**
         * When true, create looks up an edit field in the content and focuses it with the soft
         * keyboard requested.
         */
        public boolean needsInputFocus = false;
        private View mContentView;
        protected BaseCustomDialog dialog;
        private int negativeTextColor = -1;

        protected Builder(@NonNull Context context) {
            mContext = context;
        }

        protected Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        protected Builder setTitleResId(int id) {
            mTitle = mContext.getString(id);
            return this;
        }

        protected Builder setTitlePadding(float padding) {
            titlePadding = padding;
            return this;
        }

        protected Builder setPositiveButton(String text, OnButtonClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        protected Builder setPositiveButtonResId(int id, OnButtonClickListener listener) {
            positiveText = mContext.getString(id);
            positiveListener = listener;
            return this;
        }

        protected Builder setNegativeButton(String text, OnButtonClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        protected Builder setNegativeButtonResId(int id, OnButtonClickListener listener) {
            negativeText = mContext.getString(id);
            negativeListener = listener;
            return this;
        }

        protected Builder setPositiveTextColor(int color) {
            positiveTextColor = color;
            return this;
        }

        protected Builder setNegativeTextColor(int color) {
            negativeTextColor = color;
            return this;
        }

        protected Builder setCancelable(boolean isCancelable) {
            mIsCancelable = isCancelable;
            return this;
        }

        /**
         * createDialog runs first because the button lambdas and all window setup act on the
         * dialog field. initContentView is called on each create, so every call builds a fresh
         * body.
         */
        protected BaseCustomDialog create() {
            dialog = createDialog();
            View content = View.inflate(mContext, R.layout.base_custom_dialog, null);
            mContentView = initContentView();

            TextView tvTitle = content.findViewById(R.id.base_custom_dialog_title);
            // Compares the float with a tolerance against the -1 marker. For example,
            // setTitlePadding(12) makes the title fill the width and wrap its height, with 24 dp
            // side padding and 12 dp top and bottom padding, both converted to pixels.
            if (!(Math.abs(titlePadding - -1.0f) < 1e-6f)) {
                ViewGroup.LayoutParams p = tvTitle.getLayoutParams();
                p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                p.width = ViewGroup.LayoutParams.MATCH_PARENT;
                tvTitle.setLayoutParams(p);
                int padding = ScreenLayoutUtils.dipToPx(mContext, 24.0f);
                int padding2 = ScreenLayoutUtils.dipToPx(mContext, titlePadding);
                tvTitle.setPadding(padding, padding2, padding, padding2);
            }

            FrameLayout container = content.findViewById(R.id.base_custom_dialog_container);
            Button btnCancel = content.findViewById(R.id.base_custom_dialog_btn_cancel);

            positiveButton = content.findViewById(R.id.base_custom_dialog_btn_ok);
            View slipView = content.findViewById(R.id.base_custom_dialog_btn_slip_view);

            boolean okGone = false;
            boolean cancelGone = false;

            // An empty or null title hides the title view rather than leaving a blank band.
            if (!TextUtils.isEmpty(mTitle)) {
                tvTitle.setText(mTitle);

                if (mTitleColor != -1) {
                    tvTitle.setTextColor(mTitleColor);
                }

                if (titleTypeface != null) {
                    tvTitle.setTypeface(titleTypeface);
                }
            } else {
                tvTitle.setVisibility(View.GONE);
            }

            if (mContentView != null) {
                container.addView(mContentView);
                if (contentBottomMargin != 0) {
                    ViewGroup.LayoutParams vLayout = mContentView.getLayoutParams();
                    if (vLayout instanceof FrameLayout.LayoutParams) {
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) vLayout;
                        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin,
                            contentBottomMargin);
                        mContentView.setLayoutParams(layoutParams);
                    }
                }
            }

            // A button appears only when it has a listener; without one it is hidden, its flag is
            // set and its stored text and colour are ignored. Text and colour left unset keep the
            // layout's defaults.
            if (positiveListener != null) {
                positiveButton.setOnClickListener(v -> positiveListener.onButtonClick(dialog, positiveButton, dialogTag));

                if (!TextUtils.isEmpty(positiveText)) {
                    positiveButton.setText(positiveText);
                }

                if (positiveTextColor != -1) {
                    positiveButton.setTextColor(positiveTextColor);
                }
            } else {
                positiveButton.setVisibility(View.GONE);
                okGone = true;
            }

            if (negativeListener != null) {
                btnCancel.setOnClickListener(v -> negativeListener.onButtonClick(dialog, btnCancel, dialogTag));

                if (!TextUtils.isEmpty(negativeText)) {
                    btnCancel.setText(negativeText);
                }

                if (negativeTextColor != -1) {
                    btnCancel.setTextColor(negativeTextColor);
                }
            } else {
                btnCancel.setVisibility(View.GONE);
                cancelGone = true;
            }

            // The divider between the buttons is shown only when both buttons are visible.
            if (okGone || cancelGone) {
                slipView.setVisibility(View.GONE);
            }

            final Dialog dlg = dialog;
            final View contentView = mContentView;

            // The inflated layout becomes the dialog content at full width and wrapped height.
            // Outside touches are turned off here, but the cancel settings at the end replace
            // that.
            if (dlg != null) {
                dlg.addContentView(content, new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
                dlg.setContentView(content);
                dlg.setCanceledOnTouchOutside(false);

                Window window = dlg.getWindow();
                if (window != null) {
                    if (contentView != null) {
                        View windowView = window.getDecorView();
                        if (windowView != null) {
                            WindowManager wm = window.getWindowManager();
                            if (wm != null) {
                                Display display = wm.getDefaultDisplay();
                                if (display != null) {
                                    Point point = new Point();
                                    display.getSize(point);

                                    // Caps the content so that content plus the unconstrained
                                    // decor height stays within 4/5 of the display height.
                                    // Example: a 2000 px display gives 1600; mContentHeight 1500
                                    // with decor 300 totals 1800, so the content is set to 1300.
                                    // Within the limit, the content keeps its own layout height.
                                    if (this.mContentHeight > 0) {
                                        windowView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                                        int diff = windowView.getMeasuredHeight();
                                        if (this.mContentHeight + diff > point.y * 4 / 5) {
                                            this.mContentHeight = point.y * 4 / 5 - diff;
                                            ViewGroup.LayoutParams vLayout = contentView.getLayoutParams();
                                            if (vLayout instanceof FrameLayout.LayoutParams) {
                                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) vLayout;
                                                layoutParams.height = this.mContentHeight;
                                                contentView.setLayoutParams(layoutParams);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Window attributes are applied whenever a window exists, even without a
                    // content view.
                    ScreenLayoutUtils.setDialogAttributes(window, mContext);
                }
            }

            // These run last, so mIsCancelable, true by default, decides both back-key and
            // outside-touch cancelling.
            this.dialog.setCancelable(mIsCancelable);
            this.dialog.setCanceledOnTouchOutside(mIsCancelable);

            // The table edit field is tried first and the other id only if it is absent. At most
            // one field gets focus, and nothing happens if neither exists.
            if (needsInputFocus) {
                EditText editText = content.findViewById(R.id.table_edit_custom_dialog_content_edit);

                if (editText != null) {
                    focusEditText(editText);
                } else {
                    editText = content.findViewById(R.id.edit_custom_dialog_content_edit);
                    if (editText != null) {
                        focusEditText(editText);
                    }
                }
            }

            return this.dialog;
        }

        /**
         * Makes the field focusable in both modes before requesting focus, then asks the dialog
         * window to show the soft keyboard whenever it gains focus.
         */
        private void focusEditText(EditText editText) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();

            Window window = this.dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }

        /**
         * Supplies the body placed in the dialog container. It may return null, in which case no
         * body, margin or height cap is applied.
         */
        protected abstract View initContentView();

        /**
         * Null until create has run, since the field is only assigned there.
         */
        protected final Button getPositiveButton() {
            return positiveButton;
        }

        protected abstract BaseCustomDialog createDialog();
    }

    /**
     * The third parameter receives the builder's dialogTag.
     */
    public interface OnButtonClickListener {
        void onButtonClick(Dialog dialog, View view, String positiveClick);
    }
}
