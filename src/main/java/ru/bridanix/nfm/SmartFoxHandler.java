/*
 * Wraps one SmartFox client for native code, identified by an integer id that accompanies every
 * native callback. reInit builds a fresh client and subscribes this handler to its events. Because
 * _smartFox starts as null, reInit must run before connect, the send methods or
 * getUserByIDFromLastJoinedRoom. dispatch moves each event onto the GL thread, unpacks its
 * arguments by key and calls the matching native method. Static helpers let native code list
 * SFSObject keys and convert data-wrapper type ids.
 */
package ru.bridanix.nfm;

import com.smartfoxserver.v2.entities.data.SFSDataType;
import com.smartfoxserver.v2.entities.data.SFSDataWrapper;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.smartfoxserver.v2.exceptions.SFSException;

import java.util.List;
import java.util.Map;

import sfs2x.client.SmartFox;
import sfs2x.client.core.BaseEvent;
import sfs2x.client.core.IEventListener;
import sfs2x.client.core.SFSEvent;
import sfs2x.client.entities.Room;
import sfs2x.client.entities.SFSRoom;
import sfs2x.client.entities.SFSUser;
import sfs2x.client.entities.User;
import sfs2x.client.requests.ExtensionRequest;
import sfs2x.client.requests.LoginRequest;
import sfs2x.client.util.ConfigData;

class SmartFoxHandler implements IEventListener
{
	/**
	 * Lets native code tell which of several handlers an event came from.
	 */
	private final int _id;
	private SmartFox _smartFox;
	private AppActivity _activity;

	SmartFoxHandler(int id, AppActivity activity)
	{
		_id = id;
		_activity = activity;
	}

	/**
	 * Safe to call repeatedly: after the first call _smartFox is null and nothing happens.
	 * Listeners are removed before disconnecting.
	 */
	public void destroy()
	{
		if (_smartFox != null)
		{
			_smartFox.removeAllEventListeners();
			_smartFox.disconnect();
			_smartFox = null;
		}
	}

	public SmartFox reInit()
	{
		// Tears down any previous client first, so its listeners cannot deliver events alongside
		// the new one.
		if (_smartFox != null)
		{
			_smartFox.removeAllEventListeners();
			_smartFox.disconnect();
			_smartFox = null;
		}

		_smartFox = new SmartFox(false);
		_smartFox.addEventListener(SFSEvent.CONNECTION, this);
		_smartFox.addEventListener(SFSEvent.CONNECTION_LOST, this);
		_smartFox.addEventListener(SFSEvent.CONNECTION_LOST, this);
		_smartFox.addEventListener(SFSEvent.CONNECTION_LOST, this);
		_smartFox.addEventListener(SFSEvent.CONNECTION_RETRY, this);
		_smartFox.addEventListener(SFSEvent.CONNECTION_RESUME, this);
		_smartFox.addEventListener(SFSEvent.LOGIN, this);
		_smartFox.addEventListener(SFSEvent.LOGIN_ERROR, this);
		_smartFox.addEventListener(SFSEvent.LOGOUT, this);
		_smartFox.addEventListener(SFSEvent.ROOM_JOIN, this);
		_smartFox.addEventListener(SFSEvent.ROOM_JOIN_ERROR, this);
		_smartFox.addEventListener(SFSEvent.USER_ENTER_ROOM, this);
		_smartFox.addEventListener(SFSEvent.USER_EXIT_ROOM, this);
		_smartFox.addEventListener(SFSEvent.PUBLIC_MESSAGE, this);
		_smartFox.addEventListener(SFSEvent.PRIVATE_MESSAGE, this);
		_smartFox.addEventListener(SFSEvent.EXTENSION_RESPONSE, this);
		_smartFox.addEventListener(SFSEvent.ROOM_VARIABLES_UPDATE, this);
		_smartFox.addEventListener(SFSEvent.USER_VARIABLES_UPDATE, this);
		_smartFox.addEventListener(SFSEvent.PING_PONG, this);
		// The new client is also returned, so the caller can use it directly.
		return _smartFox;
	}

