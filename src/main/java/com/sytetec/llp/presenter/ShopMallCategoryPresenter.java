/*
 * Loads the shop's category names and its items in two independent calls. Category names arrive as
 * plain strings and are wrapped here into ShopCategory entries before they reach the view. Items
 * pass through as received. Any answer that arrives after detach is dropped.
 */
package com.sytetec.llp.presenter;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.model.beanSpecial.ShopCategory;
import app.net.RxSchedulers;
import com.sytetec.llp.view.callbacks.ShopMallCategoryView;

import java.util.ArrayList;
import java.util.List;

import toast.ToastUtils;

/**
 * Asks the server (api/shopping/getCategoryList, getCategoryItemList) for the shop's categories and its items by
 * category; a refusal or failure is toasted.
 */
public class ShopMallCategoryPresenter extends BasePresenter {
    private final ShopMallCategoryView view;

    public ShopMallCategoryPresenter(ShopMallCategoryView view) {
        this.view = view;
    }

    public void loadCategories() {
        ApiManager.getInstence().getDataService().getShopCategoryList()
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    if (detached) return;
                    // A refusal or missing data toasts the message and stops, so the view keeps
                    // whatever list it already had.
                    if (bean.getStatus() != 1 || bean.getData() == null) {
                        ToastUtils.show(bean.getMsg());
                        return;
                    }
                    List<ShopCategory> list = new ArrayList<>();
                    // One entry is made per name, in the server's order; duplicate names give
                    // duplicate entries.
                    for (String name : bean.getData()) {
                        ShopCategory category = new ShopCategory();
                        category.name.setValue(name);
                        // Every entry starts unselected; picking an initial selection is left to
                        // the view.
                        category.isSelected.setValue(false);
                        list.add(category);
                    }
                    // Example: data ["A","B"] gives two entries, named A and B, both with
                    // isSelected false.
                    view.shopCategoryBack(list);
                }, e -> {
                    if (!detached) ToastUtils.show(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }

    public void loadItems() {
        ApiManager.getInstence().getDataService().getShopCategoryItemList()
                .compose(RxSchedulers.schedulersTransformer())
                .subscribe(bean -> {
                    if (detached) return;
                    if (bean.getStatus() == 1 && bean.getData() != null) view.shopItemBack(bean.getData());
                    else ToastUtils.show(bean.getMsg());
                }, e -> {
                    // A failed request toasts the exception message and does not call the view.
                    if (!detached) ToastUtils.show(e.getMessage());
                }, () -> {
                }, this::addDisposable);
    }
}
