/*
 * Lists the account's transactions in a RecyclerView. onCreate sets up the list and starts a POST.
 * On code 2000 the callback replaces the transactions list with the returned JSON objects,
 * notifies the adapter, and shows the empty view when none came back. The adapter reads each row's
 * fields straight from those objects, so the list must only change on the main thread, followed by
 * a notify.
 */
package com.example.h5.ui.activity.transaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.h5.MyAppLication;
import com.itheima.yichu.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.web.callback.LoadingCallback;
import util.ToastUtils;

/**
 * 交易记录: the account's transactions (type, amount, time) from the server, newest as sent.
 */
public class TransactionActivity extends AppCompatActivity {
    @BindView(R.id.rv_transaction)
    public RecyclerView rvTransaction;
    @BindView(R.id.tv_empty)
    public TextView tvEmpty;
    /**
     * Rows are kept as raw JSONObjects; the adapter reads keys from them at bind time.
     */
    public List<JSONObject> transactions = new ArrayList<>();
    public TransactionAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction);
        ButterKnife.bind(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle("Transaction");
        adapter = new TransactionAdapter();
        rvTransaction.setLayoutManager(new LinearLayoutManager(this));
        rvTransaction.setAdapter(adapter);
        // Runs after the adapter is attached so the callback's notify has a list to update.
        loadTransactions();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 获取交易记录
     */
    public void loadTransactions() {
        // Sent empty; the request carries no fields of its own.
        Map<String, String> params = new HashMap<>();
        OkGo.<String>post(MyAppLication.BASE_URL + "/v1/account/transactions").tag(this)
                .params(params).execute(new LoadingCallback(this, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Throws JSONException for a body that isn't a JSON object, which
                            // lands in the catch and leaves the list as it was.
                            JSONObject json = new JSONObject(response.body());
                            // optInt gives 0 when code is missing, which takes the message branch;
                            // a string "2000" is coerced and counts as success.
                            if (json.optInt("code") == 2000) {
                                JSONArray data = json.optJSONArray("data");
                                transactions.clear();
                                // A missing or non-array data gives null, so the guard adds
                                // nothing and the empty view is shown. A non-object element makes
                                // getJSONObject throw into the catch.
                                for (int i = 0; data != null && i < data.length(); i++) {
                                    transactions.add(data.getJSONObject(i));
                                }
                                adapter.notifyDataSetChanged();
                                // Set only here, so before the first successful load the empty
                                // view keeps its layout visibility.
                                tvEmpty.setVisibility(transactions.isEmpty() ? View.VISIBLE : View.GONE);
                            } else {
                                // optString returns an empty string when message is missing.
                                ToastUtils.show(TransactionActivity.this, json.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            JSONObject item = transactions.get(position);
            // optString yields empty text for a missing key, so a sparse row shows blanks instead
            // of failing.
            holder.tvType.setText(item.optString("type"));
            // The amount is prefixed with the rupee sign, e.g. an amount of 500 shows as ₹500.
            holder.tvAmount.setText("\u20b9" + item.optString("amount"));
            holder.tvTime.setText(item.optString("time"));
        }

        @Override
        public int getItemCount() {
            return transactions.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tvType;
            public TextView tvAmount;
            public TextView tvTime;

            public ViewHolder(View itemView) {
                super(itemView);
                tvType = itemView.findViewById(R.id.tv_type);
                tvAmount = itemView.findViewById(R.id.tv_amount);
                tvTime = itemView.findViewById(R.id.tv_time);
            }
        }
    }
}
