// Working replacement for the SmartFox 2X client API (no registry serves it); see README.
package com.smartfoxserver.v2.entities.data;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class SFSObject implements Serializable
{
	private final Map<String, SFSDataWrapper> _data = new LinkedHashMap<>();

	public Set<String> getKeys()
	{
		return _data.keySet();
	}

	public void put(String key, SFSDataWrapper wrappedObject)
	{
		_data.put(key, wrappedObject);
	}

	public SFSDataWrapper get(String key)
	{
		return _data.get(key);
	}

	@Override
	public String toString()
	{
		return _data.toString();
	}
}
