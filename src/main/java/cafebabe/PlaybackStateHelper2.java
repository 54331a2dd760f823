/*
 * Static helpers that move between untyped Object values and framework PlaybackState instances.
 * One reads the extras bundle from a state; the other fills a PlaybackState.Builder with every
 * given field and returns the built state as an Object.
 */
package cafebabe;

import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

import java.util.List;

/**
 * Playback state中的工具类，仅版本大于等于5.1的版本可以调用
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP_MR1)
public class PlaybackStateHelper2 {
    public static Bundle getExtrasFromPlaybackState(Object playbackState) {
        // The argument must be a PlaybackState, or the cast throws ClassCastException.
        return ((PlaybackState) playbackState).getExtras();
    }

    public static Object buildPlaybackState(int state, long position, long bufferedPosition, float playbackSpeed,
        long actions, CharSequence errorMessage,
                                            long updateTime, List<Object> customActions,
        long activeQueueItemId, Bundle extras) {
        PlaybackState.Builder stateBuilder = new PlaybackState.Builder();
        stateBuilder.setState(state, position, playbackSpeed, updateTime);
        stateBuilder.setBufferedPosition(bufferedPosition);
        stateBuilder.setActions(actions);
        stateBuilder.setErrorMessage(errorMessage);
        // Each element is cast to PlaybackState.CustomAction as it is read, so a list holding
        // anything else throws ClassCastException at that element.
        for (PlaybackState.CustomAction customAction : (List<PlaybackState.CustomAction>) (List) customActions) {
            stateBuilder.addCustomAction(customAction);
        }
        stateBuilder.setActiveQueueItemId(activeQueueItemId);
        stateBuilder.setExtras(extras);
        return stateBuilder.build();
    }
}
