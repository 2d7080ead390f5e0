/*
 * Holds query-string fragments in the form "&Name=", plus bare parameter names and result values.
 * A request string is built by concatenating each fragment with its value, so "MerchantCode=" +
 * "M1" + "&PaymentId=" + "2" gives "MerchantCode=M1&PaymentId=2". These constants do no URL
 * encoding, so any value containing '&' or '=' must be encoded before it is appended.
 */
package com.dorbetor.constants;

public class ParameterConstants {

	/**
	 * This has no leading '&' because it begins the string, and every other request fragment is
	 * appended after it.
	 */
	public static final String MERCHANT_CODE		    ="MerchantCode=";
	public static final String PAYMENT_ID		    ="&PaymentId=";
	public static final String REF_NO				="&RefNo=";
	public static final String AMOUNT				="&Amount=";
	public static final String CURRENCY			    ="&Currency=";
	public static final String PROD_DESC		    ="&ProdDesc=";
	public static final String USER_NAME		    ="&UserName=";
	public static final String USER_EMAIL		    ="&UserEmail=";
	public static final String BACKEND_URL  	    ="&BackendURL=";
	public static final String APPDEEPLINK		    ="&appdeeplink=";
	public static final String COUNTRY			    ="&Country=";

	public static final String CC_NO				="&CCNo=";
	public static final String RE_MARK				= "&Remark=";
	public static final String RESPONSE_URL         ="&ResponseURL=";
	public static final String CC_MONTH				="&CCMonth=";
	public static final String CC_YEAR				="&CCYear=";
	public static final String CC_HOLDER_NAME	    ="&CCHolderName=";
	public static final String CCC_VV				= "&CCCVV=";
	//Boost
	public static final String PVCODE               = "&pvcode=";
	/**
	 * Each of these fragments is a key with an empty value; an empty value still leaves "&pname="
	 * in the query.
	 */
	public static final String PNAME                = "&pname=";
	public static final String PVNAME               = "&pvname=";
	
	//Terminal ID. For Shopee pay.
	public static final String TerminalID           = "&TerminalID=";
	
	//Shopee Pay additional parameters.
	public static final String FIXPAYMENTID         = "&FixPaymentID=";
	/**
	 * Like MERCHANT_CODE, this has no leading '&', so it starts its own query string rather than
	 * following another fragment.
	 */
	public static final String TRANS_ID        = "TransId=";
	public static final String STORE_NAME           = "&StoreNameStr=";
	
	//For Shopee pay.
	public static final String BAR_CODE_NO          = "&BarcodeNo=";
	
	//For Shopee pay. Parameters to sync transaction
	public static final String CCTRANS_ID           = "&CCTransId=";
	/**
	 * These three fragments are appended after CCTRANS_ID in the same style as the fragments
	 * above.
	 */
	public static final String REFUND_AMOUNT        = "&RefundAmount=";
	public static final String REFUND_REASON        = "&RefundReason=";
	public static final String ACTION_TYPE          = "&ActionType=";
	
	/**
	 * Casing differs between keys, for example "&env=" next to "&Lang=", and each spelling must be
	 * kept exactly as it is.
	 */
	public static final String PROMOCODE            = "&PromoCode=";
	public static final String TOKEN_ID             = "&TokenId=";
	public static final String LANG                 = "&Lang=";
	public static final String ENV                  = "&env=";
	

	// Callback URL constants.
	public static final String KEY_RESULT_CODE        ="result_code";
	/**
	 * Unlike the fragments above, these are bare lowercase names with no '=' or '&', so they
	 * cannot be concatenated straight into a request.
	 */
	public static final String KEY_PARTNER_TRANS_ID   ="partner_trans_id";
	public static final String KEY_OUT_TRADE_NO       ="out_trade_no";
	public static final String KEY_RETRY_FLAG         ="retry_flag";
	public static final String KEY_CURRENCY           ="currency";
	public static final String KEY_ERROR              ="error";
	public static final String KEY_PARTNER_REFUND_ID  ="partner_refund_id";
	public static final String KEY_REFUND_AMOUNT      ="refund_amount";
	public static final String KEY_REFUND_AMOUNT_CNY  ="refund_amount_cny";
	public static final String KEY_EXCHANGE_RATE      ="exchange_rate";
	public static final String KEY_ALIPAY_TRANS_ID    ="alipay_trans_id";
	
	//Global pay Xfields (global payment+ authorization)
	public static final String XFIELD_1               ="&xfield1=";
	/**
	 * The five xfield fragments differ only in their trailing digit.
	 */
	public static final String XFIELD_2               ="&xfield2=";
	public static final String XFIELD_3               ="&xfield3=";
	public static final String XFIELD_4               ="&xfield4=";
	public static final String XFIELD_5               ="&xfield5=";
	
	//Result values
	public static final String VALUE_SUCCESS           ="SUCCESS";
	/**
	 * This and VALUE_SUCCESS are upper-case strings, so any comparison against them is
	 * case-sensitive unless the caller normalises the input.
	 */
	public static final String VALUE_FAILED            ="FAILED";

}
