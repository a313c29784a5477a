/*
 * Shows the account screen: it loads the user's info, fills in the phone-or-email and balance
 * fields, and sends each menu tap to an activity or a dialog. initData asks the MePresenter for
 * the user info, and showUserInfo stores the loaded info in userInfo. That field is the login
 * state the click handler reads: while it is null, six of the nine menu entries open LandRActivity
 * instead of their own screen. Logout starts from the exit dialog set up in initView, and
 * showExitSuccess resets the field and the display.
 */
package com.example.h5.ui.Me;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import c3.MePresenter;
import c3.MePresenterCallback;

import com.example.DepositActivity;
import com.example.h5.BaseInfo.BaseResponse;
import com.example.h5.BaseInfo.UserInfo;
import com.example.h5.LandRActivity;
import com.example.h5.MyAppLication;
import com.example.h5.PersonalInfoActivity;
import com.example.h5.base.BaseMVPFragment;
import com.example.h5.ui.activity.WebViewActivity;
import com.example.h5.ui.activity.guide.GuideActivity;
import com.example.h5.ui.activity.modifyPwd.ModifyPwdActivity;
import com.example.h5.ui.activity.transaction.TransactionActivity;
import com.example.h5.ui.activity.withdraw.WithDrawActivity;
import com.example.h5.widget.dialog.ExitDialog;
import com.example.h5.widget.dialog.LoadingDialog;
import com.itheima.yichu.R;

import d3.MeView;

import app.web.callback.ConfigPrefs;

import java.util.HashMap;
import java.util.Map;

public class MeFragment extends BaseMVPFragment<MeView, MePresenter> implements MeView {
    @BindView(R.id.iv_user)
    public ImageView ivUser;
    @BindView(R.id.tv_phone)
    public TextView tvPhone;
    @BindView(R.id.tv_balance)
    public TextView tvBalance;
    @BindView(R.id.tv_exit)
    public TextView tvExit;
    /**
     * Both dialogs are created in initView; showDialog, closeDialog, showMessage and the exit
     * handling assume initView ran first.
     */
    public LoadingDialog loadingDialog;
    public ExitDialog exitDialog;
    public MePresenter presenter;
    /**
     * Null means no user is loaded or the user has logged out; onViewClick uses this to decide
     * whether to send the tap to LandRActivity.
     */
    public UserInfo userInfo;
    @BindView(R.id.tv_withdraw)
    public TextView tvWithdraw;
    @BindView(R.id.tv_reset_passWord)
    public TextView tvResetPassWord;
    @BindView(R.id.tv_transaction)
    public TextView tvTransaction;
    @BindView(R.id.tv_tutorial)
    public TextView tvTutorial;
    @BindView(R.id.tv_invite)
    public TextView tvInvite;
    @BindView(R.id.tv_support)
    public TextView tvSupport;
    @BindView(R.id.tv_faq)
    public TextView tvFaq;
    @BindView(R.id.tv_deposit)
    public TextView tvDeposit;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public MePresenter getPresenter() {
        // A new presenter is built on every call and kept in presenter, which initView's exit
        // listener and initData use.
        presenter = new MePresenter();
        return presenter;
    }

    @Override
    public void initView() {
        // The null checks keep the existing dialogs if initView runs again.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(getActivity());
        if (exitDialog == null)
            exitDialog = new ExitDialog(getActivity());
        exitDialog.setListener(new ExitDialog.ExitListener() {
            @Override
            public void onConfirm() {
                // Both showExitSuccess and showMessage dismiss this dialog, so it closes once the
                // logout outcome is reported.
                presenter.logout();
            }
        });
    }

