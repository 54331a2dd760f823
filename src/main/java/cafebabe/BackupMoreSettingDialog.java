/*
 * Lets the user review IPv6 and Wi-Fi signal-mode options for a backup, working on a copy of the
 * model handed to the constructor. onCreate snapshots that copy into oldModel, then shows each
 * option row only when its support flag is set and the incoming value differs from what the dialog
 * forces (IPv6 off, wifiMode 2), resetting the copy to those values. Row clicks switch the copy
 * between wifiMode 1 and 2, the confirm, cancel and IPv6 switch handlers are built with this
 * dialog, and Back hands the snapshot to cancelListener.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.BackupMoreSettingModel;
import com.huawei.smarthome.hilink.adapter.CommonDataItem;

public class BackupMoreSettingDialog extends Dialog implements View.OnClickListener {
    private Button cancelButton;
    private LinearLayout cancelButtonLayout;
    public CancelListener cancelListener;
    public ConfirmListener confirmListener;
    private Button confirmButton;
    Context context;
    private View dividerLine;
    Entity entity = Entity.getInstance();
    /**
     * Both support flags are read only in onCreate, so they must be set before the dialog is first
     * shown.
     */
    public boolean isSignalModeSupported;
    public boolean isSupportIpv6;
    private SlipButtonView ipv6Button;
    private LinearLayout ipv6Layout;
    /**
     * Working copy built in the constructor; it stays null when the constructor got a null model,
     * and then onCreate attaches no click handlers.
     */
    BackupMoreSettingModel moreSettingModel;
    BackupMoreSettingModel oldModel;
    private LinearLayout signalModeLayout;
    private LinearLayout signalStandardLayout;
    private LinearLayout signalThroughWallLayout;
    private ImageView standardSelectImage;
    private boolean showCancelButton;
    private ImageView throughWallSelectImage;
    private TextView titleTextView;

    public interface CancelListener {
        void onCancelClick(BackupMoreSettingModel backupMoreSettingModel);
    }

    public interface ConfirmListener {
        void onConfirmClick(BackupMoreSettingModel backupMoreSettingModel);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.router_cfg_backup_more_setting_dialog_layout);
        setCanceledOnTouchOutside(true);
        // The snapshot must be taken here, before the IPv6 and signal branches below reset the
        // working copy, so it keeps values such as ipv6Enable 1 and wifiMode 1 after the copy
        // becomes 0 and 2. With a null working copy it stays an empty model.
        this.oldModel = new BackupMoreSettingModel();
        BackupMoreSettingModel backupMoreSettingModel = this.moreSettingModel;
        if (backupMoreSettingModel != null) {
            this.oldModel.setIpv6Enable(backupMoreSettingModel.getIpv6Enable());
            CommonDataItem commonDataItem = new CommonDataItem();
            CommonDataItem signalModel = this.moreSettingModel.getSignalModel();
            if (signalModel != null) {
                commonDataItem.setWifiMode(signalModel.getWifiMode());
            } else {
                // Same default of 2 as the constructor; onClick ties wifiMode 2 to the
                // through-wall row.
                commonDataItem.setWifiMode(2);
            }
            this.oldModel.setSignalModel(commonDataItem);
        }
        // Without a context no views are looked up and no handlers are attached, although the
        // layout is already set.
        if (this.context == null) {
            return;
        }
        this.ipv6Layout = (LinearLayout) findViewById(R.id.cfg_back_up_more_setting_ipv6_layout);
        this.ipv6Button = (SlipButtonView) findViewById(R.id.cfg_back_up_more_setting_ipv6_slip_button);
        this.signalModeLayout = (LinearLayout) findViewById(R.id.cfg_back_up_more_setting_wifi_signal_layout);
        this.signalStandardLayout = (LinearLayout) findViewById(R.id.cfg_back_up_more_setting_wifi_signal_standard_layout);
        this.signalThroughWallLayout = (LinearLayout) findViewById(R.id.cfg_back_up_more_setting_wifi_signal_through_wall_layout);
        this.standardSelectImage = (ImageView) findViewById(R.id.more_setting_wifi_signal_standard_select_imv);
        this.throughWallSelectImage = (ImageView) findViewById(R.id.more_setting_wifi_signal_through_wall_select_imv);
        this.cancelButtonLayout = (LinearLayout) findViewById(R.id.cfg_back_up_more_setting_dialog_cancel_btn_layout);
        this.dividerLine = findViewById(R.id.cfg_back_up_more_setting_dialog_btn_line);
        this.titleTextView = (TextView) findViewById(R.id.cfg_back_up_more_setting_dialog_title);
        // With the cancel button the general title is used; without it the two-option title is set
        // here and narrowed below when a row is hidden. If both rows end up hidden, the IPv6-only
        // text is written last and wins.
        if (this.showCancelButton) {
            this.cancelButtonLayout.setVisibility(View.VISIBLE);
            this.dividerLine.setVisibility(View.VISIBLE);
            this.titleTextView.setText(this.context.getString(R.string.cfg_backup_type_more_setting));
        } else {
            this.cancelButtonLayout.setVisibility(View.GONE);
            this.dividerLine.setVisibility(View.GONE);
            this.titleTextView.setText(this.context.getString(R.string.cfg_backup_more_setting_dialog_title_text_both));
        }
        this.confirmButton = (Button) findViewById(R.id.cfg_back_up_more_setting_dialog_confirm_btn);
        this.cancelButton = (Button) findViewById(R.id.cfg_back_up_more_setting_dialog_cancel_btn);
        if (this.moreSettingModel != null) {
            // Trace: with IPv6 supported and ipv6Enable 1 the row is shown with the switch off;
            // any other value hides the row. In both cases the copy's ipv6Enable becomes 0.
            if (!this.isSupportIpv6) {
                this.ipv6Layout.setVisibility(View.GONE);
                if (!this.showCancelButton) {
                    this.titleTextView.setText(this.context.getString(R.string.cfg_backup_more_setting_dialog_title_text_signal));
                }
            } else if (this.moreSettingModel != null) {
                if (this.moreSettingModel.getIpv6Enable() == 1) {
                    this.ipv6Layout.setVisibility(View.VISIBLE);
                    this.moreSettingModel.setIpv6Enable(0);
                    this.ipv6Button.setChecked(false);
                } else {
                    this.ipv6Layout.setVisibility(View.GONE);
                    this.moreSettingModel.setIpv6Enable(0);
                    this.ipv6Button.setChecked(false);
                    if (!this.showCancelButton) {
                        this.titleTextView.setText(this.context.getString(R.string.cfg_backup_more_setting_dialog_title_text_signal));
                    }
                }
            }
            if (!this.isSignalModeSupported) {
                this.signalModeLayout.setVisibility(View.GONE);
                if (!this.showCancelButton) {
                    this.titleTextView.setText(this.context.getString(R.string.cfg_backup_more_setting_dialog_title_text_ipv6));
                }
            } else if (this.moreSettingModel != null && this.moreSettingModel.getSignalModel() != null) {
                // wifiMode 2 already matches the forced value, so the row stays hidden; any other
                // value, e.g. 1, shows the row, sets the copy to 2 and marks the through-wall
                // image as checked, the same pairing onClick uses.
                if (this.moreSettingModel.getSignalModel().getWifiMode() == 2) {
                    this.signalModeLayout.setVisibility(View.GONE);
                    if (!this.showCancelButton) {
                        this.titleTextView.setText(this.context.getString(R.string.cfg_backup_more_setting_dialog_title_text_ipv6));
                    }
                } else {
                    this.signalModeLayout.setVisibility(View.VISIBLE);
                    this.moreSettingModel.getSignalModel().setWifiMode(2);
                    this.throughWallSelectImage.setImageResource(R.drawable.ic_public_checkbox);
                    this.standardSelectImage.setImageResource(R.drawable.ic_public_checkbox_off);
                }
            }
            // These handlers are attached only when a working copy exists, so a null model leaves
            // both rows, both buttons and the switch without handlers.
            this.signalStandardLayout.setOnClickListener(this);
            this.signalThroughWallLayout.setOnClickListener(this);
            this.confirmButton.setOnClickListener(new BackupMoreSettingConfirmClickListener(this));
            this.cancelButton.setOnClickListener(new BackupMoreSettingCancelClickListener(this));
            this.ipv6Button.setOnChangedListener(new BackupIpv6SwitchChangedListener(this));
        }
    }

    @Override
    public void onBackPressed() {
        // Reports the pre-dialog snapshot rather than the edited copy, and does so before the
        // default Back handling runs.
        if (this.cancelListener != null) {
            this.cancelListener.onCancelClick(this.oldModel);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored when there is no working copy or no view.
        BackupMoreSettingModel backupMoreSettingModel = this.moreSettingModel;
        if (backupMoreSettingModel != null) {
            if (view == null) {
                return;
            }
            int id = view.getId();
            if (id == R.id.cfg_back_up_more_setting_wifi_signal_standard_layout) {
                // The standard row shows a toast and stores wifiMode 1, while the through-wall row
                // stores 2 without a toast. The images are swapped either way, even when the
                // signal model is null and no mode can be stored.
                ToastUtil.showLongToast(this.context, R.string.IDS_plugin_wifimode_choose_alert_guide);
                if (backupMoreSettingModel.getSignalModel() != null) {
                    backupMoreSettingModel.getSignalModel().setWifiMode(1);
                }
                this.standardSelectImage.setImageResource(R.drawable.ic_public_checkbox);
                this.throughWallSelectImage.setImageResource(R.drawable.ic_public_checkbox_off);
            } else if (id == R.id.cfg_back_up_more_setting_wifi_signal_through_wall_layout) {
                if (backupMoreSettingModel.getSignalModel() != null) {
                    backupMoreSettingModel.getSignalModel().setWifiMode(2);
                }
                this.throughWallSelectImage.setImageResource(R.drawable.ic_public_checkbox);
                this.standardSelectImage.setImageResource(R.drawable.ic_public_checkbox_off);
            }
        }
    }

    /**
     * Copies only ipv6Enable and wifiMode into fresh objects, defaulting wifiMode to 2 when the
     * source has no signal model; a null source leaves moreSettingModel null.
     */
    public BackupMoreSettingDialog(Context context, BackupMoreSettingModel backupMoreSettingModel, boolean showCancelButton) {
        super(context, R.style.OnlineCourseHelpDialog);
        this.context = context;
        this.showCancelButton = showCancelButton;
        if (backupMoreSettingModel != null) {
            this.moreSettingModel = new BackupMoreSettingModel();
            this.moreSettingModel.setIpv6Enable(backupMoreSettingModel.getIpv6Enable());
            CommonDataItem commonDataItem = new CommonDataItem();
            CommonDataItem signalModel = backupMoreSettingModel.getSignalModel();
            if (signalModel != null) {
                commonDataItem.setWifiMode(signalModel.getWifiMode());
            } else {
                commonDataItem.setWifiMode(2);
            }
            this.moreSettingModel.setSignalModel(commonDataItem);
        }
    }
}
