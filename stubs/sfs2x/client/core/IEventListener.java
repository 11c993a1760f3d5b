// Working replacement for the SmartFox 2X client API (no registry serves it); see README.
package sfs2x.client.core;

import com.smartfoxserver.v2.exceptions.SFSException;

public interface IEventListener
{
	void dispatch(BaseEvent event) throws SFSException;
}
