/*
 * Shows the media files of one album folder as a checkable thumbnail grid, with a full-screen
 * preview for pictures and an inline player for videos, and records the user's picks in the
 * selection list shared through LocalImageHelper. onCreate validates the intent and initView wires
 * the views, then loads the folder's list on a background thread and installs the grid and pager
 * adapters on the UI thread. Each picked item has its mSize set to the current imageType, and
 * counting, unchecking and the finish label only act on items with that value. The grid
 * checkboxes, the preview checkbox and the pager listener all go through onCheckedChanged and the
 * matching helpers. The two finish buttons set mHasMore back to true and close the screen, and
 * only one of them sends a local broadcast.
 */
package com.huawei.smarthome.local.feedback.ui.filechoose.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import cafebabe.AppExecutor;
import cafebabe.BaseUtil2;
import cafebabe.CustRegionChecks;
import cafebabe.LocalImageLoader;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ThreadUtils;

import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.feedback.ui.filechoose.common.LocalImageHelper;
import com.huawei.smarthome.local.feedback.ui.filechoose.common.LocalImageHelper.FileType;
import com.huawei.smarthome.local.feedback.ui.filechoose.common.LocalImageHelper.MediaItem;
import com.huawei.smarthome.local.feedback.ui.filechoose.widget.AlbumViewPager;
import com.huawei.smarthome.local.feedback.ui.filechoose.widget.MatrixImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.RejectedExecutionException;

/**
 * LocalAlbumDetail
 *
 */
