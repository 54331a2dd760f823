/*
 * Shows one of two face dialogs for ConditionPresenter. With exactly one service in serviceFilter,
 * it builds a bottom-anchored configure-face dialog that offers recording and the stranger option,
 * wired to RecordFaceCallback and StrangerFaceCallback. Any other size shows the choose-face
 * dialog, wired to ChooseFaceCallback. The listeners are registered through static setters on the
 * dialog classes, so each run replaces those of the run before.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.homecommon.ui.view.ChooseFaceDialog;
import com.huawei.smarthome.homecommon.ui.view.ConfigureFaceDialog;
import com.huawei.smarthome.homecommon.ui.view.ConfigureFaceRecordClickListener;
import com.huawei.smarthome.homecommon.ui.view.ConfigureFaceStrangerCheckedListener;
import com.huawei.smarthome.homecommon.ui.view.ConfigureFaceCancelClickListener;
import com.huawei.smarthome.scenemgr.ui.R;

import java.util.List;

final class ShowFaceChooserRunnable implements Runnable {
    private final ConditionPresenter presenter;
    /**
     * Raw list of services; it must be non-null, since its size picks the branch.
     */
    private final List serviceFilter;
    private final HiLinkDeviceEntity device;

    ShowFaceChooserRunnable(ConditionPresenter presenter2, List serviceFilter, HiLinkDeviceEntity hiLinkDeviceEntity) {
        this.presenter = presenter2;
        this.serviceFilter = serviceFilter;
        this.device = hiLinkDeviceEntity;
    }

    @Override
    public final void run() {
        if (serviceFilter.size() == 1) {
            Object[] logParts = {"No face is recorded. Prompt the user to enter the information."};
            Logger.writeLog(ConditionPresenter.TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(ConditionPresenter.TAG, logParts);
            ConfigureFaceDialog.Builder builder = new ConfigureFaceDialog.Builder(presenter.view.getActivity());
            if (!StringUtils3.isListEmpty(serviceFilter)) {
                builder.listData = serviceFilter;
            }
            Context context = builder.mContext;
            Dialog create = null;
            // Without a context no dialog is built or shown, yet the listeners below are still
            // registered.
            if (context == null) {
                Logger.printLog(true, ConfigureFaceDialog.TAG, "the mContext is null");
            } else {
                builder.dialog = new ConfigureFaceDialog(builder.mContext);
                Object systemService = builder.mContext.getSystemService("layout_inflater");
                // If the system service is not a LayoutInflater, create stays null and nothing is
                // shown.
                if (systemService instanceof LayoutInflater) {
                    View contentView = ((LayoutInflater) systemService).inflate(builder.mContext.getResources()
                            .getLayout(com.huawei.smarthome.homecommon.R.layout.haique_configure_face_layout), null);
                    // Wires the entry text, the stranger radio button and the cancel button to
                    // listeners bound to this builder.
                    if (builder.mContext == null) {
                        Logger.printLog(true, ConfigureFaceDialog.TAG, "the mContext is null");
                    } else {
                        ((TextView) contentView.findViewById(com.huawei.smarthome.homecommon.R.id.tv_entry))
                                .setOnClickListener(new ConfigureFaceRecordClickListener(builder));
                        RadioButton radioButton = (RadioButton) contentView.findViewById(com.huawei.smarthome.homecommon.R.id.radiobutton);
                        radioButton.setOnCheckedChangeListener(new ConfigureFaceStrangerCheckedListener(builder, radioButton));
                        ((Button) contentView.findViewById(com.huawei.smarthome.homecommon.R.id.bt_cancel))
                                .setOnClickListener(new ConfigureFaceCancelClickListener(builder));
                    }
                    builder.dialog.addContentView(contentView, new WindowManager.LayoutParams(-1, -2));
                    builder.dialog.setContentView(contentView);
                    // Show at the bottom, full width, lifted by 8dp
                    Window window = builder.dialog.getWindow();
                    if (window != null) {
                        window.setGravity(Gravity.BOTTOM);
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        if (attributes != null) {
                            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            // The offset in pixels is 8dp times the screen density, rounded by
                            // adding 0.5 and truncating; at density 3.0 this gives 24.5, so the
                            // offset is 24.
                            attributes.y = (int) (builder.mContext.getResources().getDisplayMetrics().density * 8.0F + 0.5F);
                            window.setAttributes(attributes);
                        }
                    } else {
                        Logger.printLog(true, ConfigureFaceDialog.TAG, "the mWindow is null");
                    }
                    create = builder.dialog;
                }
            }
            // Registered before show, so the dialog's buttons reach callbacks tied to this
            // presenter and this device.
            ConfigureFaceDialog.setRecordListener(presenter.new RecordFaceCallback(device));
            ConfigureFaceDialog.setStrangeListener(presenter.new StrangerFaceCallback((byte) 0));
            if (create != null) {
                create.show();
            }
        } else {
            Object[] logParts = {"Faces have been recorded. Ask the user to select face."};
            Logger.writeLog(ConditionPresenter.TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(ConditionPresenter.TAG, logParts);
            ChooseFaceDialog.Builder builder2 = new ChooseFaceDialog.Builder(presenter.view.getActivity());
            // With an empty list, the builder's entities are left as they were.
            if (!StringUtils3.isListEmpty(serviceFilter)) {
                builder2.entities = serviceFilter;
            }
            // The title uses the same string as the presenter's synthetic face-detection item.
            builder2.mTitle = presenter.view.getActivity().getResources().getString(R.string.configure_detect_face);
            // create may return null; then nothing is shown, but the select listener is still
            // registered.
            Dialog createUpdateController = builder2.create();
            ChooseFaceDialog.setSelectListener(presenter.new ChooseFaceCallback((byte) 0));
            if (createUpdateController != null) {
                createUpdateController.show();
            }
        }
    }
}
