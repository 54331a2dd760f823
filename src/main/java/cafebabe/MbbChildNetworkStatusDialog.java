/*
 * Full-screen dialog that explains why a child's network is cut off. The constructor inflates the
 * layout, binds the views and gives one click listener to the daily-add, frame-add and
 * restore-network views. It then calls refreshNetworkStatus, which picks a layout from the
 * entity's no-net flag. Flag 1 shows only the restore button, flag 2 shows the daily quota, and
 * flag 3 shows today's time frames. Other positive flags dismiss the dialog, and flags of zero or
 * below leave the inflated layout unchanged. A null context or entity stops the constructor before
 * anything is inflated.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.hilink.entity.model.child.ChildFrameModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainMessageEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.SummaryTimeModel;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.mbbchild.adapter.MbbChildSafeMainTimeFrameAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机使用提醒弹窗
 */
public final class MbbChildNetworkStatusDialog extends Dialog {
    private static final String TAG = "MbbChildNetworkStatusDialog";

    /**
     * Always refers to this dialog. It is set before the early return, so the close handler and
     * refreshNetworkStatus can use it.
     */
    MbbChildNetworkStatusDialog dialog;

    private Context mContext;

    /**
     * 管理网络模型
     */
    private ChildSafeMainMessageEntity childSafeEntity;

    /**
     * One listener serves three views, so it has to tell them apart by the clicked view.
     */
    private final View.OnClickListener mClickListener;

    /**
     * 网络断开状态提醒View
     */
    private TextView networkRemindView;

    /**
     * 每日额度标题
     */
    private TextView dailyTitleView;

    /**
     * 每日额度标题所在layout布局
     */
    private View dailyTitleLayout;

    /**
     * 时间段控制title layout
     */
    private View frameTitleLayout;

    /**
     * 每日额度容器view
     */
    private LinearLayout dailyLayout;

    /**
     * 每日额度 ---> 每日总时长显示
     */
    private TextView dailyTotalView;

    /**
     * 每日额度 ---> 已使用时长显示
     */
    private TextView dailyUsedView;

    /**
     * 每日额度 ---> 仍可使用时长显示
     */
    private TextView dailySurplusView;

    /**
     * 时间段管控标题view
     */
    private TextView frameTitleView;

    /**
     * 时间段控制列表view
     */
    private RecyclerView frameList;

    /**
     * 时间段控制列表适配器
     */
    private MbbChildSafeMainTimeFrameAdapter frameAdapter;

    /**
     * 每日额度---》修改控制额度按钮
     */
    private View dailyAddView;

    /**
     * 时间段控制标题---》修改控制额度按钮
     */
    private View frameAddView;

    /**
     * 恢复网络按钮
     */
    private View brokenNetworkView;

