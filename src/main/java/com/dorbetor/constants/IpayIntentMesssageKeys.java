/*
 * Holds string keys: two reverse-domain IPAY keys, one PayPal result key, and the bare name
 * SERVER_TYPE.
 */
package com.dorbetor.constants;

public class IpayIntentMesssageKeys {
	
	public static final String IPAYMETHOD="com.dorbetor.android.IPAY_METHOD";
	public static final String IPAYPAYMENT="com.dorbetor.android.IPAY_PAYMENT";


	// paypal keys
	public static final String PAYPAL_RESULT_DELEGATE="com.paypal.android.RESULT_DELEGATE";

	public static final String SERVER_TYPE        ="SERVER_TYPE";

}
