package cafebabe;

/**
 * Register-info helper of the soft-AP add flow. AddSoftApDeviceManager only creates it in its
 * constructor (mConfigHelper) and calls none of its members, so it holds nothing.
 */
final class RegisterInfoHelper {
    RegisterInfoHelper() {
    }
}
