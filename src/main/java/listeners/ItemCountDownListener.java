package listeners;

import androidx.fragment.app.FragmentManager;

import com.example.h5.ui.Historu.HistoruFragment;

/**
 * Told by a history row's CountDownView when its open order's time is up. The history is then
 * reloaded from page 1 (as the refresh button does), so the settled order shows win or lose.
 */
public class ItemCountDownListener {
    public HistoruFragment.RV_Historu_Adapter adapter;
    public HistoruFragment.RV_Historu_Adapter.ViewHolder holder;

    public ItemCountDownListener(HistoruFragment.RV_Historu_Adapter adapter, HistoruFragment.RV_Historu_Adapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Called on the main thread when the countdown reaches zero. The reload waits a second so the
     * server has settled the order.
     */
    public void onFinish() {
        // Posting on the row's view runs the reload on the main thread after the one-second delay.
        holder.itemView.postDelayed(new Runnable() {
            @Override
            public void run() {
                HistoruFragment fragment;
                try {
                    // findFragment throws IllegalStateException when the view no longer belongs to
                    // a fragment, for example after the screen has closed.
                    fragment = FragmentManager.findFragment(holder.itemView);
                } catch (IllegalStateException e) {
                    // the row is no longer on screen
                    return;
                }
                // The reload goes through the same click path as the refresh button, and is
                // skipped when that view is not bound.
                if (fragment.tvRefresh != null) {
                    fragment.onViewClicked(fragment.tvRefresh);
                }
            }
        }, 1000);
    }
}
