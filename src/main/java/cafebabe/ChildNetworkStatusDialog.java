/*
 * Dialog that explains why a child's network access is limited, driven by the noNetFlag of a
 * ChildSafeMainMessageEntity. The constructor inflates and binds the views, attaches a horizontal
 * frame list, wires the parent listener, fills the content through refreshNetworkStatus and then
 * shows itself. refreshNetworkStatus switches on the flag: 1 shows only the broken-network entry,
 * 2 the daily allowance section with formatted totals, and 3 today's enabled time frames. Any
 * larger flag is logged and dismissed. Callers only construct the dialog; the constructor already
 * shows it.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildFrameModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainMessageEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.SummaryTimeModel;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.child.adapter.ChildSafeMainTimeFrameAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 儿童上网状态详情弹框
 *
 */
public final class ChildNetworkStatusDialog extends Dialog {
    /**
     * Self-reference set in the constructor. It is used by the close button and by
     * refreshNetworkStatus's null check.
     */
    ChildNetworkStatusDialog dialog;

    private Context context;
    private TextView remindText;
    private TextView dailyTitle;
    private View dailyTitleLayout;
    private View frameTitleLayout;
    private LinearLayout dailyLayout;
    private TextView dailyTimeTotal;
    private TextView dailyTimeUsed;
    private TextView dailyTimeSurplus;
    private TextView frameTitle;
    private RecyclerView frameRecycler;
    private ChildSafeMainTimeFrameAdapter frameAdapter;
    private View dailyTitleAdd;
    private View frameTitleAdd;
    private View brokenNetworkView;

    private ChildSafeMainMessageEntity statusEntity;
    private final View.OnClickListener clickListener;

