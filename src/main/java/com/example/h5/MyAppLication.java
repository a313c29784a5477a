/*
 * Sets up process-wide services when the app starts. It stores a static instance, points
 * ConfigPrefs at the "ht" preferences file, configures OkGo with persistent cookies and a version
 * header, and opens the "mydb.db" greenDAO session. It also initializes the token manager,
 * Facebook app events, Adjust and the image selector's Glide loader. The log methods send named
 * analytics events, and some of them also send Adjust events or set the Facebook user ID.
 */
package com.example.h5;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ImageView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.example.h5.BaseInfo.PayLogModel;
import com.example.yichu.DaoData.DaoMaster;
import com.example.yichu.DaoData.DaoSession;
import com.facebook.appevents.AppEventsLogger;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.SPCookieStore;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;

import common.ActivityTracker;
import app.web.callback.ConfigPrefs;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

import okhttp3.Cookie;
import okhttp3.OkHttpClient;

import token.TokenManager;

public class MyAppLication extends Application {
    /**
     * Assigned in onCreate, so it is null until the Application has been created.
     */
    public static MyAppLication instance;
    /**
     * Opened once in onCreate and kept open for the whole process.
     */
    public static DaoSession daoSession;
    /** The trade server's base address; every API and WebSocket URL starts with it. Tests and the
     *  start command point it at the stand-in server (http://127.0.0.1:PORT). */
    public static String BASE_URL = "https://tradeapp.example";

    /** ========================Getter/Setter===================== */
    public List<String> cookieStrings = new ArrayList<>();

    public void setCookieStrings(List<String> cookieStrings) {
        this.cookieStrings = cookieStrings;
    }

    public List<String> getCookieStrings() {
        return cookieStrings;
    }
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Application.onCreate runs before any activity, so ConfigPrefs reads and writes in the
        // screens already use this file.
        ConfigPrefs.defaultPrefs = getSharedPreferences("ht", Context.MODE_PRIVATE);
        ConfigPrefs.defaultPrefs.edit();
        //okgo网络框架
        initOkGo();

        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version rises,
        // so stored rows do not survive an upgrade.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(instance, "mydb.db");
        //获取可写数据库
        SQLiteDatabase db = helper.getWritableDatabase();
        //获取数据库对象
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
        TokenManager.init(getApplicationContext());
        AppEventsLogger.activateApp(this);
        // 初始化 Adjust SDK
        String appToken = "YOUR_ADJUST_APP_TOKEN";
        String environment = AdjustConfig.ENVIRONMENT_PRODUCTION; // 或者 AdjustConfig.ENVIRONMENT_SANDBOX
        AdjustConfig config = new AdjustConfig(this, appToken, environment, true);
        config.setLogLevel(LogLevel.VERBOSE);
        config.setUrlStrategy("url_strategy_china");
        Adjust.onCreate(config);
        registerActivityLifecycleCallbacks(new ActivityTracker());
        //选择框架图片加载
        ImageLoader imageLoader = new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        };
        ISNav.getInstance().init(imageLoader);
    }
    public void logGuidePageEvent() {
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        logger.logEvent("guide_page", null);
    }
    public void logSkipEvent() {
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        logger.logEvent("click_skip", null);
    }
    public void logStartButtonEvent() {
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        logger.logEvent("click_the_start_button", null);
    }
    public void logDemoFirstPlayEvent() {
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        logger.logEvent("demo_first_play", null);
    }
    public void logRegistrationEvent() {
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        logger.logEvent("fb_mobile_complete_registration", null);

        Adjust.trackEvent(new AdjustEvent("ADJUST_REGISTRATION_EVENT_TOKEN"));

    }
    /**
     * A user ID is set only when id is non-null; otherwise any earlier Facebook user ID stays in
     * effect.
     */
    public void logAddToCartEvent(String id) {
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        if(null!=id)
        AppEventsLogger.setUserID(id);
        logger.logEvent("fb_mobile_add_to_cart", null);
        Adjust.trackEvent(new AdjustEvent("ADJUST_ADD_TO_CART_EVENT_TOKEN"));
    }
    public void logPaymentInfoEvent(String payModel) {
        // Phone number is preferred over email as the user ID, and neither is set when both are
        // null. The amount string goes straight into BigDecimal, so it must be numeric.
        PayLogModel payLogModel = new Gson().fromJson(payModel, PayLogModel.class);
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        if(null!=payLogModel.phone || null!=payLogModel.email){
            if(null!=payLogModel.phone)
                AppEventsLogger.setUserID(payLogModel.phone);
            else
                AppEventsLogger.setUserID(payLogModel.email);
        }


        Bundle params=new Bundle();
        params.putString("CONTENT_ID", payLogModel.content_id);
        BigDecimal priceAmount = new BigDecimal(payLogModel.amount);
        // The locale hi-IN maps to the Indian rupee, so every purchase is logged in that currency.
        Currency currency = Currency.getInstance(new Locale("hi", "IN"));
        logger.logPurchase(priceAmount,currency,params);
        // The same params bundle, holding CONTENT_ID, is attached to both the purchase and the
        // payment-info event.
        logger.logEvent("fb_mobile_add_payment_info", params);
        Adjust.trackEvent(new AdjustEvent("ADJUST_PAYMENT_INFO_EVENT_TOKEN"));
    }
    public void logSignUpEvent() {
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        logger.logEvent("click_sign_up", null);
    }

    public void initOkGo() {
        // Starts from OkGo's own client and adds header-level logging plus a cookie jar kept in
        // SharedPreferences through SPCookieStore.
        OkHttpClient.Builder builder = OkGo.getInstance().getOkHttpClient().newBuilder();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor("OkGo");
        interceptor.setPrintLevel(HttpLoggingInterceptor.Level.HEADERS);
        interceptor.setColorLevel(Level.ALL);
        builder.addInterceptor(interceptor);
        builder.cookieJar(new CookieJarImpl(new SPCookieStore(this)));
        HttpHeaders headers = new HttpHeaders();
        List<Cookie> cookieList = new SPCookieStore(this).getAllCookie();
        for (Cookie cookie : cookieList) {
            cookieStrings.add(cookie.toString());
        }

        setCookieStrings(cookieStrings);
        // Every OkGo request carries this version header through addCommonHeaders.
        headers.put("version", "1.0.3");

        OkGo.getInstance()
                .init(this)
                .setOkHttpClient(builder.build())
                .addCommonHeaders(headers)//head
                .setRetryCount(0);

    }


}
