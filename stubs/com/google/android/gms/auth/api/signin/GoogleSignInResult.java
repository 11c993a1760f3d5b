// Plain stand-in for Google Play services sign-in; see README.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

public class GoogleSignInResult
{
	private final Status _status;
	private final GoogleSignInAccount _account;

	public GoogleSignInResult(Status status, GoogleSignInAccount account)
	{
		_status = status;
		_account = account;
	}

	public Status getStatus()
	{
		return _status;
	}

	public GoogleSignInAccount getSignInAccount()
	{
		return _account;
	}
}
