// Working replacement for the SmartFox 2X client API (no registry serves it); see README.
package sfs2x.client.requests;

import com.smartfoxserver.v2.entities.data.SFSObject;

public class LoginRequest implements IRequest
{
	private final String _userName;
	private final String _password;
	private final String _zoneName;
	private final SFSObject _params;

	public LoginRequest(String userName, String password, String zoneName, SFSObject params)
	{
		_userName = userName;
		_password = password;
		_zoneName = zoneName;
		_params = params;
	}

	public String getUserName()
	{
		return _userName;
	}

	public String getZoneName()
	{
		return _zoneName;
	}
}
