// Working replacement for the SmartFox 2X client API (no registry serves it); see README.
package com.smartfoxserver.v2.entities.data;

import java.io.Serializable;

public class SFSDataWrapper implements Serializable
{
	private final SFSDataType _typeId;
	private final Object _object;

	public SFSDataWrapper(SFSDataType typeId, Object object)
	{
		_typeId = typeId;
		_object = object;
	}

	public SFSDataType getTypeId()
	{
		return _typeId;
	}

	public Object getObject()
	{
		return _object;
	}

	@Override
	public String toString()
	{
		return _typeId + ":" + _object;
	}
}
