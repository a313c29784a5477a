package d3;

import com.example.h5.BaseInfo.BaseResponse;
import com.example.h5.BaseInfo.UserInfo;

/**
 * 我的页面: what MePresenter shows on the Me tab.
 */
public interface MeView {
    void showDialog();

    void closeDialog();

    void showMessage(String msg);

    /**
     * Receives the parsed user info for the Me tab.
     */
    void showUserInfo(UserInfo response);

    void showExitSuccess(BaseResponse response);
}
