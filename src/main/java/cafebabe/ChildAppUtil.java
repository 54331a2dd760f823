/*
 * Static helpers for the child-control screens: they format time ranges and durations, highlight a
 * keyword, build the catalogue of known apps, build frame animations, crop bitmaps to a circle,
 * and create or inspect pinned home-screen shortcuts. Every app list comes from buildAppList,
 * which pairs a string-array resource of names, a drawable array and a string-array of ids by
 * position into ChildSoftwareEntity objects. The group helpers then stamp a show type and
 * selection flag on each entity, and the control lists interleave header entries with their apps.
 * createPinShortcut and getPinnedShortcutTitle share the "exec_type" extra value
 * "router_child_type", so the title count reflects shortcuts created here. All fields are static
 * final constants, so the class keeps no state between calls.
 */
package cafebabe;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.huawei.hilinkcomp.common.lib.utils.IoCloseUtils;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildFrameModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSoftwareEntity;
import com.huawei.mw.plugin.wifiuser.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 子女模块通用工具类
 */
public final class ChildAppUtil {
    /**
     * Log tag passed to every Logger3 call in this class.
     */
    private static final String TAG = "ChildUtil";

    /**
     * Entity type stamped on every game entry by the game helpers, and the value isTypeOne tests
     * for, so changing it changes both.
     */
    private static final int ORDER_ONE = 1;

    /**
     * Initial capacity for the lists built here; the lists still grow past it.
     */
    private static final int NUM_TEN = 10;

    /**
     * Frame count used by networkConnectAnimation. It must equal that method's image array length:
     * a larger value indexes past the array, and a smaller one drops the trailing frames.
     */
    private static final int CONNECT_ANIMATION_NUM = 29;

    /**
     * Frame count for safeLimitControlAnimation; it must match its 30-entry image array.
     */
    private static final int LIMIT_ANIMATION_NUM = 30;

    /**
     * Frame count for safeCustomControlAnimation; it must match its 31-entry image array.
     */
    private static final int CUSTOM_ANIMATION_NUM = 31;

    /**
     * Display time of each animation frame in milliseconds. With 29 frames, one pass of the
     * connect animation lasts 29 × 15 = 435 ms.
     */
    private static final int FRAME_DURATION_MILLIS = 15;

    /**
     * Show types 11 to 14 mark the game groups and are set by applyShowType. gameControlList
     * repeats 11 and 14 as bare literals in its header constructors, so the two places must stay
     * in step.
     */
    private static final int GAME_HOT_APP = 11;

    private static final int GAME_TEN_APP = 12;

    private static final int GAME_WANGYI_APP = 13;

    private static final int GAME_OTHER_APP = 14;

    /**
     * Show types 21 to 25 mark the video groups. videoControlList passes the same numbers as
     * literals to its section headers.
     */
    private static final int VIDEO_HOT_APP = 21;

    private static final int VIDEO_TENG_APP = 22;

    private static final int VIDEO_BYTE_APP = 23;

    private static final int VIDEO_BAIDU_APP = 24;

    private static final int VIDEO_OTHER_APP = 25;

    /**
     * Entity types for the lists that are not grouped. allApps also passes bare 3 and 6, which
     * coincide with SOCIAL_APP and OTHER_APP.
     */
    private static final int SOCIAL_APP = 3;

    private static final int PAY_APP = 4;

    private static final int INSTALL_APP = 5;

    private static final int OTHER_APP = 6;

    private static final int STUDY_APP = 7;

    /**
     * Id that clearIds writes over every child of the video groups with show types 22, 23 and 24.
     */
    private static final String UNDEFINED_ID = "";

    /**
     * Fully qualified class name that deepCopy compares against. An exact name match is required,
     * so a subclass instance is not copied.
     */
    private static final String CHILD_FRAME_MODEL = ChildFrameModel.class.getName();

    /**
     * 设置视图边距
     *
     * @param view   视图
     * @param left   左边距
     * @param top    顶部边距
     * @param right  右边距
     */
    public static void setViewMargins(View view, int left, int top, int right) {
        // A null view is ignored instead of throwing.
        if (view == null) {
            return;
        }
        // Only margin-aware layout params can hold margins; a view with any other params type is
        // left unchanged.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params =
                    (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // The bottom margin is always written as 0, so any bottom margin set elsewhere is
            // lost.
            params.setMargins(left, top, right, 0);
            // Changing the params object alone does not re-measure the view; requestLayout makes
            // the new margins take effect.
            view.requestLayout();
        }
    }

    /**
     * 组合起始日期和结束日期
     *
     * @param startTimes 起始日期
     * @param endTimes   结束日期
     * @return 组合日期 String
     */
    public static String formatPairs(String startTimes, String endTimes) {
        StringBuilder time = new StringBuilder(10);
        // If either side is missing, the result is an empty string rather than a partial one.
        if (TextUtils.isEmpty(startTimes) || TextUtils.isEmpty(endTimes)) {
            return time.toString();
        }

        // Both inputs are comma-separated lists paired by index. For example, "08:00,14:00" with
        // "09:30,16:00" gives "08:00 - 09:30 14:00 - 16:00".
        List<String> start = Arrays.asList(startTimes.split(","));
        List<String> end = Arrays.asList(endTimes.split(","));
        for (int i = 0; i < start.size(); i++) {
            // A start with no end at the same index is skipped. Extra ends are never read, because
            // the loop runs over start only.
            if (end.size() > i) {
                time.append(start.get(i)).append(" - ").append(end.get(i)).append(" ");
            }
        }

        // Each pair appends a trailing space as separator. The last one is removed here, and the
        // guard keeps an empty builder from being touched.
        if (time.length() > 0) {
            time.delete(time.length() - 1, time.length());
        }
        return time.toString();
    }

