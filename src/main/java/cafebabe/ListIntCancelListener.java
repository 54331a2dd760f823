/*
 * Resets the presenter's view when the LIST_INT dialog is cancelled; the view must be set.
 */
package cafebabe;

final class ListIntCancelListener implements CancelCallback {
    final ConditionPresenter presenter;

    ListIntCancelListener(ConditionPresenter conditionPresenter) {
        this.presenter = conditionPresenter;
    }

    @Override
    public final void onCancel() {
        presenter.view.reset();
    }
}
