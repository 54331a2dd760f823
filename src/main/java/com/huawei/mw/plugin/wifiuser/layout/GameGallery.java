/*
 * Shows a horizontally paged carousel of game cards on a custom pager. The selected card is full
 * size, and the cards around it shrink toward 0.7 scale as the user swipes. setData diffs incoming
 * games by id against the stored gameList, appends new card views to viewList, then rebinds icon,
 * name and acceleration state to each card by index; the adapter serves those same view objects as
 * pages. A page selection is reported to a listener 100 ms after it settles, and curIndex only
 * changes then, so long clicks, device selection and zoom act on that delayed index. toggleZoom
 * shrinks or restores the current card and shifts the name label and pager, while setProgress
 * animates a circular progress ring.
 */
package com.huawei.mw.plugin.wifiuser.layout;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.WeakActivityHandler;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.ui.utils.GameUtil;
import com.huawei.hilinkcomp.common.ui.utils.LoadIconThreads;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.DeviceInfo;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameInfo;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A gallery view for showing games
 */
public class GameGallery extends RelativeLayout implements View.OnLongClickListener {
    private GameViewPager viewPager;

    private MyGalleryAdapter adapter;

    /**
     * Card views in page order; page i shows gameList entry i. It can be longer than gameList
     * after a shrinking update in mode 0, so the adapter counts pages by the smaller of the two
     * lists.
     */
    private List<ViewGroup> viewList = new ArrayList<>(10);

    /**
     * Copy of the last list passed to setData; its game ids are the baseline for diffing the next
     * call.
     */
    private List<GameInfo> gameList = new ArrayList<>(10);

    /**
     * Index of the selected card, set by the delayed selection runnable or directly by
     * setSelectPage; starts at 0.
     */
    private int curIndex;

    private GalleryHandler handler;

    private TextView selectedNameView;

    private OnZoomChangeListener zoomListener;

    /**
     * True after an odd number of toggleZoom calls, which means the current card has been shrunk
     * to 0.7; while it is true, swipe scaling is suppressed.
     */
    private boolean zoomed;

    /**
     * Pager height captured on every setData call and used by toggleZoom to compute vertical
     * shifts.
     */
    private int baseHeight;

    private OnGameLongClickListener longClickListener;

    private CircleProgressBar progressBar;

    private OnAddGameClickListener addGameClickListener;

    private View.OnClickListener emptyClickListener;

    /**
     * Which device of the current game drives the shown acceleration state in mode 0; setData
     * falls back to the first device when it is out of range.
     */
    private int selectedDeviceIndex;

    /**
     * Last viewMode given to setData; 0 is normal mode, and any other value enables add-game tiles
     * for negative ids and long-press on icons.
     */
    private int mode;

    /**
     * Forwards a click on the pager's empty area to the external listener, passing the selected
     * name label as the clicked view; nothing happens when no listener is set.
     */
    private GameViewPager.TouchStateListener stateListener = new GameViewPager.TouchStateListener() {
        @Override
        public void onEmptyAreaClick() {
            if (emptyClickListener != null) {
                emptyClickListener.onClick(selectedNameView);
            }
        }
    };

