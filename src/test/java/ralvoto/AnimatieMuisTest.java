/*
 * Tests the animation thread and the mouse hooks through ProefApplet. inPauze parks the loop in a
 * one-minute pause, so gestopt can show that a stop or a mouse press wakes the thread and ends it
 * at once, with no further animatie() calls.
 */
package ralvoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ralvoto.ProefApplet.wacht;

import java.awt.event.MouseEvent;
import java.util.Arrays;
import org.junit.Test;

public class AnimatieMuisTest {
	// begint de animatie en wacht tot die in een lange pauze staat
	private static Thread inPauze(ProefApplet a) throws InterruptedException {
		// Only an interrupt can end a pause this long within the test's waits.
		a.pauzeDuur = 60000;
		int n = a.animaties.get();
		a.beginAnimatie();
		wacht(() -> a.animaties.get() > n);
		return a.animatieDraad;
	}

	// de animatie-draad eindigt vroeg, en animatie() wordt niet meer aangeroepen
	private static void gestopt(ProefApplet a, Thread draad) throws InterruptedException {
		// A thread still asleep in the 60 s pause would not finish this 2 s join, and the next
		// assertion would fail.
		draad.join(2000);
		assertFalse(draad.isAlive());
		assertFalse(a.animatieLopend());
		int n = a.animaties.get();
		// An unchanged count after 50 ms shows that no new loop pass started.
		Thread.sleep(50);
		assertEquals(n, a.animaties.get());
	}

	@Test
	public void animatieLooptTotOnderbrokenOfGestopt() throws InterruptedException {
		ProefApplet a = ProefApplet.start(p -> p.maakAnimatieMogelijk());
		a.beginAnimatie();
		// A second start must not make a second thread; draden collects every thread that ran
		// animatie(), and the test expects exactly one.
		a.beginAnimatie();
		wacht(() -> a.animaties.get() > 20);
		Thread draad = inPauze(a);
		assertEquals(1, a.draden.size());
		assertTrue(a.animatieLopend());
		a.onderbreekAnimatie();
		gestopt(a, draad);
		draad = inPauze(a);
		// The test expects stop() to end a paused animation just as onderbreekAnimatie() does.
		a.stop();
		gestopt(a, draad);
	}

	private static void muis(ProefApplet a, int soort, int x, int y) {
		a.tb.dispatchEvent(new MouseEvent(a.tb, soort, 0, 0, x, y, 1, false));
	}

	@Test
	public void muisActiesKrijgenDePuntenEnEenDrukOnderbreektDeAnimatie() throws InterruptedException {
		ProefApplet a = ProefApplet.start(p -> {
			p.maakMuisActieMogelijk();
			p.maakAnimatieMogelijk();
		});
		Thread draad = inPauze(a);
		muis(a, MouseEvent.MOUSE_PRESSED, 10, 20);
		gestopt(a, draad);
		muis(a, MouseEvent.MOUSE_DRAGGED, 15, 27);
		muis(a, MouseEvent.MOUSE_DRAGGED, 16, 20);
		muis(a, MouseEvent.MOUSE_RELEASED, 30, 40);
		// Drag steps are measured from the previous point: 15-10,27-20 gives 5,7, then 16-15,20-27
		// gives 1,-7. Release keeps the last drag step and the press point 10,20.
		assertEquals(Arrays.asList("druk 10,20 10,20 0,0", "sleep 15,27 10,20 5,7", "sleep 16,20 10,20 1,-7",
				"los 30,40 10,20 1,-7"), a.haken);
	}
}
