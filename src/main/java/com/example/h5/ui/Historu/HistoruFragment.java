/*
 * Shows the user's prediction history for either the demo or the real account, with paged loading
 * and pull-to-refresh, under a header showing the chosen account's balance. Requests go through
 * OkGo tagged with the fragment, so onDestroy can cancel them. loadHomeInfo fetches balances and
 * login state, then taps the account tab chosen by the stored "real_count" flag, and that click
 * resets paging and reloads history. The paging state (pageNum, pageSize, replaceList) is shared
 * by the list listeners, the tab clicks and loadHistory, and callers adjust it before each call.
 * The nested adapter renders historyList, with a date header on each day's first row and a running
 * countdown for open predictions.
 */
package com.example.h5.ui.Historu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.DepositActivity;
import com.example.h5.BaseInfo.CountDownEvent;
import com.example.h5.BaseInfo.HistoruInfo;
import com.example.h5.BaseInfo.HomeInfo;
import com.example.h5.BaseInfo.UserInfo;
import com.example.h5.CountDownView;
import com.example.h5.LandRActivity;
import com.example.h5.MyAppLication;
import com.example.h5.PersonalInfoActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.itheima.yichu.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mylhyl.crlayout.SwipeRefreshAdapterView;
import com.mylhyl.crlayout.SwipeRefreshRecyclerView;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.web.callback.ConfigPrefs;
import app.web.callback.LoadingCallback;
import app.web.callback.ResourceIds;

import org.greenrobot.eventbus.EventBus;

import listeners.ItemCountDownListener;

public class HistoruFragment extends Fragment {
    @BindView(R.id.tv_real_account)
    public TextView tvRealAccount;
    @BindView(R.id.tv_demo_account)
    public TextView tvDemoAccount;
    @BindView(R.id.tv_user)
    public TextView tvUser;
    @BindView(R.id.tv_refresh)
    public TextView tvRefresh;
    @BindView(R.id.rv_historu)
    public SwipeRefreshRecyclerView rvHistoru;
    @BindView(R.id.tv_userMoney)
    public TextView tvUserMoney;
    /**
     * Host activity, kept from onAttach(Activity); loadHistory uses it for its callback and to
     * inflate the empty view.
     */
    public Activity activity;
    /**
     * 是否是真实账户
     */
    public boolean isRealAccount = false;
    /**
     * 实盘账户余额
     */
    public String realBalance = "0.00";
    /**
     * 模拟盘余额
     */
    public String demoBalance = "10000.00";
    public boolean hasVirtualAccount;
    /**
     * Login state from the last home response; it gates the real-account tab and the user button.
     */
    public boolean isLogin = false;
    /**
     * When true, the next successful page replaces historyList; when false, it is appended, as
     * when scrolling to the next page.
     */
    public boolean replaceList = true;
    /**
     * Rows shown by the adapter in server order; only loadHistory's success callback changes it.
     */
    public List<HistoruInfo.DataBean.ContentBean> historyList = new ArrayList<>();
    /**
     * 1-based page requested next; it drops back by one when a later page comes back empty.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * Date of the last row whose date header was shown during binding. It is reset before every
     * load.
     */
    public String lastDate = "";
    public RV_Historu_Adapter adapter;
    /**
     * Stored tab choice from preference "real_count"; loadHomeInfo uses it to decide which tab to
     * tap.
     */
    public boolean useRealAccount;

