/*
 * Builds the app lists for the child app-control screens from paired name, icon and id resources,
 * and adds a few small helpers for text, margins, durations and lists. Each category getter passes
 * a string array of names, a matching drawable array, a string array of ids, a type number and an
 * optional count limit to buildAppList. Many getters then stamp a show type and a selection flag
 * on each entry through setShowTypeAndSelect. getAllApps joins every category into one flat list,
 * while getCategorizedApps, getGameCategoryApps and getVideoCategoryApps put "title" header
 * entries before groups. Entries are matched by array index, so each group's three resources must
 * keep the same order and length, and every call builds new entity objects.
 */
package cafebabe;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSoftwareEntity;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ChildAppListUtil {
    private static EntityService sEntity = Entity.getCurrentImpl();

    /**
     * Sets the left, top and right margins from the three arguments and always resets the bottom
     * margin to 0; a null view, or one whose layout params carry no margins, is left as it is.
     */
    public static void setViewMargins(View view, int i, int i2, int i3) {
        if (view == null) {
            return;
        }
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(i, i2, i3, 0);
            // Changing the params object in place does not trigger a new layout pass, so one is
            // requested here for the margins to take effect.
            view.requestLayout();
        }
    }

    /**
     * Treats str as a format pattern, inserts str2 into it, and colours str2 in the result. Either
     * argument empty gives an empty builder rather than null, so callers can set it on a view
     * directly.
     */
    public static SpannableStringBuilder buildHighlightedText(Context context, String str, String str2) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return new SpannableStringBuilder();
        }
        // Locale.ROOT keeps number formatting independent of the device language.
        String format = String.format(Locale.ROOT, str, str2);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(format);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.home_color_007dff));
        // Only the first place where str2 appears is coloured; if the pattern text itself contains
        // str2 before the placeholder, that earlier match is coloured instead.
        int indexOf = format.indexOf(str2);
        int length = str2.length() + indexOf;
        if (indexOf >= 0 && format.length() >= length) {
            spannableStringBuilder.setSpan(foregroundColorSpan, indexOf, length, 33);
        }
        return spannableStringBuilder;
    }

    /**
     * Compares the lists as unordered collections with duplicates counted: ["b","a","a"] equals
     * ["a","a","b"] but not ["a","b"]. Two nulls count as equal; one null does not.
     */
    public static boolean isSameStringList(List<String> list, List<String> list2) {
        if (list == null && list2 == null) {
            return true;
        }
        if (list == null || list2 == null) {
            return false;
        }
        // Collections.sort reorders the caller's lists in place, so their order is changed after
        // this call; a null element would make the sort throw.
        Collections.sort(list);
        Collections.sort(list2);
        return list.equals(list2);
    }

    /**
     * Turns a count of seconds into an hours-and-minutes string built from the hour and minute
     * resources. z rounds any leftover seconds up to a whole minute, and i2 picks the hour cap: 24
     * for 1, 168 for 2, none otherwise. A null context gives an empty string.
     */
    public static String formatDuration(Context context, int i, boolean z, int i2) {
        String str = "";
        if (context == null) {
            return str;
        }
        // Negative input is treated as zero, so the result is never negative.
        if (i < 0) {
            i = 0;
        }
        // Rounding up by adding a full minute: 3725 s with z true becomes 3785 s, that is 63
        // minutes, giving 1 hour 3 minutes; with z false it gives 1 hour 2 minutes.
        if (z && i % 60 > 0) {
            i += 60;
        }
        // i3 is the total in minutes, i4 the whole hours and i5 the minutes left over.
        int i3 = i / 60;
        int i4 = i3 / 60;
        int i5 = i3 % 60;
        // With i2 == 1, 90000 s is 1500 minutes, which is 25 hours, so the hours are capped at 24
        // and the check below clears the minutes, giving "24" plus the hour text.
        if (i4 > 0) {
            if (i2 == 1) {
                i4 = Math.min(i4, 24);
            } else if (i2 == 2) {
                i4 = Math.min(i4, 168);
            } else {
                Integer.valueOf(i2);
            }
            str = i4 + context.getString(R.string.hour);
        }
        // Once the hours reach the cap (24 for type 1, 168 for type 2), no minutes are shown
        if (!((i2 != 1 || i4 != 24) && (i2 != 2 || i4 != 168))) {
            i5 = 0;
        }
        // Minutes are shown when there are no hours, so 30 s gives "0" plus the minute text, or
        // when some minutes remain. A whole number of hours shows only the hours part.
        return (i4 == 0 || i5 > 0) ? str + i5 + context.getString(R.string.minute) : str;
    }

    /**
     * Builds one entity per index i4 from strArr[i4], iArr[i4] and strArr2[i4], all with type i.
     * When i2 is 0 every entry is kept; otherwise only the first i2 are kept. strArr2 must be at
     * least as long as the other two arrays.
     */
    private static ArrayList<ChildSoftwareEntity> buildAppList(String[] strArr, int[] iArr, String[] strArr2, int i, int i2) {
        ArrayList<ChildSoftwareEntity> arrayList = new ArrayList<>(10);
        // If the name count differs from the icon count, the whole category comes back empty, so
        // adding an icon without its name hides that category.
        if (strArr == null || strArr.length != iArr.length) {
            return arrayList;
        }
        for (int i4 = 0; i4 < iArr.length; i4++) {
            // For example, a limit of 6 keeps indices 0 to 5 and skips the rest.
            if (i2 == 0 || i4 < i2) {
                ChildSoftwareEntity childSoftwareEntity = new ChildSoftwareEntity();
                childSoftwareEntity.setImage(iArr[i4]);
                childSoftwareEntity.setName(strArr[i4]);
                childSoftwareEntity.setType(i);
                childSoftwareEntity.setId(strArr2[i4]);
                arrayList.add(childSoftwareEntity);
            }
        }
        return arrayList;
    }

    /**
     * The game getters stamp show types 11 to 14 and the video getters 21 to 25. These are the
     * same numbers that the group headers in getGameCategoryApps and getVideoCategoryApps carry.
     */
    private static ArrayList<ChildSoftwareEntity> getGameHotApps(Context context) {
        if (context == null) {
            return new ArrayList<>(10);
        }
        return setShowTypeAndSelect(buildAppList(context.getResources().getStringArray(R.array.child_game_hot_app_list), new int[]{R.drawable.ic_wangzherongyao, R.drawable.ic_hepingjingying, R.drawable.ic_qqfeiche, R.drawable.ic_qqxuanwu, R.drawable.ic_yingxionglianmeng}, context.getResources().getStringArray(R.array.child_game_hot_app_id_list), 1, 0), 11, true);
    }

    private static ArrayList<ChildSoftwareEntity> getGameTengxunApps(Context context) {
        if (context == null) {
            return new ArrayList<>(10);
        }
        return setShowTypeAndSelect(buildAppList(context.getResources().getStringArray(R.array.child_game_tengxun_app_list), new int[]{R.drawable.ic_huoying, R.drawable.ic_paopaokadingche}, context.getResources().getStringArray(R.array.child_game_tengxun_app_id_list), 1, 0), 12, true);
    }

    private static ArrayList<ChildSoftwareEntity> getGameWangyiApps(Context context) {
        if (context == null) {
            return new ArrayList<>(10);
        }
        return setShowTypeAndSelect(buildAppList(context.getResources().getStringArray(R.array.child_game_wangyi_app_list), new int[]{R.drawable.ic_diwurenge, R.drawable.ic_yinyangshi, R.drawable.ic_mingrizhihou, R.drawable.ic_huangyexingdong, R.drawable.ic_yimengjianghu}, context.getResources().getStringArray(R.array.child_game_wangyi_app_id_list), 1, 0), 13, true);
    }

    private static ArrayList<ChildSoftwareEntity> getGameOtherApps(Context context, int i) {
        if (context == null) {
            return new ArrayList<>(10);
        }
        // The limit i is passed through: getGameCategoryApps asks for 23 of these 31 icons, while
        // getAllApps passes 0 to keep all of them, provided the name array also has 31 entries.
        return setShowTypeAndSelect(buildAppList(context.getResources().getStringArray(R.array.mbb_child_game_other_app_list), new int[]{R.drawable.ic_mingyun, R.drawable.ic_bilanhangxian, R.drawable.ic_benghuai3, R.drawable.ic_xiaomiqiangzhan, R.drawable.ic_xiangchangpaidui, R.drawable.ic_mt4, R.drawable.ic_dahuaxiyou, R.drawable.ic_menghuanxiyou, R.drawable.ic_zhongjiezhe2, R.drawable.ic_maohelaoshu, R.drawable.ic_chuanyuehuoxian, R.drawable.ic_huangshizhanzheng, R.drawable.ic_jinglingshengdian, R.drawable.ic_quanlideyouxi, R.drawable.ic_tiantiandoudizhu, R.drawable.ic_wanmeishijie, R.drawable.ic_tianlongbabu, R.drawable.ic_qiannvyouhun, R.drawable.ic_guangrongshiming, R.drawable.ic_luanshiwangzhe, R.drawable.ic_qijijuexing, R.drawable.ic_chuangzaoyumofa, R.drawable.ic_xinjianxiaqingyuan, R.drawable.ic_zhiwujiangshi2, R.drawable.ic_kaixinxiaoxiaole, R.drawable.ic_tangguochuanqi, R.drawable.ic_huanledoudizhu, R.drawable.ic_minishijie, R.drawable.ic_wodeshijie, R.drawable.ic_buluochongtu, R.drawable.ic_tanchishe}, context.getResources().getStringArray(R.array.mbb_child_game_other_app_id_list), 1, i), 14, true);
    }

    private static ArrayList<ChildSoftwareEntity> getVideoHotApps(Context context) {
        if (context == null) {
            return new ArrayList<>(10);
        }
        return setShowTypeAndSelect(buildAppList(context.getResources().getStringArray(R.array.child_video_hot_app_list), new int[]{R.drawable.ic_aiqiyi, R.drawable.ic_xinlang, R.drawable.ic_youku, R.drawable.ic_douyu, R.drawable.ic_huyazhibo}, context.getResources().getStringArray(R.array.child_video_hot_app_id_list), 2, 0), 21, true);
    }

    private static ArrayList<ChildSoftwareEntity> getVideoTengxunApps(Context context) {
        if (context == null) {
            return new ArrayList<>(10);
        }
        // Unlike the hot and other groups, the groups with show types 22, 23 and 24 are stamped
        // with the selection flag false.
        return setShowTypeAndSelect(buildAppList(context.getResources().getStringArray(R.array.child_video_tengxun_app_list), new int[]{R.drawable.ic_tengxun, R.drawable.ic_weishi, R.drawable.ic_huoguo}, context.getResources().getStringArray(R.array.child_video_tengxun_app_id_list), 2, 0), 22, false);
    }

    private static ArrayList<ChildSoftwareEntity> getVideoByteDanceApps(Context context) {
        if (context == null) {
            return new ArrayList<>(10);
        }
        return setShowTypeAndSelect(buildAppList(context.getResources().getStringArray(R.array.child_video_byte_dance_app_list), new int[]{R.drawable.ic_douyin, R.drawable.ic_duoshan, R.drawable.ic_huoshan, R.drawable.ic_xigua, R.drawable.ic_jinritoutiao}, context.getResources().getStringArray(R.array.child_video_byte_dance_app_id_list), 2, 0), 23, false);
    }

    private static ArrayList<ChildSoftwareEntity> getVideoBaiduApps(Context context) {
        if (context == null) {
            return new ArrayList<>(10);
        }
        return setShowTypeAndSelect(buildAppList(context.getResources().getStringArray(R.array.child_video_baidu_app_list), new int[]{R.drawable.ic_haokan, R.drawable.ic_quanmingxiaoshipin}, context.getResources().getStringArray(R.array.child_video_baidu_app_id_list), 2, 0), 24, false);
    }

    private static ArrayList<ChildSoftwareEntity> getVideoOtherApps(Context context) {
        if (context == null) {
            return new ArrayList<>(10);
        }
        return setShowTypeAndSelect(buildAppList(context.getResources().getStringArray(R.array.child_video_other_app_list), new int[]{R.drawable.ic_xiaohongshu, R.drawable.ic_bilibili, R.drawable.ic_mangguotv, R.drawable.ic_kuaishou, R.drawable.ic_souhu, R.drawable.ic_wangyi}, context.getResources().getStringArray(R.array.child_video_other_app_id_list), 2, 0), 25, true);
    }

    /**
     * The social, study, pay, install and other lists skip setShowTypeAndSelect, so their entries
     * keep the entity's default show type and selection. The limit i works as in buildAppList.
     */
    public static ArrayList<ChildSoftwareEntity> getSocialApps(Context context, int i) {
        if (context == null) {
            return new ArrayList<>(10);
        }
        return buildAppList(context.getResources().getStringArray(R.array.child_social_list), new int[]{R.drawable.ic_qq, R.drawable.ic_weixin, R.drawable.ic_welink, R.drawable.ic_qiyeweixin, R.drawable.ic_tengxunhuiyi}, context.getResources().getStringArray(R.array.child_social_id_list), 3, i);
    }

    public static ArrayList<ChildSoftwareEntity> getStudyApps(Context context, int i) {
        if (context == null) {
            return new ArrayList<>(10);
        }
        return buildAppList(context.getResources().getStringArray(R.array.child_study_list), new int[]{R.drawable.ic_zuoyebang, R.drawable.ic_yuantiku, R.drawable.ic_xueersi, R.drawable.ic_xuexitong, R.drawable.ic_xinghuoyingyu, R.drawable.ic_baicizhan, R.drawable.ic_hujiang, R.drawable.ic_vipkid, R.drawable.ic_51talk, R.drawable.ic_xindongfangzaixian, R.drawable.ic_aizuoye, R.drawable.ic_dingding, R.drawable.ic_tengxunketang, R.drawable.ic_huohuasiwei, R.drawable.ic_aircourse, R.drawable.ic_guojiazhongxiaoxuewangluoyunketang, R.drawable.ic_letao, R.drawable.ic_yiqizuoye, R.drawable.ic_wukongxilie, R.drawable.ic_tutorabc, R.drawable.ic_wuhanjiaoyuyunpingtai, R.drawable.ic_haoweilaizhiboyun, R.drawable.ic_gensheixue, R.drawable.ic_yuanfudao, R.drawable.ic_yunzhijia, R.drawable.ic_feishu, R.drawable.ic_yunshixun, R.drawable.ic_tianyiyunhuiyi, R.drawable.ic_liantongyunshipin, R.drawable.ic_xuexiqiangguo, R.drawable.ic_minjiaoxuexi, R.drawable.ic_zhihuiliu}, context.getResources().getStringArray(R.array.child_study_id_list), 7, i);
    }

    public static ArrayList<ChildSoftwareEntity> getPayApps(Context context) {
        if (context == null) {
            return new ArrayList<>(10);
        }
        return buildAppList(context.getResources().getStringArray(R.array.child_pay_list), new int[]{R.drawable.ic_zhifubao, R.drawable.ic_qq, R.drawable.ic_weixin, R.drawable.ic_huaweipay}, context.getResources().getStringArray(R.array.child_pay_id_list), 4, 0);
    }

    public static ArrayList<ChildSoftwareEntity> getInstallApps(Context context) {
        if (context == null) {
            return new ArrayList<>(10);
        }
        return buildAppList(context.getResources().getStringArray(R.array.mbb_child_install_list), new int[]{R.drawable.ic_appstore, R.drawable.ic_galaxy_store, R.drawable.ic_huawei_yingyong, R.drawable.ic_vivo_yingyongshangdian, R.drawable.ic_op_po_ruanjianshangdian, R.drawable.ic_mi_shangcheng, R.drawable.ic_meizu_shangcheng}, context.getResources().getStringArray(R.array.mbb_child_install_id_list), 5, 0);
    }

    public static ArrayList<ChildSoftwareEntity> getOtherApps(Context context) {
        if (context == null) {
            return new ArrayList<>(10);
        }
        return buildAppList(context.getResources().getStringArray(R.array.child_other_list), new int[]{R.drawable.ic_xunleixiazai, R.drawable.ic_tengxunweiyun, R.drawable.ic_weipan}, context.getResources().getStringArray(R.array.child_other_id_list), 6, 0);
    }

    /**
     * Joins every category in a fixed order, with no limits and no header entries. It then appends
     * three group entries of type 2 that use the same names and ids ("802", "804", "803") as the
     * grouped headers in getVideoCategoryApps.
     */
    public static ArrayList<ChildSoftwareEntity> getAllApps(Context context) {
        ArrayList<ChildSoftwareEntity> arrayList = new ArrayList<>(10);
        arrayList.addAll(getGameHotApps(context));
        arrayList.addAll(getGameTengxunApps(context));
        arrayList.addAll(getGameWangyiApps(context));
        arrayList.addAll(getGameOtherApps(context, 0));
        arrayList.addAll(getVideoHotApps(context));
        arrayList.addAll(getVideoTengxunApps(context));
        arrayList.addAll(getVideoByteDanceApps(context));
        arrayList.addAll(getVideoBaiduApps(context));
        arrayList.addAll(getVideoOtherApps(context));
        arrayList.addAll(getSocialApps(context, 0));
        arrayList.addAll(getStudyApps(context, 0));
        arrayList.addAll(getOtherApps(context));
        arrayList.addAll(getInstallApps(context));
        arrayList.addAll(getPayApps(context));
        arrayList.add(new ChildSoftwareEntity(context.getString(R.string.IDS_child_app_control_by_type_video_tengxun_app), 2, "802", R.drawable.ic_tengxunlei_shipin));
        arrayList.add(new ChildSoftwareEntity(context.getString(R.string.IDS_child_app_control_by_type_video_byte_dance_app), 2, "804", R.drawable.ic_zijietiaodonglei_shipin));
        arrayList.add(new ChildSoftwareEntity(context.getString(R.string.IDS_child_app_control_by_type_video_baidu_app), 2, "803", R.drawable.ic_baidulei_shipin));
        return arrayList;
    }

    /**
     * Builds the grouped list: games and videos with their headers, social limited to its first 2
     * entries, study limited to its first 6, then the other apps. Pay and install apps are not
     * included.
     */
    public static ArrayList<ChildSoftwareEntity> getCategorizedApps(Context context) {
        ArrayList<ChildSoftwareEntity> arrayList = new ArrayList<>(10);
        arrayList.addAll(getGameCategoryApps(context));
        arrayList.addAll(getVideoCategoryApps(context));
        arrayList.addAll(getSocialApps(context, 2));
        arrayList.addAll(getStudyApps(context, 6));
        arrayList.addAll(getOtherApps(context));
        return arrayList;
    }

    /**
     * Each group is a header entry tagged "title" with show type 21 to 25, followed by that
     * group's entries stamped with the same show type.
     */
    public static ArrayList<ChildSoftwareEntity> getVideoCategoryApps(Context context) {
        ArrayList<ChildSoftwareEntity> arrayList = new ArrayList<>(10);
        if (context == null) {
            return arrayList;
        }
        ChildSoftwareEntity childSoftwareEntity = new ChildSoftwareEntity(context.getString(R.string.IDS_child_app_control_by_type_video_hot_app), 2, 21, false, "title");
        if (!TextUtils.isEmpty("")) {
            childSoftwareEntity.setId("");
        }
        arrayList.add(childSoftwareEntity);
        arrayList.addAll(getVideoHotApps(context));
        ChildSoftwareEntity childSoftwareEntity2 = new ChildSoftwareEntity(context.getString(R.string.IDS_child_app_control_by_type_video_tengxun_app), 2, 22, true, "title");
        // For the groups with show types 22, 23 and 24, the id is put on the header and cleared on
        // each member below, so the whole group is identified by the header's id alone.
        if (!TextUtils.isEmpty("802")) {
            childSoftwareEntity2.setId("802");
        }
        arrayList.add(childSoftwareEntity2);
        // clearIds changes the fresh list returned by the getter, so no other list is affected.
        arrayList.addAll(clearIds(getVideoTengxunApps(context)));
        ChildSoftwareEntity childSoftwareEntity3 = new ChildSoftwareEntity(context.getString(R.string.IDS_child_app_control_by_type_video_byte_dance_app), 2, 23, true, "title");
        if (!TextUtils.isEmpty("804")) {
            childSoftwareEntity3.setId("804");
        }
        arrayList.add(childSoftwareEntity3);
        arrayList.addAll(clearIds(getVideoByteDanceApps(context)));
        ChildSoftwareEntity childSoftwareEntity4 = new ChildSoftwareEntity(context.getString(R.string.IDS_child_app_control_by_type_video_baidu_app), 2, 24, true, "title");
        if (!TextUtils.isEmpty("803")) {
            childSoftwareEntity4.setId("803");
        }
        arrayList.add(childSoftwareEntity4);
        arrayList.addAll(clearIds(getVideoBaiduApps(context)));
        ChildSoftwareEntity childSoftwareEntity5 = new ChildSoftwareEntity(context.getString(R.string.IDS_child_app_control_by_type_video_other_app), 2, 25, false, "title");
        if (!TextUtils.isEmpty("")) {
            childSoftwareEntity5.setId("");
        }
        arrayList.add(childSoftwareEntity5);
        arrayList.addAll(getVideoOtherApps(context));
        return arrayList;
    }

    /**
     * Layout: a header with show type 11 followed by the entries stamped 11, 12 and 13, then a
     * header with show type 14 followed by the first 23 entries stamped 14.
     */
    public static ArrayList<ChildSoftwareEntity> getGameCategoryApps(Context context) {
        ArrayList<ChildSoftwareEntity> arrayList = new ArrayList<>(10);
        if (context == null) {
            return arrayList;
        }
        ChildSoftwareEntity childSoftwareEntity = new ChildSoftwareEntity(context.getString(R.string.IDS_child_app_control_by_type_game_hot_app), 1, 11, false, "title");
        if (!TextUtils.isEmpty("")) {
            childSoftwareEntity.setId("");
        }
        arrayList.add(childSoftwareEntity);
        arrayList.addAll(getGameHotApps(context));
        arrayList.addAll(getGameTengxunApps(context));
        arrayList.addAll(getGameWangyiApps(context));
        ChildSoftwareEntity childSoftwareEntity2 = new ChildSoftwareEntity(context.getString(R.string.IDS_child_app_control_by_type_game_other_app), 1, 14, false, "title");
        if (!TextUtils.isEmpty("")) {
            childSoftwareEntity2.setId("");
        }
        arrayList.add(childSoftwareEntity2);
        arrayList.addAll(getGameOtherApps(context, 23));
        return arrayList;
    }

    /**
     * Sets every non-null entry's id to an empty string in place and returns the same list, so it
     * can be chained inside addAll.
     */
    private static ArrayList<ChildSoftwareEntity> clearIds(ArrayList<ChildSoftwareEntity> arrayList) {
        for (ChildSoftwareEntity childSoftwareEntity : arrayList) {
            if (childSoftwareEntity != null) {
                childSoftwareEntity.setId("");
            }
        }
        return arrayList;
    }

    /**
     * Writes the show type i and the selection flag z onto every non-null entry in place and
     * returns the same list so it can be chained around buildAppList.
     */
    private static ArrayList<ChildSoftwareEntity> setShowTypeAndSelect(ArrayList<ChildSoftwareEntity> arrayList, int i, boolean z) {
        Iterator<ChildSoftwareEntity> it = arrayList.iterator();
        while (it.hasNext()) {
            ChildSoftwareEntity next = it.next();
            if (next != null) {
                next.setShowType(i);
                next.setSelect(z);
            }
        }
        return arrayList;
    }

    /**
     * Returns the element at index i, or null with a log line when the list is null or i is out of
     * range. A null result can therefore mean a bad index or a stored null.
     */
    public static <T> T getListItem(List<T> list, int i) {
        if (list != null && i >= 0 && i < list.size()) {
            return list.get(i);
        }
        Logger3.writeLog(5, "MbbChildUtil", Logger3.joinArgs(new Object[]{"getListModel null"}));
        return null;
    }

    /**
     * Pairs two comma-separated lists by position: "a,b,c" and "x,y" give "a - x b - y". Names
     * without a matching second item are dropped, and extra second items are ignored.
     */
    public static String formatNamePairs(String str, String str2) {
        StringBuilder sb = new StringBuilder(10);
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return sb.toString();
        }
        List asList = Arrays.asList(str.split(","));
        List asList2 = Arrays.asList(str2.split(","));
        for (int i = 0; i < asList.size(); i++) {
            // Each pair is followed by a space, so the space after the last pair is trimmed below.
            if (asList2.size() > i) {
                sb.append((String) asList.get(i));
                sb.append(" - ");
                sb.append((String) asList2.get(i));
                sb.append(" ");
            }
        }
        // Only called when something was appended, so there is always a trailing space to remove.
        if (!TextUtils.isEmpty(sb)) {
            sb.delete(sb.length() - 1, sb.length());
        }
        return sb.toString();
    }
}
