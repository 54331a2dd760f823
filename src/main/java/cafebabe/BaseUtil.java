package cafebabe;

/**
 * The app's context and service holder under the name most screens use; everything is shared
 * with BaseUtil2.
 */
public final class BaseUtil extends BaseUtil2 {
    private BaseUtil() {
    }
}
