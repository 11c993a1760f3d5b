// Working replacement for the SmartFox 2X client API (no registry serves it); see README.
// Only host and port are used: the replacement speaks its own protocol over plain TCP, with no
// zone auto-login, HTTP tunnel (BlueBox) or debug output.
package sfs2x.client.util;

public class ConfigData
{
	private String _host;
	private int _port;

	public String getHost()
	{
		return _host;
	}

	public void setHost(String host)
	{
		_host = host;
	}

	public int getPort()
	{
		return _port;
	}

	public void setPort(int port)
	{
		_port = port;
	}

	public void setZone(String zone)
	{
	}

	public void setDebug(boolean debug)
	{
	}

	public void setHttpPort(int httpPort)
	{
	}

	public void setUseBBox(boolean useBBox)
	{
	}

	public void setBboxPollingRate(int rate)
	{
	}
}