public class LocalAlbumDetail extends BaseActivity implements MatrixImageView.OnSingleTapListener,
        CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    /**
     * TAG
     */
    static final String TAG = LocalAlbumDetail.class.getSimpleName();

    /**
     * 获取选择图片、视频
     */
    LocalImageHelper imageHelper = LocalImageHelper.getInstance();

    /**
     * 全屏图
     */
    AlbumViewPager viewPager;

    /**
     * 返回按钮
     */
    private ImageView backView;

    /**
     * 页眉返回值
     * header_back_view
     */
    private ImageView headerBackView;

    /**
     * 标题
     */
    TextView mTitle;

    /**
     * ui根布局
     */
    private LinearLayout rootLayout;

    /**
     * 标题“完成”
     */
    private TextView finishText;

    /**
     * header_finishText
     */
    private TextView headerFinishText;

    /**
     * 全屏页眉
     */
    private View headerBar;

    /**
     * 全屏图文件列表
     */
    List<LocalImageHelper.MediaItem> currentFiles = null;

    /**
     * 文件网格
     */
    GridView mGridView;

    /**
     * 所有已选择文件的list
     */
    private List<LocalImageHelper.MediaItem> selectedFiles;

    /**
     * 一次性能选多少个文件
     */
    private int maxSelectCount = 9;

    /**
     * 预览框
     */
    private View pagerView;

    /**
     * 文件夹名称
     */
    String folderName;

    /**
     * 全屏预览中的位置/总数
     */
    private TextView photoCountText;

    /**
     * imageType
     */
    private int imageType;

    /**
     * 缩略图加载器
     */
    LocalImageLoader imageLoader;

    /**
     * 图像尺寸
     */
    private int mImageSize;

    /**
     * video play button
     */
    ImageView videoPlayIcon;

    /**
     * 视频播放
     */
    VideoView videoView;
    /**
     * One controller is created in initView; each time a video is opened it is hidden and attached
     * to videoView again.
     */
    private MediaController mediaController;

    // isFileSelected 最近匹配到的已选文件
    private MediaItem matchedFile;

    /**
     * Holds the VideoView in the preview; a click on it toggles between playing and paused in
     * onClick.
     */
    private FrameLayout videoContainer;
    /**
     * Checkbox in the preview header; its tag always holds the MediaItem of the page shown, which
     * onCheckedChanged reads to know what to add or remove.
     */
    private CheckBox mCheckBox;

    /**
     * 页面滑动监听器
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        // Unused callback that the interface requires.
        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // 空实施
        }

        // Unused callback that the interface requires.
        @Override
        public final void onPageScrollStateChanged(int state) {
            // 空实施
        }

        // Keeps the position counter and the header checkbox in step with the page shown in the
        // preview.
        @Override
        public final void onPageSelected(int position) {
            // 检查 viewPager.getAdapter() 是否非空
            if (viewPager.getAdapter() != null) {
                // Counter is 1-based: position 0 in a pager of 12 items shows "1/12".
                String string = new StringBuilder(7)
                    .append(position + 1)
                    .append("/")
                    .append(viewPager.getAdapter().getCount())
                    .toString();
                photoCountText.setText(string);
                // The tag must be set before setChecked, because setChecked calls
                // onCheckedChanged, which reads the tag to find the item.
                mCheckBox.setTag(currentFiles.get(position));
                mCheckBox.setChecked(isFileSelected(selectedFiles, currentFiles.get(position)));
            } else {
                // Without an adapter, meaning the folder list has not been installed yet, the
                // counter shows "0/0".
                photoCountText.setText("0/0");
            }
        }
    };

    /**
     * lifecyclemethod
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Colours the status bar with the page background colour before the layout is inflated.
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        setContentView(R.layout.local_album_detail_local);
        if (getIntent() != null) {
            final SafeIntent safeIntent = new SafeIntent(getIntent());
            Bundle extras = safeIntent.getExtras();
            LocalImageHelper helper = LocalImageHelper.getInstance();
            // The helper's lists may be null on first use; they are created empty so the isEmpty
            // checks below cannot fail.
            if (helper.mImageList == null) {
                helper.mImageList = new ArrayList<>(9);
            }
            if (helper.mVideoList == null) {
                helper.mVideoList = new ArrayList<>(9);
            }
            // 检查是否有图片或视频
            boolean hasMediaSelected = !helper.mImageList.isEmpty() || !helper.mVideoList.isEmpty();
            // The screen needs at least one image or video in the helper and a non-empty folder
            // name in the extras; otherwise it shows a toast and finishes.
            if (!hasMediaSelected || Objects.isNull(extras) || Objects.isNull(extras.getString("local_folder_name"))
                    || extras.getString("local_folder_name").isEmpty()) {
                ToastUtil.showShortToast(getApplicationContext(), R.string.feedback_no_picture_or_video);
                finish();
            } else {
                // maxSelectCount falls back to 9 and imageType to 0 when the intent omits them.
                folderName = extras.getString("local_folder_name");
                // 获取用户可以选择的最大图片数量
                maxSelectCount = safeIntent.getIntExtra("showMaxImgNum", 9);
                // 获取用户可以选择的图片类型
                imageType = safeIntent.getIntExtra("imageType", 0);
            }
        } else {
            // A null intent takes the same toast-and-finish path as missing media.
            ToastUtil.showShortToast(getApplicationContext(), R.string.feedback_no_picture_or_video);
            finish();
        }

        // 初始化控件
        initView();
    }

    /**
     * Looks up every view and registers the listeners, then loads thumbnails and starts the
     * asynchronous folder lookup. It must run after setContentView, because every findViewById
     * here reads the inflated layout.
     */
    private void initView() {
        backView = (ImageView) findViewById(R.id.album_back);
        rootLayout = (LinearLayout) findViewById(R.id.album_detail_root);
        mImageSize = (int) getResources().getDimension(R.dimen.size_100);
        mTitle = (TextView) findViewById(R.id.album_title);
        finishText = (TextView) findViewById(R.id.album_finish);
        headerFinishText = (TextView) findViewById(R.id.header_finish);
        mGridView = (GridView) findViewById(R.id.gridview);
        viewPager = (AlbumViewPager) findViewById(R.id.local_album_detail_viewpager);
        videoView = (VideoView) findViewById(R.id.video_play);
        videoContainer = (FrameLayout) findViewById(R.id.video_show);
        videoPlayIcon = (ImageView) findViewById(R.id.video_play_icon);
        pagerView = findViewById(R.id.local_album_detail_pagerview);
        photoCountText = (TextView) findViewById(R.id.header_bar_photo_count);
        headerBackView = (ImageView) findViewById(R.id.header_bar_photo_back);
        headerBar = findViewById(R.id.album_item_header_bar);
        mCheckBox = (CheckBox) findViewById(R.id.checkbox);
        // Created once and reused for every video opened from the grid.
        mediaController = new MediaController(this);

        // The activity itself handles single taps on the pager, checkbox changes and clicks on the
        // back, finish and video views.
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setOnSingleTapListener(this);
        mCheckBox.setOnCheckedChangeListener(this);
        headerBackView.setOnClickListener(this);
        backView.setOnClickListener(this);
        finishText.setOnClickListener(this);
        headerFinishText.setOnClickListener(this);
        videoContainer.setOnClickListener(this);

        // Once the player is prepared, an info listener is added to it to clear the thumbnail
        // background when playback starts drawing.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @TargetApi(3)
            @Override
            public final void onPrepared(MediaPlayer mediaPlayer) {
                // Without a player there is nothing to attach the info listener to.
                if (mediaPlayer == null) {
                    return;
                }
                mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
                        // For info code 3 the thumbnail bitmap set as background when the video
                        // was opened is replaced by transparency, so the frames show through.
                        if (what == 3) {
                            videoView.setBackgroundColor(Color.TRANSPARENT);
                        }
                        // Returning true marks every info event as handled.
                        return true;
                    }
                });
            }
        });

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public final void onCompletion(MediaPlayer mediaPlayer) {
                // Shows the play icon again when playback ends, so the user can start it once
                // more.
                videoPlayIcon.setVisibility(View.VISIBLE);
            }
        });

        // onscroll listener
        mGridView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount,
                                       int totalItemCount) {
                // 空实施
            }

            @Override
            public final void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Without a list view there is no visible range to read.
                if (absListView == null) {
                    return;
                }
                // Each time scrolling stops, a new PreloadTask is created over the whole current
                // list, starting at index 0.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // Records how many rows are on screen before the preload task uses it.
                    imageLoader.mVisibleItemCount = absListView.getChildCount();
                    LocalImageLoader loader = imageLoader;
                    // currentFiles stays null until the background folder lookup has installed the
                    // adapters.
                    List<MediaItem> files = currentFiles;
                    if (files != null) {
                        // 停止滚动后重新加载可见区域的图片
                        loader.preloadTask = new LocalImageLoader.PreloadTask(files);
                        try {
                            // The thread pool can reject the task when its queue is full. That is
                            // only logged; preloadTask still points to the unstarted task.
                            loader.preloadTask.executeOnExecutor(ThreadUtils.getExecutor(), new Integer[]{0});
                        } catch (RejectedExecutionException e) {
                            Logger.error(true, LocalImageLoader.TAG, "out of bound max pool queue");
                        }
                    }
                    // When currentFiles is null no new task is made, so the visible range below is
                    // written to the earlier task, if there is one.
                    int startPosition = absListView.getFirstVisiblePosition();
                    if (imageLoader.preloadTask != null) {
                        imageLoader.preloadTask.startPosition = startPosition;
                    }
                    // The first and last visible positions are written after the task is
                    // submitted, for example 12 and 23 when rows 12 to 23 are on screen.
                    int endPosition = absListView.getLastVisiblePosition();
                    if (imageLoader.preloadTask != null) {
                        imageLoader.preloadTask.mLastPosition = endPosition;
                    }
                } else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    // While the finger drags the list, the preload range of the existing task is
                    // moved to the rows now visible.
                    int preloadStart = absListView.getFirstVisiblePosition();
                    if (imageLoader.preloadTask != null) {
                        imageLoader.preloadTask.preloadStart = preloadStart;
                    }
                    int preloadEnd = absListView.getLastVisiblePosition();
                    if (imageLoader.preloadTask != null) {
                        imageLoader.preloadTask.endPosition = preloadEnd;
                    }
                }
            }
        });
        // Applies the layout margins once at startup; onConfigurationChanged applies them again
        // when the screen changes.
        updateRootMargins();

        // 加载缩略图
        imageHelper.loadThumbnail(mImageSize);
        // The loader gets the thumbnail cache that loadThumbnail has just filled for the 100-size
        // dimension.
        imageLoader = new LocalImageLoader(this, imageHelper.mThumbnail);
        AppExecutor.getInstance();
        // The folder lookup runs off the UI thread; only the adapter setup is posted back with
        // runOnUiThread.
        AppExecutor.executeAsync(new Runnable() {
            public final void run() {
                // 1、通过文件夹名称获取文件列表
                LocalImageHelper helper = imageHelper;
                String name = folderName;
                // An empty folder name or a null folder map yields an empty list.
                final List<MediaItem> files = !TextUtils.isEmpty(name) && helper.mFolderMap != null
                        ? helper.mFolderMap.get(name) : new ArrayList<>(0);
                runOnUiThread(new Runnable() {
                    public final void run() {
                        // With no files the title, grid and pager stay unset, and the finish
                        // button keeps its layout text.
                        if (files == null || files.size() == 0) {
                            return;
                        }
                        // 2、加载图片资源
                        currentFiles = files;
                        // 3、初始化一个新的适配器
                        GridAdapter gridAdapter = new GridAdapter(currentFiles);
                        // 4、设置标题为文件夹名称
                        mTitle.setText(folderName);
                        // 5、设置 GridView 的适配器
                        mGridView.setAdapter(gridAdapter);
                        // 6、初始化一个新的适配器
                        AlbumViewPager.LocalViewPagerAdapter viewPagerAdapter = new AlbumViewPager.LocalViewPagerAdapter(currentFiles);
                        // 7、设置适配器的 pager 属性为当前的 viewPager 对象
                        viewPagerAdapter.pager = viewPager;
                        // The pager adapter keeps a reference to the pager through its pager
                        // field, which is set before the adapter is attached.
                        viewPager.setAdapter(viewPagerAdapter);
                        // 8、更新完成按钮
                        updateFinishButton();
                    }
                });
            }
        });
        // selectedFiles is the helper's own list, not a copy, so every add or remove here changes
        // the selection the helper holds for other screens.
        selectedFiles = imageHelper.mSelectedImages;
        // mHasMore stays false while this screen is open; only the two finish buttons set it back
        // to true.
        LocalImageHelper.getInstance().mHasMore = false;
        Integer.valueOf(selectedFiles.size());
    }

    /**
     * updateFinishButton
     */
    final void updateFinishButton() {
        // Sets both finish labels from the current selection; with selections it shows the count
        // for the current type and enables both labels.
        String string1 = BaseUtil2.getAppContext().getResources().getString(R.string.finish);
        if (selectedFiles != null && !selectedFiles.isEmpty()) {
            // For example, with base label "Finish", 2 items of the current type and a maximum of
            // 9, the label reads "Finish(2/9)".
            String string = buildFinishLabel(string1);
            finishText.setText(string);
            finishText.setEnabled(true);
            headerFinishText.setText(string);
            headerFinishText.setEnabled(true);
        } else {
            // 如果 selectedFiles 为空，使用基础字符串
            finishText.setText(string1);
            // The enabled state is left as it was when the selection is empty.
            headerFinishText.setText(string1);
        }
    }

    @Override
    protected final boolean shouldFinishInGlobalRegion() {
        // Returns true only when CustRegionChecks.isCustomOrRegion() returns false.
        return !CustRegionChecks.isCustomOrRegion();
    }

    /**
     * onConfigurationChanged
     *
     * @param newConfig newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Margins depend on the screen shape, so they are recomputed after rotation or resizing.
        updateRootMargins();
    }

    /**
     * 根据屏幕的不同改变当前页面的布局
     */
    private void updateRootMargins() {
        // Builds 32dp left and right margins for the "pad_land" case and zero margins for
        // "normal"; ScreenLayoutUtils applies the entry that fits the current screen to
        // rootLayout.
        int[] padLandMargins = ScreenLayoutUtils.createMarginArray(ScreenLayoutUtils.dipToPx(this, 32.0F),
            0, ScreenLayoutUtils.dipToPx(this, 32.0F), 0);
        int[] normalMargins = ScreenLayoutUtils.createMarginArray(0, 0, 0, 0);
        HashMap<String, int[]> marginArray = new HashMap<>(4);
        marginArray.put("pad_land", padLandMargins);
        marginArray.put("normal", normalMargins);
        ScreenLayoutUtils.setViewMarginsFromMap(rootLayout, this, marginArray);
    }

    /**
     * Appends "(selected/max)" to the base label. It returns an empty string only when
     * selectedFiles is null.
     */
    private String buildFinishLabel(String baseLabel) {
        if (selectedFiles != null) {
            int selectedCount = countSelected();
            // The capacity of length plus 10 leaves room for the brackets, the slash and both
            // numbers.
            return new StringBuilder(baseLabel.length() + 10)
                .append(baseLabel)
                .append("(")
                .append(selectedCount)
                .append("/")
                .append(maxSelectCount)
                .append(")")
                .toString();
        }
        return "";
    }

    /**
     * countSelected
     *
     * @return 当前类型已选定文件的计数
     */
    private int countSelected() {
        int selectedCount = 0;
        if (selectedFiles != null && !selectedFiles.isEmpty()) {
            for (MediaItem file : selectedFiles) {
                if (!Objects.isNull(file) && file.mSize == imageType) {
                    selectedCount++;
                }
            }
        }
        return selectedCount;
    }

    /**
     * onpause
     */
    @Override
    protected void onPause() {
        super.onPause();
        // 判断 pagerView 是否可见
        if (pagerView.getVisibility() == View.VISIBLE) {
            hidePagerView();
        }
    }

    /**
     * 隐藏
     */
    private void hidePagerView() {
        // 隐藏 pagerView 和 videoContainer
        pagerView.setVisibility(View.GONE);
        videoContainer.setVisibility(View.GONE);
        videoView.stopPlayback();

        mGridView.setVisibility(View.VISIBLE);
        findViewById(R.id.album_title_bar).setVisibility(View.VISIBLE);

        AnimationSet animationSet = new AnimationSet(true);

        // Scales from full size down to 90% around the centre of the pager view while the alpha
        // goes from 1 to 0, both over 200 ms.
        Animation scaleAnimation = new ScaleAnimation(1.0F, 0.9F, 1.0F, 0.9F, pagerView.getWidth() / 2.0F,
            pagerView.getHeight() / 2.0F);
        scaleAnimation.setDuration(200L);
        animationSet.addAnimation(scaleAnimation);

        Animation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
        alphaAnimation.setDuration(200L);
        animationSet.addAnimation(alphaAnimation);
        pagerView.startAnimation(animationSet);

        // Refreshes the grid so its checkboxes show any changes made with the preview checkbox.
        if (mGridView.getAdapter() instanceof BaseAdapter) {
            BaseAdapter baseAdapter = (BaseAdapter) mGridView.getAdapter();
            baseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A single tap on the previewed picture shows or hides the header bar.
     */
    @Override
    public final void onSingleTap() {
        // 检查当前头部栏的可见性
        if (headerBar.getVisibility() == View.VISIBLE) {
            // 如果头部栏可见，则创建一个淡出动画
            AlphaAnimation fadeOutAnimation = new AlphaAnimation(1.0F, 0.0F);
            // 设置动画持续时间
            fadeOutAnimation.setDuration(300L);
            // 启动淡出动画
            headerBar.startAnimation(fadeOutAnimation);
            // 完成后，隐藏头部栏
            headerBar.setVisibility(View.GONE);
        } else {
            // 如果头部栏不可见，则直接设置为可见
            headerBar.setVisibility(View.VISIBLE);

            // 创建一个淡入动画
            AlphaAnimation fadeInAnimation = new AlphaAnimation(0.0F, 1.0F);
            // 设置动画持续时间
            fadeInAnimation.setDuration(300L);
            // 启动淡入动画
            headerBar.startAnimation(fadeInAnimation);
        }
    }

    /**
     * onBackpressed
     */
    @Override
    public void onBackPressed() {
        // While the preview is open, back closes only the preview and not the activity.
        if (pagerView.getVisibility() == View.VISIBLE) {
            hidePagerView();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * onDestroy
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the loader's pending thumbnail work when the screen is destroyed.
        LocalImageLoader.cancelLoading();
    }

    /**
     * onCheckedChanged
     *
     * @param button button
     * @param b      b
     */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (button == null) {
            return;
        }
        // 检查是否有有效的标签
        Object tag = button.getTag();
        // Buttons whose tag is not a MediaItem are ignored, including checkboxes whose tag has not
        // been set yet.
        if (!(tag instanceof MediaItem)) {
            return; // 如果没有有效的标签，则终止处理
        }

        if (!isChecked) {
            // 在不选中的情况下，尝试移除该项目
            MediaItem file = (MediaItem) button.getTag();
            // matchedFileInfoPosition returns -1 when there is no match, so exist and canDelete
            // are both false and nothing is removed.
            int matchedFileIndex = matchedFileInfoPosition(selectedFiles, file);
            boolean matchedFileInfoPositionResult = matchedFileIndex >= 0;
            boolean exist = matchedFileInfoPositionResult && selectedFiles != null && selectedFiles.size() > matchedFileIndex && selectedFiles.get(matchedFileIndex) != null;
            // An entry picked under a different imageType stays in the list when the box is
            // unchecked here.
            boolean canDelete = matchedFileInfoPositionResult && selectedFiles != null && imageType == selectedFiles.get(matchedFileIndex).mSize;

            if (exist && canDelete) {
                // 删除选中的文件
                selectedFiles.remove(matchedFileIndex);
            }
        } else {
            // 在选中的情况下，检查文件是否已经被选中
            if (selectedFiles == null || isFileSelected(selectedFiles, (MediaItem) button.getTag())) {
                // 如果文件已被选中，则检查是否在其他类型中被选中
                if (isSameItem(selectedFiles, (MediaItem) button.getTag())) {
                    // 如果文件已在其他类型中被选中，显示相应的提示信息
                    ToastUtil.showBottomToast(this, getString(R.string.feedback_unselected_pic_tips));
                    // The unchecking call runs this method again with isChecked false; the stored
                    // entry has a different mSize, so canDelete is false and the entry is kept.
                    button.setChecked(false);
                    return;
                }
            } else {
                // 检查是否达到了选择的最大数量
                if (countSelected() >= maxSelectCount) {
                    Toast.makeText(this, BaseUtil2.getAppContext().getResources().
                        getString(R.string.feedback_max_pictures_hit, maxSelectCount), Toast.LENGTH_SHORT).show();
                    // The item was never added, so the callback from this unchecking finds no
                    // match and removes nothing.
                    button.setChecked(false);
                    return;
                }
                // 如果文件未被选中，则将其添加到已选中文件列表
                MediaItem file = (MediaItem) button.getTag();
                // mSize is overwritten with imageType to record the type this item was picked
                // under; countSelected, isSameItem and the removal check all read that value.
                file.mSize = imageType;
                selectedFiles.add(file);
            }
        }

        // 检查并更新选中状态的按钮文本
        String finishLabel = BaseUtil2.getAppContext().getResources().getString(R.string.finish);
        if (selectedFiles != null && !selectedFiles.isEmpty()) {
            String updatedLabel = buildFinishLabel(finishLabel);
            finishText.setText(updatedLabel);
            finishText.setEnabled(true);
            headerFinishText.setText(updatedLabel);
            headerFinishText.setEnabled(true);
        } else {
            // With no selection only a log line is written; updateFinishButton below resets both
            // labels to the plain text.
            Logger.printLog(true, TAG, "mCheckedFiles=", selectedFiles);
        }
        updateFinishButton();
    }

    /**
     * onClick time listener
     *
     * @param view view
     */
    @Override
    public void onClick(View view) {
        // The id checks are separate ifs; after the header back button closes the preview, the
        // remaining checks find no match.
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.header_bar_photo_back) {
            hidePagerView();
        }
        if (view.getId() == R.id.video_show) {
            // Clicking the video area toggles playback, showing the play icon while paused and
            // hiding it while playing.
            if (videoView.isPlaying()) {
                videoPlayIcon.setVisibility(View.VISIBLE);
                videoView.pause();
            } else {
                videoPlayIcon.setVisibility(View.GONE);
                videoView.start();
            }
            return;
        }
        // The title-bar finish button sends a local broadcast with a fixed action before closing,
        // so a receiver can react to the finished selection.
        if (view.getId() == R.id.album_finish) {
            Intent intent = new Intent();
            intent.setAction("com.huawei.smarthome.local.feedback.ui.filechoose.ui.finish");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            LocalImageHelper.getInstance().mHasMore = true;
            finish();
            return;
        }
        // The header finish button closes the screen without sending the broadcast.
        if (view.getId() == R.id.header_finish) {
            finish();
            LocalImageHelper.getInstance().mHasMore = true;
            finish();
            return;
        }
        // The title-bar back button closes without setting mHasMore back to true.
        if (view.getId() == R.id.album_back) {
            finish();
            return;
        }
    }

    /**
     * 媒体文件是否被选择
     *
     * @param selectedFiles SelectedFiles
     * @param mediaItem     MediaItem
     * @return boolean
     */
    private boolean isFileSelected(List<MediaItem> selectedFiles, MediaItem mediaItem) {
        // 检查列表是否为空或项目为空
        if (selectedFiles == null || selectedFiles.isEmpty() || Objects.isNull(mediaItem)) {
            return false;
        }

        // 遍历所有已选文件
        for (MediaItem file : selectedFiles) {
            // 检查文件是否有效且 ID 匹配
            if (!Objects.isNull(file) && file.id == mediaItem.id) {
                // 比较文件路径和其他属性
                boolean isFilePathEqual = TextUtils.equals(file.filePath, mediaItem.filePath);
                boolean isUriEqual = TextUtils.equals(file.contentUri, mediaItem.contentUri);
                boolean isTitleEqual = TextUtils.equals(file.mTitle, mediaItem.mTitle);
                boolean isSameOrientation = file.mOrientation == mediaItem.mOrientation;
                boolean isSameFileType = file.fileType == mediaItem.fileType;

                // 如果所有检查都通过，则文件已被选择
                if (isFilePathEqual && isUriEqual && isTitleEqual && isSameOrientation && isSameFileType) {
                    matchedFile = file;
                    return true;
                }
            }
        }
        // 未找到匹配的文件
        return false;
    }

    /**
     * 项目是否以其他类型被选中
     *
     * @param selectedFiles SelectedFiles
     * @param mediaItem     MediaItem
     * @return boolean
     */
    private boolean isSameItem(List<MediaItem> selectedFiles, MediaItem mediaItem) {
        if (selectedFiles != null && !selectedFiles.isEmpty() && !Objects.isNull(mediaItem)) {
            for (MediaItem file : selectedFiles) {
                if (!Objects.isNull(file) && file.id == mediaItem.id &&
                    TextUtils.equals(file.filePath, mediaItem.filePath) &&
                    TextUtils.equals(file.contentUri, mediaItem.contentUri) &&
                    TextUtils.equals(file.mTitle, mediaItem.mTitle) &&
                    file.mOrientation == mediaItem.mOrientation &&
                    imageType != file.mSize) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * matchedFileInfoPosition
     *
     * @param selectedFiles SelectedFiles
     * @param mediaItem     MediaItem
     * @return 匹配文件的位置，未找到时返回 -1
     */
    private int matchedFileInfoPosition(List<MediaItem> selectedFiles, MediaItem mediaItem) {
        // 检查列表是否为空或项目为空
        if (selectedFiles == null || selectedFiles.isEmpty() || Objects.isNull(mediaItem)) {
            return -1;
        }

        // 遍历所有已选文件
        for (int index = 0; index < selectedFiles.size(); index++) {
            MediaItem file = selectedFiles.get(index);
            // 检查文件是否有效且 ID 匹配
            if (!Objects.isNull(file) && file.id == mediaItem.id) {
                // 直接比较所有属性
                boolean isMatch = TextUtils.equals(file.filePath, mediaItem.filePath) &&
                    TextUtils.equals(file.contentUri, mediaItem.contentUri) &&
                    TextUtils.equals(file.mTitle, mediaItem.mTitle) &&
                    file.mOrientation == mediaItem.mOrientation &&
                    file.fileType == mediaItem.fileType;

                // 如果找到匹配的文件，则返回其位置
                if (isMatch) {
                    return index;
                }
            }
        }

        // 未找到匹配的文件
        return -1;
    }

    /**
     * 用于将所有内容加载到像素网格中的内部类
     */
    public final class GridAdapter extends BaseAdapter {
        /**
         * 网格中显示的文件
         */
        private List<MediaItem> files;

        /**
         * GridAdapter
         *
         * @param mediaItems gridAdapterList
         */
        GridAdapter(List<MediaItem> mediaItems) {
            // The list is stored by reference, and it is the same list the pager adapter uses.
            files = mediaItems;
        }

        @Override
        public final int getCount() {
            return files != null ? files.size() : 0;
        }

        @Override
        public final Object getItem(int mediaIndex) {
            if (files != null && mediaIndex >= 0 && mediaIndex < files.size()) {
                return files.get(mediaIndex);
            }
            return null;
        }

        @Override
        public final long getItemId(int mediaIndex) {
            // Every row reports id 0.
            return 0L;
        }

        @Override
        public final View getView(int mediaIndex, View convertView, ViewGroup parent) {
            // 检查 imageLoader 和文件列表的有效性
            if (Objects.isNull(imageLoader) || files == null || mediaIndex < 0 || mediaIndex >= files.size()) {
                // Returns the recycled view, which may be null, when the loader is not ready or
                // the index is outside the list.
                return convertView;
            }

            ViewHolder viewHolder;

            // 检查是否需要初始化 convertView
            if (Objects.isNull(convertView) || Objects.isNull(convertView.getTag())) {
                viewHolder = new ViewHolder();
                // Inflated with a null parent, so the grid sets the cell's layout parameters.
                convertView = getLayoutInflater().inflate(R.layout.simple_list_item_local, null);
                viewHolder.thumbView = (ImageView) convertView.findViewById(R.id.imageView);
                viewHolder.mCheckBox = (CheckBox) convertView.findViewById(R.id.checkbox);
                // The listener is set before any setChecked call on this view, so the checked
                // state set further down also goes through onCheckedChanged.
                viewHolder.mCheckBox.setOnCheckedChangeListener(LocalAlbumDetail.this);
                viewHolder.videoPlayIcon = (ImageView) convertView.findViewById(R.id.iv_video_play_icon);
                convertView.setTag(viewHolder);
            } else if (convertView.getTag() instanceof ViewHolder) {
                // 复用 convertView 的 ViewHolder
                viewHolder = (ViewHolder) convertView.getTag();
            } else {
                // A recycled view whose tag is not a ViewHolder is returned unchanged.
                return convertView; // 如果无法复用，则返回原始 convertView
            }

            // 获取当前项
            MediaItem currentItem = files.get(mediaIndex);
            if (Objects.isNull(currentItem)) {
                return convertView;
            }

            // 根据文件类型显示/隐藏视频播放图标
            if (currentItem.fileType == FileType.FILE_TYPE_VIDEO) {
                // The play icon gets its own listener that opens the preview at this index; for a
                // video it shows the player instead of the pager.
                viewHolder.videoPlayIcon.setVisibility(View.VISIBLE);
                viewHolder.videoPlayIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pagerView.setVisibility(View.VISIBLE);
                        mGridView.setVisibility(View.GONE);
                        findViewById(R.id.album_title_bar).setVisibility(View.GONE);
                        // Reads from currentFiles, which is the same list as files once the
                        // adapters are installed.
                        MediaItem fileItem = currentFiles.get(mediaIndex);
                        if (!Objects.isNull(fileItem) && fileItem.fileType == FileType.FILE_TYPE_VIDEO && fileItem.filePath != null) {
                            viewPager.setVisibility(View.GONE);
                            videoContainer.setVisibility(View.VISIBLE);
                            videoContainer.requestFocus();
                            videoView.setVideoPath(fileItem.filePath);
                            mediaController.setVisibility(View.GONE);
                            // The video's thumbnail is used as the player background until
                            // playback starts; the prepared listener then clears it.
                            Bitmap videoThumbnail = LocalImageLoader.getVideoThumbnail(fileItem.id, fileItem.filePath, LocalAlbumDetail.this);
                            if (videoThumbnail != null) {
                                videoView.setBackground(new BitmapDrawable(getResources(), videoThumbnail));
                            }
                            videoPlayIcon.setVisibility(View.VISIBLE);
                            videoView.setMediaController(mediaController);
                        }
                        // The preview opens at the tapped index, and the counter is written
                        // directly because no page change may be reported.
                        viewPager.setCurrentItem(mediaIndex);
                        viewPager.getAdapter().notifyDataSetChanged();
                        photoCountText.setText(new StringBuilder().append(mediaIndex + 1).append("/").append(currentFiles.size()).toString());
                        // For index 0 the header checkbox is set here directly; for other indexes
                        // it is left to pageChangeListener when the page changes.
                        if (mediaIndex == 0) {
                            mCheckBox.setTag(currentFiles.get(mediaIndex));
                            mCheckBox.setChecked(isFileSelected(selectedFiles, currentFiles.get(mediaIndex)));
                        }

                        // Grows from 90% to full size around the centre over 300 ms while fading
                        // in from 0.1 over 200 ms, the reverse of hidePagerView.
                        AnimationSet animationSet = new AnimationSet(true);
                        Animation animation = new ScaleAnimation(0.9F, 1.0F, 0.9F, 1.0F, pagerView.getWidth() / 2.0F,
                            pagerView.getHeight() / 2.0F);
                        animation.setDuration(300L);
                        animationSet.addAnimation(animation);
                        Animation alphaAnimation = new AlphaAnimation(0.1F, 1.0F);
                        alphaAnimation.setDuration(200L);
                        animationSet.addAnimation(alphaAnimation);
                        pagerView.startAnimation(animationSet);
                    }
                });
            } else {
                viewHolder.videoPlayIcon.setVisibility(View.GONE);
            }
            // 设置 checkbox 的状态
            viewHolder.mCheckBox.setTag(currentItem);
            boolean isSameMediaItem = isFileSelected(selectedFiles, currentItem);
            // matchedFile was set by the isFileSelected call just above, so the box is ticked only
            // when that entry was picked under the current imageType.
            boolean isSameSize = matchedFile != null && imageType == matchedFile.mSize;
            viewHolder.mCheckBox.setChecked(isSameMediaItem && isSameSize);
            // 设置 thumbView 的点击监听器
            viewHolder.thumbView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pagerView.setVisibility(View.VISIBLE);
                    mGridView.setVisibility(View.GONE);
                    findViewById(R.id.album_title_bar).setVisibility(View.GONE);
                    // The pager is made visible first and hidden again only when the tapped item
                    // is a playable video.
                    viewPager.setVisibility(View.VISIBLE);
                    MediaItem fileItem = currentFiles.get(mediaIndex);
                    if (!Objects.isNull(fileItem) && fileItem.fileType == FileType.FILE_TYPE_VIDEO && fileItem.filePath != null) {
                        viewPager.setVisibility(View.GONE);
                        videoContainer.setVisibility(View.VISIBLE);
                        videoContainer.requestFocus();
                        videoView.setVideoPath(fileItem.filePath);
                        mediaController.setVisibility(View.GONE);
                        Bitmap videoThumbnail = LocalImageLoader.getVideoThumbnail(fileItem.id, fileItem.filePath, LocalAlbumDetail.this);
                        if (videoThumbnail != null) {
                            videoView.setBackground(new BitmapDrawable(getResources(), videoThumbnail));
                        }
                        videoPlayIcon.setVisibility(View.VISIBLE);
                        videoView.setMediaController(mediaController);
                    }

                    viewPager.setCurrentItem(mediaIndex);
                    viewPager.getAdapter().notifyDataSetChanged();
                    photoCountText.setText(new StringBuilder().append(mediaIndex + 1).append("/").append(currentFiles.size()).toString());
                    if (mediaIndex == 0) {
                        mCheckBox.setTag(currentFiles.get(mediaIndex));
                        mCheckBox.setChecked(isFileSelected(selectedFiles, currentFiles.get(mediaIndex)));
                    }

                    AnimationSet animationSet = new AnimationSet(true);
                    Animation animation = new ScaleAnimation(0.9F, 1.0F, 0.9F, 1.0F, pagerView.getWidth() / 2.0F,
                        pagerView.getHeight() / 2.0F);
                    animation.setDuration(300L);
                    animationSet.addAnimation(animation);
                    Animation alphaAnimation = new AlphaAnimation(0.1F, 1.0F);
                    alphaAnimation.setDuration(200L);
                    animationSet.addAnimation(alphaAnimation);
                    pagerView.startAnimation(animationSet);
                }
            });
            // 使用图片加载器来加载图片
            imageLoader.loadImage(files, mediaIndex, viewHolder.thumbView);
            return convertView;
        }

        /**
         * Caches the three child views of a cell so recycled cells skip findViewById.
         */
        final class ViewHolder {
            /**
             * thumbView
             */
            ImageView thumbView;

            /**
             * checkBox
             */
            CheckBox mCheckBox;

            /**
             * play_icon
             */
            ImageView videoPlayIcon;
        }
    }

}
