package cafebabe;

/**
 * View that receives its presenter.
 *
 */
public interface PresenterView<T> {

    /**
     * Set the presenter
     *
     * @param presenter Presenter
     */
    void setPresenter(T presenter);

}
