/*
 * Called once all the permissions asked for through PermissionManager are held.
 */
package unnamed;

public interface PermissionCallback {
    void onGranted();
}
