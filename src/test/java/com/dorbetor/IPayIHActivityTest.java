/*
 * Robolectric tests of the payment screen, plus helpers that IPayIHActivityStart also uses. start
 * launches the activity with both extras, install adds a package to the shadow PackageManager, and
 * views returns the layout's children in order. The tests fire the client's page callbacks
 * directly and read visibility through shown.
 */
package com.dorbetor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.dorbetor.constants.ConnectAddress;
import com.dorbetor.constants.IpayIntentMesssageKeys;
import com.dorbetor.constants.StringMessages;
import com.dorbetor.utils.IPayIHSDKAppUtils;
import com.dorbetor.widget.IPayWebViewClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IPayIHActivityTest {

    /**
     * The form body contains a percent-encoded space that is posted unchanged.
     */
    private static final String PAYMENT = "MerchantCode=M0001&RefNo=A%2001&Amount=1.00&Currency=KHR";

    static IPayIHActivity start(String payment, String country) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IPayIHActivity.class);
        intent.putExtra(IpayIntentMesssageKeys.IPAYPAYMENT, payment);
        intent.putExtra(IpayIntentMesssageKeys.SERVER_TYPE, country);
        // setup() takes the activity through its launch lifecycle, so onCreate has run and any
        // error dialog is showing on return.
        return Robolectric.buildActivity(IPayIHActivity.class, intent).setup().get();
    }

    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    static View[] views(IPayIHActivity activity) {
        // The content frame holds what setContentView set; its child 0 is the activity's
        // LinearLayout.
        ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        View[] views = new View[layout.getChildCount()];
        for (int i = 0; i < views.length; i++) {
            views[i] = layout.getChildAt(i);
        }
        return views;
    }

    /**
     * Joins the indices of the visible views; for example, the loading screen gives "023" and the
     * payment page alone gives "1".
     */
    private static String shown(View[] views) {
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < views.length; i++) {
            if (views[i].getVisibility() == View.VISIBLE) {
                shown.append(i);
            }
        }
        return shown.toString();
    }

    @Test
    public void paymentPageLoadsTheCountrysAddressBehindTheLoadingScreen() throws Exception {
        // The two countries' addresses must differ, or the cross-check below proves nothing.
        String kh = IPayIHSDKAppUtils.base64URLDecode(ConnectAddress.getPaymentPOSTAddr("KH"));
        String other = IPayIHSDKAppUtils.base64URLDecode(ConnectAddress.getPaymentPOSTAddr("MY"));
        assertNotEquals(kh, other);
        // Each row holds a country, its own decoded address and the other country's address.
        for (String[] country : new String[][] {{"KH", kh, other}, {"MY", other, kh}}) {
            View[] views = views(start(PAYMENT, country[0]));
            WebView webView = (WebView) views[1];
            IPayWebViewClient client = (IPayWebViewClient) shadowOf(webView).getWebViewClient();
            assertTrue(webView.getSettings().getJavaScriptEnabled());

            client.onPageStarted(webView, country[1], null);
            assertEquals("023", shown(views));
            client.onPageFinished(webView, country[1]);
            assertEquals("1", shown(views));
            // After a second start of the first URL and then a start of the other address, only
            // the WebView shows.
            client.onPageStarted(webView, country[1], null);
            client.onPageStarted(webView, country[2], null);
            assertEquals("the other country's address is not this page's first URL", "1", shown(views));
        }
    }

    @Test
    public void emptyTransactionShowsTheMessageAndOkFinishes() {
        IPayIHActivity activity = start(null, "KH");

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(StringMessages.STR_EMPTY_TRANSACTION_INFO, shadowOf(dialog).getMessage().toString());
        // No client means onCreate returned before posting.
        assertNull("nothing is posted", shadowOf((WebView) views(activity)[1]).getWebViewClient());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the click's finish run before the check.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void walletPagesAreHandedToTheirAppsOrAskForThem() {
        IPayIHActivity activity = start(PAYMENT, "KH");
        WebView webView = (WebView) views(activity)[1];
        IPayWebViewClient client = (IPayWebViewClient) shadowOf(webView).getWebViewClient();
        // canGoBack lets the client call goBack, which is counted below.
        shadowOf(webView).setCanGoBack(true);
        String shopee = "https://wsa.wallet.airpay.com.my/pay?id=1";
        String tng = "https://m.tngdigital.com.my/s/cashier/index.html?order=2";
        String scb = "https://info.scb.co.th/scbeasy/easy_app_link.html?URI=scbeasy%3A%2F%2Fpay%2F3";

        // With no apps installed, the Shopee and SCB pages toast an install request, no activity
        // starts, and the three starts record two goBack calls.
        client.onPageStarted(webView, "shopeemy://pay?id=1", null);
        assertEquals("Please install Shopee App", ShadowToast.getTextOfLatestToast());
        client.onPageStarted(webView, tng, null);
        client.onPageStarted(webView, scb, null);
        assertEquals("Please install SCB Easy App", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(2, shadowOf(webView).getGoBackInvocations());

        for (String name : new String[] {StringMessages.SHOPEE_PACKAGE_NAME, StringMessages.TnG_PACKAGE_NAME,
                StringMessages.SCB_PACKAGE_NAME}) {
            install(name);
        }
        for (String[] page : new String[][] {{shopee, shopee}, {tng, tng}, {scb, "scbeasy://pay/3"}}) {
            client.onPageStarted(webView, page[0], null);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(page[1], started.getDataString());
            // The == works because page[0] is the same scb string object; only the SCB Intent is
            // pinned to a package.
            assertEquals(page[0] == scb ? StringMessages.SCB_PACKAGE_NAME : null, started.getPackage());
        }
        // The count grows from 2 to 4.
        assertEquals("Shopee and TnG go back, SCB stays", 4, shadowOf(webView).getGoBackInvocations());
    }
}
