// Plain stand-in for the Facebook SDK (a sign-in service); see README.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse
{
	private final JSONObject _json;
	private final FacebookRequestError _error;

	public GraphResponse(JSONObject json, FacebookRequestError error)
	{
		_json = json;
		_error = error;
	}

	public JSONObject getJSONObject()
	{
		return _json;
	}

	public FacebookRequestError getError()
	{
		return _error;
	}
}
