/*
 * Runs the credit home screen: it shows the credit total in a scrolling number wheel, a sign-in
 * card, a lottery entry and a grouped task list, and starts a daily sign-in as soon as it opens.
 * Network results arrive through ResultCallback20 callbacks, which may run off the UI thread, so
 * each one moves its view work onto the main thread with AppExecutor.executeInMainThread. One
 * EventBus listener is registered in onCreate and removed in onDestroy, and it refreshes the
 * credit number, the sign record or the task list when a matching action is posted. The
 * creditRefreshEnabled and signCompleted flags order the sign-in so the wheel scrolls to the new
 * total only after signing completes, and the end of that scroll plays the sign effect. The task
 * list first shows the copy cached under score_task_key and then replaces it with each usable
 * server reply, which is also written back to that cache.
 */
package com.huawei.smarthome.score.activity;

import android.animation.Animator;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AnimationHelper;
import cafebabe.AppExecutor;
import cafebabe.BaseUtil2;
import cafebabe.ClickGuard;
import cafebabe.CommControl;
import cafebabe.LotteryPersonalInfoQueryTask;
import cafebabe.DailySignHelper;
import cafebabe.DailySignInfo;
import cafebabe.DeepLinkHandler;
import cafebabe.EventBus;
import cafebabe.JoinTaskPublisher;
import cafebabe.LogUtils;
import cafebabe.LotteryManager;
import cafebabe.PersonalInfoCallback;
import cafebabe.LotteryPreloadManager;
import cafebabe.LotteryStorage;
import cafebabe.AppInitializer;
import cafebabe.ResultCallback20;
import cafebabe.ScoreManager;
import cafebabe.ScoreRuleParser;
import cafebabe.ScreenLayoutUtils;
import cafebabe.TaskEntity;
import cafebabe.TaskIdConfig;
import cafebabe.ThreadUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.table.DailySignInfoTable;
import com.huawei.smarthome.common.entity.lottery.entity.PersonalInfoEntity;
import com.huawei.smarthome.common.entity.lottery.entity.TaskDoneEntity;
import com.huawei.smarthome.common.entity.lottery.entity.TaskQueryEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.BounceScrollView;
import com.huawei.smarthome.common.ui.view.CompatNestedScrollView;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.SpriteAnimationView;
import com.huawei.smarthome.homecommon.ui.view.wheel.NumberScrollWheelView;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.adapter.TaskListAdapter;
import com.huawei.smarthome.score.view.SignCardView;
import com.huawei.smarthome.score.view.SignCardRelayoutTask;
import com.huawei.smarthome.score.view.TaskItemViewHolder;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的金豆页面
 */
public class ScoreMainActivity extends ScoreBaseActivity {

    static final String TAG = ScoreMainActivity.class.getSimpleName();

    /**
     * 是否在收到智慧豆变化消息时刷新智慧豆数量
     */
    boolean creditRefreshEnabled = true;

    /**
     * 是否播放签到特效，特效播放结束后置为 false
     */
    boolean signEffectEnabled = true;

    /**
     * Number wheel that shows the credit total. updateCreditSum sets its value, and the scroll-end
     * listener set in onCreate uses it to trigger the sign effect.
     */
    private NumberScrollWheelView wisdomBeansView;

    RecyclerView taskRecyclerView;

    LinearLayout emptyTaskLayout;

    LinearLayout loadingLayout;

    TaskListAdapter taskAdapter;

    SignCardView signCardView;

    /**
     * Backing list for the task adapter. It is seeded from the score_task_key cache, and each
     * non-empty server reply replaces it wholesale with clear then addAll. The capacity of 10 only
     * presizes it. Whether it is empty decides if showLoadingView shows the spinner, and whether a
     * failed load shows the empty layout or only a toast.
     */
    List<TaskEntity> taskList = new ArrayList<TaskEntity>(10);

    // 签到完成，智慧豆滚动结束后播放签到特效
    boolean signCompleted = false;

    /**
     * Outer bounce container. The inner nested scroll view answers its scroll-enable queries, as
     * wired near the end of onCreate.
     */
    private BounceScrollView scrollView;