    /**
     * When context or the entity is null, the constructor returns before inflating. The view
     * fields then stay null and the dialog is never shown.
     */
    public ChildNetworkStatusDialog(@NonNull Context dialogContext, @NonNull ChildSafeMainMessageEntity dialogStatusEntity,
        View.OnClickListener parentListener) {
        super(dialogContext, R.style.Custom_Dialog_Style);
        context = dialogContext;
        statusEntity = dialogStatusEntity;
        clickListener = parentListener;
        dialog = this;

        if (context == null || statusEntity == null) {
            return;
        }

        View dialogView = LayoutInflater.from(this.context).inflate(R.layout.child_dialog_network_status_detail, null);
        remindText = dialogView.findViewById(R.id.tv_dialog_child_network_status_remind);

        dailyTitle = dialogView.findViewById(R.id.tv_dialog_daily_title);
        dailyTitleLayout = dialogView.findViewById(R.id.ll_dialog_daily_title_layout);
        frameTitleLayout = dialogView.findViewById(R.id.dialog_frame_title_layout);
        dailyLayout = dialogView.findViewById(R.id.ll_dialog_daily_layout);
        dailyTimeTotal = dialogView.findViewById(R.id.tv_daily_time_total);
        dailyTimeUsed = dialogView.findViewById(R.id.tv_daily_time_used);
        dailyTimeSurplus = dialogView.findViewById(R.id.tv_daily_time_surplus);

        frameTitle = dialogView.findViewById(R.id.tv_dialog_frame_title);
        frameRecycler = dialogView.findViewById(R.id.rv_dialog_child_frame);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        frameRecycler.setLayoutManager(layoutManager);
        frameAdapter = new ChildSafeMainTimeFrameAdapter(context);
        frameRecycler.setAdapter(frameAdapter);

        dailyTitleAdd = dialogView.findViewById(R.id.tv_dialog_daily_title_add);
        frameTitleAdd = dialogView.findViewById(R.id.tv_dialog_frame_title_add);
        brokenNetworkView = dialogView.findViewById(R.id.tv_dialog_broken_network);

        // One listener instance is set on all three views. Without a parent listener, these views
        // do nothing when clicked.
        if (clickListener != null) {
            dailyTitleAdd.setOnClickListener(clickListener);
            frameTitleAdd.setOnClickListener(clickListener);
            brokenNetworkView.setOnClickListener(clickListener);
        }

        // Must run after every view is looked up and the adapter attached, because it writes to
        // all of them.
        refreshNetworkStatus(statusEntity);

        dialogView.findViewById(R.id.tv_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.addContentView(dialogView, new WindowManager.LayoutParams(-1, -2));
        this.dialog.setContentView(dialogView);
        DensityUtils.setPickerDialogAttributes(this.dialog.getWindow(), this.context);
        // Flags 1–3 show filled content. A flag of 0 or below also shows, but with layout
        // defaults, because refresh returned early. For a flag of 4, refresh logs and dismisses
        // and this check skips show().
        if (statusEntity.getNoNetFlag() <= 3) {
            this.dialog.show();
        }
    }

    /**
     * Shows or hides the frame title row and the frame list together.
     */
    private void setFrameVisible(boolean visible) {
        if (visible) {
            frameTitleLayout.setVisibility(View.VISIBLE);
            frameRecycler.setVisibility(View.VISIBLE);
            return;
        }
        frameTitleLayout.setVisibility(View.GONE);
        frameRecycler.setVisibility(View.GONE);
    }

    /**
     * Shows or hides the daily title row and the daily time block together.
     */
    private void setDailyVisible(boolean visible) {
        if (visible) {
            dailyTitleLayout.setVisibility(View.VISIBLE);
            dailyLayout.setVisibility(View.VISIBLE);
            return;
        }
        dailyTitleLayout.setVisibility(View.GONE);
        dailyLayout.setVisibility(View.GONE);
    }

    private void refreshNetworkStatus(ChildSafeMainMessageEntity statusEntity) {
        if (statusEntity == null) {
            return;
        }

        int noNetFlag = statusEntity.getNoNetFlag();
        // A flag of zero or below leaves every view as inflated.
        if (noNetFlag <= 0 || dialog == null) {
            return;
        }
        if (noNetFlag == 1) {
            setDailyVisible(false);
            setFrameVisible(false);
            dailyTitleAdd.setVisibility(View.GONE);
            frameTitleAdd.setVisibility(View.GONE);
            brokenNetworkView.setVisibility(View.VISIBLE);
            remindText.setText(R.string.home_network_disconnect_open);
        } else if (noNetFlag == 2) {
            setDailyVisible(true);
            setFrameVisible(false);
            dailyTitleAdd.setVisibility(View.VISIBLE);
            brokenNetworkView.setVisibility(View.GONE);
            frameTitleAdd.setVisibility(View.GONE);

            SummaryTimeModel summary = statusEntity.getTimeSummary();
            if (summary != null) {
                dailyTitle.setVisibility(View.VISIBLE);
                dailyLayout.setVisibility(View.VISIBLE);
                dailyTimeTotal.setText(
                    ChildAppUtil.formatDuration(context, summary.getAllowed(), false, 1));
                dailyTimeUsed
                    .setText(ChildAppUtil.formatDuration(context, summary.getUsed(), true, 1));
                // Remaining time is allowed minus used. With allowed 120 and used 45 this is 75.
                // It goes negative when usage exceeds the allowance; formatDuration decides how
                // that is rendered.
                dailyTimeSurplus.setText(ChildAppUtil.formatDuration(context, summary.getAllowed() - summary.getUsed(),
                    false, 1));
            } else {
                dailyTitle.setVisibility(View.GONE);
                dailyLayout.setVisibility(View.GONE);
            }
            remindText.setText(R.string.home_time_over_describe);
        } else if (noNetFlag == 3) {
            setDailyVisible(false);
            setFrameVisible(true);
            dailyTitleAdd.setVisibility(View.GONE);
            brokenNetworkView.setVisibility(View.GONE);
            frameTitleAdd.setVisibility(View.VISIBLE);
            List<ChildFrameModel> activeFrames = filterActiveFrames(statusEntity.getFrames());
            if (!activeFrames.isEmpty()) {
                frameTitle.setVisibility(View.VISIBLE);
                frameRecycler.setVisibility(View.VISIBLE);
                // The adapter's list is replaced directly, and notifyDataSetChanged then redraws
                // every item.
                frameAdapter.frames = activeFrames;
                frameAdapter.notifyDataSetChanged();
            } else {
                frameTitle.setVisibility(View.GONE);
                frameRecycler.setVisibility(View.GONE);
            }
            remindText.setText(R.string.home_time_frame_out_describe);
        } else {
            FileLogger.logWarn("ChildNetworkStatusDialog", "refreshNetworkStatus");
            dialog.dismiss();
        }
    }

    /**
     * Keeps frames whose getToday() and getEnable() both return 1, preserving their order. A null
     * list gives an empty list, and 10 is only the starting capacity.
     */
    private static List<ChildFrameModel> filterActiveFrames(List<ChildFrameModel> frames) {
        List<ChildFrameModel> activeFrames = new ArrayList<>(10);
        if (frames != null) {
            for (ChildFrameModel frameModel : frames) {
                if (frameModel.getToday() == 1
                    && frameModel.getEnable() == 1) {
                    activeFrames.add(frameModel);
                }
            }
        }
        return activeFrames;
    }
}
