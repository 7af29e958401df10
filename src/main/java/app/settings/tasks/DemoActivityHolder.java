package app.settings.tasks;

import O0.a_2;

import com.example.musicedgelightproject.activities.settings.DemoActivity;

/**
 * Adds no behaviour to a_2; it only carries the demo activity reference.
 */
public final class DemoActivityHolder extends a_2 {
    public final DemoActivity activity;

    public DemoActivityHolder(DemoActivity demoActivity) {
        this.activity = demoActivity;
    }
}
