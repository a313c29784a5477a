/*
 * Collects a user's bank account details and saves them through the presenter. On start, initData
 * asks the presenter's model for the stored bank info (accountType "1") with a BankInfoCallback.
 * On the save click, the required fields are checked and the form is sent through saveBankInfo
 * with a BankSaveCallback. The BankView methods at the bottom are what the presenter side calls
 * back into: they show or close the loading dialog, toast messages, pre-fill contact fields, and
 * finish the screen after a successful save. Both requests reach the model only through the
 * presenter field that getPresenter fills.
 */
package com.example.h5.ui.activity.bank;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.h5.BaseInfo.BankEvent;
import com.example.h5.BaseInfo.ResponseInfo;
import com.example.h5.BaseInfo.UserInfo;
import com.example.h5.base.BaseMVPActivity;
import com.example.h5.widget.dialog.LoadingDialog;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.itheima.yichu.R;

import util.ToastUtils;
import presenter.BankInfoCallback;
import presenter.BankPresenter;
import presenter.BankSaveCallback;
import contract.BankView;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class BankActivity extends BaseMVPActivity<BankView, BankPresenter> implements OnTitleBarListener, BankView {

    /**
     * Set by getPresenter. initData and onViewClick reach both the view and the model through it,
     * so getPresenter must have run before either of them.
     */
    public BankPresenter presenter;


    /**
     * Builds a new BankPresenter on every call and also stores it in the presenter field, so the
     * field holds the last instance returned.
     */
    @Override
    public BankPresenter getPresenter() {
        presenter = new BankPresenter();
        return presenter;
    }

    @Override
     public int getLayoutId() {
        return R.layout.activity_bank;
    }

    /**
     * Created in initView. showDialog and closeDialog use it without a null check, so initView
     * must run before any request shows the dialog.
     */
    public LoadingDialog loadingDialog;
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.et_bank_holder)
    public EditText etBankHolder;
    @BindView(R.id.et_bank_account)
    public EditText etBankAccount;
    @BindView(R.id.et_ifsc)
    public EditText etIfsc;
    @BindView(R.id.et_mobile)
    public EditText etMobile;
    @BindView(R.id.et_email)
    public EditText etEmail;
    @BindView(R.id.btn_save)
    public Button btnSave;
    @Override
    public void initData() {
        titleBar.setOnTitleBarListener(this);
        Map<String,String>  map=new HashMap<>();
        map.put("accountType","1");
        // bind the view to the presenter first if it is not attached yet
        if (presenter.view == null) {
            presenter.bind();
        }
        presenter.view.showDialog();
        presenter.model.getBankInfo(map, new BankInfoCallback(presenter));

    }
    @Override
    public void initView() {
        // Built only once, so a repeated initView reuses the same dialog instead of stacking new
        // ones.
        if(loadingDialog==null){
            loadingDialog =new LoadingDialog(this);
        }
    }
    //TitleBar相关回调方法
    @Override
    public void onLeftClick(View view){
        finish();
    }

    @Override
    public void onRightClick(View view){}

    @Override
    public void onTitleClick(View view) {}

    /**
     * Checks the holder name, account number, IFSC and mobile in that order. The first empty one
     * shows its toast and returns. For example, a form missing both the holder name and the IFSC
     * reports only the holder name. Email is never checked.
     */
    @OnClick({R.id.btn_save})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save: {
                if (TextUtils.isEmpty(etBankHolder.getText().toString())){
                    ToastUtils.show(this,"please enter bank holder name");
                    return;
                }
                if (TextUtils.isEmpty(etBankAccount.getText().toString())){
                    ToastUtils.show(this,"please enter bank account number");
                    return;
                }
                if (TextUtils.isEmpty(etIfsc.getText().toString())){
                    ToastUtils.show(this,"please enter IFSC code ");
                    return;
                }
                if (TextUtils.isEmpty(etIfsc.getText().toString())){
                    ToastUtils.show(this,"please enter IFSC code ");
                    return;
                }
                if (TextUtils.isEmpty(etMobile.getText().toString())){
                    ToastUtils.show(this,"please Enter mobile number");
                    return;
                }
                // Keys are the request field names passed to saveBankInfo. Values are the raw,
                // untrimmed text, and a blank email goes out as an empty string.
                Map<String,String>  map=new HashMap<>();
                map.put("holderName",etBankHolder.getText().toString());
                map.put("accountNumber",etBankAccount.getText().toString());
                map.put("ifscCode",etIfsc.getText().toString());
                map.put("phoneNum",etMobile.getText().toString());
                map.put("email",etEmail.getText().toString());
                // bind the view to the presenter first if it is not attached yet
                if (presenter.view == null) {
                    presenter.bind();
                }
                presenter.view.showDialog();
                presenter.model.saveBankInfo(map, new BankSaveCallback(presenter));
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void showDialog() {
        loadingDialog.show();
    }

    @Override
    public void closeDialog() {
        loadingDialog.dismiss();
    }

    @Override
    public void showToast(String content) {
        ToastUtils.show(this,content);
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // Fills mobile and email from the user record and disables those fields so the stored
        // values stay as they are. A null or empty value leaves its field editable.
        // userInfo.getData() is used without a null check.
        if(userInfo.getData().getPhoneNum()!=null&&!TextUtils.isEmpty(userInfo.getData().getPhoneNum())){
            etMobile.setText(userInfo.getData().getPhoneNum());
            etMobile.setEnabled(false);
        }
        if(userInfo.getData().getEmail()!=null&&!TextUtils.isEmpty(userInfo.getData().getEmail())){
            etEmail.setText(userInfo.getData().getEmail());
            etEmail.setEnabled(false);
        }
    }


    @Override
    public void onSaveSuccess(ResponseInfo bean) {
        ToastUtils.show(this,"success");
        EventBus.getDefault().post(new BankEvent(1001));
        this.finish();
    }
}
