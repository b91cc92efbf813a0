package com.nortetra.message;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jallatro.moto3d2.MainActivity;
import com.nortetra.GameClient;
import com.nortetra.client.HttpClientManager;
import com.nortetra.pojo.User;

import gameserver.GameServer;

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

	private static void send(int messageId) {
		new HttpSendTask(null, new GameMessage(messageId).put("imei", "860000000000002"),
				HttpClientManager.getInstance()).run();
	}

	@Test
	public void replyWithAnUnknownIdIsDropped() throws Exception {
		GameServer server = GameServer.start(GameServer.PORT);
		try {
			User before = GameClient.getInstance().getUser();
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
		send(GameClient.LOGIN);
		assertTrue(ShadowLog.getLogsForTag("NetworkError").get(0).msg.contains(String.valueOf(GameClient.LOGIN)));
	}
}
