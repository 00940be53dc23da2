package ralvoto;

import java.awt.Button;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * klasse-encapsulatie van het animatie-paneel: een start- en een stop-knop, en
 * de draad die animatie() van de baas steeds opnieuw aanroept
 */
class AnimatieBeheerder extends Panel implements ActionListener, Runnable {
	private final TekenApplet3D baas;

	private final Button start = new Button("start");

	// de lopende animatie-draad (null: geen animatie)
	private volatile Thread draad;

	AnimatieBeheerder(TekenApplet3D baas) {
		this.baas = baas;
		Button stop = new Button("stop");
		start.addActionListener(this);
		stop.addActionListener(this);
		add(start);
		add(stop);
	}

	public void actionPerformed(ActionEvent e) {
		// Every source other than the start button, in practice the stop button, interrupts the
		// animation.
		if (e.getSource() == start) baas.beginAnimatie(); else baas.onderbreekAnimatie();
	}

	synchronized void beginAnimatie() {
		// A second start while an animation runs is ignored, so at most one draad ever calls
		// animatie().
		if (draad == null) {
			draad = new Thread(this);
			draad.start();
		}
	}

	/**
	 * Calls animatie() while this thread is still the current draad. onderbreekAnimatie() sets
	 * draad to null, so the loop ends after the call that is running.
	 */
	public void run() {
		while (draad == Thread.currentThread()) baas.animatie();
	}

	/**
	 * methode pauze(): de aanroepende draad slaapt; onderbreekAnimatie() wekt hem
	 */
	void pauze(int millisec) {
		try {
			Thread.sleep(millisec);
		} catch (InterruptedException e) {
			// gewekt door onderbreekAnimatie(): de lus stopt
		}
	}

	synchronized void onderbreekAnimatie() {
		Thread lopend = draad;
		// eerst draad op null, zodat de lus na het wekken niet doorgaat
		draad = null;
		// The interrupt ends a sleep in pauze() early, so a stop takes effect without waiting out
		// the pause.
		if (lopend != null) lopend.interrupt();
	}

	boolean animatieLopend() {
		return draad != null;
	}
}
