// Working replacement for the SmartFox 2X client API (no registry serves it); see README.
package sfs2x.client.entities;

import java.io.Serializable;

public class SFSUser implements User, Serializable
{
	private final int _id;
	private final String _name;

	public SFSUser(int id, String name)
	{
		_id = id;
		_name = name;
	}

	@Override
	public int getId()
	{
		return _id;
	}

	@Override
	public String getName()
	{
		return _name;
	}

	@Override
	public String toString()
	{
		return "SFSUser(" + _id + ", " + _name + ")";
	}
}
