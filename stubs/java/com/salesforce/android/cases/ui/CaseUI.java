// Stand-in for the Salesforce cases SDK's UI entry (no registry serves it; the case service can't be had): keeps the cases and their feeds in memory, seeded with two cases, and hands each case screen its presenter.
package com.salesforce.android.cases.ui;

import com.salesforce.android.cases.ui.internal.features.casefeed.CaseFeedPresenter;
import com.salesforce.android.cases.ui.internal.features.casefeed.viewmodel.ReceivedMessageModel;
import com.salesforce.android.cases.ui.internal.features.casefeed.viewmodel.SentMessageModel;
import com.salesforce.android.cases.ui.internal.features.caselist.CaseListPresenter;
import com.salesforce.android.cases.ui.internal.features.caselist.viewmodel.CaseListItemViewModel;
import com.salesforce.android.cases.ui.internal.features.publisher.CasePublisherPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.caselist.ui.CaseListContract;
import app.cases.feed.Presenter;
import app.cases.publisher.PublisherPresenter;
import app.mvp.ViewPresenter;

public final class CaseUI {
    private static final Map<String, CaseListItemViewModel> CASES = new LinkedHashMap<>();
    private static final Map<String, List<Object>> FEEDS = new LinkedHashMap<>();
    private static int nextId = 1;

    static {
        // The SDK starts with no cases of its own. Here two are created when the class loads, and
        // the older one, index 1 in newest-first order, gets a support reply.
        createCase("Late delivery", "My order arrived two days after the chosen slot.");
        createCase("Refund request", "An item was missing from my order.");
        addReply(casesNewestFirst().get(1).getId(), "Support", "Sorry for the delay. We are checking with the store.");
    }

    private CaseUI() { }

    public static ViewPresenter presenterFor(Class<?> contract) {
        if (contract == CaseListContract.class) return new CaseListPresenter();
        if (contract == Presenter.class) return new CaseFeedPresenter();
        if (contract == PublisherPresenter.class) return new CasePublisherPresenter();
        throw new IllegalArgumentException("No presenter for " + contract);
    }

    public static synchronized List<CaseListItemViewModel> casesNewestFirst() {
        List<CaseListItemViewModel> list = new ArrayList<>(CASES.values());
        java.util.Collections.reverse(list);
        return list;
    }

    public static synchronized CaseListItemViewModel getCase(String caseId) {
        return CASES.get(caseId);
    }

    public static synchronized List<Object> getFeed(String caseId) {
        List<Object> feed = FEEDS.get(caseId);
        return feed == null ? new ArrayList<>() : new ArrayList<>(feed);
    }

    public static synchronized CaseListItemViewModel createCase(String subject, String description) {
        // Ids here are eight characters long (the first is "50000001"), unlike Salesforce's 15- or
        // 18-character record ids.
        String id = String.format(Locale.US, "500%05d", nextId++);
        String now = now();
        CaseListItemViewModel item = new CaseListItemViewModel(id, subject, description, now);
        CASES.put(id, item);
        List<Object> feed = new ArrayList<>();
        feed.add(new SentMessageModel(description, now));
        FEEDS.put(id, feed);
        return item;
    }

    public static synchronized void postComment(String caseId, String text) {
        List<Object> feed = FEEDS.get(caseId);
        if (feed != null) feed.add(new SentMessageModel(text, now()));
    }

    private static void addReply(String caseId, String author, String text) {
        FEEDS.get(caseId).add(new ReceivedMessageModel(author, text, now()));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date());
    }
}
