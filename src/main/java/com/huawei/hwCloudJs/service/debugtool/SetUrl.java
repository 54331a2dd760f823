/*
 * Lazily created singleton holding at most one url callback; setCallBack replaces any earlier one,
 * and getCallBack returns null until one is set.
 */
package com.huawei.hwCloudJs.service.debugtool;

import com.huawei.hwCloudJs.support.enables.NoProguard;

public class SetUrl
{
    private static SetUrl instance = null;

    private GetUrlCallBack callBack;

    public static synchronized SetUrl getInstance()
    {
        if (instance == null)
        {
            instance = new SetUrl();
        }
        return instance;
    }

    public void setCallBack(GetUrlCallBack callBack)
    {
        this.callBack = callBack;
    }

    public GetUrlCallBack getCallBack()
    {
        return callBack;
    }

    @NoProguard
    public interface GetUrlCallBack
    {
        public void onResult(String s);
    }
}
