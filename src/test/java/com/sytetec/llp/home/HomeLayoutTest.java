package com.sytetec.llp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentActivity;

import app.databinding.HomeBinding;
import com.sytetec.llp.R;

import llpserver.LlpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home tab's layout (home) inflates in an activity with its refresh layout, banners, rent card
 * and lease-length row, and HomeBinding holds the views fragment.HomeFragment drives.
 * TODO once fragment.HomeFragment compiles (it starts ChoseCarActivity, ChoseCityActivity,
 * ChoseDayRentTimeActivity, DayOrderConfirmActivity, SearchAddressActivity, and its presenter needs
 * com.sytetec.llp.net.ApiService/RetrofitClient): start the fragment itself and check the banners
 * and cities of stubs/server/data.json on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLayoutTest {
    @BeforeClass
    public static void startServer() throws Exception {
        LlpServer.shared();
    }

    @Test
    public void homeLayoutBindsTheViewsTheHomeTabUses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.home, null, false);
        HomeBinding binding = new HomeBinding((DataBindingComponent) null, root);
        activity.setContentView(binding.getRoot());

        assertSame(root, binding.refreshLayout);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.finishRefresh();
        assertEquals("请选择租赁城市", binding.hintTextB.getHint().toString());
        assertEquals(View.GONE, binding.monthTimeLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.dayTimeLayout.getVisibility());
        assertEquals("1个月", binding.monthHeader.oneMonth.getText().toString());
        binding.monthHeader.oneMonth.setSelected(true);
        assertTrue(binding.monthHeader.oneMonth.isSelected());
        assertEquals(R.id.recyclerView, binding.recyclerView.getId());
    }
}
