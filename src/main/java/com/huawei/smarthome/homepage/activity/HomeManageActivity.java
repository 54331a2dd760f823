/*
 * Screen for managing a home: it shows and edits the family name, shows the count of distinct
 * local rooms with a link to room management, and offers a horizontal wallpaper picker. onCreate
 * wires the views, picks the family name, with a stored value overriding the intent extra, and
 * restores the saved wallpaper position into the adapter. Tapping a wallpaper opens a preview
 * through WallpaperClickListener, and onActivityResult applies the chosen position and persists it
 * on a background thread. Name edits go through FamilyNameResultListener, which sets titleChanged
 * so that leaving the screen returns the new title.
 */
package com.huawei.smarthome.homepage.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppContextHolder;
import cafebabe.AppUpdateDialogs;
import cafebabe.BackgroundExecutor;
import cafebabe.DarkModeUtils;
import cafebabe.DialogHelper2;
import cafebabe.DisplayUtils2;
import cafebabe.EditDialogConfig;
import cafebabe.EventBus;
import cafebabe.HmsAccountManager;
import cafebabe.HomeWallpaperManager;
import cafebabe.Logger;
import cafebabe.RoomUtils;
import cafebabe.ScreenLayoutUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.RoomManageActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 家庭界面管理界面
 *
 */
