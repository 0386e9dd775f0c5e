/*
 * Robolectric tests that run the app against a local HTTPS resource server. They cover consent and
 * launch, loading the four tables, the images each list shows, the dialog's links and failed
 * requests. Each test starts with a cleared database singleton and runs io work on the calling
 * thread; tearDown stops the server and resets RxJava and Glide so no state leaks into the next
 * test.
 */
package com.seldelix.new_wallpaper_11;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.seldelix.new_wallpaper_11.common.App;
import com.seldelix.new_wallpaper_11.dao.DatabaseManager;
import com.seldelix.new_wallpaper_11.entitys.HeaderEntity;
import com.seldelix.new_wallpaper_11.ui.mime.launcher.LauncherActivity;
import com.seldelix.new_wallpaper_11.ui.mime.main.MainActivity;
import com.sun.net.httpserver.HttpServer;
import com.wall.paperlgjgy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import resource.ResourceServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // Clears the private singleton so getInstance opens a new database instead of returning an
        // earlier test's.
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Work on Schedulers.io() then runs at once on the subscribing thread, so requests end
        // within the call that starts them.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // HTTPS URLs without a port use 443, so the app's requests reach this server.
        server = ResourceServer.start(443, Paths.get("src/test/resources/server"));
    }

    @After
    public void tearDown() {
        server.stop(0);
        RxJavaPlugins.reset();
        Glide.tearDown();
    }

    /**
     * findViewsWithText matches any text containing the label, so 同意 also matches 不同意 and works
     * only while its own button comes first; when nothing matches, get(0) throws.
     */
    private static void click(String button) {
        ArrayList<View> views = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(views, button, View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
    }

    /**
     * Row counts in the order wallpaper, background, header, emoji, e.g. "2 2 3 2" after one extra
     * header row.
     */
    private static String counts() {
        DatabaseManager db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        return db.getWallpaperDao().count() + " " + db.getBackgroundDao().count() + " " + db.getHeaderDao().count() + " " + db.getEmojiDao().count();
    }

    /**
     * Returns each item's top-left pixel as ARGB hex, each after a space, e.g. " ff00a000
     * ff8000a0" for two items. Child i equals position i only while every item is laid out.
     */
    private static String colours(Activity activity, int id) throws InterruptedException {
        RecyclerView list = activity.findViewById(id);
        String colours = "";
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Images load asynchronously, so it idles the main looper and sleeps 20 ms, up to 500
            // times (about 10 s), until the child has a drawable; otherwise the next line throws.
            for (int wait = 0; wait < 500 && (list.getChildAt(i) == null || ((ImageView) list.getChildAt(i)).getDrawable() == null); wait++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            colours += " " + Integer.toHexString(((BitmapDrawable) ((ImageView) list.getChildAt(i)).getDrawable()).getBitmap().getPixel(0, 0));
        }
        return colours;
    }

    @Test
    public void agreeLoadsAndShowsAllThenLaterStartsSkipTheDialog() throws Exception {
        LauncherActivity launcher = Robolectric.setupActivity(LauncherActivity.class);
        // Kept to prove that the second launch opens no new dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click("同意");
        assertTrue(launcher.isFinishing());
        Intent toMain = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // With io work on the trampoline, the load has stored two rows per table by the time setup
        // returns.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, toMain).setup();
        assertEquals("2 2 2 2", counts());
        // A further resume builds new adapters from the filled tables.
        main.pause().resume();
        for (int list : new int[]{R.id.wallpaperList, R.id.backgroundList, R.id.headerList, R.id.emojiList}) {
            assertEquals(" ff00a000 ff8000a0", colours(main.get(), list));
        }
        assertEquals(" ff1e78dc ff28aa50 fff0b414", colours(main.get(), R.id.makeList));

        HeaderEntity broken = new HeaderEntity();
        broken.imgUrl = "https://resource.sample.example/missing.png";
        // The test expects this row to appear as a third header item whose top-left colour is
        // ffc81e1e.
        DatabaseManager.getInstance(main.get()).getHeaderDao().insert(Collections.singletonList(broken));
        LauncherActivity again = Robolectric.setupActivity(LauncherActivity.class);
        assertSame(dialog, ShadowDialog.getLatestDialog());
        Intent toMainAgain = shadowOf(again).getNextStartedActivity();
        assertEquals(toMain.getComponent(), toMainAgain.getComponent());
        MainActivity secondMain = Robolectric.buildActivity(MainActivity.class, toMainAgain).setup().get();
        // The second load adds nothing, so the inserted header row is the only new one.
        assertEquals("2 2 3 2", counts());
        // One setup is enough here because the rows exist before onResume first reads them.
        assertEquals(" ff00a000 ff8000a0 ffc81e1e", colours(secondMain, R.id.headerList));
    }

    @Test
    public void dialogLinksOpenThePagesAndDisagreeExits() {
        LauncherActivity launcher = Robolectric.setupActivity(LauncherActivity.class);
        // Link clicks leave the dialog open, so later clicks still find it.
        click("用户协议");
        Intent terms = shadowOf(launcher).getNextStartedActivity();
        assertEquals("agreement " + App.termsUrl, terms.getStringExtra("type") + " " + terms.getStringExtra("app_terms"));
        click("隐私政策");
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals("privacy official " + App.privacyUrl, privacy.getStringExtra("type") + " " + privacy.getStringExtra("channelType") + " " + privacy.getStringExtra("app_privacy"));
        click("不同意");
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void failedRequestsAreToasted() throws Exception {
        server.stop(0);
        // An empty folder makes every data id unknown, and the server's no-data message is
        // expected as the toast.
        server = ResourceServer.start(443, Files.createTempDirectory("empty"));
        Robolectric.setupActivity(MainActivity.class);
        assertEquals("没有数据: NANSTKTU1034109911979798528", ShadowToast.getTextOfLatestToast());

        // Being a longer prefix than /, /data/ takes the data requests. It returns code 1 and an
        // empty msg in exactly 19 bytes, and the app is expected to toast its own failure text.
        server.createContext("/data/", exchange -> {
            exchange.sendResponseHeaders(200, 19);
            exchange.getResponseBody().write("{\"code\":1,\"msg\":\"\"}".getBytes());
            exchange.close();
        });
        Robolectric.setupActivity(MainActivity.class);
        assertEquals("数据请求失败,请重新打开app", ShadowToast.getTextOfLatestToast());

        // Once the server is stopped, the connection is refused and that text is toasted; none of
        // the three loads stored any rows.
        server.stop(0);
        Robolectric.setupActivity(MainActivity.class);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Connection refused"));
        assertEquals("0 0 0 0", counts());
    }
}
