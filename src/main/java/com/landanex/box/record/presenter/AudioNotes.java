/*
 * Stores voice notes as plain files: each folder is a directory under the music directory, and its
 * notes are one JSON array that is rewritten whole on each add. Reads fall back to an empty list
 * for missing or unreadable data instead of throwing. The presenters read through folders() and
 * notes(), and RecordHelper writes through add().
 */
package com.landanex.box.record.presenter;

import app.util.FileUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.box.entity.model.AudioBean;
import com.landanex.box.entity.model.AudioFolderBean;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Where the voice notebook keeps its notes: one folder a directory under the music directory, each
 * holding its notes as a list in notes.json (title, cover, sound, date).
 */
public final class AudioNotes {
    private static final String NOTES = "notes.json";
    private static final Gson GSON = new Gson();

    private AudioNotes() {
    }

    public static File folder(String folderId) {
        return new File(FileUtils.getMusicDir(), folderId);
    }

    /** The folders, by name. */
    public static List<AudioFolderBean> folders() {
        List<AudioFolderBean> folders = new ArrayList<>();
        // Only subdirectories count; listFiles gives null when the music directory is missing or
        // unreadable, which leaves the list empty.
        File[] dirs = new File(FileUtils.getMusicDir()).listFiles(File::isDirectory);
        if (dirs != null) {
            // File order is by path name, so folders appear alphabetically, e.g. "a", "b", "c".
            Arrays.sort(dirs);
            for (File dir : dirs) {
                // The directory name serves as both the id and the display name.
                folders.add(folder(dir.getName(), dir.getName()));
            }
        }
        return folders;
    }

    public static AudioFolderBean folder(String id, String name) {
        AudioFolderBean folder = new AudioFolderBean();
        folder.setId(id);
        folder.setName(name);
        return folder;
    }

    /** The notes of a folder, newest first. */
    public static List<AudioBean> notes(String folderId) {
        File file = new File(folder(folderId), NOTES);
        if (folderId == null || !file.exists()) {
            return new ArrayList<>();
        }
        // Malformed JSON surfaces as a Gson RuntimeException and a read failure as IOException;
        // both are treated as a folder with no notes.
        try (Reader reader = new FileReader(file)) {
            List<AudioBean> notes = GSON.fromJson(reader, new TypeToken<List<AudioBean>>() {}.getType());
            // Gson returns null for an empty file, hence the fallback.
            return notes != null ? notes : new ArrayList<>();
        } catch (IOException | RuntimeException e) {
            return new ArrayList<>();
        }
    }

    /** Adds a note at the top of its folder's list. */
    public static boolean add(AudioBean note) {
        // Read-modify-write of the whole list: the new note goes to index 0, so the file stays
        // newest first.
        List<AudioBean> notes = notes(note.getFolderId());
        notes.add(0, note);
        File dir = folder(note.getFolderId());
        // Creates the folder's directory on the first save; returns false only when it is missing
        // and cannot be made.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        // FileWriter truncates the file, so the full list just built replaces the old contents.
        try (Writer writer = new FileWriter(new File(dir, NOTES))) {
            GSON.toJson(notes, writer);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
