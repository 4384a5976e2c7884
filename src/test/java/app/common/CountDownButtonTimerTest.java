/*
 * Drives CountDownButtonTimer with Robolectric's main looper clock, where idleFor advances the
 * clock and runs every due message. The button is disabled with a seconds count after 10 s and
 * enabled with plain text 60 s later, so the countdown must end after 10 s and within 70 s.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CountDownButtonTimerTest {

    @Test
    public void theResendButtonIsDisabledWhileCountingAndEnabledAtTheEnd() {
        TextView button = new TextView(RuntimeEnvironment.getApplication());
        new CountDownButtonTimer(button).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(button.isEnabled());
        // \\d+ accepts any remaining count, so the test does not depend on the exact tick.
        assertTrue(button.getText().toString().matches("重新发送\\(\\d+s\\)"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(button.isEnabled());
        assertEquals("重新发送", button.getText().toString());
    }
}
