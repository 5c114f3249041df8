/*
 * Checks the shop mall screens against the shared server. The main screen's category button must
 * start the category screen. The category list must hold the server's goods under their heads, and
 * the search list must hold every good. The search filter popup and the item detail's spec popup
 * must both appear. Each screen is set up on its own through Robolectric. await polls an adapter
 * until the server's data has arrived, and popupShows looks for text in a window other than the
 * screen's own.
 */
package com.sytetec.llp.shopmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.recyclerview.widget.RecyclerView;

import com.sytetec.llp.LogIn;
import com.sytetec.llp.R;
import com.sytetec.llp.adapter.ShopCategoryItemListAdapter;
import com.sytetec.llp.adapter.ShopSearchListAdapter;
import com.sytetec.llp.view.shopmall.ShopMallCategoryActivity;
import com.sytetec.llp.view.shopmall.ShopMallItemDetailActivity;
import com.sytetec.llp.view.shopmall.ShopMallMainActivity;
import com.sytetec.llp.view.shopmall.ShopMallSearchActivity;

import java.time.Duration;
import java.util.List;

import llpserver.LlpServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The shop mall: the category screen shows the server's goods under their category heads; search lists every good; the search filter and the detail level popups show. */
@RunWith(RobolectricTestRunner.class)
public class ShopMallScreensTest {
    @BeforeClass
    public static void startServer() throws Exception {
        LlpServer.shared();
    }

    /**
     * Makes up to 100 rounds of 50 ms, about 5 s in all, and runs the main looper each round so
     * the server's answer is posted into the adapter. On timeout it returns silently and leaves
     * the count assertions to fail.
     */
    private static void await(RecyclerView.Adapter<?> adapter) throws InterruptedException {
        for (int i = 0; i < 100 && adapter.getItemCount() == 0; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Whether a popup window, not the screen's own (nor a toast shown meanwhile), reads text. */
    private static boolean popupShows(Activity screen, String text) {
        // Advances the main looper by 500 ms so a popup opened by the click is shown and laid out
        // before the windows are searched.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // The screen's own decor view is skipped, so the text must be found in some other window.
        for (View window : windows) if (window != screen.getWindow().getDecorView() && LogIn.shows(window, text)) return true;
        return false;
    }

    @Test
    public void categoriesAndSearchComeFromTheServer() throws Exception {
        ShopMallMainActivity main = Robolectric.setupActivity(ShopMallMainActivity.class);
        main.findViewById(R.id.btn_s_2).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ShopMallCategoryActivity.class.getName(), next.getComponent().getClassName());

        // The category screen is set up anew, not from the intent; from that intent the test only
        // checks the class it names.
        ShopMallCategoryActivity category = Robolectric.setupActivity(ShopMallCategoryActivity.class);
        ShopCategoryItemListAdapter items = (ShopCategoryItemListAdapter) ((RecyclerView) category.findViewById(R.id.item_grid)).getAdapter();
        await(items);
        // Heads and goods share one list of 8 entries: entry 0 is the head "洗车美容" and entry 1 is
        // the first good under it.
        assertEquals(8, items.getData().size());
        assertTrue(items.getData().get(0).isHeader());
        assertEquals("洗车美容", items.getData().get(0).header);
        assertEquals("精致洗车", items.getData().get(1).name);

        ShopMallSearchActivity search = Robolectric.setupActivity(ShopMallSearchActivity.class);
        ShopSearchListAdapter goods = (ShopSearchListAdapter) ((RecyclerView) search.findViewById(R.id.search_list)).getAdapter();
        await(goods);
        assertEquals(5, goods.getData().size());
        // Prices are held as strings, so the fourth good's price is compared as "550".
        assertEquals("550", goods.getData().get(3).price);
        search.findViewById(R.id.pop_btn_2).performClick();
        // pop_btn_2 opens the sort filter, whose popup offers the price order from high to low.
        assertTrue(popupShows(search, "价格从高到低"));

        ShopMallItemDetailActivity detail = Robolectric.setupActivity(ShopMallItemDetailActivity.class);
        detail.findViewById(R.id.pop_s_1).performClick();
        assertTrue(popupShows(detail, "规格"));
    }
}
