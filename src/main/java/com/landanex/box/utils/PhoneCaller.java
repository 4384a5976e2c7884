/*
 * Strips the calling prefix from a spoken command to get a name and looks that exact display name
 * up in the contacts. It then opens the dialer with the first number found. An empty name, a
 * missing permission or no match ends in a toast instead.
 */
package com.landanex.box.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import app.util.ToastUtil;

/**
 * Calls a contact named in a spoken command ("呼叫王五", "打电话给王五"): looks the name up in the
 * contacts and opens the dialer with the number.
 */
public class PhoneCaller {
    private final Context context;

    public PhoneCaller(Context context) {
        this.context = context;
    }

    public void call(Context context, String command) {
        // Removes only one leading prefix and trims, so a command with neither prefix is taken
        // whole as the name.
        String name = command.replaceFirst("^(打电话给|呼叫)", "").trim();
        String number = numberOf(name);
        if (number == null) {
            ToastUtil.show("未找到联系人：" + name);
            return;
        }
        Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        // Needed when the passed context is not an activity; ACTION_DIAL only fills in the number,
        // and the user still places the call.
        dial.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(dial);
    }

    /** The first number saved under the name, or null (also without leave to read the contacts). */
    private String numberOf(String name) {
        // Without READ_CONTACTS the lookup is skipped, so the user sees the not-found toast.
        if (name.isEmpty() || context.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        // Matches the display name exactly, so a nickname or partial name finds nothing.
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " = ?", new String[]{name}, null)) {
            // A null cursor is allowed in try-with-resources; a null cursor and an empty result
            // both give null.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
