package presenter;

import app.base.BasePresenter;
import app.base.BaseView;

/**
 * Presenter of the address search (home.activity.SearchAddressActivity): the screen searches through the map
 * SDK's PoiSearch itself and issues no server requests.
 */
public class SearchAddressPresenter extends BasePresenter<BaseView> {
}
