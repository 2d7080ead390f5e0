/*
 * Watches page loads in a payment WebView, switching four caller-supplied views between a loading
 * set and a loaded set, and handing some wallet URLs to the matching installed app. While firstUrl
 * loads, onPageStarted shows indices 0, 2 and 3, and onPageFinished then shows index 1. Any other
 * URL shows index 1 as soon as it starts. The activity supplies the PackageManager for the install
 * checks and launches ACTION_VIEW intents. Load errors are only logged.
 */
package com.dorbetor.widget;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.dorbetor.IPayIHActivity;
import com.dorbetor.constants.StringMessages;
import com.dorbetor.utils.IPayIHSDKAppUtils;

/**
 * views must hold at least four entries. Indices 0, 2 and 3 show while firstUrl is loading, and
 * index 1 shows once it has finished.
 */
public class IPayWebViewClient extends WebViewClient {

    private static final String TAG = "IPayWebViewClient";

    private IPayIHActivity activity;
    private View[] views;
    private String firstUrl;

    /**
     * The activity and array references are stored as given, so changes the caller later makes to
     * the array take effect here.
     */
    public IPayWebViewClient(IPayIHActivity activity, View[] views, String firstUrl) {
        this.activity = activity;
        this.views = views;
        this.firstUrl = firstUrl;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        // website is currently loading
        Log.d(TAG, "onPageStarted - url: "+url);

        if (url.equals(firstUrl)) {
            views[0].setVisibility(View.VISIBLE);
            views[1].setVisibility(View.GONE);
            views[2].setVisibility(View.VISIBLE);
            views[3].setVisibility(View.VISIBLE);
        }else{
            views[0].setVisibility(View.GONE);
            views[1].setVisibility(View.VISIBLE);
            views[2].setVisibility(View.GONE);
            views[3].setVisibility(View.GONE);


            // stopLoading runs first so the WebView does not go on rendering this redirect, and
            // both branches then call goBack to return to the previous page.
            if((url.startsWith("https://wsa.wallet.airpay.com.my/")) ||(url.startsWith("shopeemy://"))){
                // url contains the checking keyword, it happens for shopee pay flow

                // Before redirecting to shopee, stop current webview loading
                view.stopLoading();

                Log.d("onPageURLCon", url);
                // check shopee pay installed or not
                if (IPayIHSDKAppUtils.isPackageInstalled(StringMessages.SHOPEE_PACKAGE_NAME, activity.getPackageManager())) {
                    // The intent names no package, so the system picks the handler for the URL;
                    // the install check above only gates the attempt.
                    view.goBack();
                    Log.d("onPageURLConIf", url);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    activity.startActivity(intent);
                } else {
                    Log.d("onPageURLConElse", url);
                    Toast.makeText(activity.getApplicationContext(),"Please install Shopee App", Toast.LENGTH_LONG).show();
                    view.goBack();
                }

            }

            // contains matches the cashier address anywhere in the URL, for example inside a query
            // parameter. If TnG is not installed, nothing happens and the page keeps loading in
            // the WebView.
            if (url.contains("https://m.tngdigital.com.my/s/cashier/index.html")) {

                if(IPayIHSDKAppUtils.isPackageInstalled(StringMessages.TnG_PACKAGE_NAME,activity.getPackageManager()) ){

                    // If TnG app is installed, and if it is not installed control will not come here.
                    view.goBack();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    activity.startActivity(intent);
                }
            }
        }

        // This check sits outside the if/else, so it also runs when url equals firstUrl.
        if (url.contains("https://info.scb.co.th/scbeasy/easy_app_link.html")) {

            if(IPayIHSDKAppUtils.isPackageInstalled(StringMessages.SCB_PACKAGE_NAME,activity.getPackageManager()) ){
                Uri uri = Uri.parse(url);
                // The target address is carried in the "URI" query parameter. If that parameter is
                // absent, no intent is sent and the WebView stays on this page.
                String uri_str = uri.getQueryParameter("URI");
                if (uri_str != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(uri_str));
                    // Setting the package limits the intent to the SCB app, so another handler
                    // cannot receive it.
                    intent.setPackage(StringMessages.SCB_PACKAGE_NAME);
                    activity.startActivity(intent);
                }
            }else{
                // SCB app is not installed.
                Toast.makeText(activity.getApplicationContext(),"Please install SCB Easy App", Toast.LENGTH_LONG).show();
                view.goBack();
            }

        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // website is finished loading
        Log.d(TAG, "onPageFinished - URL: "+url);
        // Only firstUrl needs switching here, because other URLs switch to the loaded view in
        // onPageStarted.
        if (url.equals(firstUrl)) {
            views[0].setVisibility(View.GONE);
            views[1].setVisibility(View.VISIBLE);
            views[2].setVisibility(View.GONE);
            views[3].setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(webView, request, error);

        // error has happened
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // getDescription needs API 23, so on older devices the error is ignored without
            // logging.
            Log.e(TAG, "onReceivedError(): "+ error.getDescription());
        }
    }

}
