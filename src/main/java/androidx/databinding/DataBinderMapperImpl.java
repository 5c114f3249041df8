/*
 * Registers the app package's binding registry so DataBindingUtil can resolve this app's layouts
 * to binding classes.
 */
package androidx.databinding;

/**
 * What the data binding compiler generates in the app: the merged mapper that DataBindingUtil
 * loads, holding the app's registry com.sytetec.llp.DataBinderMapperImpl (found by name).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.sytetec.llp");
  }
}