    /**
     * Builds the screen in a fixed order. It registers the event listener, lays out the app bar
     * and background, wires the credit wheel and sign effect, and starts the daily sign. It then
     * shows the cached tasks, requests fresh ones, and hooks up scrolling, clicks and the task
     * buttons last. The sign request starts before taskAdapter exists, but its callbacks only use
     * signCardView, which is assigned earlier, and the field-initialised eventListener.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_main);
        // 注册积分相关消息
        EventBus.register(eventListener, 2,
                "preload_person_info",
                "credit_sum_changed",
                "task_status_changed");

        appBar = findViewById(R.id.score_main_app_bar);
        // Picks the background for the current screen shape. onConfigurationChanged calls this
        // again when the shape changes.
        updateBackgroundImage();
        contentView = findViewById(R.id.pad_root_view);
        updateRootAppbarMargin(appBar, 0, 0);
        updateRootViewMargin(contentView, 0, 0);

        // 设置标题阴影
        TextView title = findViewById(R.id.tv_score_my);
        // The shadow has a 4 dp radius and a 1 dp offset right and 1 dp down, in the 10-alpha
        // white colour. BaseUtil2 resolves all of these values to pixels.
        title.setShadowLayer(BaseUtil2.getDimensionPixelSize(R.dimen.operation_4_dp),
                BaseUtil2.getDimensionPixelSize(R.dimen.operation_1_dp),
                BaseUtil2.getDimensionPixelSize(R.dimen.operation_1_dp),
                BaseUtil2.getColor(R.color.color_score_white_alpha_10));

        // 签到特效动画控件
        SpriteAnimationView signEffectView = findViewById(R.id.score_sign_sv_effect);
        wisdomBeansView = findViewById(R.id.score_main_wisdom_beans);
        // Shows the stored total before any network call, so the wheel starts from the last saved
        // value, or 0 when no personal info is saved.
        updateCreditSum();
        // Runs each time the wheel finishes scrolling to a number. Only a scroll that follows a
        // completed sign-in, with signCompleted set by onComplete, goes on. The flag is cleared
        // first, so later credit updates do not reach the effect code.
        wisdomBeansView.setOnNumberScrollListener(() -> {
            // 签到积分刷新完成后，播放签到特效
            if (!signCompleted) {
                return;
            }
            signCompleted = false;
            signEffectView.setVisibility(View.VISIBLE);
            // When the effect animation ends, signEffectEnabled becomes false for the rest of this
            // activity's life. The effect view then hides and the daily sign page opens.
            signEffectView.setOnAnimationListener(() -> {
                signEffectEnabled = false;
                signEffectView.setVisibility(View.GONE);
                DailySignActivity.startDailySignActivity(ScoreMainActivity.this);
            });
            // The animation starts only while signEffectEnabled is true, and only the end listener
            // above sets it to false.
            if (signEffectEnabled) {
                signEffectView.startAnimation(true);
            }
        });

        LotteryPreloadManager.getInstance().preload();

        signCardView = findViewById(R.id.cv_score_sign_record);
        // Draws the sign record from whatever is stored now. A later preload_person_info event
        // makes the listener redraw it.
        signCardView.refreshSignRecord();

        // Uses signCardView, so it must come after the lookup above.
        showDailySignEnter();
        // onComplete is the success half of the sign flow. It turns credit refresh back on, marks
        // signCompleted, and then calls the listener directly with credit_sum_changed. The wheel
        // then scrolls to the stored total, and the scroll-end listener plays the effect.
        signCardView.setOnSignInListener(new SignCardView.OnSignInListener() {
            @Override
            public void onComplete() {
                creditRefreshEnabled = true;
                signCompleted = true;
                eventListener.onEvent(new EventBus.Event2("credit_sum_changed"));
            }

            @Override
            public void onClick(View view) {
                if (view == null) {
                    return;
                }
                // Only the sign entry view opens the daily sign page; this listener ignores clicks
                // on any other view.
                if (view.getId() == R.id.score_sign_tv_sign_enter) {
                    DailySignActivity.startDailySignActivity(ScoreMainActivity.this);
                }
            }
        });
        // 签到
        creditRefreshEnabled = false;
        // creditRefreshEnabled was set to false just before this call, so credit_sum_changed
        // events that arrive while signing leave the wheel on its old value. On success the flag
        // stays false until onComplete above sets it back. On failure it is set to true and the
        // wheel is redrawn from storage at once. In both cases credit_task_changed is posted
        // afterwards.
        LotteryManager.getInstance().doDailySignTask(new ResultCallback20() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object obj) {
                Object[] logArgs = {"signTask: errorCode =", errorCode};
                LogUtils.writeLog(TAG, LogUtils.join(logArgs, "|"));
                LogUtils.printInfo(TAG, logArgs);
                // Success needs both a zero code and a TaskDoneEntity payload. A zero code with
                // any other payload takes the failure branch.
                if (errorCode == 0 && obj instanceof TaskDoneEntity) {
                    AppExecutor.executeInMainThread(new Runnable() {
                        @Override
                        public void run() {
                            SignCardView view = signCardView;
                            TaskQueryEntity signTask = LotteryStorage.getSignTask();
                            if (signTask == null) {
                                LogUtils.e(true, SignCardView.TAG, "signTask = null");
                                // Without a stored sign task, the card falls back to a count of
                                // one day.
                                view.setSignDays(1);
                                return;
                            }
                            view.setSignDays(signTask.getContinuousNum());
                            ArrayList<?> signRecordList =
                                    view.adapter.records;
                            // The record list needs at least two entries, because the second one,
                            // at index 1, is the one marked as signed. With 0 or 1 entries only
                            // the day count changes.
                            if (signRecordList.size() <= 1) {
                                LogUtils.e(true, SignCardView.TAG, "signRecordList Length less than 1");
                                return;
                            }
                            // Sets both status 1 and the signed flag on that record, then notifies
                            // only row 1 so the other records are not rebound.
                            DailySignInfo signRecord = (DailySignInfo) signRecordList.get(1);
                            signRecord.mStatus = 1;
                            signRecord.signed = true;
                            view.adapter.notifyItemChanged(1);
                        }
                    });
                } else {
                    creditRefreshEnabled = true;
                    eventListener.onEvent(new EventBus.Event2("credit_sum_changed"));
                }
                // 通知任务数据变化
                EventBus.post(new EventBus.Event2("credit_task_changed"));
            }
        });

        // The activity handles this click itself, in onClick, which also debounces it.
        findViewById(R.id.score_main_fl_lottery_enter).setOnClickListener(this);

        scrollView = findViewById(R.id.score_nest_scroll);
        emptyTaskLayout = findViewById(R.id.empty_task_layout);
        loadingLayout = findViewById(R.id.score_task_loading);
        taskRecyclerView = findViewById(R.id.rv_tasks_list);
        // Parses the last saved server reply so tasks can show before the network answers. An
        // empty parse result leaves taskList empty.
        List<TaskEntity> taskListCache = ScoreRuleParser.parseTaskList(
                DataBaseApi.getInternalStorage("score_task_key"), false);
        if (!taskListCache.isEmpty()) {
            taskList.addAll(taskListCache);
        }
        taskRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list moves with the page's scroll views. With fixed size
        // set, adapter changes do not make the RecyclerView resize itself.
        taskRecyclerView.setNestedScrollingEnabled(false);
        taskRecyclerView.setHasFixedSize(true);
        taskRecyclerView.setFocusable(false);
        taskAdapter = new TaskListAdapter(this);
        // groupTasks prepares the adapter rows from the cached list. Each successful load calls it
        // again with the fresh list before notifyDataSetChanged.
        taskAdapter.groupTasks(taskList);
        taskRecyclerView.setAdapter(taskAdapter);
        RecyclerView.ItemAnimator itemAnimator = taskRecyclerView.getItemAnimator();
        // Change animations last 500 ms. They apply to notifyItemChanged calls such as the row
        // refresh after a claim.
        if (itemAnimator != null) {
            itemAnimator.setChangeDuration(500L); // 动画时长
        }
        // When cached tasks exist, this only makes the list visible and hides the empty layout;
        // the spinner appears only when taskList is empty.
        showLoadingView();
        // Loads the full task set. A usable reply needs a zero code, a non-null payload and at
        // least one parsed task. Such a reply replaces taskList, is stored under score_task_key,
        // and causes credit_task_changed to be posted. Anything else counts as an error and leaves
        // taskList as it was.
        ScoreManager.getInstance().getTaskInfo(TaskIdConfig.getTaskIds(), new ResultCallback20() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object obj) {
                Object[] logArgs = {"loadTaskList: errorCode=", errorCode};
                LogUtils.writeLog(TAG, LogUtils.join(logArgs, "|"));
                LogUtils.printInfo(TAG, logArgs);
                boolean isError = false;
                if (errorCode == 0 && obj != null) {
                    String taskListCache = obj.toString();
                    List<TaskEntity> tasks = ScoreRuleParser.parseTaskList(taskListCache, true);
                    if (!tasks.isEmpty()) {
                        taskList.clear();
                        taskList.addAll(tasks);
                        DataBaseApi.setInternalStorage("score_task_key", taskListCache);
                        EventBus.post(new EventBus.Event2("credit_task_changed"));
                    } else {
                        isError = true;
                    }
                } else {
                    isError = true;
                }
                final boolean finalIsError = isError;
                AppExecutor.executeInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shows the outcome on the main thread. Example: with 5 cached tasks and a
                        // failed request, the 5 rows stay and a toast appears, a network error
                        // when offline and otherwise a server-disconnected message. An empty list,
                        // which only follows a failed load with no cache, shows just the empty
                        // layout, and clicking it retries. On success the spinner and empty layout
                        // hide and the rows are rebound.
                        if (taskList.isEmpty()) {
                            if (taskRecyclerView != null) {
                                taskRecyclerView.setVisibility(View.GONE);
                            }
                            if (loadingLayout != null) {
                                loadingLayout.setVisibility(View.GONE);
                            }
                            if (emptyTaskLayout != null) {
                                emptyTaskLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (finalIsError) {
                                if (!NetworkUtil.isNetworkAvailable(BaseUtil2.getAppContext())) {
                                    ToastUtil.showBottomToastById(R.string.update_network_error);
                                } else {
                                    ToastUtil.showBottomToastById(R.string.faq_sdk_common_server_disconnected_toast);
                                }
                            } else {
                                if (loadingLayout != null) {
                                    loadingLayout.setVisibility(View.GONE);
                                }
                                if (emptyTaskLayout != null) {
                                    emptyTaskLayout.setVisibility(View.GONE);
                                }
                                if (taskRecyclerView != null) {
                                    taskRecyclerView.setVisibility(View.VISIBLE);
                                    taskAdapter.groupTasks(taskList);
                                    taskAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });
            }
        });

        // The left icon closes the page. The right and middle icons open the payment and rule
        // pages by class name, each through the focus check in startActivityByName.
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {

            @Override
            public void onLeftIconClick() {
                finish();
            }

            @Override
            public void onRightIconClick() {
                startActivityByName("com.huawei.smarthome.score.activity.ScorePaymentActivity");
            }

            @Override
            public void onMiddleIconClick() {
                startActivityByName("com.huawei.smarthome.score.activity.ScoreRuleActivity");
            }
        });
        CompatNestedScrollView nestedScrollView = findViewById(R.id.mine_sv_slide);
        // The outer bounce view asks these callbacks whether each scroll direction is enabled.
        // They answer with whether the inner view can still scroll toward the top (-1) or toward
        // the bottom (1).
        scrollView.setOnDynamicDownScrollEnableListener(() -> nestedScrollView.canScrollVertically(-1));
        scrollView.setOnDynamicUpScrollEnableListener(() -> nestedScrollView.canScrollVertically(1));
        Drawable titleBackground = ContextCompat.getDrawable(this, R.drawable.score_main_title_bg);
        // The app bar background alpha follows the inner view's vertical scroll offset, using the
        // title background drawable loaded once above.
        nestedScrollView.setOnScrollChangeListener(
                (NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) -> {
                    appBar.updateBackgroundAlpha(scrollY, oldScrollY, titleBackground);
                });

        // Tapping the credit area goes through onClick to the payment page, and tapping the empty
        // layout retries the task load.
        findViewById(R.id.score_main_wisdom_beans_ll).setOnClickListener(this);
        emptyTaskLayout.setOnClickListener(this);
        // Handles task row buttons by task status. Status 0, logged as uninvolved, either joins
        // one specific task id in place or opens the row's action as a deep link. Status 2 claims
        // the task's credit. Every other status is only logged.
        taskAdapter.taskListener = new TaskListAdapter.OnTaskButtonClickListener() {

            @Override
            public void onButtonClick(TaskItemViewHolder holder, TaskEntity taskInfo, String action) {
                // All three arguments are required; if any is null the click is only logged.
                if (null == taskInfo || null == holder || null == action) {
                    LogUtils.i(true, TAG, "taskInfo || holder || action is null");
                    return;
                }
                int status = taskInfo.mStatus;
                if (status == 0) {
                    Object[] logArgs = {"uninvolved, jumping to other page, taskName =", taskInfo.mTaskName};
                    LogUtils.writeLog(TAG, LogUtils.join(logArgs, "|"));
                    LogUtils.printInfo(TAG, logArgs);
                    // This one task is joined through ScoreManager instead of the deep link, and
                    // the page stays where it is.
                    if (TextUtils.equals(taskInfo.mTaskId, "gpy2l9ymu1r6z8cadyd3")) {
                        ScoreManager.getInstance().checkAndJoinScoreTask("gpy2l9ymu1r6z8cadyd3");
                        return;
                    }
                    DeepLinkHandler.getInstance().handleDeepLink(ScoreMainActivity.this, action, "");
                } else if (status == 2) {
                    Object[] logArgs = {"receive score, taskName =", taskInfo.mTaskName};
                    LogUtils.writeLog(TAG, LogUtils.join(logArgs, "|"));
                    LogUtils.printInfo(TAG, logArgs);
                    // The button stays unclickable while the claim request runs, which blocks a
                    // second claim of the same row. handlerExchangeTaskScore makes it clickable
                    // again whatever the result.
                    if (holder.button != null) {
                        holder.button.setClickable(false);
                    }
                    // 领取积分
                    ScoreManager.getInstance().uploadScoreTaskState(taskInfo.mTaskId, true, new ResultCallback20() {
                        @Override
                        public void onResult(int errorCode, String errorMsg, @Nullable Object obj) {
                            AppExecutor.executeInMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The result handling touches views, so it runs on the main
                                    // thread.
                                    handlerExchangeTaskScore(holder, taskInfo, errorCode, errorMsg, obj);
                                }
                            });
                        }
                    });
                } else {
                    LogUtils.i(true, TAG, "other status, do nothing");
                }
            }

            // Finishes a claim. For code 910010508 it reloads the task list, refreshes credits and
            // the sign state, and shows the max-number hint. Any other failure shows the server's
            // message as a toast. On success it copies the new status into taskInfo and, when
            // credit is positive, plays a plus-credit animation on the row.
            private void handlerExchangeTaskScore(TaskItemViewHolder holder, TaskEntity taskInfo, int errorCode,
                                                  String errorMsg, Object obj) {
                Object[] logArgs = {"handlerExchangeTaskScore: errorCode=", errorCode};
                LogUtils.writeLog(TAG, LogUtils.join(logArgs, "|"));
                LogUtils.printInfo(TAG, logArgs);
                if (holder.button != null) {
                    holder.button.setClickable(true);
                }

                // This uses the same success test as the sign flow: a zero code and a
                // TaskDoneEntity payload.
                if (errorCode != 0 || !(obj instanceof TaskDoneEntity)) {
                    if (errorCode == 910010508) {
                        // 服务端接口报重复领取时, 提示重复获取
                        Object[] repeatLogArgs = {"already exchanged"};
                        LogUtils.writeLog(TAG, LogUtils.join(repeatLogArgs, "|"));
                        LogUtils.printInfo(TAG, repeatLogArgs);
                        showLoadingView();
                        // Reloads the list so the row shows the server's current state. It handles
                        // the reply the same way as the load in onCreate, replacing the list or
                        // showing a toast.
                        ScoreManager.getInstance().getTaskInfo(TaskIdConfig.getTaskIds(), new ResultCallback20() {
                            @Override
                            public void onResult(int errorCode, String errorMsg, @Nullable Object obj) {
                                Object[] loadLogArgs = {"loadTaskList: errorCode=", errorCode};
                                LogUtils.writeLog(TAG, LogUtils.join(loadLogArgs, "|"));
                                LogUtils.printInfo(TAG, loadLogArgs);
                                boolean isError = false;
                                if (errorCode == 0 && obj != null) {
                                    String taskListCache = obj.toString();
                                    List<TaskEntity> tasks = ScoreRuleParser.parseTaskList(taskListCache, false);
                                    if (!tasks.isEmpty()) {
                                        taskList.clear();
                                        taskList.addAll(tasks);
                                        DataBaseApi.setInternalStorage("score_task_key", taskListCache);
                                        EventBus.post(new EventBus.Event2("credit_task_changed"));
                                    } else {
                                        isError = true;
                                    }
                                } else {
                                    isError = true;
                                }
                                final boolean finalIsError = isError;
                                AppExecutor.executeInMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (taskList.isEmpty()) {
                                            if (taskRecyclerView != null) {
                                                taskRecyclerView.setVisibility(View.GONE);
                                            }
                                            if (loadingLayout != null) {
                                                loadingLayout.setVisibility(View.GONE);
                                            }
                                            if (emptyTaskLayout != null) {
                                                emptyTaskLayout.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            if (finalIsError) {
                                                if (!NetworkUtil.isNetworkAvailable(BaseUtil2.getAppContext())) {
                                                    ToastUtil.showBottomToastById(R.string.update_network_error);
                                                } else {
                                                    ToastUtil.showBottomToastById(R.string.faq_sdk_common_server_disconnected_toast);
                                                }
                                            } else {
                                                if (loadingLayout != null) {
                                                    loadingLayout.setVisibility(View.GONE);
                                                }
                                                if (emptyTaskLayout != null) {
                                                    emptyTaskLayout.setVisibility(View.GONE);
                                                }
                                                if (taskRecyclerView != null) {
                                                    taskRecyclerView.setVisibility(View.VISIBLE);
                                                    taskAdapter.groupTasks(taskList);
                                                    taskAdapter.notifyDataSetChanged();
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                        });
                        // Starts straight after the reload without waiting for it, and re-reads
                        // the personal info and the sign task state.
                        forceRefreshScoreAndSignAgain();
                        // 提示重复获取
                        ToastUtil.showToastIfNotEmpty(BaseUtil2.getString(R.string.score_task_max_number));
                    } else {
                        // 领取失败
                        ToastUtil.showToastIfNotEmpty(errorMsg);
                    }

                    return;
                }
                // 领取成功
                TaskDoneEntity taskDoneEntity = (TaskDoneEntity) obj;
                // The status is written into taskInfo itself. When the animation ends, this same
                // object is looked up in taskAdapter.taskList and its row is refreshed.
                int credit = taskDoneEntity.getCredit();
                // 更新本地任务状态
                taskInfo.mStatus = taskDoneEntity.getStatus();
                Object[] creditLogArgs = {"handlerExchangeTaskScore: credit=", credit, " creditSum=",
                        taskDoneEntity.getCreditSum()};
                LogUtils.writeLog(TAG, LogUtils.join(creditLogArgs, "|"));
                LogUtils.printInfo(TAG, creditLogArgs);
                // With zero or negative credit, no animation plays and this handler does not
                // refresh the row.
                if (credit > 0 && holder != null) {
                    // Example: a credit of 20 becomes "20", which is shown as "+20".
                    String creditStr = Integer.toString(credit); // 动画数字
                    // When the animation ends, this listener hides the floating view, refreshes
                    // the stored task cache in the background, and rebinds this task's row.
                    final AnimationHelper.AnimatorAdapter exitListener = new AnimationHelper.AnimatorAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            Object[] startLogArgs = {"onAnimationStart"};
                            LogUtils.writeLog(TAG, LogUtils.join(startLogArgs, "|"));
                            LogUtils.printInfo(TAG, startLogArgs);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            Object[] endLogArgs = {"onAnimationEnd"};
                            LogUtils.writeLog(TAG, LogUtils.join(endLogArgs, "|"));
                            LogUtils.printInfo(TAG, endLogArgs);
                            if (holder.animView != null) {
                                holder.animView.setVisibility(View.GONE); // 动画结束 动画视图消失
                            }
                            // 后台刷新任务列表缓存
                            ScoreManager.getInstance().getTaskInfo(TaskIdConfig.getTaskIds(), new ResultCallback20() {
                                @Override
                                public void onResult(int errorCode, String errorMsg, @Nullable Object obj) {
                                    Object[] loadLogArgs = {"loadTaskListByBackground: errorCode=", errorCode};
                                    LogUtils.writeLog(TAG, LogUtils.join(loadLogArgs, "|"));
                                    LogUtils.printInfo(TAG, loadLogArgs);
                                    // This background reload only updates storage and posts
                                    // credit_task_changed. It does not touch taskList, so the
                                    // visible rows keep their local state.
                                    if (errorCode == 0 && obj != null) {
                                        String taskListCache = obj.toString();
                                        if (!TextUtils.isEmpty(taskListCache)) {
                                            DataBaseApi.setInternalStorage("score_task_key", taskListCache);
                                            EventBus.post(new EventBus.Event2("credit_task_changed"));
                                        }
                                    }
                                }
                            });
                            if (taskAdapter != null) {
                                int position = -1;
                                // position stays -1 when the adapter list is empty, and indexOf
                                // also returns -1 when taskInfo is not found there.
                                if (!taskAdapter.taskList.isEmpty() && taskInfo != null) {
                                    position = taskAdapter.taskList.indexOf(taskInfo);
                                }
                                Object[] positionLogArgs = {"mTaskAdapter notifyItemChanged, position=", position};
                                LogUtils.writeLog(TAG, LogUtils.join(positionLogArgs, "|"));
                                LogUtils.printInfo(TAG, positionLogArgs);
                                taskAdapter.notifyItemChanged(position);
                            }
                        }
                    };
                    // The listener above only runs if the animation starts, so when either row
                    // view is absent nothing plays and the row is not rebound here.
                    if (holder.animView == null || holder.creditTv == null || TextUtils.isEmpty(creditStr)) {
                        return;
                    }
                    holder.creditTv.setText("+" + String.valueOf(creditStr));
                    holder.animView.setVisibility(View.VISIBLE);
                    AnimationHelper.getInstance();
                    // playExitAnimation animates the row's overlay view and reports its start and
                    // end to exitListener.
                    AnimationHelper.playExitAnimation(holder.animView, exitListener);
                }
            }
        };

        // 处理控制设备任务标记
        if (TextUtils.equals(DataBaseApi.getInternalStorage("control_device_flag"), "true")) {
            // A stored "true" flag publishes the join for this task once. Resetting the flag to an
            // empty string stops the next onCreate from publishing it again.
            JoinTaskPublisher.publishJoinTask("gpy2l9ymu1r6z8cadyd2");
            DataBaseApi.setInternalStorage("control_device_flag", "");
        }

        refreshAppBar();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * 根据页面的名称可启动页面
     *
     * @param name 页面的名称
     */
    final void startActivityByName(String name) {
        // Returns early with only a log when isCurrentActivityHasFocus reports false, and also
        // when the name is empty. The class name is resolved inside this app's own package.
        if (!isCurrentActivityHasFocus()) {
            Object[] logArgs = {"isCurrentActivityHasFocus is false"};
            LogUtils.writeLog(TAG, LogUtils.join(logArgs, "|"));
            LogUtils.printInfo(TAG, logArgs);
            return;
        }
        if (TextUtils.isEmpty(name)) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(this.getPackageName(), name);
        startActivity(intent);
    }

