// Plain stand-in for the Facebook SDK (a sign-in service); see README.
package com.facebook;

public enum HttpMethod
{
	/**
	 * Only GET here; the SDK's enum also has POST and DELETE.
	 */
	GET
}