    @Override
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("accountType", "1");
        MePresenter mePresenter = presenter;
        // Binds the presenter first if it has no view yet, because the next line calls showDialog
        // through that view.
        if (mePresenter.view == null) {
            mePresenter.bind();
        }
        mePresenter.view.showDialog();
        // The answer is handled by a MePresenterCallback that is given this presenter.
        mePresenter.model.getUserInfo(map, new MePresenterCallback(mePresenter));
    }

    @OnClick({R.id.tv_deposit, R.id.tv_transaction, R.id.tv_withdraw, R.id.tv_reset_passWord, R.id.tv_tutorial, R.id.tv_invite, R.id.tv_support, R.id.tv_faq, R.id.tv_exit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_deposit:
                Intent intent = new Intent();
                // Deposit has a three-way check: with no user it goes to LandRActivity, with an
                // empty user name it goes to PersonalInfoActivity, and only a user with a name
                // reaches DepositActivity.
                if (userInfo == null) {
                    intent.setClass(getActivity(), LandRActivity.class);
                } else if (TextUtils.isEmpty(userInfo.getData().getUserName())) {
                    intent.setClass(getActivity(), PersonalInfoActivity.class);
                } else
                    intent.setClass(getActivity(), DepositActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_transaction:
                Intent intent1 = new Intent();
                if (userInfo == null) {
                    intent1.setClass(getActivity(), LandRActivity.class);
                } else {
                    intent1.setClass(getActivity(), TransactionActivity.class);
                }
                startActivity(intent1);
                break;
            case R.id.tv_withdraw:
                Intent intent2 = new Intent();
                if (userInfo == null) {
                    intent2.setClass(getActivity(), LandRActivity.class);
                } else {
                    intent2.setClass(getActivity(), WithDrawActivity.class);
                }
                startActivity(intent2);
                break;
            case R.id.tv_reset_passWord:
                Intent intent3 = new Intent();
                if (userInfo == null) {
                    intent3.setClass(getActivity(), LandRActivity.class);
                } else {
                    intent3.setClass(getActivity(), ModifyPwdActivity.class);
                    // The email is sent when it is non-null, even if empty; otherwise the phone
                    // number is sent as a string. Either way ModifyPwdActivity gets one identifier
                    // under email_or_phone.
                    String emailOrPhone = userInfo.getData().getEmail() == null
                            ? String.valueOf(userInfo.getData().getPhoneNum()) : userInfo.getData().getEmail();
                    intent3.putExtra("email_or_phone", emailOrPhone);
                }
                startActivity(intent3);
                break;
            // The tutorial and the FAQ need no loaded user.
            case R.id.tv_tutorial:
                Intent intent4 = new Intent(getActivity(), GuideActivity.class);
                startActivity(intent4);
                break;
            case R.id.tv_invite:
                Intent intent5 = new Intent();
                if (userInfo == null) {
                    intent5.setClass(getActivity(), LandRActivity.class);
                } else {
                    intent5.setClass(getActivity(), WebViewActivity.class);
                    intent5.putExtra("web_url", "https://app.example#/invite");
                }
                startActivity(intent5);
                break;
            case R.id.tv_support:
                Intent intent6 = new Intent();
                if (userInfo == null) {
                    intent6.setClass(getActivity(), LandRActivity.class);
                } else {
                    intent6.setClass(getActivity(), WebViewActivity.class);
                    intent6.putExtra("web_url", "https://app.example#/support");
                }
                startActivity(intent6);
                break;
            case R.id.tv_faq:
                Intent intent7 = new Intent(getActivity(), WebViewActivity.class);
                intent7.putExtra("web_url", "https://app.example#/faq");
                startActivity(intent7);
                break;
            case R.id.tv_exit:
                // Exit only shows the confirmation dialog; logout starts from its confirm button.
                exitDialog.show();
                break;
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
    public void showMessage(String msg) {
        // The exit dialog is dismissed here too, so a message reported after a logout attempt also
        // closes it.
        exitDialog.dismiss();
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showUserInfo(UserInfo response) {
        this.userInfo = response;
        // The phone number wins over the email for the tvPhone text; if both are empty, the
        // previous text stays.
        if (!TextUtils.isEmpty(userInfo.getData().getPhoneNum())) {
            tvPhone.setText(userInfo.getData().getPhoneNum());
            tvExit.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(userInfo.getData().getEmail())) {
            tvPhone.setText(userInfo.getData().getEmail());
            tvExit.setVisibility(View.VISIBLE);
        }
        // tvExit becomes visible when any of phone, email or balance is non-empty. Example: a
        // balance of "250.00" is shown as a currency sign followed by 250.00.
        if (!TextUtils.isEmpty(userInfo.getData().getBalance())) {
            tvBalance.setText(new StringBuilder("\u20b9").append(userInfo.getData().getBalance()).toString());
            tvExit.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showExitSuccess(BaseResponse response) {
        exitDialog.dismiss();
        userInfo = null;
        tvExit.setVisibility(View.GONE);
        tvPhone.setText("");
        tvBalance.setText("");
        // Besides the on-screen data cleared above, this resets the two stored flags to false and
        // empties the application's cookie list.
        ConfigPrefs.putBoolean2("real_count", false);
        ConfigPrefs.putBoolean2("historu", false);
        MyAppLication.instance.getCookieStrings().clear();
        Toast.makeText(getActivity(), "exit success", Toast.LENGTH_SHORT).show();
    }
}
