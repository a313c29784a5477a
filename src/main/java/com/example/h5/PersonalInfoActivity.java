/*
 * A form screen where the user enters email, mobile number and user name. On creation it binds the
 * views with ButterKnife, enables the Up arrow and sends a GET to /v1/home with a
 * PersonalInfoCallback. Tapping next checks the three fields in order, then posts them to
 * /v1/user/save_user_info with a DepositCallback.
 */
package com.example.h5;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.itheima.yichu.R;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.Map;

import app.web.callback.DepositCallback;
import app.web.callback.PersonalInfoCallback;

public class PersonalInfoActivity extends AppCompatActivity {
    /**
     * These fields are injected by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.et_email)
    public EditText etEmail;
    @BindView(R.id.et_mobile_number)
    public EditText etMobileNumber;
    @BindView(R.id.et_user_name)
    public EditText etUserName;
    @BindView(R.id.bt_next)
    public Button btNext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        // Must come after setContentView, because binding looks up the views in the inflated
        // layout.
        ButterKnife.bind(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle("Personal Infomation");
        Map<String, String> params = new HashMap<>();
        // Sends no query parameters; the activity tag groups the request with this screen.
        OkGo.<String>get(MyAppLication.BASE_URL + "/v1/home").tag(this)
                .params(params).execute(new PersonalInfoCallback(this, this, true));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow in the action bar closes this screen.
        if (item.getItemId() == android.R.id.home) {
        this.finish();
        return true;
    }
    return super.onOptionsItemSelected(item);
}


    @OnClick({R.id.bt_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_next:

                // Only the first empty field gets a toast, checked as email, then mobile, then
                // user name. TextUtils.isEmpty only tests for length 0, so a value of two spaces
                // passes.
                if (TextUtils.isEmpty(etEmail.getText().toString())) {
                    Toast.makeText(this, "Please enter your email", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etMobileNumber.getText().toString())) {
                    Toast.makeText(this, "Please enter your Mobile Number", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etUserName.getText().toString())) {
                    Toast.makeText(this, "Please enter your User name", Toast.LENGTH_SHORT).show();
                } else {

                    // Field text is sent untrimmed under the keys email, phoneNum and userName.
                    Map<String, String> params = new HashMap<>();
                    params.put("email", etEmail.getText().toString());
                    params.put("phoneNum", etMobileNumber.getText().toString());
                    params.put("userName", etUserName.getText().toString());
                    OkGo.<String>post(MyAppLication.BASE_URL + "/v1/user/save_user_info").tag(this)
                            .params(params).execute(new DepositCallback(this, this, true));
                }

                break;
        }
    }
}
