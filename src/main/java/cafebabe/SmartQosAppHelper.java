/*
 * Builds the fixed catalogues of application entries used by the smart QoS screens and adds small
 * formatting helpers around them. Each catalogue getter reads a parallel pair of name and id
 * string arrays from resources and matches them with a fixed drawable list. It hands all three to
 * createEntities with a category number. getVideoAppList also appends three titled groups, and
 * getAppEntityMap merges every catalogue into one map keyed by id. The remaining methods format
 * text, dates and durations, join ids, and give bounds-checked list access. Two static record
 * lists are shared process-wide through plain getters and setters.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSoftwareEntity;
import com.huawei.hilinkcomp.hilink.entity.model.smartqos.SmartQosModel;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.smartqos.model.SmartQosRecyclerItem;
import com.huawei.mw.plugin.settings.smartqos.model.SmartQosSceneDetailRecyclerItem;
import com.huawei.mw.plugin.settings.smartqos.model.SmartQosUserDefineRecyclerItem;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 智能QoS-应用 帮助类
 */
public class SmartQosAppHelper {

    /**
     * 日志打印标签
     */
    private static final String TAG = SmartQosAppHelper.class.getSimpleName();

    /**
     * 场景的应用记录
     */
    private static List<SmartQosSceneDetailRecyclerItem.AppRecordInfo> sceneAppRecords = new ArrayList<>(10);

    /**
     * 设备记录
     */
    private static List<SmartQosUserDefineRecyclerItem.DeviceRecordInfo> deviceRecords = new ArrayList<>(10);

    /**
     * Only static members are used, so the private constructor keeps the class from being
     * instantiated.
     */
    private SmartQosAppHelper() {
    }

    /**
     * 设置显示类型并取消选中
     *
     * @param applications 应用列表
     * @param showType 显示类型
     * @return 应用列表
     */
    private static ArrayList<ChildSoftwareEntity> applyShowType(
        ArrayList<ChildSoftwareEntity> applications, int showType) {
        // Mutates the entries in place and returns the same list, so the result can go straight
        // into clearIds; null entries are skipped rather than removed, and every other entry
        // leaves deselected.
        for (ChildSoftwareEntity application : applications) {
            if (application != null) {
                application.setShowType(showType);
                application.setSelect(false);
            }
        }
        return applications;
    }

    /**
     * 将应用Id清空
     *
     * @param applications 应用列表
     * @return 应用列表
     */
    private static ArrayList<ChildSoftwareEntity> clearIds(ArrayList<ChildSoftwareEntity> applications) {
        // Sets each id to the empty string in place; the returned list is the one passed in, so
        // the former ids are gone for every holder of that list.
        for (ChildSoftwareEntity application : applications) {
            if (application != null) {
                application.setId("");
            }
        }
        return applications;
    }

