/*
 * Answers every path with one status and JSON body, records each request URI, and points graph
 * calls at itself through the facebook.graph.url system property while open. Tests may change
 * status and json between calls. These fields are volatile and requests is a copy-on-write list
 * because the handler runs on the server's own thread.
 */
package ru.bridanix.nfm;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A graph server of the tests' own on 127.0.0.1, answering every request with the status and JSON given. */
class GraphServer implements AutoCloseable
{
	final List<URI> requests = new CopyOnWriteArrayList<>();
	volatile int status = 200;
	volatile String json = "{}";
	private final HttpServer _server;

	GraphServer() throws IOException
	{
		// Port 0 takes any free port on the loopback address; the actual port is read back for the
		// property below.
		_server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		_server.createContext("/", exchange -> {
			requests.add(exchange.getRequestURI());
			byte[] body = json.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(status, body.length);
			try (OutputStream out = exchange.getResponseBody())
			{
				out.write(body);
			}
		});
		_server.start();
		// The property is set only after start, so it names a port that already answers.
		System.setProperty("facebook.graph.url", "http://127.0.0.1:" + _server.getAddress().getPort());
	}

	@Override
	public void close()
	{
		_server.stop(0);
		// Clearing the property after stopping means later tests do not reach a closed port.
		System.clearProperty("facebook.graph.url");
	}
}
