/*
 * Holds the string resource id whose value marks manifest meta-data entries as startup components.
 */
package app.startup;

import com.example.musicedgelightproject.R;

public abstract class StartupConfig {
    public static final int androidx_startup = R.string.androidx_startup;
}
