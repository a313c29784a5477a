/*
 * Drives logout for the me page: it shows a loading dialog, posts through MeModel, parses the body
 * as BaseResponse and reports to MeView. Each callback first checks view, so a response that
 * arrives after the view is gone is dropped.
 */
package c3;

import com.example.h5.BaseInfo.BaseResponse;
import com.example.h5.base.BasePresenter;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import d3.MeView;

/**
 * 我的页面 presenter: the user info request (MePresenterCallback) and logout.
 */
public class MePresenter extends BasePresenter<MeView> {
    public MeModel model = new MeModel();

    public void logout() {
        if (view == null) {
            bind();
        }
        view.showDialog();
        model.logout(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (view == null) return;
                BaseResponse baseResponse = new Gson().fromJson(response.body(), BaseResponse.class);
                // A numeric code of 2000 means success; any other code shows the server's message
                // text instead.
                if (baseResponse.getCode() == 2000) {
                    view.showExitSuccess(baseResponse);
                } else {
                    view.showMessage(baseResponse.getMessage());
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (view == null) return;
                view.showMessage("network error");
            }

            @Override
            public void onFinish() {
                if (view == null) return;
                view.closeDialog();
            }
        });
    }
}
