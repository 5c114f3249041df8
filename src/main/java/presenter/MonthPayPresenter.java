package presenter;

import android.content.Context;

import com.sytetec.llp.net.netOld.bean.BaseResponseListBean;
import com.sytetec.llp.net.netOld.bean.BillHistoryBean;

import app.base.BasePresenter;
import app.net.OldRetrofitClient;
import app.util.LoginUtils;
import app.util.UserSession;
import contract.BillHistoryView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The personal centre's bill requests (the old api/myModule endpoints) for the screen that made it; each
 * answer goes to the view interface of that screen. (Written from its callers.)
 */
public class MonthPayPresenter extends BasePresenter {
    private final Context context;
    private final Object view;

    public MonthPayPresenter(Context context, Object view) {
        this.context = context;
        this.view = view;
    }

    /** One year's bills per month (api/myModule/queryBillList). */
    public void queryBillHistory(String year) {
        BillHistoryView v = (BillHistoryView) view;
        OldRetrofitClient.getInstance().getService().getBillList(year, UserSession.getInstance().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseResponseListBean<BillHistoryBean> bean) -> {
                    if (bean.getStatus() == 1) {
                        v.getBillHistoryList(bean.getData());
                    } else {
                        // 400: the login has expired
                        if (bean.getCode() == 400) LoginUtils.logoutOnExpired(context);
                        v.onErrorEnd();
                    }
                }, e -> v.onErrorEnd(), () -> {
                }, this::addSubscription);
    }
}
