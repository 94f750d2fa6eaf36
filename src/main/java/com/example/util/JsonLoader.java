package com.example.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * Loads a JSON array from the server off the main thread and hands it to the screen on the main
 * thread; when the server can't be had or its JSON is bad, the error alert shows instead.
 */
public class JsonLoader {

	public interface Callback {
		void onLoaded(JSONArray array) throws JSONException;
	}

	public static void load(final Activity activity, final String url, final String arrayName, final Callback callback) {
		// The network is read on a new thread, since Android forbids that on the main thread. The
		// Handler brings the callback back to the main thread because it touches views.
		new Thread(() -> {
			StringBuilder json = new StringBuilder();
			try (BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(url).openStream(), "UTF-8"))) {
				for (String line; (line = reader.readLine()) != null; )
					json.append(line);
			} catch (IOException e) {
				// A failed read leaves empty text, which JSONObject rejects, so network errors
				// reach the same alert as bad JSON.
				json.setLength(0);
			}
			new Handler(Looper.getMainLooper()).post(() -> {
				try {
					// This also catches a JSONException thrown by the callback itself, such as a
					// missing key.
					callback.onLoaded(new JSONObject(json.toString()).getJSONArray(arrayName));
				} catch (JSONException e) {
					new AlertDialogManager().showAlertDialog(activity, "Error", "The wallpapers could not be loaded.", false);
				}
			});
		}).start();
	}
}
