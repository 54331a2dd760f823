package cafebabe;

import android.content.res.Resources;

/**
 * Base of the device-screen views: each takes its presenter, a height to lay itself out to,
 * and gives its resources.
 *
 * @param <T> the presenter type
 */
public interface BaseCallback2<T> {
    void setPresenter(T presenter);

    void setViewHeight(int height);

    Resources getResources();
}
