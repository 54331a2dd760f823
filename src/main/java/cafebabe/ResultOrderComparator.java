package cafebabe;

import java.util.Comparator;

/**
 * Order of the check ids once every check has reported (MbbOneKeyExamineActivity.checkItemFinish):
 * ascending check id, the key OneKeyExaminePresenter.onQueryCompleted sorts the same list by, so the
 * list keeps the order its items were checked in.
 */
public final class ResultOrderComparator implements Comparator<Integer> {
    /** The presenter whose availableCheckIds are sorted. */
    final OneKeyExaminePresenter presenter;

    public ResultOrderComparator(OneKeyExaminePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int compare(Integer first, Integer second) {
        return Integer.compare(first, second);
    }
}
