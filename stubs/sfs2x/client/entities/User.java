// Working replacement for the SmartFox 2X client API (no registry serves it); see README.
package sfs2x.client.entities;

public interface User
{
	int getId();

	String getName();
}
