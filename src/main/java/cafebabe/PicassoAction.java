/*
 * Holds one Picasso image request together with its target, cache and network policies, error
 * fallback, key and tag; subclasses supply complete and error to deliver the outcome. The target
 * is held only through a weak TargetReference, so a pending action does not keep the target alive.
 */
package cafebabe;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public abstract class PicassoAction<T> {
    public boolean cancelled;
    final int errorResId;
    final Drawable errorDrawable;
    final boolean noFade;
    public final String key;
    public final int memoryPolicy;
    final int networkPolicy;
    public final Picasso picasso;
    public final ImageRequestConfig request;
    final Object tag;
    public final WeakReference<T> target;
    public boolean willReplace;

    public abstract void complete(Bitmap bitmap, Picasso.LoadedFrom loadedFrom);

    public abstract void error();

    /**
     * A weak reference that also carries its action, so when the collector enqueues it on the
     * given queue, the action can be found from the reference.
     */
    public static final class TargetReference<M> extends WeakReference<M> {
        public final PicassoAction action;

        TargetReference(PicassoAction action, M target, ReferenceQueue<? super M> referenceQueue) {
            super(target, referenceQueue);
            this.action = action;
        }
    }

    PicassoAction(Picasso picasso, T target, ImageRequestConfig request, int memoryPolicy, int networkPolicy, int errorResId, Drawable errorDrawable, String key, Object tag, boolean noFade) {
        this.picasso = picasso;
        this.request = request;
        // A null target gives a null reference, so callers must check target itself before calling
        // get on it.
        this.target = target == null ? null : new TargetReference<T>(this, target, picasso.gaE);
        this.memoryPolicy = memoryPolicy;
        this.networkPolicy = networkPolicy;
        this.noFade = noFade;
        this.errorResId = errorResId;
        this.errorDrawable = errorDrawable;
        this.key = key;
        // without an explicit tag the action tags itself
        if (tag == null) {
            tag = this;
        }
        this.tag = tag;
    }

    /**
     * Only sets the flag; nothing here stops work that is already running.
     */
    public void cancel() {
        this.cancelled = true;
    }
}
