package cafebabe;

/**
 * The home cloud API as these callers reach it: the shared CloudManager.
 */
public final class HomeCloudApi {
    public static final String TAG = "HomeCloudApi";

    private HomeCloudApi() {
    }

    public static CloudManager getInstance() {
        return CloudManager.getInstance();
    }
}
