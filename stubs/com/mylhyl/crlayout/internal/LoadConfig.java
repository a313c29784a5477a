// Stand-in for com.mylhyl.crlayout.internal.LoadConfig (mylhyl SwipeRefreshAdapterView library): how
// the "loading more" footer under a SwipeRefreshAdapterView looks; a height of 0 hides it.
package com.mylhyl.crlayout.internal;

public class LoadConfig {
    private final Runnable onChange;
    private int loadViewHeight = -1;

    public LoadConfig(Runnable onChange) {
        this.onChange = onChange;
    }

    /** Footer height in pixels; -1 (the default) lets the footer wrap its content, 0 hides it. */
    public void setLoadViewHeight(int height) {
        loadViewHeight = height;
        onChange.run();
    }

    public int getLoadViewHeight() {
        return loadViewHeight;
    }
}