    /**
     * 获取视频APP列表
     *
     * @param context 上下文
     * @return 应用数据模型集合
     */
    public static ArrayList<ChildSoftwareEntity> getVideoAppList(Context context) {
        // A null context yields an empty list instead of an exception, as in every other catalogue
        // getter here.
        if (context == null) {
            return new ArrayList<>(30);
        }
        ArrayList<ChildSoftwareEntity> videoAppList = new ArrayList<>(30);

        // Icons are matched to names and ids by position, so this array must keep the same length
        // and order as the two resource arrays read below; a length mismatch makes createEntities
        // return no entries for this block.
        int[] videoAppIconList = new int[]{R.drawable.ic_aiqiyi, R.drawable.ic_bilibili, R.drawable.ic_xinlang,
            R.drawable.ic_youku, R.drawable.ic_mangguotv, R.drawable.ic_souhu, R.drawable.ic_wangyi,
            R.drawable.ic_kuaishou, R.drawable.ic_xiaohongshu, R.drawable.ic_meipai, R.drawable.ic_miaopai};

        String[] videoAppNameArray = context.getResources().getStringArray(R.array.smart_qos_video_app_name_list);
        String[] videoAppIdArray = context.getResources().getStringArray(R.array.smart_qos_video_app_id_list);
        // Category 0 marks these plain video entries, while the grouped members below are created
        // with category 2.
        videoAppList.addAll(
            createEntities(videoAppNameArray, videoAppIconList, videoAppIdArray, 0));

        // Each group is a title entry followed by its members. The title keeps a fixed id. The
        // members get show type 22, the same number passed to the title's constructor, are
        // deselected, and then lose their ids through clearIds, so inside this list only the title
        // carries an id.
        String videoTxTitle = context.getString(R.string.IDS_child_app_control_by_type_video_tengxun_app);
        ChildSoftwareEntity videoTxTitleItem = new ChildSoftwareEntity(
            videoTxTitle, 2,
            22, true, "title");
        if (!TextUtils.isEmpty("802")) {
            videoTxTitleItem.setId("802");
        }
        videoAppList.add(videoTxTitleItem);
        ArrayList<ChildSoftwareEntity> tengXunVideoApps;
        if (context == null) {
            tengXunVideoApps = new ArrayList<>(30);
        } else {
            int[] tengXunIconList = new int[]{R.drawable.ic_tengxun, R.drawable.ic_weishi, R.drawable.ic_huoguo};
            String[] tengXunNameArray = context.getResources().getStringArray(R.array.child_video_tengxun_app_list);
            String[] tengXunIdArray = context.getResources().getStringArray(R.array.child_video_tengxun_app_id_list);
            tengXunVideoApps = applyShowType(createEntities(tengXunNameArray, tengXunIconList, tengXunIdArray, 2), 22);
        }
        videoAppList.addAll(clearIds(tengXunVideoApps));

        // Same title-then-members pattern as above, with title id 803 and show type 24.
        String videoBdTitle = context.getString(R.string.IDS_child_app_control_by_type_video_baidu_app);
        ChildSoftwareEntity videoBdTitleItem = new ChildSoftwareEntity(
            videoBdTitle, 2,
            24, true, "title");
        if (!TextUtils.isEmpty("803")) {
            videoBdTitleItem.setId("803");
        }
        videoAppList.add(videoBdTitleItem);
        ArrayList<ChildSoftwareEntity> baiduVideoApps;
        if (context == null) {
            baiduVideoApps = new ArrayList<>(30);
        } else {
            int[] baiduIconList = new int[]{R.drawable.ic_haokan, R.drawable.ic_quanmingxiaoshipin};
            String[] baiduNameArray = context.getResources().getStringArray(R.array.child_video_baidu_app_list);
            String[] baiduIdArray = context.getResources().getStringArray(R.array.child_video_baidu_app_id_list);
            baiduVideoApps = applyShowType(createEntities(baiduNameArray, baiduIconList, baiduIdArray, 2), 24);
        }
        videoAppList.addAll(clearIds(baiduVideoApps));

        // Third group, with title id 804 and show type 23; all three title ids are also used by
        // the group entries in getAppEntityMap.
        String videoByteDanceTitle = context.getString(R.string.IDS_child_app_control_by_type_video_byte_dance_app);
        ChildSoftwareEntity videoByteDanceTitleItem = new ChildSoftwareEntity(
            videoByteDanceTitle, 2,
            23, true, "title");
        if (!TextUtils.isEmpty("804")) {
            videoByteDanceTitleItem.setId("804");
        }
        videoAppList.add(videoByteDanceTitleItem);
        ArrayList<ChildSoftwareEntity> byteDanceVideoApps;
        if (context == null) {
            byteDanceVideoApps = new ArrayList<>(30);
        } else {
            int[] byteDanceIconList = new int[]{R.drawable.ic_douyin, R.drawable.ic_duoshan, R.drawable.ic_huoshan,
                R.drawable.ic_xigua, R.drawable.ic_jinritoutiao};
            String[] byteDanceNameArray =
                context.getResources().getStringArray(R.array.child_video_byte_dance_app_list);
            String[] byteDanceIdArray =
                context.getResources().getStringArray(R.array.child_video_byte_dance_app_id_list);
            byteDanceVideoApps =
                applyShowType(createEntities(byteDanceNameArray, byteDanceIconList, byteDanceIdArray, 2), 23);
        }
        videoAppList.addAll(clearIds(byteDanceVideoApps));
        // Resulting order: plain video entries, then title 802 with its members, title 803 with
        // its members, and title 804 with its members.
        return videoAppList;
    }

