package cafebabe;

/**
 * A task handed back by a sign-in or background call; the same completion contract as
 * CompletedTask.
 *
 * @param <TResult> the result type
 */
public abstract class AuthResult<TResult> extends CompletedTask<TResult> {
}
