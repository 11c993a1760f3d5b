// Plain stand-in for the game's SmartFox server (not rebuilt here): a TCP server on 127.0.0.1
// serving one zone with one room, for the client replacement in sfs2x.client. A login to the zone
// answers LOGIN and ROOM_JOIN into the room, which holds every user logged in; a login to another
// zone answers LOGIN_ERROR; an extension request is echoed back as EXTENSION_RESPONSE.
package sfs2x.standin;

import com.smartfoxserver.v2.entities.data.SFSObject;

import java.io.Closeable;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import sfs2x.client.core.BaseEvent;
import sfs2x.client.core.SFSEvent;
import sfs2x.client.entities.SFSRoom;
import sfs2x.client.entities.SFSUser;
import sfs2x.client.requests.ExtensionRequest;
import sfs2x.client.requests.LoginRequest;

public class StandInServer implements Closeable
{
	public static final short ERROR_NO_ZONE = 2;
	private final ServerSocket _serverSocket;
	private final String _zone;
	private final SFSRoom _room = new SFSRoom(1, "Lobby");
	private final AtomicInteger _nextUserId = new AtomicInteger(1);
	private final Set<Socket> _clients = ConcurrentHashMap.newKeySet();

	/** Listens on 127.0.0.1 at the given port (0 for any free one). */
	public StandInServer(int port, String zone) throws IOException
	{
		_serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		_zone = zone;
		new Thread(this::accept, "StandInServer").start();
	}

	public int getPort()
	{
		return _serverSocket.getLocalPort();
	}

	@Override
	public void close() throws IOException
	{
		_serverSocket.close();
		for (Socket client : _clients) client.close();
	}

	private void accept()
	{
		try
		{
			while (true)
			{
				Socket client = _serverSocket.accept();
				_clients.add(client);
				new Thread(() -> serve(client), "StandInServer client").start();
			}
		} catch (IOException e)
		{
			// closed
		}
	}

	private void serve(Socket client)
	{
		SFSUser user = null;
		try (client)
		{
			ObjectOutputStream out = new ObjectOutputStream(client.getOutputStream());
			out.flush();
			ObjectInputStream in = new ObjectInputStream(client.getInputStream());
			while (true)
			{
				Object request = in.readObject();
				if (request instanceof LoginRequest)
				{
					LoginRequest login = (LoginRequest)request;
					if (!_zone.equals(login.getZoneName()))
					{
						send(out, SFSEvent.LOGIN_ERROR, Map.of("errorCode", ERROR_NO_ZONE, "errorMessage", "No such zone: " + login.getZoneName()));
						continue;
					}
					user = new SFSUser(_nextUserId.getAndIncrement(), login.getUserName());
					synchronized (_room)
					{
						// Users already in the room get no USER_ENTER_ROOM event here, unlike
						// SmartFoxServer.
						_room.addUser(user);
					}
					send(out, SFSEvent.LOGIN, Map.of("user", user, "zone", _zone, "data", new SFSObject()));
					send(out, SFSEvent.ROOM_JOIN, Map.of("room", _room));
				} else if (request instanceof ExtensionRequest)
				{
					ExtensionRequest extension = (ExtensionRequest)request;
					// Echoed back, unlike SmartFoxServer, which hands the request to a server-side
					// extension and answers only with what that extension sends.
					send(out, SFSEvent.EXTENSION_RESPONSE, Map.of("cmd", extension.getCmd(), "params", extension.getParams()));
				}
			}
		} catch (IOException | ClassNotFoundException e)
		{
			// the client is gone
		} finally
		{
			_clients.remove(client);
			synchronized (_room)
			{
				_room.removeUser(user);
			}
		}
	}

	private void send(ObjectOutputStream out, String type, Map<String, Object> arguments) throws IOException
	{
		synchronized (_room)
		{
			out.writeObject(new BaseEvent(type, arguments));
			out.reset();
			out.flush();
		}
	}
}
