/*
 * Opens the city list as the home tab does and waits for the server's cities. It lays the list out
 * by hand and checks that the cities from the server data appear as tags. It then checks that
 * tapping one posts that city on EventBus and closes the screen. The activity is built directly
 * with Robolectric, so the test drives the main looper itself. findList walks the view tree to
 * reach the list.
 */
package com.sytetec.llp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytetec.llp.R;
import com.sytetec.llp.home.activity.ChoseCityActivity;
import com.sytetec.llp.home.bean.CityBean;
import com.sytetec.llp.wigdet.flowlayout.FlowTagLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import llpserver.LlpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The city list opened from the home tab shows the server's cities grouped by letter, and tapping
 * one posts that city (type "2", for the home tab) and closes the screen.
 * Pending (src/test-pending): ChoseCityActivity compiles once app.util.LoginUtils and app.util.AppUtils do (they
 * need login's PersonLoginActivity); with those two in the build it passes (checked with the registry of main).
 */
@RunWith(RobolectricTestRunner.class)
public class ChoseCityActivityTest {
    /**
     * Collects each CityBean posted on EventBus while it is registered, so the test can count and
     * inspect what the tap sent.
     */
    public static class Chosen {
        final List<CityBean> cities = new ArrayList<>();

        @Subscribe
        public void onCity(CityBean city) {
            cities.add(city);
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        LlpServer.shared();
    }

    @Test
    public void listsTheServersCitiesAndPostsTheChosenOne() throws Exception {
        // fromWay HomeFragment selects the home tab's path, on which the posted city carries type
        // 2, as the last checks expect.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoseCityActivity.class).putExtra("fromWay", "HomeFragment");
        ChoseCityActivity activity = Robolectric.buildActivity(ChoseCityActivity.class, intent).setup().get();
        RecyclerView list = findList(activity.getWindow().getDecorView());
        // Polls up to 100 rounds, each sleeping 50 ms of real time and idling the looper 50 ms, so
        // at most about 5 seconds pass. It needs two items: the location row plus at least one
        // letter row.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // A further 200 ms of idling lets posted updates settle before the layout pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Measured and laid out by hand at 1080 by 4000 pixels, tall enough for every row; without
        // this the list has no child views to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        // the location row, then one row per letter: 广州市 (G) and 深圳市 (S) come from stubs/server/data.json
        List<String> shown = new ArrayList<>();
        TextView shenzhen = null;
        // Starts at 1 to skip the location row; each further row holds one letter's cities as
        // tags.
        for (int i = 1; i < list.getChildCount(); i++) {
            FlowTagLayout tags = list.getChildAt(i).findViewById(R.id.first_flow_city_layout);
            for (int j = 0; j < tags.getChildCount(); j++) {
                TextView tag = tags.getChildAt(j).findViewById(R.id.tv_add_tag);
                shown.add(tag.getText().toString());
                if (tag.getText().toString().equals("深圳市")) shenzhen = tag;
            }
        }
        assertTrue(shown.toString(), shown.contains("广州市") && shown.contains("深圳市"));
        assertNotNull(shenzhen);

        Chosen chosen = new Chosen();
        EventBus.getDefault().register(chosen);
        // With EventBus's default posting mode the subscriber is called during the click itself,
        // so unregistering in finally still sees the event and leaves no subscriber behind.
        try {
            ((View) shenzhen.getParent()).performClick();
        } finally {
            EventBus.getDefault().unregister(chosen);
        }
        // Exactly one city must have been posted, with the tapped name and type 2.
        assertEquals(1, chosen.cities.size());
        assertEquals("深圳市", chosen.cities.get(0).getCityName());
        assertEquals("2", chosen.cities.get(0).getType());
        assertTrue(activity.isFinishing());
    }

    /**
     * Depth-first search that returns the first RecyclerView found, or null when the tree holds
     * none; the caller uses the result without a check, so a missing list fails the test.
     */
    private static RecyclerView findList(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = findList(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
