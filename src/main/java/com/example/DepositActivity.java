/*
 * Runs the deposit screen: onCreate fills the amount grid from the fixed amountOptions and starts
 * two requests, one for pay types and one for user info. Both adapters read amount, payTypes and
 * selectedPayIndex straight from the activity, and their row click listeners change that state.
 * The top-up tap posts the amount and pay type id with BrowserInfoCallback. startTopUp logs the
 * payment and opens payUrl. userInfo only feeds the logging, so top-up still works without it.
 */
package com.example;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.h5.BaseInfo.RechargeTypeListInfo;
import com.example.h5.BaseInfo.UserInfo;
import com.example.h5.MyAppLication;
import com.example.h5.ui.activity.WebViewActivity;
import com.google.gson.Gson;
import com.itheima.yichu.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.deposit.BrowserInfoCallback;
import app.deposit.CurrencyClickListener;
import app.deposit.PayTypeClickListener;
import app.deposit.RechargeTypeListCallback;
import app.web.callback.LoadingCallback;
import util.ToastUtils;

/**
 * 充值页面: an amount from amountOptions, a pay type from the server, then top up. The server
 * says whether the pay page opens in the browser (1) or in WebViewActivity (2).
 */
public class DepositActivity extends AppCompatActivity {
    @BindView(R.id.tv_INR)
    public TextView tvINR;
    @BindView(R.id.rv_amount)
    public RecyclerView rvAmount;
    @BindView(R.id.rv_pay)
    public RecyclerView rvPay;
    @BindView(R.id.bt_top_up)
    public Button btTopUp;

