package cafebabe;

/**
 * The JSON helpers of JsonUtil2 under the name some callers use.
 */
public final class JsonUtil extends JsonUtil2<Object> {
    private JsonUtil() {
    }
}
