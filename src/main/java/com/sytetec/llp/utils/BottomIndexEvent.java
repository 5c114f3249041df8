/*
 * Holds one choice under several public aliases. sync() keeps the aliases equal: in each group it
 * takes the alias that was changed most recently, found by comparing each alias with the value the
 * previous sync settled on.
 */
package com.sytetec.llp.utils;

import com.sytetec.llp.net.netOld.bean.CarChooseModelTypeBean;

import java.util.Objects;

/**
 * A tab / car-filter choice. The code sets the same things under several names: the tab under
 * type / category / carType, the chosen model under modelTypeBean / carBean / filterBean / bean,
 * the filter title under title / filterName and the value under value / content / data.
 * sync() (run by ChooseCarEvent) copies the name that changed onto the others of its group.
 */
public class BottomIndexEvent {
    public String type, category, carType;
    public CarChooseModelTypeBean modelTypeBean, carBean, filterBean, bean;
    public String title, filterName;
    public String value, content;
    public Object data;

    /**
     * Holds the value each group settled on at the last sync: 0 tab, 1 model, 2 title, 3 value. A
     * new event starts with all four null, so its first sync takes the first non-null name in
     * listed order.
     */
    private Object[] last = new Object[4];

    void sync() {
        String t = pick(0, type, category, carType);
        type = category = carType = t;
        CarChooseModelTypeBean m = pick(1, data instanceof CarChooseModelTypeBean ? (CarChooseModelTypeBean) data : null,
                modelTypeBean, carBean, filterBean, bean);
        modelTypeBean = carBean = filterBean = bean = m;
        String f = pick(2, title, filterName);
        title = filterName = f;
        String v = pick(3, data instanceof String ? (String) data : null, value, content);
        value = content = v;
    }

    @SafeVarargs
    private final <T> T pick(int group, T... names) {
        // The first non-null name that differs from last[group] wins. If none differs, the first
        // non-null name wins; if all are null, the result is null. Example: after a sync has set
        // all tab aliases to "2", setting category = "3" means type still matches last, so "3"
        // wins and all three become "3".
        T chosen = null;
        for (T n : names) {
            if (n != null && !Objects.equals(n, last[group])) { chosen = n; break; }
            if (chosen == null) chosen = n;
        }
        last[group] = chosen;
        return chosen;
    }
}
