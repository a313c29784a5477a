/*
 * Same flow as the info callback for saving: Gson parses the body into ResponseInfo, code 2000
 * reaches onSaveSuccess, other codes show the message, and the dialog closes at the end.
 */
package presenter;

import com.example.h5.BaseInfo.ResponseInfo;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * Answer of /v1/user/bank/save: code 2000 is a saved account, any other code shows the message.
 */
public class BankSaveCallback extends StringCallback {
    public final BankPresenter presenter;

    public BankSaveCallback(BankPresenter bankPresenter) {
        this.presenter = bankPresenter;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // Checked before parsing, so no work is done when there is no screen.
        if (presenter.view == null) return;
        ResponseInfo info = new Gson().fromJson(response.body(), ResponseInfo.class);
        if (info.getCode() == 2000) {
            presenter.view.onSaveSuccess(info);
        } else {
            presenter.view.showToast(info.getMessage());
        }
    }

    @Override
    public void onError(Response<String> response) {
        // The superclass error handling runs first; the toast follows only if a view is still
        // present.
        super.onError(response);
        if (presenter.view == null) return;
        presenter.view.showToast("network error");
    }

    @Override
    public void onFinish() {
        if (presenter.view == null) return;
        presenter.view.closeDialog();
    }
}
