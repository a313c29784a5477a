/*
 * Shows a list of assets fetched from the server and returns the tapped one to the caller as an
 * activity result. initData attaches a LinearLayoutManager and the inner adapter to the
 * RecyclerView, then starts the request. The callback refills assetList, which the adapter reads
 * directly, and calls notifyDataSetChanged. Each bound row gets a click listener that calls
 * onAssetClick, which sets the result and finishes. assetList is shared by the callback and the
 * adapter, so it must only be changed on the main thread, followed by a notify.
 */
package com.example.h5.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.h5.BaseInfo.AssetsInfo;
import com.example.h5.MyAppLication;
import com.example.h5.base.BaseActivity;
import com.example.h5.ui.Trade.TradeFragment;
import com.google.gson.Gson;
import com.itheima.yichu.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import app.web.callback.LoadingCallback;

/**
 * Asset picker opened by the trade screen (request 1003). A tap returns result 1006 with the
 * chosen AssetsInfo.DataBean as the Serializable extra "AssetsClick".
 */
public class AssetsActivity extends BaseActivity {
    /**
     * Result code the caller checks for; onAssetClick sets it.
     */
    public static final int RESULT_ASSET = 1006;

    @BindView(R.id.rv_assets)
    public RecyclerView rvAssets;

    /**
     * Backing list of the adapter. Each successful load replaces its contents; items are never
     * kept across loads.
     */
    public List<AssetsInfo.DataBean> assetList = new ArrayList<>();
    public AssetsAdapter adapter;

    @Override
    public int getLayoutID() {
        return R.layout.activity_assets;
    }

    @Override
    public void initData() {
        setTitle(R.string.trade_assets);
        adapter = new AssetsAdapter();
        // The RecyclerView lays out no rows until a layout manager is set.
        rvAssets.setLayoutManager(new LinearLayoutManager(this));
        rvAssets.setAdapter(adapter);
        loadAssets();
    }

    /**
     * 获取资产列表
     */
    public void loadAssets() {
        // Tagged with the activity so OkGo can find or cancel the request by that tag.
        OkGo.<String>get(MyAppLication.BASE_URL + "/v1/settings/subject/rateAll")
                .tag(this)
                .execute(new LoadingCallback(this, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AssetsInfo assetsInfo = new Gson().fromJson(response.body.toString(), AssetsInfo.class);
                        // String.valueOf makes the check work whatever type getCode returns. Any
                        // code other than 2000 shows the server message and leaves the list
                        // untouched.
                        if ("2000".equals(String.valueOf(assetsInfo.getCode()))) {
                            assetList.clear();
                            // Null data leaves the list empty after the clear, and the notify
                            // below still redraws it as empty.
                            if (assetsInfo.getData() != null) {
                                assetList.addAll(assetsInfo.getData());
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(AssetsActivity.this, assetsInfo.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 选中资产 返回交易页面
     */
    public void onAssetClick(AssetsInfo.DataBean bean) {
        Intent intent = new Intent();
        intent.putExtra("AssetsClick", bean);
        // The result must be set before finish for the caller to receive it.
        setResult(RESULT_ASSET, intent);
        finish();
    }

    public class AssetsAdapter extends RecyclerView.Adapter<AssetsAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assets, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final AssetsInfo.DataBean bean = assetList.get(position);
            holder.tvName.setText(bean.getName());
            // The rate is a fraction shown as a whole percentage, e.g. 0.8 becomes 80.0 and shows
            // as "80%".
            holder.tvRate.setText(String.format("%.0f", bean.getRate() * 100) + "%");
            Glide.with(AssetsActivity.this).load(TradeFragment.getSubjectIconRes(bean.getSubjectId().toLowerCase())).into(holder.ivIcon);
            // Set on every bind because holders are recycled; the listener captures this
            // position's bean, not the holder.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAssetClick(bean);
                }
            });
        }

        @Override
        public int getItemCount() {
            return assetList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView ivIcon;
            public TextView tvName;
            public TextView tvRate;

            public ViewHolder(View itemView) {
                super(itemView);
                ivIcon = itemView.findViewById(R.id.iv_asset_icon);
                tvName = itemView.findViewById(R.id.tv_asset_item_name);
                tvRate = itemView.findViewById(R.id.tv_asset_item_rate);
            }
        }
    }
}
