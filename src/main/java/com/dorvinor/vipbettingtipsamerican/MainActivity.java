package com.dorvinor.vipbettingtipsamerican;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;

import java.util.List;

/**
 * Hosts one fragment at a time, switched by the menu.
 */
public class MainActivity extends FragmentActivity {

    public List<Package> skuPackage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The first fragment appears only once the offerings answer, on success or error, so
        // skuPackage is settled before VipTipsFragment is built.
        Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsCallback() {
            @Override
            public void onReceived(Offerings offerings) {
                // Without a current offering skuPackage stays null, yet the tips page still shows.
                if (offerings.getCurrent() != null) {
                    skuPackage = offerings.getCurrent().getAvailablePackages();
                }
                showFragment(new VipTipsFragment());
            }

            @Override
            public void onError(PurchasesError purchasesError) {
                Logger.log("Offerings error : " + purchasesError.getMessage());
                showFragment(new VipTipsFragment());
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.navigation, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.navigation_vip_tips) {
            showFragment(new VipTipsFragment());
            return true;
        }
        if (item.getItemId() == R.id.navigation_vip_winners) {
            showFragment(new VipWinnersFragment());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showFragment(Fragment fragment) {
        // replace keeps a single fragment in the content view; commit runs asynchronously, so
        // tests idle the looper before checking.
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
