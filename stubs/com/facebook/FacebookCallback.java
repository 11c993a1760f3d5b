// Plain stand-in for the Facebook SDK (a sign-in service); see README.
package com.facebook;

public interface FacebookCallback<RESULT>
{
	void onSuccess(RESULT result);

	void onCancel();

	void onError(FacebookException error);
}
