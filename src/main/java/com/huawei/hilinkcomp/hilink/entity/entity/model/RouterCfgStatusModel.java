package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 路由器配置状态分析
 *
 */
public class RouterCfgStatusModel extends BaseEntityModel
{
    /**
     * 用户登录状态
     */
    private String userState;

    /**
     * 用户与路由器是否在同一个无线网络
     */
    private String userSameWifi;

    /**
     * 路由器安全状态
     */
    private String secureState;

    /**
     * 路由器外网状态
     */
    private String wanState;

    /**
     * 路由器连接类型
     */
    private String wanType;

    /**
     * 路由器DNS服务器
     */
    private String wanDns;

    /**
     * 路由器IP地址
     */
    private String wanIp;

    /**
     * 路由器无线频段
     */
    private String wifiBeacon;

    /**
     * 路由器无线名称
     */
    private String wifiSsid;

    /**
     * 路由器无线强度
     */
    private int  wifiDbho = 0;

    /**
     * 路由器无线状态
     */
    private String wifiState;

    /**
     * 路由器无线密码
     */
    private String wifiPass;

    /**
     * 路由器外网结果
     */
    private String wanResult;

    /**
     * 路由器配置，路由器搜索状况
     */
    private String searchStatus;

    /**
     * 路由器配置，错误原因
     */
    private String errReason;


    /**
     * 路由器配置，详细错误信息
     */
    private String detailError;

    /**
     * 路由器配置，接入状态
     */
    private String accessStatus;

    /**
     * 返回用户登录状态。
     *
     * @return 用户登录状态。
     */
    public String getUserState()
    {
        // Every field in this model is held exactly as set, with no parsing or checks. Each String
        // stays null until its setter runs.
        return userState;
    }

    /**
     * 设置用户登录状态。
     *
     * @param userState 用户登录状态。
     */
    public void setUserState(String userState)
    {
        this.userState = userState;
    }

    /**
     * 返回用户与路由器是否在同一个无线网络
     *
     * @return 用户与路由器是否在同一个无线网络
     */
    public String getUserSameWifi()
    {
        return userSameWifi;
    }

    /**
     * 设置用户与路由器是否在同一个无线网络
     *
     * @param userSameWifi 用户与路由器是否在同一个无线网络
     */
    public void setUserSameWifi(String userSameWifi)
    {
        this.userSameWifi = userSameWifi;
    }

    /**
     * 获取路由器安全状态。
     *
     * @return 路由器安全状态。
     */
    public String getSecureState()
    {
        return secureState;
    }

    /**
     * 设置路由器安全状态。
     *
     * @param secureState 路由器安全状态。
     */
    public void setSecureState(String secureState)
    {
        this.secureState = secureState;
    }

    /**
     * 获取路由器外网状态。
     *
     * @return 路由器外网状态。
     */
    public String getWanState()
    {
        return wanState;
    }

    /**
     * 设置路由器外网状态。
     *
     * @param wanState 路由器外网状态。
     */
    public void setWanState(String wanState)
    {
        this.wanState = wanState;
    }

    /**
     * 获取路由器连接类型。
     *
     * @return 路由器连接类型。
     */
    public String getWanType()
    {
        return wanType;
    }

    /**
     * 设置路由器连接类型。
     *
     * @param wanType 路由器连接类型。
     */
    public void setWanType(String wanType)
    {
        this.wanType = wanType;
    }

    /**
     * 获取路由器IP地址。
     *
     * @return 路由器IP地址。
     */
    public String getWanIp()
    {
        return wanIp;
    }

    /**
     * 设置路由器IP地址。
     *
     * @param wanIp 路由器IP地址。
     */
    public void setWanIp(String wanIp)
    {
        this.wanIp = wanIp;
    }

    /**
     * 获取路由器DNS服务器。
     *
     * @return 路由器DNS服务器。
     */
    public String getWanDns()
    {
        return wanDns;
    }

    /**
     * 设置路由器DNS服务器。
     *
     * @param wanDns 路由器DNS服务器。
     */
    public void setWanDns(String wanDns)
    {
        this.wanDns = wanDns;
    }

    /**
     * 获取路由器频段。
     *
     * @return 路由器频段。
     */
    public String getWifiBeacon()
    {
        // The band is kept as a free-form String. No set of allowed values is checked here.
        return wifiBeacon;
    }

    /**
     * 设置路由器频段。
     *
     * @param wifiBeacon 路由器频段。
     */
    public void setWifiBeacon(String wifiBeacon)
    {
        this.wifiBeacon = wifiBeacon;
    }

