package cafebabe;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.huawei.smarthome.devicecontrol.R;

/**
 * Automatic upgrade prompt pop-up
 *
 */
public final class AutoUpgradeDialog extends BaseDialog {
    /**
     * Question field
     */
    public TextView questionView;

    /**
     * Tip 1
     */
    public TextView tipOneView;

    /**
     * Tip 2
     */
    public TextView tipTwoView;

    /**
     * Confirm Listener
     */
    public View.OnClickListener confirmListener;

    /**
     * Auto Upgrade Popup Constructor
     *
     * @param context context information
     * @param cancelable true on a large screen (pad or spread screen): the dialog is centered
     */
    public AutoUpgradeDialog(Context context, boolean cancelable) {
        super(context, cancelable);
    }

    /**
     * Get the ID of the dialog layout.
     *
     * @return dialog layout id
     */
    @Override
    protected final int getLayoutId() {
        return R.layout.dialog_auto_upgrade_phoenix;
    }

    /**
     * View initialization of the auto upgrade dialog layout
     *
     * @param inflate dialog layout
     */
    @Override
    protected final void bindViews(View inflate) {
        // With a null layout all view fields stay null and neither button gets a listener.
        if (inflate == null) {
            return;
        }
        // These fields stay null until bindViews runs with a layout.
        this.questionView = (TextView) inflate.findViewById(R.id.tv_auto_upgrade_question);
        this.tipOneView = (TextView) inflate.findViewById(R.id.auto_upgrade_tip_one);
        this.tipTwoView = (TextView) inflate.findViewById(R.id.auto_upgrade_tip_two);
        Button btnForbid = (Button) inflate.findViewById(R.id.btn_forbid);
        ((Button) inflate.findViewById(R.id.btn_ok)).setOnClickListener(new View.OnClickListener() {
            /**
             * View clicked events
             *
             * @param view view
             */
            @Override
            public void onClick(View view) {
                // The confirm listener is optional. It runs first, and the dialog is dismissed
                // either way.
                if (AutoUpgradeDialog.this.confirmListener != null) {
                    AutoUpgradeDialog.this.confirmListener.onClick(view);
                }
                AutoUpgradeDialog.this.dismiss();
            }
        });
        btnForbid.setOnClickListener(new View.OnClickListener() {
            /**
             * View clicked events
             *
             * @param view view
             */
            @Override
            public void onClick(View view) {
                // The forbid button only dismisses; confirmListener is never called from it.
                AutoUpgradeDialog.this.dismiss();
            }
        });
    }

}
