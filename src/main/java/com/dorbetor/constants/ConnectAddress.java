package com.dorbetor.constants;

/*
 * Base address
 * */
public class ConnectAddress {

    public static final boolean IS_CLONED_SERVER                   = false;
    public static String getPaymentPOSTAddr(String countryCode){           // Base Api call address

        // countryCode must be non-null because equals is called on it. Only the exact,
        // case-sensitive "KH" selects this value.
        if (countryCode.equals("KH")){
            return "aHR0cHM6Ly9tb2JpbGUuaXBheTg4LmNvbS5raDo4MjQzL0lQYXlNb2JpbGVQYXltZW50R2F0ZXdheS9pcGF5X21vYmlsZV9pbi5qc3A=";
        }
        // Any country code other than "KH" falls through to this value.
        return "aHR0cHM6Ly91YXQtbW9iaWxlLXBheW1lbnQuaXBheTg4LmNvbTo4MjQzL1BheW1lbnRHYXRld2F5L2lwYXlfbW9iaWxlX2luLmpzcA==";
    }


    /*
     * Base address for the backend post api
     * */

    public static String getBackendPostAddr(String countryCode){           // Base Api call address

        // Same rule as getPaymentPOSTAddr: countryCode must be non-null, and only an exact "KH"
        // matches.
        if (countryCode.equals("KH")){
            return "aHR0cDovL3BheW1lbnQuaXBheTg4LmNvbS5raC9lcGF5bWVudC90ZXN0aW5nL1JlcXVlc3RGb3JtX3NhdmV0ZW1wLmFzcA==";
        }
        return "aHR0cHM6Ly91YXQtbW9iaWxlLXBheW1lbnQuaXBheTg4LmNvbTo4MjQzL1BheW1lbnRHYXRld2F5L2lwYXlfYmFja2VuZF9wb3N0LmpzcA==";
    }


    /*
     * Base address for the e-wallet api
     * */

    public static String getEWalletAddr(){           // Base Api call address

        // This takes no country code, so every caller gets the same value.
        return "aHR0cHM6Ly9tb2JpbGUtc3ZyMi5pcGF5ODguY29tOjgyNDMvSVBheU1vYmlsZVBheW1lbnRHYXRld2F5L2lwYXlfZXdhbGxldC5qc3A=";
    }

}
