/*
 * Collects the key names and fixed values used when building search log reports, so every caller
 * uses one spelling for each key. Constants without the PARAM_ prefix, such as DISPLAY or
 * CLICK_DOC, hold words like display and clickDoc instead of parameter names. Several keys differ
 * only in spelling: PARAM_PAGENO is pageno while PARAM_PAGE_NO is pageNo, and PARAM_SITE_ID is
 * site_id while PARAM_ID_SITE is idsite, so pick the one the receiving side expects. The class has
 * no instance fields, so an instance, being a BaseParam, would serialize only the inherited
 * country and lang values from BaseConfig.
 */
package com.huawei.smarthome.local.faq.model.param;

/**
 * 程序日志上报的请求参数
 *
 */

public class FaqSearchLogParam extends BaseParam {
    /**
     * 请求时的 unit
     */
    public static final String UNIT = "495556";

    /**
     * 接口请求参数site
     */
    public static final String PARAM_SITE_ID = "site_id";

    /**
     * 语言参数
     */
    public static final String PARAM_LANGUAGE = "language";

    /**
     * 国家参数
     */
    public static final String PARAM_COUNTRY = "country";

    /**
     * 站点编码
     */
    public static final String PARAM_SITE_CODE = "siteCode";

    /**
     * 查询词
     */
    public static final String PARAM_QUERY = "query";

    /**
     * 查询词来源
     */
    public static final String PARAM_QUERY_FROM = "query_from";

    /**
     * 搜索标识符
     */
    public static final String PARAM_SID = "sid";

    /**
     * 页码
     */
    public static final String PARAM_PAGENO = "pageno";

    /**
     * 标题
     */
    public static final String PARAM_TITLE = "title";

    /**
     * 点击来源
     */
    public static final String PARAM_CLICK_FROM = "clickfrom";

    /**
     * 序号
     */
    public static final String PARAM_INDEX = "index";

    /**
     * 文档id
     */
    public static final String PARAM_KNOWLEDGE_ID = "knowledge_context_id";

    /**
     * 操作
     */
    public static final String PARAM_ACTION = "action";

    /**
     * 站点id
     */
    public static final String PARAM_ID_SITE = "idsite";

    /**
     * 数据
     */
    public static final String PARAM_DATA = "data";

    /**
     * 文档列表
     */
    public static final String PARAM_KNOW_LIST = "knowlist";

    /**
     * interventions参数
     */
    public static final String PARAM_INTERVENTIONS = "interventions";

    /**
     * 显示
     */
    public static final String DISPLAY = "display";

    /**
     * 自定义检索
     */
    public static final String CUSTOM_SEARCH = "customSearch";

    /**
     * 搜索
     */
    public static final String SEARCH_PARAM = "searchParam";

    /**
     * 点击文档
     */
    public static final String CLICK_DOC = "clickDoc";

    /**
     * 点击
     */
    public static final String QUERY_FROM = "searchClick";

    /**
     * 页码参数
     */
    public static final String PARAM_PAGE_NO = "pageNo";

    /**
     * 每页数量参数
     */
    public static final String PARAM_PAGE_SIZE = "pageSize";

    /**
     * q参数
     */
    public static final String PARAM_Q = "q";

    /**
     * t参数
     */
    public static final String PARAM_T = "t";

    /**
     * r参数
     */
    public static final String PARAM_R = "r";

    /**
     * tz参数
     */
    public static final String PARAM_TZ = "tz";

    /**
     * Page size as an int, while the request classes carry their page sizes as strings, so it must
     * be converted before it is put into one of them.
     */
    public static final int PAGE_SIZE = 20;
}
