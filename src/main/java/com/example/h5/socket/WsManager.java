package com.example.h5.socket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

/**
 * One WebSocket on OkHttp. Messages sent before the socket is open are queued and go out, in
 * order, as soon as it opens. With needReconnect, a socket that fails or is closed by the other
 * side is opened again after a delay that grows with each try (until stopConnect). Listener
 * callbacks run on the main thread.
 */
public class WsManager {
    public static final String TAG = "WsManager";

    public static final int DISCONNECTED = -1;
    public static final int CONNECTING = 0;
    public static final int CONNECTED = 1;
    public static final int RECONNECT = 2;

    /** 重连间隔（毫秒），第 n 次重连等待 n 倍，最多 RECONNECT_MAX_DELAY */
    public static final long RECONNECT_INTERVAL = 2 * 1000;
    public static final long RECONNECT_MAX_DELAY = 30 * 1000;

    public Context context;
    public OkHttpClient client;
    public String wsUrl;
    public boolean needReconnect;
    public WsStatusListener wsStatusListener;

    public WebSocket webSocket;
    public int currentStatus = DISCONNECTED;
    public boolean isManualClose = false;
    public int reconnectCount = 0;
    /** 每次连接（和 stopConnect）加一；旧连接的事件按此丢弃 */
    public int generation = 0;
    /**
     * Guarded by the manager's lock, like the other state fields.
     */
    public final List<String> pendingMessages = new ArrayList<>();
    /**
     * Main looper, so listener calls, reconnects and loss handling all run there in post order.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * A single instance, so removeCallbacks can cancel a pending reconnect.
     */
    public final Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            buildConnect();
        }
    };

    public WsManager(Builder builder) {
        context = builder.context;
        // A fresh client when the builder has none.
        client = builder.client != null ? builder.client : new OkHttpClient();
        wsUrl = builder.wsUrl;
        needReconnect = builder.needReconnect;
    }

    public void setWsStatusListener(WsStatusListener wsStatusListener) {
        this.wsStatusListener = wsStatusListener;
    }

    /**
     * Opens the socket; does nothing while it is open or opening.
     */
    public void startConnect() {
        // Clears a previous stop so buildConnect goes ahead.
        synchronized (this) {
            isManualClose = false;
        }
        buildConnect();
    }

    /**
     * Closes the socket for good: no reconnect, queued messages are dropped, and nothing more from
     * this socket reaches the listener.
     */
    public void stopConnect() {
        // The socket is closed outside the lock.
        WebSocket socket;
        synchronized (this) {
            isManualClose = true;
            // Bumping the generation silences every later event of the old socket.
            generation++;
            mainHandler.removeCallbacks(reconnectRunnable);
            pendingMessages.clear();
            socket = webSocket;
            webSocket = null;
            currentStatus = DISCONNECTED;
            reconnectCount = 0;
        }
        // close is false if closing already began or the socket is gone; cancel then drops it at
        // once.
        if (socket != null && !socket.close(1000, "normal close")) {
            socket.cancel();
        }
    }

    /**
     * Sends now when the socket is open, otherwise queues the message until it opens.
     */
    public boolean sendMessage(String msg) {
        WebSocket socket = null;
        synchronized (this) {
            if (currentStatus == CONNECTED && webSocket != null) {
                socket = webSocket;
            } else {
                // The queue has no limit; everything in it goes out on the next open.
                pendingMessages.add(msg);
            }
        }
        if (socket != null) {
            // send is false when the socket is closing or its buffer is full. The message is then
            // dropped, not queued.
            boolean sent = socket.send(msg);
            Log.d(TAG, "send " + sent + ": " + msg);
            return sent;
        }
        // Also false when queued, though the message may still go out later.
        return false;
    }

    public void buildConnect() {
        Request request;
        int thisGeneration;
        synchronized (this) {
            // Also stops a reconnect that fires after stopConnect.
            if (isManualClose || currentStatus == CONNECTED || currentStatus == CONNECTING) {
                return;
            }
            // Drops a queued reconnect, since this call is the connect.
            mainHandler.removeCallbacks(reconnectRunnable);
            currentStatus = CONNECTING;
            // Each attempt gets its own generation, and its listener carries it.
            thisGeneration = ++generation;
            request = new Request.Builder().url(wsUrl).build();
        }
        // Called outside the lock; OkHttp callbacks may already run on its thread.
        WebSocket socket = client.newWebSocket(request, new SocketListener(thisGeneration));
        synchronized (this) {
            // A stopConnect during the call bumped the generation, so this socket is not kept.
            if (thisGeneration == generation) {
                webSocket = socket;
                return;
            }
        }
        // stopped while the call was made
        socket.cancel();
    }

    /** Called with the lock held. */
    public void tryReconnect() {
        // With no reconnect, queued messages stay for a later startConnect.
        if (!needReconnect || isManualClose) {
            currentStatus = DISCONNECTED;
            return;
        }
        currentStatus = RECONNECT;
        // Reset to zero only by onOpen or stopConnect.
        reconnectCount++;
        // Grows linearly with a cap: 2 s, 4 s, 6 s, and so on, then 30 s from the 15th try on.
        long delay = Math.min(RECONNECT_INTERVAL * reconnectCount, RECONNECT_MAX_DELAY);
        Log.d(TAG, "reconnect in " + delay + " ms (" + reconnectCount + ")");
        mainHandler.postDelayed(reconnectRunnable, delay);
    }

    /** Runs the callback on the main thread if this socket is still the manager's one. */
    public void deliver(final int socketGeneration, final ListenerCall call) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                WsStatusListener listener;
                synchronized (WsManager.this) {
                    // Checked when the call runs, not when it is posted, so a stop in between also
                    // drops it.
                    if (socketGeneration != generation) {
                        return;
                    }
                    listener = wsStatusListener;
                }
                if (listener != null) {
                    call.call(listener);
                }
            }
        });
    }

    public interface ListenerCall {
        void call(WsStatusListener listener);
    }

    /**
     * Events of one socket. Events of a socket the manager no longer holds are dropped.
     */
    public class SocketListener extends WebSocketListener {
        public final int socketGeneration;

        public SocketListener(int socketGeneration) {
            this.socketGeneration = socketGeneration;
        }

        @Override
        public void onOpen(WebSocket socket, final Response response) {
            List<String> toSend;
            synchronized (WsManager.this) {
                // A socket that opens after a stop or a newer connect is cancelled.
                if (socketGeneration != generation) {
                    socket.cancel();
                    return;
                }
                // Stored again, since buildConnect may not have stored it yet.
                webSocket = socket;
                currentStatus = CONNECTED;
                reconnectCount = 0;
                // Copied under the lock and sent outside it.
                toSend = new ArrayList<>(pendingMessages);
                pendingMessages.clear();
            }
            // Queued messages go out before the listener hears onOpen.
            for (String msg : toSend) {
                socket.send(msg);
            }
            deliver(socketGeneration, new ListenerCall() {
                @Override
                public void call(WsStatusListener listener) {
                    listener.onOpen(response);
                }
            });
        }

        @Override
        public void onMessage(WebSocket socket, final String text) {
            deliver(socketGeneration, new ListenerCall() {
                @Override
                public void call(WsStatusListener listener) {
                    listener.onMessage(text);
                }
            });
        }

        @Override
        public void onMessage(WebSocket socket, final ByteString bytes) {
            deliver(socketGeneration, new ListenerCall() {
                @Override
                public void call(WsStatusListener listener) {
                    listener.onMessage(bytes);
                }
            });
        }

        @Override
        public void onClosing(WebSocket socket, final int code, final String reason) {
            // the other side closes: answer its close frame
            socket.close(1000, null);
            deliver(socketGeneration, new ListenerCall() {
                @Override
                public void call(WsStatusListener listener) {
                    listener.onClosing(code, reason);
                }
            });
        }

        @Override
        public void onClosed(final WebSocket socket, final int code, final String reason) {
            deliver(socketGeneration, new ListenerCall() {
                @Override
                public void call(WsStatusListener listener) {
                    listener.onClosed(code, reason);
                }
            });
            lost();
        }

        @Override
        public void onFailure(final WebSocket socket, final Throwable t, final Response response) {
            Log.e(TAG, "failure: " + t);
            // A failed first attempt also lands here. With needReconnect, a refused connection
            // retries too.
            deliver(socketGeneration, new ListenerCall() {
                @Override
                public void call(WsStatusListener listener) {
                    listener.onFailure(t, response);
                }
            });
            lost();
        }

        /** The socket is gone: reconnect if it was the current one and not stopped by hand. */
        public void lost() {
            // after the callbacks above, so they still see this socket as current
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    synchronized (WsManager.this) {
                        // A second loss event for the same socket finds RECONNECT or DISCONNECTED
                        // and stops here. onClosed after onFailure is one such case.
                        if (socketGeneration != generation
                                || (currentStatus != CONNECTED && currentStatus != CONNECTING)) {
                            return;
                        }
                        webSocket = null;
                        tryReconnect();
                    }
                }
            });
        }
    }

    public static final class Builder {
        public Context context;
        public OkHttpClient client;
        public String wsUrl;
        /**
         * Reconnect stays off unless asked for.
         */
        public boolean needReconnect = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        /**
         * Must be set before connecting, because Request.Builder rejects a null url.
         */
        public Builder wsUrl(String wsUrl) {
            this.wsUrl = wsUrl;
            return this;
        }

        public Builder needReconnect(boolean needReconnect) {
            this.needReconnect = needReconnect;
            return this;
        }

        public WsManager build() {
            return new WsManager(this);
        }
    }
}
