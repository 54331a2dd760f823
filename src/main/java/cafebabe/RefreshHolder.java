/*
 * Static slot for the HostRefreshListener, null until assigned, so readers must check it before
 * use.
 */
package cafebabe;

/**
 * 刷新持有
 *
 */
public final class RefreshHolder {
    public static HostRefreshListener refreshListener = null;
}
