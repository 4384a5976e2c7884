/*
 * Tests the default uncaught-exception handler in place under the test runner. On an ordinary
 * device fingerprint it posts one crash report to the StubServer. On an emulator fingerprint it
 * shows a toast carrying the message and sends nothing. Each test resets the shared server so
 * crashReports starts empty.
 */
package com.landanex.box.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.StubServer;

import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.shared();
        server.reset();
    }

    @Test
    public void anUncaughtCrashIsReportedToTheServer() throws Exception {
        crash(new IllegalStateException("boom in the tool grid"));

        // The report arrives asynchronously, so the loop polls every 50 ms for up to 400 tries,
        // about 20 s, and then asserts on whatever arrived.
        for (int i = 0; i < 400 && server.crashReports().isEmpty(); i++) Thread.sleep(50);
        List<Map<String, String>> reports = server.crashReports();
        assertEquals(1, reports.size());
        Map<String, String> report = reports.get(0);
        // type "1" and the app name are fixed fields of the report, while crashMessage must carry
        // the exception's text.
        assertEquals("1", report.get("type"));
        assertEquals("智汇盒子", report.get("appName"));
        assertTrue(report.get("crashMessage"), report.get("crashMessage").contains("boom in the tool grid"));
    }

    @Test
    public void onAnEmulatorTheCrashIsShownAndNotReported() throws Exception {
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:14/test-keys");
        crash(new IllegalStateException("boom on the emulator"));

        // The toast is read after idling the main looper. The half-second sleep afterwards gives a
        // report time to arrive, so that its absence means something.
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("boom on the emulator"));
        Thread.sleep(500);
        assertTrue(server.crashReports().isEmpty());
    }

    /** What the JVM does with an exception nobody caught: hand it to the default handler. */
    private static void crash(Throwable e) {
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
}
