package com.lanvelor.fnsdk.platform;

import android.content.Context;

import com.lanvelor.fnsdk.core.LogUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/** The record log: lines kept in a file in the app's files folder, beside the Android log. */
public class Logger {

    static final String RECORD_FILE = "fnsdk_record.log";

    private static Writer sWriter;

    public static synchronized void init(Context context) {
        release();
        try {
            sWriter = new FileWriter(new File(context.getFilesDir(), RECORD_FILE), true);
        } catch (IOException e) {
            LogUtil.e("record log not opened: " + e);
        }
    }

    /** Appends a line to the record file; once released, the line only goes to the Android log. */
    public static synchronized void record(String line) {
        LogUtil.i("record: " + line);
        if (sWriter == null) {
            return;
        }
        try {
            sWriter.write(line + "\n");
            sWriter.flush();
        } catch (IOException e) {
            LogUtil.e("record failed: " + e);
        }
    }

    public static synchronized void release() {
        if (sWriter == null) {
            return;
        }
        try {
            sWriter.close();
        } catch (IOException e) {
            LogUtil.e("record log not closed: " + e);
        }
        sWriter = null;
    }
}
