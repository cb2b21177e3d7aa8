/*
 * Sends the query's raw JSON to the client handler, then asks it to quit after a delay. Any
 * exception ends the task quietly, and a failing send skips quitAfterDelay.
 */
package com.nokia.maps.nlp;

class ResultTask implements Runnable {
    private NlpDialog owner;
    private NlpService.ClientHandler callback;
    private IntentionQuery data;

    ResultTask(NlpDialog owner, NlpService.ClientHandler que, IntentionQuery json) {
        this.owner = owner;
        this.callback = que;
        this.data = json;
    }

    public void run() {
        try {
            this.callback.send(this.data.getRawJson());
            this.callback.quitAfterDelay();
        } catch (Exception e) {
        }
    }
}
