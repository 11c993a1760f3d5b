// Plain stand-in for Google Play services sign-in; see README.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount
{
	private final String _id;
	private final String _email;
	private final String _idToken;

	public GoogleSignInAccount(String id, String email, String idToken)
	{
		_id = id;
		_email = email;
		_idToken = idToken;
	}

	public String getId()
	{
		return _id;
	}

	public String getEmail()
	{
		return _email;
	}

	public String getIdToken()
	{
		return _idToken;
	}
}
