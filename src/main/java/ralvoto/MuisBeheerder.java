package ralvoto;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * klasse-encapsulatie van de muis-afhandeling op het tekenblad: bewaart de
 * punten en de sleep-beweging en roept de muis-acties van de baas aan
 */
class MuisBeheerder extends MouseAdapter {
	private final TekenApplet3D baas;

	// de animatie die een muisdruk onderbreekt (null: geen)
	private AnimatieBeheerder ab;

	private int x, y, drukx, druky, sleepdx, sleepdy;

	MuisBeheerder(TekenApplet3D baas) {
		this.baas = baas;
	}

	void meldAnimatieBeheerder(AnimatieBeheerder ab) {
		this.ab = ab;
	}

	public void mousePressed(MouseEvent e) {
		// A press first stops any running animation, so a drag and the animation never turn the
		// frame together.
		if (ab != null) ab.onderbreekAnimatie();
		x = drukx = e.getX();
		y = druky = e.getY();
		sleepdx = sleepdy = 0;
		baas.muisDrukActie();
	}

	public void mouseDragged(MouseEvent e) {
		// The drag step is measured from the previous event, not from the press point. Press at
		// 10,20 and drag to 15,27 gives 5,7; a further drag to 16,20 gives 1,-7.
		sleepdx = e.getX() - x;
		sleepdy = e.getY() - y;
		x = e.getX();
		y = e.getY();
		baas.muisSleepActie();
	}

	public void mouseReleased(MouseEvent e) {
		x = e.getX();
		// Release leaves sleepdx and sleepdy at the last drag step.
		y = e.getY();
		baas.muisLosActie();
	}

	int geefX() {
		return x;
	}

	int geefY() {
		return y;
	}

	int geefDrukx() {
		return drukx;
	}

	int geefDruky() {
		return druky;
	}

	int geefSleepdx() {
		return sleepdx;
	}

	int geefSleepdy() {
		return sleepdy;
	}
}
