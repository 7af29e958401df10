package app.settings.tasks;

import O0.f_2;

import com.example.musicedgelightproject.activities.settings.DemoActivity;

public final class DemoPageChangeListener implements f_2 {
    public final DemoActivity activity;

    public DemoPageChangeListener(DemoActivity demoActivity) {
        this.activity = demoActivity;
    }

    @Override
    public final void a(int i) {}

    /**
     * For page index i, moves the dots and shows "done" only on the last index of pageTitles. With
     * 4 titles, only i = 3 shows "done"; every other page shows "next".
     */
    @Override
    public final void b(int i) {
        int i1 = DemoActivity.INITIAL;
        DemoActivity demoActivity = this.activity;
        demoActivity.updateDots(i);
        if (i == demoActivity.pageTitles.length - 1) {
            demoActivity.nextButton.setText(demoActivity.getString(com.example.musicedgelightproject.R.string.done));
        } else {
            demoActivity.nextButton.setText(demoActivity.getString(com.example.musicedgelightproject.R.string.next));
        }
    }

    @Override
    public final void c(float f, int i) {}
}
