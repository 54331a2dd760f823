/*
 * Builds the request that turns the anti-brute-force switch on or off at mbbsec-abfa, and parses
 * that endpoint's XML reply. The constructor keeps the passed model only when it is a
 * MbbCrackDefenseEntityModel. makeRequestStream reads the enable value from that stored model, and
 * sends no body when there is none. makeResponseEntity always fills a fresh model, so the two
 * methods share only the uri.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.security;

import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbCrackDefenseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 防暴力破解开关及攻击设备信息
 */
public class MbbCrackDefenseModeBuilder extends BaseBuilder {
    private static final int SUCCESS = 0;
    private static final int INITIAL_CAPACITY = 2;
    private static final long serialVersionUID = -1742894503952125302L;
    private static final String ENABLE = "abfa_enable";
    private static final String COUNT = "abfa_count";
    private static final String ACTION = "action";
    private static final String UPDATE = "update";
    private static final String ATTACK_INFO = "attack_devs";
    /**
     * Set only by the constructor. It stays null for any other model type, and then
     * makeRequestStream returns an empty string.
     */
    private MbbCrackDefenseEntityModel mCrackDefenseModel;

    public MbbCrackDefenseModeBuilder(BaseEntityModel model) {
        super(model);
        uri = "/api/wlan/mbbsec-abfa";
        if (model instanceof MbbCrackDefenseEntityModel) {
            mCrackDefenseModel = (MbbCrackDefenseEntityModel) model;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mCrackDefenseModel == null) {
            return "";
        }
        // LinkedHashMap keeps insertion order, so the XML lists abfa_enable before action=update;
        // the capacity of 2 matches the two entries.
        Map<String, Object> map = new LinkedHashMap<>(INITIAL_CAPACITY);
        map.put(ENABLE, mCrackDefenseModel.getEnable());
        map.put(ACTION, UPDATE);
        return XmlParser.mapToXml(map);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String jsonEntity) {
        MbbCrackDefenseEntityModel model = new MbbCrackDefenseEntityModel();
        if (StringUtils.isEmpty(jsonEntity)) {
            return model;
        }

        Map<String, Object> map = XmlParser.parseToMap(jsonEntity);
        Object errCode = map.get("errorCode");
        // A missing errorCode becomes -1. That never equals SUCCESS, so count, enable and the
        // attack list are left unset.
        model.errorCode = errCode == null ? -1 : NumberParser2.parseStringNum(errCode.toString());
        if (model.errorCode == SUCCESS) {
            Object count = map.get(COUNT);
            // Each field falls back to -1 on its own, so a reply with errorCode 0 but no
            // abfa_count still sets enable normally.
            model.setCount(count == null ? -1 : NumberParser2.parseStringNum(count.toString()));
            Object macF = map.get(ENABLE);
            model.setEnable(macF == null ? -1 : NumberParser2.parseStringNum(macF.toString()));
            // attack_devs is copied only when the parser produced a nested map; a missing or
            // plain-text value leaves the attack list untouched.
            if (map.get(ATTACK_INFO) instanceof Map) {
                model.setAttackListInfo((Map) map.get(ATTACK_INFO));
            }
        }
        return model;
    }
}
