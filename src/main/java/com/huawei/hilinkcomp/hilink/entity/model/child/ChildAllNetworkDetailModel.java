/*
 * Groups one time breakdown with two lists, of app entries and web entries, as a single detail
 * block. ChildSafeMainMessageEntity holds three of these, in its today, yesterday and week fields.
 */
package com.huawei.hilinkcomp.hilink.entity.model.child;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

public class ChildAllNetworkDetailModel extends BaseEntityModel
{
    private static final long serialVersionUID = 1621267814559385751L;

    private ChildTimeDetailModel time;

    /**
     * Both lists are stored by reference as given and stay null until set.
     */
    private List<CommonAppModel> appSorts;

    private List<CommonWebModel> webSorts;

    public ChildTimeDetailModel getTime() {
        return time;
    }

    public void setTime(ChildTimeDetailModel time) {
        this.time = time;
    }

    public List<CommonAppModel> getAppSorts() {
        return appSorts;
    }

    public void setAppSorts(List<CommonAppModel> appSorts) {
        this.appSorts = appSorts;
    }

    public List<CommonWebModel> getWebSorts() {
        return webSorts;
    }

    public void setWebSorts(List<CommonWebModel> webSorts) {
        this.webSorts = webSorts;
    }
}
