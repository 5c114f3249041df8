package com.sytetec.llp.splash;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.databinding.ImagePairLayoutBinding;
import com.sytetec.llp.R;
import databinding.GuideBinding;

import java.lang.reflect.Field;

/**
 * The registry (com.sytetec.llp.DataBinderMapperImpl) maps activity_splash and activity_guide to
 * ImagePairLayoutBinding and GuideBinding, but it builds only once all its bindings exist. Until
 * then this lends DataBindingUtil those two entries; once the registry answers, it adds nothing.
 */
final class StartBindings {
    private StartBindings() {
    }

    static void ensure() throws Exception {
        Field f = DataBindingUtil.class.getDeclaredField("sMapper");
        f.setAccessible(true);
        MergedDataBinderMapper mapper = (MergedDataBinderMapper) f.get(null);
        if (mapper.getLayoutId("layout/activity_guide_0") != 0) {
            return;
        }
        mapper.addMapper(new DataBinderMapper() {
            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
                if (layoutId == R.layout.activity_splash) return new ImagePairLayoutBinding(c, view);
                if (layoutId == R.layout.activity_guide) return new GuideBinding(c, view);
                return null;
            }

            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
                return null;
            }

            @Override
            public int getLayoutId(String tag) {
                if ("layout/activity_splash_0".equals(tag)) return R.layout.activity_splash;
                if ("layout/activity_guide_0".equals(tag)) return R.layout.activity_guide;
                return 0;
            }

            @Override
            public String convertBrIdToString(int id) {
                return null;
            }
        });
    }
}
