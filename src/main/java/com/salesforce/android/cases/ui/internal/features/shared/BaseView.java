/*
 * Empty marker type for the views that presenters are started with.
 */
package com.salesforce.android.cases.ui.internal.features.shared;

public interface BaseView {

}
