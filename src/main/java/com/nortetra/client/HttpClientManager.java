/*
 * Shares one lazily built HTTP client, turns a message's parameters into a UTF-8 form body for a
 * POST, and collects messages that failed to send. The client and the fail list are each guarded
 * by the single instance's lock.
 */
package com.nortetra.client;

import com.nortetra.message.AbstractMessage;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The HTTP side of the message layer: one client, form-encoded requests, and the messages that
 * could not be sent.
 */
public class HttpClientManager {
	private static final HttpClientManager instance = new HttpClientManager();

	private final List<AbstractMessage> failMessages = new ArrayList<AbstractMessage>();
	private DefaultHttpClient httpClient;

	public static HttpClientManager getInstance() {
		return instance;
	}

	public synchronized DefaultHttpClient getHttpClient() {
		if (httpClient == null) {
			// Pooled: the game messages and the event points are sent from two threads.
			httpClient = new DefaultHttpClient(new PoolingClientConnectionManager());
			// A connect waits at most 5 s and a read at most 10 s, so an unreachable server ends a
			// send with an error instead of blocking its thread.
			HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), 5000);
			HttpConnectionParams.setSoTimeout(httpClient.getParams(), 10000);
		}
		return httpClient;
	}

	public void setPostParams(HttpPost post, Map<String, String> params) throws UnsupportedEncodingException {
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			pairs.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
		}
		// Example: params {id=1001, imei=X} become the body id=1001&imei=X, in the map's iteration
		// order; UTF-8 keeps non-ASCII values intact.
		post.setEntity(new UrlEncodedFormEntity(pairs, "UTF-8"));
	}

	public synchronized void addFailMessage(AbstractMessage message) {
		failMessages.add(message);
	}
}
