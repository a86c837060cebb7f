// Replacement for the async HTTP client's response handler.
package com.a.a.a;

import org.apache.http.Header;

public abstract class c {
	public abstract void a(int status, Header[] headers, byte[] body);

	public abstract void a(int status, Header[] headers, byte[] body, Throwable error);
}
