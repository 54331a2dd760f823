package cafebabe;

import com.huawei.hilinkcomp.common.lib.base.App;

/**
 * 权限名称
 *
 */
public final class PermissionNames {
    /**
     * 重复登录权限
     */
    public static final String PERMISSION_DUPLICATE_LOGIN =
        App.getAppAlias() + ".permission.duplicate.login";

}
