package com.valdefen.log;

import android.util.Log;

import timber.log.Timber;

/**
 * Timber tree for the release app: drops verbose and debug messages and writes the rest to the
 * Android log, with the stack trace when there is one.
 */
public class ReleaseTree extends Timber.Tree {

    @Override
    protected boolean isLoggable(String tag, int priority) {
        // INFO, WARN, ERROR and ASSERT pass; VERBOSE and DEBUG are dropped before any formatting.
        return priority >= Log.INFO;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // Timber already appended the stack trace of t to message.
        Log.println(priority, tag == null ? "Jiwu" : tag, message);
    }
}
