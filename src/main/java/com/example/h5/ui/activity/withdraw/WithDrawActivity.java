/*
 * Runs the withdrawal screen. On creation it binds the views, registers for events and posts a
 * balance request, and the JSON reply fills the balance text. Tapping the bank row opens
 * BankActivity, and a later BankEvent arrives through the event bus and updates that row. Tapping
 * withdraw posts the typed amount; a reply code of 2000 clears the field and reloads the balance,
 * and any other code shows the server message. Registration in onCreate and unregistration in
 * onDestroy must stay paired, so the bus stops delivering once the screen is destroyed.
 */
package com.example.h5.ui.activity.withdraw;

import android.content.Intent;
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

import com.example.h5.BaseInfo.BankEvent;
import com.example.h5.BaseInfo.BaseResponse;
import com.example.h5.BaseInfo.UserInfo;
import com.example.h5.MyAppLication;
import com.example.h5.ui.activity.bank.BankActivity;
import com.google.gson.Gson;
import com.itheima.yichu.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

import app.web.callback.LoadingCallback;
import util.ToastUtils;

/**
 * 提现页面: shows the real balance, opens BankActivity for the bank details (its BankEvent marks
 * them saved) and applies for a withdrawal of the amount entered.
 */
public class WithDrawActivity extends AppCompatActivity {
    @BindView(R.id.tv_balance)
    public TextView tvBalance;
    @BindView(R.id.et_amount)
    public EditText etAmount;
    @BindView(R.id.tv_bank)
    public TextView tvBank;
    @BindView(R.id.bt_withdraw)
    public Button btWithdraw;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_draw);
        // Binding must come before anything touches the view fields, including the balance
        // callback started a few lines below.
        ButterKnife.bind(this);
        // EventBus rejects a class with no @Subscribe methods, so this call depends on onBankEvent
        // below.
        EventBus.getDefault().register(this);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the up arrow is
        // only set when one exists.
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle("Withdraw");
        loadBalance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow reports android.R.id.home, and here it just closes the screen;
        // every other item goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 获取余额
     */
    public void loadBalance() {
        Map<String, String> params = new HashMap<>();
        params.put("accountType", "1");
        OkGo.<String>post(MyAppLication.BASE_URL + "/v1/user/info").tag(this)
                .params(params).execute(new LoadingCallback(this, true) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UserInfo userInfo = new Gson().fromJson(response.body(), UserInfo.class);
                        if (userInfo.getCode() == 2000) {
                            tvBalance.setText("\u20b9" + userInfo.getData().getBalance());
                        } else {
                            ToastUtils.show(WithDrawActivity.this, userInfo.getMessage());
                        }
                    }
                });
    }

    /**
     * BankActivity posts BankEvent after the bank details are saved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBankEvent(BankEvent event) {
        // The event's contents are not read; any BankEvent just replaces the row text. MAIN thread
        // mode lets this touch the view directly.
        tvBank.setText("Bank account saved");
    }

    @OnClick({R.id.tv_bank, R.id.bt_withdraw})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick are wired to this method, so no other view reaches
        // this switch.
        switch (view.getId()) {
            case R.id.tv_bank:
                startActivity(new Intent(this, BankActivity.class));
                break;
            case R.id.bt_withdraw:
                // Only emptiness is checked here; any non-empty text is sent unchanged as the
                // amount parameter.
                if (TextUtils.isEmpty(etAmount.getText().toString())) {
                    ToastUtils.show(this, "please enter amount");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("amount", etAmount.getText().toString());
                OkGo.<String>post(MyAppLication.BASE_URL + "/v1/withdraw/apply").tag(this)
                        .params(params).execute(new LoadingCallback(this, true) {
                            @Override
                            public void onSuccess(Response<String> response) {
                                BaseResponse baseResponse = new Gson().fromJson(response.body(), BaseResponse.class);
                                // On success the field is cleared and loadBalance runs again, so
                                // the balance shown is the one the server reports after the
                                // withdrawal.
                                if (baseResponse.getCode() == 2000) {
                                    ToastUtils.show(WithDrawActivity.this, "success");
                                    etAmount.setText("");
                                    loadBalance();
                                } else {
                                    ToastUtils.show(WithDrawActivity.this, baseResponse.getMessage());
                                }
                            }
                        });
                break;
        }
    }
}
