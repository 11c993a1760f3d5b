/*
 * Checks SmartFoxHandler against a local StandInServer and against events fed straight into
 * dispatch. start builds a set-up activity and a handler with id 3, and calls reInit before any
 * test connects. stop destroys the handler before closing the server, then destroys the activity.
 * The tests cover connecting, login, zone errors, extension requests, silent teardown, the
 * callback each event type maps to, and the data-wrapper helpers.
 */
package ru.bridanix.nfm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.smartfoxserver.v2.entities.data.SFSDataType;
import com.smartfoxserver.v2.entities.data.SFSDataWrapper;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sfs2x.client.core.BaseEvent;
import sfs2x.client.core.SFSEvent;
import sfs2x.client.entities.SFSRoom;
import sfs2x.client.entities.SFSUser;
import sfs2x.client.entities.User;
import sfs2x.standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SmartFoxHandlerTest
{
	private StandInServer _server;
	private SmartFoxHandler _handler;
	private final ActivityController<AppActivity> _controller = Robolectric.buildActivity(AppActivity.class);

	@Before
	public void start() throws Exception
	{
		NativeSide.calls.clear();
		// Port 0 lets the server pick a free port, read back through getPort. The test expects a
		// login to any zone other than NFM to fail.
		_server = new StandInServer(0, "NFM");
		_handler = new SmartFoxHandler(3, _controller.setup().get());
		_handler.reInit();
	}

	@After
	public void stop() throws Exception
	{
		_handler.destroy();
		_server.close();
		_controller.destroy();
	}

	@Test
	public void connectLoginAndExtension() throws Exception
	{
		_handler.connect("127.0.0.1", _server.getPort(), "NFM", false);
		// Every callback starts with the handler id, 3 here.
		assertEquals("onConnection(3, true)", NativeSide.take("onConnection").toString());
		_handler.sendLoginRequst("box", "token", "NFM", new SFSObject());
		NativeSide.Call login = NativeSide.take("onLogin");
		assertEquals("onLogin(3, SFSUser(1, box), NFM, {})", login.toString());
		// onRoomJoin follows the login. Only after it does the last joined room hold the user
		// looked up below.
		NativeSide.take("onRoomJoin");
		assertEquals("box", _handler.getUserByIDFromLastJoinedRoom(((User)login.args[1]).getId()).getName());

		_handler.sendLoginRequst("box", "token", "Other", new SFSObject());
		// Logging into a zone the server lacks gives error code 2 with the server's message.
		assertEquals("onLoginError(3, 2, No such zone: Other)", NativeSide.take("onLoginError").toString());

		SFSObject params = new SFSObject();
		// Type id 4 wraps 7 as an INT, which shows as n=INT:7 in the echoed response.
		params.put("n", SmartFoxHandler.createDataWrapper(4, 7));
		_handler.sendExtensionRequest("garage", params, null);
		assertEquals("onExtensionResponse(3, garage, {n=INT:7})", NativeSide.take("onExtensionResponse").toString());

		// The server going away is a lost connection; where nothing listens, connecting fails.
		_server.close();
		// A socket dropped by the server reports the reason unknown.
		assertEquals("onConnectionLost(3, unknown)", NativeSide.take("onConnectionLost").toString());
		// The port from before is now closed, so connecting reports onConnection with false.
		_handler.connect("127.0.0.1", _server.getPort(), "NFM", false);
		assertEquals("onConnection(3, false)", NativeSide.take("onConnection").toString());
	}

	@Test
	public void destroyDisconnectsSilently() throws Exception
	{
		_handler.connect("127.0.0.1", _server.getPort(), "NFM", false);
		NativeSide.take("onConnection");
		// Destroying the handler before the server closes must leave no onConnectionLost. settle
		// waits so a late callback would show up before the record is checked empty.
		_handler.destroy();
		_server.close();
		NativeSide.settle();
		assertTrue(NativeSide.calls.toString(), NativeSide.calls.isEmpty());
	}

	private static BaseEvent event(String type, Object... arguments)
	{
		Map<String, Object> map = new HashMap<>();
		// Arguments alternate key and value, so an odd count fails at arguments[i + 1].
		for (int i = 0; i < arguments.length; i += 2) map.put((String)arguments[i], arguments[i + 1]);
		return new BaseEvent(type, map);
	}

	@Test
	public void eachEventReachesItsCallbackInOrder() throws Exception
	{
		SFSUser user = new SFSUser(5, "u");
		SFSRoom room = new SFSRoom(9, "r");
		SFSObject data = new SFSObject();
		List<String> vars = List.of("v");
		// Events go straight to dispatch without a server. Taking the last callback, onPingPong,
		// waits for delivery, and the assertion then requires the rest in dispatch order.
		_handler.dispatch(event(SFSEvent.CONNECTION_LOST, "reason", "idle"));
		_handler.dispatch(event(SFSEvent.CONNECTION_RETRY));
		_handler.dispatch(event(SFSEvent.CONNECTION_RESUME));
		_handler.dispatch(event(SFSEvent.LOGOUT));
		_handler.dispatch(event(SFSEvent.ROOM_JOIN, "room", room));
		_handler.dispatch(event(SFSEvent.ROOM_JOIN_ERROR, "errorMessage", "full"));
		_handler.dispatch(event(SFSEvent.USER_ENTER_ROOM, "user", user, "room", room));
		_handler.dispatch(event(SFSEvent.USER_EXIT_ROOM, "user", user, "room", room));
		_handler.dispatch(event(SFSEvent.PUBLIC_MESSAGE, "room", room, "user", user, "message", "hi", "data", data));
		_handler.dispatch(event(SFSEvent.PRIVATE_MESSAGE, "user", user, "message", "psst", "data", data));
		// The first update has no sourceRoom and is expected to report -1. The second passes 4
		// through unchanged.
		_handler.dispatch(event(SFSEvent.ROOM_VARIABLES_UPDATE, "room", room, "changedVars", vars));
		_handler.dispatch(event(SFSEvent.ROOM_VARIABLES_UPDATE, "room", room, "changedVars", vars, "sourceRoom", 4));
		_handler.dispatch(event(SFSEvent.USER_VARIABLES_UPDATE, "user", user, "changedVars", vars));
		_handler.dispatch(event(SFSEvent.PING_PONG, "lagValue", 12));
		NativeSide.take("onPingPong");
		assertEquals("[onConnectionLost(3, idle), onConnectionRetry(3), onConnectionResume(3), onLogout(3), "
				+ "onRoomJoin(3, SFSRoom(9, r, [])), onRoomJoinError(3, full), "
				+ "onUserEnterRoom(3, SFSUser(5, u), SFSRoom(9, r, [])), onUserExitRoom(3, SFSUser(5, u), SFSRoom(9, r, [])), "
				+ "onPublicMessage(3, SFSRoom(9, r, []), SFSUser(5, u), hi, {}), onPrivateMessage(3, SFSUser(5, u), psst, {}), "
				+ "onRoomVariablesUpdate(3, SFSRoom(9, r, []), [v], -1), onRoomVariablesUpdate(3, SFSRoom(9, r, []), [v], 4), "
				+ "onUserVariablesUpdate(3, SFSUser(5, u), [v])]", NativeSide.calls.toString());
	}

	@Test
	public void dataHelpers()
	{
		SFSObject object = new SFSObject();
		// Type id 8 is expected to wrap the string as UTF_STRING, as the assertion below checks.
		object.put("a", SmartFoxHandler.createDataWrapper(8, "x"));
		object.put("b", new SFSDataWrapper(SFSDataType.BOOL, true));
		// The test expects the keys back as an Object array in the order they were put.
		assertArrayEquals(new Object[] {"a", "b"}, SmartFoxHandler.getSFSObjectKeysArray(object));
		assertEquals(SFSDataType.UTF_STRING, object.get("a").getTypeId());
		// getDataWrapperTypeID returns the wrapper's numeric type id: 1 for BOOL here, and 0 for
		// null.
		assertEquals(1, SmartFoxHandler.getDataWrapperTypeID(object.get("b")));
		assertEquals(0, SmartFoxHandler.getDataWrapperTypeID(null));
	}
}
