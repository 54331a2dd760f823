package cafebabe;

public abstract class BaseConfig3 {
    int state = 1;
    /** Key under which StateMonitor files this listener and finds its handler. */
    int id;
}
