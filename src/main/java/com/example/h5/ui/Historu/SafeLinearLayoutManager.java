/*
 * A LinearLayoutManager for the history list whose layout pass catches IndexOutOfBoundsException,
 * prints it and returns without rethrowing.
 */
package com.example.h5.ui.Historu;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SafeLinearLayoutManager extends LinearLayoutManager {
    /**
     * The fragment argument is not stored; only the context, orientation and reverse flag reach
     * LinearLayoutManager.
     */
    public SafeLinearLayoutManager(HistoruFragment historuFragment, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);

    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
