/*
 * Receives recognized sentences: stops navigation audio at once, then runs understanding on a new
 * worker thread so the caller is not blocked.
 */
package com.nokia.maps.nlp;

import com.nokia.maps.EventHandler;

import java.util.ArrayList;

class SentenceCallback implements EventHandler.Callback {
    final NlpDialog owner;

    SentenceCallback(NlpDialog owner) {
        this.owner = owner;
    }

    @Override
    public boolean callback(final Object sender, Object what) {
        // Data that is null or not an ArrayList is ignored.
        if (what != null && what instanceof ArrayList) {
            final ArrayList<String> speech = (ArrayList) what;
            NlpDialog.navigator.stopAudio();
            ThreadUtils.startThread(new Runnable() {
                public void run() {
                    // impl is checked when the thread runs, not when the callback fires, so a
                    // dialog cleared in between is skipped.
                    if (owner.impl != null) {
                        owner.impl.understandSentences(speech, sender);
                    }
                }
            }, "nlp_understand_sentences", 1);
        }
        return false;
    }
}
