/*
 * Runs the main screen: a bottom navigation bar over four top-level tabs, a count badge on the
 * third tab item, and a WebSocket whose messages can open pop-up dialogs. A CountDownEvent posted
 * on EventBus reaches showTab, which calls loadQuizHistory. That method posts to the quiz history
 * endpoint, writes the total into the badge, and hides the badge again after 60 seconds.
 * connectWebSocket creates the WsManager on first use, sends a login message built from stored
 * cookies and then starts the connection. onDestroy undoes the EventBus registration, pending
 * requests, the socket and the badge timer.
 */
package com.example.h5;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.example.h5.BaseInfo.CountDownEvent;
import com.example.h5.BaseInfo.CountInfo;
import com.example.h5.BaseInfo.WebSInfo;
import com.example.h5.BaseInfo.WsInfo;
import com.example.h5.socket.WsManager;
import com.example.h5.socket.WsStatusListener;
import com.example.h5.ui.Trade.TradeFragment;
import com.example.h5.widget.dialog.OnceDialog;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.google.gson.Gson;
import com.itheima.yichu.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.cookie.store.SPCookieStore;

import app.web.callback.ConfigPrefs;
import popup.PopWindowDialog;
import util.ToastUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Main2Activity extends AppCompatActivity {
    /**
     * Time in milliseconds of the last back press that showed the exit toast. Starting at 0 means
     * the first press always shows the toast, because the current time minus 0 is far above 2000.
     */
    public long lastBackPressTime = 0;
    public BottomNavigationView bottomNavView;
    /**
     * Created by initBadgeView in onCreate; loadQuizHistory and the timer write to it, so it must
     * exist before any history response arrives.
     */
    public TextView badgeCountView;
    /**
     * Created lazily once and then reused; onDestroy cancels it and sets it back to null.
     */
    public CountDownTimer hideBadgeTimer;
    public WsManager wsManager;
    /**
     * While false, connectWebSocket keeps an existing WsManager; when true, it stops that manager
     * and builds a new one.
     */
    public boolean needRebuild = false;


    /**
     * Asks for page 1 with 20 items and orderStatus 0 for the given account type. accountType 0
     * uses the /virtual path and any other value uses the plain path. The badge shows
     * totalElements, not the page size: with 35 matching orders the badge reads "35" even though
     * at most 20 come back.
     */
    public void loadQuizHistory(int accountType) {
        Map<String, String> params = new HashMap<>();
        params.put("orderStatus", "0");
        params.put("accountType",accountType+"");
        params.put("pageNum","1");
        params.put("pageSize","20");
        String url= MyAppLication.BASE_URL + "/v1/account/quiz/history";
        if(accountType==0){
            url=MyAppLication.BASE_URL + "/v1/account/quiz/history/virtual";
        }
        // Tagging with the activity lets onDestroy cancel this request through cancelTag.
        OkGo.<String>post(url).tag(this)
                .params(params).execute(new StringCallback() {
            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                // A toast is shown only when the error carries a body.
                if (response.body() == null) {
                    return;
                }
                ToastUtils.show(Main2Activity.this, response.body());
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                if (response.body == null) {
                    return;
                }
                CountInfo countInfo = new Gson().fromJson(response.body.toString(), CountInfo.class);
                // Only code 2000 updates the badge; any other code shows the server's message
                // instead.
                if (countInfo.getCode() == 2000 ) {
                    if (countInfo.getData().getTotalElements()>0){
                        badgeCountView.setText(String.valueOf(countInfo.getData().getTotalElements()));
                        badgeCountView.setVisibility(View.VISIBLE);
                        // The timer is built once, and every positive response calls start() on
                        // that same instance.
                        if (hideBadgeTimer == null){
                            // 60000 ms in total with 1000 ms ticks. onTick is empty, so only
                            // onFinish matters: it clears and hides the badge 60 seconds after
                            // start.
                            hideBadgeTimer = new CountDownTimer(60000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                }

                                @Override
                                public void onFinish() {
                                    badgeCountView.setText("");
                                    badgeCountView.setVisibility(View.GONE);
                                }
                            };
                        }
                        hideBadgeTimer.start();
                    }else {
                        // A total of zero hides the badge at once instead of waiting for the
                        // timer.
                        badgeCountView.setText("");
                        badgeCountView.setVisibility(View.GONE);
                    }

                } else {
                    ToastUtils.show(Main2Activity.this,countInfo.getMessage());
                }
            }
        });
    }
    public NavController navController;
    public void initBadgeView() {
        // Reaches into the view tree: child 0 of the BottomNavigationView is its menu view, and
        // child 2 of that menu view is the third tab item. The inflated badge is added to that
        // item, so it draws over it.
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) bottomNavView.getChildAt(0);
        BottomNavigationItemView itemView = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(2);
        View msgBadgeLayout = LayoutInflater.from(this).inflate(R.layout.menu_badge, bottomNavigationMenuView, false);
        badgeCountView = msgBadgeLayout.findViewById(R.id.tv_msg_count);
        badgeCountView.setVisibility(View.GONE);
        itemView.addView(msgBadgeLayout);
    }
    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms close the screen. For example, a press at 10000 ms shows the
        // toast, a press at 11500 ms finishes, and a press at 12500 ms would instead show the
        // toast again and reset the time.
        long thisTime = System.currentTimeMillis();
        if (thisTime - lastBackPressTime >= 2000) {
            ToastUtils.show(this,"Press again to exit the App");

            lastBackPressTime = thisTime;
        } else {
            finish();
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main2);
        // Paired with the unregister call in onDestroy; showTab is the subscriber method.
        EventBus.getDefault().register(this);
        // Written as true on every creation of this screen.
        ConfigPrefs.putBoolean2("is_first", true);
        // OnceDialog is shown only while the "is_first_dialog" preference is unset. The flag is
        // stored right after showing, so later creations skip the dialog.
        if(!ConfigPrefs.getBoolean("is_first_dialog", false)){
            OnceDialog onceDialog = new OnceDialog(this);
            onceDialog.show();
            onceDialog.setListener(new OnceDialog.OnceListener() {
                @Override
                public void onStartTap() {

                }
            });
            ConfigPrefs.putBoolean2("is_first_dialog", true);
        }
        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();
         bottomNavView = findViewById(R.id.nav_view);
        initBadgeView();
        // With a reselect listener set, tapping the tab that is already selected calls only this
        // empty handler. The current destination is therefore not navigated to again.
        bottomNavView.setOnNavigationItemReselectedListener(new BottomNavigationView.OnNavigationItemReselectedListener() {
            @Override
            public void onNavigationItemReselected(@NonNull MenuItem item) {
            }
        });
        bottomNavView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        // These four destination ids form the top-level set, so the action bar shows no Up arrow
        // on them.
        int[] tab = {R.id.about, R.id.trade, R.id.history, R.id.me};
        Set<Integer> destSet = new HashSet<>();
        for (int aTab : tab) {
            destSet.add(aTab);
        }
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(destSet).build();
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // 切换到交易页时刷新交易页面
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
                // To refresh the trade tab, this takes the first fragment of the activity as the
                // NavHostFragment and calls onResume directly on every TradeFragment among its
                // children.
                if (destination.getId() == R.id.trade){
                    List<Fragment> fragments = getSupportFragmentManager().getFragments();
                    if (fragments != null && fragments.size() > 0) {
                        NavHostFragment navHostFragment = (NavHostFragment) fragments.get(0);
                        List<Fragment> fragmentList = navHostFragment.getChildFragmentManager().getFragments();
                        if (fragmentList != null && fragmentList.size() > 0) {
                            for ( int index = 0; index < fragmentList.size(); index ++){
                                if(fragmentList.get(index) instanceof TradeFragment){
                                    ((TradeFragment) fragmentList.get(index)).onResume();
                                }
                            }
                        }
                    }
                }
            }
        });
        // The action bar is wired first, then the bottom bar, so both follow the same
        // NavController.
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(bottomNavView, navController);
    }
    /**
     * 连接WebSocket
     */
    public void connectWebSocket() {
        // The first call builds the manager. Later calls reuse it unless needRebuild forces a stop
        // and a fresh build.
        if (wsManager == null) {
            initWsManager();
        }else {
            if (needRebuild) {
                wsManager.stopConnect();
                wsManager = null;
                initWsManager();
            }
        }
        // Both tokens stay empty strings when no stored cookie has the matching name.
        String cookie="";
        String cookieToken="";
        List<Cookie> cookieList = new SPCookieStore(Main2Activity.this).getAllCookie();
        // If several stored cookies share a name, the last one in the list wins.
        for (Cookie storedCookie : cookieList) {
            if (storedCookie.name().equals("hunter_virtual_user_token_bioption")) {
                cookieToken=storedCookie.value();
            }
            if (storedCookie.name().equals("hunter_user_token_bioption")) {
                cookie=storedCookie.value();
            }
        }
        WebSInfo webSInfo=new WebSInfo(cookie,cookieToken);
        // The WebSInfo JSON goes to sendMessage before the listener is attached and before
        // startConnect is called.
        wsManager.sendMessage(new Gson().toJson(webSInfo));//发送第一次连接消息
        wsManager.setWsStatusListener(wsStatusListener);
        wsManager.startConnect();
    }

    /**
     * Callbacks for the socket. onOpen calls connectWebSocket again; with needRebuild false, that
     * reuses the manager, sends the token message once more and calls startConnect again.
     */
    public WsStatusListener wsStatusListener = new WsStatusListener() {

        @Override
        public void onOpen(Response response) {
            super.onOpen(response);
            Log.i("测试消息cs",""+response.toString());
            connectWebSocket();
        }

        @Override
        public void onMessage(String text) {
            super.onMessage(text);
            Log.i("测试消息ss",""+text);
            // A plain "ok" text is ignored. Any other text is parsed as WsInfo, and a dialog opens
            // only when the code is 2000, data is non-null and isPop equals 1.
            if ("ok".equals(text)){
            }else {
                Log.i("测试消息ss",""+text);
                WsInfo wsInfo = new Gson().fromJson(text, WsInfo.class);
                if (2000==wsInfo.getCode()){
                    if (null!=wsInfo.getData()&&1==wsInfo.getData().getPopWindowInfo().getIsPop()){
                        PopWindowDialog popWindowDialog=new PopWindowDialog(Main2Activity.this,wsInfo.getData());
                        popWindowDialog.show();
                    }
                }

            }
        }

        @Override
        public void onMessage(ByteString bytes) {
            super.onMessage(bytes);
            Log.i("测试消息ss",""+bytes.toString());

        }

        @Override
        public void onClosing(int code, String reason) {
            super.onClosing(code, reason);
            Log.i("测试消息ss","onClosing");

        }

        @Override
        public void onClosed(int code, String reason) {
            super.onClosed(code, reason);
            Log.i("测试消息ss","onClosed");

        }

        @Override
        public void onFailure(Throwable t, Response response) {
            super.onFailure(t, response);
            Log.e("socket 请求失败 ","" + t.toString());
        }
    };
    /**
     * 初始化WebSocket
     */
    public final void initWsManager() {
        wsManager = new WsManager.Builder(this)
                .client(
                        new OkHttpClient().newBuilder()
                                .pingInterval(15, TimeUnit.SECONDS)
                                .retryOnConnectionFailure(true)
                                .cookieJar(new CookieJar() { @Override public List<Cookie> loadForRequest(HttpUrl url) {
                                    return new SPCookieStore(Main2Activity.this).getAllCookie();}

                                    @Override public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {}})
                                .build())
                .needReconnect(true)
                .wsUrl(MyAppLication.BASE_URL.replaceFirst("http", "ws") + "/v1/ws")
                .build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The screen that is gone stops hearing CountDownEvent, its history answers and its socket
        // (no pop-ups on it).
        EventBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag(this);
        if (wsManager != null) {
            wsManager.stopConnect();
        }
        // Cancelling and clearing the timer stops a later onFinish from touching the badge after
        // the screen is gone.
        if (hideBadgeTimer!=null){
            hideBadgeTimer.cancel();
            hideBadgeTimer=null;
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTab(CountDownEvent event) {
        // A count of 1234 loads account type 0 from the virtual path, and 1235 loads type 1. Any
        // other count is ignored.
        if (event.getCount()==1234){
            loadQuizHistory(0);
        }else if (event.getCount()==1235){
            loadQuizHistory(1);
        }
    }
}
