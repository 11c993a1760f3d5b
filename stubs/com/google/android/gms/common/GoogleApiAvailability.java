// Plain stand-in for Google Play services sign-in; see README.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public class GoogleApiAvailability
{
	private static final GoogleApiAvailability _instance = new GoogleApiAvailability();

	public static GoogleApiAvailability getInstance()
	{
		return _instance;
	}

	/**
	 * Ignores requestCode and offers no install or update of Play services, unlike Play services'
	 * own error dialog.
	 */
	public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode)
	{
		return new AlertDialog.Builder(activity)
				.setMessage("Google Play services are not available (error " + errorCode + ")")
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
