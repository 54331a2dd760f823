package cafebabe;

import java.util.ArrayList;
import java.util.List;

/**
 * A handler entry of StateMonitor.handlers: the state listeners (BaseConfig3) registered for its id,
 * guarded by lock.
 */
public final class StateListenerHolder extends AbstractBaseEntity {
    final Object lock = new Object();

    final List<BaseConfig3> items = new ArrayList<>();
}
