package tech.valteno.t1p_sdk.base.interfaces;

import android.view.ViewGroup;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import tech.valteno.t1p_sdk.R;

/**
 * Toolbar settings a screen may change: the Up arrow and its icon, and the status bar icon colour.
 */
public interface AppBarConfig {
    default boolean getShowHomeAsUp() {
        return true;
    }

    default int getHomeAsUpIndicator() {
        return R.drawable.ic_t1p_back;
    }

    default boolean getLightStatusBarIcon() {
        return false;
    }

    void setupToolbar(ViewGroup rootView, BottomNavigationView bottomNavigationView,
            ViewGroup contentView, WindowInsetsCompat windowInsetsCompat);
}
