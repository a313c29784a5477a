/*
 * Lets the user change the password of the account passed in the intent. onCreate binds the views
 * and shows that account. The confirm click checks that both password fields are non-empty, then
 * posts the account with the old and new passwords to the server. The screen closes only when the
 * server answers with code 2000; any other code shows the server's message and keeps the typed
 * values for another try.
 */
package com.example.h5.ui.activity.modifyPwd;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.h5.BaseInfo.BaseResponse;
import com.example.h5.MyAppLication;
import com.google.gson.Gson;
import com.itheima.yichu.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import app.web.callback.LoadingCallback;
import util.ToastUtils;

/**
 * 修改密码: the account (extra "email_or_phone"), the old and the new password.
 */
public class ModifyPwdActivity extends AppCompatActivity {
    @BindView(R.id.tv_account)
    public TextView tvAccount;
    @BindView(R.id.et_old_password)
    public EditText etOldPassword;
    @BindView(R.id.et_new_password)
    public EditText etNewPassword;
    @BindView(R.id.bt_confirm)
    public Button btConfirm;
    public String emailOrPhone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);
        // Must follow setContentView so the bound views exist.
        ButterKnife.bind(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle("Change Password");
        emailOrPhone = getIntent().getStringExtra("email_or_phone");
        // A missing extra leaves emailOrPhone null, which the TextView shows as empty text.
        tvAccount.setText(emailOrPhone);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                // TextUtils.isEmpty only rejects an empty string, so a password made of spaces
                // passes both checks.
                if (TextUtils.isEmpty(etOldPassword.getText().toString())) {
                    ToastUtils.show(this, "please enter old password");
                    return;
                }
                if (TextUtils.isEmpty(etNewPassword.getText().toString())) {
                    ToastUtils.show(this, "please enter new password");
                    return;
                }
                // OkGo sends these as form fields of the POST body.
                Map<String, String> params = new HashMap<>();
                params.put("email_or_phone", emailOrPhone);
                params.put("oldPassword", etOldPassword.getText().toString());
                params.put("newPassword", etNewPassword.getText().toString());
                // Tagged with the activity so the request can be found or cancelled by that tag.
                OkGo.<String>post(MyAppLication.BASE_URL + "/v1/user/modify/password").tag(this)
                        .params(params).execute(new LoadingCallback(this, true) {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // Gson maps the body onto BaseResponse; only code 2000 counts as
                                // success.
                                BaseResponse baseResponse = new Gson().fromJson(response.body(), BaseResponse.class);
                                if (baseResponse.getCode() == 2000) {
                                    ToastUtils.show(ModifyPwdActivity.this, "success");
                                    // The toast is already queued and outlives the activity, so
                                    // finishing right after it still shows the message.
                                    finish();
                                } else {
                                    ToastUtils.show(ModifyPwdActivity.this, baseResponse.getMessage());
                                }
                            }
                        });
                break;
        }
    }
}
