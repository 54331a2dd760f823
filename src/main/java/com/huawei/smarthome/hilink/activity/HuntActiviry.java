/*
 * Runs a prize-hunt screen: it checks the account login, switches the hunt feature on, loads the
 * hunt status, the activity details, the prize list and the winner list, and starts or stops
 * hunting on the server. A looping header animation adds one to the displayed count on each cycle,
 * and taps on it speed the loop up and report the tap count. While hunting, a Timer posts a win
 * check to the main-thread handler every 3 seconds. Each valid, unexchanged award found is
 * exchanged automatically and shown in HuntDialogActivity. Work from timer, pool and network
 * threads returns through that handler, which shares state such as isHunt, lotteryId, the activity
 * times, netTime and the timer fields with the click handlers and lifecycle callbacks.
 */
package com.huawei.smarthome.hilink.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityInfoCallback2;
import cafebabe.AwardActivitiesCallback;
import cafebabe.AwardActivityApi;
import cafebabe.ExchangeAwardCallback;
import cafebabe.FileLogger;
import cafebabe.HuaweiIdLoginUtil;
import cafebabe.IsWinningCallback;
import cafebabe.JsonUtil;
import cafebabe.ResponseCallback;
import cafebabe.ThreadPoolManager;
import cafebabe.WinnerListCallback;

import com.huawei.hilinkcomp.common.lib.utils.ActivityThemeManager;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.DomainUtil;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.base.IPluginCallback;
import com.huawei.hilinkcomp.common.ui.imageview.AnimationImageView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.HuntAccelerateBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.HuntBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.HuntOperate;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.OpenHuntBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CheckMyAwardModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CheckMyAwardModel.AwardsResultBean.AwardsBean;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HuntAccelerateModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HuntInformationModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HuntOperateModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HuntStatusModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LotteryActivityInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OpenHuntModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WinnersNameModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.HuntRouterAdapter;
import com.huawei.smarthome.hilink.adapter.HuntTimeAdapter;
import com.huawei.smarthome.hilink.adapter.WinnerNameAdapter;
import com.huawei.smarthome.hilink.model.HuntRouterModel;
import com.huawei.smarthome.hilink.recyclerview.AutoPollRecyclerView;
import com.huawei.smarthome.hilink.recyclerview.ScrollSpeedLinearLayoutManager;
import com.huawei.smarthome.hilink.view.GoodView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for every tappable view set up in initView and as the listener of
 * headerAnimator, whose repeat callback drives the displayed count.
 */
public class HuntActiviry extends HiLinkBaseActivity implements View.OnClickListener, Animator.AnimatorListener {
    private static final String TAG = "HuntActiviry";

    /**
     * Used only to read the HTTP Date header as network time, so the activity window is judged
     * against server time rather than the device clock.
     */
    private static final String URL_VMALL_SMARTHOME = DomainUtil.getDomain("domain_home_market") + "/smarthome-mall.html";

    /**
     * Handler message codes. Each code handled in handleMessage must stay distinct from the
     * others, or one kind of message would be routed to another branch.
     */
    private static final int COUNTDOWN = 1;

    // 2次请求之间的间隔时间
    private static final long POLLING_TIME = 3000;
    /**
     * Length of the medal fly-in in showMedalAnimation, and also the delay before the hand guide
     * appears, so the guide shows as the medal lands.
     */
    private static final long MEDAL_ANIMATION_DURATION = 1500;
    // 每页项目数量
    private static final int ONE_PAGE_ITEM_COUNT = 4;
    private static final int HALF = 2;
    /**
     * Millisecond sizes of a day, an hour and a minute, e.g. one day is 1000 * 60 * 60 * 24 =
     * 86,400,000 ms.
     */
    private static final long TIME_DAY_UNIT = 1000L * 60 * 60 * 24;
    private static final long TIME_HOUR_UNIT = 1000L * 60 * 60;
    private static final long TIME_MINUTE_UNIT = 1000L * 60;
    private static final int TIME_UNIT = 60;
    private static final int THREE_TIMES = 3;
    private static final int FIVE_TIMES = 5;
    /**
     * Preference keys. Their values carry first-run flags, the last count and the last finish time
     * across launches.
     */
    private static final String IS_FIRST_IN = "isFirstInHunt";
    private static final String HAS_SHOW_FIRST_BACK = "hasShowBackLayout";
    private static final String COUNT_KEY = "huntCount";
    private static final String FINISH_TIME = "finishTime";
    private static final int UPDATE_HUNT_COUNT = 2;
    private static final int CHECK_HUNT_COUNT = 6;

    /**
     * Pattern for server times once the trailing 'Z' is dropped and the 'T' is turned into a
     * space.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Final scale of the medal at the end of its fly-in: 30% of its size.
     */
    private static final float MINIFICATION = 0.3f;
    private static final int HAND_CLICK_TIME = 2000;
    private static final long UPDATE_HUNT_COUNT_TIME = 180000L;
    private HuntTimeAdapter huntTimeAdapter;
    private ImageView backBt; // 退出按钮
    private ImageView huntMyAward; // 抽中的奖
    private ImageView huntGongLve; // 攻略图标
    private HuntRouterAdapter huntRouterAdapter;
    private WinnerNameAdapter winnerNameAdapter;
    private RecyclerView showRouterRecycle;
    private ObjectAnimator headerAnimator;
    private TextView rewardNames; // 中奖名字
    private Button huntButton; // 开始抽爆按钮
    private ImageView animation;
    private TextView leftDay; // 剩余时间
    private TextView leftHour; // 剩余时间
    private TextView leftMiniute; // 剩余时间
    private TextView leftSecond; // 剩余时间
    private AutoPollRecyclerView winnerNameRecycle;

    /**
     * Timer thread for win polling. A cancelled Timer can never schedule again, so every cancel
     * also sets this to null and pollCheckWinner builds a new one.
     */
    private Timer timer;
    /**
     * The task now scheduled on timer. A TimerTask cannot be scheduled twice, so each restart
     * cancels it and makes a fresh MyTimerTask.
     */
    private MyTimerTask myTimerTask;
    /**
     * Lottery id from the first action of the activity info, or an empty string when it is absent.
     * It is sent with hunt requests, win checks and prize queries.
     */
    private String lotteryId;
    /**
     * Raw server start and end times. They stay empty until getHuntStatus succeeds, and are passed
     * to the rules dialog.
     */
    private String activityStartTime = "";
    private String activityEndTime = "";
    private ImageView clickImg; //手指图片
    private ImageView clickDown; // 手指压下去的图片
    private RelativeLayout clickLayout;
    /**
     * The header animator steps the drawable's image level from 1 up to this value once per cycle.
     */
    private static final int MAX_LEVEL = 25;
    // 加速时间
    private static final int ANIMATION_TIME = 500;
    // 每天小时为单位
    private static final int ONE_DAY = 24;
    private static final int ANIMATION_DURATION_SECOND = 3;
    /**
     * Normal cycle length. It is also the delay after the first tap of a burst before the tap
     * count is sent.
     */
    private static final long ANIMATION_DURATION = 3000;
    private static final int ACCELERATE_REQUEST = 8;
    /**
     * Views and overlays bound in initFindViewById.
     */
    private LinearLayout huntTimeLayout;
    private TextView huntTimeTip;
    private TextView accelerateTip;
    /**
     * Fixed offset of 28,800,000 ms (eight hours) added to every parsed server time before it is
     * compared with current time or formatted for sending.
     */
    private static final long TIME_ZONE = 28800000L;

    //数据列表默认大小
    private static final int DEFAULT_LIST_SIZE = 10;
    /**
     * Width in dp of one prize item. Together with ITEM_SPACING it gives 86 dp per item when the
     * prize row is centered.
     */
    private static final int ITEM_SIZE = 76;
    // item之间的间距
    private static final int ITEM_SPACING = 10;
    private static final int HANDVIEW_GONE = 10;

