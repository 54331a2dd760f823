package cafebabe;

import com.huawei.smarthome.hilink.social.bean.SocialConfigModel;
import com.huawei.smarthome.hilink.social.bean.SocialInfo;

/**
 * 管理Social相关数据信息
 *
 */
public final class SocialManager {
    /**
     * Shared mutable state; SocialConfigRequestCallback overwrites socialConfig on each config
     * response.
     */
    public SocialInfo socialInfo;
    public SocialConfigModel socialConfig;

    /**
     * Singleton Holder
     *
     */
    public static final class SingletonHolder {
        /**
         * Created once, when SingletonHolder is first loaded through getInstance.
         */
        private static final SocialManager INSTANCE = new SocialManager();

        /**
         * get instance
         *
         * @return social manager instance
         */
        public static SocialManager getInstance() {
            return INSTANCE;
        }
    }

    private SocialManager() {
    }
}
