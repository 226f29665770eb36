// Stand-in for the Salesforce cases SDK's feed separator (no registry serves it).
package com.salesforce.android.cases.ui.internal.features.casefeed.viewmodel;

public class HorizontalRuleModel {
    private final String label;

    public HorizontalRuleModel(String label) { this.label = label; }

    public String getLabel() { return label; }
}
