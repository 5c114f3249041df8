package app.account;

import android.content.Context;

import com.sytetec.llp.net.netOld.bean.BaseResponseBean;
import com.sytetec.llp.net.netOld.bean.HeadBean;

import app.net.OldRetrofitClient;
import app.net.RxSchedulers;
import app.util.LoginUtils;
import app.base.BasePresenter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import toast.ToastUtils;

public class ProfileUpdater extends BasePresenter {

    private ProfileCallback view;
    Context context;

    public ProfileUpdater(ProfileCallback view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Sends the new name and image url. Status 1 needs no further action, so the view is never
     * called.
     */
    public void updateProfile(String userId, String name, String url) {
        OldRetrofitClient.getInstance().getService().uploadHeadImage(userId, name, url)
                .compose(RxSchedulers.schedulersTransformer()).subscribe(new Observer<BaseResponseBean<HeadBean>>() {

            @Override
            public void onNext(BaseResponseBean<HeadBean> headBeanBaseResponseBean) {
                if (headBeanBaseResponseBean.getStatus() == 1) {
                } else {//状态为400，认为是token过期，跳转登录页面，并给相关错误提示
                    // Code 400 logs out. Other failures show getValidMsg only when
                    // com.blankj.utilcode.util.ObjectUtils.isNotEmpty accepts it, and network errors are ignored.
                    if (400 == headBeanBaseResponseBean.getCode()) {
                        LoginUtils.logoutOnExpired(context);
                    } else {
                        if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(headBeanBaseResponseBean.getValidMsg())) {
                            ToastUtils.showShort(headBeanBaseResponseBean.getValidMsg());
                        }
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    /**
     * Nothing reaches the view after it (the dialog calls this when it closes). The update already sent goes on: the
     * dialog closes right after sending it (HeadPreViewDialog.upLoadSuccess), and it is what saves the new head image.
     */
    public void cancel() {
        view = null;
    }
}
