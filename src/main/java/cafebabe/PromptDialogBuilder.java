package cafebabe;

import android.view.View;

import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;

/**
 * Prompt dialog settings with listener-style setters; shown like any DialogConfig
 * (DialogHelper2.showPromptDialog).
 */
public class PromptDialogBuilder extends DialogConfig {
    public PromptDialogBuilder(String title, String content) {
        super(title, content);
    }

    public PromptDialogBuilder(String title, PromptDialogFragment.PromptContent content) {
        super(title, content);
    }

    /**
     * Sets the confirm and cancel button listeners; either may be null.
     *
     * @param confirmListener called on the confirm button
     * @param cancelListener  called on the cancel button
     */
    public final void setListeners(final ConfirmListener confirmListener, final CancelListener cancelListener) {
        ConfirmCallback confirmCallback = confirmListener == null ? null : new ConfirmCallback() {
            @Override
            public void onConfirm() {
                confirmListener.onConfirm();
            }
        };
        ActionCallback actionCallback = cancelListener == null ? null : new ActionCallback() {
            @Override
            public void onAction() {
                cancelListener.onCancel();
            }
        };
        setCallbacks(confirmCallback, actionCallback);
    }

    public final void setConfirmListener(ConfirmListener confirmListener, CancelListener cancelListener) {
        setListeners(confirmListener, cancelListener);
    }

    public final void setConfirmAndCancelListener(ConfirmListener confirmListener, CancelListener cancelListener) {
        setListeners(confirmListener, cancelListener);
    }

    public final void setButtonListeners(ConfirmListener confirmListener, CancelListener cancelListener) {
        setListeners(confirmListener, cancelListener);
    }

    /**
     * Sets the listener told when the dialog content view is created.
     *
     * @param dialogListener gets the content view
     */
    public final void setDialogListener(final DialogListener dialogListener) {
        setDialogListener(dialogListener == null ? null
                : new com.huawei.smarthome.common.ui.dialog.PromptDialogFragment.ContentCreatedListener() {
                    @Override
                    public void onContentCreated(View view) {
                        dialogListener.onCreate(view);
                    }
                });
    }

    /**
     * Confirm button listener.
     */
    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * Cancel button listener.
     */
    public interface CancelListener {
        void onCancel();
    }

    /**
     * Told when the dialog content view is created.
     */
    public interface DialogListener {
        void onCreate(View view);
    }
}
