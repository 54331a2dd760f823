/*
 * Binds a list of points records (TaskInfo) with one extra footer row always placed after the last
 * record. The last position is view type 2 (footer) and every other position is type 1 (record).
 * The caller sets the public loadState and then refreshes the adapter to choose the footer look:
 * loading, hidden, all loaded, or failed. In the failed state a tap on the footer calls
 * footerListener.onRetry.
 */
package com.huawei.smarthome.score.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BaseUtil;
import cafebabe.DateUtils;
import cafebabe.Logger;
import cafebabe.TaskInfo;

import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.view.ScorePaymentFooterViewHolder;
import com.huawei.smarthome.score.view.ScorePaymentItemViewHolder;

import java.util.List;

/**
 * 积分流水列表适配器
 */
public class ScorePaymentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Log tag for this adapter.
     */
    private static final String TAG = ScorePaymentListAdapter.class.getSimpleName();

    /**
     * Held as passed in rather than copied, so the caller's changes show up after it notifies the
     * adapter.
     */
    private List<TaskInfo> paymentBeans;

    /**
     * Context used to inflate row and footer layouts.
     */
    private Context mContext;

    /**
     * 底部加载状态 (1，底部菊花) (2，底部什么都不显) (3，底部全部加载完成) (4，底部加载失败)
     */
    public int loadState = 2;

    /**
     * 底部加载失败时的点击事件
     */
    public OnFooterRetryListener footerListener;

    /**
     * 视图点击事件
     */
    public interface OnFooterRetryListener {
        /**
         * footer点击事件
         */
        void onRetry();
    }

    /**
     * 构造器
     *
     * @param paymentBeans 列表数据信息
     * @param mContext     上下文
     */
    public ScorePaymentListAdapter(@NonNull List<TaskInfo> paymentBeans, @NonNull Context mContext) {
        this.paymentBeans = paymentBeans;
        this.mContext = mContext;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is always the final position. For example, with 3 records getItemCount is 4,
        // positions 0 to 2 are type 1, and position 3 is type 2.
        if (position + 1 == getItemCount()) {
            return 2;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // Without an inflater no holder can be built, so null is returned.
        if (layoutInflater == null) {
            Logger.printLog(true, TAG, "layoutInflater is null");
            return null;
        }
        if (viewType == 1) {
            rootView = layoutInflater.inflate(R.layout.score_payment_list_item, parent, false);
            return new ScorePaymentItemViewHolder(rootView);
        } else if (viewType == 2) {
            rootView = layoutInflater.inflate(R.layout.score_payment_list_footer, parent, false);
            return new ScorePaymentFooterViewHolder(rootView);
        }
        // Only types 1 and 2 come from getItemViewType, so any other type yields no holder.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        if (holder == null) {
            Logger.printLog(true, TAG, "holder is null");
            return;
        }
        if (holder instanceof ScorePaymentItemViewHolder) {
            final ScorePaymentItemViewHolder scorePaymentItemHolder = (ScorePaymentItemViewHolder) holder;
            // Guards a record holder bound while the list is empty; with an empty list the only
            // row is the footer.
            if (paymentBeans == null || paymentBeans.isEmpty()) {
                Logger.printLog(true, TAG, "mScorePaymentBeans is empty");
                return;
            }
            // Records occupy positions 0 to size-1, and the footer position is excluded here.
            if (pos < 0 || pos >= paymentBeans.size()) {
                Logger.printLog(true, TAG, "position is error");
                return;
            }
            TaskInfo scorePaymentBean = paymentBeans.get(pos);
            if (scorePaymentBean == null) {
                Logger.printLog(true, TAG, "scorePaymentBean is null");
                return;
            }

            String title = scorePaymentBean.mTaskName;
            if (scorePaymentItemHolder.taskNameTv != null) {
                scorePaymentItemHolder.taskNameTv.setText(title);
            }
            String completeTime = scorePaymentBean.taskExtra;
            if (scorePaymentItemHolder.timeTv != null) {
                // The parsed date text has every "-" turned into "."; an empty result is shown as
                // it is.
                String date = DateUtils.parseCompactUtcDate(completeTime);
                if (!TextUtils.isEmpty(date)) {
                    date = date.replaceAll("-", ".");
                }
                scorePaymentItemHolder.timeTv.setText(date);
            }
            // For these records taskStatus holds the signed points change. A negative value is
            // drawn in green, while zero or a positive value is drawn in orange.
            int getScore = scorePaymentBean.taskStatus;
            if (getScore < 0) {
                scorePaymentItemHolder.updateDelta(getScore,
                    BaseUtil.getColor(R.color.color_score_delta_green));
            } else {
                scorePaymentItemHolder.updateDelta(getScore,
                    BaseUtil.getColor(R.color.color_score_delta_orange));
            }
        } else if (holder instanceof ScorePaymentFooterViewHolder) {
            ScorePaymentFooterViewHolder footerHolder = (ScorePaymentFooterViewHolder) holder;
            Logger.printLog(true, TAG, "mLoadState:", loadState);
            if (footerHolder.loadingLayout != null) {
                // Recycled footers are first made unclickable, so only state 4 below turns tapping
                // back on.
                footerHolder.loadingLayout.setClickable(false);
            }
            // 根据不同的加载状态显示
            switch (loadState) {
                // State 1: spinner plus the common loading label.
                case 1:
                    if (footerHolder.loadingLayout != null) {
                        footerHolder.loadingLayout.setVisibility(View.VISIBLE);
                    }
                    if (footerHolder.loadProgress != null) {
                        footerHolder.loadProgress.setVisibility(View.VISIBLE);
                    }
                    String loadLabel = BaseUtil.getAppContext().getResources().getString(
                        R.string.IDS_common_loading_label);
                    if (footerHolder.loadingText != null) {
                        footerHolder.loadingText.setText(loadLabel);
                    }
                    break;
                // State 2: the whole footer is hidden, which is also the initial value of
                // loadState.
                case 2:
                    if (footerHolder.loadingLayout != null) {
                        footerHolder.loadingLayout.setVisibility(View.GONE);
                    }
                    break;
                // State 3: no spinner, with a label saying all records are loaded.
                case 3:
                    if (footerHolder.loadingLayout != null) {
                        footerHolder.loadingLayout.setVisibility(View.VISIBLE);
                    }
                    if (footerHolder.loadProgress != null) {
                        footerHolder.loadProgress.setVisibility(View.GONE);
                    }
                    String loadAll = BaseUtil.getAppContext().getResources().getString(
                        R.string.score_payment_loading_all);
                    if (footerHolder.loadingText != null) {
                        footerHolder.loadingText.setText(loadAll);
                    }
                    break;
                // State 4: no spinner, an error label, and a tappable footer that asks the
                // listener to retry.
                case 4:
                    if (footerHolder.loadingLayout != null) {
                        footerHolder.loadingLayout.setVisibility(View.VISIBLE);
                    }
                    if (footerHolder.loadProgress != null) {
                        footerHolder.loadProgress.setVisibility(View.GONE);
                    }
                    String loadError = BaseUtil.getAppContext().getResources().getString(
                        R.string.score_payment_loading_error);
                    if (footerHolder.loadingText != null) {
                        footerHolder.loadingText.setText(loadError);
                    }
                    if (footerHolder.loadingLayout != null) {
                        footerHolder.loadingLayout.setClickable(true);
                    }
                    // footerListener is read when the footer is tapped, so a listener set after
                    // binding is still used and a null listener makes the tap do nothing.
                    View.OnClickListener footerClick = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (footerListener != null) {
                                footerListener.onRetry();
                            }
                        }
                    };
                    if (footerHolder.loadingLayout != null) {
                        footerHolder.loadingLayout.setOnClickListener(footerClick);
                    }
                    break;
                default:
                    break;
            }
        } else {
            Logger.printLog(true, TAG, "no holder");
        }
    }

    @Override
    public int getItemCount() {
        // An empty or null list still reports one item, so the footer row can show its loading or
        // error state.
        if (paymentBeans == null || paymentBeans.isEmpty()) {
            return 1;
        }
        return paymentBeans.size() + 1;
    }
}
