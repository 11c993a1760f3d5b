// Working replacement for the SmartFox 2X client API (no registry serves it); see README.
package sfs2x.client.core;

/**
 * This client raises only CONNECTION and CONNECTION_LOST itself; every other name, reconnection
 * ones included, comes only from the server.
 */
public final class SFSEvent
{
	public static final String CONNECTION = "connection";
	public static final String CONNECTION_LOST = "connectionLost";
	public static final String CONNECTION_RETRY = "connectionRetry";
	public static final String CONNECTION_RESUME = "connectionResume";
	public static final String LOGIN = "login";
	public static final String LOGIN_ERROR = "loginError";
	public static final String LOGOUT = "logout";
	public static final String ROOM_JOIN = "roomJoin";
	public static final String ROOM_JOIN_ERROR = "roomJoinError";
	public static final String USER_ENTER_ROOM = "userEnterRoom";
	public static final String USER_EXIT_ROOM = "userExitRoom";
	public static final String PUBLIC_MESSAGE = "publicMessage";
	public static final String PRIVATE_MESSAGE = "privateMessage";
	public static final String EXTENSION_RESPONSE = "extensionResponse";
	public static final String ROOM_VARIABLES_UPDATE = "roomVariablesUpdate";
	public static final String USER_VARIABLES_UPDATE = "userVariablesUpdate";
	public static final String PING_PONG = "pingPong";
}
