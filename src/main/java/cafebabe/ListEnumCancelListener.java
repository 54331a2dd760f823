/*
 * Resets the presenter's view when the LIST_ENUM dialog is cancelled; the view must be set.
 */
package cafebabe;

final class ListEnumCancelListener implements CancelListener {
    private final ConditionPresenter presenter;

    ListEnumCancelListener(ConditionPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public final void onCancel() {
        presenter.view.reset();
    }
}
