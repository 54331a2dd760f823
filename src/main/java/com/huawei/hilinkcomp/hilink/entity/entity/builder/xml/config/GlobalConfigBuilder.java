/*
 * Fetches the global configuration document from a fixed URI and maps its XML reply into a
 * GlobalConfigEntityModel. makeResponseEntity parses the text into a nested map. Only when
 * errorCode is zero does it read three integer flags, walk menu/ussd with xmlParserUssd for the
 * prepaid and postpaid entries, then read the top-level recommend_model block with
 * setRecommendModelInfo. Each helper writes into the same model object passed down from
 * makeResponseEntity. Nested blocks are read only when the map holds a Map under that key, so a
 * plain text value there is ignored.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.config;

import android.text.TextUtils;

import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class GlobalConfigBuilder extends BaseBuilder {
    private static final String RECOMMEND_MODEL = "recommend_model";
    private static final String RECOMMEND_MODEL_OTHER = "recommend_model_other";
    private static final String RECOMMEND_MODEL_ZH = "recommend_model_zh";
    private static final String TAG = "GlobalConfigBuilder";
    private static final long serialVersionUID = -3922155795097049669L;

    public GlobalConfigBuilder() {
        this.uri = "/config/global/config.xml";
        setTimeout(10000);
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        GlobalConfigEntityModel globalConfigEntityModel = new GlobalConfigEntityModel();
        // Null or empty text returns a blank model on which this method has set nothing, not even
        // errorCode.
        if (TextUtils.isEmpty(str)) {
            return globalConfigEntityModel;
        }
        Object obj;
        Map<String, Object> stringToMapTrim = XmlParser.parseToMap(str);
        Object obj2 = stringToMapTrim.get("errorCode");
        // A missing errorCode becomes -1, so a reply without it skips every field below.
        globalConfigEntityModel.errorCode = obj2 == null ? -1 : NumberParser2.parseStringNum(obj2.toString());
        if (globalConfigEntityModel.errorCode == 0) {
            // Each flag setter is called only when its key is present, so an absent key leaves the
            // model's own default instead of writing -1.
            if (stringToMapTrim.get("battery_enabled") != null) {
                obj2 = stringToMapTrim.get("battery_enabled");
                globalConfigEntityModel.setBatteryEnabled(obj2 == null ? -1 : NumberParser2.parseStringNum(obj2.toString()));
            }
            if (stringToMapTrim.get("login") != null) {
                obj2 = stringToMapTrim.get("login");
                globalConfigEntityModel.setLogin(obj2 == null ? -1 : NumberParser2.parseStringNum(obj2.toString()));
            }
            if (stringToMapTrim.get("autoapn_enabled") != null) {
                obj = stringToMapTrim.get("autoapn_enabled");
                globalConfigEntityModel.setAutoApnEnabled(obj == null ? -1 : NumberParser2.parseStringNum(obj.toString()));
            }
            // Both menu and ussd must be nested maps. For example, a reply containing menu > ussd
            // > prepaid reaches xmlParserUssd, while a menu without ussd sets no prepaid or
            // postpaid data.
            if (stringToMapTrim.get("menu") instanceof Map) {
                Map map = (Map) stringToMapTrim.get("menu");
                if (map != null && map.get("ussd") instanceof Map) {
                    xmlParserUssd(globalConfigEntityModel, map);
                }
            }
            setRecommendModelInfo(globalConfigEntityModel, stringToMapTrim);
        }
        return globalConfigEntityModel;
    }

    /**
     * Takes the menu map, looks up ussd in it, and fills the prepaid and postpaid submodels
     * independently, so a reply may carry either, both or neither.
     */
    private void xmlParserUssd(GlobalConfigEntityModel globalConfigEntityModel, Map<?, ?> map) {
        Map ussdMap = (Map) map.get("ussd");
        Object obj;
        if (ussdMap != null && ussdMap.get("prepaid") instanceof Map) {
            // The support flag is set as soon as a prepaid map exists, even if it holds none of
            // the four known keys. A fresh PrePaidModel then receives each string value that is
            // present.
            globalConfigEntityModel.setSupportPrePaid(true);
            Map map2 = (Map) ussdMap.get("prepaid");
            if (map2 != null) {
                globalConfigEntityModel.setPrePaidModel(new GlobalConfigEntityModel.PrePaidModel());
                obj = map2.get("pre_service_title");
                if (obj != null) {
                    globalConfigEntityModel.getPrePaidModel().setPreServiceTitle(obj.toString());
                }
                if (map2.get("pre_fun_balanceInquiry") != null) {
                    globalConfigEntityModel.getPrePaidModel().setPreFunBalanceInquiry(map2.get("pre_fun_balanceInquiry").toString());
                }
                if (map2.get("pre_fun_charge") != null) {
                    globalConfigEntityModel.getPrePaidModel().setPreFunCharge(map2.get("pre_fun_charge").toString());
                }
                if (map2.get("pre_fun_general") != null) {
                    globalConfigEntityModel.getPrePaidModel().setPreFunGeneral(map2.get("pre_fun_general").toString());
                }
            }
        }
        if (ussdMap != null && ussdMap.get("postpaid") instanceof Map) {
            globalConfigEntityModel.setSupportPostPaid(true);
            // ussdMap is reused to hold the postpaid map, so the prepaid lookup above has to stay
            // before this line.
            ussdMap = (Map) ussdMap.get("postpaid");
            if (ussdMap != null) {
                globalConfigEntityModel.setPostPaidModel(new GlobalConfigEntityModel.PostPaidModel());
                obj = ussdMap.get("post_service_title");
                if (obj != null) {
                    globalConfigEntityModel.getPostPaidModel().setPostServiceTitle(obj.toString());
                }
                if (ussdMap.get("post_fun_balanceInquiry") != null) {
                    globalConfigEntityModel.getPostPaidModel().setPostFunBalanceInquiry(ussdMap.get("post_fun_balanceInquiry").toString());
                }
                if (ussdMap.get("post_fun_charge") != null) {
                    globalConfigEntityModel.getPostPaidModel().setPostFunCharge(ussdMap.get("post_fun_charge").toString());
                }
                if (ussdMap.get("post_fun_general") != null) {
                    globalConfigEntityModel.getPostPaidModel().setPostFunGeneral(ussdMap.get("post_fun_general").toString());
                }
            }
        }
    }

    /**
     * recommend_model is read from the top level of the reply, not from menu. A RecommendModel is
     * created whenever that key holds a map, and each language string is copied only when present.
     */
    private void setRecommendModelInfo(GlobalConfigEntityModel globalConfigEntityModel, Map<String, Object> map) {
        if (map.get(RECOMMEND_MODEL) instanceof Map) {
            globalConfigEntityModel.setRecommendModel(new GlobalConfigEntityModel.RecommendModel());
            Map recommendMap = (Map) map.get(RECOMMEND_MODEL);
            if (recommendMap != null) {
                if (recommendMap.get(RECOMMEND_MODEL_ZH) != null) {
                    globalConfigEntityModel.getRecommendModel().setRecommendModelZh(recommendMap.get(RECOMMEND_MODEL_ZH).toString());
                }
                if (recommendMap.get(RECOMMEND_MODEL_OTHER) != null) {
                    globalConfigEntityModel.getRecommendModel().setRecommendModelOther(recommendMap.get(RECOMMEND_MODEL_OTHER).toString());
                }
            }
        }
    }
}
