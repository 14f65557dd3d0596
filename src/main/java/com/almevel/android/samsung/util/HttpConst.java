package com.almevel.android.samsung.util;

/**
 * Fixed strings for server requests: the router endpoint, the API version and the security-policy
 * method name.
 */
public class HttpConst {
	/**服务器地址**/
	public static final String SERVER_URL = "http://api-host.example:8082/api/router";

	/**服务器版本**/
	public static final String VERSION="1.0";

	/**安全策略**/
	public static final String DZSB2_GET_KNOXPOLICY = "dzsb2.SecurityPolicyNewsPush";

}
