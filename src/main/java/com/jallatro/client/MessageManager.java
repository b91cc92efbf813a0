/*
 * Posts event points to the server's /msg endpoint in the order they are called, on one background
 * daemon thread. getInstance returns the single shared object. init must run first to set the URL
 * and the ids; until it does, every postMsg is dropped. postMsg builds the form on the caller's
 * thread and queues one task per point. The task sends an HTTP POST through HttpClientManager and
 * only closes the reply. A failed send is logged and lost, with no retry.
 */
package com.jallatro.client;

import android.content.Context;
import android.util.Log;

import com.nortetra.client.HttpClientManager;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.pay.util.PubUtils;
import com.jallatro.tools.Commons;

import org.apache.http.client.methods.HttpPost;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Sends the game's event points to the server, off the UI thread and in order.
 */
public class MessageManager {
	private static final MessageManager instance = new MessageManager();

	/**
	 * A single thread keeps points in the order they were posted, and as a daemon it does not keep
	 * the process alive at exit.
	 */
	private final ExecutorService sender = Executors.newSingleThreadExecutor(new ThreadFactory() {
		public Thread newThread(Runnable runnable) {
			Thread thread = new Thread(runnable, "event-points");
			thread.setDaemon(true);
			return thread;
		}
	});
	private String url;
	private int gameId;
	private String appId;
	private String key;

	public static MessageManager getInstance() {
		return instance;
	}

	public void init(Context context, int gameId, String appId, String key) {
		this.url = PubUtils.getServerUrl(context) + "/msg";
		this.gameId = gameId;
		this.appId = appId;
		this.key = key;
	}

	/**
	 * The first argument is the point's own key, sent as "key". The empty event and the success
	 * state fill in the rest.
	 */
	public void postMsg(String key, String value) {
		postMsg(key, value, "", WritePoint.STATE_SUCCESSED);
	}

	public void postMsg(String pointKey, String value, String event, String state) {
		if (url == null) {
			return;
		}
		final Map<String, String> params = new HashMap<String, String>();
		params.put("gameId", String.valueOf(gameId));
		params.put("appId", appId);
		params.put("sign", key);
		params.put("imei", String.valueOf(Commons.IMEI));
		params.put("key", pointKey);
		params.put("value", value);
		params.put("event", event);
		params.put("state", state);
		sender.execute(new Runnable() {
			public void run() {
				try {
					HttpPost post = new HttpPost(url);
					HttpClientManager.getInstance().setPostParams(post, params);
					HttpClientManager.getInstance().getHttpClient().execute(post).getEntity().getContent().close();
				} catch (Exception e) {
					Log.w("MessageManager", "point " + params.get("key") + " not sent: " + e);
				}
			}
		});
	}
}
