/*
 * Builds and shows the two message-center confirmation dialogs through a lazily created singleton:
 * one for marking all messages read and one for deleting all. Each method configures a
 * CustomDialog.Builder, wires its two buttons to the given DialogListener, shows the dialog and
 * returns it so the caller can hold or dismiss it. Each button first calls the listener's
 * onConfirm or onCancel and then dismisses the dialog.
 */
package cafebabe;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.operation.R;

public class MessageCenterDialogs {
    private static final Object LOCK = new Object();
    private static final String TAG = MessageCenterDialogs.class.getSimpleName();
    private static volatile MessageCenterDialogs sInstance;

    private MessageCenterDialogs() {
    }

    /**
     * Double-checked locking. The volatile field lets later callers skip the lock, and the second
     * null check under LOCK stops two threads that both saw null from creating two instances.
     */
    public static MessageCenterDialogs getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new MessageCenterDialogs();
                }
            }
        }
        return sInstance;
    }

    /**
     * dialogCallback is used only inside the click handlers and is not checked here, so it must be
     * non-null by the time a button is pressed.
     */
    public final CustomDialog showReadAllDialog(Context context, final DialogListener dialogCallback) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.mMessage = AppContextHolder.getString(R.string.message_center_read_all_notice);
        builder.mIsCancelable = true;
        CustomDialog.Builder builderPositive = builder.setPositiveButton(R.string.IDS_common_ok, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // Dismissal happens only after the callback returns, so if onConfirm throws, the
                // dialog stays open.
                dialogCallback.onConfirm();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        // Both button texts are blue in this dialog. The delete dialog instead marks its positive
        // button red and keeps only the cancel text blue.
        builderPositive.positiveTextColor = R.color.dialog_blue_text;
        builderPositive.negativeTextColor = R.color.dialog_blue_text;
        CustomDialog.Builder builderDialogListener = builderPositive.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                dialogCallback.onCancel();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        // Every call builds and shows a new dialog, so two calls in a row stack two dialogs. A
        // caller that wants only one should keep and check the returned instance.
        builderDialogListener.mGravity = 1;
        builderDialogListener.mStyle = CustomDialog.Style.NORMAL_NEW_NO_TITLE;
        CustomDialog customDialogCreate = TextUtils.equals("", "choose") ? builderDialogListener.createItemChooser() : builderDialogListener.create();
        if (!customDialogCreate.isShowing()) {
            customDialogCreate.show();
        }
        return customDialogCreate;
    }

    /**
     * Same flow as showReadAllDialog, but the positive button is labelled with the clear-all
     * string and colored red. Cancelability is set after the positive button rather than before
     * it.
     */
    public final CustomDialog showDeleteAllDialog(Context context, final DialogListener dialogCallback) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.mMessage = AppContextHolder.getString(R.string.message_center_delete_all_notice);
        CustomDialog.Builder builderPositive = builder.setPositiveButton(R.string.message_center_clear_all_data, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                dialogCallback.onConfirm();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        builderPositive.mIsCancelable = true;
        builderPositive.mGravity = 1;
        builderPositive.mPositiveButtonColor = R.color.dialog_red_text;
        CustomDialog.Builder builderSetNegativeButton = builderPositive.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // The cancel path mirrors the confirm path: the listener runs first and dismissal
                // follows only if it returns normally.
                dialogCallback.onCancel();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        builderSetNegativeButton.mStyle = CustomDialog.Style.NORMAL_NEW_NO_TITLE;
        builderSetNegativeButton.negativeTextColor = R.color.dialog_blue_text;
        CustomDialog customDialogCreate = TextUtils.equals("", "choose") ? builderSetNegativeButton.createItemChooser() : builderSetNegativeButton.create();
        if (!customDialogCreate.isShowing()) {
            customDialogCreate.show();
        }
        return customDialogCreate;
    }
}
