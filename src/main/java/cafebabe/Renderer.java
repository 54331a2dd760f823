package cafebabe;

/**
 * Base of every chart renderer: holds the view port (content rect and zoom matrix) it draws into.
 */
public abstract class Renderer {
    protected ZoomMatrixHelper viewPortHandler;

    public Renderer(ZoomMatrixHelper viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }
}
