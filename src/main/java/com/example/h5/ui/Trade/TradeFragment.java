/*
 * Shows a live price chart for one chosen asset, switches between a real and a demo account, and
 * places rise or fall orders on that asset. When an asset comes back from the asset picker,
 * applySelectedAsset loads its history over HTTP and opens a WebSocket for the same subjectId.
 * refreshChartDataSet turns the history into chart points, and wsListener then appends each
 * streamed price and redraws the price line and recent trade markers. Orders go through
 * submitOrder, and each success stores markers in the asset's LimitLineStore and refreshes
 * balances through refreshHomeInfo. The methods share chartBeans, chartEntries, baseEpoch,
 * timeframeSeconds and the historyPending lock, so their order matters.
 */
package com.example.h5.ui.Trade;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.DepositActivity;
import com.example.h5.AmountView;
import com.example.h5.BaseInfo.AssetsInfo;
import com.example.h5.BaseInfo.ChartBean;
import com.example.h5.BaseInfo.ChartResponseInfo;
import com.example.h5.BaseInfo.CountDownEvent;
import com.example.h5.BaseInfo.HomeInfo;
import com.example.h5.BaseInfo.UserInfo;
import com.example.h5.BaseInfo.VirtualSubmitInfo;
import com.example.h5.BottomDialog;
import com.example.h5.LandRActivity;
import com.example.h5.Main2Activity;
import com.example.h5.MyAppLication;
import com.example.h5.PersonalInfoActivity;
import com.example.h5.socket.WsManager;
import com.example.h5.socket.WsStatusListener;
import com.example.h5.ui.AssetsActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.itheima.yichu.R;
import com.lzy.okgo.OkGo;

import app.web.callback.ConfigPrefs;
import app.web.callback.LoadingCallback;
import app.web.callback.ResourceIds;

import trade.LimitLineStore;
import trade.RateListCallback;

import util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import marker.ChartMarkerView;

import dialog.ConfirmDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import okio.ByteString;

public class TradeFragment extends Fragment {
    /**
     * Views injected by ButterKnife.bind in onCreateView; they are null until then, and every
     * method that styles or reads them assumes the view was created.
     */
    @BindView(R.id.asset_log)
    public ImageView asset_log;
    @BindView(R.id.tv_amount)
    public AmountView tvAmount;
    @BindView(R.id.tv_call_text)
    public TextView tv_call_text;
    @BindView(R.id.tv_put_text)
    public TextView tv_put_text;
    @BindView(R.id.ll_volatilty)
    public LinearLayout llVolatilty;
    @BindView(R.id.tv_asset_name)
    public TextView tvAssetName;
    @BindView(R.id.tv_profitability)
    public TextView tvProfitability;
    @BindView(R.id.ll_call)
    public LinearLayout llCall;
    @BindView(R.id.ll_put)
    public LinearLayout llPut;
    @BindView(R.id.chart1)
    public LineChart chart;
    public View rootView;

    @BindView(R.id.tv_user)
    public TextView tvUser;
    @BindView(R.id.tv_userMoney)
    public TextView tvUserMoney;

    @BindView(R.id.tv_real_account)
    public TextView tvRealAccount;
    @BindView(R.id.tv_demo_Account)
    public TextView tvDemoAccount;

    @BindView(R.id.tv_5m)
    public TextView tv5m;
    @BindView(R.id.tv_10m)
    public TextView tv10m;
    @BindView(R.id.tv_3m)
    public TextView tv3m;
    @BindView(R.id.tv_15m)
    public TextView tv15m;
    @BindView(R.id.ll_timeframe)
    public LinearLayout llTimeframe;
    @BindView(R.id.switch1)
    public Switch switch1;

    /**
     * Assigned when the order dialog is built, then rewritten by each socket message with the
     * latest time and price; they keep pointing at the dialog's views after it is dismissed.
     */
    public TextView timeText;
    public TextView strikeText;

    /**
     * Selects which balance updateAccountView shows and which endpoint and accountType submitOrder
     * uses.
     */
    public boolean isRealAccount = false; // 默认为模拟账户
    /**
     * Display strings only; refreshHomeInfo replaces them when the home response carries the
     * matching account object.
     */
    public String realBalance = "0.00"; // 实盘初始余额
    public String demoBalance = "10000.00"; // 模拟账户余额
    /**
     * Both flags are overwritten by each successful refreshHomeInfo, so between responses they
     * hold the last server answer.
     */
    public boolean isLogin = false; //是否已经登录
    public boolean hasVirtualAccount = false; // 是否已有模拟账户
    public WsManager wsManager;

    /**
     * Empty until an asset is applied; it is put into the history URL, the socket URL and every
     * order.
     */
    public String subjectId = ""; // 当前资产ID


    /**
     * Alias of the entry in limitLineStores for the current subjectId, set in applySelectedAsset;
     * wsListener and addTradeMarkers read and write it.
     */
    public LimitLineStore limitLineStore;

    // 下单确认弹窗
    public BottomDialog bottomDialog;

    /**
     * 0 to 3 for the 3, 5, 10 and 15 minute buttons; only updateTimeframeHighlight reads it.
     */
    public int timeframeIndex = 0;

    /**
     * Mirrors switch1; when true, the call and put buttons submit at once instead of opening the
     * confirm dialog.
     */
    public boolean quickTrade = false;
    /**
     * Chart x values are bean epoch minus this value, in seconds; formatTimeLabel adds it back to
     * print the axis labels.
     */
    public long baseEpoch; // X轴零点（时间戳）
    /**
     * Replaced by the server list when history loads; wsListener appends to it only while it is
     * non-empty.
     */
    public List<ChartBean> chartBeans = new ArrayList<>(); // 历史及 socket 返回值
    public LineDataSet lineDataSet;
    /**
     * Each entry has x = epoch - baseEpoch and y = the mid price of ask and bid; it is the list
     * handed to lineDataSet.
     */
    public List<Entry> chartEntries = new ArrayList<>(); // 图表数据点

    /**
     * Keyed by subjectId so trade markers placed on an asset are kept when the user switches away
     * and back.
     */
    public Map<String,LimitLineStore> limitLineStores = new HashMap<>(); // 每个资产的订单限制线

