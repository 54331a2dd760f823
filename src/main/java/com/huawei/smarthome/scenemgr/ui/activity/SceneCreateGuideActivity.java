/*
 * Shows a scene-creation guide: a looping tutorial video above a non-scrolling list of recommended
 * scenes. onCreate reads SCENE_TYPE to pick the manual or automatic video, texts and
 * recommendations, wires the video and button listeners, then calls loadVideo. loadVideo prefers a
 * video the SmartHomeRouter interceptor can handle; otherwise it plays on Wi-Fi and, on mobile
 * data, shows a network tip with continue and cancel buttons. resolveVideoPath stores
 * localVideoPath, which the completion listener reuses to loop, while shouldAutoPlay and
 * videoPrepared decide whether playback starts now or in onPrepared. onPause and onResume save and
 * restore the playback position.
 */
package com.huawei.smarthome.scenemgr.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger;
import cafebabe.RecommendScene;
import cafebabe.SceneRuleUtils;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SmartHomeRouter;
import cafebabe.ViewTypeProvider;

import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.view.LoadingProgressView;
import com.huawei.smarthome.homeservice.entity.scene.RecommendSceneTypeBean;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.view.scene.CustomVideoView;
import com.huawei.smarthome.scenemgr.ui.R;
import com.huawei.smarthome.scenemgr.ui.adapter.SceneCreateGuideListAdapter;

import java.util.ArrayList;

public class SceneCreateGuideActivity extends IntelligentBaseActivity {

    static final String TAG = SceneCreateGuideActivity.class.getSimpleName();

    CustomVideoView recommendVideoView;

    LoadingProgressView loadProgressView;

    LinearLayout netInfoTip;

    FrameLayout controlLayout;

    ImageView playImage;

    /**
     * Set from the interceptor's resolveUrl; null when there is no interceptor or nothing
     * resolves, and setVideoPath is only called when it is non-null.
     */
    String localVideoPath;

    /**
     * Relative asset path made full by toFullMediaUrl and then host-adjusted; it is the key passed
     * to canHandle, resolveUrl and dispatchRoute.
     */
    String mVideoUrl;

    Context mContext;

    /**
     * 1 selects the manual guide; any other value, including the default 0 when the extra is
     * missing, selects the automatic guide.
     */
    private int mSceneType;

    private View mRootView;

    private SceneCreateGuideListAdapter listAdapter;

    private RecyclerView recommendRecyclerView;

    private TextView tipsText;

    private TextView goOnBtn;

    private TextView cancelBtn;

    /**
     * Millisecond position read in onPause; onResume does nothing while it is 0 or below, so a
     * resume before any pause skips restoring.
     */
    private int savedPosition = 0;

    /**
     * Only ever set to true, in onPrepared; once set, callers start playback directly instead of
     * waiting for the prepared callback.
     */
    boolean videoPrepared;

    /**
     * Read by onPrepared, so a start requested before preparation finishes still happens once the
     * player is ready.
     */
    boolean shouldAutoPlay = false;

    // 标识位，onPause时判断是否在播放
    private boolean wasPlayingOnPause = false;

    private String titleText;

    private String detailText;

    private HwAppBar appBar;

    /**
     * Adapter data: the chosen recommendations followed by exactly one RecommendSceneTypeBean as
     * the last row.
     */
    private ArrayList<ViewTypeProvider> displayList = new ArrayList<ViewTypeProvider>(10);

    /**
     * The two recommend lists are filled by selectRecommendSceneData from the source lists below;
     * only the list matching the scene type is shown.
     */
    private ArrayList<ViewTypeProvider> autoRecommendList = new ArrayList<ViewTypeProvider>(10);

    private ArrayList<ViewTypeProvider> manualRecommendList = new ArrayList<ViewTypeProvider>(10);

    private ArrayList<ViewTypeProvider> manualSourceList = new ArrayList<ViewTypeProvider>(10);

    private ArrayList<ViewTypeProvider> autoSourceList = new ArrayList<ViewTypeProvider>(10);

    private FrameLayout videoFrameLayout;

    boolean isExiting = false;

