/*
 * One shared instance checks CAMERA and RECORD_AUDIO and calls back at once when both are held.
 * Otherwise it requests just the missing ones and keeps the callback until the activity forwards
 * the result, which must carry REQUEST_CODE. Only one callback waits at a time.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the permissions that the video and audio calls need; the activity hands the result
 * of the request back through onRequestPermissionsResult.
 */
public class PermissionManager {

    public static final int REQUEST_CODE = 0x501;
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    private static final PermissionManager instance = new PermissionManager();

    private PermissionCallback pendingCallback;

    public static PermissionManager getInstance() {
        return instance;
    }

    public void requestPermission(Activity activity, PermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
        } else {
            // A new request replaces any callback that is still waiting.
            pendingCallback = callback;
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pendingCallback == null) {
            return;
        }
        PermissionCallback callback = pendingCallback;
        // Cleared before the check, so a denied or repeated result never reaches this callback
        // later.
        pendingCallback = null;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // An empty result array, as when the request is interrupted, does not count as granted.
        if (grantResults.length > 0) {
            callback.onGranted();
        }
    }
}
