// Working replacement for the SmartFox 2X client API (no registry serves it); see README.
package com.smartfoxserver.v2.exceptions;

public class SFSException extends Exception
{
}
