package b.b.b;

import com.contrarywind.interfaces.IPickerViewData;

/** Minified name (package b.b.b = com.contrarywind.interfaces) of IPickerViewData. */
public interface a_2 extends IPickerViewData {
}
