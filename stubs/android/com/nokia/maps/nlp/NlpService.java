package com.nokia.maps.nlp;

/**
 * Stand-in for the voice assistant engine's NlpService:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class NlpService {

    public static class ClientHandler {
        public void quitAfterDelay() {  }
        public void send(String p0) {  }
    }
}
