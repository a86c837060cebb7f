/*
 * Drives the start and preview screens against local servers. A plain HTTP server stands in as the
 * HTTP proxy and records every request URL. A hand-written CONNECT proxy tunnels HTTPS to a local
 * TLS server that serves the ad page. The proxy port properties point the app's requests at them,
 * and the SystemProxies shadow makes the Apache client follow those properties. The second test
 * only checks the intents of the preview's buttons.
 */
package com.telvovel.roseflowermyphotolivewallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.telvovel.roseflowermyphotolivewallpaper.core.DeviceIdentifier;

import org.apache.http.conn.routing.HttpRoutePlanner;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.conn.ProxySelectorRoutePlanner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScreensTest.SystemProxies.class)
public class ScreensTest {
	/**
	 * The async client's Apache client ignores the JVM's proxies; here it takes them, as Apache's
	 * SystemDefaultHttpClient does, so that the proxies below see the app's requests.
	 */
	@Implements(AbstractHttpClient.class)
	public static class SystemProxies {
		/**
		 * Robolectric puts the shadowed client here, which gives access to its scheme registry.
		 */
		@RealObject
		AbstractHttpClient client;

		@Implementation
		protected HttpRoutePlanner createHttpRoutePlanner() {
			// A ProxySelectorRoutePlanner replaces the client's own planner. Each route then comes
			// from ProxySelector.getDefault, which reads the proxy system properties.
			return new ProxySelectorRoutePlanner(client.getConnectionManager().getSchemeRegistry(),
					ProxySelector.getDefault());
		}
	}

