/*
 * Shows text as a centered long toast on the ThreadDispatcher thread and optionally speaks it
 * through the dialog's speech synthesizer. show remembers the last text so a null argument repeats
 * it, while showSilently bypasses both that memory and speech. One shared cancelToast task hides
 * the toast after delay plus duration, and every toast access locks on the dialog object.
 */
package com.nokia.maps.nlp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.nokia.maps.EventHandler;
import com.nokia.maps.ThreadDispatcher;

public class ToastNotifier
{
    /**
     * Fired with the text each time a toast is actually displayed.
     */
    EventHandler toastShown = new EventHandler();

    private volatile NlpDialog dialog = null;
    private volatile Toast toast = null;
    private Context context = null;
    private String lastMessage = null;
    private boolean speakEnabled = false;


    ToastNotifier(Context _context, NlpDialog _dialog)
    {
        context = _context;
        dialog = _dialog;
    }


    private final Runnable cancelToast = new Runnable() {

        @Override
        public void run()
        {
            synchronized (dialog)
            {
                if (null != toast)
                    toast.cancel();
            }
        }

    };


    @SuppressLint("DefaultLocale")
    private synchronized void showFor(String text, long delay, long duration)
    {
        // A null text repeats the previous message; if that is absent or fails
        // NlpHelper.isNonEmpty, nothing is shown.
        if (null == text)
            text = lastMessage;

        if (!NlpHelper.isNonEmpty(text))
            return;

        lastMessage = text;
        showAndSpeak(text, speakEnabled, delay, duration);
    }


    private synchronized void showAndSpeak(final String text, boolean speak, long delay, long duration)
    {
        // Toast creation is deferred by delay, and any toast still on screen is cancelled first so
        // only one is visible.
        ThreadDispatcher.postDelayed(new Runnable() {

            @Override
            public void run()
            {
                synchronized (dialog)
                {
                    new StringBuilder().append("toast: ").append(text).toString();

                    if (null != toast)
                    {
                        toast.cancel();
                    }

                    toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    toastShown.onEvent(null, text);
                }
            }

        }, delay);


        // Speech starts immediately rather than after delay.
        if (speak && null != dialog.getSpeechSynthesizer())
        {
            dialog.getSpeechSynthesizer().speak(text);
        }

        // Dropping the pending cancel first keeps an older toast's timer from hiding the new one
        // early: with delay 0 the new toast is hidden after duration counted from now.
        ThreadDispatcher.removeCallbacks((cancelToast));
        ThreadDispatcher.postDelayed(cancelToast, delay+duration);
    }


    /**
     * Show the message in dialog, and possibly speak it.
     * The message is displayed immediately with the default toast lifetime.
     * @param text the message to show
     */
    public final void show(String text)
    {
        showFor(text, 0, Settings.s_defaultToastLifeTimeMs);
    }


    /**
     * If the text-to-speech is enabled to speak the toast text.
     * @return If speaking is enabled when toasting
     */
    public final boolean isSpeakEnabled()
    {
        return speakEnabled;
    }


    /**
     * Enable or disable the new text to be spoken when toasting.
     * @param _speakEnabled true if enable the speak
     * @return the original status (true if the speaking was enabled)
     */
    public final boolean setSpeakEnabled(boolean _speakEnabled)
    {
        // The synthesizer is stopped only on a change from enabled to disabled, cutting off speech
        // already in progress.
        if (speakEnabled != _speakEnabled && !_speakEnabled && null != dialog && null != dialog.getSpeechSynthesizer())
        {
            dialog.getSpeechSynthesizer().stop3();
        }

        boolean origVal = speakEnabled;
        speakEnabled = _speakEnabled;
        return origVal;
    }


    public final void showSilently(String text)
    {
        // Skips lastMessage and the emptiness check, and never speaks whatever speakEnabled is.
        showAndSpeak(text, false, 0, Settings.s_defaultToastLifeTimeMs);
    }
}
