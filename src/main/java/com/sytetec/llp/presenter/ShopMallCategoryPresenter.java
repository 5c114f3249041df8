package com.sytetec.llp.presenter;

import com.sytetec.llp.base.BasePresenter;
import com.sytetec.llp.model.ApiManager;
import com.sytetec.llp.model.beanSpecial.ShopCategory;
import com.sytetec.llp.utils.RxSchedulers;
import com.sytetec.llp.view.callbacks.ShopMallCategoryView;

import java.util.ArrayList;
import java.util.List;

/** Asks the server (api/shopping/getCategoryList, getCategoryItemList) for the shop's categories and its items by category. */
public class ShopMallCategoryPresenter extends BasePresenter {
    private final ShopMallCategoryView view;

    public ShopMallCategoryPresenter(ShopMallCategoryView view) {
        this.view = view;
    }

    public void loadCategories() {
        ApiManager.getInstence().getDataService().getShopCategoryList()
                .compose(RxSchedulers.ioToMain())
                .subscribe(bean -> {
                    if (detached || bean.getStatus() != 1 || bean.getData() == null) return;
                    List<ShopCategory> list = new ArrayList<>();
                    for (String name : bean.getData()) {
                        ShopCategory category = new ShopCategory();
                        category.name.setValue(name);
                        category.isSelected.setValue(false);
                        list.add(category);
                    }
                    view.shopCategoryBack(list);
                }, e -> {
                }, () -> {
                }, this::addDisposable);
    }

    public void loadItems() {
        ApiManager.getInstence().getDataService().getShopCategoryItemList()
                .compose(RxSchedulers.ioToMain())
                .subscribe(bean -> {
                    if (!detached && bean.getStatus() == 1 && bean.getData() != null) view.shopItemBack(bean.getData());
                }, e -> {
                }, () -> {
                }, this::addDisposable);
    }
}
