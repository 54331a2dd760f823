/*
 * Shows one recommended scene in detail, with an optional preview video, and lets the user create
 * it directly or open it in an editor. onCreate reads the intent extras and turns the same
 * condition and action items into two things: the rows that MultiRecyclerAdapter shows, and the
 * RuleInfoEntity that the start and modify buttons pass on. Scene type 0 adds condition rows, a
 * time range row, conditions and a time range on the rule. Any other type carries actions only.
 * Video playback goes through playVideo and prepareVideoSource, which share autoPlay,
 * videoPrepared and localVideoPath with the MediaPlayer listeners. Leaving runs through
 * stopAnimation, which finishes the activity only after the list's exit animation ends.
 */
package com.huawei.smarthome.scenemgr.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ViewTypeProvider;
import cafebabe.HmsAccountManager;
import cafebabe.SmartHomeRouter;
import cafebabe.SceneRuleManager;
import cafebabe.Logger;
import cafebabe.SceneBiReporter;
import cafebabe.SceneRuleUtils;
import cafebabe.RuleDisplayUtils;
import cafebabe.SequenceManager;
import cafebabe.JsonUtil2;
import cafebabe.SceneDataFactory;
import cafebabe.SceneRuleConverter;
import cafebabe.ScreenLayoutUtils;
import cafebabe.EventBus;
import cafebabe.WeakRefHandler;
import cafebabe.CompletionCallback3;
import cafebabe.ValueCallback2;
import cafebabe.SceneRecommendHelper;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.appbar.AppBarLayout;
import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleTransInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.TimeRangeEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.LoadingProgressView;
import com.huawei.smarthome.homeservice.entity.scene.DetailActionTitleBean;
import com.huawei.smarthome.homeservice.entity.scene.DetailDescriptionBean;
import com.huawei.smarthome.homeservice.entity.scene.DetailTimeRangeBean;
import com.huawei.smarthome.homeservice.entity.scene.RecommendConditionTitleEntity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.view.scene.CustomVideoView;
import com.huawei.smarthome.scenemgr.ui.R;
import com.huawei.smarthome.scenemgr.ui.adapter.MultiRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Intelligent Recommend Detail Activity
 */
public class RecommendDetailActivity extends IntelligentBaseActivity {
    static final String TAG = RecommendDetailActivity.class.getSimpleName();

    private LinearLayout bottomBtnLayout;
    /**
     * Set when the start button is pressed and again just before the created scene is executed;
     * the callbacks subtract it to get the durations they report.
     */
    long startTimeMillis;
    String mId;
    /**
     * Read with default 0, so a missing extra is handled as type 0 (conditions plus time range);
     * every other value takes the actions-only path.
     */
    int mSceneType;
    String mVideoUrl;
    Context mContext;
    RecyclerView recyclerView;
    private MultiRecyclerAdapter adapter;
    private SceneHandler handler;
    /**
     * Replaced by the factory result in onCreate for type 0; for other types it stays this empty
     * list.
     */
    private ArrayList<ViewTypeProvider> conditionItems = new ArrayList<>(8);
    private ArrayList<ViewTypeProvider> actionItems = new ArrayList<>(10);
    /**
     * For non-zero types this stays the initial empty list, so hasConditions stays false.
     */
    private List<BaseConditionEntity> conditionEntities = new ArrayList<>(8);
    private List<BaseActionEntity> actionEntities = new ArrayList<>(10);
    private String mRuleInfo;
    private String mSceneName;
    private String mCondition;
    private String mAction;
    private String mTimeRange;
    private HwAppBar mHwAppBar;
    /**
     * Playback position captured in onPause; onResume restores it only when it is above 0.
     */
    private int savedPosition = 0;
    private boolean hasConditions = false;
    private boolean hasActions = false;

    private Window dialogWindow;
    /**
     * True while the exit animation runs, so a second back press cannot start another one; cleared
     * in onResume, onPause and when the animation ends.
     */
    private boolean exiting;
    /**
     * Becomes true only when animateListIn ends; until then stopAnimation does nothing, so back
     * presses during the entrance animation are ignored.
     */
    private boolean listShown;

    String jumpTarget;

    /**
     * Extra with default true; when false the video frame is hidden and the video handling in
     * onResume, onPause and the back paths is skipped.
     */
    boolean showVideo;
    private boolean wasPlaying = false;
    /**
     * Tells the onPrepared listener whether to start playback as soon as the source is prepared.
     */
    boolean autoPlay = false;
    CustomVideoView videoView;
    /**
     * Local path resolved by prepareVideoSource; while null, the completion listener does not
     * restart playback.
     */
    String localVideoPath;
    /**
     * Set in onPrepared; the play paths read it to start the view directly instead of waiting for
     * the prepare callback.
     */
    boolean videoPrepared = false;
    /**
     * Limits the error listener to a single recovery attempt per activity.
     */
    private boolean errorRetried = false;
    FrameLayout controlLayout;
    LoadingProgressView loadingView;
    LinearLayout netInfoTip;
    TextView startBtn;