    /**
     * Sends the paged history request for the current account and merges the answer into
     * historyList.
     */
    public final void loadHistory() {
        lastDate = "";
        Map<String, String> params = new HashMap<>();
        // accountType "1" asks for the real account and "0" for demo; the two also use different
        // endpoints.
        params.put("accountType", isRealAccount ? "1" : "0");
        params.put("pageNum", pageNum + "");
        params.put("pageSize", pageSize + "");
        String url = isRealAccount ? MyAppLication.BASE_URL + "/v1/account/quiz/history"
                : MyAppLication.BASE_URL + "/v1/account/quiz/history/virtual";
        // tag(this) lets onDestroy cancel this request if the fragment goes away first.
        OkGo.<String>post(url).params(params, new boolean[0]).tag(this).execute(new LoadingCallback(activity, true) {
            @Override
            public void onSuccess(Response<String> response) {
                HistoruInfo historuInfo = new Gson().fromJson(response.body.toString(), HistoruInfo.class);
                // The code is compared as a string here, while checkUserAccount compares it as an
                // int.
                if ("2000".equals(historuInfo.getCode())) {
                    if (historuInfo.getData().getContent() != null) {
                        // Example: page 3 returning no rows sets pageNum back to 2, so the next
                        // onListLoad asks for page 3 again instead of 4.
                        if (historuInfo.getData().getContent().size() == 0 && pageNum > 1) {
                            pageNum -= 1;
                        }
                    }
                    Log.d("HistoruFragment", "codeInfo.getData().getContent():" + historuInfo.getData().getContent());
                    // Both indicators stop on success and on failure alike, so the list can be
                    // pulled or scrolled again.
                    rvHistoru.setRefreshing(false);
                    rvHistoru.setLoading(false);
                    // Clearing only after a successful answer keeps the old rows on screen if the
                    // request fails.
                    if (replaceList)
                        historyList.clear();
                    if (historuInfo.getData().getContent() != null)
                        historyList.addAll(historuInfo.getData().getContent());
                    // A full rebind, so every date header is recomputed against the row above it.
                    adapter.notifyDataSetChanged();
                } else {
                    rvHistoru.setRefreshing(false);
                    rvHistoru.setLoading(false);
                    Toast.makeText(getActivity(), historuInfo.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Each call sets a newly inflated empty view on the list.
        View emptyview = LayoutInflater.from(activity).inflate(R.layout.item_empty, null);
        rvHistoru.setEmptyView(emptyview);
    }

    /**
     * Runs from the user button when logged in; it opens PersonalInfoActivity if the account has
     * no user name (null or empty), otherwise DepositActivity. A code other than 2000 does
     * nothing.
     */
    public void checkUserAccount() {
        Map mapParams = new HashMap<>();
        // Only reached with isLogin true, so accountType is "1" on that path.
        mapParams.put("accountType", isLogin ? "1" : "0");
        OkGo.<String>post(MyAppLication.BASE_URL + "/v1/account/account").params(mapParams, new boolean[0]).tag(this).execute(new LoadingCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                UserInfo userInfo = new Gson().fromJson(response.body.toString(), UserInfo.class);
                if (userInfo.getCode() == 2000) {
                    if (TextUtils.isEmpty(userInfo.getData().getUserName())) {
                        startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), DepositActivity.class));
                    }
                }
            }
        });
    }

