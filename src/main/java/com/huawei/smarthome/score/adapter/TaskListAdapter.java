/*
 * Turns a raw list of points tasks into a sectioned list and binds it, with each entry's taskIndex
 * serving as its view type. groupTasks builds taskList as a novice header and its pending novice
 * tasks, then a daily header and the daily tasks, with completed daily tasks placed last. Header
 * entries are new TaskEntity objects with types 1, 2 or 3, and the last entry of each section is
 * marked 5 instead of 4 to get footer styling. onCreateViewHolder picks the title or task layout
 * by that type. onBindViewHolder draws headers or task rows and passes button taps, with the
 * action parsed from the task's button JSON, to taskListener. groupTasks must run, followed by a
 * refresh, before rows appear.
 */
package com.huawei.smarthome.score.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger;
import cafebabe.TaskEntity;

import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.view.TaskItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分任务列表适配器
 */

public class TaskListAdapter extends RecyclerView.Adapter {
    /**
     * Log tag for this adapter.
     */
    static final String TAG = TaskListAdapter.class.getSimpleName();

    /**
     * 任务列表item的按钮点击事件
     */
    public interface OnTaskButtonClickListener {
        /**
         * 按钮点击事件
         *
         * @param taskItemViewHolder TaskItemViewHolder
         * @param taskInfo           TaskEntity
         * @param action             String
         */
        void onButtonClick(TaskItemViewHolder taskItemViewHolder, TaskEntity taskInfo, String action);
    }

    /**
     * Rebuilt on each groupTasks call, and also holds the header entries, each with mTaskType -1.
     */
    public List<TaskEntity> taskList = new ArrayList<>(10);

    /**
     * 任务列表item的按钮点击事件
     */
    public OnTaskButtonClickListener taskListener;
    /**
     * Used for header titles and button labels.
     */
    private final Context mContext;

    /**
     * 构造器
     *
     * @param context 上下文
     */
    public TaskListAdapter(@NonNull Context context) {
        this.mContext = context;
    }

    /**
     * 将数据分组
     *
     * @param tasks TaskEntity
     */
    public final void groupTasks(List<TaskEntity> tasks) {
        // Cleared first, so a null input leaves an empty list with no headers.
        taskList.clear();
        if (tasks == null) {
            return;
        }
        List<TaskEntity> noviceTaskList = new ArrayList<>(10);
        List<TaskEntity> dailyTaskList = new ArrayList<>(10);
        List<TaskEntity> completedTaskList = new ArrayList<>(10);
        for (TaskEntity taskEntity : tasks) {
            if (taskEntity == null) {
                continue;
            }
            // 新手任务未完成
            if (taskEntity.mTaskType == 0 && taskEntity.mStatus != 1) {
                // Every kept entity is first reset to 4, so grouping the same objects again clears
                // the 5 marks left by an earlier call.
                taskEntity.taskIndex = 4;
                noviceTaskList.add(taskEntity);
            } else if (taskEntity.mTaskType == 1) {
                // Daily tasks with status 1 are kept apart so they can be appended after the
                // pending ones.
                taskEntity.taskIndex = 4;
                if (taskEntity.mStatus == 1) {
                    completedTaskList.add(taskEntity);
                } else {
                    dailyTaskList.add(taskEntity);
                }
            } else {
                // Type-0 tasks with status 1 also land here, so completed novice tasks are left
                // out of the list.
                Logger.debug(true, TAG, "unknown task type, taskName =",
                    taskEntity.mTaskName, "taskStatus = ", taskEntity.mStatus);
            }
        }
        // Pending daily tasks come first and completed ones follow, and each group keeps its input
        // order.
        dailyTaskList.addAll(completedTaskList);
        completedTaskList.clear();
        if (!noviceTaskList.isEmpty()) {
            //新手任务
            TaskEntity title = new TaskEntity();
            // View type 1 marks the novice section header.
            title.taskIndex = 1;
            title.mTaskType = -1;
            taskList.add(title);
            // The last novice row gets type 5 so it is drawn with the footer background and bottom
            // layout.
            noviceTaskList.get(noviceTaskList.size() - 1).taskIndex = 5;
            taskList.addAll(noviceTaskList);
        }
        if (!dailyTaskList.isEmpty()) {
            //日常任务
            TaskEntity title = new TaskEntity();
            // Type 2 is used when a novice section comes before this header and type 3 when it
            // does not. For example, a pending novice A, a pending daily B and a completed daily C
            // give header1, A(5), header2, B(4), C(5).
            title.taskIndex = noviceTaskList.isEmpty() ? 3 : 2;
            title.mTaskType = -1;
            taskList.add(title);
            // The last daily row, which is a completed task if there are any, is the one marked 5.
            dailyTaskList.get(dailyTaskList.size() - 1).taskIndex = 5;
            taskList.addAll(dailyTaskList);
        }
    }

