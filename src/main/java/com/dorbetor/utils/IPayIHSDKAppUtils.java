package com.dorbetor.utils;

import android.content.pm.PackageManager;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Static helpers with no state, apart from the view-ID counter.
 */
public class IPayIHSDKAppUtils {

    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);

    /**
     * This is thread-safe without locks: compareAndSet retries if another thread advanced the
     * counter in the meantime. Each call returns the old value, so the first ID is 1.
     */
    public static int generateViewId() {
        while (true) {
            int result = sNextGeneratedId.get();
            // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
            int newValue = result + 1;
            // For example, 0x00FFFFFF returns and the counter resets to 1. Zero is skipped because
            // it is not a valid view ID.
            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
            if (sNextGeneratedId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    public static final String base64URLDecode(String urlToDecode) throws UnsupportedEncodingException {
        // Malformed input makes Base64.decode throw IllegalArgumentException rather than return
        // null.
        byte[] decoded = Base64.decode(urlToDecode, Base64.DEFAULT);
        String str = "";

        // A null result yields the empty string instead of an exception.
        if (null != decoded)
            str = new String(decoded, "UTF-8");

        return str;
    }


    // Function to check if the mentioned app is installed or not
    public static final boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            // Flag 0 requests no extra package info. Only the lookup's success or failure matters.
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
