/*
 * Holds user-facing message text and Android package names; IPayWebViewClient checks the Shopee,
 * TnG and SCB names with isPackageInstalled before it hands a URL to that app.
 */
package com.dorbetor.constants;

public class StringMessages {

	public static final String STR_EMPTY_TRANSACTION_INFO      = "Transaction information is empty";
	public static final String STR_OK="OK";	
	public static final String STR_DECODING_HAS_BEEN_FAILED    ="Decoding operation failed with an unexpected error";
	public static final String Boost_PACKAGE_NAME              ="my.com.myboost";
	public static final String SCB_PACKAGE_NAME                ="com.scb.phone";
	public static final String TnG_PACKAGE_NAME                ="my.com.tngdigital.ewallet";
	public static final String SHOPEE_PACKAGE_NAME             = "com.shopee.my";

}
