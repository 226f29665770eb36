/*
 * A Dagger module that supplies the my-account screen's list parts: a swipe-to-delete icon and
 * background, a vertical layout manager, and two item decorations. Each provider builds from the
 * activity context and returns a new object on each call.
 */
package tech.valteno.tops.account

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.Module
import dagger.Provides
import tech.valteno.tops.R
import tech.valteno.tops.account.controller.decorations.MyAccountDividerItemDecoration
import tech.valteno.tops.account.controller.decorations.MyAccountSpacesItemDecoration
import tech.valteno.tops.di.qualifier.ActivityContext

/**
 * Has no scope annotations, so Dagger calls these providers again for each injection.
 */
@Module
class MyAccountModule {
    @Provides
    fun provideSwipeDeleteIcon(@ActivityContext context: Context): Drawable {
        // getDrawable can return null, so a transparent ColorDrawable is used instead to keep the
        // return type non-null.
        return ContextCompat.getDrawable(context, R.drawable.ic_trash) ?: ColorDrawable(
            Color.TRANSPARENT
        )
    }

    @Provides
    fun provideSwipeDeleteBackground(@ActivityContext context: Context): ColorDrawable {
        // Resolves the color through ContextCompat, so it follows the activity's resources.
        return ColorDrawable(ContextCompat.getColor(context, R.color.colorPrimary))
    }

    @Provides
    fun provideLayoutManager(@ActivityContext context: Context): LinearLayoutManager {
        // Vertical and not reversed, so the first item is drawn at the top.
        return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    @Provides
    fun provideItemDecoration(@ActivityContext context: Context): MyAccountDividerItemDecoration {
        // The divider is drawn with the checkout divider drawable.
        return MyAccountDividerItemDecoration(context, R.drawable.divider_checkout)
    }

    @Provides
    fun provideSpacesItemDecoration(@ActivityContext context: Context): MyAccountSpacesItemDecoration {
        // Spacing comes from the checkout spacing dimension.
        return MyAccountSpacesItemDecoration(context, R.dimen.spaces_checkout)
    }
}
