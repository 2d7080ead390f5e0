/*
 * Drives the payment screen from system properties. It installs the listed packages, starts the
 * activity with IPayIHActivityTest.start, and then either presses OK on an error dialog or fires
 * page events on the WebView's client by hand. After each step, show prints the visible views by
 * index, any dialog, a new toast, every started activity and whether the activity is finishing.
 */
package com.dorbetor;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import com.dorbetor.constants.ConnectAddress;
import com.dorbetor.utils.IPayIHSDKAppUtils;
import com.dorbetor.widget.IPayWebViewClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the payment screen in Robolectric as a calling app would start it, and prints what
 * a user would see after each step. It asserts nothing. Run it as the README says:
 * mvn -q test -Dtest=IPayIHActivityStart -Dcountry=KH -Dpayment='MerchantCode=...' [-Durl=...] [-Dinstalled=a,b]
 */
@RunWith(RobolectricTestRunner.class)
public class IPayIHActivityStart {

    private IPayIHActivity activity;
    /**
     * Toast count already printed; show compares ShadowToast's running count with it so that each
     * toast prints once.
     */
    private int toasts;

    @Test
    public void start() throws Exception {
        String country = System.getProperty("country");
        String payment = System.getProperty("payment");
        // url and installed default to empty, so nothing is installed and no further page opens.
        // country and payment have no default, and a null reaches the activity, which then shows
        // its empty-transaction dialog.
        String next = System.getProperty("url", "");
        String installed = System.getProperty("installed", "");
        // The list is split on commas with blanks skipped and names trimmed; for example, "a, ,b"
        // installs a and b.
        for (String name : installed.split(",")) {
            if (!name.trim().isEmpty()) {
                IPayIHActivityTest.install(name.trim());
            }
        }

        activity = IPayIHActivityTest.start(payment, country);
        show("IPayIHActivity started (country " + country + ", installed [" + installed + "])");

        // A dialog showing right after start means the input was rejected; the looper is idled
        // after the click so that finish runs before the last show.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            show("OK pressed");
            return;
        }
        WebView webView = (WebView) IPayIHActivityTest.views(activity)[1];
        IPayWebViewClient client = (IPayWebViewClient) shadowOf(webView).getWebViewClient();
        // Recomputes the decoded address the activity posted, so these events match the client's
        // first URL.
        String firstUrl = IPayIHSDKAppUtils.base64URLDecode(ConnectAddress.getPaymentPOSTAddr(country));
        client.onPageStarted(webView, firstUrl, null);
        show("payment page loading");
        client.onPageFinished(webView, firstUrl);
        show("payment page loaded");
        if (!next.isEmpty()) {
            // canGoBack must be true for a goBack call to happen; getGoBackInvocations then tells
            // whether the client went back.
            shadowOf(webView).setCanGoBack(true);
            client.onPageStarted(webView, next, null);
            show("gateway opens " + next + (shadowOf(webView).getGoBackInvocations() > 0 ? " (WebView went back)" : ""));
        }
    }

    private void show(String step) {
        System.out.println("== " + step);
        View[] views = IPayIHActivityTest.views(activity);
        StringBuilder shown = new StringBuilder();
        // Prints only visible views, with a TextView's text added; for example, " [0 ProgressBar]
        // [2 TextView "Loading..."] [3 View]".
        for (int i = 0; i < views.length; i++) {
            if (views[i].getVisibility() == View.VISIBLE) {
                shown.append(" [").append(i).append(' ').append(views[i].getClass().getSimpleName());
                if (views[i] instanceof TextView) {
                    shown.append(" \"").append(((TextView) views[i]).getText()).append('"');
                }
                shown.append(']');
            }
        }
        System.out.println("   views shown:" + shown);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   dialog: \"" + shadowOf(dialog).getMessage() + "\" ["
                    + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText() + "]");
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("   toast: \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
        // Drains the started-activity queue so that each Intent prints once.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("   activity started: action " + started.getAction() + ", data " + started.getDataString()
                    + ", package " + started.getPackage());
        }
        // In the dialog path this becomes true after OK is pressed.
        if (activity.isFinishing()) {
            System.out.println("   IPayIHActivity finished");
        }
    }
}
