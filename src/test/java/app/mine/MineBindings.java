package app.mine;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.databinding.MineBindingImpl;
import com.sytetec.llp.R;

import java.lang.reflect.Field;

/**
 * The registry (com.sytetec.llp.DataBinderMapperImpl) maps mine to MineBindingImpl, but it builds
 * only once all its bindings exist. Until then this lends DataBindingUtil that entry; once the
 * registry answers, it adds nothing.
 */
final class MineBindings {
    private MineBindings() {
    }

    static void ensure() throws Exception {
        Field f = DataBindingUtil.class.getDeclaredField("sMapper");
        f.setAccessible(true);
        MergedDataBinderMapper mapper = (MergedDataBinderMapper) f.get(null);
        if (mapper.getLayoutId("layout/mine_0") != 0) {
            return;
        }
        mapper.addMapper(new DataBinderMapper() {
            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
                return layoutId == R.layout.mine ? new MineBindingImpl(c, view) : null;
            }

            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
                return null;
            }

            @Override
            public int getLayoutId(String tag) {
                return "layout/mine_0".equals(tag) ? R.layout.mine : 0;
            }

            @Override
            public String convertBrIdToString(int id) {
                return null;
            }
        });
    }
}
