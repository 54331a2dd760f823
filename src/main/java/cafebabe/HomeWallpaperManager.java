/*
 * Keeps the home-screen wallpaper choice as a static index, position, and maps it to the matching
 * background, colors, styles and icons. The stored value under "home_background_position" is
 * either a short key from positionKeys or a wallpaper name longer than three characters; the
 * constructor and initBackground both turn it into an index or a drawable. Every per-wallpaper
 * array is listed in the same order as bgNames, so one index selects matching entries across all
 * of them through selectByPosition. The decoded, screen-cropped background is cached in
 * backgroundDrawable until resetBackgroundDrawable clears it. nameToResId links each phone and
 * tablet wallpaper name to its drawable and is filled once by the static initializer.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeWallpaperManager {
    private static final String TAG = HomeWallpaperManager.class.getSimpleName();

    private static final Object LOCK = new Object();
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a half-built
     * instance; creating it is what loads the stored index into position.
     */
    private static volatile HomeWallpaperManager instance;

    /**
     * 壁纸索引
     */
    public static int position;

    /**
     * The saved copy of the index (see AppContextHolder.savePosition), read by the screens that
     * draw the home background.
     */
    public static int currentPosition;

    /**
     * 首页背景图片bitmap(缓存)
     */
    private static volatile BitmapDrawable backgroundDrawable = null;

    /**
     * 首页壁纸资源集合
     */
    private static final int[] backgroundIds;

    /**
     *  position
     */
    private static final String[] positionKeys = {"1", "0", "2", "3", "6", "4", "5"};

    /**
     * 跳转按钮背景集合
     */
    private static final int[] jumpBackgroundIds;

    /**
     * 标签背景集合
     */
    private static final int[] tagBackgroundIds;


    /**
     * 壁纸的名称
     */
    private static final int[] wallpaperNameIds;

    /**
     * 文字色值
     */
    private static final int[] textColorIds;


    /**
     * 文字色值
     */
    private static final int[] textColorIdsAlt;

    /**
     * 壁纸名称与资源ID的映射
     */
    private static Map<String, Integer> nameToResId = new HashMap<>(10);

    /**
     * Phone wallpaper names, seven entries; the order fixes the index that every per-wallpaper
     * array uses.
     */
    private static final String[] bgNames;

    /**
     * Tablet wallpaper names, four entries, used instead of bgNames when ScreenLayoutUtils reports
     * the landscape layout.
     */
    private static final String[] padBgNames;

    /**
     * Loads position from storage; runs once, on the first getInstance call, so until then
     * position keeps its default of 0.
     */
    private HomeWallpaperManager() {
        String getRealPosition = DataBaseApi.getInternalStorage("home_background_position");
        Logger.debug(true, TAG, " HomeWallpaperManager position = ", getRealPosition);
        // No stored choice: index 0 is used and, because of the early return, nothing is saved
        // through AppContextHolder.
        if (TextUtils.isEmpty(getRealPosition)) {
            position = 0;
            return;
        } else if (getRealPosition.length() > 3) {
            position = indexOfBgName(getRealPosition);
        } else {
            // A short key is turned into its index, for example "6" gives 4 and "0" gives 1.
            position = indexOfPositionKey(getRealPosition);
        }
        // Mirrors the loaded index into the saved copy that other screens read.
        AppContextHolder.savePosition(position);
    }

    /**
     * Returns a clone of the configured wallpaper position keys.
     *
     * @return copy of position keys
     */
    public static String[] getPositionKeys() {
        return positionKeys.clone();
    }

    /**
     * Returns a clone of the configured wallpaper background names.
     *
     * @return copy of background names
     */
    public static String[] getBgNames() {
        return bgNames.clone();
    }

    /**
     * Returns a clone of the configured wallpaper background resource IDs.
     *
     * @return copy of background resource IDs
     */
    public static int[] getBackgroundIds() {
        return backgroundIds.clone();
    }

    /**
     * Returns a clone of the configured jump-button background resource IDs.
     *
     * @return copy of jump-button background resource IDs
     */
    public static int[] getJumpBackgroundIds() {
        return jumpBackgroundIds.clone();
    }

    /**
     * Returns a clone of the configured tag background resource IDs.
     *
     * @return copy of tag background resource IDs
     */
    public static int[] getTagBackgroundIds() {
        return tagBackgroundIds.clone();
    }

    /**
     * Returns a clone of the configured text color resource IDs.
     *
     * @return copy of text color resource IDs
     */
    public static int[] getTextColorIds() {
        return textColorIds.clone();
    }

    /**
     * Returns a clone of the alternate text color resource IDs.
     *
     * @return copy of alternate text color resource IDs
     */
    public static int[] getTextColorIdsAlt() {
        return textColorIdsAlt.clone();
    }

    /**
     * Returns a clone of the wallpaper name string resource IDs.
     *
     * @return copy of wallpaper name resource IDs
     */
    public static int[] getWallpaperNameIds() {
        return wallpaperNameIds.clone();
    }

    /**
     * 获取与position相匹配的position的下标
     *
     * @param position 需要匹配的index
     * @return 背景图的索引
     */
    private static int indexOfPositionKey(String position) {
        // Linear scan of positionKeys; the index found is the wallpaper slot, not the key's
        // numeric value.
        int positionKeysLen = positionKeys.length;
        for (int i = 0; i < positionKeysLen; i++) {
            if (TextUtils.equals(positionKeys[i], position)) {
                return i;
            }
        }
        // An unknown key falls back to index 0, the same as the first wallpaper.
        return 0;
    }

    /**
     * The instance itself holds no state; getting it matters only because the constructor fills
     * position from storage.
     */
    public static HomeWallpaperManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new HomeWallpaperManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取当前的position
     *
     * @return 当前的position
     */
    public static int getPosition() {
        return position;
    }

    /**
     * 更新position
     *
     * @param newPosition 当前的position
     */
    public static void setPosition(int newPosition) {
        // No range check here; an index outside the arrays makes selectByPosition fall back to
        // element 0, and the value is still saved.
        position = newPosition;
        AppContextHolder.savePosition(newPosition);
    }

    /**
     * 重置背景缓存
     */
    public static void resetBackgroundDrawable() {
        // Clearing the cache makes the next getBackgroundDrawable call decode, crop and blur the
        // background again.
        backgroundDrawable = null;
    }

    /**
     * 设置背景
     */
    public static void initBackground() {
        // Work is done only while the cache is empty; once a drawable is stored, later calls
        // return at once.
        if (backgroundDrawable == null) {
            String resId = DataBaseApi.getInternalStorage("home_background_position");
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"getWallpaperId resId = ", resId}, "|"));
            Logger.writeLogFile(TAG, new Object[]{"getWallpaperId resId = ", resId});
            int resIdOfPosition;
            // With nothing stored, the default third image is used, tablet or phone version
            // depending on the landscape check.
            if (TextUtils.isEmpty(resId)) {
                if (ScreenLayoutUtils.isMateXLandscape(AppContextHolder.getAppContext())) {
                    resIdOfPosition = R.drawable.pad_home_bg_03;
                } else {
                    resIdOfPosition = R.drawable.smarthome_img_main_bg_03;
                }
            } else {
                // A stored name is resolved straight through nameToResId.
                if (resId.length() > 3) {
                    resIdOfPosition = resIdOfBgName(resId);
                } else {
                    // A stored short key is first turned into an index, then into a name from the
                    // list for the current layout.
                    int index = indexOfPositionKey(resId);
                    if (ScreenLayoutUtils.isMateXLandscape(AppContextHolder.getAppContext())) {
                        // The tablet list has four names, so a key whose index is 4 to 6, such as
                        // "6", yields -1 here.
                        if (padBgNames.length <= index) {
                            resIdOfPosition = -1;
                        } else {
                            resIdOfPosition = resIdOfBgName(padBgNames[index]);
                            // Writes the name back in place of the key, so later reads take the
                            // name branch.
                            DataBaseApi.setInternalStorage("home_background_position", padBgNames[index]);
                        }
                    } else {
                        if (bgNames.length <= index) {
                            resIdOfPosition = -1;
                        } else {
                            resIdOfPosition = resIdOfBgName(bgNames[index]);
                            // For example a stored "6" gives index 4, the id of
                            // "smarthome_img_main_bg_08", and that name is saved in its place.
                            DataBaseApi.setInternalStorage("home_background_position", bgNames[index]);
                        }
                    }
                }
            }
            // An id of -1 makes openRawResource throw NotFoundException inside decodeBitmap, which
            // returns null and leads to the default below.
            Bitmap bitmap = decodeBitmap(AppContextHolder.getAppContext(), resIdOfPosition);
            if (bitmap == null) {
                Logger.printLog(true, TAG, " initBackgroundPic bitmap is null, get default");
                bitmap = decodeBitmap(AppContextHolder.getAppContext(),
                        ScreenLayoutUtils.isMateXLandscape(AppContextHolder.getAppContext())
                                ? R.drawable.pad_home_bg_03 : R.drawable.smarthome_img_main_bg_03);
            }
            ActivityStackManager.getInstance();
            // Crops the bitmap to the real display size of the current activity's screen.
            Bitmap mBlurResolutionBitmap = BitmapUtils2.cropToScreen(bitmap,
                    ScreenLayoutUtils.getRealDisplayMetrics(ActivityStackManager.currentActivity()));
            // If cropping yields null the cache stays empty, so the next getBackgroundDrawable
            // call tries the whole build again.
            if (mBlurResolutionBitmap != null) {
                Resources mRes = AppContextHolder.getAppContext().getResources();
                backgroundDrawable = new BitmapDrawable(mRes, mBlurResolutionBitmap);
                // The blurrer is given the same bitmap that backs the cached drawable.
                BitmapBlurrer.getInstance().blur(mBlurResolutionBitmap);
            }
        }
    }


    /**
     * 将资源图片解析成Bitmap
     *
     * @param context 上下文
     * @param resId   资源ID
     * @return 解析后的Bitmap
     */
    private static Bitmap decodeBitmap(Context context, int resId) {
        // Returns null without a context or resources; callers treat null as "use the default
        // image".
        if (context == null) {
            return null;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Decodes at 32 bits per pixel, four bytes per pixel.
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        InputStream is = null;
        Resources res = context.getResources();
        if (res == null) {
            return null;
        }
        Bitmap bitmap = null;
        try {
            is = res.openRawResource(resId);
            bitmap = BitmapFactory.decodeStream(is, null, opts);
        } catch (OutOfMemoryError | Resources.NotFoundException e) {
            Logger.printError(true, TAG, "Failed to decode home background image");
        } finally {
            IoUtils2.closeQuietly(is);
        }
        return bitmap;
    }

    /**
     * 获取图片
     *
     * @return Drawable
     */
    public static synchronized BitmapDrawable getBackgroundDrawable() {
        // Synchronized on the class, so two callers through this method do not both build the
        // drawable; initBackground itself takes no lock.
        if (backgroundDrawable == null) {
            initBackground();
        }
        return backgroundDrawable;
    }

    /**
     * 获取与bgName相匹Name的下标
     * 平板的壁纸名称不一样，需要处理
     *
     * @param bgName 名称
     * @return 下标
     */
    public static int indexOfBgName(String bgName) {
        // Searches the tablet list in the landscape layout and the phone list otherwise; a name
        // not in that list, including one from the other list, gives 0.
        int index = 0;
        String[] bgNameArr = bgNames;
        if (ScreenLayoutUtils.isMateXLandscape(AppContextHolder.getAppContext())) {
            bgNameArr = padBgNames;
        }
        int bgNameLen = bgNameArr.length;
        for (int i = 0; i < bgNameLen; i++) {
            if (TextUtils.equals(bgName, bgNameArr[i])) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * 获取平板小窗下壁纸集合
     *
     * @return 壁纸ID集合
     */
    public static int[] getSmallBackgroundIds() {
        // Four small tablet images, in the same order as padBgNames, so a tablet index picks its
        // matching small image.
        List<Integer> backgroundIds = new ArrayList<>(3);
        backgroundIds.add(R.drawable.pad_home_small_03);
        backgroundIds.add(R.drawable.pad_home_small_01);
        backgroundIds.add(R.drawable.pad_home_small_04);
        backgroundIds.add(R.drawable.pad_home_small_05);
        return toIntArray(backgroundIds);
    }

    /**
     * 获取壁纸名称对应的资源ID
     *
     * @param bgName 名称
     * @return bitmap对应的id
     */
    public static int resIdOfBgName(String bgName) {
        // Starts from the tablet default and switches to the phone default only outside the
        // landscape layout.
        int result = R.drawable.pad_home_bg_03;
        if (TextUtils.isEmpty(bgName)) {
            if (!ScreenLayoutUtils.isMateXLandscape(AppContextHolder.getAppContext())) {
                result = R.drawable.smarthome_img_main_bg_03;
            }
        } else {
            // nameToResId holds both phone and tablet names, so a known name resolves to its own
            // drawable whatever the current layout.
            if (nameToResId.containsKey(bgName)) {
                result = nameToResId.get(bgName);
            } else if (!ScreenLayoutUtils.isMateXLandscape(AppContextHolder.getAppContext())) {
                // An unknown name gets the default third image for the current layout.
                result = R.drawable.smarthome_img_main_bg_03;
            }
        }
        return result;
    }

    /**
     * 平板的壁纸名称
     *
     * @return 平板的壁纸名称
     */
    public static String[] initPadBgNames() {
        // Names and ids are paired by list position; each pair is added to nameToResId and the
        // names are returned in order.
        List<String> keys = Arrays.asList("pad_home_bg_03", "pad_home_bg_01", "pad_home_bg_04", "pad_home_bg_05");
        List<Integer> values = Arrays.asList(R.drawable.pad_home_bg_03, R.drawable.pad_home_bg_01, R.drawable.pad_home_bg_04, R.drawable.pad_home_bg_05);
        List<String> names = keys;
        List<Integer> ids = values;
        int nameCount = names.size();
        for (int i = 0; i < nameCount; i++) {
            // Calling this again puts the same pairs again, leaving the map unchanged.
            nameToResId.put(names.get(i), ids.get(i));
        }
        return names.toArray(new String[names.size()]);
    }

    /**
     * 获取当前选中壁纸样式
     *
     * @return 背景壁纸样式
     */
    public static int getSelectedStyleId() {
        // Picks this wallpaper's style value from getStyleIds, for example index 2 gives 2 and
        // index 5 gives 1.
        int[] styleIds = getStyleIds();
        return selectByPosition(styleIds);
    }

    /**
     * 获取文字选中色值
     *
     * @return 色值
     */
    public static int getSelectedTextColor() {
        int[] textColorIds = getHomeTextColorIds();
        // Dark mode replaces the per-wallpaper color with one shared color.
        int selectedTextColor = selectByPosition(textColorIds);
        // 夜间模式下使用统一色值
        return DarkModeUtils.isDarkMode() ? R.color.emui_color_text_primary : selectedTextColor;
    }

    /**
     * 获取拓展信息字体颜色
     *
     * @return 颜色
     */
    public static int getSelectedSubTextColor() {
        // Indexes 3 and 4 share sub_text_color4, so two wallpapers use the same sub-text color.
        List<Integer> textColorIds = new ArrayList<>(7);
        textColorIds.add(R.color.home_fragment_sub_text_color2);
        textColorIds.add(R.color.home_fragment_sub_text_color1);
        textColorIds.add(R.color.home_fragment_sub_text_color3);
        textColorIds.add(R.color.home_fragment_sub_text_color4);
        textColorIds.add(R.color.home_fragment_sub_text_color4);
        textColorIds.add(R.color.home_fragment_sub_text_color5);
        textColorIds.add(R.color.home_fragment_sub_text_color6);
        int selectedColor = selectByPosition(toIntArray(textColorIds));
        // Dark mode replaces the per-wallpaper color with one shared secondary text color.
        return DarkModeUtils.isDarkMode() ? com.huawei.app.about.R.color.emui_color_text_secondary : selectedColor;
    }

    /**
     * 是否是有效position
     *
     * @param position 壁纸下标
     * @return 是否是固定壁纸
     */
    public static boolean isValidPosition(int position) {
        // Valid indexes are 0 to 6, one per entry of positionKeys.
        return isInRange(position, positionKeys.length);
    }

    /**
     * 获取消息卡片背景图
     *
     * @return 选定图标
     */
    public static int getSelectedMessageCardBg() {
        // Same order as bgNames; indexes 3 and 4 share message_card_bg4, and dark mode uses one
        // dark card for all.
        List<Integer> selectedBgIds = new ArrayList<>(0);
        selectedBgIds.add(R.drawable.message_card_bg2);
        selectedBgIds.add(R.drawable.message_card_bg1);
        selectedBgIds.add(R.drawable.message_card_bg3);
        selectedBgIds.add(R.drawable.message_card_bg4);
        selectedBgIds.add(R.drawable.message_card_bg4);
        selectedBgIds.add(R.drawable.message_card_bg5);
        selectedBgIds.add(R.drawable.message_card_bg6);
        int selectedBgId = selectByPosition(toIntArray(selectedBgIds));
        return DarkModeUtils.isDarkMode() ? R.drawable.message_card_dark : selectedBgId;
    }

    /**
     * 获取行动点颜色
     *
     * @return 选定行动点色值
     */
    public static int getSelectedActionColor() {
        // The first five wallpapers use the light action color and the last two the deep one; dark
        // mode overrides both.
        List<Integer> actionColorIds = new ArrayList<>(0);
        actionColorIds.add(com.huawei.app.about.R.color.network_action_light_color_new);
        actionColorIds.add(com.huawei.app.about.R.color.network_action_light_color_new);
        actionColorIds.add(com.huawei.app.about.R.color.network_action_light_color_new);
        actionColorIds.add(com.huawei.app.about.R.color.network_action_light_color_new);
        actionColorIds.add(com.huawei.app.about.R.color.network_action_light_color_new);
        actionColorIds.add(R.color.network_action_deep_color_new);
        actionColorIds.add(R.color.network_action_deep_color_new);
        int actionColorId = selectByPosition(toIntArray(actionColorIds));
        return DarkModeUtils.isDarkMode() ? com.huawei.app.login.R.color.common_emui_text_primary_activated_color : actionColorId;
    }

    /**
     * 获取行动点文字色值
     *
     * @return 选定文字色值
     */
    public static int getSelectedActionTextColor() {
        // Only index 2 uses the blue text color and indexes 5 and 6 use white; dark mode uses one
        // primary text color.
        List<Integer> actionTextColorIds = new ArrayList<>(0);
        actionTextColorIds.add(R.color.network_action_light_color);
        actionTextColorIds.add(R.color.network_action_light_color);
        actionTextColorIds.add(R.color.network_action_blue_color);
        actionTextColorIds.add(R.color.network_action_light_color);
        actionTextColorIds.add(R.color.network_action_light_color);
        actionTextColorIds.add(R.color.wallpaper_refresh_text_color_white);
        actionTextColorIds.add(R.color.wallpaper_refresh_text_color_white);
        int selectedTextColorId = selectByPosition(toIntArray(actionTextColorIds));
        return DarkModeUtils.isDarkMode() ? R.color.emui_color_text_primary : selectedTextColorId;
    }

    /**
     * 壁纸样式集合
     *
     * @return ID集合
     */
    public static int[] getStyleIds() {
        // Values for indexes 0 to 3 are fixed; the value at index 4 is worked out again on every
        // call.
        List<Integer> styleIds = new ArrayList<>(0);
        styleIds.add(0);
        styleIds.add(0);
        styleIds.add(2);
        styleIds.add(0);
        int expand = 0;
        // Index 4 gets style 1 only on the special model when the current activity reports its
        // screen as spread; without an activity it stays 0.
        if (ScreenLayoutUtils.isHuaweiSpecialModel()) {
            ActivityStackManager.getInstance();
            Activity activity = ActivityStackManager.currentActivity();
            boolean spreaded = false;
            if (activity != null) {
                spreaded = ScreenLayoutUtils.isScreenSpreaded(activity);
            }
            if (spreaded) {
                expand = 1;
            }
        }
        styleIds.add(expand);
        styleIds.add(1);
        styleIds.add(1);
        return toIntArray(styleIds);
    }

    private static String[] buildBgNames() {
        // Names and ids are paired by list position and added to nameToResId; the returned order
        // is the order all per-wallpaper arrays follow.
        List<String> keys = Arrays.asList("smarthome_img_main_bg_03", "smarthome_img_main_bg_01", "smarthome_img_main_bg_04",
                "smarthome_img_main_bg_05", "smarthome_img_main_bg_08", "smarthome_img_main_bg_06", "smarthome_img_main_bg_07");
        List<Integer> values = Arrays.asList(R.drawable.smarthome_img_main_bg_03, R.drawable.smarthome_img_main_bg_01, R.drawable.smarthome_img_main_bg_04,
                R.drawable.smarthome_img_main_bg_05, R.drawable.smarthome_img_main_bg_08, R.drawable.smarthome_img_main_bg_06, R.drawable.smarthome_img_main_bg_07);
        List<String> names = keys;
        List<Integer> ids = values;
        int nameCount = names.size();
        for (int i = 0; i < nameCount; i++) {
            nameToResId.put(names.get(i), ids.get(i));
        }
        return names.toArray(new String[names.size()]);
    }

    /**
     * 转数组
     *
     * @param ids id集合
     * @return id数组
     */
    public static int[] toIntArray(List<Integer> ids) {
        // Copies the values in list order; a null element would fail when unboxed to int.
        int[] idsArray = new int[ids.size()];
        int index = 0;
        for (Integer id : ids) {
            idsArray[index] = id;
            index++;
        }
        return idsArray;
    }

    /**
     * 获取首页背景文字颜色集合
     *
     * @return 颜色集合
     */
    public static int[] getHomeTextColorIds() {
        List<Integer> textColorIds = new ArrayList<>(0);
        // Same order as bgNames; indexes 3 and 4 share text_color4.
        textColorIds.add(R.color.home_fragment_text_color2);
        textColorIds.add(R.color.home_fragment_text_color1);
        textColorIds.add(R.color.home_fragment_text_color3);
        textColorIds.add(R.color.home_fragment_text_color4);
        textColorIds.add(R.color.home_fragment_text_color4);
        textColorIds.add(R.color.home_fragment_text_color5);
        textColorIds.add(R.color.home_fragment_text_color6);
        return toIntArray(textColorIds);
    }

    /**
     * 跳转按钮背景
     *
     * @return id数组
     */
    public static int[] getJumpButtonColorIds() {
        List<Integer> textColorIds = new ArrayList<>(7);
        // Same order as bgNames; indexes 3 and 4 share jump_button_color4.
        textColorIds.add(R.color.home_fragment_jump_button_color2);
        textColorIds.add(R.color.home_fragment_jump_button_color1);
        textColorIds.add(R.color.home_fragment_jump_button_color3);
        textColorIds.add(R.color.home_fragment_jump_button_color4);
        textColorIds.add(R.color.home_fragment_jump_button_color4);
        textColorIds.add(R.color.home_fragment_jump_button_color5);
        textColorIds.add(R.color.home_fragment_jump_button_color6);
        return toIntArray(textColorIds);
    }

    /**
     * 获取窄图标id集合
     *
     * @return 图标集合
     */
    public static int[] getNarrowIconIds() {
        List<Integer> iconIds = new ArrayList<>(0);
        // Only index 2 uses the blue arrow and indexes 5 and 6 the white one; all others use the
        // same icon.
        iconIds.add(R.mipmap.ic_narrow_coffe);
        iconIds.add(R.mipmap.ic_narrow_coffe);
        iconIds.add(R.mipmap.ic_narrow_blue);
        iconIds.add(R.mipmap.ic_narrow_coffe);
        iconIds.add(R.mipmap.ic_narrow_coffe);
        iconIds.add(R.mipmap.ic_narrow_white);
        iconIds.add(R.mipmap.ic_narrow_white);
        return toIntArray(iconIds);
    }

    /**
     * 按下标获取选中值
     *
     * @param styleIds 数组
     * @return 按下标
     */
    public static int selectByPosition(int[] styleIds) {
        // The array must not be empty, since element 0 is read first; it stays the result when
        // position lies outside the array, for example -1 or 7 on a seven-entry array.
        int styleVal = styleIds[0];
        if (isInRange(position, styleIds.length)) {
            styleVal = styleIds[position];
        }
        return styleVal;
    }

    /**
     * 范围验证
     *
     * @param position 下标
     * @param length   最大值
     * @return 在最大值范围之间
     */
    public static boolean isInRange(int position, int length) {
        // Half-open range: 0 is allowed, length is not.
        return position >= 0 && position < length;
    }

    static {
        // Each array built here has seven entries in the order of bgNames, so the same index
        // selects matching values.
        List<Integer> bgIds = new ArrayList<>(0);
        bgIds.add(R.drawable.home_background_03);
        bgIds.add(R.drawable.home_background_01);
        bgIds.add(R.drawable.home_background_04);
        bgIds.add(R.drawable.home_background_05);
        bgIds.add(R.drawable.home_background_08);
        bgIds.add(R.drawable.home_background_06);
        bgIds.add(R.drawable.home_background_07);
        backgroundIds = toIntArray(bgIds);

        List<Integer> jumpIds = new ArrayList<>(0);
        jumpIds.add(com.huawei.app.about.R.drawable.hwbutton_default_emui);
        jumpIds.add(com.huawei.app.about.R.drawable.hwbutton_default_emui);
        jumpIds.add(R.drawable.home_jump_background);
        jumpIds.add(com.huawei.app.about.R.drawable.hwbutton_default_emui);
        jumpIds.add(R.drawable.home_jump_background);
        jumpIds.add(R.drawable.home_jump_background);
        jumpIds.add(R.drawable.home_jump_background);
        jumpBackgroundIds = toIntArray(jumpIds);

        List<Integer> emails = new ArrayList<>(0);
        emails.add(com.huawei.app.about.R.drawable.hwbutton_default_emui);
        emails.add(com.huawei.app.about.R.drawable.hwbutton_default_emui);
        emails.add(com.huawei.app.about.R.drawable.hwbutton_default_emui);
        emails.add(com.huawei.app.about.R.drawable.hwbutton_default_emui);
        emails.add(com.huawei.app.about.R.drawable.hwbutton_default_emui);
        emails.add(R.drawable.home_jump_background);
        emails.add(R.drawable.home_jump_background);
        tagBackgroundIds = toIntArray(emails);

        List<Integer> names = new ArrayList<>(0);
        names.add(R.string.myhome_wallpaper_name_2);
        names.add(R.string.myhome_wallpaper_name_1);
        names.add(R.string.myhome_wallpaper_name_3);
        names.add(R.string.myhome_wallpaper_name_4);
        names.add(R.string.myhome_wallpaper_name_7);
        names.add(R.string.myhome_wallpaper_name_5);
        names.add(R.string.myhome_wallpaper_name_6);
        wallpaperNameIds = toIntArray(names);

        List<Integer> colors = new ArrayList<>(0);
        colors.add(com.huawei.app.login.R.color.hwbutton_selector_text_normal_emui);
        colors.add(com.huawei.app.login.R.color.hwbutton_selector_text_normal_emui);
        colors.add(com.huawei.app.about.R.color.white);
        colors.add(com.huawei.app.login.R.color.hwbutton_selector_text_normal_emui);
        colors.add(com.huawei.app.about.R.color.white);
        colors.add(com.huawei.app.about.R.color.white);
        colors.add(com.huawei.app.about.R.color.white);
        textColorIds = toIntArray(colors);

        List<Integer> textColors = new ArrayList<>(0);
        textColors.add(com.huawei.app.login.R.color.hwbutton_selector_text_normal_emui);
        textColors.add(com.huawei.app.login.R.color.hwbutton_selector_text_normal_emui);
        textColors.add(com.huawei.app.login.R.color.hwbutton_selector_text_normal_emui);
        textColors.add(com.huawei.app.login.R.color.hwbutton_selector_text_normal_emui);
        textColors.add(com.huawei.app.login.R.color.hwbutton_selector_text_normal_emui);
        textColors.add(com.huawei.app.about.R.color.white);
        textColors.add(com.huawei.app.about.R.color.white);
        textColorIdsAlt = toIntArray(textColors);

        // nameToResId is declared above this block, so it already exists when these two calls fill
        // it.
        bgNames = buildBgNames();
        padBgNames = initPadBgNames();
    }
}
