package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.social.bean.CodeTokenInfo;
import com.huawei.smarthome.hilink.social.bean.SocialConfigModel;
import com.huawei.smarthome.hilink.social.bean.SocialInfo;
import com.huawei.smarthome.hilink.social.bean.SocialInfoBuilder;
import com.huawei.smarthome.hilink.social.bean.SocialTokenBuilder;
import com.huawei.smarthome.hilink.social.bean.SocialTokenModel;
import com.huawei.smarthome.hilink.social.bean.WxCodeTokenBuilder;
import com.huawei.smarthome.hilink.social.bean.WxSubscribeBuilder;
import com.huawei.smarthome.hilink.social.bean.WxSubscribeInfo;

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

    /** Reads the access token of the social account type (query-string request). */
    public void getSocialToken(String socialType, ResultCallback12<SocialTokenModel> callback) {
        RestfulService2.getModel(new SocialTokenBuilder(socialType, SocialTokenBuilder.TYPE_GET),
                new SocialTokenCallback(this, callback));
    }

    /** Exchanges the authorization code for the open id / union id. */
    public void getCodeToken(String code, ResultCallback12<CodeTokenInfo> callback) {
        RestfulService2.postModel(new WxCodeTokenBuilder(code), new CodeTokenCallback(this, callback));
    }

    /** Binds the social account; the answer is the one bound SocialInfo. */
    public void bindSocial(String socialType, String openId, int subscribeId, String unionId,
            ResultCallback12<SocialInfo> callback) {
        RestfulService2.postModel(new SocialInfoBuilder(socialType, openId, subscribeId, unionId),
                new SocialInfoFirstCallback(this, callback));
    }

    /**
     * Sends the subscribe message to the third-party server. The reply carries only an error
     * code (errcode), so the payload handed on is the sent info.
     */
    public void subscribeMsg(final WxSubscribeInfo subscribeInfo, final ResultCallback12<WxSubscribeInfo> callback) {
        RestfulService2.postThirdParty(new WxSubscribeBuilder(subscribeInfo), new ResultCallback11<BaseEntityModel>() {
            @Override
            public void onSuccess(int result, BaseEntityModel model) {
                if (callback != null) {
                    callback.onResult(model != null ? model.errorCode : result, subscribeInfo);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onResult(errorCode, null);
                }
            }
        });
    }
}