	@Test
	public void startTracksShowsAdAndOpensPreview() throws Exception {
		// Copy-on-write, because the server's thread adds while the test thread streams the list.
		List<String> urls = new CopyOnWriteArrayList<>();
		byte[] html = "<p>ad</p>".getBytes();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// As a proxy this handler receives the full absolute URL. It records it and answers 200
		// with no body, since a length of -1 means none.
		server.createContext("/", x -> {
			urls.add(x.getRequestURI().toString());
			x.sendResponseHeaders(200, -1);
			x.close();
		});
		server.start();
		// the ad page comes only over TLS: a CONNECT proxy hands each tunnel to a server with a
		// certificate for the ad server's name (made by the build; the tests' JVM trusts it)
		KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
		kmf.init(KeyStore.getInstance(new File("target/adserver.p12"), "secret".toCharArray()), "secret".toCharArray());
		SSLContext tls = SSLContext.getInstance("TLS");
		// No trust managers are passed: the server only has to present its own key.
		tls.init(kmf.getKeyManagers(), null, null);
		HttpsServer ads = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		ads.setHttpsConfigurator(new HttpsConfigurator(tls));
		ads.createContext("/appt/appads/showad.php", x -> {
			x.sendResponseHeaders(200, html.length);
			x.getResponseBody().write(html);
			x.close();
		});
		ads.start();
		// Port 0 takes any free port, bound to loopback only.
		ServerSocket proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		pass(() -> {
			// The loop never returns by itself. proxy.close in the finally block makes accept
			// throw, and pass swallows that.
			while (true) {
				// Each accepted client gets its own new connection to the TLS server.
				Socket c = proxy.accept(), s = new Socket(InetAddress.getLoopbackAddress(), ads.getAddress().getPort());
				InputStream in = c.getInputStream();
				// Reads the CONNECT request byte by byte, shifting each byte into m. Because the
				// int keeps only the last four bytes, m equals 0x0d0a0d0a right after CR LF CR LF
				// ends the headers, or the loop stops at end of stream.
				for (int m = 0, b; m != 0x0d0a0d0a && (b = in.read()) >= 0;)
					m = m << 8 | b;
				// This reply tells the client the tunnel is open. The client then starts TLS, and
				// the two daemon threads below copy bytes each way.
				c.getOutputStream().write("HTTP/1.1 200 OK\r\n\r\n".getBytes());
				pass(() -> in.transferTo(s.getOutputStream()));
				pass(() -> s.getInputStream().transferTo(c.getOutputStream()));
			}
		});
		// The old values are kept so they can be restored in the finally block. Both must be set
		// beforehand, because setProperty rejects null.
		String port = System.getProperty("http.proxyPort"), tlsPort = System.getProperty("https.proxyPort");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		System.setProperty("https.proxyPort", "" + proxy.getLocalPort());
		StartActivity start;
		try {
			// the proxy sees each GET with its full URL
			start = Robolectric.buildActivity(StartActivity.class).setup().get();
			// Expected suffix of each tracking URL: the name string, then the id stored for this
			// install.
			String end = start.getString(R.string.name) + "&id=" + new DeviceIdentifier(start).getId();
			// A second start, so two tracking requests should arrive.
			Robolectric.buildActivity(StartActivity.class).setup();
			long n = 0;
			// Polls up to 500 times with 20 ms sleeps, about 10 s, until both tracking URLs and
			// the ad HTML are in. idle runs the main-thread callbacks that the replies post.
			for (int i = 0; i < 500 && (n < 2 || shadowOf(start.webView).getLastLoadDataWithBaseURL() == null); i++) {
				Thread.sleep(20);
				shadowOf(Looper.getMainLooper()).idle();
				// Counts only the URLs ending with this install's suffix.
				n = urls.stream().filter(u -> u.endsWith(end)).count();
			}
			assertEquals(2, n);
			assertEquals("<p>ad</p>", shadowOf(start.webView).getLastLoadDataWithBaseURL().data);
			// The preview is built while the servers are still up, so it can fetch its own ad.
			Preview p = Robolectric.buildActivity(Preview.class).setup().get();
			for (int i = 0; i < 500 && shadowOf(p.webView).getLastLoadDataWithBaseURL() == null; i++) {
				Thread.sleep(20);
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertEquals("<p>ad</p>", shadowOf(p.webView).getLastLoadDataWithBaseURL().data);
		} finally {
			System.setProperty("http.proxyPort", port);
			System.setProperty("https.proxyPort", tlsPort);
			server.stop(0);
			ads.stop(0);
			proxy.close();
		}
		// The click needs no network, so it runs after the servers have stopped. It must open the
		// preview and finish the start screen.
		start.findViewById(R.id.textView1).performClick();
		assertEquals(Preview.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
		assertTrue(start.isFinishing());
	}

	@Test
	public void previewButtons() {
		Preview p = Robolectric.buildActivity(Preview.class).setup().get();
		p.findViewById(R.id.ratebutton).performClick();
		Intent rate = shadowOf(p).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=" + p.getPackageName(), rate.getDataString());
		p.findViewById(R.id.morebutton).performClick();
		assertEquals("market://search?q=Free+3D+Games", shadowOf(p).getNextStartedActivity().getDataString());
		// The rate and more buttons leave the preview open; only the live wallpaper button
		// finishes it.
		assertFalse(p.isFinishing());
		p.findViewById(R.id.lwpbutton).performClick();
		Intent set = shadowOf(p).getNextStartedActivity();
		assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", set.getAction());
		// The change-wallpaper intent must name this app's service as its live wallpaper
		// component.
		assertEquals(new ComponentName(p, LiveWallpaperService.class),
				set.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
		assertTrue(p.isFinishing());
	}

	/**
	 * Like Runnable, but may throw IOException, so socket lambdas need no try block.
	 */
	interface Io {
		void run() throws IOException;
	}

	/**
	 * Runs io on a daemon thread, so endless accept and copy loops never keep the JVM alive. An
	 * IOException, such as one from a closed socket, just ends the thread.
	 */
	static void pass(Io io) {
		Thread t = new Thread(() -> {
			try {
				io.run();
			} catch (IOException e) {
			}
		});
		t.setDaemon(true);
		t.start();
	}
}
