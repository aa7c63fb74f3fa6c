package com.dorvinor.vipbettingtipsamerican;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

public class VipWinnersFragmentTest extends AppTest {

    @Test
    public void loadsTheWinnersPageForTheSigningCertificate() {
        WebView webView = openWinners(launch());

        // Same tumbler as the tips page, computed from the signing certificate.
        assertEquals("https://sportspicks.example/american/vip-winners.php?tumbler=" + TUMBLER,
                shadowOf(webView).getLastLoadedUrl());
        // The progress dialog is open once loading starts.
        assertTrue(ShadowProgressDialog.getLatestDialog().isShowing());
    }

    @Test
    public void offlineToastsAndLoadsNothing() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what DetectConnection reads as offline.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);

        WebView webView = openWinners(launch());

        assertEquals("Internet Connection lost!", ShadowToast.getTextOfLatestToast());
        // Nothing is loaded at all, not even an error page.
        assertNull(shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void bothPagesKeepOwnLinksOpenOthersOutsideAndShowLoadErrors() {
        MainActivity activity = launch();
        // The tips WebView exists from launch, even without a subscription, so its client can be
        // checked.
        checkLinks(activity, activity.findViewById(R.id.webViewVipTips));
        checkLinks(activity, openWinners(activity));
    }

    private void checkLinks(MainActivity activity, WebView webView) {
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // Links on the same site stay in the WebView; true means the client loaded them itself.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://sportspicks.example/american/tip/7"));
        assertEquals("https://sportspicks.example/american/tip/7", shadowOf(webView).getLastLoadedUrl());
        // No other app is started for them.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Any other link is handed to an outside app through ACTION_VIEW.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://t.me/vipbets"));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://t.me/vipbets", intent.getDataString());

        // Starting an Intent nobody handles now throws as on a device; the tg link must still
        // return true.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(webView, "tg://resolve?domain=vipbets"));
        shadowOf(activity.getApplication()).checkActivities(false);

        // The failed page is replaced by an error page loaded as data.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "offline", "https://sportspicks.example/");
        assertTrue(shadowOf(webView).getLastLoadData().data.contains("Please check your Internet Connection"));
    }

    private WebView openWinners(MainActivity activity) {
        // Goes through the activity's menu, as a user tap would.
        shadowOf(activity).clickMenuItem(R.id.navigation_vip_winners);
        idle();
        return activity.findViewById(R.id.webViewVipWinners);
    }
}
