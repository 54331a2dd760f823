/*
 * Shows a full-screen daily sign-in card with an image and share text from the entry matched by
 * DailySignHelper, plus close, share and tap-through actions. onCreate loads the matched
 * DailySignInfoTable and its cached bitmap, animates the card in, and shrinks the image if it
 * would reach the bottom share band. It then asks ScoreManager whether the sign task is done, and
 * shows the credit tip only for an unfinished task. Tapping share swaps the close/share row for a
 * QR strip and opens ShareDialog, which calls back here for the bitmap and for success, failure or
 * close. shareInProgress decides whether back or an outside touch ends sharing or closes the page.
 */
package com.huawei.smarthome.score.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import cafebabe.BaseUtil2;
import cafebabe.DailySignHelper;
import cafebabe.DeepLinkHandler;
import cafebabe.EventBus;
import cafebabe.Logger;
import cafebabe.LotteryStorage;
import cafebabe.ObjectConverter;
import cafebabe.ResultCallback20;
import cafebabe.ScoreManager;
import cafebabe.ShadowDrawable;
import cafebabe.ShareDialog;
import cafebabe.StatusBarHelper;

import com.huawei.smarthome.common.db.table.DailySignInfoTable;
import com.huawei.smarthome.common.entity.lottery.entity.TaskDoneEntity;
import com.huawei.smarthome.common.entity.lottery.entity.TaskQueryEntity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.model.ShareBean;
import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.lang.ref.WeakReference;

/**
 * 每日签到页面
 */

public class DailySignActivity extends BaseActivity implements View.OnClickListener, ShareDialog.ShareCallback {
    /**
     * Log Tag
     */
    static final String TAG = DailySignActivity.class.getSimpleName();

