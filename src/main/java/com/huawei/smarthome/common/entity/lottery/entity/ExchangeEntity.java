/*
 * Holds the redemption details of a won award as fastjson binds them from JSON. It has a self-help
 * part carrying an exchange code, a mailing part whose form fields sit in a FillingsEntity, and a
 * list of exchange type strings. The nested classes only hold their own fields.
 */
package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ExchangeEntity {
    @JSONField(name = "self_help")
    private SelfHelpEntity mSelfHelp;

    /**
     * The key is spelled "mailling" and must match the JSON exactly. The same name is repeated on
     * the getter and setter, which fastjson reads when it binds through accessors.
     */
    @JSONField(name = "mailling")
    private MailEntity mMail;

    /**
     * Each entry is kept as a raw string with no check of its value. The list stays null when the
     * key is absent.
     */
    @JSONField(name = "exchange_types")
    private List<String> mExchangeTypes;

    public SelfHelpEntity getSelfHelp() {
        return mSelfHelp;
    }

    public void setSelfHelp(SelfHelpEntity selfHelp) {
        mSelfHelp = selfHelp;
    }

    @JSONField(name = "mailling")
    public MailEntity getMail() {
        return mMail;
    }

    @JSONField(name = "mailling")
    public void setMail(MailEntity mail) {
        mMail = mail;
    }

    public List<String> getExchangeTypes() {
        return mExchangeTypes;
    }

    public void setExchangeTypes(List<String> exchangeTypes) {
        mExchangeTypes = exchangeTypes;
    }

    /**
     * Adds one level of nesting, so the form fields sit under "mailling_fillings" inside
     * "mailling".
     */
    public static class MailEntity {
        @JSONField(name = "mailling_fillings")
        private FillingsEntity mMailFillings;

        @JSONField(name = "mailling_fillings")
        public FillingsEntity getMailFillings() {
            return mMailFillings;
        }

        @JSONField(name = "mailling_fillings")
        public void setMailFillings(FillingsEntity mailFillings) {
            mMailFillings = mailFillings;
        }
    }

    public static class SelfHelpEntity {
        @JSONField(name = "exchange_code")
        private String mExchangeCode;

        public String getExchangeCode() {
            return mExchangeCode;
        }

        public void setExchangeCode(String exchangeCode) {
            mExchangeCode = exchangeCode;
        }
    }
}
