/*
 * Checks GooglePlay sign-in and sign-out, its need for the activity to have started, and how Play
 * services connection failures are handled through error dialogs and resolutions. The controller
 * is built with each test instance but advanced inside each test. Tests that need a working
 * connection first call installPlayServices; the others see the failure path.
 */
package ru.bridanix.nfm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.google.android.gms.common.ConnectionResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GooglePlayTest
{
	/**
	 * Only built here, so each test chooses how far the lifecycle goes before it calls into
	 * GooglePlay.
	 */
	private final ActivityController<AppActivity> _controller = Robolectric.buildActivity(AppActivity.class);

	@Before
	public void clear()
	{
		NativeSide.calls.clear();
	}

	@After
	public void stop()
	{
		_controller.destroy();
	}

	/** Installs the package com.google.android.gms, so that Play services connect. */
	static void installPlayServices()
	{
		// Only the package name is set on the PackageInfo given to the package manager's shadow.
		PackageInfo playServices = new PackageInfo();
		playServices.packageName = "com.google.android.gms";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
	}

	@Test
	public void signInAndOut() throws Exception
	{
		installPlayServices();
		AppActivity activity = _controller.setup().get();
		ShadowActivity screens = shadowOf(activity);
		GooglePlay googlePlay = activity.getGooglePlay();
		googlePlay.login();
		screens.receiveResult(screens.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().putExtra("id", "g-1").putExtra("email", "a@b.c").putExtra("id_token", "t"));
		// A successful sign-in returns the account built from the id and email extras.
		assertEquals("GooglePlay.nativeOnLogin(true, false)", NativeSide.take("GooglePlay.nativeOnLogin").toString());
		assertEquals("a@b.c", googlePlay.getAccount().getEmail());

		googlePlay.login();
		// A cancelled sign-in reports (false, true) and also clears the account from the earlier
		// sign-in.
		screens.receiveResult(screens.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		assertEquals("GooglePlay.nativeOnLogin(false, true)", NativeSide.take("GooglePlay.nativeOnLogin").toString());
		assertNull(googlePlay.getAccount());

		googlePlay.logout();
		NativeSide.take("GooglePlay.nativeOnLogout");
	}

	@Test
	public void loginBeforeStartFails() throws Exception
	{
		installPlayServices();
		// The activity is created but not started, and login is expected to fail at once with
		// (false, false).
		_controller.create().get().getGooglePlay().login();
		assertEquals("GooglePlay.nativeOnLogin(false, false)", NativeSide.take("GooglePlay.nativeOnLogin").toString());
	}

	@Test
	public void errorDialogShowsOnceUntilDismissed() throws Exception
	{
		// Without Play services installed, the connection attempt made during setup fails and
		// shows one error dialog; settle lets it appear.
		GooglePlay googlePlay = _controller.setup().get().getGooglePlay();
		NativeSide.settle();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		Dialog dialog = ShadowDialog.getLatestDialog();
		// A second failure while that dialog is still showing must not open another, so the count
		// stays at one.
		googlePlay.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
		NativeSide.settle();
		assertEquals(1, ShadowDialog.getShownDialogs().size());

		// Dismissing the dialog lets the next failure show a second one.
		dialog.dismiss();
		NativeSide.settle();
		googlePlay.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
		NativeSide.settle();
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void resolutionReconnectsAfterOk() throws Exception
	{
		installPlayServices();
		AppActivity activity = _controller.create().get();
		PendingIntent resolution = PendingIntent.getActivity(activity, 0, new Intent("resolve"), PendingIntent.FLAG_IMMUTABLE);
		// A failure that carries a resolution starts its PendingIntent for a result under request
		// code 20001 instead of showing a dialog.
		activity.getGooglePlay().onConnectionFailed(new ConnectionResult(4, resolution));
		assertEquals(20001, shadowOf(activity).getLastIntentSenderRequest().requestCode);

		// Returning OK under that same code is expected to reconnect, after which login opens the
		// Google sign-in screen.
		activity.onActivityResult(20001, Activity.RESULT_OK, null);
		NativeSide.settle();
		activity.getGooglePlay().login();
		assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
	}

	@Test
	public void resolutionThatCannotStartLetsTheRetryShowTheDialog() throws Exception
	{
		AppActivity activity = _controller.create().get();
		// With the intent sender set to throw, the resolution cannot start. The test then expects
		// the error dialog as a fragment tagged errordialog, committed by
		// executePendingTransactions before the lookup.
		shadowOf(activity).setThrowIntentSenderException(true);
		PendingIntent resolution = PendingIntent.getActivity(activity, 0, new Intent("resolve"), PendingIntent.FLAG_IMMUTABLE);
		activity.getGooglePlay().onConnectionFailed(new ConnectionResult(4, resolution));
		NativeSide.settle();
		activity.getFragmentManager().executePendingTransactions();
		assertNotNull(activity.getFragmentManager().findFragmentByTag("errordialog"));
	}
}
