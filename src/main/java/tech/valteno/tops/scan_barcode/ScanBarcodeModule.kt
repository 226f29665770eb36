/*
 * Dagger module for the barcode scanner. It supplies an RxPermissions bound to the
 * ScanBarcodeFragment being injected and a vertical LinearLayoutManager created from the activity
 * context.
 */
package tech.valteno.tops.scan_barcode

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tbruyelle.rxpermissions3.RxPermissions

import dagger.Module
import dagger.Provides

import tech.valteno.tops.di.qualifier.ActivityContext

@Module
class ScanBarcodeModule {
    @Provides
    fun providePermission(scanBarcodeFragment: ScanBarcodeFragment): RxPermissions {
        return RxPermissions(scanBarcodeFragment)
    }

    /**
     * This binding is unscoped, so each injection gets a new layout manager, and a RecyclerView
     * never shares one.
     */
    @Provides
    fun provideSearchSuggestionLayoutManager(@ActivityContext context: Context): LinearLayoutManager {
        return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }
}
