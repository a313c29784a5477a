/*
 * Forwards a view click to a ClickDispatcher: it first calls the static dispatchClick with the
 * dispatcher's context, then passes the view to at most one of the dispatcher's two listeners.
 */
package app.auth.token;

import android.view.View;

public class ClickForwarder implements View.OnClickListener {
    public final ClickDispatcher dispatcher;

    public ClickForwarder(ClickDispatcher clickDispatcher) {
        this.dispatcher = clickDispatcher;
    }

    @Override
    public void onClick(View v) {
        ClickDispatcher.dispatchClick(dispatcher,this.dispatcher.getContext());
        // 优先交给主监听器，否则交给备用监听器
        if (dispatcher.primaryListener != null) {
            dispatcher.primaryListener.onClick(v);
        } else if (dispatcher.fallbackListener != null) {
            dispatcher.fallbackListener.onClick(v);
        }
    }
}
