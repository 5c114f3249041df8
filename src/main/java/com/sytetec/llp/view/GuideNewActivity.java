/*
 * Full-screen onboarding screen that pages through four fixed images in a ViewPager. On creation
 * it stores the current version code under the "version" preferences and sets the "isAgreed" flag.
 * LoadActivity reads those two values, so the next launch skips both the guide and the agreement
 * dialog.
 */
package com.sytetec.llp.view;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.AppUtils;
import com.sytetec.llp.R;
import com.sytetec.llp.adapter.GuidePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuideNewActivity extends BaseActivity {
    List<Integer> guideImageIds = new ArrayList<>();

    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide_new);

        SPUtils.getInstance("version").put("Version", AppUtils.getAppVersionCode());
        SPUtils.getInstance("aggracy").put("isAgreed", true);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The list is filled before the adapter is built, because the adapter is handed this list.
        initParam();
        findViewById(R.id.gg_back);
        viewPager.setAdapter(new GuidePagerAdapter(this, mContext, guideImageIds));
    }

    private void initParam() {
        guideImageIds.clear();
        guideImageIds.add(R.drawable.img_loc);
        guideImageIds.add(R.drawable.img_loc_2);
        guideImageIds.add(R.drawable.img_loc_3);
        guideImageIds.add(R.drawable.img_loc_last);
    }
}
