/*
 * Shows award records one at a time in a ViewFlipper that advances every 3000 ms.
 * setAwardRecordList copies records into the shared list and calls startMarquee, which shows one
 * item at once and posts autoScrollTask. The task calls showNextItem and reposts itself for as
 * long as isAutoScrolling is true. showNextItem picks the next index with wraparound, has
 * addAwardView inflate a text row for that record, removes the oldest child and flips to the new
 * row. The loop ends when isAutoScrolling is cleared or the pending callback is removed.
 */
package com.huawei.smarthome.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.DateUtils3;
import cafebabe.Logger;

import com.huawei.smarthome.common.entity.lottery.entity.AwardRecordEntity;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 中奖信息跑马灯
 */
public class LotteryMarqueeView extends ViewFlipper {
    public static final String TAG = LotteryMarqueeView.class.getSimpleName();

    /**
     * 中奖列表
     */
    private final List<AwardRecordEntity> mAwardRecordList = new ArrayList<>(10);

    /**
     * 是否处于滚动状态
     */
    public boolean isAutoScrolling = false;

    /**
     * 当前位置
     */
    private int mCurrentPosition = 0;

    /**
     * 布局加载器
     */
    private final LayoutInflater mLayoutInflater;

    /**
     * 跑马灯滚动任务
     */
    public final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // The flag is checked on every tick, so setting isAutoScrolling to false ends the loop
            // at the next run even if the pending callback was never removed.
            if (isAutoScrolling) {
                showNextItem();
                // Reposting from inside run makes the task repeat every 3000 ms on the view's
                // message queue, and removeCallbacks(autoScrollTask) cancels the run that is
                // waiting.
                postDelayed(autoScrollTask, 3000L);
            }
        }
    };

    public LotteryMarqueeView(@NonNull Context context) {
        this(context, null);
    }

    public LotteryMarqueeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mLayoutInflater = LayoutInflater.from(context);
        Animation animationIn = AnimationUtils.loadAnimation(getContext(), R.anim.anim_lottery_marquee_in);
        Animation animationOut = AnimationUtils.loadAnimation(getContext(), R.anim.anim_lottery_marquee_out);
        setInAnimation(animationIn);
        setOutAnimation(animationOut);
        // Auto start stays off because autoScrollTask drives each advance rather than the
        // flipper's own timer, and startMarquee also calls stopFlipping before it starts.
        setAutoStart(false);
    }

    public final boolean startMarquee() {
        // With no records there is nothing to show, so any pending tick is cancelled and the flag
        // is cleared, which lets a later non-empty list start the loop again.
        if (mAwardRecordList.isEmpty()) {
            Logger.printLog(true, TAG, "start error");
            removeCallbacks(autoScrollTask);
            isAutoScrolling = false;
            return false;
        }
        // 停止自动翻转
        stopFlipping();
        if (mAwardRecordList.isEmpty()) {
            Logger.printLog(true, TAG, "AwardRecordList Add data exception");
            Logger.printLog(true, TAG, "start error");
            removeCallbacks(autoScrollTask);
            isAutoScrolling = false;
            return false;
        }
        // When a loop is already running, only the success log follows, so a newly set list is
        // picked up by the next tick and mCurrentPosition is not reset.
        if (!isAutoScrolling) {
            showNextItem();
            // The first item appears immediately and the next one appears 3000 ms later.
            postDelayed(autoScrollTask, 3000L);
            isAutoScrolling = true;
        }
        Logger.printLog(true, TAG, "start success");
        return true;
    }

    private TextView createItemView(@NonNull AwardRecordEntity data) {
        String winTime = data.getWinTime();
        String awardName = data.getAwardName();
        String accountId = data.getAccountId();
        // Each row reads as the win time formatted with the pattern MM-dd HH:mm, then the account
        // id, then the award name, separated by single spaces.
        String time = DateUtils3.formatUtcString(winTime, "MM-dd HH:mm");
        String marqueeView = time + " " + accountId + " " + awardName;
        View view = mLayoutInflater.inflate(com.huawei.smarthome.operation.R.layout.item_lottery_winner_view, null);
        // A layout whose root view is not a TextView makes this method return null instead of a
        // row.
        if (!(view instanceof TextView)) {
            return null;
        }
        TextView textView = (TextView) view;
        textView.setText(marqueeView);
        return textView;
    }

    /**
     * 显示下一个数据
     */
    private void showNextItem() {
        // 当前位置
        int currentPosition = mCurrentPosition;
        // 跑马灯个数
        int numAward = mAwardRecordList.size();
        // Example: with 3 records and mCurrentPosition 2, nextPosition is 3, which wraps to 0.
        // Because the index starts at 0, the first item shown is index 1 whenever there are two or
        // more records.
        int nextPosition = currentPosition + 1;
        // nextPosition >= numAward 从第0条数据显示
        if (nextPosition >= numAward) {
            nextPosition = 0;
        }
        // 添加中奖信息View
        if (!addAwardView(nextPosition)) {
            // A null record at nextPosition has already been removed from the list, so the flipper
            // and the index stay unchanged, and the next tick tries again with the shorter list.
            return;
        }
        // 移除第一条数据
        int childCount = getChildCount();
        // The oldest child is removed only after the new row has been added, which stops children
        // from piling up. On the first call only one child exists, so it is kept.
        if (childCount > 1) {
            removeViewAt(0);
        }
        showNext();
        // 修改索引
        mCurrentPosition = nextPosition;
    }

    /**
     * 添加每一项中奖信息View
     *
     * @param nextPosition 下一个数据位置
     * @return 是否执行成功，true-执行成功，false-执行失败
     */
    private boolean addAwardView(int nextPosition) {
        // 跑马灯个数
        int numAward = mAwardRecordList.size();
        // A position outside the list adds no row but still returns true.
        if (!mAwardRecordList.isEmpty() && nextPosition < numAward) {
            AwardRecordEntity data = mAwardRecordList.get(nextPosition);
            if (data == null) {
                Logger.printLog(true, TAG, "AwardRecordEntity is null");
                // The null record is dropped so that it cannot be picked again, and false tells
                // showNextItem to skip this flip.
                mAwardRecordList.remove(nextPosition);
                return false;
            }
            // 创建View
            TextView itemView = createItemView(data);
            // 添加到跑马灯中
            addView(itemView);
        }
        return true;
    }

    /**
     * 获得中奖记录列表
     *
     * @return 中奖记录列表
     */
    public List<AwardRecordEntity> getAwardRecordList() {
        // The live internal list is returned, so changes a caller makes to it affect what later
        // ticks show.
        return mAwardRecordList;
    }

    /**
     * 设置中奖纪录列表
     *
     * @param awardRecordList 中奖记录列表
     */
    public void setAwardRecordList(List<AwardRecordEntity> awardRecordList) {
        // A null list is ignored, and the current records and any running loop are left as they
        // are.
        if (awardRecordList == null) {
            Logger.printLog(true, TAG, "AwardRecordList is null");
            return;
        }
        // The records are copied into the view's own list, so later changes to the caller's list
        // do not reach the marquee.
        mAwardRecordList.clear();
        mAwardRecordList.addAll(awardRecordList);
        // Calling startMarquee here means an empty list stops the loop, and a non-empty list
        // starts it if it is not already running.
        startMarquee();
    }
}
