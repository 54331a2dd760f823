package cafebabe;

/**
 * The authentication a TypedPrincipal resolves against; its callers read nothing from it.
 */
public interface AuthToken2 {
}