    private static final long MILL_TO_SECONF = 1000L;
    private static final int SHAKE_HAND = 9;
    private static final int GET_HUNT_COUNT = 7;
    private TextView noAtyText;
    private TextView huntCount;
    private ProgressBar progressBar;
    private AnimationImageView handImgView;
    private RelativeLayout relativeLayout;
    private ImageView medalImage;
    private static final float INIT_LOCATION = 1f;
    private static final float HALF_TRANSPARENT = 0.5f;
    private static final String TIME_SUFFIX = "Z";
    private static final int GET_NET_TIME = 11;
    // 6秒时间绑定
    private static final int NETWORK_TIME_OUT = 6000;
    private RelativeLayout firstExitLayout;
    private ImageView firstExitCancle;
    private Button firstExitButton; // 第一次进入的退出按钮
    private TextView huntEndText;
    private TextView huntCountNew;
    private View countPlusView;
    private static final int CHECK_WINNER_LIST = 3;
    private static final int START_POLLING = 5;
    private static final String TIME_CONTAINS = "T";
    private static final int MAX_MIN_OR_SEC = 59;
    private static final int MAX_HOUR = 23;
    private static final int CHECK_IS_WIN = 4;
    private static final int DEFAULT_BUFFER = 32;
    /**
     * Static, so another screen can set it through setIsShowGuidePage before this activity
     * resumes. onResume consumes it once.
     */
    private static boolean isShowGuidePage = false;
    /**
     * getHuntStatus is retried while failureCount is at most 5, so at most six status requests are
     * made in total.
     */
    private static final int MAX_FAILED_COUNT = 5;
    // 结果长度2
    private static final float RESULT_LENGTH = 2;
    private static final float OPAQUE = 1f;
    private static final float HALF_FLOAT = 0.5f;
    private static final int TIME_MILL_UNIT = 1000;
    private static final int DAY_INDEX = 2;
    /**
     * Counts failed status requests. Nothing resets it, so the retry cap covers the whole life of
     * the activity.
     */
    private int failureCount;

    private RelativeLayout totalLayout; // 第一次进入添加背景
    private RelativeLayout firstInLayout; // 第一次进入的layout
    private Button firstStartButton; // 第一次进入的开始抽爆按钮

    private View medalEndPoint;
    private ImageView totalImage;
    private TextView activityTime;
    /**
     * Runs on HANDVIEW_GONE, which showFirstHandGuide sends straight after it shows the overlay.
     * Nothing is hidden at that point: this only arms the overlay so that the next tap on it hides
     * it and forwards a click to the animation view, which starts acceleration.
     */
    private void hideGuideView() {
        clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == null) {
                    return;
                }
                clickLayout.setVisibility(View.GONE);
                animation.performClick();
                totalLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Runs after the medal fly-in. It hides the medal, then shows the tap overlay and the
     * acceleration tip, unless the activity is already finishing.
     */
    private void showFirstHandGuide() {
        medalImage.setVisibility(View.GONE);
        if (null != medalEndPoint) {
            medalEndPoint.setVisibility(View.GONE);
        }
        if (isDestroy(this)) {
            return;
        }
        clickLayout.setVisibility(View.VISIBLE);
        totalLayout.setVisibility(View.VISIBLE);
        accelerateTip.setVisibility(View.VISIBLE);
        handler.sendEmptyMessage(HANDVIEW_GONE);
    }

    /**
     * Moves the displayed countdown back by one second through computeTime. Once all four parts
     * reach zero, it switches the screen to the no-activity state.
     */
    private void countTime() {
        computeTime();
        if (day == 0 && hour == 0 && minute == 0 && second == 0) {
            showNoAty();
        }
        leftDay.setText(String.valueOf(day));
        leftHour.setText(String.valueOf(hour));
        leftMiniute.setText(String.valueOf(minute));
        leftSecond.setText(String.valueOf(second));
    }

