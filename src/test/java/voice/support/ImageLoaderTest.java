/*
 * Robolectric tests that load PNG files written to a temporary folder through ImageLoader and
 * check the bitmaps that reach ImageViews. Each image is written with ImageIO, passed to the
 * loader by path, and read back once the view holds a BitmapDrawable, with the main looper polled
 * through SdkTest.await so results posted from the loading threads get delivered.
 */
package voice.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.SdkTest;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest extends SdkTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes a fully transparent ARGB PNG of the given size, since only its dimensions are
     * checked, and returns the path the loader reads.
     */
    public static String png(File file, int width, int height) throws Exception {
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB), "png", file);
        return file.getPath();
    }

    /**
     * The result arrives from another thread, so this idles the main looper for up to five seconds
     * until a BitmapDrawable is set, then returns its bitmap.
     */
    private static Bitmap shown(ImageView view) {
        await(() -> view.getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** The image is fetched, decoded and set on the view; blur shrinks it by its ratio and mixes its pixels. */
    @Test
    public void imagesAreDecodedOntoTheView() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        String path = png(folder.newFile("a.png"), 8, 6);
        // Black on the left half, white on the right.
        BufferedImage halves = new BufferedImage(12, 2, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < 12; x++) {
            halves.setRGB(x, 0, x < 6 ? Color.BLACK : Color.WHITE);
            halves.setRGB(x, 1, x < 6 ? Color.BLACK : Color.WHITE);
        }
        File split = folder.newFile("split.png");
        ImageIO.write(halves, "png", split);
        ImageView plain = new ImageView(page);
        ImageView blurred = new ImageView(page);
        ImageLoader.getInstance().loadImage(page, path, plain);
        ImageLoader.getInstance().loadBlurImage(page, split.getPath(), 2f, blurred);

        assertEquals(8, shown(plain).getWidth());
        assertEquals(6, shown(plain).getHeight());
        Bitmap blur = shown(blurred);
        // A blur ratio of 2 on the 12-pixel-wide image gives a 6-pixel-wide result.
        assertEquals(6, blur.getWidth());
        int left = Color.red(blur.getPixel(0, 0));
        int middle = Color.red(blur.getPixel(2, 0));
        int right = Color.red(blur.getPixel(5, 0));
        // After halving, black covers x 0 to 2 and white covers x 3 to 5, so pixel 2 sits at the
        // edge and mixes with white: its red lies strictly between 0 and 255, and the three
        // samples rise from left to right.
        assertTrue(left < middle && middle < right && middle > 0 && middle < 255);
    }

    @Test
    public void finishedPageOrEmptyUrlLoadsNothing() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView view = new ImageView(page);
        // An empty URL must set nothing on the view.
        ImageLoader.getInstance().loadImage(page, "", view);
        page.finish();
        // The page has finished, so this load must be dropped and the view must stay without a
        // drawable.
        ImageLoader.getInstance().loadImage(page, png(folder.newFile("b.png"), 2, 2), view);
        // Sleeps past any background load and then idles the looper once, so a result that had
        // been posted would already be on the view when the assert runs.
        Thread.sleep(200);
        await(() -> true);
        assertEquals(null, view.getDrawable());
        // An Application context is reported alive.
        assertTrue(new GlideImageLoader().isContextAlive(app));
    }
}
