/*
 * Handles the /v1/user/info response for MePresenter by parsing the body into UserInfo and passing
 * it to the presenter's current view. The view is read from the presenter in every callback, so a
 * view detached in the meantime is skipped.
 */
package c3;

import com.example.h5.BaseInfo.UserInfo;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * Answer of /v1/user/info: code 2000 shows the user, any other code shows the server's message.
 */
public class MePresenterCallback extends StringCallback {
    public final MePresenter presenter;

    public MePresenterCallback(MePresenter mePresenter) {
        this.presenter = mePresenter;
    }

    @Override
    public void onSuccess(Response<String> response) {
        if (presenter.view == null) return;
        UserInfo userInfo = new Gson().fromJson(response.body(), UserInfo.class);
        if (userInfo.getCode() == 2000) {
            presenter.view.showUserInfo(userInfo);
        } else {
            presenter.view.showMessage(userInfo.getMessage());
        }
    }

    @Override
    public void onError(Response<String> response) {
        // super.onError runs before the view check, so the base callback's handling happens even
        // when no view is attached.
        super.onError(response);
        if (presenter.view == null) return;
        presenter.view.showMessage("network error");
    }

    @Override
    public void onFinish() {
        if (presenter.view == null) return;
        presenter.view.closeDialog();
    }
}
