/*
 * Lets callers pass platform PlaybackState and PlaybackState.CustomAction objects around as plain
 * Object values. Each getter casts its argument and forwards one call, so a wrong type fails with
 * ClassCastException. The two create methods build the platform objects through their builders and
 * return them as Object. The resulting values can be fed back into the getters.
 */
package cafebabe;

import android.media.session.PlaybackState;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

import java.util.List;

/**
 * Helpers for reading and building {@link PlaybackState} objects passed around as {@code Object}.
 */
@RequiresApi(api = 21)
public class PlaybackStateHelper {
    /**
     * CustomAction counterpart of the outer getters: each method casts and reads one property.
     */
    public static final class CustomActionHelper {
        public static String getActionFromCustomAction(Object object) {
            return ((PlaybackState.CustomAction) object).getAction();
        }

        public static CharSequence getCustomActionName(Object object) {
            return ((PlaybackState.CustomAction) object).getName();
        }

        public static int getCustomActionIcon(Object object) {
            return ((PlaybackState.CustomAction) object).getIcon();
        }

        public static Bundle getExtrasFromCustomAction(Object object) {
            return ((PlaybackState.CustomAction) object).getExtras();
        }

        public static Object createCustomAction(String action, CharSequence name, int icon,
                Bundle extras) {
            // The action id, name and icon are required by the builder's constructor; extras are
            // set afterwards.
            PlaybackState.CustomAction.Builder builder = new PlaybackState.CustomAction.Builder(action, name, icon);
            builder.setExtras(extras);
            return builder.build();
        }
    }

    public static int getPlaybackStateCode(Object object) {
        return ((PlaybackState) object).getState();
    }

    public static long getPlaybackStatePosition(Object object) {
        return ((PlaybackState) object).getPosition();
    }

    public static long getBufferedPositionFromPlaybackState(Object object) {
        return ((PlaybackState) object).getBufferedPosition();
    }

    public static float getPlaybackStateSpeed(Object object) {
        return ((PlaybackState) object).getPlaybackSpeed();
    }

    public static long getActionsFromPlaybackState(Object object) {
        return ((PlaybackState) object).getActions();
    }

    public static CharSequence getErrorMessageFromPlaybackState(Object object) {
        return ((PlaybackState) object).getErrorMessage();
    }

    public static long getPlaybackStateLastPositionUpdateTime(Object object) {
        return ((PlaybackState) object).getLastPositionUpdateTime();
    }

    /**
     * The double cast only changes the static type, so the elements stay CustomAction objects.
     */
    public static List<Object> getCustomActionsFromPlaybackState(Object object) {
        return (List<Object>) (List) ((PlaybackState) object).getCustomActions();
    }

    public static long getActiveQueueItemIdFromPlaybackState(Object object) {
        return ((PlaybackState) object).getActiveQueueItemId();
    }

    public static Object createPlaybackState(int state, long position, long bufferedPosition,
            float speed, long actions, CharSequence errorMessage, long updateTime,
            List<Object> customActions, long activeItemId) {
        PlaybackState.Builder builder = new PlaybackState.Builder();
        // Position, speed and update time are set in one call, so a reader can project the
        // position forward from the update time.
        builder.setState(state, position, speed, updateTime);
        builder.setBufferedPosition(bufferedPosition);
        builder.setActions(actions);
        builder.setErrorMessage(errorMessage);
        // Every element must be a PlaybackState.CustomAction, such as one from createCustomAction.
        // Any other type throws ClassCastException here, and a null list throws
        // NullPointerException.
        for (PlaybackState.CustomAction customAction
                : (List<PlaybackState.CustomAction>) (List) customActions) {
            builder.addCustomAction(customAction);
        }
        builder.setActiveQueueItemId(activeItemId);
        return builder.build();
    }
}
