// Working replacement for the SmartFox 2X client API (no registry serves it); see README.
package sfs2x.client;

import com.smartfoxserver.v2.exceptions.SFSException;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import sfs2x.client.core.BaseEvent;
import sfs2x.client.core.IEventListener;
import sfs2x.client.core.SFSEvent;
import sfs2x.client.entities.Room;
import sfs2x.client.requests.IRequest;
import sfs2x.client.util.ConfigData;

/**
 * Unlike the SmartFox client, which speaks the SFS2X binary protocol and builds events from server
 * messages, this replacement sends Java-serialized requests and reads Java-serialized BaseEvent
 * objects from the socket.
 */
public class SmartFox
{
	private final Map<String, CopyOnWriteArrayList<IEventListener>> _listeners = new ConcurrentHashMap<>();
	private volatile Socket _socket;
	private ObjectOutputStream _out;
	private volatile Room _lastJoinedRoom;

	/**
	 * Ignores debug, unlike the SmartFox client, where it turns on debug messages.
	 */
	public SmartFox(boolean debug)
	{
	}

	/** A listener added twice for one type is called once. */
	public void addEventListener(String type, IEventListener listener)
	{
		_listeners.computeIfAbsent(type, t -> new CopyOnWriteArrayList<>()).addIfAbsent(listener);
	}

	public void removeAllEventListeners()
	{
		_listeners.clear();
	}

	/** Connects off the caller's thread, dispatches CONNECTION, then reads the server's events. */
	public void connect(final ConfigData config)
	{
		new Thread(() -> {
			Socket socket = new Socket();
			ObjectInputStream in;
			try
			{
				socket.connect(new InetSocketAddress(config.getHost(), config.getPort()));
				synchronized (this)
				{
					_out = new ObjectOutputStream(socket.getOutputStream());
					_out.flush();
					_socket = socket;
				}
				in = new ObjectInputStream(socket.getInputStream());
			} catch (IOException e)
			{
				dispatchEvent(SFSEvent.CONNECTION, Map.of("success", false));
				return;
			}
			dispatchEvent(SFSEvent.CONNECTION, Map.of("success", true));
			try
			{
				while (true)
				{
					BaseEvent event = (BaseEvent)in.readObject();
					if (event.getType().equals(SFSEvent.ROOM_JOIN)) _lastJoinedRoom = (Room)event.getArguments().get("room");
					dispatchEvent(event);
				}
			} catch (IOException | ClassNotFoundException e)
			{
				lose(socket, "unknown");
			}
		}, "SmartFox").start();
	}

	public void disconnect()
	{
		lose(_socket, "manual");
	}

	/** Closes the socket and dispatches CONNECTION_LOST, once for each connection. */
	private void lose(Socket socket, String reason)
	{
		synchronized (this)
		{
			if (socket == null || socket != _socket) return;
			_socket = null;
		}
		try
		{
			socket.close();
		} catch (IOException ignored)
		{
		}
		dispatchEvent(SFSEvent.CONNECTION_LOST, Map.of("reason", reason));
	}

	public synchronized void send(IRequest request)
	{
		try
		{
			_out.writeObject(request);
			_out.reset();
			_out.flush();
		} catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public Room getLastJoinedRoom()
	{
		return _lastJoinedRoom;
	}

	private void dispatchEvent(String type, Map<String, Object> arguments)
	{
		dispatchEvent(new BaseEvent(type, arguments));
	}

	private void dispatchEvent(BaseEvent event)
	{
		List<IEventListener> listeners = _listeners.get(event.getType());
		if (listeners == null) return;
		for (IEventListener listener : listeners)
		{
			try
			{
				listener.dispatch(event);
			} catch (SFSException e)
			{
				e.printStackTrace();
			}
		}
	}
}
