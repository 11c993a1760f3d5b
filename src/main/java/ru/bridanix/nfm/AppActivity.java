/*
 * Hosts the game engine's activity and relays its lifecycle and activity results to the Facebook
 * and GooglePlay helpers it creates in onCreate. Listeners are called after the base class on
 * start and resume, and before it on pause, stop and destroy. So they start up after the activity
 * does and wind down before it. A result is offered to each listener in order until one claims it.
 */
package ru.bridanix.nfm;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity
{
	public interface Listener
	{
		void onActivityStart(AppActivity activity);

		void onActivityResume(AppActivity activity);

		void onActivityPause(AppActivity activity);

		void onActivityStop(AppActivity activity);

		void onActivityDestroy(AppActivity activity);

		/** Returns true when the result was taken, so it is offered to no further listener. */
		boolean onActivityResult(AppActivity activity, int requestCode, int resultCode, Intent data);
	}

	/**
	 * Both helpers stay null until onCreate runs, so the getters below return null before then.
	 */
	private Facebook _facebook;
	private GooglePlay _googlePlay;
	/**
	 * Registration order is dispatch order, Facebook before GooglePlay. For results, this decides
	 * which helper may claim one first.
	 */
	private final List<Listener> _listeners = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		_facebook = new Facebook(this);
		_googlePlay = new GooglePlay(this);
		_listeners.add(_facebook);
		_listeners.add(_googlePlay);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		for (Listener listener : _listeners) listener.onActivityStart(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		for (Listener listener : _listeners) listener.onActivityResume(this);
	}

	@Override
	protected void onPause()
	{
		for (Listener listener : _listeners) listener.onActivityPause(this);
		super.onPause();
	}

	@Override
	protected void onStop()
	{
		for (Listener listener : _listeners) listener.onActivityStop(this);
		super.onStop();
	}

	@Override
	protected void onDestroy()
	{
		for (Listener listener : _listeners) listener.onActivityDestroy(this);
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// The base class always sees the result first. A result that no listener claims reaches
		// both helpers.
		super.onActivityResult(requestCode, resultCode, data);
		for (Listener listener : _listeners)
		{
			if (listener.onActivityResult(this, requestCode, resultCode, data)) break;
		}
	}

	public Facebook getFacebook()
	{
		return _facebook;
	}

	public GooglePlay getGooglePlay()
	{
		return _googlePlay;
	}
}
