package ralvoto;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * klasse-encapsulatie van een schuif: een baan met een knop op relatieve
 * plaats pos (0 links, 1 rechts)
 */
class Slider extends Canvas {
	// ruimte naast de baan, voor de halve knop
	private static final int RAND = 5;

	private double pos;

	Slider(double pos) {
		this.pos = pos;
	}

	void setSlide(double p) {
		pos = p;
		repaint();
	}

	/**
	 * methode getPos(): geeft de relatieve plaats van muis-x op de baan
	 */
	double getPos(int x) {
		// This is the inverse of the knob placement in paint(): x=RAND gives 0 and x=width-RAND
		// gives 1. Outside the track it gives values below 0 or above 1, not clamped here.
		return (x - RAND) / (double) (getWidth() - 2 * RAND);
	}

	public Dimension getPreferredSize() {
		return new Dimension(120, 20);
	}

	public void paint(Graphics g) {
		int lengte = getWidth() - 2 * RAND, h = getHeight();
		g.setColor(Color.gray);
		g.fillRect(RAND, h / 2 - 2, lengte, 4);
		g.setColor(isEnabled() ? Color.blue : Color.lightGray);
		// The knob is 2*RAND wide and starts at pos*lengte, so its middle lies over track point
		// pos. With width 130 (lengte 120) and pos 0.5, it spans 60..70, centred at 65.
		g.fillRect((int) Math.round(pos * lengte), 0, 2 * RAND, h);
	}
}
