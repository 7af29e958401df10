/*
 * Full-screen screen that shows the time, the date, the battery level and the stored notification
 * edge effect. onCreate takes one Calendar snapshot, formats the time and date into two text views
 * with a font loaded from the assets, and picks a battery drawable by tens of percent. When a
 * stored notification edge model exists, it adds a JalneTorView behind the container's other
 * children, then posts an AnimationStarter to the main looper. All values are set once in onCreate
 * and are not refreshed while the screen stays open.
 */
package com.example.musicedgelightproject.activities.Notification;

import base.BaseActivity;

import app.adapter.ActionClickListener;

import android.graphics.Typeface;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import tasks.AnimationStarter;

import com.airbnb.lottie.LottieAnimationView;
import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.R;

import app.jalnetor.JalneTorView;

import app.notification.listeners.EdgeEffectData;

import app.util.EdgePrefs;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class LockScreenActivity extends BaseActivity {
    
    public String label = "";
    
    public String amPm = "";

    public String dayOfWeek = "";

    public String dayOfMonth = "";
    
    public String month = "";
    
    public String year = "";
    
    public LottieAnimationView animationView;

    public ImageView batteryIcon;

    public EdgeEffectData edgeConfig;
    
    public FrameLayout effectContainer;
    
    /**
     * Kept as a float but cast to int when shown; it holds 1 to 12.
     */
    public float hour = 0.0f;
    
    /**
     * Kept as a float but cast to int when shown; it holds 0 to 59.
     */
    public float minute = 0.0f;

    public TextView dateText;

    public TextView timeText;

    public static final int DEFAULT = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        getWindow().addFlags(6815872);
        getWindow().getDecorView().setSystemUiVisibility(7942);
        setContentView(R.layout.activity_lock_screen);

        batteryIcon = (ImageView) findViewById(R.id.drawer_imageview);
        effectContainer = (FrameLayout) findViewById(R.id.main_frame_layout);
        timeText = (TextView) findViewById(R.id.time_text);
        dateText = (TextView) findViewById(R.id.date_text);

        // Taps on the effect container go to ActionClickListener code 4.
        effectContainer.setOnClickListener(new ActionClickListener(this, 4));

        // All fields come from this one snapshot, so the time and the date refer to the same
        // instant.
        Calendar instance = Calendar.getInstance();
        // HOUR runs 0 to 11, with 0 shown as 12. AM or PM is taken separately from AM_PM.
        this.hour = (float) (instance.get(Calendar.HOUR) == 0 ? 12 : instance.get(Calendar.HOUR));
        this.minute = (float) instance.get(Calendar.MINUTE);
        this.amPm = instance.get(Calendar.AM_PM) > 0 ? "PM" : "AM";
        // EEEE gives the full weekday name in the default locale.
        this.dayOfWeek = new SimpleDateFormat("EEEE").format(instance.getTime());
        this.dayOfMonth = String.valueOf(instance.get(Calendar.DAY_OF_MONTH));
        // Calendar months are zero-based
        this.month = String.valueOf(instance.get(Calendar.MONTH) + 1);
        this.year = String.valueOf(instance.get(Calendar.YEAR));

        Typeface typeface = Typeface.createFromAsset(getAssets(), "BASKVILL.ttf");

        timeText.setTypeface(typeface);
        dateText.setTypeface(typeface);

        // The minute gets a leading zero below 10, so 9:05 PM shows as "9:05" with "PM" on the
        // next line.
        timeText.setText(((int) this.hour) + ":" + (this.minute < 10 ? "0" : "") + ((int) this.minute) + "\n" + this.amPm);
        // Builds "weekday, day/month/year" with no zero padding on the day or the month.
        StringBuilder sb = new StringBuilder();
        sb.append(this.dayOfWeek);
        sb.append(", ");
        sb.append(this.dayOfMonth);
        sb.append("/");
        sb.append(this.month);
        sb.append("/");
        sb.append(this.year);
        dateText.setText(sb.toString());

        // Battery capacity in percent
        int battery = ((BatteryManager) getSystemService(BATTERY_SERVICE)).getIntProperty(4);
        // The percentage is grouped by tens. For example, 57 gives 5 and battery_7, 0 to 9 gives
        // battery_1, and exactly 100 gives 10 and battery_3. Any quotient outside 0 to 10 matches
        // no case and leaves the image from the layout.
        switch (battery / 10) {
            case 0:
                batteryIcon.setImageDrawable(getDrawable(R.drawable.battery_1));
                break;
            case 1:
                batteryIcon.setImageDrawable(getDrawable(R.drawable.battery_2));
                break;
            case 2:
                batteryIcon.setImageDrawable(getDrawable(R.drawable.battery_4));
                break;

            case 3:
                batteryIcon.setImageDrawable(getDrawable(R.drawable.battery_5));
                break;
            case 4:
                batteryIcon.setImageDrawable(getDrawable(R.drawable.battery_6));
                break;
            case 5:
                batteryIcon.setImageDrawable(getDrawable(R.drawable.battery_7));
                break;
            case 6:
                batteryIcon.setImageDrawable(getDrawable(R.drawable.battery_8));
                break;
            case 7:
                batteryIcon.setImageDrawable(getDrawable(R.drawable.battery_9));
                break;
            case 8:
                batteryIcon.setImageDrawable(getDrawable(R.drawable.battery_10));
                break;
            case 9:
                batteryIcon.setImageDrawable(getDrawable(R.drawable.battery_11));
                break;
            case 10:
                batteryIcon.setImageDrawable(getDrawable(R.drawable.battery_3));
                break;
        }

        ((TextView) findViewById(R.id.battery_level_text)).setText(battery + "%");
        this.animationView = (LottieAnimationView) findViewById(R.id.edge_light);

        // Any exception from reading the prefs, building the view or posting the starter is
        // printed, and the screen still shows the clock and the battery.
        try {
            this.edgeConfig = EdgePrefs.getNotificationEdgeModel(this);
            if (this.edgeConfig != null) {
                EdgeModel edgeModel = this.edgeConfig.edgeModel;
                if (!(edgeModel == null || edgeModel == null)) {
                    View jalneTorView = new JalneTorView(this);
                    jalneTorView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    // Index 0 places the effect view beneath the container's existing children.
                    this.effectContainer.addView(jalneTorView, 0);
                }
            }
            // Posted to the main looper, so the AnimationStarter (code 13) runs after onCreate
            // returns.
            new Handler(Looper.getMainLooper()).post(new AnimationStarter(this, 13));
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
