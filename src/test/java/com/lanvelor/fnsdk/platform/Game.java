/*
 * Records every SDK callback as one text line in a list shared by all listeners that this Game
 * hands out, each line starting with the callback's kind ("pay onCancel", "onLoginSucceed ...")
 * and echoed to standard out when print is set. The listener factories each return a fresh
 * anonymous listener, and all of them funnel into got. Tests then drive Robolectric's main looper
 * through until or await, idling it in rounds until a condition on those lines holds or ten
 * seconds pass. record and product give the test the record log's text and a filled-in order to
 * pay with.
 */
package com.lanvelor.fnsdk.platform;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.lanvelor.fnsdk.core.entity.SsjjFNProduct;
import com.lanvelor.fnsdk.core.entity.SsjjFNUser;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitDialogListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNExitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNInitListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNPayListener;
import com.lanvelor.fnsdk.core.listener.SsjjFNUserListener;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** Plays the game's side for the example and the tests: listeners that note each callback, and a main loop. */
final class Game {

    /**
     * A copy-on-write list lets listeners running on other threads append while the test thread
     * scans it; nothing here removes entries, so an index read in last stays valid while the list
     * grows.
     */
    final List<String> callbacks = new CopyOnWriteArrayList<>();
    private final boolean print;

    Game(boolean print) {
        this.print = print;
    }

    void got(String line) {
        callbacks.add(line);
        if (print) {
            System.out.println("  <- " + line);
        }
    }

    /** Runs the UI thread until a callback that starts with prefix has come, and returns it. */
    String await(final String prefix) throws InterruptedException {
        // The condition and the return both call last; because lines are only ever appended, the
        // second call finds the line the condition saw or a newer one with the same prefix.
        until(prefix, () -> last(prefix) != null);
        return last(prefix);
    }

    String last(String prefix) {
        // Scanning from the end makes the newest match win: after "pay onCancel" then "pay
        // onFailed busy", last("pay") gives "pay onFailed busy"; with no match it gives null,
        // which await's condition tests for.
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).startsWith(prefix)) {
                return callbacks.get(i);
            }
        }
        return null;
    }

    SsjjFNUserListener userListener() {
        return new SsjjFNUserListener() {
            @Override
            public void onLoginSucceed(SsjjFNUser user) {
                // The user's ext text follows the event name, so a test can match on the prefix
                // alone and still read what the SDK passed.
                got("onLoginSucceed " + user.ext);
            }

            @Override
            public void onLoginFailed(String msg) {
                got("onLoginFailed " + msg);
            }

            @Override
            public void onSwitchUser(SsjjFNUser user) {
                got("onSwitchUser " + user.ext);
            }

            @Override
            public void onLogout() {
                got("onLogout");
            }

            @Override
            public void onLogoutException(String msg) {
                got("onLogoutException " + msg);
            }
        };
    }

    SsjjFNInitListener initListener() {
        return new SsjjFNInitListener() {
            @Override
            public void onSucceed() {
                got("init onSucceed");
            }

            @Override
            public void onFailed(String msg) {
                got("init onFailed " + msg);
            }
        };
    }

    SsjjFNPayListener payListener() {
        return new SsjjFNPayListener() {
            @Override
            public void onFailed(String msg) {
                got("pay onFailed " + msg);
            }

            @Override
            public void onCancel() {
                got("pay onCancel");
            }
        };
    }

    SsjjFNExitDialogListener exitDialogListener() {
        return new SsjjFNExitDialogListener() {
            @Override
            public void onExit() {
                got("exit dialog onExit");
            }

            @Override
            public void onCancel() {
                got("exit dialog onCancel");
            }
        };
    }

    SsjjFNExitListener exitListener() {
        return new SsjjFNExitListener() {
            @Override
            public void onCompleted() {
                got("exit onCompleted");
            }
        };
    }

    /** A product as the game sells it: 6 for 60 gold to role r1 on server s1. */
    static SsjjFNProduct product(String uid) {
        SsjjFNProduct product = new SsjjFNProduct();
        product.uid = uid;
        product.price = "6";
        product.serverId = "s1";
        product.roleId = "r1";
        product.roleName = "Hero";
        product.level = "2";
        product.callbackInfo = "gold60";
        return product;
    }

    /** What the record log holds now. */
    static String record(Activity activity) {
        File record = new File(activity.getFilesDir(), Logger.RECORD_FILE);
        try {
            // A missing file and a failed read both give "", so an empty result does not tell the
            // caller which case happened.
            return record.exists() ? Files.readString(record.toPath()) : "";
        } catch (Exception e) {
            return "";
        }
    }

    /** Runs the UI thread's posted work until done holds, as the game's main loop would. */
    static void until(String what, BooleanSupplier done) throws InterruptedException {
        // The deadline is fixed once, at the start; the timeout is checked only after idling and
        // testing done, so a condition that already holds passes even on a slow machine.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // idle runs only the work already queued on the main looper; work that background
            // threads post later is picked up in a later round, hence the loop and the short
            // sleep.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(10);
        }
    }

    /** Runs the UI thread a while, so that work already under way can post its results. */
    static void settle() throws InterruptedException {
        // Thirty rounds of about 10 ms each give posted work roughly 300 ms to arrive, with no
        // condition to stop early and no check of what came, so the caller inspects callbacks
        // afterwards.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