    /**
     * 获取学习APP列表
     *
     * @param context 上下文
     * @return 应用数据模型集合
     */
    public static ArrayList<ChildSoftwareEntity> getStudyAppList(Context context) {
        if (context == null) {
            return new ArrayList<>(30);
        }
        int[] studyIconList = new int[]{R.drawable.ic_zuoyebang, R.drawable.ic_yuantiku, R.drawable.ic_xueersi,
            R.drawable.ic_xuexitong, R.drawable.ic_xinghuoyingyu, R.drawable.ic_baicizhan, R.drawable.ic_hujiang,
            R.drawable.ic_vipkid, R.drawable.ic_51talk, R.drawable.ic_xindongfangzaixian, R.drawable.ic_aizuoye,
            R.drawable.ic_dingding, R.drawable.ic_tengxunketang, R.drawable.ic_huohuasiwei, R.drawable.ic_aircourse,
            R.drawable.ic_guojiazhongxiaoxuewangluoyunketang, R.drawable.ic_letao, R.drawable.ic_yiqizuoye,
            R.drawable.ic_wukongxilie, R.drawable.ic_tutorabc, R.drawable.ic_wuhanjiaoyuyunpingtai,
            R.drawable.ic_haoweilaizhiboyun, R.drawable.ic_gensheixue, R.drawable.ic_yuanfudao,
            R.drawable.ic_yunzhijia, R.drawable.ic_feishu, R.drawable.ic_yunshixun, R.drawable.ic_tianyiyunhuiyi,
            R.drawable.ic_liantongyunshipin, R.drawable.ic_xuexiqiangguo, R.drawable.ic_minjiaoxuexi,
            R.drawable.ic_zhihuiliu};

        String[] studyNameArray = context.getResources().getStringArray(R.array.child_study_list);
        String[] studyIdArray = context.getResources().getStringArray(R.array.child_study_id_list);

        // Study entries use category 5; the icon list holds 32 drawables, so the name array must
        // have exactly 32 entries and the id array at least 32.
        return createEntities(studyNameArray, studyIconList, studyIdArray, 5);
    }

    /**
     * 获取直播APP列表
     *
     * @param context 上下文
     * @return 应用数据模型集合
     */
    public static ArrayList<ChildSoftwareEntity> getLiveAppList(Context context) {
        if (context == null) {
            return new ArrayList<>(30);
        }
        int[] liveAppIconList = new int[]{R.drawable.ic_douyu, R.drawable.ic_huyazhibo, R.drawable.ic_zhanqizhibo,
            R.drawable.ic_qietiyu, R.drawable.ic_chushouzhibo, R.drawable.ic_longzhuzhibo, R.drawable.ic_pp_shipin,
            R.drawable.ic_qiedianjing, R.drawable.ic_bobo, R.drawable.ic_huajiao, R.drawable.ic_kugouzhibo,
            R.drawable.ic_laifeng, R.drawable.ic_yingke};

        String[] liveAppNameArray = context.getResources().getStringArray(R.array.smart_qos_live_app_name_list);
        String[] liveAppIdArray = context.getResources().getStringArray(R.array.smart_qos_live_app_id_list);
        // Live entries use category 1 and 13 icons.
        return createEntities(
            liveAppNameArray, liveAppIconList, liveAppIdArray, 1);
    }

    /**
     * 获取新闻APP列表
     *
     * @param context 上下文
     * @return 应用数据模型集合
     */
    public static ArrayList<ChildSoftwareEntity> getNewsAppList(Context context) {
        if (context == null) {
            return new ArrayList<>(30);
        }
        int[] newsAppIconList = new int[]{R.drawable.ic_fenghuangzixun, R.drawable.ic_souhuxinwen,
            R.drawable.ic_wangyixinwen, R.drawable.ic_kandiankuaibao, R.drawable.ic_xinlangxinwen,
            R.drawable.ic_tengxunxinwen};

        String[] newsAppNameArray = context.getResources().getStringArray(R.array.smart_qos_news_name_list);
        String[] newsAppIdArray = context.getResources().getStringArray(R.array.smart_qos_news_id_list);
        // News entries use category 2, the same value the grouped video members receive, so the
        // category alone does not tell those two apart.
        return createEntities(
            newsAppNameArray, newsAppIconList, newsAppIdArray, 2);
    }