    /**
     * 手机使用提醒弹窗构造函数
     *
     * @param context        上下文
     * @param entity         管理模型
     * @param clickListener  监听器
     */
    public MbbChildNetworkStatusDialog(Context context, ChildSafeMainMessageEntity entity,
            View.OnClickListener clickListener) {
        super(context, R.style.Custom_Dialog_Style);
        mContext = context;
        childSafeEntity = entity;
        mClickListener = clickListener;
        dialog = this;
        // On this early return no view is bound and refreshNetworkStatus never runs, so every view
        // field stays null.
        if (mContext == null || childSafeEntity == null) {
            return;
        }

        View dialogView = LayoutInflater.from(context).inflate(R.layout.mbb_layout_child_dialog_network_status_detail,
                null);
        dialog.addContentView(dialogView, new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setContentView(dialogView);

        networkRemindView =
                (TextView)dialogView.findViewById(R.id.tv_dialog_child_network_status_remind);
        dailyTitleView = (TextView)dialogView.findViewById(R.id.tv_dialog_daily_title);
        dailyTitleLayout = dialogView.findViewById(R.id.ll_dialog_daily_title_layout);
        frameTitleLayout = dialogView.findViewById(R.id.dialog_frame_title_layout);
        dailyLayout = (LinearLayout)dialogView.findViewById(R.id.ll_dialog_daily_layout);
        dailyTotalView = (TextView)dialogView.findViewById(R.id.tv_daily_time_total);
        dailyUsedView = (TextView)dialogView.findViewById(R.id.tv_daily_time_used);
        dailySurplusView = (TextView)dialogView.findViewById(R.id.tv_daily_time_surplus);
        frameTitleView = (TextView)dialogView.findViewById(R.id.tv_dialog_frame_title);
        frameList = (RecyclerView)dialogView.findViewById(R.id.rv_dialog_child_frame);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // Time frames scroll sideways, one item after another.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        frameList.setLayoutManager(manager);
        frameAdapter = new MbbChildSafeMainTimeFrameAdapter(mContext);
        frameList.setAdapter(frameAdapter);
        dailyAddView = dialogView.findViewById(R.id.tv_dialog_daily_title_add);
        frameAddView = dialogView.findViewById(R.id.tv_dialog_frame_title_add);
        brokenNetworkView = dialogView.findViewById(R.id.tv_dialog_broken_network);
        // With a null listener the three action views get no click handler; the close button is
        // still wired below.
        if (mClickListener != null) {
            dailyAddView.setOnClickListener(mClickListener);
            frameAddView.setOnClickListener(mClickListener);
            brokenNetworkView.setOnClickListener(mClickListener);
        }

        // This must come after every findViewById above, because the refresh changes the
        // visibility and text of those views.
        refreshNetworkStatus();

        dialogView.findViewById(R.id.tv_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Touching outside does not close the dialog; the close view is the dialog's own way out.
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            if (layoutParams != null) {
                // Both dimensions are set to match parent after the content is in place, so the
                // dialog fills the screen.
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialogWindow.setAttributes(layoutParams);
            }
        }
    }

    /**
     * 刷新页面显示（时间段）
     */
    private void setTimeFrameVisible(boolean isVisible) {
        // GONE, unlike INVISIBLE, also removes the section's space from the layout.
        if (isVisible) {
            frameTitleLayout.setVisibility(View.VISIBLE);
            frameList.setVisibility(View.VISIBLE);
        } else {
            frameTitleLayout.setVisibility(View.GONE);
            frameList.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新页面显示（每日额度）
     */
    private void setDailyVisible(boolean isVisible) {
        if (isVisible) {
            dailyTitleLayout.setVisibility(View.VISIBLE);
            dailyLayout.setVisibility(View.VISIBLE);
        } else {
            dailyTitleLayout.setVisibility(View.GONE);
            dailyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新当前页面
     */
    private void refreshNetworkStatus() {
        if (childSafeEntity == null || dialog == null) {
            return;
        }

        int noNetFlag = childSafeEntity.getNoNetFlag();
        // A zero or negative flag returns at once, keeping the views and text exactly as inflated.
        if (noNetFlag <= 0) {
            return;
        }
        if (noNetFlag == 1) {
            setDailyVisible(false);
            setTimeFrameVisible(false);
            dailyAddView.setVisibility(View.GONE);
            frameAddView.setVisibility(View.GONE);
            brokenNetworkView.setVisibility(View.VISIBLE);
            networkRemindView.setText(R.string.home_network_disconnect_open);
        } else if (noNetFlag == 2) {
            setDailyVisible(true);
            setTimeFrameVisible(false);
            dailyAddView.setVisibility(View.VISIBLE);
            brokenNetworkView.setVisibility(View.GONE);
            frameAddView.setVisibility(View.GONE);
            SummaryTimeModel timeSummary = childSafeEntity.getTimeSummary();
            // The quota rows need a positive allowance. With allowed 120 and used 45, the rows
            // show 120, 45 and a remaining value of 75, each formatted by
            // ChildAppListUtil.formatDuration.
            if (timeSummary != null && timeSummary.getAllowed() > 0) {
                dailyTitleView.setVisibility(View.VISIBLE);
                dailyLayout.setVisibility(View.VISIBLE);
                dailyTotalView.setText(ChildAppListUtil.formatDuration(
                        mContext, timeSummary.getAllowed(), false, 1));
                dailyUsedView.setText(ChildAppListUtil.formatDuration(
                        mContext, timeSummary.getUsed(), true, 1));
                dailySurplusView.setText(ChildAppListUtil.formatDuration(
                        mContext, timeSummary.getAllowed() - timeSummary.getUsed(), false, 1));
            } else {
                // This hides the title and the quota rows again after setDailyVisible(true),
                // leaving only the title layout and the add view.
                dailyTitleView.setVisibility(View.GONE);
                dailyLayout.setVisibility(View.GONE);
            }
            networkRemindView.setText(R.string.home_time_over_describe);
        } else if (noNetFlag == 3) {
            setDailyVisible(false);
            setTimeFrameVisible(true);
            dailyAddView.setVisibility(View.GONE);
            brokenNetworkView.setVisibility(View.GONE);
            frameAddView.setVisibility(View.VISIBLE);
            List<ChildFrameModel> list = filterTodayFrames(
                    childSafeEntity.getFrames());
            // An empty list for today hides both the frame title and the list, but keeps the
            // frame-add view.
            if (list.size() > 0) {
                frameTitleView.setVisibility(View.VISIBLE);
                frameList.setVisibility(View.VISIBLE);
                // The adapter's list is replaced with the filtered one before the refresh call, so
                // the old list is no longer shown.
                frameAdapter.frameModels = list;
                frameAdapter.notifyDataSetChanged();
            } else {
                frameTitleView.setVisibility(View.GONE);
                frameList.setVisibility(View.GONE);
            }
            networkRemindView.setText(R.string.home_time_frame_out_describe);
        } else {
            // A flag above 3 has no layout, so a warning is logged and the dialog closes.
            Logger3.logWarn(TAG, "refreshNetworkStatus");
            dialog.dismiss();
        }
    }

    /**
     * 过滤当前天的时间段管控信息
     *
     * @param allList 所有管控的时间段信息
     * @return 筛选后的时间段信息
     */
    private static List<ChildFrameModel> filterTodayFrames(List<ChildFrameModel> allList) {
        // The method never returns null, and a null input gives an empty list. The capacity of 10
        // is only a starting size.
        List<ChildFrameModel> todayList = new ArrayList<>(10);
        if (allList == null) {
            return todayList;
        }
        for (ChildFrameModel frame : allList) {
            // Only non-null frames whose today value is exactly 1 are kept, and input order is
            // preserved.
            if (frame != null && frame.getToday() == 1) {
                todayList.add(frame);
            }
        }
        return todayList;
    }
}
