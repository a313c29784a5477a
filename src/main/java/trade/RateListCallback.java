/*
 * Handles the asset-rate answer: on code 2000 it replaces its asset list with the returned data
 * and, while the fragment's view exists, selects the first asset and asks the fragment to apply
 * it. Any other code shows the server message as a toast.
 */
package trade;

import android.app.Activity;
import android.widget.Toast;

import com.example.h5.BaseInfo.AssetsInfo;
import com.example.h5.ui.Trade.TradeFragment;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import app.web.callback.LoadingCallback;

/**
 * Answer of rateAll for the trade screen: keeps the asset list and shows the first asset on the
 * fragment.
 */
public class RateListCallback extends LoadingCallback {
    public TradeFragment fragment;
    public List<AssetsInfo.DataBean> assets = new ArrayList<>();

    public RateListCallback(TradeFragment fragment, Activity activity, boolean showLoading) {
        super(activity, showLoading);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<String> response) {
        AssetsInfo assetsInfo = new Gson().fromJson(response.body.toString(), AssetsInfo.class);
        // Comparing as strings accepts the code whether the getter yields the number 2000 or the
        // text "2000".
        if ("2000".equals(String.valueOf(assetsInfo.getCode()))) {
            // Cleared first so a repeated answer replaces the list rather than appending
            // duplicates; null data leaves it empty.
            assets.clear();
            if (assetsInfo.getData() != null) {
                assets.addAll(assetsInfo.getData());
            }
            // 默认选中第一个资产
            if (!assets.isEmpty() && fragment.rootView != null) {
                // Skipped when the list is empty or the fragment has no root view, keeping any
                // earlier selection.
                fragment.selectedAsset = assets.get(0);
                fragment.applySelectedAsset();
            }
        } else {
            Toast.makeText(activity, assetsInfo.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
