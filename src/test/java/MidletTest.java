/*
 * Tests run the Midlet under the MicroEmulator headless runner, press its soft keys, and check
 * that the form shows one image whose width marks the slide: 40, 80, 120 or 160. Before each test,
 * start() launches the emulator and grabs the running MIDlet.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.ImageItem;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class MidletTest {
	Midlet midlet;

	@Before
	public void start() {
		// The system class loader is needed so that the cast to Midlet on the next line works.
		Headless.main(new String[] { "--appclassloader", "system", "Midlet" });
		midlet = (Midlet) MIDletBridge.getCurrentMIDlet();
	}

	// Presses the soft key, then checks that the form holds one slide, of the given width.
	void press(Command key, int width) {
		// A null key checks the current slide without pressing anything.
		if (key != null) {
			midlet.commandAction(key, midlet.form);
		}
		Assert.assertEquals(1, midlet.form.size());
		Assert.assertEquals(width, ((ImageItem) midlet.form.get(0)).getImage().getWidth());
	}

	@Test
	public void startShowsTickerAndFirstSlide() {
		Assert.assertEquals("avtor demo_user", midlet.form.getTicker().getString());
		press(null, 40);
	}

	@Test
	public void nextStopsOnLastSlide() {
		press(midlet.next, 80);
		press(midlet.next, 120);
		press(midlet.next, 160);
		// A fourth next stays on the 160-wide slide.
		press(midlet.next, 160);
		press(midlet.back, 120);
	}

	@Test
	public void backStopsOnFirstSlide() {
		press(midlet.next, 80);
		press(midlet.back, 40);
		press(midlet.back, 40);
		press(midlet.next, 80);
	}

	@Test
	public void resumeKeepsSlide() {
		press(midlet.next, 80);
		// Calling startApp again, as on resume, must not reset to the first slide.
		midlet.startApp();
		press(null, 80);
		press(midlet.next, 120);
	}
}