    /**
     * 获取实时资产
     */
    public final void loadHomeInfo() {
        HashMap<String, String> params = new HashMap<>();
        OkGo.<String>get(MyAppLication.BASE_URL + "/v1/home").params(params, new boolean[0]).tag(this).execute(new LoadingCallback(getActivity(), true) {
            @Override
            public void onSuccess(Response<String> response) {
                HomeInfo homeInfo = new Gson().fromJson(response.body.toString(), HomeInfo.class);
                if ("2000".equals(homeInfo.getCode())) {
                    // Each balance keeps its previous value when its part of the response is
                    // missing.
                    if (homeInfo.getData() != null && homeInfo.getData().getUserTrueAccountOutputVo() != null) {
                        realBalance = homeInfo.getData().getUserTrueAccountOutputVo().getAvailableAmount();
                    }
                    if (homeInfo.getData() != null && homeInfo.getData().getUserVirtualAccountOutputVo() != null) {
                        demoBalance = homeInfo.getData().getUserVirtualAccountOutputVo().getAvailableAmount();
                    }
                    if (homeInfo.getData() != null) {
                        hasVirtualAccount = homeInfo.getData().isHasVirtualAccount();
                        isLogin = homeInfo.getData().isIsLogin();
                    }
                    Log.d("HistoruFragment", "islogin:" + isLogin);
                    // The click is posted so it runs after the current work on the UI thread; the
                    // click handler then resets paging and reloads history for that tab. If the
                    // stored choice is the real account but isLogin is false, the tap opens
                    // LandRActivity instead.
                    if (useRealAccount) {
                        tvRealAccount.post(new Runnable() {
                            @Override
                            public void run() {
                                tvRealAccount.performClick();
                            }
                        });

                    } else {
                        tvDemoAccount.post(new Runnable() {
                            @Override
                            public void run() {
                                tvDemoAccount.performClick();
                            }
                        });

                    }
                    // Redraws the header at once with isRealAccount as it stands; the posted click
                    // redraws it again after switching.
                    refreshAccountUi();

                } else {
                    Toast.makeText(getActivity(), homeInfo.getMessage(), Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    /**
     * 刷新真实账号和模拟盘的UI
     */
    public final void refreshAccountUi() {
        // The selected tab gets primary-colour text on a _w background and the other tab gets
        // white text; the balance shown belongs to the selected account.
        if (!isRealAccount) {
            tvRealAccount.setTextColor(getResources().getColor(R.color.white));
            tvDemoAccount.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvRealAccount.setBackground(getResources().getDrawable(R.drawable.lr_r));
            tvDemoAccount.setBackground(getResources().getDrawable(R.drawable.lr_l_w));
            tvUserMoney.setText("₹ " + demoBalance);
        } else {
            tvRealAccount.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvDemoAccount.setTextColor(getResources().getColor(R.color.white));
            tvRealAccount.setBackground(getResources().getDrawable(R.drawable.lr_r_w));
            tvDemoAccount.setBackground(getResources().getDrawable(R.drawable.lr_l));
            tvUserMoney.setText("₹ " + realBalance);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e("33333333", "131313");
        View view = inflater.inflate(R.layout.fragment_historu, container, false);
        // Fills the @BindView fields from this view; they are null before this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.e("131311", "131313");
        // Vertical list using SafeLinearLayoutManager, which prints and skips a layout pass that
        // throws IndexOutOfBoundsException.
        rvHistoru.setLayoutManager(new SafeLinearLayoutManager(HistoruFragment.this, getContext(), LinearLayoutManager.VERTICAL, false));
        rvHistoru.setLoadAnimator(false);//设置加载动画
        rvHistoru.getLoadConfig().setLoadViewHeight(0);//设置加载视图高度
        // 非刷新状态可以上拉加载数据
        rvHistoru.setOnListLoadListener(new SwipeRefreshAdapterView.OnListLoadListener() {

            @Override
            public void onListLoad() {
                // The next page is appended: for example, pageNum 1 becomes 2 and the new rows go
                // under the existing ones.
                pageNum = pageNum + 1;
                replaceList = false;
                loadHistory();
            }
        });
        rvHistoru.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts over at page 1 with 10 rows and replaces the list.
                pageNum = 1;
                pageSize = 10;
                replaceList = true;
                loadHistory();
            }
        });
        // The adapter must be set before any loadHistory answer arrives, because that callback
        // calls notifyDataSetChanged on it.
        adapter = new RV_Historu_Adapter();
        rvHistoru.setAdapter(adapter);
        // Draws the header from the defaults (demo account, 10000.00) before the home data
        // arrives.
        refreshAccountUi();
        loadHomeInfo();
        // The first history load appends to the empty list; the tab tap posted by loadHomeInfo
        // later reloads it with replaceList true.
        replaceList = false;
        loadHistory();
        // The stored tab choice is read here; the answer to loadHomeInfo, which uses it, is
        // handled in a later callback.
        useRealAccount = ConfigPrefs.getBoolean("real_count", false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e("3134141", "131313");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads balances and login state each time the fragment resumes, for example after
        // returning from LandRActivity or DepositActivity. This also taps the stored tab again and
        // so reloads history.
        loadHomeInfo();
    }

    @OnClick({R.id.tv_demo_account, R.id.tv_real_account, R.id.tv_refresh, R.id.tv_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_demo_account:
                // Posts a CountDownEvent with 1234 for the demo tab and 1235 for the real tab, for
                // EventBus subscribers.
                EventBus.getDefault().post(new CountDownEvent(1234));
                // Saves the chosen tab under preference "historu".
                ConfigPrefs.putBoolean("historu", false);
                isRealAccount = false;
                refreshAccountUi();
                // The demo tab keeps the current pageSize, while the real tab and refresh also
                // reset it to 10.
                pageNum = 1;
                replaceList = true;
                loadHistory();
                break;
            case R.id.tv_real_account:
                // The real tab switches only when logged in; otherwise LandRActivity opens and the
                // current account stays selected.
                if (isLogin) {
                    ConfigPrefs.putBoolean("historu", true);
                    EventBus.getDefault().post(new CountDownEvent(1235));
                    isRealAccount = true;
                    refreshAccountUi();
                    pageNum = 1;
                    pageSize = 10;
                    replaceList = true;
                    loadHistory();
                } else {
                    startActivity(new Intent(getContext(), LandRActivity.class));
                }
                break;
            case R.id.tv_refresh:
                pageNum = 1;
                pageSize = 10;
                replaceList = true;
                loadHistory();
                break;
            case R.id.tv_user:
                if (isLogin) {
                    checkUserAccount();
                } else {
                    startActivity(new Intent(getActivity(), LandRActivity.class));
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A tab left before its answers arrive cancels them (all sent with tag(this)).
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    /**
     * Binds rows straight from the fragment's historyList, so its count and contents follow that
     * list directly.
     */
    public class RV_Historu_Adapter extends RecyclerView.Adapter<RV_Historu_Adapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_historu_item, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            // The list is read by position, so it must match the count last reported to
            // RecyclerView.
            final HistoruInfo.DataBean.ContentBean bean = historyList.get(position);
            holder.tv_name.setText(bean.getSubjectName());
            holder.tvAsset.setText(bean.getAmount());
            Log.e("qeqr", formatDate(bean.getOpenningTimestamp()));
            // Compares with the row above, so a day's header shows only on its first row in any
            // binding order.
            if (position > 0 && formatDate(historyList.get(position - 1).getOpenningTimestamp()).equals(formatDate(bean.getOpenningTimestamp()))) {
                holder.tv_item_time.setVisibility(View.GONE);
            } else {
                holder.tv_item_time.setVisibility(View.VISIBLE);
                holder.tv_item_time.setText(formatDate(bean.getOpenningTimestamp()));
                lastDate = formatDate(bean.getOpenningTimestamp());
            }
            RequestManager requestManager = Glide.with(getActivity());
            // The lower-cased subject id is looked up as a public field of ResourceIds holding a
            // drawable id; for example, id "ABC" reads field abc. With no such field, the id stays
            // 0 and Glide is given resource 0.
            String sub = bean.getSubjectId().toLowerCase();
            int drawalableResource = 0;
            // 按名称查找对应的图标资源
            try {
                Field field = ResourceIds.class.getField(sub);
                drawalableResource = field.getInt(new ResourceIds());
            } catch (Exception e) {
            }
            requestManager.load(Integer.valueOf(drawalableResource)).into(holder.iv_log);

            // A new listener is set on every bind, so a recycled row's countdown reports to the
            // holder it now belongs to.
            holder.countDownView.setAddCountDownListener(new ItemCountDownListener(this, holder));

            holder.tvTime.setText(bean.getTime() + "min");
            // 当前仍旧在预测中
            if ("0".equals(bean.getQuizStatus()) || "1".equals(bean.getQuizStatus())) {
                Log.d("RV_Historu_Adapter", "我到这了");
                // INVISIBLE rather than GONE keeps these views' space in the row layout.
                holder.tvEarning.setVisibility(View.INVISIBLE);
                holder.tvClosingPrice.setVisibility(View.INVISIBLE);
                holder.tvClosingTime.setVisibility(View.INVISIBLE);
                Log.e("eqeqqis()", "" + ((System.currentTimeMillis() - bean.getOpenningTimestamp()) / 1000));
                // Passes the seconds elapsed since opening; for example, an opening 95 500 ms ago
                // gives 95, because integer division drops the remainder.
                holder.countDownView.startCountDown((int) ((System.currentTimeMillis() - bean.getOpenningTimestamp()) / 1000));
                holder.countDownView.setVisibility(View.VISIBLE);
                holder.tv_isWin.setText("");
            } else {
                holder.tvEarning.setVisibility(View.VISIBLE);
                holder.tvClosingPrice.setVisibility(View.VISIBLE);
                holder.tvClosingTime.setVisibility(View.VISIBLE);

                // Earning "0" shows ₹0.00; any other value shows the income amount.
                holder.tvEarning.setText("₹" + ("0".equals(bean.getEarning()) ? "0.00" : bean.getIncomeAmount()));
                holder.tvClosingPrice.setText(bean.getClosingPrice());
                // A value of 8 or more characters shows only its last 8; for example, a
                // 19-character value keeps characters 11 to 18 (0-based). Shorter values are shown
                // whole.
                if (bean.getClosingTime().length() >= 8) {
                    holder.tvClosingTime.setText(bean.getClosingTime().substring(bean.getClosingTime().length() - 8, bean.getClosingTime().length()));
                } else {
                    holder.tvClosingTime.setText(bean.getClosingTime());
                }
                holder.countDownView.setVisibility(View.GONE);
                // Only earning "1" counts as a win; every other value, including "0", shows Lose.
                if ("1".equals(bean.getEarning())) {
                    holder.tv_isWin.setText("Win");
                    holder.tv_isWin.setTextColor(getActivity().getResources().getColor(R.color.color_ff9200));
                } else {
                    holder.tv_isWin.setText("Lose");
                    holder.tv_isWin.setTextColor(getActivity().getResources().getColor(R.color.white));
                }
            }
            holder.tvOpeningPrice.setText(bean.getOpeningPrice());
            if (bean.getOpeningTime().length() >= 8) {
                holder.tvOpeningTime.setText(bean.getOpeningTime().substring(bean.getOpeningTime().length() - 8, bean.getOpeningTime().length()));
            } else {
                holder.tvOpeningTime.setText(bean.getOpeningTime());
            }
            // upOrDown "1" shows the call icon, and any other value shows the put icon.
            holder.iv_image.setBackground(getResources().getDrawable("1".equals(bean.getUpOrDown()) ? R.mipmap.historu_call : R.mipmap.historu_put));

        }

        @Override
        public int getItemCount() {
            return historyList.size();
        }

        /**
         * The constructor fills these fields through ButterKnife from the row's root view.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_Asset)
            public TextView tvAsset;
            @BindView(R.id.tv_item_time)
            public TextView tv_item_time;
            @BindView(R.id.tv_time)
            public TextView tvTime;
            @BindView(R.id.tv_earning)
            public TextView tvEarning;
            @BindView(R.id.tv_opening_price)
            public TextView tvOpeningPrice;
            @BindView(R.id.tv_opening_time)
            public TextView tvOpeningTime;
            @BindView(R.id.tv_closing_price)
            public TextView tvClosingPrice;
            @BindView(R.id.tv_closing_time)
            public TextView tvClosingTime;
            @BindView(R.id.tv_name)
            public TextView tv_name;
            @BindView(R.id.tv_isWin)
            public TextView tv_isWin;
            @BindView(R.id.iv_image)
            public ImageView iv_image;
            @BindView(R.id.iv_log)
            public ImageView iv_log;
            @BindView(R.id.countDownView)
            public CountDownView countDownView;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Formats epoch milliseconds as month.day.year in the default time zone, with a new formatter
     * on each call. The adapter uses it both for headers and to compare the days of adjacent rows.
     */
    public String formatDate(long longDate) {
        Date date = new Date(longDate);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM.dd.yyyy");
        return simpleDateFormat.format(date);
    }
}