    /**
     * 获取路由器无线名称。
     *
     * @return 路由器无线名称。
     */
    public String getWifiSsid()
    {
        return wifiSsid;
    }

    /**
     * 设置路由器无线名称。
     *
     * @param wifiSsid 路由器无线名称。
     */
    public void setWifiSsid(String wifiSsid)
    {
        this.wifiSsid = wifiSsid;
    }

    /**
     * 获取路由器无线信号强度。
     *
     * @return 路由器无线信号强度。
     */
    public int getWifiDbho()
    {
        // Starts at 0, so a model whose setter was never called reports a strength of 0 rather
        // than an unset marker.
        return wifiDbho;
    }

    /**
     * 设置路由器无线信号强度。
     *
     * @param wifiDbho 路由器无线信号强度。
     */
    public void setWifiDbho(Integer wifiDbho)
    {
        // The Integer argument is unboxed into the int field. Passing null throws
        // NullPointerException and keeps the old value.
        this.wifiDbho = wifiDbho;
    }

    /**
     * 获取路由器wifi状态。
     *
     * @return 路由器wifi状态。
     */
    public String getWifiState()
    {
        return wifiState;
    }

    /**
     * 设置路由器wifi状态。
     *
     * @param wifiState 路由器wifi状态。
     */
    public void setWifiState(String wifiState)
    {
        this.wifiState = wifiState;
    }

    /**
     * 获取路由器无线密码。
     *
     * @return 路由器无线密码。
     */
    public String getWifiPass()
    {
        // Returns the password as stored. Only toString passes it through
        // CommonLibUtil.formatStringByStar.
        return wifiPass;
    }

    /**
     * 设置路由器无线密码。
     *
     * @param wifiPass 路由器无线密码。
     */
    public void setWifiPass(String wifiPass)
    {
        this.wifiPass = wifiPass;
    }

    /**
     * 获取路由器外网结果。
     *
     * @return 路由器外网结果。
     */
    public String getWanResult()
    {
        return wanResult;
    }

    /**
     * 设置路由器外网结果。
     *
     * @param wanResult 路由器外网结果
     */
    public void setWanResult(String wanResult)
    {
        this.wanResult = wanResult;
    }

    /**
     * 获取路由器搜索状态。
     *
     * @return 路由器搜索状态。
     */
    public String getSearchStatus()
    {
        return searchStatus;
    }

    /**
     * 设置路由器搜索状态。
     *
     * @param searchStatus 路由器搜索状态
     */
    public void setSearchStatus(String searchStatus)
    {
        this.searchStatus = searchStatus;
    }

    /**
     * 获取路由器详细错误信息。
     *
     * @return 详细错误信息。
     */
    public String getDetailError()
    {
        return detailError;
    }

    /**
     * 设置路由器详细错误信息。
     *
     * @param detailError 详细错误信息
     */
    public void setDetailError(String detailError)
    {
        this.detailError = detailError;
    }

    /**
     * 获取路由器错误原因。
     *
     * @return 错误原因。
     */
    public String getErrReason()
    {
        return errReason;
    }

    /**
     * 设置路由器错误原因。
     *
     * @param errReason 错误原因
     */
    public void setErrReason(String errReason)
    {
        this.errReason = errReason;
    }

    /**
     * 获取路由器接入状态。
     *
     * @return 接入状态
     */
    public String getAccessStatus()
    {
        return accessStatus;
    }

    /**
     * 设置路由器接入状态。
     *
     * @param accessStatus 接入状态
     */
    public void setAccessStatus(String accessStatus)
    {
        this.accessStatus = accessStatus;
    }

    @Override
    public String toString()
    {
        return "RouterCfgStatusModel {" + "--userState = " + userState + "--userSameWifi = " + userSameWifi
                + "--secureState = " + secureState + "--wanState = " + wanState + "--wanType = " + wanType
                + "--wanIp = " + CommonLibUtil.formatStringByStar(wanIp) + "--wanDns = "
                + CommonLibUtil.formatStringByStar(wanDns) + "--wifiBeacon = " + wifiBeacon + "--wifiSsid = "
                + CommonLibUtil.formatStringByStar(wifiSsid) + "--wifiDbho = " + wifiDbho + "--wifiState = "
                + wifiState + "--wifiPass = " + CommonLibUtil.formatStringByStar(wifiPass)
                + "----searchStatus = " + searchStatus + "--}";
    }
}
