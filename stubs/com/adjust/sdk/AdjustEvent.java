// Stand-in for the Adjust SDK's com.adjust.sdk.AdjustEvent: one event (by its token) to track.
package com.adjust.sdk;

public class AdjustEvent {
    final String eventToken;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }
}
