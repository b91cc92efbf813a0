// Stand-in for the game's server (not part of this app and not to be had here): it runs on this
// machine and answers com.nortetra's messages, MessageManager's event points, UpdateGame's update
// check and its download. It keeps each player by IMEI and computes each answer from what it holds.
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

public class GameServer {
	/** The port of the app's game_server setting. */
	public static final int PORT = 18090;
	public static final long DAY = 24L * 3600 * 1000;

	/** One player, as the server keeps it. */
	public static class Player {
		public int teachState, diamond = 20, gold = 1000, parts, recharge, giftPecks;
		public boolean firstPunch, moreCharge, online;
		public long peckEnd;
		public int curCar;
		/** Car id to level; 4 is the maximum. */
		public final Map<Integer, Integer> cars = new HashMap<Integer, Integer>(Collections.singletonMap(0, 0));
		public final List<String> rechargeLog = new ArrayList<String>();

		synchronized JSONObject toJson() throws Exception {
			long now = System.currentTimeMillis();
			boolean peck = peckEnd > now;
			return new JSONObject().put("teachState", teachState).put("diamond", diamond).put("gold", gold)
					.put("parts", parts).put("recharge", recharge).put("vip", peck).put("firstPunch", firstPunch)
					.put("moreCharge", moreCharge).put("peckType", peck ? 1 : 0)
					.put("peckDay", peck ? (int) ((peckEnd - now + DAY - 1) / DAY) : 0)
					.put("cars", new JSONArray(cars.keySet())).put("curCar", curCar);
		}

		synchronized void apply(String op, int value) {
			switch (op) {
			case "diamond": diamond += value; break;
			case "gold": gold += value; break;
			case "parts": parts += value; break;
			case "recharge": recharge += value; break;
			case "firstPunch": firstPunch = true; break;
			case "moreCharge": moreCharge = true; break;
			case "peck": peckEnd = Math.max(peckEnd, System.currentTimeMillis()) + 30 * DAY; break;
			case "giftPeck": giftPecks++; gold += 5000; parts += 10; break;
			case "oneKeyMax": if (cars.containsKey(value)) cars.put(value, 4); break;
			default: throw new IllegalArgumentException("unknown change " + op);
			}
		}
	}

	// What the server answers; a test may change these.
	public volatile int latestVersion = 1;
	public volatile boolean forcedUpdate = false;
	public volatile int buyType = 1;
	public volatile int minValue = 2;
	public volatile int maxValue = 4;
	public volatile boolean duobei = false;
	public volatile long chargeActiEnd = System.currentTimeMillis() + 7 * DAY;

	public final Map<String, Player> players = new ConcurrentHashMap<String, Player>();
	/** The ids of the game messages received, in order. */
	public final List<Integer> received = Collections.synchronizedList(new ArrayList<Integer>());
	/** The event points received, each as its parameters. */
	public final List<Map<String, String>> points = Collections.synchronizedList(new ArrayList<Map<String, String>>());

	/** While held, game messages wait for their answer, as on a slow network. */
	private volatile CountDownLatch held = new CountDownLatch(0);

	private final HttpServer server;
	private final String base;

	private GameServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		base = "http://localhost:" + port;
		server.createContext("/game", this::game);
		server.createContext("/msg", this::point);
		server.createContext("/update", this::update);
		server.createContext("/apk/", this::apk);
		server.start();
	}

	public static GameServer start(int port) throws IOException {
		return new GameServer(port);
	}

	public void stop() {
		release();
		server.stop(0);
	}

	public void hold() {
		held = new CountDownLatch(1);
	}

	public void release() {
		held.countDown();
	}

	public Player player(String imei) {
		return players.computeIfAbsent(String.valueOf(imei), k -> new Player());
	}

	private static Map<String, String> form(String encoded) {
		Map<String, String> params = new HashMap<String, String>();
		for (String pair : encoded.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return params;
	}

	private static void send(HttpExchange exchange, byte[] body) throws IOException {
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** A reply: its size, then the message id and one JSON text; size 0 for no reply. */
	private static byte[] reply(int id, Object json) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		if (json == null) {
			out.writeInt(0);
		} else {
			byte[] text = json.toString().getBytes(StandardCharsets.UTF_8);
			out.writeInt(8 + text.length);
			out.writeInt(id);
			out.writeInt(text.length);
			out.write(text);
		}
		return bytes.toByteArray();
	}

	private void game(HttpExchange exchange) throws IOException {
		try {
			held.await();
			Map<String, String> params = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			int id = Integer.parseInt(params.get("id"));
			received.add(id);
			// Game and system info are the same for everyone.
			Player player = id == 1002 || id == 1003 ? null : player(params.get("imei"));
			Object answer;
			switch (id) {
			case 1001:
				player.online = true;
				answer = player.toJson();
				break;
			case 1002:
				answer = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/gameinfo.json")),
						StandardCharsets.UTF_8));
				break;
			case 1003:
				JSONArray factors = new JSONArray();
				for (int i = 0; i < 20; i++) {
					factors.put(i == 2 || i == 4 || i == 5 ? 2 : 1);
				}
				answer = new JSONObject().put("chargeActi", chargeActiEnd).put("minValue", minValue)
						.put("maxValue", maxValue).put("duobei", duobei).put("beiFactor", factors);
				break;
			case 1004:
				player.apply(params.get("op"), Integer.parseInt(params.get("value")));
				answer = params.containsKey("noinit") ? null : player.toJson();
				break;
			case 1005:
				player.online = false;
				answer = null;
				break;
			case 1006:
				synchronized (player) {
					player.rechargeLog.add(params.get("rmb") + " " + params.get("result"));
				}
				answer = null;
				break;
			default:
				answer = new JSONObject().put("error", "unknown message " + id);
			}
			send(exchange, reply(id, answer));
		} catch (Exception e) {
			exchange.sendResponseHeaders(500, -1);
			exchange.close();
		}
	}

	private void point(HttpExchange exchange) throws IOException {
		points.add(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
		send(exchange, "ok".getBytes(StandardCharsets.UTF_8));
	}

	private void update(HttpExchange exchange) throws IOException {
		Map<String, String> query = form(String.valueOf(exchange.getRequestURI().getRawQuery()));
		boolean need = Integer.parseInt(query.getOrDefault("versionCode", "0")) < latestVersion;
		try {
			JSONObject answer = new JSONObject().put("isNeedUpdate", need).put("buyType", buyType)
					.put("apkUrl", base + "/apk/moto3d2_v" + latestVersion + ".apk")
					.put("apkName", "moto3d2_v" + latestVersion + ".apk")
					.put("updateType", forcedUpdate ? "0" : "1").put("title", "新版本 " + latestVersion)
					.put("content", need ? "版本 " + latestVersion + " 已发布br赛道更多，赛车更快" : "");
			send(exchange, answer.toString().getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			exchange.sendResponseHeaders(500, -1);
			exchange.close();
		}
	}

	/** The package of the latest version. */
	private void apk(HttpExchange exchange) throws IOException {
		send(exchange, ("moto3d2 package, version " + latestVersion).getBytes(StandardCharsets.UTF_8));
	}
}
