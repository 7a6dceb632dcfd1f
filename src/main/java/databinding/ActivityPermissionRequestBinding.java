package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.synodor.app.internetspeedmonitor.R;

/** View binding of layout activity_permission_request (the form view binding generates). */
public final class ActivityPermissionRequestBinding {

    private final ScrollView rootView;
    public final Button specialAccessButton;
    public final TextView specialAccessGranted;
    public final TextView locationTitle;
    public final TextView locationDescription;
    public final Button locationButton;
    public final TextView locationGranted;
    public final Button phoneStateButton;
    public final TextView phoneStateGranted;
    public final Button usageAccessButton;
    public final TextView usageAccessGranted;
    public final Button batteryButton;
    public final TextView batteryGranted;

    private ActivityPermissionRequestBinding(ScrollView rootView) {
        this.rootView = rootView;
        specialAccessButton = rootView.findViewById(R.id.special_access_button);
        specialAccessGranted = rootView.findViewById(R.id.special_access_granted);
        locationTitle = rootView.findViewById(R.id.location_title);
        locationDescription = rootView.findViewById(R.id.location_description);
        locationButton = rootView.findViewById(R.id.location_button);
        locationGranted = rootView.findViewById(R.id.location_granted);
        phoneStateButton = rootView.findViewById(R.id.phone_state_button);
        phoneStateGranted = rootView.findViewById(R.id.phone_state_granted);
        usageAccessButton = rootView.findViewById(R.id.usage_access_button);
        usageAccessGranted = rootView.findViewById(R.id.usage_access_granted);
        batteryButton = rootView.findViewById(R.id.battery_button);
        batteryGranted = rootView.findViewById(R.id.battery_granted);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityPermissionRequestBinding inflate(LayoutInflater inflater) {
        return new ActivityPermissionRequestBinding((ScrollView) inflater.inflate(R.layout.activity_permission_request, null, false));
    }
}
