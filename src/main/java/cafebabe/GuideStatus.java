/*
 * Process-wide holder of the newcomer guide state, reached through InstanceHolder or the two alias
 * holders, which all return the same instance. setGuideState writes done or undone under each
 * per-guide key in DataBaseApi internal storage plus an overall flag. It also mirrors that flag
 * into the GuideStatus preference file, which GuideManager reads too. isGuideClosed and
 * isWelcomeGuideDone read those values back, and isGuideShowing is set by GuideManager while its
 * overlay is attached.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;

/**
 * 记录新手引导状态类
 *
 */
public final class GuideStatus
{
    /**
     * 所有引导是否关闭的key，值为true表示已关闭
     */
    private static final String GUIDE_KEY = "guide_all_close";

    /**
     * 配置文件
     */
    private static final String GUIDE_STATUS_PREFERENCE = "GuideStatus";

    /**
     * 配置文件中记录引导的key
     */
    private static final String GUIDE_STATUS_KEY = "guide_status";

    public boolean guideClosedFlag = false;

    /**
     * Written by GuideManager.show and dismiss; not read anywhere in this class.
     */
    public boolean isGuideShowing = false;

    /**
     * Loaded lazily by setGuideState or isGuideClosed. It stays null while no application context
     * is available, and each call tries again.
     */
    private SharedPreferences mSharedPreferences;

    private GuideStatus()
    {

    }

    /**
     * 设置新手引导关闭、完成状态
     *
     * @param isFinished true=已关闭、已完成
     */
    public final void setGuideState(boolean isFinished)
    {
        // The overall flag is stored as "true" or "false", while the per-guide keys use "done" or
        // "undone".
        DataBaseApi.setInternalStorage(GUIDE_KEY, isFinished ? "true" : "false");
        DataBaseApi.setInternalStorage("guide_login_state_key", isFinished ? "done" : "undone");
        DataBaseApi.setInternalStorage("guide_device_list_state_key", isFinished ? "done" : "undone");
        DataBaseApi.setInternalStorage("guide_sub_room_device_state_key",
            isFinished ? "done" : "undone");
        DataBaseApi.setInternalStorage("guide_vmall_state_key", isFinished ? "done" : "undone");
        DataBaseApi.setInternalStorage("guide_coolplay_state_key", isFinished ? "done" : "undone");
        DataBaseApi.setInternalStorage("guide_scene_state_key", isFinished ? "done" : "undone");
        DataBaseApi.setInternalStorage("guide_my_scene_state_key", isFinished ? "done" : "undone");
        DataBaseApi.setInternalStorage("guide_coolplay_state_key", isFinished ? "done" : "undone");
        DataBaseApi.setInternalStorage("guide_mine_state_key", isFinished ? "done" : "undone");
        DataBaseApi.setInternalStorage("guide_device_list_item_state_key",
            isFinished ? "done" : "undone");
        // The logged-in welcome key is written only when finishing, whereas the not-logged-in
        // welcome key is set to done for either value.
        if (isFinished)
        {
            DataBaseApi.setInternalStorage("guide_welcome_suc_login_state_key", "done");
        }
        DataBaseApi.setInternalStorage("guide_welcome_no_login_state_key", "done");
        DataBaseApi.setInternalStorage("guide_mine_third_party_device_state_key",
            isFinished ? "done" : "undone");
        DataBaseApi.setInternalStorage("guide_mine_lottery_key", isFinished ? "done" : "undone");
        DataBaseApi.setInternalStorage("guide_home_lottery_key", isFinished ? "done" : "undone");
        DataBaseApi.setInternalStorage("guide_mine_score_lottery_key", isFinished ? "done" : "undone");
        DataBaseApi.setInternalStorage("guide_intelligent_scene_edit_state_key",
            isFinished ? "done" : "undone");

        if (mSharedPreferences == null)
        {
            Context context = AppContextUtils.getAppContext();
            if (context != null)
            {
                mSharedPreferences = context.getSharedPreferences(GUIDE_STATUS_PREFERENCE, Context.MODE_PRIVATE);
            }
        }
        if (mSharedPreferences != null)
        {
            // commit writes synchronously, so the preference is persisted by the time this method
            // returns.
            mSharedPreferences.edit().putString(GUIDE_STATUS_KEY, isFinished ? "true" : "false").commit();
        }
    }

    /**
     * 检测新手引导是否完成
     *
     * @return true，引导已完成
     */
    public final boolean isGuideClosed()
    {
        // The preference is consulted only on the call that first loads it; later calls go
        // straight to the flag in internal storage.
        if (mSharedPreferences == null)
        {
            Context context = AppContextUtils.getAppContext();
            if (context != null)
            {
                mSharedPreferences = context.getSharedPreferences(GUIDE_STATUS_PREFERENCE, Context.MODE_PRIVATE);
            }

            if (mSharedPreferences != null)
            {
                if (TextUtils.equals("true",
                    mSharedPreferences.getString(GUIDE_STATUS_KEY, "")))
                {
                    return true;
                }
            }

        }
        // A missing value or anything other than "true" means not closed.
        return TextUtils.equals("true", DataBaseApi.getInternalStorage(GUIDE_KEY));
    }

    /**
     * 判断第一阶段用户引导是否完成
     *
     * @param isLogin 是否登录
     * @return true-用户引导完成
     */
    public static boolean isWelcomeGuideDone(boolean isLogin)
    {
        // For either login state, the guide counts as done if either its welcome key or its own
        // step key reads "done".
        if (isLogin)
        {
            return TextUtils.equals("done",
                DataBaseApi.getInternalStorage("guide_welcome_suc_login_state_key"))
                || TextUtils.equals("done",
                DataBaseApi.getInternalStorage("guide_add_device_state_key"));
        }
        else
        {
            return TextUtils.equals("done",
                DataBaseApi.getInternalStorage("guide_welcome_no_login_state_key"))
                || TextUtils.equals("done",
                DataBaseApi.getInternalStorage("guide_login_state_key"));
        }
    }

    public static final class InstanceHolder
    {
        /**
         * Created when the holder class is first initialized, so every getInstance returns this
         * one object.
         */
        private static final GuideStatus INSTANCE = new GuideStatus();

        /**
         * 获取 GuideStatus 的实例对象
         *
         * @return 实例
         */
        public static GuideStatus getInstance()
        {
            return INSTANCE;
        }
    }

    /**
     * The same single instance under the holder names other callers use.
     */
    public static final class Holder
    {
        public static GuideStatus getInstance()
        {
            return InstanceHolder.getInstance();
        }
    }

    public static final class AccountManager
    {
        /**
         * Returns the same instance as InstanceHolder.
         */
        public static GuideStatus getInstance()
        {
            return InstanceHolder.getInstance();
        }
    }
}
