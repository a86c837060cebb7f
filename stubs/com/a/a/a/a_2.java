// Replacement for the async HTTP client: a GET on a daemon thread, answered on the caller's looper.
package com.a.a.a;

import android.os.Handler;
import android.os.Looper;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class a_2 {
	public void a(String url, c handler) {
		Looper looper = Looper.myLooper();
		Handler h = new Handler(looper != null ? looper : Looper.getMainLooper());
		Thread t = new Thread(() -> {
			try {
				HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
				con.setConnectTimeout(10000);
				con.setReadTimeout(10000);
				int status = con.getResponseCode();
				List<Header> list = new ArrayList<>();
				for (Map.Entry<String, List<String>> e : con.getHeaderFields().entrySet())
					if (e.getKey() != null)
						for (String v : e.getValue())
							list.add(new BasicHeader(e.getKey(), v));
				Header[] headers = list.toArray(new Header[0]);
				boolean ok = status / 100 == 2;
				byte[] body = read(ok ? con.getInputStream() : con.getErrorStream());
				con.disconnect();
				h.post(ok ? () -> handler.a(status, headers, body)
						: () -> handler.a(status, headers, body, new IOException("HTTP status " + status)));
			} catch (Exception e) {
				h.post(() -> handler.a(0, null, null, e));
			}
		});
		t.setDaemon(true);
		t.start();
	}

	private static byte[] read(InputStream in) throws IOException {
		if (in == null)
			return null;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) != -1;)
			out.write(buf, 0, n);
		in.close();
		return out.toByteArray();
	}
}
