/*
 * Lists the user's rewards for a lottery activity. AwardHelper loads them when the screen is
 * ready, and again when the float hint hides while the list has at most one row. The lottery id
 * and the activity model come from the intent that getIntent builds, and any value missing there
 * is filled from the query result. Loaded rewards get picture and exchange URLs from the activity
 * model, are sorted, and are shown after a header row; unexpired, not-yet-clicked rewards are also
 * saved to preferences together with the current time. Adapter callbacks open the exchange dialog,
 * the reward details or the share screen.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AwardHelper;
import cafebabe.FileLogger;
import cafebabe.HuaweiIdLoginUtil;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LotteryActivityInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MarkExchangeModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.RewardListAdapter;
import com.huawei.smarthome.hilink.model.RewardItemModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 我的奖励页面
 *
 */
public class MyRewardActivity extends HiLinkBaseActivity implements RewardListAdapter.RewardActionListener {
    private static final String TAG = MyRewardActivity.class.getSimpleName();

    /**
     * Key for lotteryId
     */
    public static final String KEY_LOTTERY_ID = "lotteryId";
    /**
     * Key for LotteryActivityInfoModel
     */
    public static final String KEY_ACTIVITY_MODEL = "model";
    /**
     * Only the initial capacity of the list; the list grows as needed.
     */
    private static final int DEFAULT_SIZE = 10;
    private static final int COMPA_NEGATIVE = -1;

    private String mLotteryId;
    private RecyclerView mRecyclerView;
    private RewardListAdapter mRewardAdapter;
    /**
     * Backing list for the adapter. After every query result, success or failure, index 0 holds
     * the header item created with RewardItemModel(true).
     */
    private ArrayList<RewardItemModel> mDataList = new ArrayList<>(DEFAULT_SIZE);
    private View mEmptyView;
    /**
     * Null until it is read from the intent or taken from the first successful query.
     */
    private LotteryActivityInfoModel mModel;

    /**
     * 获取Intent
     *
     * @param context  Context
     * @param lotteryId LotteryId
     * @param model 活动信息
     * @return Intent
     */
    public static Intent getIntent(Context context, String lotteryId, LotteryActivityInfoModel model) {
        Intent intent = new Intent(context, MyRewardActivity.class);
        // initView reads both values back with these same keys.
        intent.putExtra(KEY_LOTTERY_ID, lotteryId);
        intent.putExtra(KEY_ACTIVITY_MODEL, model);
        return intent;
    }

    @Override
    public void initView() {
        setContentView(R.layout.my_reward_layout);
        mRecyclerView = findViewById(R.id.reward_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRewardAdapter = new RewardListAdapter(this);
        // The listener is assigned before the adapter is attached, so exchange, detail and share
        // clicks reach this activity.
        mRewardAdapter.rewardListener = this;
        mRecyclerView.setAdapter(mRewardAdapter);
        Intent intent = getIntent();
        if (intent != null) {
            mLotteryId = intent.getStringExtra(KEY_LOTTERY_ID);
            Serializable serializableExtra = intent.getSerializableExtra(KEY_ACTIVITY_MODEL);
            // The instanceof check leaves mModel null when the extra is missing or of another
            // type.
            if (serializableExtra instanceof LotteryActivityInfoModel) {
                mModel = (LotteryActivityInfoModel) serializableExtra;
            }
        }
    }

    @Override
    public void initComplete() {
        getExchangedAwardList();
    }

    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        // A size of 0 or 1 means that no real reward is shown (at most the header), so the list is
        // reloaded; a list with the header and at least one reward is left as it is.
        if (mDataList.isEmpty() || mDataList.size() == 1) {
            getExchangedAwardList();
        }
    }

