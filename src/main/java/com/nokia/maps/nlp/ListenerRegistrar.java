/*
 * Defers the user-answer callback until speech output finishes, or calls it immediately with a
 * null sender and false when speech is not running.
 */
package com.nokia.maps.nlp;

class ListenerRegistrar implements Runnable {
    private NlpDialog owner;

    ListenerRegistrar(NlpDialog owner) {
        this.owner = owner;
    }

    public void run() {
        if (this.owner.speech.isRunning()) {
            this.owner.speech.finishedEvent.addListener(this.owner.userAnswerCallback);
        } else {
            this.owner.userAnswerCallback.callback(null, Boolean.valueOf(false));
        }
    }
}
