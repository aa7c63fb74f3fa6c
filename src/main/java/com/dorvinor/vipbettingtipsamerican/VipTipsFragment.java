/*
 * Shows either a subscription picker or, once the user counts as a subscriber, a
 * JavaScript-enabled web view of VIP content. onCreateView builds one radio button per entry of
 * MainActivity.skuPackage. It wires the buy and restore buttons to RevenueCat purchase and
 * restore, then asks RevenueCat for the current entitlements. The shared preference
 * Constants.PURCHASE_FLAG links these paths: a successful purchase or restore sets it true, an
 * empty active-entitlement map sets it false, and onResume reads it to choose which view is
 * visible. The page address is read from an asset and given a query parameter derived from the
 * app's signing certificate.
 */
package com.dorvinor.vipbettingtipsamerican;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.onesignal.OneSignal;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Package;
import com.revenuecat.purchases.PurchaseParams;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.StoreTransaction;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import utils.Constants;
import utils.Layer;
import utils.SharedPrefManager;

public class VipTipsFragment extends Fragment implements RadioGroup.OnCheckedChangeListener {

    /**
     * Shown by onPageStarted only while the purchase flag is true, and dismissed by
     * onPageFinished.
     */
    ProgressDialog progressDialog;
    private WebView myWebView;
    private ScrollView subscriptionLayout;
    /**
     * Starts as the first package when any exist, and is replaced on every buy click, becoming
     * null when the checked id matches no package.
     */
    private Package selectedPackage = null;
    /**
     * The host activity must be a MainActivity, or the cast throws ClassCastException; its
     * skuPackage list supplies the radio buttons.
     */
    private MainActivity mainActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mainActivity = (MainActivity)getActivity();
        View view = inflater.inflate(R.layout.fragment_vip_tips, container, false);
        myWebView = view.findViewById(R.id.webViewVipTips);


