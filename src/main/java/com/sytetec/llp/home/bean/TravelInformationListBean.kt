/*
 * Gives a named list type for travel information items; every override only calls the ArrayList
 * version, so it behaves like a plain ArrayList.
 */
package com.sytetec.llp.home.bean

class TravelInformationListBean : ArrayList<TravelInformationListBeanItem>() {
    override fun contains(element: TravelInformationListBeanItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    /**
     * Items are data classes, so indexOf and contains match by field values, not identity; -1
     * means no equal item.
     */
    override fun indexOf(element: TravelInformationListBeanItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: TravelInformationListBeanItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first equal item, while removeAt throws on an index outside 0 until size.
     */
    override fun remove(element: TravelInformationListBeanItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): TravelInformationListBeanItem {
        return super.removeAt(index)
    }
}