    /**
     * 获取社交APP列表
     *
     * @param context 上下文
     * @return 应用数据模型集合
     */
    public static ArrayList<ChildSoftwareEntity> getSocialAppList(Context context) {
        if (context == null) {
            return new ArrayList<>(30);
        }
        int[] socialAppIconList = new int[]{R.drawable.ic_weixin, R.drawable.ic_qq};

        String[] socialAppNameArray = context.getResources().getStringArray(R.array.smart_qos_social_app_name_list);
        String[] socialAppIdArray = context.getResources().getStringArray(R.array.smart_qos_social_app_id_list);
        // Social entries use category 3.
        return createEntities(
            socialAppNameArray, socialAppIconList, socialAppIdArray, 3);
    }

    /**
     * 获取办公APP列表
     *
     * @param context 上下文
     * @return 应用数据模型集合
     */
    public static ArrayList<ChildSoftwareEntity> getWorkAppList(Context context) {
        if (context == null) {
            return new ArrayList<>(30);
        }
        int[] workAppIconList = new int[]{R.drawable.ic_welink, R.drawable.ic_tengxunhuiyi, R.drawable.ic_qiyeweixin,
            R.drawable.ic_dingding};

        String[] workAppNameArray = context.getResources().getStringArray(R.array.smart_qos_work_app_name_list);
        String[] workAppIdArray = context.getResources().getStringArray(R.array.smart_qos_work_app_id_list);
        // Work entries use category 4; one drawable here also appears in the study list, so the
        // same icon occurs in two categories.
        return createEntities(
            workAppNameArray, workAppIconList, workAppIdArray, 4);
    }

    /**
     * 获取购物APP列表
     *
     * @param context 上下文
     * @return 应用数据模型集合
     */
    public static ArrayList<ChildSoftwareEntity> getShoppingAppList(Context context) {
        if (context == null) {
            return new ArrayList<>(30);
        }
        int[] shoppingAppIconList = new int[]{R.drawable.ic_tianmao, R.drawable.ic_xianyu, R.drawable.ic_weipinhui,
            R.drawable.ic_taobao, R.drawable.ic_suningyigou, R.drawable.ic_pinduoduo, R.drawable.ic_mogujie,
            R.drawable.ic_jingdong};

        String[] shoppingAppNameArray = context.getResources().getStringArray(R.array.smart_qos_shopping_app_name_list);
        String[] shoppingAppIdArray = context.getResources().getStringArray(R.array.smart_qos_shopping_app_id_list);
        // Shopping entries use category 6, the highest category value used in this class.
        return createEntities(shoppingAppNameArray, shoppingAppIconList, shoppingAppIdArray, 6);
    }

    /**
     * 创建应用数据实体
     *
     * @param nameArray 名称数组
     * @param iconArray 图标数组
     * @param idArray   应用Id数组
     * @param appType   应用类型
     * @return 应用数据模型集合
     */
    private static ArrayList<ChildSoftwareEntity> createEntities(String[] nameArray, int[] iconArray, String[] idArray,
        int appType) {
        // Returns an empty list, not null, when nameArray is null or its length differs from
        // iconArray; for example, 11 icons with 10 names yields no entries at all rather than 10.
        ArrayList<ChildSoftwareEntity> entities = new ArrayList<>(30);
        if (nameArray != null && nameArray.length == iconArray.length) {
            for (int index = 0; index < iconArray.length; index++) {
                ChildSoftwareEntity entity = new ChildSoftwareEntity();
                entity.setImage(iconArray[index]);
                entity.setName(nameArray[index]);
                entity.setType(appType);
                // idArray is indexed by the same positions, so it must hold at least
                // iconArray.length ids; any extra ids are ignored.
                entity.setId(idArray[index]);
                entities.add(entity);
            }
        }
        return entities;
    }

