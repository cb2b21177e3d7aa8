/*
 * Clears the dialog's stickyKeyPending flag when run.
 */
package com.nokia.maps.nlp;

class ClearFlagTask implements Runnable {
    private NlpDialog owner;

    ClearFlagTask(NlpDialog owner) {
        this.owner = owner;
    }

    public void run() {
        this.owner.stickyKeyPending = false;
    }
}
