/*
 * Shows a picture slideshow: startApp builds one form with next and back commands and a ticker,
 * and commandAction moves a clamped slide index and replaces the form's single image with the
 * resource named by it.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Ticker;
import javax.microedition.midlet.MIDlet;

public class Midlet extends MIDlet implements CommandListener {
	Display display;
	Form form;
	Command next;
	Command back;
	Image image;
	// Index of the slide currently shown; the first slide is /1.png
	int SlideNum = 1;
	/**
	 * Last slide; next stops at /4.png.
	 */
	int maxSlideNum = 4;

	public void startApp() {
		display = Display.getDisplay(this);

		form = new Form(null);
		form.setCommandListener(this);

		next = new Command("next", Command.OK, 1);
		form.addCommand(next);
		back = new Command("Back", Command.BACK, 1);
		form.addCommand(back);

		Ticker ticker = new Ticker("avtor demo_user");
		form.setTicker(ticker);

		setImage("/" + SlideNum + ".png");

		display.setCurrent(form);
	}

	public void pauseApp() {

	}

	public void destroyApp(final boolean unconditional) {

	}

	public void commandAction(Command c, Displayable disp) {
		if (c == next) {
			if (SlideNum < maxSlideNum) {
				SlideNum++;
			}
		}
		if (c == back) {
			if (SlideNum > 1) {
				SlideNum--;
			}
		}
		// Item 0 is the only item, the current slide; removing it first keeps one image, and at an
		// end the same slide reloads.
		form.delete(0);
		setImage(
			"/" + SlideNum + ".png"
		);
	}

	/**
	 * Loads a path like /3.png into image and appends it.
	 */
	public void setImage(String img) {
		try {
			image = Image.createImage(img);
		} catch (Exception e) {
			Display.getDisplay(this).setCurrent(form);
		}

		form.append(image);
	}
}
