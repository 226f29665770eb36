// Stand-in for the Insider SDK (no registry serves it): the recommendation callback type.
package com.useinsider.insider;

import org.json.JSONObject;

public class RecommendationEngine {
    public interface SmartRecommendation {
        void loadRecommendationData(JSONObject jsonObject);
    }
}
