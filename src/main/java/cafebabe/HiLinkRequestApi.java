package cafebabe;

/**
 * Every method returns void, so the callback passed in is the only way a caller receives the
 * outcome. Adding or removing a method breaks every class that implements this interface, and
 * renaming one breaks every caller, because no two methods share a name. The methods are
 * declared in EntityService, the same API under the name the screens use.
 */
public interface HiLinkRequestApi extends EntityService {
}
