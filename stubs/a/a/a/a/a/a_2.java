// Replacement for the on-screen message library's message: shows its text in a short Toast.
package a.a.a.a.a;

import android.app.Activity;
import android.widget.Toast;

public class a_2 {
	private final Toast toast;

	private a_2(Toast toast) {
		this.toast = toast;
	}

	public static a_2 a(Activity activity, CharSequence text, e style) {
		return new a_2(Toast.makeText(activity, text, Toast.LENGTH_SHORT));
	}

	public void a() {
		toast.show();
	}
}