    /**
     * Rule assembled in onCreate; createSingleScene and both editors receive this same instance.
     */
    RuleInfoEntity ruleInfo;

    /**
     * Confirm dialog shown for create failure code 4; onDestroy dismisses it if it is still
     * showing.
     */
    private CommCustomDialog dialog;
    private TextView cancelBtn;
    private TextView goOnBtn;
    private TextView modifyBtn;
    private boolean pendingFlag = false;
    ImageView playerBtn;
    private View mRootView;
    private FrameLayout videoFrameLayout;
    /**
     * Ordered rows handed to the adapter; the order in which onCreate adds beans is the order
     * shown.
     */
    private ArrayList<ViewTypeProvider> displayItems = new ArrayList<>(10);
    /**
     * Handles the result of executing a newly created non-type-0 scene; both paths look up the
     * rule by the id string and report the time elapsed since startTimeMillis was reset in
     * createCallback.
     */
    private ValueCallback2 sceneCallback = new ValueCallback2() {
        @Override
        public final void onSuccess2(int errorCode, Object obj) {
            Logger.printLog(true, TAG, " SceneCallback(): Execute scene successfully");
            if (obj instanceof String) {
                SceneRuleManager.getInstance();
                // obj is expected to be the rule id; the rule is looked up again so the report
                // carries the stored entity.
                RuleInfoEntity ruleInfoEntity = SceneRuleManager.getSingleRule((String) obj);
                if (ruleInfoEntity == null) {
                    Logger.printLog(true, TAG, "SceneCallback(): ruleInfoEntity is null");
                    return;
                }
                SceneBiReporter.reportSceneManageResultBi(ruleInfoEntity, "set_scene", "SUCCESS",
                    System.currentTimeMillis() - startTimeMillis, false);
            }
            Logger.logPerformance(TAG, "Scene execution the end");
        }

        @Override
        public final void onFailure(int errorCode, Object obj) {
            Logger.printLog(true, TAG, " SceneCallback(): Execute scene failed, errorCode is ", errorCode);
            if (obj instanceof String) {
                SceneRuleManager.getInstance();
                RuleInfoEntity ruleInfoEntity = SceneRuleManager.getSingleRule((String) obj);
                if (ruleInfoEntity == null) {
                    Logger.printLog(true, TAG, " SceneCallback(): ruleInfoEntity is null");
                    return;
                }
                SceneBiReporter.reportSceneManageResultBi(ruleInfoEntity, "set_scene", "FAIL",
                    System.currentTimeMillis() - startTimeMillis, false);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rec_detail);
        mContext = this;
        Intent intent = getIntent();
        // Without an intent nothing is initialised, so the activity finishes at once.
        if (intent == null) {
            Logger.printLog(true, TAG, " onCreate(): intent is null");
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        mId = safeIntent.getStringExtra("id");
        mSceneType = safeIntent.getIntExtra("sence_type", 0);
        mVideoUrl = safeIntent.getStringExtra("video_url");
        mRuleInfo = safeIntent.getStringExtra("rule_info");
        mSceneName = safeIntent.getStringExtra("sence_name");
        mCondition = safeIntent.getStringExtra("conditions_tip");
        mAction = safeIntent.getStringExtra("actions_tip");
        mTimeRange = safeIntent.getStringExtra("timeRange");
        jumpTarget = safeIntent.getStringExtra("KEY_TARGET_ACTIVITY_JUMP_TO_SCENE_EDIT");
        // Defaults to true, so the video is shown unless the caller turns it off.
        showVideo = safeIntent.getBooleanExtra("is_show_video", true);
        // Runs on the main looper; it is used only to post the runnable that re-enables the start
        // button from the create callback.
        handler = new SceneHandler(this, Looper.getMainLooper());

        int sceneType = mSceneType;
        String condition = mCondition;
        String action = mAction;

        // Build the items shown in the detail list
        DetailDescriptionBean descriptionBean = new DetailDescriptionBean();
        descriptionBean.setSceneName(mSceneName);
        displayItems.add(descriptionBean);
        if (sceneType == 0) {
            RecommendConditionTitleEntity condTitleEntity = new RecommendConditionTitleEntity();
            displayItems.add(condTitleEntity);

            // These items are also fed to SceneRuleConverter below, so the displayed conditions
            // and the created rule come from the same list.
            conditionItems = SceneDataFactory.createSceneConditionItems(condition, mId);
            if (!conditionItems.isEmpty()) {
                displayItems.addAll(conditionItems);
            }
        }

        DetailActionTitleBean actionTitleBean = new DetailActionTitleBean();
        // The action title bean is told whether this is a type 0 scene.
        actionTitleBean.setOneKeyScene(sceneType == 0);
        displayItems.add(actionTitleBean);

        actionItems = SceneDataFactory.createSceneActionItems(action, mId);
        if (!actionItems.isEmpty()) {
            displayItems.addAll(actionItems);
        }

        if (sceneType == 0) {
            DetailTimeRangeBean timeRangeBean = new DetailTimeRangeBean();
            // An empty extra, or JSON that does not parse to a TimeRangeEntity, shows the all-day
            // text with empty repeat text.
            if (TextUtils.isEmpty(mTimeRange)) {
                timeRangeBean.setTimeRepeat("");
                timeRangeBean.setTimeRange(getString(R.string.scenemgr_ui_sdk_all_day));
            } else {
                TimeRangeEntity timeRangeEntity = JsonUtil2.parseObject(mTimeRange, TimeRangeEntity.class);
                if (timeRangeEntity == null) {
                    timeRangeBean.setTimeRepeat("");
                    timeRangeBean.setTimeRange(getString(R.string.scenemgr_ui_sdk_all_day));
                } else {
                    String startTime = timeRangeEntity.getStartTime();
                    String endTime = timeRangeEntity.getEndTime();
                    // A missing start or end also shows all day; repeat text is not filled on this
                    // branch.
                    if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                        timeRangeBean.setTimeRange(getString(R.string.scenemgr_ui_sdk_all_day));
                    } else {
                        // Identical times "00:00"-"00:00" mean all day; any other identical pair,
                        // for example "08:00"-"08:00", is shown as start, the second-day label and
                        // end, a full 24-hour span. Both cases then fill the repeat text.
                        if (TextUtils.equals(startTime, endTime)) {
                            if (TextUtils.equals(startTime, "00:00")) {
                                timeRangeBean.setTimeRange(getString(R.string.scenemgr_ui_sdk_all_day));
                            } else {
                                timeRangeBean.setTimeRange(startTime + "-" + getString(R.string.scenemgr_ui_sdk_second_day) + endTime);
                            }
                            fillTimeRepeat(timeRangeBean, timeRangeEntity, startTime, endTime);
                        } else if (!startTime.contains(":") || startTime.split(":").length != 2
                            || !endTime.contains(":") || endTime.split(":").length != 2) {
                            timeRangeBean.setTimeRange(getString(R.string.scenemgr_ui_sdk_all_day));
                        } else {
                            try {
                                int sHour = Integer.parseInt(startTime.split(":")[0]);
                                int sMinute = Integer.parseInt(startTime.split(":")[1]);
                                int eHour = Integer.parseInt(endTime.split(":")[0]);
                                int eMinute = Integer.parseInt(endTime.split(":")[1]);
                                // A start later than the end wraps to the next day. For
                                // "22:30"-"06:00", 22 > 6 gives "22:30-" + second-day label +
                                // "06:00". For the same hour, "08:40"-"08:10" also wraps, while
                                // "08:00"-"09:30" stays plain. Equal parsed values with different
                                // strings, such as "8:05" and "08:05", give all day.
                                timeRangeBean.setTimeRange(sHour > eHour ?
                                    (startTime + "-" + getString(R.string.scenemgr_ui_sdk_second_day) + endTime) : (
                                    sHour == eHour ? (sMinute > eMinute ?
                                        (startTime + "-" + getString(R.string.scenemgr_ui_sdk_second_day) + endTime) :
                                        (sMinute == eMinute ? getString(R.string.scenemgr_ui_sdk_all_day) :
                                            (startTime + "-" + endTime))) : (startTime + "-" + endTime)));
                            } catch (NumberFormatException sme) {
                                // Non-numeric parts such as "ab:cd" fall back to all day, but the
                                // repeat text is still filled below.
                                Logger.printError(true, TAG, "setStartTimeAndEndTime, error.");
                                timeRangeBean.setTimeRange(getString(R.string.scenemgr_ui_sdk_all_day));
                            }
                            fillTimeRepeat(timeRangeBean, timeRangeEntity, startTime, endTime);
                        }
                    }
                }
            }
            // The time range row is appended after every action row.
            displayItems.add(timeRangeBean);
        }

        final String ruleInfoStr = mRuleInfo;
        // Nothing assigns ruleInfo before this point in onCreate, so a fresh entity is created
        // here.
        ruleInfo = ruleInfo == null ? new RuleInfoEntity() : ruleInfo;
        // Type 0 stores a time range on the rule, an empty TimeRangeEntity when the extra is
        // absent or unparseable, and sets reserved1 to 0; other types set reserved1 to 1 and carry
        // no time range.
        if (sceneType == 0) {
            conditionEntities = SceneRuleConverter.createConditions(conditionItems, mId);
            TimeRangeEntity timeRangeEntity = null;
            if (mTimeRange != null) {
                timeRangeEntity = JsonUtil2.parseObject(mTimeRange, TimeRangeEntity.class);
            }

            if (timeRangeEntity == null) {
                timeRangeEntity = new TimeRangeEntity();
            }

            ruleInfo.setTimeRange(timeRangeEntity);
            ruleInfo.setReserved1(0);
        } else {
            ruleInfo.setReserved1(1);
        }
        // Conditions are set on the rule only when the converter produced some; the same check
        // drives hasConditions, which enables the start button.
        if (conditionEntities != null && !conditionEntities.isEmpty()) {
            hasConditions = true;
            ruleInfo.setConditions(conditionEntities);
        }

        // Actions are converted for every scene type; hasActions gates the start button for both
        // types.
        actionEntities = SceneRuleConverter.createActions(actionItems, mId);
        if (actionEntities != null && !actionEntities.isEmpty()) {
            hasActions = true;
            ruleInfo.setActions(actionEntities);
        }

        // logic comes from the "logic" key of the rule_info JSON and falls back to "or" when the
        // extra is empty, does not parse, or lacks the key.
        String logic = "";
        if (!TextUtils.isEmpty(ruleInfoStr)) {
            JSONObject parse = JsonUtil2.parseObject(ruleInfoStr);
            if (parse != null) {
                logic = parse.getString("logic");
            }
        }
        if (TextUtils.isEmpty(logic)) {
            logic = "or";
        }

        ruleInfo.setLogic(logic);
        ruleInfo.setName(mSceneName);
        // The rule's author is the current home id from the database.
        ruleInfo.setAuthor(DataBaseApi.getCurrentHomeId());
        ruleInfo.setRuleType(1);

        recyclerView = findViewById(R.id.rec_detail_recyclerView);
        adapter = new MultiRecyclerAdapter(mContext, displayItems);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Reported once per onCreate, with the rule as it was just assembled.
        SceneBiReporter.reportOneKeySceneClickBi(ruleInfo);
        final int type = mSceneType;
        changeAbStatusBar(ContextCompat.getColor(this, R.color.scene_bg_color1));
        videoView = findViewById(R.id.recommend_detail_video);
        loadingView = findViewById(R.id.load_progress);
        netInfoTip = findViewById(R.id.net_info_tip);
        goOnBtn = findViewById(R.id.go_on_btn);
        cancelBtn = findViewById(R.id.cancel_btn);
        controlLayout = findViewById(R.id.control);
        playerBtn = findViewById(R.id.player);

        // The guard limits the call to API 26 and later; AUDIOFOCUS_NONE asks for playback without
        // taking audio focus.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }

        // Ignored while playing or offline; otherwise playVideo picks the cached or network path.
        playerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (videoView.isPlaying()) {
                    return;
                }
                if (!NetworkUtil.isNetworkAvailable(mContext)) {
                    ToastUtil.showBottomToastById(R.string.scenemgr_ui_sdk_network_not_available);
                    return;
                }

                playVideo();
            }
        });
        // Unlike the player button, this also checks the connection type. Any type other than 1
        // shows the network tip so the user can choose go on or cancel. Type 1 starts at once if
        // prepared; otherwise it sets autoPlay and prepares, and onPrepared starts playback.
        controlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (videoView.isPlaying()) {
                    return;
                }
                if (!NetworkUtil.isNetworkAvailable(mContext)) {
                    ToastUtil.showBottomToastById(R.string.msg_no_network);
                    return;
                }

                int networkState = NetworkUtil.getConnectedType();
                if (networkState != 1) {
                    playerBtn.setVisibility(View.GONE);
                    controlLayout.setBackgroundColor(Color.BLACK);
                    loadingView.setVisibility(View.GONE);
                    netInfoTip.setVisibility(View.VISIBLE);
                    return;
                }

                if (videoPrepared) {
                    videoView.start();
                    controlLayout.setBackgroundColor(Color.TRANSPARENT);
                    netInfoTip.setVisibility(View.GONE);
                    playerBtn.setImageResource(R.drawable.icon_bottom_play_bar_stop_normal);
                    playerBtn.setVisibility(View.GONE);
                } else {
                    autoPlay = true;
                    prepareVideoSource();
                }
            }
        });
        // Marks the source prepared and starts it only if a play path asked for it through
        // autoPlay.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoPrepared = true;
                if (autoPlay) {
                    videoView.start();
                }
                if (mp != null) {
                    // The info listener hides the loading spinner once the first video frame
                    // renders.
                    mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mediaPlayer, int arg1, int arg2) {
                            if (arg1 == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                loadingView.setVisibility(View.GONE);
                            }
                            // Every info event clears the view's background; returning true marks
                            // the event as handled.
                            videoView.setBackgroundColor(Color.TRANSPARENT);
                            return true;
                        }
                    });
                }
            }
        });
        // The URL is rewritten once, before the first playVideo, so all later interceptor lookups
        // and the error route use the rewritten value.
        mVideoUrl = SceneRuleUtils.replaceHostForWuhanCloud(mVideoUrl);
        playVideo();

        // The user accepts playing on the current connection: the source is prepared with autoPlay
        // set so onPrepared starts it, or it starts directly if already prepared, and the spinner
        // stays up until rendering begins.
        goOnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareVideoSource();

                autoPlay = true;
                if (videoPrepared && !videoView.isPlaying()) {
                    videoView.start();
                }

                videoView.setVisibility(View.VISIBLE);
                controlLayout.setBackgroundColor(Color.TRANSPARENT);
                netInfoTip.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
            }
        });

        // Cancel only hides the tip and spinner; it does not change the playback state.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadingView.setVisibility(View.GONE);
                netInfoTip.setVisibility(View.GONE);
            }
        });

        // Loops the video: when a local path was resolved, the source is set again and restarted.
        // Without one, playback simply ends. An IllegalStateException from the player is logged,
        // not thrown.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (localVideoPath == null) {
                    return;
                }
                try {
                    prepareVideoSource();
                    videoView.start();
                } catch (IllegalStateException ex) {
                    Logger.printError(true, TAG, "The state is illegal.");
                }
            }
        });
        // On the first error the URL is dispatched through the router and playVideo runs again;
        // later errors are swallowed. Returning true marks the error as handled, so MediaPlayer
        // does not go on to call the completion listener.
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int arg1, int arg2) {
                if (errorRetried) {
                    return true;
                }
                errorRetried = true;
                SmartHomeRouter.getInstance().dispatchRoute(mVideoUrl);
                playVideo();
                return true;
            }
        });
        bottomBtnLayout = findViewById(R.id.bottom_btn);
        startBtn = findViewById(R.id.recommend_start_btn);
        modifyBtn = findViewById(R.id.recommend_modify_btn);
        mHwAppBar = findViewById(R.id.title_bar);
        // The back icon follows the same path as the back key: pause if the video is shown and
        // playing, then run the exit animation.
        mHwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                if (!showVideo) {
                    stopAnimation();
                    return;
                }
                if (videoView.isPlaying()) {
                    videoView.pause();
                }
                stopAnimation();
            }

        });
        videoFrameLayout = findViewById(R.id.video_frame_layout);

        // Type 0 enables start only with both conditions and actions; other types need only
        // actions. A disabled button is dimmed to 0.3 alpha.
        if (type == 0) {
            mHwAppBar.setTitle(R.string.scenemgr_ui_sdk_auto_scene);
            startBtn.setText(getString(R.string.scenemgr_ui_sdk_smarthome_scene_start));
            if (hasConditions && hasActions) {
                startBtn.setEnabled(true);
            } else {
                startBtn.setAlpha(0.3f);
                startBtn.setEnabled(false);
            }
        } else {
            mHwAppBar.setTitle(R.string.scenemgr_ui_sdk_handle_scene);
            startBtn.setText(getString(R.string.scenemgr_ui_sdk_smarthome_scene_start));
            if (hasActions) {
                startBtn.setEnabled(true);
            } else {
                startBtn.setAlpha(0.3f);
                startBtn.setEnabled(false);
            }
        }
        // Checks run in order: scene count limit, account login, network. The heat report's result
        // is only logged. The button is then disabled so repeated taps cannot create duplicates
        // until createCallback re-enables it.
        startBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SceneRecommendHelper.isProgressComplete()) {
                    ToastUtil.showToastIfNotEmpty(getString(R.string.scenemgr_ui_sdk_scene_num_limit));
                    return;
                }
                if (!HmsAccountManager.isHmsLoggedIn()) {
                    ToastUtil.showBottomToastById(R.string.smarthome_not_logged_in);
                    return;
                }
                if (!NetworkUtil.isNetworkAvailable(mContext)) {
                    ToastUtil.showBottomToastById(R.string.msg_no_network);
                    return;
                }
                SceneRuleManager.getInstance().reportHotIncrease(mId, new ValueCallback2() {
                    @Override
                    public void onSuccess2(int errorCode, Object obj) {
                        Logger.printLog(true, TAG, " uploadHotIncrease(): Upload heat value successfully");
                    }

                    @Override
                    public void onFailure(int errorCode, Object obj) {
                        Logger.printLog(true, TAG, " uploadHotIncrease(): Upload heat value failed, errorCode is "
                            , errorCode);
                    }
                });
                startTimeMillis = System.currentTimeMillis();
                startBtn.setEnabled(false);
                // Non-type-0 scenes carry trans info asking for a shortcut in the home view.
                if (mSceneType != 0) {
                    RuleTransInfoEntity ruleTransInfoEntity = new RuleTransInfoEntity();
                    ruleTransInfoEntity.setAddShortCutToMyHome(true);
                    ruleInfo.setTransInfo(ruleTransInfoEntity);
                }
                // Condition serial numbers are assigned and actions sorted by them before the rule
                // is submitted.
                RuleDisplayUtils.assignConditionSerialNums(ruleInfo);
                RuleDisplayUtils.sortRuleActionsBySerNum(ruleInfo);
                SceneRuleManager.getInstance().createSingleScene(ruleInfo, createCallback);
            }
        });

        // Subject to the same scene limit as start, and ignored while the activity lacks window
        // focus. Type 0 opens IntelligentSceneEditeActivity, others HandleSceneEditActivity, each
        // with the same ruleInfo, jumpTarget and id.
        modifyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SceneRecommendHelper.isProgressComplete()) {
                    ToastUtil.showToastIfNotEmpty(getString(R.string.scenemgr_ui_sdk_scene_num_limit));
                    return;
                }

                if (mContext instanceof BaseActivity && !((BaseActivity) mContext).isCurrentActivityHasFocus()) {
                    String tag = TAG;
                    Object[] logParts = {"isCurrentActivityHasFocus is false"};
                    Logger.writeLog(tag, Logger.joinLogParts(logParts, "|"));
                    Logger.writeLogFile(tag, logParts);
                    return;
                }
                if (type == 0) {
                    IntelligentSceneEditeActivity.startSceneEdit(mContext, ruleInfo, jumpTarget, null, mId);
                } else {
                    HandleSceneEditActivity.launchSceneEdit(mContext, ruleInfo, jumpTarget, mId);
                }
            }
        });

        // The root and the video frame are looked up before refreshLayout, because it returns
        // early while either is null.
        mRootView = findViewById(R.id.recommend_detail_root);
        updateRootViewMargin(mRootView, 0, 0);
        refreshLayout();

        // Without video the frame is hidden and the list animates in at once, with no entrance
        // delay.
        if (!showVideo) {
            videoFrameLayout.setVisibility(View.GONE);
            animateListIn();
            return;
        }
        // With video the list stays invisible until the video frame's 260 ms entrance ends, and
        // the spinner stays hidden during it.
        recyclerView.setVisibility(View.INVISIBLE);
        loadingView.setVisibility(View.GONE);
        // Slides the frame up from 100 pixels below its final position.
        TranslateAnimation translateY = new TranslateAnimation(0, 0, 100, 0);
        translateY.setInterpolator(new AccelerateInterpolator());
        translateY.setDuration(260L);

        // Grows from 90% to full size, pivoting on the bottom centre (0.5 of the width, 1.0 of the
        // height).
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 1.0f);
        scaleAnimation.setInterpolator(new AccelerateInterpolator());
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(260L);

        AnimationSet set = new AnimationSet(true);
        set.addAnimation(translateY);
        set.addAnimation(scaleAnimation);
        translateY.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // At the end the list is revealed and fades in; the spinner appears only if
                // nothing is playing yet on connection type 1.
                recyclerView.setVisibility(View.VISIBLE);
                animateListIn();
                if (!videoView.isPlaying() && NetworkUtil.getConnectedType() == 1) {
                    loadingView.setVisibility(View.VISIBLE);
                }
            }


            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        videoFrameLayout.startAnimation(set);
    }

    /**
     * Repeat text is empty when no days are given. It is also empty for a 24-hour span (start
     * equals end) that repeats on all seven days in either listed order:
     * "08:00","08:00","1,2,3,4,5,6,7" gives "". Otherwise it uses the day text built by
     * RuleDisplayUtils.
     */
    private void fillTimeRepeat(@NonNull DetailTimeRangeBean timeRangeBean, @NonNull TimeRangeEntity timeRangeEntity,
        @NonNull String startTime, @NonNull String endTime) {
        String daysOfWeek = timeRangeEntity.getDaysOfWeek();
        if (TextUtils.isEmpty(daysOfWeek)) {
            timeRangeBean.setTimeRepeat("");
            return;
        }
        String daysOfWeekText = RuleDisplayUtils.getDaysOfWeekText(this, daysOfWeek);
        timeRangeBean.setTimeRepeat(TextUtils.equals(startTime, endTime)
            && (daysOfWeek.equals("1,2,3,4,5,6,7") || daysOfWeek.equals("2,3,4,5,6,7,1")) ?
            "" : daysOfWeekText);
    }

    /**
     * Picks the playback route. The video counts as cached only when the URL is non-null and the
     * router's interceptor can handle it; cached video plays whatever the network. Otherwise type
     * 1 shows the view and prepares with autoPlay. Type 0 shows the network tip. Any other type
     * only hides the spinner, clears autoPlay and leaves the player button for the user.
     */
    final void playVideo() {
        boolean cached = false;
        if (mVideoUrl != null) {
            SmartHomeRouter router = SmartHomeRouter.getInstance();
            // Shadows the field with the same value.
            String mVideoUrl = this.mVideoUrl;
            if (router.interceptor != null) {
                cached = router.interceptor.canHandle(mVideoUrl);
            }
        }
        if (cached) {
            playCachedVideo();
            return;
        }
        int networkSate = NetworkUtil.getConnectedType();
        if (networkSate == 1) {
            videoView.setVisibility(View.VISIBLE);
            controlLayout.setBackgroundColor(Color.TRANSPARENT);
            playerBtn.setVisibility(View.GONE);
            netInfoTip.setVisibility(View.GONE);

            autoPlay = true;
            prepareVideoSource();
            if (videoPrepared && !videoView.isPlaying()) {
                videoView.start();
            }
        } else {
            if (networkSate == 0) {
                playerBtn.setVisibility(View.GONE);
                controlLayout.setBackgroundColor(Color.TRANSPARENT);
                netInfoTip.setVisibility(View.VISIBLE);
            }
            loadingView.setVisibility(View.GONE);
            autoPlay = false;
        }
    }

    /**
     * Same visible steps as the type 1 path of playVideo, without any network check.
     */
    private void playCachedVideo() {
        prepareVideoSource();
        videoView.setVisibility(View.VISIBLE);
        controlLayout.setBackgroundColor(Color.TRANSPARENT);
        playerBtn.setVisibility(View.GONE);
        netInfoTip.setVisibility(View.GONE);
        autoPlay = true;
        if (videoPrepared && !videoView.isPlaying()) {
            videoView.start();
        }
    }

    /**
     * Resolves the local path through the router's interceptor and gives it to the view. With no
     * interceptor the path becomes null and no source is set, so no prepare follows. With a null
     * URL the previous localVideoPath is kept.
     */
    final void prepareVideoSource() {
        if (mVideoUrl != null) {
            SmartHomeRouter router = SmartHomeRouter.getInstance();
            String mVideoUrl = this.mVideoUrl;
            localVideoPath = router.interceptor != null ? router.interceptor.resolveUrl(mVideoUrl) : null;
        }
        if (localVideoPath != null) {
            videoView.setVideoPath(localVideoPath);
        }
    }

    /**
     * Called from onCreate and on every configuration change. The sizes are passed straight to
     * ScreenLayoutUtils, and the adapter is notified so the rows rebind for the new layout.
     */
    private void refreshLayout() {
        if (mRootView == null || videoFrameLayout == null) {
            return;
        }
        int[] widths = {8, 6};
        ScreenLayoutUtils.setViewPaddingAndWidth(bottomBtnLayout, widths, 16);
        updateViewMargin(mHwAppBar, 32, 32);
        ScreenLayoutUtils.applyPadLayoutWidth(videoFrameLayout);
        ScreenLayoutUtils.setAdjacentMargins(this, modifyBtn, startBtn);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The first resume after onCreate sees savedPosition 0 and returns early. Later resumes
     * restart and seek if the video was playing at pause; otherwise they stop playback and only
     * seek.
     */
    @Override
    public void onResume() {
        super.onResume();
        exiting = false;
        if (!showVideo) {
            return;
        }
        if (savedPosition <= 0) {
            return;
        }
        if (videoView.isPlaying()) {
            videoView.start();
            videoView.seekTo(savedPosition);
            return;
        }
        if (wasPlaying) {
            videoView.start();
            videoView.seekTo(savedPosition);
        } else {
            videoView.stopPlayback();
            videoView.seekTo(savedPosition);
        }
    }

    /**
     * Records whether the video was playing and where, then stops playback; onResume relies on
     * both values to restore it.
     */
    @Override
    public void onPause() {
        super.onPause();
        exiting = false;
        if (!showVideo) {
            return;
        }
        if (videoView.isPlaying()) {
            wasPlaying = true;
        } else {
            wasPlaying = false;
        }
        savedPosition = videoView.getCurrentPosition();
        videoView.stopPlayback();
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before the activity is destroyed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Handles the result of createSingleScene. On success it toasts, and if obj is the created
     * rule it announces "rules_changed", records the rule id and reports. A non-type-0 scene is
     * executed right away and reported as "add_scene"; type 0 is reported as "add_ifttt_rule".
     * Either way the start button is re-enabled, a jump event with id 0 is posted, result 3999 is
     * set and the activity finishes.
     */
    ValueCallback2 createCallback = new ValueCallback2() {
        @Override
        public final void onSuccess2(int errorCode, Object obj) {
            Logger.printLog(true, TAG, " SceneCallback(): Create scene successfully");
            String reportType = "add_ifttt_rule";
            ToastUtil.showBottomToastById(R.string.scenemgr_ui_sdk_hw_ifttt_create_rule_success_tip);
            if (obj instanceof RuleInfoEntity) {
                EventBus.post(new EventBus.Event2("rules_changed"));
                RuleInfoEntity ruleEntity = (RuleInfoEntity) obj;
                SequenceManager.appendLatestRuleId(ruleEntity.getRuleId());
                // Creation time is measured before startTimeMillis is reset for execution, so the
                // two durations stay separate.
                long createDuration = System.currentTimeMillis() - startTimeMillis;
                if (mSceneType != 0) {
                    reportType = "add_scene";
                    String id = ruleEntity.getRuleId();
                    startTimeMillis = System.currentTimeMillis();
                    SceneRuleManager.getInstance().executeScene(id, false, sceneCallback);
                }
                SceneBiReporter.reportSceneManageResultBi(ruleEntity, reportType, "SUCCESS",
                    createDuration, false);
            }
            Runnable runnable = new Runnable() {
                @Override
                public final void run() {
                    startBtn.setEnabled(true);
                }
            };
            // Clearing pending messages first leaves only one re-enable runnable queued.
            handler.removeCallbacksAndMessages(null);
            handler.post(runnable);
            Bundle bundle = new Bundle();
            bundle.putInt("recommend_scene_id", 0);
            EventBus.post(new EventBus.Event2("recommend_detail_jump", bundle));
            setResult(3999);
            finish();
        }

        @Override
        public final void onFailure(int errorCode, Object obj) {
            Logger.printLog(true, TAG, " SceneCallback(): Create scene failed, errorCode is ", errorCode);
            // Code 3 shows the no-network toast. Code 4 shows a confirm dialog whose completion
            // opens the editor matching the scene type. Any other code shows the generic failure
            // toast.
            switch (errorCode) {
                case 3: {
                    ToastUtil.showBottomToastById(R.string.msg_no_network);
                    break;
                }
                case 4: {
                    dialog = SceneRuleUtils.showConfirmDialog(mContext, new CompletionCallback3() {
                            @Override
                            public void onComplete() {
                                if (mSceneType == 0) {
                                    IntelligentSceneEditeActivity.startSceneEditForRule(
                                            mContext, ruleInfo, jumpTarget);
                                } else {
                                    HandleSceneEditActivity.startSceneEdit(mContext, ruleInfo, jumpTarget);
                                }
                            }
                    });
                    // The window is kept so onConfigurationChanged can reapply the dialog's
                    // attributes.
                    dialogWindow = dialog.getWindow();
                    break;
                }
                default: {
                    ToastUtil.showBottomToastById(R.string.scenemgr_ui_sdk_hw_ifttt_create_rule_failed_tip);
                    break;
                }
            }
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    startBtn.setEnabled(true);
                }
            };
            handler.removeCallbacksAndMessages(null);
            handler.post(runnable);
        }
    };

    /**
     * WeakRefHandler with an empty handleMessage; only posted runnables do work through it.
     */
    public static final class SceneHandler extends WeakRefHandler {
        public SceneHandler(RecommendDetailActivity recommendDetailActivity, Looper looper) {
            super(recommendDetailActivity, looper);
        }

        @Override
        public final void handleMessage(Object activity, Message message) {
        }
    }

    /**
     * 100 ms fade-in combined with a vertical scale from 50% to full size, pivoting on the top
     * edge; listShown is set when it ends, which enables the exit path.
     */
    final void animateListIn() {
        AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
        alpha.setDuration(100L);
        ScaleAnimation scale = new ScaleAnimation(1.0f, 1.0f, 0.5f, 1.0f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.0f);
        AnimationSet animation = new AnimationSet(true);
        scale.setFillAfter(true);
        scale.setDuration(100L);
        animation.addAnimation(alpha);
        animation.addAnimation(scale);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                listShown = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        recyclerView.startAnimation(animation);
    }

    /**
     * Runs at most once per exit, and only after the list has appeared. The list fades out while
     * shrinking vertically to half its height about its centre, and fillAfter keeps that final
     * state. The bottom buttons fade with the same alpha animation. The activity finishes when the
     * animation ends, with a custom transition.
     */
    final void stopAnimation() {
        if (!exiting && listShown) {
            exiting = true;
            AnimationSet animation = new AnimationSet(true);
            AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);
            alpha.setDuration(100L);
            ScaleAnimation scale = new ScaleAnimation(1.0f, 1.0f, 1.0f, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            scale.setDuration(100L);
            animation.addAnimation(alpha);
            animation.addAnimation(scale);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setFillAfter(true);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    exiting = false;
                    finish();
                    overridePendingTransition(R.anim.zoom_in_light, R.anim.alpha_in_light);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            recyclerView.startAnimation(animation);
            bottomBtnLayout.startAnimation(alpha);
        }
    }

    /**
     * super is not called, so back leaves only through stopAnimation and does nothing while the
     * list is still appearing or already exiting.
     */
    @Override
    public void onBackPressed() {
        if (showVideo && videoView.isPlaying()) {
            videoView.pause();
        }
        stopAnimation();
    }

    /**
     * The detail closes after any result only when it was opened with the deep-link manager
     * target; otherwise it stays open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (!TextUtils.equals(jumpTarget, "com.huawei.smarthome.common.manager.DeepLinkManager")) {
            return;
        }
        finish();
    }

    /**
     * Layout sizes and any open dialog's window attributes are reapplied for the new
     * configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refreshLayout();
        if (dialogWindow != null) {
            ScreenLayoutUtils.setDialogAttributes(dialogWindow, this);
        }
    }

    /**
     * The receiver reacts only to the status-bar click action: it scrolls the list to the top and,
     * if the app bar behavior is offset, resets the offset and expands the bar with animation. It
     * is assigned before the register call, which uses it.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        mScrollToTopReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null) {
                    Logger.printError(true, TAG, "intent is null");
                    return;
                }
                String action = intent.getAction();
                if (!TextUtils.equals("com.huawei.intent.action.CLICK_STATUSBAR", action)) {
                    return;
                }
                AppBarLayout appBarLayout = findViewById(R.id.appbar);
                recyclerView.scrollToPosition(0);
                ViewGroup.LayoutParams layoutParams = appBarLayout.getLayoutParams();
                if (!(layoutParams instanceof CoordinatorLayout.LayoutParams)) {
                    return;
                }
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) layoutParams;
                CoordinatorLayout.Behavior behavior = params.getBehavior();
                if (behavior instanceof AppBarLayout.Behavior) {
                    AppBarLayout.Behavior appbarBehavior = (AppBarLayout.Behavior) behavior;
                    int topAndBottomOffset = appbarBehavior.getTopAndBottomOffset();
                    if (topAndBottomOffset != 0) {
                        appbarBehavior.setTopAndBottomOffset(0);
                        appBarLayout.setExpanded(true, true);
                    }
                }
            }
        };
        registerStatusBarClickReceiver();
    }

    /**
     * The receiver is unregistered before the base class detaches.
     */
    @Override
    public void onDetachedFromWindow() {
        unregisterStatusBarClickReceiver();
        super.onDetachedFromWindow();
    }
}
