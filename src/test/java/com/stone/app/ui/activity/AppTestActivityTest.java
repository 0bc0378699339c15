/*
 * Robolectric tests that serve image files from a local directory, open AppTestActivity, and poll
 * its six image views and latest toast until they match an expected text.
 */
package com.stone.app.ui.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.qb.ad.sdk.R;
import com.sun.net.httpserver.SimpleFileServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTestActivityTest {

    private AppTestActivity activity;

    private void open(Path hosts) {
        // Port 0 lets the OS choose a free port; that port is then set as http.proxyPort so HTTP
        // loads reach this server.
        var proxy = SimpleFileServer.createFileServer(new InetSocketAddress(0), hosts.toAbsolutePath(), SimpleFileServer.OutputLevel.NONE);
        proxy.start();
        System.setProperty("http.proxyPort", "" + proxy.getAddress().getPort());
        Glide.tearDown();
        activity = Robolectric.setupActivity(AppTestActivity.class);
    }

    private void await(String expected) throws Exception {
        String screen = "";
        // Polls at most 600 times, 50 ms apart (about 30 seconds), and idles the main looper each
        // round so posted load results run.
        for (int i = 0; i < 600 && !expected.equals(screen); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            screen = "";
            for (int id : new int[] {R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4, R.id.imageView5, R.id.imageView6}) {
                if (((ImageView) activity.findViewById(id)).getDrawable() instanceof BitmapDrawable drawable) {
                    var b = drawable.getBitmap();
                    // Shifting an ARGB pixel right by 31 keeps the top alpha bit, which is 1 when
                    // alpha is at least 128. For example, "001" means only the bottom-left corner
                    // is opaque; views without a bitmap add nothing.
                    screen += (b.getPixel(0, 0) >>> 31) + "" + (b.getPixel(99, 0) >>> 31) + (b.getPixel(0, 99) >>> 31) + " ";
                }
            }
            screen += ShadowToast.getTextOfLatestToast();
        }
        assertEquals(expected, screen);
    }

    @Test
    public void showsCachesAndBlursTheServedImages() throws Exception {
        open(Path.of("stubs/hosts"));
        await("000 001 110 010 101 000 Glide缓存文件成功");
        activity.findViewById(R.id.imageView6).performClick();
        await("000 001 110 010 101 111 Glide缓存文件存在");
    }

    @Test
    public void loadsPlainlyOnClickWhenCachingFailed() throws Exception {
        Path hosts = Files.createTempDirectory("hosts");
        open(hosts);
        // The empty directory serves nothing, so no view gets a bitmap and only the toast text
        // remains.
        await("Glide缓存文件失败");
        Files.copy(Path.of("stubs/hosts/forum.php"), hosts.resolve("forum.php"));
        activity.findViewById(R.id.imageView6).performClick();
        await("111 Glide缓存文件不存在");
    }
}