    /**
     * Limits error recovery to one attempt per activity instance.
     */
    private boolean errorRetried = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scene_create_guide);
        mContext = this;
        final Intent intent = getIntent();
        // A null intent finishes the activity before any view is bound, so none of the setup below
        // runs.
        if (intent == null) {
            Logger.printLog(true, TAG, " onCreate(): intent is null");
            finish();
            return;
        }
        mSceneType = new SafeIntent(intent).getIntExtra("SCENE_TYPE", 0);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.scene_bg_color1));

        manualSourceList.clear();
        autoSourceList.clear();
        RecommendScene.fetchRemoteScenes();
        // Loading must come before selection, since selectRecommendSceneData reads the two source
        // lists filled here.
        SceneRuleUtils.loadRecommendScenes(manualSourceList, autoSourceList);
        SceneRuleUtils.selectRecommendSceneData(manualSourceList, autoSourceList, manualRecommendList, autoRecommendList);

        if (mSceneType == 1) {
            mVideoUrl = "scene/manual_scene_guide_video.mp4";
        } else {
            mVideoUrl = "scene/auto_scene_guide_video.mp4";
        }
        mVideoUrl = SceneRuleUtils.toFullMediaUrl(mVideoUrl);
        // Example: SCENE_TYPE 1 gives the manual title and recommendations plus a bean with
        // setAutoScene(false); SCENE_TYPE 0 or 2 takes the automatic branch with
        // setAutoScene(true).
        if (mSceneType == 1) {
            titleText = getResources().getString(R.string.scenemgr_ui_sdk_handle_scene);
            detailText = getResources().getString(R.string.scenemgr_ui_sdk_handle_scene_detail);
            displayList.addAll(manualRecommendList);
            RecommendSceneTypeBean typeBean = new RecommendSceneTypeBean();
            typeBean.setAutoScene(false);
            displayList.add(typeBean);
        } else {
            titleText = getResources().getString(R.string.scenemgr_ui_sdk_auto_scene);
            detailText = getResources().getString(R.string.scenemgr_ui_sdk_auto_scene_detail);
            displayList.addAll(autoRecommendList);
            RecommendSceneTypeBean typeBean = new RecommendSceneTypeBean();
            typeBean.setAutoScene(true);
            displayList.add(typeBean);
        }

        appBar = findViewById(R.id.scene_create_app_bar);
        appBar.setTitle(titleText);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                if (isExiting) {
                    return;
                }
                isExiting = true;
                isExiting = false;
                finish();
            }
        });
        videoFrameLayout = findViewById(R.id.video_frame_layout);
        recommendVideoView = findViewById(R.id.recommend_detail_video);
        // The call is guarded to API 26 (O) and later, and passes AUDIOFOCUS_NONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            recommendVideoView.setAudioFocusRequest(android.media.AudioManager.AUDIOFOCUS_NONE);
        }
        loadProgressView = findViewById(R.id.load_progress);
        netInfoTip = findViewById(R.id.net_info_tip);
        goOnBtn = findViewById(R.id.go_on_btn);
        cancelBtn = findViewById(R.id.cancel_btn);
        controlLayout = findViewById(R.id.control);
        playImage = findViewById(R.id.player);
        // Ignored while playing; without any network a toast is shown, otherwise the full
        // loadVideo decision runs again.
        playImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recommendVideoView.isPlaying()) {
                    return;
                }
                if (!NetworkUtil.isNetworkAvailable(mContext)) {
                    ToastUtil.showBottomToastById(R.string.scenemgr_ui_sdk_network_not_available);
                    return;
                }
                loadVideo();
            }
        });
        // On Wi-Fi, an unprepared video is resolved with autoplay requested so onPrepared starts
        // it, and a prepared one starts at once; any other connection shows the tip on a black
        // background instead.
        controlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recommendVideoView.isPlaying()) {
                    return;
                }

                if (!NetworkUtil.isNetworkAvailable(mContext)) {
                    ToastUtil.showBottomToastById(R.string.msg_no_network);
                    return;
                }

                int netType = NetworkUtil.getConnectedType();
                if (netType == ConnectivityManager.TYPE_WIFI) {
                    if (!videoPrepared) {
                        shouldAutoPlay = true;
                        resolveVideoPath();
                        return;
                    }
                    recommendVideoView.start();
                    controlLayout.setBackgroundColor(Color.TRANSPARENT);
                    netInfoTip.setVisibility(View.GONE);
                    playImage.setImageResource(R.drawable.icon_bottom_play_bar_stop_normal);
                    playImage.setVisibility(View.GONE);
                } else {
                    playImage.setVisibility(View.GONE);
                    controlLayout.setBackgroundColor(Color.BLACK);
                    loadProgressView.setVisibility(View.GONE);
                    netInfoTip.setVisibility(View.VISIBLE);
                }
            }
        });

        recommendVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                videoPrepared = true;
                if (shouldAutoPlay) {
                    recommendVideoView.start();
                }
                // The null check comes after the start call, so autoplay still happens even when
                // no player is passed.
                if (mp == null) {
                    return;
                }
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            loadProgressView.setVisibility(View.GONE);
                        }
                        recommendVideoView.setBackgroundColor(Color.TRANSPARENT);
                        return true;
                    }
                });
            }
        });

        // 如果当前已经有缓存，就直接用缓存地址
        mVideoUrl = SceneRuleUtils.replaceHostForWuhanCloud(mVideoUrl);
        // Runs after the prepared listener is registered, so a preparation triggered here is still
        // observed.
        loadVideo();

        // Accepting playback over mobile data: the spinner stays visible until the info listener
        // sees rendering start.
        goOnBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolveVideoPath();
                shouldAutoPlay = true;
                if (videoPrepared && !recommendVideoView.isPlaying()) {
                    recommendVideoView.start();
                }
                recommendVideoView.setVisibility(View.VISIBLE);
                controlLayout.setBackgroundColor(Color.TRANSPARENT);
                netInfoTip.setVisibility(View.GONE);
                loadProgressView.setVisibility(View.VISIBLE);
            }
        });

        // Loops by setting the same local path again; when localVideoPath is null, playback simply
        // stops at the end.
        recommendVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (localVideoPath != null) {
                    recommendVideoView.setVideoPath(localVideoPath);
                    recommendVideoView.start();
                }
            }
        });

        // The first error dispatches the video URL to the router and reruns loadVideo; later
        // errors are swallowed. Returning true marks the error handled, so MediaPlayer does not
        // call the completion listener for it.
        recommendVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (errorRetried) {
                    return true;
                }
                errorRetried = true;
                SmartHomeRouter.getInstance().dispatchRoute(mVideoUrl);
                loadVideo();
                return true;
            }
        });

        // Only hides the spinner and tip; shouldAutoPlay was already cleared by showNoNetwork, so
        // nothing starts.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadProgressView.setVisibility(View.GONE);
                netInfoTip.setVisibility(View.GONE);
            }
        });

        tipsText = findViewById(R.id.scene_tips);
        tipsText.setText(detailText);
        recommendRecyclerView = findViewById(R.id.scene_recommend);
        // The list cannot scroll vertically by itself (see MyLinerLayoutManager).
        recommendRecyclerView.setLayoutManager(new MyLinerLayoutManager(this));
        listAdapter = new SceneCreateGuideListAdapter(displayList, this);
        recommendRecyclerView.setAdapter(listAdapter);
        mRootView = findViewById(R.id.hand_scene_edit_root);
        updateRootViewMargin(mRootView, 0, 0);
        // Rerun from onConfigurationChanged so widths and margins follow size or orientation
        // changes.
        adjustLayoutMargins();
    }

    /**
     * Order matters: an interceptor that can handle the URL wins regardless of network; otherwise
     * Wi-Fi plays, mobile data shows the tip, and any other type, including none, hides the
     * spinner and disables autoplay.
     */
    final void loadVideo() {
        if (mVideoUrl != null) {
            SmartHomeRouter router = SmartHomeRouter.getInstance();
            // A null interceptor counts as unable to handle the URL.
            if (router.interceptor != null ? router.interceptor.canHandle(mVideoUrl) : false) {
                showCachedVideo();
                return;
            }
        }

        int isWifiConnected = NetworkUtil.getConnectedType();
        if (isWifiConnected == ConnectivityManager.TYPE_WIFI) {
            showVideoPlaying();
        } else if (isWifiConnected == ConnectivityManager.TYPE_MOBILE) {
            showNoNetwork();
        } else {
            loadProgressView.setVisibility(View.GONE);
            shouldAutoPlay = false;
        }
    }

    /**
     * Starts immediately if the player is already prepared; otherwise the path set by
     * resolveVideoPath triggers preparation and onPrepared starts it because shouldAutoPlay is
     * true.
     */
    private void showVideoPlaying() {
        recommendVideoView.setVisibility(View.VISIBLE);
        controlLayout.setBackgroundColor(Color.TRANSPARENT);
        playImage.setVisibility(View.GONE);
        netInfoTip.setVisibility(View.GONE);
        shouldAutoPlay = true;
        resolveVideoPath();
        if (videoPrepared && !recommendVideoView.isPlaying()) {
            recommendVideoView.start();
        }
    }

    /**
     * Leaves playback waiting for the continue button, which requests autoplay again.
     */
    private void showNoNetwork() {
        playImage.setVisibility(View.GONE);
        controlLayout.setBackgroundColor(Color.TRANSPARENT);
        loadProgressView.setVisibility(View.GONE);
        netInfoTip.setVisibility(View.VISIBLE);
        shouldAutoPlay = false;
    }

    /**
     * Same effect as showVideoPlaying, except that the path is resolved before shouldAutoPlay is
     * set.
     */
    private void showCachedVideo() {
        resolveVideoPath();
        recommendVideoView.setVisibility(View.VISIBLE);
        controlLayout.setBackgroundColor(Color.TRANSPARENT);
        playImage.setVisibility(View.GONE);
        netInfoTip.setVisibility(View.GONE);
        shouldAutoPlay = true;
        if (videoPrepared && !recommendVideoView.isPlaying()) {
            recommendVideoView.start();
        }
    }

    /**
     * When mVideoUrl is null, localVideoPath keeps its previous value; with no interceptor it
     * becomes null and no video path is set, so nothing prepares.
     */
    final void resolveVideoPath() {
        if (mVideoUrl != null) {
            SmartHomeRouter router = SmartHomeRouter.getInstance();
            localVideoPath = router.interceptor != null ? router.interceptor.resolveUrl(mVideoUrl) : null;
        }
        if (localVideoPath != null) {
            recommendVideoView.setVideoPath(localVideoPath);
        }
    }

    private void adjustLayoutMargins() {
        ScreenLayoutUtils.updateViewMargin(appBar);
        ScreenLayoutUtils.updateWidthForPhonePadOrWindow(videoFrameLayout);
        int[] space = {8, 8};
        ScreenLayoutUtils.setViewPaddingAndWidth(tipsText, space, 0);
        ScreenLayoutUtils.updateViewMargin(findViewById(R.id.recommend_text));
        ScreenLayoutUtils.updateViewMargin(recommendRecyclerView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustLayoutMargins();
    }

    /**
     * Linear layout manager that reports no vertical scrolling, so the list does not scroll within
     * its own RecyclerView.
     */
    public static class MyLinerLayoutManager extends LinearLayoutManager {
        public MyLinerLayoutManager(Context context) {
            super(context);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }

    /**
     * Example: paused at 12000 ms while playing sets wasPlayingOnPause, so resume starts and seeks
     * to 12000; paused while idle stops playback and only seeks, leaving the video still.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Clears the exit guard so the back and app bar handlers work again after returning.
        isExiting = false;
        if (savedPosition <= 0) {
            return;
        }
        if (recommendVideoView.isPlaying()) {
            recommendVideoView.start();
            recommendVideoView.seekTo(savedPosition);
            return;
        }
        if (wasPlayingOnPause) {
            recommendVideoView.start();
            recommendVideoView.seekTo(savedPosition);
            return;
        }
        recommendVideoView.stopPlayback();
        recommendVideoView.seekTo(savedPosition);
    }

    /**
     * Playing state and position are read before stopPlayback, so they describe the session being
     * stopped.
     */
    @Override
    public void onPause() {
        super.onPause();
        isExiting = false;
        if (recommendVideoView.isPlaying()) {
            wasPlayingOnPause = true;
        } else {
            wasPlayingOnPause = false;
        }
        savedPosition = recommendVideoView.getCurrentPosition();
        recommendVideoView.stopPlayback();
    }

    /**
     * A result code of 3999 from a started activity closes this screen too; other codes are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 3999) {
            finish();
        }
    }

    /**
     * Closes with finish() rather than calling super, after checking the isExiting guard.
     */
    @Override
    public void onBackPressed() {
        if (isExiting) {
            return;
        }
        isExiting = true;
        isExiting = false;
        finish();
    }
}
