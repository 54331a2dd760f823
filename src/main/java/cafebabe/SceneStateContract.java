/*
 * Declares the contract for save and load status around scene editing. The presenter is started,
 * reads the intent, is told when editing starts and finishes, and receives activity results. The
 * listener hears when the saving or loading state turns on or off.
 */
package cafebabe;

import android.content.Intent;

/**
 * 状态提示
 */
public interface SceneStateContract {

    /**
     * 状态提示的Listener
     *
     */
    interface Listener {
        void onSaveStateChanged(boolean isSavingState);

        void onLoadStateChanged(boolean isLoadingState);
    }

    /**
     * 状态提示的Presenter
     */
    interface Presenter extends Startable {

        void handleIntent(Intent intent);

        void onFinishEdit();

        void onStartEdit();

        void onActivityResult(int requestCode, Intent data);
    }
}
