// Stand-in for androidx.viewbinding (no registry reachable here serves it): the interface every generated *Binding class implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
