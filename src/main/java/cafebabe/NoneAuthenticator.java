/*
 * Authenticator with no members of its own, shared through INSTANCE.
 */
package cafebabe;

final class NoneAuthenticator implements Authenticator {
    public static final NoneAuthenticator INSTANCE = new NoneAuthenticator();

    public NoneAuthenticator() {
    }
}
