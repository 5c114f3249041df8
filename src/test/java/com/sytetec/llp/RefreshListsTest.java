package com.sytetec.llp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytetec.llp.net.netOld.bean.RentCalenderBean;
import com.sytetec.llp.net.netOld.bean.RentTotalTimeBean;
import com.sytetec.llp.view.carrental.ChoseRentCarActivity;

import java.time.Duration;
import java.util.Calendar;

import llpserver.LlpServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A list that loads only through its refresh layout's autoRefresh() shows the server's rows. */
@RunWith(RobolectricTestRunner.class)
public class RefreshListsTest {
    @BeforeClass
    public static void startServer() throws Exception {
        LlpServer.shared();
    }

    @After
    public void closeScreens() {
        LogIn.closeAll();
    }

    @Test
    public void theRentTabsCarChoiceListsTheStoresCars() throws Exception {
        FreshSession.start();
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, 5);
        Calendar to = (Calendar) from.clone();
        to.add(Calendar.DAY_OF_MONTH, 2);
        RentTotalTimeBean span = new RentTotalTimeBean();
        span.setStartCalender(new RentCalenderBean(from));
        span.setEndCalender(new RentCalenderBean(to));
        // as the rent tab (RentCarFragment) opens it for the server's first store (S001) and a two-day span
        Intent choose = new Intent(RuntimeEnvironment.getApplication(), ChoseRentCarActivity.class)
                .putExtra("rent_type", 0).putExtra("rent_store_id", 1).putExtra("rent_data", span);
        ChoseRentCarActivity screen = LogIn.start(ChoseRentCarActivity.class, choose);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the header's refresh animation starts the request
        LogIn.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("丰田 卡罗拉", ((TextView) list.getChildAt(0).findViewById(R.id.name_text)).getText().toString());
    }
}
