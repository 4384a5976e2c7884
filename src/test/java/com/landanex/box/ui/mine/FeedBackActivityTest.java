/*
 * Sends feedback through the feedback screen to the reset StubServer and reads back what the
 * server stored. The text and contact are joined into one content string, the chosen radio button
 * sets the type, and an empty submission is refused on the device before any request.
 */
package com.landanex.box.ui.mine;

import static com.landanex.box.testing.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.StubServer;
import com.landanex.box.R;
import com.landanex.box.databinding.ActivityFeedBackBinding;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback: the text, with the contact when given, reaches the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    private StubServer server;

    @Before
    public void startServer() {
        // Kept so the tests can read the stub's stored feedback list.
        server = StubServer.shared();
        server.reset();
    }

    @Test
    public void feedbackWithItsContactIsStoredAndTheScreenCloses() throws InterruptedException {
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ActivityFeedBackBinding b = screen.getBinding();
        // In this layout contactInput holds the feedback text and contentInput holds the contact
        // id.
        b.contactInput.setText("希望增加更多工具");
        // Two radio buttons are clicked: the contact kind, and the feedback kind that gives the
        // type "1" asserted below.
        screen.findViewById(R.id.weixin).performClick();
        screen.findViewById(R.id.rdBtnAppCrash).performClick();
        b.contentInput.setText("wx_abc");

        // Submission is triggered by tapping titleView; the screen finishes once the server
        // answers.
        b.titleView.performClick();
        until(screen::isFinishing);

        Map<String, String> stored = server.feedback().get(0);
        // The content is the text, four spaces, then the contact kind's label and the contact id.
        assertEquals("希望增加更多工具    微信:wx_abc", stored.get("content"));
        assertEquals("1", stored.get("type"));
    }

    @Test
    public void emptyFeedbackIsNotSent() {
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class).setup().get();

        screen.getBinding().titleView.performClick();

        // The refusal is synchronous, and the stub's empty list shows nothing was sent.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertTrue(server.feedback().isEmpty());
    }
}
