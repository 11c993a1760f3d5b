// Plain stand-in for the Facebook SDK (a sign-in service); see README.
package com.facebook;

public class FacebookRequestError
{
	private final int _status;
	private final String _message;

	public FacebookRequestError(int status, String message)
	{
		_status = status;
		_message = message;
	}

	@Override
	public String toString()
	{
		return "FacebookRequestError(" + _status + ", " + _message + ")";
	}
}
