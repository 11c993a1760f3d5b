// Working replacement for the SmartFox 2X client API (no registry serves it); see README.
package sfs2x.client.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SFSRoom implements Room, Serializable
{
	private final int _id;
	private final String _name;
	private final List<User> _users = new ArrayList<>();

	public SFSRoom(int id, String name)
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
	public User getUserById(int id)
	{
		for (User user : _users)
		{
			if (user.getId() == id) return user;
		}
		return null;
	}

	public void addUser(User user)
	{
		_users.add(user);
	}

	public void removeUser(User user)
	{
		_users.remove(user);
	}

	@Override
	public String toString()
	{
		return "SFSRoom(" + _id + ", " + _name + ", " + _users + ")";
	}
}
