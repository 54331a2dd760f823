/*
 * Pages through games by alternating two GameHorizontalView children, each showing one game's
 * device list. setGames creates the two pages once, keeping one device list per non-null game, and
 * refreshPage loads the list at index into child index % 2. flipTo changes index, refreshes the
 * page the flips will land on, and animates toward it. The listeners and screen width are copied
 * into the pages only when they are created, so the listeners must be set before the first
 * setGames.
 */
package com.huawei.mw.plugin.wifiuser.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.DeviceInfo;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameInfo;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.ArrayList;
import java.util.List;

public class GameViewFlipper extends ViewFlipper {
    private Context context;

    /**
     * Current game position in deviceInfoList; its parity selects which of the two children shows
     * it.
     */
    private int index;

    /**
     * View mode copied into each page before it is refreshed.
     */
    private int type;

    /**
     * Computed once here; in tablet landscape it is height * 9 / 16 + 1 (1600 px gives 901),
     * otherwise the display width, and it stays 0 if no window service is returned.
     */
    private int screenWidth;

    /**
     * One entry per non-null game, so skipped nulls shift later positions relative to the list
     * passed to setGames.
     */
    private List<List<DeviceInfo>> deviceInfoList = new ArrayList<>();

    private GameHorizontalView.ItemClickListener itemClickListener;

    private View.OnClickListener emptyClickListener;

    public GameViewFlipper(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // 获取设备宽度
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            if (DensityUtils.isPad(App.getAppContext()) && DensityUtils.isPadLandscapeMode(App.getAppContext())) {
                screenWidth = (dm.heightPixels * 9) / 16 + 1;
            } else {
                screenWidth = dm.widthPixels;
            }
        }
    }

    public void setOnItemClickListener(GameHorizontalView.ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setEmptyOnClickListener(View.OnClickListener emptyClickListener) {
        this.emptyClickListener = emptyClickListener;
    }

    public final void setGames(List<GameInfo> list, int viewMode, int selectedIndex) {
        type = viewMode;
        if (list == null) {
            return;
        }
        // Pages are created only on the first call; later calls reuse them and only replace the
        // stored lists, and the first two games are preloaded at creation.
        if (getChildCount() < 2) {
            for (int i = 0; i < 2; i++) {
                GameHorizontalView horizontalView = new GameHorizontalView(context);
                horizontalView.setScreenWidth(screenWidth);
                horizontalView.setOnItemClickListener(itemClickListener);
                horizontalView.setListener(itemClickListener, emptyClickListener);
                if (list.size() > i && list.get(i) != null) {
                    List<DeviceInfo> deviceList = list.get(i).getDeviceList();
                    horizontalView.viewMode = type;
                    horizontalView.deviceBuilder.update(deviceList);
                }
                addView(horizontalView);
            }
        }
        deviceInfoList.clear();
        for (int i = 0; i < list.size(); i++) {
            GameInfo gameInfo = list.get(i);
            if (gameInfo == null) {
                continue;
            }
            deviceInfoList.add(gameInfo.getDeviceList());
        }
        // Shows the current game's page with the caller's device selection.
        refreshPage(selectedIndex);
    }

    public final void flipTo(int targetIndex, boolean isNext) {
        // Flips once per step of distance, e.g. index 1 to 4 gives 3 flips, so with two children
        // an odd distance ends on the other child, matching the parity used by refreshPage.
        int showCount = Math.abs(index - targetIndex);
        index = targetIndex;
        // The target page is refreshed before flipping, with device selection reset to the first
        // item.
        refreshPage(0);
        if (isNext) {
            for (int i = 0; i < showCount; i++) {
                this.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.push_left_in));
                this.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.push_left_out));
                showNext();
            }
        } else {
            for (int i = 0; i < showCount; i++) {
                this.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.push_right_in));
                this.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.push_right_out));
                showPrevious();
            }
        }
    }

    private void refreshPage(int selectIndex) {
        // An out-of-range index leaves both pages unchanged.
        if (deviceInfoList.size() > index && index >= 0) {
            View currentView = getChildAt((index % 2 == 0 ? 0 : 1));
            if (currentView instanceof GameHorizontalView) {
                GameHorizontalView gameHorizontalView = (GameHorizontalView) currentView;
                // The last game's page hides its placeholder icon and caption in the empty case.
                boolean isLast = index == deviceInfoList.size() - 1;
                gameHorizontalView.setLastData(isLast);
                List<DeviceInfo> deviceInfoArrayList = deviceInfoList.get(index);
                gameHorizontalView.viewMode = type;
                gameHorizontalView.selectedIndex = selectIndex;
                gameHorizontalView.deviceBuilder.update(deviceInfoArrayList);
            }
        }
    }
}
