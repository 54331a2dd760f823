/*
 * Builds the request for fetching an app's info, carrying four fields marked with RequestField:
 * the app id, a fixed service name, a type and an access token. The no-argument constructor fills
 * in every field except the app id, which comes from the one-argument constructor or setAppId. The
 * target URL is read from the gate_url string resource of the given context. Each getResponse call
 * hands back a fresh AppInfoResponse for the reply.
 */
package com.huawei.hwCloudJs.service.app.info;

import android.content.Context;

import com.huawei.hwCloudJs.R;
import com.huawei.hwCloudJs.service.http.base.BaseRequest;
import com.huawei.hwCloudJs.service.http.base.HttpResponse2;
import com.huawei.hwCloudJs.service.http.annotation.RequestField;

public class AppInfoRequest extends BaseRequest
{
    @RequestField("appid")
    private String appId;

    @RequestField("nsp_svc")
    private String nspSvc;

    @RequestField
    private String type;

    @RequestField("access_token")
    private String accessToken;

    /**
     * Fills in fixed defaults for service name, type and token; appId stays null until the other
     * constructor or setAppId supplies it.
     */
    public AppInfoRequest()
    {
        this.nspSvc = "nsp.scope.app.get";
        this.type = "9";
        this.accessToken = "1";
    }

    public AppInfoRequest(String appId)
    {
        // Runs the default constructor first so the defaults are set before the app id is stored.
        this();
        this.appId = appId;
    }

    /**
     * Each call builds a new, empty AppInfoResponse, so no response state is shared between calls.
     */
    public AppInfoResponse createRequest()
    {
        return new AppInfoResponse();
    }

    @Override
    public String getUrl(Context context)
    {
        // The URL is not stored in the request; it depends on the resources of the context passed
        // in.
        return context.getResources().getString(R.string.gate_url);
    }

    public void setAppId(String appId)
    {
        this.appId = appId;
    }

    public String getAppId()
    {
        return this.appId;
    }

    public void setNspSvc(String nspSvc)
    {
        this.nspSvc = nspSvc;
    }

    public String getNspSvc()
    {
        return this.nspSvc;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getType()
    {
        return this.type;
    }

    public void setAccessToken(String accessToken)
    {
        this.accessToken = accessToken;
    }

    public String getAccessToken()
    {
        return accessToken;
    }

    @Override
    public HttpResponse2 getResponse()
    {
        return createRequest();
    }
}
