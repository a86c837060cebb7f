package com.telvovel.roseflowermyphotolivewallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.telvovel.roseflowermyphotolivewallpaper.core.DeviceIdentifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
	@Test
	public void startTracksShowsAdAndOpensPreview() throws Exception {
		List<String> urls = new CopyOnWriteArrayList<>();
		byte[] html = "<p>ad</p>".getBytes();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", x -> {
			urls.add(x.getRequestURI().toString());
			x.sendResponseHeaders(200, html.length);
			x.getResponseBody().write(html);
			x.close();
		});
		server.start();
		String port = System.getProperty("http.proxyPort");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		StartActivity start;
		try {
			// the proxy sees each GET with its full URL
			start = Robolectric.buildActivity(StartActivity.class).setup().get();
			String end = start.getString(R.string.name) + "&id=" + new DeviceIdentifier(start).getId();
			Robolectric.buildActivity(StartActivity.class).setup();
			long n = 0;
			for (int i = 0; i < 500 && (n < 2 || shadowOf(start.webView).getLastLoadDataWithBaseURL() == null); i++) {
				Thread.sleep(20);
				shadowOf(Looper.getMainLooper()).idle();
				n = urls.stream().filter(u -> u.endsWith(end)).count();
			}
			assertEquals(2, n);
			assertEquals("<p>ad</p>", shadowOf(start.webView).getLastLoadDataWithBaseURL().data);
		} finally {
			System.setProperty("http.proxyPort", port);
			server.stop(0);
		}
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
		assertFalse(p.isFinishing());
		p.findViewById(R.id.lwpbutton).performClick();
		Intent set = shadowOf(p).getNextStartedActivity();
		assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", set.getAction());
		assertEquals(new ComponentName(p, LiveWallpaperService.class),
				set.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
		assertTrue(p.isFinishing());
	}
}
