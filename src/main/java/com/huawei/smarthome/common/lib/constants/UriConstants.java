package com.huawei.smarthome.common.lib.constants;

import android.text.TextUtils;

import com.huawei.smarthome.common.domain.DomainConfig;

/**
 * Addresses of the web pages and clouds the app opens. Every address is read from the domain
 * configuration ({@link DomainConfig}): the "domain_*" keys name hosts shared with other screens,
 * the "uri_*" keys name single pages. A key that is not configured gives an empty address.
 */
public final class UriConstants {
    private UriConstants() {
    }

    private static String property(String key) {
        String value = DomainConfig.getInstance().getProperty(key);
        return value == null ? "" : value;
    }

    /**
     * Host name of a configured address, without its scheme and path.
     */
    private static String hostOf(String key) {
        String value = property(key);
        int schemeEnd = value.indexOf("://");
        String host = schemeEnd >= 0 ? value.substring(schemeEnd + 3) : value;
        int pathStart = host.indexOf('/');
        return TextUtils.isEmpty(host) || pathStart < 0 ? host : host.substring(0, pathStart);
    }

    public static String getAdvertisementShareData() {
        return property("uri_advertisement_share_data");
    }

    public static String getAlipayExterfaceAssign() {
        return property("domain_ailife_alipay_url");
    }

    public static String getAlipaySafeProtected() {
        return property("uri_alipay_safe_protected");
    }

    public static String getClubHuaweiCom() {
        return property("domain_alife_vmall_club");
    }

    /**
     * Login page of the club. A page opened from a push returns to the thread it was about: its
     * id is added to the address.
     *
     * @param isFromPush whether the club page was opened from a push
     * @param threadId last path segment of the thread address, may be empty
     * @return address of the login page
     */
    public static String getClubLoginUrl(boolean isFromPush, String threadId) {
        String url = property("uri_club_login_url");
        return isFromPush && !TextUtils.isEmpty(threadId) ? url + threadId : url;
    }

    public static String getClubStartLoginUrl() {
        return property("uri_club_start_login_url");
    }

    public static String getCmbchinaNetpay() {
        return property("uri_cmbchina_netpay");
    }

    public static String getCommercialAppCloudHostName() {
        return hostOf("domain_ailife_smarthome_commercial");
    }

    public static String getForumDefaultUrl() {
        return property("uri_forum_default_url");
    }

    public static String getForumHomeUrl() {
        return property("uri_forum_home_url");
    }

    public static String getGrayAppCloudHostName() {
        return hostOf("domain_ailife_smarthome_qualification");
    }

    public static String getHttpsProtocol() {
        return DomainConfig.getInstance().getHttpsTag() + "://";
    }

    public static String getIftttAppCloudHostName() {
        return hostOf("domain_ailife_wh2smarthome");
    }

    public static String getIntentExtraUrlVmallPrefix() {
        return property("uri_intent_extra_url_vmall_prefix");
    }

    public static String getIntentExtraUrlVmallReplace() {
        return property("uri_intent_extra_url_vmall_replace");
    }

    public static String getMyVmallAddressAdd() {
        return property("uri_my_vmall_address_add");
    }

    public static String getMyVmallAddressSelect() {
        return property("uri_my_vmall_address_select");
    }

    public static String getMyVmallAddressUpdate() {
        return property("uri_my_vmall_address_update");
    }

    public static String getMyVmallAddressUrl() {
        return property("uri_my_vmall_address_url");
    }

    public static String getMyVmallAfterSalesServicePolicyUrl() {
        return property("uri_my_vmall_after_sales_service_policy_url");
    }

    public static String getMyVmallDiscountCouponUrl() {
        return property("uri_my_vmall_discount_coupon_url");
    }

    public static String getMyVmallFeedbackManager() {
        return property("uri_my_vmall_feedback_manager");
    }

    public static String getMyVmallHelpContactus() {
        return property("uri_my_vmall_help_contactus");
    }

    public static String getMyVmallOpenOrderConfirm() {
        return property("uri_my_vmall_open_order_confirm");
    }

    public static String getMyVmallOrderConfirm() {
        return property("uri_my_vmall_order_confirm");
    }

    public static String getMyVmallOrderUrl() {
        return property("uri_my_vmall_order_url");
    }

    public static String getMyVmallPaymentCallback() {
        return property("uri_my_vmall_payment_callback");
    }

    public static String getMyVmallShoppingCartUrl() {
        return property("uri_my_vmall_shopping_cart_url");
    }

    public static String getOrderInvoiceSelect() {
        return property("uri_order_invoice_select");
    }

