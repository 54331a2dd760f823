package cafebabe;

/**
 * base class of third party
 */
public abstract class ThirdPartyBase {
}