    /**
     * 签到任务是否已完成
     */
    boolean taskDone = false;
    /**
     * 正在分享的标记，true为分享中，false为不在分享
     */
    private boolean shareInProgress = false;
    /**
     * Cropped capture built by getShareBitmap on its first call, returned again on later calls,
     * and recycled in onDestroy.
     */
    private Bitmap mShareBitmap;
    /**
     * 根布局
     */
    private LinearLayout dailySignLayout;
    /**
     * 签到图片
     */
    ImageView signImageView;
    /**
     * 分享遮罩View
     */
    private View shareCoverView;
    /**
     * 分享弹框
     */
    private ShareDialog shareDialog;
    /**
     * 关闭和分享布局
     */
    private LinearLayout closeAndShareLayout;
    /**
     * 关闭图标
     */
    private ImageView closeImageView;
    /**
     * 分享图标
     */
    private ImageView shareImageView;
    /**
     * 分享二维码布局
     */
    private LinearLayout shareQrLayout;
    /**
     * 每日签到对象
     */
    DailySignInfoTable dailySignInfoTable;
    /**
     * 分享布局
     */
    private RelativeLayout shareLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fade-in for this page and fade-out for the one beneath it.
        overridePendingTransition(R.anim.alpha_increase_animation, R.anim.alpha_decrease_animation);
        setContentView(R.layout.activity_daily_sign_layout);
        dailySignInfoTable = DailySignHelper.getMatchedDailySign();
        if (dailySignInfoTable == null) {
            Logger.printLog(true, TAG, "no match daily sign info");
        } else {
            // A matched entry is only used when its image is already cached; otherwise the entry
            // is dropped and treated as no match.
            if (DailySignHelper.getCachedImage() == null) {
                dailySignInfoTable = null;
            }
        }
        if (dailySignInfoTable == null) {
            Object[] args = {"startDailySignActivity no matched table"};
            Logger.recordLog(TAG, Logger.joinArgs(args, "|"));
            Logger.info(TAG, args);
            // finish() only schedules the close, so onCreate keeps running through the view setup
            // below; every later use of dailySignInfoTable is null-checked.
            finish();
        }
        StatusBarHelper.getInstance().setTranslucentWindows(DailySignActivity.this, false);
        shareDialog = new ShareDialog(this, new ShareBean());
        // Routes the dialog's results to onSuccess, onFailure and finishShare, and its bitmap
        // requests to getShareBitmap.
        shareDialog.shareCallback = this;
        dailySignLayout = findViewById(R.id.daily_sign);
        Animation scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_big);
        // setFillAfter keeps the card at the animation's end scale instead of snapping back when
        // it finishes.
        scaleAnimation.setFillAfter(true);
        dailySignLayout.startAnimation(scaleAnimation);
        shareCoverView = findViewById(R.id.daily_rl_sharing_cover);
        signImageView = findViewById(R.id.daily_sign_image);

        // initDailySignImage
        if (dailySignInfoTable != null) {
            Bitmap cachedImage = DailySignHelper.getCachedImage();
            Object[] args = {"initDailySignImage image=", cachedImage};
            Logger.recordLog(TAG, Logger.joinArgs(args, "|"));
            Logger.info(TAG, args);
            if (cachedImage != null) {
                signImageView.setImageBitmap(cachedImage);
            }
        }

        signImageView.setOnClickListener(this);
        // 使图片高度大于当前窗口高度时，动态修改图片高度和宽度
        signImageView.post(new Runnable() {
            @Override
            public void run() {
                // Runs from post so that the measured height and window position are known after
                // layout.
                int shareViewHeight = BaseUtil2.getAppContext()
                    .getResources()
                    .getDimensionPixelSize(R.dimen.operation_109_dp);
                // Top edge of a bottom band operation_109_dp tall; for example, a 2340 px screen
                // with a 327 px band gives 2013.
                int shareViewY = getResources().getDisplayMetrics().heightPixels - shareViewHeight;
                int[] outLocation = new int[2];
                signImageView.getLocationInWindow(outLocation);
                // 获取图片底部的y坐标
                int signImageY = outLocation[1] + signImageView.getMeasuredHeight();
                Object[] args = {"shareViewY:", shareViewY, ",and signImageY:", signImageY};
                Logger.recordLog(TAG, Logger.joinArgs(args, "|"));
                Logger.info(TAG, args);
                // When the image bottom reaches that band, its height is cut to end
                // operation_32_dp above it (top 500, gap 96: 2013 - 500 - 96 = 1417 px), and its
                // width is set to the fixed operation_264_dp.
                if (signImageY >= shareViewY) {
                    ViewGroup.LayoutParams layoutParams = signImageView.getLayoutParams();
                    layoutParams.height = shareViewY - outLocation[1]
                            - BaseUtil2.getAppContext()
                            .getResources()
                            .getDimensionPixelSize(R.dimen.operation_32_dp);
                    layoutParams.width = BaseUtil2.getAppContext()
                            .getResources()
                            .getDimensionPixelSize(R.dimen.operation_264_dp);
                    signImageView.setLayoutParams(layoutParams);
                }
            }
        });

        closeAndShareLayout = findViewById(R.id.close_and_share_layout);
        closeImageView = findViewById(R.id.daily_sign_close);
        closeImageView.setOnClickListener(this);
        shareImageView = findViewById(R.id.daily_sign_share);
        shareImageView.setOnClickListener(this);
        shareQrLayout = findViewById(R.id.daily_sign_share_qr_layout);
        // INVISIBLE keeps the QR strip's space reserved in the layout until sharing shows it.
        shareQrLayout.setVisibility(View.INVISIBLE);

        // initDailySignShareContent
        if (dailySignInfoTable != null) {
            ((HwTextView) findViewById(R.id.share_title)).setText(dailySignInfoTable.getTitle());
            ((HwTextView) findViewById(R.id.share_description)).setText(dailySignInfoTable.getDescription());
        }
        shareLayout = (RelativeLayout) findViewById(R.id.share_layout);
        // The customization flag can remove the whole share area.
        if (CustCommUtil.isShareHidden()) {
            shareLayout.setVisibility(View.GONE);
        }

        // initScoreTaskInfo
        if (dailySignInfoTable == null) {
            Object[] args = {"mDailySignInfoTable is null"};
            Logger.recordLog(TAG, Logger.joinArgs(args, "|"));
            Logger.info(TAG, args);
            // Without a sign entry there is no task ID, so the credit query is skipped.
            return;
        }

        // initDailyCreditNum
        ScoreManager.getInstance().queryTask(dailySignInfoTable.getTaskId(), new ResultCallback20() {
            @Override
            public void onResult(int errCode, String errMsg, @Nullable Object result) {
                Object[] args = {"queryTask(): get a result, errCode=", errCode};
                Logger.recordLog(TAG, Logger.joinArgs(args, "|"));
                Logger.info(TAG, args);

                // A type-2 task counts as done once its count reaches the maximum (for example 3
                // of 3); any other type is done when its status is 1; a result that will not
                // convert leaves done false.
                boolean done = false;
                TaskQueryEntity taskQuery = ObjectConverter.convertTo(result, TaskQueryEntity.class);
                if (taskQuery != null) {
                    if (taskQuery.getTaskType() == 2) {
                        done = (taskQuery.getCurrentNum() >= taskQuery.getMaxNum());
                    } else {
                        done = (taskQuery.getStatus() == 1);
                    }
                }

                // Set on the callback thread and read by the UI runnable below.
                taskDone = done;

                // Whichever thread delivers the result, the tip view is changed on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (dailySignInfoTable == null) {
                            return;
                        }
                        long credit = 0;
                        // The credit is read from LotteryStorage's stored query for this task ID,
                        // not from the result just received.
                        TaskQueryEntity taskQuery = LotteryStorage.getTaskQuery(dailySignInfoTable.getTaskId());
                        if (taskQuery != null) {
                            credit = taskQuery.getCredit();
                        }
                        HwTextView textView = (HwTextView) findViewById(R.id.daily_sign_share_tips);
                        Object[] args = {"initDailyCreditNum credit:", credit};
                        Logger.recordLog(TAG, Logger.joinArgs(args, "|"));
                        Logger.info(TAG, args);
                        // The tip shows only for positive credit on an unfinished task; credit is
                        // cast to int both to pick the plural form and as the format argument.
                        if (credit > 0 && !taskDone) {
                            textView.setVisibility(View.VISIBLE);
                            textView.setText(
                                getResources().getQuantityString(R.plurals.daily_sign_share_tips_string, (int) credit,
                                    (int) credit));
                        } else {
                            textView.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A null event is reported as consumed.
        if (event == null) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // While the share dialog is showing, a press whose Y is at or above the dialog's top
            // in window coordinates ends sharing, and it is consumed so the views beneath never
            // receive it.
            if (shareDialog.mRootView.getVisibility() == View.VISIBLE) {
                final float touchY = event.getY();
                final int[] shareFlContentY = new int[2];
                shareDialog.mRootView.getLocationInWindow(shareFlContentY);
                if (touchY <= shareFlContentY[1]) {
                    resetShareView();
                    shareInProgress = false;
                    return true; // 处理分享框以上区域触摸事件
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            Logger.printError(true, TAG, "view is invalid");
            return;
        }
        // 点击签到图片
        if (view.getId() == signImageView.getId()) {
            // The image only acts when the entry has a non-empty action: it opens that deep link
            // and then closes the page; otherwise the tap is ignored.
            if (dailySignInfoTable != null) {
                if (!TextUtils.isEmpty(dailySignInfoTable.getAction())) {
                    DeepLinkHandler.getInstance().handleDeepLink(DailySignActivity.this, dailySignInfoTable.getAction(),
                        "");
                    finishActivity();
                }
            }
            // 点击关闭图标
        } else if (view.getId() == closeImageView.getId()) {
            finishActivity();
            // 点击分享图标
        } else if (view.getId() == shareImageView.getId()) {
            // The layout swap runs only while the dialog is hidden; disabling the image stops a
            // tap from navigating away during sharing.
            if (shareDialog.mRootView.getVisibility() != View.VISIBLE) {
                // 解决重复显示ShareDialog的问题
                signImageView.setEnabled(false);
                shareQrLayout.setVisibility(View.VISIBLE);
                closeAndShareLayout.setVisibility(View.INVISIBLE);
                Animation sharePageAnimationOut = AnimationUtils.loadAnimation(this, R.anim.alpha_decrease_animation);
                closeAndShareLayout.startAnimation(sharePageAnimationOut);
                Animation sharePageAnimationIn = AnimationUtils.loadAnimation(this, R.anim.alpha_increase_animation);
                shareQrLayout.startAnimation(sharePageAnimationIn);
                shareDialog.show();
            }
            // Set even when the dialog was already showing, so back press and outside touches
            // reset the share view.
            shareInProgress = true;
        } else {
            Logger.printError(true, TAG, "view id is invalid");
        }
    }


    @Override
    public void onDestroy() {
        // Frees the captured bitmap; clearing the field keeps it from being recycled twice.
        if (mShareBitmap != null) {
            mShareBitmap.recycle();
            mShareBitmap = null;
        }
        if (shareDialog != null) {
            // Only a dialog that onCreate got as far as creating is closed.
            shareDialog.close(false);
        }
        super.onDestroy();
    }

    private void finishActivity() {
        // Disabling the image stops an image tap from starting the deep link again while the
        // shrink animation plays.
        signImageView.setEnabled(false);
        // share_fl_content's background is made transparent before the card shrinks.
        findViewById(R.id.share_fl_content).setBackgroundColor(BaseUtil2.getColor(R.color.transparent));
        Animation scaleSmall = AnimationUtils.loadAnimation(this, R.anim.scale_small);
        scaleSmall.setFillAfter(true);
        // The activity is finished only when the shrink animation ends, through a listener that
        // holds it weakly.
        Animation.AnimationListener listener = new WeakActivityAnimationListener(DailySignActivity.this);
        scaleSmall.setAnimationListener(listener);
        dailySignLayout.startAnimation(scaleSmall);
    }

    /**
     * Finishes the activity at animation end without a strong reference, so a pending animation
     * does not keep the activity alive.
     */
    static final class WeakActivityAnimationListener implements Animation.AnimationListener {
        WeakReference<DailySignActivity> mReference;

        WeakActivityAnimationListener(@Nullable DailySignActivity dailySignActivity) {
            mReference = new WeakReference<>(dailySignActivity);
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            Activity activity = mReference.get();
            // Nothing happens if the activity has already been collected.
            if (activity != null) {
                activity.finish();
                // The exit transition gives no animation to the screen revealed beneath and a
                // fade-out to this page.
                activity.overridePendingTransition(0, R.anim.alpha_decrease_animation);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    private void resetShareView() {
        // Returns when the dialog is not showing, so repeated calls from callbacks, touches and
        // back press do nothing.
        if (shareDialog.mRootView.getVisibility() != View.VISIBLE) {
            return;
        }
        // Reverses onClick's share setup: closes the dialog, re-enables the image, hides the QR
        // strip and fades the close/share row back in.
        shareDialog.close(false);
        signImageView.setEnabled(true);
        shareQrLayout.setVisibility(View.GONE);
        closeAndShareLayout.setVisibility(View.VISIBLE);
        Animation sharePageAnimationIn = AnimationUtils.loadAnimation(this, R.anim.alpha_increase_animation);
        closeAndShareLayout.startAnimation(sharePageAnimationIn);
        Animation sharePageAnimationOut = AnimationUtils.loadAnimation(this, R.anim.alpha_decrease_animation);
        shareQrLayout.startAnimation(sharePageAnimationOut);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tells ShareDialog that an activity result came back, whatever the request and result
        // codes.
        ShareDialog.onActivityResultReturned();
    }

    @Override
    public void onSuccess() {
        Logger.printLog(true, TAG, "share onSuccess");
        resetShareView();
        shareInProgress = false;
        if (dailySignInfoTable == null) {
            return;
        }
        // After a successful share, the task is reported done; a zero error code with a
        // TaskDoneEntity result posts credit_sum_changed for listeners of the credit total.
        ScoreManager.getInstance()
            .uploadScoreTaskState(dailySignInfoTable.getTaskId(), true, new ResultCallback20() {
                @Override
                public void onResult(int errCode, String errMsg, @Nullable Object result) {
                    if (errCode == 0 && (result instanceof TaskDoneEntity)) {
                        EventBus.post(new EventBus.Event2("credit_sum_changed"));
                    }
                    // Runs whatever the upload outcome, so the page closes even when reporting
                    // fails.
                    ScoreManager.getInstance().checkAndJoinScoreTask("gpy2l9ymu1r6z8cadyd8");
                    finishActivity();
                }
            });
    }

    @Override
    public void onFailure() {
        Logger.printLog(true, TAG, "share onFail");
        resetShareView();
        shareInProgress = false;
        finishActivity();
    }

    @Override
    public void finishShare() {
        Logger.printLog(true, TAG, "share onClose");
        resetShareView();
        shareInProgress = false;
        finishActivity();
    }

    @Override
    public Bitmap getShareBitmap() {
        // Once built, the same bitmap is returned even if the cover view has changed since.
        if (mShareBitmap != null) {
            return mShareBitmap;
        }
        // Crops the shadow bitmap of the cover view at its full measured width, skipping
        // operation_16_dp rows at the top and dropping operation_32_dp at the bottom; a 1200 px
        // cover at 3x density starts at row 48 and keeps 1200 - 96 = 1104 rows.
        ShadowDrawable shadowDrawable = new ShadowDrawable(shareCoverView);
        Resources res = BaseUtil2.getAppContext().getResources();
        int startRow = res.getDimensionPixelSize(R.dimen.operation_16_dp);
        int rowCount = shareCoverView.getMeasuredHeight();
        int bottomShadowDimension = res.getDimensionPixelSize(R.dimen.operation_32_dp);
        rowCount -= bottomShadowDimension;
        mShareBitmap = Bitmap.createBitmap(shadowDrawable.mBitmap, 0, startRow,
            shareCoverView.getMeasuredWidth(), rowCount);

        // 添加 Padding，使底部二维码上下间距为 8dp
        shareQrLayout.setPadding(res.getDimensionPixelSize(R.dimen.operation_16_dp),
            res.getDimensionPixelSize(R.dimen.operation_8_dp),
            res.getDimensionPixelSize(R.dimen.operation_16_dp),
            res.getDimensionPixelSize(R.dimen.operation_8_dp));
        return mShareBitmap;
    }

    @Override
    public void onBackPressed() {
        // During sharing, back only returns to the card; otherwise it plays the shrink exit.
        if (shareInProgress) {
            resetShareView();
            shareInProgress = false;
        } else {
            finishActivity();
        }
    }

    /**
     * 启动每日签到页面
     */
    public static void startDailySignActivity(Context context) {
        if (context == null) {
            return;
        }
        // A BaseActivity caller without window focus starts nothing; other Context types are not
        // checked.
        if (context instanceof BaseActivity && !((BaseActivity) context).isCurrentActivityHasFocus()) {
            Object[] args = {"isCurrentActivityHasFocus is false"};
            Logger.recordLog(TAG, Logger.joinArgs(args, "|"));
            Logger.info(TAG, args);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), DailySignActivity.class.getName());
        // NEW_TASK allows starting from a non-activity context; SINGLE_TOP reuses this page when
        // it is already on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
    /**
     * The region code this page reports as supported.
     */
    @Override
    public String getSupportRegion() { return "ZH"; }
}