    /**
     * Gives a header row its icon, its title and the shared header background.
     */
    private static void bindHeader(TaskItemViewHolder taskItemViewHolder, String titleName, int resId) {
        if (taskItemViewHolder.leftImage != null) {
            taskItemViewHolder.leftImage.setImageResource(resId);
        }
        taskItemViewHolder.setTaskName(titleName);
        int layout = R.drawable.score_task_item_header;
        if (taskItemViewHolder.itemLayout != null) {
            taskItemViewHolder.itemLayout.setBackgroundResource(layout);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which only builds TaskItemViewHolder, so the
        // cast holds.
        TaskItemViewHolder taskItemViewHolder = (TaskItemViewHolder) holder;
        if (taskItemViewHolder == null || taskList.isEmpty() || position < 0 || position >= taskList.size()) {
            return;
        }
        TaskEntity taskInfo = taskList.get(position);
        if (taskInfo == null) {
            Logger.printError(true, TAG, "taskInfo is null");
            return;
        }
        if (taskInfo.taskIndex == 1) {
            bindHeader(taskItemViewHolder, mContext.getString(R.string.score_freshman_tasks_title),
                R.drawable.score_novice_task);
        } else if (taskInfo.taskIndex == 2) {
            bindHeader(taskItemViewHolder, mContext.getString(R.string.score_daily_tasks_title),
                R.drawable.socre_daily_task);
        } else if (taskInfo.taskIndex == 3) {
            bindHeader(taskItemViewHolder, mContext.getString(R.string.score_daily_tasks_title),
                R.drawable.socre_daily_task);
        } else if (taskInfo.taskIndex == 4 || taskInfo.taskIndex == 5) {
            // The button field is JSON with "action" and "description". If "action" is missing,
            // both stay empty; if only "description" is missing, the action keeps its parsed
            // value.
            String button = taskInfo.button;
            String action = "";
            String desc = "";
            if (!TextUtils.isEmpty(button)) {
                try {
                    JSONObject obj = new JSONObject(button);
                    action = obj.getString("action");
                    desc = obj.getString("description");
                } catch (JSONException e) {
                    Logger.printError(true, TAG, "button json data parse error");
                }
            }
            int status = taskInfo.mStatus;
            // A final copy is needed so the click listener below can capture the action.
            final String buttonAction = action;
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // taskListener is read when the button is tapped, so a listener set after
                    // binding still receives taps.
                    if (taskListener == null) {
                        Logger.printError(true, TAG, "mTaskListener is null");
                        return;
                    }
                    taskListener.onButtonClick(taskItemViewHolder, taskInfo, buttonAction);
                }
            };
            if (taskItemViewHolder.button != null) {
                // Setting a listener also makes the button clickable again, undoing a
                // non-clickable state left by a completed task bound earlier to this holder.
                taskItemViewHolder.button.setOnClickListener(clickListener);
            }
            // Status 0 shows the JSON description, or the default not-joined label when there is
            // none, in orange on the gray button shape.
            if (status == 0) {
                taskItemViewHolder.setButton(
                    TextUtils.isEmpty(desc)
                        ? mContext.getResources().getString(R.string.status_uninvolved) : desc,
                    R.color.color_score_orange, R.drawable.shape_score_task_button_gray);
            } else if (status == 1) {
                // A completed task's button stops responding to taps and shows the completed label
                // on a transparent background.
                if (taskItemViewHolder.button != null) {
                    taskItemViewHolder.button.setClickable(false);
                }
                taskItemViewHolder.setButton(
                    mContext.getResources().getString(R.string.status_completed),
                    R.color.emui_color_text_tertiary, R.color.transparent);
            } else if (status == 2) {
                // Status 2 shows the not-yet-claimed label in white on the filled button shape.
                taskItemViewHolder.setButton(
                    mContext.getResources().getString(R.string.status_unreceived),
                    R.color.color_score_white_primary, R.drawable.shape_score_task_button);
            } else {
                Logger.printLog(true, TAG, "unknown status");
            }
            taskItemViewHolder.setTaskName(taskInfo.mTaskName);
            // The credit is always shown with a "+" prefix, so mCredit 10 shows as "+10".
            String creditStr = "+" + taskInfo.mCredit;
            if (taskItemViewHolder.scoreTv != null) {
                taskItemViewHolder.scoreTv.setText(creditStr);
            }
            // Type 5 closes a section with the footer background and shows the bottom layout,
            // while type 4 rows hide it.
            if (taskInfo.taskIndex == 5) {
                int resId = R.drawable.score_task_item_footer;
                if (taskItemViewHolder.itemLayout != null) {
                    taskItemViewHolder.itemLayout.setBackgroundResource(resId);
                }
                if (taskItemViewHolder.bottomLayout != null) {
                    taskItemViewHolder.bottomLayout.setVisibility(View.VISIBLE);
                }
            } else {
                int resId = R.drawable.score_task_item_content;
                if (taskItemViewHolder.itemLayout != null) {
                    taskItemViewHolder.itemLayout.setBackgroundResource(resId);
                }
                if (taskItemViewHolder.bottomLayout != null) {
                    taskItemViewHolder.bottomLayout.setVisibility(View.GONE);
                }
            }
        } else {
            Logger.printError(true, TAG, "unknown item view type");
        }
    }

    @Override
    public int getItemCount() {
        // Includes header rows, so this is the task count plus one or two headers.
        return taskList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Out-of-range positions map to -1, which onCreateViewHolder rejects.
        if (taskList.isEmpty() || position < 0 || position >= taskList.size()) {
            return -1;
        }
        TaskEntity taskInfo = taskList.get(position);
        // An entry whose taskIndex was never set (0) also maps to -1.
        return taskInfo.taskIndex != 0 ? taskInfo.taskIndex : -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        int resId;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        if (layoutInflater == null) {
            return null;
        }
        // Types 1 to 3 are headers and share the title layout; bindHeader then sets their text and
        // icon.
        if (viewType == 1 || viewType == 2
            || viewType == 3) {
            resId = R.layout.item_score_task_title;
        } else if (viewType == 4 || viewType == 5) {
            // Types 4 and 5 share the task row layout; the background that tells them apart is set
            // when the row is bound.
            resId = R.layout.item_score_task_list;
        } else {
            Logger.printError(true, TAG, "unknown item view type");
            return null;
        }
        View rootView = layoutInflater.inflate(resId, parent, false);
        if (rootView == null) {
            return null;
        }
        // The view type is passed to the holder along with the inflated view.
        return new TaskItemViewHolder(rootView, viewType);
    }
}