public class HomeManageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Log tag used by every error and log call in this class.
     */
    static final String TAG = HomeManageActivity.class.getSimpleName();

    /**
     * Upper bound on the family name, compared with String.length() by FamilyNameResultListener
     * and shown in both length toasts.
     */
    static final int MAX_FAMILY_NUMBER = 18;

    /**
     * Request code for the wallpaper preview started by WallpaperClickListener; onActivityResult
     * ignores results with any other code.
     */
    static final int GO_LOCAL_PIC = 101;

    /**
     * Set by FamilyNameResultListener once a new name is applied; onBackPressed returns a result
     * only when it is true, and the app bar's left icon passes it as the isChange extra.
     */
    boolean titleChanged = false;

    /**
     * Package-visible so the listener classes can read and set the title.
     */
    HwAppBar appBar;

    /**
     * Value shown on the home name row; its text pre-fills the edit dialog and
     * FamilyNameResultListener writes the accepted name here.
     */
    TextView homeNameValue;

    private TextView roomInfoText;

    private TextView roomInfoValue;

    private TextView homeInfoText;

    private View homeInfoItem;

    private View roomInfoItem;

    private View homeInfoLine;

    private View wallpaperHeader;

    private Button deleteButton;

    private TextView wallpaperTitle;

    private HwRecyclerView wallpaperRecyclerView;

    /**
     * Last position returned by the preview activity; SaveFamilyNameTask formats it plus one into
     * the background label it reports.
     */
    int mPosition;

    private WallpaperAdapter wallpaperAdapter;

    /**
     * Static, so the one-second click guard is shared by both rows and by every instance of this
     * activity in the process.
     */
    private static long lastClickTime;

    /**
     * Thumbnail drawable ids; their count sets the adapter's item count and which item is treated
     * as last for spacing.
     */
    private int[] wallpaperIds = HomeWallpaperManager.getBackgroundIds();

    /**
     * Wallpaper names in the same order as the thumbnails; the chosen entry is stored under
     * "home_background_position" and the whole array is sent to the preview.
     */
    String[] wallpaperImages = HomeWallpaperManager.getBgNames();

    private String[] wallpaperLabels = HomeWallpaperManager.getPositionKeys();

    /**
     * Becomes true on the first wallpaper tap; until then onBindViewHolder plays the entry
     * animation on the first four items.
     */
    boolean wallpaperSelected = false;

    /**
     * Button background ids sent to the preview together with buttonTextColors.
     */
    int[] buttonBackgrounds = HomeWallpaperManager.getJumpBackgroundIds();

    /**
     * String ids for the label under each thumbnail; a position beyond this array gets no label on
     * bind.
     */
    private int[] wallpaperNameResIds = HomeWallpaperManager.getWallpaperNameIds();

    int[] buttonTextColors = HomeWallpaperManager.getTextColorIds();

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // In this landscape layout the smaller thumbnail set and the pad names are used; the
        // arrays are cloned so this activity holds its own copies. This must run before the
        // adapter is built, because getItemCount reads wallpaperIds.
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            wallpaperIds = HomeWallpaperManager.getSmallBackgroundIds().clone();
            wallpaperImages = HomeWallpaperManager.initPadBgNames().clone();
        }
        // The folded check swaps only the button styling sent to the preview, not the thumbnails.
        if (ScreenLayoutUtils.isMateXFolded()) {
            buttonBackgrounds = HomeWallpaperManager.getTagBackgroundIds();
            buttonTextColors = HomeWallpaperManager.getTextColorIdsAlt();
        }
        setContentView(R.layout.smarthome_activity_home_manage);
        Window window = getWindow();
        // The translucent status flag is cleared and system bar backgrounds are drawn so that the
        // status bar colour set next takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        AppUpdateDialogs.setStatusBarColor(ContextCompat.getColor(this, R.color.emui_appbar_bg), this);

        // 修改家庭名称
        homeInfoItem = findViewById(R.id.home_info_item);
        // Each row gets the same horizontal padding from smarthome_max_padding; applyInsets later
        // sets the margins of the inner layouts.
        homeInfoItem.setPadding((int) getResources().getDimension(R.dimen.smarthome_max_padding), 0,
                (int) getResources().getDimension(R.dimen.smarthome_max_padding), 0);
        homeInfoText = homeInfoItem.findViewById(R.id.text);
        homeInfoText.setText(R.string.smarthome_smarthome_activity_home_mange_name_tip);
        homeNameValue = homeInfoItem.findViewById(R.id.hwlistpattern_text_right);
        homeNameValue.setGravity(Gravity.END);
        homeNameValue.setSingleLine(true);
        homeInfoLine = findViewById(R.id.home_info_item_line);
        homeInfoItem.setOnClickListener(this);

        // 房间管理
        roomInfoItem = findViewById(R.id.room_info_item);
        roomInfoItem.setPadding((int) getResources().getDimension(R.dimen.smarthome_max_padding), 0,
                (int) getResources().getDimension(R.dimen.smarthome_max_padding), 0);
        roomInfoText = roomInfoItem.findViewById(R.id.text);
        roomInfoValue = roomInfoItem.findViewById(R.id.hwlistpattern_text_right);
        roomInfoValue.setGravity(Gravity.END);
        // The room label may wrap to two lines, unlike the single-line home name value.
        roomInfoText.setSingleLine(false);
        roomInfoText.setMaxLines(2);
        roomInfoValue.setMaxLines(2);
        roomInfoText.setText(R.string.smarthome_room_manage);
        roomInfoItem.setOnClickListener(this);

        // 设置背景
        wallpaperHeader = findViewById(R.id.wallpaper_header);
        wallpaperHeader.setPadding((int) getResources().getDimension(R.dimen.smarthome_max_padding), 0,
                (int) getResources().getDimension(R.dimen.smarthome_max_padding), 0);
        wallpaperTitle = wallpaperHeader.findViewById(R.id.hwsubheader_title_left);
        wallpaperTitle.setText(R.string.smarthome_smarthome_activity_home_mange_wallpaper);

        // 删除按钮
        deleteButton = (Button) findViewById(R.id.btn_delete);
        deleteButton.setVisibility(View.GONE);

        appBar = findViewById(R.id.home_app_bar);
        // The app bar's left icon returns the title and change flag through
        // HomeManageAppBarListener.
        appBar.setAppBarListener(new HomeManageAppBarListener(this));
        wallpaperRecyclerView = (HwRecyclerView) findViewById(R.id.rcv_smart_home_wallpaper);
        // The family name is chosen in this order: empty string, then the intent extra
        // KEY_FAMILY_HOME if present, then the stored "home_title" if non-empty. For example, an
        // extra of "A" with a stored "B" shows "B".
        String familyName = "";
        if (getIntent() != null && getIntent().getStringExtra("KEY_FAMILY_HOME") != null) {
            familyName = getIntent().getStringExtra("KEY_FAMILY_HOME");
        }
        String localFamilyName = DataBaseApi.getInternalStorage("home_title");
        if (!TextUtils.isEmpty(localFamilyName)) {
            familyName = localFamilyName;
        }
        appBar.setTitle(familyName);
        homeNameValue.setText(familyName);
        // Also called from onResume, so the count refreshes after returning from room management.
        updateRoomCount();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        wallpaperRecyclerView.setLayoutManager(layoutManager);
        wallpaperAdapter = new WallpaperAdapter(this);
        wallpaperRecyclerView.setAdapter(wallpaperAdapter);
        int firstVisibleItemPosition = ((LinearLayoutManager) wallpaperRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int lastVisibleItemPosition = ((LinearLayoutManager) wallpaperRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
        wallpaperRecyclerView.addItemDecoration(new SpacingItemDecoration());
        // Restores the selected wallpaper from its stored name; indexOfBgName maps the name back
        // to the index that the adapter highlights.
        String position = DataBaseApi.getInternalStorage("home_background_position");
        if (!TextUtils.isEmpty(position)) {
            int mPosition = HomeWallpaperManager.indexOfBgName(position);
            wallpaperAdapter.setPosition(mPosition);
        }
        // In dark mode the whole wallpaper section is hidden.
        if (wallpaperHeader != null && wallpaperRecyclerView != null && DarkModeUtils.isDarkMode()) {
            wallpaperHeader.setVisibility(View.GONE);
            wallpaperRecyclerView.setVisibility(View.GONE);
        }
        // Runs after all views are found, because it dereferences appBar, homeInfoItem,
        // roomInfoItem, homeInfoLine and wallpaperHeader.
        applyInsets();
        View rootLayout = findViewById(R.id.home_manage);
        // After the root margin is set, the label and right-hand text of both rows get layout
        // weights of 3 and 2, so the label takes three fifths of the row width.
        updateRootViewMargin(rootLayout, 0, 0);
        ((TextView) homeInfoItem.findViewById(R.id.text)).setLayoutParams(new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 3f));
        ((LinearLayout) homeInfoItem.findViewById(R.id.right_text_with_arrow)).setLayoutParams(new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 2f));
        ((TextView) roomInfoItem.findViewById(R.id.text)).setLayoutParams(new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 3f));
        ((LinearLayout) roomInfoItem.findViewById(R.id.right_text_with_arrow)).setLayoutParams(new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 2f));
    }

    @Override
    public void onResume() {
        super.onResume();
        updateRoomCount();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The arrays are rebuilt for the current layout, and a new adapter is then needed because
        // the item count and drawables come from them. The stored position is applied again
        // because a new adapter starts with position 0.
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            wallpaperIds = HomeWallpaperManager.getSmallBackgroundIds().clone();
            wallpaperImages = HomeWallpaperManager.initPadBgNames().clone();
        } else {
            wallpaperIds = HomeWallpaperManager.getBackgroundIds();
            wallpaperImages = HomeWallpaperManager.getBgNames();
        }

        HwRecyclerView wallpaperRecyclerView = findViewById(R.id.rcv_smart_home_wallpaper);
        // If the list view is missing, the method returns before replacing the adapter or
        // reapplying insets.
        if (wallpaperRecyclerView == null) {
            return;
        }
        wallpaperAdapter = new WallpaperAdapter(this);
        String position = DataBaseApi.getInternalStorage("home_background_position");
        if (!TextUtils.isEmpty(position)) {
            int mPosition = HomeWallpaperManager.indexOfBgName(position);
            wallpaperAdapter.setPosition(mPosition);
        }
        wallpaperRecyclerView.setAdapter(wallpaperAdapter);
        applyInsets();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Applies screen-dependent margins to the app bar, the inner layouts of both rows, the divider
     * line and the wallpaper header; it runs on create and on every configuration change.
     */
    private void applyInsets() {
        int[] appBarMg = ScreenLayoutUtils.getDefaultMargins(this, 0);
        // Element 1 of the default margin array is replaced with the status bar height before the
        // margins are applied to the app bar.
        appBarMg[1] = DisplayUtils2.getStatusBarHeight();
        ScreenLayoutUtils.setViewMargins(appBar, appBarMg);
        ScreenLayoutUtils.setViewDefaultMargins((LinearLayout) homeInfoItem.findViewById(R.id.sub_singleline));
        ScreenLayoutUtils.setViewDefaultMargins((LinearLayout) roomInfoItem.findViewById(R.id.sub_singleline));
        ScreenLayoutUtils.updateViewMarginByOffset(homeInfoLine, 0);
        ScreenLayoutUtils.setViewDefaultMargins(wallpaperHeader);
    }

    /**
     * Shows the number of distinct local room names.
     */
    private void updateRoomCount() {
        ArrayList<String> roomList = RoomUtils.getLocalRoomNames();
        // If the room list is null or the value view is not yet set, an error is logged and the
        // text is left unchanged.
        if (roomList == null) {
            Logger.printError(true, TAG, "setRoomSize roomList is null");
            return;
        }
        if (roomInfoValue == null) {
            Logger.printError(true, TAG, "mRoomInfoValue is null");
            return;
        }
        // Duplicate names are merged by the HashSet, so ["a","b","a"] shows 2; zero rooms clears
        // the text instead of showing 0.
        HashSet<String> hashSet = new HashSet<>(roomList);
        int size = hashSet.size();
        if (size > 0) {
            roomInfoValue.setText(getResources().getString(R.string.smarthome_use_room_size, size));
        } else {
            roomInfoValue.setText("");
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            Logger.printError(true, TAG, "onClick view is null");
            return;
        }
        // Both rows share the static lastClickTime, and the timestamp is updated even for an
        // ignored click. Taps every 600 ms therefore go like this: the tap at 0 is accepted, while
        // the taps at 600 and 1200 are both ignored, because each is less than 1000 ms after the
        // previous tap.
        boolean isFrequentlyClick;
        switch (view.getId()) {
            case R.id.home_info_item:
                long currentTimeStamp = System.currentTimeMillis();
                isFrequentlyClick = currentTimeStamp - lastClickTime < 1000;
                lastClickTime = currentTimeStamp;
                if (isFrequentlyClick) {
                    return;
                }
                // Editing requires a logged-in account; otherwise only a toast is shown.
                if (HmsAccountManager.isHmsLoggedIn()) {
                    // The dialog is pre-filled with the current name; its result goes to
                    // FamilyNameResultListener, and the two input-change listeners show the length
                    // and blank-name toasts.
                    EditDialogConfig editDialogConfig = new EditDialogConfig(getString(R.string.smarthome_smarthome_activity_home_mange_edit_family_name));
                    editDialogConfig.setContentText(homeNameValue.getText().toString());
                    editDialogConfig.setInputTextAndAutoDismiss(getString(R.string.common_ui_naming_prompt));
                    editDialogConfig.setSubTitleText(getString(R.string.modify_family_name_can_not_contains_special_characters));
                    editDialogConfig.setSubtitle(getString(R.string.homecommon_sdk_dialog_ok_text));
                    DialogHelper2.showEditTextDialog(this, editDialogConfig, new FamilyNameResultListener(this),
                        new FamilyNameLengthListener(this), new BlankNameListener(this));
                } else {
                    ToastUtil.showShortToast(this,R.string.no_login);
                }
                break;
            case R.id.room_info_item:
                long currentTime = System.currentTimeMillis();
                isFrequentlyClick = currentTime - lastClickTime < 1000;
                lastClickTime = currentTime;
                if (isFrequentlyClick) {
                    return;
                }
                // Room management also requires login and is started by explicit class name within
                // this package.
                if (HmsAccountManager.isHmsLoggedIn()) {
                    Intent intent = new Intent();
                    intent.setClassName(getPackageName(), RoomManageActivity.class.getName());
                    startActivity(intent);
                } else {
                    ToastUtil.showShortToast(this,R.string.no_login);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results of the preview request are handled.
        if (requestCode == GO_LOCAL_PIC && resultCode == RESULT_OK) {
            if (data != null) {
                // KEY_LOCAL_POSITION defaults to -1, which the range check rejects; with eight
                // wallpaper names only 0 to 7 pass.
                int scrollx = data.getIntExtra("KEY_LOCAL_POSITION", -1);
                mPosition = scrollx;
                if (scrollx < 0 || scrollx >= wallpaperImages.length) {
                    return;
                }
                // The adapter is re-bound so the highlight moves to the new item, and the list
                // scrolls back to the start.
                wallpaperAdapter.setPosition(mPosition);
                wallpaperAdapter.notifyDataSetChanged();
                wallpaperRecyclerView.scrollToPosition(0);
                // The position and name are copied to finals on the UI thread, so a later
                // configuration change that replaces wallpaperImages does not alter what the task
                // saves.
                final int chosenPosition = scrollx;
                final String chosenName = String.valueOf(wallpaperImages[scrollx]);
                BackgroundExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        Object[] infos = { " set wallpaper position = ", chosenPosition };

                        Logger.writeLog(TAG, Logger.joinLogParts(infos, "|"));
                        Logger.writeLogFile(TAG, infos);
                        // The name is stored under the same key that onCreate and
                        // onConfigurationChanged read; then the manager's position is set and the
                        // set_home_wallpaper event is posted.
                        DataBaseApi.setInternalStorage("home_background_position",
                                chosenName);
                        HomeWallpaperManager.getInstance();
                        HomeWallpaperManager.setPosition(chosenPosition);
                        EventBus.post(new EventBus.Event2("set_home_wallpaper"));
                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A result of RESULT_OK with isChange and the title is returned only after a rename;
        // otherwise the default result stands, unlike the app bar's left icon, which always sets
        // RESULT_OK.
        if (titleChanged) {
            Intent intent = new Intent();
            intent.putExtra("isChange", titleChanged);
            intent.putExtra("home_string_title", appBar.getTitle());
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    // 壁纸列表
    final class WallpaperAdapter extends RecyclerView.Adapter {
        /**
         * The outer activity, exposed so WallpaperClickListener can start the preview and read the
         * wallpaper arrays.
         */
        final HomeManageActivity activity = HomeManageActivity.this;

        /**
         * Index of the highlighted item, 0 until setPosition is called; a value outside 0 to
         * getItemCount()-1 highlights no item.
         */
        private int mPosition;

        private LayoutInflater mInflater;

        private WallpaperAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        void setPosition(int position) {
            this.mPosition = position;
        }

        @Override
        public int getItemCount() {
            // The count follows wallpaperIds only, so items past the end of wallpaperNameResIds
            // get no label.
            return wallpaperIds == null ? 0 : wallpaperIds.length;
        }

        @Override
        public WallpaperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each holder gets its own click listener that holds it, so the tapped position is
            // read at click time.
            WallpaperViewHolder viewHolder = new WallpaperViewHolder(
                    mInflater.inflate(R.layout.home_item_wallpaper, parent, false));

            viewHolder.wallpaperImage.setOnClickListener(new WallpaperClickListener(this, viewHolder));
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            WallpaperViewHolder viewHolder = (WallpaperViewHolder) holder;
            if (viewHolder == null || position < 0) {
                Logger.printError(true, TAG, "onBindViewHolder holder is null");
                return;
            }
            // Each field is bound only if its view exists and the position is inside that field's
            // array.
            if (viewHolder.wallpaperImage != null && position < wallpaperIds.length) {
                viewHolder.wallpaperImage.setBackgroundResource(wallpaperIds[position]);
            }
            if (viewHolder.chooseImage != null) {
                // Both branches are set every time, so a recycled view that was once highlighted
                // loses its check icon and accent colour.
                viewHolder.chooseImage.setVisibility(position == mPosition ? View.VISIBLE : View.GONE);
            }
            if (viewHolder.nameText != null && position < wallpaperNameResIds.length) {
                viewHolder.nameText.setText(wallpaperNameResIds[position]);
                if (position == mPosition) {
                    viewHolder.nameText.setTextColor(AppContextHolder.getColor(R.color.rate_line_color));
                } else {
                    viewHolder.nameText.setTextColor(AppContextHolder.getColor(R.color.comm_title_bar_title_color));
                }
            }
            // The entry animation is staggered by 200 ms per item, so the first four items start
            // at 0, 200, 400 and 600 ms; it stops once any wallpaper has been tapped.
            if (!wallpaperSelected && position < 4) {
                Animation scaleAnimation = AnimationUtils.loadAnimation(viewHolder.wallpaperImage.getContext(),
                        R.anim.wall_paper_show_ani);
                scaleAnimation.setStartOffset(position * 200L);
                viewHolder.wallpaperImage.startAnimation(scaleAnimation);
            }
        }
    }

    // 列表间距
    final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * The first item gets left offset marg[0] and the last item gets right offset marg[2];
         * every other item gets 12 dp of right spacing when the screen width is above 470, else 8
         * dp.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent == null || outRect == null) {
                Logger.printError(true, TAG, "getItemOffsets parent or outRect is null");
                return;
            }
            // The base call zeroes the rect, so only the sides set below are non-zero.
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            int[] marg = ScreenLayoutUtils.computeMargins(AppContextHolder.getAppContext(), 0, 0, 1);
            if (position == 0) {
                outRect.left = marg[0];
            }
            if (position == wallpaperIds.length - 1) {
                outRect.right = marg[2];
            } else {
                outRect.right = ScreenLayoutUtils.getScreenWidth(AppContextHolder.getAppContext()) > 470
                        ? AppContextHolder.getDimensionPixelSize(R.dimen.cs_12_dp)
                        : AppContextHolder.getDimensionPixelSize(R.dimen.cs_8_dp);
            }
        }
    }

    /**
     * Finds the item views and sizes the card and its image from the screen width.
     */
    final class WallpaperViewHolder extends RecyclerView.ViewHolder {
        ImageView wallpaperImage;

        RelativeLayout itemLayout;

        TextView nameText;

        ImageView chooseImage;

        WallpaperViewHolder(final View itemView) {
            super(itemView);
            if (itemView == null) {
                Logger.printError(true, TAG, "WallpaperViewHolder itemView is null");
                return;
            }
            itemLayout = itemView.findViewById(R.id.rl);
            wallpaperImage = itemView.findViewById(R.id.iv_wallpaper);
            chooseImage = itemView.findViewById(R.id.item_choose_img);
            nameText = itemView.findViewById(R.id.tv_background_name);
            // Without the layout or the image nothing can be sized, so the holder keeps only the
            // views that were found.
            if (itemLayout == null || wallpaperImage == null) {
                return;
            }
            int width;
            int height;
            Context context = wallpaperImage.getContext();
            int screenWidth = ScreenLayoutUtils.getScreenWidth(context);
            // Above a width of 470 four cards fit per row and at most three fit below it; 840 and
            // wider uses landscape 16:9, narrower uses portrait, and 360 or less uses a fixed 104
            // by 185 dp. With integer division a width of 300 gives a height of 4800 / 9 = 533.
            if (screenWidth >= 840) {
                width = ScreenLayoutUtils.computeCardWidthSpaced(screenWidth, 4);
                height = width * 9 / 16;
            } else if (screenWidth > 470) {
                width = ScreenLayoutUtils.computeCardWidthSpaced(screenWidth, 4);
                height = width * 16 / 9;
            } else if (screenWidth > 360) {
                width = ScreenLayoutUtils.computeCardWidthSpaced(screenWidth, 3);
                height = width * 16 / 9;
            } else {
                width = ScreenLayoutUtils.dipToPx(context, 104);
                height = ScreenLayoutUtils.dipToPx(context, 185);
            }
            ViewGroup.LayoutParams itemLayoutParams = itemLayout.getLayoutParams();
            if (itemLayoutParams == null) {
                return;
            }
            // The card and the image get the same width and height.
            itemLayoutParams.width = width;
            itemLayoutParams.height = height;
            itemLayout.setLayoutParams(itemLayoutParams);

            ViewGroup.LayoutParams layoutParams = wallpaperImage.getLayoutParams();
            if (layoutParams == null) {
                return;
            }
            layoutParams.width = width;
            layoutParams.height = height;
            wallpaperImage.setLayoutParams(layoutParams);
        }
    }

    @Override
    public String getSupportRegion() {
        // The supported regions are returned as one string separated by "|".
        return "ZH|FOREIGNCLOUD";
    }
}
