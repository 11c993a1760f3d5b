// Working replacement for the SmartFox 2X client API (no registry serves it); see README.
package sfs2x.client.requests;

import com.smartfoxserver.v2.entities.data.SFSObject;

import sfs2x.client.entities.Room;

public class ExtensionRequest implements IRequest
{
	private final String _cmd;
	private final SFSObject _params;
	private final Room _room;

	public ExtensionRequest(String cmd, SFSObject params, Room room)
	{
		_cmd = cmd;
		_params = params;
		_room = room;
	}

	public String getCmd()
	{
		return _cmd;
	}

	public SFSObject getParams()
	{
		return _params;
	}
}
