package com.example.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the wallpaper server that Constant names: serves its api.php and image files from
 * stubs/data, on the port that http.proxyPort points the app at.
 */
public class WallpaperServer {
	private static final File DATA = new File("stubs/data");
	private static HttpServer server;

	public static synchronized void start() throws IOException {
		if (server != null)
			return;
		server = HttpServer.create(new InetSocketAddress("localhost", Integer.getInteger("http.proxyPort")), 0);
		server.createContext("/", WallpaperServer::handle);
		server.start();
	}

	private static void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		File file = new File(DATA, path.substring(path.indexOf('/', 1) + 1));
		byte[] body = null;
		try {
			if (path.endsWith("/api.php"))
				body = api(exchange.getRequestURI().getQuery()).getBytes("UTF-8");
			else if (file.isFile())
				body = Files.readAllBytes(file.toPath());
		} catch (JSONException e) {
			throw new IOException(e);
		}
		exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
		if (body != null)
			exchange.getResponseBody().write(body);
		exchange.close();
	}

	private static String api(String query) throws JSONException {
		File[] categories = sorted(new File(DATA, "categories"));
		JSONArray array = new JSONArray();
		if (query == null) {
			for (int i = 0; i < categories.length; i++)
				array.put(new JSONObject().put("cid", String.valueOf(i + 1)).put("category_name", categories[i].getName())
						.put("category_image", thumb(categories[i].getName())));
		} else if (query.startsWith("latest=")) {
			List<File> images = new ArrayList<>();
			for (File category : categories)
				images.addAll(Arrays.asList(sorted(category)));
			images.sort(Comparator.comparing((File image) -> -image.lastModified()).thenComparing(File::getName));
			for (File image : images.subList(0, Math.min(images.size(), Integer.parseInt(query.substring(7)))))
				array.put(new JSONObject().put("image", image.getName()).put("category_name", image.getParentFile().getName()));
		} else {
			for (int i = 0; i < categories.length; i++)
				if (query.equals("cat_id=" + (i + 1)))
					for (File image : sorted(categories[i]))
						array.put(new JSONObject().put("images", image.getName()).put("cat_name", categories[i].getName()));
		}
		return new JSONObject().put("HDwallpaper", array).toString();
	}

	private static File[] sorted(File folder) {
		File[] files = folder.listFiles();
		Arrays.sort(files);
		return files;
	}

	private static String thumb(String category) {
		for (File thumb : sorted(new File(DATA, "images/thumbs")))
			if (thumb.getName().startsWith(category + "."))
				return thumb.getName();
		return "";
	}
}