    private void getExchangedAwardList() {
        // When not logged in, no query is made: the list is hidden and the empty view is shown.
        if (!HuaweiIdLoginUtil.isHuaweiIdLoggedIn()) {
            showEmptyView();
            return;
        }
        // The loading dialog is dismissed in both the success and the failure callback.
        showLoadingDialog(true);
        AwardHelper.queryAwardActivity(mLotteryId, mModel, new AwardHelper.AwardCallback() {
            @Override
            public void onSuccess(String lotteryId, LotteryActivityInfoModel model,
                    @NonNull List<RewardItemModel> rewardItemModels) {
                dismissLoadingDialog();
                // Values from the intent take precedence; query values only fill in the ones that
                // are missing.
                if (TextUtils.isEmpty(mLotteryId)) {
                    mLotteryId = lotteryId;
                }
                if (mModel == null) {
                    mModel = model;
                }
                // Runs before the empty check, so an empty result stores an empty list of
                // unexchanged awards.
                checkSaveNotExchangedAwardToSp(rewardItemModels);
                if (rewardItemModels.isEmpty()) {
                    showOneMedalItem();
                    return;
                }
                mDataList.clear();
                for (RewardItemModel item : rewardItemModels) {
                    // 检查给奖品赋值图片URL和兑换URL
                    checkSetFieldFromActivityInfoModel(item, mModel);
                    mDataList.add(item);
                }
                // Sorting happens before the header is inserted, so the header always stays first.
                Collections.sort(mDataList, mComparator);
                mDataList.add(0, new RewardItemModel(true));
                mRewardAdapter.setRewardList(mDataList);
            }

            @Override
            public void onFail(int errorCode, String msg) {
                dismissLoadingDialog();
                FileLogger.writeLog(Log.WARN, TAG,
                    FileLogger.joinArgs(new Object[]{"onFail errorCode= ", errorCode, msg}));
                showOneMedalItem();
            }
        });
    }

    /**
     * Collects the award id and end time of every reward that is neither expired nor clicked for
     * exchange, and stores them with the current time in milliseconds.
     */
    private void checkSaveNotExchangedAwardToSp(@NonNull List<RewardItemModel> rewardItemModels) {
        List<MarkExchangeModel.OneAwardModel> arrayList = new ArrayList<>();
        if (!rewardItemModels.isEmpty()) {
            for (RewardItemModel item : rewardItemModels) {
                if (!item.isOutDate() && !item.isClickExchange()) {
                    arrayList.add(new MarkExchangeModel.OneAwardModel(item.getAwardId(), item.getEndTime()));
                }
            }
        }
        AwardHelper.AwardSpPrefs awardSpPrefs = new AwardHelper.AwardSpPrefs();
        awardSpPrefs.setLastClickShowTime(System.currentTimeMillis());
        awardSpPrefs.setNotExchangedShowedList(arrayList);
    }

    /**
     * Orders unexpired rewards before expired ones. Within the same expiry group, rewards not yet
     * clicked for exchange come first, and within the same click state the newest won time comes
     * first. Example: two unexpired, unclicked rewards A and B with won times 200 and 100 give
     * Long.compare(100, 200) = -1, so A comes first. A null argument compares as equal.
     */
    private Comparator<RewardItemModel> mComparator = new Comparator<RewardItemModel>() {
        @Override
        public int compare(RewardItemModel rewardInfo1, RewardItemModel rewardInfo2) {
            if (rewardInfo1 == null || rewardInfo2 == null) {
                return 0;
            }

            if (rewardInfo1.isOutDate() && rewardInfo2.isOutDate()) {
                return compareByStateAndTime(rewardInfo1, rewardInfo2);
            } else if (!rewardInfo1.isOutDate() && !rewardInfo2.isOutDate()) {
                return compareByStateAndTime(rewardInfo1, rewardInfo2);
            } else if (rewardInfo1.isOutDate()) {
                // Only the first reward is expired, so it sorts after the second.
                return 1;
            } else {
                return COMPA_NEGATIVE;
            }
        }

        private int compareByStateAndTime(RewardItemModel rewardInfo1, RewardItemModel rewardInfo2) {
            if (rewardInfo1.isClickExchange() && rewardInfo2.isClickExchange()) {
                // The arguments are swapped to give descending won time.
                return Long.compare(rewardInfo2.getWonLongTime(), rewardInfo1.getWonLongTime());
            } else if (!rewardInfo1.isClickExchange() && !rewardInfo2.isClickExchange()) {
                return Long.compare(rewardInfo2.getWonLongTime(), rewardInfo1.getWonLongTime());
            } else {
                if (rewardInfo1.isClickExchange()) {
                    // Only the first reward was clicked, so it sorts after the unclicked one.
                    return 1;
                } else {
                    return COMPA_NEGATIVE;
                }
            }
        }
    };