    public static String getPatchOfOrder() {
        return property("uri_patch_of_order");
    }

    public static String getPtsVmallPayment() {
        return property("uri_pts_vmall_payment");
    }

    public static String getSplashAdvertisement() {
        return property("uri_splash_advertisement");
    }

    public static String getTerminalAppCloudHostName() {
        return hostOf("domain_ailife_smarthome_hicloud");
    }

    public static String getUrlCasLoginError() {
        return property("uri_url_cas_login_error");
    }

    public static String getUrlCasLogoutDefault() {
        return property("uri_url_cas_logout_default");
    }

    public static String getUrlCasloginDefault() {
        return property("uri_url_caslogin_default");
    }

    public static String getUrlCoolplayPublicSurvey() {
        return property("uri_url_coolplay_public_survey");
    }

    public static String getUrlCoolplayPublicSurveyAsale() {
        return property("domain_ailife_survey_asale");
    }

    public static String getUrlCoolplayPublicSurveyTest2() {
        return property("uri_url_coolplay_public_survey_test2");
    }

    public static String getUrlCoolplaySmarthome() {
        return property("domain_ailife_coolplay_url");
    }

    public static String getUrlForumLogout() {
        return property("domain_ailife_forum_logout");
    }

    public static String getUrlHttp() {
        return DomainConfig.getInstance().getHttpTag() + "://";
    }

    public static String getUrlHttpsMvmallCom() {
        return property("domain_ailife_murl_vmall");
    }

    public static String getUrlHttpsMvmallComMark() {
        return property("uri_url_https_mvmall_com_mark");
    }

    public static String getUrlHttpsSappVmallComIndexMark() {
        return property("uri_url_https_sapp_vmall_com_index_mark");
    }

    public static String getUrlPayIpsCallback() {
        return property("uri_url_pay_ips_callback");
    }

    public static String getUrlQueryOpenTestInfolistApi() {
        return property("domain_ailife_open_infolist_api");
    }

    public static String getUrlVmallCasRemotelogin() {
        return property("uri_url_vmall_cas_remotelogin");
    }

    public static String getUrlVmallCom() {
        return property("domain_ailife_vmall");
    }

    public static String getUrlVmallComIndexMark() {
        return property("uri_url_vmall_com_index_mark");
    }

    public static String getUrlVmallComIndexNoJumpMark() {
        return property("uri_url_vmall_com_index_no_jump_mark");
    }

    public static String getUrlVmallComProductMark() {
        return property("uri_url_vmall_com_product_mark");
    }

    public static String getUrlVmallInvoice() {
        return property("uri_url_vmall_invoice");
    }

    public static String getUrlVmallMain() {
        return property("uri_url_vmall_main");
    }

    public static String getUrlVmallOauth2() {
        return property("domain_ailife_vmall_oauth2");
    }

    public static String getUrlVmallSmarthome() {
        return property("uri_url_vmall_smarthome");
    }

    public static String getVmallComUrl() {
        return property("domain_ailife_vmall");
    }

    public static String getVmallCouponUrl() {
        return property("uri_vmall_coupon_url");
    }

    public static String getVmallHomePage() {
        return property("uri_vmall_home_page");
    }

    public static String getVmallLiveUrl() {
        return property("uri_vmall_live_url");
    }

    public static String getVmallPaymentCallbackUrl() {
        return property("uri_vmall_payment_callback_url");
    }

    public static String getVmallPaymentCallbackUrlCallback() {
        return property("uri_vmall_payment_callback_url_callback");
    }

    public static String getVmallPaymentCallbackUrlCb() {
        return property("uri_vmall_payment_callback_url_cb");
    }

    public static String getVmallPaymentCallbackUrlIndex() {
        return property("uri_vmall_payment_callback_url_index");
    }

    public static String getVmallPaymentCallbackUrlM() {
        return property("uri_vmall_payment_callback_url_m");
    }

    public static String getVmallPaymentCallbackUrlPayment() {
        return property("uri_vmall_payment_callback_url_payment");
    }

    public static String getVmallPaymentCallbackUrlSeven() {
        return property("uri_vmall_payment_callback_url_seven");
    }

    public static String getVmallProductUrl() {
        return property("uri_vmall_product_url");
    }

    public static String getVmallSetCookieUrl() {
        return property("uri_vmall_set_cookie_url");
    }

    public static String getWeiboShareIntercept() {
        return property("uri_weibo_share_intercept");
    }

    public static String getWuhanAppCloudHostName() {
        return hostOf("domain_ailife_whsmarthome");
    }
}
