package app.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the case screens: an activity that a {@link app.mvp.ViewBinder} attaches a presenter to.
 */
public class HostActivity extends AppCompatActivity {
}
