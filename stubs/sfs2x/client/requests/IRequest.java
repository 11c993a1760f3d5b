// Working replacement for the SmartFox 2X client API (no registry serves it); see README.
package sfs2x.client.requests;

import java.io.Serializable;

public interface IRequest extends Serializable
{
}
