package com.nokia.maps.nlp;

/**
 * Stand-in for the voice assistant engine's SocketServer:
 * the members the repo's map-SDK code calls. What only the native engine or a remote
 * service would give is left empty (null, 0, false, no elements).
 */
public class SocketServer {

    public static class ClientHandler extends NlpService.ClientHandler {
    }
}
