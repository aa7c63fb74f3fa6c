package com.dorvinor.vipbettingtipsamerican;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;

public class MainActivityTest extends AppTest {

    @Test
    public void opensOnVipTipsAndTheMenuSwitchesToWinnersAndBack() {
        MainActivity activity = launch();
        assertTrue(shown(activity) instanceof VipTipsFragment);

        // RoboMenu lets the test inflate and pick items without an on-screen menu.
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals("Winners", menu.findItem(R.id.navigation_vip_winners).getTitle().toString());
        assertEquals("VIP Tips", menu.findItem(R.id.navigation_vip_tips).getTitle().toString());

        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.navigation_vip_winners)));
        // The fragment replace commits asynchronously, so idle before checking what is shown.
        idle();
        assertTrue(shown(activity) instanceof VipWinnersFragment);

        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.navigation_vip_tips)));
        idle();
        assertTrue(shown(activity) instanceof VipTipsFragment);
    }

    private Fragment shown(MainActivity activity) {
        // The fragment in android.R.id.content, where showFragment places it.
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }
}
