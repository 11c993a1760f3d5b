// Plain stand-in for the Facebook SDK (a sign-in service); see README.
package com.facebook;

public class FacebookException extends RuntimeException
{
	public FacebookException(String message)
	{
		super(message);
	}
}
