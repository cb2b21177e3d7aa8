/*
 * Runs a line-based TCP server: start spawns one accept-loop thread, and every accepted connection
 * gets its own thread with an Android Looper whose Handler both reads lines and performs writes.
 * Incoming lines are published through messageEvent with the ClientHandler as sender, so listeners
 * reply through its send and end the session with quitAfterDelay. startedEvent fires once the
 * listening socket exists. The server and ServerLoop share serverSocket and port under the
 * TcpServer lock, and closeServerSocket stops the loop by nulling and closing that socket.
 */
package com.nokia.maps.nlp;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;

import com.nokia.maps.EventHandler;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

public class TcpServer
{
    // Data

    /**
     * This event is notified when any new message comes from the client(s).
     * The event arg is a list of strings. Each item of the list is a string
     * representing one message.
     */
    final EventHandler messageEvent = new EventHandler();
    /**
     * Fired with a null argument from the server thread once the ServerSocket is bound, before the
     * first accept.
     */
    final EventHandler startedEvent = new EventHandler();

    private ServerSocket serverSocket = null;
    private Thread serverThread = null;
    /**
     * Port handed from start to the server thread, which reads it under the same lock.
     */
    private int port = 0;


    TcpServer()
    {
    }


    /**
     * Clearing the field before closing makes the accept loop see null on its next pass and exit,
     * while close itself breaks a blocked accept with an exception.
     */
    protected final synchronized void closeServerSocket()
    {
        try
        {
            if (null != serverSocket)
            {
                ServerSocket ss = serverSocket;
                serverSocket = null;
                ss.close();
            }
        }
        catch (IOException ioe)
        {
        }
    }


    /**
     * Formatter.formatIpAddress turns the int from WifiInfo into dotted decimal text.
     */
    public static synchronized String getWifiIpAddress(Context context)
    {
        WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();

        String ipStr = Formatter.formatIpAddress(ip);
        return ipStr;
    }


    /**
     * Start the server socket listening in a separate thread. Only one server
     * socket can be running.
     * @param _port The server socket port
     */
    public final synchronized void start(int _port)
    {
        // serverThread is never cleared, so only the first call starts a server; later calls, even
        // with another port, do nothing.
        if (null == serverThread)
        {
            port = _port;
            serverThread = ThreadUtils.startThread(new ServerLoop(), null, 1);
            serverThread.setName("nlp_tcp_server");
        }
    }


    class ServerLoop implements Runnable
    {
        private TcpServer s;

        ServerLoop()
        {
            s = TcpServer.this;
        }

        @Override
        public void run()
        {
            int _port = 0;
            synchronized (s)
            {
                _port = s.port;
            }

            try
            {
                synchronized (s)
                {
                    // Created under the lock so closeServerSocket sees either no socket or a
                    // complete one; if binding fails the thread ends without firing startedEvent.
                    s.serverSocket = new ServerSocket(_port);
                }
            }
            catch (IOException ioe)
            {
                // Can be triggered by program stop, not necessarily an error.
                return;
            }

            s.startedEvent.onEvent(s, null);

            while (!Thread.currentThread().isInterrupted())
            {
                try
                {
                    ServerSocket ss = null;
                    synchronized (s)
                    {
                        // Re-read on every pass: null means closeServerSocket ran and the loop
                        // must end.
                        ss = s.serverSocket;
                        if (null == ss)
                        {
                            break;
                        }
                    }

                    // Wait here, if there is a client, create the thread for client
                    Socket socket = ss.accept();
                    // s.new binds the handler to this TcpServer so it can fire messageEvent;
                    // client threads are not tracked, so closing the server socket leaves them
                    // running.
                    Thread client = new Thread(s.new ClientHandler(socket));
                    client.setName("nlp_tcp_client");
                    client.start();
                }
                catch (Exception e)
                {
                    // can be caused if serverSocket.accept() blocks,
                    // and then we close the socket through s.closeServerSocket() from another thread.
                    // This triggers socket exception.
                }
            }
        }
    }


    class ClientHandler implements Runnable
    {
        private Socket socket = null;
        private Handler handler = null;
        private BufferedReader reader = null;


        public ClientHandler(Socket _socket)
        {
            socket = _socket;

            try
            {
                // Disables Nagle batching so short reply lines are sent without delay.
                socket.setTcpNoDelay(true);
            }
            catch (SocketException e)
            {
            }

            try
            {
                // Incoming bytes are decoded as UTF-8.
                reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), "utf-8"));
            }
            catch (IOException e)
            {
            }
        }


        /**
         * Nulls both fields after closing, so send and readTask later see a null socket and do
         * nothing.
         */
        private void closeResources()
        {
            try
            {
                if (null != reader)
                {
                    reader.close();
                    reader = null;
                }

                if (null != socket)
                {
                    socket.close();
                    socket = null;
                }
            }
            catch (IOException e)
            {
            }
        }


        public final void quitAfterDelay()
        {
            try
            {
                // Runs on this client's looper after 3 s, giving already queued sends time to run
                // before the socket closes and the thread's loop ends.
                handler.postDelayed(new Runnable() {
                    public void run()
                    {
                        closeResources();
                        Looper.myLooper().quit();
                    }
                }, 3000);
            }
            catch (IllegalStateException e)
            {
                // If posting throws, resources are closed at once and the looper is left running.
                closeResources();
            }
        }


        public final boolean send(final String message)
        {
            if (null == socket)
                return false;

            if (!socket.isConnected())
                return false;

            if (null == message)
                return false;

            // The write runs on the client thread's looper, so true only means the message was
            // queued, not delivered.
            handler.post(new Runnable() {

                @Override
                public void run()
                {
                    try
                    {
                        DataOutputStream dos = new DataOutputStream(socket.getOutputStream());
                        // The newline matches the line framing that readLine uses; writeBytes
                        // emits only the low eight bits of each char.
                        dos.writeBytes(message+"\n");
                        dos.flush();
                        // Closing this stream also closes the socket, as java.net.Socket does when
                        // its output stream is closed.
                        dos.close();
                    }
                    catch (IOException ioe)
                    {
                        new StringBuilder().append("Client:cannot send JSON intent back: ").append(message).toString();
                    }
                }

            });

            return true;
        }


        private Runnable readTask = new Runnable() {

            @Override
            public void run()
            {
                // Stops reading once closeResources has nulled the socket.
                if (null == socket || !socket.isConnected())
                    return;

                try
                {
                    String msg = reader.readLine();
                    // End of stream: the peer closed, so this client's resources and thread are
                    // torn down.
                    if (null == msg)
                    {
                        closeResources();
                        Looper.myLooper().quit();
                        return;
                    }
                    if (0 == msg.length())
                    {
                        // Blank lines are skipped and the read retried 100 ms later.
                        handler.postDelayed(readTask, 100);
                        return;
                    }

                    new StringBuilder().append("Client: got the message:").append(msg);

                    List<String> msgList = new ArrayList<String>();
                    msgList.add(msg);
                    // A delivered line does not reschedule readTask, so each handler reads up to
                    // its first non-empty line; the looper keeps running for send and
                    // quitAfterDelay.
                    TcpServer.this.messageEvent.onEvent(ClientHandler.this, msgList);
                }
                catch (IOException ioe)
                {
                }
            }

        };


        @Override
        public void run()
        {
            // prepare must precede new Handler so the handler binds to this thread's looper; loop
            // then blocks until a quit posted by readTask or quitAfterDelay.
            Looper.prepare();
            handler = new Handler();
            handler.post(readTask);
            Looper.loop();
        }
    }
}