    /**
     * View GameGallery constructor
     *
     * @param context context
     * @param attrs attrs
     */
    public GameGallery(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.my_gallery, this);
        viewPager = (GameViewPager) findViewById(R.id.my_gallery_viewpager);
        progressBar = (CircleProgressBar) findViewById(R.id.game_progress);
        adapter = new MyGalleryAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(adapter);
        // Keeps two pages on each side attached, so the neighbouring cards stay visible and can be
        // scaled.
        viewPager.setOffscreenPageLimit(2);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touches anywhere on the gallery are handed to the pager, so a drag beside the
                // pager still swipes it.
                return viewPager.dispatchTouchEvent(motionEvent);
            }
        });
        viewPager.setStateListener(stateListener);
        handler = new GalleryHandler(this);
    }

    /**
     * 设置游戏列表数据
     *
     * @param list 游戏列表
     * @param viewMode 模式：0 普通模式
     */
    public void setData(List<GameInfo> list, int viewMode) {
        // mode is stored before the null check, so even a null list changes the mode that later
        // calls use.
        mode = viewMode;
        List<GameInfo> newGameList = list;
        if (newGameList == null) {
            return;
        }

        // 非0模式下游戏数量变化时，全部重新生成
        if (viewMode != 0 && newGameList.size() != gameList.size()) {
            gameList.clear();
            viewList.clear();
        }
        baseHeight = viewPager.getLayoutParams().height;

        // 原有的数据不为空时，才进行比对，否则全部新增
        if (!gameList.isEmpty()) {
            newGameList = new ArrayList<>(list.size());
            for (int i = 0; i < list.size(); i++) {
                boolean existsInOld = false;
                for (int j = 0; j < gameList.size(); j++) {
                    if (list.get(i).getGameId() != gameList.get(j).getGameId()) {
                        continue;
                    }
                    existsInOld = true;
                    break;
                }

                // 如果在旧的列表中没有找到游戏的，说明是新增的，加到新增的集合里
                if (!existsInOld) {
                    newGameList.add(list.get(i));
                    // In non-zero mode, an unknown id with an unchanged count means the list was
                    // replaced rather than extended, so every view is rebuilt from the full list.
                    if (mode != 0 && !viewList.isEmpty()) {
                        // 数量未变时，全部重新生成
                        if (list.size() == gameList.size()) {
                            newGameList.clear();
                            newGameList.addAll(list);
                            viewList.clear();
                        }
                    }
                }
            }
        }

        // gameList is replaced before binding, so the add-game click and the next diff see the new
        // data.
        gameList.clear();
        gameList.addAll(list);

        // 根据新增的数据条数，生成新增的界面展示
        if (newGameList != null && !newGameList.isEmpty()) {
            for (int i = 0; i < newGameList.size(); i++) {
                // Each new card is inflated without a parent, and the adapter attaches it when its
                // page is instantiated. Only LinearLayout roots are kept, and the tag holds the
                // index within this batch, not the page position.
                View itemView = LayoutInflater.from(getContext()).inflate(R.layout.gallery_item, null);
                if (itemView instanceof LinearLayout) {
                    LinearLayout itemGroup = (LinearLayout) itemView;
                    itemGroup.setTag(i);
                    viewList.add(itemGroup);
                }
            }
        }

        // 更新游戏标题、图标
        for (int index = 0; index < viewList.size() && index < gameList.size(); index++) {
            GameInfo info = gameList.get(index);
            ViewGroup itemGroup = viewList.get(index);
            if (info == null || itemGroup == null) {
                break;
            }
            RoundImageView gameImageView = (RoundImageView) itemGroup.findViewById(R.id.round_logo_image);
            TextView nameTextView = (TextView) itemGroup.findViewById(R.id.game_name_txt);

            // 判断是否是添加游戏的展示
            RelativeLayout addGameView = (RelativeLayout) itemGroup.findViewById(R.id.add_game_image);
            // A negative id marks the add-game tile, but only outside mode 0.
            boolean addGame = mode != 0 && info.getGameId() < 0;
            addGameView.setVisibility(addGame ? View.VISIBLE : View.GONE);
            gameImageView.setVisibility(addGame ? View.GONE : View.VISIBLE);
            if (!addGame) {
                GameInfo gameInfo = list.get(index);
                nameTextView.setText("");
                if (gameInfo == null) {
                    gameImageView.setImageResource(R.drawable.default_game_icon);
                } else {
                    String gameName = gameInfo.getGameName();
                    String logoUrl = GameUtil.getGameLogoPath(gameInfo.getLogoUrl(), gameInfo.getGameId());
                    LoadIconThreads.getInstance(false)
                            .startLoadUrl(logoUrl, gameImageView, true, R.drawable.default_game_icon, true);
                    // In mode 0 a blank name falls back to GameUtil's lookup by id; in other modes
                    // the name is shown as given.
                    if (mode == 0) {
                        if (TextUtils.isEmpty(gameName)) {
                            gameName = GameUtil.getGameName(gameInfo.getGameId());
                        }
                    } else {
                        // 非0模式下支持长按游戏图标
                        gameImageView.setOnLongClickListener(this);
                    }
                    nameTextView.setText(gameName == null ? "" : gameName);
                    gameImageView.setDeviceType(gameName);
                }
                gameImageView.setBorderWidth(CommonLibUtils.dip2px(getContext(), 15));
            } else {
                nameTextView.setText(R.string.add_game_text);
                addGameView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (addGameClickListener != null) {
                            // Reports the last index, where the add-game tile is expected to be.
                            addGameClickListener.onAddGameClick(gameList.size() - 1);
                        }
                    }
                });
            }
            // Cards other than the selected one start at the 0.7 floor used by swipe scaling; the
            // selected card keeps its current scale.
            if (index != curIndex) {
                itemGroup.setScaleX(0.7f);
                itemGroup.setScaleY(0.7f);
                nameTextView.setSelected(false);
            } else {
                nameTextView.setSelected(true);
                selectedNameView = nameTextView;
            }

            // 更新游戏状态
            GameInfo gameInfo = list.get(index);
            if (gameInfo != null) {
                int game_status = gameInfo.getGameState();
                // In mode 0 the state comes from one device of the game, picked by
                // selectedDeviceIndex; otherwise the game's own state is used.
                if (mode == 0 && gameInfo.getDeviceList() != null && !gameInfo.getDeviceList().isEmpty()) {
                    DeviceInfo dInfo = gameInfo.getDeviceList().get(0);
                    if (selectedDeviceIndex >= 0 && selectedDeviceIndex < gameInfo.getDeviceList().size()) {
                        dInfo = gameInfo.getDeviceList().get(selectedDeviceIndex);
                    }
                    game_status = dInfo.getStatus();
                }
                updateItemState(itemGroup, game_status);
            }
        }
        // Because getItemPosition returns POSITION_NONE, this makes the pager rebuild every page.
        adapter.notifyDataSetChanged();
    }

    /**
     * 控制最下面游戏名称的缩放
     *
     * @param view 点击的游戏名称
     */
    public final void toggleZoom(View view) {
        if (view == null) {
            return;
        }

        // 注意：因为需要逆向操作，所以在动画前后，向量起始值是相反的。
        float fromX = zoomed ? 0.7f : 1f;
        float toX = zoomed ? 1f : 0.7f;
        // The flag flips before the range check, so with curIndex out of range the state still
        // changes but nothing animates and the listener is not told.
        zoomed = !zoomed;
        if (curIndex < 0 || curIndex >= viewList.size()) {
            return;
        }

        // 对于缩放动画，界面无需刷新，bWithLayout值为false
        animateProperty(viewList.get(curIndex), fromX, toX, "scaleX", false);
        animateProperty(viewList.get(curIndex), fromX, toX, "scaleY", false);

        // 滚动条也需要跟着移动位置变化，移动量为图片缩小的差值
        float scaleFixY = baseHeight * 0.7f * (toX - fromX);
        float curY = view.getTranslationY();

        // 文本的移动量为滚动条的两倍
        float gapValue = scaleFixY * 2;

        // 注意：bWithLayout值需要设置为true，才能在动画结束后进行布局参数修改
        animateProperty(view, curY, curY + gapValue, "translationY", true);
        float baseY = viewPager.getTranslationY();

        // 滑动条跟着移动
        animateProperty(viewPager, baseY, baseY + scaleFixY, "translationY", false);
        if (zoomListener != null) {
            zoomListener.onZoomChanged(zoomed);
        }
    }

    /**
     * Runs a 200 ms linear ObjectAnimator on the named float property. With bWithLayout, a
     * negative target adds a 15 dp top margin and grows the height by the travel distance before
     * moving. A target of zero or more shrinks the height by the travel after moving, folds the
     * margin back in and drops it. Example: a label at 0 with height h moving to -84 gets height h
     * + 84 minus the margin; moving back from -84 to 0 sets height h - 84 plus the margin.
     */
    private void animateProperty(View view, float fromX, float toX, String key, boolean bWithLayout) {
        // 在放大前，先更新下布局
        if (bWithLayout && Float.compare(toX, 0) < 0) {
            // 先增加下layout的高度
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.topMargin = DensityUtils.dipToPx(view.getContext(), 15);
            float totalHeight = view.getHeight() + (fromX - toX);
            params.height = (int) totalHeight - params.topMargin;
            view.requestLayout();
        }
        final ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, key, new float[]{fromX, toX});
        animatorX.setRepeatCount(0);
        animatorX.setDuration(200);
        animatorX.setInterpolator(new LinearInterpolator());
        animatorX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (bWithLayout && Float.compare(toX, 0) >= 0) {
                    // 增加下layout的高度
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    if (layoutParams instanceof LinearLayout.LayoutParams) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
                        float totalHeight = view.getHeight() + (fromX - toX);
                        params.height = (int) totalHeight + params.topMargin;
                        params.topMargin = 0;
                        view.requestLayout();
                    }
                }
                view.clearAnimation();
            }

            @Override
            public void onAnimationCancel(Animator anim) {

            }

            @Override
            public void onAnimationRepeat(Animator anim) {

            }

            @Override
            public void onAnimationStart(Animator anim) {

            }
        });
        animatorX.start();
    }

    /**
     * 选择游戏中的某个设备的上下加速状态来展示
     *
     * @param index 设备索引
     */
    public final void selectDevice(int index) {
        // Acts on curIndex, which trails the visible page by the 100 ms selection delay. The index
        // is stored only when the current game has that many devices, and it then also drives the
        // state picked by later setData calls in mode 0.
        if (gameList.size() <= curIndex) {
            return;
        }
        GameInfo gameInfo = gameList.get(curIndex);
        if (gameInfo == null || gameInfo.getDeviceList() == null || gameInfo.getDeviceList().size() <= index) {
            return;
        }
        selectedDeviceIndex = index;
        // Falls back to the game's own state when the device entry is null.
        int game_status = gameInfo.getGameState();
        DeviceInfo dInfo = gameInfo.getDeviceList().get(index);
        if (dInfo != null) {
            game_status = dInfo.getStatus();
        }
        updateItemState(viewList.get(curIndex), game_status);
    }

    /**
     * 更新某个游戏对象的状态
     *
     * @param itemGroup 要更新的对象
     * @param status 游戏加速状态，1 为加速中
     */
    private void updateItemState(ViewGroup itemGroup, int status) {
        // Status 1 starts the rotating overlay and the accelerating label unless they already run,
        // so repeated calls do not restart them. Any other status stops the rotation, hides the
        // overlay image and clears the label.
        RoundImageView roundImageView = (RoundImageView) itemGroup.findViewById(R.id.round_logo_image);
        ImageView animalImageView = (ImageView) itemGroup.findViewById(R.id.animation_image);
        if (status == 1) {
            if (roundImageView.animating) {
                return;
            }
            roundImageView.setAnimationImage(animalImageView);
            roundImageView.startRotationAnimation();
            roundImageView.setImageText(getContext().getString(R.string.IDS_plugin_online_course_is_accelerating));
        } else {
            roundImageView.animating = false;
            if (roundImageView.mRotateAnimator != null) {
                roundImageView.mRotateAnimator.cancel();
            }
            if (roundImageView.animationImage != null) {
                roundImageView.animationImage.clearAnimation();
                roundImageView.animationImage.setVisibility(View.GONE);
            }
            roundImageView.setImageText("");
        }
    }

    public void setEmptyOnClickListener(View.OnClickListener listener) {
        this.emptyClickListener = listener;
    }

    /**
     * Set page select listener
     *
     * @param listener listener
     */
    public void setOnPageSelectListener(OnPageSelectListener listener) {
        // The listener lives on the adapter, whose delayed runnable is its only caller.
        adapter.pageSelectListener = listener;
    }

    public void setOnViewScaleListener(OnZoomChangeListener listener) {
        this.zoomListener = listener;
    }

    public void setOnLongClickListener(OnGameLongClickListener listener) {
        this.longClickListener = listener;
    }

    /**
     * Returns the pager's item at once, which can differ from curIndex for up to 100 ms after a
     * swipe.
     */
    public int getCurrentPage() {
        return viewPager.getCurrentItem();
    }

    /**
     * Select page
     * @param position current index
     */
    public void setSelectPage(int position) {
        // Out-of-range positions are ignored; curIndex is set immediately rather than waiting for
        // the delayed selection runnable.
        if (position < 0 || position >= gameList.size()) {
            return;
        }
        this.curIndex = position;
        viewPager.setCurrentItem(position);
    }

    public void setScrollable(boolean enable) {
        viewPager.setIsScrollable(enable);
    }

    public void setOnPageClickListener(OnAddGameClickListener listener) {
        this.addGameClickListener = listener;
    }

    @Override
    public boolean onLongClick(View view) {
        if (longClickListener != null) {
            // Reports the game at curIndex, not a game looked up from the pressed icon's own card.
            // It returns true to consume the press only when a listener exists and that game is
            // present.
            if (curIndex < 0 || curIndex >= gameList.size() || gameList.get(curIndex) == null) {
                return false;
            }
            longClickListener.onItemLongClick(gameList.get(curIndex), view);
            return true;
        }
        return false;
    }

    /**
     * setProgress
     *
     * @param progress progress
     */
    public void setProgress(int progress) {
        // Values outside 0 to 99 hide the ring and reset its angle, so 100 counts as finished.
        if (progress >= 100 || progress < 0) {
            progressBar.progress = 0;
            progressBar.setVisibility(View.GONE);
        } else {
            if (progressBar.getVisibility() != View.VISIBLE) {
                progressBar.setVisibility(View.VISIBLE);
            }
            // Starts from the angle currently drawn, so a new value continues from where the ring
            // is; for example 50 becomes 180 degrees.
            float fromValue = progressBar.progress;
            float toValue = progress * 3.6f; // 百分比换算为角度
            // One animator is created on first use and reused; later calls only retarget and
            // restart it.
            if (progressBar.animator == null) {
                progressBar.animator = ValueAnimator.ofFloat(fromValue, toValue);
                progressBar.animator.setDuration(500);
                progressBar.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        progressBar.progress = (float) animation.getAnimatedValue();
                        progressBar.invalidate();
                    }
                });
            } else {
                progressBar.animator.setFloatValues(fromValue, toValue);
            }
            progressBar.animator.start();
        }
    }

    public interface OnGameLongClickListener {
        /**
         * Listen long click
         *
         * @param info 游戏数据
         * @param view 游戏的view
         */
        void onItemLongClick(GameInfo info, View view);
    }

    public interface OnPageSelectListener {
        /**
         * Listen paging select
         *
         * @param position 当前的索引
         * @param isNext 是否是向后翻页
         * @param isZoomed 是否是缩放状态
         */
        void onPageChanged(int position, boolean isNext, boolean isZoomed);
    }

    public interface OnAddGameClickListener {
        /**
         * Listen page click
         *
         * @param position current position
         */
        void onAddGameClick(int position);
    }

    public interface OnZoomChangeListener {
        /**
         * zoom changed
         *
         * @param isZoomed current state
         */
        void onZoomChanged(boolean isZoomed);
    }

    /**
     * Serves the prebuilt views in viewList as pages and reacts to swipes by scaling and fading
     * cards.
     */
    public class MyGalleryAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
        OnPageSelectListener pageSelectListener;

        private int selectPosition;

        /**
         * Runs 100 ms after the last page selection. isNext compares the old curIndex with the new
         * position before curIndex is updated, and the position is also stored as the pager's tag.
         */
        private Runnable notifySelectRunnable = new Runnable() {
            @Override
            public void run() {
                if (pageSelectListener != null) {
                    pageSelectListener.onPageChanged(selectPosition, curIndex < selectPosition, zoomed);
                }
                curIndex = selectPosition;
                viewPager.setTag(selectPosition);
            }
        };

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in viewList for reuse.
            if (object instanceof View) {
                container.removeView((View) object);
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Returns null for positions that have no view.
            if (position < 0 || position >= viewList.size()) {
                return null;
            }
            View itemView = viewList.get(position);
            container.addView(itemView);
            return itemView;
        }

        @Override
        public int getCount() {
            if (viewList == null) {
                return 0;
            }
            // Example: 5 views and 3 games give 3 pages.
            return Math.min(viewList.size(), gameList.size());
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Every page is treated as changed, so notifyDataSetChanged rebuilds all pages.
            return POSITION_NONE;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Worked example: at offset 0.2 the current card scales to 0.8 with alpha 0.8. Its
            // neighbours stay at the 0.7 floor with alpha 0.9. Neighbours only grow once the
            // offset passes 0.3. The card before the current one stays at the 0.7 floor with alpha
            // 0.7.
            if (viewList.size() <= 0 || position >= viewList.size() || position < 0) {
                return;
            }
            // position is the left page of the pair being dragged between, and positionOffset runs
            // from 0 to 1 toward the next page. The left card shrinks and fades while the right
            // card grows and brightens.
            ViewGroup view1 = viewList.get(position);
            applyCardScale(view1, positionOffset);

            // 当前图片透明度变更
            view1.setAlpha(1 - positionOffset);
            if (position < viewList.size() - 1) {
                ViewGroup view2 = viewList.get(position + 1);
                // The right card's scale equals the offset, so it stays at 0.7 until the offset
                // exceeds 0.7; at offset 0.9 it scales to 0.9.
                applyCardScale(view2, 1 - positionOffset);

                // 后一张图片透明度变更
                view2.setAlpha(positionOffset + 0.7f);
            }

            // 前一张图片透明度变更
            if (position > 0) {
                ViewGroup view2 = viewList.get(position - 1);
                // Passing 1 always yields the 0.7 floor, so the card behind the pair stays shrunk.
                applyCardScale(view2, 1);
                view2.setAlpha(0.7f);
            }
        }

        /**
         * Scales to 1 minus percent, floored at 0.7, and does nothing while zoomed, so the
         * shrunken current card keeps its zoom scale.
         */
        private void applyCardScale(View view, float percent) {
            // 最小缩放为0.7
            float valueResult = 1 - percent < 0.7f ? 0.7f : 1 - percent;
            if (!zoomed) {
                view.setScaleX(valueResult);
                view.setScaleY(valueResult);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageSelected(int position) {
            selectPosition = position;
            // Each call cancels the pending runnable before posting it again, so a burst of swipes
            // within 100 ms reports only the last page.
            handler.removeCallbacks(notifySelectRunnable);
            handler.postDelayed(notifySelectRunnable, 100);

            // 更新选中的游戏名称
            if (selectedNameView != null) {
                selectedNameView.setSelected(false);
            }
            if (position >= 0 && position < viewList.size()) {
                selectedNameView = (TextView) viewList.get(position).findViewById(R.id.game_name_txt);
                selectedNameView.setSelected(true);
            }
        }
    }

    /**
     * Its handleMessage does nothing; the gallery uses it only to post the delayed selection
     * runnable.
     */
    static final class GalleryHandler extends WeakActivityHandler {
        GalleryHandler(GameGallery act) {
            super(act);
        }

        @Override
        public final void handleMessage(Object act, Message msg) {

        }
    }
}
