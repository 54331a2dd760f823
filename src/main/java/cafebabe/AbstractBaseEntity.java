package cafebabe;

/**
 * Abstract base for entity classes.
 */
public abstract class AbstractBaseEntity {
}
