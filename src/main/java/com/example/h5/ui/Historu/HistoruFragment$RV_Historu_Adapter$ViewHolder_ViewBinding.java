/*
 * Connects each field of a history row's view holder to its view in the row layout, and clears
 * those fields again. The constructor looks up each id in the row's root view and casts it to the
 * expected widget type, failing at once if any view is missing. unbind() nulls every field so the
 * row's views are no longer referenced from the holder, and it may run only once per binding.
 */
package com.example.h5.ui.Historu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.h5.CountDownView;
import com.itheima.yichu.R;

public class HistoruFragment$RV_Historu_Adapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder being filled; unbind() sets it to null to mark the bindings as cleared.
     */
    public HistoruFragment.RV_Historu_Adapter.ViewHolder target;

    public HistoruFragment$RV_Historu_Adapter$ViewHolder_ViewBinding(HistoruFragment.RV_Historu_Adapter.ViewHolder target, View source) {

        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type; the quoted text names the field in that error.
        target.tvAsset = Utils.findRequiredViewAsType(source, R.id.tv_Asset, "field 'tvAsset'", TextView.class);

        target.tv_item_time = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tv_item_time'", TextView.class);

        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);

        target.tvEarning = Utils.findRequiredViewAsType(source, R.id.tv_earning, "field 'tvEarning'", TextView.class);

        target.tvOpeningPrice = Utils.findRequiredViewAsType(source, R.id.tv_opening_price, "field 'tvOpeningPrice'", TextView.class);

        target.tvOpeningTime = Utils.findRequiredViewAsType(source, R.id.tv_opening_time, "field 'tvOpeningTime'", TextView.class);

        target.tvClosingPrice = Utils.findRequiredViewAsType(source, R.id.tv_closing_price, "field 'tvClosingPrice'", TextView.class);

        target.tvClosingTime = Utils.findRequiredViewAsType(source, R.id.tv_closing_time, "field 'tvClosingTime'", TextView.class);

        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);

        target.tv_isWin = Utils.findRequiredViewAsType(source, R.id.tv_isWin, "field 'tv_isWin'", TextView.class);

        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);

        target.iv_log = Utils.findRequiredViewAsType(source, R.id.iv_log, "field 'iv_log'", ImageView.class);

        target.countDownView = Utils.findRequiredViewAsType(source, R.id.countDownView, "field 'countDownView'", CountDownView.class);

    }

    @Override

    public void unbind() {

        HistoruFragment.RV_Historu_Adapter.ViewHolder target = this.target;

        // A second unbind() call throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields so this binding no longer holds the holder.
        this.target = null;

        target.tvAsset = null;

        target.tv_item_time = null;

        target.tvTime = null;

        target.tvEarning = null;

        target.tvOpeningPrice = null;

        target.tvOpeningTime = null;

        target.tvClosingPrice = null;

        target.tvClosingTime = null;

        target.tv_name = null;

        target.tv_isWin = null;

        target.iv_image = null;

        target.iv_log = null;

        target.countDownView = null;

    }

}
