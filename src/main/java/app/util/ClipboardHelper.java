/*
 * Wraps the system clipboard in one shared instance: getInstance creates it on first use, taking
 * the ClipboardManager from the BaseApp instance. That same manager then serves reads through
 * getText2 and writes through copyToClipboard and setText.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;

import com.landanex.lib.BaseApp;

public class ClipboardHelper {

    /**
     * Created lazily by getInstance and null until the first call.
     */
    public static ClipboardHelper instance;
    public ClipboardManager clipboardManager;

    public ClipboardHelper() {
        clipboardManager = (android.content.ClipboardManager)
                BaseApp.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static ClipboardHelper getInstance() {
        if (instance == null) {
            instance = new ClipboardHelper();
        }
        return instance;
    }

    public String getText2() {
        String meaasge = "";
        // Both checks guard the read below. An empty clipboard, or a clip whose description lacks
        // text/plain, leaves the result as "".
        if (clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            // Only the first item is read, so a clip holding several items gives just its first
            // text.
            ClipData.Item item = clipboardManager.getPrimaryClip().getItemAt(0);
            CharSequence text = item.getText();
            if (text != null) {
                // A text-typed item whose text is null also leaves the result as "".
                meaasge = text.toString();
            }
        }
        return meaasge;
    }

    public void copyToClipboard(String text) {
        // When StringUtils.isEmpty reports the text empty, the clipboard is left unchanged and no
        // toast appears.
        if (StringUtils.isEmpty(text)) {
            return;
        }

        // create a new ClipData.
        ClipData clip = ClipData.newPlainText("copy from demo", text);
        // paste the data to clipboard
        clipboardManager.setPrimaryClip(clip);

        // Unlike setText, which writes the same clip silently, this also shows a toast.
        ToastUtil.showToast("复制成功");
    }

    public void setText(String text) {
        if (StringUtils.isEmpty(text)) {
            return;
        }
        // create a new ClipData.
        ClipData clip = ClipData.newPlainText("copy from demo", text);
        // paste the data to clipboard
        clipboardManager.setPrimaryClip(clip);
    }
}
