package com.dorvinor.vipbettingtipsamerican;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.Signature;
import android.os.Looper;

import com.onesignal.OneSignal;
import com.revenuecat.purchases.Purchases;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Signs the app as a device would, resets the billing and push stand-ins, and launches MainActivity. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** md5 of the SHA-1 fingerprint (11:96:6A:...:03:AF) of the certificate 0102030405. */
    static final String TUMBLER = "4615160e5dc33b5dbabfae73dc3821a0";

    Context context;

    @Before
    public void signAppAndResetServices() {
        context = RuntimeEnvironment.getApplication();
        // Robolectric's package has no signature by default; Layer hashes this certificate, from
        // which TUMBLER is computed.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .signatures = new Signature[]{new Signature("0102030405")};
        // A fresh store offering nothing and refusing purchases, so no entitlement leaks from an
        // earlier test.
        Purchases.setSharedInstance(new Purchases(new ArrayList<>(), false));
        // Tags live in a static map that outlives each test.
        OneSignal.getTags().clear();
    }

    MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted work, such as the first fragment commit, before the test looks.
        idle();
        return activity;
    }

    void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
