package tech.valteno.t1p_sdk.base.interfaces;

import androidx.lifecycle.ViewModel;
import java.util.ArrayList;
import java.util.List;

/**
 * A screen lists the view models whose loading and error events its base class shows.
 */
public interface ConsumableEvent {
    default List<ViewModel> getViewModelList() {
        return new ArrayList<>();
    }
}
