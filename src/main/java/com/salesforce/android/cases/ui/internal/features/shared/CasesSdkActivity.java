package com.salesforce.android.cases.ui.internal.features.shared;

// Class used as a marker interface for all Activities in the SDK.
public interface CasesSdkActivity {

}
