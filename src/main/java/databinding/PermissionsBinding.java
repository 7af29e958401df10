/*
 * Binds the permissions screen. inflate produces a view, bind looks up six children by id and
 * casts the root, and the constructor stores them under screen-meaning names. Callers read status
 * texts and row layouts from the public fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.musicedgelightproject.R;

/**
 * View binding of activity_permissions: three rows (overlay, notification access, audio), each a
 * layout with a status text.
 */
public final class PermissionsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView notificationStatus;
    public final TextView audioStatus;
    public final TextView overlayStatus;
    public final ConstraintLayout audioLayout;
    public final ConstraintLayout overlayLayout;
    public final ConstraintLayout notificationLayout;

    /** Order as ViewBindingFactory kind 7 passes them. */
    public PermissionsBinding(ConstraintLayout root, TextView askNotificationPermission, TextView askPromotionNotificationPermission,
                              TextView askOverlayPermission, ConstraintLayout letStartFinish, ConstraintLayout permissionLayout,
                              ConstraintLayout permissionNotificationLayout) {
        // The parameters carry layout id names and the fields carry screen names.
        // askNotificationPermission becomes notificationStatus, askPromotionNotificationPermission
        // becomes audioStatus, askOverlayPermission becomes overlayStatus. letStartFinish becomes
        // audioLayout, permissionLayout becomes overlayLayout, permissionNotificationLayout
        // becomes notificationLayout. Changing this mapping shows the wrong status on a row.
        this.root = root;
        this.notificationStatus = askNotificationPermission;
        this.audioStatus = askPromotionNotificationPermission;
        this.overlayStatus = askOverlayPermission;
        this.audioLayout = letStartFinish;
        this.overlayLayout = permissionLayout;
        this.notificationLayout = permissionNotificationLayout;
    }

    public static PermissionsBinding bind(View view) {
        // The view is cast to ConstraintLayout, so a root of any other type throws
        // ClassCastException. A missing id yields a null field.
        return new PermissionsBinding((ConstraintLayout) view, view.findViewById(R.id.askNotificationPermission),
                view.findViewById(R.id.askPromotionNotificationPermission), view.findViewById(R.id.askOverlayPermission),
                view.findViewById(R.id.letStartFinish), view.findViewById(R.id.permissionLayout),
                view.findViewById(R.id.permissionNotificationLayout));
    }

    public static PermissionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PermissionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent goes straight to LayoutInflater instead of the view being added
        // afterwards, as AddEdgeLightningBinding and SuggestionBinding do.
        return bind(inflater.inflate(R.layout.activity_permissions, parent, attachToParent));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
