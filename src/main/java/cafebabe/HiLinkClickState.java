package cafebabe;

/**
 * Whether a HiLink router jump is in progress: set when the jump starts, cleared when it ends,
 * so a second click meanwhile is ignored.
 */
public final class HiLinkClickState {
    private static volatile boolean sIsClickHiLink = false;

    private HiLinkClickState() {
    }

    public static boolean isClickHiLink() {
        return sIsClickHiLink;
    }

    public static void setClickHiLink(boolean isClickHiLink) {
        sIsClickHiLink = isClickHiLink;
    }
}
