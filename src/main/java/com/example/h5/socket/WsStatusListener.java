package com.example.h5.socket;

import okhttp3.Response;

import okio.ByteString;

/**
 * WebSocket events of a WsManager, delivered on the main thread. Override the ones you need.
 */
public abstract class WsStatusListener {

    /**
     * Every callback is empty by default, so a subclass overrides only the events it handles.
     */
    public void onOpen(Response response) {
    }

    /**
     * Text frames arrive here. Binary frames go to the ByteString overload below.
     */
    public void onMessage(String text) {
    }

    public void onMessage(ByteString bytes) {
    }

    public void onClosing(int code, String reason) {
    }

    public void onClosed(int code, String reason) {
    }

    public void onFailure(Throwable t, Response response) {
    }
}
