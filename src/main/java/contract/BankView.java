/*
 * Screen callbacks used by the bank request callbacks: a progress dialog, toasts, loaded user info
 * and a saved result.
 */
package contract;

import com.example.h5.BaseInfo.ResponseInfo;
import com.example.h5.BaseInfo.UserInfo;

/**
 * 银行卡页面: what BankPresenter shows.
 */
public interface BankView {
    void showDialog();

    void closeDialog();

    void showToast(String content);

    void showUserInfo(UserInfo userInfo);

    void onSaveSuccess(ResponseInfo bean);
}
