package cafebabe;

/**
 * Helper object held by StubUtils (it only creates it; its hooks do nothing).
 */
final class StubHelper {
    StubHelper() {
    }
}