	public void connect(String host, int port, String zone, boolean debug)
	{
		// The host, port and zone come from the caller. Debug is always off here, with BlueBox
		// disabled and the HTTP port fixed at 80.
		ConfigData configData = new ConfigData();
		configData.setHost(host);
		configData.setPort(port);
		configData.setZone(zone);
		configData.setDebug(false);
		configData.setHttpPort(80);
		configData.setUseBBox(false);
		configData.setBboxPollingRate(750);
		_smartFox.connect(configData);
	}

	public User getUserByIDFromLastJoinedRoom(final int userID)
	{
		Room lastRoom = _smartFox.getLastJoinedRoom();
		// Returns null when no room has been joined yet; otherwise it returns whatever getUserById
		// gives for the id.
		return (lastRoom != null) ? lastRoom.getUserById(userID) : null;
	}

	public static Object[] getSFSObjectKeysArray(SFSObject sfsObject)
	{
		// Converted to a plain Object[] so that native code can iterate the keys without Java
		// collections.
		return sfsObject.getKeys().toArray();
	}

	public static int getDataWrapperTypeID(SFSDataWrapper dataWrapper)
	{
		// A null wrapper maps to the NULL type id instead of throwing.
		return (dataWrapper != null) ? dataWrapper.getTypeId().getTypeID() : SFSDataType.NULL.getTypeID();
	}

	public static SFSDataWrapper createDataWrapper(int typeID, Object object)
	{
		// The inverse of getDataWrapperTypeID: it rebuilds a wrapper from a numeric type id and a
		// value.
		return new SFSDataWrapper(SFSDataType.fromTypeId(typeID), object);
	}

	public void sendLoginRequst(String boxID, String token, String zoneName, SFSObject params)
	{
		LoginRequest request = new LoginRequest(boxID, token, zoneName, params);
		_smartFox.send(request);
	}

	public void sendExtensionRequest(String cmd, SFSObject params, Room room)
	{
		ExtensionRequest request = new ExtensionRequest(cmd, params, room);
		_smartFox.send(request);
	}

