/*
 * Holds the FAQ service paths, result status codes and per-request flag values, and builds the two
 * base URLs the FAQ requests need. IS_DEBUG is fixed once, when the class loads, from whether the
 * IoT host is a commercial cloud. getFaqBaseUrl picks its domain by region, and getSearchLogUrl
 * picks its domain by IS_DEBUG.
 */
package com.huawei.smarthome.local.faq.model;

import cafebabe.KnowledgeDomainManager;

import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.feedback.R;

/**
 * 问题求助请求常量
 */
public class FaqRestConstants {
    /**
     * 调试判断变量
     */
    public static final boolean IS_DEBUG;

    /**
     * 问题列表请求地址
     */
    public static final String FAQ_CLASSIFICATION_URL = "/secured/CCPC/EN/tkb/findCategory/3000";

    /**
     * 问题知识详情
     */
    public static final String FAQ_DETAIL_URL = "/secured/CCPC/EN/tkb/findAppKnowlegeDetails/3000";

    /**
     * 评价
     */
    public static final String FAQ_EVALUATE_URL = "/secured/CCPC/EN/tkb/createComment/3000";

    /**
     * 热点问题接口
     */
    public static final String FAQ_HOT_URL = "/secured/CCPC/EN/tkb/findProblemKnow/3000";

    /**
     * 产品分类知识接口
     */
    public static final String FAQ_OFFERING_CODE_URL = "/secured/CCPC/EN/tkb/findSelfTypeTopKnow/3000";

    /**
     * 搜索
     */
    public static final String SEARCH_SEVER_URL = "/secured/CCPC/EN/vsearch/search/3000";

    /**
     * 统计接口
     */
    public static final String FAQ_STATISTICS_URL = "/secured/CCPC/EN/tkb/createKnowBrowseLog/3000";

    /**
     * 成功
     */
    public static final int SUCCESS = 200;

    public static final int DEFAULT_FAILED = 400;

    /**
     * 全部失败
     */
    public static final int ALL_FAILED = 402;

    /**
     * 部分失败
     */
    public static final int SOME_FAILED = 401;

    /**
     * 热点问题请求失败
     */
    public static final int MAIN_REQUEST_HOT_FAILED = 403;

    /**
     * 问题分类标志，post请求来源标志
     */
    public static final String MAIN_CLASSIFY = "mainClassify";

    /**
     * 请求失败
     */
    public static final int MAIN_OFFERING_REQUEST_FAILED = 407;

    /**
     * 无网络
     */
    public static final int NO_NETWORK = 405;

    /**
     * 超时
     */
    public static final int TIME_OUT = 406;

    /**
     * Request flags 100 to 108, distinct from each other and from the 200 and 400-407 status codes
     * above.
     */
    public static final int DEFAULT_FLAG = 100;

    public static final int POST_SERVER_URL_FLAG = 101;

    public static final int POST_CLASSIFY_FLAG = 103;

    public static final int GET_MY_DEVICES_FLAG = 104;

    public static final int POST_HOT_KNOWLEDGE_FLAG = 105;

    public static final int POST_SEARCH_FLAG = 106;

    public static final int POST_DETAIL_URL_FLAG = 107;

    public static final int POST_OFFERING_KNOWLEDGE_FLAG = 108;


    private static final String DMPA_DC = "/dmpa/open/dc";

    /**
     * 路由信息查询地址
     */
    private static final String QUERY_ROUTES_INFO =
            "/secured/CCPC/EN/ccpc/queryRoutesInfo/3000";

    /**
     * 服务下发
     */
    private static final String CCPCMD_DISPATCH = "/ccpcmd/services/dispatch";


    static {
        // Evaluated once at class load, so a later change in the host cloud setting does not
        // change IS_DEBUG. It is true whenever the cloud is not commercial.
        IotHostManager instance = IotHostManager.getInstance();
        IS_DEBUG = !instance.isCommercialCloud();
    }

    private FaqRestConstants() {
    }

    /**
     * 获取问题求助的baseurl
     *
     * @return 域名+服务下发路径+路由信息查询路径
     */
    public static String getFaqBaseUrl() {
        String requestBaseUrl;
        // The custom and global regions use the knowledge domain. All other regions read the
        // domain from the local domain configuration.
        if (CustCommUtil.isCustomRegion() || CustCommUtil.isGlobalRegion()) {
            KnowledgeDomainManager instance = KnowledgeDomainManager.getInstance();
            requestBaseUrl = instance.getKnowledgeDomain();
        } else {
            DomainConfig instance = DomainConfig.getInstance();
            requestBaseUrl = instance.getFromLocalValues(R.string.domain_ailife_huawei_consumer_ccpce);
        }

        // The result is the domain, followed by the dispatch path, followed by the route-query
        // path.
        StringBuffer sb = new StringBuffer(requestBaseUrl);
        sb.append(CCPCMD_DISPATCH).append(QUERY_ROUTES_INFO);
        return sb.toString();
    }

    /**
     * 获取统计url
     *
     * @return 统计上报地址
     */
    public static String getSearchLogUrl() {
        StringBuilder sb = new StringBuilder();
        DomainConfig instance = DomainConfig.getInstance();
        // Both candidate URLs are built, and each ends in the dc path. In debug the collector
        // domain's URL is returned, otherwise the nkgnginxcl domain's URL.
        String baseUrl = instance.getProperty("domain_ailife_nkgnginxcl") + DMPA_DC;
        StringBuilder collectLog = new StringBuilder();
        String SEARCH_LOG_URL = collectLog.append(instance.getProperty("domain_ailife_huawei_collector"))
                .append(DMPA_DC).toString();
        sb.append(IS_DEBUG ? SEARCH_LOG_URL : baseUrl);
        return sb.toString();
    }
}
