package cafebabe;

/**
 * The outcome of work that finishes later: it completes once, with a result, an exception or a
 * cancel, and tells its listeners then (or at once when already complete).
 *
 * @param <TResult> the result type
 */
public abstract class CompletedTask<TResult> {
    public abstract boolean isSuccessful();

    public abstract CompletedTask<TResult> addOnCanceledListener(CancellableRequest listener);

    public abstract CompletedTask<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener);

    public abstract CompletedTask<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);

    public abstract CompletedTask<TResult> addOnFailureListener(OnFailureListener listener);

    public abstract Exception getException();

    public abstract boolean isCanceled();

    public abstract boolean isComplete();

    public abstract TResult getResult();

    public abstract <E extends Throwable> TResult getResultOrThrow(Class<E> eClass) throws E;
}
