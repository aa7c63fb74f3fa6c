/*
 * Shows a winners page in a JavaScript-enabled web view. The page loads once from onCreateView,
 * and only when DetectConnection.checkInternetConnection returns false. Its address comes from an
 * asset plus a query parameter derived from the signing certificate, and a progress dialog covers
 * loading. MyWebViewClient keeps links with the fixed host substring inside the view, sends the
 * rest to other apps and replaces a failed page with a message.
 */
package com.dorvinor.vipbettingtipsamerican;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;

import utils.Layer;

public class VipWinnersFragment extends Fragment {

    /**
     * Stays null when the connection check returns true; in that case the client that uses it is
     * never attached either.
     */
    ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vip_winners, container, false);

        if(DetectConnection.checkInternetConnection(requireContext())){
            Toast.makeText(getContext(), "Internet Connection lost!", Toast.LENGTH_SHORT).show();
        }
        else{
            WebView myWebView = view.findViewById(R.id.webViewVipWinners);

            // Shows an indeterminate dialog immediately, and setCancelable(false) stops back from
            // closing it, so only onPageFinished removes it.
            progressDialog = ProgressDialog.show(getActivity(), "", "Loading Please wait...", true);
            progressDialog.setCancelable(false);

            myWebView.getSettings().setJavaScriptEnabled(true);
            myWebView.setWebViewClient(new VipWinnersFragment.MyWebViewClient());
            myWebView.clearCache(true);
            myWebView.clearHistory();

            // Built like the VIP page URL: asset text, then "?tumbler=", then Layer.md5 of the
            // certificate fingerprint.
            String url = readAsset("payload3.txt") + "?tumbler=" + Layer.md5(Layer.getCertificateSHA1Fingerprint(requireActivity()));

            myWebView.loadUrl(url);
        }

        return view;
    }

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

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            // Shows again on every page start, including the inline error page and links loaded
            // inside the view.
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


            // Same guard as the VIP client: dismiss only while the fragment is attached and its
            // activity is still running.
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

}