    /**
     * 获取应用Map
     *
     * @param context 上下文
     * @return 应用数据模型Map集合
     */
    public static HashMap<String, ChildSoftwareEntity> getAppEntityMap(Context context) {
        if (context == null) {
            return new HashMap<>(30);
        }
        // The plain video entries are rebuilt here directly rather than through getVideoAppList,
        // so grouped members never enter the map and each group is represented only by the single
        // entry added below.
        ArrayList<ChildSoftwareEntity> entities = new ArrayList<>(30);
        int[] videoAppIconList = new int[]{R.drawable.ic_aiqiyi, R.drawable.ic_bilibili, R.drawable.ic_xinlang,
            R.drawable.ic_youku, R.drawable.ic_mangguotv, R.drawable.ic_souhu, R.drawable.ic_wangyi,
            R.drawable.ic_kuaishou, R.drawable.ic_xiaohongshu, R.drawable.ic_meipai, R.drawable.ic_miaopai};

        String[] videoAppNameArray = context.getResources().getStringArray(R.array.smart_qos_video_app_name_list);
        String[] videoAppIdArray = context.getResources().getStringArray(R.array.smart_qos_video_app_id_list);
        entities.addAll(createEntities(
            videoAppNameArray, videoAppIconList, videoAppIdArray, 0));
        entities.addAll(getLiveAppList(context));
        entities.addAll(getNewsAppList(context));
        entities.addAll(getWorkAppList(context));
        entities.addAll(getShoppingAppList(context));
        entities.addAll(getStudyAppList(context));
        entities.addAll(getSocialAppList(context));
        // These group entries share ids 802, 804 and 803 with the title entries in
        // getVideoAppList, so those title ids resolve to an entry in this map.
        entities.add(new ChildSoftwareEntity(
            context.getString(R.string.IDS_child_app_control_by_type_video_tengxun_app),
            0, "802", R.drawable.ic_tengxunlei_shipin));
        entities.add(
            new ChildSoftwareEntity(
                context.getString(R.string.IDS_child_app_control_by_type_video_byte_dance_app),
                0, "804",
                R.drawable.ic_zijietiaodonglei_shipin));
        entities.add(
            new ChildSoftwareEntity(
                context.getString(R.string.IDS_child_app_control_by_type_video_baidu_app),
                0, "803", R.drawable.ic_baidulei_shipin));
        HashMap<String, ChildSoftwareEntity> map = new HashMap<>(30);
        // HashMap.put overwrites on a repeated key, so if two catalogues share an id the entry
        // added later wins; with the order above, study entries, then social entries, then the
        // three group entries replace earlier ones with the same id.
        for (ChildSoftwareEntity item : entities) {
            if (item != null) {
                map.put(item.getId(), item);
            }
        }
        return map;
    }

