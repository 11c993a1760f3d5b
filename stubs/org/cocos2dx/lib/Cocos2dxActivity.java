// Plain stand-in for Cocos2d-x's Cocos2dxActivity: the engine (GL view, renderer, native library)
// is not rebuilt here. Without the engine there is no GL thread, so runOnGLThread queues the work
// on the main looper, in post order.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity
{
	private final Handler _glThread = new Handler(Looper.getMainLooper());

	public void runOnGLThread(Runnable runnable)
	{
		_glThread.post(runnable);
	}
}
