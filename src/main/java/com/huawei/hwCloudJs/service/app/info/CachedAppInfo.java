/*
 * Serializable record of an app's name, expiry time, scopes and permissions.
 */
package com.huawei.hwCloudJs.service.app.info;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CachedAppInfo implements Serializable
{
    /**
     * A fixed serialVersionUID lets serialized forms stay readable as long as it is unchanged.
     */
    private static final long serialVersionUID = 6321099514219022763L;
    private String name;

    private long expireTime;

    /**
     * Both lists start empty, so the getters return a list rather than null until a setter passes
     * null.
     */
    private List<String> scopes = new ArrayList<String>();

    private List<String> permissions = new ArrayList<String>();

    public String getName()
    {
        return name;
    }

    public void setExpireTime(long expireTime)
    {
        this.expireTime = expireTime;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * The given list reference is stored as is, so later changes the caller makes to it show
     * through here.
     */
    public void setPermissions(List<String> permissions)
    {
        this.permissions = permissions;
    }

    public List<String> getPermissions()
    {
        return this.permissions;
    }

    public void setScopes(List<String> scopes)
    {
        this.scopes = scopes;
    }

    public List<String> getScopes()
    {
        return scopes;
    }

    public long getExpireTime()
    {
        return expireTime;
    }

}
