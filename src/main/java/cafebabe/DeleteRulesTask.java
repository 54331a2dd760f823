/*
 * A Task that deletes a list of rules in one RuleApi.deleteRules call on the executor thread. The
 * list is a raw ArrayList, passed on exactly as given.
 */
package cafebabe;

import java.util.ArrayList;

public final class DeleteRulesTask extends Task {
    final CloudRequester requester;
    final ArrayList rules;
    final ResultCallback callback;
    final String identify;

    public DeleteRulesTask(CloudRequester requester, ArrayList rules, ResultCallback callback, String identify) {
        super();
        this.requester = requester;
        this.rules = rules;
        this.callback = callback;
        this.identify = identify;
    }

    @Override
    public final String getIdentify() {
        return this.identify;
    }

    @Override
    public final void doRun() {
        RuleApi.deleteRules(this.rules, this.callback);
    }
}
