package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;
import java.util.List;

/**
 * Answer of queryHorizontalNavigationInfo: the tab pages of the home screen.
 */
public class HomeNavigationResponse extends BaseResponse {
    @JSONField(name = "pageList")
    public List<PageInfo> mPageList;

    @JSONField(name = "pageList")
    public List<PageInfo> getPageList() {
        return mPageList;
    }

    @JSONField(name = "pageList")
    public void setPageList(List<PageInfo> pageList) {
        this.mPageList = pageList;
    }
}
