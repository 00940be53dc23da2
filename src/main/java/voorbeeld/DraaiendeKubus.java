package voorbeeld;

import ralvoto.InvoerVariabele;
import ralvoto.SchuifInvoerVariabele;
import ralvoto.TekenApplet3D;

/**
 * voorbeeld-applet: een kubus van gevulde, omlijnde vlakken, die draait door
 * animatie of door slepen met de muis
 */
public class DraaiendeKubus extends TekenApplet3D {
	private final SchuifInvoerVariabele grootte = new SchuifInvoerVariabele("grootte", 20, 250, 150);
	private final InvoerVariabele draaistap = new InvoerVariabele("draaistap", -20, 20, 3);
	/**
	 * stap starts at the field's initial value and changes only through invoerVarActie().
	 */
	private int stap = draaistap.geefWaarde();

	public void initialiseer() {
		achtergrondkleur("cyaan");
		maakZichtbaar(grootte);
		maakZichtbaar(draaistap);
		maakAnimatieMogelijk();
		maakMuisActieMogelijk();
		xdraai(20);
		ydraai(30);
	}

	public void tekenprogramma() {
		double z = grootte.geefWaarde();
		penUit();
		// With the pen up, the move to a corner draws nothing, and the cube of side z is centred
		// on the middle.
		stap(-z / 2, -z / 2, -z / 2);
		penAan("blauw");
		// achter, rechts, voor en links
		for (int i = 0; i < 4; i++) {
			vlak(z);
			// After each face, step along x and turn, so the next face stands on the next side.
			stapx(z);
			ydraai(-90);
		}
		// onder en boven
		xdraai(90);
		// This turn tips the frame so that the bottom face is drawn; it is then turned back, moved
		// by z, and tipped again for the top face.
		vlak(z);
		xdraai(-90);
		vooruit(z);
		xdraai(90);
		vlak(z);
	}

	// een vierkant vlak met zijde z, vanaf de plaats van de schildpad omhoog en naar rechts
	private void vlak(double z) {
		vulAan("oranje");
		tekenErbij();
		for (int i = 0; i < 4; i++) {
			vooruit(z);
			rechts(90);
		}
		vulUit();
	}

	public void animatie() {
		// This turn happens outside tekenprogramma(), so it stays in mat and accumulates. Turns
		// inside the program are undone after every paint.
		ydraai(stap);
		tekenOpnieuw();
		pauze(40);
	}

	public void invoerVarActie(InvoerVariabele iv) {
		stap = iv.geefWaarde();
	}

	public void schuifInvoerVarActie(SchuifInvoerVariabele iv) {
		tekenOpnieuw();
	}

	public void muisSleepActie() {
		// A horizontal drag turns about y and a vertical drag about x, one degree per pixel.
		ydraai(geefSleepdx());
		xdraai(geefSleepdy());
		tekenOpnieuw();
	}
}
