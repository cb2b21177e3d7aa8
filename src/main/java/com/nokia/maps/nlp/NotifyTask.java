/*
 * Raises the dialog's notify event, with this task as sender and no data.
 */
package com.nokia.maps.nlp;

class NotifyTask implements Runnable {
    private NlpDialog owner;

    NotifyTask(NlpDialog owner) {
        this.owner = owner;
    }

    public void run() {
        this.owner.impl.notifyEvent.onEventO(this, null);
    }
}
