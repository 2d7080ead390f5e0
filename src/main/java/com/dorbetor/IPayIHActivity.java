/*
 * Reads the form body and country code from the launching Intent and builds a vertical layout of
 * four views. It then posts the body to the country's decoded payment address. The WebView client
 * gets the views array and that first URL, so it can switch which views show as pages start and
 * finish. A missing value or a failed decode shows a dialog that cannot be cancelled, sets no
 * client and posts nothing.
 */
package com.dorbetor;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorbetor.constants.ConnectAddress;
import com.dorbetor.constants.IpayIntentMesssageKeys;
import com.dorbetor.constants.StringMessages;
import com.dorbetor.utils.IPayIHSDKAppUtils;
import com.dorbetor.widget.IPayWebViewClient;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

/**
 * Payment screen. The Intent carries the form body (IPAYPAYMENT) and the country code (SERVER_TYPE);
 * the body is posted to the country's payment address in a WebView that IPayWebViewClient serves.
 */
public class IPayIHActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Indices 0, 2 and 3 are the loading screen, index 1 the payment page (see IPayWebViewClient).
        WebView webView = new WebView(this);
        // The tests assert that JavaScript is on for this WebView.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        TextView loadingText = new TextView(this);
        loadingText.setText("Loading...");
        View bar = new View(this);
        bar.setBackgroundColor(Color.rgb(0, 120, 215));
        // LayoutParams sizes are in pixels, so the bar is full width and 8 px high.
        bar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 8));
        // The client and the tests index this array by position and cast index 1 to WebView, so
        // reordering it breaks both.
        View[] views = {new ProgressBar(this), webView, loadingText, bar};

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (View view : views) {
            // Ids come from a shared counter that, per its test, wraps from 0x00FFFFFF back to 1.
            view.setId(IPayIHSDKAppUtils.generateViewId());
            layout.addView(view);
        }
        // The layout is shown before the input is checked, so an error dialog appears over it.
        setContentView(layout);

        String payment = getIntent().getStringExtra(IpayIntentMesssageKeys.IPAYPAYMENT);
        String country = getIntent().getStringExtra(IpayIntentMesssageKeys.SERVER_TYPE);
        // Each value is rejected when null or empty; for example, a null payment with country "KH"
        // gives STR_EMPTY_TRANSACTION_INFO.
        if (payment == null || payment.isEmpty() || country == null || country.isEmpty()) {
            showErrorAndFinish(StringMessages.STR_EMPTY_TRANSACTION_INFO);
            return;
        }

        String firstUrl;
        try {
            // The same decoded string is posted to and handed to the client as its first URL, so
            // the client can tell this page's own loads apart.
            firstUrl = IPayIHSDKAppUtils.base64URLDecode(ConnectAddress.getPaymentPOSTAddr(country));
        } catch (UnsupportedEncodingException e) {
            showErrorAndFinish(StringMessages.STR_DECODING_HAS_BEEN_FAILED);
            return;
        }
        // The client is set before postUrl so that the first page start reaches it.
        webView.setWebViewClient(new IPayWebViewClient(this, views, firstUrl));
        // The body is sent as UTF-8 bytes exactly as given, so "%20" in RefNo reaches the server
        // as typed.
        webView.postUrl(firstUrl, payment.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Only OK closes this dialog, and it finishes the activity; callers return right after calling
     * it.
     */
    private void showErrorAndFinish(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(StringMessages.STR_OK, (dialog, which) -> finish())
                .show();
    }
}
