/*
 * A principal that, given an AuthToken2, resolves to another principal of type T.
 */
package cafebabe;

import java.security.Principal;

public interface TypedPrincipal<T extends Principal> extends Principal {
    T resolve(AuthToken2 auth);
}
