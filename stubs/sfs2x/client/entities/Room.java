// Working replacement for the SmartFox 2X client API (no registry serves it); see README.
package sfs2x.client.entities;

public interface Room
{
	int getId();

	String getName();

	User getUserById(int id);
}
