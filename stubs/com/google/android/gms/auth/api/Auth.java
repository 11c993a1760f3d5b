// Plain stand-in for Google Play services sign-in; see README.
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;

public final class Auth
{
	/**
	 * A String here, not the Api object Play services uses.
	 */
	public static final String GOOGLE_SIGN_IN_API = "Auth.GOOGLE_SIGN_IN_API";
	public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi();
}