        // Back can cancel the dialog, but a touch outside it cannot.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading Please wait...");
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);


        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.setWebViewClient(new MyWebViewClient());
        // Cache and history are wiped each time the view is created, so content is fetched again
        // rather than reused.
        myWebView.clearCache(true);
        myWebView.clearHistory();


        subscriptionLayout = view.findViewById(R.id.subscriptionLayout);

        TextView textView = view.findViewById(R.id.tv_subsInfo1);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        TextView tvSubsInfo2 = view.findViewById(R.id.tv_subsInfo2);
        tvSubsInfo2.setMovementMethod(LinkMovementMethod.getInstance());

        RadioGroup radioGroup = view.findViewById(R.id.subRadioGroup);
        radioGroup.setOnCheckedChangeListener(this);
        // One LayoutParams object is shared by every radio button; the margins are raw pixels.
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(5, 5, 5, 5);

        // With a null or empty package list, the group stays empty and selectedPackage stays null,
        // so a later buy click only shows the error toast.
        if(mainActivity.skuPackage != null && mainActivity.skuPackage.size() != 0) {
            for (int i = 0; i < mainActivity.skuPackage.size(); i++) {

                StoreProduct subscriptionOption = mainActivity.skuPackage.get(i).getProduct();

                    RadioButton rdbtn = new RadioButton(getActivity());
                    // The button id is the loop index, which lets the buy handler map the checked
                    // id back to a package: with three packages the ids are 0, 1 and 2, and
                    // checking 1 buys skuPackage.get(1).
                    rdbtn.setId(i);
                    rdbtn.setLayoutParams(params);
                    // The label is the product description followed by its formatted price in
                    // parentheses.
                    rdbtn.setText(subscriptionOption.getDescription() + "(" + mainActivity.skuPackage.get(i).getProduct().getPrice().getFormatted() + ")");
                    radioGroup.addView(rdbtn);
            }
            // Preselects the first button so that buy works without a tap on the group.
            radioGroup.check(0);
            selectedPackage = mainActivity.skuPackage.get(0);
        }



        view.findViewById(R.id.buyBtn).setOnClickListener(v -> {

            // getCheckedRadioButtonId returns -1 when no button is checked, which the range test
            // below rejects.
            int checkedButtonId = radioGroup.getCheckedRadioButtonId();
            Logger.log("Checked button id : " + checkedButtonId);

            // Radio button ids are the package indexes; -1 means nothing is selected
            Package selectedSubscriptionOption = null;
            if (mainActivity.skuPackage != null && checkedButtonId >= 0 && checkedButtonId < mainActivity.skuPackage.size()) {
                selectedSubscriptionOption = mainActivity.skuPackage.get(checkedButtonId);
            }
            selectedPackage = selectedSubscriptionOption;

            if(selectedPackage != null){
                makePurchase(selectedPackage);
            }
            else{
                Toast.makeText(getContext(), "Something went wrong! Please restart app!", Toast.LENGTH_SHORT).show();
            }

        });

        view.findViewById(R.id.restorePurchasesBtn).setOnClickListener(v -> {

            // This toast appears at once; the outcome arrives later through the restore callback.
            Toast.makeText(getContext(), R.string.restore_process_started, Toast.LENGTH_SHORT).show();

            restorePurchases();
        });

        // Runs on every view creation and only ever clears subscriber state; its result arrives
        // asynchronously and may switch the screen back to the subscription layout.
        checkForActiveSubscriptions();
        return view;
    }

    /**
     * Sizes the buffer from available() and decodes the bytes with the platform default charset;
     * any IOException yields an empty string.
     */
    public String readAsset(String name) {
        String text = "";
        try {
            InputStream is = requireActivity().getAssets().open(name);

            int size = is.available();

            // Read the entire asset into a local byte buffer.
            byte[] bytes = new byte[size];
            is.read(bytes);
            is.close();

            // Create a new String type using our buffered bytes.
            text = new String(bytes);

        } catch (IOException e) {

        }
        return text;
    }

    /**
     * Left empty because the selection is read from the group only when buy is clicked.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }

    @Override
    public void onResume() {
        super.onResume();

        // Defaults to false, so the subscription layout shows until a purchase or restore writes
        // true.
        boolean purchaseState = SharedPrefManager.getSharedPref(mainActivity).getBoolean(Constants.PURCHASE_FLAG, false);

        if(purchaseState){
            myWebView.setVisibility(View.VISIBLE);
            subscriptionLayout.setVisibility(View.GONE);

            loadUrl();
        }
        else
        {
            myWebView.setVisibility(View.GONE);
            subscriptionLayout.setVisibility(View.VISIBLE);
        }
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            // requireActivity throws if the fragment is detached when a page starts.
            boolean purchaseState = SharedPrefManager.getSharedPref(requireActivity()).getBoolean(Constants.PURCHASE_FLAG, false);
            if(purchaseState)
                progressDialog.show();

            super.onPageStarted(view, url, favicon);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //url is the hyperlink

            if(url.contains("sportspicks.example")){
                view.loadUrl(url);
            }else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no installed app opens this link: stay on the page
                }
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {


            // Dismisses only while the fragment is attached and its activity is not finishing, and
            // only when the dialog is actually showing.
            if (getActivity() != null && isAdded() && !requireActivity().isFinishing() && (progressDialog != null && progressDialog.isShowing())) {
                progressDialog.dismiss();
            }
            super.onPageFinished(view, url);

        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {

            String message = "<br><br><br><br><br><br><br><strong><center>Please check your Internet Connection and restart your App.</center></strong>";
            webView.loadData(message, "text/html", "UTF-8");
        }

    }

    /**
     * When DetectConnection.checkInternetConnection returns true, only a toast appears and nothing
     * loads.
     */
    private void loadUrl(){
        if(DetectConnection.checkInternetConnection(requireContext())){
            Toast.makeText(getContext(), "Internet Connection lost!", Toast.LENGTH_SHORT).show();
        }
        else {
            // For asset text "X", the URL becomes "X?tumbler=" followed by whatever Layer.md5
            // returns for the certificate fingerprint.
            String url = readAsset("payload2.txt") + "?tumbler=" + Layer.md5(Layer.getCertificateSHA1Fingerprint(requireActivity()));

            myWebView.loadUrl(url);

        }
    }

    private void makePurchase(Package selectedPackage){

        Purchases.getSharedInstance().purchase(new PurchaseParams.Builder(requireActivity(), selectedPackage).build(), new PurchaseCallback() {
            @Override
            public void onCompleted(StoreTransaction storeTransaction, CustomerInfo customerInfo) {

                // requireActivity throws if the fragment has been detached by the time the
                // purchase completes.
                requireActivity().runOnUiThread(()->{
                    
                    Logger.log("Purchase completed!");

                    // These OneSignal tags mark the device as a buyer and as currently VIP.
                    OneSignal.sendTag("purchasedMinimumOnce", "yes");
                    OneSignal.sendTag("isVip", "yes");

                    Toast.makeText(getContext(), getString(R.string.subscribed_successfully), Toast.LENGTH_SHORT).show();

                    // apply writes asynchronously; onResume and onPageStarted read this flag
                    // later.
                    SharedPrefManager.getSharedPref(mainActivity).edit()
                            .putBoolean(Constants.PURCHASE_FLAG, true)
                            .apply();

                    myWebView.setVisibility(View.VISIBLE);
                    subscriptionLayout.setVisibility(View.GONE);

                    loadUrl();
                });

            }

            @Override
            public void onError(PurchasesError purchasesError, boolean b) {
                // The boolean is ignored, so every error, a user cancellation included, shows its
                // message.
                Toast.makeText(getContext(), purchasesError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void restorePurchases(){

        Purchases.getSharedInstance().restorePurchases(new ReceiveCustomerInfoCallback(){
            @Override
            public void onError(PurchasesError purchasesError) {
                Toast.makeText(getContext(), purchasesError.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onReceived(CustomerInfo customerInfo) {

                // Only active entitlements count; expired ones are not in this map.
                Map<String, EntitlementInfo> entitlements = customerInfo.getEntitlements().getActive();

                Logger.log("Subs Info : " + entitlements);

                // With no active entitlement the stored flag is left unchanged and only a toast
                // appears.
                if(entitlements.isEmpty()){

                    Toast.makeText(getContext(), R.string.you_don_t_have_any_active_subscriptions, Toast.LENGTH_SHORT).show();
                }
                else{

                    requireActivity().runOnUiThread(()->{

                        Logger.log("Subscription restored!");

                        OneSignal.sendTag("purchasedMinimumOnce", "yes");
                        OneSignal.sendTag("isVip", "yes");

                        Toast.makeText(getContext(), getString(R.string.your_subscription_is_restored), Toast.LENGTH_SHORT).show();

                        SharedPrefManager.getSharedPref(mainActivity).edit()
                                .putBoolean(Constants.PURCHASE_FLAG, true)
                                .apply();

                        myWebView.setVisibility(View.VISIBLE);
                        subscriptionLayout.setVisibility(View.GONE);

                        loadUrl();
                    });
                }
            }
        });
    }

    /**
     * Can only revoke access: a non-empty entitlement map leaves the flag and the views as they
     * are.
     */
    private void checkForActiveSubscriptions(){

        Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
            @Override
            public void onReceived(CustomerInfo customerInfo) {
                Map<String, EntitlementInfo> entitlements = customerInfo.getEntitlements().getActive();

                Logger.log("Subs Info : " + entitlements);

                if(entitlements.isEmpty()){

                    requireActivity().runOnUiThread(()->{
                        SharedPrefManager.getSharedPref(mainActivity).edit()
                                .putBoolean(Constants.PURCHASE_FLAG, false)
                                .apply();

                        // Only the isVip tag is removed; purchasedMinimumOnce stays set.
                        OneSignal.deleteTag("isVip");

                        // Swaps views only when the web content is currently visible.
                        if(myWebView.getVisibility() == View.VISIBLE){
                            myWebView.setVisibility(View.GONE);
                            subscriptionLayout.setVisibility(View.VISIBLE);
                        }

                    });
                }
            }

            @Override
            public void onError(PurchasesError purchasesError) {
                Toast.makeText(getContext(), purchasesError.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }

}
