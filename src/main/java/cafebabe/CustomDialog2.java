/*
 * A modal message dialog with up to two buttons, normally built by the nested Builder, which
 * copies its public fields into a new dialog using the CustomDialog style. The fields are read
 * only when onCreate runs, so they must be set before the dialog is first shown. A zero text
 * resource hides its button and the divider between the buttons. show adjusts the window through
 * DeviceLayoutUtil after the base show.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.huawei.iotplatform.appcommon.securitycontrol.R;

/**
 * CustomDialog.
 */
public final class CustomDialog2 extends Dialog {
    /**
     * message
     */
    String message;

    /**
     * okTextRes
     */
    int okTextRes;

    /**
     * cancelTextRes
     */
    int cancelTextRes;

    /**
     * confirmListener
     */
    DialogInterface.OnClickListener confirmListener;

    /**
     * cancelListener
     */
    DialogInterface.OnClickListener cancelListener;

    /**
     * context
     */
    private Context context;

    /**
     * The context is kept so show can pass it to DeviceLayoutUtil; used directly, this constructor
     * leaves the message and both buttons unset, which hides both buttons.
     */
    public CustomDialog2(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.security_custom_dialog);
        // Touching outside does not dismiss the dialog, so only the buttons or a back press can
        // close it.
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.custom_message)).setText(message);
        View slipLine = findViewById(R.id.dialog_btn_slip_view);
        TextView cancelButton = findViewById(R.id.dialog_btn_cancel);
        // Zero means no button, since it is never a valid resource id. Hiding either button also
        // hides the divider: okTextRes set with cancelTextRes 0 gives a single OK button and no
        // line.
        if (cancelTextRes == 0) {
            cancelButton.setVisibility(View.GONE);
            slipLine.setVisibility(View.GONE);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText(cancelTextRes);
            // Cancel and OK use different listener classes, each built around this dialog.
            cancelButton.setOnClickListener(new DialogClickListener(this));
        }
        TextView okButton = findViewById(R.id.dialog_btn_ok);
        if (okTextRes == 0) {
            okButton.setVisibility(View.GONE);
            slipLine.setVisibility(View.GONE);
        } else {
            okButton.setVisibility(View.VISIBLE);
            okButton.setText(okTextRes);
            okButton.setOnClickListener(new OnClickForwarder(this));
        }
    }

    @Override
    public final void show() {
        // The adjustment runs after super.show, so it applies to the window of the dialog now
        // showing.
        super.show();
        DeviceLayoutUtil.adjustDialogWindow(getWindow(), context);
    }

    /**
     * Builder
     */
    public static final class Builder {
        /**
         * context
         */
        private Context context;

        /**
         * message
         */
        public String message;

        /**
         * okTextRes
         */
        public int okTextRes;

        /**
         * cancelTextRes
         */
        public int cancelTextRes;

        /**
         * confirmListener
         */
        public DialogInterface.OnClickListener confirmListener;

        /**
         * cancelListener
         */
        public DialogInterface.OnClickListener cancelListener;

        /**
         * The context is held until create, which passes it to the dialog.
         */
        public Builder(Context context2) {
            this.context = context2;
        }

        /**
         * Each call makes a new dialog from the current field values, so one builder can produce
         * several dialogs. Fields left unset give a null message and hidden buttons.
         */
        public final CustomDialog2 create() {
            CustomDialog2 dialog = new CustomDialog2(context, R.style.CustomDialog);
            dialog.message = message;
            dialog.cancelTextRes = cancelTextRes;
            dialog.cancelListener = cancelListener;
            dialog.okTextRes = okTextRes;
            dialog.confirmListener = confirmListener;
            return dialog;
        }
    }
}
