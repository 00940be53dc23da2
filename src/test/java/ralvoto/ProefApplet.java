/*
 * A TekenApplet3D subclass whose hooks each test fills in. initialiseer runs the begin callback
 * and tekenprogramma runs the programma field. Every mouse and input hook appends a line to haken.
 * animatie records its thread, counts its passes and pauses for pauzeDuur, so tests can see
 * whether the loop runs and which thread runs it. The concurrent collections, the atomic counter
 * and the volatile fields are needed because the animation thread writes them while the test
 * thread reads them.
 */
package ralvoto;

import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * proef-applet: voert gegeven programma's uit en schrijft de haken op
 */
class ProefApplet extends TekenApplet3D {
	private Consumer<ProefApplet> begin;
	Runnable programma = () -> {};
	final List<String> haken = new CopyOnWriteArrayList<>();
	final AtomicInteger animaties = new AtomicInteger();
	volatile int pauzeDuur = 1;
	volatile Thread animatieDraad;
	final Set<Thread> draden = ConcurrentHashMap.newKeySet();

	// init() in een frame met peers, zoals in de applet-viewer
	static ProefApplet start(Consumer<ProefApplet> begin) {
		ProefApplet a = new ProefApplet();
		a.begin = begin;
		Frame f = new Frame();
		f.add(a);
		a.init();
		f.setSize(600, 450);
		f.addNotify();
		f.validate();
		return a;
	}

	public void initialiseer() {
		begin.accept(this);
	}

	public void tekenprogramma() {
		programma.run();
	}

	public void animatie() {
		// Set on every pass, so after a stop it names the thread that has to end.
		animatieDraad = Thread.currentThread();
		draden.add(animatieDraad);
		animaties.incrementAndGet();
		// pauzeDuur is read on every pass, so a test can lengthen the pause of a loop that is
		// already running.
		pauze(pauzeDuur);
	}

	public void muisDrukActie() {
		muis("druk");
	}

	public void muisSleepActie() {
		muis("sleep");
	}

	public void muisLosActie() {
		muis("los");
	}

	private void muis(String actie) {
		// The line holds the action, the current point, the press point and the last drag step,
		// for example "sleep 15,27 10,20 5,7".
		haken.add(actie + " " + geefX() + "," + geefY() + " " + geefDrukx() + "," + geefDruky() + " " + geefSleepdx() + "," + geefSleepdy());
	}

	public void schuifInvoerVarActie(SchuifInvoerVariabele iv) {
		haken.add("schuif " + iv.geefWaarde());
	}

	public void invoerVarActie(InvoerVariabele iv) {
		haken.add("invoer " + iv.geefWaarde());
	}

	// het tekenblad, getekend in een beeld
	BufferedImage beeld() {
		BufferedImage b = new BufferedImage(tb.getWidth(), tb.getHeight(), BufferedImage.TYPE_INT_RGB);
		tb.paint(b.getGraphics());
		return b;
	}

	// de kleur in beeld b op (dx,dy) vanaf het midden
	static int kleur(BufferedImage b, double dx, double dy) {
		// The mask drops the alpha byte, so the result compares with plain 0xRRGGBB constants. The
		// offset is rounded the same way Tekenblad3D.sx and sy round it.
		return b.getRGB((int) Math.round(b.getWidth() / 2.0 + dx), (int) Math.round(b.getHeight() / 2.0 + dy)) & 0xffffff;
	}

	static void wacht(BooleanSupplier b) throws InterruptedException {
		// Polls every 5 ms for at most 400 tries, about 2 s, and then asserts the condition, so a
		// timeout fails the test.
		for (int i = 0; i < 400 && !b.getAsBoolean(); i++) Thread.sleep(5);
		assertTrue(b.getAsBoolean());
	}
}