    /**
     * Prepares the view for a task load: it shows the list and hides the empty layout, and shows
     * the spinner only when taskList is empty. Example: with 0 tasks the spinner appears, while
     * with 3 cached tasks those rows stay visible and no spinner appears. The load callback hides
     * the spinner again on success or when it shows the empty layout.
     */
    final void showLoadingView() {
        if (taskRecyclerView != null) {
            taskRecyclerView.setVisibility(View.VISIBLE);
        }
        if (loadingLayout != null && taskList.isEmpty()) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
        if (emptyTaskLayout != null) {
            emptyTaskLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 从本地保存的个人信息中读取智慧豆数量并显示
     */
    private void updateCreditSum() {
        // Reads the saved personal info rather than the network, and shows 0 when no entity is
        // saved. It runs at start and for each credit_sum_changed while creditRefreshEnabled is
        // true.
        if (wisdomBeansView == null) {
            return;
        }
        PersonalInfoEntity entity = LotteryStorage.getPersonalInfo();
        // 设置智慧豆数量
        int creditSum = 0;
        if (entity != null) {
            creditSum = entity.getCreditSum();
        }
        wisdomBeansView.setNumber(creditSum);
    }

    /**
     * 点击响应监听器
     *
     * @param view 视图
     */
    @Override
    public void onClick(View view) {
        // Handles the lottery entry, the empty-task retry and the credit area. A click is dropped
        // when it comes less than 600 ms after the last accepted click. ClickGuard.lastClickTime
        // is a shared field that only accepted clicks update.
        int viewId;
        // 600 毫秒内的重复点击不处理
        long currentTimeMillis = System.currentTimeMillis();
        long interval = currentTimeMillis - ClickGuard.lastClickTime;
        boolean isFastClick;
        // Example: after a click accepted at 1000 ms, a click at 1400 ms (interval 400) is dropped
        // and the stored time stays at 1000. A click at 1700 ms (interval 700) is accepted and
        // stores 1700. An interval of 0 or less counts as accepted.
        if (interval > 0L && interval < 600L) {
            isFastClick = true;
        } else {
            ClickGuard.lastClickTime = currentTimeMillis;
            isFastClick = false;
        }
        // A null view also ends here, but only after an accepted time has already been stored.
        if (!isFastClick && view != null) {
            viewId = view.getId();
        } else {
            return;
        }
        // The lottery page opens by class name with enterName set to score_enter_lottery, after
        // the same focus check that startActivityByName uses.
        if (viewId == R.id.score_main_fl_lottery_enter) {
            if (!isCurrentActivityHasFocus()) {
                Object[] logArgs = {"isCurrentActivityHasFocus is false"};
                LogUtils.writeLog(TAG, LogUtils.join(logArgs, "|"));
                LogUtils.printInfo(TAG, logArgs);
                return;
            }
            if (!TextUtils.isEmpty("com.huawei.smarthome.lottery.activity.LotterySignActivity")) {
                Intent intent = new Intent();
                intent.putExtra("enterName", "score_enter_lottery");
                intent.setClassName(getPackageName(), "com.huawei.smarthome.lottery.activity.LotterySignActivity");
                startActivity(intent);
            }
        } else if (viewId == R.id.empty_task_layout) {
            // Retry from the empty layout. When offline it only shows a toast. When online it
            // shows the loading state and reloads the tasks, with the same result handling as in
            // onCreate, and it also refreshes the credits and sign state.
            if (!NetworkUtil.isNetworkAvailable(this)) {
                ToastUtil.showBottomToastById(R.string.update_network_error);
                return;
            }
            showLoadingView();
            ScoreManager.getInstance().getTaskInfo(TaskIdConfig.getTaskIds(), new ResultCallback20() {
                @Override
                public void onResult(int errorCode, String errorMsg, @Nullable Object obj) {
                    Object[] logArgs = {"loadTaskList: errorCode=", errorCode};
                    LogUtils.writeLog(TAG, LogUtils.join(logArgs, "|"));
                    LogUtils.printInfo(TAG, logArgs);
                    boolean isError = false;
                    if (errorCode == 0 && obj != null) {
                        String taskListCache = obj.toString();
                        List<TaskEntity> tasks = ScoreRuleParser.parseTaskList(taskListCache, true);
                        if (!tasks.isEmpty()) {
                            taskList.clear();
                            taskList.addAll(tasks);
                            DataBaseApi.setInternalStorage("score_task_key", taskListCache);
                            EventBus.post(new EventBus.Event2("credit_task_changed"));
                        } else {
                            isError = true;
                        }
                    } else {
                        isError = true;
                    }
                    final boolean finalIsError = isError;
                    AppExecutor.executeInMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (taskList.isEmpty()) {
                                if (taskRecyclerView != null) {
                                    taskRecyclerView.setVisibility(View.GONE);
                                }
                                if (loadingLayout != null) {
                                    loadingLayout.setVisibility(View.GONE);
                                }
                                if (emptyTaskLayout != null) {
                                    emptyTaskLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                if (finalIsError) {
                                    if (!NetworkUtil.isNetworkAvailable(BaseUtil2.getAppContext())) {
                                        ToastUtil.showBottomToastById(R.string.update_network_error);
                                    } else {
                                        ToastUtil.showBottomToastById(R.string.faq_sdk_common_server_disconnected_toast);
                                    }
                                } else {
                                    if (loadingLayout != null) {
                                        loadingLayout.setVisibility(View.GONE);
                                    }
                                    if (emptyTaskLayout != null) {
                                        emptyTaskLayout.setVisibility(View.GONE);
                                    }
                                    if (taskRecyclerView != null) {
                                        taskRecyclerView.setVisibility(View.VISIBLE);
                                        taskAdapter.groupTasks(taskList);
                                        taskAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    });
                }
            });
            forceRefreshScoreAndSignAgain();
        } else if (viewId == R.id.score_main_wisdom_beans_ll) {
            // Opens the same page as the app bar's right icon.
            startActivityByName("com.huawei.smarthome.score.activity.ScorePaymentActivity");
        }
    }

    // 强制刷新智慧豆数量；若签到任务未完成，重新签到
    final void forceRefreshScoreAndSignAgain() {
        // Sends two independent requests. The first is a personal info query run on a worker
        // thread, whose result is saved to LotteryStorage on success. The second queries the sign
        // task by its id. The daily sign runs again only when that task's current count is 0, with
        // the same flag handling and card update as in onCreate.
        Object[] logArgs = {"forceRefreshScoreAndSign()"};
        LogUtils.writeLog(TAG, LogUtils.join(logArgs, "|"));
        LogUtils.printInfo(TAG, logArgs);
        LotteryManager lotteryManager = LotteryManager.getInstance();
        ResultCallback20 resultCallback = new ResultCallback20() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object obj) {
                Object[] queryLogArgs = {"savePersonalInfo: queryPersonalInfo errorCode=", errorCode};
                LogUtils.writeLog(TAG, LogUtils.join(queryLogArgs, "|"));
                LogUtils.printInfo(TAG, queryLogArgs);
                // Only a zero code with a PersonalInfoEntity payload is saved. The wheel shows the
                // saved total the next time updateCreditSum runs.
                if (errorCode == 0 && obj instanceof PersonalInfoEntity) {
                    // 保存个人信息到本地
                    LotteryStorage.savePersonalInfo((PersonalInfoEntity) obj);
                }
            }
        };
        CommControl commControl = CommControl.getInstance();
        PersonalInfoCallback queryTask = new PersonalInfoCallback(lotteryManager, resultCallback);
        ThreadUtils.execute(new LotteryPersonalInfoQueryTask(commControl, queryTask, 3));
        ScoreManager.getInstance().queryTask("r8dr9gldx2x011lplq2s", new ResultCallback20() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object obj) {
                Object[] queryLogArgs = {"forceRefreshScoreAndSign: queryTask errorCode=", errorCode};
                LogUtils.writeLog(TAG, LogUtils.join(queryLogArgs, "|"));
                LogUtils.printInfo(TAG, queryLogArgs);
                if (errorCode != 0 || !(obj instanceof TaskQueryEntity)) {
                    return;
                }
                TaskQueryEntity query = (TaskQueryEntity) obj;
                // A non-zero current count ends here without signing.
                if (query.getCurrentNum() != 0) {
                    return;
                }
                // Blocks wheel updates while signing, as in onCreate. onComplete or the failure
                // branch below turns them back on.
                creditRefreshEnabled = false;
                LotteryManager.getInstance().doDailySignTask(new ResultCallback20() {
                    @Override
                    public void onResult(int errorCode, String errorMsg, @Nullable Object obj) {
                        Object[] signLogArgs = {"signTask: errorCode =", errorCode};
                        LogUtils.writeLog(TAG, LogUtils.join(signLogArgs, "|"));
                        LogUtils.printInfo(TAG, signLogArgs);
                        if (errorCode == 0 && obj instanceof TaskDoneEntity) {
                            AppExecutor.executeInMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    SignCardView view = signCardView;
                                    TaskQueryEntity signTask = LotteryStorage.getSignTask();
                                    if (signTask == null) {
                                        LogUtils.e(true, SignCardView.TAG, "signTask = null");
                                        view.setSignDays(1);
                                        return;
                                    }
                                    view.setSignDays(signTask.getContinuousNum());
                                    ArrayList<?> signRecordList =
                                            view.adapter.records;
                                    if (signRecordList.size() <= 1) {
                                        LogUtils.e(true, SignCardView.TAG, "signRecordList Length less than 1");
                                        return;
                                    }
                                    DailySignInfo signRecord = (DailySignInfo) signRecordList.get(1);
                                    signRecord.mStatus = 1;
                                    signRecord.signed = true;
                                    view.adapter.notifyItemChanged(1);
                                }
                            });
                        } else {
                            creditRefreshEnabled = true;
                            eventListener.onEvent(new EventBus.Event2("credit_sum_changed"));
                        }
                        // 通知任务数据变化
                        EventBus.post(new EventBus.Event2("credit_task_changed"));
                    }
                });
            }
        });
    }

    /**
     * Because it is initialised as a field, it already exists when onCreate registers it. It is
     * registered for preload_person_info, credit_sum_changed and task_status_changed.
     * credit_task_changed is posted throughout this class but has no case here, so it falls to
     * default.
     */
    final EventBus.EventListener eventListener = event -> {
        if (event == null) {
            LogUtils.e(true, TAG, "event is null");
            return;
        }
        String action = event.mAction;
        LogUtils.i(true, TAG, " onEvent action = ", action);
        if (TextUtils.isEmpty(action)) {
            return;
        }
        switch (action) {
            case "preload_person_info":
                signCardView.refreshSignRecord();
                break;
            case "credit_sum_changed":
                // Ignored while creditRefreshEnabled is false, so the wheel keeps its value until
                // the sign flow turns refresh back on.
                if (!creditRefreshEnabled) {
                    break;
                }
                updateCreditSum();
                break;
            case "task_status_changed":
                // Reloads the tasks with the loading state. A usable reply replaces taskList; on
                // failure, a toast appears when rows already exist.
                showLoadingView();
                ScoreManager.getInstance().getTaskInfo(TaskIdConfig.getTaskIds(), new ResultCallback20() {
                    @Override
                    public void onResult(int errorCode, String errorMsg, @Nullable Object obj) {
                        Object[] logArgs = {"loadTaskList: errorCode=", errorCode};
                        LogUtils.writeLog(TAG, LogUtils.join(logArgs, "|"));
                        LogUtils.printInfo(TAG, logArgs);
                        boolean isError = false;
                        if (errorCode == 0 && obj != null) {
                            String taskListCache = obj.toString();
                            List<TaskEntity> tasks = ScoreRuleParser.parseTaskList(taskListCache, false);
                            if (!tasks.isEmpty()) {
                                taskList.clear();
                                taskList.addAll(tasks);
                                DataBaseApi.setInternalStorage("score_task_key", taskListCache);
                                EventBus.post(new EventBus.Event2("credit_task_changed"));
                            } else {
                                isError = true;
                            }
                        } else {
                            isError = true;
                        }
                        final boolean finalIsError = isError;
                        AppExecutor.executeInMainThread(new Runnable() {
                            @Override
                            public void run() {
                                if (taskList.isEmpty()) {
                                    if (taskRecyclerView != null) {
                                        taskRecyclerView.setVisibility(View.GONE);
                                    }
                                    if (loadingLayout != null) {
                                        loadingLayout.setVisibility(View.GONE);
                                    }
                                    if (emptyTaskLayout != null) {
                                        emptyTaskLayout.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (finalIsError) {
                                        if (!NetworkUtil.isNetworkAvailable(BaseUtil2.getAppContext())) {
                                            ToastUtil.showBottomToastById(R.string.update_network_error);
                                        } else {
                                            ToastUtil.showBottomToastById(R.string.faq_sdk_common_server_disconnected_toast);
                                        }
                                    } else {
                                        if (loadingLayout != null) {
                                            loadingLayout.setVisibility(View.GONE);
                                        }
                                        if (emptyTaskLayout != null) {
                                            emptyTaskLayout.setVisibility(View.GONE);
                                        }
                                        if (taskRecyclerView != null) {
                                            taskRecyclerView.setVisibility(View.VISIBLE);
                                            taskAdapter.groupTasks(taskList);
                                            taskAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }
                        });
                    }
                });
                break;
            default: // 其它消息Action暂时不处理
                break;
        }
    };

    /**
     * Unregisters the listener before clearing taskList, so no further action reaches it during or
     * after the clear.
     */
    @Override
    public void onDestroy() {
        // 取消消息注册
        EventBus.unregisterAll(eventListener);
        taskList.clear();
        super.onDestroy();
    }

    /**
     * Rebuilds the parts that depend on screen shape: the background, the app bar and the task
     * rows. The sign record relayout is posted to the record list's queue instead of run directly,
     * and it is skipped when the card has no adapter.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateBackgroundImage();
        refreshAppBar();
        taskAdapter.notifyDataSetChanged();

        if (signCardView != null) {
            if (signCardView.adapter == null) {
                Object[] logArgs = {"mSignRecordAdapter is null"};
                LogUtils.writeLog(SignCardView.TAG, LogUtils.join(logArgs, "|"));
                LogUtils.printInfo(SignCardView.TAG, logArgs);
                return;
            }
            signCardView.recordList.post(new SignCardRelayoutTask(signCardView));
        }
    }

    private void updateBackgroundImage() {
        int bgRes;
        // The checks run in order: spread screen first, then isMateXLandscape, and otherwise the
        // default image. The same id is passed as both arguments to setImageViewByResId.
        if (ScreenLayoutUtils.isScreenSpreaded(this)) {
            bgRes = R.drawable.score_main_bg_large;
        } else if (ScreenLayoutUtils.isMateXLandscape(this)) {
            bgRes = R.drawable.score_main_bg_pad;
        } else {
            bgRes = R.drawable.score_main_bg;
        }
        ImageView bgView = findViewById(R.id.score_main_bg);
        AppInitializer.setImageViewByResId(bgView, bgRes, bgRes);
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * Shows the daily sign entry on the card when an entry image is already cached. Otherwise,
     * when getMatchedDailySign finds a matching entry, it downloads that entry's image on a worker
     * thread, caches it, and shows the entry on the main thread. With no match, an empty URL, a
     * null bitmap or a caught error, setSignEnter is not called.
     */
    private void showDailySignEnter() {
        Object[] enterLogArgs = {"showDailySignEnter()"};
        LogUtils.writeLog(TAG, LogUtils.join(enterLogArgs, "|"));
        LogUtils.printInfo(TAG, enterLogArgs);
        Bitmap bitmap = DailySignHelper.getCachedImage();
        if (bitmap != null) {
            Object[] signEnterLogArgs = {"setSignEnter(true)"};
            LogUtils.writeLog(TAG, LogUtils.join(signEnterLogArgs, "|"));
            LogUtils.printInfo(TAG, signEnterLogArgs);
            signCardView.setSignEnter(true);
        } else {
            // 缓存中没有签到入口图片时，下载图片
            DailySignInfoTable table = DailySignHelper.getMatchedDailySign();
            if (table == null) {
                LogUtils.i(true, TAG, "showDailySignEnter: daily sign not matched");
                return;
            }

            ThreadUtils.execute(new Runnable() {
                @Override
                public void run() {
                    String titleImageUrl = table.getCurrentImageUrl();
                    if (!TextUtils.isEmpty(titleImageUrl)) {
                        try {
                            // Picasso's get() loads synchronously and is not allowed on the main
                            // thread, so this runs through ThreadUtils. The request URL is
                            // getCloudUrlRootPath() followed by the path stored in the table.
                            Bitmap bitmap = Picasso.get().load(
                                    IotHostManager.getInstance().getCloudUrlRootPath() + titleImageUrl).get();
                            LogUtils.d(true, TAG, "setDailySignImage: daily sign image =", bitmap);
                            // Caching the bitmap lets a later call of this method take the fast
                            // branch without downloading again.
                            if (bitmap != null) {
                                // 将获取到的入口图片 bitmap 保存到全局
                                DailySignHelper.setCachedImage(bitmap);
                                // 在主线程展示签到入口
                                AppExecutor.executeInMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        signCardView.setSignEnter(true);
                                    }
                                });
                            }
                        } catch (IllegalArgumentException e) {
                            // Each caught failure is only logged. Nothing is cached, so the next
                            // call of showDailySignEnter tries the download again.
                            LogUtils.e(true, TAG, "setDailySignImage load fail");
                        } catch (IllegalStateException e) {
                            LogUtils.e(true, TAG, "setDailySignImage get fail");
                        } catch (IOException e) {
                            LogUtils.e(true, TAG, "setDailySignImage invalid image");
                        }
                    }
                }
            });
        }
    }
}