    /**
     * Sizes the visible x window and is also the number of newest beans refreshChartDataSet turns
     * into points.
     */
    public int timeframeSeconds = 3 * 60; // 初始时间范围，默认3分钟

    /**
     * Horizontal line at the latest price; each socket message removes it and adds a new one.
     */
    public LimitLine currentLimitLine;

    /**
     * Once set, refreshHomeInfo and createVirtualAccountThenTrade stop calling connectWebSocket on
     * the activity; it is set only when the user is logged in.
     */
    public boolean accountSwitched = false;
    /**
     * Makes the automatic switch to the real account in refreshHomeInfo happen at most once per
     * fragment instance.
     */
    public boolean realAccountInitialized = false; // 实盘账户是否已初始化

    /**
     * Null until an asset is applied; while null, onActivityCreated asks for the rate list and
     * onResume does not retry the history.
     */
    public AssetsInfo.DataBean selectedAsset; // 当前选择的资产


    /**
     * 关闭页面 调用 socket 清除
     */
    @Override
    public void onDestroy() {
        // Every request here is tagged with this fragment, so this cancels all of them; the socket
        // is stopped and dropped so no more messages reach wsListener.
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
        if (wsManager!=null){
            wsManager.stopConnect();
            wsManager = null;
        }
    }



    public TradeFragment() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound here, before onActivityCreated calls updateAccountView and
        // updateTimeframeHighlight on them.
        rootView = inflater.inflate(R.layout.fragment_trade, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * 首页 跳转详情页面 拿到对应的资产数据
     * @param requestCode 请求码
     * @param resultCode 返回码
     * @param data 返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1003 is the request code used when ll_volatilty opens AssetsActivity.
        if(requestCode==1003){
            if(resultCode==AssetsActivity.RESULT_ASSET&&data!=null){
                // Android delivers the result before onResume, so setting the lock first keeps
                // onResume from starting its own reload of the old data.
                historyPending = true;

                // The picked asset travels as a Serializable extra under "AssetsClick"; a missing
                // extra gives null and applySelectedAsset then does nothing.
                selectedAsset = (AssetsInfo.DataBean) data.getSerializableExtra("AssetsClick");

                applySelectedAsset();

            }
        }

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs before any home response, so the demo tab style and the default demo balance are
        // shown first.
        updateAccountView(); // 初始化显示模拟账户样式

        // 获取资产列表
        if(selectedAsset==null){
            // The asset list is requested only when no asset has been chosen; the callback
            // receives this fragment and its activity.
            HashMap<String, String> params = new HashMap<>();

            OkGo.<String>get(MyAppLication.BASE_URL + "/v1/settings/subject/rateAll")
                    .tag(this)
                    .params(params)
                    .execute(new RateListCallback(this, getActivity(),true));
        }



        // timeframeIndex starts at 0, so the 3 minute label is highlighted first.
        updateTimeframeHighlight();

        switch1.setChecked(quickTrade);
        // The listener only stores the flag; call and put read it at click time.
        switch1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            quickTrade = isChecked;
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("TradeFragment","我到这里了");
        // onResume can run with no created view, and every step below touches views.
        if (rootView == null)return;

        // 首页数据信息
        refreshHomeInfo();

        // 历史模式
        historyMode = ConfigPrefs.getBoolean("historu",false);
        Log.d("TradeFragment","islogin:" + isLogin);
        if (historyMode){
            // isLogin here is from the previous home response, because the refreshHomeInfo just
            // started answers later; on a first visit it is still false.
            if (isLogin){
                // 历史模式  直接切换为实盘
                if (tvRealAccount!=null){
                    // Posting the click lets it go through onViewClicked after the current frame,
                    // so the tab runs the same steps as a user tap.
                    tvRealAccount.post(new Runnable() {
                        @Override
                        public void run() {
                            tvRealAccount.performClick();
                        }
                    });
                }
            }
        }else if (!isRealAccount){
            // 初始化 默认模拟盘; a return to the screen keeps the real account the user is on.
            if (tvDemoAccount!=null){
                // Selecting the demo tab through performClick saves the preference, posts the demo
                // event and refreshes, as a tap would.
                tvDemoAccount.post(new Runnable() {
                    @Override
                    public void run() {
                        tvDemoAccount.performClick();
                    }
                });
            }
        }

        // 如果chartBeans 上次有更新,并且 当前进入时间距离最后一条socket时间超过了 X秒
        if (!chartBeans.isEmpty()&&chartBeans.size()>6 && !historyPending){
            long current = System.currentTimeMillis();
            if (current - (chartBeans.get(chartBeans.size()-1-5).getEpoch()*1000) > 16 * 1000){
                Log.d("TradeFragment","current:"+current);
                Log.d("TradeFragment","last diff chartBeans"+(chartBeans.get(chartBeans.size()-1-5).getEpoch()*1000));
                // 如果超过 X 秒
                loadChartHistory(subjectId);
            }
        }else if (chartBeans.isEmpty() && !historyPending && selectedAsset!=null){
            // 历史数据加载失败 重新加载
            loadChartHistory(subjectId);
        }


    }

