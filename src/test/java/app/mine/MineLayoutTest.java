package app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.MineBinding;
import com.sytetec.llp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The personal centre tab's layout as its fragment inflates it (DataBindingUtil -> MineBindingImpl):
 * before any user is known it offers the log-in (the name line reads 未登录, the counts are dashes),
 * inside the pull-to-refresh layout; the environment switcher of test builds stays hidden.
 * TODO once app/mine/ui/PersonCenterFragment.kt compiles (its activities, LoginUtils/RetrofitClient):
 * src/test-pending/java/app/mine/PersonCenterFragmentTest.java joins src/test/java and this test goes.
 */
@RunWith(RobolectricTestRunner.class)
public class MineLayoutTest {
    @Test
    public void loggedOutTheTabOffersTheLogIn() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        MineBinding binding = DataBindingUtil.inflate(host.getLayoutInflater(), R.layout.mine, null, false);

        assertEquals("未登录", binding.firstText.getText().toString());
        assertEquals("——", binding.secondText.getText().toString());
        assertEquals("——", binding.thirdText.getText().toString());
        assertSame(binding.refreshLayout, binding.itemLayout1.getParent().getParent().getParent());
        assertEquals(View.GONE, binding.itemLayout5.getVisibility());
    }
}