    /**
     * 格式化文本并将关键字高亮显示
     *
     * @param texts          格式化模板
     * @param keyword        关键字
     * @param highlightColor 色值
     * @return SpannableStringBuilder 高亮文本
     */
    public static SpannableStringBuilder highlightText(String texts, String keyword, int highlightColor) {
        // 防止文本或关键字为空
        if (TextUtils.isEmpty(texts) || TextUtils.isEmpty(keyword)) {
            return new SpannableStringBuilder();
        }

        // texts is a format template with keyword as its only argument, so it needs a placeholder
        // such as %s; an invalid format specifier makes String.format throw, and Locale.ROOT keeps
        // locale-specific formatting out of the result.
        String result = String.format(Locale.ROOT, texts, keyword);
        SpannableStringBuilder builder = new SpannableStringBuilder(result);
        // Only the first occurrence is styled, and it may lie in the template text: formatting
        // "Set up %s" with "up" gives "Set up up", start 4 and end 6, so the template's own word
        // is highlighted instead of the inserted one.
        int startIndex = result.indexOf(keyword);
        if (startIndex >= 0) {
            int endIndex = startIndex + keyword.length();
            if (result.length() >= endIndex) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(highlightColor);
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the keyword
                // from taking on the colour or bold style.
                builder.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(styleSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * 将日期时间"yyyy/MM/dd HH:mm"转换为"MM/dd HH:mm"
     *
     * @param sourceDate 原日期时间字符串
     * @return 转换后的字符串
     */
    public static String convertDateFormat(String sourceDate) {
        // 如果传入字符串为空，那么直接返回
        if (TextUtils.isEmpty(sourceDate)) {
            // Null input comes back as null and empty input as the empty string, both unchanged.
            return sourceDate;
        }
        DateFormat dateFormatOriginal = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
        // Starts as the current time and is replaced only by a successful parse, so unparseable
        // input is returned as the current month, day, hour and minute instead of an error.
        Date dateTemp = new Date();
        try {
            dateTemp = dateFormatOriginal.parse(sourceDate);
        } catch (ParseException exception) {
            Logger3.logError(TAG, "start time ParseException");
        }

        // The output keeps month, day, hour and minute and drops the year; both patterns use the
        // device default locale.
        DateFormat dateFormatNew = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());
        return dateFormatNew.format(dateTemp);
    }

    /**
     * 将智能QoS规则模式的应用集拼接成字符串
     *
     * @param applications 应用数据模型集合
     * @return 拼接后的字符串
     */
    public static String joinIds(ArrayList<SmartQosRecyclerItem> applications) {
        // Ids are joined with no separator and null entries are skipped, so ids "1", "2" and "3"
        // give "123", while a null or empty list gives the empty string.
        if (applications == null || applications.isEmpty()) {
            return "";
        }
        StringBuilder idString = new StringBuilder(128);
        for (int index = 0; index < applications.size(); index++) {
            if (applications.get(index) != null) {
                idString.append(applications.get(index).getId());
            }
        }
        return idString.toString();
    }

    /**
     * 获取应用设备优先级拼接后的字符串
     *
     * @param applications 应用数据模型集合
     * @return 拼接后的字符串
     */
    public static String joinPriorityIds(List<SmartQosModel.SmartQosPriorityPostInfo> applications) {
        // Same separator-free joining as joinIds, applied to priority post entries.
        if (applications == null || applications.isEmpty()) {
            return "";
        }
        StringBuilder idString = new StringBuilder(128);
        for (int index = 0; index < applications.size(); index++) {
            if (applications.get(index) != null) {
                idString.append(applications.get(index).getId());
            }
        }
        return idString.toString();
    }

    /**
     * 格式化剩余时间
     *
     * @param context   上下文
     * @param timeValue 剩余时间
     * @return 转换后的时间字符串
     */
    public static String formatDuration(Context context, long timeValue) {
        if (context == null) {
            return "";
        }
        // timeValue is treated as seconds: below 60 it is shown as is, so 45 gives the seconds
        // string with 45, and negative values also land here.
        if (timeValue < 60) {
            return context
                .getString(R.string.IDS_plugin_guestnetwork_rest_time_second, timeValue + "");
        }

        // Integer division drops the leftover seconds: 125 becomes 2 minutes, and any value from
        // 60 to 3599 is shown only in minutes.
        long minutes = timeValue / 60;
        int minutesParam = 60;
        if (minutes < minutesParam) {
            return context
                .getString(R.string.IDS_plugin_online_course_accelerate_minutes, minutes + "");
        }

        // From one hour up the minutes are split into hours and remainder: 3725 seconds is 62
        // minutes, giving 1 hour and 2 minutes; seconds are never shown in this form.
        long hour = minutes / 60;
        long minute = minutes - hour * 60;
        return context
            .getString(R.string.IDS_plugin_online_course_accelerate_hours_and_minutes, hour + "", minute + "");
    }

    /**
     * 获取item对象
     *
     * @param listModel 原数据列表
     * @param position  坐标
     * @param <T>       列表类型参数
     * @return T 返回对象值
     */
    public static <T> T getItemAt(List<T> listModel, int position) {
        // A null list or an out-of-range position is logged and answered with null instead of an
        // exception, so callers must null-check; a null element stored in the list also comes back
        // as null, indistinguishable from a miss.
        if (listModel == null || position < 0 || position >= listModel.size()) {
            Logger3.writeLog(5, TAG, Logger3.joinArgs(new Object[]{"getListModel null"}));
            return null;
        }
        return listModel.get(position);
    }

    public static List<SmartQosSceneDetailRecyclerItem.AppRecordInfo> getSceneAppRecords() {
        // Returns the shared list itself, so changes made through it are seen by every other
        // caller.
        return sceneAppRecords;
    }

    public static void setSceneAppRecords(List<SmartQosSceneDetailRecyclerItem.AppRecordInfo> sceneAppRecords) {
        // Stores the caller's list reference as given, including null, which later calls to the
        // getter then return.
        SmartQosAppHelper.sceneAppRecords = sceneAppRecords;
    }

    public static List<SmartQosUserDefineRecyclerItem.DeviceRecordInfo> getDeviceRecords() {
        // Returns the shared device record list itself, not a snapshot.
        return deviceRecords;
    }

    public static void setDeviceRecords(List<SmartQosUserDefineRecyclerItem.DeviceRecordInfo> deviceRecords) {
        // Replaces the shared device record reference, including with null.
        SmartQosAppHelper.deviceRecords = deviceRecords;
    }
}
