/*
 * Raises the dialog's search event with the finder and the WHERE and NEAR field texts, read when
 * the task runs.
 */
package com.nokia.maps.nlp;

import com.here.android.mpa.nlp.Intention;

class IntentionTask implements Runnable {
    private NlpDialog owner;
    private PlaceFinder finder;

    IntentionTask(NlpDialog owner, PlaceFinder finder) {
        this.owner = owner;
        this.finder = finder;
    }

    public void run() {
        this.owner.impl.searchEvent.onEventO(this.finder, NlpDialog.getFieldText(this.owner, Intention.Field.WHERE), NlpDialog.getFieldText(this.owner, Intention.Field.NEAR));
    }
}