    private TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            handler.sendEmptyMessage(CHECK_IS_WIN);
        }
    };

    private boolean isStartCheckWin = false;
    private long netTime = 0;

    /**
     * Returns the same millisecond value as System.currentTimeMillis. It is used to store the
     * finish time and to measure the time spent away.
     */
    private long getSystemCurrentTime() {
        long time = System.currentTimeMillis();

        Date date = new Date(time);
        return date.getTime();
    }

    /**
     * Acts only while the header loop is running and not paused. The first tap of a burst shortens
     * the cycle and schedules ACCELERATE_REQUEST 3000 ms later, and later taps only add to
     * clickCount. Example: four taps within those 3 s produce one request carrying 4.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void clickAnimation() {
        if (!headerAnimator.isRunning()) {
            return;
        }

        if (headerAnimator.isPaused()) {
            return;
        }
        headerAnimator.setDuration(ANIMATION_TIME);
        // isSendAccelerate is true only when no burst is pending, because accelerateAnimation
        // resets clickCount to 0.
        if (clickCount == 0) {
            isSendAccelerate = true;
        } else {
            isSendAccelerate = false;
        }
        clickCount++;
        if (isSendAccelerate) {
            Message handlerMessage = Message.obtain();
            handlerMessage.what = ACCELERATE_REQUEST;
            handler.sendMessageDelayed(handlerMessage, ANIMATION_DURATION);
        }
    }

    /**
     * Login result taken in initComplete. While it is false, the hunt button and the end text only
     * show a toast.
     */
    private boolean mIsHuaweiAccountLogin;
    // 设置是否展示退出整屏
    private boolean isShowFirstBack;
    /**
     * Built on the thread that creates the activity, which is the main thread. Timer, pool and
     * network results come back through it, so every view change runs on the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case COUNTDOWN:
                    countTime();
                    break;
                // obj carries the lottery id. The loading text is shown before the query, and an
                // empty id is still queried.
                case CHECK_WINNER_LIST:
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("check winner list"));
                    rewardNames.setText(R.string.device_data_loading);
                    if (msg.obj instanceof String) {
                        String lottery = (String) msg.obj;
                        AwardActivityApi.getInstance();
                        AwardActivityApi.queryWinnerList(lottery, "1", new WinnerListCallback(winnerNameCallback));
                    }
                    break;
                // Sent by MyTimerTask every POLLING_TIME while hunting. The answer reaches
                // checkIsWinCallback.
                case CHECK_IS_WIN:
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("check is win"));
                    isStartCheckWin = true;
                    AwardActivityApi.getInstance();
                    AwardActivityApi.queryIsWinning(lotteryId, "1", new IsWinningCallback(checkIsWinCallback));
                    break;
                // Starts or stops polling to match isHunt. It is sent after the status load, after
                // each successful start or stop, and after the exit confirmation is cancelled.
                case START_POLLING:
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("start polling"));
                    pollCheckWinner();
                    break;

                case SHAKE_HAND:
                    showFirstHandGuide();
                    break;
                case HANDVIEW_GONE:
                    hideGuideView();
                    break;
                // Fires 3000 ms after the first tap of a burst and reports the taps counted since
                // then.
                case ACCELERATE_REQUEST:
                    accelerateAnimation();
                    break;
                // obj is a boxed long from getNetWorkTime, and 0 means the fetch failed. The
                // activity window is judged only when this arrives, because it needs the stored
                // start and end times.
                case GET_NET_TIME:
                    netTime = (long) msg.obj;
                    checkTotalTimeOutOfDate(activityStartTime, activityEndTime, netTime);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * This same list is handed to huntRouterAdapter, so it is cleared and refilled in place and
     * the adapter notified each time.
     */
    private ArrayList<HuntRouterModel> routerList = new ArrayList<>(DEFAULT_LIST_SIZE);
    // 用户点击的次数
    private int clickCount = 0;
    private boolean isSendAccelerate = false;
    // 总的的滴水的数据
    private int newCount = 0;
    private boolean isRun = true;
    private Entity entity = Entity.getInstance();
    /**
     * When the screen was last left while hunting. A non-zero value makes getCurrentStatus add one
     * count for every 3 seconds spent away.
     */
    private long lastFinishTime = 0;
    private int repeatCount = 0;
    /**
     * Mirrors the server hunt state: 1 from the status request, or the operation that last
     * succeeded. It decides whether pollCheckWinner starts or stops and what the button says.
     */
    private boolean isHunt = false;
    private Timer countTimer;
    /**
     * Refilled from each win-check response before checkIfShowDialog scans it.
     */
    private List<CheckMyAwardModel.AwardsResultBean.AwardsBean> awardsList =
        new ArrayList<>(DEFAULT_LIST_SIZE);
    /**
     * Parsed activity info, or null until it loads or when parsing fails. It is passed to the
     * award dialog and to MyRewardActivity.
     */
    private LotteryActivityInfoModel infoModel = null;
    private boolean isShowHandImg = false;
    private int startBtClickCount = 0;

    /**
     * Count reported by the server status. It acts as a floor for newCount.
     */
    private int realCount;
    private Context context;
    private long count;
    private long firstClickTime = 0;
    /**
     * Activity end time plus the offset, in the form "<date>T<time>Z", sent with hunt operations.
     * It stays empty until the network-time message has been handled.
     */
    private String endTimeToSend = "";

    /**
     * True only on the first launch. The stored flag is cleared at once in initCount, but this
     * field keeps true for the rest of the session.
     */
    private boolean isFirstIn = false;

    /**
     * Replaces the normal button with the first-run layout. While hunting, it first simulates a
     * button tap, which sends a stop request.
     */
    private void showFirstInView() {
        if (isHunt) {
            huntButton.performClick();
        }
        huntButton.setVisibility(View.GONE);
        firstInLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Replaces awardsList with the awards in the response. A null model or a null result leaves
     * the list empty and opens no dialog.
     */
    private IPluginCallback checkIsWinCallback = new IPluginCallback() {
        @Override
        public <T> void onResult(int errcode, @Nullable T t) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("checkIsWinCallback errCode is :", errcode));
            if (errcode == 0 && t instanceof String) {
                if (awardsList != null) {
                    awardsList.clear();
                }
                CheckMyAwardModel checkMyAwardModel = JsonUtil.parseObject((String) t, CheckMyAwardModel.class);
                if (checkMyAwardModel == null || checkMyAwardModel.getAwardsResult() == null) {
                    return;
                }

                List<AwardsBean> awardlist = checkMyAwardModel.getAwardsResult().getAwards();
                awardsList.addAll(awardlist);
                checkIfShowDialog();
            }
        }
    };

    /**
     * Countdown parts shown in the left-time views. computeTime steps them back.
     */
    private long hour;
    private long minute;
    private long second;
    private long day;

    /**
     * While hunting, it makes sure the header loop is running and replaces any scheduled poll with
     * a new one that fires now and then every 3000 ms. Otherwise it pauses the loop and cancels
     * the task and the timer, so the next start builds a fresh Timer.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void pollCheckWinner() {
        if (this.isHunt) {
            if (!headerAnimator.isRunning()) {
                headerAnimator.start();
            } else if (headerAnimator.isPaused()) {
                headerAnimator.resume();
            }

            // 固定3秒调用一下
            if (timer == null) {
                timer = new Timer();
            }

            if (myTimerTask != null) {
                myTimerTask.cancel();
                myTimerTask = null;
            }
            myTimerTask = new MyTimerTask();
            // Delay 0 makes the first win check run at once instead of after one period.
            timer.schedule(myTimerTask, 0, POLLING_TIME);
        } else {
            if (headerAnimator.isRunning() || !headerAnimator.isPaused()) {
                headerAnimator.pause();
            }

            if (myTimerTask != null) {
                myTimerTask.cancel();
                myTimerTask = null;
            }

            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
    }

    /**
     * Moves the prize row right so a row narrower than the screen is centered. Example: width 1080
     * px at density 3 gives 258 px per item, so three items take 774 px and the left margin is
     * (1080 - 774) / 2 = 153.
     */
    private void centerRecyclerview() {
        WindowManager wm = this.getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        int addLeft;
        if (!DensityUtils.isPadLandscapeMode(context)) {
            addLeft = context.getResources().getDisplayMetrics().widthPixels;
        } else {
            // In pad landscape mode the usable width is taken as 9/16 of the height, e.g. a height
            // of 1600 gives 900.
            addLeft = context.getResources().getDisplayMetrics().heightPixels * 9 / 16;
        }
        addLeft = (addLeft - dip2px(this, ITEM_SIZE + ITEM_SPACING) * routerList.size()) / 2;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(showRouterRecycle.getLayoutParams());
        layoutParams.leftMargin = addLeft;
        showRouterRecycle.setLayoutParams(layoutParams);
    }

    /**
     * Turns each award's "<date>T<time>Z" times into "<date> <time>", judges them against netTime,
     * and lets makeJsonString decide whether to exchange. Each award is handled on its own, so
     * several valid awards lead to several exchange requests.
     */
    private void checkIfShowDialog() {
        if (awardsList == null) {
            return;
        }

        if (awardsList.size() == 0) {
            return;
        }

        for (AwardsBean awardsBean : awardsList) {
            if (awardsBean == null) {
                continue;
            }

            String startTime = awardsBean.getEffectiveStartTime();
            String endTime = awardsBean.getEffectiveEndTime();
            // Removes only the last character once a 'Z' appears anywhere, so the 'Z' must be the
            // final character.
            if (endTime.contains(TIME_SUFFIX)) {
                endTime = endTime.substring(0, endTime.length() - 1);
            }

            if (startTime.contains(TIME_SUFFIX)) {
                startTime = startTime.substring(0, startTime.length() - 1);
            }

            if (endTime.contains(TIME_CONTAINS)) {
                String[] splitTime = endTime.split(TIME_CONTAINS);
                // Only the first two pieces are kept; any further 'T' pieces are dropped.
                if (splitTime.length > 1) {
                    endTime = splitTime[0] + " " + splitTime[1];
                }
            }

            if (startTime.contains(TIME_CONTAINS)) {
                String[] splitTime = startTime.split(TIME_CONTAINS);
                if (splitTime.length > 1) {
                    startTime = splitTime[0] + " " + splitTime[1];
                }
            }

            // While netTime is still 0, checkIsOutOfDate falls back to the device clock.
            boolean isOutOfDate = checkIsOutOfDate(startTime, endTime, netTime);
            makeJsonString(awardsBean, isOutOfDate);
        }
    }

    /**
     * Goes on only for awards whose exchange status is "not_exchange" and whose window holds now.
     * It builds {"award_id", "exchange": {"exchange_type", "fillings": [{"filling_attr": {...}}]}}
     * from the first exchange type and sends it.
     */
    private void makeJsonString(final AwardsBean awardsBean, boolean isOutOfDate) {
        if (!"not_exchange".equals(awardsBean.getExchangeStatus())) {
            return;
        }

        if (isOutOfDate) {
            return;
        }

        // 只获取第一个
        String exchangeType = awardsBean.getExchange().getExchangeTypes().get(0);

        if (TextUtils.isEmpty(exchangeType)) {
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put("award_id", awardsBean.getAwardId());
            JSONObject exchangeObj = new JSONObject();
            exchangeObj.put("exchange_type", exchangeType);
            JSONObject fillingsObj = new JSONObject();
            JSONObject fillingAttrObj = new JSONObject();
            // The "self" type sends an empty attribute key, and any other type sends "telephone".
            // Both send the literal text "null" as the value.
            if ("self".equals(exchangeType)) {
                fillingAttrObj.put("attr_key", "");
                fillingAttrObj.put("attr_value", "null");
            } else {
                fillingAttrObj.put("attr_key", "telephone");
                fillingAttrObj.put("attr_value", "null");
            }

            fillingsObj.put("filling_attr", fillingAttrObj);
            JSONArray fillingsList = new JSONArray();
            fillingsList.put(fillingsObj);
            exchangeObj.put("fillings", fillingsList);
            params.put("exchange", exchangeObj);
        } catch (JSONException exception) {
            FileLogger.logError(TAG, "JSONException");
        }

        String value = params.toString();
        FileLogger.logInfo(TAG, "start to exchangeAward");
        exchangeAward(value, awardsBean);
    }

    /**
     * On success it stops polling, so the same award is not exchanged again, and opens the award
     * dialog. On failure polling keeps running, so the next win check offers the award again.
     */
    private void exchangeAward(String param, final AwardsBean awardsBean) {
        IPluginCallback exchangeAwardcCallback = new IPluginCallback() {
            @Override
            public <T> void onResult(int errCode, @Nullable T data) {
                if (errCode != 0) {
                    return;
                }

                if (null != timer) {
                    timer.cancel();
                    timer = null;
                }

                if (null != myTimerTask) {
                    myTimerTask.cancel();
                    myTimerTask = null;
                }
                gotoHuntDialogActivity(awardsBean);
            }
        };
        AwardActivityApi.getInstance();
        AwardActivityApi.requestExchange(param, new ExchangeAwardCallback(exchangeAwardcCallback));
    }

    /**
     * Starts as true, so a time that cannot be parsed counts as out of date. Both bounds are
     * exclusive: with start S, a current time equal to S plus the offset is still out of date, and
     * so is a time equal to the shifted end.
     */
    private boolean checkIsOutOfDate(String startTime, String endTime, long time) {
        boolean isOutOfDate = true;
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
        Date curTime = new Date(System.currentTimeMillis());
        try {
            Date startTimeDate = dateFormat.parse(startTime);
            Date finishTimeDate = dateFormat.parse(endTime);
            long currentTime = time;
            long startTimeInt = startTimeDate.getTime() + TIME_ZONE;
            long finishTimeInt = finishTimeDate.getTime() + TIME_ZONE;

            // 当前时间没有取到网络时间用本地时间取代
            if (currentTime == 0) {
                currentTime = curTime.getTime();
            }

            isOutOfDate = (currentTime <= startTimeInt) || (currentTime >= finishTimeInt);

        } catch (ParseException exception) {
            FileLogger.logWarn(TAG, exception.getMessage());
        }

        return isOutOfDate;
    }

    /**
     * Blocking network call, so it must run off the main thread; Android throws on network access
     * from the main thread. It returns the server's Date header in epoch milliseconds, and 0 when
     * the URL is rejected, the connection is not HTTP, the header is missing or an IOException
     * occurs.
     */
    private long getNetWorkTime() {
        HttpURLConnection urlConnection = null;
        long millis = 0;
        try {
            if (!CommonLibUtil.isValidateUrl(URL_VMALL_SMARTHOME)) {
                return millis;
            }
            URL url = new URL(URL_VMALL_SMARTHOME);
            URLConnection uc = url.openConnection();
            if (uc instanceof HttpURLConnection) {
                urlConnection = (HttpURLConnection) uc;
                // The connect and read phases are each bounded, at 6000 ms.
                urlConnection.setConnectTimeout(NETWORK_TIME_OUT);
                urlConnection.setReadTimeout(NETWORK_TIME_OUT);
                urlConnection.connect();
                // The Date header has a resolution of one second, so the result is a whole second.
                millis = urlConnection.getDate();
            }
        } catch (MalformedURLException exception) {
            FileLogger.logError(TAG, "form exception");
        } catch (IOException exception) {
            FileLogger.logError(TAG, "io exception");
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return millis;
    }

    /**
     * Opens the award dialog with the picture, name, face value, activity model, lottery id and
     * spec id. Each of these is added only when present, and "showreward" is always true.
     */
    private void gotoHuntDialogActivity(CheckMyAwardModel.AwardsResultBean.AwardsBean awardsBean) {
        if (awardsBean == null) {
            return;
        }
        Intent intent = new Intent(HuntActiviry.this, HuntDialogActivity.class);
        if (awardsBean.getPictures() != null && awardsBean.getPictures().get(0) != null
            && awardsBean.getPictures().get(0).getPictureUrl() != null) {
            intent.putExtra("imgurl", awardsBean.getPictures().get(0).getPictureUrl());
        }

        if (awardsBean.getAwardName() != null) {
            intent.putExtra("awardname", awardsBean.getAwardName());
        }

        if (awardsBean.getFaceValue() != null) {
            intent.putExtra("value", awardsBean.getFaceValue());
        }
        intent.putExtra("showreward", true);
        if (infoModel != null) {
            intent.putExtra("model", infoModel);
        }
        if (!TextUtils.isEmpty(lotteryId)) {
            intent.putExtra("lotteryId", lotteryId);
        }

        if (!TextUtils.isEmpty(awardsBean.getAwardSpecId())) {
            intent.putExtra("specid", awardsBean.getAwardSpecId());
        }

        startActivity(intent);
    }

    /**
     * A null or empty record list shows the no-winner text. Otherwise the list goes to the adapter
     * and the winner row starts scrolling by itself.
     */
    private IPluginCallback winnerNameCallback = new IPluginCallback() {
        @Override
        public <T> void onResult(int errCode, @Nullable T t) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("winnerNameCallback errcode is:", errCode));
            if (errCode == 0 && t instanceof String) {
                WinnersNameModel model = JsonUtil.parseObject((String) t, WinnersNameModel.class);
                if (model == null) {
                    return;
                }
                if (model.getAwardRecordInfo() == null || model.getAwardRecordInfo().size() == 0) {
                    rewardNames.setVisibility(View.VISIBLE);
                    winnerNameRecycle.setVisibility(View.GONE);
                    rewardNames.setText(R.string.IDS_hunt_no_winner);
                } else {
                    rewardNames.setVisibility(View.GONE);
                    winnerNameRecycle.setVisibility(View.VISIBLE);
                    List<WinnersNameModel.AwardRecordInfoBean> winnerList = model.getAwardRecordInfo();
                    winnerNameAdapter.list = winnerList;
                    winnerNameRecycle.setAdapter(winnerNameAdapter);
                    winnerNameRecycle.start();
                }
            }
        }
    };

    /**
     * Clears the prize row before parsing, so old prizes vanish even when the new data fails to
     * parse. It then adds one HuntRouterModel per non-null award and centers the row only when it
     * is narrower than the screen.
     */
    private IPluginCallback activityInfoCallback = new IPluginCallback() {
        @Override
        public <T> void onResult(int errCode, @Nullable T data) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("ActivityInfoCallback errcode is:", errCode));
            if (errCode == 0 && data instanceof String) {
                routerList.clear();
                huntRouterAdapter.notifyDataSetChanged();
                String activityInfo = (String) data;
                infoModel = JsonUtil.parseObject(activityInfo, LotteryActivityInfoModel.class);
                if (infoModel == null || infoModel.getAwardInfo() == null) {
                    return;
                }

                for (LotteryActivityInfoModel.AwardInfoBean bean : infoModel.getAwardInfo()) {
                    if (bean == null) {
                        continue;
                    }
                    HuntRouterModel dataModel =
                        new HuntRouterModel(bean.getItemPicture(), bean.getAwardName(), bean.getAwardDescription(),
                            bean.getNum(), bean.getAwardSpecDetailUrl());
                    routerList.add(dataModel);
                }

                huntRouterAdapter.routerList = routerList;
                huntRouterAdapter.notifyDataSetChanged();
                int screenWidth = 0;
                if (!DensityUtils.isPadLandscapeMode(context)) {
                    screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                } else {
                    screenWidth = context.getResources().getDisplayMetrics().heightPixels * 9 / 16;
                }

                // Example: at density 3 and a width of 1080, up to four items (4 * 258 = 1032 px)
                // are centered, and five or more keep the default start position.
                if ((dip2px(context, ITEM_SIZE + ITEM_SPACING) * routerList.size()) < screenWidth
                    && (routerList.size() > 0)) {
                    centerRecyclerview();
                }
            } else if (errCode == -1) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("get activity failed"));
            } else {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("get activity errorcode is not COMM_FAILED"));
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds the views and sets the shared listener, builds the header animator, then restores the
     * stored state. context is set first because initCount and the layout helpers read it.
     */
    @Override
    public void initView() {
        setContentView(R.layout.hunt_activity_layout);
        context = this;
        ActivityThemeManager.getInstance().setTranslucentWindows(this, false);
        showRouterRecycle = findViewById(R.id.hunt_router);
        winnerNameRecycle = findViewById(R.id.hunt_congralutions_recycle);
        progressBar = findViewById(R.id.progress_bar);
        initFindViewById();

        firstExitLayout.setVisibility(View.GONE);
        huntEndText.setVisibility(View.GONE);

        animation.setOnClickListener(this);
        backBt.setOnClickListener(this);
        huntMyAward.setOnClickListener(this);
        huntGongLve.setOnClickListener(this);
        huntButton.setOnClickListener(this);
        firstStartButton.setOnClickListener(this);
        firstExitButton.setOnClickListener(this);
        firstExitCancle.setOnClickListener(this);
        huntEndText.setOnClickListener(this);
        clickDown.setOnClickListener(this);
        animation.setImageResource(R.drawable.xunbaoanimotion);
        initAnimation();
        initCount();

        huntRouterAdapter = new HuntRouterAdapter(this);
        winnerNameAdapter = new WinnerNameAdapter(this);
        ScrollSpeedLinearLayoutManager layoutManager = new ScrollSpeedLinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        winnerNameRecycle.setLayoutManager(layoutManager);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        showRouterRecycle.setLayoutManager(manager);
        showRouterRecycle.setAdapter(huntRouterAdapter);
        // Posted, so the plus-one anchor is placed after the first layout pass, when totalImage
        // has a width.
        locateCountView();
    }

    /**
     * Stops hunting through a simulated button tap when it is running, then leaves the start
     * button gray and disabled and shows the no-activity text.
     */
    private void showNoActivityView() {
        if (isHunt) {
            huntButton.performClick();
        }
        huntButton.setText(R.string.IDS_hunt_start);
        huntButton.setEnabled(false);
        huntButton.setTextColor(Color.GRAY);
        noAtyText.setVisibility(View.VISIBLE);
    }

    private void initFindViewById() {
        leftDay = findViewById(R.id.item_hunt_left_time_day);
        clickLayout = findViewById(R.id.hand_click_layout);
        leftHour = findViewById(R.id.item_hunt_left_time_hour);
        leftMiniute = findViewById(R.id.item_hunt_left_time_miniute);
        leftSecond = findViewById(R.id.item_hunt_left_time_second);
        backBt = findViewById(R.id.hun_back);
        huntMyAward = findViewById(R.id.hunt_my_award);
        huntGongLve = findViewById(R.id.hunt_gong_lve);
        rewardNames = findViewById(R.id.hunt_congralutions);
        huntCount = findViewById(R.id.hunt_count);
        huntButton = findViewById(R.id.hunt_start_bt);
        animation = findViewById(R.id.hunt_animation);
        clickImg = findViewById(R.id.hand_click);
        clickDown = findViewById(R.id.hand_click_down);
        huntTimeLayout = findViewById(R.id.hunt_time_line);
        huntTimeTip = findViewById(R.id.hunt_time_tip);
        noAtyText = findViewById(R.id.no_aty_text);
        handImgView = findViewById(R.id.hunt_hand);
        accelerateTip = findViewById(R.id.hand_desc);
        activityTime = findViewById(R.id.hunt_time_new);
        huntCountNew = findViewById(R.id.hunt_count_new);
        countPlusView = findViewById(R.id.count_view);
        firstInLayout = findViewById(R.id.hunt_first_in_layout);
        firstStartButton = findViewById(R.id.hunt_first_start_bt);
        totalLayout = findViewById(R.id.hunt_first_bg_layout);
        relativeLayout = findViewById(R.id.relative_layout);
        medalImage = findViewById(R.id.hunt_first_medal_img);
        firstExitLayout = findViewById(R.id.hunt_first_back_dialog);
        firstExitButton = findViewById(R.id.hunt_first_back_bt);
        firstExitCancle = findViewById(R.id.hunt_first_back_cancle);
        huntEndText = findViewById(R.id.hunt_end_text);
        medalEndPoint = findViewById(R.id.hunt_medal_end_point);
        totalImage = findViewById(R.id.hunt_total_img);
    }

    /**
     * 初始化滴水数
     *
     */
    private void initCount() {
        newCount = SharedPreferencesUtil.getIntSharedPre(context, COUNT_KEY, 0);
        lastFinishTime = SharedPreferencesUtil.getLongSharedPre(context, FINISH_TIME);
        isFirstIn = SharedPreferencesUtil.getBooleanSharedPre(context, IS_FIRST_IN, true);
        isShowFirstBack = SharedPreferencesUtil.getBooleanSharedPre(context, HAS_SHOW_FIRST_BACK, false);

        if (isFirstIn) {
            SharedPreferencesUtil.setBooleanSharedPre(context, IS_FIRST_IN, false);
        }
    }

    /**
     * 初始化头部动画
     *
     */
    private void initAnimation() {
        int startLevel = 1;
        headerAnimator = ObjectAnimator.ofInt(animation, "imageLevel", new int[] {startLevel, MAX_LEVEL});
        headerAnimator.setRepeatCount(ValueAnimator.INFINITE);
        headerAnimator.setInterpolator(new LinearInterpolator());
        headerAnimator.setRepeatMode(ObjectAnimator.RESTART);
        headerAnimator.setDuration(ANIMATION_DURATION);
        headerAnimator.addListener(this);
    }

    /**
     * Without login it only shows the zeroed idle state. With login it switches the hunt feature
     * on, and when the switch request answers it loads the activity details and the current hunt
     * status side by side.
     */
    @Override
    public void initComplete() {
        mIsHuaweiAccountLogin = HuaweiIdLoginUtil.isHuaweiIdLoggedIn();
        if (!mIsHuaweiAccountLogin) {
            showNoHwAccountView();
            return;
        }
        Entity entity = this.entity;

        OpenHuntModel model = new OpenHuntModel();
        model.setOn(1);

        showLoadingDialog();
        entity.currentBuilder = new OpenHuntBuilder(model);
        Entity.sendRequestDirect(entity.currentBuilder, new ResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (entityModel != null) {
                    // The two requests run independently, so either reply may arrive first.
                    getHuntStatus();
                    getCurrentStatus();
                }
            }
        });
    }

    /**
     * Idle state shown without login: start text and a count of 0.
     */
    private void showNoHwAccountView() {
        huntButton.setText(R.string.IDS_hunt_start);
        huntCountNew.setText("0");
    }

    /**
     * Loads the hunt status, adds the time spent away to the count, then picks one view: no
     * activity, first-run layout, or the normal button with polling started.
     */
    private void getCurrentStatus() {
        Entity entity = this.entity;
        entity.currentBuilder = new HuntBuilder();
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                dismissLoadingDialog();
                if (entityModel == null) {
                    ToastUtil.showShortToast(context, context.getResources().getString(R.string.ifttt_request_fail));
                    return;
                }
                countTimer = new Timer();
                setHuntStatus(entityModel);

                if (isHunt && lastFinishTime != 0) {
                    // Seconds away divided by 3. Example: 600 s since the last finish adds 200.
                    int count = (int) ((getSystemCurrentTime() - lastFinishTime) / 1000) / THREE_TIMES;
                    newCount += count;
                }

                if (newCount < realCount) {
                    newCount = realCount;
                }
                huntCountNew.setText(String.valueOf(newCount));

                // This is only set once the network-time message has been handled. If that comes
                // later, checkTotalTimeOutOfDate shows the no-activity view itself.
                if (isActivityOutOfDate) {
                    showNoActivityView();

                    return;
                }
                if (isFirstIn && !isHunt) {
                    showFirstInView();

                    return;
                }

                huntButton.setVisibility(View.VISIBLE);
                firstInLayout.setVisibility(View.GONE);
                huntButton.setEnabled(true);

                handler.sendEmptyMessage(START_POLLING);
            }
        };

        Entity.sendRequest(entity.currentBuilder, callback);
    }

    /**
     * Status 1 means hunting: the button shows the stop text and is disabled, so the end text
     * becomes the way to stop. Any other status shows the start text. The server count is stored
     * either way.
     */
    private void setHuntStatus(BaseEntityModel entityModel) {
        if (entityModel instanceof HuntStatusModel) {
            HuntStatusModel model = (HuntStatusModel) entityModel;
            if (model.getStatus() == 1) {
                // 抽爆中
                huntButton.setText(R.string.IDS_hunt_stop);
                huntEndText.setVisibility(View.VISIBLE);
                huntButton.setEnabled(false);
                isHunt = true;

            } else {
                // 没有抽爆
                isHunt = false;
                huntButton.setText(R.string.IDS_hunt_start);
                huntEndText.setVisibility(View.GONE);
                huntButton.setEnabled(true);
            }
            realCount = model.getCount();
        }
    }

    /**
     * Plays the medal fly-in once, only when another screen has set the guide flag and this is the
     * first launch. It is posted so the views are laid out before their positions are read.
     */
    @Override
    public void onResume() {
        super.onResume();
        repeatCount = 0;
        // 是否展示蒙层
        if (isShowGuidePage && isFirstIn) {
            isShowGuidePage = false;
            medalImage.setVisibility(View.VISIBLE);
            medalEndPoint.setVisibility(View.VISIBLE);
            relativeLayout.post(new Runnable() {
                @Override
                public void run() {
                    showMedalAnimation();
                }
            });
        }
    }

    /**
     * Moves the medal's center onto the end point's center while it shrinks to 30% and fades in.
     * Example: end center (500, 300) and medal center (200, 900) give a move of (300, -600).
     */
    private void showMedalAnimation() {
        float startx = medalImage.getTranslationX();
        float starty = medalImage.getTranslationY();
        float imageViewX = medalEndPoint.getLeft() + medalEndPoint.getWidth() / 2
            - (medalImage.getLeft() + medalImage.getWidth() / 2);
        float imageViewY = medalEndPoint.getTop() + medalEndPoint.getHeight() / 2
            - (medalImage.getTop() + medalImage.getHeight() / 2);
        ObjectAnimator translationX = ObjectAnimator.ofFloat(medalImage, "translationX", startx, imageViewX);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(medalImage, "translationY", starty, imageViewY);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(medalImage, "scaleX", INIT_LOCATION, MINIFICATION);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(medalImage, "scaleY", INIT_LOCATION, MINIFICATION);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(medalImage, "alpha", HALF_TRANSPARENT, OPAQUE);
        translationY.setInterpolator(new LinearInterpolator());
        translationX.setInterpolator(new AccelerateInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(translationY).with(translationX).with(scaleX).with(scaleY).with(alpha);
        animatorSet.setDuration(MEDAL_ANIMATION_DURATION);
        animatorSet.start();
        // Simulated tap on the hunt button, which starts hunting. The hand guide follows once the
        // fly-in ends.
        huntButton.performClick();
        handler.sendEmptyMessageDelayed(SHAKE_HAND, MEDAL_ANIMATION_DURATION);
    }

    /**
     * Takes the lottery id and the activity times from the status reply, triggers the winner list,
     * the network-time fetch and the prize query, and retries itself on failure.
     */
    public void getHuntStatus() {
        // 获取最新的数据
        IPluginCallback awardActivitiesCallback = new IPluginCallback() {
            @Override
            public <T> void onResult(int errCode, @Nullable T data) {
                if (errCode == 0 && data instanceof String) {
                    String result = (String) data;
                    if (result.length() >= RESULT_LENGTH) {
                        // Drops the first and last characters, so a reply such as "[x]" is parsed
                        // as "x".
                        result = result.substring(1, result.length() - 1);
                    }
                    HuntInformationModel informationModel = JsonUtil.parseObject(result, HuntInformationModel.class);
                    boolean hasActivity = false;
                    if (informationModel != null && informationModel.getActivityInfo() != null
                        && informationModel.getActivityInfo().getActionInfos() != null) {
                        hasActivity = true;
                    }
                    if (hasActivity && informationModel.getActivityInfo()
                        .getActionInfos()
                        .get(0) != null
                        && informationModel.getActivityInfo().getActionInfos().get(0).getLotteryInfo() != null) {
                        lotteryId = informationModel.getActivityInfo()
                            .getActionInfos()
                            .get(0)
                            .getLotteryInfo()
                            .getLotteryId();
                    } else {
                        lotteryId = "";
                    }

                    // The winner list is requested even when lotteryId is empty.
                    Message msg = Message.obtain();
                    msg.what = CHECK_WINNER_LIST;
                    msg.obj = lotteryId;
                    handler.sendMessage(msg);

                    if (informationModel != null && informationModel.getActivityInfo() != null) {
                        String activityEndTime = informationModel.getActivityInfo().getEndTime();
                        String activityStartTime = informationModel.getActivityInfo().getStartTime();

                        HuntActiviry.this.activityStartTime = activityStartTime;
                        HuntActiviry.this.activityEndTime = activityEndTime;

                        getActivityTime(activityStartTime, activityEndTime);
                        // The network time is fetched only after the times are stored, because its
                        // handler branch reads activityStartTime and activityEndTime.
                        getNetTimeInThread();
                    } else {
                        lotteryId = "";
                    }
                    AwardActivityApi.getInstance();
                    // Runs after lotteryId is settled, so an empty id is sent when no activity was
                    // found.
                    AwardActivityApi.queryActivityInfo(lotteryId, new ActivityInfoCallback2(activityInfoCallback));
                } else {
                    failureCount++;
                    if (failureCount <= MAX_FAILED_COUNT) {
                        getHuntStatus();
                    }
                    FileLogger.writeLog(Log.INFO, TAG,
                        FileLogger.joinArgs("get status failed", failureCount));
                }
            }
        };

        AwardActivityApi.getInstance();
        AwardActivityApi.queryAwardActivities(new AwardActivitiesCallback(awardActivitiesCallback));
    }

    /**
     * Fetches the time on a pool thread and hands it to the main-thread handler as a boxed long.
     */
    private void getNetTimeInThread() {
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                msg.what = GET_NET_TIME;
                msg.obj = getNetWorkTime();
                handler.sendMessage(msg);
            }
        });
    }

    private boolean isActivityOutOfDate;

    /**
     * Uses the same Z and T clean-up as checkIfShowDialog, builds endTimeToSend from the end time,
     * and switches to the no-activity view when now falls outside the window.
     */
    private void checkTotalTimeOutOfDate(String showStartTime, String showEndTime, long time) {
        String endTime = showEndTime;
        String startTime = showStartTime;
        if (endTime.contains(TIME_SUFFIX)) {
            endTime = endTime.substring(0, endTime.length() - 1);
        }

        if (startTime.contains(TIME_SUFFIX)) {
            startTime = startTime.substring(0, startTime.length() - 1);
        }

        if (endTime.contains(TIME_CONTAINS)) {
            String[] splitTime = endTime.split(TIME_CONTAINS);
            if (splitTime.length > 1) {
                endTime = splitTime[0] + " " + splitTime[1];
            }
        }

        if (startTime.contains(TIME_CONTAINS)) {
            String[] splitTime = startTime.split(TIME_CONTAINS);
            if (splitTime.length > 1) {
                startTime = splitTime[0] + " " + splitTime[1];
            }
        }

        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
        try {
            Date endDate = dateFormat.parse(endTime);
            long endTimeInt = endDate.getTime() + TIME_ZONE;

            // Example: an end of "<date> 10:00:00" plus eight hours becomes "<date>T18:00:00Z",
            // and the date moves on a day if the hour passes midnight.
            endTimeToSend = dateFormat.format(new Date(endTimeInt));
            endTimeToSend = new StringBuffer(DEFAULT_LIST_SIZE).append(endTimeToSend.replace(" ", TIME_CONTAINS))
                .append(TIME_SUFFIX)
                .toString();
            // isActivityOutOfDate is kept when parsing fails, because the exception skips this
            // assignment.
            isActivityOutOfDate = checkIsOutOfDate(startTime, endTime, time);

            if (isActivityOutOfDate) {
                showNoActivityView();
            }
        } catch (ParseException exception) {
            FileLogger.logError(TAG, exception.getMessage());
        }
    }

    /**
     * Builds "<label> M.D-M.D" from the date parts with one leading zero removed. Example: start
     * "<year>-03-05T..." and end "<year>-04-12T..." give "3.5-4.12".
     */
    private void getActivityTime(String startTime, String endTime) {
        if (!TextUtils.isEmpty(startTime) && (!TextUtils.isEmpty(endTime))) {
            StringBuffer timeString = new StringBuffer(DEFAULT_BUFFER);
            timeString.append(getString(R.string.IDS_hunt_activity_time));
            String[] startTimes = startTime.split("-");
            String[] endTimee = endTime.split("-");
            timeString.append(" ");
            if (startTimes.length > 1) {
                timeString.append(formatTime(startTimes[1]));
            }
            timeString.append(".");

            String endDay = "";
            String startDay = "";

            if (startTimes.length > DAY_INDEX) {
                startDay = formatTime(startTimes[DAY_INDEX]);
            }

            if (startDay.contains(TIME_CONTAINS)) {
                startDay = startDay.split(TIME_CONTAINS)[0];
            }

            if (endTimee.length > DAY_INDEX) {
                endDay = formatTime(endTimee[DAY_INDEX]);
            }

            if (endDay.contains(TIME_CONTAINS)) {
                endDay = endDay.split(TIME_CONTAINS)[0];
            }
            timeString.append(startDay);
            if (endTimee.length > 1) {
                timeString.append("-");
                timeString.append(formatTime(endTimee[1]));
                timeString.append(".");
                timeString.append(endDay);
            }

            final StringBuffer stringBuffer = timeString;
            // The text is set with runOnUiThread, so the view is changed on the main thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activityTime.setText(stringBuffer.toString());
                }
            });
        }
    }

    /**
     * Removes a single leading zero and keeps a lone "0": "05" becomes "5", "00" becomes "0" and
     * "0" stays "0".
     */
    private String formatTime(String endTimeString) {
        if (TextUtils.isEmpty(endTimeString)) {
            return "";
        }

        if (endTimeString.indexOf("0") == 0 && endTimeString.length() > 1) {
            endTimeString = endTimeString.substring(1, endTimeString.length());
        }
        return endTimeString;
    }

    /**
     * 用于获取活动剩余时间
     *
     */
    private void getDistanceTime(String startTime, String endTime) {
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
        try {
            Date beginDate = dateFormat.parse(startTime);
            Date endDate = dateFormat.parse(endTime);

            long endTimeInt = endDate.getTime() + TIME_ZONE;
            endTimeToSend = dateFormat.format(new Date(endTimeInt));
            endTimeToSend = new StringBuffer(DEFAULT_LIST_SIZE).append(endTimeToSend.replace(" ", TIME_CONTAINS))
                .append(TIME_SUFFIX)
                .toString();
            Date currentTime = new Date(System.currentTimeMillis());
            boolean isOutOfDate = currentTime.getTime() >= (endDate.getTime() + TIME_ZONE);
            isOutOfDate |=
                currentTime.getTime() <= (beginDate.getTime() + TIME_ZONE);
            if ((isOutOfDate)) {
                showNoAty();
                return;
            }
            huntTimeLayout.setVisibility(View.VISIBLE);
            noAtyText.setVisibility(View.GONE);
            huntButton.setEnabled(true);
            long diff;
            if (currentTime.getTime() < (endDate.getTime() + TIME_ZONE)) {
                diff = endDate.getTime() + TIME_ZONE - currentTime.getTime();
            } else {
                diff = currentTime.getTime() - (endDate.getTime() + TIME_ZONE);
            }

            day = diff / TIME_DAY_UNIT;
            hour = diff / TIME_HOUR_UNIT - day * ONE_DAY;
            minute = diff / TIME_MINUTE_UNIT - day * ONE_DAY * TIME_UNIT - hour * TIME_UNIT;
            second = diff / TIME_MILL_UNIT - day * ONE_DAY * TIME_UNIT * TIME_UNIT - hour * TIME_UNIT * TIME_UNIT - minute
                * TIME_UNIT;

            leftDay.setText(day + "");
            leftHour.setText(hour + "");
            leftMiniute.setText(minute + "");
            leftSecond.setText(second + "");
            startRun();
        } catch (ParseException exception) {
            FileLogger.logWarn(TAG, exception.getMessage());
        }
    }

    /**
     * Stops polling, hides the countdown and the prize row, and leaves the button disabled with
     * the no-activity text.
     */
    private void showNoAty() {
        huntTimeLayout.setVisibility(View.GONE);
        noAtyText.setVisibility(View.VISIBLE);
        showRouterRecycle.setVisibility(View.GONE);
        if (null != timer) {
            timer.cancel();
            timer = null;
        }

        if (null != myTimerTask) {
            myTimerTask.cancel();
            myTimerTask = null;
        }

        if (null != countTimer) {
            countTimer.cancel();
            countTimer = null;
        }
        if (isHunt) {
            isHunt = false;
        }
        huntButton.setText(R.string.IDS_hunt_no_aty);
        huntButton.setEnabled(false);
    }

    private void startRun() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (isRun) {
                    try {
                        Thread.sleep(MILL_TO_SECONF);
                        Message msg = Message.obtain();
                        msg.what = COUNTDOWN;
                        handler.sendMessage(msg);
                    } catch (InterruptedException exception) {
                        FileLogger.writeLog(Log.WARN, TAG,
                            FileLogger.joinArgs(exception.getMessage()));
                    }
                }
            }
        }).start();
    }

    /**
     * Subtracts one second and borrows through the minutes and hours. Example: 0 d 1 h 0 m 0 s
     * becomes 0 d 0 h 59 m 59 s.
     */
    private void computeTime() {
        second--;
        if (second < 0) {
            minute--;
            second = MAX_MIN_OR_SEC;
            if (minute < 0) {
                minute = MAX_MIN_OR_SEC;
                hour--;
                if (hour < 0) {
                    hour = MAX_HOUR;
                    day--;
                }
            }
        }
    }

    /**
     * Each check below is independent, and a view id matches at most one of them.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        if (v.getId() == R.id.hun_back) {
            // Back goes through onBackPressed until the confirmation has been shown once, and
            // finishes directly after that.
            if (!isShowFirstBack) {
                onBackPressed();
            } else {
                finish();
            }
        }

        if (v.getId() == R.id.hunt_my_award) {
            goToAwardAty();

        }

        if (v.getId() == R.id.hunt_gong_lve) {
            gotoHuntDialogAndShowRuleView();

        }

        if ((v.getId() == R.id.hunt_start_bt) || (v.getId() == R.id.hunt_end_text)) {
            clickHuntButtonOrEndText();
        }

        if (v.getId() == R.id.hunt_animation) {
            clickAnimation();
        }

        // Shows the stop text and opens the medal screen. The actual start comes from the
        // simulated tap in showMedalAnimation when this screen resumes.
        if (v.getId() == R.id.hunt_first_start_bt) {
            huntButton.setVisibility(View.VISIBLE);
            huntButton.setText(R.string.IDS_hunt_stop);
            gotoMedalActivity();

        }

        if (v.getId() == R.id.hunt_first_back_bt) {
            finish();
        }

        // Closing the confirmation restarts polling that onBackPressed cancelled. pollCheckWinner
        // also restarts the header loop, which is no longer running.
        if (v.getId() == R.id.hunt_first_back_cancle) {
            firstExitLayout.setVisibility(View.GONE);
            firstExitLayout.setFocusable(false);
            firstExitLayout.setFocusableInTouchMode(false);
            if (isHunt) {
                handler.sendEmptyMessage(START_POLLING);
            }
        }

    }

    /**
     * Sends operate 0 to stop while hunting, or 1 to start. isHunt flips only when the request
     * succeeds. Before a start, any leftover poll is cancelled so the restart begins clean.
     */
    private void clickHuntButtonOrEndText() {
        if (!mIsHuaweiAccountLogin) {
            ToastUtil.showShortToast(context, R.string.IDS_no_login_hw_account_tip);
            return;
        }
        startBtClickCount++;
        HuntOperateModel model = new HuntOperateModel();
        model.setTypes(new String[] {"111", "222", "333"});
        model.setLotteryId(lotteryId);
        model.setEndTime(endTimeToSend);

        if (isHunt) {
            model.setOperate(0);
        } else {
            model.setOperate(1);
            if (null != timer) {
                timer.cancel();
                timer = null;
            }

            if (null != myTimerTask) {
                myTimerTask.cancel();
                myTimerTask = null;
            }
        }
        sendStartHuntRequest(model);
    }

    /**
     * Opens the dialog in rules mode with the raw activity times.
     */
    private void gotoHuntDialogAndShowRuleView() {
        Intent intent = new Intent(HuntActiviry.this, HuntDialogActivity.class);
        intent.putExtra("isShowGame", true);
        intent.putExtra("startTime", activityStartTime);
        intent.putExtra("endTime", activityEndTime);
        startActivity(intent);
    }

    /**
     * Opens the dialog in medal mode and enables the normal button in place of the first-run
     * layout.
     */
    private void gotoMedalActivity() {
        Intent intent = new Intent(context, HuntDialogActivity.class);
        intent.putExtra("showMedal", true);
        startActivity(intent);
        firstInLayout.setVisibility(View.GONE);
        huntButton.setEnabled(true);
    }

    /**
     * Sends the tap count, resets it so the next tap starts a new burst, and restores the normal
     * cycle length. The response is not used.
     */
    private void accelerateAnimation() {
        HuntAccelerateModel accelerateModel = new HuntAccelerateModel();

        accelerateModel.setCount(clickCount);
        Entity entity = this.entity;
        entity.currentBuilder = new HuntAccelerateBuilder(accelerateModel);
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (entityModel == null) {
                    return;
                }
                int errorCode = entityModel.errorCode;
                if (errorCode != 0) {
                    return;
                }
            }
        };
        Entity.sendRequestDirect(entity.currentBuilder, callback);
        clickCount = 0;
        headerAnimator.setDuration(ANIMATION_DURATION);
    }


    /**
     * Rounds to the nearest pixel. Example: 86 dp at density 2.75 gives 236.5 + 0.5 = 237. A null
     * context gives 0.
     */
    public static int dip2px(Context context, float arg1) {
        if (null == context) {
            return 0;
        }

        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (arg1 * scale + HALF_FLOAT);
    }

    /**
     * Stops polling and the header loop first. The first time, it shows the exit confirmation,
     * stores that it has been shown and stays on this screen.
     */
    @Override
    public void onBackPressed() {
        if ((timer != null)) {
            timer.cancel();
            timer = null;
        }

        if (null != myTimerTask) {
            myTimerTask.cancel();
            myTimerTask = null;
        }

        if (null != headerAnimator) {
            headerAnimator.cancel();
        }

        if (!isShowFirstBack) {
            firstExitLayout.setVisibility(View.VISIBLE);
            firstExitLayout.setFocusable(true);
            firstExitLayout.setFocusableInTouchMode(true);
            firstExitLayout.requestFocus();
            SharedPreferencesUtil.setBooleanSharedPre(context, HAS_SHOW_FIRST_BACK, true);
            isShowFirstBack = true;
            return;
        }
        super.onBackPressed();
    }

    /**
     * Saves the count and, while hunting, the current time, so the next launch can add one count
     * per 3 seconds spent away.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isFirstIn) {
            SharedPreferencesUtil.setBooleanSharedPre(context, IS_FIRST_IN, false);
        }
        if ((timer != null)) {
            timer.cancel();
            timer = null;
        }

        if (null != myTimerTask) {
            myTimerTask.cancel();
            myTimerTask = null;
        }

        if (null != headerAnimator) {
            headerAnimator.cancel();
        }

        if (null != countTimer) {
            countTimer.cancel();
            countTimer = null;
        }
        SharedPreferencesUtil.setIntSharedPre(context, COUNT_KEY, newCount);
        if (isHunt) {
            SharedPreferencesUtil.setLongSharedPre(context, FINISH_TIME, getSystemCurrentTime());
        }
    }

    /**
     * A null lottery id sends nothing. During the request both controls are disabled. Afterwards
     * the button is enabled only if the activity is still running, and START_POLLING brings
     * polling in line with the new isHunt.
     */
    private void sendStartHuntRequest(final HuntOperateModel operateModel) {
        if (operateModel.getLotteryId() == null) {
            return;
        }
        huntButton.setEnabled(false);
        huntEndText.setEnabled(false);
        showLoadingDialog();
        Entity entity = this.entity;
        entity.currentBuilder = new HuntOperate(operateModel);
        ResponseCallback callback = new ResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                dismissLoadingDialog();
                huntButton.setEnabled(!isActivityOutOfDate);
                huntEndText.setEnabled(true);
                if (entityModel == null || entityModel.errorCode != 0) {
                    ToastUtil.showShortToast(context, context.getResources().getString(R.string.ifttt_request_fail));
                    return;
                }
                if (operateModel.getOperate() == 0) {
                    isStartCheckWin = false;
                    stopHunt();
                } else {
                    isStartCheckWin = true;
                    startHunt();
                }
                handler.sendEmptyMessage(START_POLLING);
            }
        };

        Entity.sendRequestDirect(entity.currentBuilder, callback);
    }

    /**
     * Sets isHunt at once; the view changes run on the main thread.
     */
    private void startHunt() {
        isHunt = true;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                huntButton.setText(R.string.IDS_hunt_stop);
                huntButton.setEnabled(false);
                huntEndText.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Clears isHunt and shows the start text. The button is re-enabled only if the activity has
     * not ended.
     */
    private void stopHunt() {
        isHunt = false;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                huntButton.setText(R.string.IDS_hunt_start);
                huntButton.setEnabled(!isActivityOutOfDate);
                huntEndText.setVisibility(View.GONE);
            }
        });
    }

    private void goToAwardAty() {
        startActivity(MyRewardActivity.getIntent(HuntActiviry.this, lotteryId, infoModel));
    }

    /**
     * Called once per header cycle. The count rises even when the screen is closing, so the value
     * saved in onDestroy includes it. The view update and the floating "+1" are skipped once the
     * activity is finishing or destroyed.
     */
    @Override
    public void onAnimationRepeat(Animator animation) {
        newCount++;
        repeatCount++;
        if (context == null || isFinishing() || isDestroyed()) {
            return;
        }

        // Without window focus the update is posted to countPlusView; otherwise it goes through
        // runOnUiThread. Both paths make the same change.
        if (!hasWindowFocus()) {
            countPlusView.post(new Runnable() {
                @Override
                public void run() {
                    huntCountNew.setText(String.valueOf(newCount));
                    GoodView goodView = new GoodView(context);
                    goodView.setText("+1");
                    goodView.show(countPlusView);
                }
            });
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    huntCountNew.setText(String.valueOf(newCount));
                    GoodView goodView = new GoodView(context);
                    goodView.setText("+1");
                    goodView.show(countPlusView);
                }
            });
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    /**
     * 动画结束后调用
     *
     * @param animator animator
     */
    @Override
    public void onAnimationEnd(Animator animator) {
    }

    /**
     * 动画开始后调用
     *
     * @param animator animator
     */
    @Override
    public void onAnimationStart(Animator animator) {
    }
    
    /**
     * 显示或隐藏引导页
     *
     * @return boolean
     */
    public static boolean getIsShowGuidePage() {
        return isShowGuidePage;
}

    /**
     * 显示或隐藏引导页
     *
     * @param isShow isShow
     */
    public static void setIsShowGuidePage(boolean isShow) {
        isShowGuidePage = isShow;
    }

    /**
     * Also stores the finish time here, for exits that call finish directly, such as the back
     * button after the confirmation or the first-run exit button.
     */
    @Override
    public void finish() {
        if (isFirstIn) {
            SharedPreferencesUtil.setBooleanSharedPre(context, IS_FIRST_IN, false);
        }
        if (isHunt) {
            SharedPreferencesUtil.setLongSharedPre(context, FINISH_TIME, getSystemCurrentTime());
        }
        super.finish();
    }

    /**
     * Coming back to a screen whose activity has ended closes it.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (isActivityOutOfDate) {
            finish();
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * isDestroyed exists only from API 17, so on older versions only null and isFinishing are
     * checked.
     */
    private boolean isDestroy(Activity mActivity) {
        return mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed());
    }

    /**
     * Places the plus-one anchor again and, after layout, centers the prize row if it is narrower
     * than the new screen width.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        repeatCount = 0;
        //滴水的位置需要重新定位
        locateCountView();
        relativeLayout.post(new Runnable() {
            @Override
            public void run() {
                int width = context.getResources().getDisplayMetrics().widthPixels;
                if ((dip2px(context, ITEM_SIZE + ITEM_SPACING) * routerList.size()) < width
                    && (routerList.size() > 0)) {
                    centerRecyclerview();
                }
            }
        });
    }

    /**
     * Right margin is a third of totalImage's width plus the anchor's own width, and bottom margin
     * is a fifth of that width. Example: an image 300 px wide and an anchor 60 px wide give 160
     * and 60.
     */
    private void locateCountView() {
        relativeLayout.post(new Runnable() {
            @Override
            public void run() {
                if (countPlusView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams layoutParams =
                        (RelativeLayout.LayoutParams) countPlusView.getLayoutParams();
                    layoutParams.rightMargin = totalImage.getWidth() / 3 + countPlusView.getWidth();
                    layoutParams.bottomMargin = totalImage.getWidth() / 5;
                    countPlusView.setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * Runs on the Timer thread and only posts CHECK_IS_WIN, so the win query is started from the
     * main-thread handler.
     */
    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            handler.sendEmptyMessage(CHECK_IS_WIN);
        }
    }
}
