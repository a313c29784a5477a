/*
 * Reads email and password from the two bound fields and posts them to the server, either to the
 * login path or to the register path, whose callback goes on to log in. Each request is tagged
 * with this activity. A reply with code "2000" sets two shared flags and closes the page. Any
 * other reply shows the server's message in a toast and keeps the inputs for another try.
 */
package com.example.h5;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.h5.BaseInfo.LRinfo;
import com.google.gson.Gson;
import com.itheima.yichu.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import app.web.callback.ConfigPrefs;
import app.web.callback.LandRCallback;
import app.web.callback.LoadingCallback;

/**
 * 登录注册页面: log in with email and password, or sign up (LandRCallback then logs in). The
 * server keeps the session in its cookie; after login the trade and history tabs open on the
 * real account.
 */
public class LandRActivity extends AppCompatActivity {
    @BindView(R.id.et_email)
    public EditText etEmail;
    @BindView(R.id.et_password)
    public EditText etPassword;
    @BindView(R.id.bt_login)
    public Button btLogin;
    @BindView(R.id.tv_sign_up)
    public TextView tvSignUp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_land_r);
        // Fills the @BindView fields; they are null before this, so nothing may read etEmail or
        // etPassword earlier.
        ButterKnife.bind(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle("Login");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes the page the same way back does.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.bt_login, R.id.tv_sign_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                login();
                break;
            // Sign-up posts the same two fields to the register path. login later reads the fields
            // afresh, so an edit made between the sign-up tap and the login changes what logs in.
            case R.id.tv_sign_up:
                MyAppLication.instance.logSignUpEvent();
                Map<String, String> params = new HashMap<>();
                params.put("email", etEmail.getText().toString());
                params.put("password", etPassword.getText().toString());
                OkGo.<String>post(MyAppLication.BASE_URL + "/v1/user/register").tag(this)
                        .params(params).execute(new LandRCallback(this, this, true));
                break;
        }
    }

    /**
     * Called by LandRCallback once the server has accepted the sign-up.
     */
    public static void triggerLogin(LandRActivity landRActivity) {
        // Static, so a callback holding only the activity can start the login; the activity's
        // views must still be bound when it runs.
        landRActivity.login();
    }

    public void login() {
        Map<String, String> params = new HashMap<>();
        params.put("email", etEmail.getText().toString());
        params.put("password", etPassword.getText().toString());
        // tag(this) marks the request with this activity as its key, so OkGo can cancel it by that
        // tag.
        OkGo.<String>post(MyAppLication.BASE_URL + "/v1/user/login").tag(this)
                .params(params).execute(new LoadingCallback(this, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The whole body is parsed into LRinfo, and only its code decides the
                        // branch below.
                        LRinfo lrinfo = new Gson().fromJson(response.body(), LRinfo.class);
                        // Compared as the text "2000"; "2000".equals takes the else branch for a
                        // null code as well as for any other value.
                        if ("2000".equals(lrinfo.getCode())) {
                            // The trade and history tabs read these flags and switch to the real
                            // account once the server reports the login.
                            ConfigPrefs.putBoolean2("real_count", true);
                            // Preference keys are matched by exact spelling, so historu must stay
                            // as the readers spell it.
                            ConfigPrefs.putBoolean2("historu", true);
                            Toast.makeText(LandRActivity.this, "login success", Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            Toast.makeText(LandRActivity.this, lrinfo.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
