// Working replacement for the SmartFox 2X client API (no registry serves it); see README.
package sfs2x.client.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BaseEvent implements Serializable
{
	private final String _type;
	private final HashMap<String, Object> _arguments;

	public BaseEvent(String type, Map<String, Object> arguments)
	{
		_type = type;
		_arguments = new HashMap<>(arguments);
	}

	public String getType()
	{
		return _type;
	}

	public Map<String, Object> getArguments()
	{
		return _arguments;
	}
}
