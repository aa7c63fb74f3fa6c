package com.dorvinor.vipbettingtipsamerican;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.onesignal.OneSignal;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.StoreProduct;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import utils.Constants;
import utils.SharedPrefManager;

public class VipTipsFragmentTest extends AppTest {

    /**
     * The page is requested with the certificate-derived tumbler, so this URL breaks if AppTest's
     * signature changes.
     */
    private static final String VIP_PAGE = "https://sportspicks.example/american/vip-tips.php?tumbler=" + TUMBLER;

    /**
     * Two plans in listing order; purchasesGranted decides whether buying succeeds.
     */
    private void offerPlans(boolean purchasesGranted) {
        Purchases.setSharedInstance(new Purchases(Arrays.asList(
                new Package(new StoreProduct("vip_monthly", "Monthly VIP", new Price("$9.99"))),
                new Package(new StoreProduct("vip_yearly", "Yearly VIP", new Price("$59.99")))), purchasesGranted));
    }

    private boolean purchaseFlag() {
        return SharedPrefManager.getSharedPref(context).getBoolean(Constants.PURCHASE_FLAG, false);
    }

    /**
     * A subscriber sees only the web page, with the saved flag and both OneSignal tags set.
     */
    private void assertShowsVipPage(MainActivity activity) {
        WebView webView = activity.findViewById(R.id.webViewVipTips);
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.subscriptionLayout).getVisibility());
        assertEquals(VIP_PAGE, shadowOf(webView).getLastLoadedUrl());
        assertTrue(purchaseFlag());
        assertEquals("yes", OneSignal.getTags().get("purchasedMinimumOnce"));
        assertEquals("yes", OneSignal.getTags().get("isVip"));
    }

    /**
     * A non-subscriber sees only the plans, and the saved flag stays false.
     */
    private void assertShowsPlans(MainActivity activity) {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.subscriptionLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.webViewVipTips).getVisibility());
        assertFalse(purchaseFlag());
    }

    @Test
    public void listsTheOfferedPlansWithTheFirstChecked() {
        offerPlans(false);
        RadioGroup plans = launch().findViewById(R.id.subRadioGroup);

        assertEquals(2, plans.getChildCount());
        // The label is the description followed by the formatted price in brackets, with no space
        // between.
        assertEquals("Monthly VIP($9.99)", ((RadioButton) plans.getChildAt(0)).getText().toString());
        assertEquals("Yearly VIP($59.99)", ((RadioButton) plans.getChildAt(1)).getText().toString());
        // The first button has id 0, and it starts checked.
        assertEquals(0, plans.getCheckedRadioButtonId());
    }

    @Test
    public void buyWithoutPlansAsksToRestart() {
        // No offerPlans here: AppTest's default store offers nothing.
        MainActivity activity = launch();
        click(activity, R.id.buyBtn);

        assertEquals("Something went wrong! Please restart app!", ShadowToast.getTextOfLatestToast());
        assertShowsPlans(activity);
    }

    @Test
    public void buyThatBillingRefusesToastsItsErrorAndKeepsThePlans() {
        offerPlans(false);
        MainActivity activity = launch();
        click(activity, R.id.buyBtn);

        // The store's error message is shown unchanged.
        assertEquals("Billing is not available: the purchase was not made.", ShadowToast.getTextOfLatestToast());
        assertShowsPlans(activity);
        assertNull(OneSignal.getTags().get("isVip"));
    }

    @Test
    public void buyThatGoesThroughShowsTheVipPage() {
        offerPlans(true);
        MainActivity activity = launch();
        ((RadioGroup) activity.findViewById(R.id.subRadioGroup)).check(1);
        click(activity, R.id.buyBtn);

        assertEquals(activity.getString(R.string.subscribed_successfully), ShadowToast.getTextOfLatestToast());
        assertShowsVipPage(activity);
    }

    @Test
    public void restoreFindsNothingUntilASubscriptionWasBought() {
        offerPlans(true);
        MainActivity activity = launch();
        click(activity, R.id.restorePurchasesBtn);

        // showedToast, because a second toast follows and becomes the latest.
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.restore_process_started)));
        assertEquals(activity.getString(R.string.you_don_t_have_any_active_subscriptions), ShadowToast.getTextOfLatestToast());
        assertShowsPlans(activity);

        // The entitlement lives in the store, so it outlives the cleared preferences, as after a
        // reinstall.
        click(activity, R.id.buyBtn);
        SharedPrefManager.getSharedPref(context).edit().clear().apply(); // the app's data cleared
        // Same store, but the flag is now false, so plans show until restore.
        MainActivity reinstalled = launch();
        assertShowsPlans(reinstalled);
        click(reinstalled, R.id.restorePurchasesBtn);

        assertEquals(activity.getString(R.string.your_subscription_is_restored), ShadowToast.getTextOfLatestToast());
        assertShowsVipPage(reinstalled);
    }

    @Test
    public void openingChecksTheSubscription() {
        // A flag and tag left from a subscription the store no longer reports.
        SharedPrefManager.getSharedPref(context).edit().putBoolean(Constants.PURCHASE_FLAG, true).apply();
        OneSignal.sendTag("isVip", "yes");
        offerPlans(true);

        MainActivity lapsed = launch();
        // Opening asks the store and clears the stale flag and isVip tag.
        assertShowsPlans(lapsed);
        assertNull(OneSignal.getTags().get("isVip"));

        click(lapsed, R.id.buyBtn);
        // A fresh launch after buying finds the entitlement and goes straight to the VIP page.
        assertShowsVipPage(launch());
    }
}
