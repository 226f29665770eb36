/*
 * A Dagger module that exposes the BaseTestHolderActivity instance as a plain Activity and, under
 * the ActivityContext qualifier, as a Context, returning its argument unchanged each time.
 */
package tech.valteno.tops.base

import android.app.Activity
import android.content.Context
import dagger.Module
import dagger.Provides
import tech.valteno.tops.di.qualifier.ActivityContext

@Module
class BaseTestHolderModule {

    @Provides
    fun provideActivity(baseTestHolderActivity: BaseTestHolderActivity): Activity {
        return baseTestHolderActivity
    }

    /**
     * The qualifier keeps this Context binding apart from any unqualified Context binding in the
     * same graph.
     */
    @Provides
    @ActivityContext
    fun provideContext(baseTestHolderActivity: BaseTestHolderActivity): Context {
        return baseTestHolderActivity
    }

}
