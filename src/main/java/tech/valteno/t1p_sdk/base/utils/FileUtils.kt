/*
 * Gives access to string resources and asset text through one injected application Context.
 */
package tech.valteno.t1p_sdk.base.utils

import android.content.Context
import androidx.annotation.StringRes
import java.io.IOException
import tech.valteno.t1p_sdk.di.qualifier.ApplicationContext

class FileUtils(@ApplicationContext val context: Context) {

    fun getString(@StringRes resId: Int): String = context.getString(resId)

    /**
     * Decodes the asset as UTF-8 text, and use closes the stream even when reading throws.
     */
    @Throws(IOException::class)
    fun loadJSONFromAsset(fileName: String): String = context.assets
        .open(fileName)
        .bufferedReader()
        .use {
            it.readText()
        }

}
