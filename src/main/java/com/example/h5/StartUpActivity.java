package com.example.h5;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.example.h5.ui.activity.guide.GuideActivity;
import com.example.yichu.Ui.Activity.MainActivity;
import com.itheima.yichu.R;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.Map;

import app.web.callback.ConfigPrefs;
import app.web.callback.StartUpCallback;

/**
 * 启动页: shows the splash, asks the server which part to open ("web", "trade" or anything else
 * for the wardrobe) and opens it after the splash. Without an answer the wardrobe opens.
 */
public class StartUpActivity extends AppCompatActivity {
    public static final long SPLASH_MILLIS = 2000;
    public String mode;
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_up);
        Map<String, String> params = new HashMap<>();
        OkGo.<String>get(MyAppLication.BASE_URL + "/v1/start/mode").tag(this)
                .params(params).execute(new StartUpCallback(this, this, false));
        // Opens after the splash even with no answer; a null mode then opens the wardrobe.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                openPart();
            }
        }, SPLASH_MILLIS);
    }

    public void openPart() {
        Intent intent = new Intent();
        // equals is called on the literal, so a null mode falls through to the wardrobe.
        if ("web".equals(mode)) {
            intent.setClass(this, WepActivity2.class);
        } else if ("trade".equals(mode)) {
            // Main2Activity writes is_first, so the guide shows on the first run only.
            if (!ConfigPrefs.getBoolean("is_first", false)) {
                intent.setClass(this, GuideActivity.class);
            } else {
                intent.setClass(this, Main2Activity.class);
            }
        } else {
            intent.setClass(this, MainActivity.class);
        }
        startActivity(intent);
        // Finished, so back does not return to the splash.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending open, so a splash closed early does not start another page.
        handler.removeCallbacksAndMessages(null);
    }
}
