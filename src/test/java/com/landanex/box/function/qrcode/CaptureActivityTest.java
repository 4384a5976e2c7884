/*
 * Runs the scanner screen under Robolectric. Each test opens the screen the way the feature
 * launcher does and gives it a code, either as a decode result handed to its capture fragment or
 * as a generated PNG picked from the album. The test then checks that the text became entry 0 of
 * the QrCodeUtils history and appears in the result popup. A link gets a jump button that starts a
 * view intent and finishes the screen. Other text gets only a copy button, which fills the
 * clipboard and leaves the screen open.
 */
package com.landanex.box.function.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.common.QrCodeUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.landanex.box.R;
import com.landanex.box.function.GalleryTestKit;
import com.landanex.box.utils.IntentUtil;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;

/** 扫一扫: a code read by the camera or from an album picture is kept in the history and shown, to copy
 *  or, for a link, to open. */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    @Before
    public void setUp() throws Exception {
        // The picker must be prepared before any GalleryTestKit.choose call, and the history must
        // be reset so that createList().get(0) can only be the code scanned by the current test.
        GalleryTestKit.readyToPick();
        QrCodeUtils.reset();
    }

    /**
     * Opens the scanner through a plain FragmentActivity host and IntentUtil.openFeature with the
     * name "扫一扫", then builds CaptureActivity from whatever intent the host started. This means
     * the test also covers the launcher resolving that name to this screen.
     */
    private static CaptureActivity openScanner() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IntentUtil.INSTANCE.openFeature(host, "扫一扫");
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(CaptureActivity.class, intent).setup().get();
    }

    private static PopupWindow resultPopup() {
        // Pending main-looper work runs first, so a popup posted after the decode is already
        // showing when the application shadow is asked for the latest one.
        ShadowLooper.idleMainLooper();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup;
    }

    /**
     * Encodes the text as a 300×300 QR matrix with the utf-8 hint so that Chinese characters
     * survive. It copies the matrix module by module into black and white pixels, writes it as a
     * lossless PNG (quality 100 is ignored for PNG) to a temp file, and returns the path that
     * GalleryTestKit.choose expects.
     */
    private static String qrPicture(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300,
                Map.of(EncodeHintType.CHARACTER_SET, "utf-8"));
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = File.createTempFile("code", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void aCameraScanOfALinkIsKeptAndOpensTheLinkWithTheTorchSwitchable() {
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        // Camera "0" is registered with characteristics that report a flash, so the torch checkbox
        // has a camera whose torch mode the shadow can record.
        CameraCharacteristics withFlash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(withFlash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", withFlash);
        CaptureActivity scanner = openScanner();

        CheckBox torch = scanner.findViewById(R.id.checkbox);
        // Checking the box must turn the torch of camera "0" on, and unchecking must turn it off
        // again, both read back from the CameraManager shadow.
        torch.setChecked(true);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        torch.setChecked(false);
        assertFalse(shadowOf(cameras).getTorchMode("0"));

        // The decode result goes straight to the capture fragment, with no camera preview
        // involved. The blank 64×64 bitmap only fills the barcode-image argument.
        scanner.getCaptureFragment().handleDecode(
                new Result("https://example.org/扫码", null, null, BarcodeFormat.QR_CODE),
                Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888));
        assertEquals("https://example.org/扫码", QrCodeUtils.createList().get(0).getContent());
        View result = resultPopup().getContentView();
        assertEquals("https://example.org/扫码", ((TextView) result.findViewById(R.id.dialogText)).getText().toString());
        // Because the decoded text is a link, the jump button is expected to be visible. The album
        // test below expects it to be GONE for plain text.
        assertEquals(View.VISIBLE, result.findViewById(R.id.dialogJumpBtn).getVisibility());

        result.findViewById(R.id.dialogJumpBtn).performClick();
        Intent browser = shadowOf(scanner).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/扫码", browser.getData().toString());
        // Following the link both starts an ACTION_VIEW intent carrying the same text as its data
        // and finishes the scanner.
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void aCodeInAnAlbumPictureIsReadKeptAndCopied() throws Exception {
        CaptureActivity scanner = openScanner();

        // btn_book opens the album picker. choose then delivers the temp PNG as the picked
        // picture, and the screen must decode it itself.
        scanner.findViewById(R.id.btn_book).performClick();
        GalleryTestKit.choose(qrPicture("会员号 20261214"));

        assertEquals("会员号 20261214", QrCodeUtils.createList().get(0).getContent());
        View result = resultPopup().getContentView();
        assertEquals("会员号 20261214", ((TextView) result.findViewById(R.id.dialogText)).getText().toString());
        assertEquals(View.GONE, result.findViewById(R.id.dialogJumpBtn).getVisibility());

        result.findViewById(R.id.dialogCopyBtn).performClick();
        ClipboardManager clipboard = (ClipboardManager) scanner.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("会员号 20261214", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying, unlike following a link, leaves the scanner running.
        assertFalse(scanner.isFinishing());
    }
}
