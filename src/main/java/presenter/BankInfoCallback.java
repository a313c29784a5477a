/*
 * OkGo callback for the bank info request: Gson parses the body, code 2000 goes to showUserInfo
 * and any other code to a toast with the server message, and the progress dialog closes when the
 * request ends.
 */
package presenter;

import com.example.h5.BaseInfo.UserInfo;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * Answer of /v1/user/bank/info: code 2000 fills the known phone and email.
 */
public class BankInfoCallback extends StringCallback {
    public final BankPresenter presenter;

    public BankInfoCallback(BankPresenter bankPresenter) {
        this.presenter = bankPresenter;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // A null view means there is no screen to update, so a late answer is dropped before
        // parsing.
        if (presenter.view == null) return;
        UserInfo userInfo = new Gson().fromJson(response.body(), UserInfo.class);
        if (userInfo.getCode() == 2000) {
            presenter.view.showUserInfo(userInfo);
        } else {
            presenter.view.showToast(userInfo.getMessage());
        }
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        if (presenter.view == null) return;
        presenter.view.showToast("network error");
    }

    @Override
    public void onFinish() {
        if (presenter.view == null) return;
        // OkGo calls onFinish after both success and error, so the dialog closes whichever way the
        // request ended.
        presenter.view.closeDialog();
    }
}
