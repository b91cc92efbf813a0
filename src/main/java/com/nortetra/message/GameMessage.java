/*
 * Collects request values as strings and posts them, together with the message id, through one
 * daemon sender thread; after a reply it keeps the JSON object that encode read. CarClientManager
 * uses the class for requests and GameClient.getMessageNum uses it to read replies.
 */
package com.nortetra.message;

import com.nortetra.client.HttpClientManager;
import com.nortetra.io.IoBuffer;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The game's messages: a request carries named values, a reply carries one JSON object.
 */
public class GameMessage extends AbstractMessage {
	/** One thread off the UI thread, so messages reach the server in the order they are sent. */
	private static final ExecutorService SENDER = Executors.newSingleThreadExecutor(new ThreadFactory() {
		public Thread newThread(Runnable runnable) {
			Thread thread = new Thread(runnable, "game-message");
			// A daemon thread does not keep the process alive when it exits.
			thread.setDaemon(true);
			return thread;
		}
	});

	private final Map<String, String> params = new HashMap<String, String>();
	private JSONObject body;

	public GameMessage(int messageId) {
		super(messageId);
	}

	public GameMessage put(String key, Object value) {
		// Every value is stored as text: put("value", 5) stores "5", and a later put under the
		// same key replaces it.
		params.put(key, String.valueOf(value));
		return this;
	}

	@Override
	public Map<String, String> decodeBody() {
		Map<String, String> body = new HashMap<String, String>(params);
		// id is added last, to a copy, so the message id wins over any value put under id and
		// params itself stays unchanged.
		body.put("id", String.valueOf(getMessageId()));
		return body;
	}

	@Override
	public void encode(IoBuffer buffer) throws Exception {
		body = new JSONObject(buffer.getString());
	}

	/** The reply read by encode, or null before it. */
	public JSONObject getBody() {
		return body;
	}

	public void send() {
		SENDER.execute(new HttpSendTask(null, this, HttpClientManager.getInstance()));
	}
}
