/*
 * Posts the invite-member event again. It puts the stored Serializable under "entity_key" in a new
 * Intent, posts the Intent with action "invite_home_member_to_family", and then writes a debug
 * line after posting.
 */
package cafebabe;

import android.content.Intent;

import java.io.Serializable;

final class InviteMemberRetryTask implements Runnable {
    final MainEventHandler mainEventHandler;
    final Serializable entity;

    InviteMemberRetryTask(MainEventHandler mainEventHandler, Serializable serializable) {
        this.mainEventHandler = mainEventHandler;
        this.entity = serializable;
    }

    @Override
    public final void run() {
        Intent intent = new Intent();
        intent.putExtra("entity_key", this.entity);
        EventBus.post(new EventBus.Event2("invite_home_member_to_family", intent));
        Logger.debug(true, MainEventHandler.TAG, " after send delay");
    }
}
