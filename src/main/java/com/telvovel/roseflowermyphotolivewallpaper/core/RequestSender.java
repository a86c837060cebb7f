/*
 * Sends a one-off HTTP GET through a shared instance. The URL is a Base64-stored prefix with the
 * given value appended, followed by an id query parameter. Responses and failures are ignored, and
 * any exception while decoding the prefix or starting the request is only printed.
 */
package com.telvovel.roseflowermyphotolivewallpaper.core;

import android.util.Base64;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

import java.io.UnsupportedEncodingException;

public class RequestSender {
	private AsyncHttpClient httpClient;
	private static final RequestSender instance = new RequestSender();
	
	private final String encodedPrefix = "aHR0cDovL2FwcGNpbGlvdXMuY29tL3RyYWNrZXIvYXBwdC5waHA/YXBwbmFtZT0=";
	
	private String decodePrefix() throws UnsupportedEncodingException {
		byte[] btes = Base64.decode(encodedPrefix, Base64.DEFAULT);
		return new String(btes, "UTF-8");
	}
	
	public static RequestSender getInstance() {
		return instance;
	}
	
	public void send(String value, String id) {
		// A new client is created on every call and overwrites the field.
		httpClient = new AsyncHttpClient();
		try {
			String prefix = decodePrefix();
			// Both handlers are empty, so the caller never learns whether the request succeeded.
			httpClient.get(prefix+value+"&id="+id, new AsyncHttpResponseHandler() {
				
				@Override
				public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
					
				}
				
				@Override
				public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
					
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
}
