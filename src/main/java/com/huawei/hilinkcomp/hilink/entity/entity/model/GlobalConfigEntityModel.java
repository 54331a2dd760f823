/*
 * Holds global device configuration: three int capability flags, two booleans marking pre-paid and
 * post-paid support, and nested models carrying pre-paid, post-paid and recommended-mode texts.
 * Fields keep snake_case names while their accessors use camelCase, so the two names differ for
 * most members. No method derives or checks anything; each accessor reads or writes one field. The
 * support booleans are stored apart from the pre-paid and post-paid models, so a flag can be true
 * while its model is null.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;

/**
 * 全局配置实体,该类用于封装全局的配置
 *
 */
public class GlobalConfigEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 8542184297406961730L;
    /**
     * 是否支持显示数据界面的标志 "batteryenabled"
     */
    private int battery_enabled;

    /**
     * 是否支持借口登录 "login"
     */
    private int login;

    /**
     * 是否支持大小模式切换 "autoapn_enabled"
     */
    private int autoapn_enabled;

    /**
     * 判断是否是预付费标识
     */
    private boolean isSupportPrePaid = false;

    /**
     * 判断是否是后付费标识
     */
    private boolean isSupportPostPaid = false;

    /**
     * 预付费模型
     */
    private PrePaidModel prePaidModel;

    /**
     * 后付费模型
     */
    private PostPaidModel postPaidModel;

    /**
     * 模式指定
     */
    private RecommendModel recommend_model;

    /**
     * 获取显示数据界面的标志
     *
     * @return 显示数据界面标志
     */
    public int getBatteryEnabled() {
        // battery_enabled has no initializer, so it reads 0 until set, unlike the support
        // booleans, which start false explicitly.
        return battery_enabled;
    }

    /**
     * 设置显示数据界面标志
     *
     * @param batteryEnabled 显示数据界面标志
     */
    public void setBatteryEnabled(int batteryEnabled) {
        // No range check: any int, including a negative one, is stored as given.
        this.battery_enabled = batteryEnabled;
    }

    /**
     * 获取接口能力的标志
     *
     * @return 接口能力标记
     */
    public int getLogin() {
        // login also defaults to 0 when nothing sets it.
        return login;
    }

    /**
     * 设置接口能力标志
     *
     * @param login 接口能力标志
     */
    public void setLogin(int login) {
        this.login = login;
    }

    /**
     * 获取是否支持大小模式切换标志
     *
     * @return 支持大小模式切换标志
     */
    public int getAutoApnEnabled() {
        // Reads autoapn_enabled, which, like the other int flags, starts at 0.
        return autoapn_enabled;
    }

    /**
     * 设置大小模式切换标志
     *
     * @param autoApnEnabled 大小模式切换标志
     */
    public void setAutoApnEnabled(int autoApnEnabled) {
        this.autoapn_enabled = autoApnEnabled;
    }

    /**
     * 是否预付费
     *
     * @return true,是
     */
    public boolean isSupportPrePaid() {
        // True here says nothing about getPrePaidModel, which can still return null; the flag and
        // the model are set by separate calls.
        return isSupportPrePaid;
    }

    /**
     * 设置预付费
     *
     * @param supportPrePaid 是否预付费
     */
    public void setSupportPrePaid(boolean supportPrePaid) {
        this.isSupportPrePaid = supportPrePaid;
    }

    /**
     * 是否后付费
     *
     * @return true,是
     */
    public boolean isSupportPostPaid() {
        // Independent of getPostPaidModel in the same way that the pre-paid flag is independent of
        // its model.
        return isSupportPostPaid;
    }

    /**
     * 设置后付费
     *
     * @param supportPostPaid 是否后付费
     */
    public void setSupportPostPaid(boolean supportPostPaid) {
        this.isSupportPostPaid = supportPostPaid;
    }

    /**
     * 获取预付费对象实体
     *
     * @return 预付费实体
     */
    public PrePaidModel getPrePaidModel() {
        // Null until setPrePaidModel runs; afterwards it returns the stored instance, so edits
        // made through it are seen by every holder of this object.
        return prePaidModel;
    }

    /**
     * 设置预付费实体
     *
     * @param prePaidModel 预付费实体
     */
    public void setPrePaidModel(PrePaidModel prePaidModel) {
        // Stores the reference, not a copy; passing null clears the pre-paid model.
        this.prePaidModel = prePaidModel;
    }

    /**
     * 获取后付费实体
     *
     * @return 后付费实体
     */
    public PostPaidModel getPostPaidModel() {
        // Same null-until-set behaviour as the pre-paid model.
        return postPaidModel;
    }

    /**
     * 设置后付费实体
     *
     * @param postPaidModel 后付费实体
     */
    public void setPostPaidModel(PostPaidModel postPaidModel) {
        // Same for the post-paid model: the reference is stored, and null clears it.
        this.postPaidModel = postPaidModel;
    }

    /**
     * 获取推荐模式
     *
     * @return 推荐模式
     */
    public RecommendModel getRecommendModel() {
        // Null until setRecommendModel runs; the choice between its two language texts is left to
        // the caller.
        return recommend_model;
    }

    /**
     * 设置推荐模式
     *
     * @param recommendModel 推荐模式
     */
    public void setRecommendModel(RecommendModel recommendModel) {
        this.recommend_model = recommendModel;
    }

    /**
     * 指定模式
     *
     */
    public static class RecommendModel implements Serializable {
        /**
         * Both texts start as empty strings, so a model created without data returns "" rather
         * than null.
         */
        private static final long serialVersionUID = -3836063495472870299L;

        /**
         * 中文下，推荐模式 "recommend_model_zh"
         */
        private String recommend_model_zh = "";

        /**
         * 非中文下，推荐模式 "recommend_model_other"
         */
        private String recommend_model_other = "";

        /**
         * 获取中文下，推荐模式
         *
         * @return 推荐模式
         */
        public String getRecommendModelZh() {
            return recommend_model_zh;
        }

        /**
         * 设置中文下，推荐模式
         *
         * @param recommendModelZh 推荐模式
         */
        public void setRecommendModelZh(String recommendModelZh) {
            // A null argument is stored as is, so the getter can return null after this call
            // despite the empty default.
            this.recommend_model_zh = recommendModelZh;
        }

        /**
         * 获取非中文下，推荐模式
         *
         * @return 推荐模式
         */
        public String getRecommendModelOther() {
            return recommend_model_other;
        }

        /**
         * 设置非中文下，推荐模式
         *
         * @param recommendModel 推荐模式
         */
        public void setRecommendModelOther(String recommendModel) {
            // Same as the Chinese text setter: null passes through unchanged.
            this.recommend_model_other = recommendModel;
        }
    }

    /**
     * 预付费实体
     *
     */
    public static class PrePaidModel implements Serializable {
        /**
         * Four pre-paid texts, each starting as "" and each with one getter and one setter; the
         * fields use snake_case names that the accessors turn into camelCase.
         */
        private static final long serialVersionUID = 5829474639900817937L;

        /**
         * 预付费服务
         */
        private String pre_service_title = "";

        /**
         * 预付费余额查询
         */
        private String pre_fun_balanceInquiry = "";

        /**
         * 预付费商城
         */
        private String pre_fun_charge = "";

        /**
         * 预付费一般
         */
        private String pre_fun_general = "";

        /**
         * 获取预付费服务
         *
         * @return 预付费服务
         */
        public String getPreServiceTitle() {
            // Returns pre_service_title exactly as stored, or "" if it was never set.
            return pre_service_title;
        }

        /**
         * 设置预付费服务
         *
         * @param preServiceTitle 预付费服务
         */
        public void setPreServiceTitle(String preServiceTitle) {
            this.pre_service_title = preServiceTitle;
        }

        /**
         * 获取预付费余额查询
         *
         * @return 预付费余额查询
         */
        public String getPreFunBalanceInquiry() {
            return pre_fun_balanceInquiry;
        }

        /**
         * 设置预付费余额查询
         *
         * @param preFunBalanceInquiry 预付费余额查询
         */
        public void setPreFunBalanceInquiry(String preFunBalanceInquiry) {
            // Stores the argument with no trimming or null check.
            this.pre_fun_balanceInquiry = preFunBalanceInquiry;
        }

        /**
         * 获取预付费商城
         *
         * @return 预付费商城
         */
        public String getPreFunCharge() {
            return pre_fun_charge;
        }

        /**
         * 设置预付费商城
         *
         * @param preFunCharge 预付费商城
         */
        public void setPreFunCharge(String preFunCharge) {
            this.pre_fun_charge = preFunCharge;
        }

        /**
         * 获取预付费一般
         *
         * @return 预付费一般
         */
        public String getPreFunGeneral() {
            return pre_fun_general;
        }

        /**
         * 设置预付费一般
         *
         * @param preFunGeneral 预付费一般
         */
        public void setPreFunGeneral(String preFunGeneral) {
            this.pre_fun_general = preFunGeneral;
        }
    }

    /**
     * 后付费实体
     *
     */
    public static class PostPaidModel implements Serializable {
        /**
         * Mirrors PrePaidModel field for field, with post_ in place of pre_. The two classes share
         * no code, so a change to one is not reflected in the other.
         */
        private static final long serialVersionUID = -2504296715674211649L;

        /**
         * 后付费服务
         */
        private String post_service_title = "";

        /**
         * 后付费余额查询
         */
        private String post_fun_balanceInquiry = "";

        /**
         * 后付费商城
         */
        private String post_fun_charge = "";

        /**
         * 后付费一般
         */
        private String post_fun_general = "";

        /**
         * 获取后付费服务
         *
         * @return 后付费服务
         */
        public String getPostServiceTitle() {
            // Returns post_service_title exactly as stored, or "" if it was never set.
            return post_service_title;
        }

        /**
         * 设置后付费服务
         *
         * @param postServiceTitle 后付费服务
         */
        public void setPostServiceTitle(String postServiceTitle) {
            this.post_service_title = postServiceTitle;
        }

        /**
         * 获取后付费余额查询
         *
         * @return 后付费余额查询
         */
        public String getPostFunBalanceInquiry() {
            return post_fun_balanceInquiry;
        }

        /**
         * 设置后付费余额查询
         *
         * @param postFunBalanceInquiry 后付费余额查询
         */
        public void setPostFunBalanceInquiry(String postFunBalanceInquiry) {
            // Stores the argument with no trimming or null check, matching the pre-paid setter.
            this.post_fun_balanceInquiry = postFunBalanceInquiry;
        }

        /**
         * 获取后付费商城
         *
         * @return 后付费商城
         */
        public String getPostFunCharge() {
            return post_fun_charge;
        }

        /**
         * 设置后付费商城
         *
         * @param postFunCharge 后付费商城
         */
        public void setPostFunCharge(String postFunCharge) {
            this.post_fun_charge = postFunCharge;
        }

        /**
         * 获取后付费一般
         *
         * @return 后付费一般
         */
        public String getPostFunGeneral() {
            return post_fun_general;
        }

        /**
         * 设置后付费一般
         *
         * @param postFunGeneral 后付费一般
         */
        public void setPostFunGeneral(String postFunGeneral) {
            // Last setter of the post-paid texts; like the others, it may store null.
            this.post_fun_general = postFunGeneral;
        }
    }
}
