package cafebabe;

/**
 * Base for FAQ presenters that receive request callbacks.
 */
public abstract class FaqBasePresenter implements FaqRequestListener {
    private static final String TAG = FaqBasePresenter.class.getSimpleName();
    public int mBusinessFlag = 0;

    /**
     * Starts the request; reports a network error when no network is available.
     */
    public void execute() {
        // Only reports error 405 with flag 100 when offline. Subclass overrides start the actual
        // request.
        if (!NetworkUtils2.isNetworkAvailable(BaseUtil2.getAppContext())) {
            onRequestError(405, 100);
        }
    }

    @Override
    public abstract void onRequestError(int errorCode, int resultFlag);
}