    /**
     * The amounts are strings so they can be compared with amount and sent unchanged as the amount
     * parameter; the ArrayList is a mutable copy of the fixed values.
     */
    public List<String> amountOptions = new ArrayList<>(Arrays.asList("500", "1000", "2000", "5000", "10000", "20000"));
    /**
     * Starts at the first option, "500", which onCreate shows in tvINR and DepositAdapter
     * highlights.
     */
    public String amount = amountOptions.get(0);
    /**
     * Starts empty; as long as it stays empty, a top-up tap only shows a toast.
     */
    public List<RechargeTypeListInfo.DataBean> payTypes = new ArrayList<>();
    /**
     * Index into payTypes of the chosen type: PayAdapter ticks the row at this position, and
     * top-up sends that row's id.
     */
    public int selectedPayIndex = 0;
    public DepositAdapter depositAdapter;
    public PayAdapter payAdapter;
    /**
     * Set only when /v1/user/info answers with code 2000. Otherwise it stays null, and then userId
     * returns null and startTopUp logs no phone or email.
     */
    public UserInfo userInfo;
    /**
     * Pay page address that startTopUp passes both to the browser intent and to the web_url extra.
     */
    public String payUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposit);
        ButterKnife.bind(this);
        // getSupportActionBar can return null, for example under a theme without an action bar,
        // hence the check before enabling the up arrow.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle("Deposit");
        tvINR.setText(amount);
        depositAdapter = new DepositAdapter(this);
        // Three columns, so the six amounts fill two rows.
        rvAmount.setLayoutManager(new GridLayoutManager(this, 3));
        rvAmount.setAdapter(depositAdapter);
        payAdapter = new PayAdapter(this);
        rvPay.setLayoutManager(new LinearLayoutManager(this));
        rvPay.setAdapter(payAdapter);

        Map<String, String> params = new HashMap<>();
        // Pay types come from a GET handled by RechargeTypeListCallback; both requests carry this
        // activity as their tag.
        OkGo.<String>get(MyAppLication.BASE_URL + "/v1/recharge/type/list").tag(this)
                .params(params).execute(new RechargeTypeListCallback(this));
        Map<String, String> map = new HashMap<>();
        OkGo.<String>post(MyAppLication.BASE_URL + "/v1/user/info").tag(this)
                .params(map).execute(new LoadingCallback(this, false) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UserInfo info = new Gson().fromJson(response.body(), UserInfo.class);
                        // Only a code 2000 answer replaces userInfo; any other code leaves it as
                        // it was.
                        if (info.getCode() == 2000) {
                            userInfo = info;
                        }
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate; tapping it closes the screen.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.bt_top_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_top_up:
                // Guards the payTypes.get call below, which would throw on an empty list.
                if (payTypes.isEmpty()) {
                    ToastUtils.show(this, "please choose a pay type");
                    return;
                }
                // Logged before the request is sent, with userId possibly null.
                MyAppLication.instance.logAddToCartEvent(userId());
                Map<String, String> params = new HashMap<>();
                params.put("amount", amount);
                // The pay type's int id is sent as a string; e.g. amount "1000" with a type whose
                // id is 3 sends payTypeId "3".
                params.put("payTypeId", String.valueOf(payTypes.get(selectedPayIndex).getId()));
                OkGo.<String>post(MyAppLication.BASE_URL + "/v1/recharge/topup").tag(this)
                        .params(params).execute(new BrowserInfoCallback(this));
                break;
        }
    }

    /**
     * The phone number of the user, or the email when there is no phone; null before the user
     * info has come.
     */
    public String userId() {
        if (userInfo == null || userInfo.getData() == null) return null;
        // TextUtils.isEmpty treats null and "" alike, so a phone of "" falls back to the email.
        return !TextUtils.isEmpty(userInfo.getData().getPhoneNum()) ? userInfo.getData().getPhoneNum() : userInfo.getData().getEmail();
    }

    /**
     * Logs the payment info and opens the pay page: openMode 1 in the browser, else in
     * WebViewActivity.
     */
    public static void startTopUp(DepositActivity activity, int openMode) {
        Map<String, String> payLog = new HashMap<>();
        // Phone and email are added only after the user info has loaded; content_id and amount are
        // always added.
        if (activity.userInfo != null && activity.userInfo.getData() != null) {
            payLog.put("phone", activity.userInfo.getData().getPhoneNum());
            payLog.put("email", activity.userInfo.getData().getEmail());
        }
        payLog.put("content_id", String.valueOf(activity.payTypes.get(activity.selectedPayIndex).getId()));
        payLog.put("amount", activity.amount);
        // The map is logged as one JSON object string, e.g. {"content_id":"3","amount":"500"} when
        // no user info has loaded; key order follows the HashMap.
        MyAppLication.instance.logPaymentInfoEvent(new Gson().toJson(payLog));
        // Any openMode other than 1, including 2, opens WebViewActivity with the address in the
        // "web_url" extra.
        if (openMode == 1) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.payUrl)));
        } else {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("web_url", activity.payUrl);
            activity.startActivity(intent);
        }
    }

    /**
     * 金额选项: a tap stores the amount (CurrencyClickListener); the chosen one is highlighted.
     */
    public static class DepositAdapter extends RecyclerView.Adapter<DepositAdapter.ViewHolder> {
        /**
         * The activity whose amountOptions and amount are read on every bind; the adapter keeps no
         * list of its own.
         */
        public final DepositActivity activity;

        public DepositAdapter(DepositActivity activity) {
            this.activity = activity;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deposit_amount, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            String option = activity.amountOptions.get(position);
            // The shown text gets a currency sign prefix, while amountOptions keeps the bare
            // number.
            holder.tvAmount.setText("\u20b9" + option);
            // The tile whose text equals activity.amount is drawn in color_ff9200 and the rest in
            // black, so with amount "2000" only the third tile is coloured.
            holder.tvAmount.setTextColor(activity.getResources().getColor(option.equals(activity.amount) ? R.color.color_ff9200 : R.color.black));
            // A new listener holding this adapter and the row's position is set on every bind, so
            // a recycled row never keeps an old position.
            holder.itemView.setOnClickListener(new CurrencyClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return activity.amountOptions.size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tvAmount;

            public ViewHolder(View itemView) {
                super(itemView);
                tvAmount = itemView.findViewById(R.id.tv_amount);
            }
        }
    }

    /**
     * 支付方式: a tap stores the index (PayTypeClickListener); the chosen one shows the tick.
     */
    public static class PayAdapter extends RecyclerView.Adapter<PayAdapter.ViewHolder> {
        /**
         * The activity whose payTypes and selectedPayIndex are read on every bind.
         */
        public final DepositActivity activity;

        public PayAdapter(DepositActivity activity) {
            this.activity = activity;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_type, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.tvPayName.setText(activity.payTypes.get(position).getName());
            // Only the row at selectedPayIndex shows ic_selection; the default index 0 ticks the
            // first pay type.
            holder.ivSelect.setImageResource(position == activity.selectedPayIndex ? R.mipmap.ic_selection : R.mipmap.ic_no_selection);
            holder.itemView.setOnClickListener(new PayTypeClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            // The row count follows payTypes, so the list shows no rows while payTypes is empty.
            return activity.payTypes.size();
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tvPayName;
            public ImageView ivSelect;

            public ViewHolder(View itemView) {
                super(itemView);
                tvPayName = itemView.findViewById(R.id.tv_pay_name);
                ivSelect = itemView.findViewById(R.id.iv_select);
            }
        }
    }
}
