/*
 * Runs HttpSendTask on the test thread against a local endpoint on GameServer.PORT. Each reply is
 * judged by whether GameClient's user object was replaced. The cases are a reply with an unknown
 * id, no server at all, and a hand-written HTTP reply whose body stops short of its declared
 * length.
 */
package com.nortetra.message;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jallatro.moto3d2.MainActivity;
import com.nortetra.GameClient;
import com.nortetra.client.HttpClientManager;
import com.nortetra.pojo.User;

import gameserver.GameServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HttpSendTaskTest {

	@Before
	public void setUp() {
		MainActivity.mcontext = RuntimeEnvironment.getApplication();
	}

	/**
	 * run() is called directly, not handed to an executor, so the task runs on this thread before
	 * the test asserts.
	 */
	private static void send(int messageId) {
		new HttpSendTask(null, new GameMessage(messageId).put("imei", "860000000000002"),
				HttpClientManager.getInstance()).run();
	}

	@Test
	public void replyWithAnUnknownIdIsDropped() throws Exception {
		GameServer server = GameServer.start(GameServer.PORT);
		try {
			User before = GameClient.getInstance().getUser();
			// GameServer answers an unknown id with an error JSON under that id; the client must
			// not apply it.
			send(4242);
			assertSame(before, GameClient.getInstance().getUser());
			send(GameClient.LOGIN);
			assertNotSame(before, GameClient.getInstance().getUser());
		} finally {
			server.stop();
		}
	}

	@Test
	public void failedSendIsReported() {
		// No server is started here, so the send fails and the first NetworkError entry must name
		// the message id.
		send(GameClient.LOGIN);
		assertTrue(ShadowLog.getLogsForTag("NetworkError").get(0).msg.contains(String.valueOf(GameClient.LOGIN)));
	}

	/** The server writes a whole login reply but hangs up before the end its HTTP header declares. */
	@Test
	public void replyCutShortIsNotApplied() throws Exception {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		DataOutputStream data = new DataOutputStream(body);
		byte[] text = "{\"diamond\":99}".getBytes("UTF-8");
		data.writeInt(1);
		data.writeInt(GameClient.LOGIN);
		data.writeInt(text.length);
		data.write(text);
		final byte[] reply = body.toByteArray();
		// The body is a whole login reply, but Content-Length claims 100 bytes more, so the client
		// meets the end of the stream early.
		final byte[] head = ("HTTP/1.1 200 OK\r\nContent-Length: " + (reply.length + 100) + "\r\n\r\n")
				.getBytes("UTF-8");
		final ServerSocket listen = new ServerSocket(GameServer.PORT, 1, InetAddress.getByName("localhost"));
		Thread server = new Thread(() -> {
			try (Socket socket = listen.accept()) {
				InputStream in = socket.getInputStream();
				StringBuilder request = new StringBuilder();
				// Consumes the whole request (headers up to the blank line, then as many body
				// bytes as Content-Length gives) before replying.
				while (request.indexOf("\r\n\r\n") < 0) {
					request.append((char) in.read());
				}
				Matcher length = Pattern.compile("(?i)Content-Length: (\\d+)").matcher(request);
				for (int i = length.find() ? Integer.parseInt(length.group(1)) : 0; i > 0; i--) {
					in.read();
				}
				OutputStream out = socket.getOutputStream();
				out.write(head);
				out.write(reply);
				// Leaving the try closes the socket, which cuts the reply short.
				out.flush();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		User before = GameClient.getInstance().getUser();
		server.start();
		try {
			send(GameClient.LOGIN);
		} finally {
			server.join();
			listen.close();
		}
		assertSame(before, GameClient.getInstance().getUser());
	}
}
