/*
 * Walks a view tree recursively and wraps each clickable view's click listener so that a press
 * runs the original listener and then plays feedback through FeedbackPlayer. List views have their
 * item-click listener replaced through the public setter. Other views have their click listener
 * read and replaced by reflection on View's internal listener holder. The instanceof checks on the
 * two wrapper types make repeated calls over the same tree leave already-wrapped listeners alone.
 * A reflection failure is logged and that view keeps its listener, while the descent into its
 * children still runs.
 */
package cafebabe;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * ClickListenerHook
 */
public class ClickListenerHook {
    /**
     * Log tag for the reflection failures reported in hookClickListeners.
     */
    private static final String TAG = ClickListenerHook.class.getSimpleName();

    /**
     * Static helpers only; no instances.
     */
    private ClickListenerHook() {
    }

    /**
     * hookClickListeners
     *
     * @param view view
     */
    public static void hookClickListeners(View view) {
        // Non-clickable views are not wrapped themselves, but the ViewGroup branch below still
        // visits their children.
        if (view.isClickable()) {
            if (view instanceof AbsListView) {
                AbsListView absListView = (AbsListView) view;
                AdapterView.OnItemClickListener listener = absListView.getOnItemClickListener();
                // A null listener is left as is, so lists without a handler gain no feedback, and
                // an existing ItemClickWrapper is not wrapped again.
                if (listener != null && !(listener instanceof ItemClickWrapper)) {
                    absListView.setOnItemClickListener(new ItemClickWrapper(listener));
                }
            } else {
                try {
                    // getDeclaredMethod only finds methods declared on that exact class, so the
                    // lookup is made on View itself rather than on the runtime subclass of the
                    // view.
                    final Method getListenerInfoMethod = Class.forName("android.view.View").getDeclaredMethod(
                        "getListenerInfo");
                    if (!getListenerInfoMethod.isAccessible()) {
                        getListenerInfoMethod.setAccessible(true);
                    }
                    // Returns the per-view object whose fields hold the listeners; the click
                    // listener is read from and written back into this object.
                    final Object listenerInfoReference = getListenerInfoMethod.invoke(view);
                    getListenerInfoMethod.setAccessible(false);
                    // The field belongs to the nested ListenerInfo class, so it is resolved there
                    // and accessed through the instance obtained above.
                    final Field onClickListenerField = Class.forName("android.view.View$ListenerInfo")
                        .getDeclaredField("mOnClickListener");
                    if (!onClickListenerField.isAccessible()) {
                        onClickListenerField.setAccessible(true);
                    }
                    final View.OnClickListener listener = ObjectConverter
                        .convertTo(onClickListenerField.get(listenerInfoReference), View.OnClickListener.class);
                    // Only a non-null listener that is not already a ClickWrapper is replaced,
                    // which keeps a second pass from stacking wrappers.
                    if (listener != null && !(listener instanceof ClickWrapper)) {
                        onClickListenerField.set(listenerInfoReference, new ClickWrapper(listener));
                        onClickListenerField.setAccessible(false);
                    }
                } catch (InvocationTargetException exception) {
                    Logger.printError(
                        true, TAG, "hook--InvocationTargetException");
                } catch (NoSuchMethodException exception) {
                    Logger.printError(
                        true, TAG, "hook--NoSuchMethodException");
                } catch (IllegalAccessException exception) {
                    Logger.printError(
                        true, TAG, "hook--IllegalAccessException");
                } catch (NoSuchFieldException exception) {
                    Logger.printError(
                        true, TAG, "hook--NoSuchFieldException");
                } catch (ClassNotFoundException exception) {
                    Logger.printError(
                        true, TAG, "hook--ClassNotFoundException");
                }
            }
        }

        // Children are visited whether or not the parent was clickable, so nested buttons inside
        // plain layouts are reached.
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            final int childCount = viewGroup.getChildCount();
            if (childCount > 0) {
                for (int i = 0; i < childCount; i++) {
                    hookClickListeners(viewGroup.getChildAt(i));
                }
            }
        }
    }

    /**
     * AdapterView.OnItemClickListener
     */
    static final class ItemClickWrapper implements AdapterView.OnItemClickListener {
        /**
         * The list's own item listener, called before feedback plays.
         */
        private AdapterView.OnItemClickListener mOnClickListener;

        /**
         * constructor
         *
         * @param listener listener
         */
        private ItemClickWrapper(AdapterView.OnItemClickListener listener) {
            this.mOnClickListener = listener;
        }

        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The original handler runs first, and feedback plays afterwards even when no delegate
            // is held.
            if (this.mOnClickListener != null) {
                this.mOnClickListener.onItemClick(parent, view, position, id);
            }

            // feedback
            FeedbackPlayer.getInstance().playFeedback(true, 1);
        }
    }

    /**
     * View.OnClickListener
     */
    static final class ClickWrapper implements View.OnClickListener {
        /**
         * The view's own click listener, called before feedback plays.
         */
        private View.OnClickListener mOnClickListener;

        /**
         * constructor
         *
         * @param listener listener
         */
        ClickWrapper(View.OnClickListener listener) {
            this.mOnClickListener = listener;
        }

        @Override
        public final void onClick(View view) {
            // The delegate runs first, then feedback plays, in the same order as ItemClickWrapper.
            if (this.mOnClickListener != null) {
                this.mOnClickListener.onClick(view);
            }

            // feedback
            FeedbackPlayer.getInstance().playFeedback(true, 1);
        }
    }
}
