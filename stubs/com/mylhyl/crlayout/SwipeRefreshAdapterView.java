// Stand-in for com.mylhyl.crlayout.SwipeRefreshAdapterView (mylhyl SwipeRefreshAdapterView library):
// a SwipeRefreshLayout around a scrolling list view T that also loads more when the list is scrolled
// to its end (OnListLoadListener, setLoading), shows an empty view while the list has no items and
// a "loading more" footer (getLoadConfig, setLoadAnimator) while it loads.
package com.mylhyl.crlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mylhyl.crlayout.internal.LoadConfig;

public abstract class SwipeRefreshAdapterView<T extends View> extends SwipeRefreshLayout {
    public interface OnListLoadListener {
        void onListLoad();
    }

    private final T scrollView;
    private final FrameLayout emptyContainer;
    private final LinearLayout loadView;
    private final ProgressBar loadProgress;
    private final TextView loadTextView;
    private final LoadConfig loadConfig;
    private OnListLoadListener onListLoadListener;
    private boolean loading;
    private boolean loadAnimator = true;
    private boolean listEmpty = true;

    public SwipeRefreshAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        FrameLayout listFrame = new FrameLayout(context);
        scrollView = createScrollView(context, attrs);
        listFrame.addView(scrollView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyContainer = new FrameLayout(context);
        emptyContainer.setVisibility(GONE);
        listFrame.addView(emptyContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(listFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        loadView = new LinearLayout(context);
        loadView.setOrientation(LinearLayout.HORIZONTAL);
        loadView.setGravity(Gravity.CENTER);
        loadProgress = new ProgressBar(context);
        int size = Math.round(24 * getResources().getDisplayMetrics().density);
        loadView.addView(loadProgress, new LinearLayout.LayoutParams(size, size));
        loadTextView = new TextView(context);
        loadTextView.setPadding(size / 2, size / 2, size / 2, size / 2);
        loadTextView.setText("Loading...");
        loadView.addView(loadTextView);
        loadView.setVisibility(GONE);
        content.addView(loadView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        loadConfig = new LoadConfig(new Runnable() {
            @Override
            public void run() {
                updateLoadView();
            }
        });
        updateLoadView();
    }

    /** Creates the list view this layout wraps. */
    protected abstract T createScrollView(Context context, AttributeSet attrs);

    public T getScrollView() {
        return scrollView;
    }

    /** Pull-to-refresh starts only when the list itself is at its top. */
    @Override
    public boolean canChildScrollUp() {
        return scrollView.canScrollVertically(-1);
    }

    public void setOnListLoadListener(OnListLoadListener listener) {
        this.onListLoadListener = listener;
    }

    /** Marks a load-more as running (footer shown, no new load) or finished. */
    public void setLoading(boolean loading) {
        this.loading = loading;
        updateLoadView();
    }

    public void setLoadAnimator(boolean animator) {
        this.loadAnimator = animator;
        updateLoadView();
    }

    public LoadConfig getLoadConfig() {
        return loadConfig;
    }

    /** The view shown instead of the list while it has no items; replaces an earlier one. */
    public void setEmptyView(View emptyView) {
        emptyContainer.removeAllViews();
        if (emptyView != null) {
            if (emptyView.getParent() instanceof ViewGroup) ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            emptyContainer.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        updateEmptyView();
    }

    /** Subclasses report whether their adapter has no items. */
    protected void onListChanged(boolean empty) {
        listEmpty = empty;
        updateEmptyView();
    }

    /** Subclasses call this when the list has been scrolled to its end. */
    protected void onScrolledToEnd() {
        if (onListLoadListener != null && !loading && !isRefreshing()) {
            setLoading(true);
            onListLoadListener.onListLoad();
        }
    }

    private void updateEmptyView() {
        boolean show = listEmpty && emptyContainer.getChildCount() > 0;
        emptyContainer.setVisibility(show ? VISIBLE : GONE);
    }

    private void updateLoadView() {
        int height = loadConfig.getLoadViewHeight();
        loadProgress.setVisibility(loadAnimator ? VISIBLE : GONE);
        ViewGroup.LayoutParams lp = loadView.getLayoutParams();
        if (lp != null) {
            lp.height = height < 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : height;
            loadView.setLayoutParams(lp);
        }
        loadView.setVisibility(loading && height != 0 ? VISIBLE : GONE);
    }
}