    private void showEmptyView() {
        mRecyclerView.setVisibility(View.GONE);
        // A ViewStub can be inflated only once, so the inflated view is cached and reused on later
        // calls.
        if (mEmptyView == null) {
            ViewStub viewStub = findViewById(R.id.no_data_viewStub);
            mEmptyView = viewStub.inflate();
        }
        mEmptyView.setVisibility(View.VISIBLE);
    }

    private void showOneMedalItem() {
        mDataList.clear();
        // The list is cleared first, so the adapter ends up with only the header row.
        mDataList.add(0, new RewardItemModel(true));
        mRewardAdapter.setRewardList(mDataList);
    }

    /**
     * 帮助页面点击事件
     *
     * @param view 点击的View
     */
    public void onHelpClick(View view) {
        startActivity(MyRewardHelpActivity.getIntent(this));
    }

    @Override
    public boolean isOnExchangeClick(String name, String url, String specDetailUrl) {
        // While the float tip is showing, the exchange is refused and false is returned.
        if (mIsShowFloatTip) {
            FileLogger.writeLog(Log.INFO, TAG,
                FileLogger.joinArgs(new Object[]{"Can not onExchangeClick, mIsShowFloatTip is showing"}));
            return false;
        }
        // The spec detail URL is copied to the clipboard only when it is present; a failed copy
        // does not stop the dialog from opening.
        if (!TextUtils.isEmpty(specDetailUrl)) {
            isCopyToClipboard(specDetailUrl);
        }
        Intent intent = new Intent(this, MyRewardDialogActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("url", url);
        startActivity(intent);
        return true;
    }

    @Override
    public void onRewardClick(@NonNull String url) {
        Intent intent = new Intent(this, RewardInfoActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void onGive2FriendClick(RewardItemModel item) {
        startActivity(MyRewardShareActivity.getIntent(this, item));
    }

    /**
     * 在活动信息中找到商品图片Url，并设置给奖品信息，使用券名称来获取兑换链接
     *
     * @param dataToEntry 需要设置兑换链接和图片Url的奖品信息
     * @param model 活动信息
     */
    private void checkSetFieldFromActivityInfoModel(RewardItemModel dataToEntry, LotteryActivityInfoModel model) {
        // Nothing is set when the model or its award list is missing or empty, not even the
        // exchange URL.
        if (model == null || model.getAwardInfo() == null || model.getAwardInfo().isEmpty()) {
            return;
        }
        String specId = dataToEntry.getSpecId();
        // The URL found by coupon name is set first. The first award whose spec id matches then
        // supplies the picture, and its detail URL replaces the exchange URL only when the name
        // lookup returned null. The loop stops at the first match.
        String url = AwardHelper.getExchangeUrlByName(this, dataToEntry.getCouponName());
        dataToEntry.setExchangeUrl(url);
        for (LotteryActivityInfoModel.AwardInfoBean bean : model.getAwardInfo()) {
            if (TextUtils.equals(specId, bean.getAwardSpecId())) {
                if (!TextUtils.isEmpty(bean.getItemPicture())) {
                    dataToEntry.setItemPicUrl(bean.getItemPicture());
                }
                if (url == null && !TextUtils.isEmpty(bean.getAwardSpecDetailUrl())) {
                    dataToEntry.setAwardSpecDetailUrl(bean.getAwardSpecDetailUrl());
                    dataToEntry.setExchangeUrl(bean.getAwardSpecDetailUrl());
                }
                break;
            }
        }
    }

    /**
     * 复制文本信息
     *
     * @param copyStr 复制的内容
     * @return true成功，false失败
     */
    private boolean isCopyToClipboard(String copyStr) {
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData copyText = ClipData.newPlainText("Label", copyStr);
            clipboard.setPrimaryClip(copyText);
            return true;
        } catch (IllegalStateException e) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs(new Object[]{"copyToClipboard except!"}));
        }
        return false;
    }

    @Override
    public String getSupportRegion() {
        // This screen reports "ZH" as its supported region.
        return "ZH";
    }
}
