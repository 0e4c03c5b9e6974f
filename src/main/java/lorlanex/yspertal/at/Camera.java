package lorlanex.yspertal.at;

import android.content.Intent;
import android.provider.MediaStore;

/**
 * Asks the camera app to take a picture.
 */
public class Camera {

	public Intent snapshot() {
		return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
	}
}
