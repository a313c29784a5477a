package presenter;

import com.example.h5.base.BasePresenter;

import contract.BankView;

/**
 * 银行卡页面 presenter: the page calls model with BankInfoCallback / BankSaveCallback.
 */
public class BankPresenter extends BasePresenter<BankView> {
    /**
     * There is one model per presenter, and its requests share that model as their tag.
     */
    public BankModel model = new BankModel();
}
