package base;

import androidx.appcompat.app.AppCompatActivity;

/** The one superclass of the app's screens (also named app.base.BaseActivity, app.tasks.AppCompatBase, e.BaseActivity in the code). */
public class BaseActivity extends AppCompatActivity {
}
