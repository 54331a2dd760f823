/*
 * Handles the reply to an AI bind status query. A successful MbbAiBindStatusModel is first cached
 * under "ai_bind_status", and the showDialog flag given at construction then picks the next step.
 * With the flag off, it only refreshes the router fragment's AI cube tip. With the flag on, it
 * builds a prompt dialog from an inflated layout, wires the checkbox to a listener keyed by the
 * hashed device serial number, and shows the dialog through a HiLinkMainActivity host's
 * confirm-dialog helpers.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbAiBindStatusModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.activity.HiLinkMainActivity;

/**
 * AI绑定状态响应回调
 *
 */
public final class AiBindStatusResponseListener implements ResponseCallback4 {
    /**
     * When true, onResponse takes the dialog path; when false, it only refreshes the AI cube tip.
     */
    private final boolean showDialog;
    private final RouterFragmentAid presenter;

    public AiBindStatusResponseListener(RouterFragmentAid presenter, boolean showDialog) {
        this.presenter = presenter;
        this.showDialog = showDialog;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Any other model type or a non-zero error code leaves the cache, the UI and
        // aiGuideChecked untouched.
        if (!(baseEntityModel instanceof MbbAiBindStatusModel) || baseEntityModel.errorCode != 0) {
            return;
        }
        MbbAiBindStatusModel entityModel = (MbbAiBindStatusModel) baseEntityModel;
        // The entry is cached before the branch, so both paths leave the latest status in the
        // cache.
        EntityCache.put("ai_bind_status", entityModel);

        if (this.showDialog) {
            Integer.valueOf(entityModel.bindstatus);
            // Bind status 2 skips the dialog and leaves aiGuideChecked as it was; every other
            // value goes on to build the prompt.
            if (entityModel.bindstatus != 2) {
                RouterStatusPresenter statusPresenter = this.presenter.routerFragmentView.mainPresenter;
                Context context = statusPresenter.mContext;
                HiLinkBaseActivity activity = null;
                // The view is inflated before the serial number check, so it is created even when
                // no dialog ends up shown.
                View view = View.inflate(context, R.layout.mbb_layout_amazon_alex_dialog, null);
                String serialNumber = EntityCache.getString("device-serialNumber");
                // Without a cached serial number, only a log entry is written and no dialog
                // appears, but aiGuideChecked is still set below.
                if (TextUtils.isEmpty(serialNumber)) {
                    FileLogger.writeLog(6, "MbbRouterFragmentViewBluetoothAndBattery",
                            FileLogger.joinArgs(new Object[]{"showAmazonDialog serialNumber isEmpty"}));
                } else {
                    // The checkbox listener receives the SHA-256 hash of the serial number, not
                    // the raw value, together with the status presenter.
                    String serialNumberHash = CommonLibUtils.sha256(serialNumber);
                    ((CheckBox) view.findViewById(R.id.checkbox_is_show_again))
                            .setOnCheckedChangeListener(new RouterShowAgainCheckedListener(statusPresenter, serialNumberHash));
                    Fragment fragment = statusPresenter.routerFragmentView;
                    // Only a HiLinkMainActivity host can show the dialog; any other host, or a
                    // null activity, leaves activity null and skips it.
                    if (fragment.getActivity() instanceof HiLinkMainActivity) {
                        activity = (HiLinkMainActivity) fragment.getActivity();
                    }
                    if (activity != null) {
                        ConfirmDialogInfo dialogInfo = new ConfirmDialogInfo();
                        dialogInfo.setTitle(statusPresenter.mContext.getString(R.string.IDS_plugin_update_prompt_title));
                        // The text content stays empty because the inflated view attached below
                        // supplies the dialog body.
                        dialogInfo.setContent("");
                        dialogInfo.setNegativeButtonMsg(statusPresenter.mContext.getString(R.string.IDS_common_cancel));
                        dialogInfo.setPositiveButtonMsg(
                                statusPresenter.mContext.getString(R.string.IDS_mbb_plugin_AICube_go_to_add_aicube));
                        dialogInfo.setNegativeClick(statusPresenter.mNegativeButtonClick);
                        dialogInfo.setPositiveClick(statusPresenter.amazonLoginListener);
                        activity.createConfirmDialogBase(dialogInfo);
                        // The confirm dialog is checked after creation, so the view is attached
                        // and the dialog shown only when it exists.
                        if (activity.getConfirmDialogBase() != null) {
                            activity.getConfirmDialogBase().setView(view);
                            activity.showConfirmDialogBase();
                        }
                    }
                }
                // This is set for every status other than 2 on the dialog path, whether or not a
                // dialog was actually shown.
                this.presenter.aiGuideChecked = true;
                return;
            }
        } else {
            this.presenter.routerFragmentView.updateAiCubeTip();
        }
    }
}
