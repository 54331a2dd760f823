package cafebabe;

import java.util.ArrayList;

/**
 * Wraps a page callback: forwards the result, then reports the page to the listener and advances
 * currentPage.
 */
public final class RecommendScenePageCallback implements ValueCallback2 {
    final ValueCallback2 callback;
    final RecommendSceneLoader loader;

    public RecommendScenePageCallback(RecommendSceneLoader loader, ValueCallback2 resultCallback) {
        this.loader = loader;
        this.callback = resultCallback;
    }

    @Override
    public final void onFailure(int i, Object o) {
        String tag = RecommendSceneLoader.TAG;
        Integer page = Integer.valueOf(this.loader.currentPage);
        this.callback.onFailure(0, o);

        if (o instanceof ArrayList && this.loader.listener != null) {
            this.loader.listener.onListUpdated((ArrayList) o, this.loader.hasMore);
            loader.currentPage++;
        }
    }

    @Override
    public final void onSuccess2(int i, Object o) {
        String tag = RecommendSceneLoader.TAG;

        Integer.valueOf(this.loader.currentPage);
        this.callback.onSuccess2(i, null);

        // A -1 result still advances currentPage; other codes leave it unchanged.
        if (i == -1) {
            this.loader.currentPage++;
        }
    }

}