    /**
     * One handler for the bound click targets; each case below routes by view id.
     */
    @OnClick({R.id.tv_refresh,R.id.tv_user, R.id.ll_volatilty, R.id.ll_call, R.id.ll_put, R.id.tv_real_account, R.id.tv_demo_Account, R.id.tv_3m, R.id.tv_5m, R.id.tv_10m, R.id.tv_15m, 2131230992})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            // The chosen asset comes back through onActivityResult with request code 1003.
            case R.id.ll_volatilty:
                // 波动性 1005
                startActivityForResult(new Intent(getActivity(), AssetsActivity.class),1003);
                break;
            // Call sends upDown "1" and put sends "0", both with duration "1". A zero amount is
            // ignored. A real account needs a login, and a demo account without a virtual account
            // is created first and then traded.
            case R.id.ll_call:{
                // Rise 1  涨
                if (tvAmount.getAmount() == 0) return;

                if (quickTrade){
                    //  立即交易
                    if (isRealAccount){
                        if (isLogin){
                            submitOrder("1", tvAmount.getAmount()+"", "1", subjectId);
                        }else {
                            // 未登陆跳转
                            startActivity(new Intent(getActivity(), LandRActivity.class));
                        }
                    }else {
                        if (hasVirtualAccount){
                            submitOrder("1", tvAmount.getAmount()+"", "1", subjectId);
                        }else {
                            // 有token才能创建模拟账户
                            createVirtualAccountThenTrade("1", tvAmount.getAmount() + "", "1", subjectId);
                        }
                    }
                }else {
                    // 先弹框
                    if (bottomDialog==null){
                        bottomDialog = new BottomDialog(getActivity());
                    }
                    // 设置弹框数据
                    if (selectedAsset!=null){
                        // getSubjectIconRes returns 0 when no icon field matches. A rate of 0.85
                        // is shown as "85%".
                        Glide.with(getActivity()).load(getSubjectIconRes(selectedAsset.getSubjectId().toLowerCase())).into(((ImageView) bottomDialog.getContentView().findViewById(R.id.iv_image)));
                        ((TextView) bottomDialog.getContentView().findViewById(R.id.tv_name)).setText(selectedAsset.getName());
                        ((TextView) bottomDialog.getContentView().findViewById(R.id.tv_profit)).setText(String.format("%.0f", selectedAsset.getRate()*100)+"%");
                    }

                    ((TextView) bottomDialog.getContentView().findViewById(R.id.tv_invest)).setText("₹"+tvAmount.getAmount());
                    // 上涨 下跌
                    ((TextView) bottomDialog.getContentView().findViewById(R.id.tv_put_orcal)).setText("CALL");
                    ((TextView) bottomDialog.getContentView().findViewById(R.id.tv_put_orcal)).setTextColor(getActivity().getResources().getColor(R.color.ff0AF53C));

                    // Held in fields so that wsListener keeps the dialog's time and strike price
                    // live while it is open.
                    timeText = bottomDialog.getContentView().findViewById(R.id.tv_time);
                    strikeText = bottomDialog.getContentView().findViewById(R.id.tv_Strick);


                    ((TextView) bottomDialog.getContentView().findViewById(R.id.bt_login)).setText("Confirm ₹ "+tvAmount.getAmount());

                    // 绑定dialog confirm
                    bottomDialog.getContentView().findViewById(R.id.bt_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The amount is read again at confirm time, so a change made while the
                            // dialog is open is what gets submitted.
                            bottomDialog.dismiss();
                            if (isRealAccount){
                                // 真实账户 直接交易
                                if (isLogin){
                                    submitOrder("1", tvAmount.getAmount()+"", "1", subjectId);
                                }else {
                                    // 未登陆跳转
                                    startActivity(new Intent(getActivity(), LandRActivity.class));
                                }
                            }else {
                                if (hasVirtualAccount){
                                    // 模拟账户交易
                                    submitOrder("1", tvAmount.getAmount()+"", "1", subjectId);
                                }else {
                                    // 有token才能创建模拟账户
                                    createVirtualAccountThenTrade("1", tvAmount.getAmount() + "", "1", subjectId);
                                }
                            }
                        }
                    });

