// Plain stand-in for the Facebook SDK (a sign-in service); see README.
// A real HTTP GET of <graph base URL>/<path>; the base URL is the system property
// "facebook.graph.url" (Facebook's graph host by default).
package com.facebook;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class GraphRequest
{
	public interface Callback
	{
		void onCompleted(GraphResponse response);
	}

	private final Uri _uri;
	private final Callback _callback;

	public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback)
	{
		// httpMethod is ignored and every request is a GET, while the SDK sends the method it is
		// given.
		Uri.Builder uri = Uri.parse(System.getProperty("facebook.graph.url", "https://graph.facebook.com")).buildUpon()
				.appendEncodedPath(graphPath.startsWith("/") ? graphPath.substring(1) : graphPath);
		if (parameters != null)
		{
			for (String key : parameters.keySet()) uri.appendQueryParameter(key, String.valueOf(parameters.get(key)));
		}
		_uri = uri.appendQueryParameter("access_token", accessToken.getToken()).build();
		_callback = callback;
	}

	/** Sends the request off the calling thread; the callback runs on the main looper. */
	public void executeAsync()
	{
		new Thread(() -> {
			GraphResponse response;
			try
			{
				HttpURLConnection connection = (HttpURLConnection)new URL(_uri.toString()).openConnection();
				int status = connection.getResponseCode();
				boolean ok = status / 100 == 2;
				try (InputStream in = ok ? connection.getInputStream() : connection.getErrorStream())
				{
					String body = (in != null) ? new String(in.readAllBytes(), StandardCharsets.UTF_8) : "";
					response = ok ? new GraphResponse(new JSONObject(body), null)
							: new GraphResponse(null, new FacebookRequestError(status, body));
				}
			} catch (Exception e)
			{
				response = new GraphResponse(null, new FacebookRequestError(-1, e.toString()));
			}
			final GraphResponse result = response;
			new Handler(Looper.getMainLooper()).post(() -> _callback.onCompleted(result));
		}).start();
	}
}
