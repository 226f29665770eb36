/*
 * Drives the case list, feed and publisher screens under Robolectric and checks what they show and
 * where navigation leads. openList builds a list activity and lays out its RecyclerView so that
 * view holders exist; titleAt reads a row's title from such a list. The tests reach into view
 * fields directly and expect the list to already hold cases when it opens.
 */
package com.salesforce.android.cases.ui.internal.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.cases.R;
import com.salesforce.android.cases.ui.internal.features.casefeed.CaseFeedActivity;
import com.salesforce.android.cases.ui.internal.features.casefeed.CaseFeedView;
import com.salesforce.android.cases.ui.internal.features.caselist.CaseListActivity;
import com.salesforce.android.cases.ui.internal.features.caselist.CaseListView;
import com.salesforce.android.cases.ui.internal.features.publisher.CasePublisherActivity;
import com.salesforce.android.cases.ui.internal.features.publisher.CasePublisherView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CaseScreensTest {

    private static CaseListView openList() {
        CaseListActivity activity = Robolectric.buildActivity(CaseListActivity.class).setup().get();
        CaseListView view = (CaseListView) activity.listView;
        // Measuring and then laying out at a fixed 1080×1920 is what creates view holders; without
        // it, findViewHolderForAdapterPosition returns null.
        view.recyclerView.measure(0, 0);
        view.recyclerView.layout(0, 0, 1080, 1920);
        return view;
    }

    /**
     * A position outside the laid-out rows gives a null holder, and this then throws
     * NullPointerException.
     */
    private static String titleAt(CaseListView view, int position) {
        RecyclerView.ViewHolder holder = view.recyclerView.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(R.id.cases_item_title)).getText().toString();
    }

    @Test
    public void caseListShowsTheCases() {
        CaseListView view = openList();
        assertTrue(view.adapter.getItemCount() >= 2);
        assertNotNull(view.recyclerView.findViewHolderForAdapterPosition(0));
        assertTrue(titleAt(view, 0).length() > 0);
    }

    @Test
    public void tappingACaseOpensItsFeed() {
        CaseListView view = openList();
        String subject = titleAt(view, 0);
        // The click should start the feed activity. The intent it sends is read back from the
        // shadow of the hosting activity.
        view.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent next = org.robolectric.Shadows.shadowOf((android.app.Activity) view.getContext()).getNextStartedActivity();
        assertEquals(CaseFeedActivity.class.getName(), next.getComponent().getClassName());
        // Building the feed from the captured intent gives it the same extras the list sent, so
        // its toolbar title can be compared with the row's subject.
        CaseFeedActivity feed = Robolectric.buildActivity(CaseFeedActivity.class, next).setup().get();
        CaseFeedView feedView = (CaseFeedView) feed.feedView;
        assertEquals(subject, feedView.toolbar.getTitle().toString());
        assertTrue(feedView.feedAdapter.getItemCount() >= 1);
    }

    @Test
    public void publishingACaseAddsItToTheList() {
        ActivityController<CasePublisherActivity> controller = Robolectric.buildActivity(CasePublisherActivity.class).setup();
        CasePublisherView form = (CasePublisherView) controller.get().publisherView;
        // The subject entered here must later appear as the title of the first row.
        form.subjectField.setText("Damaged item");
        form.descriptionField.setText("The box was crushed.");
        form.findViewById(R.id.cases_publisher_submit).performClick();

        // Submitting finishes the publisher, and the new case is expected at the top of a freshly
        // opened list.
        assertTrue(controller.get().isFinishing());
        assertEquals("Damaged item", titleAt(openList(), 0));
    }

    @Test
    public void okOnTheDialogClosesThePublisher() {
        CasePublisherActivity activity = Robolectric.buildActivity(CasePublisherActivity.class).setup().get();
        // The dialog is handed the publisher view directly before it is shown.
        app.cases.publisher.CaseDialogFragment dialog = new app.cases.publisher.CaseDialogFragment();
        dialog.publisherView = (CasePublisherView) activity.publisherView;
        dialog.show(activity.getSupportFragmentManager(), "alert");
        // Idling the main looper runs the pending fragment transaction, so requireView has a view
        // to return.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        dialog.requireView().findViewById(R.id.dialog_alert_ok_button).performClick();

        assertTrue(activity.isFinishing());
    }
}
