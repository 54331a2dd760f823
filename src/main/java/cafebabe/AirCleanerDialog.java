/*
 * A confirm dialog with a title, a message and OK and cancel buttons, built on BaseDialog through
 * two overrides: getLayoutId names the layout and bindViews finds the views in it and wires the
 * buttons. Callers fill the public title and content views and may set onOkClickListener. Either
 * button closes the dialog, and OK first runs the caller's listener if one is set.
 */
package cafebabe;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.huawei.smarthome.devicecontrol.R;

public class AirCleanerDialog extends BaseDialog {
    private static final String TAG = AirCleanerDialog.class.getSimpleName();
    private Button cancelButton;
    public TextView contentView;
    public Button okButton;
    public View.OnClickListener onOkClickListener;
    public TextView mTitleTextView;

    public AirCleanerDialog(Context context, boolean z) {
        super(context, z);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.content_msg_dialog_container_list;
    }

    @Override
    protected final void bindViews(View view) {
        // A null view leaves every view field null, so neither button gets a listener.
        if (view == null) {
            return;
        }
        this.mTitleTextView = (TextView) view.findViewById(R.id.tv_title_base_air_cleaner_dialog);
        this.contentView = (TextView) view.findViewById(R.id.tv_content_base_air_cleaner_dialog);
        this.cancelButton = (Button) view.findViewById(R.id.btn_cancel_base_air_cleaner_dialog);
        this.okButton = (Button) view.findViewById(R.id.btn_ok_base_air_cleaner_dialog);
        // The caller's listener runs before dismiss, so it still sees the dialog's views; with no
        // listener set, OK acts just like cancel.
        this.okButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                if (AirCleanerDialog.this.onOkClickListener != null) {
                    AirCleanerDialog.this.onOkClickListener.onClick(view);
                }
                AirCleanerDialog.this.dismiss();
            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                AirCleanerDialog.this.dismiss();
            }
        });
    }
}