    /**
     * 高亮资源字符
     *
     * @param context 上下文信息
     * @param str     字符
     * @param content 提取信息
     * @return 可变字符串 SpannableStringBuilder
     */
    public static SpannableStringBuilder highlightKeyword(@NonNull Context context,
                                                          String str, String content) {
        // An empty pattern or keyword gives an empty builder, not null.
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(content)) {
            return new SpannableStringBuilder();
        }
        // str is a format pattern whose placeholder receives content; Locale.ROOT keeps the
        // formatting independent of the device locale. For example, "Used %s today" with "2h"
        // gives "Used 2h today". A pattern without a placeholder leaves content out, so the search
        // below fails and no span is applied.
        String showContent = String.format(Locale.ROOT, str, content);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(showContent);
        ForegroundColorSpan colorSpan =
                new ForegroundColorSpan(ContextCompat.getColor(context, R.color.home_color_007dff));
        // Only the first occurrence is coloured. If the fixed part of the pattern already contains
        // the keyword earlier, that earlier copy gets the highlight.
        int start = showContent.indexOf(content);
        int end = start + content.length();
        // indexOf gives -1 when the keyword is absent. This check leaves the text unstyled in that
        // case instead of passing a negative range to setSpan.
        if (start >= 0 && showContent.length() >= end) {
            // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the keyword out of
            // the coloured range.
            spannableStringBuilder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    /**
     * 判断列表是否一样
     *
     * @param firstList  第一个列表
     * @param secondList 第二个列表
     * @return 布尔值 true/false
     */
    public static boolean equalsIgnoreOrder(List<String> firstList, List<String> secondList) {
        // Two nulls count as equal; a null against a list does not.
        if (firstList == null && secondList == null) {
            return true;
        }
        if (firstList == null || secondList == null) {
            return false;
        }
        // Sorting happens in place, so both of the caller's lists come back reordered, and an
        // unmodifiable list makes this throw. Duplicates are compared by count, so ["a","a","b"]
        // and ["a","b","b"] are not equal.
        Collections.sort(firstList);
        Collections.sort(secondList);
        return firstList.equals(secondList);
    }

    /**
     * 判断double是否等于0
     *
     * @param value  double值
     * @return 布尔值 true/false
     */
    public static boolean isZero(double value) {
        // Uses an absolute tolerance of 1e-6, so rounding residue counts as zero. For example, 0.1
        // + 0.2 - 0.3, about 5.5e-17, is zero here, while 0.00001 is not.
        return Math.abs(value - 0.0d) < 0.000001d;
    }

    /**
     * 判断float是否等于0
     *
     * @param value  float值
     * @return 布尔值 true/false
     */
    public static boolean isZero(float value) {
        // Same tolerance for float; any float whose magnitude is below 1e-6 is treated as zero.
        return Math.abs(value - 0f) < 0.000001f;
    }

    /**
     * 获取ChildFrameModel的深拷贝
     *
     * @param oldObj        拷贝对象
     * @return              新的对象
     */
    public static Object deepCopy(Object oldObj) {
        // An object whose runtime class is not exactly ChildFrameModel gets a fresh plain Object
        // back instead of a copy, so callers must not cast the result blindly. The argument must
        // be non-null, because getClass is called on it.
        if (!CHILD_FRAME_MODEL.equals(oldObj.getClass().getName())) {
            return new Object();
        }
        ByteArrayOutputStream byteArrayOutputStream = null;
        ObjectOutputStream objectOutputStream = null;
        ByteArrayInputStream byteArrayInputStream = null;
        ObjectInputStream objectInputStream = null;
        Object newObj = null;
        try {
            // Copies by serialising the model into memory and reading it back. Every object
            // reachable from it must therefore be Serializable, and the copy's fields are rebuilt
            // from the byte stream rather than shared with the original.
            byteArrayOutputStream = new ByteArrayOutputStream();
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(oldObj);
            byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            objectInputStream = new ObjectInputStream(byteArrayInputStream);
            newObj = objectInputStream.readObject();
        } catch (IOException ioException) {
            Logger3.logError(TAG, "clone ioException");
        } catch (ClassNotFoundException classNotFoundException) {
            Logger3.logError(TAG, "clone ClassNotFoundException");
        } finally {
            // All four streams are handed to IoCloseUtils in finally, on both the success and the
            // failure path.
            IoCloseUtils.closeIo(new Closeable[]{byteArrayInputStream,
                    byteArrayOutputStream, objectInputStream, objectOutputStream});
        }
        return newObj;
    }

    /**
     * 格式化时长
     *
     * @param context        上下文信息
     * @param second         秒数
     * @param isConsecutive  是否将不足一分钟的秒数进为一分钟
     * @param maxHour        小时上限类型：1为24小时，大于1为168小时
     * @return String
     */
    public static String formatDuration(Context context, int second,
                                        boolean isConsecutive, int maxHour) {
        // Without a context the unit strings cannot be loaded, so an empty string is returned.
        if (context == null) {
            return "";
        }
        int second2 = second;
        // Negative durations are treated as zero seconds.
        if (second2 < 0) {
            second2 = 0;
        }
        // When isConsecutive is set, a partial minute rounds up. For example, 3661 s becomes 3721
        // s, which is 62 minutes and reads as 1 hour 2 minutes instead of 1 hour 1 minute. Without
        // the flag the leftover seconds are simply truncated.
        if (isConsecutive && second2 % 60 > 0) {
            second2 += 60;
        }
        int minute = second2 / 60;
        int hour = minute / 60;
        int min = minute % 60;
        String shwoStr = "";
        // The hour cap depends on maxHour: exactly 1 caps at 24, and any value above 1 caps at
        // 168. A maxHour of 0 or less leaves the hours uncapped.
        if (hour > 0) {
            if (maxHour == 1) {
                if (hour > 24) {
                    hour = 24;
                }
            } else if (maxHour > 1 && hour > 168) {
                hour = 168;
            }
            shwoStr = hour + context.getString(R.string.hour);
        }
        // At the cap, the leftover minutes are dropped, so the output never exceeds the limit. For
        // example, 90300 s is 25 h 5 min; with maxHour 1 it clamps to 24 with minutes 0. An
        // unclamped exact 24 h 30 min also loses its minutes. The 168-hour minute reset applies
        // only when maxHour is exactly 2.
        if (maxHour == 1 && hour == 24) {
            min = 0;
        }
        if (maxHour == 2 && hour == 168) {
            min = 0;
        }
        // Whole hours print the hour part only; 7200 s gives "2" plus the hour string. When the
        // hour is 0 the minute part is always printed, so 0 s gives "0" plus the minute string.
        if (hour != 0 && min <= 0) {
            return shwoStr;
        }
        // The hour and minute parts are joined with no separator other than what the string
        // resources contain.
        return shwoStr + min + context.getString(R.string.minute);
    }

    /**
     * Pairs parallel arrays by index: list supplies the names, icon the drawable ids and id the
     * app ids. If list is null or its length differs from icon, the result is empty, so a resource
     * array edited without matching its icon array drops the whole group. id needs an entry for
     * each kept index. limitNum 0 keeps every entry; a positive value keeps only the first
     * limitNum, for example 27 of 29.
     */
    private static ArrayList<ChildSoftwareEntity> buildAppList(String[] list, int[] icon, String[] id,
                                                               int appType, int limitNum) {
        ArrayList<ChildSoftwareEntity> appArrayList = new ArrayList<>(NUM_TEN);
        if (list == null || list.length != icon.length) {
            return appArrayList;
        }
        // The limit is checked on each index rather than breaking out, so the kept entries follow
        // array order.
        for (int iIdex = 0; iIdex < icon.length; iIdex++) {
            if (limitNum == 0 || iIdex < limitNum) {
                ChildSoftwareEntity softwareEntity = new ChildSoftwareEntity();
                softwareEntity.setImage(icon[iIdex]);
                softwareEntity.setName(list[iIdex]);
                softwareEntity.setType(appType);
                softwareEntity.setId(id[iIdex]);
                appArrayList.add(softwareEntity);
            }
        }
        return appArrayList;
    }

    /**
     * Hot-game group: five icons paired by position with the hot-game name and id arrays, typed as
     * ORDER_ONE, then stamped with show type 11 and selected.
     */
    private static ArrayList<ChildSoftwareEntity> gameHotApps(Context context) {
        if (context == null) {
            return new ArrayList<>(NUM_TEN);
        }
        int[] gameHotApp = {R.drawable.ic_wangzherongyao, R.drawable.ic_hepingjingying,
                R.drawable.ic_qqfeiche, R.drawable.ic_qqxuanwu, R.drawable.ic_yingxionglianmeng};

        // The two resource arrays must list the same apps in the same order as gameHotApp, because
        // pairing is purely positional.
        ArrayList<ChildSoftwareEntity> gameHotAppList =
                buildAppList(context.getResources().getStringArray(R.array.child_game_hot_app_list),
                        gameHotApp,
                        context.getResources().getStringArray(R.array.child_game_hot_app_id_list),
                        ORDER_ONE,
                        0);
        return applyShowType(gameHotAppList, GAME_HOT_APP, true);
    }

    /**
     * Game group with two icons, show type 12, selected.
     */
    private static ArrayList<ChildSoftwareEntity> gameTengxunApps(Context context) {
        if (context == null) {
            return new ArrayList<>(NUM_TEN);
        }
        int[] gameTengxunApp = {R.drawable.ic_huoying, R.drawable.ic_paopaokadingche};
        ArrayList<ChildSoftwareEntity> gameTengxunAppList =
                buildAppList(context.getResources().getStringArray(R.array.child_game_tengxun_app_list),
                        gameTengxunApp,
                        context.getResources().getStringArray(R.array.child_game_tengxun_app_id_list),
                        ORDER_ONE,
                        0);
        return applyShowType(gameTengxunAppList, GAME_TEN_APP, true);
    }

    /**
     * Game group with five icons, show type 13, selected.
     */
    private static ArrayList<ChildSoftwareEntity> gameWangyiApps(Context context) {
        if (context == null) {
            return new ArrayList<>(NUM_TEN);
        }
        int[] gameWangyiApp = {R.drawable.ic_diwurenge, R.drawable.ic_yinyangshi,
                R.drawable.ic_mingrizhihou,
                R.drawable.ic_huangyexingdong, R.drawable.ic_yimengjianghu};
        ArrayList<ChildSoftwareEntity> gameWangyiAppList =
                buildAppList(context.getResources().getStringArray(R.array.child_game_wangyi_app_list),
                        gameWangyiApp,
                        context.getResources().getStringArray(R.array.child_game_wangyi_app_id_list),
                        ORDER_ONE,
                        0);
        return applyShowType(gameWangyiAppList, GAME_WANGYI_APP, true);
    }

    /**
     * order is passed as buildAppList's limit, not as a sort order. 0 keeps all 29 entries, and
     * gameControlList passes 27, which drops the last two.
     */
    private static ArrayList<ChildSoftwareEntity> gameOtherApps(Context context, int order) {
        if (context == null) {
            return new ArrayList<>(NUM_TEN);
        }
        int[] gameOtherApp = {
                R.drawable.ic_mingyun, R.drawable.ic_bilanhangxian, R.drawable.ic_benghuai3,
                R.drawable.ic_xiaomiqiangzhan, R.drawable.ic_xiangchangpaidui, R.drawable.ic_mt4,
                R.drawable.ic_dahuaxiyou, R.drawable.ic_menghuanxiyou, R.drawable.ic_zhongjiezhe2,
                R.drawable.ic_maohelaoshu, R.drawable.ic_chuanyuehuoxian, R.drawable.ic_huangshizhanzheng,
                R.drawable.ic_jinglingshengdian, R.drawable.ic_quanlideyouxi,
                R.drawable.ic_tiantiandoudizhu,
                R.drawable.ic_wanmeishijie, R.drawable.ic_tianlongbabu, R.drawable.ic_qiannvyouhun,
                R.drawable.ic_guangrongshiming, R.drawable.ic_luanshiwangzhe,
                R.drawable.ic_qijijuexing,
                R.drawable.ic_chuangzaoyumofa, R.drawable.ic_xinjianxiaqingyuan, R.drawable.ic_minishijie,
                R.drawable.ic_wodeshijie, R.drawable.ic_buluochongtu, R.drawable.ic_fengyundaoxingdong,
                R.drawable.ic_tanchishe, R.drawable.ic_tengxunlei_youxi
        };
        ArrayList<ChildSoftwareEntity> gameOtherAppList =
                buildAppList(context.getResources().getStringArray(R.array.child_game_other_app_list),
                        gameOtherApp,
                        context.getResources().getStringArray(R.array.child_game_other_app_id_list),
                        ORDER_ONE,
                        order);
        return applyShowType(gameOtherAppList, GAME_OTHER_APP, true);
    }

    /**
     * Video groups use entity type 2 instead of ORDER_ONE. This group gets show type 21 and is
     * selected.
     */
    private static ArrayList<ChildSoftwareEntity> videoHotApps(Context context) {
        if (context == null) {
            return new ArrayList<>(NUM_TEN);
        }
        int[] videoHotApp = {R.drawable.ic_aiqiyi, R.drawable.ic_xinlang,
                R.drawable.ic_youku, R.drawable.ic_douyu, R.drawable.ic_huyazhibo};
        ArrayList<ChildSoftwareEntity> videoHotAppList =
                buildAppList(context.getResources().getStringArray(R.array.child_video_hot_app_list),
                        videoHotApp,
                        context.getResources().getStringArray(R.array.child_video_hot_app_id_list),
                        2,
                        0);
        return applyShowType(videoHotAppList, VIDEO_HOT_APP, true);
    }

    private static ArrayList<ChildSoftwareEntity> videoTengxunApps(Context context) {
        if (context == null) {
            return new ArrayList<>(NUM_TEN);
        }
        int[] videoTengxunApp = {R.drawable.ic_tengxun, R.drawable.ic_weishi, R.drawable.ic_huoguo};
        ArrayList<ChildSoftwareEntity> videoTengxunAppList =
                buildAppList(context.getResources().getStringArray(R.array.child_video_tengxun_app_list),
                        videoTengxunApp,
                        context.getResources().getStringArray(R.array.child_video_tengxun_app_id_list),
                        2,
                        0);
        // Groups with show types 22, 23 and 24 are stamped unselected, unlike the video groups
        // with show types 21 and 25.
        return applyShowType(videoTengxunAppList, VIDEO_TENG_APP, false);
    }

    private static ArrayList<ChildSoftwareEntity> videoByteDanceApps(Context context) {
        if (context == null) {
            return new ArrayList<>(NUM_TEN);
        }
        int[] videoByteDanceApp = {R.drawable.ic_douyin, R.drawable.ic_duoshan, R.drawable.ic_huoshan,
                R.drawable.ic_xigua, R.drawable.ic_jinritoutiao};
        ArrayList<ChildSoftwareEntity> videoByteDanceAppList =
                buildAppList(context.getResources().getStringArray(R.array.child_video_byte_dance_app_list),
                        videoByteDanceApp,
                        context.getResources().getStringArray(R.array.child_video_byte_dance_app_id_list),
                        2,
                        0);
        return applyShowType(videoByteDanceAppList, VIDEO_BYTE_APP, false);
    }

    private static ArrayList<ChildSoftwareEntity> videoBaiduApps(Context context) {
        if (context == null) {
            return new ArrayList<>(NUM_TEN);
        }
        int[] videoBaiduApp = {R.drawable.ic_haokan, R.drawable.ic_quanmingxiaoshipin};
        ArrayList<ChildSoftwareEntity> videoBaiduAppList =
                buildAppList(context.getResources().getStringArray(R.array.child_video_baidu_app_list),
                        videoBaiduApp,
                        context.getResources().getStringArray(R.array.child_video_baidu_app_id_list),
                        2,
                        0);
        return applyShowType(videoBaiduAppList, VIDEO_BAIDU_APP, false);
    }

    private static ArrayList<ChildSoftwareEntity> videoOtherApps(Context context) {
        if (context == null) {
            return new ArrayList<>(NUM_TEN);
        }
        int[] videoOtherApp = {R.drawable.ic_xiaohongshu, R.drawable.ic_bilibili, R.drawable.ic_mangguotv,
                R.drawable.ic_kuaishou, R.drawable.ic_souhu, R.drawable.ic_wangyi};
        ArrayList<ChildSoftwareEntity> videoOtherAppList =
                buildAppList(context.getResources().getStringArray(R.array.child_video_other_app_list),
                        videoOtherApp,
                        context.getResources().getStringArray(R.array.child_video_other_app_id_list),
                        2,
                        0);
        // Show type 25, selected.
        return applyShowType(videoOtherAppList, VIDEO_OTHER_APP, true);
    }

    /**
     * 社交APP
     *
     * @param context  上下文信息
     * @param limitNum 最大数量，0表示不限
     * @return 社交APP显示列表
     */
    public static ArrayList<ChildSoftwareEntity> socialApps(Context context, int limitNum) {
        // The social, study, pay, install and other lists skip applyShowType, so their entities
        // keep whatever show type and selection the entity starts with.
        if (context == null) {
            return new ArrayList<>(NUM_TEN);
        }
        int[] socialApp = {R.drawable.ic_qq, R.drawable.ic_weixin, R.drawable.ic_welink,
                R.drawable.ic_qiyeweixin, R.drawable.ic_tengxunhuiyi};
        // limitNum 0 returns all five entries; getControlAppList passes 2 to keep only the first
        // two.
        return buildAppList(context.getResources().getStringArray(R.array.child_social_list),
                socialApp,
                context.getResources().getStringArray(R.array.child_social_id_list),
                SOCIAL_APP, limitNum);
    }

    /**
     * 学习APP
     *
     * @param context  上下文信息
     * @param limitNum 最大数量，0表示不限
     * @return 学习APP显示列表
     */
    public static ArrayList<ChildSoftwareEntity> studyApps(Context context, int limitNum) {
        if (context == null) {
            return new ArrayList<>(NUM_TEN);
        }
        int[] studyApp = {R.drawable.ic_zuoyebang, R.drawable.ic_yuantiku, R.drawable.ic_xueersi,
                R.drawable.ic_xuexitong, R.drawable.ic_xinghuoyingyu, R.drawable.ic_baicizhan,
                R.drawable.ic_hujiang, R.drawable.ic_vipkid, R.drawable.ic_51talk,
                R.drawable.ic_xindongfangzaixian,
                R.drawable.ic_aizuoye, R.drawable.ic_dingding, R.drawable.ic_tengxunketang,
                R.drawable.ic_huohuasiwei, R.drawable.ic_aircourse,
                R.drawable.ic_guojiazhongxiaoxuewangluoyunketang, R.drawable.ic_letao,
                R.drawable.ic_yiqizuoye,
                R.drawable.ic_wukongxilie, R.drawable.ic_tutorabc, R.drawable.ic_wuhanjiaoyuyunpingtai,
                R.drawable.ic_haoweilaizhiboyun, R.drawable.ic_gensheixue, R.drawable.ic_yuanfudao,
                R.drawable.ic_yunzhijia, R.drawable.ic_feishu, R.drawable.ic_yunshixun,
                R.drawable.ic_tianyiyunhuiyi,
                R.drawable.ic_liantongyunshipin, R.drawable.ic_xuexiqiangguo, R.drawable.ic_minjiaoxuexi,
                R.drawable.ic_zhihuiliu};
        // getControlAppList passes 6, which keeps the first six of the 32 study entries.
        return buildAppList(context.getResources().getStringArray(R.array.child_study_list), studyApp,
                context.getResources().getStringArray(R.array.child_study_id_list),
                STUDY_APP, limitNum);
    }

    /**
     * 支付APP
     *
     * @param context  上下文信息
     * @return 支付APP显示列表
     */
    public static ArrayList<ChildSoftwareEntity> payApps(Context context) {
        if (context == null) {
            return new ArrayList<>(NUM_TEN);
        }
        int[] payApp = {R.drawable.ic_zhifubao, R.drawable.ic_qq,
                R.drawable.ic_weixin, R.drawable.ic_huaweipay};
        // The pay, install and other lists are never limited.
        return buildAppList(context.getResources().getStringArray(R.array.child_pay_list),
                payApp, context.getResources().getStringArray(R.array.child_pay_id_list),
                PAY_APP, 0);
    }

    /**
     * 安装APP
     *
     * @param context  上下文信息
     * @return 安装APP显示列表
     */
    public static ArrayList<ChildSoftwareEntity> installApps(Context context) {
        if (context == null) {
            return new ArrayList<>(NUM_TEN);
        }
        int[] installApp = {
                R.drawable.ic_appstore, R.drawable.ic_huawei_yingyong, R.drawable.ic_meizu_shangcheng,
                R.drawable.ic_op_po_ruanjianshangdian, R.drawable.ic_galaxy_store,
                R.drawable.ic_vivo_yingyongshangdian, R.drawable.ic_mi_shangcheng, R.drawable.ic_yingyongbao
        };
        return buildAppList(context.getResources().getStringArray(R.array.child_install_list),
                installApp, context.getResources().getStringArray(R.array.child_install_id_list),
                INSTALL_APP, 0);
    }

    /**
     * 获取其他APP列表
     *
     * @param context  上下文信息
     * @return 获取其他APP列表
     */
    public static ArrayList<ChildSoftwareEntity> otherApps(Context context) {
        if (context == null) {
            return new ArrayList<>(NUM_TEN);
        }
        int[] otherApp = {R.drawable.ic_xunleixiazai, R.drawable.ic_tengxunweiyun, R.drawable.ic_weipan};
        return buildAppList(context.getResources().getStringArray(R.array.child_other_list),
                otherApp, context.getResources().getStringArray(R.array.child_other_id_list),
                OTHER_APP, 0);
    }

    /**
     * 获取全部APP列表
     *
     * @param context  上下文信息
     * @return 全部APP列表
     */
    public static ArrayList<ChildSoftwareEntity> allApps(Context context) {
        // Builds a flat catalogue in fixed order: the game groups, the video groups, a video list
        // built only here, social, study, other, install, pay, shopping and news, then three group
        // entries. context must be non-null. The helper calls tolerate null, but the inline
        // buildAppList calls dereference it directly.
        ArrayList<ChildSoftwareEntity> list = new ArrayList<>(NUM_TEN);

        list.addAll(gameHotApps(context));
        list.addAll(gameTengxunApps(context));
        list.addAll(gameWangyiApps(context));
        // Passing 0 means no limit, so all 29 entries of this game list appear here, unlike in
        // gameControlList.
        list.addAll(gameOtherApps(context, 0));

        list.addAll(videoHotApps(context));
        list.addAll(videoTengxunApps(context));
        list.addAll(videoByteDanceApps(context));
        list.addAll(videoBaiduApps(context));
        list.addAll(videoOtherApps(context));

        int[] videoList = {
                R.drawable.ic_meipai, R.drawable.ic_miaopai, R.drawable.ic_zhanqizhibo, R.drawable.ic_qietiyu,
                R.drawable.ic_chushouzhibo, R.drawable.ic_longzhuzhibo, R.drawable.ic_pp_shipin,
                R.drawable.ic_qiedianjing, R.drawable.ic_bobo, R.drawable.ic_huajiao, R.drawable.ic_kugouzhibo,
                R.drawable.ic_laifeng, R.drawable.ic_yingke
        };
        // Video entries that exist only in this catalogue, built inline with entity type 3 and no
        // show type.
        list.addAll(buildAppList(context.getResources().getStringArray(R.array.child_video_only_discern_app_list),
                videoList, context.getResources().getStringArray(R.array.child_video_only_discern_app_id_list),
                3, 0));

        list.addAll(socialApps(context, 0));
        list.addAll(studyApps(context, 0));
        list.addAll(otherApps(context));
        list.addAll(installApps(context));
        list.addAll(payApps(context));

        int[] listShop = {
                R.drawable.ic_tianmao, R.drawable.ic_xianyu, R.drawable.ic_weipinhui, R.drawable.ic_taobao,
                R.drawable.ic_suningyigou, R.drawable.ic_pinduoduo, R.drawable.ic_mogujie, R.drawable.ic_jingdong
        };
        // The shopping and news lists both use entity type 6, the same value as OTHER_APP.
        list.addAll(buildAppList(context.getResources().getStringArray(R.array.child_shopping_list),
                listShop, context.getResources().getStringArray(R.array.child_shopping_id_list),
                6, 0));

        int[] listNew = {
                R.drawable.ic_fenghuangzixun, R.drawable.ic_souhuxinwen, R.drawable.ic_wangyixinwen,
                R.drawable.ic_kandiankuaibao, R.drawable.ic_xinlangxinwen, R.drawable.ic_tengxunxinwen
        };
        list.addAll(buildAppList(context.getResources().getStringArray(R.array.child_news_list),
                listNew, context.getResources().getStringArray(R.array.child_news_id_list),
                6, 0));
        // These three entries stand for whole video groups. Their ids "802", "804" and "803" are
        // the same ids that videoControlList gives its group headers.
        list.add(new ChildSoftwareEntity(context.getString(R.string.IDS_child_app_control_by_type_video_tengxun_app),
                2, "802", R.drawable.ic_tengxunlei_shipin));
        list.add(new ChildSoftwareEntity(context.getString(R.string.IDS_child_app_control_by_type_video_byte_dance_app),
                2, "804", R.drawable.ic_zijietiaodonglei_shipin));
        list.add(new ChildSoftwareEntity(context.getString(R.string.IDS_child_app_control_by_type_video_baidu_app),
                2, "803", R.drawable.ic_baidulei_shipin));
        return list;
    }

    /**
     * 获取限时APP列表
     *
     * @param context  上下文信息
     * @return 限时APP列表
     */
    public static ArrayList<ChildSoftwareEntity> getControlAppList(Context context) {
        // Builds the time-limit list in this order: the game section, the video section, the first
        // two social apps, then the first six study apps. With a null context every part is empty,
        // so the result is an empty list.
        ArrayList<ChildSoftwareEntity> list = new ArrayList<>(NUM_TEN);

        list.addAll(gameControlList(context));
        list.addAll(videoControlList(context));
        list.addAll(socialApps(context, 2));
        list.addAll(studyApps(context, 6));

        return list;
    }

    /**
     * 获取限时视频APP列表
     *
     * @param context  上下文信息
     * @return 限时视频APP列表
     */
    public static ArrayList<ChildSoftwareEntity> videoControlList(Context context) {
        // Builds the video section as header entries, each followed by its apps. Each header gets
        // entity type 2, its group's show type and the string "title" as its last constructor
        // argument. The apps under the 21 and 25 headers keep their own ids. For the groups with
        // show types 22, 23 and 24, the header carries the group id and the children's ids are
        // blanked by clearIds.
        ArrayList<ChildSoftwareEntity> list = new ArrayList<>(NUM_TEN);
        if (context == null) {
            return list;
        }
        ChildSoftwareEntity video = new ChildSoftwareEntity(
                context.getString(R.string.IDS_child_app_control_by_type_video_hot_app), 2, 21, false, "title");
        if (!TextUtils.isEmpty(UNDEFINED_ID)) {
            video.setId(UNDEFINED_ID);
        }
        list.add(video);
        // Section membership is expressed only by position in this flat list, so the children must
        // be appended right after their header.
        list.addAll(videoHotApps(context));

        ChildSoftwareEntity videoTengxun = new ChildSoftwareEntity(
                context.getString(R.string.IDS_child_app_control_by_type_video_tengxun_app), 2, 22, true, "title");
        // The literal is non-empty, so this header always gets id "802". The same pattern gives
        // the next two headers "804" and "803".
        if (!TextUtils.isEmpty("802")) {
            videoTengxun.setId("802");
        }
        list.add(videoTengxun);
        // clearIds works on a list just built by videoTengxunApps, so blanking the ids touches
        // only these new entities, not ones returned by other calls.
        list.addAll(clearIds(videoTengxunApps(context)));

        ChildSoftwareEntity byteDanceApp = new ChildSoftwareEntity(
                context.getString(R.string.IDS_child_app_control_by_type_video_byte_dance_app),
                2, 23, true, "title");
        if (!TextUtils.isEmpty("804")) {
            byteDanceApp.setId("804");
        }
        list.add(byteDanceApp);
        list.addAll(clearIds(videoByteDanceApps(context)));

        ChildSoftwareEntity baiduApp = new ChildSoftwareEntity(
                context.getString(R.string.IDS_child_app_control_by_type_video_baidu_app), 2, 24, true, "title");
        if (!TextUtils.isEmpty("803")) {
            baiduApp.setId("803");
        }
        list.add(baiduApp);
        list.addAll(clearIds(videoBaiduApps(context)));

        ChildSoftwareEntity otherApp = new ChildSoftwareEntity(
                context.getString(R.string.IDS_child_app_control_by_type_video_other_app), 2, 25, false, "title");
        if (!TextUtils.isEmpty(UNDEFINED_ID)) {
            otherApp.setId(UNDEFINED_ID);
        }
        list.add(otherApp);
        list.addAll(videoOtherApps(context));
        return list;
    }

    /**
     * 获取限时游戏APP列表
     *
     * @param context  上下文信息
     * @return 限时游戏APP列表
     */
    public static ArrayList<ChildSoftwareEntity> gameControlList(Context context) {
        // Builds the game section. One header with show type 11 covers the three grouped game
        // lists (show types 11, 12 and 13) together; a second header with show type 14 introduces
        // the remaining games.
        ArrayList<ChildSoftwareEntity> list = new ArrayList<>(NUM_TEN);
        if (context == null) {
            return list;
        }
        ChildSoftwareEntity gameHotApp = new ChildSoftwareEntity(
                context.getString(R.string.IDS_child_app_control_by_type_game_hot_app), 1, 11, false, "title");
        if (!TextUtils.isEmpty(UNDEFINED_ID)) {
            gameHotApp.setId(UNDEFINED_ID);
        }
        list.add(gameHotApp);
        list.addAll(gameHotApps(context));
        list.addAll(gameTengxunApps(context));
        list.addAll(gameWangyiApps(context));

        ChildSoftwareEntity gameOtherApp = new ChildSoftwareEntity(
                context.getString(R.string.IDS_child_app_control_by_type_game_other_app), 1, 14, false, "title");
        if (!TextUtils.isEmpty(UNDEFINED_ID)) {
            gameOtherApp.setId(UNDEFINED_ID);
        }
        list.add(gameOtherApp);
        // The limit of 27 keeps the first 27 of the 29 entries in this section.
        list.addAll(gameOtherApps(context, 27));
        return list;
    }

    /**
     * Overwrites each entity's id in place with UNDEFINED_ID and returns the same list object, so
     * it can wrap a call.
     */
    private static ArrayList<ChildSoftwareEntity> clearIds(ArrayList<ChildSoftwareEntity> appList) {
        for (ChildSoftwareEntity entity : appList) {
            entity.setId(UNDEFINED_ID);
        }
        return appList;
    }

    /**
     * Stamps every entity with the group's show type and initial selection state in place, and
     * returns the same list.
     */
    private static ArrayList<ChildSoftwareEntity> applyShowType(
            ArrayList<ChildSoftwareEntity> appList, int type, boolean isShow) {
        for (ChildSoftwareEntity entity : appList) {
            entity.setShowType(type);
            entity.setSelect(isShow);
        }
        return appList;
    }

    /**
     * 获取数据列表的元素
     *
     * @param list  列表
     * @param index 索引
     * @return 数据元素
     */
    public static <T> T getItemAt(List<T> list, int index) {
        // A null list or an out-of-range index logs a warning and returns null, so callers must
        // null-check. A null element stored in the list also comes back as null, which looks the
        // same as a miss.
        if (list == null || index < 0 || index >= list.size()) {
            Logger3.writeLog(Log.WARN, TAG, Logger3.joinArgs(new Object[]{"getListModel null"}));
            return null;
        }
        return list.get(index);
    }

    /**
     * 生成圆形图片
     *
     * @param bitmap 位图
     * @return 圆形图片
     */
    public static Bitmap toCircleBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // Only the width and height of this scaled copy are used below; the pixels drawn come from
        // the original bitmap.
        Bitmap scaleBit =
                Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
        // ARGB_8888 provides an alpha channel, so the area outside the circle stays transparent.
        Bitmap output =
                Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float roundPx = scaleBit.getWidth() / 2f;
        // The radius is half the height, and the centre is at half the width and half the height.
        // A 200x100 bitmap gives centre (100, 50) and radius 50, a full circle. On a tall bitmap
        // the circle is wider than the canvas and is cut off at the sides.
        canvas.drawCircle(roundPx, scaleBit.getHeight() / 2f, scaleBit.getHeight() / 2f, paint);

        // reset clears the anti-alias flag and other state from the circle draw before the
        // transfer mode is set.
        paint.reset();
        // SRC_IN keeps source pixels only where the destination, the circle, is opaque. The circle
        // must therefore be drawn first; drawing the bitmap first would not mask it.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }

    /**
     * 获取桌面快捷方式的标题
     *
     * @param context   上下文信息
     * @param exeShcId  快捷id
     * @return          标题，已固定该快捷方式时为空串
     */
    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    public static String getPinnedShortcutTitle(@NonNull Context context, String exeShcId) {
        // The base title is returned unchanged when the shortcut manager is unavailable or no
        // matching shortcuts are found.
        String title = context.getString(R.string.IDS_main_module_parent_control_1);
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        if (shortcutManager == null) {
            return title;
        }
        // getPinnedShortcuts lists only this app's own pinned shortcuts.
        List<ShortcutInfo> shortcutInfoList = shortcutManager.getPinnedShortcuts();
        int nums = 0;
        for (ShortcutInfo shortcutInfo : shortcutInfoList) {
            if (shortcutInfo == null) {
                continue;
            }
            // The id check comes before counting, so a match returns at once, whatever count was
            // reached so far.
            if (TextUtils.equals(exeShcId, shortcutInfo.getId())) {
                // 已经添加了桌面快捷方式
                return "";
            }
            // Counts only shortcuts whose intent carries the exec_type value that
            // createPinShortcut sets, so the app's other shortcuts do not affect the numbering.
            Intent intent = shortcutInfo.getIntent();
            if (intent != null && "router_child_type".equals(intent.getStringExtra("exec_type"))) {
                nums++;
            }
        }
        // The count is appended as a suffix to tell titles apart. With two such shortcuts already
        // pinned, the result is the base title followed by "2"; with none, it is the bare title.
        if (nums > 0) {
            title = title + nums;
        }
        return title;
    }

    /**
     * 网络连接动画
     *
     * @param context   上下文信息
     * @return          动画
     */
    public static AnimationDrawable networkConnectAnimation(Context context) {
        // On a null context or null resources an empty drawable is returned rather than null, so
        // callers can attach it without checking.
        AnimationDrawable drawable = new AnimationDrawable();
        if (context == null) {
            return drawable;
        }
        int[] images = new int[] {
                R.drawable.child_network_connect_0,
                R.drawable.child_network_connect_1,
                R.drawable.child_network_connect_2,
                R.drawable.child_network_connect_3,
                R.drawable.child_network_connect_4,
                R.drawable.child_network_connect_5,
                R.drawable.child_network_connect_6,
                R.drawable.child_network_connect_7,
                R.drawable.child_network_connect_8,
                R.drawable.child_network_connect_9,
                R.drawable.child_network_connect_10,
                R.drawable.child_network_connect_11,
                R.drawable.child_network_connect_12,
                R.drawable.child_network_connect_13,
                R.drawable.child_network_connect_14,
                R.drawable.child_network_connect_15,
                R.drawable.child_network_connect_16,
                R.drawable.child_network_connect_17,
                R.drawable.child_network_connect_18,
                R.drawable.child_network_connect_19,
                R.drawable.child_network_connect_20,
                R.drawable.child_network_connect_21,
                R.drawable.child_network_connect_22,
                R.drawable.child_network_connect_23,
                R.drawable.child_network_connect_24,
                R.drawable.child_network_connect_25,
                R.drawable.child_network_connect_26,
                R.drawable.child_network_connect_27,
                R.drawable.child_network_connect_28
        };
        Resources resources = context.getResources();
        if (resources == null) {
            return drawable;
        }
        // Frames are added in array order, 15 ms each.
        for (int i = 0; i < CONNECT_ANIMATION_NUM; i++) {
            // 逐帧时长
            drawable.addFrame(resources.getDrawable(images[i]), FRAME_DURATION_MILLIS);
        }
        return drawable;
    }

    /**
     * 安全卫士限时上网动画
     *
     * @param context   上下文信息
     * @return          动画
     */
    public static AnimationDrawable safeLimitControlAnimation(Context context) {
        AnimationDrawable drawable = new AnimationDrawable();
        if (context == null) {
            return drawable;
        }
        int[] images = new int[] {
                R.drawable.child_safe_limit_control_0,
                R.drawable.child_safe_limit_control_1,
                R.drawable.child_safe_limit_control_2,
                R.drawable.child_safe_limit_control_3,
                R.drawable.child_safe_limit_control_4,
                R.drawable.child_safe_limit_control_5,
                R.drawable.child_safe_limit_control_6,
                R.drawable.child_safe_limit_control_7,
                R.drawable.child_safe_limit_control_8,
                R.drawable.child_safe_limit_control_9,
                R.drawable.child_safe_limit_control_10,
                R.drawable.child_safe_limit_control_11,
                R.drawable.child_safe_limit_control_12,
                R.drawable.child_safe_limit_control_13,
                R.drawable.child_safe_limit_control_14,
                R.drawable.child_safe_limit_control_15,
                R.drawable.child_safe_limit_control_16,
                R.drawable.child_safe_limit_control_17,
                R.drawable.child_safe_limit_control_18,
                R.drawable.child_safe_limit_control_19,
                R.drawable.child_safe_limit_control_20,
                R.drawable.child_safe_limit_control_21,
                R.drawable.child_safe_limit_control_22,
                R.drawable.child_safe_limit_control_23,
                R.drawable.child_safe_limit_control_24,
                R.drawable.child_safe_limit_control_25,
                R.drawable.child_safe_limit_control_26,
                R.drawable.child_safe_limit_control_27,
                R.drawable.child_safe_limit_control_28,
                R.drawable.child_safe_limit_control_29
        };
        Resources resources = context.getResources();
        if (resources == null) {
            return drawable;
        }
        // 30 frames at 15 ms give 450 ms per pass.
        for (int i = 0; i < LIMIT_ANIMATION_NUM; i++) {
            // 逐帧时长
            drawable.addFrame(resources.getDrawable(images[i]), FRAME_DURATION_MILLIS);
        }
        return drawable;
    }

    /**
     * 安全卫士自定义设备上网动画
     *
     * @param context   上下文信息
     * @return          动画
     */
    public static AnimationDrawable safeCustomControlAnimation(Context context) {
        AnimationDrawable drawable = new AnimationDrawable();
        if (context == null) {
            return drawable;
        }
        int[] images = new int[] {
                R.drawable.child_safe_custom_control_0,
                R.drawable.child_safe_custom_control_1,
                R.drawable.child_safe_custom_control_2,
                R.drawable.child_safe_custom_control_3,
                R.drawable.child_safe_custom_control_4,
                R.drawable.child_safe_custom_control_5,
                R.drawable.child_safe_custom_control_6,
                R.drawable.child_safe_custom_control_7,
                R.drawable.child_safe_custom_control_8,
                R.drawable.child_safe_custom_control_9,
                R.drawable.child_safe_custom_control_10,
                R.drawable.child_safe_custom_control_11,
                R.drawable.child_safe_custom_control_12,
                R.drawable.child_safe_custom_control_13,
                R.drawable.child_safe_custom_control_14,
                R.drawable.child_safe_custom_control_15,
                R.drawable.child_safe_custom_control_16,
                R.drawable.child_safe_custom_control_17,
                R.drawable.child_safe_custom_control_18,
                R.drawable.child_safe_custom_control_19,
                R.drawable.child_safe_custom_control_20,
                R.drawable.child_safe_custom_control_21,
                R.drawable.child_safe_custom_control_22,
                R.drawable.child_safe_custom_control_23,
                R.drawable.child_safe_custom_control_24,
                R.drawable.child_safe_custom_control_25,
                R.drawable.child_safe_custom_control_26,
                R.drawable.child_safe_custom_control_27,
                R.drawable.child_safe_custom_control_28,
                R.drawable.child_safe_custom_control_29,
                R.drawable.child_safe_custom_control_30
        };
        Resources resources = context.getResources();
        if (resources == null) {
            return drawable;
        }
        // 31 frames at 15 ms give 465 ms per pass.
        for (int i = 0; i < CUSTOM_ANIMATION_NUM; i++) {
            // 逐帧时长
            drawable.addFrame(resources.getDrawable(images[i]), FRAME_DURATION_MILLIS);
        }
        return drawable;
    }

    /**
     * 创建图标快捷方式
     *
     * @param context        上下文信息
     * @param exeSchId       快捷id
     * @param title          标题
     * @return               2:请求固定失败，其他情况为0
     */
    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    public static int createPinShortcut(Context context, String exeSchId, String title) {
        // Returns 2 only when the pin request is not accepted, meaning requestPinShortcut returned
        // false or no IntentSender was available. An unsupported launcher, a missing shortcut
        // manager, a null PendingIntent, a missing target class and the two caught exceptions all
        // return 0, so 0 does not prove the shortcut was pinned.
        try {
            if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
                Logger3.logInfo(TAG, "requestPinShortcut request supported");
                // The target activity is resolved by class name at runtime. If that class is
                // absent, ClassNotFoundException is caught below and 0 is returned.
                Class exec = Class.forName("com.huawei.smarthome.homepage.shortcut.ShortCutExecActivity");
                Intent secondIntent = new Intent(context, exec);
                secondIntent.setAction("samrthome.action.shortcut");
                Bundle bundle = new Bundle();
                // exec_id carries the shortcut id, and exec_type marks the shortcut as created
                // here. getPinnedShortcutTitle counts shortcuts by this same exec_type value, so
                // the two must change together.
                bundle.putString("exec_id", exeSchId);
                bundle.putString("exec_type", "router_child_type");
                secondIntent.putExtras(bundle);
                IconCompat icon = IconCompat.createWithBitmap(
                        BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_child_save_shortcut,
                                new BitmapFactory.Options()));
                ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
                if (shortcutManager == null) {
                    Logger3.logInfo(TAG, "shortcutManager is null");
                    return 0;
                }
                // The shortcut id is exeSchId, which getPinnedShortcutTitle compares with getId to
                // detect a shortcut that is already pinned.
                ShortcutInfoCompat pinShortcutInfo =
                        new ShortcutInfoCompat.Builder(context, exeSchId)
                                .setIcon(icon)
                                .setShortLabel(title)
                                .setIntent(secondIntent)
                                .build();

                // The PendingIntent's sender is passed to requestPinShortcut as the callback fired
                // once pinning succeeds. FLAG_IMMUTABLE stops receivers from altering the wrapped
                // intent, and FLAG_UPDATE_CURRENT replaces the extras of an existing matching
                // PendingIntent with this call's exec_id.
                PendingIntent shortcutCallbackIntent =
                        PendingIntent.getBroadcast(context, 0, secondIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                if (shortcutCallbackIntent == null) {
                    return 0;
                }
                boolean isRequestPinShortcutSupported = false;
                // Without an IntentSender the request is not made, so the result stays false and
                // the method returns 2.
                if (shortcutCallbackIntent.getIntentSender() != null) {
                    isRequestPinShortcutSupported =
                            ShortcutManagerCompat
                                    .requestPinShortcut(context, pinShortcutInfo,
                                            shortcutCallbackIntent.getIntentSender());
                } else {
                    Logger3.logInfo(TAG, "NullPointerException happened to IntentSender");
                }
                if (isRequestPinShortcutSupported) {
                    // 固定快捷方式的请求已发出
                    return 0;
                }
                // Reached when the request was not accepted; callers treat 2 as a failed pin.
                return 2;
            }
        } catch (ClassNotFoundException classNotFoundException) {
            Logger3.logError(TAG, "ClassNotFoundException");
        } catch (IllegalStateException illegalStateException) {
            Logger3.logError(TAG, "IllegalStateException");
        }
        return 0;
    }

    /**
     * 安全的除法（避免除0）
     *
     * @param dividend   被除数
     * @param divisor    除数
     * @return           商，除数为0时返回被除数
     */
    public static float safeDivide(float dividend, float divisor) {
        // The divisor counts as zero when its magnitude is below 1e-6, and then the dividend is
        // returned unchanged. safeDivide(5, 0) gives 5, safeDivide(5, 2) gives 2.5, and
        // safeDivide(5, 0.0000001f) also gives 5.
        float zero = 0f;
        float difference = Math.abs(zero - divisor);
        return isZero(difference) ? dividend : (dividend / divisor);
    }

    /**
     * 判断是否为1
     *
     * @param order   数字
     * @return        是/否
     */
    public static boolean isTypeOne(int order) {
        // True only for 1, the same value the game lists use as their entity type.
        return (order == ORDER_ONE);
    }
}