                    bottomDialog.show();

                }

            }

                break;
            // Same flow as the call branch, with upDown "0", the PUT label and the other colour.
            case R.id.ll_put:{
                // Drop 0 跌
                if (tvAmount.getAmount() == 0) return;

                if (quickTrade){
                    //  立即交易
                    if (isRealAccount){
                        if (isLogin){
                            submitOrder("0", tvAmount.getAmount()+"", "1", subjectId);
                        }else {
                            // 未登陆跳转
                            startActivity(new Intent(getActivity(), LandRActivity.class));
                        }
                    }else {
                        if (hasVirtualAccount){
                            submitOrder("0", tvAmount.getAmount()+"", "1", subjectId);
                        }else {
                            // 有token才能创建模拟账户
                            createVirtualAccountThenTrade("0", tvAmount.getAmount() + "", "1", subjectId);
                        }
                    }
                }else {
                    // 先弹框
                    if (bottomDialog==null){
                        bottomDialog = new BottomDialog(getActivity());
                    }
                    // 设置弹框数据
                    if (selectedAsset!=null){
                        Glide.with(getActivity()).load(getSubjectIconRes(selectedAsset.getSubjectId().toLowerCase())).into(((ImageView) bottomDialog.getContentView().findViewById(R.id.iv_image)));
                        ((TextView) bottomDialog.getContentView().findViewById(R.id.tv_name)).setText(selectedAsset.getName());
                        ((TextView) bottomDialog.getContentView().findViewById(R.id.tv_profit)).setText(String.format("%.0f", selectedAsset.getRate()*100)+"%");
                    }
                    ((TextView) bottomDialog.getContentView().findViewById(R.id.tv_invest)).setText("₹"+tvAmount.getAmount());
                    // 上涨 下跌
                    ((TextView) bottomDialog.getContentView().findViewById(R.id.tv_put_orcal)).setText("PUT");
                    ((TextView) bottomDialog.getContentView().findViewById(R.id.tv_put_orcal)).setTextColor(getActivity().getResources().getColor(R.color.EE4C19));

                    timeText = bottomDialog.getContentView().findViewById(R.id.tv_time);
                    strikeText = bottomDialog.getContentView().findViewById(R.id.tv_Strick);


                    ((TextView) bottomDialog.getContentView().findViewById(R.id.bt_login)).setText("Confirm ₹ "+tvAmount.getAmount());

                    // 绑定dialog confirm
                    bottomDialog.getContentView().findViewById(R.id.bt_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            bottomDialog.dismiss();
                            if (isRealAccount){
                                // 真实账户 直接交易
                                if (isLogin){
                                    submitOrder("0", tvAmount.getAmount()+"", "1", subjectId);
                                }else {
                                    // 未登陆跳转
                                    startActivity(new Intent(getActivity(), LandRActivity.class));
                                }
                            }else {
                                if (hasVirtualAccount){
                                    // 模拟账户交易
                                    submitOrder("0", tvAmount.getAmount()+"", "1", subjectId);
                                }else {
                                    // 有token才能创建模拟账户
                                    createVirtualAccountThenTrade("0", tvAmount.getAmount() + "", "1", subjectId);
                                }
                            }
                        }
                    });

                    bottomDialog.show();

                }

            }

                break;
            // Only a logged-in user can switch to real; the preference "real_count" is saved and
            // CountDownEvent 1235 is posted before the view and balances refresh.
            case R.id.tv_real_account:
                if (isLogin){
                    ConfigPrefs.putBoolean2("real_count",true);
                    // 实盘
                    isRealAccount = true;

                    EventBus.getDefault().post(new CountDownEvent(1235));

                    updateAccountView();
                    refreshHomeInfo();
                }else {
                    // 未登陆跳回登录页面

                    startActivity(new Intent(getContext(),LandRActivity.class));
                }

                break;
            case R.id.tv_demo_Account:
                // The demo switch needs no login; it saves false under "real_count" and posts
                // CountDownEvent 1234, the value used for demo elsewhere here.
                ConfigPrefs.putBoolean2("real_count",false);

                EventBus.getDefault().post(new CountDownEvent(1234));

                // 模拟
                isRealAccount = false;

                updateAccountView();

                refreshHomeInfo();
                break;
            // Logged-in users go through openDepositOrProfile, which asks the server before
            // choosing the screen.
            case R.id.tv_user:
                // 充值
                if (isLogin){
                    // 先判断有没有用户名  N没有，跳转完善页面，有的话，跳转充值页面
                    openDepositOrProfile();
                }else {
                    startActivity(new Intent(getActivity(),LandRActivity.class));
                }
                break;
            // Each timeframe button sets the highlight index and then rebuilds the chart for its
            // window in seconds, such as 3 × 60 = 180.
            case R.id.tv_3m:
                timeframeIndex = 0;
                updateTimeframeHighlight();
                setTimeframe(180);
                break;
            case R.id.tv_5m:
                timeframeIndex = 1;
                updateTimeframeHighlight();
                setTimeframe(300);
                break;
            case R.id.tv_10m:
                timeframeIndex = 2;
                updateTimeframeHighlight();
                setTimeframe(600);
                break;
            case R.id.tv_15m:
                timeframeIndex = 3;
                updateTimeframeHighlight();
                setTimeframe(900);
                break;
            case R.id.tv_refresh:
                refreshHomeInfo();
                break;
        }
    }


    /**
     * 提示用户登录的dialog
     */
    public final void showLoginDialog(String content,String buttton) {
        // The confirm listener is attached after show; confirming closes the dialog and opens
        // LandRActivity.
        ConfirmDialog dialog = new ConfirmDialog(getActivity(),content,buttton);
        dialog.show();
        dialog.onConfirmListener = new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                startActivity(new Intent(getActivity(), LandRActivity.class));
            }
        };
    }


    /**
     * Looks up a public static int field of ResourceIds named exactly by the lowercased subjectId.
     * A missing field or any other reflection failure leaves the result at 0.
     */
    public static int getSubjectIconRes(String subjectId){
        int id = 0;
        try {
            Field field = ResourceIds.class.getField(subjectId);
            id = field.getInt(new ResourceIds());
        } catch (Exception e) {}

        return id;
    }



    /**
     * Each text frame is parsed into a ChartBean and drawn at once; binary frames, closing and
     * failures are only logged.
     */
    public WsStatusListener wsListener = new WsStatusListener() {
        @Override
        public void onOpen(Response response) {
            super.onOpen(response);
            //连接成功

            Log.i("消息s",""+response.toString());
        }

        @Override
        public void onMessage(String text) {
            super.onMessage(text);
            //服务器返回的消息

            ChartBean bean = new Gson().fromJson(text, ChartBean.class);
            Log.i("消息s",""+bean.toString());

            // 添加新的数据点
            if (!chartBeans.isEmpty()){
                chartBeans.add(bean);

                // Every limit line is cleared and rebuilt on each message: the current price line
                // plus trade markers from the last 62 seconds.
                chart.getAxisRight().removeAllLimitLines();
                chart.getXAxis().removeAllLimitLines();

                // This is the bean just appended, so the new entry is placed at its epoch relative
                // to baseEpoch. chartEntries is the data set's own list, so this adds the point.
                ChartBean last = chartBeans.get(chartBeans.size() - 1);
                Entry entry = new Entry(last.getEpoch() - baseEpoch, ToastUtils.midPrice(last.getAsk(), last.getBid()));
                chartEntries.add(entry);

                // 移除旧的十字线（如果存在）
                if (currentLimitLine != null) {
                    chart.getAxisRight().removeLimitLine(currentLimitLine);
                    currentLimitLine = null;
                }

                // 添加新的十字线
                currentLimitLine = new LimitLine(chartEntries.get(chartEntries.size() - 1).getY(), "");

                currentLimitLine.setLineWidth(0.5f);
                currentLimitLine.setLineColor(Color.parseColor("#ffffff"));
                currentLimitLine.setTextColor(Color.parseColor("#00000000"));
                currentLimitLine.setTextSize(1f);

                chart.getAxisRight().addLimitLine(currentLimitLine);



                // 高亮最新点
                Highlight highlight = new Highlight(chartEntries.get(chartEntries.size() - 1).getX(), 0, -1);
                chart.highlightValue(highlight, false);

                /**
                 * 每次拿到socket 数据,都要判断限制线是否要绘制上去
                 */
                for (int i = 0; i < limitLineStore.yLines.size(); i++) {
                    LimitLine llY = limitLineStore.yLines.get(i);
                    if (System.currentTimeMillis() - llY.getTimestamp() < 62*1000){
                        chart.getAxisRight().addLimitLine(llY);
                        if(limitLineStore.xLines.size()>i){
                            LimitLine llX = limitLineStore.xLines.get(i);
                            chart.getXAxis().addLimitLine(llX);
                        }
                    }else {
                        break;
                    }
                }


                LineData data = chart.getData();
                if (data != null) {
                    ILineDataSet set = data.getDataSetByIndex(0);
                    if (set != null) {
                        data.notifyDataChanged();
                        // 让X轴平滑右移
                        chart.getXAxis().setAxisMaximum(last.getEpoch() - baseEpoch + timeframeSeconds / 5); // 预留空间
                        chart.getXAxis().setAxisMinimum(last.getEpoch() - baseEpoch - timeframeSeconds);
                        chart.notifyDataSetChanged();
                        chart.moveViewToX(data.getEntryCount());

                    }
                }
                // The time uses the device's time zone; the strike uses the same mid price as the
                // chart point.
                if (timeText != null) {
                    long timeStamp = bean.getEpoch()*1000;
                    Date date = new Date(timeStamp);
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
                    timeText.setText(sdf.format(date));
                }
                if (strikeText != null) {
                    strikeText.setText(String.valueOf(ToastUtils.midPrice(bean.getAsk(), bean.getBid())));
                }

            }
        }

        @Override
        public void onMessage(ByteString bytes) {
            // Binary frames are not used for the chart.
            super.onMessage(bytes);
            Log.i("消息ss",""+bytes.toString());
        }

        @Override
        public void onClosing(int code, String reason) {
            super.onClosing(code, reason);
            //服务器主动关闭连接

            Log.i("消息ss","onClosing");
        }

        @Override
        public void onClosed(int code, String reason) {
            super.onClosed(code, reason);
            Log.i("消息ss","onClosed");
        }

        @Override
        public void onFailure(Throwable t, Response response) {
            // Only logged here; reconnecting is left to the needReconnect setting given in
            // createWsManager.
            super.onFailure(t, response);
            Log.e("socket 请求失败 ",""+t.toString());
        }
    };



    /**
     * 加载原始数据
     * @param subjectId
     */
    public final void loadChartHistory(String subjectId) {
        // Clearing here also makes wsListener drop messages until the response arrives, because
        // chartBeans is empty. The lock keeps onResume from sending a second request meanwhile.
        historyPending = true;
        // Emptying both lists and the chart's values blanks the chart until the new history is
        // drawn.
        chartBeans.clear();
        chartEntries.clear();
        if (chart!=null && chart.getLineData()!=null){
            chart.getLineData().clearValues();
        }

        HashMap<String, String> params = new HashMap<>();


        // subjectId goes straight into the query string; the params map stays empty.
        String url = MyAppLication.BASE_URL + "/cache/history?subjectId=" + subjectId;
        OkGo.<String>get(url)
                .tag(this)
                .params(params)
                .execute(new LoadingCallback(getActivity(),true){
                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        super.onError(response);
                        // Releasing the lock on failure lets onResume retry when the list is still
                        // empty.
                        historyPending = false; // 请求失败时释放锁定
                    }

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {

                        // 关闭锁定
                        historyPending = false;

                        // This endpoint's code is compared as a number, while the home and order
                        // responses compare the string "2000".
                        ChartResponseInfo chartResponseInfo = new Gson().fromJson(response.body,ChartResponseInfo.class);
                        if (chartResponseInfo.getCode() == 2000){
                            // The server's list replaces the field, so later socket messages
                            // append to that list.
                            chartBeans = chartResponseInfo.getData();

                            // 设置图表的背景颜色
                            chart.setBackgroundColor(Color.parseColor("#242E4B"));
                            // 禁用描述文本
                            chart.getDescription().setEnabled(false);
                            // 禁用触摸
                            chart.setTouchEnabled(false);

                            chart.setDrawGridBackground(false);
                            MarkerView mv = new ChartMarkerView(MyAppLication.instance, R.layout.custom_marker_view2);
                            mv.setChartView(chart); // For bounds control
                            chart.setMarker(mv); // Set the marker to the chart

                            chart.setPinchZoom(true);

                            XAxis xAxis = chart.getXAxis();
                            xAxis.setLabelCount(5, true);
                            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                            xAxis.setTextColor(Color.parseColor("#656E87"));
                            // The formatter reads baseEpoch each time labels are drawn, so it
                            // follows the value refreshChartDataSet sets just below.
                            xAxis.setValueFormatter((value, axis) -> formatTimeLabel(value, axis));

                            // Old markers are removed here; the trade markers come back on the
                            // next socket message from limitLineStore.
                            xAxis.removeAllLimitLines();

                            YAxis leftAxis = chart.getAxisLeft();
                            leftAxis.setEnabled(false);
                            YAxis rightAxis = chart.getAxisRight();
                            rightAxis.setTextColor(Color.parseColor("#AEB5C7"));

                            rightAxis.removeAllLimitLines();

                            // Builds the entries and picks baseEpoch from the new list before the
                            // chart animates.
                            refreshChartDataSet();

                            chart.animateX(200);

                            chart.getLegend().setForm(Legend.LegendForm.LINE);
                        }else {

                            Toast.makeText(getActivity(), chartResponseInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * 获取首页信息
     */
    public final void refreshHomeInfo() {
        HashMap<String, String> params = new HashMap<>();

        OkGo.<String>get(MyAppLication.BASE_URL + "/v1/home")//
                .tag(this)//
                .params(params)//
                .execute(new LoadingCallback(this.getActivity(),false){
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {

                        // The balance and flag updates below depend on a code of "2000"; any other
                        // code shows the server message.
                        HomeInfo homeInfo = new Gson().fromJson(response.body.toString(), HomeInfo.class);
                        if ("2000".equals(homeInfo.getCode())){
                            // 更新实盘和模拟余额
                            if (homeInfo.getData()!=null && homeInfo.getData().getUserTrueAccountOutputVo()!=null){
                                realBalance = homeInfo.getData().getUserTrueAccountOutputVo().getAvailableAmount(); // 实盘余额
                            }
                            if (homeInfo.getData()!=null && homeInfo.getData().getUserVirtualAccountOutputVo()!=null){
                                demoBalance = homeInfo.getData().getUserVirtualAccountOutputVo().getAvailableAmount(); // 模拟账户余额
                            }
                            // Like the balances, the flags keep their values when data is missing.
                            if (homeInfo.getData()!=null){
                                hasVirtualAccount = homeInfo.getData().isHasVirtualAccount(); // 是否有模拟账户
                                isLogin = homeInfo.getData().isIsLogin(); // 是否登陆
                            }



                            // Connects the activity's socket when a virtual account exists; since
                            // accountSwitched is set only when logged in, a logged-out user with a
                            // virtual account reconnects on every refresh.
                            if (hasVirtualAccount && !accountSwitched && getActivity()!=null&& getActivity() instanceof  Main2Activity) {
                                if (isLogin) {
                                    accountSwitched = true;
                                }
                                // 如果是登录状态也进行一次socket连接
                                ((Main2Activity) getActivity()).connectWebSocket();
                            }

                            // 第一次确认已登录时，切换到实盘账户
                            if (isLogin && ! realAccountInitialized){
                                // The first response that shows a login moves the screen to the
                                // real account, as the real tab would.
                                realAccountInitialized = true;
                                ConfigPrefs.putBoolean2("real_count",true);
                                isRealAccount = true;
                                EventBus.getDefault().post(new CountDownEvent(1235));
                                updateAccountView();

                            }

                            // Runs for every successful response so the shown balance matches the
                            // new values.
                            updateAccountView();
                        }else {
                            Toast.makeText(getActivity(), homeInfo.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    }

                });

    }


    /**
     * Styles the two tabs and shows the balance of the active account with a rupee sign.
     */
    public final void updateAccountView() {
        if (!isRealAccount) {
            // 模拟账户样式
            tvRealAccount.setTextColor(getResources().getColor(R.color.white));

            tvDemoAccount.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvRealAccount.setBackground(getResources().getDrawable(R.drawable.lr_r));
            tvDemoAccount.setBackground(getResources().getDrawable(R.drawable.lr_l_w));
            tvUserMoney.setText("₹ " + demoBalance);
        } else {
            // 实盘账户样式
            tvRealAccount.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvDemoAccount.setTextColor(getResources().getColor(R.color.white));
            tvRealAccount.setBackground(getResources().getDrawable(R.drawable.lr_r_w));
            tvDemoAccount.setBackground(getResources().getDrawable(R.drawable.lr_l));
            tvUserMoney.setText("₹ " + realBalance);
        }
    }

    public final void updateTimeframeHighlight() {

        // All four labels go grey first, then the selected one turns white; an index outside 0 to
        // 3 leaves all grey.
        tv10m.setTextColor(getActivity().getResources().getColor(R.color.ffaeb5c7));
        tv15m.setTextColor(getActivity().getResources().getColor(R.color.ffaeb5c7));
        tv5m.setTextColor(getActivity().getResources().getColor(R.color.ffaeb5c7));
        tv3m.setTextColor(getActivity().getResources().getColor(R.color.ffaeb5c7));
        switch (timeframeIndex){
            case 0:
                tv3m.setTextColor(getActivity().getResources().getColor(R.color.white));
                break;
            case 1:
                tv5m.setTextColor(getActivity().getResources().getColor(R.color.white));
                break;
            case 2:
                tv10m.setTextColor(getActivity().getResources().getColor(R.color.white));
                break;
            case 3:
                tv15m.setTextColor(getActivity().getResources().getColor(R.color.white));
                break;
        }
    }


    public final void refreshChartDataSet(){
        // Scanning from the newest bean, baseEpoch becomes the epoch of the first bean older than
        // the window. Example: now is 1000 s and the window is 180 s; with epochs 819 and 821 near
        // the end, 821 is 179 s old and 819 is 181 s old, so baseEpoch is 819. If no bean is that
        // old, baseEpoch keeps its last value.
        long nowStamp = System.currentTimeMillis();
        for (int i = chartBeans.size()-1; i >=0 ; i--) {
            ChartBean bean = chartBeans.get(i);
            long epochMillis = bean.getEpoch()*1000;
            long diff = nowStamp - epochMillis;
            long timeframeMillis = timeframeSeconds * 1000;
            if (diff > timeframeMillis){
                baseEpoch = bean.getEpoch();
                break;
            }
        }

        try {
            // Takes the newest timeframeSeconds beans in time order. Example: 500 beans and 180
            // seconds gives indexes 320 to 499. With fewer beans than timeframeSeconds, all of them
            // are taken.
            for (int i = Math.max(0, timeframeSeconds - chartBeans.size()); i < timeframeSeconds; i++) {
                // Index i maps to chartBeans.size() - (timeframeSeconds - i), so i =
                // timeframeSeconds - 1 reads the last bean.
                ChartBean bean = chartBeans.get(chartBeans.size()-(timeframeSeconds -i));
                Log.d("LineChartActivity1",i + "  " + bean.toString());
                Entry entry = new Entry(bean.getEpoch() - baseEpoch, ToastUtils.midPrice(bean.getAsk(), bean.getBid()));
                chartEntries.add(entry);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // An existing data set is reused and given chartEntries; otherwise one is created and
        // styled below.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            lineDataSet = (LineDataSet)chart.getData().getDataSetByIndex(0);
            lineDataSet.setValues(chartEntries);
            lineDataSet.notifyDataSetChanged();
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // 如果没有数据集，创建一个新的，并设置数据
            lineDataSet = new LineDataSet(chartEntries, "");
            lineDataSet.setDrawIcons(false);
            lineDataSet.setDrawCircles(false); // 不绘制点点
            //设置折线的颜色
            lineDataSet.setColor(Color.parseColor("#67ABF7"));
            lineDataSet.setLineWidth(2f);

            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setFormLineWidth(2f);
            lineDataSet.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            lineDataSet.setFormSize(15.f);


            lineDataSet.setDrawValues(false);
            // draw selection line as dashed
            lineDataSet.enableDashedHighlightLine(10f, 5f, 0f);

            lineDataSet.setHighLightColor(Color.parseColor("#717A96"));
            lineDataSet.setDrawHorizontalHighlightIndicator(false);
            // 设置折线图填充
            lineDataSet.setDrawFilled(true);
            // Fill drawables need API 18; older systems get a plain black fill.
            if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.fade_red);
                lineDataSet.setFillDrawable(drawable);
            } else {
                lineDataSet.setFillColor(Color.BLACK);
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(lineDataSet); // add the data sets

            // create a data object with the data sets
            LineData data = new LineData(dataSets);

            // set data
            chart.setData(data);
        }

    }


    public final void applySelectedAsset(){
        if (selectedAsset!=null){
            // The rate is a fraction shown as a whole percent; 0.8 appears as "80%" in all three
            // labels.
            tvProfitability.setText(String.format("%.0f", selectedAsset.getRate()*100)+"%");
            tv_put_text.setText(String.format("%.0f", selectedAsset.getRate()*100)+"% of profit if rate falls after 1 minute");
            tv_call_text.setText(String.format("%.0f", selectedAsset.getRate()*100)+"% of profit if rate rises after 1 minute");
            tvAssetName.setText(selectedAsset.getName());
            // subjectId must be set before loadChartHistory and createWsManager, which both put it
            // into their URLs.
            subjectId = selectedAsset.getSubjectId();

            Glide.with(getActivity()).load(getSubjectIconRes(selectedAsset.getSubjectId().toLowerCase())).into(asset_log);



            // A known asset keeps its price markers but loses its vertical markers, whose x values
            // were measured from an earlier baseEpoch.
            if (limitLineStores.containsKey(subjectId)){
                limitLineStore = limitLineStores.get(subjectId);
                if (limitLineStore!=null){
                    limitLineStore.xLines.clear();
                }

            }else {
                limitLineStore = new LimitLineStore();
                limitLineStores.put(subjectId,limitLineStore);
            }

            Log.d("TradeFragment",limitLineStore.toString());


            // 选中资产 有原始数据返回
            loadChartHistory(subjectId);

            // 初始化WebSocket
            if (wsManager == null){
                createWsManager();
            }else {
                // 如果historyPending的话,先关闭socket,再重新打开
                if (historyPending){

                    wsManager.stopConnect();
                    wsManager = null;

                    createWsManager();
                }
            }
            wsManager.setWsStatusListener(wsListener);
            wsManager.startConnect();
        }

    }


    /**
     * Before an asset or its chart data exists, only the window is kept; the history uses it when it
     * arrives. Vertical markers are cleared because refreshChartDataSet picks a new baseEpoch for
     * the new window.
     */
    public final void setTimeframe(int seconds) {
        // 1. 清空竖线和Entry
        // 2. 设置新的时间范围
        if (limitLineStore!=null) limitLineStore.xLines.clear();
        chartEntries.clear();
        if (chart.getLineData()!=null) chart.getLineData().clearValues();
        // refreshChartDataSet reads timeframeSeconds, so the new value must be stored first.
        timeframeSeconds = seconds;
        // 3. 重置baseEpoch
        refreshChartDataSet();
    }


    /**
     * 提交交易订单
     * @param upDown    1或0
     * @param amount    投资金额
     * @param duration 交易时长，作为 duration 提交
     * @param subjectId 资产ID
     */
    public final void submitOrder(String upDown, String amount, String duration, String subjectId) {
        Map<String, String> params = new HashMap<>();
        params.put("upDown", upDown);
        params.put("amount", amount);
        // The accountType sent comes from isRealAccount; the duration argument is sent as
        // duration.
        params.put("accountType", isRealAccount ? "1" : "0");
        params.put("duration", duration);
        params.put("subjectId", subjectId);

        // The endpoint and the accountType both follow isRealAccount as it is when the order is
        // sent.
        String url = isRealAccount ? MyAppLication.BASE_URL + "/v1/order/submit" : MyAppLication.BASE_URL + "/v1/order/virtual/submit";

        OkGo.<String>post(url)
                .tag(this)
                .params(params)
                .execute(new LoadingCallback(this.getActivity(),true){
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        VirtualSubmitInfo submitInfo = new Gson().fromJson(response.body.toString(), VirtualSubmitInfo.class);
                        // A code of "2000" with isOpenLoginWindow "1" asks the user to log in;
                        // with any other value the order counts as placed, so the account event is
                        // posted, markers are added and balances refreshed.
                        if ("2000".equals(submitInfo.getCode())){
                            // 判断  isOpenLoginWindow == 1，弹窗需要登录 ,为0,成功

                            if (submitInfo.getData()!=null && "1".equals(submitInfo.getData().getIsOpenLoginWindow())){
                                // 判断弹窗未登陆
                                showLoginDialog("Register now and get 10000rs in the demo account for free!","Log-in");
                            }else {
                                // 判断 剩余金额，实盘更新实盘 模拟更新模拟简单
                                if (isRealAccount){
                                    EventBus.getDefault().post(new CountDownEvent(1235));
                                }else {
                                    EventBus.getDefault().post(new CountDownEvent(1234));
                                }
                                /**
                                 * 在最新数据点上添加下单标记线（金额横线和虚线竖线），
                                 * 颜色由 upDown 字段决定（绿色为Rise，红色为Drop）。
                                 */
                                addTradeMarkers(params);

                                // 更新界面
                                refreshHomeInfo();


                            }
                        }else if ("4304".equals(submitInfo.getCode())){
                            // 弹框 去充值

                            ConfirmDialog dialog = new ConfirmDialog(getActivity(),"Your real account’s balance is insufficient.","Deposit");
                            dialog.show();
                            dialog.onConfirmListener = new ConfirmDialog.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    dialog.dismiss();
                                    openDepositOrProfile();
                                }
                            };

                        } else {
                            // 失败提示
                            Toast.makeText(getActivity(), submitInfo.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * 创建webscoket 链接
     */
    public final void createWsManager() {
        //ping频率
        OkHttpClient client = new OkHttpClient().newBuilder()
                .pingInterval(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true) //失败重试
                .build();
        wsManager = new WsManager.Builder(getContext())
                .client(client)
                .needReconnect(true) //重连
                .wsUrl(MyAppLication.BASE_URL.replaceFirst("http", "ws") + "/cachews/?subjectId=" + subjectId)
                .build();
    }

    /**
     * 已登录时查询账户：没有用户名跳转完善资料页面，否则跳转充值页面
     */
    public void openDepositOrProfile() {
        Map<String, String> params = new HashMap<>();
        // accountType follows isLogin here, not isRealAccount.
        params.put("accountType", isLogin ? "1" : "0");

        OkGo.<String>post(MyAppLication.BASE_URL + "/v1/account/account")
                .tag(this)
                .params(params)
                .execute(new LoadingCallback(getActivity(),false){
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        UserInfo userInfo = new Gson().fromJson(response.body.toString(), UserInfo.class);
                        // Code 2000 leads to the profile screen when the username is empty and to
                        // the deposit screen otherwise; any other code does nothing.
                        if (userInfo.getCode() == 2000){
                            if (TextUtils.isEmpty(userInfo.getData().getUserName())){
                                TradeFragment.this.startActivity(new Intent(TradeFragment.this.getActivity(), PersonalInfoActivity.class));
                            }else {
                                Intent intent = new Intent();
                                intent.setClass(TradeFragment.this.getActivity(), DepositActivity.class);
                                TradeFragment.this.startActivity(intent);
                            }
                        }
                    }
                });
    }

    /**
     * Loaded from preferences in onResume; when true and logged in, the screen moves to the real
     * account.
     */
    public boolean historyMode;
    /**
     * Set when a new asset is picked and while loadChartHistory waits for its answer; cleared by
     * either outcome. While set, onResume skips its reload and applySelectedAsset rebuilds the socket.
     */
    public boolean historyPending = false; // 锁定开关


    /**
     * Static forwarders to the instance methods; createVirtualAccountThenTrade places its order
     * through submitOrderFor.
     */
    public static void showLoginDialogFor(TradeFragment fragment, String content, String buttton) {
        fragment.showLoginDialog(content, buttton);
    }

    public static void submitOrderFor(TradeFragment fragment, String upDown, String amount, String duration, String subjectId) {
        fragment.submitOrder(upDown, amount, duration, subjectId);
    }



    /**
     * 创建一个模拟账户成功后，执行交易
     * @param upDown 这里upDown是当前按钮操作（即用户要买入还是卖出）
     * @param amount 投资金额
     * @param duration 交易时长，作为 duration 提交
     * @param subjectId 资产ID
     */
    public final void createVirtualAccountThenTrade(String upDown, String amount, String duration, String subjectId) {
        // Makes a demo account and then places the order with the same arguments.
        // hasVirtualAccount is not set here; the refreshHomeInfo after a successful order updates
        // it.
        HashMap<String, String> params = new HashMap<>();

        OkGo.<String>get(MyAppLication.BASE_URL + "/v1/user/create/virtual/user")//
                .tag(this)//
                .params(params)//
                .execute(new LoadingCallback(getActivity(),false){
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        HomeInfo homeInfo = new Gson().fromJson(response.body.toString(), HomeInfo.class);
                        if ("2000".equals(homeInfo.getCode())){
                            // 第一次成功 建立 模拟账户

                            MyAppLication.instance.logDemoFirstPlayEvent();

                            // The demo event is logged and OkGo is set up again through the
                            // application before the order is sent.
                            MyAppLication.instance.initOkGo();

                            if (getActivity()!=null&& getActivity() instanceof  Main2Activity) {
                                // Connects the activity's socket as refreshHomeInfo does, under
                                // the same accountSwitched rule.
                                if (!accountSwitched){
                                    if (isLogin) {
                                        accountSwitched = true;
                                    }
                                    // 如果是登录状态也进行一次socket连接
                                    ((Main2Activity) getActivity()).connectWebSocket();
                                }
                            }
                            // 然后直接下单
                            submitOrderFor(TradeFragment.this,upDown,amount,duration,subjectId);

                        }else {
                            Toast.makeText(getActivity(), homeInfo.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    }

                });
    }



    public String formatTimeLabel(float value, AxisBase axis) {

        // This sum is in seconds; the next line makes it milliseconds. Example: axis value 180.7
        // with baseEpoch B gives B + 180 seconds, since the fraction is truncated.
        long epochSeconds = (long)value + baseEpoch;


        long timeInMillis = epochSeconds * 1000;

        Date date = new Date(timeInMillis);

        // A new formatter is made for each label; it prints in the device time zone with English
        // digits.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);

        return sdf.format(date);
    }

    /**
     * Adds markers for a new trade at the latest chart entry:
     * a horizontal line at the entry's price labelled with the amount,
     * and a dashed vertical line at the entry's time.
     * Both are stored and drawn on the next socket update.
     *
     * @param params The parameters associated with the trade order.
     */
    public final void addTradeMarkers(Map<String, String> params) {
        // With no chart entry yet (history not loaded or failed) there is no point to mark.
        if (params == null || chartEntries.isEmpty()) {
            return;
        }

        // 获取最后一个点
        Entry lastEntry = chartEntries.get(chartEntries.size()-1);


        // upDown "0" (put) gives red and any other number gives green; a value that is not a
        // number would throw here.
        int smallLineColor = Color.parseColor(Integer.parseInt(params.get("upDown"))==0 ? "#D23104" : "#62A763");
        String amount = params.get("amount");

        LimitLine llY = new LimitLine(lastEntry.getY(), amount);
        llY.setLineWidth(1f);
        llY.setLineColor(smallLineColor);
        llY.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        llY.setTextColor(smallLineColor); // 金额文本颜色
        llY.setTextSize(12f);
        // wsListener draws a marker only while it is under 62 seconds old, measured from this
        // timestamp.
        llY.setTimestamp(System.currentTimeMillis());

        LimitLine llx = new LimitLine(lastEntry.getX(), "");
        llx.setEntry(lastEntry);
        Log.d("TradeFragment", "llX : " + lastEntry.getX());
        llx.setLineWidth(0.5f);
        llx.enableDashedLine(10f, 5f, 0f);
        llx.setLineColor(smallLineColor);
        llx.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        llx.setTextColor(smallLineColor);
        llx.setTextSize(12f);
        llx.setTimestamp(System.currentTimeMillis());


        // Inserting both at index 0 keeps the two lists newest first and paired by index, which
        // the 62 second loop in wsListener relies on.
        limitLineStore.yLines.add(0,llY);
        limitLineStore.xLines.add(0,llx);
    }


}
