/*
 * Checks the voice-assistant screens. The help list must have four entries. Typed commands are
 * handled on the phone: torch on through camera "0", or a toast naming an app that can't be found.
 * Any other text goes to the chat service answered by StubServer. Input always goes in through
 * inputEdit and a tap on tipText, and results are read back from the message list's adapter.
 */
package com.landanex.box.function.robot;

import static com.landanex.box.MediaTests.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import backend.StubServer;
import com.landanex.box.HubViews;
import com.landanex.box.databinding.ActivityRobotBinding;
import com.landanex.box.entity.model.MessageBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VoiceAssistantTest {

    @Test
    public void theHelpPageListsTheFourCommands() {
        RobotHelpActivity help = Robolectric.buildActivity(RobotHelpActivity.class).setup().get();
        assertEquals(4, help.getBinding().helpList.getAdapter().getItemCount());
    }

    @Test
    public void spokenCommandsRunOnThePhone() {
        Context app = RuntimeEnvironment.getApplication();
        // Here the flash is declared as a package-manager feature, and camera "0" keeps default
        // characteristics. This differs from the scanner test, which sets FLASH_INFO_AVAILABLE on
        // the camera itself.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());

        RobotActivity robot = Robolectric.buildActivity(RobotActivity.class).setup().get();
        ActivityRobotBinding screen = robot.getBinding();
        // Message 0 is the greeting, checked only by its ending.
        assertTrue(((MessageBean) screen.messageList.getAdapter().getItem(0)).getContent().endsWith("！很高兴为您服务！"));

        screen.inputEdit.setText("打开手电筒");
        tap(screen.tipText);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        // The command is echoed as message 1, and the input box is cleared once it has been sent.
        assertEquals("打开手电筒", ((MessageBean) screen.messageList.getAdapter().getItem(1)).getContent());
        assertEquals("", screen.inputEdit.getText().toString());

        screen.inputEdit.setText("打开不存在的应用");
        tap(screen.tipText);
        // When no app matches, the toast names the text that followed "打开".
        assertEquals("未找到应用：不存在的应用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFreeQuestionIsAnsweredByTheChatService() {
        // The shared server is started before the activity is built, so the question sent below
        // has something to answer it.
        StubServer.shared();
        ActivityRobotBinding screen = Robolectric.buildActivity(RobotActivity.class).setup().get().getBinding();
        screen.inputEdit.setText("今天天气怎么样");
        tap(screen.tipText);
        // The reply arrives asynchronously, so the test waits until three messages exist:
        // greeting, question and reply.
        HubViews.waitUntil("the reply", () -> screen.messageList.getAdapter().getCount() == 3);
        String reply = ((MessageBean) screen.messageList.getAdapter().getItem(2)).getContent();
        // The reply is used as the assertion message, so a failing answer shows up in the report.
        assertTrue(reply, reply.startsWith("今天") && reply.contains("气温"));
    }
}
