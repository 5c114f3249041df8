/*
 * Builds each request from ids the view supplies itself (getId, getBpId, getBpType), so the view
 * must hold them before any call. The detail, favorite and purchase calls report to the view. The
 * shop list reports only a usable answer and is otherwise silent. Every answer is dropped once the
 * presenter is detached.
 */
package com.sytetec.llp.presenter;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.utils.UserManager;
import app.net.RxSchedulers;
import com.sytetec.llp.view.callbacks.VehicleDetailView;

import java.util.HashMap;
import java.util.Map;

/**
 * The vehicle detail screen's requests: the car's details (api/carManage/queryCarDetails), the cities of its
 * shops (api/newCar/getCompanyList, the first letter group), buying it (api/car/purchaseVehicle), after
 * which the screen shows its order tip, and its 收藏 (api/newCar/doFavorite: added to the user's likes, or taken out).
 */
public class VehicleDetailPresenter extends BasePresenter {
    private final VehicleDetailView view;

    public VehicleDetailPresenter(VehicleDetailView view) {
        this.view = view;
    }

    public void loadVehicleDetail() {
        Map<String, String> params = new HashMap<>();
        // cmId, bpId and bpType are read fresh from the view on each call; the same three go into
        // the favorite request.
        params.put("cmId", view.getId());
        params.put("bpId", view.getBpId());
        params.put("bpType", view.getBpType());
        ApiManager.getInstence().getDataService().requestCarDetails(params)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    if (detached) return;
                    if (bean.getStatus() == 1 && bean.getData() != null) view.vehicleDataBack(bean.getData());
                    else view.vehicleDataFail();
                }, e -> {
                    if (!detached) view.vehicleDataFail();
                }, () -> {
                }, this::addDisposable);
    }

    public void loadShopList() {
        Map<String, String> params = new HashMap<>();
        params.put("cmId", view.getId());
        // Only cmId is sent here, not bpId or bpType.
        ApiManager.getInstence().getDataService().getCompanyList(params)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    // Only the first group of a non-empty list is passed on. A refusal, an empty
                    // list or a failed request leaves the screen unchanged.
                    if (!detached && bean.getStatus() == 1 && bean.getData() != null && !bean.getData().isEmpty())
                        view.shopListBack(bean.getData().get(0));
                }, e -> {
                }, () -> {
                }, this::addDisposable);
    }

    public void doFavorite() {
        Map<String, String> params = new HashMap<>();
        // The token comes from the stored user info's U_Token field, while the other presenters
        // here call getToken.
        params.put("token", UserManager.getInstance().getUserInfo().U_Token);
        params.put("cmId", view.getId());
        params.put("bpId", view.getBpId());
        params.put("bpType", view.getBpType());
        // type is fixed to "1" on every call, and whatever data the answer carries goes to
        // doFavorite as is.
        params.put("type", "1");
        ApiManager.getInstence().getDataService().requestDoFavorite(params)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    if (detached) return;
                    // A refusal or a failed request passes its message to b.e.a.i_2.e and leaves
                    // the view uncalled.
                    if (bean.getStatus() == 1) view.doFavorite(bean.getData());
                    else b.e.a.i_2.e(bean.getMsg());
                }, e -> {
                    if (!detached) b.e.a.i_2.e(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }

    public void buyNow(Map<String, String> map) {
        // The caller's map is changed in place: cmId is added to it, overwriting any cmId already
        // there.
        map.put("cmId", view.getId());
        ApiManager.getInstence().getDataService().requestPurchaseVehicle(map)
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    if (detached) return;
                    // Only status 1 calls initOrderFinish; as with the favorite, other outcomes go
                    // to b.e.a.i_2.e with their message.
                    if (bean.getStatus() == 1) view.initOrderFinish();
                    else b.e.a.i_2.e(bean.getMsg());
                }, e -> {
                    if (!detached) b.e.a.i_2.e(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }
}
