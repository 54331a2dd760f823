package cafebabe;

/**
 * Flat float buffer of drawing positions that a renderer fills from a data set, scaled by the
 * animation phases.
 *
 * @param <T> the data set type fed into the buffer
 */
public abstract class ValueBuffer<T> {
    protected int index = 0;

    public final float[] buffer;

    protected float phaseX = 1f;

    protected float phaseY = 1f;

    public ValueBuffer(int size) {
        index = 0;
        buffer = new float[size];
    }

    public void reset() {
        index = 0;
    }

    public int size() {
        return buffer.length;
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    /**
     * Fills the buffer from the given data.
     */
    public abstract void feed(T data);
}
