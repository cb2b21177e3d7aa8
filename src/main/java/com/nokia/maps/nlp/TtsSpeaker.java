/*
 * Wraps Android TextToSpeech: speak stores the text, counts it as pending and, once the engine has
 * initialised, queues it sentence by sentence; text given before init waits in pendingText until
 * onInit speaks it. pendingCount tracks utterances not yet finished and is the sole basis of
 * isSpeaking, with stateEvent fired as it changes. enabled, speechRate and pendingText are static,
 * so all instances share them. Engine callbacks arrive on other threads and take the same instance
 * lock as the public methods.
 */
package com.nokia.maps.nlp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.nokia.maps.EventHandler;

import java.util.HashMap;
import java.util.Locale;

public class TtsSpeaker
{
    // Data
    private static volatile boolean enabled = true;

    private static volatile float speechRate = (float) Settings.s_normalSpeechRate;
    private static volatile String pendingText = null;
    public EventHandler stateEvent = new EventHandler();

    private TextToSpeech tts = null;
    /**
     * Engine package passed to the TextToSpeech constructor.
     */
    private String enginePackage = "com.google.android.tts";
    private NlpDialog player = null;
    /**
     * Utterances queued but not yet done; speak adds one before queuing and speakPending adds the
     * rest.
     */
    private int pendingCount = 0;


    TtsSpeaker(Context context, NlpDialog _player)
    {
        player = _player;
        init(context);
    }


    /**
     * Using mutex to lock the resources as the callback can be async.
     */
    private final TextToSpeech.OnInitListener initListener = new TextToSpeech.OnInitListener() {

        @Override
        public void onInit(int status)
        {
            synchronized (TtsSpeaker.this)
            {
                // tts may already be null after shutdown; on success the language is set and any
                // waiting text is spoken.
                if (TextToSpeech.SUCCESS == status && null != tts)
                {
                    tts.setLanguage(Locale.US);
                    speakPending();
                }
            }
        }
    };


    @SuppressLint("NewApi")
    private UtteranceProgressListener progressListener = new UtteranceProgressListener()
    {

        @Override
        public void onDone(String utteranceId)
        {
            synchronized (TtsSpeaker.this)
            {
                // Clearing the text keeps a later speakPending, such as one from onInit, from
                // speaking it again.
                pendingText = null;

                if (pendingCount > 0)
                    --pendingCount;

                new StringBuilder().append("TTS DONE. utteranceId : ")
                    .append(utteranceId)
                    .append(":")
                    .append(pendingCount)
                    .toString();

                // notice the state change
                stateEvent.onEvent(null, Boolean.valueOf(isSpeaking()));
            }
        }


        @Override
        public void onError(String utteranceId)
        {
            synchronized (TtsSpeaker.this)
            {
                --pendingCount;
                pendingText = null;
                stateEvent.onEvent(null, Boolean.valueOf(isSpeaking()));
            }
        }


        @Override
        public void onStart(String utteranceId)
        {
            synchronized (TtsSpeaker.this)
            {
                // notice the state change
                stateEvent.onEvent(null, Boolean.valueOf(isSpeaking()));
            }
        }
    };


    // Methods
    private synchronized void speakPending()
    {
        if (null == tts || !enabled || null == pendingText)
            return;

        tts.setSpeechRate(speechRate);

        // Speak the pending text sentence by sentence, each sentence is its own utteranceId
        String[] sentences = pendingText.split("\\.");

        // The split is on literal periods, and each sentence's text doubles as its utterance id,
        // so repeated sentences share an id.
        int queued = 0;

        for (String sentence : sentences)
        {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, sentence);
            // Example: speak("Turn left. Then right") sets the count to 1, two sentences queue,
            // the count becomes 2, and the two onDone calls bring it back to 0.
            if (TextToSpeech.SUCCESS == tts.speak(sentence, TextToSpeech.QUEUE_ADD, map))
                ++queued;
        }

        // speak() already counted one utterance; count the remaining sentences
        if (queued > 0)
            pendingCount += queued - 1;
    }


    public final synchronized float getSpeechRate()
    {
        return speechRate;
    }


    public final synchronized void adjustSpeechRate(double value)
    {
        // The sum is clamped to the Settings range; a negative value slows speech down.
        TtsSpeaker.speechRate += (float) value;

        if (speechRate < (float) Settings.s_minSpeechRate)
            speechRate = (float) Settings.s_minSpeechRate;
        else if (speechRate > (float) Settings.s_maxSpeechRate)
            speechRate = (float) Settings.s_maxSpeechRate;
    }


    public final synchronized void setSpeechRate(float value)
    {
        TtsSpeaker.speechRate = value;
    }


    @SuppressLint("NewApi")
    public final synchronized void init(Context context)
    {
        if (null == tts)
        {
            tts = new TextToSpeech(context, initListener, enginePackage);
            tts.setOnUtteranceProgressListener(progressListener);
        }
    }


    public final void speak(String text)
    {
        // Any running speech-to-text is stopped before speaking.
        if (enabled && null != player.getSpeechToText())
            player.getSpeechToText().stop();

        synchronized (TtsSpeaker.this)
        {
            ++pendingCount;
            TtsSpeaker.pendingText = text;
            speakPending();
        }
    }


    public final synchronized boolean isSpeaking()
    {
        return pendingCount > 0;
    }


    public final synchronized void stop3()
    {
        if (null == tts)
            return;

        // The count is reset only when the engine reports that it is speaking.
        if (tts.isSpeaking())
        {
            tts.stop();
            pendingCount = 0;
            stateEvent.onEvent(null, Boolean.valueOf(isSpeaking()));
        }
    }


    public final synchronized void shutdown()
    {
        if (null == tts)
            return;

        // Stop any running speech before shutting down.
        stop3();
        tts.shutdown();
        // Nulling tts lets a later init build a new engine.
        tts = null;
    }
}
