package cafebabe;

public abstract class BaseConfig3 {
    int state = 1;
}