	@Override
	public void dispatch(BaseEvent event) throws SFSException
	{
		// Native callbacks always run on the GL thread rather than on the SmartFox thread that
		// raised the event.
		_activity.runOnGLThread(new Runnable()
		{
			@Override
			public void run()
			{
				String type = event.getType();
				Map<String, Object> arguments = event.getArguments();
				// Event types that match no branch are silently dropped.
				if (type.equalsIgnoreCase(SFSEvent.CONNECTION))
				{
					Boolean success = (Boolean)arguments.get("success");
					onConnection(_id, success);
				} else if (type.equalsIgnoreCase(SFSEvent.CONNECTION_LOST))
				{
					String reason = (String)arguments.get("reason");
					onConnectionLost(_id, reason);
				} else if (type.equalsIgnoreCase(SFSEvent.CONNECTION_RETRY))
				{
					onConnectionRetry(_id);
				} else if (type.equalsIgnoreCase(SFSEvent.CONNECTION_RESUME))
				{
					onConnectionResume(_id);
				} else if (type.equalsIgnoreCase(SFSEvent.LOGIN))
				{
					User user = (User)arguments.get("user");
					String zone = (String)arguments.get("zone");
					SFSObject data = (SFSObject)arguments.get("data");
					onLogin(_id, user, zone, data);
				} else if (type.equalsIgnoreCase(SFSEvent.LOGIN_ERROR))
				{
					Short errorCode = (Short)arguments.get("errorCode");
					String errorMessage = (String)arguments.get("errorMessage");
					// Unboxing fails if "errorCode" is absent; the short is widened to the native
					// int parameter.
					onLoginError(_id, errorCode.shortValue(), errorMessage);
				} else if (type.equalsIgnoreCase(SFSEvent.LOGOUT))
				{
					onLogout(_id);
				} else if (type.equalsIgnoreCase(SFSEvent.ROOM_JOIN))
				{
					SFSRoom room = (SFSRoom)arguments.get("room");
					onRoomJoin(_id, room);
				} else if (type.equalsIgnoreCase(SFSEvent.ROOM_JOIN_ERROR))
				{
					String errorMessage = (String)arguments.get("errorMessage");
					onRoomJoinError(_id, errorMessage);
				} else if (type.equalsIgnoreCase(SFSEvent.USER_ENTER_ROOM))
				{
					SFSUser user = (SFSUser)arguments.get("user");
					SFSRoom room = (SFSRoom)arguments.get("room");
					onUserEnterRoom(_id, user, room);
				} else if (type.equalsIgnoreCase(SFSEvent.USER_EXIT_ROOM))
				{
					SFSUser user = (SFSUser)arguments.get("user");
					SFSRoom room = (SFSRoom)arguments.get("room");
					onUserExitRoom(_id, user, room);
				} else if (type.equalsIgnoreCase(SFSEvent.PUBLIC_MESSAGE))
				{
					SFSRoom room = (SFSRoom)arguments.get("room");
					SFSUser user = (SFSUser)arguments.get("user");
					String message = (String)arguments.get("message");
					SFSObject params = (SFSObject)arguments.get("data");
					onPublicMessage(_id, room, user, message, params);
				} else if (type.equalsIgnoreCase(SFSEvent.PRIVATE_MESSAGE))
				{
					SFSUser user = (SFSUser)arguments.get("user");
					String message = (String)arguments.get("message");
					SFSObject params = (SFSObject)arguments.get("data");
					onPrivateMessage(_id, user, message, params);
				} else if (type.equalsIgnoreCase(SFSEvent.EXTENSION_RESPONSE))
				{
					String cmd = (String)arguments.get("cmd");
					SFSObject params = (SFSObject)arguments.get("params");
					onExtensionResponse(_id, cmd, params);
				} else if (type.equalsIgnoreCase(SFSEvent.ROOM_VARIABLES_UPDATE))
				{
					SFSRoom room = (SFSRoom)arguments.get("room");
					List<String> changedVars = (List<String>)arguments.get("changedVars");
					Integer sourceRoom = (Integer)arguments.get("sourceRoom");
					// A missing "sourceRoom" is passed as -1.
					onRoomVariablesUpdate(_id, room, changedVars, (sourceRoom != null) ? sourceRoom.intValue() : -1);
				} else if (type.equalsIgnoreCase(SFSEvent.USER_VARIABLES_UPDATE))
				{
					SFSUser user = (SFSUser)arguments.get("user");
					List<String> changedVars = (List<String>)arguments.get("changedVars");
					onUserVariablesUpdate(_id, user, changedVars);
				} else if (type.equalsIgnoreCase(SFSEvent.PING_PONG))
				{
					Integer lagValue = (Integer)arguments.get("lagValue");
					// The Integer is unboxed here, so the event must carry "lagValue".
					onPingPong(_id, lagValue);
				}
			}
		});
	}

	/**
	 * Each native callback receives _id first, followed by the event's arguments in the order
	 * unpacked in dispatch.
	 */
	private native void onConnection(int id, boolean isSuccess);

	private native void onConnectionLost(int id, String reason);

	private native void onConnectionRetry(int id);

	private native void onConnectionResume(int id);

	private native void onLogin(int id, User user, String zone, SFSObject data);

	private native void onLoginError(int id, int errorCode, String errorMessage);

	private native void onLogout(int id);

	private native void onRoomJoin(int id, SFSRoom room);

	private native void onRoomJoinError(int id, String errorMessage);

	private native void onUserEnterRoom(int id, SFSUser user, SFSRoom room);

	private native void onUserExitRoom(int id, SFSUser user, SFSRoom room);

	private native void onPublicMessage(int id, SFSRoom room, SFSUser user, String message, SFSObject data);

	private native void onPrivateMessage(int id, SFSUser user, String message, SFSObject data);

	private native void onExtensionResponse(int id, String cmd, SFSObject data);

	private native void onRoomVariablesUpdate(int id, SFSRoom room, List<String> changedVars, int sourceRoom);

	private native void onUserVariablesUpdate(int id, SFSUser user, List<String> changedVars);

	private native void onPingPong(int id, int lagValue);
}
