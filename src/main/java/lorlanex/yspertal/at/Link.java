package lorlanex.yspertal.at;

import android.content.Intent;
import android.net.Uri;

/**
 * Builds the Intent that opens a web address in the browser.
 */
public class Link {

	public Intent openLink(String _url) {
		return new Intent(Intent.ACTION_VIEW, Uri.parse(_url));
	}
}
