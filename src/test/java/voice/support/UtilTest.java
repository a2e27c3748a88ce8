/*
 * Robolectric tests of small helpers. They cover StorageUtil's internal and external copies of a
 * comma-joined string, FormatUtil's duration and number formats, and TextViewUtil's marquee and
 * keyword highlight. They also cover PeriodicTimer's ticks on the main thread.
 */
package voice.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.SdkTest;

@RunWith(RobolectricTestRunner.class)
public class UtilTest extends SdkTest {

    /** Both copies are written while storage may be written, and read back. */
    @Test
    public void storageCacheKeepsInternalAndExternalCopies() {
        // With write permission granted, saveToStorage writes both the internal cache and the
        // external one.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        StorageUtil.saveToStorage(app, StorageUtil.joinWithComma(Arrays.asList("a", "b")));

        assertEquals("a,b", StorageUtil.readInternalCache(app));
        assertEquals("a,b", StorageUtil.readExternalCache());
        assertEquals(Arrays.asList("a", "b"), StorageUtil.splitByComma(StorageUtil.readInternalCache(app)));
        // A trailing comma gives no empty last item, and null gives an empty list.
        assertEquals(Arrays.asList("a", "b"), StorageUtil.splitByComma("a,b,"));
        assertEquals(Collections.emptyList(), StorageUtil.splitByComma(null));
    }

    @Test
    public void withoutStoragePermissionOnlyTheInternalCopyIsWritten() {
        StorageUtil.saveToStorage(app, "x");
        assertEquals("x", StorageUtil.readInternalCache(app));
        // Without the permission, the external file .xlx/.o_a is not written.
        assertFalse(new File(Environment.getExternalStorageDirectory(), ".xlx/.o_a").exists());
    }

    /** Durations, numbers, marquee and the highlighted keyword. */
    @Test
    public void formattingAndText() {
        // 3725000 ms is 1 h 2 min 5 s, so hours are shown. 65000 ms gives 01:05, with hours left
        // out.
        assertEquals("01:02:05", FormatUtil.formatDuration(3725000));
        assertEquals("01:05", FormatUtil.formatDuration(65000));
        // 86400000 ms, a full day, gives 00:00, so its hour count comes out as zero and is left
        // out.
        assertEquals("00:00", FormatUtil.formatDuration(86400000));
        // Numbers round to three decimals, so 1.23456 gives 1.235, and NaN is shown as NaN.
        assertEquals("1.235", FormatUtil.formatNumber(1.23456));
        assertEquals("NaN", FormatUtil.formatNumber(Float.NaN));
        assertTrue(FormatUtil.isWholeNumber(3f));
        assertFalse(FormatUtil.isWholeNumber(3.5f));

        TextView view = new TextView(app);
        // A TextView marquee scrolls only while the view is selected or focused, and setupMarquee
        // also selects the view.
        TextViewUtil.setupMarquee(view);
        assertEquals(TextUtils.TruncateAt.MARQUEE, view.getEllipsize());
        assertTrue(view.isSelected());

        // The keyword "5" starts at index 4 of "get 5 coins", so its color span covers 4 to 5.
        TextViewUtil.setHighlightedText(view, "get 5 coins", "5", "#FF295B");
        Spanned text = (Spanned) view.getText();
        ForegroundColorSpan span = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertEquals(4, text.getSpanStart(span));
        assertEquals(5, text.getSpanEnd(span));

        // A keyword that is not in the text leaves plain text with no spans.
        TextViewUtil.setHighlightedText(view, "get 5 coins", "9", "#FF295B");
        assertFalse(view.getText() instanceof Spanned);
        assertEquals("get 5 coins", view.getText().toString());
    }

    /** The periodic timer runs on the main thread until stopped. */
    @Test
    public void periodicTimerRunsOnTheMainThreadUntilStopped() {
        PeriodicTimer timer = new PeriodicTimer();
        AtomicInteger runs = new AtomicInteger();
        // A failed assert inside a tick is thrown out of the looper idle in await, which fails the
        // test.
        timer.task = () -> {
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            runs.incrementAndGet();
        };
        // Ticks with period 20. await idles the looper, which runs the posted ticks, until two
        // ticks have run.
        timer.startPeriodic(20);
        await(() -> runs.get() >= 2);
        timer.stopPeriodic();
        // Stopping cancels the scheduled future that the timer keeps.
        assertTrue(timer.future.isCancelled());
    }
}
